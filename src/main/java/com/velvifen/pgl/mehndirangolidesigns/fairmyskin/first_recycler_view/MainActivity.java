/*
 * Downloads a JSON list of feed entries with Retrofit, shows them in an InfinitePlaceHolderView,
 * and runs a banner ad. onCreate binds the views and calls loadJSON, which shows a progress dialog
 * and queues the request. onResponse turns the heroes array into a list, adds the first rows as
 * ItemView objects, and installs a LoadMoreView resolver that holds the whole list. The call and
 * the dialog are kept in fields so onDestroy can cancel and dismiss them, and onResume and onPause
 * forward to the ad view.
 */
package com.velvifen.pgl.mehndirangolidesigns.fairmyskin.first_recycler_view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.velvifen.pgl.mehndirangolidesigns.R;
import com.mindorks.placeholderview.InfinitePlaceHolderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainActivity extends AppCompatActivity {

    private InfinitePlaceHolderView mLoadMoreView;
    private ArrayList<InfiniteFeedInfo> data;
    public AdView mAdView;
    private Call<JSONResponse> call;
    private ProgressDialog progressDoalog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mLoadMoreView = (InfinitePlaceHolderView) findViewById(R.id.loadMoreView);
        mAdView = (AdView)findViewById(R.id.adView);
        loadJSON();
        bannerAdsDisplayingCode();


    }
    //for ads
    private void bannerAdsDisplayingCode() {
        // The SDK is initialized with the app id string resource before the first ad request.
        MobileAds.initialize(this, getString(R.string.app_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }


    /**
     * The request runs asynchronously, so the value returned is whatever data held when the call
     * was queued; on the first call nothing has been assigned yet. The fetched list reaches the
     * screen through the callback, not through this return value.
     */
    public List<InfiniteFeedInfo> loadJSON(){

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://feeds.example")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Because getJSON takes an @Url argument, the absolute constant URL replaces the base URL
        // given to the builder.
        RequestInterface request = retrofit.create(RequestInterface.class);
        call = request.getJSON(MyConstants.VIDEO_ID_INDEX_URL);

        progressDoalog = new ProgressDialog(MainActivity.this);
        progressDoalog.setMessage("Loading....");
        progressDoalog.setTitle("Please wait...");
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();

        // On Android, Retrofit delivers these callbacks on the main thread, which is why they can
        // show toasts and change views directly.
        call.enqueue(new Callback<JSONResponse>() {

            @Override
            public void onResponse(Call<JSONResponse> call, Response<JSONResponse> response) {

                // The body is null on an HTTP error; getHeroes() then throws, and the toast below
                // is shown.
                JSONResponse jsonResponse = response.body();
                try{
                    data = new ArrayList<>(Arrays.asList(jsonResponse.getHeroes()));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(MainActivity.this, "Please check internet connection.", Toast.LENGTH_LONG).show();

                }

                // If the parse above failed, data is either null or still holds an earlier list.
                List<InfiniteFeedInfo> feedList = data;
                // Show the first seven items; the rest are loaded on scroll
                for (int i = 0; i < 7; i++) {
                    try {

                        mLoadMoreView.addView(new ItemView(MainActivity.this, feedList.get(i)));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                mLoadMoreView.setLoadMoreResolver(new LoadMoreView(mLoadMoreView, feedList));

                progressDoalog.dismiss();


            }
            @Override
            public void onFailure(Call<JSONResponse> call, Throwable t) {

                // Cancelling in onDestroy also ends in onFailure, so the check keeps the toast
                // from showing on a cancelled request.
                if (!call.isCanceled()) {
                    Toast.makeText(MainActivity.this, "Please check internet connection.", Toast.LENGTH_LONG).show();
                }
                progressDoalog.dismiss();
            }
        });

        return data;
    }

    @Override
    public void onDestroy() {
        // Cancelling the call stops the callback from adding rows to a destroyed activity, and
        // dismissing the dialog avoids leaking its window.
        call.cancel();
        progressDoalog.dismiss();
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    protected void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }


}
