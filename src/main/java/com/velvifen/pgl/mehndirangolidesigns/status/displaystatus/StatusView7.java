/*
 * Shows one status text from a category table of a bundled SQLite database and lets the user step
 * back and forth through consecutive ids by buttons or swipes, or copy, share, send or favourite
 * the text shown. onCreate reads the category, table, starting id and first id from the launching
 * intent, opens the database through DatabaseHelper7 and loads the text with getStatus. The two
 * navigation methods move the shared id i and the counter displayValue together, query again and
 * animate the text. Each navigation also counts toward an interstitial ad, and the banner ad
 * follows the activity lifecycle.
 */
package com.velvifen.pgl.mehndirangolidesigns.status.displaystatus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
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

/**
 * One instance is the click listener for all six buttons and holds the current position for its
 * whole life.
 */
public class StatusView7 extends Activity implements View.OnClickListener {

    InterstitialAd mInterstitialAd;
    Animation animation;
    Bundle bundle;
    DatabaseHelper7 databaseHelper;
    TextView statusView;
    FavDatabase favDb;
    private ShimmerTextView tv;
    private Shimmer shimmer;
    RelativeLayout relativeLayout1;
    Cursor cursor;
    String tableName = "", tvForShimmerTitle;
    int catId, statusId;
    String result = "";
    /**
     * i is the smsId of the status on screen; firstValue is the id at which backward navigation
     * stops.
     */
    int i = 1, firstValue = 0;
    private ImageView btnCopy, btnShare, btnFav, btnRight, btnWApp, btnLeft;
    private AdView mAdView;
    int sdk = android.os.Build.VERSION.SDK_INT;
    private TextView tvCurrentStatusNumber, tvTotalStatusNumber;
    /**
     * The 1-based position shown in tvCurrentStatusNumber, always changed in the same step as i.
     */
    int displayValue = 1;
    /**
     * cnt counts navigations since the last interstitial was shown, and constVal is the count at
     * which one may be shown.
     */
    int cnt = 0;
    int constVal = 8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_view_whatsapp);
        databaseHelper = new DatabaseHelper7(getApplicationContext());
        favDb = new FavDatabase(getApplicationContext());
        // favDb is opened here so that the favourite button in onClick can write to it.
        favDb.open();
        relativeLayout1 = (RelativeLayout) findViewById(R.id.relativeLayout1);
        btnLeft = (ImageView) findViewById(R.id.btnLeft);
        mAdView = (AdView) findViewById(R.id.adView);
        btnWApp = (ImageView) findViewById(R.id.btnWapp);
        btnCopy = (ImageView) findViewById(R.id.btnCopy);
        btnShare = (ImageView) findViewById(R.id.imageShare);
        btnFav = (ImageView) findViewById(R.id.btnFav);
        btnRight = (ImageView) findViewById(R.id.btnRight);
        tvCurrentStatusNumber = (TextView) findViewById(R.id.tvCurrentStatusNumber);
        tvTotalStatusNumber = (TextView) findViewById(R.id.tvTotalStatusNumber);
        // Copy and open failures are only logged, so onCreate still goes on to read the extras and
        // run the first query.
        try {
            databaseHelper.checkAndCopyDatabase();
            databaseHelper.openDatabase();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        statusView = (TextView) findViewById(R.id.statusView);
        // The launching intent must carry extras, or bundle is null and the next line throws;
        // getInt gives 0 for any key that is missing.
        bundle = getIntent().getExtras();
        catId = bundle.getInt("catId");
        statusId = bundle.getInt("statusId");
        tableName = bundle.getString("tableName");
        tvForShimmerTitle = bundle.getString("tvForShimmerTitle");
        tvTotalStatusNumber.setText(Integer.toString(bundle.getInt("displayTotalStatusNo")));
        firstValue = bundle.getInt("firstValue");
        // Navigation ids start at statusId, while the on-screen counter counts from firstValue.
        i = statusId;
        // Example: with firstValue 40 and statusId 43, displayValue is 43 - 40 + 1 = 4, so the
        // counter shows "4".
        displayValue = statusId - firstValue + 1;
        Log.d("valueOFI", i + "");
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));
        animatedTitle();
        statusView.setText(getStatus(catId, statusId, tableName).toString().trim());
        // Lets text longer than the view scroll inside the TextView.
        statusView.setMovementMethod(new ScrollingMovementMethod());
        try {
            // The size is set before the font is loaded, so it still applies if the asset fails
            // and the view keeps its default typeface.
            statusView.setTextSize(23);
            Typeface face = Typeface.createFromAsset(getAssets(), "fonts/goodfisb.ttf");
            statusView.setTypeface(face);
        } catch (Exception e) {
            e.printStackTrace();
        }
        btnLeft.setOnClickListener(this);
        btnWApp.setOnClickListener(this);
        btnCopy.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnFav.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        // Swipes mirror the buttons: a right swipe goes to the previous status and a left swipe to
        // the next, each counting toward the interstitial. Vertical swipes do nothing.
        relativeLayout1.setOnTouchListener(new OnSwipeTouchListener(StatusView7.this) {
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

    /**
     * Builds the single interstitial used by AdsCountValueIncreasingFunction and asks for its
     * first ad at once. The close listener loads a new ad after each showing, so a later threshold
     * can find one ready.
     */
    private void displayInterstitialAds() {
        MobileAds.initialize(this, getString(R.string.app_id));
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
    }

    /**
     * Each call starts a new load on the same InterstitialAd; isLoaded reports true only once that
     * load has finished.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    // Shows the interstitial once constVal navigations have passed; if none is loaded then, the
    // first later navigation that finds one loaded shows it.
    private void AdsCountValueIncreasingFunction() {
        cnt++;
        Log.d("MyVal", cnt + "");
        if (mInterstitialAd.isLoaded() && cnt >= constVal) {
            mInterstitialAd.show();
            // The count resets only after a showing. With constVal 8, the eighth navigation shows
            // the ad and the next showing needs eight more.
            cnt = 0;
        }
    }

    private void bannerAdsDisplayingCode() {
        MobileAds.initialize(this, getString(R.string.app_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause, while onResume resumes it after
        // super.onResume, the reverse order.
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
        // The banner is destroyed and the database helper closed before the activity itself is
        // torn down.
        if (mAdView != null) {
            mAdView.destroy();
        }
        databaseHelper.close();
        super.onDestroy();
    }

    /**
     * Reads the row matching cat_id and smsId and takes column 2 of the first row. Because result
     * is a field, a query with no match or an SQLiteException returns the last text loaded, or ""
     * before any success; the counter can then move while the text stays the same.
     */
    public String getStatus(int catId, int statusId, String table) {
        try {
            cursor = databaseHelper.QueryData("select * from " + table + " where cat_id = " + catId + " and smsId = " + statusId);
            if (cursor.moveToFirst()) {
                result = cursor.getString(2);
            }
            // The cursor is closed whether or not a row was found; if QueryData throws, this line
            // is skipped.
            cursor.close();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Puts the title passed in the extras into the shimmer view and starts its animation.
     */
    private void animatedTitle() {
        tv = (ShimmerTextView) findViewById(R.id.shimmer_tv);
        tv.setText(tvForShimmerTitle);
        toggleAnimation(tv);
    }

    /**
     * On the first call shimmer is null, so a new Shimmer starts on the title view tv, whatever
     * target is passed. A later call while it runs cancels it.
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
        // Every action first vibrates for 13 ms, and a vibrator failure is only logged so the
        // action still runs; the navigation actions vibrate inside their helpers.
        switch (v.getId()) {
            case R.id.btnCopy:
                try {
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(13);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Below HONEYCOMB only the legacy text clipboard exists. Newer levels put the
                    // same trimmed text on the clipboard as a ClipData with a label.
                    if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(statusView.getText().toString().trim());
                        try {
                            Toast.makeText(StatusView7.this, "Status copied.", Toast.LENGTH_LONG).show();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        android.content.ClipData clip = android.content.ClipData.newPlainText("my txt label", statusView.getText().toString().trim());
                        clipboard.setPrimaryClip(clip);
                        try {
                            Toast.makeText(StatusView7.this, "Status copied.", Toast.LENGTH_LONG).show();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.imageShare:
                try {
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(13);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Offers the trimmed text as plain text in a system chooser, with a fixed
                    // subject extra.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject test");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, statusView.getText().toString().trim());
                    startActivity(Intent.createChooser(sendIntent, "Share via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btnFav:
                try {
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(13);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Stores the trimmed text shown on screen. The toast follows without any check of
                // the result.
                favDb.addInFav(statusView.getText().toString().trim());

                Toast.makeText(StatusView7.this, "Added in favourite.", Toast.LENGTH_LONG).show();
                break;
            case R.id.btnRight:
                rightButtonFunction();
                AdsCountValueIncreasingFunction();
                break;
            case R.id.btnWapp:
                sendAppMessage(btnWApp);
                break;
            case R.id.btnLeft:
                leftButtonFunction();
                AdsCountValueIncreasingFunction();
                break;
        }
    }

    /**
     * Moves to the previous id. At firstValue it shows a toast and leaves i and displayValue as
     * they are; in both cases the counter is redrawn and the slide animation plays.
     */
    private void leftButtonFunction() {
        try {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (i == firstValue) {
            Toast.makeText(StatusView7.this, "This is first status.", Toast.LENGTH_LONG).show();
            i = firstValue;
            Log.d("valueOFI", i + "");
        } else {
            i--;
            displayValue--;
            Log.d("valueOFI", i + "");
            statusView.setText(getStatus(catId, i, tableName).toString().trim());
        }
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));
        try {
            animation = AnimationUtils.loadAnimation(StatusView7.this, R.anim.right_to_left_animation);
            animation.reset();
            statusView.clearAnimation();
            statusView.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void rightButtonFunction() {
        try {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The upper bound is the int extra under the key tvTotalStatusNumber. Below it, i and
        // displayValue advance together and the row with the next id is loaded.
        if (i == bundle.getInt("tvTotalStatusNumber")) {
            Toast.makeText(StatusView7.this, "This is last status.", Toast.LENGTH_LONG).show();
        } else {
            i++;
            displayValue++;
            Log.d("valueOFI", i + "");
            statusView.setText(getStatus(catId, i, tableName).toString().trim());
        }
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));
        try {
            // Forward steps use the left_to_right animation and backward steps the right_to_left
            // one. clearAnimation stops any slide still running before the new one starts.
            animation = AnimationUtils.loadAnimation(StatusView7.this, R.anim.left_to_right_animation);
            animation.reset();
            statusView.clearAnimation();
            statusView.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the trimmed text as plain text only to the package set by setPackage. If no installed
     * app handles it, startActivity throws, and the catch turns that into a short toast.
     */
    private void sendAppMessage(ImageView btnWApp) {
        try {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Intent whatsappIntent = new Intent();
            whatsappIntent.setAction(Intent.ACTION_SEND);
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, statusView.getText().toString().trim());
            whatsappIntent.setType("text/plain");
            whatsappIntent.setPackage("com.whatsapp");
            startActivity(whatsappIntent);
        } catch (Exception e) {
            Toast.makeText(StatusView7.this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }
}
