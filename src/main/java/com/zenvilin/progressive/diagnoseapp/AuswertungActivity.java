/*
 * Shows the evaluation text for the diagnosis just reached. It reads the asset named by
 * MainActivity.auswertungName into one TextView, under a toolbar titled with
 * AuswahlActivity.titleString and at the font size StartActivity.schriftGroesse. Leaving by the
 * back key or the toolbar arrow clears the dialog state that MainActivity keeps in static fields,
 * then opens AuswahlActivity, so the next topic starts from its first question.
 */
package com.zenvilin.progressive.diagnoseapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AuswertungActivity extends AppCompatActivity {

    TextView auswertungText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auswertung);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(AuswahlActivity.titleString);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        auswertungText = (TextView) findViewById(R.id.textAuswertung);

        // The size is in sp, so schriftGroesse is scaled by the user's font scale like any sp
        // text.
        auswertungText.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse);
        auswertungText.setText(einlesen());

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow takes the same path as the back key, so both reset the dialog state.
                onBackPressed();
            }
        });
    }

    private String einlesen() {
        StringBuilder text = new StringBuilder();
        try {
            InputStream is = getAssets().open(MainActivity.auswertungName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String str;
            while ((str = reader.readLine()) != null) {
                // Every line gets its own newline, the last one too, so a file with the lines "a"
                // and "b" yields "a\nb\n".
                text.append(str).append("\n");
            }
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text.toString();
    }

    @Override
    public void onBackPressed() {
        // Clearing the name, the position and the list of asked questions makes the next topic
        // start at its first question rather than where this one ended.
        MainActivity.auswertungName = "";
        MainActivity.currentZahl = 0;
        MainActivity.fragen.clear();
        startActivity(new Intent(AuswertungActivity.this, AuswahlActivity.class));
    }
}
