/*
 * Builds a tab screen that reads category rows from a bundled SQLite database, shows them in a
 * vertical RecyclerView under a banner ad, and opens a detail screen when a row is tapped.
 * onCreateView inflates the layout, finds the list and ad views, requests an ad, and then calls
 * loadDatabase. loadDatabase must run after the list view is found because it ends by attaching
 * the adapter. It fills two index-aligned lists from table a_name: the adapter gets one, and the
 * tap handler reads the other at the same position. Each tapped position maps to a fixed,
 * contiguous block of row ids, which statusLoadingFunction packs into an Intent.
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
import com.velvifen.pgl.mehndirangolidesigns.status.displaystatus.StatusView6;

import java.util.ArrayList;

/**
 * This tab lists the categories from table a_name of the database managed by DatabaseHelper7.
 * Tapping a category opens StatusView6 for a fixed block of row ids in aq_lists.
 */
public class Tab8 extends Fragment {
    /**
     * Assigned in onCreateView and read at the end of loadDatabase, so loadDatabase may only run
     * after onCreateView has found this view.
     */
    private RecyclerView recyclerView;
    /**
     * Both lists are created once per fragment instance; every call to loadDatabase clears them
     * and adds the table's rows.
     */
    private ArrayList<Item> arrayList = new ArrayList<>();
    /**
     * Holds only the name column, in the same order as arrayList, so index p here names the row at
     * index p there. The tap handler relies on this to pick the title for the next screen.
     */
    private ArrayList<String> arrayListItemNames = new ArrayList<>();
    /**
     * Replaced by a new instance, with a new tap listener, on every call to loadDatabase.
     */
    private ItemAdapter adapter;
    /**
     * A new helper is created on each load and closed again inside loadDatabase once the rows have
     * been copied out.
     */
    private DatabaseHelper7 databaseHelper;
    /**
     * Kept as a field, but it only lives through one loadDatabase call, where it is closed after
     * its rows are read.
     */
    private Cursor cursor;
    String result = "";

    /**
     * Looked up from the inflated layout and given one ad request each time onCreateView runs.
     */
    AdView mAdView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain both recycler_view and adView. findViewById returns null for a
        // missing id, and the casts and calls below would then fail.
        View view = inflater.inflate(R.layout.tabs_whatsapp, container, false);

        // Must be assigned before loadDatabase runs below, because that method calls setAdapter on
        // this view.
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        mAdView = (AdView) view.findViewById(R.id.adView);
        // A default request with no extra options, built anew on every view creation.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Runs last so that recyclerView is already assigned; the ad request does not depend on
        // it.
        loadDatabase();

