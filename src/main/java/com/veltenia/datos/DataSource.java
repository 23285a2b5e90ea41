/*
 * Builds four personality quizzes in memory and scores them. The constructor reads every question,
 * answer and header text from Android string resources through the stored Context. It appends four
 * Test objects in a fixed order, each with an OpcionTest header numbered 0 to 3 and an ordered
 * list of PreguntasRespuestas. A caller picks a quiz, collects one chosen answer index per
 * question, and passes that list with the quiz number to obtenerResultado and
 * obtenerImagenResultado. Those two dispatchers route to paired rule chains that test fixed
 * question indices and return the first matching result text or drawable id.
 */
package com.veltenia.datos;

import android.content.Context;

import com.veltenia.quesoy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Scoring never reads the tests list: results depend only on the quiz number, the answer indices
 * and the rule chains below, so replacing or editing the list cannot change which city, animal,
 * flower or color comes out.
 */
public class DataSource {
    /**
     * Live list shared with callers: getTests hands out this same reference and setTests swaps it,
     * so getTestById searches whatever list was set last.
     */
    private List<Test> tests;

    /**
     * Kept after construction because every text scoring method still calls getString on it each
     * time a result is requested; the image scoring methods do not touch it.
     */
    private Context contexto;

    /**
     * Everything is built eagerly here, so context must be non-null on entry: each initializer
     * calls getString on it straight away, dozens of times per quiz.
     */
    public DataSource(Context context) {
        this.tests = new ArrayList<>();
        this.contexto     = context;
        // The call order fixes list positions: city lands at index 0, then animal, flower and
        // color at 1, 2 and 3, which is the same number each initializer passes last to its
        // OpcionTest and the number the dispatchers below switch on. Reordering these calls moves
        // the quizzes without changing those numbers.
        inicializarTestCiudad();
        inicializarTestAnimal();
        inicializarTestFlor();
        inicializarTestColor();
    }

    /**
     * Returns the internal list itself rather than a copy, so adding or removing through the
     * returned list changes what getTestById finds.
     */
    public List<Test> getTests() {
        return tests;
    }

    /**
     * Replaces the whole list; passing null makes the next getTestById throw NullPointerException
     * at tests.size(), while scoring keeps working because it never reads tests.
     */
    public void setTests(List<Test> tests) {
        this.tests = tests;
    }

    /**
     * Finds a quiz by the id its OpcionTest reports, not by list position, so it still works if
     * the list is reordered as long as the ids stay distinct.
     */
    public Test getTestById(int id){
        // Default when nothing matches is a Test from the no-argument constructor, never null, so
        // a caller cannot detect a missing id with a null check; this object is built even when a
        // match exists.
        Test ret = new Test();
        // The loop has no break and keeps overwriting ret, so with duplicate ids the last matching
        // entry in the list wins; with the four built-in quizzes it always makes four comparisons.
        for(int i=0; i<tests.size(); i++){
            // Every entry must have a non-null OpcionTest, or this comparison throws
            // NullPointerException before the search finishes.
            if(tests.get(i).getOpcionTest().getId() == id){
                ret = tests.get(i);
            }
        }
        return ret;
    }

