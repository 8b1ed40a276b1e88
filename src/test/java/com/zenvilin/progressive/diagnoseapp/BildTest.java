/*
 * Checks the screens that use pictures. One is a page of the headache dialog that shows an image
 * and offers only two answers. The other is the abdomen map, where a tap on one area of the
 * picture opens the question for that area and a tap outside all areas does nothing. Taps are sent
 * as raw touch events at fractions of the image's width and height.
 */
package com.zenvilin.progressive.diagnoseapp;

import static com.zenvilin.progressive.diagnoseapp.Ablauf.antworten;
import static com.zenvilin.progressive.diagnoseapp.Ablauf.frage;
import static com.zenvilin.progressive.diagnoseapp.Ablauf.knopf;
import static com.zenvilin.progressive.diagnoseapp.Ablauf.thema;
import static com.zenvilin.progressive.diagnoseapp.Ablauf.weiter;
import static com.zenvilin.progressive.diagnoseapp.Ablauf.zurueck;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BildTest {

    @Test
    public void bildfrageZeigtBildUndZweiAntworten() {
        MainActivity main = thema(R.id.buttonKopf);
        // Answers 1 and then 2 reach the image page of the headache dialog.
        antworten(main, 1, 2);
        ImageView bild = main.findViewById(R.id.imageView3);
        assertEquals(View.VISIBLE, bild.getVisibility());
        assertEquals(R.drawable.kopf, shadowOf(bild.getDrawable()).getCreatedFromResId());
        assertEquals("Nein", knopf(main, 2).getText().toString());
        // With two answers, buttons 3 and 4 are GONE, not merely empty.
        assertEquals(View.GONE, knopf(main, 3).getVisibility());
        assertEquals(View.GONE, knopf(main, 4).getVisibility());

        antworten(main, 2);
        assertEquals("Tut nur eine Seite des Kopfes weh?", frage(main));
        // The next page hides the image again, so each page sets its own image visibility.
        assertEquals(View.GONE, bild.getVisibility());
    }

    @Test
    public void bauchkarteFuehrtJeBereichZuSeinerFrage() {
        MainActivity main = thema(R.id.buttonBauch);
        // Seven answers of 1 reach the end of MainActivity's pages.
        antworten(main, 1, 1, 1, 1, 1, 1, 1);
        // Opening MainActivity2 at this point starts MainActivityBauch without any click, so two
        // weiter calls in a row reach the map.
        MainActivityBauch bauch = weiter(weiter(main, MainActivity2.class), MainActivityBauch.class);
        ImageView bild = bauch.findViewById(R.id.imageView);

        tippen(bild, 0.1f, 0.1f);
        // A tap near the top left corner, at 10 % of width and height, hits no area and starts
        // nothing.
        assertNull(shadowOf(bauch).peekNextStartedActivity());

        tippen(bild, 0.35f, 0.5f);
        MainActivity2 main2 = weiter(bauch, MainActivity2.class);
        assertEquals("Strahlt der Schmerz in die rechte Schulter aus?", frage(main2));
        // One tap starts exactly one activity: once weiter has taken it, the queue is empty.
        assertNull(shadowOf(bauch).peekNextStartedActivity());
        zurueck(main2);
        // The arrow on an area's first question leads back to the map.
        weiter(main2, MainActivityBauch.class);

        zurueck(bauch);
        // The arrow on the map leads back to the question that opened it.
        assertEquals("Können Sie zeigen, wo es am meisten weh tut?", frage(weiter(bauch, MainActivity2.class)));

        // Together with the tap above, these four taps cover left and right at half and at three
        // quarters of the height, and each opens its own first question.
        tippen(bild, 0.6f, 0.5f);
        assertEquals("Werden die Schmerzen nach dem Essen stärker?", frage(weiter(bauch, MainActivity2.class)));
        tippen(bild, 0.35f, 0.75f);
        assertEquals("Hat der Schmerz am Nabel begonnen und ist nach rechts unten gewandert?",
                frage(weiter(bauch, MainActivity2.class)));
        tippen(bild, 0.6f, 0.75f);
        assertEquals("Sind Sie älter als 50 Jahre?", frage(weiter(bauch, MainActivity2.class)));
    }

    // Drücken, Bewegen und Loslassen an derselben Stelle
    private static void tippen(ImageView bild, float x, float y) {
        for (int aktion : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Fractions are multiplied by the view's current size, so x = 0.35 on a view 400 px
            // wide is 140 px. Down time, event time and meta state are all 0.
            bild.dispatchTouchEvent(MotionEvent.obtain(0, 0, aktion, x * bild.getWidth(), y * bild.getHeight(), 0));
        }
    }
}
