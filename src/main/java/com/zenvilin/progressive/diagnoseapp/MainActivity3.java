/*
 * Runs a multiple-choice question walk over static state shared through MainActivity: currentZahl
 * picks the current question, gedruecktliste records the path of visited numbers, and depriPoints
 * with depriCounter collect scores while depriOn is set. Each answer button looks up the current
 * Frage, jumps to that answer's nextFrage, appends it to the path and calls changeText, which
 * redraws the screen or, on reaching a Diagnose or the number 777, ends the walk through
 * loadWerbung. loadWerbung shows the interstitial when one is loaded, and onAdClosed then opens
 * MainActivityBauch or AuswertungActivity depending on loadBauch. The toolbar arrow steps back one
 * path entry, while the back key resets the walk.
 */
package com.zenvilin.progressive.diagnoseapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity3 extends AppCompatActivity {

    Button fragenText;
    Button button1, button2, button3, button4;
    ImageView bild;
    /**
     * Starts at -1 because the first changeText in onCreate raises it to 0; every changeText adds
     * one and every step back through the toolbar arrow subtracts one.
     */
    int activityCounter=-1;
    /**
     * Static, so it survives recreation of this activity; changeText sets it when currentZahl is
     * 777 so that the next screen is MainActivityBauch instead of AuswertungActivity, and both
     * places that open MainActivityBauch clear it first.
     */
    private static boolean loadBauch = false;
    /**
     * Starts false and is cleared again after an ad has been shown on the way to
     * MainActivityBauch; loadWerbung shows that ad only while it is true.
     */
    private static boolean bauchWerbungMachen = false;
    InterstitialAd mInterstitialAd;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_main3);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(AuswahlActivity.titleString);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // The first ad is requested at once so it may already be loaded when the walk ends;
        // requestNewInterstitial only needs mInterstitialAd to exist, not the listener.
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A new ad is requested on every close so that a later loadWerbung can find
                // isLoaded true again; then the navigation the ad interrupted is carried out.
                requestNewInterstitial();
                if (loadBauch) {
                    loadBauch = false;
                    startActivity(new Intent(MainActivity3.this, MainActivityBauch.class));
                }
                else {
                    startActivity(new Intent(MainActivity3.this, AuswertungActivity.class));
                }
            }
        });

        fragenText = (Button)findViewById(R.id.buttonFrage);
        button1 = (Button)findViewById(R.id.button1);
        button2 = (Button)findViewById(R.id.button2);
        button3 = (Button)findViewById(R.id.button3);
        button4 = (Button)findViewById(R.id.button4);
        bild = (ImageView)findViewById(R.id.imageView3);
        // Must run after every view is bound, since it writes all four buttons and the image.
        changeText();

        // Runs after changeText, so the first question always starts 3 sp above the shared size,
        // overriding the length-based size changeText just chose; later questions get the
        // changeText size.
        fragenText.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse+3);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A path of one entry has no earlier question, so the walk is reset and
                // AuswahlActivity is brought back with FLAG_ACTIVITY_CLEAR_TOP, which removes the
                // activities above it.
                if(MainActivity.gedruecktliste.size()==1){
                    MainActivity.auswertungName="";
                    MainActivity.currentZahl=0;
                    MainActivity.fragen.clear();
                    startActivity(new Intent(MainActivity3.this, AuswahlActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
                else{
                    activityCounter--;
                    // The second-to-last entry becomes current before the last is removed; e.g.
                    // path [0, 12, 30] gives currentZahl 12 and leaves [0, 12].
                    MainActivity.currentZahl = MainActivity.gedruecktliste.get(MainActivity.gedruecktliste.size()-2);
                    MainActivity.gedruecktliste.remove(MainActivity.gedruecktliste.size()-1);
                    // One recorded score is dropped per step back, and the counter is lowered but
                    // never below zero.
                    if(MainActivity.depriPoints.size()>0){
                        MainActivity.depriPoints.remove(MainActivity.depriPoints.size()-1);
                        if(MainActivity.depriCounter>0)
                            MainActivity.depriCounter--;
                    }
                    changeText();
                }
            }
        });

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In depri mode questions numbered 2 and up are scored, button1 giving 4, button2
                // 3, button3 2 and button4 1; once depriCounter reaches anzahlDepriFragen the
                // result is computed and return skips the normal step.
                if (MainActivity.depriOn && MainActivity.currentZahl>=2) {
                    MainActivity.depriPoints.add(4);
                    MainActivity.depriCounter++;
                    if (MainActivity.depriCounter >= MainActivity.anzahlDepriFragen) {
                        depriErgebnis();
                        return;
                    }
                }
                // An empty label means changeText found no answer for this slot, so only a score
                // recorded above can result from the click.
                if (button1.getText().length()>0) {
                    Frage frage = (Frage) MainActivity.getFrage(MainActivity.currentZahl);
                    // The first answer's nextFrage becomes current and is pushed on the path,
                    // which is what lets the toolbar arrow come back here.
                    MainActivity.currentZahl = frage.antworten.get(0).nextFrage;
                    MainActivity.gedruecktliste.add(MainActivity.currentZahl);
                    changeText();
                }
            }

        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as button1, worth 3 points; the second answer is followed.
                if (MainActivity.depriOn && MainActivity.currentZahl>=2) {
                    MainActivity.depriPoints.add(3);
                    MainActivity.depriCounter++;
                    if (MainActivity.depriCounter >= MainActivity.anzahlDepriFragen) {
                        depriErgebnis();
                        return;
                    }
                }
                if (button2.getText().length()>0) {
                    Frage frage = (Frage) MainActivity.getFrage(MainActivity.currentZahl);
                    MainActivity.currentZahl = frage.antworten.get(1).nextFrage;
                    MainActivity.gedruecktliste.add(MainActivity.currentZahl);
                    changeText();
                }
            }

        });
        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (MainActivity.depriOn && MainActivity.currentZahl>=2) {
                    // Same rule, worth 2 points; the third answer is followed.
                    MainActivity.depriPoints.add(2);
                    MainActivity.depriCounter++;
                    if (MainActivity.depriCounter >= MainActivity.anzahlDepriFragen) {
                        depriErgebnis();
                        return;
                    }
                }
                if (button3.getText().length()>0) {
                    Frage frage = (Frage) MainActivity.getFrage(MainActivity.currentZahl);
                    MainActivity.currentZahl = frage.antworten.get(2).nextFrage;
                    MainActivity.gedruecktliste.add(MainActivity.currentZahl);
                    changeText();
                }
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (MainActivity.depriOn && MainActivity.currentZahl>=2) {
                    // Same rule, worth 1 point; the fourth answer is followed.
                    MainActivity.depriPoints.add(1);
                    MainActivity.depriCounter++;
                    if (MainActivity.depriCounter >= MainActivity.anzahlDepriFragen) {
                        depriErgebnis();
                        return;
                    }
                }
                if (button4.getText().length()>0) {
                    Frage frage = (Frage) MainActivity.getFrage(MainActivity.currentZahl);
                    MainActivity.currentZahl = frage.antworten.get(3).nextFrage;
                    MainActivity.gedruecktliste.add(MainActivity.currentZahl);
                    changeText();
                }
            }
        });
    }

    /**
     * Maps the value of MainActivity.getDepriPoints onto one of three result files, with different
     * bands per mode; e.g. 30 without diabetesOn is above 25 and at most 42, giving depri2.txt,
     * while 30 with diabetesOn is at most 34, giving diabetes3.txt. Scores and counter are cleared
     * before loadWerbung so a new run starts from zero.
     */
    private void depriErgebnis(){
        if (!MainActivity.diabetesOn) {
            if (MainActivity.getDepriPoints() <= 25)
                MainActivity.auswertungName = "depri1.txt";
            else if (MainActivity.getDepriPoints() <= 42)
                MainActivity.auswertungName = "depri2.txt";
            else
                MainActivity.auswertungName = "depri3.txt";
            MainActivity.depriPoints.clear();
            MainActivity.depriCounter = 0;
            loadWerbung();
        }
        else{
            if (MainActivity.getDepriPoints() <= 34)
                MainActivity.auswertungName = "diabetes3.txt";
            else if(MainActivity.getDepriPoints() <= 46)
                MainActivity.auswertungName = "diabetes2.txt";
            else
                MainActivity.auswertungName = "diabetes1.txt";
            MainActivity.depriPoints.clear();
            MainActivity.depriCounter = 0;
            loadWerbung();
        }
    }

    /**
     * Clears all four labels first so an unfilled slot stays empty and its click handler ignores
     * it. Then it branches on currentZahl: 777 hands over to the body-picture screen, 501 to 749
     * shows a two-answer question with a picture, and any other number shows a Frage or finishes
     * at a Diagnose.
     */
    public void changeText(){
        button1.setText("");
        button2.setText("");
        button3.setText("");
        button4.setText("");
        activityCounter++;
        if (MainActivity.currentZahl==777) {
            loadBauch=true;
            loadWerbung();
        }
        else if (MainActivity.currentZahl>500 && MainActivity.currentZahl<750){
            fragenText.setText(MainActivity.getFrage(MainActivity.currentZahl).getText());
            Frage frage = (Frage)MainActivity.getFrage(MainActivity.currentZahl);
            button1.setText(frage.antworten.get(0).text);
            button2.setText(frage.antworten.get(1).text);
            button3.setVisibility(View.GONE);
            button4.setVisibility(View.GONE);
            // From here on button1 and button2 hold the same LayoutParams object, so a weight set
            // later through either one changes both.
            LinearLayout.LayoutParams param1 = (LinearLayout.LayoutParams)button1.getLayoutParams();
            param1.weight=100;
            button1.setLayoutParams(param1);
            button2.setLayoutParams(param1);
            bild.setVisibility(View.VISIBLE);

            // Only these five numbers choose a picture; any other number in the range leaves the
            // image resource as it was.
            if (MainActivity.currentZahl==555)bild.setImageResource(R.drawable.kopf);
            else if (MainActivity.currentZahl==669)bild.setImageResource(R.drawable.blinddarm);
            else if (MainActivity.currentZahl==700)bild.setImageResource(R.drawable.gallenblase);
            else if (MainActivity.currentZahl==701)bild.setImageResource(R.drawable.einatmen);
            else if (MainActivity.currentZahl==702)bild.setImageResource(R.drawable.magen);
        }
        else {
            bild.setVisibility(View.GONE);
        // A Frage fills the buttons, a Diagnose ends the walk; anything else leaves the buttons
        // empty and the question text unchanged.
        if (MainActivity.getFrage(MainActivity.currentZahl) instanceof Frage) {
            fragenText.setText(MainActivity.getFrage(MainActivity.currentZahl).getText());
            Frage frage = (Frage) MainActivity.getFrage(MainActivity.currentZahl);

            // Long questions shrink: base size 18 gives 16 sp above 120 characters and 20 sp
            // otherwise.
            if (fragenText.getText().length() > 120) fragenText.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse-2);
            else fragenText.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse+2);

            // Four or more answers fill all four buttons, and only the first four are shown;
            // labels over 60 characters get the smaller size. Fewer than two answers match no
            // branch, leaving every button empty.
            if (frage.antworten.size() > 3) {
                button1.setText(frage.antworten.get(0).text);
                button2.setText(frage.antworten.get(1).text);
                button3.setText(frage.antworten.get(2).text);
                button4.setText(frage.antworten.get(3).text);

                if (frage.antworten.get(0).text.length() > 60) button1.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse-2);
                else button1.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse+2);

                if (frage.antworten.get(1).text.length() > 60) button2.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse-2);
                else button2.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse+2);

                if (frage.antworten.get(2).text.length() > 60) button3.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse-2);
                else button3.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse+2);

                if (frage.antworten.get(3).text.length() > 60) button4.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse-2);
                else button4.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse+2);

                button3.setVisibility(View.VISIBLE);
                button4.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams param1 = (LinearLayout.LayoutParams) button1.getLayoutParams();
                LinearLayout.LayoutParams param2 = (LinearLayout.LayoutParams) button2.getLayoutParams();
                // Weights fall as the button count rises: 140 for four, 185 for three and 255 for
                // two; buttons 3 and 4 take button2's params object.
                param1.weight = 140;
                param2.weight = 140;
                button1.setLayoutParams(param1);
                button2.setLayoutParams(param2);
                button3.setLayoutParams(param2);
                button4.setLayoutParams(param2);
            }

            else if (frage.antworten.size() > 2) {
                // Three answers hide button4, and labels only shrink beyond 80 characters.
                button1.setText(frage.antworten.get(0).text);
                button2.setText(frage.antworten.get(1).text);
                button3.setText(frage.antworten.get(2).text);

                if (frage.antworten.get(0).text.length() > 80) button1.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse-2);
                else button1.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse+2);

                if (frage.antworten.get(1).text.length() > 80) button2.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse-2);
                else button2.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse+2);

                if (frage.antworten.get(2).text.length() > 80) button3.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse-2);
                else button3.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse+2);

                button3.setVisibility(View.VISIBLE);
                button4.setVisibility(View.GONE);
                LinearLayout.LayoutParams param1 = (LinearLayout.LayoutParams) button1.getLayoutParams();
                LinearLayout.LayoutParams param2 = (LinearLayout.LayoutParams) button2.getLayoutParams();
                param1.weight = 185;
                param2.weight = 185;
                button1.setLayoutParams(param1);
                button2.setLayoutParams(param2);
                button3.setLayoutParams(param2);
            }
            else if (frage.antworten.size() > 1) {
                // Two answers hide buttons 3 and 4.
                button1.setText(frage.antworten.get(0).text);
                button2.setText(frage.antworten.get(1).text);

                if (frage.antworten.get(0).text.length() > 80) button1.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse-2);
                else button1.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse+2);

                if (frage.antworten.get(1).text.length() > 80) button2.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse-2);
                else button2.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse+2);

                button3.setVisibility(View.GONE);
                button4.setVisibility(View.GONE);
                LinearLayout.LayoutParams param1 = (LinearLayout.LayoutParams) button1.getLayoutParams();
                LinearLayout.LayoutParams param2 = (LinearLayout.LayoutParams) button2.getLayoutParams();
                param1.weight = 255;
                param2.weight = 255;
                button1.setLayoutParams(param1);
                button2.setLayoutParams(param2);
            }
        }
        else if (MainActivity.getFrage(MainActivity.currentZahl) instanceof Diagnose) {
            // The Diagnose text plus ".txt" names the result file, e.g. text "Migraene" gives
            // "Migraene.txt"; the question list is cleared before leaving.
            MainActivity.auswertungName=MainActivity.getFrage(MainActivity.currentZahl).getText()+".txt";
            MainActivity.fragen.clear();
            loadWerbung();
        }
    }}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so the menu is empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == R.id.action_settings){
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void requestNewInterstitial() {
        // The emulator is registered as a test device for this request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    private void loadWerbung(){
        if(loadBauch) {
            // On the way to MainActivityBauch an ad is shown only when allowed and loaded, and
            // loadBauch stays true so onAdClosed opens MainActivityBauch; otherwise that screen is
            // opened at once.
            if (bauchWerbungMachen && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                bauchWerbungMachen = false;
            } else {
                loadBauch = false;
                startActivity(new Intent(MainActivity3.this, MainActivityBauch.class));
            }
        }
        else{
            // On the way to the results, onAdClosed opens AuswertungActivity after a shown ad;
            // without a loaded ad it is opened directly.
            if (mInterstitialAd.isLoaded()) mInterstitialAd.show();
            else startActivity(new Intent(MainActivity3.this, AuswertungActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
            // Replaces the default back behaviour: the walk state is reset and AuswahlActivity is
            // brought to the top, clearing the activities above it.
            loadBauch=false;
            MainActivity.auswertungName = "";
            MainActivity.currentZahl = 0;
            MainActivity.fragen.clear();
            startActivity(new Intent(this, AuswahlActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

    }
}