    /**
     * Builds the city quiz: six questions with 5, 4, 5, 4, 3 and 4 options, so a complete answer
     * list has six entries, each below its question's option count. The share text passed fourth
     * is the pos_compartir string, a single space and the app name joined together.
     */
    private void inicializarTestCiudad(){
        //Opcion Test
        OpcionTest opcionCiudad = new OpcionTest(contexto.getString(R.string.pregunta_test_vivir),
                contexto.getString(R.string.vivir_texto_resultado),
                contexto.getString(R.string.vivir_texto_pre_compartir),
                contexto.getString(R.string.vivir_texto_pos_compartir) + " " + contexto.getString(R.string.app_name),
                R.drawable.im_test_ciudad, 0);

        //PreguntasRespuestas
        List<PreguntasRespuestas> listadoPreguntasCiudad = new ArrayList<>();
        //PreguntasRespuestas 1
        String pregunta1 = contexto.getString(R.string.vivir_pregunta_1);
        // The order in which these strings are added below is the answer index the scoring rules
        // test: here mar is 0, montana 1, campo 2, rio 3 and me_da_igual 4, so moving one add
        // changes which city a choice leads to.
        String respuesta1 = contexto.getString(R.string.vivir_respuesta_mar);
        String respuesta2 = contexto.getString(R.string.vivir_respuesta_montana);
        String respuesta3 = contexto.getString(R.string.vivir_respuesta_campo);
        String respuesta4 = contexto.getString(R.string.vivir_respuesta_rio);
        String respuesta5 = contexto.getString(R.string.vivir_respuesta_me_da_igual);
        List<String> lista_preguntas1 = new ArrayList<>();
        lista_preguntas1.add(respuesta1);
        lista_preguntas1.add(respuesta2);
        lista_preguntas1.add(respuesta3);
        lista_preguntas1.add(respuesta4);
        lista_preguntas1.add(respuesta5);
        // One question bundled with its options; its position in listadoPreguntasCiudad is its
        // position in respuestasTest, so this question is index 0 there.
        PreguntasRespuestas preguntasRespuestas1 = new PreguntasRespuestas(pregunta1, lista_preguntas1);
        listadoPreguntasCiudad.add(preguntasRespuestas1);
        //PreguntasRespuestas 2
        String pregunta2 = contexto.getString(R.string.vivir_pregunta_2);
        String respuesta6 = contexto.getString(R.string.vivir_respuesta_nieve);
        String respuesta7 = contexto.getString(R.string.vivir_respuesta_lluvia);
        String respuesta8 = contexto.getString(R.string.vivir_respuesta_sol);
        String respuesta9 = contexto.getString(R.string.vivir_respuesta_no_problemas);
        List<String> lista_preguntas2 = new ArrayList<>();
        lista_preguntas2.add(respuesta6);
        lista_preguntas2.add(respuesta7);
        lista_preguntas2.add(respuesta8);
        lista_preguntas2.add(respuesta9);
        PreguntasRespuestas preguntasRespuestas2 = new PreguntasRespuestas(pregunta2, lista_preguntas2);
        listadoPreguntasCiudad.add(preguntasRespuestas2);
        //PreguntasRespuestas 3
        String pregunta3 = contexto.getString(R.string.vivir_pregunta_3);
        String respuesta10 = contexto.getString(R.string.vivir_respuesta_carne);
        String respuesta11 = contexto.getString(R.string.vivir_respuesta_pescado);
        String respuesta12 = contexto.getString(R.string.vivir_respuesta_pasta);
        String respuesta13 = contexto.getString(R.string.vivir_respuesta_exotico);
        String respuesta14 = contexto.getString(R.string.vivir_respuesta_comer);
        List<String> lista_preguntas3 = new ArrayList<>();
        lista_preguntas3.add(respuesta10);
        lista_preguntas3.add(respuesta11);
        lista_preguntas3.add(respuesta12);
        lista_preguntas3.add(respuesta13);
        lista_preguntas3.add(respuesta14);
        PreguntasRespuestas preguntasRespuestas3 = new PreguntasRespuestas(pregunta3, lista_preguntas3);
        listadoPreguntasCiudad.add(preguntasRespuestas3);
        //PreguntasRespuestas 4
        String pregunta4 = contexto.getString(R.string.vivir_pregunta_4);
        String respuesta15 = contexto.getString(R.string.vivir_respuesta_historia);
        String respuesta16 = contexto.getString(R.string.vivir_respuesta_tecnologia);
        String respuesta17 = contexto.getString(R.string.vivir_respuesta_musica);
        // The same me_da_igual resource is used in questions 1, 4 and 5, but each use is a
        // separate option at its own index: 4, 3 and 2 respectively.
        String respuesta18 = contexto.getString(R.string.vivir_respuesta_me_da_igual);
        List<String> lista_preguntas4 = new ArrayList<>();
        lista_preguntas4.add(respuesta15);
        lista_preguntas4.add(respuesta16);
        lista_preguntas4.add(respuesta17);
        lista_preguntas4.add(respuesta18);
        PreguntasRespuestas preguntasRespuestas4 = new PreguntasRespuestas(pregunta4, lista_preguntas4);
        listadoPreguntasCiudad.add(preguntasRespuestas4);
        //PreguntasRespuestas 5
        String pregunta5 = contexto.getString(R.string.vivir_pregunta_5);
        // Question 5 is index 4 in the answer list: me_encanta is 0, which the Tokio and Paris
        // rules need, and me_agobio is 1, which the Dubrovnik rule needs.
        String respuesta19 = contexto.getString(R.string.vivir_respuesta_me_encanta);
        String respuesta20 = contexto.getString(R.string.vivir_respuesta_me_agobio);
        String respuesta21 = contexto.getString(R.string.vivir_respuesta_me_da_igual);
        List<String> lista_preguntas5 = new ArrayList<>();
        lista_preguntas5.add(respuesta19);
        lista_preguntas5.add(respuesta20);
        lista_preguntas5.add(respuesta21);
        PreguntasRespuestas preguntasRespuestas5 = new PreguntasRespuestas(pregunta5, lista_preguntas5);
        listadoPreguntasCiudad.add(preguntasRespuestas5);
        //PreguntasRespuestas 6
        String pregunta6 = contexto.getString(R.string.vivir_pregunta_6);
        // Question 6 is index 5: compras at 0 feeds the Paris rule and museos at 3 feeds the Viena
        // rule, so these two must keep their positions.
        String respuesta22 = contexto.getString(R.string.vivir_respuesta_compras);
        String respuesta23 = contexto.getString(R.string.vivir_respuesta_esquiar);
        String respuesta24 = contexto.getString(R.string.vivir_respuesta_casa);
        String respuesta25 = contexto.getString(R.string.vivir_respuesta_museos);
        List<String> lista_preguntas6 = new ArrayList<>();
        lista_preguntas6.add(respuesta22);
        lista_preguntas6.add(respuesta23);
        lista_preguntas6.add(respuesta24);
        lista_preguntas6.add(respuesta25);
        PreguntasRespuestas preguntasRespuestas6 = new PreguntasRespuestas(pregunta6, lista_preguntas6);
        listadoPreguntasCiudad.add(preguntasRespuestas6);

        //Añadimos todo el test de ciudad
        tests.add(new Test(opcionCiudad, listadoPreguntasCiudad));
    }

