/*
 * Displays one text status chosen by both category and status_id from a table in the status
 * database, and lets the user step through neighbouring statuses by button or swipe, copy, share,
 * send it to WhatsApp or add it to favourites. onCreate reads catId, the table name, starting
 * status_id, bounds and a title string from the Intent extras, opens the database through
 * DatabaseHelper7, then shows the text in a custom asset font. Navigation keeps i (current
 * status_id) and displayValue (on-screen position) in step and calls getStatus with the fixed
 * catId each time. Each navigation step also feeds a counter that shows an interstitial ad, and a
 * banner ad follows the activity lifecycle.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.status.displaystatus;

import android.annotation.SuppressLint;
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

public class StatusView3 extends Activity implements View.OnClickListener {

	/**
	 * Held as a field because rightButtonFunction looks up its stop value in these extras on every
	 * step.
	 */
	Bundle bundle;

	private ImageView btnLeft;
	private ImageView btnWApp;
	private ImageView btnCopy;
	private ImageView btnShare;
	private ImageView btnFav;
	private ImageView btnRight;
	int statusId;
	/**
	 * Plain text for the shimmer title, passed to setText as a CharSequence.
	 */
	String tvForShimmerTitle;
	/**
	 * Fixed for the life of the activity and added to every query, so navigation only ever visits
	 * rows of this category.
	 */
	int catId;

	TextView statusView;
	String tableName = "";

	Cursor cursor;
	/**
	 * Shared across getStatus calls; a lookup that finds no row or throws leaves the previous text
	 * here, and it is returned again.
	 */
	String result = "";
	DatabaseHelper7 databaseHelper;
	FavDatabase favDb;
	Animation animation;

	private ShimmerTextView tv;
	private Shimmer shimmer;
	private TextView tvCurrentStatusNumber;
	private TextView tvTotalStatusNumber;

	int i = 1;
	/**
	 * Lowest status_id reachable by stepping left.
	 */
	int firstValue = 0;

	/**
	 * Compared with HONEYCOMB in onClick to pick the clipboard API.
	 */
	int sdk = android.os.Build.VERSION.SDK_INT;
	int displayValue = 1;
	RelativeLayout relativeLayout1;
	private AdView mAdView;

	InterstitialAd mInterstitialAd;

	/**
	 * Steps since the last interstitial; an ad shows once this reaches constVal.
	 */
	int cnt = 0;
	int constVal = 8;

	@SuppressLint({ "SdCardPath", "NewApi" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.status_view_whatsapp);

		databaseHelper = new DatabaseHelper7(getApplicationContext());
		favDb = new FavDatabase(getApplicationContext());
		// favDb is opened here and used by btnFav; onDestroy closes only databaseHelper.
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

		// copy and open the status database
		try {
			// Any SQLiteException is just logged and setup continues, so the screen still opens
			// with empty text if the database cannot be prepared.
			databaseHelper.checkAndCopyDatabase();
			databaseHelper.openDatabase();
		} catch (SQLiteException se) {
			se.printStackTrace();
		}

		statusView = (TextView) findViewById(R.id.statusView);
		// getIntent().getExtras() is used without a null check, so the caller must put extras on
		// the Intent.
		bundle = getIntent().getExtras();

		// getting category ID
		catId = bundle.getInt("catId");

		statusId = bundle.getInt("statusId");
		tableName = bundle.getString("tableName");
		// fetching from bundle to display in shimmer text
		tvForShimmerTitle = bundle.getString("tvForShimmerTitle");
		tvTotalStatusNumber.setText(Integer.toString(bundle
				.getInt("displayTotalStatusNo")));
		firstValue = bundle.getInt("firstValue");
		// i holds the status_id shown and starts at statusId; firstValue is the lower stop for
		// stepping left.
		i = statusId;
		// Maps status_id to a 1-based position: with firstValue 40 and statusId 42, displayValue
		// is 3.
		displayValue = statusId - firstValue + 1;
		Log.d("valueOFI", i + "");

		// The counter starts at the position of statusId and moves by one on each step.
		tvCurrentStatusNumber.setText(Integer.toString(displayValue));

		animatedTitle();

		statusView.setText(getStatus(catId, statusId, tableName).toString()
				.trim());
		// Makes long text scrollable within the TextView.
		statusView.setMovementMethod(new ScrollingMovementMethod());

		try {
			// The size is set before the font so it applies even if loading the asset font fails;
			// a failure is only logged and the default typeface stays.
			statusView.setTextSize(23);
			Typeface font = Typeface.createFromAsset(getAssets(),
					"fonts/goodfisb.ttf");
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

		// swipe for left and right button click
		relativeLayout1.setOnTouchListener(new OnSwipeTouchListener(
				StatusView3.this) {
			// Right swipe steps back, left swipe steps forward, each counting toward the
			// interstitial like the matching button.
			public void onSwipeRight() {
				leftButtonFunction();
				AdsCountValueIncreasingFunction();

			}

			public void onSwipeLeft() {
				rightButtonFunction();
				AdsCountValueIncreasingFunction();

			}

			public void onSwipeUp() {

			}

			public void onSwipeDown() {

			}

		});

		// banner code
		bannerAdsDisplayingCode();

		// displaying interstitial ads
		displayInterstitialAds();

	}

	private void displayInterstitialAds() {

		// onAdClosed requests a fresh ad, so after each show another one loads for the next
		// threshold.
		MobileAds.initialize(StatusView3.this, getString(R.string.app_id));
		mInterstitialAd = new InterstitialAd(StatusView3.this);
		mInterstitialAd
				.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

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

	private void AdsCountValueIncreasingFunction() {
		// The ad shows only when both conditions hold; while no ad is loaded cnt keeps climbing
		// past 8, so the first step after loading shows it, for example at cnt 12.
		cnt = ++cnt;
		Log.d("MyVal", cnt + "");
		if (mInterstitialAd.isLoaded()) {
			if (cnt >= constVal) {
				mInterstitialAd.show();
				cnt = 0;

			}
		}

	}

	/**
	 * Loads the banner once in onCreate; onPause, onResume and onDestroy then pause, resume and
	 * destroy it.
	 */
	private void bannerAdsDisplayingCode() {
		MobileAds.initialize(StatusView3.this, getString(R.string.app_id));
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	@Override
	public void onPause() {
		// Pausing before super.onPause and resuming after super.onResume keeps the banner idle
		// while the activity is hidden.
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

	// get status
	public String getStatus(int catId, int statusId, String tableName) {

		try {
			// The table name and both ids are joined into the SQL text; the status text is read
			// from column index 2 of the first matching row, so column order matters.
			cursor = databaseHelper.QueryData("select * from " + tableName
					+ " where cat_id = " + catId + " and status_id = "
					+ statusId);
			if (cursor.moveToFirst()) {
				result = cursor.getString(2);
			}
			cursor.close();
		} catch (SQLiteException se) {
			se.printStackTrace();
		}

		return result;
	}

	// animated title method
	private void animatedTitle() {
		tv = (ShimmerTextView) findViewById(R.id.shimmer_tv);
		tv.setText(tvForShimmerTitle);
		toggleAnimation(tv);
	}

	/**
	 * A running shimmer is cancelled, otherwise a new one is started on the tv field; target is
	 * ignored.
	 */
	public void toggleAnimation(View target) {
		if (shimmer != null && shimmer.isAnimating()) {
			shimmer.cancel();
		} else {
			shimmer = new Shimmer();
			shimmer.start(tv);
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		// Only left and right clicks advance the ad counter.
		switch (v.getId()) {
		case R.id.btnLeft:
			leftButtonFunction();
			AdsCountValueIncreasingFunction();

			break;
		case R.id.btnCopy:
			try {
				Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibs.vibrate(13);
			} catch (Exception c) {
				c.printStackTrace();
			}
			try {

				// Before HONEYCOMB the older text clipboard takes the string directly; later
				// versions need a ClipData built around it.
				if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
					android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
					clipboard.setText(statusView.getText().toString().trim());
					try {
						Toast.makeText(StatusView3.this, "Status copied.",
								Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
					android.content.ClipData clip = android.content.ClipData
							.newPlainText("my txt label", statusView.getText()
									.toString().trim());
					clipboard.setPrimaryClip(clip);
					try {
						Toast.makeText(StatusView3.this, "Status copied.",
								Toast.LENGTH_LONG).show();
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
				Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibs.vibrate(13);
			} catch (Exception c) {
				c.printStackTrace();
			}
			try {
				// The chooser lists every app that handles plain-text sends.
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject test");
				sendIntent.putExtra(Intent.EXTRA_TEXT, statusView.getText()
						.toString().trim());
				startActivity(Intent.createChooser(sendIntent, "Share via"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case R.id.btnFav:
			try {
				Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibs.vibrate(13);
			} catch (Exception c) {
				c.printStackTrace();
			}
			// Stores the displayed text itself, and the toast appears whatever addInFav does.
			favDb.addInFav(statusView.getText().toString().trim());

			Toast.makeText(StatusView3.this, "Added in favourite.",
					Toast.LENGTH_LONG).show();
			break;
		case R.id.btnRight:
			rightButtonFunction();
			AdsCountValueIncreasingFunction();

			break;
		case R.id.btnWapp:
			sendAppMessage(btnWApp);
			break;
		}
	}

	// leftButton Implementation method
	private void leftButtonFunction() {

		try {
			Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			vibs.vibrate(13);
		} catch (Exception c) {
			c.printStackTrace();
		}

		// At firstValue nothing moves and a toast says so; the counter text and slide animation
		// still run.
		if (i == firstValue) {
			Toast.makeText(StatusView3.this, "This is first status.",
					Toast.LENGTH_LONG).show();
			i = firstValue;
			Log.d("valueOFI", i + "");
		} else {
			i--;
			displayValue--;
			Log.d("valueOFI", i + "");
			// Refetches with the same catId, so i walks status_ids inside one category.
			statusView.setText(getStatus(catId, i, tableName).toString()
					.trim());

		}
		// Updated on both branches so the position label always reflects displayValue.
		tvCurrentStatusNumber.setText(Integer.toString(displayValue));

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

	// right button implementation
	private void rightButtonFunction() {

		try {
			Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			vibs.vibrate(13);
		} catch (Exception c) {
			c.printStackTrace();
		}

		// Forward stop is the int under the "tvTotalStatusNumber" extra, compared with the
		// status_id i; below it, i and displayValue each rise by one.
		if (i == bundle.getInt("tvTotalStatusNumber")) {

			Toast.makeText(StatusView3.this, "This is last status.",
					Toast.LENGTH_LONG).show();

		} else {
			i++;
			displayValue++;
			Log.d("valueOFI", i + "");
			statusView.setText(getStatus(catId, i, tableName).toString()
					.trim());

		}
		tvCurrentStatusNumber.setText(Integer.toString(displayValue));

		// Loading a fresh animation and clearing the old one lets rapid steps restart the slide
		// each time.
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

	private void sendAppMessage(ImageView imgbtnWApp) {
		try {
			Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			vibs.vibrate(13);
		} catch (Exception c) {
			c.printStackTrace();
		}

		try {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT, statusView.getText()
					.toString().trim());
			sendIntent.setType("text/plain");
			// Targets WhatsApp only; if no activity can take the send, startActivity throws and
			// the catch shows the not-installed toast for any exception.
			sendIntent.setPackage("com.whatsapp");
			startActivity(sendIntent);
		} catch (Exception e) {
			Toast.makeText(StatusView3.this, "WhatsApp not Installed",
					Toast.LENGTH_SHORT).show();

		}
	}
}
