/*
 * A question target that also keeps its possible answers in a list.
 */
package com.zenvilin.progressive.diagnoseapp;

import java.util.ArrayList;

public class Frage extends Antwortziel {

    public ArrayList<Antwort> antworten = new ArrayList<>();

    public Frage(String text, int index) {
        super(text, index);
    }
}
