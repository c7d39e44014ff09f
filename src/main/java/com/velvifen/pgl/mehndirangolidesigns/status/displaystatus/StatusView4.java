/*
 * Shows one text entry at a time from a SQLite table, picked by the category id, starting status
 * id and table name passed in the launching Intent's extras, and lets the user step to
 * neighbouring entries with buttons or swipes. onCreate opens the database through
 * DatabaseHelper7, opens FavDatabase, reads the extras into fields and fills the view through
 * getStatus. leftButtonFunction and rightButtonFunction move the shared index i and the shown
 * position displayValue together and re-query. The text on screen is what gets shared, copied,
 * saved as a favourite or sent to WhatsApp. Each navigation also feeds a counter that shows an
 * interstitial ad, while a banner ad follows the activity's pause, resume and destroy calls.
 */
package com.velvifen.pgl.mehndirangolidesigns.status.displaystatus;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.velvifen.pgl.mehndirangolidesigns.OnSwipeTouchListener;
import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.status.database.DatabaseHelper7;
import com.velvifen.pgl.mehndirangolidesigns.status.database.FavDatabase;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

public class StatusView4 extends Activity implements View.OnClickListener {
    /**
     * displayValue is the 1-based position shown to the user and moves in step with i; cnt counts
     * navigation actions since the last interstitial was shown, and constVal is the count that
     * triggers it.
     */
    int catId, statusId, firstValue, displayValue = 1,cnt = 0,constVal = 8;
    DatabaseHelper7 databaseHelper;
    FavDatabase favDb;
    Cursor cursor;
    /**
     * result keeps the last text read by getStatus and is returned unchanged when a later query
     * finds no row or fails, so the view keeps the previous entry in that case.
     */
    String result = "", tableName = "",tvForShimmerTitle;
    TextView statusView;
    Animation animation;
    /**
     * i is the status_id currently shown; it is reset to statusId in onCreate, so the 1 here is
     * only its value before that.
     */
    int i = 1; // Variable declared for first value requirement.
    Bundle bundle;
    private ImageView btnLeft, btnWApp, btnCopy, btnShare, btnFav, btnRight;
    /**
     * Compared with HONEYCOMB in the copy handler to choose between the android.text and
     * android.content clipboard APIs.
     */
    int sdk = android.os.Build.VERSION.SDK_INT; // For checking phone version.
    private ShimmerTextView tv;
    private Shimmer shimmer;
    RelativeLayout relativeLayout1;
    private TextView tvCurrentStatusNumber, tvTotalStatusNumber;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_view_whatsapp);
        // Both helpers are built from the application context; favDb is opened here so the
        // favourite button can write to it later.
        databaseHelper = new DatabaseHelper7(getApplicationContext());
        favDb = new FavDatabase(getApplicationContext());
        favDb.open();
        relativeLayout1 = (RelativeLayout) findViewById(R.id.relativeLayout1);
        btnLeft = (ImageView) findViewById(R.id.btnLeft);
        btnWApp = (ImageView) findViewById(R.id.btnWapp);
        mAdView = (AdView) findViewById(R.id.adView);
        btnCopy = (ImageView) findViewById(R.id.btnCopy);
        btnShare = (ImageView) findViewById(R.id.imageShare);
        btnFav = (ImageView) findViewById(R.id.btnFav);
        btnRight = (ImageView) findViewById(R.id.btnRight);
        tvCurrentStatusNumber = (TextView) findViewById(R.id.tvCurrentStatusNumber);
        tvTotalStatusNumber = (TextView) findViewById(R.id.tvTotalStatusNumber);
        // The database is checked and copied before it is opened, and both must succeed before
        // getStatus can query it; a failure is only logged and onCreate carries on.
        try {
            databaseHelper.checkAndCopyDatabase();
            databaseHelper.openDatabase();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        statusView = (TextView) findViewById(R.id.statusView);
        // The launching Intent must carry extras: with none, getExtras returns null and the getInt
        // calls below would throw.
        bundle = getIntent().getExtras();
        catId = bundle.getInt("catId");
        statusId = bundle.getInt("statusId");
        tableName = bundle.getString("tableName");
        tvForShimmerTitle = bundle.getString("tvForShimmerTitle");
        // The total label comes from displayTotalStatusNo, while rightButtonFunction bounds
        // navigation with a different extra, tvTotalStatusNumber.
        tvTotalStatusNumber.setText(Integer.toString(bundle.getInt("displayTotalStatusNo")));
        firstValue = bundle.getInt("firstValue");
        i = statusId;
        // Converts the table id to a 1-based position: with firstValue 101 and statusId 105,
        // displayValue is 105 - 101 + 1 = 5.
        displayValue = statusId - firstValue + 1;
        Log.d("valueOFI", i + "");
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));
        animatedTitle();
        // The first text comes from the statusId extra, where left and right navigation start.
        statusView.setText(getStatus(catId, statusId, tableName).toString().trim());
        statusView.setMovementMethod(new ScrollingMovementMethod());
        btnLeft.setOnClickListener(this);
        btnWApp.setOnClickListener(this);
        btnCopy.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnFav.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        // Swiping right steps back and swiping left steps forward, matching the left and right
        // buttons; vertical swipes do nothing.
        relativeLayout1.setOnTouchListener(new OnSwipeTouchListener(StatusView4.this) {
            @Override
            public void onSwipeRight() {
                leftButtonFunction();
                AdsCountValueIncreasingFunction();
            }

            @Override
            public void onSwipeLeft() {
                rightButtonFunction();
                AdsCountValueIncreasingFunction();
            }

            @Override
            public void onSwipeUp() {

            }

            @Override
            public void onSwipeDown() {

            }
        });
        bannerAdsDisplayingCode();
        displayInterstitialAds();
    }

    private void displayInterstitialAds() {
        // Create an InterstitialAd for the entire activity
        MobileAds.initialize(StatusView4.this, getString(R.string.app_id));
        // The interstitial is created once per activity and reused; onAdClosed requests a fresh ad
        // so one is loading again right after each showing.
        mInterstitialAd = new InterstitialAd(StatusView4.this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * The ad is shown when it is loaded and cnt has reached constVal; for example, the 8th
     * navigation action shows it and cnt starts again at 0.
     */
    private void AdsCountValueIncreasingFunction() {
        // cnt keeps growing while no ad is loaded, so once it is past constVal, the first
        // navigation after an ad finishes loading shows it; for example, if loading completes
        // after the 11th action, the 12th shows it.
        cnt++;
        Log.d("MyVal", cnt + "");
        if (mInterstitialAd.isLoaded()) {
            if (cnt >= constVal) {
                mInterstitialAd.show();
                cnt = 0;
            }
        }
    }

    private void bannerAdsDisplayingCode() {
        MobileAds.initialize(StatusView4.this, getString(R.string.app_id));
        AdRequest adRequestTop = new AdRequest.Builder().build();
        mAdView.loadAd(adRequestTop);
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and, in onResume, resumed only after
        // super.onResume.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        databaseHelper.close();
        super.onDestroy();
    }

    /**
     * Returns the third column (index 2) of the first row matching both ids, or the previous
     * result when nothing matches or SQLiteException is thrown.
     */
    public String getStatus(int catId, int statusId, String tableName) {
        try {
            // The query is built by string concatenation, so tableName must name an existing table
            // and both ids are inserted as plain integers.
            cursor = databaseHelper.QueryData("select * from " + tableName + " where cat_id = " + catId + " and status_id = " + statusId);
            if (cursor.moveToFirst()) {
                result = cursor.getString(2);
            }
            cursor.close();
        } catch (SQLiteException e) {
            e.printStackTrace();
        } //End of catch
        return result;
    } //End of getStatus method

    private void animatedTitle() {
        tv = (ShimmerTextView) findViewById(R.id.shimmer_tv);
        tv.setText(tvForShimmerTitle);
        toggleAnimation(tv);
    }

    /**
     * The first call starts a new Shimmer on the title view tv; a call while that shimmer is still
     * animating cancels it instead.
     */
    public void toggleAnimation(View target) {
        if (shimmer != null && shimmer.isAnimating()) {
            shimmer.cancel();
        } else {
            shimmer = new Shimmer();
            shimmer.start(tv);
        }
    }

    @Override
    public void onClick(View v) {
        // All six buttons share this handler and are told apart by view id; any other id falls
        // through without action.
        int id = v.getId();
        switch (id) {
            case R.id.imageShare:
                try {
                    // A 13 ms vibration gives touch feedback; any failure getting or using the
                    // vibrator is only logged.
                    final Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibe.vibrate(13);
                } //End of try
                catch (Exception e) {
                    e.printStackTrace();
                } //End of catch

                try {
                    // Sends the trimmed text on screen as plain text through a system chooser,
                    // with a fixed EXTRA_SUBJECT.
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_SUBJECT, "Subject test");
                    share.putExtra(Intent.EXTRA_TEXT, statusView.getText().toString().trim());
                    startActivity(Intent.createChooser(share, "Share via"));
                } //End of try
                catch (Exception e) {
                    e.printStackTrace();
                } //End of catch
                break;
            case R.id.btnFav:
                try {
                    final Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibe.vibrate(13);
                } //End of try
                catch (Exception e) {
                    e.printStackTrace();
                } //End of catch
                // Stores the text currently on screen rather than a status id, so the favourite
                // holds whatever getStatus last returned.
                favDb.addInFav(statusView.getText().toString().trim());
                Toast.makeText(this, "Added in favourite.", Toast.LENGTH_LONG).show();
                break;
            case R.id.btnCopy:
                try {
                    final Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibe.vibrate(13);
                } //End of try
                catch (Exception e) {
                    e.printStackTrace();
                } //End of catch
                try {
                    // Below HONEYCOMB the android.text ClipboardManager and its setText are used;
                    // newer versions put a plain-text ClipData on the primary clip.
                    if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(statusView.getText().toString().trim());
                        try {
                            Toast.makeText(this, "Status copied.", Toast.LENGTH_LONG).show();
                        } //End of try
                        catch (Exception e) {
                            e.printStackTrace();
                        } //End of catch
                    } //End of if block
                    else {
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("my txt label", statusView.getText().toString().trim());
                        clipboard.setPrimaryClip(clip);
                        try {
                            Toast.makeText(this, "Status copied.", Toast.LENGTH_LONG).show();
                        } //End of try
                        catch (Exception e) {
                            e.printStackTrace();
                        } //End of catch
                    }
                } //End of try
                catch (Exception e) {
                    e.printStackTrace();
                } //End of catch
                break;
            case R.id.btnWapp:
                sendAppMessage(btnWApp);
                break;
            case R.id.btnRight:
                rightButtonFunction();
                AdsCountValueIncreasingFunction();
                break;
            case R.id.btnLeft:
                leftButtonFunction();
                AdsCountValueIncreasingFunction();
                break;
        } //End of switch
    } //end of onClick

    /**
     * Moves one entry back unless i is already at firstValue, in which case a toast is shown and i
     * and displayValue stay as they are; the label update and slide animation run in both cases.
     */
    private void leftButtonFunction() {
        try {
            final Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibe.vibrate(13);
        } //End of try
        catch (Exception e) {
            e.printStackTrace();
        } //End of catch
        if (i == (firstValue)) {
            Toast.makeText(this, "This is first status.", Toast.LENGTH_LONG).show();
            i = firstValue;
            Log.d("valueOFI", i + "");
        } //End of if block
        else {
            i--;
            displayValue--;
            Log.d("valueOFI", i + "");
            // Re-queries with the new i; if that id has no row, getStatus returns the text already
            // shown.
            statusView.setText(getStatus(catId, i, tableName).toString().trim());
        } //End of else block
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));
        try {
            // animation
            animation = AnimationUtils
                    .loadAnimation(this,
                            R.anim.right_to_left_animation);
            // Resetting the animation and clearing the view's current one lets a quick second tap
            // restart the slide from its beginning.
            animation.reset();
            statusView.clearAnimation();
            statusView.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void rightButtonFunction() {
        try {
            final Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibe.vibrate(13);
        } //End of try
        catch (Exception e) {
            e.printStackTrace();
        } //End of catch
        // The upper bound compares the table id i with the int extra tvTotalStatusNumber, read
        // from the Bundle on every call; with that extra at 120 and i at 120, the toast is shown
        // and nothing moves.
        if (i == (bundle.getInt("tvTotalStatusNumber"))) {
            Toast.makeText(this, "This is last status.", Toast.LENGTH_LONG).show();
        } //End of if block
        else {
            i++;
            displayValue++;
            Log.d("valueOFI", i + "");
            statusView.setText(getStatus(catId, i, tableName).toString().trim());
        } //End of else block
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));
        try {
            // animation
            animation = AnimationUtils
                    .loadAnimation(this,
                            R.anim.left_to_right_animation);
            animation.reset();
            statusView.clearAnimation();
            statusView.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the text on screen straight to the WhatsApp package, skipping the chooser that the
     * share button uses.
     */
    private void sendAppMessage(ImageView btn) {
        try {
            final Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibe.vibrate(13);
        } //End of try
        catch (Exception e) {
            e.printStackTrace();
        } //End of catch
        /*WhatsApp messaging */
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, statusView.getText().toString().trim());
            intent.setType("text/plain");
            // With the package set, startActivity throws when no matching app is installed, and
            // the catch turns that into the short toast.
            intent.setPackage("com.whatsapp");
            startActivity(intent);
        } //End of try
        catch (Exception e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        } //End of catch
    } //End of sendAppMessage method

}
