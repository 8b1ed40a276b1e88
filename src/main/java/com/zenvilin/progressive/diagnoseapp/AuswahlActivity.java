/*
 * Shows the topic picker; tapping a topic button stores its label and question file in static
 * fields, sets MainActivity's flags and opens MainActivity.
 */
package com.zenvilin.progressive.diagnoseapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class AuswahlActivity extends AppCompatActivity {

    public static String titleString = "";
    public static String dateiName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auswahl);
    }

    // Jeder Themen-Button trägt seine Fragen-Datei als Tag
    public void themaWaehlen(View view) {
        titleString = ((Button) view).getText().toString();
        dateiName = (String) view.getTag();
        // Both depri.txt and diabetes.txt set depriOn, so choosing diabetes.txt sets both flags.
        MainActivity.depriOn = dateiName.equals("depri.txt") || dateiName.equals("diabetes.txt");
        MainActivity.diabetesOn = dateiName.equals("diabetes.txt");
        // Resets the counter before MainActivity starts, so each chosen topic begins at zero.
        MainActivity.currentZahl = 0;
        startActivity(new Intent(AuswahlActivity.this, MainActivity.class));
    }
}
