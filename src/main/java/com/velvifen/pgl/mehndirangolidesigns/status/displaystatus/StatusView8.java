/*
 * Shows one row of text from a named table of a bundled database and lets the user step through
 * neighbouring row ids with buttons or swipes. onCreate reads the category, starting id, table
 * name, title, total and first id from the launching intent. It opens the database helper and
 * fills the text view through getStatus. Each step moves the row index i and the shown position
 * displayValue together, queries the new row, slides the text in and counts toward an interstitial
 * ad. Copy, share, favourite and the messaging button all act on whatever text the view holds at
 * that moment.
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
import com.velvifen.pgl.mehndirangolidesigns.OnSwipeTouchListener;
import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.status.database.DatabaseHelper7;
import com.velvifen.pgl.mehndirangolidesigns.status.database.FavDatabase;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

public class StatusView8 extends Activity implements View.OnClickListener {

    private ImageView btnLeft, btnWApp, btnRight, btnCopy, btnShare, btnFav;

    TextView statusView;
    Animation slideAnimation;
    DatabaseHelper7 databaseHelper;
    FavDatabase favDb;

    /**
     * Reused by every getStatus call, which closes it after each query.
     */
    Cursor cursor;
    String id = "";
    int statusId, catId;
    String myStatus = "";
    private ShimmerTextView tv;
    private Shimmer shimmer;
    private TextView tvCurrentStatusNumber, tvTotalStatusNumber;
    String tableName = "";
    Bundle bundle;
    /**
     * Holds the last text read by getStatus and is kept between calls, so a query that finds no
     * row returns the previous text again.
     */
    String result = "";
    String tvForShimmerTitle = "";
    /**
     * i is the row id now shown and is passed to getStatus on each step; firstValue is the lowest
     * id, below which leftButtonFunction will not go.
     */
    int i = 1, firstValue = 0;
    int sdk = Build.VERSION.SDK_INT;
    RelativeLayout relativeLayout1;
    private AdView mAdView;
    /**
     * Position shown to the user, counted from 1. onCreate and both step methods change it
     * together with i, so it stays equal to i - firstValue + 1.
     */
    int displayValue = 1;
    /**
     * cnt counts navigation steps toward an interstitial and constVal is the threshold, so with 8
     * the eighth step shows an ad if one is loaded.
     */
    InterstitialAd mInterstitialAd; int cnt = 0; int constVal = 8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_view_whatsapp);

        databaseHelper = new DatabaseHelper7(getApplicationContext());
        favDb = new FavDatabase(getApplicationContext());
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

        // Prepares and opens the database before the first getStatus call; an SQLiteException here
        // is only logged and onCreate carries on.
        try {
            databaseHelper.checkAndCopyDatabase();
            databaseHelper.openDatabase();
        } catch (SQLiteException sqle) {
            sqle.printStackTrace();
        }

        statusView = (TextView) findViewById(R.id.statusView);
        // Expects the intent to carry extras; with none, bundle is null and the next line throws.
        bundle = getIntent().getExtras();
        catId = bundle.getInt("catId");
        statusId = bundle.getInt("statusId");
        tableName = bundle.getString("tableName");
        tvForShimmerTitle = bundle.getString("tvForShimmerTitle");
        tvTotalStatusNumber.setText(Integer.toString(bundle.getInt("displayTotalStatusNo")));
        firstValue = bundle.getInt("firstValue");
        statusView.setText(myStatus.toString().trim());
        tvCurrentStatusNumber.setText(id.toString().trim());
        i = statusId;
        // Position of the starting row in the list, for example statusId 12 with firstValue 10
        // gives 3.
        displayValue = statusId - firstValue + 1;
        Log.d("valueOFI","" + i);
        // The current-number field is set twice before this. This last write, the position of the
        // incoming statusId, is what shows until the first step.
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));

        animatedTitle();

        // The first row is fetched only after i, displayValue and the title are set; getStatus
        // also leaves the text in result.
        statusView.setText(getStatus(catId, statusId, tableName).toString().trim());
        // Lets long text scroll inside the TextView instead of being cut off.
        statusView.setMovementMethod(new ScrollingMovementMethod());

        //CallBack functions.
        btnLeft.setOnClickListener(this);btnWApp.setOnClickListener(this);
        btnCopy.setOnClickListener(this);btnShare.setOnClickListener(this);
        btnFav.setOnClickListener(this);btnRight.setOnClickListener(this);

        // Swiping right goes to the previous row and swiping left to the next, as the arrow
        // buttons do; each swipe also counts toward the interstitial.
        relativeLayout1.setOnTouchListener(new OnSwipeTouchListener(StatusView8.this){

            public void onSwipeRight() {
                leftButtonFunction();
                AdsCountValueIncreasingFunction();
            }
            public void onSwipeLeft() {
                rightButtonFunction();
                AdsCountValueIncreasingFunction();
            }
            public void onSwipeDown(){ }
            public void onSwipeUp(){ }
        });
        // this function is used for displaying banner form admob.
        bannerAdsDisplayingCode();
        // this function is used for displaying interestial ads.
        displayInterstitialAds();
    }

    /**
     * Creates the interstitial and starts loading its first ad; the listener requests a new ad
     * each time a shown one is closed, so the counter can find a loaded ad again later.
     */
    private void displayInterstitialAds() {

        MobileAds.initialize(this, getString(R.string.app_id));

        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        AdListener adListener = new AdListener() {
            public void onAdClosed() { requestNewInterstitial(); }
        };
        // Set the AdListener.
        mInterstitialAd.setAdListener(adListener);
        requestNewInterstitial();
    }
    /**
     * Starts an asynchronous load; isLoaded stays false until it finishes, so a step taken before
     * then does not show an ad.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * cnt grows on every step and resets only when an ad is actually shown. If no ad is loaded
     * when cnt reaches constVal, the first later step that finds one loaded shows it.
     */
    private void AdsCountValueIncreasingFunction() {
        cnt++;
        Log.d("MyVal","" + cnt);
        // Example: with constVal 8 and no ad loaded at steps 8 and 9, cnt reaches 10, the ad shows
        // at that step and cnt restarts at 0.
        if (mInterstitialAd.isLoaded()) {
            if(cnt >= constVal){
                mInterstitialAd.show();
                cnt = 0;
            }
        }
    }
    // this function is used for displaying banner form admob.
    private void bannerAdsDisplayingCode() {
        // Initializes the ads SDK with the app id before the banner request.
        MobileAds.initialize(this, getString(R.string.app_id));
        AdRequest adRequest = new AdRequest.Builder().build();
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
        // Closes the database helper opened in onCreate, after the banner has been destroyed.
        databaseHelper.close();
        super.onDestroy();
    }
    // this function is used for getting status of particular number.
    public String getStatus(int catId, int statusId, String tableName) {
        try {
            // tableName and statusId are placed straight into the SQL text, so tableName must name
            // an existing table.
            cursor = databaseHelper.QueryData("select * from " + tableName + " where id = " + statusId);
            if(cursor.moveToFirst()){
                result = cursor.getString(2);
            }
            cursor.close();
        } catch (SQLiteException sqle) { sqle.printStackTrace(); }
        return result;
    }
    private void animatedTitle(){
        tv = (ShimmerTextView) findViewById(R.id.shimmer_tv);
        tv.setText(tvForShimmerTitle.toString().trim());
        toggleAnimation(tv);
    }
    /**
     * Cancels the shimmer if it is running and otherwise starts a new one on tv; target is not
     * used. Called once from animatedTitle, so here it starts the effect.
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
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnWapp:
                sendAppMessage(btnWApp);
                break;
            case R.id.btnCopy:
                // A 13 ms vibration as touch feedback; if it fails, the error is logged and the
                // copy still goes ahead.
                try { ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(13); }
                catch (Exception e) { e.printStackTrace(); }
                try {
                    // Below Honeycomb only the text ClipboardManager exists; from Honeycomb on,
                    // the content ClipboardManager with a ClipData is used.
                    if (sdk < Build.VERSION_CODES.HONEYCOMB) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(statusView.getText().toString().trim());
                        try {
                            Toast.makeText(StatusView8.this, "Status copied.", Toast.LENGTH_LONG).show();
                        } catch (Exception e) { e.printStackTrace(); }
                    } else {
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        android.content.ClipData clip = android.content.ClipData.newPlainText("my txt label", statusView.getText().toString().trim());
                        clipboard.setPrimaryClip(clip);
                        try {
                            Toast.makeText(StatusView8.this, "Status copied.", Toast.LENGTH_LONG).show();
                        } catch (Exception e) { e.printStackTrace(); }
                    }
                } catch (Exception e) { e.printStackTrace(); }
                break;
            case R.id.btnFav:
                try { ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(13); }
                catch (Exception e) { e.printStackTrace(); }

                // Stores the displayed text, trimmed; nothing here checks whether the same text is
                // already stored.
                favDb.addInFav(statusView.getText().toString().trim());
                Toast.makeText(StatusView8.this, "Added in favourite.", Toast.LENGTH_LONG).show();
                break;
            case R.id.imageShare:
                try { ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(13); }
                catch (Exception e) { e.printStackTrace(); }

                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject test");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, statusView.getText().toString().trim());
                    // The chooser lets the user pick any app that accepts plain text.
                    startActivity(Intent.createChooser(sendIntent, "Share via"));
                } catch (Exception e) { e.printStackTrace(); }
                break;
            // The arrow buttons share the step logic with the swipes and also advance the ad
            // counter.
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

    // this function is used for leftbutton click function.
    private void leftButtonFunction() {
        try { ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(13); }
        catch (Exception e) { e.printStackTrace(); }
        if(i == firstValue) {
            Toast.makeText(StatusView8.this, "This is first status.", Toast.LENGTH_LONG).show();
            i = firstValue;
            Log.d("valueOFI","" + i);
        } else {
            i = i - 1;
            displayValue = displayValue - 1;
            Log.d("valueOFI","" + i);
            statusView.setText(getStatus(catId, i, tableName).toString().trim());
        }
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));
        try {
            // Loading and resetting the animation, then clearing any running one, makes the slide
            // restart even when steps follow each other quickly.
            slideAnimation = AnimationUtils.loadAnimation(StatusView8.this, R.anim.right_to_left_animation);
            slideAnimation.reset();
            statusView.clearAnimation();
            statusView.startAnimation(slideAnimation);
        } catch (Exception e) { e.printStackTrace(); }
    }
    // this function is used for rightbutton click function.
    private void rightButtonFunction() {
        try { ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(13); }
        catch (Exception e) { e.printStackTrace(); }
        if(i == bundle.getInt("tvTotalStatusNumber")) {
            Toast.makeText(StatusView8.this, "This is last status.", Toast.LENGTH_LONG).show();
        } else {
            i = i + 1;
            displayValue = displayValue + 1;
            Log.d("valueOFI","" + i);
            statusView.setText(getStatus(catId, i, tableName).toString().trim());
        }
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));
        try {
            slideAnimation = AnimationUtils.loadAnimation(StatusView8.this, R.anim.left_to_right_animation);
            slideAnimation.reset();
            statusView.clearAnimation();
            statusView.startAnimation(slideAnimation);
        } catch (Exception e) { e.printStackTrace(); }
    }
    // this function is used for sending message to whatsapp.
    private void sendAppMessage(ImageView btnWApp){
        try { ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(13); }
        catch (Exception e) { e.printStackTrace(); }
        try {
            Intent whatsappIntent = new Intent();
            whatsappIntent.setAction(Intent.ACTION_SEND);
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, statusView.getText().toString().trim());
            whatsappIntent.setType("text/plain");
            whatsappIntent.setPackage("com.whatsapp");
            startActivity(whatsappIntent);
        } catch(Exception e) {
            Toast toast = Toast.makeText(StatusView8.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