        return view;
    }

    /**
     * Rebuilds the category list from scratch: it clears both lists, opens the database, copies
     * every a_name row into them, then creates a new adapter with the tap mapping and attaches it.
     * Because the clears come first, a second call replaces the rows instead of appending to them.
     * It uses getContext and getActivity, so the fragment must be attached when it runs.
     */
    public void loadDatabase() {
        // Clearing both lists together keeps them the same length and index-aligned after a
        // reload. Without the clears, a second call would append a duplicate of every row.
        arrayList.clear();
        arrayListItemNames.clear();

        // A new helper is built from the current context on each call; the previous one was
        // already closed at the end of the last call.
        databaseHelper = new DatabaseHelper7(getContext());

        try {
            // An SQLiteException here is printed and swallowed, so the query below still runs. Any
            // SQLiteException it raises is caught by the second try block.
            databaseHelper.checkAndCopyDatabase();
            databaseHelper.openDatabase();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }

        try {
            // Reads every column of every row, but only column 0 (the id) and column 1 (the
            // display name) are used. Changing the column order of a_name would therefore swap or
            // break the id and the name.
            cursor = databaseHelper.QueryData("select * from a_name");
            if (cursor != null) {

                // moveToFirst returns false on an empty result, which skips the loop. Both lists
                // then stay empty and the adapter is built with no rows.
                if (cursor.moveToFirst()) {
                    do {

                        // Each row yields one Item for the adapter and, in the same iteration, one
                        // name string for the tap handler, which keeps the two lists aligned. For
                        // example, a table with three rows gives both lists size 3, with indexes 0
                        // to 2 matching.
                        Item item = new Item();
                        item.setId(cursor.getString(0));
                        item.setName(cursor.getString(1));
                        arrayList.add(item);
                        // Column 1 is read a second time for the plain name list; the Item keeps
                        // its own copy for display.
                        arrayListItemNames.add(cursor.getString(1));

                    }
                    while (cursor.moveToNext());
                }
            }
            // The cursor and the helper are closed once every row has been copied into memory;
            // nothing after this point reads the database.
            cursor.close();
            databaseHelper.close();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }

        // The default LinearLayoutManager lays the items out as a single vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Created only after the query, so it receives the fully loaded list. The tap handler
        // assumes the position it receives indexes arrayList, and therefore also
        // arrayListItemNames.
        adapter = new ItemAdapter(getActivity(), arrayList);
        adapter.setOnTapListener(new OnTapListener() {
            @Override
            public void OnTapView(int position) {

                // Each category maps to a fixed range of status rows
                switch (position) {
                    // Example: position 0 gives myPosition 1 and ids 1 to 50, a count of 50 - 1 +
                    // 1 = 50.
                    case 0:
                        // These six locals are declared in case 0 but are in scope in every later
                        // case of this switch, which is why the later cases assign them without
                        // redeclaring. Java's definite-assignment rule carries no value across
                        // case labels, so each case must assign all six before the call.
                        int myPosition = position + 1;
                        int statusId = 1;
                        // The title comes from the names list rather than the Item, trimmed of
                        // surrounding whitespace. get throws IndexOutOfBoundsException if a_name
                        // returned fewer than position + 1 rows.
                        String myStringItemName = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber = 50;
                        int firstValue = 1;
                        int displayTotalStatusNo = 50;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        // Only this case logs. The "statusId" label prints firstValue, which here
                        // equals statusId (both are 1).
                        Log.d("MyData", " myPosition " + myPosition + " statusId " + firstValue + " myStringItemName " + myStringItemName + " totalStatusNumber " + totalStatusNumber + " firstValue " + firstValue + " displayTotalStatusNo " + displayTotalStatusNo);
                        break;

                    // Position 1 continues directly after case 0: ids 51 to 100, count 50.
                    case 1:
                        myPosition = position + 1;
                        statusId = 51;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 100;
                        firstValue = 51;
                        displayTotalStatusNo = 50;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 2:
                        myPosition = position + 1;
                        statusId = 101;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 150;
                        firstValue = 101;
                        displayTotalStatusNo = 50;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 3:
                        myPosition = position + 1;
                        statusId = 151;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        // Blocks differ in size. Position 3 ends at id 185, so its count is 185 -
                        // 151 + 1 = 35 rather than 50.
                        totalStatusNumber = 185;
                        firstValue = 151;
                        displayTotalStatusNo = 35;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 4:
                        myPosition = position + 1;
                        statusId = 186;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 250;
                        firstValue = 186;
                        // The largest block of the fifty: 186 to 250 inclusive is 65 ids.
                        displayTotalStatusNo = 65;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 5:
                        myPosition = position + 1;
                        statusId = 251;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 300;
                        firstValue = 251;
                        displayTotalStatusNo = 50;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 6:
                        myPosition = position + 1;
                        statusId = 301;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 320;
                        firstValue = 301;
                        displayTotalStatusNo = 20;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 7:
                        myPosition = position + 1;
                        statusId = 321;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 355;
                        firstValue = 321;
                        displayTotalStatusNo = 35;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 8:
                        myPosition = position + 1;
                        statusId = 356;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 373;
                        firstValue = 356;
                        // Position 8 covers ids 356 to 373, which is 373 - 356 + 1 = 18 rows.
                        displayTotalStatusNo = 18;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 9:
                        myPosition = position + 1;
                        statusId = 374;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 420;
                        firstValue = 374;
                        displayTotalStatusNo = 47;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 10:
                        myPosition = position + 1;
                        statusId = 421;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 450;
                        firstValue = 421;
                        displayTotalStatusNo = 30;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 11:
                        myPosition = position + 1;
                        statusId = 451;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 488;
                        firstValue = 451;
                        displayTotalStatusNo = 38;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 12:
                        myPosition = position + 1;
                        statusId = 489;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 515;
                        firstValue = 489;
                        displayTotalStatusNo = 27;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 13:
                        myPosition = position + 1;
                        statusId = 516;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 555;
                        firstValue = 516;
                        displayTotalStatusNo = 40;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 14:
                        myPosition = position + 1;
                        statusId = 556;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 605;
                        firstValue = 556;
                        displayTotalStatusNo = 50;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 15:
                        myPosition = position + 1;
                        statusId = 606;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 645;
                        firstValue = 606;
                        displayTotalStatusNo = 40;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 16:
                        myPosition = position + 1;
                        statusId = 646;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 670;
                        firstValue = 646;
                        displayTotalStatusNo = 25;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 17:
                        myPosition = position + 1;
                        statusId = 671;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 688;
                        firstValue = 671;
                        displayTotalStatusNo = 18;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 18:
                        myPosition = position + 1;
                        statusId = 689;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 702;
                        firstValue = 689;
                        // Position 18 covers ids 689 to 702, so 14 rows.
                        displayTotalStatusNo = 14;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 19:
                        myPosition = position + 1;
                        statusId = 703;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 730;
                        firstValue = 703;
                        displayTotalStatusNo = 28;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 20:
                        myPosition = position + 1;
                        statusId = 731;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 756;
                        firstValue = 731;
                        displayTotalStatusNo = 26;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 21:
                        myPosition = position + 1;
                        statusId = 757;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 804;
                        firstValue = 757;
                        displayTotalStatusNo = 48;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 22:
                        myPosition = position + 1;
                        statusId = 805;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 840;
                        firstValue = 805;
                        displayTotalStatusNo = 36;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 23:
                        myPosition = position + 1;
                        statusId = 841;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 862;
                        firstValue = 841;
                        displayTotalStatusNo = 22;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 24:
                        myPosition = position + 1;
                        statusId = 863;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 879;
                        firstValue = 863;
                        displayTotalStatusNo = 17;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 25:
                        myPosition = position + 1;
                        statusId = 880;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 910;
                        firstValue = 880;
                        displayTotalStatusNo = 31;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 26:
                        myPosition = position + 1;
                        statusId = 911;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 935;
                        firstValue = 911;
                        displayTotalStatusNo = 25;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 27:
                        myPosition = position + 1;
                        statusId = 936;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 957;
                        firstValue = 936;
                        displayTotalStatusNo = 22;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 28:
                        myPosition = position + 1;
                        statusId = 958;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 972;
                        firstValue = 958;
                        displayTotalStatusNo = 15;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 29:
                        myPosition = position + 1;
                        statusId = 973;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 998;
                        firstValue = 973;
                        displayTotalStatusNo = 26;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 30:
                        myPosition = position + 1;
                        // Ids cross 1000 here with no change in scheme: 999 to 1015 gives 17 rows.
                        statusId = 999;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 1015;
                        firstValue = 999;
                        displayTotalStatusNo = 17;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 31:
                        myPosition = position + 1;
                        statusId = 1016;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 1036;
                        firstValue = 1016;
                        displayTotalStatusNo = 21;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 32:
                        myPosition = position + 1;
                        statusId = 1037;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 1058;
                        firstValue = 1037;
                        displayTotalStatusNo = 22;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 33:
                        myPosition = position + 1;
                        statusId = 1059;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 1082;
                        firstValue = 1059;
                        displayTotalStatusNo = 24;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 34:
                        myPosition = position + 1;
                        statusId = 1083;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 1098;
                        firstValue = 1083;
                        displayTotalStatusNo = 16;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 35:
                        myPosition = position + 1;
                        statusId = 1099;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 1129;
                        firstValue = 1099;
                        displayTotalStatusNo = 31;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 36:
                        myPosition = position + 1;
                        statusId = 1130;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 1144;
                        firstValue = 1130;
                        displayTotalStatusNo = 15;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 37:
                        myPosition = position + 1;
                        statusId = 1145;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 1167;
                        firstValue = 1145;
                        displayTotalStatusNo = 23;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 38:
                        myPosition = position + 1;
                        statusId = 1168;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 1193;
                        firstValue = 1168;
                        displayTotalStatusNo = 26;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 39:
                        myPosition = position + 1;
                        statusId = 1194;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 1231;
                        firstValue = 1194;
                        displayTotalStatusNo = 38;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    // When changing any block's bounds, also shift the first id of the following
                    // case. Otherwise the blocks overlap or leave ids uncovered.
                    case 40:
                        myPosition = position + 1;
                        statusId = 1232;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 1246;
                        firstValue = 1232;
                        displayTotalStatusNo = 15;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 41:
                        myPosition = position + 1;
                        statusId = 1247;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 1274;
                        firstValue = 1247;
                        displayTotalStatusNo = 28;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 42:
                        myPosition = position + 1;
                        statusId = 1275;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 1293;
                        firstValue = 1275;
                        displayTotalStatusNo = 19;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 43:
                        myPosition = position + 1;
                        statusId = 1294;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 1341;
                        firstValue = 1294;
                        displayTotalStatusNo = 48;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 44:
                        myPosition = position + 1;
                        statusId = 1342;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 1372;
                        firstValue = 1342;
                        displayTotalStatusNo = 31;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 45:
                        myPosition = position + 1;
                        statusId = 1373;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 1411;
                        firstValue = 1373;
                        displayTotalStatusNo = 39;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 46:
                        myPosition = position + 1;
                        statusId = 1412;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 1441;
                        firstValue = 1412;
                        displayTotalStatusNo = 30;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 47:
                        myPosition = position + 1;
                        statusId = 1442;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 1454;
                        firstValue = 1442;
                        // The smallest block: 1442 to 1454 inclusive is 13 ids.
                        displayTotalStatusNo = 13;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 48:
                        myPosition = position + 1;
                        statusId = 1455;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        totalStatusNumber = 1478;
                        firstValue = 1455;
                        displayTotalStatusNo = 24;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    case 49:
                        myPosition = position + 1;
                        statusId = 1479;
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        // The last block ends at id 1509; rows in aq_lists beyond that id cannot
                        // be reached from this tab.
                        totalStatusNumber = 1509;
                        firstValue = 1479;
                        displayTotalStatusNo = 31;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;

                    // Reached for any position outside 0 to 49, for example a 51st row in a_name.
                    // No screen opens in that case.
                    default:
                        Toast.makeText(getContext(), "You select a wrong choice.", Toast.LENGTH_LONG).show();
                }
            }
        });


        // Runs on every load. Setting a new adapter replaces the previous one together with its
        // tap listener.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Packs one category's id block into an Intent for StatusView6 and starts that screen. The
     * receiving screen reads the values by these extra keys, so a renamed key must match on both
     * sides. The parameter totalNumberOfStatus carries the block's last id, not a count.
     */
    private void statusLoadingFunction(int myPosition, int statusId, String myStringItemName, int totalNumberOfStatus, int firstValue, int displayTotalStatusNo) {
        Intent i = new Intent(getContext(), StatusView6.class);

        // catId is 1-based: tapped position 0 sends 1.
        i.putExtra("catId", myPosition);
        i.putExtra("statusId", statusId);
        // The table name is the same for every category; only the id range differs between taps.
        i.putExtra("tableName", "aq_lists");
        i.putExtra("tvForShimmerTitle", myStringItemName);
        // This carries the block's last id, for example 185 for position 3. The count for that
        // block travels separately as displayTotalStatusNo (35).
        i.putExtra("tvTotalStatusNumber", totalNumberOfStatus);
        // Always equal to statusId, since every case passes the same first id in both arguments.
        i.putExtra("firstValue", firstValue);
        i.putExtra("displayTotalStatusNo", displayTotalStatusNo);

        // Starting an activity from a fragment requires the fragment to be attached to an activity
        // when the tap arrives.
        startActivity(i);
    }
}
