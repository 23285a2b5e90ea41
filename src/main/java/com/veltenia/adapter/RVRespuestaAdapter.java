/*
 * Binds answer strings to RecyclerView cards, pairing each of the first six positions with a
 * numbered icon from ic_opcion_1 to ic_opcion_6. Every item view gets this adapter as its click
 * listener, and onClick forwards the tapped view to the listener set through setListener, leaving
 * the caller to turn that view into a position.
 */
package com.veltenia.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltenia.quesoy.R;

import java.util.ArrayList;

public class RVRespuestaAdapter extends RecyclerView.Adapter<RVRespuestaAdapter.RespuestaViewHolder>
implements View.OnClickListener {

    Activity context;
    ArrayList<String> respuestas;
    /**
     * Receiver of item taps; while it is null, taps are ignored.
     */
    private View.OnClickListener listener;

    public RVRespuestaAdapter(Fragment context, ArrayList<String> datos) {
        this.context = context.getActivity();
        this.respuestas = datos;
    }

    @Override
    public RespuestaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the card gets its layout params while
        // RecyclerView does the attaching.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_respuesta_test, parent, false);
        RespuestaViewHolder pvh = new RespuestaViewHolder(v);
        // One adapter-wide listener on the item view, so the view passed on is the whole card
        // rather than one of its children.
        v.setOnClickListener(this);
        return pvh;
    }

    @Override
    public void onBindViewHolder(RespuestaViewHolder holder, int position) {
        int ic_opcion = 0;

        // Position maps to icon: 0 gives ic_opcion_1, 5 gives ic_opcion_6, and any position from 6
        // on keeps the value 0.
        if (position == 0) {
            ic_opcion = R.mipmap.ic_opcion_1;
        } else if (position == 1){
            ic_opcion = R.mipmap.ic_opcion_2;
        } else if (position == 2){
            ic_opcion = R.mipmap.ic_opcion_3;
        } else if (position == 3){
            ic_opcion = R.mipmap.ic_opcion_4;
        } else if (position == 4){
            ic_opcion = R.mipmap.ic_opcion_5;
        } else if (position == 5){
            ic_opcion = R.mipmap.ic_opcion_6;
        }

        holder.imagenOpcion.setImageResource(ic_opcion);
        holder.textoOpcion.setText(respuestas.get(position));
    }

    @Override
    public int getItemCount() {
        return respuestas.size();
    }

    @Override
    public void onClick(View v) {
        if (listener != null){
            listener.onClick(v);
        }
    }

    /**
     * Looks up the card's views once, so binding only has to set their content.
     */
    public static class RespuestaViewHolder extends RecyclerView.ViewHolder {
        // Los tres views que contiene cada cardView
        CardView cv;
        TextView textoOpcion;
        ImageView imagenOpcion;


        RespuestaViewHolder(View itemView) {
            super(itemView);
            cv = (CardView) itemView.findViewById(R.id.cardViewOpcionRespuesta);
            textoOpcion = (TextView) itemView.findViewById(R.id.textoRespuesta);
            imagenOpcion = (ImageView) itemView.findViewById(R.id.imagenNumeroRespuesta);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
