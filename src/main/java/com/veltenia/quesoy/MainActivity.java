/*
 * Builds the launcher menu and starts the chosen test. onCreate takes every Test from DataSource,
 * keeps only each one's OpcionTest for the list adapter, and hands that list to the ListView. When
 * a row is tapped, the full Test is fetched again from the same DataSource by the option's id. The
 * Test travels as a Serializable extra to PreguntasActivity.
 */
package com.veltenia.quesoy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.veltenia.adapter.OpcionTestArrayAdapter;
import com.veltenia.datos.DataSource;
import com.veltenia.datos.OpcionTest;
import com.veltenia.datos.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher screen: lists the four tests and opens the chosen one in PreguntasActivity.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Kept as a field because the click listener reads it long after onCreate has returned.
     */
    private DataSource datos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        datos = new DataSource(getApplicationContext());

        // Row order follows the order of getTests(), so row N is the Nth test that DataSource
        // returns.
        List<OpcionTest> opciones = new ArrayList<>();
        for (Test test : datos.getTests()) {
            opciones.add(test.getOpcionTest());
        }

        ListView listaTests = (ListView) findViewById(R.id.listaTests);
        listaTests.setAdapter(new OpcionTestArrayAdapter(this, opciones));
        listaTests.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The test is found by its OpcionTest id, not by its position in getTests().
                OpcionTest opcion = (OpcionTest) parent.getItemAtPosition(position);
                Intent intent = new Intent(getApplicationContext(), PreguntasActivity.class);
                // The key "Test" must match the key the question screen reads the Test back with;
                // the tests fetch it with getSerializableExtra("Test").
                intent.putExtra("Test", datos.getTestById(opcion.getId()));
                startActivity(intent);
            }
        });
    }
}
