/*
 * Shows the outcome of a finished test. The test id and the list of chosen option indexes from the
 * starting intent go to DataSource, which yields the result text and a background image; the text
 * is shown after the test's own prefix and can be shared as plain text from the menu. Layout and
 * toolbar go through the AppCompatDelegate, and a floating button starts MainActivity again.
 */
package com.veltenia.quesoy;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatCallback;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.veltenia.datos.DataSource;
import com.veltenia.datos.Test;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ResultadoActivity extends AppCompatActivity implements AppCompatCallback {

    private ScrollView scrollResultado;
    private Test objTest;
    private TextView textoResultado;
    private String resultado;
    private DataSource datos;
    private FloatingActionButton botonIniciar;

    private AppCompatDelegate delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The delegate sets the content view and the toolbar as support action bar; the view
        // lookups below need that layout set first.
        delegate = getDelegate();
        delegate.onCreate(savedInstanceState);
        delegate.setContentView(R.layout.activity_resultado);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarResultado);
        delegate.setSupportActionBar(toolbar);

        scrollResultado = (ScrollView) findViewById(R.id.scrollResultado);

        datos = new DataSource(getApplicationContext());

        textoResultado = (TextView) findViewById(R.id.textoResultado);
        botonIniciar = (FloatingActionButton) findViewById(R.id.botonIniciar);

        objTest = (Test) getIntent().getExtras().getSerializable("Test");
        // Both this call and the background lookup read the same "Respuestas" extra, so the text
        // and the image come from identical inputs.
        resultado = datos.obtenerResultado(objTest.getOpcionTest().getId(),
                getIntent().getIntegerArrayListExtra("Respuestas"));

        // Shown as prefix, one space, then the result: prefix "P" and result "R" give "P R".
        textoResultado.setText(objTest.getOpcionTest().getTextoResultado()+" "+resultado);
        scrollResultado.setBackgroundResource(datos.obtenerImagenResultado(objTest.getOpcionTest().getId(),
                getIntent().getIntegerArrayListExtra("Respuestas")));

        botonIniciar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
            }
        });

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_resultado, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The share item opens the chooser and consumes the event.
        if (id == R.id.action_compartir) {
            compartirResultado();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Back is ignored, so this screen is left through the restart button rather than by returning
     * to the questions.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * These AppCompatCallback hooks do nothing, and no custom support action mode is supplied.
     */
    @Override
    public void onSupportActionModeStarted(ActionMode mode) {
    }

    @Override
    public void onSupportActionModeFinished(ActionMode mode) {
    }

    @Nullable
    @Override
    public ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback) {
        return null;
    }

    /**
     * Builds "pre result post" with single spaces, sets it as plain text on an ACTION_SEND intent
     * and lets the user pick the target app from a chooser titled with action_compartir.
     */
    private void compartirResultado(){
        Intent textShareIntent = new Intent(Intent.ACTION_SEND);
        textShareIntent.putExtra(Intent.EXTRA_TEXT, objTest.getOpcionTest().getTextoPreCompartir()+" "+
                resultado+" "+ objTest.getOpcionTest().getTextoPosCompartir());
        textShareIntent.setType("text/plain");
        startActivity(Intent.createChooser(textShareIntent,
                getApplicationContext().getString(R.string.action_compartir)));
    }
}
