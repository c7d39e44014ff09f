/*
 * Shows one text status read from a SQLite table named in the intent extras, and lets the user
 * step back and forth through its rows with buttons or horizontal swipes. onCreate reads the
 * category, starting row, table and range bounds from the extras, opens the status database and a
 * favourites database, and shows the first text. leftButtonFunction and rightButtonFunction move
 * currentPosition and displayValue together and re-query through getStatus. Each step, by button
 * or swipe, also calls AdsCountValueIncreasingFunction to pace interstitial ads. The copy, share,
 * favourite and messaging actions all read the text now in statusView, so they follow whatever the
 * last step loaded.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.status.displaystatus;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.Build;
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

public class StatusView7 extends Activity implements View.OnClickListener {

    DatabaseHelper7 databaseHelper;


    int catId;
    int statusId;
    String tableName = "";
    /**
     * getStatus returns this field, which lives across calls, so a query that finds no row or
     * throws hands back the previous status text again.
     */
    String result = "";
    TextView statusView;
    private ImageView btnLeft, btnWApp, btnCopy, btnShare, btnFav, btnRight;

    Bundle bundle;

    private TextView tvCurrentStatusNumber;

    /**
     * Row id passed to the query as smsId. It starts at the "statusId" extra and moves by one
     * per step.
     */
    int currentPosition = 1;
    /**
     * Lower bound for currentPosition, read from the "firstValue" extra in onCreate.
     */
    int firstValue = 0;

    String tvForShimmerTitle;
    private ShimmerTextView tv;
    private Shimmer shimmer;


    FavDatabase favDb;
    /**
     * Read once when the activity object is built; onClick uses it to pick between the old and the
     * new clipboard API.
     */
    int sdk = Build.VERSION.SDK_INT;
    /**
     * Shared by every getStatus call, which assigns a new cursor and closes it before returning.
     */
    Cursor cursor;

    private TextView tvTotalStatusNumber;
    /**
     * 1-based position shown to the user; it moves in step with currentPosition, so the two always
     * differ by firstValue - 1.
     */
    int displayValue = 1;


    Animation slideAnimation;

    RelativeLayout relativeLayout1;

    private AdView mAdView;

    InterstitialAd mInterstitialAd;

    /**
     * cnt counts navigation steps since the last interstitial was shown, and constVal is the step
     * count at which one may be shown.
     */
    int cnt = 0;
    int constVal = 8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_view_whatsapp);


         databaseHelper = new DatabaseHelper7(getApplicationContext());

        favDb = new FavDatabase(getApplicationContext());
        // Opened here so it is ready before any tap can reach addInFav in onClick.
        favDb.open();


        relativeLayout1=(RelativeLayout)findViewById(R.id.relativeLayout1);

        btnLeft=(ImageView)findViewById(R.id.btnLeft);
        mAdView = (AdView)findViewById(R.id.adView);



        btnWApp = (ImageView) findViewById(R.id.btnWapp);
        btnCopy = (ImageView) findViewById(R.id.btnCopy);
        btnShare = (ImageView) findViewById(R.id.imageShare);
        btnFav = (ImageView) findViewById(R.id.btnFav);
        btnRight = (ImageView) findViewById(R.id.btnRight);

        tvCurrentStatusNumber = (TextView) findViewById(R.id.tvCurrentStatusNumber);
        tvTotalStatusNumber = (TextView) findViewById(R.id.tvTotalStatusNumber);
        

        try
        {
            // A SQLiteException from either call is only printed, so onCreate carries on and later
            // queries depend on getStatus's own catch.
            databaseHelper.checkAndCopyDatabase();
            databaseHelper.openDatabase();
        }
        catch (SQLiteException e)
        {
            e.printStackTrace();
        }
        
        statusView = (TextView) findViewById(R.id.statusView);

        // The extras must be present; bundle is kept as a field because rightButtonFunction reads
        // its upper bound from it on every step.
        bundle = getIntent().getExtras();
        catId = bundle.getInt("catId");
        statusId = bundle.getInt("statusId");
        tableName = bundle.getString("tableName");
        tvForShimmerTitle = bundle.getString("tvForShimmerTitle");


        // This label is display only; neither navigation method reads it back.
        tvTotalStatusNumber.setText(Integer.toString(bundle.getInt("displayTotalStatusNo")));

        firstValue = bundle.getInt("firstValue");
        // "previous" stops at firstValue, the first status of the range.
        currentPosition = statusId;
        // Example: statusId 25 with firstValue 21 gives displayValue 5; two "previous" steps then
        // give row 23 and label 3.
        displayValue = statusId - firstValue + 1;

        Log.d("valueOFI", "" + currentPosition);

        // The opened status's position in the range.
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));


        // Must run after tvForShimmerTitle is read from the extras, since animatedTitle puts that
        // string into the title view.
        animatedTitle();

        // The starting row is the "statusId" extra, looked up as smsId within catId.
        statusView.setText(getStatus(catId, statusId, tableName).toString().trim());
        // Lets a long status scroll inside the TextView instead of being cut off.
        statusView.setMovementMethod(new ScrollingMovementMethod());


        try {
            // The size is set before the font is loaded, so if the asset fails to load the text
            // keeps size 23 with the default typeface.
            statusView.setTextSize(23);
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/goodfisb.ttf");
            statusView.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }


        btnLeft.setOnClickListener(this);
        btnWApp.setOnClickListener(this);
        btnCopy.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnFav.setOnClickListener(this);
        btnRight.setOnClickListener(this);


        // A left swipe goes to the next status and a right swipe to the previous one; each swipe
        // counts toward the interstitial just like a button tap, and vertical swipes do nothing.
        relativeLayout1.setOnTouchListener(new OnSwipeTouchListener(StatusView7.this) {
            @Override
            public void onSwipeLeft() {

                rightButtonFunction();

                AdsCountValueIncreasingFunction();
            }

            @Override
            public void onSwipeRight() {

                leftButtonFunction();

                AdsCountValueIncreasingFunction();
            }

            @Override
            public void onSwipeUp() {

            }

            @Override
            public void onSwipeDown() {

            }

        });
        //for displaying banner add
        bannerAdsDisplayingCode();

        //for displaying interstitial ads
        displayInterstitialAds();

    }


