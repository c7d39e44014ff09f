/*
 * Shows a scrolling list of status categories read from the Hindi table of a database that
 * DatabaseHelper7 prepares and opens, and opens StatusView4 when a category is tapped.
 * onCreateView inflates the layout, starts a banner ad request and then calls loadDatabase.
 * loadDatabase fills two parallel lists from the query, builds the adapter and installs a tap
 * listener. The listener turns the tapped position into a fixed range of status ids and hands it
 * to statusLoadingFunction, which packs the range into Intent extras. Positions 0 to 16 have
 * ranges; any other position only shows a toast.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.status.adapterandholder.Item;
import com.velvifen.pgl.mehndirangolidesigns.status.adapterandholder.ItemAdapter;
import com.velvifen.pgl.mehndirangolidesigns.status.adapterandholder.OnTapListener;
import com.velvifen.pgl.mehndirangolidesigns.status.database.DatabaseHelper7;
import com.velvifen.pgl.mehndirangolidesigns.status.displaystatus.StatusView4;

import java.util.ArrayList;

public class Tab6 extends Fragment {

    private RecyclerView recyclerView;
    private ItemAdapter adapter;
    /**
     * Rows for the adapter; index i here matches index i in arrayListItemNames because both lists
     * are appended in the same loop iteration.
     */
    private ArrayList<Item> arrayList = new ArrayList<>();

    /**
     * Category names kept separately so the tap listener can look up a title by adapter position.
     */
    private ArrayList<String> arrayListItemNames = new ArrayList<>();

    AdView mAdView;

    /**
     * Both are replaced on each loadDatabase call.
     */
    private DatabaseHelper7 databaseHelper;
    private Cursor cursor;
    String result = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.tabs_whatsapp, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mAdView = (AdView)view.findViewById(R.id.adView);
        // A plain request with no targeting; the ad loads asynchronously while the list is built
        // below.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Runs the query on the main thread before the view is returned, so the list already has
        // its rows when first shown.
        loadDatabase();
        return view;
    }


    /**
     * Rebuilds the whole list: it clears old rows, reads every row of the Hindi table, then
     * creates a new adapter and tap listener. Clearing first keeps a repeated call from showing
     * each category twice.
     */
    public void loadDatabase(){
        arrayList.clear();
        arrayListItemNames.clear();
        databaseHelper = new DatabaseHelper7(getContext());
        // A SQLiteException while preparing or opening the database is only printed; the query
        // below is still attempted.
        try {
            databaseHelper.checkAndCopyDatabase();
            databaseHelper.openDatabase();
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }

        try {
            // The query has no ORDER BY, so each category's adapter position follows the order in
            // which SQLite returns rows, and the switch below depends on that order.
            cursor = databaseHelper.QueryData("select * from Hindi");

            // moveToFirst returns false on an empty result, so an empty table leaves both lists
            // empty and the loop body never runs.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Item item = new Item();
                    // Column 0 is stored as the id and column 1 as the display name, both read as
                    // strings.
                    item.setId(cursor.getString(0));
                    item.setName(cursor.getString(1));
                    arrayList.add(item);
                    arrayListItemNames.add(cursor.getString(1));
                } while (cursor.moveToNext());
            }
            cursor.close();
            databaseHelper.close();
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The adapter receives the same list instance that was just filled.
        adapter = new ItemAdapter(getActivity(), arrayList);
        adapter.setOnTapListener(new OnTapListener() {
            @Override
            public void OnTapView(int position) {

                // Each category position maps to its own range of status ids in the table.
                switch (position) {
                    // Case 0 spells out the six arguments that the other cases pass inline: catId
                    // is position + 1, so 1; the ids run from 1 to 183; firstValue repeats the
                    // start id; and the displayed count is 183.
                    case 0:
                        final int myPosition = position + 1;
                        final String myStringItemName = arrayListItemNames.get(position).toString().trim();
                        final int statusId = 1;
                        final int totalStatusNumber = 183;
                        final int firstValue = 1;
                        final int displayTotalStatusNo = 183;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        // Logs the values sent for the first category only, under the tag MyData.
                        Log.d("MyData", " myPosition " + myPosition + " statusId " + statusId
                        + " myStringItemName " + myStringItemName + " totalStatusNumber " + totalStatusNumber + " firstValue " + firstValue
                        + " displayTotalStatusNo " + displayTotalStatusNo);
                        break;
                    // In every case the last argument equals end − start + 1. For example,
                    // position 1 sends catId 2 and 300 − 184 + 1 = 117.
                    case 1:
                        final String myStringItemName1 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 184, myStringItemName1, 300, 184, 117);
                        break;
                    // Each range in this tab begins one past the previous end: 183 then 184, 300
                    // then 301, and so on up to 1160 for position 16.
                    case 2:
                        final String myStringItemName2 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 301, myStringItemName2, 389, 301, 89);
                        break;
                    case 3:
                        final String myStringItemName3 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 390, myStringItemName3, 479, 390, 90);
                        break;
                    case 4:
                        final String myStringItemName4 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 480, myStringItemName4, 541, 480, 62);
                        break;
                    case 5:
                        final String myStringItemName5 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 542, myStringItemName5, 587, 542, 46);
                        break;
                    case 6:
                        final String myStringItemName6 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 588, myStringItemName6, 658, 588, 71);
                        break;
                    case 7:
                        final String myStringItemName7 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 659, myStringItemName7, 696, 659, 38);
                        break;
                    case 8:
                        final String myStringItemName8 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 697, myStringItemName8, 786, 697, 90);
                        break;
                    case 9:
                        final String myStringItemName9 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 787, myStringItemName9, 904, 787, 118);
                        break;
                    case 10:
                        final String myStringItemName10 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 905, myStringItemName10, 964, 905, 60);
                        break;
                    case 11:
                        final String myStringItemName11 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 965, myStringItemName11, 997, 965, 33);
                        break;
                    case 12:
                        final String myStringItemName12 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 998, myStringItemName12, 1041, 998, 44);
                        break;
                    case 13:
                        final String myStringItemName13 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 1042, myStringItemName13, 1089, 1042, 48);
                        break;
                    case 14:
                        final String myStringItemName14 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 1090, myStringItemName14, 1124, 1090, 35);
                        break;
                    case 15:
                        final String myStringItemName15 = arrayListItemNames.get(position).toString().trim();
                        // Smallest range here: ids 1125 to 1140, so 1140 − 1125 + 1 = 16.
                        statusLoadingFunction(position+1, 1125, myStringItemName15, 1140, 1125, 16);
                        break;
                    case 16:
                        final String myStringItemName16 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 1141, myStringItemName16, 1160, 1141, 20);
                        break;
                    // Reached when the table has more than 17 rows and a row past position 16 is
                    // tapped; no activity is started.
                    default:
                        Toast.makeText(getContext(), "You select a wrong choice.", Toast.LENGTH_LONG).show();
                        break;

                }
            }
        });

        // Tells RecyclerView that content changes do not change the list's own size, so it can
        // skip re-measuring.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
    /**
     * Starts StatusView4 for the chosen category. All seven extras are set on every call and the
     * table name is always Hindistatus, so only the title and the numbers differ between
     * categories.
     */
    private void statusLoadingFunction(int catId, int statusId, String tvForShimmerTitle, int tvTotalStatusNumber, int firstValue, int displayTotalStatusNo){
        Intent intent = new Intent(getContext(), StatusView4.class);
        intent.putExtra("catId", catId);
        intent.putExtra("statusId", statusId);
        intent.putExtra("tableName", "Hindistatus");
        intent.putExtra("tvForShimmerTitle", tvForShimmerTitle);
        intent.putExtra("tvTotalStatusNumber", tvTotalStatusNumber);
        intent.putExtra("firstValue", firstValue);
        intent.putExtra("displayTotalStatusNo", displayTotalStatusNo);
        startActivity(intent);
    }
}
