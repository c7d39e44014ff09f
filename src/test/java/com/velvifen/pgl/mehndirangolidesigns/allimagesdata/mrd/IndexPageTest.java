/*
 * Robolectric test that the index page lists its ten categories and that tapping each row starts
 * the screen for that category. The stub server is started before it, as for the other screen
 * tests.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd;

import static com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage.*;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.IndexPage.MainActivityIndexPage;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.beauty_tips_by_trisha.FirstPage.SelectCategory;
import com.velvifen.pgl.mehndirangolidesigns.status.tabs.MainActivityForTabs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class IndexPageTest {

    @Before
    public void server() {
        StubServer.start();
    }

    @Test
    public void indexPageListsTheCategoriesAndEachRowOpensItsScreen() throws Exception {
        Activity index = open(MainActivityIndexPage.class);
        ListView list = rows(index);
        // The expected screens are in list order: index i is the activity that row i must start.
        Class<?>[] screens = {FestivalRangoliDesigns.class, FestivalMehndiDesigns.class, MainActivityActress.class,
                MainActivityQuotes.class, HindiShayari.class, MainActivityFashion.class, MainActivityJokes.class,
                SelectCategory.class, MainActivityForTabs.class, MainActivityFestivalWishes.class};
        assertEquals(10, list.getCount());
        assertEquals("Festival Rangoli Designs", text(list, 0, R.id.textViewHead));
        assertEquals("Festival Wishes Images", text(list, 9, R.id.textViewHead));
        for (int position = 0; position < screens.length; position++) {
            // Each row is built fresh from the adapter, so rows beyond the screen can be tapped
            // too. getNextStartedActivity removes the intent it returns, so each pass sees only
            // its own row's start.
            list.getAdapter().getView(position, null, list).findViewById(R.id.linearLayout).performClick();
            assertEquals(screens[position].getName(),
                    shadowOf(index).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
