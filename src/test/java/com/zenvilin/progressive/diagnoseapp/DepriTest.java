/*
 * Runs the two scored questionnaires, depression and diabetes, from the topic selection to the
 * evaluation, and checks that the text shown depends on the points collected. Points and count
 * live in static fields of MainActivity. The tests therefore also check that an abandoned run
 * leaves a later result unchanged, and that an answer taken back with the arrow is removed from
 * the count.
 */
package com.zenvilin.progressive.diagnoseapp;

import static com.zenvilin.progressive.diagnoseapp.Ablauf.antworten;
import static com.zenvilin.progressive.diagnoseapp.Ablauf.frage;
import static com.zenvilin.progressive.diagnoseapp.Ablauf.thema;
import static com.zenvilin.progressive.diagnoseapp.Ablauf.weiter;
import static com.zenvilin.progressive.diagnoseapp.Ablauf.zurueck;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DepriTest {

    // Beantwortet jede gezählte Frage mit demselben Button (1 = 4 Punkte, 4 = 1 Punkt)
    private static String durchlaufen(int themenButton, int antwort) {
        MainActivity main = thema(themenButton);
        // The first two answers on MainActivity are always 1 and are not counted; the five after
        // them are.
        antworten(main, 1, 1, antwort, antwort, antwort, antwort, antwort);
        MainActivity2 main2 = weiter(main, MainActivity2.class);
        antworten(main2, antwort, antwort, antwort, antwort, antwort, antwort, antwort);
        MainActivity3 main3 = weiter(main2, MainActivity3.class);
        // Five counted answers on MainActivity, seven on MainActivity2 and these eight make 20
        // with no activity started yet; the next answer is the last one.
        antworten(main3, antwort, antwort, antwort, antwort, antwort, antwort, antwort, antwort);
        assertNull(shadowOf(main3).peekNextStartedActivity());
        String letzteFrage = frage(main3);
        antworten(main3, antwort);
        AuswertungActivity auswertung = weiter(main3, AuswertungActivity.class);
        // After the last answer MainActivity3 stays on the same question and only starts
        // AuswertungActivity.
        assertEquals(letzteFrage, frage(main3));
        return ((TextView) auswertung.findViewById(R.id.textAuswertung)).getText().toString();
    }

    @Test
    public void depressionstestWaehltNachPunkten() {
        // Button 1 throughout gives the most points and button 4 the fewest, so each end of the
        // scale selects its own text.
        assertTrue(durchlaufen(R.id.buttonDepri, 1).startsWith("Auswertung: viele Anzeichen"));
        assertTrue(durchlaufen(R.id.buttonDepri, 4).startsWith("Auswertung: wenige Anzeichen"));
    }

    @Test
    public void diabetestestWaehltNachPunkten() {
        assertTrue(durchlaufen(R.id.buttonDiabetes, 1).startsWith("Auswertung: hohes Risiko"));
        assertTrue(durchlaufen(R.id.buttonDiabetes, 4).startsWith("Auswertung: geringes Risiko"));
    }

    @Test
    public void abgebrochenerTestZaehltNichtWeiter() {
        MainActivity main = thema(R.id.buttonDepri);
        antworten(main, 1, 1, 1, 1, 1);
        // The run is abandoned after five answers, three of them counted, before a full run
        // starts.
        main.onBackPressed();
        weiter(main, AuswahlActivity.class);
        assertTrue(durchlaufen(R.id.buttonDepri, 1).startsWith("Auswertung: viele Anzeichen"));
    }

    @Test
    public void pfeilInMainActivity2NimmtPunkteZurueck() {
        MainActivity main = thema(R.id.buttonDepri);
        antworten(main, 1, 1, 1, 1, 1, 1, 1);
        MainActivity2 main2 = weiter(main, MainActivity2.class);
        antworten(main2, 1);
        zurueck(main2);
        // Five counted answers on MainActivity plus one here make 6. The arrow takes back the
        // first answer here with its points and the repeated answer counts again, so the points
        // are 6 × 4 = 24.
        antworten(main2, 1);
        assertEquals(6, MainActivity.depriCounter);
        assertEquals(24, MainActivity.getDepriPoints());
    }
}
