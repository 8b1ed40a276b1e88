/*
 * Runs a branching questionnaire read from an asset text file: einlesen collects the lines,
 * verarbeiten builds Frage, Diagnose and Antwort objects in the static fragen list, and changeText
 * shows the entry whose index equals currentZahl on up to four buttons. A click follows its
 * answer's nextFrage, pushes it onto gedruecktliste and calls changeText again, and the toolbar
 * arrow pops that history. A Diagnose, index 777, a finished depri score or every eighth screen
 * goes to loadWerbung. It shows a loaded interstitial or starts the next activity at once, and
 * onAdClosed repeats that routing after the ad. Much of the state is static and shared with other
 * activities.
 */
package com.zenvilin.progressive.diagnoseapp;

import android.content.Intent;
import android.content.res.AssetManager;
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

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

/**
 * Counts changeText calls for the ad rhythm. Starting at -1, the eighth call reaches 7 and
 * triggers loadWerbung. It is an instance field, so each new MainActivity starts counting afresh.
 */
int activityCounter = -1;
    public static int anzahlSeiten=2;
/**
 * Name of the result text file for the evaluation screen, built from a Diagnose text or chosen by
 * depriErgebnis.
 */
public static String auswertungName="";
    /**
     * Index of the entry currently shown; every lookup goes through getFrage with this value.
     */
    public static int currentZahl=0;
public static int depriCounter=0;
/**
 * Holds one score per answer given while depriOn is set, 4 for button1 down to 1 for button4. The
 * toolbar arrow removes the last one again.
 */
public static ArrayList<Integer> depriPoints=new ArrayList<>();
public static boolean depriOn=false;
public static boolean diabetesOn=false;
/**
 * Number of scored answers after which depriErgebnis picks a result.
 */
public static int anzahlDepriFragen=21;
/**
 * loadAuswertung routes the next ad close or fallback to AuswertungActivity. loadBauch routes it
 * to MainActivityBauch. bauchWerbungMachen lets the ad before MainActivityBauch appear once, until
 * onBackPressed sets it again.
 */
private static boolean loadAuswertung=false;
private static boolean loadBauch=false;
private static boolean bauchWerbungMachen=true;

/**
 * Visited indices in order, starting with 0 from verarbeiten. The last element is the current
 * screen and the one before it is where the toolbar arrow leads.
 */
public static ArrayList<Integer> gedruecktliste=new ArrayList<>();
/**
 * Parsed entries searched by getFrage. The list is cleared when a Diagnose is reached or the user
 * leaves, so verarbeiten must rebuild it before changeText runs.
 */
