package com.velvifen.pgl.mehndirangolidesigns;

import android.app.Activity;

/**
 * Holds the image set url the root MainActivityImageView builds its image urls from.
 */
public class CarouselPreviewActivity extends Activity {

    /**
     * Ends in an encoded space, "%20", which stays part of the url.
     */
    public String myUrlString = "http://imagehost.example/mehndi/1%20";
}
