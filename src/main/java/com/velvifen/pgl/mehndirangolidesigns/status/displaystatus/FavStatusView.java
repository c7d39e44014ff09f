/*
 * Shows one favourite status at a time from a list passed in the launching Intent, with a counter
 * of its position and the total. The user steps through the list with buttons or horizontal
 * swipes, and can copy, share or send the shown text to one chat app. onCreate reads the extras,
 * fills the views and routes every button to onClick. The left and right paths share currentIndex
 * and lastIndex, and each step raises cnt, which decides when an interstitial ad shows. A banner
 * ad is loaded once and is paused, resumed and destroyed with the activity lifecycle.
 */
package com.velvifen.pgl.mehndirangolidesigns.status.displaystatus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import java.util.ArrayList;

public class FavStatusView extends Activity implements View.OnClickListener {

    private ImageView btnLeft;
    private ImageView btnWApp;
    private ImageView btnShare;
    private ImageView btnCopy;
    private ImageView btnFav;
    private ImageView btnRight;
    private ShimmerTextView tv;
    private Shimmer shimmer;
    private AdView mAdView;
    TextView statusView;
    String myStatus = "";
    Bundle bundle;
    /**
     * Picks which clipboard API the copy button uses.
     */
    int sdk = android.os.Build.VERSION.SDK_INT;
    int total;
    int current;
    int lastIndex;
    RelativeLayout relativeLayout1;
    private ArrayList<String> favStatusList = new ArrayList<String>();
    Animation slideAnimation;
    /**
     * The 1-based position of the favourite shown; it starts at "currentArrayListPosition".
     */
    int currentIndex = 1;
    private TextView tvCurrentStatusNumber;
    private TextView tvTotalStatusNumber;
    InterstitialAd mInterstitialAd;
    /**
     * Holds a string resource id, not text; setText(int) resolves it into the title.
     */
    int tvForShimmerTitle;
    int cnt = 0;
    /**
     * The number of navigation steps between interstitial shows. With 8, the ad can appear on the
     * eighth step at the earliest.
     */
    int constVal = 8;

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_view_whatsapp);
        relativeLayout1 = (RelativeLayout) findViewById(R.id.relativeLayout1);
        btnLeft = (ImageView) findViewById(R.id.btnLeft);
        btnWApp = (ImageView) findViewById(R.id.btnWapp);
        btnCopy = (ImageView) findViewById(R.id.btnCopy);
        btnShare = (ImageView) findViewById(R.id.imageShare);
        btnFav = (ImageView) findViewById(R.id.btnFav);
        mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);

        btnRight = (ImageView) findViewById(R.id.btnRight);

        tvCurrentStatusNumber = (TextView) findViewById(R.id.tvCurrentStatusNumber);
        tvTotalStatusNumber = (TextView) findViewById(R.id.tvTotalStatusNumber);
        statusView = (TextView) findViewById(R.id.statusView);


        // Reads the extras myStatus, myString, totalArrayListItemCount, currentArrayListPosition
        // and arrayList2. An int extra that is missing reads as 0.
        bundle = getIntent().getExtras();
        myStatus = bundle.getString("myStatus");
        tvForShimmerTitle = bundle.getInt("myString");
        total = bundle.getInt("totalArrayListItemCount");
        current = bundle.getInt("currentArrayListPosition");
        // Replaces the empty list from the field initializer. Positions are 1-based, so position p
        // shows favStatusList.get(p - 1).
        favStatusList = bundle.getStringArrayList("arrayList2");
        // For example, current 3 with total 5 shows "3" over "5"; stepping left then gives 2 and
        // shows favStatusList.get(1).
        currentIndex = current;
        // The last position that may be shown, also the total on the counter label.
        lastIndex = total;
        tvCurrentStatusNumber.setText(Integer.toString(current));
        tvTotalStatusNumber.setText(Integer.toString(lastIndex));

        animatedTitle();


        // The first text shown is myStatus itself. The list is read only once the user steps left
        // or right.
        statusView.setText(myStatus.toString().trim());

        // Lets a long status scroll inside its TextView.
        statusView.setMovementMethod(new ScrollingMovementMethod());

        btnLeft.setOnClickListener(this);
        btnWApp.setOnClickListener(this);
        btnCopy.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnFav.setOnClickListener(this);
        btnRight.setOnClickListener(this);


        // swipe left/right to move between statuses
        relativeLayout1.setOnTouchListener(new OnSwipeTouchListener(FavStatusView.this) {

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
            public void onSwipeDown() {

            }

            @Override
            public void onSwipeUp() {

            }

        });
        // Both ad setups run after the views and listeners are ready, and each one calls
        // MobileAds.initialize.
        bannerAdsDisplayingCode();
        displayInterstitialAds();

    }

    /**
     * Creates the interstitial and loads the first ad. The listener loads a fresh ad whenever one
     * is closed, so one is ready for the next time cnt reaches constVal.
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

    /**
     * Runs after every step left or right, including a step blocked at the first or last status.
     * For example, with constVal 8, steps 1 to 7 only raise cnt; on step 8 a loaded ad shows and
     * cnt returns to 0.
     */
    private void AdsCountValueIncreasingFunction() {
        cnt = cnt + 1;
        Log.d("MyVal", cnt + "");
        if (mInterstitialAd.isLoaded()) {
            // cnt only resets here. If the ad is not loaded when cnt reaches 8, it shows at the
            // first later step that finds it loaded.
            if (cnt >= constVal) {
                mInterstitialAd.show();
                cnt = 0;
            }
        }
    }

    private void bannerAdsDisplayingCode() {
        MobileAds.initialize(this, getString(R.string.app_id));
        AdRequest request = new AdRequest.Builder().build();
        mAdView.loadAd(request);
    }

    /**
     * The banner follows the activity: it pauses before super.onPause, resumes after
     * super.onResume and is destroyed before super.onDestroy.
     */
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
        super.onDestroy();
    }


    /**
     * Sets the title from the resource id in tvForShimmerTitle and starts its shimmer. shimmer is
     * still null here, so toggleAnimation starts the effect rather than cancelling it.
     */
    private void animatedTitle() {
        tv = (ShimmerTextView) findViewById(R.id.shimmer_tv);
        tv.setText(tvForShimmerTitle);
        toggleAnimation(tv);

    }

    /**
     * Cancels the shimmer if it is running; otherwise it starts a new Shimmer on tv.
     */
    public void toggleAnimation(View target) {
        if (shimmer != null && shimmer.isAnimating()) {
            shimmer.cancel();
        } else {
            shimmer = new Shimmer();
            shimmer.start(tv);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLeft:
                leftButtonFunction();
                AdsCountValueIncreasingFunction();
                break;
            // A failed vibration is caught on its own, so the copy still runs. The text copied is
            // what is on screen, trimmed, so it follows navigation rather than myStatus.
            case R.id.btnCopy:
                try {
                    Vibrator myVib2 = (Vibrator) this
                            .getSystemService(Context.VIBRATOR_SERVICE);
                    myVib2.vibrate(13);
                } catch (Exception ex1) {
                    ex1.printStackTrace();
                }
                try {
                    // Below Honeycomb only the older text clipboard exists. From Honeycomb on, the
                    // text is stored as a plain-text ClipData.
                    if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
                        clipboard.setText(statusView.getText().toString().trim());
                        try {
                            Toast.makeText(FavStatusView.this, "Message copied.",
                                    Toast.LENGTH_LONG).show();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    } else {
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
                        android.content.ClipData clip = android.content.ClipData
                                .newPlainText("my txt label",
                                        statusView.getText().toString().trim());
                        clipboard.setPrimaryClip(clip);
                        try {
                            Toast.makeText(FavStatusView.this, "Message copied.",
                                    Toast.LENGTH_LONG).show();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.btnWapp:
                sendAppMessage(btnWApp);
                break;

            // Offers the trimmed on-screen text to any app that takes plain text, through the
            // system chooser titled "Share via".
            case R.id.imageShare:
                try {
                    Vibrator myVib1 = (Vibrator) this
                            .getSystemService(Context.VIBRATOR_SERVICE);
                    myVib1.vibrate(13);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                            "Subject test");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, statusView.getText().toString().trim());
                    startActivity(Intent.createChooser(sendIntent, "Share via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // The shown status already comes from the favourites list, so this button only
            // vibrates and shows a toast. Nothing is written to FavDatabase.
            case R.id.btnFav:
                try {
                    Vibrator myVib3 = (Vibrator) this
                            .getSystemService(Context.VIBRATOR_SERVICE);
                    myVib3.vibrate(13);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                Toast.makeText(FavStatusView.this, "Already Added in favourite.", Toast.LENGTH_LONG).show();
                break;
            case R.id.btnRight:
                rightButtonFunction();
                AdsCountValueIncreasingFunction();
                break;
        }
    }

    /**
     * At position 1 the position stays put and a toast shows, but the counter still updates and
     * the slide still plays. Otherwise it steps back and shows favStatusList.get(currentIndex -
     * 1); for example, from 2 it shows item 0.
     */
    private void leftButtonFunction() {
        try {
            Vibrator myVib1 = (Vibrator) this
                    .getSystemService(Context.VIBRATOR_SERVICE);
            myVib1.vibrate(13);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        if (currentIndex == 1) {
            Toast.makeText(this, "This is first status.", Toast.LENGTH_LONG).show();

            currentIndex = 1;
        } else {
            --currentIndex;

            statusView.setText(favStatusList.get(currentIndex - 1));
        }
        tvCurrentStatusNumber.setText(Integer.toString(currentIndex));
        try {
            // The animation is reloaded on every step. clearAnimation stops any slide still
            // running, so quick repeated taps restart it.
            slideAnimation = AnimationUtils.loadAnimation(FavStatusView.this, R.anim.right_to_left_animation);
            slideAnimation.reset();
            statusView.clearAnimation();
            statusView.startAnimation(slideAnimation);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Mirrors leftButtonFunction toward lastIndex, with the opposite slide. For example, with
     * total 5 at position 4 it moves to 5 and shows item 4; at position 5 it only shows the toast.
     */
    private void rightButtonFunction() {
        try {
            Vibrator myVib1 = (Vibrator) this
                    .getSystemService(Context.VIBRATOR_SERVICE);
            myVib1.vibrate(13);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // The upper bound is lastIndex, so favStatusList.get never goes past total - 1, provided the
        // list holds at least total items.
        if (currentIndex == lastIndex) {
            Toast.makeText(this, "This is last status.", Toast.LENGTH_LONG).show();

        } else {
            ++currentIndex;
            Log.d("valueOFI", currentIndex + "");
            Log.d("valueOFTotal", total + "");
            statusView.setText(favStatusList.get(currentIndex - 1));
        }
        tvCurrentStatusNumber.setText(Integer.toString(currentIndex));
        try {
            slideAnimation = AnimationUtils.loadAnimation(FavStatusView.this, R.anim.left_to_right_animation);
            slideAnimation.reset();
            statusView.clearAnimation();
            statusView.startAnimation(slideAnimation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the trimmed on-screen text as a plain-text ACTION_SEND limited by setPackage to a
     * single app. If that app is absent, startActivity throws ActivityNotFoundException, and the
     * catch turns it into the not-installed toast.
     */
    private void sendAppMessage(ImageView btnWApp2) {

        try {
            Vibrator myVib = (Vibrator) this
                    .getSystemService(Context.VIBRATOR_SERVICE);
            myVib.vibrate(13);
        } catch (Exception e) {

            e.printStackTrace();
        }

        try
        {
            Intent sendInt = new Intent();
            sendInt.setAction(Intent.ACTION_SEND);
            sendInt.putExtra(Intent.EXTRA_TEXT, statusView.getText().toString().trim());
            sendInt.setType("text/plain");
            sendInt.setPackage("com.whatsapp");
            startActivity(sendInt);
        }
        catch(Exception e)
        {
            Toast.makeText(FavStatusView.this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();

        }

    }


}
