/*
 * Image grid screen. onCreate initialises the Facebook SDK before inflating the layout, titles the
 * screen with the heading MyAdapterFirstPage last stored, and creates the share dialog. It then
 * fills the list with MyAdapterSecondPage over the images of TVShowsCollection. ShareDialog wraps
 * a bitmap in photo content and shows it through the static dialog, so onCreate must have run
 * first.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.SecondPage;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage.MyAdapterFirstPage;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.SecondPage.Data.TVShowsCollection;

/**
 * The image grid of the heading last tapped: its images come from TVShowsCollection, and the
 * share dialog made here is the one the image viewer shares to Facebook through.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Static, so the dialog used is the one made by the grid screen created last; it is null until
     * onCreate runs.
     */
    public static ShareDialog shareDialog;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Facebook SDK Init.
        facebookSDKInitialize();
        setContentView(R.layout.activity_first_page);
        // The title is whatever MyAdapterFirstPage.strHead holds when this screen opens.
        setTitle(MyAdapterFirstPage.strHead);

        shareDialog = new ShareDialog(this);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new MyAdapterSecondPage(this, TVShowsCollection.getTVShows()));
    }

    /**
     * The bitmap becomes a single photo in the content that the dialog shows.
     */
    public void ShareDialog(Bitmap bitmap) {
        SharePhoto photo = new SharePhoto.Builder()
                .setBitmap(bitmap)
                .build();

        SharePhotoContent content = new SharePhotoContent.Builder()
                .addPhoto(photo)
                .build();

        shareDialog.show(content);
    }

    // Facebook Code
    protected void facebookSDKInitialize() {
        FacebookSdk.sdkInitialize(getApplicationContext());
    }
}
