/*
 * Holds one test's display and result data: the menu text and image, the label placed before its
 * result, the text wrapped around the result when shared, and the id used to look that result up.
 * It is Serializable because Test, which contains it, is passed between activities as an Intent
 * extra.
 */
package com.veltenia.datos;

import java.io.Serializable;

public class OpcionTest implements Serializable {
    private String texto;
    /**
     * Prefix shown before the computed result on the result screen.
     */
    private String textoResultado;
    private String textoPreCompartir;
    private String textoPosCompartir;
    /**
     * Drawable resource id, passed straight to ImageView.setImageResource in the menu adapter.
     */
    private int imagen;
    /**
     * Key passed to DataSource to compute the result text and background for this test.
     */
    private int id;

    /**
     * The no-argument form leaves every string null and both ints at 0.
     */
    public OpcionTest() {
    }

    public OpcionTest(String texto, String textoResultado, String textoPreCompartir, String textoPosCompartir, int imagen, int id) {
        this.texto = texto;
        this.textoResultado = textoResultado;
        this.textoPreCompartir = textoPreCompartir;
        this.textoPosCompartir = textoPosCompartir;
        this.imagen = imagen;
        this.id = id;
    }

    public String getTexto() {
        return texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    public String getTextoResultado() {
        return textoResultado;
    }

    public void setTextoResultado(String textoResultado) {
        this.textoResultado = textoResultado;
    }

    public String getTextoPreCompartir() {
        return textoPreCompartir;
    }

    public void setTextoPreCompartir(String textoPreCompartir) {
        this.textoPreCompartir = textoPreCompartir;
    }

    public String getTextoPosCompartir() {
        return textoPosCompartir;
    }

    public void setTextoPosCompartir(String textoPosCompartir) {
        this.textoPosCompartir = textoPosCompartir;
    }

    public int getImagen() {
        return imagen;
    }

    public void setImagen(int imagen) {
        this.imagen = imagen;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "OpcionTest{" +
                "texto='" + texto + '\'' +
                ", textoResultado='" + textoResultado + '\'' +
                ", textoPreCompartir='" + textoPreCompartir + '\'' +
                ", textoPosCompartir='" + textoPosCompartir + '\'' +
                ", imagen=" + imagen +
                ", id=" + id +
                '}';
    }
}
