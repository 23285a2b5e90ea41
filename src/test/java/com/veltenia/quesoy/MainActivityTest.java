/*
 * Checks the launcher screen: it must show exactly the four test titles in menu order, and tapping
 * a row must open the question screen with that row's test.
 */
package com.veltenia.quesoy;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.veltenia.datos.Test;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @org.junit.Test
    public void menuShowsTheFourTests() {
        MainActivity main = Recorrido.abrirMenu();
        ListView lista = main.findViewById(R.id.listaTests);
        int[] titulos = {R.string.pregunta_test_vivir, R.string.pregunta_test_animal, R.string.pregunta_test_flor,
                R.string.pregunta_test_color};
        assertEquals(titulos.length, lista.getCount());
        for (int i = 0; i < titulos.length; i++) {
            // getView(i, null, lista) makes the adapter inflate a fresh row, so the text is read
            // from what the adapter produces.
            assertEquals(main.getString(titulos[i]),
                    Recorrido.texto(lista.getAdapter().getView(i, null, lista), R.id.texto_opcion_menu));
        }
    }

    @org.junit.Test
    public void tappingARowStartsThatTest() {
        // Row 2 must start the flower test, whose id is also 2 and which has seven questions.
        PreguntasActivity preguntas = Recorrido.elegirTest(Recorrido.abrirMenu(), 2).get();
        Test test = (Test) preguntas.getIntent().getSerializableExtra("Test");
        assertEquals(2, test.getOpcionTest().getId());
        assertEquals(7, test.getPreguntas().size());
        assertEquals(preguntas.getString(R.string.flor_pregunta_1),
                Recorrido.texto(preguntas.getWindow().getDecorView(), R.id.textoPregunta));
    }
}
