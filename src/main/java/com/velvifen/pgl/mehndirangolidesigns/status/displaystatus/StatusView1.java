/*
 * Shows one status from a category table and lets the user page through neighbouring smsId values
 * by arrow buttons or swipes. The same screen copies, shares, saves to favourites, or sends the
 * shown text to WhatsApp. onCreate opens the database through DatabaseHelper1, reads the launch
 * extras into fields and loads the first text. Later steps go through leftButtonFunction or
 * rightButtonFunction, which change i and displayValue together and query getStatus again. Each
 * step also advances the interstitial counter.
 */
package com.velvifen.pgl.mehndirangolidesigns.status.displaystatus;

import android.app.Activity;
import android.content.Context;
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
import com.velvifen.pgl.mehndirangolidesigns.OnSwipeTouchListener;
import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.status.database.DatabaseHelper1;
import com.velvifen.pgl.mehndirangolidesigns.status.database.FavDatabase;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

/**
 * Works the same as StatusView, but reads through DatabaseHelper1 and takes the status text from
 * column 1.
 */
public class StatusView1 extends Activity implements View.OnClickListener {
    Bundle bundle;
    private ImageView btnLeft,btnWApp, btnCopy, btnShare, btnFav, btnRight;

    /**
     * getStatus writes result on every successful lookup. Because it is a field, a lookup that
     * finds no row returns the text from the lookup before.
     */
    String tableName = "", result = "";
    int firstValue = 0;
    int catId;
    /**
     * i is the smsId being displayed. It is set from the bundle's statusId before any
     * navigation.
     */
    int statusId, i = 1;
    /**
     * Captured at construction; the copy case compares it with HONEYCOMB.
     */
    int sdk = Build.VERSION.SDK_INT;
    TextView statusView;
    Cursor cursor;

    private ShimmerTextView tv;
    private Shimmer shimmer;
    int tvForShimmerTitle;
    Animation animation;
    DatabaseHelper1 databaseHelper1;
    /**
     * favDb is opened in onCreate and used only by the favourite case of onClick.
     */
    FavDatabase favDb;

    RelativeLayout relativeLayout1;
    /*Number*/
    private TextView tvCurrentStatusNumber,tvTotalStatusNumber;

