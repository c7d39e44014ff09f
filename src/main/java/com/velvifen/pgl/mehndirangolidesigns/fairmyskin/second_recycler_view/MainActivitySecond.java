/*
 * Shows a scrolling list of video cards fetched from a JSON feed whose address comes from the
 * launching intent. The feed is requested asynchronously through Retrofit with Gson. On success
 * the first seven entries become cards, and the whole list goes to a load-more resolver. A
 * progress dialog covers the request and is dismissed on both success and failure. The lifecycle
 * methods forward pause, resume and destroy to the banner ad view, and onDestroy also cancels the
 * request.
 */
package com.velvifen.pgl.mehndirangolidesigns.fairmyskin.second_recycler_view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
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

public class MainActivitySecond extends AppCompatActivity {

    private InfinitePlaceHolderView mLoadMoreViewSecond;
    public AdView mAdView;
    private ArrayList<InfiniteFeedInfoSecond> data;
    private Call<JSONResponseForSecondModelClass> jsonResponseCall;
    private ProgressDialog progressDoalog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco has to be initialized before any SimpleDraweeView is inflated, and each card row
        // uses one for its thumbnail.
        Fresco.initialize(this);
        setContentView(R.layout.recycler_view_second);

        mLoadMoreViewSecond = (InfinitePlaceHolderView) findViewById(R.id.loadMoreViewSecond);

        mAdView = (AdView) findViewById(R.id.adView);

        loadJSON();

        //Banner Ads Coding
        bannerAdsDisplayingCode();
    }

    public List<InfiniteFeedInfoSecond> loadJSON() {

        // This throws if the activity was started without extras. The string is passed as a full
        // @Url, so an absolute value replaces the base URL below and a relative one is resolved
        // against it.
        String mySubUrlString = getIntent().getExtras().getString("mySubUrlString");

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://feed-server.example")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RequestInterfaceForSecondModelClass request = retrofit.create(RequestInterfaceForSecondModelClass.class);
        jsonResponseCall = request.getJSON(mySubUrlString);

        progressDoalog = new ProgressDialog(MainActivitySecond.this);
        progressDoalog.setMessage("Loading....");
        progressDoalog.setTitle("Please wait...");
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();

        //Fetching JSON
        jsonResponseCall.enqueue(new Callback<JSONResponseForSecondModelClass>() {
            @Override
            public void onResponse(Call<JSONResponseForSecondModelClass> call, Response<JSONResponseForSecondModelClass> response) {
                JSONResponseForSecondModelClass jsonResponse = response.body();

                try {
                    // body() is null for an unsuccessful HTTP status, and getHeroes returns null
                    // when the key is absent. Either case throws here, data keeps its earlier
                    // value (null on a first load), and a toast is shown.
                    data = new ArrayList<>(Arrays.asList(jsonResponse.getHeroes()));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(MainActivitySecond.this,"Please check internet connection.",Toast.LENGTH_LONG).show();
                }

                final List<InfiniteFeedInfoSecond> feedList = data;

                // Adds up to seven initial cards. With a shorter or null list, each failing get is
                // caught and that card is skipped.
                for (int i = 0; i < 7; i++) {
                    try {
                        mLoadMoreViewSecond.addView(new ItemViewSecond(MainActivitySecond.this, feedList.get(i)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                mLoadMoreViewSecond.setLoadMoreResolver(new LoadMoreViewSecond(mLoadMoreViewSecond, feedList));
                progressDoalog.dismiss();

            }

            @Override
            public void onFailure(Call<JSONResponseForSecondModelClass> call, Throwable t) {
                if (!call.isCanceled()) {
                    Toast.makeText(MainActivitySecond.this,"Please check internet connection.",Toast.LENGTH_LONG).show();
                }
                progressDoalog.dismiss();

            }
        });
        // The request runs asynchronously, so this returns whatever data held before the callback
        // runs, which is null on the first call.
        return data;
    }


    //Banner Ads Coding
    private void bannerAdsDisplayingCode() {
        // Ads are initialised in onCreate after the layout, since mAdView must already be found.
        MobileAds.initialize(this, getString(R.string.app_id));
        AdRequest adRequestForBannerAds = new AdRequest.Builder().build();
        mAdView.loadAd(adRequestForBannerAds);
    }

    @Override
    public void onDestroy() {
        // Cancelling makes a pending call report through onFailure with isCanceled true, and that
        // check suppresses the toast there.
        jsonResponseCall.cancel();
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
