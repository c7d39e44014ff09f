/*
 * Shows one numbered design image at a time, loaded by Glide from a base URL read from the shared
 * CarouselPreviewActivity instance, and lets the user step through the set with buttons, swipes or
 * a typed number. Every step goes through leftButtonFunction, rightButtonFunction or
 * buttonGoFunction, which update myClickedImageId, rebuild url and count the action toward an
 * interstitial ad. The share buttons reuse url: imageSharingCode downloads the image again with
 * Picasso, saves it as a JPEG under external storage, then passes it to Facebook, WhatsApp or
 * Instagram according to myShareButtonPosition. Lifecycle methods keep the banner ad, Facebook
 * event logging and Google app indexing in step with the activity.
 */
package com.velvifen.pgl.mehndirangolidesigns;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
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
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Acts as the click listener for every button it wires up, so onClick tells them apart by view id.
 */
public class MainActivityImageView extends Activity implements View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback {

    Button bGo;
    /**
     * Static instance read only for its myUrlString, the base URL of the current image set; it is
     * read again before each click and swipe so myUrl follows it.
     */
    public static CarouselPreviewActivity cpa = new CarouselPreviewActivity();
    public ImageView bShare, bLeft, bRight, bFacebookImg, bWhatsAppImg, bInstagramImg;
    public EditText etImageNumber;
    /**
     * Base URL that image numbers are appended to, in the form base + "(" + number + ").jpg".
     */
    private static String myUrl;
    private static int myValue;
    /**
     * Counts navigation actions since the last interstitial was shown; constVal is the threshold
     * it is compared against.
     */
    int cnt = 0;
    int constVal=12;
    /**
     * Link appended to the app-recommendation text sent by the bShare button.
     */
    public String whatsAppMessage = "https://applink.example/mehndi";
    public CallbackManager callbackManager;
    public List<String> permissionNeeds;
    public LoginManager manager;
    String url="";
    int i = 0;
    public static ShareDialog shareDialog;
    private AdView mAdView;
    RelativeLayout rrRelativeLayout;
    Vibrator vib;
    NetworkInfo activeNetwork;
    File FacebookImageSharingDirectoryObject, FacebookImageSharingDirectoryObjectForDelete;
    String root = Environment.getExternalStorageDirectory().toString();

    String name, namePathMain;
    Random r;
    /**
     * myClickedImageId is the number of the image on screen. myShareButtonPosition selects the
     * share target read later in onBitmapLoaded: 1 is Facebook, 2 WhatsApp, 3 Instagram.
     */
    int red, green, blue, myClickedImageId, myShareButtonPosition;
    MyTouchImageView image;

    public static int myFirstImageUrlId;
    /**
     * Lowest image number leftButtonFunction will step down to.
     */
    int startingValueofSet = 1;
    boolean isConnected;
    File myDirForDelete;
    RequestOptions options = new RequestOptions();
    InterstitialAd mInterstitialAd;
    ConnectivityManager cm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Facebook SDK Init.
        facebookSDKInitialize();
        setContentView(R.layout.quote_gride_mainactivityimageview);

        myUrl = cpa.myUrlString;
        permissionNeeds = Arrays.asList("publish_actions");
        manager = LoginManager.getInstance();

