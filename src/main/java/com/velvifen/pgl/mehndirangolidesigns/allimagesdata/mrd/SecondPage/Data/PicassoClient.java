/*
 * Loads an image into an ImageView with Glide, and shows the loading drawable instead when the URL
 * is null or empty.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.SecondPage.Data;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvifen.pgl.mehndirangolidesigns.R;

public class PicassoClient {

    public static void downloadImage(Context c, String url, ImageView img){

        RequestOptions options = new RequestOptions();
        // validate on url then load
        if( url != null && url.length() > 0 ){
            // For a usable URL, the loading drawable stays visible until the download completes,
            // and the image is then fit-centered.
            Glide.with(c)
                    .load(url)
                    .apply(options.fitCenter().placeholder(R.drawable.loading))
                    .into(img);

        } else {
            // url error loading default image
            Glide.with(c).load(R.drawable.loading).into(img);

        }
    }


}
