/*
 * Checks the category screens against the stub server. The jokes screen must list the three
 * headings of its file in order, and each other category must show its own file's first heading.
 * With the server stopped, a screen must show the connection toast.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd;

import static com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ImageCategoryTest {

    @Before
    public void server() {
        StubServer.start();
    }

    @Test
    public void categoryListsTheHeadingsOfItsFile() throws Exception {
        ListView list = rows(open(MainActivityJokes.class));
        assertEquals(3, list.getCount());
        assertEquals("Marathi Jokes - 5", text(list, 0, R.id.textViewHead));
        assertEquals("Marathi Jokes - 6", text(list, 1, R.id.textViewHead));
        assertEquals("Hindi Jokes", text(list, 2, R.id.textViewHead));
    }

    @Test
    public void eachScreenReadsItsOwnFileAndAFailedReadToasts() throws Exception {
        // screens and first are parallel arrays: first[i] is the first heading that screens[i]
        // must show.
        Class<?>[] screens = {FestivalRangoliDesigns.class, FestivalMehndiDesigns.class, MainActivityActress.class,
                MainActivityQuotes.class, HindiShayari.class, MainActivityFashion.class, MainActivityFestivalWishes.class};
        String[] first = {"Diwali Rangoli Designs", "Hand Mehndi Designs", "Actress Photos", "Quotes Collection - 10",
                "Hindi Shayari", "Fashion Designs", "Diwali Wishes"};
        for (int i = 0; i < screens.length; i++) {
            ListView list = rows(open(screens[i].asSubclass(Activity.class)));
            assertEquals(first[i], text(list, 0, R.id.textViewHead));
        }
        // With the server stopped the request fails, so the screen takes its toast path.
        StubServer.stop();
        try {
            open(FestivalMehndiDesigns.class);
            assertTrue(toasted("Please check internet connection."));
        } finally {
            StubServer.start();
        }
    }
}
