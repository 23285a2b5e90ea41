/*
 * Drives the app under Robolectric the way a user does. Robolectric records a started activity
 * without running it, so each step takes the intent that the previous screen started and builds
 * the next activity from it with setup. The calls chain as abrirMenu, elegirTest, responder for
 * each question, abrirResultado, and then compartir. The order matters because each step reads the
 * intent the last one left.
 */
package com.veltenia.quesoy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the app as its user does: from the launcher's menu, through the real views of each screen.
 */
public final class Recorrido {
    private Recorrido() {
    }

    public static MainActivity abrirMenu() {
        // setup runs the activity through create, start and resume, so its views exist and are
        // laid out.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the menu row and opens the screen that the tap starts. */
    public static ActivityController<PreguntasActivity> elegirTest(MainActivity main, int fila) {
        ListView lista = main.findViewById(R.id.listaTests);
        View item = lista.getAdapter().getView(fila, null, lista);
        // performItemClick calls the list's item listener with the row view, as a real tap does.
        lista.performItemClick(item, fila, lista.getItemIdAtPosition(fila));
        // Builds the question screen from the very intent that the tap started.
        return Robolectric.buildActivity(PreguntasActivity.class, siguiente(main)).setup();
    }

    /** Scrolls the question on screen to its answer card at the given 0-based position. */
    public static View tarjeta(Activity preguntas, int indice) {
        RecyclerView respuestas = preguntas.findViewById(R.id.recyclerViewRespuestas);
        // scrollToPosition only asks for a layout pass. Idling the main looper runs that pass, so
        // a card that was off screen gets a view holder. Without it,
        // findViewHolderForLayoutPosition can return null.
        respuestas.scrollToPosition(indice);
        shadowOf(Looper.getMainLooper()).idle();
        return respuestas.findViewHolderForLayoutPosition(indice).itemView;
    }

    /** Taps the answer card at the given position and returns it. */
    public static View responder(Activity preguntas, int indice) {
        View tarjeta = tarjeta(preguntas, indice);
        tarjeta.performClick();
        // Runs any work the click posted to the main thread before the caller inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return tarjeta;
    }

    /** Opens the menu row's test, taps the given answers and opens the result screen. */
    public static ResultadoActivity terminar(int fila, int... respuestas) {
        PreguntasActivity preguntas = elegirTest(abrirMenu(), fila).get();
        for (int respuesta : respuestas) {
            responder(preguntas, respuesta);
        }
        return abrirResultado(preguntas);
    }

    /** Opens the result screen that the last answer started. */
    public static ResultadoActivity abrirResultado(PreguntasActivity preguntas) {
        return Robolectric.buildActivity(ResultadoActivity.class, siguiente(preguntas)).setup().get();
    }

    /** Taps the share item of the result screen's toolbar and returns the chooser it starts. */
    public static Intent compartir(ResultadoActivity resultado) {
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = resultado.findViewById(R.id.toolbarResultado);
        // Triggers the share item's action as a tap on the toolbar item would.
        toolbar.getMenu().performIdentifierAction(R.id.action_compartir, 0);
        return siguiente(resultado);
    }

    public static Intent siguiente(Activity activity) {
        // Each call takes the oldest started intent off Robolectric's queue, so a second call
        // returns the next one, or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String texto(View vista, int id) {
        // The view with this id must be a TextView, or the cast throws.
        return ((TextView) vista.findViewById(id)).getText().toString();
    }
}
