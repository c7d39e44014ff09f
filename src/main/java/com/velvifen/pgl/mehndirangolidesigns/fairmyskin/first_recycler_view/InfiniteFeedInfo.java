/*
 * Holds one entry of the JSON feed: a name and a URL. Gson fills the fields from the keys
 * "actress_name" and "url_address". The default Gson created by GsonConverterFactory.create()
 * ignores @Expose, so both fields are read regardless of that annotation.
 */
package com.velvifen.pgl.mehndirangolidesigns.fairmyskin.first_recycler_view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfiniteFeedInfo {

    @SerializedName("actress_name")
    @Expose
    private String actress_name;

    @SerializedName("url_address")
    @Expose
    private String url_address;

    public String getCategoryName() {
        return actress_name;
    }

    public void setCategoryName(String actress_name) {
        this.actress_name = actress_name;
    }

    public String getCategoryUrl() {
        return url_address;
    }

    public void setCategoryUrl(String url_address) {
        this.url_address = url_address;
    }


}
