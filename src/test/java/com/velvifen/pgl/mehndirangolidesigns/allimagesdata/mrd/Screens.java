package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage.MainActivityJokes;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Drives the image screens the way a user moves through them. */
public class Screens {

    /**
     * The colours are 0xRRGGBB without alpha, and are compared one channel at a time through
     * near().
     */
    public static final int RED = 0xff0000, GREEN = 0x00ff00, BLUE = 0x0000ff;

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper until the check holds (network answers come on other threads); the
     * clock moves on too, for Picasso's batched deliveries.
     */
    public static boolean await(Check check) throws Exception {
        // 500 rounds of 20 ms idle plus 20 ms sleep allow about 10 s of looper time and 10 s of
        // wall time before giving up with false.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (check.holds()) {
                return true;
            }
            // The real sleep lets network threads answer between idles.
            Thread.sleep(20);
        }
        return false;
    }

    public interface Check {
        boolean holds() throws Exception;
    }

    public static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Follows the activity the given one started last. */
    public static Activity follow(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The started class is built with the same intent, so its extras reach the new screen.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The screen's list, once it shows rows. */
    public static ListView rows(Activity activity) throws Exception {
        final ListView list = (ListView) activity.findViewById(R.id.recyclerView);
        // The await result is ignored. A list that never fills comes back empty, and the caller's
        // asserts then fail.
        await(new Check() {
            public boolean holds() {
                return list.getChildCount() > 0;
            }
        });
        return list;
    }

    /** The text of a row's view with the given id (the row is made as the list makes it). */
    public static String text(ListView list, int position, int id) {
        // A null convertView makes a new row, so any adapter position works, not only laid-out
        // children.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Opens the grid of the jokes category's heading at the given row. */
    public static Activity grid(int headingRow) throws Exception {
        Activity category = open(MainActivityJokes.class);
        // getChildAt needs laid-out rows, which rows() waits for.
        rows(category).getChildAt(headingRow).performClick();
        return follow(category);
    }

    /** Opens the viewer from a tap on the image at the given row of the heading's grid (row 2, "Hindi Jokes": 0 to 25000). */
    public static Activity viewer(int headingRow, int imageRow) throws Exception {
        Activity grid = grid(headingRow);
        rows(grid).getChildAt(imageRow).findViewById(R.id.movieImage).performClick();
        return follow(grid);
    }

    /** Waits until the view shows a loaded image of about the given colour. */
    public static boolean shows(final ImageView view, final int rgb) throws Exception {
        return await(new Check() {
            public boolean holds() {
                if (!(view.getDrawable() instanceof BitmapDrawable)) {
                    return false;
                }
                // Only pixel (4, 4) is read, so the served image must have the expected colour
                // there.
                int pixel = ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(4, 4);
                return near(Color.red(pixel), Color.red(rgb)) && near(Color.green(pixel), Color.green(rgb))
                        && near(Color.blue(pixel), Color.blue(rgb));
            }
        });
    }

    static boolean near(int a, int b) {
        // The allowed difference is under 48 per channel. For example, 220 matches 255 (difference
        // 35) but 200 does not (difference 55).
        return Math.abs(a - b) < 48;
    }

    public static boolean toasted(final String text) throws Exception {
        return await(new Check() {
            public boolean holds() {
                // Only the latest toast counts. An earlier matching toast followed by another one
                // does not hold.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }
}
