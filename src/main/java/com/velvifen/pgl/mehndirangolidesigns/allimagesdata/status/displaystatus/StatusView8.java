/*
 * Shows one text status read from a bundled SQLite table and lets the user step to neighbouring
 * rows by arrow buttons or swipes, then copy, share, send or save the shown text as a favourite.
 * onCreate reads the category, starting row id, table name, title and counters from the launching
 * Intent's extras, opens the database and shows the starting row through getStatus. The fields i
 * and displayValue move together on each step; each step reloads the text through getStatus and
 * also raises cnt, so an interstitial ad appears after enough steps. A banner ad follows the
 * pause, resume and destroy callbacks, and onDestroy also closes the database helper.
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

public class StatusView8 extends Activity implements View.OnClickListener {
    private ShimmerTextView tv;
    private ImageView btnLeft, btnRight, btnWApp, btnCopy, btnShare, btnFav;
    private TextView tvCurrentStatusNumber, tvTotalStatusNumber;
    private AdView mAdView;
    /**
     * Both start empty and are only written into the views before the real number and status
     * replace them in onCreate.
     */
    String id = "", myStatus = "";
    int catId, statusId;
    String tableName = "";
    FavDatabase favDb;
    /**
     * Holds the last text getStatus found and is shared across its calls, so a lookup that finds
     * nothing returns the previous status.
     */
    String result = "";
    Cursor cursor;
    DatabaseHelper7 databaseHelper;
    TextView statusView;
    RelativeLayout relativeLayout1;
    String tvForShimmerTitle = "";
    private Shimmer shimmer;
    /**
     * Row id of the status on screen; onCreate sets it to statusId. firstValue is the lower bound
     * that left navigation stops at.
     */
    int i = 1;
    Bundle bundle;
    InterstitialAd mInterstitialAd;
    int firstValue = 0;
    int sdk = android.os.Build.VERSION.SDK_INT;
    /**
     * Counter shown as the current number; it moves with i and starts at statusId's position.
     * With firstValue 41, row 43 is shown as 3.
     */
    int displayValue = 1;
    /**
     * Navigations since the last interstitial was shown; constVal is the threshold it is compared
     * against.
     */
    int cnt = 0;
    int constVal = 8;
    Animation slideAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_view_whatsapp);

        databaseHelper = new DatabaseHelper7(getApplicationContext());
        favDb = new FavDatabase(getApplicationContext());
        // Opened once here so the favourite button in onClick can write through it.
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
        // The helper must copy and open its database before getStatus queries it below; an
        // SQLiteException is only printed and setup continues.
        try {
            databaseHelper.checkAndCopyDatabase();
            databaseHelper.openDatabase();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        statusView = (TextView) findViewById(R.id.statusView);
        // The launching Intent must carry extras: getExtras returns null otherwise, and the getInt
        // calls below would then throw.
        bundle = this.getIntent().getExtras();
        catId = bundle.getInt("catId");
        statusId = bundle.getInt("statusId");
        tableName = bundle.getString("tableName");
        tvForShimmerTitle = bundle.getString("tvForShimmerTitle");
        // This total is only displayed; right navigation takes its upper bound from a different
        // extra.
        tvTotalStatusNumber.setText(Integer.toString(bundle.getInt("displayTotalStatusNo")));
        firstValue = bundle.getInt("firstValue");
        statusView.setText(myStatus.toString().trim());
        tvCurrentStatusNumber.setText(id.toString().trim());
        i = statusId;
        // A status opened at the first row counts as 1: statusId 10 with firstValue 10 gives 10 -
        // 10 + 1 = 1.
        displayValue = statusId - firstValue + 1;
        Log.d("valueOFI", "" + i);
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));
        // Must run after tvForShimmerTitle is read from the extras, since it copies that text into
        // the shimmering title.
        animatedTitle();
        // The row is looked up by statusId, where navigation by i starts.
        statusView.setText(getStatus(catId, statusId, tableName).toString().trim());
        statusView.setMovementMethod(new ScrollingMovementMethod());
        btnLeft.setOnClickListener(this);
        btnWApp.setOnClickListener(this);
        btnCopy.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnFav.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        // Swiping right goes back and swiping left goes forward, mirroring the arrow buttons; both
        // count toward the interstitial, while vertical swipes do nothing.
        relativeLayout1.setOnTouchListener(new OnSwipeTouchListener(StatusView8.this) {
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
        bannerAdsDisplayingCode();
        displayInterstitialAds();

    }

    /**
     * Creates the interstitial and loads its first ad; the listener loads a fresh one each time an
     * ad is closed, so one can be ready for the next threshold.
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

    // Shows the interstitial once every constVal navigations.
    private void AdsCountValueIncreasingFunction() {
        cnt++;
        Log.d("MyVal", "" + cnt);
        // If no ad is loaded when cnt reaches constVal, the first later step that finds one loaded
        // shows it.
        if (mInterstitialAd.isLoaded() && (cnt >= constVal)) {
            mInterstitialAd.show();
            cnt = 0;
        }
    }
    /**
     * Initializes Mobile Ads with the app id and loads a default request into the layout's banner.
     */
    private void bannerAdsDisplayingCode() {
        MobileAds.initialize(this, getString(R.string.app_id));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onPause() {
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
        // The banner is destroyed and the database helper closed before the superclass call
        // finishes tearing down the activity.
        if (mAdView != null) {
            mAdView.destroy();
        }
        databaseHelper.close();
        super.onDestroy();
    }

    /**
     * Runs select * on tableName for the row whose id equals statusId and returns the third column
     * of the first match; catId is not used in the query. On an SQLiteException the shared result
     * field is returned unchanged, which is an empty string if no lookup has succeeded yet.
     */
    public String getStatus(int catId, int statusId, String tableName) {
        try {
            cursor = databaseHelper.QueryData("select * from " + tableName + " where id = "
                    + statusId);
            // An empty result keeps the previous value in result.
            if (cursor.moveToFirst()) {
                // Column index 2 is the third column of select *, so this depends on the table's
                // column order.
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
        tv.setText(tvForShimmerTitle.toString().trim());
        toggleAnimation(tv);
    }

    /**
     * Starts a new Shimmer on the title view tv when none is running and cancels the running one
     * otherwise; the target argument is not read. animatedTitle calls it once, which starts the
     * effect.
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
        // Dispatches on the clicked view's id; the copy, share and favourite actions each vibrate
        // for 13 ms before acting.
        switch (v.getId()) {
            case R.id.btnWapp:
                sendAppMessage(btnWApp);
                break;
            case R.id.btnCopy:

                try {
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(13);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {

                    // Before Honeycomb only the older android.text clipboard exists; later
                    // versions store the trimmed text as a plain-text ClipData.
                    if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        clipboard.setText(statusView.getText().toString().trim());
                        try {
                            Toast.makeText(this, "Status copied.", Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                                getSystemService(CLIPBOARD_SERVICE);
                        android.content.ClipData clip = android.content.ClipData.newPlainText("my txt label",
                                statusView.getText().toString().trim());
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
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(13);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Shares the trimmed on-screen text through a system chooser, so it is
                    // whatever status navigation last loaded.
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_SUBJECT, "Subject test");
                    share.putExtra(Intent.EXTRA_TEXT, statusView.getText().toString().trim());
                    startActivity(Intent.createChooser(share, "Share via"));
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
                // The favourite stores the displayed text itself, not the row id.
                favDb.addInFav(statusView.getText().toString().trim());
                Toast.makeText(this, "Added in favourite.", Toast.LENGTH_LONG).show();
                break;
            case R.id.btnLeft:
                leftButtonFunction();
                AdsCountValueIncreasingFunction();
                break;
            case R.id.btnRight:
                rightButtonFunction();
                AdsCountValueIncreasingFunction();
                break;
        }
    }

    /**
     * At firstValue it stays put and shows a toast; otherwise it steps i and displayValue down by
     * one and loads row i. The counter and slide animation are refreshed in both cases: with i 42
     * and firstValue 41, one press loads row 41 and the next press only shows the toast.
     */
    private void leftButtonFunction() {
        try {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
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
        // Animation errors are only printed; the text and counter have already been updated.
        try {
            slideAnimation = AnimationUtils
                    .loadAnimation(this, R.anim.right_to_left_animation);
            slideAnimation.reset();
            statusView.clearAnimation();
            statusView.startAnimation(slideAnimation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors leftButtonFunction with the extra under "tvTotalStatusNumber" as the last row id:
     * with that extra at 60, i 59 steps to 60 and loads it, and a further press only shows the
     * toast.
     */
    private void rightButtonFunction() {
        try {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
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
            slideAnimation = AnimationUtils
                    .loadAnimation(this, R.anim.left_to_right_animation);
            slideAnimation.reset();
            statusView.clearAnimation();
            statusView.startAnimation(slideAnimation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the trimmed status as plain text aimed only at the com.whatsapp package; if
     * startActivity throws, for example because no activity handles the intent, a short toast
     * appears instead.
     */
    private void sendAppMessage(ImageView btnWApp) {
        try {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, statusView.getText().toString().trim());
            sendIntent.setType("text/plain");
            sendIntent.setPackage("com.whatsapp");
            startActivity(sendIntent);
        } catch (Exception e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
