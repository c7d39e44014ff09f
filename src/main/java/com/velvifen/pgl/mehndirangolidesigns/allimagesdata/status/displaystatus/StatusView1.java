/*
 * Displays one text status at a time from a table in a bundled SQLite database and moves between
 * neighbouring ids on button presses or horizontal swipes. onCreate takes the category, table,
 * starting id and first id from the intent, opens the status and favourites databases, loads the
 * starting text and attaches the listeners. Each step changes the id i and the shown position
 * displayValue by one and fetches the new row with getStatus. Copy, share, favourite and direct
 * send read the text currently on screen. Navigation steps also build a counter that triggers a
 * loaded full-screen ad at eight, and a banner ad is requested once in onCreate.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.status.displaystatus;

import android.app.Activity;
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
import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.OnSwipeTouchListener;
import com.velvifen.pgl.mehndirangolidesigns.status.database.DatabaseHelper1;
import com.velvifen.pgl.mehndirangolidesigns.status.database.FavDatabase;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

public class StatusView1 extends Activity implements View.OnClickListener {

    private TextView tvCurrentStatusNumber;
    private TextView tvTotalStatusNumber;
    RelativeLayout relativeLayout1;
    DatabaseHelper1 databaseHelper1;
    FavDatabase favDb;
    /**
     * catId and tableName are set once from the intent and used in every lookup; statusId is just
     * where navigation begins.
     */
    int catId, statusId;
    /**
     * result keeps its value across lookups, so a query that finds no row returns the text from
     * the previous successful one.
     */
    String tableName = "", result = "";
    /**
     * i is the smsId used when stepping and starts at statusId.
     */
    int i = 1, firstValue = 0;
    private ImageView btnLeft, btnWApp, btnCopy, btnShare, btnFav, btnRight;
    Animation animation;
    TextView statusView;
    Bundle bundle;
    Cursor cursor;
    /**
     * Checked against HONEYCOMB in the copy handler to pick the clipboard API.
     */
    int sdk = android.os.Build.VERSION.SDK_INT;
    private AdView mAdView;
    private Shimmer shimmer;
    private ShimmerTextView tv;
    /**
     * cnt is the number of navigation steps since the last interstitial and constVal the threshold
     * of 8; displayValue is the 1-based position in the counter.
     */
    int tvForShimmerTitle, displayValue = 1, cnt = 0, constVal = 8;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_view_whatsapp);

        databaseHelper1 = new DatabaseHelper1(getApplicationContext());
        favDb = new FavDatabase(getApplicationContext());

        // favDb is opened here and is only used when the favourite button is pressed.
        favDb.open();

        relativeLayout1 = (RelativeLayout) findViewById(R.id.relativeLayout1);
        btnLeft = (ImageView) findViewById(R.id.btnLeft);
        btnWApp = (ImageView) findViewById(R.id.btnWapp);
        btnCopy = (ImageView) findViewById(R.id.btnCopy);
        btnShare = (ImageView) findViewById(R.id.imageShare);
        btnFav = (ImageView) findViewById(R.id.btnFav);
        btnRight = (ImageView) findViewById(R.id.btnRight);
        tvCurrentStatusNumber = (TextView) findViewById(R.id.tvCurrentStatusNumber);
        tvTotalStatusNumber = (TextView) findViewById(R.id.tvTotalStatusNumber);
        mAdView = (AdView) findViewById(R.id.adView);

        try {
            // The bundled database is copied in place before being opened; a SQLiteException is
            // printed and onCreate continues regardless.
            databaseHelper1.checkAndCopyDatabase();
            databaseHelper1.openDatabase();
        } catch (SQLiteException e1) {
            e1.printStackTrace();
        }

        statusView = (TextView) findViewById(R.id.statusView);

        // The extras are read without a null check, so this activity must be launched with them.
        bundle = getIntent().getExtras();
        catId = bundle.getInt("catId");
        statusId = bundle.getInt("statusId");
        tableName = bundle.getString("tableName");
        tvForShimmerTitle = bundle.getInt("tvForShimmerTitle");

        // "displayTotalStatusNo" only feeds the total shown on screen; rightButtonFunction takes
        // its limit from another key.
        tvTotalStatusNumber.setText(Integer.toString(bundle.getInt("displayTotalStatusNo")));
        firstValue = bundle.getInt("firstValue");
        i = statusId;
        // Example: statusId 30 and firstValue 21 shows position 10. Because every step moves i and
        // displayValue together, the counter stays at i - firstValue + 1.
        displayValue = statusId - firstValue + 1;
        Log.d("valueOFI", i + "");
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));
        animatedTitle();

        // i equals statusId here, so the first text and the first step start from the same row.
        statusView.setText(getStatus(catId, statusId, tableName).toString().trim());
        // Makes long texts scrollable inside the TextView.
        statusView.setMovementMethod(new ScrollingMovementMethod());

        btnLeft.setOnClickListener(this);
        btnWApp.setOnClickListener(this);
        btnCopy.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnFav.setOnClickListener(this);
        btnRight.setOnClickListener(this);

        // A right swipe steps back like btnLeft and a left swipe steps forward like btnRight, each
        // counting toward the ad; vertical swipes are ignored.
        relativeLayout1.setOnTouchListener(new OnSwipeTouchListener(this) {
            @Override
            public void onSwipeDown() {
            }

            @Override
            public void onSwipeUp() {
            }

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

        });

        // Banner is requested first, then the interstitial is created; both initialize MobileAds
        // with the same app id.
        bannerAdsDisplayingCode();
        displayInterstitialAds();
    }

    /**
     * Builds the one interstitial, asks for its first ad and asks for a fresh one on every close,
     * so an ad can be loaded again before the next threshold.
     */
    private void displayInterstitialAds() {
        MobileAds.initialize(this,
                getString(R.string.app_id));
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
     * Refused steps also count. cnt resets only when an ad shows, so if none is loaded when cnt
     * reaches 8, the first later step that finds one loaded shows it.
     */
    private void AdsCountValueIncreasingFunction() {
        cnt++;
        Log.d("MyVal", cnt + "");

        // Example: with nothing loaded at steps 8 and 9 and an ad ready by step 10, it shows at
        // step 10 and cnt goes back to 0.
        if (mInterstitialAd.isLoaded()) {
            if(cnt >= constVal) {
                mInterstitialAd.show();
                cnt = 0;
            }
        }
    }

    private void bannerAdsDisplayingCode() {
        MobileAds.initialize(this,
                getString(R.string.app_id));

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        databaseHelper1.close();
        super.onDestroy();
    }

    /**
     * Returns the second column (index 1) of the first row in tableName whose cat_id and smsId
     * match. The query string is concatenated, so tableName must be an existing table and the ids
     * go in as plain numbers. On no match or a SQLiteException, result is not changed and its
     * earlier value is returned.
     */
    public String getStatus(int catId, int smsId, String tableName) {
        try {
            cursor = databaseHelper1
                    .QueryData("select * from " + tableName + " where cat_id = "
                            + catId + " and smsId = " + smsId);

            if (cursor.moveToFirst()) {
                result = cursor.getString(1);
            }
            cursor.close();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return result;
    }

    private void animatedTitle() {

        tv = (ShimmerTextView) findViewById(R.id.shimmer_tv);
        // setText receives tvForShimmerTitle as an int, so it is treated as a string resource id.
        tv.setText(tvForShimmerTitle);
        toggleAnimation(tv);
    }

    /**
     * Cancels the running Shimmer if there is one, otherwise creates one and starts it on the tv
     * field rather than on target. Its only call is from onCreate with shimmer still null, so it
     * starts the effect.
     */
    public void toggleAnimation(View target) {
        if (shimmer != null && shimmer.isAnimating()) {
            shimmer.cancel();
        } else {
            shimmer = new Shimmer();
            shimmer.start(tv);
        }
    }

    public void onClick(View view) {
        // The two arrow buttons navigate and count toward the ad; the rest work on the text on
        // screen.
        switch (view.getId()) {
            case R.id.btnLeft:
                leftButtonFunction();
                AdsCountValueIncreasingFunction();
                break;

            case R.id.btnWapp:
                sendAppMessage(btnWApp);
                break;

            case R.id.btnCopy:
                try {
                    // A 13 ms vibration precedes each action; a failure there is printed and the
                    // action goes ahead.
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(13);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                try {
                    // Before API 11 the older text clipboard is used; from API 11 a plain-text
                    // ClipData is set as the primary clip.
                    if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
                        android.text.ClipboardManager clipService = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipService.setText(statusView.getText().toString().trim());
                        try {
                            Toast.makeText(StatusView1.this, "Status copied.",
                                    Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        android.content.ClipboardManager clipService = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        android.content.ClipData clipData = android.content.ClipData
                                .newPlainText(
                                        "my txt label", statusView
                                                .getText().toString().trim());
                        clipService.setPrimaryClip(clipData);
                        try {
                            Toast.makeText(StatusView1.this, "Status copied.",
                                    Toast.LENGTH_LONG).show();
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
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                try {
                    // Offers the trimmed text through the system chooser as EXTRA_TEXT, with a
                    // fixed subject.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Subject test");
                    intent.putExtra(Intent.EXTRA_TEXT, statusView.getText()
                            .toString().trim());
                    startActivity(Intent.createChooser(intent, "Share via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btnFav:
                try {
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(13);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // The favourite stored is the trimmed text itself, not the smsId.
                favDb.addInFav(statusView.getText().toString().trim());
                Toast.makeText(StatusView1.this, "Added in favourite.",
                        Toast.LENGTH_LONG).show();
                break;

            case R.id.btnRight:
                rightButtonFunction();
                AdsCountValueIncreasingFunction();
                break;
        }
    }

    /**
     * Moves back one id unless i is already firstValue; then it only shows a toast and leaves i
     * and displayValue as they are. Either way the counter is redrawn and the slide animation
     * runs. Example: firstValue 21 and i 22 moves to id 21, position 1; pressing again is refused.
     */
    private void leftButtonFunction() {
        try {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(13);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        if (i == firstValue) {
            Toast.makeText(StatusView1.this, "This is first status.",
                    Toast.LENGTH_LONG).show();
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
            // Clearing before starting makes a rapid second step replay the animation from its
            // beginning.
            animation = AnimationUtils.loadAnimation(this, R.anim.right_to_left_animation);
            animation.reset();
            statusView.clearAnimation();
            statusView.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves forward one id unless i equals the int under the "tvTotalStatusNumber" extra, read
     * fresh from the bundle each time. Otherwise i and displayValue go up by one and the next row
     * is loaded. Example: limit 40 and i 39 moves to 40; a further press shows the last-status
     * toast.
     */
    private void rightButtonFunction() {
        try {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(13);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        if (i == bundle.getInt("tvTotalStatusNumber")) {
            Toast.makeText(StatusView1.this, "This is last status.",
                    Toast.LENGTH_LONG).show();
        } else {
            i++;
            displayValue++;
            Log.d("valueOFI", i + "");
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
     * Sends the trimmed text with ACTION_SEND restricted to a single package by setPackage. When
     * nothing in that package handles it, startActivity throws and the catch shows the
     * not-installed toast.
     */
    private void sendAppMessage(ImageView btnWApp) {
        try {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(13);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, statusView.getText().toString().trim());
            sendIntent.setType("text/plain");
            sendIntent.setPackage("com.whatsapp");
            startActivity(sendIntent);
        } catch (Exception e) {
            Toast.makeText(StatusView1.this, "WhatsApp not Installed",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
