// Stand-in for the YouTube player API's YouTubePlayerView: no video plays; its player shows the id
// it was given to load, and a tap on the view pauses or plays, which is told to the
// PlaybackEventListener.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final TextView mScreen;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScreen = new TextView(context);
        addView(mScreen);
    }

    /**
     * The developer key is ignored and success is always posted to the main thread; the real view
     * can report a failure to the listener instead.
     */
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationSuccess(YouTubePlayerView.this, new Player(), false);
            }
        });
    }

    private class Player implements YouTubePlayer {
        String videoId;
        boolean playing;
        PlaybackEventListener listener;

        Player() {
            setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    playing = !playing;
                    mScreen.setText((playing ? "Playing " : "Paused ") + videoId);
                    if (listener != null) {
                        if (playing) {
                            listener.onPlaying();
                        } else {
                            listener.onPaused();
                        }
                    }
                }
            });
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
        }

        /**
         * timeMillis is ignored here; the real player starts the video at that offset.
         */
        @Override
        public void loadVideo(String id, int timeMillis) {
            videoId = id;
            playing = true;
            mScreen.setText("Playing " + videoId);
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener playbackEventListener) {
            listener = playbackEventListener;
        }
    }
}
