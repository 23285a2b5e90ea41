/*
 * Pairs a test's OpcionTest with its question list; it travels as the "Test" extra between
 * activities, so the list and its elements are serialized with it.
 */
package com.veltenia.datos;

import java.io.Serializable;
import java.util.List;

public class Test implements Serializable {
    private OpcionTest opcionTest;
    /**
     * Question i here is the one whose chosen option index is stored at position i of the answer
     * list.
     */
    private List<PreguntasRespuestas> preguntas;

    public Test() {
    }

    public Test(OpcionTest opcionTest, List<PreguntasRespuestas> preguntas) {
        this.setOpcionTest(opcionTest);
        this.setPreguntas(preguntas);
    }

    public OpcionTest getOpcionTest() {
        return opcionTest;
    }

    public void setOpcionTest(OpcionTest opcionTest) {
        this.opcionTest = opcionTest;
    }

    public List<PreguntasRespuestas> getPreguntas() {
        return preguntas;
    }

    public void setPreguntas(List<PreguntasRespuestas> preguntas) {
        this.preguntas = preguntas;
    }

    @Override
    public String toString() {
        return "Test{" +
                "opcionTest=" + opcionTest +
                ", preguntas=" + preguntas +
                '}';
    }
}
