/*
 * Shows one text status at a time from a bundled SQLite table and lets the user step to
 * neighbouring statuses by arrow button or swipe, or copy, share, send or favourite the text on
 * screen. onCreate reads the category, starting id, table name and bounds from the intent extras,
 * loads the first text through getStatus, and routes every button to onClick and every horizontal
 * swipe to the step methods. The fields i and displayValue are the shared position, and each step
 * moves both together. Each step also feeds a counter that decides when an interstitial ad
 * appears. The banner ad follows the activity lifecycle, and the status database helper is closed
 * in onDestroy.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.status.displaystatus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.ClipboardManager;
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
import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.OnSwipeTouchListener;
import com.velvifen.pgl.mehndirangolidesigns.status.database.DatabaseHelper7;
import com.velvifen.pgl.mehndirangolidesigns.status.database.FavDatabase;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

public class StatusView5 extends Activity implements View.OnClickListener {

    private ImageView btnRight, btnLeft, btnFav, btnWApp, btnCopy, btnShare;
    DatabaseHelper7 databaseHelper;
    TextView statusView;
    /**
     * result is a field, so getStatus returns the last text it found whenever a query matches no
     * row or throws.
     */
    String tableName = "", result = "";
    /**
     * firstValue is the lowest status id in this range and stops backward steps; sdk selects which
     * clipboard API the Copy button uses.
     */
    int catId, statusId, i = 1, firstValue = 0, sdk = android.os.Build.VERSION.SDK_INT, displayValue = 1;
    private TextView tvCurrentStatusNumber, tvTotalStatusNumber;
    Bundle bundle;
    RelativeLayout relativeLayout1;
    /**
     * Holds only the most recent query, and getStatus closes it before returning.
     */
    Cursor cursor;
    private ShimmerTextView tv;
    private Shimmer shimmer;
    FavDatabase favDb;
    private AdView mAdView;
    Animation animation;
    /**
     * Counts navigation steps since the last interstitial was shown; it is reset to 0 only when
     * one is actually shown.
     */
    int cnt = 0;
    InterstitialAd mInterstitialAd;
    /**
     * Step threshold for the interstitial, compared with cnt in AdsCountValueIncreasingFunction.
     */
    int constVal = 8;
    String tvForShimmerTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_view_whatsapp);
        databaseHelper = new DatabaseHelper7(getApplicationContext());
        // The favourites database is opened here so that the Fav button can write to it at any
        // later click.
        favDb = new FavDatabase(getApplicationContext());
        favDb.open();
        relativeLayout1 = (RelativeLayout) findViewById(R.id.relativeLayout1);
        btnLeft = (ImageView) findViewById(R.id.btnLeft);
        btnWApp = (ImageView) findViewById(R.id.btnWapp);
        btnCopy = (ImageView) findViewById(R.id.btnCopy);
        btnShare = (ImageView) findViewById(R.id.imageShare);
        mAdView = (AdView) findViewById(R.id.adView);
        btnFav = (ImageView) findViewById(R.id.btnFav);
        btnRight = (ImageView) findViewById(R.id.btnRight);
        tvCurrentStatusNumber = (TextView) findViewById(R.id.tvCurrentStatusNumber);
        tvTotalStatusNumber = (TextView) findViewById(R.id.tvTotalStatusNumber);
        // The copy check runs before openDatabase; a SQLiteException from either is only logged,
        // and onCreate carries on.
        try {
            databaseHelper.checkAndCopyDatabase();
            databaseHelper.openDatabase();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        statusView = (TextView) findViewById(R.id.statusView);
        // getExtras is used without a null check, so the launching intent must carry catId,
        // statusId, tableName, tvForShimmerTitle, displayTotalStatusNo and firstValue.
        bundle = getIntent().getExtras();
        catId = bundle.getInt("catId");
        statusId = bundle.getInt("statusId");
        tableName = bundle.getString("tableName");
        tvForShimmerTitle = bundle.getString("tvForShimmerTitle");
        tvTotalStatusNumber.setText(Integer.toString(bundle.getInt("displayTotalStatusNo")));
        firstValue = bundle.getInt("firstValue");
        // i holds the database status id being shown, while displayValue is the 1-based position
        // shown to the user. Both start at the status passed in the intent.
        i = statusId;
        // Example: firstValue 41 and statusId 45 give displayValue 45 - 41 + 1 = 5, so the screen
        // shows "5".
        displayValue = statusId - firstValue + 1;
        Log.d("valueOFI", i + "");
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));
        animatedTitle();
        // Shows the status that was tapped. Later steps query by i, which starts there.
        statusView.setText(getStatus(catId, statusId, tableName).toString().trim());
        // Lets a long status scroll inside the TextView instead of being cut off.
        statusView.setMovementMethod(new ScrollingMovementMethod());
        // The text size is set before the font loads; if the asset font cannot be loaded, the
        // exception is logged and the default typeface stays.
        try {
            statusView.setTextSize(23f);
            Typeface font;
            font = Typeface.createFromAsset(getAssets(), "fonts/goodfisb.ttf");
            statusView.setTypeface(font);
        } catch (Exception e) {
            e.printStackTrace();
        }
        btnLeft.setOnClickListener(this);
        btnWApp.setOnClickListener(this);
        btnCopy.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnFav.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        // A right swipe steps back and a left swipe steps forward, the same as the arrow buttons.
        // Each swipe counts toward the interstitial; vertical swipes do nothing.
        relativeLayout1.setOnTouchListener(new OnSwipeTouchListener(StatusView5.this) {
            public void onSwipeRight() {
                leftButtonFunction();
                AdsCountValueIncreasingFunction();
            }

            public void onSwipeLeft() {
                rightButtonFunction();
                AdsCountValueIncreasingFunction();
            }

            public void onSwipeUp() {
            }

            public void onSwipeDown() {
            }
        });
        // The banner loads at once, and the interstitial is requested now so it can be ready by
        // the eighth step.
        bannerAdsDisplayingCode();
        displayInterstitialAds();
    }

    /*********************displaying the interstitial ads*************************************/

    private void displayInterstitialAds() {
        MobileAds.initialize(this, getString(R.string.app_id));
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // Requesting a new ad each time one closes keeps an ad queued for the next time the
        // threshold is reached.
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
     * cnt keeps rising while no ad is loaded. Example: if an ad finishes loading only after the
     * 11th step, it is shown on the 12th, because 12 >= 8, and cnt goes back to 0.
     */
    private void AdsCountValueIncreasingFunction() {
        cnt = cnt + 1;
        Log.d("MyVal", cnt + "");
        if (mInterstitialAd.isLoaded()) {
            // The interstitial shows on the first navigation step where cnt has reached constVal
            // (8) and an ad is loaded.
            if (cnt >= constVal) {
                mInterstitialAd.show();
                cnt = 0;
            }
        }
    }

    private void bannerAdsDisplayingCode() {
        MobileAds.initialize(this, getString(R.string.app_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so it is
        // paused only while the activity is in the background.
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
        // The banner is destroyed first, then the status database helper is closed. favDb is not
        // closed here.
        if (mAdView != null) {
            mAdView.destroy();
        }
        databaseHelper.close();
        super.onDestroy();
    }

    /**
     * Builds the query by joining the table name and both ids into the SQL text. It reads the
     * third column (index 2) of the first matching row into result and returns that field.
     */
    public String getStatus(int catId, int caption_id, String table_name) {
        try {
            cursor = databaseHelper.QueryData("select * from " + table_name + " where cat_id = " + catId + " and status_id = " + caption_id);
            if (cursor.moveToFirst()) {
                {
                    result = cursor.getString(2);
                }
            }
            cursor.close();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sets the shimmering title from the intent extra and starts its animation through
     * toggleAnimation.
     */
    private void animatedTitle() {
        tv = (ShimmerTextView) findViewById(R.id.shimmer_tv);
        tv.setText(tvForShimmerTitle);
        toggleAnimation(tv);
    }

    /**
     * Works on the field tv. On the single call from animatedTitle, shimmer is still null, so a
     * new Shimmer is created and started; a later call while it runs would cancel it.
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

        int id = v.getId();
        // The arrow buttons share the step methods with the swipe listener, and only those two
        // cases count toward the interstitial.
        switch (id) {
            case R.id.btnLeft:
                leftButtonFunction();
                AdsCountValueIncreasingFunction();
                break;
            case R.id.btnCopy:
                try {
                    Vibrator vb = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(13);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Below Honeycomb the text-only android.text.ClipboardManager is used; from
                    // Honeycomb on, the text is wrapped in a ClipData and set as the primary clip.
                    if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        clipboard.setText(statusView.getText().toString().trim());
                        try {
                            Toast.makeText(StatusView5.this, "Status copied.", Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        android.content.ClipData clip = android.content.ClipData.newPlainText("my txt label", statusView.getText().toString().trim());
                        clipboard.setPrimaryClip(clip);
                        try {
                            Toast.makeText(StatusView5.this, "Status copied.", Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btnWapp:
                sendAppMessage(btnWApp);
                break;

            case R.id.imageShare:
                try {
                    Vibrator vb = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(13);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Opens the system chooser with the trimmed status as plain text and a fixed
                    // subject line.
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareBody = statusView.getText().toString().trim();
                    String shareSub = "Subject test";
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.btnFav:
                try {
                    Vibrator vb = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(13);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The favourite stores the trimmed text itself, not the status id, so it can be
                // shown without this table.
                favDb.addInFav(statusView.getText().toString().trim());
                Toast.makeText(StatusView5.this, "Added in favourite.", Toast.LENGTH_LONG).show();
                break;

            case R.id.btnRight:
                rightButtonFunction();
                AdsCountValueIncreasingFunction();
                break;
            default:
        }
    }

    private void leftButtonFunction() {
        try {
            Vibrator vb = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vb.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // At the first status, a toast appears and i and displayValue stay the same. The counter
        // refresh and slide animation below still run.
        if (i == firstValue) {
            Toast.makeText(StatusView5.this, "This is first status.", Toast.LENGTH_LONG).show();
            i = firstValue;
            Log.d("valueOFI", i + "");
        } else {
            // Example: i 45 and displayValue 5 become 44 and 4, and the text for status_id 44 is
            // fetched.
            i = i - 1;
            displayValue = displayValue - 1;
            Log.d("valueOFI", i + "");
            statusView.setText(getStatus(catId, i, tableName).toString().trim());
        }
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));
        try {
            animation = AnimationUtils.loadAnimation(StatusView5.this, R.anim.right_to_left_animation);
            animation.reset();
            statusView.clearAnimation();
            statusView.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void rightButtonFunction() {
        try {
            Vibrator vb = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vb.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Forward steps stop when i equals the extra "tvTotalStatusNumber", which is read from the
        // bundle on every step. Otherwise i and displayValue both go up by one, for example from
        // 45 and 5 to 46 and 6.
        if (i == bundle.getInt("tvTotalStatusNumber")) {
            Toast.makeText(StatusView5.this, "This is last status.", Toast.LENGTH_LONG).show();
        } else {
            i = i + 1;
            displayValue = displayValue + 1;
            Log.d("valueOFI", i + "");
            statusView.setText(getStatus(catId, i, tableName).toString().trim());
        }
        // Runs on both branches, so at the last status the same number is shown again and the
        // animation still plays.
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));
        try {
            animation = AnimationUtils.loadAnimation(StatusView5.this, R.anim.left_to_right_animation);
            animation.reset();
            statusView.clearAnimation();
            statusView.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the trimmed status as a plain-text ACTION_SEND limited to one package by setPackage.
     * If startActivity throws because nothing can handle the intent, a short toast appears
     * instead.
     */
    private void sendAppMessage(ImageView s) {
        try {
            Vibrator vb = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vb.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, statusView.getText().toString().trim());
            sendIntent.setType("text/plain");
            // Restricting the intent to this package skips the chooser; the toast in the catch
            // block is the only sign when that package cannot take the intent.
            sendIntent.setPackage("com.whatsapp");
            startActivity(sendIntent);
        } catch (Exception e) {
            Toast.makeText(StatusView5.this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }
}
