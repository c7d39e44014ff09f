/*
 * Shows a single status passed in the launching Intent under "status", under a fixed shimmering
 * title, with copy, share, send and favourite actions. The navigation arrows and counters are
 * hidden, and onClick has no branch for them, so the text does not change after onCreate. The
 * database helper is still copied and opened in onCreate and closed in onDestroy, but the status
 * text comes from the extras rather than from a query. Only a banner ad is loaded, and it follows
 * the pause, resume and destroy callbacks.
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
    private ShimmerTextView tv;
    private ImageView btnLeft, btnRight, btnWApp, btnCopy, btnShare, btnFav;
    private TextView tvCurrentStatusNumber, tvTotalStatusNumber, tvSlash;
    private AdView mAdView;
    String id = "", myStatus = "";
    int catId, statusId;
    String tableName = "";
    FavDatabase favDb;
    String result = "";
    Cursor cursor;
    DatabaseHelper7 databaseHelper7;
    TextView statusView;
    RelativeLayout relativeLayout1;
    String tvForShimmerTitle = "";
    private Shimmer shimmer;
    int i = 1;
    Bundle bundle;
    String status = "";
    int sdk = android.os.Build.VERSION.SDK_INT;
    int displayValue = 1;
    int firstValue = 1;
    InterstitialAd mInterstitialAd;
    int cnt = 0;
    int constVal = 8;
    Animation slideAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_view_whatsapp);
        databaseHelper7 = new DatabaseHelper7(getApplicationContext());
        favDb = new FavDatabase(getApplicationContext());
        // Opened here so the favourite button in onClick can write through it.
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

        // A single status is shown, so navigation controls are hidden.
        btnLeft.setVisibility(View.INVISIBLE);
        btnRight.setVisibility(View.INVISIBLE);
        tvCurrentStatusNumber.setVisibility(View.INVISIBLE);
        tvTotalStatusNumber.setVisibility(View.INVISIBLE);
        tvSlash.setVisibility(View.INVISIBLE);
        // A failure to copy or open the database is only printed, and setup continues.
        try {
            databaseHelper7.checkAndCopyDatabase();
            databaseHelper7.openDatabase();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        statusView = (TextView) findViewById(R.id.statusView);
        // The extras must be present and must hold "status": getString returns null for a missing
        // key, and the trim below would then throw.
        bundle = this.getIntent().getExtras();
        tableName = bundle.getString("tableName");
        tvForShimmerTitle = "Marathi Status";
        status = bundle.getString("status");
        statusView.setText(status.toString().trim());
        Log.d("valueOFI", "" + i);
        // statusId is never assigned in this class, so it keeps its default 0; this view was
        // hidden above.
        tvCurrentStatusNumber.setText(Integer.toString(statusId));
        animatedTitle();
        statusView.setMovementMethod(new ScrollingMovementMethod());
        btnLeft.setOnClickListener(this);
        btnWApp.setOnClickListener(this);
        btnCopy.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnFav.setOnClickListener(this);
        btnRight.setOnClickListener(this);

        // Only the banner is requested here; no interstitial is created.
        bannerAdsDisplayingCode();

    }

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
        if (mAdView != null) {
            mAdView.destroy();
        }
        databaseHelper7.close();
        super.onDestroy();
    }

    private void animatedTitle() {
        tv = (ShimmerTextView) findViewById(R.id.shimmer_tv);
        tv.setText(tvForShimmerTitle.toString().trim());
        toggleAnimation(tv);
    }

    /**
     * Starts a new Shimmer on tv when none is running and cancels the running one otherwise; the
     * target argument is not read, and animatedTitle calls it once to start the effect.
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
        // Handles the four action buttons by view id; clicks on the hidden arrows reach no case
        // and do nothing.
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
                    // Shares the trimmed on-screen text through a system chooser.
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
                // The favourite stores the displayed text itself.
                favDb.addInFav(statusView.getText().toString().trim());
                Toast.makeText(this, "Added in favourite.", Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * Sends the trimmed status as plain text aimed only at the com.whatsapp package; if
     * startActivity throws, a short toast appears instead.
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
