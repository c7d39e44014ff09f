/*
 * Checks the beauty tips screen against the stub server. Opening it twice must leave exactly two
 * rows in MyDb, proving seeding happens only on the first open. Both headings must then be listed
 * in order. Tapping the second must open a screen titled with it and set
 * MyAdapterFirstPage.setUrlLink to that tip's image set url.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd;

import static com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage.MyAdapterFirstPage;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.beauty_tips_by_trisha.DatabaseDir.MyDb;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.beauty_tips_by_trisha.FirstPage.SelectCategory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BeautyTipsTest {

    @Before
    public void server() {
        StubServer.start();
    }

    @Test
    public void tipsFillTheDbOnceAndListAndOpenTheirGrid() throws Exception {
        // The first open seeds the table; the second must find rows and skip seeding.
        open(SelectCategory.class);
        Activity tips = open(SelectCategory.class);
        MyDb db = new MyDb(tips).open();
        assertEquals(2, db.getTableRowCount());
        db.close();
        ListView list = rows(tips);
        assertEquals("Face Pack Tips", text(list, 0, R.id.textViewHead));
        assertEquals("Hair Care Tips", text(list, 1, R.id.textViewHead));
        list.getChildAt(1).performClick();
        assertEquals("Hair Care Tips", follow(tips).getTitle());
        assertEquals("http://images.example/beauty/2%20", MyAdapterFirstPage.setUrlLink);
    }
}