    /**
     * Builds the animal quiz with eight questions holding 3, 3, 4, 4, 4, 3, 3 and 4 options; the
     * answer list needs all eight entries for the later rules, because the shark and owl checks
     * read index 7.
     */
    private void inicializarTestAnimal(){
        //Opcion Test
        OpcionTest opcionAnimal = new OpcionTest(contexto.getString(R.string.pregunta_test_animal),
                contexto.getString(R.string.animal_texto_resultado),
                contexto.getString(R.string.animal_texto_pre_compartir),
                contexto.getString(R.string.animal_texto_pos_compartir) + " " + contexto.getString(R.string.app_name),
                R.drawable.im_test_animal, 1);

        //PreguntasRespuestas
        List<PreguntasRespuestas> listadoPreguntasAnimal = new ArrayList<>();
        //PreguntasRespuestas 1
        String pregunta1 = contexto.getString(R.string.animal_pregunta_1);
        String respuesta1 = contexto.getString(R.string.animal_respuesta_mar);
        String respuesta2 = contexto.getString(R.string.animal_respuesta_tierra);
        String respuesta3 = contexto.getString(R.string.animal_respuesta_me_da_igual);
        List<String> lista_preguntas1 = new ArrayList<>();
        lista_preguntas1.add(respuesta1);
        lista_preguntas1.add(respuesta2);
        lista_preguntas1.add(respuesta3);
        PreguntasRespuestas preguntasRespuestas1 = new PreguntasRespuestas(pregunta1, lista_preguntas1);
        listadoPreguntasAnimal.add(preguntasRespuestas1);
        //PreguntasRespuestas 2
        String pregunta2 = contexto.getString(R.string.animal_pregunta_2);
        // Question 2 is index 1: si 0, no 1, depende 2. The dolphin and beaver rules want 0, the
        // cat rule wants 1.
        String respuesta4 = contexto.getString(R.string.animal_respuesta_si);
        String respuesta5 = contexto.getString(R.string.animal_respuesta_no);
        String respuesta6 = contexto.getString(R.string.animal_respuesta_depende);
        List<String> lista_preguntas2 = new ArrayList<>();
        lista_preguntas2.add(respuesta4);
        lista_preguntas2.add(respuesta5);
        lista_preguntas2.add(respuesta6);
        PreguntasRespuestas preguntasRespuestas2 = new PreguntasRespuestas(pregunta2, lista_preguntas2);
        listadoPreguntasAnimal.add(preguntasRespuestas2);
        //PreguntasRespuestas 3
        String pregunta3 = contexto.getString(R.string.animal_pregunta_3);
        // The si and no resources from question 2 are reused here, but as options of question 3
        // they get their own indices, 0 and 1, in this question's list.
        String respuesta7 = contexto.getString(R.string.animal_respuesta_si);
        String respuesta8 = contexto.getString(R.string.animal_respuesta_no);
        String respuesta9 = contexto.getString(R.string.animal_respuesta_proposito);
        String respuesta10 = contexto.getString(R.string.animal_respuesta_no_deporte);
        List<String> lista_preguntas3 = new ArrayList<>();
        lista_preguntas3.add(respuesta7);
        lista_preguntas3.add(respuesta8);
        lista_preguntas3.add(respuesta9);
        lista_preguntas3.add(respuesta10);
        PreguntasRespuestas preguntasRespuestas3 = new PreguntasRespuestas(pregunta3, lista_preguntas3);
        listadoPreguntasAnimal.add(preguntasRespuestas3);
        //PreguntasRespuestas 4
        String pregunta4 = contexto.getString(R.string.animal_pregunta_4);
        // Question 4 is index 3: si_noche at 0, together with boxeo on question 8, selects the
        // owl.
        String respuesta11 = contexto.getString(R.string.animal_respuesta_si_noche);
        String respuesta12 = contexto.getString(R.string.animal_respuesta_no_noche);
        String respuesta13 = contexto.getString(R.string.animal_respuesta_no_siempre);
        String respuesta14 = contexto.getString(R.string.animal_respuesta_me_da_igual);
        List<String> lista_preguntas4 = new ArrayList<>();
        lista_preguntas4.add(respuesta11);
        lista_preguntas4.add(respuesta12);
        lista_preguntas4.add(respuesta13);
        lista_preguntas4.add(respuesta14);
        PreguntasRespuestas preguntasRespuestas4 = new PreguntasRespuestas(pregunta4, lista_preguntas4);
        listadoPreguntasAnimal.add(preguntasRespuestas4);
        //PreguntasRespuestas 5
        String pregunta5 = contexto.getString(R.string.animal_pregunta_5);
        String respuesta15 = contexto.getString(R.string.animal_respuesta_autobus);
        String respuesta16 = contexto.getString(R.string.animal_respuesta_coche);
        String respuesta17 = contexto.getString(R.string.animal_respuesta_avion);
        String respuesta18 = contexto.getString(R.string.animal_respuesta_me_da_igual);
        List<String> lista_preguntas5 = new ArrayList<>();
        lista_preguntas5.add(respuesta15);
        lista_preguntas5.add(respuesta16);
        lista_preguntas5.add(respuesta17);
        lista_preguntas5.add(respuesta18);
        PreguntasRespuestas preguntasRespuestas5 = new PreguntasRespuestas(pregunta5, lista_preguntas5);
        listadoPreguntasAnimal.add(preguntasRespuestas5);
        //PreguntasRespuestas 6
        String pregunta6 = contexto.getString(R.string.animal_pregunta_6);
        // Question 6 is index 5: si_trabajo at 0 is one of the three conditions for the beaver.
        String respuesta19 = contexto.getString(R.string.animal_respuesta_si_trabajo);
        String respuesta20 = contexto.getString(R.string.animal_respuesta_no_trabajo);
        String respuesta21 = contexto.getString(R.string.animal_respuesta_estudio);
        List<String> lista_preguntas6 = new ArrayList<>();
        lista_preguntas6.add(respuesta19);
        lista_preguntas6.add(respuesta20);
        lista_preguntas6.add(respuesta21);
        PreguntasRespuestas preguntasRespuestas6 = new PreguntasRespuestas(pregunta6, lista_preguntas6);
        listadoPreguntasAnimal.add(preguntasRespuestas6);
        //PreguntasRespuestas 7
        String pregunta7 = contexto.getString(R.string.animal_pregunta_7);
        String respuesta22 = contexto.getString(R.string.animal_respuesta_si_fiel);
        String respuesta23 = contexto.getString(R.string.animal_respuesta_no_fiel);
        String respuesta24 = contexto.getString(R.string.animal_respuesta_depende);
        List<String> lista_preguntas7 = new ArrayList<>();
        lista_preguntas7.add(respuesta22);
        lista_preguntas7.add(respuesta23);
        lista_preguntas7.add(respuesta24);
        PreguntasRespuestas preguntasRespuestas7 = new PreguntasRespuestas(pregunta7, lista_preguntas7);
        listadoPreguntasAnimal.add(preguntasRespuestas7);
        //PreguntasRespuestas 8
        String pregunta8 = contexto.getString(R.string.animal_pregunta_8);
        // Question 8 is index 7: boxeo sits at 1, the value both the shark and owl rules test, so
        // inserting an option before it would shift those results.
        String respuesta25 = contexto.getString(R.string.animal_respuesta_futbol);
        String respuesta26 = contexto.getString(R.string.animal_respuesta_boxeo);
        String respuesta27 = contexto.getString(R.string.animal_respuesta_natacion);
        String respuesta28 = contexto.getString(R.string.animal_respuesta_no_gusta_deporte);
        List<String> lista_preguntas8 = new ArrayList<>();
        lista_preguntas8.add(respuesta25);
        lista_preguntas8.add(respuesta26);
        lista_preguntas8.add(respuesta27);
        lista_preguntas8.add(respuesta28);
        PreguntasRespuestas preguntasRespuestas8 = new PreguntasRespuestas(pregunta8, lista_preguntas8);
        listadoPreguntasAnimal.add(preguntasRespuestas8);

        //Añadimos todo el test de animal
        tests.add(new Test(opcionAnimal, listadoPreguntasAnimal));
    }

