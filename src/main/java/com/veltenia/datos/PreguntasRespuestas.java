/*
 * Pairs one question text with its list of answer texts; both fields are set once by the
 * constructor, and only the getters read them afterwards.
 */
package com.veltenia.datos;

import java.io.Serializable;
import java.util.List;

/**
 * One question and its answers, in the order whose 0-based index DataSource's result methods read.
 * Serializable because it travels inside Test as an Intent extra.
 */
public class PreguntasRespuestas implements Serializable {
    private String pregunta;
    /**
     * Handed back as it was given: PreguntasActivity casts it to ArrayList.
     */
    private List<String> respuestas;

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes to that list show
     * through getRespuestas.
     */
    public PreguntasRespuestas(String pregunta, List<String> respuestas) {
        this.pregunta = pregunta;
        this.respuestas = respuestas;
    }

    public String getPregunta() {
        return pregunta;
    }

    public List<String> getRespuestas() {
        return respuestas;
    }
}
