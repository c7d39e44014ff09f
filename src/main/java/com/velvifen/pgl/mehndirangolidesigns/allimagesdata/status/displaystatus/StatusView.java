/*
 * Shows one text status at a time, read from a table in a bundled SQLite database, and lets the
 * user step to neighbouring ids with buttons or horizontal swipes. onCreate reads the intent
 * extras, opens the status database and the favourites database, shows the starting text and wires
 * the listeners. Stepping moves the id i and the on-screen position displayValue together, then
 * re-queries through getStatus. Copy, share, favourite and direct send all act on whatever text is
 * currently shown. Each navigation step also feeds a counter that shows a full-screen ad once
 * eight steps have built up and an ad is loaded; a banner ad loads once at start.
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
import com.velvifen.pgl.mehndirangolidesigns.status.database.DatabaseHelper7;
import com.velvifen.pgl.mehndirangolidesigns.status.database.FavDatabase;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

public class StatusView extends Activity implements View.OnClickListener {

    private TextView tvCurrentStatusNumber;
    private TextView tvTotalStatusNumber;
    RelativeLayout relativeLayout1;
    DatabaseHelper7 databaseHelper;
    FavDatabase favDb;
    /**
     * catId and tableName stay fixed for the life of the activity and go into every query;
     * statusId is only the starting id.
     */
    int catId, statusId;
    /**
     * result persists between lookups, so getStatus returns the last text it found when a later
     * query matches no row.
     */
    String tableName = "", result = "";
    /**
     * i is the smsId currently shown; it starts at the intent's statusId and is the only value
     * sent to the query when stepping.
     */
    int i = 1, firstValue = 0;
    private ImageView btnLeft, btnWApp, btnCopy, btnShare, btnFav, btnRight;
    Animation animation;
    TextView statusView;
    Bundle bundle;
    Cursor cursor;
    /**
     * Compared with HONEYCOMB in the copy handler to choose which clipboard API to use.
     */
    int sdk = android.os.Build.VERSION.SDK_INT;
    private AdView mAdView;
    private Shimmer shimmer;
    private ShimmerTextView tv;
    /**
     * cnt counts navigation steps toward an interstitial and constVal is its threshold of 8;
     * displayValue is the 1-based position shown in the counter.
     */
    int tvForShimmerTitle, displayValue = 1, cnt = 0, constVal = 8;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_view_whatsapp);

        databaseHelper = new DatabaseHelper7(getApplicationContext());
        favDb = new FavDatabase(getApplicationContext());

        // favDb is opened here and is used only by the favourite button.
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

        try {
            // The bundled database is copied into place before it is opened; a SQLiteException
            // here is only printed, and onCreate carries on.
            databaseHelper.checkAndCopyDatabase();
            databaseHelper.openDatabase();
        } catch (SQLiteException e1) {
            e1.printStackTrace();
        }

        statusView = (TextView) findViewById(R.id.statusView);

        // getExtras is used without a null check, so the activity expects to be started with these
        // extras present.
        bundle = getIntent().getExtras();
        catId = bundle.getInt("catId");
        statusId = bundle.getInt("statusId");
        tableName = bundle.getString("tableName");
        tvForShimmerTitle = bundle.getInt("tvForShimmerTitle");

        // The total from "displayTotalStatusNo" is only displayed; the forward limit in
        // rightButtonFunction reads a different key.
        tvTotalStatusNumber.setText(Integer.toString(bundle.getInt("displayTotalStatusNo")));
        firstValue = bundle.getInt("firstValue");
        // Navigation begins from statusId, the first text shown; the counter counts from
        // firstValue.
        i = statusId;
        // Example: statusId 15 with firstValue 11 gives position 5. Later steps change i and
        // displayValue by the same amount, so the counter keeps showing i - firstValue + 1.
        displayValue = statusId - firstValue + 1;
        Log.d("valueOFI", i + "");
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));
        animatedTitle();

        // At this point i equals statusId, so the first text and the first step start from the
        // same row.
        statusView.setText(getStatus(catId, statusId, tableName).toString().trim());
        // Lets a text longer than the view scroll inside the TextView.
        statusView.setMovementMethod(new ScrollingMovementMethod());

        btnLeft.setOnClickListener(this);
        btnWApp.setOnClickListener(this);
        btnCopy.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnFav.setOnClickListener(this);
        btnRight.setOnClickListener(this);

        // Swipes reuse the button handlers: a right swipe steps back like btnLeft, a left swipe
        // steps forward like btnRight, and both count toward the ad. Up and down swipes do
        // nothing.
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

        // The banner loads before the interstitial is set up; both calls initialize MobileAds with
        // the same app id.
        bannerAdsDisplayingCode();
        displayInterstitialAds();
    }

    private void displayInterstitialAds() {
        // Creates the single interstitial, requests its first ad and requests a new one whenever
        // it is closed, so isLoaded can become true again for the next threshold.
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
     * Counts every navigation attempt, including ones refused at the first or last status. The
     * count is reset only when an ad is actually shown, so if no ad is loaded at the eighth step,
     * the first later step that finds one loaded shows it.
     */
    private void AdsCountValueIncreasingFunction() {
        cnt++;
        Log.d("MyVal", cnt + "");

        // Example: if no ad is ready on steps 8 and 9 but one has loaded by step 10, the ad shows
        // on step 10 and cnt returns to 0.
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
        databaseHelper.close();
        super.onDestroy();
    }

    /**
     * Returns the third column (index 2) of the first row matching the category and smsId in
     * tableName. The SQL is built by concatenation, so tableName must name an existing table and
     * the ids are inlined as numbers. When no row matches, or a SQLiteException is thrown, result
     * is left as it was and returned.
     */
    public String getStatus(int catId, int smsId, String tableName) {
        try {
            cursor = databaseHelper
                    .QueryData("select * from " + tableName + " where cat_id = "
                            + catId + " and smsId = " + smsId);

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

        // tvForShimmerTitle is passed to setText as an int, so it is used as a string resource id.
        tv = (ShimmerTextView) findViewById(R.id.shimmer_tv);
        tv.setText(tvForShimmerTitle);
        toggleAnimation(tv);
    }

    /**
     * Starts a new Shimmer on the tv field when none is running and cancels the running one
     * otherwise; target is not what it animates. It is called once from onCreate, where shimmer is
     * still null, so the effect starts.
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
        // Left and right move through statuses and count toward the ad; the other buttons act on
        // the text currently shown.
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
                    // Every action first vibrates for 13 ms; any exception from the vibrator is
                    // printed and the action still runs.
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(13);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                try {
                    // Below API 11 only the older text clipboard exists; from API 11 the text goes
                    // on the clipboard as a plain-text ClipData.
                    if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
                        android.text.ClipboardManager clipService = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipService.setText(statusView.getText().toString().trim());
                        try {
                            Toast.makeText(StatusView.this, "Status copied.",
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
                            Toast.makeText(StatusView.this, "Status copied.",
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
                    // Opens the system chooser with the trimmed text as EXTRA_TEXT and a fixed
                    // subject line.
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
                // Stores the trimmed text as shown, not its smsId, in the favourites database.
                favDb.addInFav(statusView.getText().toString().trim());
                Toast.makeText(StatusView.this, "Added in favourite.",
                        Toast.LENGTH_LONG).show();
                break;

            case R.id.btnRight:
                rightButtonFunction();
                AdsCountValueIncreasingFunction();
                break;
        }
    }

    /**
     * Steps back one id unless i already equals firstValue, in which case it shows a toast and
     * leaves i and displayValue unchanged. The counter is refreshed and the slide animation plays
     * in both cases, so a refused step still animates. Example: firstValue 11 and i 12 moves to id
     * 11 at position 1; the next press is refused.
     */
    private void leftButtonFunction() {
        try {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(13);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        if (i == firstValue) {
            Toast.makeText(StatusView.this, "This is first status.",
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
            // The animation is cleared and restarted so that a quick second step replays it from
            // the start.
            animation = AnimationUtils.loadAnimation(this, R.anim.right_to_left_animation);
            animation.reset();
            statusView.clearAnimation();
            statusView.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Steps forward one id unless i equals the int stored under the "tvTotalStatusNumber" extra,
     * which is read from the bundle on each press. Otherwise i and displayValue both rise by one
     * and the next row is queried. Example: limit 20 and i 19 moves to id 20; the next press shows
     * the last-status toast.
     */
    private void rightButtonFunction() {
        try {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(13);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        if (i == bundle.getInt("tvTotalStatusNumber")) {
            Toast.makeText(StatusView.this, "This is last status.",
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
     * Sends the trimmed text with ACTION_SEND, limited by setPackage to one app package. If no
     * activity in that package accepts the intent, startActivity throws and the catch shows the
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
            Toast.makeText(StatusView.this, "WhatsApp not Installed",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
