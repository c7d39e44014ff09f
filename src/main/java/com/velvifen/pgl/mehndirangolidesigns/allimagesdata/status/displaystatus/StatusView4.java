/*
 * Shows one status text read from a SQLite table and lets the user step through neighbouring
 * statuses with buttons or swipes, then copy, share, send or save the text on screen. onCreate
 * reads the category, starting status_id, table name, title and bounds from the intent extras,
 * opens the database and shows the first text. Each left or right step moves the shared index i
 * and the shown position together, reloads the text through getStatus and feeds the interstitial
 * counter. The copy, share, send and favourite actions read their text from statusView, so they
 * act on what is on screen.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.status.displaystatus;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Build;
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
import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.OnSwipeTouchListener;
import com.velvifen.pgl.mehndirangolidesigns.status.database.DatabaseHelper7;
import com.velvifen.pgl.mehndirangolidesigns.status.database.FavDatabase;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

public class StatusView4 extends Activity implements View.OnClickListener {

    private ShimmerTextView tv;
    private Shimmer shimmer;
    TextView statusView;
    private ImageView btnLeft, btnRight, btnWApp, btnCopy, btnShare, btnFav;
    private TextView tvCurrentStatusNumber, tvTotalStatusNumber;
    DatabaseHelper7 databaseHelper;
    Bundle bundle;
    /**
     * Reused by each getStatus call, which closes it after reading one row.
     */
    Cursor cursor;
    int catId, statusId;
    String tvForShimmerTitle, tableName = "";
    Animation animation;
    /**
     * Holds the last text found; getStatus returns it unchanged when a query matches no row.
     */
    String result = "";
    /**
     * i is the status_id now shown; it starts at the statusId extra, and firstValue is the lower
     * bound for stepping left.
     */
    int i = 1, firstValue = 0;
    FavDatabase favDb;
    int sdk = Build.VERSION.SDK_INT;
    /**
     * One-based position shown to the user, moved by one together with i on each successful step.
     */
    int displayValue = 1;
    private AdView mAdView;
    /**
     * Navigation steps since the last interstitial was shown; constVal is the count that allows
     * the next one.
     */
    int cnt = 0;
    int constVal = 8;
    InterstitialAd mInterstitialAd;
    RelativeLayout relativeLayout1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_view_whatsapp);

        databaseHelper = new DatabaseHelper7(getApplicationContext());

        favDb = new FavDatabase(this.getApplicationContext());
        // Opened here so that the favourite button can write to it at any later time.
        favDb.open();
        relativeLayout1=(RelativeLayout) findViewById(R.id.relativeLayout1);
        btnLeft = (ImageView) findViewById(R.id.btnLeft);
        btnWApp = (ImageView) findViewById(R.id.btnWapp);
        mAdView = (AdView) findViewById(R.id.adView);


        btnCopy = (ImageView) findViewById(R.id.btnCopy);
        btnShare = (ImageView) findViewById(R.id.imageShare);
        btnFav = (ImageView) findViewById(R.id.btnFav);
        btnRight = (ImageView) findViewById(R.id.btnRight);
        tvCurrentStatusNumber = (TextView) findViewById(R.id.tvCurrentStatusNumber);
        tvTotalStatusNumber = (TextView) findViewById(R.id.tvTotalStatusNumber);

        // The database must be copied if needed and opened before getStatus runs below; a
        // SQLiteException here is only logged and the screen still loads.
        try {
            databaseHelper.checkAndCopyDatabase();
            databaseHelper.openDatabase();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        statusView = (TextView) findViewById(R.id.statusView);
        bundle = getIntent().getExtras();
        catId = bundle.getInt("catId");
        statusId = bundle.getInt("statusId");
        tableName = bundle.getString("tableName");
        tvForShimmerTitle = bundle.getString("tvForShimmerTitle");
        // The total shown comes from the "displayTotalStatusNo" extra, while rightButtonFunction
        // reads its upper bound from a different extra.
        tvTotalStatusNumber.setText(Integer.toString(bundle.getInt("displayTotalStatusNo")));


        firstValue = bundle.getInt("firstValue");
        i = statusId;
        // Turns the table id into a position counted from firstValue, e.g. statusId 15 with
        // firstValue 11 gives 15 - 11 + 1 = 5.
        displayValue = statusId - firstValue + 1;
        Log.d("valueOFI", "" + i);
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));


        animatedTitle();


        statusView.setText(getStatus(catId, statusId, tableName).toString().trim());

        // Lets long status text scroll inside its view.
        statusView.setMovementMethod(new ScrollingMovementMethod());


        btnLeft.setOnClickListener(this);
        btnWApp.setOnClickListener(this);
        btnCopy.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnFav.setOnClickListener(this);
        btnRight.setOnClickListener(this);


        // Swiping right goes back one status and swiping left goes forward, matching the two arrow
        // buttons, and both count toward the interstitial; up and down swipes do nothing.
        relativeLayout1.setOnTouchListener(new OnSwipeTouchListener(StatusView4.this) {
            public void onSwipeRight() {

                leftButtonFunction();
                AdsCountValueIncreasingFunction();
            }

            public void onSwipeLeft() {

                rightButtonFunction();
                AdsCountValueIncreasingFunction();
            }

            public void onSwipeDown() {

            }

            public void onSwipeUp() {
            }
        });


        bannerAdsDisplayingCode();
        displayInterstitialAds();

    }

    /**
     * Creates the interstitial and loads its first ad; the listener loads a fresh one each time an
     * ad is closed, so a later threshold can show another.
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

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);

    }

    /**
     * Counts each navigation step. The ad shows when it is loaded and the count has reached
     * constVal; the count resets to 0 only after a show.
     */
    private void AdsCountValueIncreasingFunction() {
        // Steps that stop at the first or last status still count, because the callers call this
        // whatever the step did.
        cnt++;
        Log.d("MyVal", "" + cnt);
        if (mInterstitialAd.isLoaded()) {
            // If no ad is loaded by the eighth step, cnt keeps rising and the ad shows on the
            // first step after loading, for example at cnt 11.
            if (cnt >= constVal) {
                mInterstitialAd.show();
                cnt = 0;
            }
        }
    }


    private void bannerAdsDisplayingCode() {
        MobileAds.initialize(this, getString(R.string.app_id));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onPause() {
        // The banner is paused before the superclass call here and resumed after it in onResume.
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
        // Releases the status database opened in onCreate.
        databaseHelper.close();
        super.onDestroy();
    }


    /**
     * Joins the table name and both ids into the SQL text and reads the third column, index 2, of
     * the first matching row. On no match or on a SQLiteException it returns the text kept from
     * the previous successful lookup, or an empty string if there was none.
     */
    public String getStatus(int cat, int id, String tblName) {
        try {
            cursor = databaseHelper.QueryData("select * from " + tblName + " where cat_id = " + cat + " and status_id = " + id);
            if (cursor.moveToFirst()) {
                result = cursor.getString(2);
            }
            cursor.close();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return result;
    }

    private void animatedTitle() {
        tv = (ShimmerTextView) findViewById(R.id.shimmer_tv);
        tv.setText(tvForShimmerTitle);
        toggleAnimation(tv);
    }

    /**
     * Starts a new Shimmer on the tv field when none is running and cancels the running one
     * otherwise. The call from animatedTitle starts it, since shimmer is still null then.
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
        // The left and right buttons step and count toward the interstitial; the other buttons act
        // on the shown text without counting.
        switch (v.getId()) {
            case R.id.btnLeft:
                leftButtonFunction();
                AdsCountValueIncreasingFunction();
                break;

            case R.id.btnWapp:
                sendAppMessage(btnWApp);
                break;

            case R.id.btnCopy:
                // The short vibration is feedback only; any failure getting or using the vibrator
                // is logged and the copy still goes ahead.
                try {
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    vibrator.vibrate(13);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Below Honeycomb the older text clipboard takes the string directly; from
                    // Honeycomb on the text goes in as a plain-text ClipData.
                    if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        clipboard.setText(statusView.getText().toString().trim());
                        try {
                            Toast.makeText(this, "Status copied.", Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        android.content.ClipData clip = android.content.ClipData.newPlainText("my txt label", statusView.getText().toString().trim());
                        clipboard.setPrimaryClip(clip);
                        try {
                            Toast.makeText(this, "Status copied.", Toast.LENGTH_LONG).show();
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
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    vibrator.vibrate(13);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Opens a chooser so the user picks the app that receives the plain text.
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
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
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    vibrator.vibrate(13);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Saves the trimmed text on screen, not the status id, as the favourite entry.
                favDb.addInFav(statusView.getText().toString().trim());
                Toast.makeText(this, "Added in favourite.", Toast.LENGTH_LONG).show();
                break;

            case R.id.btnRight:
                rightButtonFunction();
                AdsCountValueIncreasingFunction();
                break;
        }
    }

    /**
     * Moves one status back unless i already equals firstValue, where it only shows a toast.
     * Either way it refreshes the position label and plays the slide animation. Example: with
     * firstValue 11 and i 12, i becomes 11 and displayValue drops by one; the next step stops at
     * 11.
     */
    private void leftButtonFunction() {
        try {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (i == firstValue) {
            Toast.makeText(this, "This is first status.", Toast.LENGTH_LONG).show();
            i = firstValue;
            Log.d("valueOFI", "" + i);
        } else {
            i--;
            displayValue--;
            Log.d("valueOFI", "" + i);
            statusView.setText(getStatus(catId, i, tableName).toString().trim());
        }
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));
        try {
            // Reset and clear let the slide restart from its first frame even when the user steps
            // again before the previous one has finished.
            animation = AnimationUtils.loadAnimation(this, R.anim.right_to_left_animation);
            animation.reset();
            statusView.clearAnimation();
            statusView.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Moves one status forward unless i equals the int extra "tvTotalStatusNumber", used here as
     * the highest status_id; at that bound only a toast shows. The label and animation update in
     * both cases.
     */
    private void rightButtonFunction() {
        try {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (i == bundle.getInt("tvTotalStatusNumber")) {
            Toast.makeText(this, "This is last status.", Toast.LENGTH_LONG).show();

        } else {
            i++;
            displayValue++;
            Log.d("valueOFI", "" + i);
            statusView.setText(getStatus(catId, i, tableName).toString().trim());
        }
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));

        try {
            animation = AnimationUtils.loadAnimation(this, R.anim.left_to_right_animation);
            animation.reset();
            statusView.clearAnimation();
            statusView.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Setting the package sends the text straight to that app without a chooser; when the app is
     * absent, startActivity throws and the catch shows a toast instead.
     */
    private void sendAppMessage(ImageView view) {

        try {
            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            v.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Intent imagText = new Intent();
            imagText.setAction(Intent.ACTION_SEND);
            imagText.putExtra(Intent.EXTRA_TEXT, statusView.getText().toString().trim());
            imagText.setType("text/plain");
            imagText.setPackage("com.whatsapp");
            startActivity(imagText);
        } catch (Exception e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }


}
