/*
 * Lists the statuses saved as favourites and opens FavStatusView on the tapped one. loadDatabase
 * reads the KEY_STATUS column of FavDatabase.DATABASE_TABLE through the static
 * FavDatabase.ourDatabase handle. It fills arrayList for the ItemAdapterFav display and
 * favStatusList with the same strings. A tap hands the chosen string, the list size, the 1-based
 * position and the whole list to the next screen, so that screen gets every favourite along with
 * the starting point.
 */
package com.velvifen.pgl.mehndirangolidesigns.status.tabs;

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

/*
 * this fragment displays the list of status/message/wishes/shayari which is added to favourites.
 */

public class Tab4 extends Fragment {

    /**
     * A new instance is made on each load, but the query goes through the static ourDatabase field
     * rather than through this object.
     */
    FavDatabase favDatabase;
    Cursor favCursor ;

    private ArrayList<Item> arrayList = new ArrayList<>();
    /**
     * Plain copy of the favourite texts. Unlike arrayList, it is sent whole to FavStatusView as an
     * Intent extra.
     */
    private ArrayList<String> favStatusList = new ArrayList<>();


    private Cursor cursor;
    private RecyclerView recyclerView;
    private ItemAdapterFav adapter;
    AdView mAdView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.tabs_whatsapp, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_view);

        //loading Banner Ad
        mAdView = rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        loadDatabase();
        return rootView;

    }

    ///for loading database and getting data in arrayList
    public void loadDatabase() {
        arrayList.clear();
        favStatusList.clear();

        favDatabase = new FavDatabase(getContext());

        try {

            String[] columns = new String[]{FavDatabase.KEY_STATUS};
            // Only the KEY_STATUS column is requested, with no selection, grouping or ordering, so
            // rows come in whatever order SQLite returns them.
            favCursor = FavDatabase.ourDatabase.query(FavDatabase.DATABASE_TABLE, columns, null, null, null, null, null);

            try {
                // On an empty result moveToFirst fails and isAfterLast is already true, so the
                // body never runs and both lists stay empty.
                for (favCursor.moveToFirst(); !favCursor.isAfterLast(); favCursor.moveToNext()) {

                    Item item = new Item();
                    item.setName(favCursor.getString(0));
                    arrayList.add(item);
                    // favStatusList is filled in step with arrayList, so a tap position indexes the
                    // same favourite in both lists.
                    favStatusList.add(favCursor.getString(0));
                    Log.d("MyStr", "" + favCursor.getString(0));

                }


                favCursor.close();
            } catch (SQLiteException sqle) {
                sqle.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());

        adapter = new ItemAdapterFav(getActivity(), arrayList);

        adapter.setOnTapListener(new OnTapListener() {

            @Override
            public void OnTapView(int position) {

                // loadDatabase() clears both lists first, so size() counts each favourite once.
                String favStatusName = favStatusList.get(position);
                int totalFavStatusListSize = favStatusList.size();
                // Example: tapping the second of five favourites sends its text, a count of 5 and
                // a position of 2.
                statusLoadingFunction(R.string.fav_messages, favStatusName, totalFavStatusListSize, (position + 1), favStatusList);

            }
        });

        adapter.notifyDataSetChanged();

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    ///for opening the selected favourite status
    private void statusLoadingFunction(int myString, String favStatName, int totalFavStatusListSize, int currentArrayListPosition, ArrayList<String> favStatusList) {
        Intent intent = new Intent(getContext(), FavStatusView.class);

        intent.putExtra("myString", myString);
        intent.putExtra("myStatus", favStatName);
        intent.putExtra("totalArrayListItemCount", totalFavStatusListSize);
        intent.putExtra("currentArrayListPosition", currentArrayListPosition);
        // Intent has no putExtra overload for ArrayList<String>, so this goes through the
        // Serializable one and the receiver has to read it back as a Serializable.
        intent.putExtra("arrayList2", favStatusList);

        startActivity(intent);
    }

}
