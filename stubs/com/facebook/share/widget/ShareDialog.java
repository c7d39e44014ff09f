// Stand-in for the Facebook SDK's ShareDialog: posts nothing, keeps the last content shown.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.share.model.SharePhotoContent;

public class ShareDialog {

    public SharePhotoContent shownContent;

    public ShareDialog(Activity activity) {
    }

    public void show(SharePhotoContent content) {
        shownContent = content;
    }
}
