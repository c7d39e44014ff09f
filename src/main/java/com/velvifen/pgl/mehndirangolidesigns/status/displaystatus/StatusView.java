/*
 * Shows one status text at a time from a category table, lets the user step back and forth through
 * consecutive smsId values, and passes the text on screen to the clipboard, a share chooser,
 * WhatsApp or the favourites store. onCreate opens the database, reads the launch extras and loads
 * the first text. Arrow clicks and horizontal swipes both go through leftButtonFunction or
 * rightButtonFunction, which move i and displayValue together and query getStatus again. Every
 * arrow step or swipe also feeds AdsCountValueIncreasingFunction, which shows an interstitial
 * after enough steps. The copy, share, favourite and WhatsApp actions read statusView's current
 * text, not the database.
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
import com.velvifen.pgl.mehndirangolidesigns.status.database.DatabaseHelper7;
import com.velvifen.pgl.mehndirangolidesigns.status.database.FavDatabase;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

public class StatusView extends Activity implements View.OnClickListener {
    Bundle bundle;
    private ImageView btnLeft,btnWApp, btnCopy, btnShare, btnFav, btnRight;

    /**
     * result is a field shared by every getStatus call, so it holds the text of the last row that
     * was found.
     */
    String tableName = "", result = "";
    int firstValue = 0;
    int catId;
    /**
     * i is the smsId of the row on screen. It starts at the bundle's statusId.
     */
    int statusId, i = 1;
    /**
     * Read once when the activity is built; only the copy action checks it, to pick a clipboard
     * API.
     */
    int sdk = Build.VERSION.SDK_INT;
    TextView statusView;
    Cursor cursor;

    private ShimmerTextView tv;
    private Shimmer shimmer;
    int tvForShimmerTitle;
    Animation animation;
    DatabaseHelper7 databaseHelper;
    FavDatabase favDb;

    RelativeLayout relativeLayout1;
    /*Number*/
    private TextView tvCurrentStatusNumber,tvTotalStatusNumber;

    /**
     * The 1-based position shown in tvCurrentStatusNumber; it moves one step with each successful
     * change of i.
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

        databaseHelper = new DatabaseHelper7(getApplicationContext());
        // favDb is opened here, before any click can reach addInFav in the favourite case.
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



        // checkAndCopyDatabase runs before openDatabase. An SQLiteException from either is printed
        // and onCreate carries on building the screen.
        try {
            databaseHelper.checkAndCopyDatabase();
            databaseHelper.openDatabase();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }

        statusView = (TextView) findViewById(R.id.statusView);

        // The bundle stays in a field because rightButtonFunction reads its upper bound from it on
        // every step.
        bundle = getIntent().getExtras();
        catId = bundle.getInt("catId");
        statusId = bundle.getInt("statusId");
        tableName = bundle.getString("tableName");
        tvForShimmerTitle = bundle.getInt("tvForShimmerTitle");



         /*put total status number in display total number*/
        tvTotalStatusNumber.setText(Integer.toString(bundle.getInt("displayTotalStatusNo")));

        firstValue = bundle.getInt("firstValue");
        // Navigation starts at the status shown. Moving left stops when i comes back to firstValue.
        i = statusId;
        // Example: with firstValue 41 and statusId 45, displayValue is 45 - 41 + 1 = 5, so the
        // label reads 5.
        displayValue = statusId - firstValue + 1;
        Log.d("valueOFI", "" + i);

        /*put current status number in display current status number*/
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));



        animatedTitle();

        // Loads the launch status, so the database must already be open at this point.
        statusView.setText(getStatus(catId, statusId, tableName).toString().trim());
        // Lets long status text scroll inside the TextView instead of being cut off.
        statusView.setMovementMethod(new ScrollingMovementMethod());


        btnLeft.setOnClickListener(this);
        btnWApp.setOnClickListener(this);
        btnCopy.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnFav.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        // A swipe to the right moves to the previous status and a swipe to the left moves to the
        // next, matching the arrow buttons. Vertical swipes do nothing.
        relativeLayout1.setOnTouchListener(new OnSwipeTouchListener(StatusView.this) {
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

        // The banner loads first, then the interstitial is set up and its first request starts.
        bannerAdsDisplayingCode();
        /*Ads*/
        displayInterstitialAds();

    }/*close oncreate*/

    private void displayInterstitialAds() {

         /*Ads*/
        MobileAds.initialize(this, getString(R.string.app_id));
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        // Each time an interstitial is closed a new one is requested, so a loaded ad can be ready
        // when the counter next reaches constVal.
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
     * cnt is reset only when an ad is actually shown. If no ad is loaded when cnt reaches constVal,
     * the first later step that finds one loaded shows it.
     */
    private void AdsCountValueIncreasingFunction() {
        cnt++;
        Log.d("MyVal", cnt + "");
        // Example: with constVal 8, the eighth step shows a loaded ad and sets cnt to 0, so the
        // next ad needs eight more steps.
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
        // The banner is paused before the activity itself pauses.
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
        // The status database opened in onCreate is closed here.
        databaseHelper.close();
        super.onDestroy();
    }

    /*Ads*/

    public String getStatus(int catId, int statusId, String statusTablename) {


        try {

            // Picks the row by cat_id and smsId from the table named in the launch extras, with
            // the values joined into the SQL text.
            cursor = databaseHelper.QueryData("select * from " + statusTablename + " where cat_id = " + catId
                    + " and smsId = " + statusId);

            // When no row matches, result is left unchanged and the method returns the text from
            // the previous lookup, or the empty string if none came before.
            if (cursor.moveToFirst()) {

                // Column 2 is taken by position from select *, so it depends on the table's column
                // order.
                result = cursor.getString(2);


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
     * The first call, from animatedTitle, finds shimmer null and starts a new Shimmer on the tv
     * field. A call while it is animating cancels it instead.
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

                    // The short vibration is wrapped on its own, so a failure there does not stop
                    // the copy.
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(13);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Below HONEYCOMB the older text ClipboardManager takes plain text. Otherwise
                    // the text goes in as a ClipData primary clip.
                    if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(statusView.getText().toString().trim());

                        try {
                            Toast.makeText(this, "Status copied.", Toast.LENGTH_LONG)
                                    .show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        android.content.
                                ClipboardManager clipboard = (android.content.
                                ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        android.content.
                                ClipData clip = android.content.
                                ClipData.newPlainText("my txt label",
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

                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    // The share carries a fixed subject and the trimmed text on screen, and the
                    // user chooses the target app in the chooser.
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

                // Stores the trimmed text now on screen, not its smsId.
                favDb.addInFav(statusView.getText().toString().trim());

                Toast.makeText(this,
                        "Added in favourite.", Toast.LENGTH_LONG).show();

                break;
            case R.id.btnWapp:

              sendAppMessage(btnWApp);
                break;

            // Arrow clicks follow the same path as swipes: the step first, then the ad counter.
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
        // At the first status, i stays at firstValue and only a toast is shown. Example: from i 42
        // with firstValue 41, one step gives i 41 and displayValue falls by one.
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

        // The slide animation plays even when the step was blocked at the first status.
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
        // The upper bound is read from the bundle key tvTotalStatusNumber on every step and
        // compared with i, an smsId, not with displayValue.
        if (i == bundle.getInt("tvTotalStatusNumber")) {
            Toast.makeText(this, "This is last status.",
                    Toast.LENGTH_LONG).show();
        } else {
            // Example: from i 45 and displayValue 5, one step loads smsId 46 and shows 6.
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
            // setPackage limits the send to WhatsApp. Any exception from building or starting the
            // intent, including no app to receive it, ends in the toast below.
            whatsappIntent.setPackage("com.whatsapp");
            startActivity(whatsappIntent);
        } catch (Exception e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();

        }

    }
}
