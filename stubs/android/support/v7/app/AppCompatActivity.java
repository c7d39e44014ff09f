// Stand-in for the support library's AppCompatActivity: a plain platform Activity.
package android.support.v7.app;

import android.app.Activity;

/**
 * Needs no AppCompat theme, unlike the real class, which throws without one.
 */
public class AppCompatActivity extends Activity {
}
