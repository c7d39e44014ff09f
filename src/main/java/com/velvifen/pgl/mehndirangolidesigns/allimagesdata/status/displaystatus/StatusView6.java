/*
 * Shows one text status at a time from a bundled SQLite table and lets the user step backward and
 * forward with the arrow buttons or with horizontal swipes. The shown text can also be copied,
 * shared, sent to one messaging app or saved as a favourite. onCreate reads the category id,
 * starting id, table name, title and counters from the launching intent, opens both databases,
 * shows the first status and wires the listeners. Each navigation runs leftButtonFunction or
 * rightButtonFunction, which move position, query getStatus again and refresh the counter.
 * AdsCountValueIncreasingFunction then counts the step toward an interstitial ad, while the banner
 * ad follows the activity's pause, resume and destroy calls.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.status.displaystatus;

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
import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.OnSwipeTouchListener;
import com.velvifen.pgl.mehndirangolidesigns.status.database.DatabaseHelper7;
import com.velvifen.pgl.mehndirangolidesigns.status.database.FavDatabase;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

public class StatusView6 extends Activity implements View.OnClickListener {
    /**
     * Category filter matched against the a_id column in every getStatus query.
     */
    int catId;
    int statusId;
    TextView statusView;
    private ImageView btnLeft;
    private ImageView btnRight;
    private ImageView btnShare;
    private ImageView btnWApp;
    private ImageView btnCopy;
    private ImageView btnFav;
    private TextView tvCurrentStatusNumber;
    private TextView tvTotalStatusNumber;
    DatabaseHelper7 databaseHelper;
    FavDatabase favDb;
    Bundle bundle;
    Cursor cursor;
    String tableName="";
    /**
     * Kept as a field, so a query that finds no row returns the text from the previous successful
     * fetch, or an empty string if nothing was found yet.
     */
    String result = "";
    String tvForShimmerTitle;
    /**
     * Id of the status on screen, used directly as the id column value; each step moves it by
     * exactly one.
     */
    int position = 1;
    /**
     * Lowest id in the current list; leftButtonFunction refuses to step back once position equals
     * it.
     */
    int firstValue = 0;
    private ShimmerTextView tv;
    private Shimmer shimmer;
    Animation animation;
    /**
     * Platform level read once, used to choose between the old and the new clipboard API.
     */
    int sdk = android.os.Build.VERSION.SDK_INT;
    InterstitialAd mInterstitialAd;
    /**
     * One-based counter shown to the user; it moves with position, so their difference stays fixed
     * for the whole visit.
     */
    int displayValue = 1;
    /**
     * Navigation attempts since the last interstitial was shown.
     */
    int cnt=0;
    private AdView mAdView;
    RelativeLayout relativeLayout1;
    /**
     * Number of navigation attempts needed before an already loaded interstitial is shown.
     */
    int constVal = 8;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_view_whatsapp);
        databaseHelper = new DatabaseHelper7(getApplicationContext());
        favDb = new FavDatabase(getApplicationContext());
        favDb.open();

        relativeLayout1 = (RelativeLayout) findViewById(R.id.relativeLayout1);

        btnLeft = (ImageView) findViewById(R.id.btnLeft);
        btnWApp = (ImageView) findViewById(R.id.btnWapp);
        btnCopy = (ImageView) findViewById(R.id.btnCopy);
        btnShare = (ImageView) findViewById(R.id.imageShare);
        btnFav = (ImageView) findViewById(R.id.btnFav);
        btnRight = (ImageView) findViewById(R.id.btnRight);

        mAdView = (AdView) findViewById(R.id.adView);

        tvCurrentStatusNumber = (TextView) findViewById(R.id.tvCurrentStatusNumber);
        tvTotalStatusNumber = (TextView) findViewById(R.id.tvTotalStatusNumber);

        /****************Database Code Start******************/
        try {
            // The database is copied into place if needed before it is opened; a failure here is
            // only printed, so later queries fail inside getStatus and are caught there.
            databaseHelper.checkAndCopyDatabase();
            databaseHelper.openDatabase();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        /****************Database Code End******************/

        //Declare TextView which is display status
        statusView = (TextView) findViewById(R.id.statusView);
        //Declare Bundle
        bundle = getIntent().getExtras();
        //Declare variable which store value coming from Bundle
        catId = bundle.getInt("catId");
        // Bundle.getInt yields 0 for a missing key, so absent extras turn into id 0 rather than an
        // exception.
        statusId = bundle.getInt("statusId");
        tableName = bundle.getString("tableName");
        tvForShimmerTitle = bundle.getString("tvForShimmerTitle");
        // The total shown to the user comes from displayTotalStatusNo and is only displayed, never
        // used as a navigation limit.
        tvTotalStatusNumber.setText(Integer.toString(bundle.getInt("displayTotalStatusNo")));

        firstValue = bundle.getInt("firstValue");
        // Navigation starts at the id passed as statusId, while the shown counter counts from
        // firstValue.
        position = statusId;
        // Example: statusId 57 with firstValue 50 gives displayValue 8, so the screen reads 8 of
        // the total.
        displayValue = statusId - firstValue + 1;
        Log.d("valueOFI", "" + position);
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));
        /****************Shimmer Text View Code Start******************/
        animatedTitle();
        /****************Shimmer Text View Code End******************/

        //Set status from database according to chosen status id
        statusView.setText(getStatus(catId, statusId, tableName).toString().trim());
        // Lets long statuses scroll inside the TextView instead of being cut off.
        statusView.setMovementMethod(new ScrollingMovementMethod()); //Handle scroll

        try {
            statusView.setTextSize(23);
            // If the font asset cannot be loaded, the size set above stays and the default
            // typeface is kept.
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/goodfisb.ttf"); //Set custom font from aseets
            statusView.setTypeface(font);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //Method call for set click Listener
        btnLeft.setOnClickListener(this);
        btnWApp.setOnClickListener(this);
        btnCopy.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnFav.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        // A right swipe goes to the previous status and a left swipe to the next, matching the
        // buttons; vertical swipes do nothing.
        relativeLayout1.setOnTouchListener(new OnSwipeTouchListener(StatusView6.this) {
            @Override
            public void onSwipeRight() {
                leftButtonFunction();                    //Calling function which Display previous status
                AdsCountValueIncreasingFunction();
            }

            @Override
            public void onSwipeLeft() {
                rightButtonFunction();                //Calling function which Display next status
                AdsCountValueIncreasingFunction();
            }

            @Override
            public void onSwipeDown() {

            }

            @Override
            public void onSwipeUp() {


            }
        });
        // Both ad setups call MobileAds.initialize with the same app id before loading.
        bannerAdsDisplayingCode();
        displayInterstitialAds();
    }
    private void displayInterstitialAds() {
        MobileAds.initialize(this, getString(R.string.app_id));

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        // Loading a fresh ad each time one is closed keeps an ad ready for the next time the
        // threshold is reached.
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

    private void AdsCountValueIncreasingFunction() {
        cnt = cnt + 1;
        Log.d("MyVal", "" + cnt);
        // If no ad is loaded yet, the count keeps climbing past constVal; because the test is >=,
        // the ad then shows on the first step after loading, for example at a count of 11.
        if (mInterstitialAd.isLoaded()) {
            // The ad shows when the count has reached constVal and an ad is already
            // loaded. Refused steps at the first or last status also count, because both callers
            // bump the counter after every navigation attempt.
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

    @Override
    public void onPause() {
        // The null checks cover a layout where the ad view was not found.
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

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        // Closes the status database opened in onCreate after the banner has been destroyed.
        databaseHelper.close();
        super.onDestroy();
    }

    //Method which accept table name, category id and status id and return particular status
    public String getStatus(int dynCatId, int dynStatusId, String tableName) {

        try {
            // The query is built by joining the table name and both ids into the text, and it
            // matches exactly one category and id.
            cursor = databaseHelper.QueryData("select * from " + tableName + " where a_id = "
                    + dynCatId + " and id = " + dynStatusId); // Query For Get Data from DB

            //If Data Found
            if (cursor.moveToFirst()) {
                // The status text is read from the third column, index 2, of the first matching
                // row.
                result = cursor.getString(2);
            }
            cursor.close();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /****************Shimmer Text View Code Start******************/
    private void animatedTitle() {
        tv = (ShimmerTextView) findViewById(R.id.shimmer_tv);
        tv.setText(tvForShimmerTitle);
        toggleAnimation(tv);
    }

    /**
     * Cancels the shimmer if it is running, otherwise starts a new one on tv; animatedTitle calls
     * it once, so the title starts shimmering.
     */
    public void toggleAnimation(View target) {
        if (shimmer != null && shimmer.isAnimating()) {
            shimmer.cancel();
        } else {
            shimmer = new Shimmer();
            shimmer.start(tv);
        }
    }
    /****************Shimmer Text View Code End******************/

    @Override
    public void onClick(View v) {
        // Only the two arrow buttons count toward the interstitial; the copy, share, send and
        // favourite buttons do not.
        switch (v.getId()) {
            case R.id.btnLeft:
                leftButtonFunction();
                AdsCountValueIncreasingFunction();
                break;

            case R.id.btnRight:
                rightButtonFunction();
                AdsCountValueIncreasingFunction();
                break;

            case R.id.btnWapp:
                sendAppMessage(btnWApp);
                break;

            case R.id.btnCopy:
                try {
                    //Vibrator Start
                    Vibrator vv = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    // A 13 ms vibration serves as tap feedback; any failure is printed and the
                    // copy still goes ahead.
                    vv.vibrate(13);
                    //Vibrator End
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Before Honeycomb only the text-based ClipboardManager exists; later versions
                    // use ClipData through the content ClipboardManager.
                    if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(statusView.getText().toString().trim());

                        try {
                            Toast.makeText(StatusView6.this, "Status copied.", Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // The first argument is just the clip's label; the trimmed status text is
                        // the copied content.
                        android.content.ClipData clip = android.content.ClipData
                                .newPlainText("my txt label", statusView.getText().toString().trim());
                        clipboard.setPrimaryClip(clip);
                        //Toast Message
                        try {

                            Toast.makeText(StatusView6.this, "Status copied.", Toast.LENGTH_LONG).show();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.imageShare:
                //Vibrator Start
                try {
                    Vibrator vv = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vv.vibrate(13);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //Vibrator End

                //Share Code
                try {
                    // Sends the shown text as text/plain through a chooser, so the user picks the
                    // target app; the subject line is a fixed string.
                    Intent sharingIntent = new Intent(
                            android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String ShareSub = "Subject test";
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                            ShareSub);
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                            statusView.getText().toString().trim());
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            // Saves the trimmed text itself rather than its table and id, into the favourites
            // database opened in onCreate.
            case R.id.btnFav:
                //Vibrator Start
                try {
                    Vibrator vv = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vv.vibrate(13);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //Vibrator End

                //Code to addd Fav
                favDb.addInFav(statusView.getText().toString().trim());
                Toast.makeText(StatusView6.this, "Added in favourite.", Toast.LENGTH_LONG).show();

                break;
        }
    }

    /**
     * Steps back one id unless position already equals firstValue. Example: with firstValue 50 and
     * position 51, position becomes 50, displayValue drops from 2 to 1 and that row is shown; a
     * further call only shows a toast and leaves both values unchanged.
     */
    private void leftButtonFunction() {
        //Vibrator Start
        try {
            Vibrator vv = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vv.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //Vibrator End

        //Left Button Code
        if (position == firstValue) { //for Frist Status
            Toast.makeText(StatusView6.this, "This is first status.", Toast.LENGTH_LONG).show();
            position = firstValue;
            Log.d("valueOFI", "" + position);
        } else {
            position--;
            displayValue--;
            Log.d("valueOFI", "" + position);
            statusView.setText(getStatus(catId, position, tableName).toString().trim());
        }
        // The counter is redrawn and the slide animation replays even when the step was refused.
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));
        try {
            // The animation is loaded on each call, and clearAnimation restarts it cleanly if the
            // previous one is still running.
            animation = AnimationUtils.loadAnimation(this, R.anim.right_to_left_animation);
            animation.reset();
            statusView.clearAnimation();
            statusView.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Steps forward one id unless position equals the int stored in the launch extras under
     * tvTotalStatusNumber. That limit is compared with the raw id, not with the display counter.
     * Example: with a limit of 60 and position 59, position becomes 60 and that row is shown, then
     * the next call only shows a toast.
     */
    private void rightButtonFunction() {
        //Vibrator Start
        try {
            Vibrator vv = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vv.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //Vibrator End

        //Right Button Code
        if (position == bundle.getInt("tvTotalStatusNumber")) { //for last Status
            Toast.makeText(StatusView6.this, "This is last status.", Toast.LENGTH_LONG).show();
        } else {
            position++;
            displayValue++;
            Log.d("valueOFI", "" + position);
            statusView.setText(getStatus(catId, position, tableName).toString().trim());
        }
        tvCurrentStatusNumber.setText(Integer.toString(displayValue));
        try {
            // The animation direction is the opposite of leftButtonFunction's, and it also plays
            // on a refused step.
            animation = AnimationUtils.loadAnimation(this, R.anim.left_to_right_animation);
            animation.reset();
            statusView.clearAnimation();
            statusView.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Wapp button code
    private void sendAppMessage(ImageView btnWApp) {
        //Vibrator Start
        try {
            Vibrator vv = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vv.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //Vibrator End
        try {
            Intent waIntent = new Intent();
            waIntent.setAction(Intent.ACTION_SEND);
            waIntent.putExtra(Intent.EXTRA_TEXT,
                    statusView.getText().toString().trim());
            waIntent.setType("text/plain");
            // Limiting the intent to this single package skips the chooser; if that app is not
            // installed, startActivity throws and the catch below shows a toast.
            waIntent.setPackage("com.whatsapp");
            startActivity(waIntent);
        } catch (Exception e1) {
            Toast.makeText(StatusView6.this,
                    "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }

    }
}
