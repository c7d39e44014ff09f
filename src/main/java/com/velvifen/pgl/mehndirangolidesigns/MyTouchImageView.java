package com.velvifen.pgl.mehndirangolidesigns;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image view of the image viewers; they load into it and attach their swipe listener to it.
 */
public class MyTouchImageView extends ImageView {

    public MyTouchImageView(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from an XML layout; the one-argument form is for code.
     */
    public MyTouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
