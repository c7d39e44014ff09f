/*
 * Lists the rows of the message table from DatabaseHelper1 in a RecyclerView under a banner ad,
 * and opens StatusView1 when a row is tapped. onCreateView inflates the layout, finds the
 * RecyclerView, requests an ad and then calls loadDatabase. loadDatabase needs the RecyclerView to
 * be found first, because it ends by attaching the layout manager and adapter. It reads every row
 * into arrayList, closes the cursor and helper, and builds an adapter whose tap listener hands the
 * tapped position to statusLoadingFunction.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.status.tabs;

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

public class Tab3 extends Fragment {

    //Data
    private RecyclerView recyclerView;
    /**
     * Rebuilt on every loadDatabase call, with a new tap listener attached each time.
     */
    private ItemAdapter adapter;
    /**
     * Refilled by loadDatabase on each view creation; it is cleared first, so a second
     * onCreateView on the same instance shows each row once.
     */
    private ArrayList<Item> arrayList = new ArrayList<>();

    //Datebase
    private DatabaseHelper1 databaseHelper;

    /**
     * Holds the last query result and is closed inside loadDatabase, so it is not usable after
     * that method returns.
     */
    private Cursor cursor;


    /**
     * Banner taken from the inflated layout; a fresh AdRequest is loaded each time the view is
     * created.
     */
    AdView mAdView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.tabs_whatsapp, container, false);

        recyclerView = rootView.findViewById(R.id.recycler_view);

        mAdView = (AdView) rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        // Runs on the calling thread, so the list is filled before the view is returned.
        loadDatabase();

        return rootView;
    }

    public void loadDatabase() {
        arrayList.clear();


        // A new helper on each call; it is closed at the end of the second try block.
        databaseHelper = new DatabaseHelper1(
                getContext());

        try {


            databaseHelper.checkAndCopyDatabase();
            databaseHelper.openDatabase();

        } catch (SQLiteException e) {




            // A failure to copy or open is only logged, and the query below still runs.
            e.printStackTrace();


        }

        try {

            // Selects every column; column 0 is read as the id and column 1 as the name, so the
            // table must keep them in that order.
            cursor = databaseHelper.QueryData("select * from message");

            if (cursor != null) {
                // On an empty result moveToFirst returns false, so arrayList stays empty and the
                // list shows nothing.
                if (cursor.moveToFirst()) {
                    do {
                        Item item = new Item();
                        item.setId(cursor.getString(0));
                        item.setName(cursor.getString(1));
                        arrayList.add(item);

                    } while (cursor.moveToNext());
                }
            }



            cursor.close();
            // Closing here is fine because every value was already copied into Item objects.
            databaseHelper.close();
        } catch (SQLiteException e) {

            e.printStackTrace();
        }

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        adapter = new ItemAdapter(getActivity(), arrayList);
        adapter.setOnTapListener(new OnTapListener() {
            @Override
            public void OnTapView(final int position) {

                // The row text is not used. Only statusId varies, as position + 1, so the first
                // row sends 1 and the fifth sends 5. catId 1, the string resource id, 575, 1 and
                // 575 are the same for every row.
                statusLoadingFunction(1,(position+1), R.string.mix_shayar, 575,
                        1, 575);
            }
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

    }
    /**
     * Packs its arguments into int extras and adds the fixed table name "message"; the receiving
     * activity must read the same key strings.
     */
    private void statusLoadingFunction(int catId, int statusId, int tvForShimmerTitle, int tvTotalStatusNumber, int firstValue, int displayTotalStatusNo) {

        Intent intent = new Intent(getContext(), StatusView1.class);
        intent.putExtra("catId",catId);
        intent.putExtra("statusId", statusId);
        intent.putExtra("tableName", "message");
        intent.putExtra("tvForShimmerTitle", tvForShimmerTitle);
        intent.putExtra("tvTotalStatusNumber", tvTotalStatusNumber);
        intent.putExtra("firstValue", firstValue);
        intent.putExtra("displayTotalStatusNo",displayTotalStatusNo);
        startActivity(intent);

    }
}
