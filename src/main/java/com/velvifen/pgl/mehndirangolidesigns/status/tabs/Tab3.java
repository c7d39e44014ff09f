/*
 * Shows the rows of the bundled "message" table as a tappable list under a banner ad, and opens
 * StatusView1 for the tapped row. onCreateView inflates the shared tabs_whatsapp layout, starts
 * the ad request, then calls loadDatabase. recyclerView must be set before that call, because
 * loadDatabase installs the adapter on it. loadDatabase copies and opens the database through
 * DatabaseHelper1 and turns each row into an Item. It also wires the adapter's tap callback to
 * statusLoadingFunction, which packs fixed category numbers and the 1-based row into Intent
 * extras.
 */
package com.velvifen.pgl.mehndirangolidesigns.status.tabs;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.status.adapterandholder.Item;
import com.velvifen.pgl.mehndirangolidesigns.status.adapterandholder.ItemAdapter;
import com.velvifen.pgl.mehndirangolidesigns.status.adapterandholder.OnTapListener;
import com.velvifen.pgl.mehndirangolidesigns.status.database.DatabaseHelper1;
import com.velvifen.pgl.mehndirangolidesigns.status.displaystatus.StatusView1;

import java.util.ArrayList;

/**
 * This fragment loads all the "Mix Shayari" in a list format.
 */

public class Tab3 extends Fragment {
    /**
     * Backing list handed to ItemAdapter. loadDatabase clears it first, so calling it again
     * rebuilds the rows instead of appending a second copy of each.
     */
    private ArrayList<Item> arrayList = new ArrayList<>();
    private Cursor cursor;
    private DatabaseHelper1 databaseHelper1;
    private RecyclerView recyclerView;
    private ItemAdapter adapter;
    AdView mAdView;

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.tabs_whatsapp, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_view);


        //loading BannerAd
        mAdView = rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        loadDatabase();

        return rootView;
    }


    ///for loading database and getting data in arrayList
    public void loadDatabase() {
        arrayList.clear();


        databaseHelper1 = new DatabaseHelper1(getContext());
        // The copy check runs before the open. An SQLiteException from either is only printed, and
        // the query below is still attempted.
        try {
            databaseHelper1.checkAndCopyDatabase();
            databaseHelper1.openDatabase();
        } catch (SQLiteException sqle) {
            sqle.printStackTrace();
        }

        try {
            cursor = databaseHelper1.QueryData("select * from message");

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        Item item = new Item();
                        // Column 0 is read as the id and column 1 as the name, so with select *
                        // the table's first two columns must be in that order.
                        item.setId(cursor.getString(0));
                        item.setName(cursor.getString(1));
                        arrayList.add(item);
                    } while (cursor.moveToNext());
                }
            }

            cursor.close();
            databaseHelper1.close();
        } catch (SQLiteException sqle) {
            sqle.printStackTrace();
        }

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());

        adapter = new ItemAdapter(getActivity(), arrayList);

        adapter.setOnTapListener(new OnTapListener() {

            @Override
            public void OnTapView(int position) {
                // statusId is the tapped row made 1-based, so position 4 sends 5. catId 1,
                // firstValue 1 and both 575 counts are the same whichever row is tapped.
                statusLoadingFunction(1, (position + 1), R.string.mix_shayar, 575, 1, 575);
            }
        });

        // These run after the loop, so the adapter is attached with the list already filled.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    ///for opening the status view of the selected item
    private void statusLoadingFunction(int catId, int statusId, int myString, int totalStatusNumber, int firstValue, int displayTotalStatNo) {
        Intent intent = new Intent(getContext(), StatusView1.class);

        //for sending category id to the next activity
        intent.putExtra("catId", catId);
        intent.putExtra("statusId", statusId);
        // Fixed to the same "message" table the list was read from, so the next screen is pointed
        // at the rows shown here.
        intent.putExtra("tableName", "message");
        intent.putExtra("tvForShimmerTitle", myString);
        intent.putExtra("tvTotalStatusNumber", totalStatusNumber);
        intent.putExtra("firstValue", firstValue);
        intent.putExtra("displayTotalStatusNo", displayTotalStatNo);
        startActivity(intent);
    }
}
