/*
 * Shows one text status from a table in the status database and lets the user step to neighbouring
 * rows by button or swipe, copy the text, share it, send it to WhatsApp or save it as a favourite.
 * onCreate reads the table name, starting status_id, lower bound and totals from the launching
 * Intent's extras, opens the database through DatabaseHelper7 and loads the first text with
 * getStatus. The fields i (current status_id) and displayValue (1-based position on screen) move
 * together in leftButtonFunction and rightButtonFunction, which refetch the text each time. Every
 * left or right step also counts toward showing an interstitial ad, while a banner ad follows the
 * activity's pause, resume and destroy.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.status.displaystatus;

import android.annotation.SuppressLint;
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

public class StatusView2 extends Activity implements View.OnClickListener {

	/**
	 * Kept as a field because rightButtonFunction reads its upper bound from these extras again on
	 * every step.
	 */
	Bundle bundle;

	private ImageView btnLeft;
	private ImageView btnWApp;
	private ImageView btnCopy;
	private ImageView btnShare;
	private ImageView btnFav;
	private ImageView btnRight;
	int statusId;
	int catId;

	TextView statusView;
	/**
	 * Table that getStatus queries, taken from the "tableName" extra.
	 */
	String tableName = "";

	Cursor cursor;
	/**
	 * Shared by every getStatus call: when a lookup finds no row or throws, the previous text
	 * stays here and is returned again, or the empty string before the first hit.
	 */
	String result = "";
	DatabaseHelper7 databaseHelper;
	FavDatabase favDb;
	Animation animation;

	private ShimmerTextView tv;
	private Shimmer shimmer;
	private TextView tvCurrentStatusNumber;
	private TextView tvTotalStatusNumber;
	/**
	 * Holds a string resource id, since animatedTitle passes it to the setText(int) overload.
	 */
	int tvForShimmerTitle;
	int i = 1;

	/**
	 * Lowest status_id allowed; leftButtonFunction stops when i reaches it.
	 */
	int firstValue = 0;
	/**
	 * Read once and compared with HONEYCOMB to choose the clipboard API in onClick.
	 */
	int sdk = android.os.Build.VERSION.SDK_INT;
	int displayValue = 1;
	/**
	 * Counts steps since the last interstitial; constVal is the threshold that triggers one.
	 */
	int cnt = 0;
	int constVal = 8;

	RelativeLayout relativeLayout1;
	private AdView mAdView;
	InterstitialAd mInterstitialAd;

	@SuppressLint({ "SdCardPath", "NewApi" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.status_view_whatsapp);

		databaseHelper = new DatabaseHelper7(getApplicationContext());
		favDb = new FavDatabase(getApplicationContext());
		// favDb must be open before btnFav calls addInFav; onDestroy closes only databaseHelper.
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

		// copy and open the status database
		try {
			// A failure here is only logged and onCreate carries on, so later getStatus calls rely
			// on their own SQLiteException catch.
			databaseHelper.checkAndCopyDatabase();
			databaseHelper.openDatabase();
		} catch (SQLiteException se) {
			se.printStackTrace();
		}

		statusView = (TextView) findViewById(R.id.statusView);
		// The launching Intent must carry extras, because bundle is used without a null check.
		bundle = getIntent().getExtras();
		statusId = bundle.getInt("statusId");
		tableName = bundle.getString("tableName");
		tvForShimmerTitle = bundle.getInt("tvForShimmerTitle");

		tvTotalStatusNumber.setText(Integer.toString(bundle
				.getInt("displayTotalStatusNo")));
		firstValue = bundle.getInt("firstValue");
		// i holds the status_id currently shown. It starts at statusId; stepping left stops at
		// firstValue.
		i = statusId;
		// Turns the status_id into a 1-based position: statusId 25 with firstValue 21 gives
		// displayValue 5.
		displayValue = statusId - firstValue + 1;
		Log.d("valueOFI", i + "");
		tvCurrentStatusNumber.setText(Integer.toString(displayValue));

		animatedTitle();

		statusView.setText(getStatus(statusId, tableName).toString().trim());
		// Lets long status text scroll inside the TextView instead of being cut off.
		statusView.setMovementMethod(new ScrollingMovementMethod());

		btnLeft.setOnClickListener(this);
		btnWApp.setOnClickListener(this);
		btnCopy.setOnClickListener(this);
		btnShare.setOnClickListener(this);
		btnFav.setOnClickListener(this);
		btnRight.setOnClickListener(this);

		// swipe for left and right button click
		relativeLayout1.setOnTouchListener(new OnSwipeTouchListener(
				StatusView2.this) {
			// A right swipe goes to the previous status and a left swipe to the next, matching
			// btnLeft and btnRight, and both count toward the interstitial.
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

		// Interstitial Ads
		displayInterstitialAds();

	}

	// displaying interstitial ads
	private void displayInterstitialAds() {
		// The listener reloads an ad after each close, so one can be ready for the next time the
		// step counter reaches constVal.
		MobileAds.initialize(StatusView2.this, getString(R.string.app_id));
		mInterstitialAd = new InterstitialAd(StatusView2.this);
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

	/**
	 * Runs once per left or right step. The interstitial shows when the counter has reached
	 * constVal and an ad is loaded. With constVal 8, the eighth step shows it and resets the
	 * counter to 0.
	 */
	private void AdsCountValueIncreasingFunction() {

		cnt = ++cnt;
		Log.d("MyVal", cnt + "");
		// cnt keeps rising while no ad is loaded, so once one loads the next step shows it at
		// once; for example, a counter at 10 when loading finishes shows the ad on step 11.
		if (mInterstitialAd.isLoaded()) {
			if (cnt >= constVal) {
				mInterstitialAd.show();
				cnt = 0;

			}
		}
	}

	private void bannerAdsDisplayingCode() {
		MobileAds.initialize(StatusView2.this, getString(R.string.app_id));
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	@Override
	public void onPause() {
		// The banner is paused before super.onPause and resumed after super.onResume, so it only
		// runs while the activity is in front.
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
	public String getStatus(int statusId, String tableName) {
		try {
			cursor = databaseHelper.QueryData("select * from " + tableName
					+ " where status_id = " + statusId);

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
	 * Cancels the shimmer if it is running, otherwise starts a new Shimmer on the tv field; the
	 * target parameter is not used.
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
		// Left and right clicks count toward the interstitial; copy, share, favourite and WhatsApp
		// do not.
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

				// Below HONEYCOMB only the older android.text.ClipboardManager exists, so it sets
				// plain text; newer versions wrap the text in a ClipData.
				if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
					android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
					clipboard.setText(statusView.getText().toString().trim());
					try {
						Toast.makeText(StatusView2.this, "Status copied.",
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
						Toast.makeText(StatusView2.this, "Status copied.",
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
				// A chooser lets the user pick any app that accepts plain text.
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
			// Saves the on-screen text rather than the status_id, and shows the toast without
			// checking the result.
			favDb.addInFav(statusView.getText().toString().trim());

			Toast.makeText(StatusView2.this, "Added in favourite.",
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

		// At the lower bound i and displayValue stay put; the counter is still rewritten and the
		// animation still plays.
		if (i == firstValue) {
			Toast.makeText(StatusView2.this, "This is first status.",
					Toast.LENGTH_LONG).show();
			i = firstValue;
			Log.d("valueOFI", i + "");
		} else {
			i--;
			displayValue--;
			Log.d("valueOFI", i + "");
			statusView.setText(getStatus(i, tableName).toString().trim());

		}
		// Runs on both branches, so the counter always matches displayValue after a step.
		tvCurrentStatusNumber.setText(Integer.toString(displayValue));

		try {
			// clearAnimation before startAnimation restarts the slide even when a previous one is
			// still running.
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

		// Stops at the status_id equal to the int stored under the "tvTotalStatusNumber" extra;
		// otherwise i and displayValue both rise by one and the text is refetched.
		if (i == bundle.getInt("tvTotalStatusNumber")) {

			Toast.makeText(StatusView2.this, "This is last status.",
					Toast.LENGTH_LONG).show();

		} else {
			i++;
			displayValue++;
			Log.d("valueOFI", i + "");
			statusView.setText(getStatus(i, tableName).toString().trim());

		}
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

	// whatsapp integration method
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
			// setPackage limits the send to WhatsApp; when no such activity exists startActivity
			// throws, and any exception here shows the not-installed toast.
			sendIntent.setPackage("com.whatsapp");
			startActivity(sendIntent);
		} catch (Exception e) {
			Toast.makeText(StatusView2.this, "WhatsApp not Installed",
					Toast.LENGTH_SHORT).show();

		}
	}
}