        // Uses the callbackManager built in facebookSDKInitialize, so that call has to come first;
        // all three callbacks are empty, so login outcomes have no effect here.
        manager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {

            }
        });

        // Google Indexing Code
        try {
            // These fields feed getAction, which onStart and onStop call; if building the client
            // throws, the error is only printed.
            mClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
            mUrl = "http://designsite.example/mehndirangolidesigns";
            mTitle = "Mehndi Rangoli Designs";
            mDescription = "This is one of the best Hindi Love Shayari App with WhatsApp Status and Quotes and Shayari images. It contains the 1000+ WhatsApp Status, shayari, SMS, facebook status, Instagram images, weight loss solution, Hair loss solution, Hair cutting videos, Makeup tutorials, Hairstyles, fairskin solution, teeth whitening treatment, food recipes and Quotes images.";
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Kept in a static field and reused by ShareDialog(bitmap) for every Facebook share.
        shareDialog = new ShareDialog(this);

        rrRelativeLayout = (RelativeLayout) findViewById(R.id.rrRelativeLayout);
        mAdView = (AdView) findViewById(R.id.adView);

        bShare = (ImageView) findViewById(R.id.bShare);
        bLeft = (ImageView) findViewById(R.id.btnLeft);
        bRight = (ImageView) findViewById(R.id.btnRight);
        bFacebookImg = (ImageView) findViewById(R.id.bFacebookImg);
        bWhatsAppImg = (ImageView) findViewById(R.id.bWhatsAppImg);
        bInstagramImg = (ImageView) findViewById(R.id.bInstagramImg);
        bGo = (Button) findViewById(R.id.bGo);

        etImageNumber = (EditText) findViewById(R.id.etNumber);
        image = (MyTouchImageView) findViewById(R.id.imgView);

        bShare.setOnClickListener(this);
        bGo.setOnClickListener(this);
        bLeft.setOnClickListener(this);
        bRight.setOnClickListener(this);
        bFacebookImg.setOnClickListener(this);
        bWhatsAppImg.setOnClickListener(this);
        bInstagramImg.setOnClickListener(this);

        url = myUrl + "(500).jpg";
        Log.d("Myids", "" + url);

        Glide.with(this).load(url).apply(options.fitCenter().placeholder(R.drawable.loading)).into(image);

        etImageNumber.setText("" + myClickedImageId);

        // Picks the background from the base URL; any other base keeps the layout's own
        // background.
        switch (cpa.myUrlString) {
            case "http://imagehost.example/mehndi/1%20":
                rrRelativeLayout.setBackgroundResource(R.drawable.fragment_flat_player_bg_orignal);
                break;
            case "http://imagehost.example/rangoli/1%20":
                rrRelativeLayout.setBackgroundResource(R.drawable.bgrangoli);
                break;
        }

        // A left swipe moves to the next image and a right swipe to the previous one. myUrl is
        // refreshed first so the URL is built from the current set; up and down swipes do nothing.
        image.setOnTouchListener(new OnSwipeTouchListener(MainActivityImageView.this) {

            @Override
            public void onSwipeLeft() {
                myUrl = cpa.myUrlString;
                rightButtonFunction();
            }

            @Override
            public void onSwipeRight() {
                myUrl = cpa.myUrlString;
                leftButtonFunction();
            }

            @Override
            public void onSwipeUp() {
            }

            @Override
            public void onSwipeDown() {
            }
        });

        //Banner Ads Code
        bannerAdsDisplayingCode();

        // Interstitial Ads code
        displayInterstitialAds();

    }

    private GoogleApiClient mClient;
    private Target shareTarget;
    private String mUrl;
    private String mTitle;
    private String mDescription;

    /**
     * Describes this screen as a completed VIEW action, built from the title, description and URL
     * set in onCreate.
     */
    public Action getAction() {
        Thing object = new Thing.Builder().setName(mTitle).setDescription(mDescription).setUrl(Uri.parse(mUrl)).build();
        return new Action.Builder(Action.TYPE_VIEW).setObject(object).setActionStatus(Action.STATUS_TYPE_COMPLETED).build();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The client is connected before indexing starts, and onStop ends indexing before
        // disconnecting, so each call runs on a connected client.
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

        // Refreshed on every click so navigation and sharing build URLs from the current set.
        myUrl = cpa.myUrlString;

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

            case R.id.bFacebookImg:

                // Sharing needs a network because Picasso downloads the image again; imageNumber
                // is one above the current image and only names the saved file.
                isConnected = isConnected();

                if (isConnected) {

                    Log.d("URL_TAG", "" + url);
                    imageNumber = myClickedImageId + 1;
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
                    imageNumber = myClickedImageId + 1;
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
                    imageNumber = myClickedImageId + 1;
                    myShareButtonPosition = 3;
                    imageSharingCode();

                } else {
                    Toast.makeText(getApplicationContext(), "Sorry! Not Connected To Internet.", Toast.LENGTH_LONG).show();
                }
                break;

            // Sends only a text recommendation with the app link, not the current image.
            case R.id.bShare:
                try {
                    vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    // A 13 ms pulse as tap feedback; any exception from the vibrator is printed
                    // and the action continues.
                    vib.vibrate(13);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent whatsappIntent = new Intent();
                whatsappIntent.setAction(Intent.ACTION_SEND);
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, "Download this app and get 1000+ Mehndi, Kolam And Rangoli Design images. " + whatsAppMessage);
                whatsappIntent.setType("text/plain");
                // Restricting the intent to WhatsApp makes startActivity throw
                // ActivityNotFoundException when it is missing, which becomes the toast below.
                whatsappIntent.setPackage("com.whatsapp");
                try {
                    startActivity(whatsappIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                Toast.makeText(this, "Sorry! Something went wrong.", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void buttonGoFunction() {

        // Counted before parsing, so even invalid input moves the interstitial counter.
        AdsCountValueIncreasingFunction();

        try {

            vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vib.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            // 2 is InputMethodManager.HIDE_NOT_ALWAYS. If no view has focus, getCurrentFocus()
            // returns null and the resulting exception is caught.
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // Empty or non-numeric text throws NumberFormatException and the shown image stays
            // unchanged. A number is not range-checked, and this path does not test connectivity.
            i = Integer.parseInt(etImageNumber.getText().toString().trim());
            myClickedImageId = i;
            url = myUrl + "(" + myClickedImageId + ").jpg";

            Glide.with(this).load(url).apply(options.fitCenter().placeholder(R.drawable.loading)).into(image);
            etImageNumber.setText("" + myClickedImageId);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void leftButtonFunction() {

        try {
            vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vib.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdsCountValueIncreasingFunction();

        // The assignment stores the connectivity result in the field and tests it in the same
        // step.
        if (isConnected = isConnected()) {
            try {
                // At the lower bound the first image is reloaded with a toast instead of stepping
                // below it: from 2 the next press shows 1, and from 1 it stays at 1.
                if (myClickedImageId == startingValueofSet) {
                    Toast.makeText(getApplicationContext(), "This is first image.", Toast.LENGTH_LONG).show();
                    myClickedImageId = startingValueofSet;
                    url = myUrl + "(" + myClickedImageId + ").jpg";
                    Glide.with(this).load(url).apply(options.fitCenter().placeholder(R.drawable.loading)).into(image);
                    Log.d("FirstImageURL", "" + url);
                    etImageNumber.setText("" + myClickedImageId);
                } else {
                    myClickedImageId = myClickedImageId - 1;
                    url = myUrl + "(" + myClickedImageId + ").jpg";
                    Glide.with(this).load(url).apply(options.fitCenter().placeholder(R.drawable.loading)).into(image);
                    etImageNumber.setText("" + myClickedImageId);
                    etImageNumber.setText("" + myClickedImageId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            Toast.makeText(getApplicationContext(), "Sorry! Not Connected To Internet.", Toast.LENGTH_LONG).show();
        }

        Log.d("MyLeftVal", "" + url);
    }

    private void rightButtonFunction() {

        try {
            vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vib.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdsCountValueIncreasingFunction();

        if (isConnected = isConnected()) {
            try {
                // No upper bound is checked, so the number rises with every step, such as 500 to
                // 501.
                myClickedImageId = myClickedImageId + 1;
                url = myUrl + "(" + myClickedImageId + ").jpg";
                Glide.with(this).load(url).apply(options.fitCenter().placeholder(R.drawable.loading)).into(image);
                etImageNumber.setText("" + myClickedImageId);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            Toast.makeText(getApplicationContext(), "Sorry! Not Connected To Internet.", Toast.LENGTH_LONG).show();
        }

        Log.d("MyLeftVal", "" + url);
    }

    private void bannerAdsDisplayingCode() {
        // Initializes Mobile Ads with the app id before the first banner request;
        // displayInterstitialAds repeats the same call.
        MobileAds.initialize(this, getString(R.string.app_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onPause() {
        // Pauses the banner before the activity pauses and resumes it after onResume, so the ad
        // does not refresh while hidden.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
        // Lets Facebook app-event logging track the time spent in the foreground, paired with
        // activateApp in onResume.
        AppEventsLogger.deactivateApp(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        AppEventsLogger.activateApp(MainActivityImageView.this);
    }

    /** Called before the activity is destroyed. */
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
        // Loads a fresh ad whenever one is closed, so isLoaded can become true again before the
        // counter next reaches the threshold.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        // The first request is made at creation, so an ad may be ready by the twelfth counted
        // action.
        requestNewInterstitial();
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    private void AdsCountValueIncreasingFunction() {

        cnt++;
        Log.d("MyVal", "" + cnt);

        // An interstitial is shown from the twelfth counted action on, at the first one that finds
        // an ad loaded; the counter resets only when it is shown.
        if(mInterstitialAd.isLoaded() && (cnt >= constVal)){

            mInterstitialAd.show();
            cnt = 0;
        }
    }

    public boolean isConnected() {
        cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetwork = cm.getActiveNetworkInfo();
        // Connecting counts as connected; a null active network means no connection at all.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();


    }

    @Override
    public void onBackPressed() {


        try {
            // Any exception from the deletion is printed, so finish() still runs.
            deleteRecursive(myDirForDelete);
        } catch (Exception e) {
            e.printStackTrace();
        }

        finish();
    }

    public void deleteRecursive(File fileOrDirectory) {

        // Children are deleted first, because File.delete removes a directory only when it is
        // empty.
        if (fileOrDirectory.isDirectory()) {

            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        }
        fileOrDirectory.delete();
    }

    private void imageSharingCode() {
        try {

            vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vib.vibrate(13);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // Shares the image currently in url; Picasso reloads it rather than reusing the bitmap
            // Glide already shows. Nothing happens if the load fails, because onBitmapFailed is
            // empty. Picasso holds its Target only weakly, so shareTarget keeps it until the load ends.
            Picasso.with(getApplicationContext()).load(url).into(shareTarget = new Target() {

                @Override

                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

                    try {

                        // Both objects point at root + "/drd"; the first is reused below to name
                        // the image file inside it.
                        FacebookImageSharingDirectoryObject = new File(root + "/drd");
                        FacebookImageSharingDirectoryObjectForDelete = new File(root + "/drd");
                        namePathMain = root + "/drd/";

                        if (!FacebookImageSharingDirectoryObject.exists()) {

                            FacebookImageSharingDirectoryObject.mkdirs();

                        }

                        // With imageNumber 8 the file is "sampleimg8.jpg"; sharing the same image
                        // again overwrites that file.
                        name = "sampleimg" + imageNumber + ".jpg";
                        FacebookImageSharingDirectoryObject = new File(FacebookImageSharingDirectoryObject, name);

                        FileOutputStream fileOutputStream = new FileOutputStream(FacebookImageSharingDirectoryObject);
                        // Writes the downloaded bitmap as a JPEG at quality 90 into the file that
                        // the WhatsApp and Instagram branches register with the MediaStore.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                        Log.d("myShareButtonPosition", "" + myShareButtonPosition);

                        if (myShareButtonPosition == 1) {

                            // Facebook receives the bitmap in memory through the share dialog
                            // rather than the saved file.
                            ShareDialog(bitmap);
                        } else if (myShareButtonPosition == 2) {
                            // A content URI from the MediaStore, which WhatsApp can open.
                            Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), namePathMain + name, "I am Happy", "Share happy !"));
                            // setType is called twice; the later call wins, so the intent is typed
                            // image/jpeg and carries both the link text and the image stream.
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://applink.example/mehndi");
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            shareIntent.setType("image/jpeg");
                            shareIntent.setPackage("com.whatsapp");
                            // If WhatsApp is not installed, the ActivityNotFoundException falls
                            // into the outer catch and is only printed.
                            startActivity(shareIntent);

                        } else if (myShareButtonPosition == 3) {

                            PackageManager pm = getPackageManager();
                            // A null launch intent means Instagram is not installed, so the else
                            // branch opens its Play Store page instead.
                            Intent appCharter = pm.getLaunchIntentForPackage("com.instagram.android");

                            if (appCharter != null) {

                                Intent share = new Intent();
                                share.setAction(Intent.ACTION_SEND);
                                share.setPackage("com.instagram.android");
                                // If inserting into the MediaStore fails, the error is printed and
                                // the share still starts, without an image stream.
                                try {
                                    share.putExtra(Intent.EXTRA_TEXT, "https://applink.example/mehndi");
                                    share.setType("text/plain");
                                    share.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), namePathMain + name, "I am Happy", "Share happy !")));
                                    share.setType("image/jpeg");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                startActivity(share);

                            } else {

                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // Needed for the market intent in case no handler is found within
                                // the current task.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(Uri.parse("market://details?id=" + "com.instagram.android"));
                                startActivity(intent);
                            }

                        }

                        fileOutputStream.flush();
                        fileOutputStream.close();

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

    /**
     * Set by the share buttons to one above the current image; it only names the file saved in
     * onBitmapLoaded.
     */
    int imageNumber = 0;

    public void changebgColor() {
        // nextInt(256) gives 0 to 255 inclusive, the full range of a colour channel.
        red = r.nextInt(256);
        green = r.nextInt(256);
        blue = r.nextInt(256);
    }

    public void ShareDialog(Bitmap bitmap) {
        // Builds content holding a single photo and shows it with the shared static dialog created
        // in onCreate.
        SharePhoto photo = new SharePhoto.Builder()
                .setBitmap(bitmap)
                .build();

        SharePhotoContent content = new SharePhotoContent.Builder()
                .addPhoto(photo)
                .build();

        shareDialog.show(content);
    }

    // Facebook Code
    protected void facebookSDKInitialize() {
        // Initializes the Facebook SDK before the callback manager is created, so the manager can
        // be registered with LoginManager in onCreate.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the Facebook callback manager so login results reach the
        // callback registered in onCreate.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        Log.e("mydata", String.valueOf(data));
    }


}
