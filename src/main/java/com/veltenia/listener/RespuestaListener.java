/*
 * Receives the zero-based index of the answer chosen for the current question.
 */
package com.veltenia.listener;

public interface RespuestaListener {
    public void respuestaSeleccionada(int opcion);
}
