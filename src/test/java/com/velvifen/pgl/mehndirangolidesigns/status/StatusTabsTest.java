/*
 * Robolectric tests of the status tabs screen. A fresh tabs activity opens before each test.
 * tapRow picks a tab, taps a row and opens the viewer it starts, and assertShows checks a viewer's
 * status text, current number and total. The tests cover paging, copy, share and favourites in the
 * Mix Shayari viewer, the favourites tab, tab lists rebuilt on the same fragment, and the status
 * range each category tab opens.
 */
package com.velvifen.pgl.mehndirangolidesigns.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.status.database.FavDatabase;
import com.velvifen.pgl.mehndirangolidesigns.status.displaystatus.FavStatusView;
import com.velvifen.pgl.mehndirangolidesigns.status.displaystatus.StatusView1;
import com.velvifen.pgl.mehndirangolidesigns.status.tabs.MainActivityForTabs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatusTabsTest {
    private Activity tabs;

    @Before
    public void openTabs() {
        tabs = Robolectric.buildActivity(MainActivityForTabs.class).setup().get();
        // Runs the work posted during setup, so the list is filled before a test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a tab, taps a row of its list and opens the screen the tap starts. */
    static Activity tapRow(Activity tabs, int tab, int row) throws Exception {
        tabs.findViewById(tab).performClick();
        // Lets the chosen tab's list fill before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) tabs.findViewById(R.id.recycler_view);
        // The row is built fresh from the adapter rather than taken from the visible children, so
        // rows far down the list, such as row 43, can be tapped.
        list.getAdapter().getView(row, null, list).performClick();
        Intent intent = shadowOf(tabs).getNextStartedActivity();
        // The started intent names the viewer class, which is then built with that same intent and
        // its extras.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static void assertShows(Activity a, String status, String current, String total) {
        // The status text only needs to start with the expected prefix; the failure message shows
        // the whole text.
        assertTrue(text(a, R.id.statusView), text(a, R.id.statusView).startsWith(status));
        assertEquals(current, text(a, R.id.tvCurrentStatusNumber));
        assertEquals(total, text(a, R.id.tvTotalStatusNumber));
    }

    @Test
    public void mixShayariRowOpensViewerThatPagesCopiesSharesAndSavesFavourite() throws Exception {
        ListView list = (ListView) tabs.findViewById(R.id.recycler_view);
        // The list shown straight after setup has 575 rows, the same total the Mix Shayari viewer
        // reports.
        assertEquals(575, list.getAdapter().getCount());
        View row = list.getAdapter().getView(4, null, list);
        assertEquals("5", ((TextView) row.findViewById(R.id.cat_id)).getText().toString());

        // Row 4 is category 5, so the viewer opens on Mix shayari 5.
        Activity viewer = tapRow(tabs, R.id.tab3, 4);
        assertTrue(viewer instanceof StatusView1);
        assertEquals("Mix Shayari", text(viewer, R.id.shimmer_tv));
        assertShows(viewer, "Mix shayari 5:", "5", "575");
        click(viewer, R.id.btnRight);
        assertShows(viewer, "Mix shayari 6:", "6", "575");
        // Two lefts after one right land one below the starting status: 6 to 5 to 4.
        click(viewer, R.id.btnLeft);
        click(viewer, R.id.btnLeft);
        assertShows(viewer, "Mix shayari 4:", "4", "575");

        click(viewer, R.id.btnCopy);
        ClipboardManager clipboard = (ClipboardManager) viewer.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(viewer, R.id.statusView), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Status copied.", ShadowToast.getTextOfLatestToast());

        click(viewer, R.id.imageShare);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        // The share button starts a chooser that wraps the send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text(viewer, R.id.statusView), share.getStringExtra(Intent.EXTRA_TEXT));
        click(viewer, R.id.btnWapp);
        assertEquals("com.whatsapp", shadowOf(viewer).getNextStartedActivity().getPackage());

        click(viewer, R.id.btnFav);
        assertEquals("Added in favourite.", ShadowToast.getTextOfLatestToast());
        // The favourite is saved with the exact text shown, read straight from the static
        // FavDatabase handle.
        assertEquals(text(viewer, R.id.statusView),
                DatabaseUtils.stringForQuery(FavDatabase.ourDatabase, "select status from favTable", null));
    }

    @Test
    public void favouritesTabListsSavedStatusesAndFavViewerPagesThem() throws Exception {
        Activity viewer = tapRow(tabs, R.id.tab3, 4);
        click(viewer, R.id.btnFav);
        // Saves statuses 5 and 6, so the favourites tab then has two rows.
        click(viewer, R.id.btnRight);
        click(viewer, R.id.btnFav);

        // Row 1 of the favourites list opens FavStatusView on the second saved status.
        Activity fav = tapRow(tabs, R.id.tab4, 1);
        ListView list = (ListView) tabs.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(fav instanceof FavStatusView);
        assertEquals("Favourites", text(fav, R.id.shimmer_tv));
        assertShows(fav, "Mix shayari 6:", "2", "2");
        click(fav, R.id.btnRight);
        // At either end the arrows toast and keep the shown status.
        assertEquals("This is last status.", ShadowToast.getTextOfLatestToast());
        assertShows(fav, "Mix shayari 6:", "2", "2");
        click(fav, R.id.btnLeft);
        assertShows(fav, "Mix shayari 5:", "1", "2");
        click(fav, R.id.btnLeft);
        assertEquals("This is first status.", ShadowToast.getTextOfLatestToast());
        click(fav, R.id.btnFav);
        // Saving an already saved status toasts and adds no row.
        assertEquals("Already Added in favourite.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, DatabaseUtils.queryNumEntries(FavDatabase.ourDatabase, "favTable"));
    }

    @Test
    public void aTabViewBuiltAgainOnTheSameFragmentListsEachRowOnce() throws Exception {
        int[] tabButtons = {R.id.tab3, R.id.tab4, R.id.tab5, R.id.tab6, R.id.tab7, R.id.tab8, R.id.tab9};
        for (int tab : tabButtons) {
            tabs.findViewById(tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            int rows = ((ListView) tabs.findViewById(R.id.recycler_view)).getAdapter().getCount();
            Fragment fragment = tabs.getFragmentManager().findFragmentById(R.id.tabContainer);
            // Detaching and attaching rebuilds the view on the same fragment instance, and
            // commitNow applies each step at once. The count read afterwards must not grow, so the
            // rows built the first time are not added again.
            tabs.getFragmentManager().beginTransaction().detach(fragment).commitNow();
            tabs.getFragmentManager().beginTransaction().attach(fragment).commitNow();
            assertEquals(rows, ((ListView) tabs.findViewById(R.id.recycler_view)).getAdapter().getCount());
        }
    }

    @Test
    public void eachCategoryTabOpensItsViewerOnTheTappedCategorysRange() throws Exception {
        // Each case is a tab button, the row tapped, the title shown, the first status's text and
        // the category's total. For example, tab 8 row 43 is Author 44, starting at Quote 1294
        // with 48 statuses.
        Object[][] cases = {
                {R.id.tab5, 1, "English Topic 2", "English status 116 of", "82"},
                {R.id.tab7, 1, "Shayari Topic 2", "Shayari 201 of", "100"},
                {R.id.tab8, 1, "Author 2", "Quote 51 of", "50"},
                {R.id.tab9, 1, "Marathi Topic 2", "Marathi status 61 of", "55"},
                {R.id.tab7, 4, "Shayari Topic 5", "Shayari 488 of", "103"},
                {R.id.tab8, 43, "Author 44", "Quote 1294 of", "48"},
        };
        for (Object[] c : cases) {
            Activity viewer = tapRow(tabs, (Integer) c[0], (Integer) c[1]);
            assertEquals(c[2], text(viewer, R.id.shimmer_tv));
            assertShows(viewer, (String) c[3], "1", (String) c[4]);
        }

        Activity viewer = tapRow(tabs, R.id.tab6, 15);
        click(viewer, R.id.btnLeft);
        assertEquals("This is first status.", ShadowToast.getTextOfLatestToast());
        // Tab 6 row 15 is Hindi Topic 16, starting at Hindi status 1125 with 16 statuses.
        assertShows(viewer, "Hindi status 1125 of Hindi Topic 16", "1", "16");
        for (int i = 0; i < 15; i++) {
            click(viewer, R.id.btnRight);
        }
        // Fifteen steps right from number 1 reach number 16, which is status 1125 + 15 = 1140, the
        // last of the category.
        assertShows(viewer, "Hindi status 1140 of", "16", "16");
        click(viewer, R.id.btnRight);
        assertEquals("This is last status.", ShadowToast.getTextOfLatestToast());
        assertShows(viewer, "Hindi status 1140 of", "16", "16");
    }
}
