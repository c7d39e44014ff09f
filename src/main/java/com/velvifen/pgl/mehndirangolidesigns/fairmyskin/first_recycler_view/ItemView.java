/*
 * Builds one row of the feed list for PlaceHolderView. @Layout and the @View fields bind the row
 * layout and its views, and the @Resolve method runs once they are bound. That method shows the
 * trimmed name, and a tap on the card opens MainActivitySecond with the entry's trimmed URL as an
 * extra.
 */
package com.velvifen.pgl.mehndirangolidesigns.fairmyskin.first_recycler_view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.widget.TextView;

import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.fairmyskin.second_recycler_view.MainActivitySecond;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;

@Layout(R.layout.load_more_item_view)
public class ItemView {

    String mySubUrlString;
    private Context mContext;
    private InfiniteFeedInfo mInfo;

    @View(R.id.titleTxt)
    private TextView titleTxt;

    @View(R.id.card_view_one)
    private CardView card_view_one;

    public ItemView(Context context, InfiniteFeedInfo info) {
        mContext = context;
        this.mInfo = info;
    }

    @Resolve
    private void onResolved() {
        // getCategoryName returns the actress_name field. A feed entry without that key leaves it
        // null, and trim then throws.
        titleTxt.setText(mInfo.getCategoryName().trim());

        card_view_one.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {

                // The URL is read and trimmed only when the card is tapped, not when the row is
                // bound.
                mySubUrlString = mInfo.getCategoryUrl().trim();

                Intent intent = new Intent(mContext, MainActivitySecond.class);
                intent.putExtra("mySubUrlString", mySubUrlString);
                // This flag lets startActivity work from any Context, not only an Activity.
                // Starting an activity from a non-Activity context without it throws.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });


    }

}