    /**
     * Builds the flower quiz: seven questions with 4, 3, 5, 4, 5, 4 and 4 options. The scoring
     * rules read indices 0, 1, 2 and 5 of the answer list.
     */
    private void inicializarTestFlor(){
        //Opcion Test
        OpcionTest opcionFlor = new OpcionTest(contexto.getString(R.string.pregunta_test_flor),
                contexto.getString(R.string.flor_texto_resultado),
                contexto.getString(R.string.flor_texto_pre_compartir),
                contexto.getString(R.string.flor_texto_pos_compartir) + " " + contexto.getString(R.string.app_name),
                R.drawable.im_test_flor, 2);

        //PreguntasRespuestas
        List<PreguntasRespuestas> listadoPreguntasFlor = new ArrayList<>();
        //PreguntasRespuestas 1
        String pregunta1 = contexto.getString(R.string.flor_pregunta_1);
        // Question 1 is index 0: invierno at 0 leads toward margarita, primavera at 1 toward
        // amapola or tulipan.
        String respuesta1 = contexto.getString(R.string.flor_respuesta_invierno);
        String respuesta2 = contexto.getString(R.string.flor_respuesta_primavera);
        String respuesta3 = contexto.getString(R.string.flor_respuesta_verano);
        String respuesta4 = contexto.getString(R.string.flor_respuesta_otono);
        List<String> lista_preguntas1 = new ArrayList<>();
        lista_preguntas1.add(respuesta1);
        lista_preguntas1.add(respuesta2);
        lista_preguntas1.add(respuesta3);
        lista_preguntas1.add(respuesta4);
        PreguntasRespuestas preguntasRespuestas1 = new PreguntasRespuestas(pregunta1, lista_preguntas1);
        listadoPreguntasFlor.add(preguntasRespuestas1);
        //PreguntasRespuestas 2
        String pregunta2 = contexto.getString(R.string.flor_pregunta_2);
        String respuesta5 = contexto.getString(R.string.flor_respuesta_conocer_pais);
        String respuesta6 = contexto.getString(R.string.flor_respuesta_comida_pais);
        String respuesta7 = contexto.getString(R.string.flor_respuesta_rutina);
        List<String> lista_preguntas2 = new ArrayList<>();
        lista_preguntas2.add(respuesta5);
        lista_preguntas2.add(respuesta6);
        lista_preguntas2.add(respuesta7);
        PreguntasRespuestas preguntasRespuestas2 = new PreguntasRespuestas(pregunta2, lista_preguntas2);
        listadoPreguntasFlor.add(preguntasRespuestas2);
        //PreguntasRespuestas 3
        String pregunta3 = contexto.getString(R.string.flor_pregunta_3);
        // Question 3 is index 2 and has five colours; arcoiris at 4 is the value the ave paraiso
        // and tulipan rules need, so it must stay last.
        String respuesta8 = contexto.getString(R.string.flor_respuesta_blanco);
        String respuesta9 = contexto.getString(R.string.flor_respuesta_rojo);
        String respuesta10 = contexto.getString(R.string.flor_respuesta_amarillo);
        String respuesta11 = contexto.getString(R.string.flor_respuesta_verde);
        String respuesta12 = contexto.getString(R.string.flor_respuesta_arcoiris);
        List<String> lista_preguntas3 = new ArrayList<>();
        lista_preguntas3.add(respuesta8);
        lista_preguntas3.add(respuesta9);
        lista_preguntas3.add(respuesta10);
        lista_preguntas3.add(respuesta11);
        lista_preguntas3.add(respuesta12);
        PreguntasRespuestas preguntasRespuestas3 = new PreguntasRespuestas(pregunta3, lista_preguntas3);
        listadoPreguntasFlor.add(preguntasRespuestas3);
        //PreguntasRespuestas 4
        String pregunta4 = contexto.getString(R.string.flor_pregunta_4);
        String respuesta13 = contexto.getString(R.string.flor_respuesta_autobus);
        String respuesta14 = contexto.getString(R.string.flor_respuesta_coche);
        String respuesta15 = contexto.getString(R.string.flor_respuesta_avion);
        String respuesta16 = contexto.getString(R.string.flor_respuesta_me_da_igual);
        List<String> lista_preguntas4 = new ArrayList<>();
        lista_preguntas4.add(respuesta13);
        lista_preguntas4.add(respuesta14);
        lista_preguntas4.add(respuesta15);
        lista_preguntas4.add(respuesta16);
        PreguntasRespuestas preguntasRespuestas4 = new PreguntasRespuestas(pregunta4, lista_preguntas4);
        listadoPreguntasFlor.add(preguntasRespuestas4);
        //PreguntasRespuestas 5
        String pregunta5 = contexto.getString(R.string.flor_pregunta_5);
        String respuesta17 = contexto.getString(R.string.flor_respuesta_pizza);
        String respuesta18 = contexto.getString(R.string.flor_respuesta_carne);
        String respuesta19 = contexto.getString(R.string.flor_respuesta_fruta);
        String respuesta20 = contexto.getString(R.string.flor_respuesta_verdura);
        String respuesta21 = contexto.getString(R.string.flor_respuesta_pescado);
        List<String> lista_preguntas5 = new ArrayList<>();
        lista_preguntas5.add(respuesta17);
        lista_preguntas5.add(respuesta18);
        lista_preguntas5.add(respuesta19);
        lista_preguntas5.add(respuesta20);
        lista_preguntas5.add(respuesta21);
        PreguntasRespuestas preguntasRespuestas5 = new PreguntasRespuestas(pregunta5, lista_preguntas5);
        listadoPreguntasFlor.add(preguntasRespuestas5);
        //PreguntasRespuestas 6
        String pregunta6 = contexto.getString(R.string.flor_pregunta_6);
        // Question 6 is index 5: japon at 0 and espana at 1 drive the ave paraiso, girasol and
        // gerbera rules.
        String respuesta22 = contexto.getString(R.string.flor_respuesta_japon);
        String respuesta23 = contexto.getString(R.string.flor_respuesta_espana);
        String respuesta24 = contexto.getString(R.string.flor_respuesta_argentina);
        String respuesta25 = contexto.getString(R.string.flor_respuesta_no_pais_favorito);
        List<String> lista_preguntas6 = new ArrayList<>();
        lista_preguntas6.add(respuesta22);
        lista_preguntas6.add(respuesta23);
        lista_preguntas6.add(respuesta24);
        lista_preguntas6.add(respuesta25);
        PreguntasRespuestas preguntasRespuestas6 = new PreguntasRespuestas(pregunta6, lista_preguntas6);
        listadoPreguntasFlor.add(preguntasRespuestas6);
        //PreguntasRespuestas 7
        String pregunta7 = contexto.getString(R.string.flor_pregunta_7);
        String respuesta26 = contexto.getString(R.string.flor_respuesta_futbol);
        String respuesta27 = contexto.getString(R.string.flor_respuesta_baloncesto);
        String respuesta28 = contexto.getString(R.string.flor_respuesta_fitness);
        String respuesta29 = contexto.getString(R.string.flor_respuesta_no_gusta_deporte);
        List<String> lista_preguntas7 = new ArrayList<>();
        lista_preguntas7.add(respuesta26);
        lista_preguntas7.add(respuesta27);
        lista_preguntas7.add(respuesta28);
        lista_preguntas7.add(respuesta29);
        PreguntasRespuestas preguntasRespuestas7 = new PreguntasRespuestas(pregunta7, lista_preguntas7);
        listadoPreguntasFlor.add(preguntasRespuestas7);

        //Añadimos todo el test de flor
        tests.add(new Test(opcionFlor, listadoPreguntasFlor));
    }

