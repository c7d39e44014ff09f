package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.gridviewcardimageviewer.mPicasso;

import android.content.Context;
import android.widget.ImageView;

import com.velvifen.pgl.mehndirangolidesigns.R;
import com.squareup.picasso.Picasso;

/**
 * Loads images into image views with Picasso
 */
public class PicassoClient {


    /**
     * Loads the image at the url, or the loading drawable when the url is empty
     *
     * @param context context used by Picasso
     * @param url     image url
     * @param img     target view
     */
    public static void downloadImage(Context context, String url, ImageView img) {
        // A null or empty url skips the network request and falls through to the loading drawable.
        if (url != null && url.length() > 0) {
            // The placeholder shows while the url loads; fit and centerInside scale the image to
            // the view bounds without cropping.
            Picasso.with(context)
                    .load(url)
                    .placeholder(R.drawable.loading)
                    .fit()
                    .centerInside()
                    .into(img);

        } else {
            // Without centerInside, fit stretches the loading drawable to the view's size.
            Picasso.with(context).load(R.drawable.loading)
                    .fit().into(img);
        }
    }


}
