/*
 * Stand-in for the Android support library's AppCompatActivity (not served by Maven Central):
 * a plain android.app.Activity whose support action bar is the framework's action bar.
 */
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Returns the framework ActionBar, unlike the support library's own type.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