    /**
     * Builds the color quiz: seven questions with 4, 4, 4, 4, 2, 3 and 5 options. The scoring
     * rules read indices 0, 1, 2, 4 and 5 of the answer list.
     */
    private void inicializarTestColor(){
        //Opcion Test
        OpcionTest opcionColor = new OpcionTest(contexto.getString(R.string.pregunta_test_color),
                contexto.getString(R.string.color_texto_resultado),
                contexto.getString(R.string.color_texto_pre_compartir),
                contexto.getString(R.string.color_texto_pos_compartir) + " " + contexto.getString(R.string.app_name),
                R.drawable.im_test_color, 3);

        //PreguntasRespuestas
        List<PreguntasRespuestas> listadoPreguntasColor = new ArrayList<>();
        //PreguntasRespuestas 1
        String pregunta1 = contexto.getString(R.string.color_pregunta_1);
        // Question 1 is index 0 and alone settles two outcomes: pasion at 0 gives rojo and
        // sensibilidad at 3 gives rosa whatever else was chosen.
        String respuesta1 = contexto.getString(R.string.color_respuesta_pasion);
        String respuesta2 = contexto.getString(R.string.color_respuesta_fidelidad);
        String respuesta3 = contexto.getString(R.string.color_respuesta_belleza);
        String respuesta4 = contexto.getString(R.string.color_respuesta_sensibilidad);
        List<String> lista_preguntas1 = new ArrayList<>();
        lista_preguntas1.add(respuesta1);
        lista_preguntas1.add(respuesta2);
        lista_preguntas1.add(respuesta3);
        lista_preguntas1.add(respuesta4);
        PreguntasRespuestas preguntasRespuestas1 = new PreguntasRespuestas(pregunta1, lista_preguntas1);
        listadoPreguntasColor.add(preguntasRespuestas1);
        //PreguntasRespuestas 2
        String pregunta2 = contexto.getString(R.string.color_pregunta_2);
        String respuesta5 = contexto.getString(R.string.color_respuesta_alegria);
        String respuesta6 = contexto.getString(R.string.color_respuesta_tristeza);
        String respuesta7 = contexto.getString(R.string.color_respuesta_aun_joven);
        String respuesta8 = contexto.getString(R.string.color_respuesta_nada);
        List<String> lista_preguntas2 = new ArrayList<>();
        lista_preguntas2.add(respuesta5);
        lista_preguntas2.add(respuesta6);
        lista_preguntas2.add(respuesta7);
        lista_preguntas2.add(respuesta8);
        PreguntasRespuestas preguntasRespuestas2 = new PreguntasRespuestas(pregunta2, lista_preguntas2);
        listadoPreguntasColor.add(preguntasRespuestas2);
        //PreguntasRespuestas 3
        String pregunta3 = contexto.getString(R.string.color_pregunta_3);
        String respuesta9 = contexto.getString(R.string.color_respuesta_mar);
        String respuesta10 = contexto.getString(R.string.color_respuesta_montaña);
        String respuesta11 = contexto.getString(R.string.color_respuesta_campo);
        String respuesta12 = contexto.getString(R.string.color_respuesta_no_viajar);
        List<String> lista_preguntas3 = new ArrayList<>();
        lista_preguntas3.add(respuesta9);
        lista_preguntas3.add(respuesta10);
        lista_preguntas3.add(respuesta11);
        lista_preguntas3.add(respuesta12);
        PreguntasRespuestas preguntasRespuestas3 = new PreguntasRespuestas(pregunta3, lista_preguntas3);
        listadoPreguntasColor.add(preguntasRespuestas3);
        //PreguntasRespuestas 4
        String pregunta4 = contexto.getString(R.string.color_pregunta_4);
        String respuesta13 = contexto.getString(R.string.color_respuesta_sinceridad);
        String respuesta14 = contexto.getString(R.string.color_respuesta_lealtad);
        String respuesta15 = contexto.getString(R.string.color_respuesta_seriedad);
        String respuesta16 = contexto.getString(R.string.color_respuesta_ninguna);
        List<String> lista_preguntas4 = new ArrayList<>();
        lista_preguntas4.add(respuesta13);
        lista_preguntas4.add(respuesta14);
        lista_preguntas4.add(respuesta15);
        lista_preguntas4.add(respuesta16);
        PreguntasRespuestas preguntasRespuestas4 = new PreguntasRespuestas(pregunta4, lista_preguntas4);
        listadoPreguntasColor.add(preguntasRespuestas4);
        //PreguntasRespuestas 5
        String pregunta5 = contexto.getString(R.string.color_pregunta_5);
        // Question 5 is index 4 and has only two options, so its answer is 0 or 1; the negro rule
        // wants si at 0.
        String respuesta17 = contexto.getString(R.string.color_respuesta_si);
        String respuesta18 = contexto.getString(R.string.color_respuesta_no);
        List<String> lista_preguntas5 = new ArrayList<>();
        lista_preguntas5.add(respuesta17);
        lista_preguntas5.add(respuesta18);
        PreguntasRespuestas preguntasRespuestas5 = new PreguntasRespuestas(pregunta5, lista_preguntas5);
        listadoPreguntasColor.add(preguntasRespuestas5);
        //PreguntasRespuestas 6
        String pregunta6 = contexto.getString(R.string.color_pregunta_6);
        // Question 6 is index 5: si at 0 or ya_tengo at 2 satisfies the verde rule, no at 1 does
        // not.
        String respuesta19 = contexto.getString(R.string.color_respuesta_si);
        String respuesta20 = contexto.getString(R.string.color_respuesta_no);
        String respuesta21 = contexto.getString(R.string.color_respuesta_ya_tengo);
        List<String> lista_preguntas6 = new ArrayList<>();
        lista_preguntas6.add(respuesta19);
        lista_preguntas6.add(respuesta20);
        lista_preguntas6.add(respuesta21);
        PreguntasRespuestas preguntasRespuestas6 = new PreguntasRespuestas(pregunta6, lista_preguntas6);
        listadoPreguntasColor.add(preguntasRespuestas6);
        //PreguntasRespuestas 7
        String pregunta7 = contexto.getString(R.string.color_pregunta_7);
        String respuesta22 = contexto.getString(R.string.color_respuesta_perdidos);
        String respuesta23 = contexto.getString(R.string.color_respuesta_big_bang_theory);
        String respuesta24 = contexto.getString(R.string.color_respuesta_juego_tronos);
        String respuesta25 = contexto.getString(R.string.color_respuesta_the_walking_dead);
        String respuesta26 = contexto.getString(R.string.color_respuesta_prefiero_peliculas);
        List<String> lista_preguntas7 = new ArrayList<>();
        lista_preguntas7.add(respuesta22);
        lista_preguntas7.add(respuesta23);
        lista_preguntas7.add(respuesta24);
        lista_preguntas7.add(respuesta25);
        lista_preguntas7.add(respuesta26);
        PreguntasRespuestas preguntasRespuestas7 = new PreguntasRespuestas(pregunta7, lista_preguntas7);
        listadoPreguntasColor.add(preguntasRespuestas7);

        //Añadimos todo el test de color
        tests.add(new Test(opcionColor, listadoPreguntasColor));
    }

