/*
 * Lists category names, one per row, and on a tap opens the screen tied to that row's position,
 * from 0 to 9. The label comes from ListItemIndexPage, but the position alone picks the target.
 * The list passed in must therefore be in the same order as the cases. Every launch uses the
 * stored context, FLAG_ACTIVITY_NEW_TASK and the shared Intent field.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.IndexPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage.FestivalMehndiDesigns;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage.FestivalRangoliDesigns;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage.HindiShayari;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage.MainActivityActress;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage.MainActivityFashion;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage.MainActivityFestivalWishes;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage.MainActivityJokes;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage.MainActivityQuotes;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.beauty_tips_by_trisha.FirstPage.SelectCategory;
import com.velvifen.pgl.mehndirangolidesigns.status.tabs.MainActivityForTabs;

import java.util.List;

public class MyAdapterIndexPage extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    View view;

    /**
     * Reassigned on every tap before use, so it only ever holds the last launched Intent.
     */
    Intent i;

    private List<ListItemIndexPage> listItems;
    private Context context;

    /**
     * Keeps the given list and context as they are; later changes to that list show only after the
     * adapter is notified.
     */
    public MyAdapterIndexPage(List<ListItemIndexPage> listItems, Context context) {
        this.listItems = listItems;
        this.context = context;
    }

    /**
     * Leaves listItems and context null; counting rows or launching needs the two-argument
     * constructor.
     */
    public MyAdapterIndexPage() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as the first-page adapter, so both rely on the textViewHead and
        // linearLayout ids.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolder) {
            final ViewHolder holder1 = (ViewHolder) holder;

            final ListItemIndexPage listItemIndexPage = listItems.get(position);

            // The category text is only displayed; it plays no part in choosing the screen below.
            holder1.textViewHead.setText(listItemIndexPage.getCategory());

            holder1.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                        // each position opens its own category screen
                        switch (position) {

                            // Only the position matters here: a tap on the fourth row, position 3,
                            // opens MainActivityQuotes whatever its label says.
                            case 0:
                                i = new Intent(context, FestivalRangoliDesigns.class);
                                // Without NEW_TASK, starting an activity from a context that is
                                // not an Activity throws an AndroidRuntimeException.
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(i);
                                break;

                            case 1:
                                i = new Intent(context, FestivalMehndiDesigns.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(i);
                                break;

                            case 2:
                                i = new Intent(context, MainActivityActress.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(i);
                                break;

                            case 3:
                                i = new Intent(context, MainActivityQuotes.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(i);
                                break;

                            case 4:
                                i = new Intent(context, HindiShayari.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(i);
                                break;

                            case 5:
                                i = new Intent(context, MainActivityFashion.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(i);
                                break;

                            case 6:
                                i = new Intent(context, MainActivityJokes.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(i);
                                break;

                            // Positions 7 and 8 open screens imported from two packages outside
                            // FirstPage, unlike the other cases.
                            case 7:
                                i = new Intent(context, SelectCategory.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(i);
                                break;

                            case 8:
                                i = new Intent(context, MainActivityForTabs.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(i);
                                break;

                            // This is the last handled position; with eleven or more items, taps
                            // at position 10 and beyond match no case and do nothing.
                            case 9:
                                i = new Intent(context, MainActivityFestivalWishes.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(i);
                                break;

                        }

                }
            });


        }
    }


    @Override
    public int getItemCount() {
        return listItems.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter; it caches the
     * two views looked up per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        public TextView textViewHead;
        public LinearLayout linearLayout;

        public ViewHolder(View view) {
            super(view);

            // Looked up once when the row is created, so each bind reuses these references instead
            // of searching the view tree again.
            textViewHead = (TextView) view.findViewById(R.id.textViewHead);
            linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
        }
    }
}
