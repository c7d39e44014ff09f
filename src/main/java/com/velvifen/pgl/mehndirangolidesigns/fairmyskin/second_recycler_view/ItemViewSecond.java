/*
 * Binds one feed entry to a card row for a placeholder-view list: the constructor stores the
 * context and entry, and the @Resolve method, called by the library once the annotated views are
 * bound, fills the thumbnail and title and attaches two click handlers. Tapping the card opens the
 * player screen with the entry's video id, and tapping the share icon sends a plain-text share.
 */
package com.velvifen.pgl.mehndirangolidesigns.fairmyskin.second_recycler_view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.fairmyskin.youtube_player_view.YoutubePlayerViewActivity;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;

@Layout(R.layout.card_row_second)
public class ItemViewSecond {

    @View(R.id.thumbnail)
    private SimpleDraweeView thumbnail;

    @View(R.id.card_view_cv_second)
    private CardView card_view_cv_second;

    @View(R.id.tvTitle)
    private TextView tvTitle;

    @View(R.id.imgShare)
    private ImageView imgShare;

    RequestOptions options = new RequestOptions();

    private Context mContext;
    private InfiniteFeedInfoSecond mInfoSecond;

    public ItemViewSecond(Context context, InfiniteFeedInfoSecond infoSecond) {
        mContext = context;
        mInfoSecond = infoSecond;
    }

    @Resolve
    private void onResolved() {

        // The thumbnail address is built from the trimmed video id, so whitespace around the id in
        // the feed data does not break the image request.
        Uri uri = Uri.parse("https://img.youtube.com/vi/" + mInfoSecond.getVideoId().trim() + "/hqdefault.jpg");
        thumbnail.setImageURI(uri);

        tvTitle.setText(mInfoSecond.getVideoTitle().trim());


        card_view_cv_second.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                Intent intent=new Intent(mContext, YoutubePlayerViewActivity.class);
                // This extra key must match the one YoutubePlayerViewActivity reads in onCreate,
                // and the id is trimmed here as well.
                intent.putExtra("youtubevideoid", mInfoSecond.getVideoId().trim());
                mContext.startActivity(intent);
            }
        });

        imgShare.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                try {
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_SEND);
                    i.putExtra(Intent.EXTRA_TEXT, mContext.getString(R.string.share_link_name) + " http://play.google.com/store/apps/details?id=" + mContext.getPackageName());
                    i.setType("text/plain");
                    // Restricting the intent to one package makes startActivity throw when that
                    // app is missing, and the catch turns this into a toast instead of a crash.
                    i.setPackage("com.whatsapp");
                    mContext.startActivity(i);
                } catch (Exception e) {
                    Toast.makeText(mContext, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
