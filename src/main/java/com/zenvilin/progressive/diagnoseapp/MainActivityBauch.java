/*
 * Shows a body picture and turns a tap on it into the next question number: the touch listener
 * maps the release point to one of four regions, stores the matching number in
 * MainActivity.currentZahl and the gedruecktliste path, and opens MainActivity2. The toolbar arrow
 * steps back one path entry or resets, and also returns to MainActivity2, while the back key
 * resets the walk and returns to AuswahlActivity.
 */
package com.zenvilin.progressive.diagnoseapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class MainActivityBauch extends AppCompatActivity {

    ImageView bild;
    /**
     * Set only when the last release fell inside the tappable rectangle; only then is
     * MainActivity2 opened.
     */
    boolean weiter = false;
    Button fragenText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_bauch);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(AuswahlActivity.titleString);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        bild = (ImageView)findViewById(R.id.imageView);
        fragenText = (Button)findViewById(R.id.buttonFrage);

        fragenText.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse+2);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With one path entry the walk is reset; otherwise the second-to-last number
                // becomes current and the last entry is removed, and either way MainActivity2 is
                // opened.
                if(MainActivity.gedruecktliste.size()==1){
                    MainActivity.auswertungName="";
                    MainActivity.currentZahl=0;
                    MainActivity.fragen.clear();
                    startActivity(new Intent(MainActivityBauch.this, MainActivity2.class));
                }
                else{
                    MainActivity.currentZahl = MainActivity.gedruecktliste.get(MainActivity.gedruecktliste.size()-2);
                    MainActivity.gedruecktliste.remove(MainActivity.gedruecktliste.size()-1);
                    startActivity(new Intent(MainActivityBauch.this, MainActivity2.class));
                }
            }
        });

        bild.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Only the release acts; returning true for the other actions keeps this view
                // receiving the gesture so the ACTION_UP arrives.
                if(event.getAction()!=MotionEvent.ACTION_UP){
                    return true;
                }
                weiter=true;
                // Touch regions as fractions of the image size
                final int x = (int) event.getX();
                final int y = (int) event.getY();
                // The bounds scale with the view; e.g. 600 by 1200 pixels gives x 169 to 430 and y
                // 469 to 1100, split at y 705, with the upper half split at x 270 and the lower at
                // x 295.
                final int xAnfang = (int)(bild.getWidth()*0.283333);
                final int xEnde = (int)(bild.getWidth()*0.716667);
                final int xMitteUnten = (int)(bild.getWidth()*0.4916667);
                final int xMitteOben = (int)(bild.getWidth()*0.45);
                final int yMitte = (int)(bild.getHeight()*0.588);
                final int yEnde = (int)(bild.getHeight()*0.916667);
                final int yAnfang = (int)(bild.getHeight()*0.391666);

                // Upper left gives 5, upper right 50, lower left 102 and lower right 152; the
                // number is both made current and pushed on the path.
                if (x>=xAnfang && x<= xEnde && y>=yAnfang && y<= yEnde) {
                    if (y<yMitte){
                        if(x<xMitteOben){
                            MainActivity.gedruecktliste.add(5);
                            MainActivity.currentZahl=5;
                        }
                        else {
                            MainActivity.gedruecktliste.add(50);
                            MainActivity.currentZahl=50;
                        }
                    }
                    else{
                        if(x<xMitteUnten){
                            MainActivity.currentZahl=102;
                            MainActivity.gedruecktliste.add(102);
                        }
                        else {
                            MainActivity.currentZahl=152;
                            MainActivity.gedruecktliste.add(152);
                        }
                    }
                }
                else{
                    // Outside the rectangle nothing is stored and no screen is opened.
                    weiter=false;
                }

                if (weiter){
                    startActivity(new Intent(MainActivityBauch.this, MainActivity2.class));
                }

                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Resets the walk and returns to AuswahlActivity, clearing the activities above it,
        // instead of the default back behaviour.
        MainActivity.auswertungName="";
        MainActivity.currentZahl=0;
        MainActivity.fragen.clear();
        startActivity(new Intent(this, AuswahlActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

}
