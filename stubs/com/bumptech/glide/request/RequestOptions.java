// Stand-in for Glide's RequestOptions: keeps the placeholder and the fit-center choice.
package com.bumptech.glide.request;

public class RequestOptions {

    public int placeholderId;
    public boolean fitCenter;

    public RequestOptions fitCenter() {
        fitCenter = true;
        return this;
    }

    public RequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }
}
