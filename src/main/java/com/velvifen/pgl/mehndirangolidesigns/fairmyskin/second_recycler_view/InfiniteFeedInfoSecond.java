package com.velvifen.pgl.mehndirangolidesigns.fairmyskin.second_recycler_view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one video of a category; Gson fills it by the JSON keys "video_id" and "video_title".
 */
public class InfiniteFeedInfoSecond {

    @SerializedName("video_id")
    @Expose
    private String video_id;

    @SerializedName("video_title")
    @Expose
    private String video_title;

    public String getVideoId() {
        return video_id;
    }

    public String getVideoTitle() {
        return video_title;
    }

}
