/*
 * Adjusts the shared font size schriftGroesse once per process from screen density and diagonal,
 * shows the intro text, and opens AuswahlActivity on a button press. Other screens read
 * schriftGroesse, so this activity has to run first for them to get the adjusted value.
 */
package com.zenvilin.progressive.diagnoseapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

public class StartActivity extends AppCompatActivity {

    Button button1, button2;
    /**
     * Static and cleared after the first onCreate, so the adjustment is not repeated when this
     * activity is created again.
     */
    private static boolean setSchrift = true;
    public static int schriftGroesse= 18;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Float f = getResources().getDisplayMetrics().density;
        // The rules add up; e.g. density 1.5 on a 5-inch screen meets both low-density checks, 18
        // - 4 - 2 = 12, while density 2.5 on 7 inches gives 18 - 2 + 5 = 21, and above 8.4 inches
        // both size bonuses apply for +12.
        if (setSchrift){
            if(f<2){
                schriftGroesse-=4;
            }
            if(f<3){
                schriftGroesse-=2;
            }
            double inches = getScreenIncheSize();
            if(inches>6.4){
                schriftGroesse+=5;
            }
            if (inches>8.4){
                schriftGroesse+=7;
            }
        }

        setSchrift = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_start);
        button1 = (Button) findViewById(R.id.buttonFrage);
        button2 = (Button) findViewById(R.id.button2);

        button2.setTextSize(TypedValue.COMPLEX_UNIT_SP, schriftGroesse+2);

        String s = "Lieber User!\n\nDiese interaktiv gestaltete Diagnose-App ist gezielt für Patienten programmiert worden, die kein medizinisches Fachwissen besitzen.\n\n" +
                "Im Rahmen eines simulierten Arzt-Patient-Gesprächs bekommen Sie medizinische " +
                "Fragen gestellt, die Sie individuell beantworten können mit dem Ziel eine Verdachtsdiagnose zu erhalten. \n\n" +
                "Des Weiteren ermöglicht Ihnen diese App, mehr über Ihre Symptome und deren " +
                "Behandlung zu erfahren und sie bereitet Sie auf ein eventuell kommendes Arztgespräch vor.";
        button1.setText(s);
        button1.setTextSize(TypedValue.COMPLEX_UNIT_SP, schriftGroesse-1);

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartActivity.this, AuswahlActivity.class));
            }
        });
    }

    private double getScreenIncheSize()
    {
        // Returns the diagonal in inches from pixel size over densityDpi; e.g. 1080 by 1920 at 480
        // dpi gives 2.25 and 4 inches, and sqrt(5.0625 + 16) is about 4.59.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Pixel
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        int dens = dm.densityDpi;

        // Inche
        double wi = (double) width / (double) dens;
        double hi = (double) height / (double) dens;
        double x = Math.pow(wi, 2);
        double y = Math.pow(hi, 2);
        double screenInches = Math.sqrt(x + y);
        return screenInches;
    }
}
