/*
 * Test helpers that move through the app the way a user would. Each step takes the Intent that the
 * previous activity started, checks its target class and opens that activity with it, so the tests
 * follow the app's real chain of screens. Answers are given by clicking the four answer buttons by
 * number, going back means clicking the toolbar's arrow, and frage reads the current question from
 * its button.
 */
package com.zenvilin.progressive.diagnoseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import org.robolectric.Robolectric;

// Geht durch die App wie ein Nutzer: jede Activity, die die App startet, wird geöffnet
class Ablauf {

    static <T extends Activity> T oeffnen(Class<T> klasse, Intent intent) {
        // setup() runs the activity through create, start and resume and makes it visible, so its
        // views and whatever onCreate started are ready when this returns.
        return Robolectric.buildActivity(klasse, intent).setup().get();
    }

    static <T extends Activity> T weiter(Activity activity, Class<T> erwartet) {
        // getNextStartedActivity removes the Intent from the queue, so a second call sees the next
        // one; if nothing was started it is null and the next line throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(erwartet.getName(), intent.getComponent().getClassName());
        return oeffnen(erwartet, intent);
    }

    // Zurück zur Auswahl schließt die Fragen-Seiten, die über ihr liegen
    static void zurAuswahl(Activity activity) {
        // Peeking leaves the Intent in the queue, so weiter can still take it afterwards.
        assertTrue((shadowOf(activity).peekNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        weiter(activity, AuswahlActivity.class);
    }

    static MainActivity thema(int themenButton) {
        AuswahlActivity auswahl = oeffnen(AuswahlActivity.class, null);
        auswahl.findViewById(themenButton).performClick();
        return weiter(auswahl, MainActivity.class);
    }

    static String frage(Activity activity) {
        return ((Button) activity.findViewById(R.id.buttonFrage)).getText().toString();
    }

    static Button knopf(Activity activity, int nummer) {
        int[] ids = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};
        // Numbers 1 to 4 map to button1 to button4; any other number throws
        // ArrayIndexOutOfBoundsException.
        return activity.findViewById(ids[nummer - 1]);
    }

    static void antworten(Activity activity, int... nummern) {
        for (int nummer : nummern) {
            knopf(activity, nummer).performClick();
        }
    }

    // Der Pfeil der Toolbar
    static void zurueck(Activity activity) {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The navigation arrow is an ImageButton child of the toolbar, and every such child
            // gets clicked.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }
}
