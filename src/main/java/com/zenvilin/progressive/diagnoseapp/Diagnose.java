package com.zenvilin.progressive.diagnoseapp;

// Der Text einer Diagnose nennt ihre Auswertung in den Assets: text + ".txt"
public class Diagnose extends Antwortziel {

    public Diagnose(String text, int index) {
        super(text, index);
    }
}
