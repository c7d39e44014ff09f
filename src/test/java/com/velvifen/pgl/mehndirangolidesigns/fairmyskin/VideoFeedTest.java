/*
 * Robolectric tests of the video section. A category list loads from the stub server seven rows at
 * a time, and a category opens its video feed with the same paging. A video opens the player,
 * failed or cancelled loads are handled, and a row's share button sends the app link to WhatsApp.
 * Loads finish on other threads, so rows alternates sleeping and idling the main looper until the
 * list is big enough or a toast appears.
 */
package com.velvifen.pgl.mehndirangolidesigns.fairmyskin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubePlayerView;
import com.mindorks.placeholderview.InfinitePlaceHolderView;
import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.fairmyskin.first_recycler_view.MainActivity;
import com.velvifen.pgl.mehndirangolidesigns.fairmyskin.second_recycler_view.MainActivitySecond;
import com.velvifen.pgl.mehndirangolidesigns.fairmyskin.youtube_player_view.YoutubePlayerViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VideoFeedTest {

    /**
     * Titles in the order the category feed lists them; the first seven show before any scrolling.
     */
    private static final String[] CATEGORIES = {"Bridal Mehndi", "Arabic Mehndi", "Diwali Rangoli", "Easy Hand Mehndi",
            "Feet Mehndi", "Dot Rangoli", "Flower Rangoli", "Kids Mehndi", "Festival Kolam", "Glitter Mehndi"};

    @Before
    public void server() {
        StubServer.start();
    }

    /** Idles the main looper until the list holds count rows (or a toast shows), then returns it. */
    private static InfinitePlaceHolderView rows(Activity activity, int id, int count) throws InterruptedException {
        InfinitePlaceHolderView list = (InfinitePlaceHolderView) activity.findViewById(id);
        // At most 250 rounds of 20 ms, about five seconds. The loop also stops at any toast, so a
        // failed load returns at once, and it returns the list whether or not count was reached.
        for (int i = 0; i < 250 && list.getViewCount() < count && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            // Sleeping lets the background request progress; idling then delivers its result on
            // the main thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return list;
    }

    private static String text(InfinitePlaceHolderView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private static InfinitePlaceHolderView scrollToEnd(InfinitePlaceHolderView list, int count) throws InterruptedException {
        // Selecting the last adapter position acts as a scroll to the end, which makes the list
        // ask for its next page.
        list.setSelection(list.getAdapter().getCount() - 1);
        return rows((Activity) list.getContext(), list.getId(), count);
    }

    private static Activity videos(String url) throws InterruptedException {
        // MainActivitySecond reads the feed path from the mySubUrlString extra, just as the
        // category tap sets it.
        Intent intent = new Intent().putExtra("mySubUrlString", url);
        return Robolectric.buildActivity(MainActivitySecond.class, intent).setup().get();
    }

    @Test
    public void categoriesShowSevenThenTheRestAtTheEnd() throws InterruptedException {
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        InfinitePlaceHolderView list = rows(activity, R.id.loadMoreView, 7);
        // Half a second more of idling shows that no further rows arrive while the list is not
        // scrolled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(7, list.getViewCount());
        for (int i = 0; i < 7; i++) {
            assertEquals(CATEGORIES[i], text(list, i, R.id.titleTxt));
        }

        scrollToEnd(list, CATEGORIES.length);
        assertEquals(CATEGORIES.length, list.getViewCount());
        // After the last page the adapter holds exactly the ten category rows.
        assertEquals(CATEGORIES.length, list.getAdapter().getCount());
        assertEquals("Glitter Mehndi", text(list, 9, R.id.titleTxt));
    }

    @Test
    public void categoryOpensItsVideos() throws InterruptedException {
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        rows(activity, R.id.loadMoreView, 7).getChildAt(0).findViewById(R.id.card_view_one).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivitySecond.class.getName(), intent.getComponent().getClassName());
        // The first category, Bridal Mehndi, passes its feed path as a relative URL.
        assertEquals("/videos/bridal_mehndi.json", intent.getStringExtra("mySubUrlString"));

        activity = Robolectric.buildActivity(MainActivitySecond.class, intent).setup().get();
        InfinitePlaceHolderView list = rows(activity, R.id.loadMoreViewSecond, 7);
        assertEquals(7, list.getViewCount());
        assertEquals("Bridal Mehndi Part 1", text(list, 0, R.id.tvTitle));
        scrollToEnd(list, 10);
        assertEquals(10, list.getViewCount());
        assertEquals("Bridal Mehndi Part 10", text(list, 9, R.id.tvTitle));
    }

    @Test
    public void videoOpensThePlayer() throws InterruptedException {
        Activity activity = videos("/videos/arabic_mehndi.json");
        rows(activity, R.id.loadMoreViewSecond, 2).getChildAt(1).findViewById(R.id.card_view_cv_second).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlayerViewActivity.class.getName(), intent.getComponent().getClassName());
        // Row 1 of the Arabic Mehndi feed carries video id arab02.
        assertEquals("arab02", intent.getStringExtra("youtubevideoid"));

        activity = Robolectric.buildActivity(YoutubePlayerViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        YouTubePlayerView player = (YouTubePlayerView) activity.findViewById(R.id.youtube_view);
        // The player view's first child shows which video it was asked to play.
        assertEquals("Playing arab02", ((TextView) player.getChildAt(0)).getText().toString());
    }

    @Test
    public void failedFeedAsksToCheckTheConnection() throws InterruptedException {
        Activity activity = videos("/videos/missing.json");
        assertEquals(0, rows(activity, R.id.loadMoreViewSecond, 1).getViewCount());
        assertEquals("Please check internet connection.", ShadowToast.getTextOfLatestToast());

        // Clears the last toast so the next wait is not ended at once by the old one.
        ShadowToast.reset();
        // With the server stopped, the category request fails as well and shows the same toast.
        StubServer.stop();
        activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(0, rows(activity, R.id.loadMoreView, 1).getViewCount());
        assertEquals("Please check internet connection.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closingWhileLoadingCancelsTheRequestAndDismissesTheDialog() throws InterruptedException {
        // Only create runs, and each screen's latest dialog is captured right after its create,
        // before the screen is destroyed mid-load.
        ActivityController<MainActivity> categories = Robolectric.buildActivity(MainActivity.class).create();
        Dialog categoriesDialog = ShadowDialog.getLatestDialog();
        Intent intent = new Intent().putExtra("mySubUrlString", "/videos/arabic_mehndi.json");
        ActivityController<MainActivitySecond> videos = Robolectric.buildActivity(MainActivitySecond.class, intent).create();
        Dialog videosDialog = ShadowDialog.getLatestDialog();
        categories.destroy();
        videos.destroy();
        assertFalse(categoriesDialog.isShowing());
        assertFalse(videosDialog.isShowing());

        // The cancelled requests neither fill the closed screens' lists nor ask to check the connection.
        assertEquals(0, rows(categories.get(), R.id.loadMoreView, 1).getViewCount());
        // By now the wait above has run its full five seconds with no row and no toast, so a late
        // answer would have had time to arrive.
        assertEquals(0, ((InfinitePlaceHolderView) videos.get().findViewById(R.id.loadMoreViewSecond)).getViewCount());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void shareSendsTheAppLinkToWhatsApp() throws InterruptedException {
        Activity activity = videos("/videos/arabic_mehndi.json");
        // It is the first video row's share icon, not the card, that sends the link.
        View share = rows(activity, R.id.loadMoreViewSecond, 2).getChildAt(0).findViewById(R.id.imgShare);
        share.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("com.whatsapp", intent.getPackage());
        // The shared text starts with the share_link_name string resource.
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.share_link_name)));
    }
}
