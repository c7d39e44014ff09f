/*
 * Shows a single text passed in the intent extra status, with no stepping: the arrows and counters
 * are hidden and no swipe listener is attached. It opens and later closes the same database helper
 * as the stepping screen but runs no query on it, and it sets a fixed shimmer title. Copy,
 * favourite, share and the messaging button act on the displayed text. Only a banner ad is loaded;
 * no interstitial is created.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.status.database.DatabaseHelper7;
import com.velvifen.pgl.mehndirangolidesigns.status.database.FavDatabase;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

public class StatusView9 extends Activity implements View.OnClickListener {

    private ImageView btnLeft, btnWApp, btnRight, btnCopy, btnShare, btnFav;

    TextView statusView;
    Animation slideAnimation;
    DatabaseHelper7 databaseHelper7;
    FavDatabase favDb;

    Cursor cursor;
    String id = "";
    int statusId, catId;
    String myStatus = "";
    private ShimmerTextView tv;
    private Shimmer shimmer;
    private TextView tvCurrentStatusNumber, tvTotalStatusNumber, tvSlash;
    String tableName = "";
    Bundle bundle;
    String result = "";
    String tvForShimmerTitle = "";
    int i = 1, firstValue = 1;
    int sdk = Build.VERSION.SDK_INT;
    RelativeLayout relativeLayout1;
    String status = "";
    int displayValue = 1;
    private AdView mAdView;
    InterstitialAd mInterstitialAd; int cnt = 0; int constVal = 8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_view_whatsapp);

        databaseHelper7 = new DatabaseHelper7(getApplicationContext());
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
        tvSlash = (TextView) findViewById(R.id.tvSlash);

        // Hides the stepping controls because this screen shows one text only; their click
        // listeners are still attached below, but invisible views receive no taps.
        btnLeft.setVisibility(View.INVISIBLE);
        btnRight.setVisibility(View.INVISIBLE);
        tvCurrentStatusNumber.setVisibility(View.INVISIBLE);
        tvTotalStatusNumber.setVisibility(View.INVISIBLE);
        tvSlash.setVisibility(View.INVISIBLE);

        // Prepares and opens the database as the stepping screen does; an SQLiteException is only
        // logged. onDestroy closes it.
        try {
            databaseHelper7.checkAndCopyDatabase();
            databaseHelper7.openDatabase();
        } catch (SQLiteException sqle) {
            sqle.printStackTrace();
        }

        statusView = (TextView) findViewById(R.id.statusView);
        // Expects extras that include status; if the status string is missing, the trim call
        // throws.
        bundle = getIntent().getExtras();
        tableName = bundle.getString("tableName");
        // A fixed title is used rather than one from the extras.
        tvForShimmerTitle = "Marathi Status";
        status = bundle.getString("status");
        statusView.setText(status.toString().trim());
        Log.d("valueOFI","" + i);
        // statusId is never assigned in this class, so the hidden counter is set to 0.
        tvCurrentStatusNumber.setText(Integer.toString(statusId));

        animatedTitle();

        // Lets long text scroll inside the TextView.
        statusView.setMovementMethod(new ScrollingMovementMethod());

        //CallBack functions.
        btnLeft.setOnClickListener(this);btnWApp.setOnClickListener(this);
        btnCopy.setOnClickListener(this);btnShare.setOnClickListener(this);
        btnFav.setOnClickListener(this);btnRight.setOnClickListener(this);
        // this function is used for displaying banner form admob.
        bannerAdsDisplayingCode();
    }

    // this function is used for displaying banner form admob.
    private void bannerAdsDisplayingCode() {
        // Initializes the ads SDK with the app id before requesting the banner; this is the
        // screen's only ad setup.
        MobileAds.initialize(this, getString(R.string.app_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // Pauses the banner while the activity is not in front and resumes it in onResume.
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
        databaseHelper7.close();
        super.onDestroy();
    }
    private void animatedTitle(){
        tv = (ShimmerTextView) findViewById(R.id.shimmer_tv);
        tv.setText(tvForShimmerTitle.toString().trim());
        toggleAnimation(tv);
    }
    /**
     * Cancels a running shimmer, otherwise starts a new one on tv; target is not used. The single
     * call from animatedTitle starts the effect.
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
        // Only the four action buttons are handled; clicks from any other view fall through the
        // switch with no effect.
        switch (view.getId()){
            case R.id.btnWapp:
                sendAppMessage(btnWApp);
                break;
            case R.id.btnCopy:
                // A 13 ms vibration as touch feedback; if it fails, the error is logged and the
                // copy continues.
                try { ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(13); }
                catch (Exception e) { e.printStackTrace(); }
                try {
                    // Below Honeycomb the text ClipboardManager is used; from Honeycomb on, the
                    // content ClipboardManager with a ClipData.
                    if (sdk < Build.VERSION_CODES.HONEYCOMB) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(statusView.getText().toString().trim());
                        try {
                            Toast.makeText(StatusView9.this, "Status copied.", Toast.LENGTH_LONG).show();
                        } catch (Exception e) { e.printStackTrace(); }
                    } else {
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        android.content.ClipData clip = android.content.ClipData.newPlainText("my txt label", statusView.getText().toString().trim());
                        clipboard.setPrimaryClip(clip);
                        try {
                            Toast.makeText(StatusView9.this, "Status copied.", Toast.LENGTH_LONG).show();
                        } catch (Exception e) { e.printStackTrace(); }
                    }
                } catch (Exception e) { e.printStackTrace(); }
                break;
            case R.id.btnFav:
                try { ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(13); }
                catch (Exception e) { e.printStackTrace(); }

                // Stores the text as displayed, trimmed; nothing here checks whether the same text
                // is already stored.
                favDb.addInFav(statusView.getText().toString().trim());
                Toast.makeText(StatusView9.this, "Added in favourite.", Toast.LENGTH_LONG).show();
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
        }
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
            Toast toast = Toast.makeText(StatusView9.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
