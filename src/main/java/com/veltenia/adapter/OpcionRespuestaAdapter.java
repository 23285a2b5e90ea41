/*
 * Feeds a list of answer strings into a ListView-style adapter, inflating item_respuesta_test for
 * each row and putting the string at that position into its textoRespuesta view.
 */
package com.veltenia.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veltenia.quesoy.R;

import java.util.ArrayList;

public class OpcionRespuestaAdapter extends ArrayAdapter<String> {
    Activity context;
    ArrayList<String> respuestas;

    /**
     * Needs a fragment already attached to its activity, since that activity supplies both the
     * inflater and the base adapter's context.
     */
    public OpcionRespuestaAdapter(Fragment context, ArrayList<String> datos) {
        super(context.getActivity(), R.layout.item_respuesta_test, datos);
        this.context = context.getActivity();
        this.respuestas = datos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View item = context.getLayoutInflater().inflate(R.layout.item_respuesta_test, null);
        TextView textoRespuesta = (TextView) item.findViewById(R.id.textoRespuesta);
        textoRespuesta.setText(respuestas.get(position));
        return item;
    }
}
