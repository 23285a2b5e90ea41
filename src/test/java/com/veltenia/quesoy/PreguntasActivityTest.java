/*
 * Drives the question screen through its real views. It checks the counter and question text at
 * each step, the tapped card and its number icon, and that only the last answer starts
 * ResultadoActivity with the Test and the chosen indices. It also checks that answers survive
 * recreation and that back and the settings item leave the test open.
 */
package com.veltenia.quesoy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.google.android.gms.ads.AdView;
import com.veltenia.datos.PreguntasRespuestas;
import com.veltenia.datos.Test;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PreguntasActivityTest {

    @org.junit.Test
    public void eachAnswerMovesOnAndTheLastOpensTheResult() {
        PreguntasActivity preguntas = Recorrido.elegirTest(Recorrido.abrirMenu(), 0).get();
        View pantalla = preguntas.getWindow().getDecorView();
        assertTrue(preguntas.findViewById(R.id.adView) instanceof AdView);
        Test test = (Test) preguntas.getIntent().getSerializableExtra("Test");
        // Non-zero indices show that the real chosen positions are recorded; index 4 needs a
        // question with at least five answers.
        int[] elegidas = {4, 0, 3, 1, 2, 3};
        for (int k = 0; k < elegidas.length; k++) {
            PreguntasRespuestas pregunta = test.getPreguntas().get(k);
            // The counter is the label, a space, then the 1-based position over the six questions,
            // for example "… 1/6".
            assertEquals(preguntas.getString(R.string.texto_pregunta) + " " + (k + 1) + "/6",
                    Recorrido.texto(pantalla, R.id.textoIndicePregunta));
            assertEquals(pregunta.getPregunta(), Recorrido.texto(pantalla, R.id.textoPregunta));
            // No screen may start before the last question has been answered.
            assertNull(Recorrido.siguiente(preguntas));
            View tarjeta = Recorrido.responder(preguntas, elegidas[k]);
            assertEquals(pregunta.getRespuestas().get(elegidas[k]), Recorrido.texto(tarjeta, R.id.textoRespuesta));
            ImageView numero = tarjeta.findViewById(R.id.imagenNumeroRespuesta);
            // Expects the number icon to be the mipmap whose id is ic_opcion_1 plus the 0-based
            // index, so index 3 gives ic_opcion_1 + 3.
            assertEquals(R.mipmap.ic_opcion_1 + elegidas[k], shadowOf(numero.getDrawable()).getCreatedFromResId());
        }
        Intent resultado = Recorrido.siguiente(preguntas);
        assertEquals(ResultadoActivity.class.getName(), resultado.getComponent().getClassName());
        assertEquals(0, ((Test) resultado.getSerializableExtra("Test")).getOpcionTest().getId());
        // The answers go out in question order as the "Respuestas" integer list.
        assertEquals(Arrays.asList(4, 0, 3, 1, 2, 3), resultado.getIntegerArrayListExtra("Respuestas"));
        // A tap after the result has started must start nothing more.
        Recorrido.responder(preguntas, 1);
        assertNull(Recorrido.siguiente(preguntas));
    }

    @org.junit.Test
    public void recreationKeepsTheAnswersAndTheQuestion() {
        ActivityController<PreguntasActivity> controlador = Recorrido.elegirTest(Recorrido.abrirMenu(), 3);
        Recorrido.responder(controlador.get(), 2);
        Recorrido.responder(controlador.get(), 1);
        // recreate destroys the activity and builds a new one. After two answers, the new one must
        // still show question 3 of 7 and keep the first two answers.
        controlador.recreate();
        PreguntasActivity preguntas = controlador.get();
        View pantalla = preguntas.getWindow().getDecorView();
        assertEquals(preguntas.getString(R.string.texto_pregunta) + " 3/7",
                Recorrido.texto(pantalla, R.id.textoIndicePregunta));
        assertEquals(preguntas.getString(R.string.color_pregunta_3), Recorrido.texto(pantalla, R.id.textoPregunta));
        for (int k = 2; k < 7; k++) {
            Recorrido.responder(preguntas, 0);
        }
        // The first two indices come from before recreation, and the five zeros from after it.
        assertEquals(Arrays.asList(2, 1, 0, 0, 0, 0, 0),
                Recorrido.siguiente(preguntas).getIntegerArrayListExtra("Respuestas"));
    }

    @org.junit.Test
    public void backAndSettingsKeepTheTestOpen() {
        PreguntasActivity preguntas = Recorrido.elegirTest(Recorrido.abrirMenu(), 1).get();
        // Back must not close the test midway.
        preguntas.onBackPressed();
        assertFalse(preguntas.isFinishing());
        assertNotNull(preguntas.getActionBar());
        // The PopupMenu is used only to get an empty Menu into which onCreateOptionsMenu can
        // inflate its items.
        Menu menu = new PopupMenu(preguntas, preguntas.getWindow().getDecorView()).getMenu();
        assertTrue(preguntas.onCreateOptionsMenu(menu));
        // The settings item must be handled (true), must not finish the screen, and must start no
        // activity.
        assertTrue(preguntas.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
        assertFalse(preguntas.isFinishing());
        assertNull(Recorrido.siguiente(preguntas));
    }
}
