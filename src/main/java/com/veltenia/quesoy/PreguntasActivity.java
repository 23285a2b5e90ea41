/*
 * Walks the user through a test's questions one at a time. The answers list both records the
 * chosen option index for each answered question and, by its size, names the question on screen;
 * each answer either swaps in a new PreguntaFragment for the next question or, after the last one,
 * starts ResultadoActivity with the test and the answers. The answers and the current fragment are
 * saved with the instance state, so a recreated activity resumes on the same question.
 */
package com.veltenia.quesoy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veltenia.datos.DataSource;
import com.veltenia.datos.PreguntasRespuestas;
import com.veltenia.datos.Test;
import com.veltenia.fragment.PreguntaFragment;
import com.veltenia.listener.RespuestaListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class PreguntasActivity extends FragmentActivity implements RespuestaListener {
    private PreguntaFragment preguntaFragment;
    private ArrayAdapter adaptador;
    private DataSource datos;
    private Test objTest;

    private int id;
    /**
     * Entry i is the option chosen for question i.
     */
    private ArrayList<Integer> respuestas;
    private TextView textoIndicePregunta;
    private List<PreguntasRespuestas> preguntasRespuestasList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preguntas);

        // The launching intent must carry the "Test" extra, or this fails before anything is
        // shown.
        objTest = (Test) getIntent().getExtras().getSerializable("Test");

        if (savedInstanceState == null){
            preguntaFragment = new PreguntaFragment();
            respuestas = new ArrayList<>();

            Bundle bundle = new Bundle();
            // The list is empty here, so index 0 picks the first question.
            bundle.putString("Pregunta", objTest.getPreguntas().get(respuestas.size()).getPregunta());
            // The cast needs getRespuestas to return an ArrayList at runtime, otherwise it throws
            // ClassCastException.
            bundle.putStringArrayList("Respuestas", (ArrayList<String>) objTest.getPreguntas()
                    .get(respuestas.size()).getRespuestas());
            preguntaFragment.setArguments(bundle);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.contenedorPreguntas, preguntaFragment, "preguntaFragment");
            transaction.commit();
        } else {
            // On the restore path the fragment manager has already re-added the fragment, and the
            // reference and answers come back from what onSaveInstanceState stored.
            preguntaFragment = (PreguntaFragment) getSupportFragmentManager()
                    .getFragment(savedInstanceState, "preguntaFragment");
            respuestas = savedInstanceState.getIntegerArrayList("Respuestas");
        }

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        mAdView.loadAd(adRequest);

        textoIndicePregunta = (TextView) findViewById(R.id.textoIndicePregunta);
        // Example: with 2 of 5 questions answered, the counter reads the texto_pregunta string
        // followed by " 3/5".
        textoIndicePregunta.setText(getApplicationContext().getString(R.string.texto_pregunta)+" "+
                (respuestas.size() + 1)+"/"+objTest.getPreguntas().size());

        // Done on both paths because the listener is not restored with the fragment.
        preguntaFragment.setListenerRespuesta(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_preguntas, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void respuestaSeleccionada(int opcion) {
        // Once every question is answered the result is open, so a further tap adds nothing.
        if (respuestas.size() >= objTest.getPreguntas().size()){
            return;
        }
        respuestas.add(opcion);

        // With 3 questions, the third answer brings the size to 3 and opens the result screen
        // instead of another question.
        if (respuestas.size() >= objTest.getPreguntas().size()){
            Intent intent = new Intent(getApplicationContext(), ResultadoActivity.class);
            intent.putExtra("Test", objTest);
            intent.putExtra("Respuestas", respuestas);
            startActivity(intent);

        } else {
            textoIndicePregunta.setText(getApplicationContext().getString(R.string.texto_pregunta)+
                    " "+ (respuestas.size() +1) +"/"+objTest.getPreguntas().size());

            // The size now points at the next unanswered question.
            preguntaFragment = new PreguntaFragment();
            preguntaFragment.setListenerRespuesta(this);

            Bundle bundle = new Bundle();
            bundle.putString("Pregunta", objTest.getPreguntas().get(respuestas.size()).getPregunta());
            bundle.putStringArrayList("Respuestas", (ArrayList<String>) objTest.getPreguntas()
                    .get(respuestas.size()).getRespuestas());
            preguntaFragment.setArguments(bundle);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Replace keeps a single fragment under the same tag, the one onSaveInstanceState
            // stores.
            transaction.replace(R.id.contenedorPreguntas, preguntaFragment, "preguntaFragment");
            transaction.commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putIntegerArrayList("Respuestas", respuestas);
        getSupportFragmentManager().putFragment(outState, "preguntaFragment", preguntaFragment);
    }

    /**
     * Back is ignored, so an answer cannot be revisited.
     */
    @Override
    public void onBackPressed() {

    }
}
