/*
 * Follows the question dialog of the plain topics: choosing a topic, answering across pages, going
 * back with the arrow or the back key, and reaching a diagnosis with its evaluation. The dialog's
 * position and asked questions live in static fields of MainActivity. For that reason several
 * tests run more than one topic in a row, to check that each return to the selection clears that
 * state.
 */
package com.zenvilin.progressive.diagnoseapp;

import static com.zenvilin.progressive.diagnoseapp.Ablauf.antworten;
import static com.zenvilin.progressive.diagnoseapp.Ablauf.frage;
import static com.zenvilin.progressive.diagnoseapp.Ablauf.knopf;
import static com.zenvilin.progressive.diagnoseapp.Ablauf.thema;
import static com.zenvilin.progressive.diagnoseapp.Ablauf.weiter;
import static com.zenvilin.progressive.diagnoseapp.Ablauf.zurAuswahl;
import static com.zenvilin.progressive.diagnoseapp.Ablauf.zurueck;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {

    @Test
    public void themaOeffnetDialogMitTitelUndDatei() {
        MainActivity main = thema(R.id.buttonKopf);
        // Choosing the headache topic reads kopf.txt and switches both scored tests off.
        assertEquals("kopf.txt", AuswahlActivity.dateiName);
        assertFalse(MainActivity.depriOn);
        assertFalse(MainActivity.diabetesOn);
        assertEquals("Kopfschmerzen", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        assertEquals("Seit wann haben Sie Kopfschmerzen?", frage(main));
    }

    @Test
    public void antwortenFuehrenZurGenanntenFrage() {
        MainActivity main = thema(R.id.buttonBauch);
        assertEquals("Seit mehreren Wochen", knopf(main, 3).getText().toString());
        // Buttons beyond a page's number of answers are GONE; the first abdomen page has three.
        assertEquals(View.GONE, knopf(main, 4).getVisibility());
        antworten(main, 3);
        assertEquals("Wie stark sind die Schmerzen?", frage(main));
        assertEquals("Kaum auszuhalten", knopf(main, 4).getText().toString());
        antworten(main, 4);
        assertEquals("Haben Sie Fieber?", frage(main));
        assertEquals(View.GONE, knopf(main, 3).getVisibility());
        // With the two answers above these make six, so the seventh page is now shown.
        antworten(main, 2, 1, 3, 2);
        assertEquals("Können Sie zeigen, wo es am meisten weh tut?", frage(main));
        // Within MainActivity the pages change in place and no activity is started.
        assertNull(shadowOf(main).peekNextStartedActivity());

        // nach sieben Seiten geht der Dialog in MainActivity2 weiter
        antworten(main, 2);
        MainActivity2 main2 = weiter(main, MainActivity2.class);
        assertEquals("Haben Menschen in Ihrer Nähe die gleichen Beschwerden?", frage(main2));
    }

    @Test
    public void pfeilGehtEineFrageZurueckBackZurAuswahl() {
        MainActivity main = thema(R.id.buttonBauch);
        antworten(main, 1);
        zurueck(main);
        assertEquals("Seit wann haben Sie Bauchschmerzen?", frage(main));
        zurueck(main);
        // On the first question the arrow leaves for the selection instead, with CLEAR_TOP set.
        zurAuswahl(main);

        main = thema(R.id.buttonBauch);
        antworten(main, 1);
        main.onBackPressed();
        // The back key leaves from any question, not only the first, and also resets the position
        // and the question list.
        zurAuswahl(main);
        assertEquals(0, MainActivity.currentZahl);
        assertTrue(MainActivity.fragen.isEmpty());

        main = thema(R.id.buttonDepri);
        antworten(main, 1, 1, 1, 1, 1, 1, 1);
        MainActivity2 main2 = weiter(main, MainActivity2.class);
        main2.onBackPressed();
        // Back from MainActivity2 returns to the selection with CLEAR_TOP as well.
        zurAuswahl(main2);
    }

    @Test
    public void diagnoseZeigtIhreAuswertung() {
        MainActivity main = thema(R.id.buttonKopf);
        // Answer 1 on the image page of the headache dialog leads to a diagnosis.
        antworten(main, 1, 2, 1);
        AuswertungActivity auswertung = weiter(main, AuswertungActivity.class);
        TextView text = auswertung.findViewById(R.id.textAuswertung);
        // The evaluation begins with a heading line followed by an empty line.
        assertTrue(text.getText().toString().startsWith("Verdacht: Spannungskopfschmerz\n\n"));

        zurueck(auswertung);
        weiter(auswertung, AuswahlActivity.class);
        assertEquals("", MainActivity.auswertungName);
    }

    @Test
    public void zweiterDurchlaufNachDiagnoseGehtWeiter() {
        // eine Diagnose in MainActivity
        MainActivity main = thema(R.id.buttonKopf);
        antworten(main, 1, 2, 1);
        // Each run ends with back from the evaluation, so the next run starts from the state that
        // this leaves.
        weiter(main, AuswertungActivity.class).onBackPressed();

        // die siebte Seite führt zu MainActivity2, eine Diagnose dort
        main = thema(R.id.buttonBauch);
        // Answer 2 on the seventh abdomen page goes to a question in MainActivity2 rather than to
        // the map, and answer 1 there is a diagnosis.
        antworten(main, 1, 1, 1, 1, 1, 1, 2);
        MainActivity2 main2 = weiter(main, MainActivity2.class);
        antworten(main2, 1);
        weiter(main2, AuswertungActivity.class).onBackPressed();

        // die siebte Seite von MainActivity2 führt zu MainActivity3
        main = thema(R.id.buttonDepri);
        antworten(main, 1, 1, 1, 1, 1, 1, 1);
        main2 = weiter(main, MainActivity2.class);
        antworten(main2, 1, 1, 1, 1, 1, 1, 1);
        // In the depression test, answer 1 throughout continues past MainActivity2's seventh page
        // to MainActivity3.
        weiter(main2, MainActivity3.class);
    }
}
