/*
 * Plays one whole test by hand and prints each screen to standard output: the menu rows, every
 * question with its numbered answer cards, the chosen index, the result text and the text that
 * sharing would send. It uses the same Recorrido steps as the other UI tests, so it goes through
 * the real adapters, listeners and intents.
 */
package com.veltenia.quesoy;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The example from the README, outside the default test run: plays one test from the launcher
 * through the real screens and prints what each one shows. -Dfila is the menu row, -Drespuestas the
 * 0-based answer for each question, separated by commas.
 */
@RunWith(RobolectricTestRunner.class)
public class Jugar {

    @org.junit.Test
    public void jugar() {
        MainActivity main = Recorrido.abrirMenu();
        ListView lista = main.findViewById(R.id.listaTests);
        System.out.println("== Menú");
        for (int i = 0; i < lista.getCount(); i++) {
            System.out.println(i + ". " + Recorrido.texto(lista.getAdapter().getView(i, null, lista),
                    R.id.texto_opcion_menu));
        }

        // A missing -Dfila makes parseInt throw a NumberFormatException before any screen opens.
        PreguntasActivity preguntas = Recorrido.elegirTest(main, Integer.parseInt(System.getProperty("fila"))).get();
        View pantalla = preguntas.getWindow().getDecorView();
        // Each comma-separated value answers one question, and trim allows spaces around the
        // commas, so "1, 0, 2" works.
        for (String respuesta : System.getProperty("respuestas").split(",")) {
            System.out.println("== " + Recorrido.texto(pantalla, R.id.textoIndicePregunta) + ": "
                    + Recorrido.texto(pantalla, R.id.textoPregunta));
            RecyclerView tarjetas = preguntas.findViewById(R.id.recyclerViewRespuestas);
            for (int i = 0; i < tarjetas.getAdapter().getItemCount(); i++) {
                System.out.println(i + ". " + Recorrido.texto(Recorrido.tarjeta(preguntas, i), R.id.textoRespuesta));
            }
            System.out.println("-> " + respuesta.trim());
            Recorrido.responder(preguntas, Integer.parseInt(respuesta.trim()));
        }

        ResultadoActivity resultado = Recorrido.abrirResultado(preguntas);
        System.out.println("== " + Recorrido.texto(resultado.getWindow().getDecorView(), R.id.textoResultado));
        // The share tap starts a chooser, and the intent that carries the text sits inside it as
        // EXTRA_INTENT.
        Intent envio = Recorrido.compartir(resultado).getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println("== " + getClass().getSimpleName() + " compartir: " + envio.getStringExtra(Intent.EXTRA_TEXT));
    }
}