    //opcionTest: 0 ciudad, 1 animal, 2 flor, 3 color
    public int obtenerImagenResultado(int opcionTest, ArrayList<Integer> respuestasTest){
        // -1 comes back for any opcionTest outside 0 to 3, because no branch runs; callers should
        // treat it as "no image" rather than load it.
        int ret = -1;
        // The numbers match the order the constructor builds the quizzes in; respuestasTest is
        // passed through unchanged to the chosen rule chain.
        if(opcionTest == 0){
            ret = obtenerImagenResultadoCiudadDondeVivir(opcionTest, respuestasTest);
        }else if(opcionTest == 1){
            ret = obtenerImagenResultadoAnimal(opcionTest, respuestasTest);
        }else if(opcionTest == 2){
            ret = obtenerImagenResultadoFlor(opcionTest, respuestasTest);
        }else if (opcionTest == 3){
            ret = obtenerImagenResultadoColor(opcionTest, respuestasTest);
        }
        return ret;
    }

    /**
     * Text twin of obtenerImagenResultado: each pair of rule chains uses the same conditions in
     * the same order, so for one answer list the text and the picture name the same outcome.
     */
    public String obtenerResultado(int opcionTest, ArrayList<Integer> respuestasTest){
        // An empty string comes back for a quiz number outside 0 to 3.
        String ret = "";
        if(opcionTest == 0){
            ret = obtenerResultadoCiudadDondeVivir(opcionTest, respuestasTest);
        }else if(opcionTest == 1){
            ret = obtenerResultadoAnimal(opcionTest, respuestasTest);
        }else if(opcionTest == 2){
            ret = obtenerResultadoFlor(opcionTest, respuestasTest);
        }else if (opcionTest == 3){
            ret = obtenerResultadoColor(opcionTest, respuestasTest);
        }
        return ret;
    }

    //respuestasTest guarda, por pregunta, el indice (desde 0) de la respuesta elegida
    private String obtenerResultadoCiudadDondeVivir(int opcionTest, ArrayList<Integer> respuestasTest){
        // Rules are tried top to bottom and the first true one decides, so a broad early rule
        // hides later ones: mar with rio on the first two questions always gives Rio de Janeiro. A
        // list shorter than six throws IndexOutOfBoundsException only once a check reaches a
        // missing index, and a null element throws NullPointerException when unboxed for ==.
        String ret = "";

        if((respuestasTest.get(0) == 0) && (respuestasTest.get(1) == 2)){
            // Example [0,2,...]: the first check already holds, so no other answer is looked at.
            ret = ret + contexto.getString(R.string.vivir_solucion_rio_janeiro);
        }else if((respuestasTest.get(2) == 0) && (respuestasTest.get(3) == 2) ){
            // Example [1,0,0,2,0,0]: Rio fails on index 0, then carne (0) on question 3 with
            // musica (2) on question 4 gives Buenos Aires.
            ret = ret + contexto.getString(R.string.vivir_solucion_buenos_aires);
        }else if((respuestasTest.get(2) == 2) && (respuestasTest.get(3) == 0)){
            // pasta (2) on question 3 with historia (0) on question 4; because Buenos Aires is
            // tested first, carne with musica never reaches here.
            ret = ret + contexto.getString(R.string.vivir_solucion_roma);
        }else if((respuestasTest.get(2) == 3) && (respuestasTest.get(3) == 1) && (respuestasTest.get(4) == 0)) {
            // Needs all three of exotico (3), tecnologia (1) and me_encanta (0). For example,
            // [1,0,3,1,0,0] gets here because Rio fails on index 0 and the two previous rules fail
            // on index 2.
            ret = ret + contexto.getString(R.string.vivir_solucion_tokio);
        }else if((respuestasTest.get(3) == 0) && (respuestasTest.get(5) == 3)){
            // historia (0) with museos (3); historia combined with pasta was already taken by the
            // Roma rule above.
            ret = ret + contexto.getString(R.string.vivir_solucion_viena);
        }else if((respuestasTest.get(0) == 0) && (respuestasTest.get(3) == 2)){
            // Example [0,0,1,2,1,1]: Rio fails because index 1 is 0, Buenos Aires and Roma fail on
            // index 2, Tokio and Viena fail on index 3, so mar plus musica lands here.
            ret = ret + contexto.getString(R.string.vivir_solucion_habana);
        }else if( (respuestasTest.get(4) == 0) && (respuestasTest.get(5) == 0)){
            // Example [1,0,1,1,0,0]: no earlier rule holds, and me_encanta with compras on the
            // last two questions gives Paris. An all-zero answer list also ends here, since every
            // earlier rule has a non-zero condition somewhere.
            ret = ret + contexto.getString(R.string.vivir_solucion_paris);
        }else if( (respuestasTest.get(4) == 1) && (respuestasTest.get(0) == 0)){
            // Example [0,0,1,1,1,1]: every earlier rule fails, and me_agobio (1) on question 5
            // together with mar on question 1 gives Dubrovnik.
            ret = ret + contexto.getString(R.string.vivir_solucion_dubrovnik);
        }else if( (respuestasTest.get(5) == 0) && (respuestasTest.get(4) == 0)){
            ret = ret + contexto.getString(R.string.vivir_solucion_londres);
        }else{
            // Fallback when no rule matches, for example [1,1,1,1,2,2]: the Paris check fails on
            // index 4, and the Dubrovnik check fails because index 4 is 2, not 1.
            ret = ret + contexto.getString(R.string.vivir_solucion_nueva_york);
        }
        return ret;
    }

