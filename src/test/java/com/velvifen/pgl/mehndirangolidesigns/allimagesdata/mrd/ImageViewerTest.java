/*
 * Robolectric tests of the image viewer, reached as a user would from the Hindi Jokes grid
 * (numbers from 0) unless a test reopens it elsewhere. The viewer, its number box and its image
 * view are kept in fields, and find refreshes them whenever a test switches viewers. Each image
 * number is checked against the colour it loads as. The tests cover typed jumps, the arrow
 * buttons, swipes, the offline case and the share buttons.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd;

import static com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;

import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.SecondPage.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageViewerTest {

    /**
     * Set by find; every helper below acts on whichever viewer find saw last.
     */
    Activity viewer;
    EditText number;
    ImageView image;

    @Before
    public void openViewer() throws Exception {
        StubServer.start();
        find(viewer(2, 0));
    }

    /**
     * Rebinds the fields to a newly opened viewer and waits until its first image has loaded as
     * red, so each test starts from a loaded image.
     */
    void find(Activity shown) throws Exception {
        viewer = shown;
        number = (EditText) viewer.findViewById(R.id.etNumber);
        image = (ImageView) viewer.findViewById(R.id.imgView);
        assertTrue(shows(image, RED));
    }

    void click(int id) {
        viewer.findViewById(id).performClick();
    }

    @Test
    public void goShowsTheNumberAndAnEmptyBoxChangesNothing() throws Exception {
        number.setText("2");
        click(R.id.bGo);
        assertTrue(shows(image, BLUE));
        Object shown = image.getDrawable();
        // An empty box must leave the current image and number as they were: the same drawable
        // object stays, and the right arrow then steps from 2 to 3.
        number.setText("");
        click(R.id.bGo);
        // Runs any posted work before comparing, so a late reload would show up as a different
        // drawable.
        idle();
        assertSame(shown, image.getDrawable());
        click(R.id.btnRight);
        assertEquals("3", number.getText().toString());
    }

    @Test
    public void previousAtTheFirstImageOfTheSetToasts() throws Exception {
        find(viewer(0, 0));
        // Heading row 0 starts at 1466, so left at the first image toasts and keeps the number.
        click(R.id.btnLeft);
        assertEquals("This is first image.", ShadowToast.getTextOfLatestToast());
        assertEquals("1466", number.getText().toString());
        click(R.id.btnRight);
        assertEquals("1467", number.getText().toString());
        assertTrue(shows(image, GREEN));
    }

    void swipe(float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        // Down, move and up along y = 100 within 20 ms. Going from 300 to 20 is a leftward swipe,
        // which pages forward.
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void swipesPageAndArrowsNeedTheNetwork() throws Exception {
        swipe(300, 20);
        assertEquals("1", number.getText().toString());
        swipe(20, 300);
        assertEquals("0", number.getText().toString());
        ConnectivityManager cm = (ConnectivityManager) viewer.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline, the right arrow toasts and the number stays at 0, unlike the swipes above,
        // which were made online.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(R.id.btnRight);
        assertEquals("Sorry! Not Connected To Internet.", ShadowToast.getTextOfLatestToast());
        assertEquals("0", number.getText().toString());
    }

    @Test
    public void facebookShareHandsTheImageToTheShareDialog() throws Exception {
        click(R.id.bFacebookImg);
        // The share finishes off the main thread, so the test polls until the static shareDialog
        // records the content it was given.
        assertTrue(await(new Check() {
            public boolean holds() {
                return MainActivity.shareDialog.shownContent != null;
            }
        }));
        int pixel = MainActivity.shareDialog.shownContent.getPhotos().get(0).getBitmap().getPixel(4, 4);
        assertTrue(near(Color.red(pixel), 255));
    }

    @Test
    public void otherSharesGoToTheirApps() throws Exception {
        // With activity checking on, starting an intent that no installed app handles fails, and
        // the app answers with a toast. With checking off, the intent is just recorded.
        shadowOf(viewer.getApplication()).checkActivities(true);
        click(R.id.bShare);
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        shadowOf(viewer.getApplication()).checkActivities(false);
        click(R.id.bShare);
        Intent text = shadowOf(viewer).getNextStartedActivity();
        assertEquals("com.whatsapp", text.getPackage());
        assertEquals("text/plain", text.getType());
        click(R.id.bWhatsAppImg);
        assertTrue(await(new Check() {
            public boolean holds() {
                Intent i = shadowOf(viewer).peekNextStartedActivity();
                return i != null && "image/jpeg".equals(i.getType());
            }
        }));
        // The image goes to WhatsApp as a content URI in EXTRA_STREAM.
        assertTrue(shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://"));
        click(R.id.bInstagramImg);
        // The intent awaited here opens the store page for the Instagram package.
        assertTrue(await(new Check() {
            public boolean holds() {
                Intent i = shadowOf(viewer).peekNextStartedActivity();
                return i != null && "market://details?id=com.instagram.android".equals(i.getDataString());
            }
        }));
    }
}
