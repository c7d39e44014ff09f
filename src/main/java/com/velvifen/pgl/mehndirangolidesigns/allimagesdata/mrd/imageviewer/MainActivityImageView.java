/*
 * Shows one numbered design image at a time, loaded with Glide from a URL made of a base link plus
 * "(n).jpg", and lets the user move by arrow buttons, swipes or a typed number. Every step changes
 * the background to a random colour, vibrates briefly and counts toward an interstitial ad. The
 * current number lives in myAdapter.nameTextValueInt, and myUrl must be copied from the adapter by
 * myUrlFunction before any step builds a URL. The image share buttons reload the current url with
 * Picasso, save it as a JPEG on external storage and pass it to a share intent for a fixed
 * package. Lifecycle callbacks drive the banner ad and the app-indexing client.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.imageviewer;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.velvifen.pgl.mehndirangolidesigns.MyTouchImageView;
import com.velvifen.pgl.mehndirangolidesigns.OnSwipeTouchListener;
import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.SecondPage.MainActivity;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.SecondPage.Data.TVShowsCollection;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.SecondPage.MyAdapterSecondPage;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class MainActivityImageView extends Activity implements View.OnClickListener,
        ActivityCompat.OnRequestPermissionsResultCallback{

    /**
     * Request code passed with the storage permission request; onRequestPermissionsResult matches
     * results on this value.
     */
    private static final int REQUEST_READ_WRITE_PERMISSION = 786;
    /**
     * url holds the address of the image last requested, and the share buttons reload exactly this
     * address, so it must follow every navigation step.
     */
    String namePathMain, name, url = "";
    public ImageView bLeft, bRight, bShare, bFacebookImg, bWhatsAppImg, bInstagramImg;
    MyTouchImageView image;
    Vibrator vib;
    ConnectivityManager cm;
    NetworkInfo activeNetwork;
    RequestOptions options = new RequestOptions();
    boolean isConnected;
    /**
     * startingValueofSet is the first number of the shown set and bounds backward steps;
     * myShareButtonPosition picks the share branch, 1, 2 or 3, in onBitmapLoaded.
     */
    int startingValueofSet, myShareButtonPosition;
    File FacebookImageSharingDirectoryObject, FacebookImageSharingDirectoryObjectForDelete, myDirForDelete;
    String root = Environment.getExternalStorageDirectory().toString();
    /**
     * Set to one more than the current image number and used only in the saved file name.
     */
    int imageNumber = 0;
    public String whatsAppMessage = "https://share-link.example/app";
    MainActivity ma = new MainActivity();
    MyAdapterSecondPage myAdapter;
    InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * cnt counts navigation steps since the last interstitial; constVal is the step count at which
     * a loaded ad is shown.
     */
    int cnt = 0, constVal = 8;
    Button bGo;
    public EditText etImageNumber;
    private static int myValue;
    /**
     * Base image link copied from the adapter by myUrlFunction; it stays null until the first
     * click or swipe calls that method.
     */
    private static String myUrl;
    int i = 0;
    private GoogleApiClient mClient;
    /**
     * Reassigned on each image share, so only the latest pending load is held by this field.
     */
    private Target shareTarget;
    private String mUrl, mTitle, mDescription;
    Random r;
    int red, green, blue;
    RelativeLayout rrRelativeLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fullimageview);
        try {
            mClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
            mUrl = "http://app-site.example/mehndirangolidesigns";
            mTitle = "1000+ Mehndi and Rangoli Designs";
            mDescription = "This is one of the best & latest 1000+ Mehndi and Rangoli designs app. It contains the 1000+ Latest High Quality Mehndi Designs as well as 1000+ Latest High Quality Rangoli Designs.\nSo This app is very Smart, Cool & Simple. In this app you'll get all types of Mehndi and Rangoli Desings. " +
                    "In Mehndi section you'll get Hand Mehndi Designs & Foot Mehndi Designs.";
        }catch (Exception e)
        {e.printStackTrace();}
        r = new Random();
        rrRelativeLayout = findViewById(R.id.rrRelativeLayout);
        mAdView = findViewById(R.id.adView);

        bShare = findViewById(R.id.bShare);
        bLeft = findViewById(R.id.btnLeft);
        bRight = findViewById(R.id.btnRight);

        bFacebookImg = findViewById(R.id.bFacebookImg);
        bWhatsAppImg = findViewById(R.id.bWhatsAppImg);
        bInstagramImg = findViewById(R.id.bInstagramImg);

        bGo = findViewById(R.id.bGo);
        etImageNumber = findViewById(R.id.etNumber);

        image = findViewById(R.id.imgView);

        bShare.setOnClickListener(this);
        bGo.setOnClickListener(this);
        bLeft.setOnClickListener(this);
        bRight.setOnClickListener(this);
        bFacebookImg.setOnClickListener(this);
        bWhatsAppImg.setOnClickListener(this);
        bInstagramImg.setOnClickListener(this);

        // myStartingImageId sets url to the adapter's base link, so the next line appends the
        // number; with base B and number 7 the first load is B(7).jpg.
        myStartingImageId();
        Log.d("myUrl", "" + myAdapter.nameTextValueInt);
        url = url + "(" + myAdapter.nameTextValueInt + ").jpg";
        Glide.with(this).load(url).apply(options.fitCenter()
                .placeholder(R.drawable.loading)).into(image);

        // Seeds the number field so that Go without editing reloads the same image.
        etImageNumber.setText("" + myAdapter.nameTextValueInt);

        image.setOnTouchListener(new OnSwipeTouchListener(MainActivityImageView.this) {
            @Override
            public void onSwipeDown() {

            }

            @Override
            public void onSwipeLeft() {
                // A left swipe moves forward. myUrlFunction runs first because rightButtonFunction
                // appends the number to myUrl.
                myUrlFunction();
                rightButtonFunction();
            }

            @Override
            public void onSwipeRight() {
               // A right swipe moves back one image, again after refreshing myUrl.
               myUrlFunction();
               leftButtonFunction();
            }

            @Override
            public void onSwipeUp() {

            }
        });

        // The banner and interstitial loads start here; the permission request is made last, so
        // the storage permission is asked for when the screen opens, before any share writes a
        // file.
        bannerAdsDisplayingCode();
        displayInterstitialAds();
        requestPermission();
    }

    private void myUrlFunction() {

        // Navigation and Go build their URLs from this copy, not from url, so each entry point
        // calls this first.
        myUrl = myAdapter.urlLink;
    }

    /**
     * Describes the app as a completed VIEW action on a Thing with the title, description and link
     * set in onCreate; onStart and onStop pass the same action.
     */
    public Action getAction() {
        Thing object = new Thing.Builder()
                .setName(mTitle)
                .setDescription(mDescription)
                .setUrl(Uri.parse(mUrl))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The client connects before indexing starts, and onStop ends indexing before
        // disconnecting, the reverse order.
        mClient.connect();
        AppIndex.AppIndexApi.start(mClient, getAction());
    }

    @Override
    public void onStop() {
        AppIndex.AppIndexApi.end(mClient, getAction());
        mClient.disconnect();
        super.onStop();
    }

    @Override
    public void onClick(View v) {

        // Refreshed before the switch because the Go and arrow branches build URLs from myUrl.
        myUrlFunction();
        switch (v.getId()) {
            case R.id.bGo:

                buttonGoFunction();

                break;
            case R.id.btnLeft:

                leftButtonFunction();

                break;
            case R.id.btnRight:

                rightButtonFunction();

                break;
            case R.id.bShare:

                try {
                    // A 13 ms vibration as touch feedback; any failure is caught so the share
                    // still runs.
                    vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vib.vibrate(13);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Shares only text, the promotional line plus the link in whatsAppMessage, not the
                // image.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "Download this app and " +
                        "get 1000+ Mehndi, Kolam And Rangoli Design images. " + whatsAppMessage);
                // This targets WhatsApp directly, so startActivity throws
                // ActivityNotFoundException if WhatsApp is not installed; the toast reports it.
                intent.setPackage("com.whatsapp");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.bFacebookImg:

                // The three image share branches differ only in myShareButtonPosition. Example:
                // while image 41 is shown, imageNumber becomes 42 and the saved file is
                // sampleimg42.jpg.
                isConnected = isConnected();
                if (isConnected) {
                    Log.d("URL_TAG", "" + url);
                    imageNumber = myAdapter.nameTextValueInt + 1;
                    myShareButtonPosition = 1;
                    imageSharingCode();

                } else {
                    Toast.makeText(getApplicationContext(), "Sorry! Not Connected To Internet.", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.bWhatsAppImg:

                isConnected = isConnected();
                if (isConnected) {
                    Log.d("URL_TAG", "" + url);
                    imageNumber = myAdapter.nameTextValueInt + 1;
                    myShareButtonPosition = 2;
                    imageSharingCode();
                } else {
                    Toast.makeText(getApplicationContext(), "Sorry! Not Connected To Internet.", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.bInstagramImg:

                isConnected = isConnected();
                if (isConnected) {
                    Log.d("URL_TAG", "" + url);
                    imageNumber = myAdapter.nameTextValueInt + 1;
                    myShareButtonPosition = 3;
                    imageSharingCode();

                } else {
                    Toast.makeText(getApplicationContext(), "Sorry! Not Connected To Internet.", Toast.LENGTH_LONG).show();
                }

                break;

            default:
                // Reached for any clicked view whose id matches no case.
                Toast.makeText(this, "Sorry! Something went wrong.", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void buttonGoFunction() {

        // The colour change, vibration and ad count below happen even when the typed number later
        // fails to parse.
        changebgColor();
        rrRelativeLayout.setBackgroundColor(Color.argb(255, red, green, blue));

        AdsCountValueIncreasingFunction();

        try {
            vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vib.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            //--------------hiding keyboard programmatically-------------------
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // getCurrentFocus can return null when no view has focus; the resulting exception is
            // caught and Go carries on.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
                return;
            }
        }

        try {
            // Example: the text " 12 " trims to 12, the adapter number becomes 12 and the URL is
            // myUrl(12).jpg. Empty or non-numeric text throws NumberFormatException, caught below,
            // which leaves the number, url and image unchanged.
            i = Integer.parseInt(etImageNumber.getText().toString().trim());
            myAdapter.nameTextValueInt = i;
            url = myUrl + "(" + i + ").jpg";

            Glide.with(this).load(url).apply(options.fitCenter()
                    .placeholder(R.drawable.loading))
                    .into(image);

            // Writes the number back without the surrounding spaces that were trimmed.
            etImageNumber.setText("" + i);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Steps back one image unless the current number equals the set's first number, in which case
     * it reloads that image and shows a toast.
     */
    private void leftButtonFunction() {

        changebgColor();
        rrRelativeLayout.setBackgroundColor(Color.argb(255, red, green, blue));

        try {
            vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vib.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdsCountValueIncreasingFunction();

        isConnected = isConnected();
        if (isConnected) {
            try {
                // This resets url to the adapter's base link, myValue to 1 and startingValueofSet
                // to the shown set's first image before the bound check.
                myStartingImageId();
                // Example: with startingValueofSet 101 and current 101 the toast shows and image
                // 101 reloads; at current 102 the else branch below moves to 101.
                if (myAdapter.nameTextValueInt == startingValueofSet) {
                    Toast.makeText(getApplicationContext(), "This is first image.", Toast.LENGTH_LONG).show();
                    myAdapter.nameTextValueInt = startingValueofSet;
                    url = myUrl + "(" + myAdapter.nameTextValueInt + ").jpg";

                    Glide.with(this).load(url).apply(options.fitCenter()
                            .placeholder(R.drawable.loading))
                            .into(image);

                    Log.d("FirstImageURL", "" + url);
                    etImageNumber.setText("" + myAdapter.nameTextValueInt);
                } else {
                    // The decrement is stored in the adapter field, so the next step and the share
                    // buttons continue from the new number.
                    myAdapter.nameTextValueInt--;
                    url = myUrl + "(" + myAdapter.nameTextValueInt + ").jpg";

                    Glide.with(this).load(url).apply(options.fitCenter()
                            .placeholder(R.drawable.loading))
                            .into(image);

                    etImageNumber.setText("" + myAdapter.nameTextValueInt);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(getApplicationContext(), "Sorry! Not Connected To Internet.", Toast.LENGTH_LONG).show();
        }
        Log.d("MyLeftVal", "" + url);
    }

    private void myStartingImageId() {
        // startingValueofSet is copied from TVShowsCollection.startingValOfCatlog each time, so
        // the backward bound follows that value.
        myValue = 1;
        startingValueofSet = TVShowsCollection.startingValOfCatlog;
        url = myAdapter.urlLink;
        Log.d("Myids", "" + url);
    }

    /**
     * Steps forward one image; there is no upper bound here, so 250 becomes 251 and the URL ending
     * (251).jpg is requested.
     */
    private void rightButtonFunction() {

        changebgColor();
        rrRelativeLayout.setBackgroundColor(Color.argb(255, red, green, blue));

        try {
            vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vib.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdsCountValueIncreasingFunction();

        isConnected = isConnected();
        if (isConnected) {
            try {
                myAdapter.nameTextValueInt++;
                url = myUrl + "(" + myAdapter.nameTextValueInt + ").jpg";

                Glide.with(this).load(url).apply(options.fitCenter()
                        .placeholder(R.drawable.loading))
                        .into(image);

                etImageNumber.setText("" + myAdapter.nameTextValueInt);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(getApplicationContext(), "Sorry! Not Connected To Internet.", Toast.LENGTH_LONG).show();
        }
        Log.d("MyLeftVal", "" + url);
    }

    private void bannerAdsDisplayingCode() {
        // Mobile Ads is initialised with the app id from resources before the banner request is
        // sent.
        MobileAds.initialize(this, getString(R.string.app_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume; each call is
        // null-checked because it runs on the view found in onCreate.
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

    private void displayInterstitialAds() {
        MobileAds.initialize(this, getString(R.string.app_id));
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        // Loading a fresh ad whenever one is closed keeps an ad ready for the next time the step
        // counter reaches constVal.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        };

        mInterstitialAd.setAdListener(adListener);
        requestNewInterstitial();
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    private void AdsCountValueIncreasingFunction() {
        // Called once per navigation step from Go, the arrows and the swipes.
        cnt++;
        Log.d("MyVal", "" + cnt);
        // The counter grows even while no ad is loaded, and it only resets when an ad is shown
        // once it has reached constVal (8), at the first step that finds an ad ready.
        if (mInterstitialAd.isLoaded()) {
            if (cnt >= constVal) {
                mInterstitialAd.show();
                cnt = 0;
            }
        }
    }

    public boolean isConnected() {
        cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        activeNetwork = cm.getActiveNetworkInfo();
        // Returns false when there is no active network (null) as well as when it is neither
        // connected nor connecting.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {

        //here delete those image which get stored in directory
        try {
            // Any exception from the delete is caught so that finish() still runs and Back always
            // closes the screen.
            deleteRecursive(myDirForDelete);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish(); //to finish the present activity
    }

    public void deleteRecursive(File fileOrDirectory) {
        // Children are deleted before their parent because File.delete removes a directory only
        // once it is empty.
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        fileOrDirectory.delete();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_READ_WRITE_PERMISSION:
                // Only the first result is checked; a grant or a denial leaves the screen
                // unchanged.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission is granted
                }
        }
    }

    private void requestPermission() {
        // Runtime permission requests exist from API 23; on older versions storage access comes
        // from the manifest at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String PERMISSIONS[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            requestPermissions(PERMISSIONS, REQUEST_READ_WRITE_PERMISSION);
        }
    }

    private void imageSharingCode() {
        try {
            vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // Picasso holds its Target only weakly, so shareTarget keeps it until onBitmapLoaded
            // runs. Nothing at all happens on a failed load, because onBitmapFailed is empty.
            vib.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Picasso loads the same url the viewer shows and calls onBitmapLoaded on the main
            // thread with the decoded bitmap.
            Picasso.with(getApplicationContext())
                    .load(url)
                    .into(shareTarget = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmapImage, Picasso.LoadedFrom from) {
                            try {
                                // Files go into a fixed folder under external storage root,
                                // created with its parents on first use.
                                FacebookImageSharingDirectoryObject = new File(root + "/MarathiHindiJokesDir");
                                FacebookImageSharingDirectoryObjectForDelete = new File(root + "/MarathiHindiJokesDir");
                                namePathMain = root + "/MarathiHindiJokesDir/";
                                if (!FacebookImageSharingDirectoryObject.exists()) {
                                    FacebookImageSharingDirectoryObject.mkdirs();
                                }
                                // The name depends only on imageNumber, so sharing the same image
                                // again overwrites the earlier file.
                                name = "sampleimg" + imageNumber + ".jpg";
                                FacebookImageSharingDirectoryObject = new File(FacebookImageSharingDirectoryObject, name);

                                FileOutputStream outStream = new FileOutputStream(FacebookImageSharingDirectoryObject);
                                // Writes the bitmap as JPEG at quality 90 into the file named
                                // above.
                                bitmapImage.compress(Bitmap.CompressFormat.JPEG, 90, outStream);

                                Log.d("myShareButtonPosition", "" + myShareButtonPosition);

                                // Branch 1 passes the bitmap itself, not the saved file, to
                                // ma.ShareDialog.
                                if (myShareButtonPosition == 1) {
                                    //Facebook Image Sharing Code
                                    ma.ShareDialog(bitmapImage);

                                } else if (myShareButtonPosition == 2) {
                                    //WhatsAppImage Sharing Code
                                    // As for Instagram, the saved file goes into the MediaStore
                                    // so that WhatsApp gets a content URI it can open.
                                    Uri myUri = Uri.parse(MediaStore.Images.Media.insertImage(
                                            getContentResolver(), (namePathMain + name), "I am Happy", "Share happy !"));
                                    // The intent carries the link as text and the media URI as a
                                    // stream; the second setType replaces "text/plain", so the
                                    // intent goes out as image/jpeg.
                                    Intent shareIntent = new Intent();
                                    shareIntent.setAction(Intent.ACTION_SEND);
                                    shareIntent.putExtra(Intent.EXTRA_TEXT, whatsAppMessage);
                                    shareIntent.setType("text/plain");
                                    shareIntent.putExtra(Intent.EXTRA_STREAM, myUri);
                                    shareIntent.setType("image/jpeg");
                                    shareIntent.setPackage("com.whatsapp");
                                    startActivity(shareIntent);
                                } else if (myShareButtonPosition == 3) {
                                    //Instagram Image Sharing Code
                                    PackageManager packManager = getPackageManager();
                                    // getLaunchIntentForPackage returns null when the package is
                                    // not installed, which selects the store page branch below.
                                    Intent intentInstagram = packManager.getLaunchIntentForPackage("com.instagram.android");
                                    if (intentInstagram != null) {
                                        Intent share = new Intent();
                                        share.setAction(Intent.ACTION_SEND);
                                        share.setPackage("com.instagram.android");
                                        try {
                                            share.putExtra(Intent.EXTRA_TEXT, whatsAppMessage);
                                            share.setType("text/plain");
                                            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(
                                                    getContentResolver(), (namePathMain + name), "I am Happy", "Share happy !")));
                                            share.setType("image/jpeg");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        startActivity(share);
                                    } else {
                                        //no app like that installed. so redirect to playstore app page
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        // The market: URI opens the store listing for that
                                        // package; FLAG_ACTIVITY_NEW_TASK starts it in its own
                                        // task.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.setData(Uri.parse("market://details?id=com.instagram.android"));
                                        startActivity(intent);
                                    }
                                }
                                outStream.flush();
                                outStream.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onBitmapFailed(Drawable errorDrawable) {
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void changebgColor() {

        // Each channel is drawn from 0 to 255, and callers apply it with alpha 255, so the
        // background is always opaque; for example 10, 200, 30 gives a green.
        red = r.nextInt(256);
        green = r.nextInt(256);
        blue = r.nextInt(256);
    }
}
