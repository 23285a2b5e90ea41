/*
 * Renders OpcionTest entries as menu rows, each built from item_opcion_menu_test and showing the
 * entry's image resource and text.
 */
package com.veltenia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltenia.datos.OpcionTest;
import com.veltenia.quesoy.R;

import java.util.List;

public class OpcionTestArrayAdapter extends ArrayAdapter<OpcionTest> {

    public OpcionTestArrayAdapter(Context context, List<OpcionTest> objects) {
        // getView below builds every row itself, so the base class is not relied on for a row
        // layout here.
        super(context, 0, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View item = inflater.inflate(R.layout.item_opcion_menu_test, null);
        ImageView imagenOpcion = (ImageView) item.findViewById(R.id.imagen_opcion_menu);
        TextView textoOpcion = (TextView) item.findViewById(R.id.texto_opcion_menu);

        // getImagen must hold a drawable resource id and getTexto a string, the two OpcionTest
        // fields used for display.
        OpcionTest opcionMenu = getItem(position);
        imagenOpcion.setImageResource(opcionMenu.getImagen());
        textoOpcion.setText(opcionMenu.getTexto());

        return item;
    }
}
