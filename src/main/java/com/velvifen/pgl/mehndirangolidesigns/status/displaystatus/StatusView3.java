/*
 * Shows one text status at a time from a table in the database that DatabaseHelper7 opens, looking
 * each one up by both category id and status_id. The user steps through the range with arrow
 * buttons or horizontal swipes and can copy, share, send or favourite the shown text. onCreate
 * reads catId, the starting status_id, the table name, the title text, the first id and the
 * display total from the intent extras, styles the status text with an asset font, and loads the
 * first row through getStatus. The two navigation methods move i and displayValue together and
 * reload the text, and each navigation step counts toward an interstitial ad. The banner follows
 * the activity lifecycle, and onDestroy closes the database helper.
 */
package com.velvifen.pgl.mehndirangolidesigns.status.displaystatus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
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
import com.velvifen.pgl.mehndirangolidesigns.OnSwipeTouchListener;
import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.status.database.DatabaseHelper7;
import com.velvifen.pgl.mehndirangolidesigns.status.database.FavDatabase;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

public class StatusView3 extends Activity implements View.OnClickListener {

    /**
     * Opened in onCreate and closed in onDestroy; every getStatus lookup uses it.
     */
    DatabaseHelper7 databaseHelper;
    TextView statusView;
    /**
     * The launching intent's extras, kept so rightButtonFunction can read its upper bound on every
     * step.
     */
    Bundle bundle;
    /**
     * catId is fixed for the activity's lifetime and narrows every lookup to one category.
     */
    int statusId, catId;
    /**
     * result holds the last status text found; getStatus returns it even when a later lookup finds
     * no row.
     */
    String tableName = "", result = "";
    /**
     * i is the status_id within the category and starts at statusId; displayValue is the 1-based
     * position shown to the user.
     */
    int i = 1, firstValue = 0;
    Cursor cursor;
    /**
     * Title text read as a String extra and passed straight to the shimmer view's setText.
     */
    String tvForShimmerTitle;
    /**
     * Chooses in onClick which clipboard API the copy button uses.
     */
    int sdk = Build.VERSION.SDK_INT;
    /**
     * Opened in onCreate and used only by the favourite button.
     */
    FavDatabase favDb;

    Animation animation;

    /**
     * Receives the swipe listener, so swipes on this layout navigate like the arrow buttons.
     */
    RelativeLayout relativeLayout1;
    private ImageView btnLeft, btnWApp, btnCopy, btnShare, btnFav, btnRight;

    /**
     * tvCurrentStatusNumber always shows displayValue; tvTotalStatusNumber is set once from the
     * displayTotalStatusNo extra.
     */
    private TextView tvCurrentStatusNumber, tvTotalStatusNumber;

    int displayValue = 1; // for cureent status number
    // shimmer
    private ShimmerTextView tv;
    private Shimmer shimmer;
    private AdView mAdView;

    // Interstitial Ads
    int cnt = 0;
    /**
     * Navigation steps needed before an interstitial may be shown.
     */
    int constVal = 8;
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below can resolve views.
        setContentView(R.layout.status_view_whatsapp);

        databaseHelper = new DatabaseHelper7(getApplicationContext());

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

        // checkAndCopyDatabase runs before openDatabase; a SQLiteException is only logged, so the
        // activity continues and getStatus catches its own query errors.
        try {
            databaseHelper.checkAndCopyDatabase();
            databaseHelper.openDatabase();
        } catch (SQLiteException sle) {
            sle.printStackTrace();
        }

        statusView = (TextView) findViewById(R.id.statusView);

        bundle = getIntent().getExtras();

        // All values below come from the starting intent's extras; an absent int extra reads as 0.
        catId = bundle.getInt("catId");

        statusId = bundle.getInt("statusId");

        tableName = bundle.getString("tableName");

