// Stand-in for Glide's entry point: hands image loading on to Picasso.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