//now code for displaying Interstirial ads here:

    private void displayInterstitialAds(){
        //add google interstitial ad ..
        MobileAds.initialize(this, getString(R.string.app_id));

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // Reloading when an ad is closed keeps one loading for the next time the step count
        // reaches the threshold.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();
    }


    //load the new interstitial ads...
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Called once per navigation step, including taps at either end that do not move; with
     * constVal 8 the eighth step shows a loaded ad and resets cnt to 0.
     */
    private void AdsCountValueIncreasingFunction() {
        cnt ++;
        Log.d("MyVal",""+cnt);

        // Both conditions must hold. If the ad is not loaded on the step where cnt reaches
        // constVal, nothing is shown and a later step that finds it loaded shows it.
        if (mInterstitialAd.isLoaded() &&  cnt>=constVal)
        {
            mInterstitialAd.show();
            cnt = 0;
        }

    }


    @SuppressWarnings("deprecation")
    private void bannerAdsDisplayingCode() {
        //this code is for ad here...
        //initialize
        MobileAds.initialize(this, getString(R.string.app_id));

        //load ad
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    @Override
    public void onPause() {
        // The null checks keep the lifecycle callbacks from failing if the layout has no view with
        // the adView id.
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
        // Closes the status database opened in onCreate.
        databaseHelper.close();
        super.onDestroy();
    }

    /**
     * Builds the query by joining the table name and both ids into the SQL text, then reads column
     * index 2 of the first matching row into result.
     */
    public String getStatus(int catId, int statusId, String tableName){

        //query the status text here...
        try
        {

            cursor = databaseHelper.QueryData("select * from "+tableName+" where cat_id = "+catId+" and smsId = "+statusId);
            if(cursor.moveToFirst())
            {
                result = cursor.getString(2);

            }

            cursor.close();
        }
        catch (SQLiteException e)
        {
            e.printStackTrace();
        }

        return result;
    }

    private void animatedTitle(){
        tv = (ShimmerTextView) findViewById(R.id.shimmer_tv);

        tv.setText(tvForShimmerTitle);
        toggleAnimation(tv);
    }

    public void toggleAnimation(View target) {
        // Only animatedTitle calls this, once in onCreate while shimmer is still null, so it
        // always takes the start branch and runs the shimmer on tv.
        if (shimmer != null && shimmer.isAnimating()) {
            shimmer.cancel();
        } else {
            shimmer = new Shimmer();
            shimmer.start(tv);
        }

    }



    @Override
    public void onClick(View v) {
        // The cases match the ids of the six buttons wired in onCreate; all of them vibrate first
        // except the two navigation buttons, whose helper methods vibrate themselves.
        switch (v.getId()){
            case R.id.btnWapp:
                sendAppMessage(btnWApp);break;
            case R.id.btnCopy:
                try {
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    vibrator.vibrate(13);
                } catch (Exception e) {

                    e.printStackTrace();
                }
                try {
                    // Below API 11 only the old android.text.ClipboardManager exists; from 11 on,
                    // text goes in as a ClipData through the android.content manager.
                    if (sdk < 11) {
                        android.text.ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        clipboard.setText(statusView.getText().toString().trim());
                        try {
                            Toast.makeText(StatusView7.this, "Status copied.", Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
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
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    vibrator.vibrate(13);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, "Subject test");
                    i.putExtra(Intent.EXTRA_TEXT, statusView.getText().toString().trim());
                    // The chooser lists every app that can take plain text, rather than opening
                    // one directly.
                    startActivity(Intent.createChooser(i, "Share via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.btnFav:
                try {
                    //for vibration
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    vibrator.vibrate(13);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The toast shows whenever addInFav returns without throwing, whatever it stored.
                favDb.addInFav(statusView.getText().toString().trim());
                Toast.makeText(StatusView7.this, "Added in favourite.", Toast.LENGTH_LONG).show();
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
     * At firstValue the position stays and a toast shows; otherwise both counters drop by one and
     * the row is re-queried. The label and slide animation run in both branches, so a blocked step
     * still replays the slide.
     */
    private void leftButtonFunction() {
        try {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }



        if (currentPosition== firstValue) {

            Toast.makeText(StatusView7.this, "This is first status.", Toast.LENGTH_LONG).show();

            currentPosition=firstValue;

            Log.d("valueOFI", ""+currentPosition);
        } else {
            currentPosition--;
            displayValue--;
            Log.d("valueOFI", ""+currentPosition);

            statusView.setText(getStatus(catId, currentPosition, tableName).toString().trim());
        }

        tvCurrentStatusNumber.setText(Integer.toString(displayValue));

        try {
            // Clearing any running animation before starting the fresh one makes quick repeated
            // taps restart the slide instead of stacking.
            slideAnimation = AnimationUtils.loadAnimation(this, R.anim.right_to_left_animation);

            slideAnimation.reset();
            statusView.clearAnimation();


            statusView.startAnimation(slideAnimation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void rightButtonFunction() {

        try {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }



        // The upper bound comes from the "tvTotalStatusNumber" extra and is compared with the row
        // id currentPosition, not with displayValue.
        if (currentPosition== bundle.getInt("tvTotalStatusNumber")) {
            Toast.makeText(StatusView7.this, "This is last status.", Toast.LENGTH_LONG).show();
        } else {
            currentPosition++;
            displayValue++;
            Log.d("valueOFI", ""+currentPosition);
            statusView.setText(getStatus(catId, currentPosition, tableName).toString().trim());
        }

        tvCurrentStatusNumber.setText(Integer.toString(displayValue));

        try {
            slideAnimation = AnimationUtils.loadAnimation(this, R.anim.left_to_right_animation);
            slideAnimation.reset();
            statusView.clearAnimation();


            statusView.startAnimation(slideAnimation);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendAppMessage(ImageView iv){
        try {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String msg = statusView.getText().toString().trim();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
            sendIntent.setType("text/plain");
            // Setting the package limits the send to that one app; if it is absent, startActivity
            // throws, and the catch below shows the not-installed toast for any exception.
            sendIntent.setPackage("com.whatsapp");

            startActivity(sendIntent);

        } catch (Exception e) {
            //whatsapp is not installed
            Toast.makeText(StatusView7.this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }







}
