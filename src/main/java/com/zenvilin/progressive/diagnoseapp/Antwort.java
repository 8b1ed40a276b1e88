/*
 * Holds one answer: its display text and an integer target, nextFrage.
 */
package com.zenvilin.progressive.diagnoseapp;

public class Antwort {

    public String text;
    public int nextFrage;
}