public static ArrayList<Antwortziel> fragen=new ArrayList<>();
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    Button fragenText;
    ImageView bild;

    /**
     * Raw asset lines longer than five characters, kept only between einlesen and the end of
     * verarbeiten.
     */
    private List<String> liste=new ArrayList<>();

    InterstitialAd mInterstitialAd;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(AuswahlActivity.titleString);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The SDK is initialised with the app id before any ad object is created.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");


        // The interstitial is created and a first request sent right away, so it may already be
        // loaded when loadWerbung checks isLoaded.
        mInterstitialAd = new InterstitialAd(MainActivity.this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");



        requestNewInterstitial();

        // After the ad is dismissed a new one is requested for the next break. The flags then pick
        // the target: loadAuswertung wins over loadBauch, and without either the flow continues in
        // MainActivity2. loadBauch is cleared here so a later ad does not lead to
        // MainActivityBauch again.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                requestNewInterstitial();

                if(loadAuswertung){
                    startActivity(new Intent(MainActivity.this,AuswertungActivity.class));
                }

                else if(loadBauch){
                    loadBauch=false;
                    startActivity(new Intent(MainActivity.this,MainActivityBauch.class));
                }

                    else{
                    startActivity(new Intent(MainActivity.this,MainActivity2.class));
                }
            }
        });

            // The file must be parsed before changeText, which looks currentZahl up in fragen.
            // currentZahl itself is not reset by verarbeiten and keeps its static value.
            einlesen();
            verarbeiten();


        // The views are looked up before changeText, which writes to all of them.
        fragenText = (Button) findViewById(R.id.buttonFrage);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);
        bild = (ImageView) findViewById(R.id.imageView3);

        // Starts the question text three sp above the base size. changeText overrides this for
        // ordinary questions but keeps it for picture questions.
        fragenText.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse+3);

        changeText();



          /*      Button with listener */

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                    // A history holding only the starting 0 leaves nothing to step back to. The
                    // run is therefore reset and AuswahlActivity is brought back with
                    // FLAG_ACTIVITY_CLEAR_TOP.
                    if(gedruecktliste.size()==1){
                        auswertungName="";
                        currentZahl=0;
                        fragen.clear();

                        startActivity(new Intent(MainActivity.this,AuswahlActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    }
                    else {
                        // Decremented because changeText below increments it again, so stepping
                        // back does not advance the ad rhythm. For example, with gedruecktliste
                        // [0, 12, 42] the screen returns to 12 and the list becomes [0, 12].
                        activityCounter--;
                        currentZahl = gedruecktliste.get(gedruecktliste.size() - 2);
                        gedruecktliste.remove(gedruecktliste.size() - 1);

                        // Removing one score per step back keeps depriPoints in step with the
                        // answers, and depriCounter never drops below zero.
                        if (depriPoints.size() > 0) {
                            depriPoints.remove(depriPoints.size() - 1);
                            if (depriCounter > 0) {
                                depriCounter--;
                            }
                        }
                        changeText();


                }
            }

        });



        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each button adds its own score, 4 here down to 1 for button4, once currentZahl
                // is at least 2. The score is added before the text check below. The 21st scored
                // answer makes depriErgebnis choose a result file.
                if (depriOn&&currentZahl>=2){
                    depriPoints.add(4);
                    depriCounter++;
                    if(depriCounter>=anzahlDepriFragen){
                        depriErgebnis();
                    }
                }


                // changeText empties every button first, so an empty text marks a button without
                // an answer on this screen, and a click on it does not navigate. Otherwise answer
                // 0 of the current Frage supplies the next index.
                if(button1.getText().length()>0) {
                    Frage frage = (Frage) getFrage(currentZahl);
                            currentZahl = frage.antworten.get(0).nextFrage;
                            gedruecktliste.add(currentZahl);
                            changeText();
                        }
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same scoring as button1, with 3 points.
                if (depriOn&&currentZahl>=2){
                    depriPoints.add(3);
                    depriCounter++;
                    if(depriCounter>=anzahlDepriFragen){
                        depriErgebnis();
                    }
                }

                if(button2.getText().length()>0) {
                    Frage frage = (Frage) getFrage(currentZahl);
                    // Answer 1 of the current Frage gives the next index.
                    currentZahl = frage.antworten.get(1).nextFrage;
                    gedruecktliste.add(currentZahl);
                    changeText();
                }
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (depriOn&&currentZahl>=2){
                    // Same scoring, with 2 points.
                    depriPoints.add(2);
                    depriCounter++;
                    if(depriCounter>=anzahlDepriFragen){
                        depriErgebnis();
                    }
                }
                if(button3.getText().length()>0) {
                    Frage frage = (Frage) getFrage(currentZahl);
                    currentZahl = frage.antworten.get(2).nextFrage;
                    gedruecktliste.add(currentZahl);
                    changeText();
                }
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (depriOn&&currentZahl>=2){
                    // Same scoring, with the lowest value of 1.
                    depriPoints.add(1);
                    depriCounter++;
                    if(depriCounter>=anzahlDepriFragen){
                        depriErgebnis();
                    }
                }

                if(button4.getText().length()>0) {
                    Frage frage = (Frage) getFrage(currentZahl);
                    currentZahl = frage.antworten.get(3).nextFrage;
                    gedruecktliste.add(currentZahl);
                    changeText();
                }
            }
        });


    }

    /**
     * Sums depriPoints and maps the total to one of three files: up to 30, up to 42, or above 42.
     * With 21 answers of 1 to 4 points the total lies between 21 and 84. For example, 21 answers
     * on button3 give 42 and select depri2.txt. loadWerbung then moves on according to the current
     * flags.
     */
    private void depriErgebnis() {

        if(getDepriPoints()<=30){
            auswertungName="depri1.txt";
        }
        else if(getDepriPoints()<=42){
            auswertungName="depri2.txt";
        }

        else{
            auswertungName="depri3.txt";
        }
        loadWerbung();
    }


    /**
     * Clears all four button texts, then takes exactly one route: an ad break when the counter
     * reaches 7, MainActivityBauch for index 777, a two-answer picture screen for indices 501 to
     * 749, or otherwise a normal Frage or a Diagnose. Only the picture and Frage routes fill in
     * the question text.
     */
    public void changeText() {

        button1.setText("");
        button2.setText("");
        button3.setText("");
        button4.setText("");




/*              WERBUNG            */
         activityCounter++;
        if(activityCounter>=7){
            // Reset to -1 so the next eight calls run before the following break. This screen is
            // not rendered, and the flow continues in MainActivity2, either after the ad or
            // directly.
            activityCounter=-1;
            loadWerbung();
        }
        /*          AUFRUFE IN MainBauchAct.             */


        else if(currentZahl==777){
            loadBauch=true;
            loadWerbung();
        }

/*     BILD     */

       // Kopf, Gallenblase, Magen, Blinddarm, Einatmen


        else if(currentZahl>500&&currentZahl<750){
            // Picture questions always use the first two answers. button1's LayoutParams object
            // with weight 100 is given to button2 as well, so both share that weight.
            fragenText.setText(getFrage(currentZahl).getText());
            Frage frage=(Frage) getFrage(currentZahl);

            button1.setText(frage.antworten.get(0).text);
            button2.setText(frage.antworten.get(1).text);


            button3.setVisibility(View.GONE);
            button4.setVisibility(View.GONE);

            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams) button1.getLayoutParams();
            param1.weight=100;
            button1.setLayoutParams(param1);
            button2.setLayoutParams(param1);

            bild.setVisibility(View.VISIBLE); // visible

            // Only these five indices have an image; any other index in the range keeps the image
            // set before.
            if(currentZahl==555) {
                bild.setImageResource(R.drawable.kopf);
            }
            else if(currentZahl==669){
                bild.setImageResource(R.drawable.blinddarm);
            }
            else if(currentZahl==700){
                bild.setImageResource(R.drawable.gallenblase);
            }
            else if(currentZahl==701){
                bild.setImageResource(R.drawable.einatmen);
            }
            else if(currentZahl==702){
                bild.setImageResource(R.drawable.magen);
            }

        }


        else {

            bild.setVisibility(View.GONE); // gone

            // getFrage returns an empty Frage with index -1 when no entry matches, which lands in
            // this branch with empty question text.
            if(getFrage(currentZahl) instanceof Frage) {
                fragenText.setText(getFrage(currentZahl).getText());
                Frage frage = (Frage) getFrage(currentZahl);

                // Question texts over 120 characters use two sp below the base size, others two
                // above.
                if(fragenText.getText().length()>120){
                    fragenText.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse-2);
                }
                else {
                    fragenText.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse + 2);
                }


                // The answer count picks the layout. Four answers use a 60-character limit for the
                // smaller text and weight 140. Three use an 80-character limit and weight 185, and
                // two use weight 255. button2's LayoutParams object is reused for button3 and
                // button4, so they share its weight.
                if (frage.antworten.size() > 3) {
                    button1.setText(frage.antworten.get(0).text);
                    button2.setText(frage.antworten.get(1).text);
                    button3.setText(frage.antworten.get(2).text);
                    button4.setText(frage.antworten.get(3).text);

                    if (frage.antworten.get(0).text.length()>60){
                        button1.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse - 2);
                    }
                    else {
                        button1.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse + 2);
                    }
                    if (frage.antworten.get(1).text.length()>60){
                        button2.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse - 2);
                    }
                    else {
                        button2.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse + 2);
                    }
                    if (frage.antworten.get(2).text.length()>60){
                        button3.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse - 2);
                    }
                    else {
                        button3.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse + 2);
                    }
                    if (frage.antworten.get(3).text.length()>60){
                        button4.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse - 2);
                    }
                    else {
                        button4.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse + 2);
                    }

                    button3.setVisibility(View.VISIBLE);
                    button4.setVisibility(View.VISIBLE);


                    LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams) button1.getLayoutParams();

                    LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams) button2.getLayoutParams();

                    param1.weight=140;

                    param2.weight=140;


                    button1.setLayoutParams(param1);
                    button2.setLayoutParams(param2);
                    button3.setLayoutParams(param2);
                    button4.setLayoutParams(param2);

                }
                else if (frage.antworten.size() > 2) {
                    button1.setText(frage.antworten.get(0).text);
                    button2.setText(frage.antworten.get(1).text);
                    button3.setText(frage.antworten.get(2).text);

                    if (frage.antworten.get(0).text.length()>80){
                        button1.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse - 2);
                    }
                    else {
                        button1.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse + 2);
                    }
                    if (frage.antworten.get(1).text.length()>80){
                        button2.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse - 2);
                    }
                    else {
                        button2.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse + 2);
                    }
                    if (frage.antworten.get(2).text.length()>80){
                        button3.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse - 2);
                    }
                    else {
                        button3.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse + 2);
                    }

                    button3.setVisibility(View.VISIBLE);
                    button4.setVisibility(View.GONE);

                    LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams) button1.getLayoutParams();

                    LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams) button2.getLayoutParams();

                    param1.weight=185;

                    param2.weight=185;


                    button1.setLayoutParams(param1);
                    button2.setLayoutParams(param2);
                    button3.setLayoutParams(param2);




                }
                else if (frage.antworten.size() > 1) {
                    // With fewer than two answers none of these branches runs, the buttons keep
                    // the empty text set at the top, and clicks on them do nothing.
                    button1.setText(frage.antworten.get(0).text);
                    button2.setText(frage.antworten.get(1).text);

                    if (frage.antworten.get(0).text.length()>80){
                        button1.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse - 2);
                    }
                    else {
                        button1.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse + 2);
                    }
                    if (frage.antworten.get(1).text.length()>80){
                        button2.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse - 2);
                    }
                    else {
                        button2.setTextSize(TypedValue.COMPLEX_UNIT_SP, StartActivity.schriftGroesse + 2);
                    }

                    button3.setVisibility(View.GONE);
                    button4.setVisibility(View.GONE);

                    LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams) button1.getLayoutParams();

                    LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams) button2.getLayoutParams();

                    param1.weight=255;

                    param2.weight=255;

                    button1.setLayoutParams(param1);
                    button2.setLayoutParams(param2);
                }

            }
            else if(getFrage(currentZahl) instanceof Diagnose) {
                // A Diagnose ends the questionnaire. Its text plus .txt names the result file,
                // fragen is emptied, and loadAuswertung sends the flow to AuswertungActivity.
                auswertungName=getFrage(currentZahl).getText()+".txt";

                fragen.clear();

                loadAuswertung=true;
                loadWerbung();
            }



        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        // Adds no items; returning true still lets the menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The settings item is consumed without any action.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Opens the asset named by AuswahlActivity.dateiName and keeps only lines longer than five
     * characters, which drops blank lines before parsing. Any exception, such as a missing asset,
     * is printed and ends the reading.
     */
    private void einlesen() {
        try {
            AssetManager mngr = getAssets();
            InputStream is = mngr.open(AuswahlActivity.dateiName);

            BufferedReader reader=new BufferedReader(new InputStreamReader(is));



            String str;

            if(is!=null){
                while ((str = reader.readLine())!=null){

                    if(str.length()>5){
                        liste.add(str);
                    }

                }
            }
            is.close();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Resets the run state and builds fragen from liste. Lines starting with $ are questions and
     * receive the answer lines that follow them. Lines starting with % are diagnoses, and any
     * other line is an answer. The first line is always read as a question, so liste must hold at
     * least one line.
     */
    private void verarbeiten() {   // MAIN VERARBEITUNG:
        gedruecktliste.clear();
        gedruecktliste.add(0);
        fragen.clear();
        depriPoints.clear();
        depriCounter=0;
        loadAuswertung=false;
        MainActivity2.loadAuswertung=false;
        Frage ersteFrage;
        // Prefixing 1 and subtracting 1000 turns the characters at positions 1 to 3 into a number.
        // For example, "$012 Text" gives 1012 - 1000 = 12, and the text "Text" starts at position
        // 5.
        int ersterIndex=Integer.parseInt("1"+liste.get(0).substring(1, 4));
        ersterIndex= ersterIndex-1000;
        ersteFrage=new Frage(liste.get(0).substring(5,liste.get(0).length()),ersterIndex);

        fragen.add(ersteFrage);

        Frage current=ersteFrage;

        for(int i=1;i<liste.size();i++){
            if(liste.get(i).length()>0) {
                if (liste.get(i).charAt(0) == '$') {
                int index =Integer.parseInt("1"+liste.get(i).substring(1,4));
                index=index-1000;
                Frage neueFrage=new Frage(liste.get(i).substring(5, liste.get(i).length()),index);

                fragen.add(neueFrage);
                current=neueFrage;
            }
                else if (liste.get(i).charAt(0) == '%') {
                int index =Integer.parseInt("1"+liste.get(i).substring(1,4));
                index=index-1000;
                Diagnose neueDiagnose=new Diagnose(liste.get(i).substring(5, liste.get(i).length()),index);
                fragen.add(neueDiagnose);
            }

            else{
                // Answer lines start with the number itself: "042 Yes" gives nextFrage 42 and the
                // text "Yes" from position 4.
                Antwort neueAntwort=new Antwort();
               neueAntwort.text= liste.get(i).substring(4, liste.get(i).length());
                neueAntwort.nextFrage=Integer.parseInt("1"+liste.get(i).substring(0, 3));
                neueAntwort.nextFrage-=1000;

                current.antworten.add(neueAntwort);
            }
            }
        }
        // The raw lines are no longer needed once fragen is built.
        liste.clear();
    }



    private void requestNewInterstitial() {
        // Each request marks the emulator as a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Shows the interstitial when one is loaded and leaves the navigation to onAdClosed. Otherwise
     * it starts the target activity at once, so the flow never waits for an ad.
     */
    private void loadWerbung() {

        if(loadBauch){
            // The ad before MainActivityBauch is shown only while bauchWerbungMachen is set, and
            // showing it clears the flag. After that MainActivityBauch opens directly until
            // onBackPressed sets it again.
            if(bauchWerbungMachen&&mInterstitialAd.isLoaded()) {
                bauchWerbungMachen=false;
                mInterstitialAd.show();
            }
            else{
                loadBauch=false;
                startActivity(new Intent(MainActivity.this,MainActivityBauch.class));
            }
        }
        else {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                if (loadAuswertung) {
                    startActivity(new Intent(MainActivity.this, AuswertungActivity.class));
                } else {
                    startActivity(new Intent(MainActivity.this, MainActivity2.class));
                }

            }
        }


            }



    /**
     * Linear search by getIndex that returns the first match. When no entry has the index, it
     * returns a new Frage with empty text and index -1 instead of null, so callers can call
     * getText on the result.
     */
    public static Antwortziel getFrage(int index) {

        for(int i=0;i<fragen.size();i++){
            if(fragen.get(i).getIndex()==index){
                return fragen.get(i);
            }
        }

        return new Frage("",-1);
    }



    /**
     * Resets the run, including the once-per-run ad before MainActivityBauch. Instead of calling
     * super, it returns to AuswahlActivity with FLAG_ACTIVITY_CLEAR_TOP, which closes the
     * activities above it when it is already in the task.
     */
    @Override
    public void onBackPressed() {       //      ANDROID BACK


        loadBauch = false; bauchWerbungMachen=true; auswertungName="";
        currentZahl = 0;
        fragen.clear();

                        startActivity(new Intent(MainActivity.this, AuswahlActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

    }

    /**
     * Plain sum of all recorded scores; 0 when none are recorded.
     */
    public static int getDepriPoints() {

        int x=0;

        for(int i=0;i<depriPoints.size();i++){
            x+=depriPoints.get(i);
        }

        return x;
    }

    /**
     * Removes an element that equals its predecessor. Because the index moves on after each
     * removal, [0, 5, 5, 5] becomes [0, 5, 5]. Any exception is swallowed.
     */
    public static void removeDoppelte(){            // gedruecktliste:

        try{
        for(int i=1;i<gedruecktliste.size();i++){
            if(gedruecktliste.get(i).equals(gedruecktliste.get(i-1))){
                gedruecktliste.remove(i);
            }
        }
        }catch(Exception e){

            }

    }


}
