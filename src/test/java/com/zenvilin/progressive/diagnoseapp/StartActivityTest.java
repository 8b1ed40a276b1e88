/*
 * Launches the app the way the launcher would and checks the welcome screen: the font size
 * adjusted for the configured screen, the greeting text, and the button that opens the topic
 * selection.
 */
package com.zenvilin.progressive.diagnoseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * The qualifiers give an mdpi screen of 1280 × 800 dp, which is density 1 and, at 160 dpi, 8 ×
     * 5 inches, a diagonal of about 9.4 inches.
     */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-mdpi")
    public void startZeigtWillkommenUndOeffnetAuswahl() throws Exception {
        // The private static flag is set to true by reflection and the size starts at 18 before
        // launch, so the expected value does not depend on earlier tests.
        Field setSchrift = StartActivity.class.getDeclaredField("setSchrift");
        setSchrift.setAccessible(true);
        setSchrift.set(null, true);
        StartActivity.schriftGroesse = 18;

        Context context = RuntimeEnvironment.getApplication();
        Intent start = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        // Starting from 18, the launch yields 18 − 4 − 2 + 5 + 7 = 24.
        StartActivity activity = Ablauf.oeffnen(StartActivity.class, start);

        // Dichte unter 2: -4 und -2; ein Tablet über 8,4 Zoll: +5 und +7
        assertEquals(24, StartActivity.schriftGroesse);
        assertTrue(Ablauf.frage(activity).startsWith("Lieber User!"));
        // button2 on the welcome screen opens AuswahlActivity.
        activity.findViewById(R.id.button2).performClick();
        Ablauf.weiter(activity, AuswahlActivity.class);
    }
}
