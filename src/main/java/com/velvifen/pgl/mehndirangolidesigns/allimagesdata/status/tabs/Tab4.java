/*
 * Shows the saved favourites from FavDatabase in a RecyclerView under a banner ad, and opens
 * FavStatusView for a tapped entry. loadDatabase reads the KEY_STATUS column of every row through
 * the static FavDatabase.ourDatabase. It fills two parallel lists: Item objects for the adapter
 * and plain strings for the tap handler. The tap handler sends the tapped text, its one-based
 * position, the list size and the whole string list to the next screen.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.status.tabs;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.status.adapterandholder.Item;
import com.velvifen.pgl.mehndirangolidesigns.status.adapterandholder.ItemAdapterFav;
import com.velvifen.pgl.mehndirangolidesigns.status.adapterandholder.OnTapListener;
import com.velvifen.pgl.mehndirangolidesigns.status.database.FavDatabase;
import com.velvifen.pgl.mehndirangolidesigns.status.displaystatus.FavStatusView;

import java.util.ArrayList;

public class Tab4 extends Fragment {

    //Data
    private RecyclerView recyclerView;
    private ItemAdapterFav adapter;
    private ArrayList<Item> arrayList = new ArrayList<>();
    /**
     * Holds the same texts as arrayList in the same order, so a tap position indexes both lists
     * alike.
     */
    private ArrayList<String> arrayListNames = new ArrayList<String>();

    //Database
    FavDatabase favDb;
    private Cursor cursor;

    /**
     * Closed after the read loop; it is only used inside loadDatabase.
     */
    Cursor favCursor;

    AdView mAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.tabs_whatsapp, container, false);

        recyclerView = rootView.findViewById(R.id.recycler_view);

        mAdView = (AdView) rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Needs recyclerView to be set first, because loadDatabase attaches the adapter to it.
        loadDatabase();

        return rootView;
    }

    public void loadDatabase() {
        // Both lists are cleared together so they stay the same length and order.
        arrayList.clear();
        arrayListNames.clear();

        // Constructed before the query, which reads the static field FavDatabase.ourDatabase
        // rather than this instance.
        favDb = new FavDatabase(getContext());

        try {
            String[] columns = new String[]{FavDatabase.KEY_STATUS};
            // Fetches only the KEY_STATUS column of all rows, with no selection or ordering, so
            // rows come in the order SQLite returns them.
            favCursor = FavDatabase.ourDatabase.query(FavDatabase.DATABASE_TABLE, columns,
                    null, null, null, null, null);
            try {
                // On an empty result isAfterLast is true straight away, so the loop is skipped and
                // the list stays empty.
                favCursor.moveToFirst();

                while (!favCursor.isAfterLast()) {

                    Item item = new Item();
                    item.setName(favCursor.getString(0));
                    arrayList.add(item);
                    arrayListNames.add(favCursor.getString(0));
                    // Logs each favourite text under the tag MyStr.
                    Log.d("MyStr", favCursor.getString(0) + "");
                    favCursor.moveToNext();
                }

                // Reached only when the loop ends without an exception.
                favCursor.close();
            } catch (SQLiteException e) {

                e.printStackTrace();
            }

        }catch (Exception e) {

            // Any other exception is logged and the list is still built, holding whatever rows
            // were read before the failure.
            e.printStackTrace();

        }

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        adapter = new ItemAdapterFav(getActivity(), arrayList);
        adapter.setOnTapListener(new OnTapListener() {
            @Override
            public void OnTapView(int position) {

                // Tapping the third of five favourites gives index 2, myPosition 3 and a count of
                // 5.
                String myStrItemName = arrayListNames.get(position);
                int ArrayListItemCount = arrayListNames.size();
                int myPosition = position+1;

                statusLoadingFunction(R.string.fav_messages, myStrItemName,
                        ArrayListItemCount, myPosition, arrayListNames);

            }
        });
        // Called before the adapter is attached, while its list is already filled.
        adapter.notifyDataSetChanged();

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Sends the string resource id, the tapped text, the count, the one-based position and the
     * full list to FavStatusView.
     */
    private void statusLoadingFunction( int myString, String myStatus,
                                        int totalArrayListItemCount, int currentArrayListPosition,
                                        ArrayList<String> favStatusList) {
        Intent intent = new Intent(getContext(), FavStatusView.class);
        intent.putExtra("myString", myString);
        intent.putExtra("myStatus",myStatus);
        intent.putExtra("totalArrayListItemCount",totalArrayListItemCount);
        intent.putExtra("currentArrayListPosition", currentArrayListPosition);
        // ArrayList is Serializable, so this call resolves to the putExtra(String, Serializable)
        // overload.
        intent.putExtra("arrayList2", favStatusList);
        startActivity(intent);
    }
}
