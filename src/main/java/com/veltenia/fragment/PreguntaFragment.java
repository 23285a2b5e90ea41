/*
 * Shows one question and its answer options: the text and options come from the "Pregunta" and
 * "Respuestas" arguments, the options fill a RecyclerView through RVRespuestaAdapter, and a tap is
 * turned into the option's position and handed to the RespuestaListener set by the activity.
 */
package com.veltenia.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.veltenia.adapter.RVRespuestaAdapter;
import com.veltenia.datos.OpcionTest;
import com.veltenia.listener.RespuestaListener;
import com.veltenia.quesoy.R;

import java.util.ArrayList;

public class PreguntaFragment extends Fragment {

    private TextView textoPregunta;
    private ListView listadoRespuestas;
    private String pregunta;
    private ArrayList<String> respuestas;
    private ArrayList<OpcionTest> opcionesRespuestas;
    private RespuestaListener listenerRespuesta;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pregunta, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before the fragment is added, since getArguments() is used without
        // a null check; a missing key leaves its field null.
        if (getArguments().containsKey("Pregunta"))
            this.pregunta = getArguments().getString("Pregunta");
        if (getArguments().containsKey("Respuestas"))
            this.respuestas = getArguments().getStringArrayList("Respuestas");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        textoPregunta = (TextView) getView().findViewById(R.id.textoPregunta);
        textoPregunta.setText(pregunta);

        // Final so the click listener below can read it.
        final RecyclerView recyclerViewRespuestas = (RecyclerView) getView().findViewById(R.id.recyclerViewRespuestas);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerViewRespuestas.setLayoutManager(llm);

        RVRespuestaAdapter adapter = new RVRespuestaAdapter(this, respuestas);
        recyclerViewRespuestas.setAdapter(adapter);

        adapter.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenerRespuesta != null){
                    // The tapped card's layout position is the option index, 0 for the first
                    // answer, as the list is laid out in order.
                    listenerRespuesta.respuestaSeleccionada(recyclerViewRespuestas.getChildLayoutPosition(v));
                }
            }
        });
    }

    /**
     * Not part of the saved state, so the host sets it again after recreation.
     */
    public void setListenerRespuesta(RespuestaListener listenerRespuesta) {
        this.listenerRespuesta = listenerRespuesta;
    }
}