        tvForShimmerTitle = bundle.getString("tvForShimmerTitle");
        tvTotalStatusNumber.setText(Integer.toString(bundle.getInt("displayTotalStatusNo")));
        firstValue = bundle.getInt("firstValue");
        i = statusId;
        // Example: firstValue 1 and statusId 5 give displayValue 5.
        displayValue = statusId - firstValue + 1;
        Log.d("valueOFI", "" + i);
        // The counter starts at displayValue, the position of statusId in the range.
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));

        // Must run after tvForShimmerTitle is read, since it shows that title.
        animatedTitle();
        // The looked-up text is trimmed before display; copy, share and favourite later take this
        // shown text.
        statusView.setText(getStatus(catId, statusId, tableName).toString().trim());
        statusView.setMovementMethod(new ScrollingMovementMethod());

        try {
            // setTextSize(float) uses scaled pixels; the size is set before the font load, so it
            // stays even if the font load throws.
            statusView.setTextSize(23);

            // If the asset font cannot be created, the exception is logged and the default
            // typeface remains.
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/goodfisb.ttf");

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

        // Swipe
        relativeLayout1.setOnTouchListener(new OnSwipeTouchListener(StatusView3.this) {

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

        // banner Ads function called here
        bannerAdsDisplayingCode();
        // interstitial ads function called here
        displayInterstitialAds();
    }

    private void displayInterstitialAds() {
        // The same app id is also initialized in bannerAdsDisplayingCode; both are called from
        // onCreate.
        MobileAds.initialize(this, getString(R.string.app_id));

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // Each closed ad starts loading the next, so isLoaded can become true again before the
        // counter reaches constVal.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                requestNewInterstitial();
            }

        });

        // Starts loading the first ad at once so one can be ready by the eighth step.
        requestNewInterstitial();
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * cnt resets only when an ad is shown; if no ad is loaded when cnt reaches 8, the first later
     * step that finds one loaded shows it.
     */
    private void AdsCountValueIncreasingFunction() {
        cnt++;
        Log.d("MyVal", "" + cnt);
        // cnt is raised before the loaded check, so steps made while an ad is loading still count.
        if (mInterstitialAd.isLoaded()) {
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

    // banner ads code start here.............................................................
    @Override
    public void onPause() {
        // The banner is paused before the activity pauses and, in onResume, resumed after it
        // resumes.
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
        // Releases the database helper opened in onCreate, after the banner is destroyed.
        databaseHelper.close();
        super.onDestroy();
    }

    // banner Ads code end here...................................................

    public String getStatus(int catId, int sId, String tableName) {

        try {
            // The query is built by concatenating the table name, category id and status id;
            // column index 2 of the first match is read as the status text.
            cursor = databaseHelper.QueryData("select * from " + tableName + " where cat_id = " + catId + " and status_id = " + sId);

            // With no matching row, result is unchanged: "" before any hit, otherwise the
            // previously found text.
            if (cursor.moveToFirst()) {
                result = cursor.getString(2);
            }
            cursor.close();
        } catch (SQLiteException sle) {
            // A SQLiteException from QueryData is logged and the previous result is returned.
            sle.printStackTrace();
        }

        return result;
    }

    // Shimmer Custom Animation .........................................STARRRRRTTTTSSS..............................................................

    // Shimmer Animation
    private void animatedTitle() {
        tv = (ShimmerTextView) findViewById(R.id.shimmer_tv);
        // tvForShimmerTitle is a String here, so setText shows it as given.
        tv.setText(tvForShimmerTitle);
        toggleAnimation(tv);
    }

    /**
     * @param view The animated view
     */
    public void toggleAnimation(View view) {
        // Toggle the shimmer effect. If it's currently running, stop it.
        // If it is stopped, start it.
        if (shimmer != null && shimmer.isAnimating()) {
            shimmer.cancel();
        } else {
            shimmer = new Shimmer();
            shimmer.start(tv);
        }
    }

    // Shimmer Custom Animation ....................................ENDDDSSSSSSSS.........................................................

    @Override
    public void onClick(View v) {
        // Only the left and right buttons, like swipes, count toward the interstitial; the other
        // buttons do not.
        switch (v.getId()) {
            case R.id.btnLeft:
                leftButtonFunction();
                AdsCountValueIncreasingFunction();
                break;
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
                    // Below HONEYCOMB the older android.text.ClipboardManager takes plain text;
                    // from HONEYCOMB on the text is set as a ClipData primary clip.
                    if (sdk < Build.VERSION_CODES.HONEYCOMB) {
                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(statusView.getText().toString().trim());
                        try {
                            Toast.makeText(StatusView3.this, "Status copied.", Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // getApplicationContext().CLIPBOARD_SERVICE reads the same static constant
                        // as Context.CLIPBOARD_SERVICE.
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                        android.content.ClipData clip = android.content.ClipData.newPlainText("my txt label", statusView.getText().toString().trim());
                        clipboard.setPrimaryClip(clip);

                        try {
                            Toast.makeText(StatusView3.this, "Status copied.", Toast.LENGTH_LONG).show();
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
                    // Plain-text share through the system chooser; the subject is fixed and the
                    // body is the shown status.
                    Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
                    txtIntent.setType("text/plain");
                    txtIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                            "Subject test");
                    txtIntent.putExtra(android.content.Intent.EXTRA_TEXT, statusView.getText().toString().trim());
                    startActivity(Intent.createChooser(txtIntent, "Share via"));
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

                // Stores the trimmed text on screen, not its status_id or catId.
                favDb.addInFav(statusView.getText().toString().trim());

                Toast.makeText(StatusView3.this, "Added in favourite.", Toast.LENGTH_LONG).show();
                break;
            case R.id.btnRight:
                rightButtonFunction();
                AdsCountValueIncreasingFunction();
                break;
        }
    }

    private void leftButtonFunction() {
        try {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // At firstValue the index stays put, but the counter is rewritten and the animation plays
        // below anyway.
        if (i == firstValue) {
            Toast.makeText(StatusView3.this, "This is first status.", Toast.LENGTH_LONG).show();
            i = firstValue;
            Log.d("valueOFI", "" + i);
        } else {
            // i and displayValue change together, keeping displayValue equal to i - firstValue +
            // 1.
            i--;
            displayValue--;
            Log.d("valueOFI", "" + i);
            // The lookup keeps the same catId, so navigation never leaves the category.
            statusView.setText(getStatus(catId, i, tableName).toString().trim());
        }

        // Runs on both branches, so the counter is refreshed even when a boundary blocks the step.
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));

        try {
            // A fresh animation is loaded each step; clearAnimation stops a slide in progress so
            // quick repeated steps restart it.
            animation = AnimationUtils.loadAnimation(StatusView3.this, R.anim.right_to_left_animation);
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

        // The upper bound is the int extra under tvTotalStatusNumber, read on every call; the
        // forward step stops only when i equals it, e.g. with that extra at 30, i stops at 30.
        if (i == bundle.getInt("tvTotalStatusNumber")) {
            Toast.makeText(StatusView3.this, "This is last status.", Toast.LENGTH_LONG).show();
        } else {
            i++;
            displayValue++;
            Log.d("valueOFI", "" + i);
            statusView.setText(getStatus(catId, i, tableName).toString().trim());
        }

        tvCurrentStatusNumber.setText(Integer.toString(displayValue));

        try {
            animation = AnimationUtils.loadAnimation(StatusView3.this, R.anim.left_to_right_animation);
            animation.reset();
            statusView.clearAnimation();
            statusView.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the shown text with ACTION_SEND limited by setPackage to one app; if startActivity
     * throws because no activity matches, the catch shows a not-installed toast.
     */
    private void sendAppMessage(ImageView v) {
        try {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Intent replyIntent = new Intent();
            replyIntent.setAction(Intent.ACTION_SEND);
            replyIntent.putExtra(Intent.EXTRA_TEXT, statusView.getText().toString().trim());
            replyIntent.setType("text/plain");
            replyIntent.setPackage("com.whatsapp");
            startActivity(replyIntent);

        } catch (Exception e) {
            Toast.makeText(StatusView3.this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }
}
