/*
 * Plays one video in an embedded player, using the video id from the launching intent, and shows
 * interstitial ads. onCreate reads the id, registers an initialization listener that loads the
 * video and hooks playback events, and then sets up the interstitial. Pausing playback shows the
 * interstitial if one has finished loading, and closing it requests the next one.
 */
package com.velvifen.pgl.mehndirangolidesigns.fairmyskin.youtube_player_view;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.velvifen.pgl.mehndirangolidesigns.R;

public class YoutubePlayerViewActivity extends YouTubeBaseActivity {

    public YouTubePlayerView youTubePlayerView;
    InterstitialAd mInterstitialAd;
    String ytvideoid;
    Intent myIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_youtube_player_view);

        myIntent = getIntent();

        // This key must match the extra ItemViewSecond puts. A missing extras bundle throws here.
        ytvideoid = myIntent.getExtras().getString("youtubevideoid");

        youTubePlayerView = (YouTubePlayerView) findViewById(R.id.youtube_view);

        YouTubePlayer.OnInitializedListener listener = new YouTubePlayer.OnInitializedListener() {

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, final YouTubePlayer player, boolean wasRestored) {
                player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);

                // When the player restores its own state, loading again would start the video over
                // from zero, so the video is loaded only on a fresh start.
                if (!wasRestored) {

                    player.loadVideo(ytvideoid.toString().trim(), 0);

                }

                player.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
                    @Override
                    public void onPlaying() {

                    }

                    @Override
                    public void onPaused() {

                        // isLoaded guards against showing an ad before its load finishes. A failed
                        // load leaves it false, so a pause then shows nothing.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }

                    }

                    @Override
                    public void onStopped() {

                    }

                    @Override
                    public void onBuffering(boolean b) {

                    }

                    @Override
                    public void onSeekTo(int i) {

                    }
                });

            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        };

        youTubePlayerView.initialize(getString(R.string.youtube_secret_key), listener);

        //Display Interstitial Ads
        displayInterstitialAds();
    }

    private void displayInterstitialAds() {

        MobileAds.initialize(this, getString(R.string.app_id));

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Each interstitial is shown once, so a fresh one is requested after the user
                // closes it, ready for the next pause.
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();
    }

    private void requestNewInterstitial() {
        AdRequest adRequestForNewInterstitial = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequestForNewInterstitial);
    }

}
