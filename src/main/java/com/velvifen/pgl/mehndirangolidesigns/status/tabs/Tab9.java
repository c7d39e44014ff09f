/*
 * Shows a list of categories read from a bundled SQLite database, and opens a status-viewing
 * screen for the category the user taps. onCreateView inflates the layout, starts a banner ad
 * request and calls loadDatabase. loadDatabase copies and opens the database through
 * DatabaseHelper7 and reads every "category" row into two parallel lists. It then builds an
 * ItemAdapter over those rows and wires a tap listener that maps each list position to a
 * hard-coded range of ids in the "message" table. statusLoadingFunction packs that range into an
 * Intent for StatusView7.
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
import com.velvifen.pgl.mehndirangolidesigns.status.displaystatus.StatusView7;

import java.util.ArrayList;

public class Tab9 extends Fragment {

    /**
     * Holds one Item per category row, in query order; the adapter displays this same list object.
     */
    private ArrayList<Item> arrayList = new ArrayList<>();
    /**
     * Runs parallel to arrayList, so index n holds the name of the nth Item; the tap handler reads
     * titles from here by position.
     */
    private ArrayList<String> arrayListItemNames = new ArrayList<>();
    private ItemAdapter adapter;

    private RecyclerView recyclerView;

    private DatabaseHelper7 databaseHelper;
    String result = "";
    private Cursor cursor;

    AdView mAdView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.tabs_whatsapp, container, false);
        recyclerView = root.findViewById(R.id.recycler_view);

        //Banner
        mAdView = root.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A new ad request is made each time the view is created, for example when the fragment's
        // view is rebuilt after returning from the back stack.
        mAdView.loadAd(adRequest);

        // Must run after recyclerView is assigned, because loadDatabase ends by setting the
        // adapter and layout manager on it.
        loadDatabase();



        return root;
    }

    public void loadDatabase() {
        // The lists are instance fields that survive view recreation, so they are emptied first;
        // otherwise a second onCreateView would append every category again.
        arrayList.clear();
        arrayListItemNames.clear();
        databaseHelper = new DatabaseHelper7(getContext());
        try {
            // The database is copied into place if needed before opening. A SQLiteException here
            // is only logged, and the query below still runs against whatever state the helper is
            // in.
            databaseHelper.checkAndCopyDatabase();
            databaseHelper.openDatabase();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }

        try {
            // Every category row is read; column 0 is taken as the id and column 1 as the display
            // name.
            cursor = databaseHelper.QueryData("select * from category");

            if (cursor != null) {
                // On an empty result moveToFirst returns false, so both lists stay empty and the
                // RecyclerView shows no rows.
                if (cursor.moveToFirst()) {
                    do {

                        Item item = new Item();
                        item.setId(cursor.getString(0));
                        item.setName(cursor.getString(1));
                        arrayList.add(item);

                        // The name is stored a second time so the tap handler can look up the
                        // title by position without going through the adapter.
                        arrayListItemNames.add(cursor.getString(1));

                    } while (cursor.moveToNext());
                }
            }


            // The cursor and helper are closed once the loop finishes, because the Items already
            // hold their own String values.
            cursor.close();
            databaseHelper.close();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());


        // The adapter receives the arrayList reference itself, filled above, so its rows line up
        // index for index with arrayListItemNames.
        adapter = new ItemAdapter(getActivity(), arrayList);
        adapter.setOnTapListener(new OnTapListener() {
            @Override
            public void OnTapView(int position) {
                // Each category maps to a fixed range of status ids in the "message" table
                switch (position) {

                    case 0:
                        // Case 0 bumps position before the call, which gives the same catId of 1
                        // that the later cases get by passing position + 1 inline.
                        position = position + 1;
                        // The name is trimmed so stray whitespace from the database does not reach
                        // the title shown on the next screen.
                        String myStringItemName = arrayListItemNames.get(0).toString().trim();

                        // Range 1 through 60: 60 − 1 + 1 = 60 statuses, matching
                        // displayTotalStatusNo.
                        int firstValue = 1;
                        int totalStatusNumber = 60;
                        int statusIdValue = 1;
                        int displayTotalStatusNo = 60;
                        statusLoadingFunction(position, statusIdValue, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);

                        // Logs the values sent for the first category under the "MyData" tag,
                        // using the already incremented position.
                        Log.d("MyData", " myPosition " + position + " statusId " + statusIdValue + " myStringItemName " + myStringItemName + " totalStatusNumber " + totalStatusNumber + " firstValue " + firstValue + " displayTotalStatusNo " + displayTotalStatusNo);
                        break;

                    case 1:
                        String myStringItemName1 = arrayListItemNames.get(1).toString().trim();

                        int firstNo1 = 61;
                        int lastNo1 = 115;
                        int statusIdValue1 = 61;
                        int displayTotalStatusNo1 = 55;
                        // The increment comes after the name lookup, but the lookup uses the
                        // literal index 1, so the order of these two steps does not change what is
                        // sent.
                        position = position + 1;
                        // Range 61 through 115, giving 115 − 61 + 1 = 55 statuses.
                        statusLoadingFunction(position, statusIdValue1, myStringItemName1, lastNo1, firstNo1, displayTotalStatusNo1);
                        break;

                    case 2:
                        String myStringItemName2 = arrayListItemNames.get(2).toString().trim();
                        int totalStatusNumber2 = 168;
                        int idNumber2 = 116;
                        int statusIdValue2 = 116;
                        int displayTotalStatusNo2 = 53;

                        statusLoadingFunction(position + 1, statusIdValue2, myStringItemName2, totalStatusNumber2, idNumber2, displayTotalStatusNo2);
                        break;

                    case 3:
                        String myStringItemName3 = arrayListItemNames.get(3).toString().trim();
                        int totalStatusNumber3 = 220;
                        int idNumber3 = 169;
                        int statusIdValue3 = 169;
                        int displayTotalStatusNo3 = 52;
                        statusLoadingFunction(position + 1, statusIdValue3, myStringItemName3, totalStatusNumber3, idNumber3, displayTotalStatusNo3);
                        break;

                    case 4:
                        String myStringItemName4 = arrayListItemNames.get(4).toString().trim();
                        int totalStatusNumber4 = 273;
                        int idNumber4 = 221;
                        int statusIdValue4 = 221;
                        int displayTotalStatusNo4 = 53;
                        statusLoadingFunction(position + 1, statusIdValue4, myStringItemName4, totalStatusNumber4, idNumber4, displayTotalStatusNo4);
                        break;

                    case 5:
                        String myStringItemName5 = arrayListItemNames.get(5).toString().trim();
                        int totalStatusNumber5 = 311;
                        int statusIdValue5 = 274;
                        int idNumber5 = 274;
                        // Range 274 through 311, giving 311 − 274 + 1 = 38 statuses.
                        int displayTotalStatusNo5 = 38;
                        statusLoadingFunction(position + 1, statusIdValue5, myStringItemName5, totalStatusNumber5, idNumber5, displayTotalStatusNo5);
                        break;

                    case 6:
                        String myStringItemName6 = arrayListItemNames.get(6).toString().trim();

                        // This range starts at 313, and 365 − 313 + 1 = 53 matches the count
                        // passed.
                        int statusIdValue6 = 313;
                        int totalNumber6 = 365;
                        int idNumber6 = 313;
                        int displayTotalStatusNo6 = 53;
                        statusLoadingFunction(position + 1, statusIdValue6, myStringItemName6, totalNumber6, idNumber6, displayTotalStatusNo6);

                        break;

                    case 7:
                        String myStringItemName7 = arrayListItemNames.get(7).toString().trim();

                        int statusIdValue7 = 366;
                        int totalNumber7 = 407;
                        int idNumber7 = 366;
                        int displayTotalStatusNo7 = 42;
                        statusLoadingFunction(position + 1, statusIdValue7, myStringItemName7, totalNumber7, idNumber7, displayTotalStatusNo7);

                        break;

                    case 8:
                        String myStringItemName8 = arrayListItemNames.get(8).toString().trim();

                        int statusIdValue8 = 408;
                        int totalNumber8 = 437;
                        int idNumber8 = 408;
                        // Range 408 through 437, giving 437 − 408 + 1 = 30 statuses.
                        int displayTotalStatusNo8 = 30;
                        statusLoadingFunction(position + 1, statusIdValue8, myStringItemName8, totalNumber8, idNumber8, displayTotalStatusNo8);

                        break;

                    case 9:
                        String myStringItemName9 = arrayListItemNames.get(9).toString().trim();

                        int statusIdValue9 = 438;
                        int totalNumber9 = 469;
                        int idNumber9 = 438;
                        int displayTotalStatusNo9 = 32;
                        statusLoadingFunction(position + 1, statusIdValue9, myStringItemName9, totalNumber9, idNumber9, displayTotalStatusNo9);

                        break;

                    case 10:
                        String myStringItemName10 = arrayListItemNames.get(10).toString().trim();

                        int statusIdValue10 = 470;
                        int totalNumber10 = 492;
                        int idNumber10 = 470;
                        int displayTotalStatusNo10 = 23;
                        statusLoadingFunction(position + 1, statusIdValue10, myStringItemName10, totalNumber10, idNumber10, displayTotalStatusNo10);

                        break;

                    case 11:
                        String myStringItemName11 = arrayListItemNames.get(11).toString().trim();

                        int statusIdValue11 = 493;
                        int totalNumber11 = 517;
                        int idNumber11 = 493;
                        int displayTotalStatusNo11 = 25;
                        statusLoadingFunction(position + 1, statusIdValue11, myStringItemName11, totalNumber11, idNumber11, displayTotalStatusNo11);

                        break;

                    case 12:
                        String myStringItemName12 = arrayListItemNames.get(12).toString().trim();

                        int statusIdValue12 = 518;
                        int totalNumber12 = 540;
                        int idNumber12 = 518;
                        int displayTotalStatusNo12 = 23;
                        statusLoadingFunction(position + 1, statusIdValue12, myStringItemName12, totalNumber12, idNumber12, displayTotalStatusNo12);

                        break;

                    case 13:
                        String myStringItemName13 = arrayListItemNames.get(13).toString().trim();

                        int statusIdValue13 = 541;
                        int totalNumber13 = 565;
                        int idNumber13 = 541;
                        int displayTotalStatusNo13 = 25;
                        statusLoadingFunction(position + 1, statusIdValue13, myStringItemName13, totalNumber13, idNumber13, displayTotalStatusNo13);

                        break;

                    case 14:
                        String myStringItemName14 = arrayListItemNames.get(14).toString().trim();

                        int statusIdValue14 = 566;
                        int totalNumber14 = 584;
                        int idNumber14 = 566;
                        int displayTotalStatusNo14 = 19;
                        // Range 566 through 584, giving 584 − 566 + 1 = 19 statuses.
                        statusLoadingFunction(position + 1, statusIdValue14, myStringItemName14, totalNumber14, idNumber14, displayTotalStatusNo14);

                        break;

                    case 15:
                        String myStringItemName15 = arrayListItemNames.get(15).toString().trim();

                        int statusIdValue15 = 585;
                        int totalNumber15 = 604;
                        int idNumber15 = 585;
                        int displayTotalStatusNo15 = 20;
                        statusLoadingFunction(position + 1, statusIdValue15, myStringItemName15, totalNumber15, idNumber15, displayTotalStatusNo15);

                        break;

                    case 16:
                        String myStringItemName16 = arrayListItemNames.get(16).toString().trim();

                        int statusIdValue16 = 605;
                        int totalNumber16 = 625;
                        int idNumber16 = 605;
                        int displayTotalStatusNo16 = 21;
                        statusLoadingFunction(position + 1, statusIdValue16, myStringItemName16, totalNumber16, idNumber16, displayTotalStatusNo16);

                        break;

                    case 17:
                        String myStringItemName17 = arrayListItemNames.get(17).toString().trim();

                        int statusIdValue17 = 626;
                        int totalNumber17 = 648;
                        int idNumber17 = 626;
                        int displayTotalStatusNo17 = 23;
                        statusLoadingFunction(position + 1, statusIdValue17, myStringItemName17, totalNumber17, idNumber17, displayTotalStatusNo17);

                        break;

                    case 18:
                        String myStringItemName18 = arrayListItemNames.get(18).toString().trim();

                        int statusIdValue18 = 649;
                        int totalNumber18 = 663;
                        int idNumber18 = 649;
                        int displayTotalStatusNo18 = 15;
                        // Range 649 through 663, giving 663 − 649 + 1 = 15 statuses.
                        statusLoadingFunction(position + 1, statusIdValue18, myStringItemName18, totalNumber18, idNumber18, displayTotalStatusNo18);

                        break;
                    case 19:
                        String myStringItemName19 = arrayListItemNames.get(19).toString().trim();

                        int statusIdValue19 = 664;
                        int totalNumber19 = 685;
                        int idNumber19 = 664;
                        int displayTotalStatusNo19 = 22;
                        statusLoadingFunction(position + 1, statusIdValue19, myStringItemName19, totalNumber19, idNumber19, displayTotalStatusNo19);

                        break;

                    case 20:
                        String myStringItemName20 = arrayListItemNames.get(20).toString().trim();

                        int statusIdValue20 = 686;
                        int totalNumber20 = 741;
                        int idNumber20 = 686;
                        // The last mapped category covers 686 through 741, giving 741 − 686 + 1 =
                        // 56 statuses. Any position above 20 falls to the default branch.
                        int displayTotalStatusNo20 = 56;
                        statusLoadingFunction(position + 1, statusIdValue20, myStringItemName20, totalNumber20, idNumber20, displayTotalStatusNo20);

                        break;

                    // Reached for any position without a hard-coded range, for example a 22nd
                    // category row; the user gets a toast and no screen opens.
                    default:
                        Toast.makeText(getContext(), "You select a wrong choice.", Toast.LENGTH_LONG).show();
                        break;
                }
            }
        });

        // The adapter's contents do not affect the RecyclerView's own size here, so layout work on
        // item changes can be skipped.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Parameters arrive in the order catId, first status id, title, last id, first id, count. In
     * every call above, statusId and firstValue carry the same number.
     */
    private void statusLoadingFunction(int catId, int statusId, String myStringItemName, int totalNumber, int firstValue, int displayTotalStatusNo) {
        Intent intent = new Intent(getContext(), StatusView7.class);
        intent.putExtra("catId", catId);
        intent.putExtra("statusId", statusId);
        // Every category reads from the same "message" table; categories differ only by the id
        // range that accompanies this name.
        intent.putExtra("tableName", "message");
        intent.putExtra("tvForShimmerTitle", myStringItemName);
        // Despite the key name, this carries the last id of the range (for example 115 for the
        // second category), not the count; the count travels separately as displayTotalStatusNo.
        intent.putExtra("tvTotalStatusNumber", totalNumber);
        intent.putExtra("firstValue", firstValue);
        intent.putExtra("displayTotalStatusNo", displayTotalStatusNo);
        // getContext() and startActivity depend on the fragment being attached to an activity,
        // which holds while taps arrive from its visible list.
        startActivity(intent);
    }

}
