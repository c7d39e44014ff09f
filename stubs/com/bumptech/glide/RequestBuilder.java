// Stand-in for Glide's RequestBuilder: loads into the view through Picasso.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class RequestBuilder {

    private final Context context;
    private final Object model;
    private RequestOptions options = new RequestOptions();

    RequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    public RequestBuilder apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    public void into(ImageView view) {
        RequestCreator request = model instanceof Integer
                ? Picasso.with(context).load((Integer) model)
                : Picasso.with(context).load((String) model);
        if (options.placeholderId != 0) {
            request.placeholder(options.placeholderId);
        }
        // Here fitCenter only sets the view's scale type, whereas Glide applies it as a
        // transformation of the loaded bitmap.
        if (options.fitCenter) {
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        request.into(view);
    }
}
