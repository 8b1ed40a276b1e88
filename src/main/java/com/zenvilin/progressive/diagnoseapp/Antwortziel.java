package com.zenvilin.progressive.diagnoseapp;

// Wohin eine Antwort führt: eine Frage oder eine Diagnose
public abstract class Antwortziel {

    private String text;
    private int index;

    public Antwortziel(String text, int index) {
        this.text = text;
        this.index = index;
    }

    public String getText() {
        return text;
    }

    public int getIndex() {
        return index;
    }
}
