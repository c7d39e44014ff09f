/*
 * Displays one text status at a time from a category table in a bundled SQLite database, letting
 * the user step backward and forward through consecutive row ids with arrow buttons or horizontal
 * swipes. onCreate reads the category, table, starting id and range from the launching intent's
 * extras, opens the database and shows the first text. Each step moves currentIndex and
 * displayValue together, reloads the text through getStatus and animates it. Every step also feeds
 * a counter that paces interstitial ads. Further buttons copy, share, send to a single target app
 * or save the shown text to a favourites database.
 */
package com.velvifen.pgl.mehndirangolidesigns.status.displaystatus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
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

public class StatusView6 extends Activity implements View.OnClickListener {

    TextView statusView;
    Bundle bundle;
    /**
     * catId selects the a_id column and statusId the id column of the row first shown; both come
     * from the intent extras.
     */
    int catId,statusId;
    String tableName="";
    /**
     * Holds the last text read by getStatus and is returned again when a later query finds no row
     * or fails.
     */
    String result = "";
    DatabaseHelper7 databaseHelper;
    Cursor cursor;
    private AdView mAdView;
    private ShimmerTextView tv;
    private Shimmer shimmer;
    String tvForShimmerTitle;

    private ImageView btnWApp, btnCopy, btnShare,btnFav,btnLeft,btnRight;
    private TextView tvCurrentStatusNumber,tvTotalStatusNumber;
    FavDatabase db;
    Animation animation;
    /**
     * The database id of the row now shown, moved by one on each step that is not blocked at an
     * end.
     */
    int currentIndex=1;
    /**
     * The lowest id in this category; stepping left stops when currentIndex equals it.
     */
    int firstValue=0;
    int sdk = android.os.Build.VERSION.SDK_INT;

