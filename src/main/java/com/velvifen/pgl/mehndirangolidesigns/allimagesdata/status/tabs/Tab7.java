/*
 * Shows a scrolling list of categories read from the sheroshayari_cat table of a database that
 * DatabaseHelper7 prepares and opens, and opens StatusView5 when a category is tapped.
 * onCreateView inflates the layout, requests a banner ad and then calls loadDatabase. loadDatabase
 * fills two parallel lists from the query, builds the adapter and attaches a tap listener. The
 * listener maps each tapped position to a hard-coded range of ids and passes it to
 * statusLoadingFunction, which sends the range, the category name and the table name
 * sheroshayari_shayari as Intent extras. Positions 0 to 29 have ranges; any other position shows a
 * toast instead.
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
import com.velvifen.pgl.mehndirangolidesigns.status.displaystatus.StatusView5;

import java.util.ArrayList;

public class Tab7 extends Fragment {

    private RecyclerView recyclerView;
    private ItemAdapter adapter;
    /**
     * Adapter rows; kept index-aligned with arrayListItemNames because each loop iteration appends
     * to both lists.
     */
    private ArrayList<Item> arrayList = new ArrayList<>();

    /**
     * Names by position, read by the tap listener to give the next screen its title.
     */
    private ArrayList<String> arrayListItemNames = new ArrayList<>();

    AdView mAdView;

    /**
     * Created again on every loadDatabase call; the cursor holds the category query until it is
     * closed after the loop.
     */
    private DatabaseHelper7 databaseHelper;
    private Cursor cursor;
    String result = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the same layout as the other status tabs; attachToRoot is false so that the
        // fragment manager adds the view itself.
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.tabs_whatsapp, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mAdView = (AdView)view.findViewById(R.id.adView);
        // An empty builder gives a request with default settings; loading runs asynchronously and
        // does not hold back the list setup.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The list is filled synchronously here, so the view returned below already has its
        // adapter.
        loadDatabase();
        return view;
    }


    /**
     * Clears, reloads and rebinds everything. Calling it again replaces the adapter and listener
     * rather than adding rows to the old ones, because both lists are cleared first.
     */
    public void loadDatabase(){
        arrayList.clear();
        arrayListItemNames.clear();
        databaseHelper = new DatabaseHelper7(getContext());
        // Failures in preparing or opening the database are printed and swallowed; the query is
        // attempted regardless.
        try {
            databaseHelper.checkAndCopyDatabase();
            databaseHelper.openDatabase();
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }

        try {
            // No ORDER BY: the position a user taps is the row's place in SQLite's result order,
            // and every case below assumes that order.
            cursor = databaseHelper.QueryData("select * from sheroshayari_cat");

            // An empty result makes moveToFirst false, so nothing is added and the adapter shows
            // no rows.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Item item = new Item();
                    // Column 0 becomes the id and column 1 the name; the name is also copied into
                    // the parallel list.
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
        // The adapter is handed the list filled just above, not a copy made here.
        adapter = new ItemAdapter(getActivity(), arrayList);
        // Only the position arrives from the adapter; the name is fetched from arrayListItemNames
        // by that same index.
        adapter.setOnTapListener(new OnTapListener() {
            @Override
            public void OnTapView(int position) {

                // Each category position maps to its own range of status ids in the table.
                switch (position) {
                    // Written out with named locals: catId 1, ids 1 through 200, firstValue equal
                    // to the start id, and a displayed count of 200 − 1 + 1 = 200.
                    case 0:
                        final int myPosition = position + 1;
                        final String myStringItemName = arrayListItemNames.get(position).toString().trim();
                        final int statusId = 1;
                        final int totalStatusNumber = 200;
                        final int firstValue = 1;
                        final int displayTotalStatusNo = 200;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        // Debug output for position 0 only; the other cases log nothing.
                        Log.d("MyData", " myPosition " + myPosition + " statusId " + statusId
                                + " myStringItemName " + myStringItemName + " totalStatusNumber " + totalStatusNumber + " firstValue " + firstValue
                                + " displayTotalStatusNo " + displayTotalStatusNo);
                        break;
                    // Argument order is catId, start id, title, end id, firstValue (always equal
                    // to the start id) and count. Here 300 − 201 + 1 = 100.
                    case 1:
                        final String myStringItemName1 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 201, myStringItemName1, 300, 201, 100);
                        break;
                    case 2:
                        final String myStringItemName2 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 301, myStringItemName2, 400, 301, 100);
                        break;
                    case 3:
                        final String myStringItemName3 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 401, myStringItemName3, 487, 401, 87);
                        break;
                    // Counts are not capped at 100: 590 − 488 + 1 = 103 for catId 5.
                    case 4:
                        final String myStringItemName4 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 488, myStringItemName4, 590, 488, 103);
                        break;
                    case 5:
                        final String myStringItemName5 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 591, myStringItemName5, 691, 591, 101);
                        break;
                    case 6:
                        final String myStringItemName6 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 692, myStringItemName6, 790, 692, 99);
                        break;
                    case 7:
                        final String myStringItemName7 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 791, myStringItemName7, 900, 791, 110);
                        break;
                    // 996 − 901 + 1 = 96 ids for catId 9.
                    case 8:
                        final String myStringItemName8 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 901, myStringItemName8, 996, 901, 96);
                        break;
                    // catId 10 covers only 997 to 1015, so its count is 19.
                    case 9:
                        final String myStringItemName9 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 997, myStringItemName9, 1015, 997, 19);
                        break;
                    case 10:
                        final String myStringItemName10 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 1016, myStringItemName10, 1115, 1016, 100);
                        break;
                    case 11:
                        final String myStringItemName11 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 1116, myStringItemName11, 1215, 1116, 100);
                        break;
                    case 12:
                        final String myStringItemName12 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 1216, myStringItemName12, 1277, 1216, 62);
                        break;
                    case 13:
                        final String myStringItemName13 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 1278, myStringItemName13, 1328, 1278, 51);
                        break;
                    case 14:
                        final String myStringItemName14 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 1329, myStringItemName14, 1397, 1329, 69);
                        break;
                    // Trace for catId 16: the start is 1399, the end is 1459, and the count is
                    // 1459 − 1399 + 1 = 61.
                    case 15:
                        final String myStringItemName15 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 1399, myStringItemName15, 1459, 1399, 61);
                        break;
                    case 16:
                        final String myStringItemName16 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 1460, myStringItemName16, 1521, 1460, 62);
                        break;
                    case 17:
                        final String myStringItemName17 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 1522, myStringItemName17, 1544, 1522, 23);
                        break;
                    case 18:
                        final String myStringItemName18 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 1545, myStringItemName18, 1613, 1545, 69);
                        break;
                    case 19:
                        final String myStringItemName19 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 1614, myStringItemName19, 1650, 1614, 37);
                        break;
                    case 20:
                        final String myStringItemName20 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 1651, myStringItemName20, 1699, 1651, 49);
                        break;
                    case 21:
                        final String myStringItemName21 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 1700, myStringItemName21, 1720, 1700, 21);
                        break;
                    case 22:
                        final String myStringItemName22 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 1721, myStringItemName22, 1789, 1721, 69);
                        break;
                    // Smallest range in this tab: 1804 − 1790 + 1 = 15 ids for catId 24.
                    case 23:
                        final String myStringItemName23 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 1790, myStringItemName23, 1804, 1790, 15);
                        break;
                    case 24:
                        final String myStringItemName24 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 1805, myStringItemName24, 1864, 1805, 60);
                        break;
                    case 25:
                        final String myStringItemName25 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 1865, myStringItemName25, 1903, 1865, 39);
                        break;
                    case 26:
                        final String myStringItemName26 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 1904, myStringItemName26, 1935, 1904, 32);
                        break;
                    case 27:
                        final String myStringItemName27 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 1936, myStringItemName27, 1965, 1936, 30);
                        break;
                    case 28:
                        final String myStringItemName28 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 1966, myStringItemName28, 2001, 1966, 36);
                        break;
                    // Last mapped position. catId 30 spans 2002 to 2040, which gives 39 ids; a
                    // table with exactly 30 rows reaches every case.
                    case 29:
                        final String myStringItemName29 = arrayListItemNames.get(position).toString().trim();
                        statusLoadingFunction(position+1, 2002, myStringItemName29, 2040, 2002, 39);
                        break;
                    // Any position from 30 upward lands here, shows a toast and opens nothing.
                    default:
                        Toast.makeText(getContext(), "You select a wrong choice.", Toast.LENGTH_LONG).show();
                        break;

                }
            }
        });

        // The list's bounds do not depend on its contents, so RecyclerView can skip re-measuring
        // when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Starts StatusView5 for the chosen category with seven extras. The table name is fixed, so
     * only the title and the numeric range change from one category to the next.
     */
    private void statusLoadingFunction(int catId, int statusId, String tvForShimmerTitle, int tvTotalStatusNumber, int firstValue, int displayTotalStatusNo){
        Intent intent = new Intent(getContext(), StatusView5.class);
        intent.putExtra("catId", catId);
        intent.putExtra("statusId", statusId);
        // Categories come from sheroshayari_cat, but the extra names a different table,
        // sheroshayari_shayari.
        intent.putExtra("tableName", "sheroshayari_shayari");
        intent.putExtra("tvForShimmerTitle", tvForShimmerTitle);
        intent.putExtra("tvTotalStatusNumber", tvTotalStatusNumber);
        intent.putExtra("firstValue", firstValue);
        intent.putExtra("displayTotalStatusNo", displayTotalStatusNo);
        // Launched from the fragment, so the hosting activity stays beneath StatusView5 in the
        // task.
        startActivity(intent);
    }
}