    /**
     * Set to the position of statusId from firstValue at launch; arrow steps then move it together
     * with i.
     */
    int displayValue = 1;
    private AdView mAdView;
    /*AdsCount*/
    int cnt = 0,constVal=8;
    /*Ads*/
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_view_whatsapp);

        // Helper for the status tables, closed in onDestroy.
        databaseHelper1 = new DatabaseHelper1(getApplicationContext());
        favDb = new FavDatabase(getApplicationContext());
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

        // The helper copies or checks its database first and then opens it. An SQLiteException
        // from either is only printed.
        try {
            databaseHelper1.checkAndCopyDatabase();
            databaseHelper1.openDatabase();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }

        statusView = (TextView) findViewById(R.id.statusView);

        // The extras supply the category, starting smsId, table name, title resource and the
        // bounds used in navigation. The bundle stays in a field so rightButtonFunction can read
        // its bound later.
        bundle = getIntent().getExtras();
        catId = bundle.getInt("catId");
        statusId = bundle.getInt("statusId");
        tableName = bundle.getString("tableName");
        tvForShimmerTitle = bundle.getInt("tvForShimmerTitle");


        /*put total status number in display total number*/
        tvTotalStatusNumber.setText(Integer.toString(bundle.getInt("displayTotalStatusNo")));


        firstValue = bundle.getInt("firstValue");
        i = statusId;
        // Example: firstValue 100 and statusId 103 give displayValue 103 - 100 + 1 = 4.
        displayValue = statusId - firstValue + 1;
        Log.d("valueOFI", "" + i);

        /*put current status number in display current status number*/
        tvCurrentStatusNumber.setText(Integer.toString(statusId));


        // The title text is the string resource id passed in tvForShimmerTitle, and its shimmer
        // starts here.
        animatedTitle();

        // Needs databaseHelper1 to be open already, as in the steps above.
        statusView.setText(getStatus(catId, statusId, tableName).toString()
                .trim());
        // Long texts scroll within statusView.
        statusView.setMovementMethod(new ScrollingMovementMethod());


        btnLeft.setOnClickListener(this);
        btnWApp.setOnClickListener(this);
        btnCopy.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnFav.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        // Swiping right runs the previous-status step and swiping left runs the next-status step.
        // Each is followed by the ad counter, the same as the arrow buttons.
        relativeLayout1.setOnTouchListener(new OnSwipeTouchListener(StatusView1.this) {
            @Override
            public void onSwipeRight() {
                leftButtonFunction();
                /*Ads*/
                AdsCountValueIncreasingFunction();
            }

            @Override
            public void onSwipeLeft() {
                rightButtonFunction();
                /*Ads*/
                AdsCountValueIncreasingFunction();
            }

            @Override
            public void onSwipeUp() {

            }

            @Override
            public void onSwipeDown() {

            }
        });

        // Both ad setups call MobileAds.initialize with the same app id before their first
        // request.
        bannerAdsDisplayingCode();
        /*Ads*/
        displayInterstitialAds();

    }/*close oncreate*/

    /**
     * Builds the interstitial once per activity. Its listener asks for a new ad whenever one is
     * closed, so a later show can find one loaded.
     */
    private void displayInterstitialAds() {

         /*Ads*/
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
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * The counter resets only when an ad shows. If no ad is loaded at constVal, the first later
     * step that finds one loaded shows it.
     */
    private void AdsCountValueIncreasingFunction() {
        cnt++;
        Log.d("MyVal", cnt + "");
        // Example: with constVal 8, if no ad is loaded until the tenth step, it shows then and cnt
        // goes back to 0.
        if(mInterstitialAd.isLoaded()){
            if(cnt>=constVal){
                mInterstitialAd.show();
                cnt=0;
            }
        }
    }

    private void bannerAdsDisplayingCode() {
        MobileAds.initialize(this, getString(R.string.app_id));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

    }

    /*Ads*/

    /**
     * Called when leaving the activity
     */
    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        // Closes the database helper opened in onCreate, after the banner is destroyed.
        databaseHelper1.close();
        super.onDestroy();
    }

    /*Ads*/

    public String getStatus(int catId, int statusId, String statusTablename) {


        try {

            // The table name and both ids are joined into the SQL string. The row must match both
            // cat_id and smsId.
            cursor = databaseHelper1.QueryData("select * from " + statusTablename + " where cat_id = " + catId
                    + " and smsId = " + statusId);

            // With no matching row the cursor is closed and result is left as it was.
            if (cursor.moveToFirst()) {

                result = cursor.getString(1);


            }

            cursor.close();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }

        return result;
    }

    /*Animated Title*/
    private void animatedTitle() {
        tv = (ShimmerTextView) findViewById(R.id.shimmer_tv);
        tv.setText(tvForShimmerTitle);
        toggleAnimation(tv);

    }

    /**
     * On the first call shimmer is null, so a new Shimmer starts on tv. If it is already
     * animating, this call cancels it.
     */
    public void toggleAnimation(View target) {

        if (shimmer != null && shimmer.isAnimating()) {
            shimmer.cancel();
        } else {
            shimmer = new Shimmer();
            shimmer.start(tv);
        }
    }

    /*Animated Title*/
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnCopy:

                try {

                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(13);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Uses the older text clipboard below HONEYCOMB and a ClipData primary clip
                    // from then on. Either way the trimmed text on screen is copied and a toast
                    // confirms it.
                    if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(statusView.getText().toString().trim());

                        try {
                            Toast.makeText(StatusView1.this, "Status copied.", Toast.LENGTH_LONG)
                                    .show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        android.content.
                                ClipboardManager clipboard = (android.content.
                                ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // The label passed with the clip is a fixed string, and the content is the
                        // trimmed status.
                        android.content.
                                ClipData clip = android.content.
                                ClipData.newPlainText("my txt label",
                                statusView.getText().toString().trim());
                        clipboard.setPrimaryClip(clip);

                        try {
                            Toast.makeText(StatusView1.this, "Status copied.", Toast.LENGTH_LONG).show();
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

                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    // The chooser lets the user pick any app that takes text/plain, and the fixed
                    // subject is sent along with the trimmed text.
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject test");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, statusView.getText().toString().trim());
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));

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

                // Saves the text as shown, trimmed, in the favourites store opened in onCreate.
                favDb.addInFav(statusView.getText().toString().trim());

                Toast.makeText(this,
                        "Added in favourite.", Toast.LENGTH_LONG).show();

                break;
            case R.id.btnWapp:

             // Sends the same trimmed text, but only to WhatsApp.
             sendAppMessage(btnWApp);

                break;

            // Both arrow cases run the step first and then count it for ads, the same order the
            // swipe handlers use.
            case R.id.btnLeft:
                leftButtonFunction();
                 /*Ads*/
                AdsCountValueIncreasingFunction();
                break;

            case R.id.btnRight:

                rightButtonFunction();
                 /*Ads*/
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
        // Blocked at firstValue: only a toast and a log, with i and displayValue unchanged.
        // Example: i 101 with firstValue 100 steps to 100 and loads that row.
        if (i == firstValue) {
            Toast.makeText(this, "This is first status.", Toast.LENGTH_LONG).show();
            i = firstValue;
            Log.d("valueOFI", "" + i);
        } else {
            i--;
            displayValue--;
            Log.d("valueOFI", "" + i);
            statusView.setText(getStatus(catId, i, tableName).toString()
                    .trim());
        }

         /*increment in decrement value*/
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));

        // The right-to-left animation restarts on every press, including a blocked one.
        try {
            animation = AnimationUtils.loadAnimation(this,
                    R.anim.right_to_left_animation);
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
        // The bound comes from the bundle key tvTotalStatusNumber and is compared with i on each
        // press. When they are equal nothing moves and a toast is shown.
        if (i == bundle.getInt("tvTotalStatusNumber")) {
            Toast.makeText(this, "This is last status.",
                    Toast.LENGTH_LONG).show();
        } else {
            // Example: i 103 and displayValue 4 become 104 and 5, and row 104 is queried.
            i++;
            displayValue++;
            Log.d("valueOFI", "" + i);
            statusView.setText(getStatus(catId, i, tableName).toString()
                    .trim());
        }
         /*increment in decrement value*/
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));
        try {
            animation = AnimationUtils.loadAnimation(this,
                    R.anim.left_to_right_animation);
            animation.reset();
            statusView.clearAnimation();
            statusView.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendAppMessage(ImageView title) {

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
            // The package restriction means only WhatsApp can receive the intent. If startActivity
            // throws, the catch shows the not-installed toast.
            whatsappIntent.setPackage("com.whatsapp");
            startActivity(whatsappIntent);
        } catch (Exception e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();

        }

    }
}
