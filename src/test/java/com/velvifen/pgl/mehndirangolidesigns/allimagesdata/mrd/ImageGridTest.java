/*
 * Robolectric tests that open the jokes and quotes categories through the shared Screens helpers.
 * They check which numbered image range each tapped heading's grid shows, and what a tap on a grid
 * image does online and offline. Each test starts the stub server first, because the category
 * lists and images load from it.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd;

import static com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage.MainActivityQuotes;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.SecondPage.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageGridTest {

    @Before
    public void server() {
        StubServer.start();
    }

    /** Checks the grid's title and its first and last image numbers. */
    static void assertGrid(Activity grid, String title, String first, String last) throws Exception {
        // The grid for every heading checked here is the same SecondPage MainActivity class, so
        // only the title and the numbers tell the headings apart.
        assertTrue(grid instanceof MainActivity);
        assertEquals(title, grid.getTitle());
        ListView list = rows(grid);
        assertEquals(first, text(list, 0, R.id.nameTxt));
        // Screens.text builds the row from the adapter, so the last row can be read even when it
        // is far off screen.
        assertEquals(last, text(list, list.getCount() - 1, R.id.nameTxt));
        // The row count must equal the inclusive span. For example, "1466" to "4708" needs 4708 -
        // 1466 + 1 = 3243 rows, and "0" to "25000" needs 25001.
        assertEquals(Integer.parseInt(last) - Integer.parseInt(first) + 1, list.getCount());
    }

    @Test
    public void headingOpensTheGridOfItsRange() throws Exception {
        assertGrid(grid(0), "Marathi Jokes - 5", "1466", "4708");
    }

    @Test
    public void headingsPickTheirRangeAndOthersFallToTheDefault() throws Exception {
        assertGrid(grid(1), "Marathi Jokes - 6", "4709", "6939");
        assertGrid(grid(2), "Hindi Jokes", "0", "25000");
        Activity quotes = open(MainActivityQuotes.class);
        // The quotes category's first row leads to the range 10001 to 20000, and follow opens the
        // grid from the intent that row started.
        rows(quotes).getChildAt(0).performClick();
        Activity grid = follow(quotes);
        assertGrid(grid, "Quotes Collection - 10", "10001", "20000");
        ImageView first = (ImageView) rows(grid).getChildAt(0).findViewById(R.id.movieImage);
        assertTrue(shows(first, RED));
    }

    @Test
    public void gridTapOpensTheViewerOnThatImage() throws Exception {
        // Heading row 2 is Hindi Jokes, whose numbers start at 0, so the image at grid row 1 is
        // number 1.
        Activity viewer = viewer(2, 1);
        assertEquals("1", ((EditText) viewer.findViewById(R.id.etNumber)).getText().toString());
        assertTrue(shows((ImageView) viewer.findViewById(R.id.imgView), GREEN));
    }

    @Test
    public void offlineTapToasts() throws Exception {
        Activity grid = grid(2);
        ConnectivityManager cm = (ConnectivityManager) grid.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the tap must only toast and start no viewer.
        shadowOf(cm).setActiveNetworkInfo(null);
        rows(grid).getChildAt(0).findViewById(R.id.movieImage).performClick();
        assertTrue(toasted("Sorry! Not Connected To Internet."));
        assertNull(shadowOf(grid).getNextStartedActivity());
    }
}