    /**
     * Same conditions in the same order as obtenerResultadoCiudadDondeVivir, returning the picture
     * instead of the text; any edit to one chain has to be copied to the other or the image and
     * text will disagree.
     */
    private int obtenerImagenResultadoCiudadDondeVivir(int opcionTest, ArrayList<Integer> respuestasTest){
        int ret;

        if((respuestasTest.get(0) == 0) && (respuestasTest.get(1) == 2)){
            ret = R.drawable.im_rio_janeiro;
        }else if((respuestasTest.get(2) == 0) && (respuestasTest.get(3) == 2) ){
            ret = R.drawable.im_buenos_aires;
        }else if((respuestasTest.get(2) == 2) && (respuestasTest.get(3) == 0)){
            ret = R.drawable.im_roma;
        }else if((respuestasTest.get(2) == 3) && (respuestasTest.get(3) == 1) && (respuestasTest.get(4) == 0)) {
            ret = R.drawable.im_tokio;
        }else if((respuestasTest.get(3) == 0) && (respuestasTest.get(5) == 3)){
            ret = R.drawable.im_viena;
        }else if((respuestasTest.get(0) == 0) && (respuestasTest.get(3) == 2)){
            ret = R.drawable.im_habana;
        }else if( (respuestasTest.get(4) == 0) && (respuestasTest.get(5) == 0)){
            ret = R.drawable.im_paris;
        }else if( (respuestasTest.get(4) == 1) && (respuestasTest.get(0) == 0)){
            ret = R.drawable.im_dubrovnik;
        }else if( (respuestasTest.get(5) == 0) && (respuestasTest.get(4) == 0)){
            ret = R.drawable.im_londres;
        }else{
            // Same fallback as the text chain, reached for the same answer lists, such as
            // [1,1,1,1,2,2].
            ret = R.drawable.im_nueva_york;
        }
        return ret;
    }

    /**
     * Mirrors obtenerResultadoAnimal rule for rule. A list with fewer than eight entries throws
     * once the tiburon or buho check is evaluated, since both read index 7.
     */
    private int obtenerImagenResultadoAnimal(int opcionTest, ArrayList<Integer> respuestasTest){
        int ret;
        if((respuestasTest.get(1) == 0) && (respuestasTest.get(0) == 0) ){
            // Example [0,0,...]: mar with si on question 2 gives the dolphin before any other rule
            // is tried.
            ret = R.drawable.im_delfin;
        }else if((respuestasTest.get(0) == 0) && (respuestasTest.get(7) == 1)){
            // Example [0,1,0,0,0,0,0,1]: mar but not si, together with boxeo on the last question.
            ret = R.drawable.im_tiburon;
        }else if((respuestasTest.get(0) == 1) && (respuestasTest.get(1) == 1)){
            ret = R.drawable.im_gato;
        }else if( (respuestasTest.get(0) == 2) && (respuestasTest.get(1) == 0) && (respuestasTest.get(5) == 0) ) {
            ret = R.drawable.im_castor;
        }else if((respuestasTest.get(3) == 0) && (respuestasTest.get(7) == 1)){
            ret = R.drawable.im_buho;
        }else{
            // Fallback, for example [1,2,0,1,0,0,0,0]: gato fails on index 1 and buho fails
            // because index 3 is 1.
            ret = R.drawable.im_perro;
        }

        return ret;
    }

    /**
     * Same chain and order as the image method above.
     */
    private String obtenerResultadoAnimal(int opcionTest, ArrayList<Integer> respuestasTest){
        String ret = "";
        if((respuestasTest.get(1) == 0) && (respuestasTest.get(0) == 0) ){
            ret = ret + contexto.getString(R.string.animal_solucion_delfin);
        }else if((respuestasTest.get(0) == 0) && (respuestasTest.get(7) == 1)){
            ret = ret + contexto.getString(R.string.animal_solucion_tiburon);
        }else if((respuestasTest.get(0) == 1) && (respuestasTest.get(1) == 1)){
            // tierra (1) with no (1) on question 2; tierra with si falls through to the later
            // rules.
            ret = ret + contexto.getString(R.string.animal_solucion_gato);
        }else if( (respuestasTest.get(0) == 2) && (respuestasTest.get(1) == 0) && (respuestasTest.get(5) == 0) ) {
            // me_da_igual (2) on question 1, si (0) on question 2 and si_trabajo (0) on question 6
            // must all hold.
            ret = ret + contexto.getString(R.string.animal_solucion_castor);
        }else if((respuestasTest.get(3) == 0) && (respuestasTest.get(7) == 1)){
            // Example [1,0,0,0,0,0,0,1]: index 0 is 1, so the dolphin, shark and beaver rules
            // fail, gato fails on index 1, and si_noche with boxeo gives the owl.
            ret = ret + contexto.getString(R.string.animal_solucion_buho);
        }else{
            ret = ret + contexto.getString(R.string.animal_solucion_perro);
        }
        return ret;
    }