    RelativeLayout relativeLayout1;
    InterstitialAd mInterstitialAd;
    /**
     * The 1-based position shown in the counter label, kept in step with currentIndex.
     */
    int displayValue=1;
    /**
     * Number of navigation attempts since the last interstitial was shown; constVal is the
     * threshold it must reach.
     */
    int cnt=0;
    int constVal=8;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_view_whatsapp);

        databaseHelper = new DatabaseHelper7(getApplicationContext());
        db = new FavDatabase(getApplicationContext());
        db.open();
        relativeLayout1=(RelativeLayout)findViewById(R.id.relativeLayout1);
        btnLeft = (ImageView) findViewById(R.id.btnLeft);
        btnWApp = (ImageView) findViewById(R.id.btnWapp);
        btnCopy = (ImageView) findViewById(R.id.btnCopy);
        btnShare = (ImageView) findViewById(R.id.imageShare);
        btnFav = (ImageView) findViewById(R.id.btnFav);
        btnRight=(ImageView)findViewById(R.id.btnRight);
        mAdView = (AdView) findViewById(R.id.adView);

        tvCurrentStatusNumber=(TextView)findViewById(R.id.tvCurrentStatusNumber);
        tvTotalStatusNumber=(TextView)findViewById(R.id.tvTotalStatusNumber);

        try {
            // The database must be copied into place before it is opened; a failure in either is
            // only printed, and the screen still builds.
            databaseHelper.checkAndCopyDatabase();
            databaseHelper.openDatabase();
        }catch (SQLiteException e1) {
            e1.printStackTrace();
        }

        statusView = (TextView) findViewById(R.id.statusView);

        bundle = getIntent().getExtras();

        catId = bundle.getInt("catId");
        statusId = bundle.getInt("statusId");
        tableName=bundle.getString("tableName");
        tvForShimmerTitle =bundle.getString("tvForShimmerTitle");


        // The total label is set once from the extra displayTotalStatusNo and is not changed while
        // browsing.
        tvTotalStatusNumber.setText(Integer.toString(bundle.getInt("displayTotalStatusNo")));

        firstValue=bundle.getInt("firstValue");
        // Browsing starts at the statusId passed in, which is displayed first; the counter label
        // counts from firstValue.
        currentIndex=statusId;
        // Example: statusId 15 and firstValue 11 give displayValue 15 - 11 + 1 = 5, so the label
        // reads 5.
        displayValue=statusId-firstValue+1;
        Log.d("valueOFI", ""+currentIndex);

        tvCurrentStatusNumber.setText(Integer.toString(displayValue));


        animatedTitle();


        // getStatus already returns a String, so toString gives the same text before it is
        // trimmed.
        statusView.setText(getStatus(catId, statusId,tableName).toString().trim());
        statusView.setMovementMethod(new ScrollingMovementMethod());

        try {
            // The single-argument setTextSize uses scaled pixels; if the font asset cannot be
            // loaded, the exception is printed and the default typeface stays.
            statusView.setTextSize(23);
            Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/goodfisb.ttf");
            statusView.setTypeface(tf);
        } catch (Exception e) {
            e.printStackTrace();
        }

        btnLeft.setOnClickListener(this);
        btnWApp.setOnClickListener(this);
        btnCopy.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnFav.setOnClickListener(this);
        btnRight.setOnClickListener(this);

        // A left swipe shows the next row and a right swipe the previous one, each counted toward
        // the ad threshold like the arrow buttons; vertical swipes do nothing.
        relativeLayout1.setOnTouchListener(new OnSwipeTouchListener(this) {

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

        bannerAdsDisplayingCode();
        displayInterstitialAds();
    }

    /**
     * Creates the interstitial and starts loading one right away; when a shown ad is closed, the
     * listener loads the next so a later threshold can find one ready.
     */
    private void displayInterstitialAds() {
        MobileAds.initialize(this, getString(R.string.app_id));
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.setAdListener(new AdListener(){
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
     * Runs after every arrow or swipe step, including one blocked at the first or last row, so
     * those blocked attempts also count.
     */
    private void AdsCountValueIncreasingFunction(){
        cnt++;
        Log.d("MyVal", ""+cnt);
        // An interstitial is shown once the navigation count has reached constVal and an ad has
        // loaded. The count resets to 0 only after a show. If no ad is loaded on the 8th move, the
        // first later move that finds one loaded shows it.
        if (mInterstitialAd.isLoaded()&&(cnt>=constVal)){
            mInterstitialAd.show();
            cnt=0;
        }
    }

    private void bannerAdsDisplayingCode() {
        MobileAds.initialize(this, getString(R.string.app_id));
        AdRequest mAdRequest = new AdRequest.Builder().build();
        mAdView.loadAd(mAdRequest);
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
        if (mAdView != null) {
            mAdView.destroy();
        }
        databaseHelper.close();
        super.onDestroy();
    }


    /**
     * Builds the query from the table name and the two ids, then reads the third column (index 2)
     * of the first matching row. The cursor is closed after a successful query; on an
     * SQLiteException the trace is printed and result is returned as it was.
     */
    public String getStatus(int catId, int statusId,String tableName) {

        try {
            cursor = databaseHelper.QueryData("select * from "+tableName+" where a_id = " + catId + " and id = " + statusId);
            if (cursor.moveToFirst()) {
                result = cursor.getString(2);
            }
            cursor.close();
        }catch (SQLiteException e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Puts the title passed in the extras on the shimmer view and starts its animation.
     */
    private void animatedTitle(){
        tv = (ShimmerTextView) findViewById(R.id.shimmer_tv);

        tv.setText(tvForShimmerTitle);

        toggleAnimation(tv);
    }
    /**
     * Cancels a running shimmer, or otherwise starts a new one on the title view; on the single
     * call from animatedTitle none exists yet, so it starts.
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
        switch (v.getId()) {

            case R.id.btnWapp:
                sendAppMessage(btnWApp);
                break;

            case R.id.btnCopy:
                try {
                    // Each action gives a 13 ms vibration; any failure to get or use the vibrator
                    // is printed and the action goes on.
                    Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    v1.vibrate(13);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // The API level chooses between the legacy text clipboard and the ClipData
                    // clipboard; both copy the trimmed text shown and show the same toast.
                    if (sdk < 11) {
                        // Action for previous Android looking...
                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(statusView.getText().toString().trim());
                        try {
                            Toast.makeText(StatusView6.this, "Status copied.", Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Action for new Api...
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        android.content.ClipData clip = android.content.ClipData.newPlainText("my txt label", statusView.getText().toString().trim());
                        clipboard.setPrimaryClip(clip);

                        try {
                            Toast.makeText(StatusView6.this, "Status copied.", Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.imageShare:
                try {
                    Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    v1.vibrate(13);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Opens a chooser for a plain-text send with the shown text as body and a
                    // fixed subject; any failure is only printed.
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareBody = statusView.getText().toString().trim();
                    String shareSub = "Subject test";
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                }catch(Exception e){
                    e.printStackTrace();
                }
                break;

            case R.id.btnFav:
                try {
                    Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    v1.vibrate(13);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Stores the trimmed text shown in the favourites database opened in onCreate; the
                // toast follows straight after.
                db.addInFav(statusView.getText().toString().trim());
                Toast.makeText(StatusView6.this, "Added in favourite.", Toast.LENGTH_LONG).show();
                break;

            case R.id.btnLeft:
                leftButtonFunction();
                AdsCountValueIncreasingFunction();
                break;
            case R.id.btnRight:
                rightButtonFunction();
                AdsCountValueIncreasingFunction();
                break;

            default:
                break;
        }
    }

    /**
     * Steps back one row unless already at firstValue, where only a toast is shown and neither
     * index changes. Example: currentIndex 12 and displayValue 2 become 11 and 1, and row 11 is
     * loaded.
     */
    private void leftButtonFunction(){
        try {
            Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v1.vibrate(13);
        } catch (Exception e) {

            e.printStackTrace();
        }
        if (currentIndex==firstValue){
            Toast.makeText(StatusView6.this, "This is first status.", Toast.LENGTH_LONG).show();
            currentIndex=firstValue;
            Log.d("valueOFI", ""+currentIndex);
        }
        else {
            currentIndex--;
            displayValue--;
            Log.d("valueOFI", ""+currentIndex);
            statusView.setText(getStatus(catId, currentIndex,tableName).toString().trim());

        }

        // The label is rewritten in both branches, so a blocked step leaves it showing the same
        // number.
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));

        try {
            // The animation is reset and any running one cleared, so repeated quick steps each
            // restart it from the beginning.
            animation = AnimationUtils.loadAnimation(StatusView6.this, R.anim.right_to_left_animation);
            animation.reset();
            statusView.clearAnimation();
            statusView.startAnimation(animation);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Steps forward one row unless currentIndex equals the int stored under the extra key
     * tvTotalStatusNumber, which is read from the bundle on each call; at that value only a toast
     * is shown.
     */
    private void rightButtonFunction(){

        try {
            Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v1.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (currentIndex==bundle.getInt("tvTotalStatusNumber")) {
            Toast.makeText(StatusView6.this, "This is last status.", Toast.LENGTH_LONG).show();
        }
        else {
            currentIndex++;
            displayValue++;
            Log.d("valueOFI", ""+currentIndex);
            statusView.setText(getStatus(catId, currentIndex,tableName).toString().trim());
        }

        tvCurrentStatusNumber.setText(Integer.toString(displayValue));

        try {
            animation = AnimationUtils.loadAnimation(StatusView6.this, R.anim.left_to_right_animation);
            animation.reset();
            statusView.clearAnimation();
            statusView.startAnimation(animation);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the shown text as plain text to the one package set below; if starting it throws, for
     * example because no activity in that package handles the intent, the catch shows a
     * not-installed toast.
     */
    private void sendAppMessage(ImageView imageView) {
        try {
            Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v1.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Intent watsapp = new Intent();
            watsapp.setAction(Intent.ACTION_SEND);
            watsapp.putExtra(Intent.EXTRA_TEXT, statusView.getText().toString().trim());
            watsapp.setType("text/plain");
            watsapp.setPackage("com.whatsapp");
            startActivity(watsapp);
        } catch (Exception e) {
            Toast.makeText(StatusView6.this, "WhatsApp not Installed",
                    Toast.LENGTH_SHORT).show();
        }

    }


}
