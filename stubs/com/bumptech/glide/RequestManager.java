// Stand-in for Glide's RequestManager: starts a load from a url or a drawable resource.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {

    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(context, url);
    }

    public RequestBuilder load(int resourceId) {
        return new RequestBuilder(context, resourceId);
    }
}
