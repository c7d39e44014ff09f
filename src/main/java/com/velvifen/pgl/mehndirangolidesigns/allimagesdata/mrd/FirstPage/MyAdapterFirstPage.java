/*
 * Shows one heading per row from a list of ListItem objects. On a tap it copies that row's heading
 * and description into static fields and opens the second-page MainActivity. It then sets a start
 * and end catalog number on a static TVShowsCollection, picked by the heading text. Because these
 * values are static, every instance shares them and they hold whatever the last tap wrote.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.SecondPage.Data.TVShowsCollection;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.SecondPage.MainActivity;

import java.util.List;

public class MyAdapterFirstPage extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so the last tapped heading stays readable after the adapter is gone; only the click
     * handler writes it.
     */
    public static String strHead;
    public static String strDesc;
    /**
     * Always equal to strDesc after a tap, because the row description is what serves as the link.
     */
    public static String setUrlLink;
    /**
     * Holds only the most recently inflated row view; each row keeps its own through its
     * ViewHolder.
     */
    View view;

    private List<ListItem> listItems;
    private Context context;

    public MyAdapterFirstPage(List<ListItem> listItems, Context context) {
        this.listItems = listItems;
        this.context = context;
    }

    /**
     * Leaves listItems and context null, so counting, binding or tapping needs the two-argument
     * constructor.
     */
    public MyAdapterFirstPage() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolder) {
            final ViewHolder holder1 = (ViewHolder) holder;

            final ListItem listItem = listItems.get(position);
            holder1.textViewHead.setText(listItem.getHead());
            // The listener captures this row's ListItem, and a recycled row gets a new listener on
            // each bind, so a tap acts on the item last bound.
            holder1.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Trimmed, so a heading of "Marathi Jokes - 5 " with a trailing space still
                    // matches the case "Marathi Jokes - 5" below.
                    strHead = listItem.getHead().toString().trim();
                    strDesc = listItem.getDesc().toString().trim();

                    setUrlLink=strDesc.toString().trim();

                    // startActivity returns before the new screen is created, so the range chosen
                    // below is already stored by the time MainActivity starts.
                    Intent i=new Intent(context,MainActivity.class);
                    // NEW_TASK lets startActivity run from a context that is not an Activity, such
                    // as the application context.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);

                    Log.d("strHead",""+strHead.toString());
                    Log.d("strDesc",""+strDesc.toString());

                    // pick the catalog range for the chosen heading
                    switch (strHead.toString().trim()){

                        // Jokes ranges run back to back, each start one past the previous end:
                        // part 5 ends at 4708 and part 6 starts at 4709.
                        case "Marathi Jokes - 5":
                            tvShowsCollection.startingValOfCatlog=1466;
                            tvShowsCollection.endingValOfCatlog=4708;
                            break;

                        case "Marathi Jokes - 6":
                            tvShowsCollection.startingValOfCatlog=4709;
                            tvShowsCollection.endingValOfCatlog=6939;
                            break;

                        case "Marathi Jokes - 7":
                            tvShowsCollection.startingValOfCatlog=6940;
                            tvShowsCollection.endingValOfCatlog=13239;
                            break;

                        case "Marathi Jokes - 8":
                            tvShowsCollection.startingValOfCatlog=13240;
                            tvShowsCollection.endingValOfCatlog=19366;
                            break;

                        case "Marathi Jokes - 9":
                            tvShowsCollection.startingValOfCatlog=19367;
                            tvShowsCollection.endingValOfCatlog=22817;
                            break;

                        // Quotes parts 10 to 13 each span 10000 numbers, for example 10001 to
                        // 20000; part 14 stops short at 53750.
                        case "Quotes Collection - 10":
                            tvShowsCollection.startingValOfCatlog=10001;
                            tvShowsCollection.endingValOfCatlog=20000;
                            break;

                        case "Quotes Collection - 11":
                            tvShowsCollection.startingValOfCatlog=20001;
                            tvShowsCollection.endingValOfCatlog=30000;
                            break;

                        case "Quotes Collection - 12":
                            tvShowsCollection.startingValOfCatlog=30001;
                            tvShowsCollection.endingValOfCatlog=40000;
                            break;

                        case "Quotes Collection - 13":
                            tvShowsCollection.startingValOfCatlog=40001;
                            tvShowsCollection.endingValOfCatlog=50000;
                            break;

                        case "Quotes Collection - 14":
                            tvShowsCollection.startingValOfCatlog=50001;
                            tvShowsCollection.endingValOfCatlog=53750;
                            break;

                        // Any heading not listed exactly, including one that differs in case or
                        // inner spacing, gets the range 0 to 25000.
                        default:
                            tvShowsCollection.startingValOfCatlog=0;
                            tvShowsCollection.endingValOfCatlog=25000;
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

    public class ViewHolder extends RecyclerView.ViewHolder {


        public TextView textViewHead;
        public LinearLayout linearLayout;

        public ViewHolder(View view) {
            super(view);

            textViewHead = (TextView) view.findViewById(R.id.textViewHead);
            linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
        }
    }

    /**
     * One instance shared by all adapters; each tap overwrites its two catalog fields.
     */
    public static TVShowsCollection tvShowsCollection = new TVShowsCollection();

}
