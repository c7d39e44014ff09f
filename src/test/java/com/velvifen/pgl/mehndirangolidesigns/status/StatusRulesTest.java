/*
 * Robolectric tests of the status section's rules. The bundled database files are copied once and
 * keep changes made on the device. Each viewer opened on a later status numbers and steps from it.
 * Swipes are told apart by their main direction and a minimum distance. The viewer tests reuse
 * StatusTabsTest's assertShows and tapRow.
 */
package com.velvifen.pgl.mehndirangolidesigns.status;

import static com.velvifen.pgl.mehndirangolidesigns.status.StatusTabsTest.assertShows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.velvifen.pgl.mehndirangolidesigns.OnSwipeTouchListener;
import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.status.database.DatabaseHelper1;
import com.velvifen.pgl.mehndirangolidesigns.status.database.DatabaseHelper7;
import com.velvifen.pgl.mehndirangolidesigns.status.displaystatus.*;
import com.velvifen.pgl.mehndirangolidesigns.status.tabs.MainActivityForTabs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatusRulesTest {

    /**
     * Precondition: the query matches at least one row, since moveToFirst is not checked before
     * the column is read.
     */
    static String firstMessage(Cursor cursor, int column) {
        cursor.moveToFirst();
        return cursor.getString(column);
    }

    @Test
    public void eachHelperCopiesItsOwnBundledFileOnceAndKeepsRowsWrittenOnTheDevice() {
        Context context = RuntimeEnvironment.getApplication();
        // For each helper, checkAndCopyDatabase is called before openDatabase, so the file is in
        // place when it is opened.
        DatabaseHelper1 mix = new DatabaseHelper1(context);
        mix.checkAndCopyDatabase();
        mix.openDatabase();
        DatabaseHelper7 marathi = new DatabaseHelper7(context);
        marathi.checkAndCopyDatabase();
        marathi.openDatabase();
        // Both files hold a "message" table, with the text in different columns.
        assertEquals("Mix shayari 1: a short sample line.",
                firstMessage(mix.QueryData("select * from message where smsId = 1"), 1));
        assertEquals("Marathi status 1 of Marathi Topic 1: a short sample line.",
                firstMessage(marathi.QueryData("select * from message where smsId = 1"), 2));

        // Marks row 1 in the device copy; column 3 of that row then reads "Y".
        marathi.updateEntry("message", 1);
        marathi.close();
        // A new helper runs the copy check again. The "Y" surviving shows the bundled file was not
        // copied over the changed one.
        DatabaseHelper7 again = new DatabaseHelper7(context);
        again.checkAndCopyDatabase();
        again.openDatabase();
        assertEquals("Y", firstMessage(again.QueryData("select * from message where smsId = 1"), 3));
    }

    /** Opens a viewer on the second status of its first category, as a tab would with statusId. */
    static Activity openOnSecond(Class<? extends Activity> viewer, String table) {
        // Category 1, starting on statusId 2 with firstValue 1 and a total of 10, so the viewer
        // should show the second of ten.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), viewer);
        intent.putExtra("catId", 1);
        intent.putExtra("statusId", 2);
        intent.putExtra("firstValue", 1);
        intent.putExtra("tableName", table);
        intent.putExtra("tvTotalStatusNumber", 10);
        intent.putExtra("displayTotalStatusNo", 10);
        // These three viewers take the shimmer title as a string resource id; the rest take plain
        // text.
        if (viewer == StatusView.class || viewer == StatusView2.class
                || viewer == com.velvifen.pgl.mehndirangolidesigns.allimagesdata.status.displaystatus.StatusView1.class) {
            intent.putExtra("tvForShimmerTitle", R.string.app_name);
        } else {
            intent.putExtra("tvForShimmerTitle", "Topic");
        }
        return Robolectric.buildActivity(viewer, intent).setup().get();
    }

    @Test
    public void viewersOpenedOnALaterStatusCountAndStepFromIt() {
        // Each case is a viewer class, the table it reads, and the text its statuses start with
        // before their number.
        Object[][] cases = {
                {StatusView.class, "message", "Marathi status "},
                {StatusView2.class, "Englishstatus", "English status "},
                {StatusView3.class, "Englishstatus", "English status "},
                {StatusView4.class, "Hindistatus", "Hindi status "},
                {StatusView5.class, "sheroshayari_shayari", "Shayari "},
                {StatusView6.class, "aq_lists", "Quote "},
                {StatusView7.class, "message", "Marathi status "},
                {StatusView8.class, "aq_lists", "Quote "},
                {com.velvifen.pgl.mehndirangolidesigns.allimagesdata.status.displaystatus.StatusView1.class, "message", "Mix shayari "},
                {com.velvifen.pgl.mehndirangolidesigns.allimagesdata.status.displaystatus.StatusView5.class, "sheroshayari_shayari", "Shayari "},
                {com.velvifen.pgl.mehndirangolidesigns.allimagesdata.status.displaystatus.StatusView8.class, "aq_lists", "Quote "},
        };
        for (Object[] c : cases) {
            Activity viewer = openOnSecond((Class<? extends Activity>) c[0], (String) c[1]);
            // Opened on status 2, the viewer shows "2" of "10", and the right button then moves it
            // to 3.
            assertShows(viewer, c[2] + "2", "2", "10");
            viewer.findViewById(R.id.btnRight).performClick();
            assertShows(viewer, c[2] + "3", "3", "10");
        }
    }

    static void fling(View.OnTouchListener listener, View view, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        // The fling starts at (400, 400) and reaches its end in three even moves 10 ms apart. For
        // example, dx = -300 moves x to 300, 200 and 100, then lifts at 100.
        float x = 400, y = 400;
        listener.onTouch(view, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 3; i++) {
            listener.onTouch(view, MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x + dx * i / 3, y + dy * i / 3, 0));
        }
        listener.onTouch(view, MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    @Test
    public void flingsBeyondTheThresholdSwipeByTheirMainDirection() throws Exception {
        final StringBuilder swipes = new StringBuilder();
        View view = new View(RuntimeEnvironment.getApplication());
        OnSwipeTouchListener listener = new OnSwipeTouchListener(view.getContext()) {
            @Override
            public void onSwipeLeft() {
                swipes.append("L");
            }

            @Override
            public void onSwipeRight() {
                swipes.append("R");
            }

            @Override
            public void onSwipeUp() {
                swipes.append("U");
            }

            @Override
            public void onSwipeDown() {
                swipes.append("D");
            }
        };
        // The larger axis of each fling decides its direction: (-300, 40) is left and (40, -300)
        // is up.
        fling(listener, view, -300, 40);
        fling(listener, view, 300, -40);
        fling(listener, view, 40, -300);
        fling(listener, view, -40, 300);
        // A 60 px move across adds nothing, so it falls short of the swipe distance.
        fling(listener, view, 60, 0);
        assertEquals("LRUD", swipes.toString());

        // In a viewer a left swipe goes to the next status and a right swipe back.
        Activity tabs = Robolectric.buildActivity(MainActivityForTabs.class).setup().get();
        // Lets the tab list finish loading before a row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Activity viewer = StatusTabsTest.tapRow(tabs, R.id.tab3, 0);
        View layout = viewer.findViewById(R.id.relativeLayout1);
        // The viewer's swipe handling sits on relativeLayout1, so flings are fed straight to that
        // listener.
        View.OnTouchListener swipe = shadowOf(layout).getOnTouchListener();
        fling(swipe, layout, -300, 0);
        // A left fling goes from status 1 to status 2 of the 575 in tab 3's first row.
        assertShows(viewer, "Mix shayari 2:", "2", "575");
        fling(swipe, layout, 300, 0);
        assertShows(viewer, "Mix shayari 1:", "1", "575");
    }
}