    /**
     * Mirrors obtenerResultadoFlor. The rules read indices 0, 1, 2 and 5 only, so any list of at
     * least six entries is enough for every path.
     */
    private int obtenerImagenResultadoFlor(int opcionTest, ArrayList<Integer> respuestasTest){
        int ret;
        if((respuestasTest.get(0) == 0) && (respuestasTest.get(2) == 0) ) {
            // invierno (0) with blanco (0) gives margarita regardless of the other answers.
            ret = R.drawable.im_margarita;
        }else if( (respuestasTest.get(0) == 1) && (respuestasTest.get(1) == 1) && (respuestasTest.get(2) == 1)){
            // Example [1,1,1,...]: primavera, comida_pais and rojo together.
            ret = R.drawable.im_amapola;
        }else if( (respuestasTest.get(5) == 1) && (respuestasTest.get(1) == 1) && (respuestasTest.get(2) == 2)){
            // Girasol must be tested before gerbera: the gerbera rule asks only for espana on
            // question 6, so swapping them would mean no list ever reaches girasol. Example
            // [2,1,2,0,0,1,0].
            ret = R.drawable.im_girasol;
        }else if( (respuestasTest.get(5) == 1) ){
            // Any list that reaches this check with espana (1) at index 5, for example
            // [3,0,1,0,0,1,0].
            ret = R.drawable.im_gerbera;
        }else if( (respuestasTest.get(5) == 0) && (respuestasTest.get(2) == 4)){
            // japon (0) with arcoiris (4). This check comes before tulipan, so [1,0,4,0,0,0,0]
            // gives ave paraiso, not tulipan.
            ret = R.drawable.im_ave_paraiso;
        }else if( (respuestasTest.get(0) == 1) && (respuestasTest.get(2) == 4)){
            // primavera with arcoiris reaches here only when index 5 is 2 or 3, because 0 and 1
            // were caught above; for example [1,0,4,0,0,2,0].
            ret = R.drawable.im_tulipan;
        }else{
            // Fallback, for example [2,0,1,0,0,3,0], where no earlier rule holds.
            ret = R.drawable.im_rosa;
        }
        return ret;
    }

    /**
     * Same chain and order as obtenerImagenResultadoFlor.
     */
    private String obtenerResultadoFlor(int opcionTest, ArrayList<Integer> respuestasTest){
        String ret = "";
        if((respuestasTest.get(0) == 0) && (respuestasTest.get(2) == 0) ) {
            ret = ret + contexto.getString(R.string.flor_solucion_margarita);
        }else if( (respuestasTest.get(0) == 1) && (respuestasTest.get(1) == 1) && (respuestasTest.get(2) == 1)){
            ret = ret + contexto.getString(R.string.flor_solucion_amapola);
        }else if( (respuestasTest.get(5) == 1) && (respuestasTest.get(1) == 1) && (respuestasTest.get(2) == 2)){
            ret = ret + contexto.getString(R.string.flor_solucion_girasol);
        }else if( (respuestasTest.get(5) == 1) ){
            ret = ret + contexto.getString(R.string.flor_solucion_gerbera);
        }else if( (respuestasTest.get(5) == 0) && (respuestasTest.get(2) == 4)){
            ret = ret + contexto.getString(R.string.flor_solucion_ave_paraiso);
        }else if( (respuestasTest.get(0) == 1) && (respuestasTest.get(2) == 4)){
            ret = ret + contexto.getString(R.string.flor_solucion_tulipan);
        }else{
            ret = ret + contexto.getString(R.string.flor_solucion_rosa);
        }
        return ret;
    }

    /**
     * Mirrors obtenerResultadoColor. The rules read indices 0, 1, 2, 4 and 5, so any list of at
     * least six entries is enough for every path.
     */
    private int obtenerImagenResultadoColor(int opcionTest, ArrayList<Integer> respuestasTest){
        int ret;
        if( (respuestasTest.get(0) == 0) ){
            // pasion (0) decides at once, so no other answer matters.
            ret = R.drawable.im_color_rojo;
        }else if((respuestasTest.get(0) == 1) && (respuestasTest.get(2) == 0)){
            // fidelidad (1) with mar (0) on question 3; fidelidad with any other place falls
            // through to the later rules.
            ret = R.drawable.im_color_azul;
        }else if( (respuestasTest.get(0) == 2) && (respuestasTest.get(1) == 0) ){
            // belleza (2) with alegria (0) on question 2.
            ret = R.drawable.im_color_amarillo;
        }else if( (respuestasTest.get(0) == 3) ){
            // sensibilidad (3) always ends here, so for answers in range the later rules only see
            // 1 or 2 at index 0.
            ret = R.drawable.im_color_rosa;
        }else if( ( (respuestasTest.get(2) == 2)) && ((respuestasTest.get(5) == 0) || (respuestasTest.get(5) == 2))){
            // Example [1,0,2,0,0,2,0]: azul fails because index 2 is campo (2), and campo with
            // ya_tengo on question 6 gives verde.
            ret = R.drawable.im_color_verde;
        }else if( (respuestasTest.get(1) == 1) && (respuestasTest.get(4) == 0)){
            // Example [2,1,1,0,0,1,0]: amarillo fails on tristeza (1), verde fails on index 2, and
            // tristeza with si on question 5 gives negro.
            ret = R.drawable.im_color_negro;
        }else{
            // Fallback, for example [1,1,1,0,1,1,0]: verde fails on index 2 and negro fails
            // because index 4 is 1.
            ret = R.drawable.im_color_blanco;
        }
        return ret;
    }

    /**
     * Same chain and order as obtenerImagenResultadoColor; keep the two in step.
     */
    private String obtenerResultadoColor(int opcionTest, ArrayList<Integer> respuestasTest){
        String ret = "";
        if( (respuestasTest.get(0) == 0) ){
            ret = ret + contexto.getString(R.string.color_solucion_rojo);
        }else if((respuestasTest.get(0) == 1) && (respuestasTest.get(2) == 0)){
            ret = ret + contexto.getString(R.string.color_solucion_azul);
        }else if( (respuestasTest.get(0) == 2) && (respuestasTest.get(1) == 0) ){
            ret = ret + contexto.getString(R.string.color_solucion_amarillo);
        }else if( (respuestasTest.get(0) == 3) ){
            ret = ret + contexto.getString(R.string.color_solucion_rosa);
        }else if( ( (respuestasTest.get(2) == 2)) && ((respuestasTest.get(5) == 0) || (respuestasTest.get(5) == 2))){
            ret = ret + contexto.getString(R.string.color_solucion_verde);
        }else if( (respuestasTest.get(1) == 1) && (respuestasTest.get(4) == 0)){
            ret = ret + contexto.getString(R.string.color_solucion_negro);
        }else{
            ret = ret + contexto.getString(R.string.color_solucion_blanco);
        }
        return ret;
    }
}
