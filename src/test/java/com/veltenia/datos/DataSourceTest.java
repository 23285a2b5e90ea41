/*
 * Checks DataSource's scoring under Robolectric, against the app's real string and drawable
 * resources. One test walks a table of answer sets through obtenerResultado and compares the
 * result with the expected solution string. Another enumerates every possible answer set for each
 * test and checks that obtenerImagenResultado names the image that belongs to the solution text. A
 * last test checks that an id with no test behind it gives an empty text and -1.
 */
package com.veltenia.datos;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.veltenia.quesoy.R;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DataSourceTest {
    /**
     * JUnit makes a new instance for each test method, so each method gets its own DataSource over
     * the Robolectric application context.
     */
    private final Context contexto = RuntimeEnvironment.getApplication();
    private final DataSource datos = new DataSource(contexto);

    /**
     * Boxes the indices into an ArrayList, the list type that obtenerResultado and
     * obtenerImagenResultado take.
     */
    private static ArrayList<Integer> respuestas(int... indices) {
        ArrayList<Integer> lista = new ArrayList<>();
        for (int indice : indices) {
            lista.add(indice);
        }
        return lista;
    }

    /** Where the answers meet the conditions of several branches, the first one gives the result. */
    @org.junit.Test
    public void firstMatchingBranchWins() {
        // test id, expected solution, answers
        Object[][] casos = {
                {0, R.string.vivir_solucion_rio_janeiro, respuestas(0, 2, 0, 2, 0, 0)},
                {0, R.string.vivir_solucion_buenos_aires, respuestas(1, 0, 0, 2, 0, 0)},
                {0, R.string.vivir_solucion_roma, respuestas(1, 0, 2, 0, 0, 3)},
                {0, R.string.vivir_solucion_tokio, respuestas(1, 0, 3, 1, 0, 0)},
                {0, R.string.vivir_solucion_viena, respuestas(0, 0, 1, 0, 1, 3)},
                {0, R.string.vivir_solucion_habana, respuestas(0, 0, 1, 2, 1, 0)},
                {0, R.string.vivir_solucion_paris, respuestas(1, 0, 1, 1, 0, 0)},
                {0, R.string.vivir_solucion_dubrovnik, respuestas(0, 0, 1, 1, 1, 1)},
                {0, R.string.vivir_solucion_nueva_york, respuestas(1, 0, 1, 1, 2, 1)},
                {1, R.string.animal_solucion_delfin, respuestas(0, 0, 0, 0, 0, 0, 0, 1)},
                {1, R.string.animal_solucion_tiburon, respuestas(0, 1, 0, 0, 0, 0, 0, 1)},
                {1, R.string.animal_solucion_gato, respuestas(1, 1, 0, 0, 0, 0, 0, 1)},
                {1, R.string.animal_solucion_castor, respuestas(2, 0, 0, 0, 0, 0, 0, 1)},
                {1, R.string.animal_solucion_buho, respuestas(1, 0, 0, 0, 0, 0, 0, 1)},
                {1, R.string.animal_solucion_perro, respuestas(1, 0, 0, 1, 0, 0, 0, 1)},
                {2, R.string.flor_solucion_margarita, respuestas(0, 1, 0, 0, 0, 1, 0)},
                {2, R.string.flor_solucion_amapola, respuestas(1, 1, 1, 0, 0, 1, 0)},
                {2, R.string.flor_solucion_girasol, respuestas(0, 1, 2, 0, 0, 1, 0)},
                {2, R.string.flor_solucion_gerbera, respuestas(1, 0, 4, 0, 0, 1, 0)},
                {2, R.string.flor_solucion_ave_paraiso, respuestas(1, 0, 4, 0, 0, 0, 0)},
                {2, R.string.flor_solucion_tulipan, respuestas(1, 0, 4, 0, 0, 2, 0)},
                {2, R.string.flor_solucion_rosa, respuestas(2, 0, 1, 0, 0, 2, 0)},
                {3, R.string.color_solucion_rojo, respuestas(0, 0, 0, 0, 0, 0, 0)},
                {3, R.string.color_solucion_azul, respuestas(1, 1, 0, 0, 0, 0, 0)},
                {3, R.string.color_solucion_amarillo, respuestas(2, 0, 2, 0, 0, 0, 0)},
                {3, R.string.color_solucion_rosa, respuestas(3, 1, 2, 0, 0, 0, 0)},
                {3, R.string.color_solucion_verde, respuestas(1, 1, 2, 0, 0, 2, 0)},
                {3, R.string.color_solucion_negro, respuestas(1, 1, 1, 0, 0, 1, 0)},
                {3, R.string.color_solucion_blanco, respuestas(1, 0, 1, 0, 1, 1, 0)}};
        // The failure message carries the test id and the answer list, so a failing row can be
        // found in the table.
        for (Object[] caso : casos) {
            // The table is Object[][], so the answer list comes back untyped and needs this
            // unchecked cast.
            @SuppressWarnings("unchecked")
            ArrayList<Integer> elegidas = (ArrayList<Integer>) caso[2];
            assertEquals("test " + caso[0] + " " + elegidas, contexto.getString((Integer) caso[1]),
                    datos.obtenerResultado((Integer) caso[0], elegidas));
        }
    }

    /** For every way of answering each test, the image is the one of the solution in the text. */
    @org.junit.Test
    public void imageMatchesTheTextForEveryAnswerSet() throws IllegalAccessException {
        // Indexed by OpcionTest id, so ids 0 to 3 must stay in this order: vivir, animal, flor,
        // color.
        String[] prefijos = {"vivir", "animal", "flor", "color"};
        for (Test test : datos.getTests()) {
            int id = test.getOpcionTest().getId();
            Map<String, String> imagenDeSolucion = new HashMap<>();
            String solucion = prefijos[id] + "_solucion_";
            // Reads the generated R.string fields by reflection and maps each solution's displayed
            // text to its expected image name. For example, vivir_solucion_roma maps to im_roma.
            // The color test adds "color_", so color_solucion_verde maps to im_color_verde.
            for (Field campo : R.string.class.getFields()) {
                String nombre = campo.getName();
                if (nombre.startsWith(solucion)) {
                    imagenDeSolucion.put(contexto.getString(campo.getInt(null)),
                            "im_" + (id == 3 ? "color_" : "") + nombre.substring(solucion.length()));
                }
            }
            // One slot per question, starting with every answer at index 0.
            int[] elegidas = new int[test.getPreguntas().size()];
            // A do-while, so the all-zero answer set is checked before siguiente advances past it.
            do {
                ArrayList<Integer> lista = respuestas(elegidas);
                String texto = datos.obtenerResultado(id, lista);
                // getResourceEntryName gives the bare name, such as im_roma, without package or
                // type, which is the form the map holds.
                assertEquals("test " + id + " " + lista, imagenDeSolucion.get(texto),
                        contexto.getResources().getResourceEntryName(datos.obtenerImagenResultado(id, lista)));
            } while (siguiente(elegidas, test));
        }
    }

    /** Steps the answers on like an odometer over each question's answer count; false after the last. */
    private static boolean siguiente(int[] elegidas, Test test) {
        // The last question changes fastest. With answer counts [2, 3], the sets run [0,0], [0,1],
        // [0,2], [1,0] and so on.
        for (int k = elegidas.length - 1; k >= 0; k--) {
            if (++elegidas[k] < test.getPreguntas().get(k).getRespuestas().size()) {
                return true;
            }
            // This slot ran past its last answer, so it goes back to 0 and the loop carries into
            // the question before it.
            elegidas[k] = 0;
        }
        // Every slot wrapped back to 0, so each combination, the product of all answer counts, has
        // been checked once.
        return false;
    }

    @org.junit.Test
    public void unknownTestGivesNoResult() {
        // The four tests have ids 0 to 3, so 4 matches none of them.
        assertEquals("", datos.obtenerResultado(4, respuestas(0, 0, 0, 0, 0, 0)));
        assertEquals(-1, datos.obtenerImagenResultado(4, respuestas(0, 0, 0, 0, 0, 0)));
    }
}
