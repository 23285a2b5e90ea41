/*
 * Plays each test to its end through the real screens and checks the result screen. The text must
 * be the test's result text and its solution joined by a space, and the scroll view's background
 * must be that solution's image. The banner view must be present. The share action must build a
 * plain-text chooser, and the restart button must go back to the menu.
 */
package com.veltenia.quesoy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.ads.AdView;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultadoActivityTest {

    @org.junit.Test
    public void eachTestShowsItsSolutionOverItsImage() {
        // menu row, answers, result text, solution, image
        Object[][] casos = {
                {0, new int[]{2, 0, 2, 0, 2, 1}, R.string.vivir_texto_resultado, R.string.vivir_solucion_roma,
                        R.drawable.im_roma},
                {1, new int[]{2, 0, 1, 1, 1, 0, 1, 2}, R.string.animal_texto_resultado,
                        R.string.animal_solucion_castor, R.drawable.im_castor},
                {2, new int[]{1, 0, 4, 0, 0, 0, 0}, R.string.flor_texto_resultado,
                        R.string.flor_solucion_ave_paraiso, R.drawable.im_ave_paraiso},
                {3, new int[]{1, 1, 2, 0, 0, 2, 4}, R.string.color_texto_resultado, R.string.color_solucion_verde,
                        R.drawable.im_color_verde}};
        for (Object[] caso : casos) {
            // The int[] is passed as the varargs array itself, so each element is one tapped
            // answer.
            ResultadoActivity resultado = Recorrido.terminar((Integer) caso[0], (int[]) caso[1]);
            assertEquals(resultado.getString((Integer) caso[2]) + " " + resultado.getString((Integer) caso[3]),
                    Recorrido.texto(resultado.getWindow().getDecorView(), R.id.textoResultado));
            // getCreatedFromResId gives the resource the background drawable was loaded from, so
            // it identifies the image, not just any drawable.
            assertEquals(caso[4], shadowOf(resultado.findViewById(R.id.scrollResultado).getBackground())
                    .getCreatedFromResId());
            assertTrue(resultado.findViewById(R.id.adView) instanceof AdView);
        }
    }

    @org.junit.Test
    public void shareSendsTheSolutionBetweenThePreAndPostShareTexts() {
        // The same row and answers as the first table case, so the solution is Roma.
        ResultadoActivity resultado = Recorrido.terminar(0, 2, 0, 2, 0, 2, 1);
        Intent selector = Recorrido.compartir(resultado);
        assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
        assertEquals(resultado.getString(R.string.action_compartir),
                selector.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent envio = selector.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        assertEquals("text/plain", envio.getType());
        // The shared text joins four parts with single spaces: the pre-share text, the solution,
        // the post-share text and the app name.
        assertEquals(resultado.getString(R.string.vivir_texto_pre_compartir) + " "
                        + resultado.getString(R.string.vivir_solucion_roma) + " "
                        + resultado.getString(R.string.vivir_texto_pos_compartir) + " "
                        + resultado.getString(R.string.app_name),
                envio.getStringExtra(Intent.EXTRA_TEXT));
    }

    @org.junit.Test
    public void restartButtonOpensTheMenu() {
        // The color test answered with seven zeros; only the restart button matters here.
        ResultadoActivity resultado = Recorrido.terminar(3, 0, 0, 0, 0, 0, 0, 0);
        resultado.findViewById(R.id.botonIniciar).performClick();
        assertEquals(MainActivity.class.getName(), Recorrido.siguiente(resultado).getComponent().getClassName());
    }
}
