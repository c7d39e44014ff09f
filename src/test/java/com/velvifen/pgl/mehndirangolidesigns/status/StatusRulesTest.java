package com.velvifen.pgl.mehndirangolidesigns.status;

import static com.velvifen.pgl.mehndirangolidesigns.status.StatusTabsTest.assertShows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.velvifen.pgl.mehndirangolidesigns.OnSwipeTouchListener;
import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.status.database.DatabaseHelper1;
import com.velvifen.pgl.mehndirangolidesigns.status.database.DatabaseHelper7;
import com.velvifen.pgl.mehndirangolidesigns.status.tabs.MainActivityForTabs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatusRulesTest {

    static String firstMessage(Cursor cursor, int column) {
        cursor.moveToFirst();
        return cursor.getString(column);
    }

    @Test
    public void eachHelperCopiesItsOwnBundledFileOverTheOldCopyOnEveryOpen() {
        Context context = RuntimeEnvironment.getApplication();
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

        marathi.myDatabase.execSQL("delete from message");
        marathi.myDatabase.close();
        DatabaseHelper7 again = new DatabaseHelper7(context);
        again.checkAndCopyDatabase();
        again.openDatabase();
        assertEquals(740, DatabaseUtils.queryNumEntries(again.myDatabase, "message"));
    }

    static void fling(View.OnTouchListener listener, View view, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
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
        fling(listener, view, -300, 40);
        fling(listener, view, 300, -40);
        fling(listener, view, 40, -300);
        fling(listener, view, -40, 300);
        fling(listener, view, 60, 0);
        assertEquals("LRUD", swipes.toString());

        // In a viewer a left swipe goes to the next status and a right swipe back.
        Activity tabs = Robolectric.buildActivity(MainActivityForTabs.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Activity viewer = StatusTabsTest.tapRow(tabs, R.id.tab3, 0);
        View layout = viewer.findViewById(R.id.relativeLayout1);
        View.OnTouchListener swipe = shadowOf(layout).getOnTouchListener();
        fling(swipe, layout, -300, 0);
        assertShows(viewer, "Mix shayari 2:", "2", "575");
        fling(swipe, layout, 300, 0);
        assertShows(viewer, "Mix shayari 1:", "1", "575");
    }
}
