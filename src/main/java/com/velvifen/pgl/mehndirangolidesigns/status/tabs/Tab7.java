/*
 * Lists the rows of the "sheroshayari_cat" table under an ad view, and opens StatusView5 for a
 * tapped row with that row's hard-coded block of numbers and the table name
 * "sheroshayari_shayari". onCreateView inflates the same tabs_whatsapp layout as Tab6, starts the
 * ad request and calls loadDatabase. loadDatabase copies and opens the database through
 * DatabaseHelper7, reads the rows into two index-aligned lists, and attaches a new ItemAdapter
 * with a tap listener to the RecyclerView. The listener maps positions 0 to 29 to fixed values and
 * passes them to statusLoadingFunction, which builds and starts the Intent; any other position
 * shows a toast. The structure follows Tab6; only the tables, the target screen and the thirty
 * blocks differ.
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
import com.velvifen.pgl.mehndirangolidesigns.status.displaystatus.StatusView5;

import java.util.ArrayList;

/**
 * Stores the rows read by loadDatabase so the tap listener can use them later. arrayListItemNames
 * must stay filled and aligned with the adapter's rows for as long as taps can arrive.
 */
public class Tab7 extends Fragment {

    private RecyclerView recyclerView;
    private ItemAdapter adapter;
    /**
     * Holds one Item per row of "sheroshayari_cat", with column 0 as id and column 1 as name, in
     * cursor order.
     */
    private ArrayList<Item> arrayList = new ArrayList<>();
    /**
     * Holds the row names in the same order as arrayList, so the tap handler can fetch the title
     * for adapter position p with get(p).
     */
    private ArrayList<String> arrayListItemNames = new ArrayList<>();
    private Cursor cursor;
    /**
     * Replaced by a new helper on every load. It is closed inside loadDatabase after the rows are
     * read, so it is not held open between loads.
     */
    private DatabaseHelper7 databaseHelper;
    String result = "";
    AdView mAdView;


    public Tab7() {

        // Required empty public constructor

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to
        // container. This is the same layout file Tab6 uses, so both tabs rely on the ids
        // recycler_view and adView.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.tabs_whatsapp, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        mAdView = rootView.findViewById(R.id.adView);
        // The ad request uses default settings, and loadAd fetches in the background. The list
        // below is filled whether or not an ad arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // This runs on every view creation; loadDatabase clears the list fields first, so a view
        // recreated on the same instance shows each row once.
        loadDatabase();
        return rootView;
    }


    /**
     * Rebuilds both lists, creates a new adapter and listener, and sets them on recyclerView.
     * recyclerView must already be assigned from the inflated layout before this runs.
     */
    public void loadDatabase() {
        arrayList.clear();
        arrayListItemNames.clear();

        // checkAndCopyDatabase runs before openDatabase so that a database file is in place before
        // it is opened.
        databaseHelper = new DatabaseHelper7(getContext());
        try {
            databaseHelper.checkAndCopyDatabase();
            databaseHelper.openDatabase();
        } catch (SQLiteException sqle) {
            sqle.printStackTrace();
        }

        try {
            cursor = databaseHelper.QueryData("select * from sheroshayari_cat");

            // The null check and moveToFirst together skip the loop when there is no cursor or no
            // rows, leaving an empty list.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Item m = new Item();
                    m.setId(cursor.getString(0));
                    m.setName(cursor.getString(1));
                    arrayList.add(m);
                    // Adding to both lists in the same iteration keeps them equal in length, so a
                    // position valid for the adapter is also valid here.
                    arrayListItemNames.add(cursor.getString(1));

                } while (cursor.moveToNext());

            }
            // The rows are already copied, so the cursor and helper can be closed before the
            // adapter is built.
            cursor.close();
            databaseHelper.close();
        } catch (SQLiteException throwables) {
            throwables.printStackTrace();
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Created after the query so its first layout shows the rows just read. Calling
        // loadDatabase again replaces both the adapter and its tap listener.
        adapter = new ItemAdapter(getActivity(), arrayList);
        adapter.setOnTapListener(new OnTapListener() {
            @Override
            public void OnTapView(int position) {

                // Each case hard-codes one row's block: catId is position + 1, statusId equals
                // firstValue, and display equals total − firstValue + 1. For position 0 that gives
                // catId 1, statusId 1, total 200 and display 200 − 1 + 1 = 200. Unlike Tab6, the
                // four ints are declared in the order statusId, total, firstValue, display, but
                // they are passed in the same argument order.
                switch (position) {

                    case 0:
                        int myPosition1 = position + 1;
                        // trim removes surrounding whitespace from the stored name before it is
                        // used as the title. The lookup needs an entry at this position, which the
                        // aligned lists provide for any row the adapter shows.
                        String myStringItemName1 = arrayListItemNames.get(position).toString().trim();
                        int statusId1 = 1, totalStatusNumber1 = 200, firstValue1 = 1, displayTotalStatusNo1 = 200;
                        statusLoadingFunction(myPosition1, statusId1, myStringItemName1, totalStatusNumber1, firstValue1, displayTotalStatusNo1);

                        // Only position 0 writes its values to the log under the tag "MyData"; no
                        // other case logs.
                        Log.d("MyData", " myPosition " + myPosition1
                                + " statusId " + statusId1
                                + " myStringItemName " + myStringItemName1
                                + " totalStatusNumber " + totalStatusNumber1
                                + " firstValue " + firstValue1
                                + " displayTotalStatusNo " + displayTotalStatusNo1);
                        break;

                    case 1:
                        int myPosition2 = position + 1;
                        String myStringItemName2 = arrayListItemNames.get(position).toString().trim();
                        // Position 1 gives catId 2, a block from 201 to 300, and display 300 − 201
                        // + 1 = 100.
                        int statusId2 = 201, totalStatusNumber2 = 300, firstValue2 = 201, displayTotalStatusNo2 = 100;
                        statusLoadingFunction(myPosition2, statusId2, myStringItemName2, totalStatusNumber2, firstValue2, displayTotalStatusNo2);
                        break;

                    case 2:
                        int myPosition3 = position + 1;
                        String myStringItemName3 = arrayListItemNames.get(position).toString().trim();
                        int statusId3 = 301, totalStatusNumber3 = 400, firstValue3 = 301, displayTotalStatusNo3 = 100;
                        statusLoadingFunction(myPosition3, statusId3, myStringItemName3, totalStatusNumber3, firstValue3, displayTotalStatusNo3);
                        break;

                    case 3:
                        int myPosition4 = position + 1;
                        String myStringItemName4 = arrayListItemNames.get(position).toString().trim();
                        // Position 3 gives catId 4, a block from 401 to 487, and display 487 − 401
                        // + 1 = 87.
                        int statusId4 = 401, totalStatusNumber4 = 487, firstValue4 = 401, displayTotalStatusNo4 = 87;
                        statusLoadingFunction(myPosition4, statusId4, myStringItemName4, totalStatusNumber4, firstValue4, displayTotalStatusNo4);
                        break;

                    case 4:
                        int myPosition5 = position + 1;
                        String myStringItemName5 = arrayListItemNames.get(position).toString().trim();
                        int statusId5 = 488, totalStatusNumber5 = 590, firstValue5 = 488, displayTotalStatusNo5 = 103;
                        statusLoadingFunction(myPosition5, statusId5, myStringItemName5, totalStatusNumber5, firstValue5, displayTotalStatusNo5);
                        break;

                    case 5:
                        int myPosition6 = position + 1;
                        String myStringItemName6 = arrayListItemNames.get(position).toString().trim();
                        int statusId6 = 591, totalStatusNumber6 = 691, firstValue6 = 591, displayTotalStatusNo6 = 101;
                        statusLoadingFunction(myPosition6, statusId6, myStringItemName6, totalStatusNumber6, firstValue6, displayTotalStatusNo6);
                        break;

                    case 6:
                        int myPosition7 = position + 1;
                        String myStringItemName7 = arrayListItemNames.get(position).toString().trim();
                        int statusId7 = 692, totalStatusNumber7 = 790, firstValue7 = 692, displayTotalStatusNo7 = 99;
                        statusLoadingFunction(myPosition7, statusId7, myStringItemName7, totalStatusNumber7, firstValue7, displayTotalStatusNo7);
                        break;

                    case 7:
                        int myPosition8 = position + 1;
                        String myStringItemName8 = arrayListItemNames.get(position).toString().trim();
                        int statusId8 = 791, totalStatusNumber8 = 900, firstValue8 = 791, displayTotalStatusNo8 = 110;
                        statusLoadingFunction(myPosition8, statusId8, myStringItemName8, totalStatusNumber8, firstValue8, displayTotalStatusNo8);
                        break;

                    case 8:
                        int myPosition9 = position + 1;
                        String myStringItemName9 = arrayListItemNames.get(position).toString().trim();
                        int statusId9 = 901, totalStatusNumber9 = 996, firstValue9 = 901, displayTotalStatusNo9 = 96;
                        statusLoadingFunction(myPosition9, statusId9, myStringItemName9, totalStatusNumber9, firstValue9, displayTotalStatusNo9);
                        break;

                    case 9:
                        int myPosition10 = position + 1;
                        String myStringItemName10 = arrayListItemNames.get(position).toString().trim();
                        // Position 9 gives catId 10, a block from 997 to 1015, and display 1015 −
                        // 997 + 1 = 19, one of the shortest blocks.
                        int statusId10 = 997, totalStatusNumber10 = 1015, firstValue10 = 997, displayTotalStatusNo10 = 19;
                        statusLoadingFunction(myPosition10, statusId10, myStringItemName10, totalStatusNumber10, firstValue10, displayTotalStatusNo10);
                        break;

                    case 10:
                        int myPosition11 = position + 1;
                        String myStringItemName11 = arrayListItemNames.get(position).toString().trim();
                        int statusId11 = 1016, totalStatusNumber11 = 1115, firstValue11 = 1016, displayTotalStatusNo11 = 100;
                        statusLoadingFunction(myPosition11, statusId11, myStringItemName11, totalStatusNumber11, firstValue11, displayTotalStatusNo11);
                        break;

                    case 11:
                        int myPosition12 = position + 1;
                        String myStringItemName12 = arrayListItemNames.get(position).toString().trim();
                        int statusId12 = 1116, totalStatusNumber12 = 1215, firstValue12 = 1116, displayTotalStatusNo12 = 100;
                        statusLoadingFunction(myPosition12, statusId12, myStringItemName12, totalStatusNumber12, firstValue12, displayTotalStatusNo12);
                        break;

                    case 12:
                        int myPosition13 = position + 1;
                        String myStringItemName13 = arrayListItemNames.get(position).toString().trim();
                        // Position 12 gives catId 13, a block from 1216 to 1277, and display 1277
                        // − 1216 + 1 = 62.
                        int statusId13 = 1216, totalStatusNumber13 = 1277, firstValue13 = 1216, displayTotalStatusNo13 = 62;
                        statusLoadingFunction(myPosition13, statusId13, myStringItemName13, totalStatusNumber13, firstValue13, displayTotalStatusNo13);
                        break;

                    case 13:
                        int myPosition14 = position + 1;
                        String myStringItemName14 = arrayListItemNames.get(position).toString().trim();
                        int statusId14 = 1278, totalStatusNumber14 = 1328, firstValue14 = 1278, displayTotalStatusNo14 = 51;
                        statusLoadingFunction(myPosition14, statusId14, myStringItemName14, totalStatusNumber14, firstValue14, displayTotalStatusNo14);
                        break;

                    case 14:
                        int myPosition15 = position + 1;
                        String myStringItemName15 = arrayListItemNames.get(position).toString().trim();
                        int statusId15 = 1329, totalStatusNumber15 = 1397, firstValue15 = 1329, displayTotalStatusNo15 = 69;
                        statusLoadingFunction(myPosition15, statusId15, myStringItemName15, totalStatusNumber15, firstValue15, displayTotalStatusNo15);
                        break;

                    case 15:
                        int myPosition16 = position + 1;
                        String myStringItemName16 = arrayListItemNames.get(position).toString().trim();
                        int statusId16 = 1399, totalStatusNumber16 = 1459, firstValue16 = 1399, displayTotalStatusNo16 = 61;
                        statusLoadingFunction(myPosition16, statusId16, myStringItemName16, totalStatusNumber16, firstValue16, displayTotalStatusNo16);
                        break;

                    case 16:
                        int myPosition17 = position + 1;
                        String myStringItemName17 = arrayListItemNames.get(position).toString().trim();
                        int statusId17 = 1460, totalStatusNumber17 = 1521, firstValue17 = 1460, displayTotalStatusNo17 = 62;
                        statusLoadingFunction(myPosition17, statusId17, myStringItemName17, totalStatusNumber17, firstValue17, displayTotalStatusNo17);
                        break;

                    case 17:
                        int myPosition18 = position + 1;
                        String myStringItemName18 = arrayListItemNames.get(position).toString().trim();
                        int statusId18 = 1522, totalStatusNumber18 = 1544, firstValue18 = 1522, displayTotalStatusNo18 = 23;
                        statusLoadingFunction(myPosition18, statusId18, myStringItemName18, totalStatusNumber18, firstValue18, displayTotalStatusNo18);
                        break;

                    case 18:
                        int myPosition19 = position + 1;
                        String myStringItemName19 = arrayListItemNames.get(position).toString().trim();
                        int statusId19 = 1545, totalStatusNumber19 = 1613, firstValue19 = 1545, displayTotalStatusNo19 = 69;
                        statusLoadingFunction(myPosition19, statusId19, myStringItemName19, totalStatusNumber19, firstValue19, displayTotalStatusNo19);
                        break;

                    case 19:
                        int myPosition20 = position + 1;
                        String myStringItemName20 = arrayListItemNames.get(position).toString().trim();
                        int statusId20 = 1614, totalStatusNumber20 = 1650, firstValue20 = 1614, displayTotalStatusNo20 = 37;
                        statusLoadingFunction(myPosition20, statusId20, myStringItemName20, totalStatusNumber20, firstValue20, displayTotalStatusNo20);
                        break;

                    case 20:
                        int myPosition21 = position + 1;
                        String myStringItemName21 = arrayListItemNames.get(position).toString().trim();
                        // Position 20 gives catId 21, a block from 1651 to 1699, and display 1699
                        // − 1651 + 1 = 49.
                        int statusId21 = 1651, totalStatusNumber21 = 1699, firstValue21 = 1651, displayTotalStatusNo21 = 49;
                        statusLoadingFunction(myPosition21, statusId21, myStringItemName21, totalStatusNumber21, firstValue21, displayTotalStatusNo21);
                        break;

                    case 21:
                        int myPosition22 = position + 1;
                        String myStringItemName22 = arrayListItemNames.get(position).toString().trim();
                        int statusId22 = 1700, totalStatusNumber22 = 1720, firstValue22 = 1700, displayTotalStatusNo22 = 21;
                        statusLoadingFunction(myPosition22, statusId22, myStringItemName22, totalStatusNumber22, firstValue22, displayTotalStatusNo22);
                        break;

                    case 22:
                        int myPosition23 = position + 1;
                        String myStringItemName23 = arrayListItemNames.get(position).toString().trim();
                        int statusId23 = 1721, totalStatusNumber23 = 1789, firstValue23 = 1721, displayTotalStatusNo23 = 69;
                        statusLoadingFunction(myPosition23, statusId23, myStringItemName23, totalStatusNumber23, firstValue23, displayTotalStatusNo23);
                        break;

                    case 23:
                        int myPosition24 = position + 1;
                        String myStringItemName24 = arrayListItemNames.get(position).toString().trim();
                        // Position 23 gives catId 24, a block from 1790 to 1804, and display 1804
                        // − 1790 + 1 = 15, the smallest count in this switch.
                        int statusId24 = 1790, totalStatusNumber24 = 1804, firstValue24 = 1790, displayTotalStatusNo24 = 15;
                        statusLoadingFunction(myPosition24, statusId24, myStringItemName24, totalStatusNumber24, firstValue24, displayTotalStatusNo24);
                        break;

                    case 24:
                        int myPosition25 = position + 1;
                        String myStringItemName25 = arrayListItemNames.get(position).toString().trim();
                        int statusId25 = 1805, totalStatusNumber25 = 1864, firstValue25 = 1805, displayTotalStatusNo25 = 60;
                        statusLoadingFunction(myPosition25, statusId25, myStringItemName25, totalStatusNumber25, firstValue25, displayTotalStatusNo25);
                        break;

                    case 25:
                        int myPosition26 = position + 1;
                        String myStringItemName26 = arrayListItemNames.get(position).toString().trim();
                        int statusId26 = 1865, totalStatusNumber26 = 1903, firstValue26 = 1865, displayTotalStatusNo26 = 39;
                        statusLoadingFunction(myPosition26, statusId26, myStringItemName26, totalStatusNumber26, firstValue26, displayTotalStatusNo26);
                        break;

                    case 26:
                        int myPosition27 = position + 1;
                        String myStringItemName27 = arrayListItemNames.get(position).toString().trim();
                        int statusId27 = 1904, totalStatusNumber27 = 1935, firstValue27 = 1904, displayTotalStatusNo27 = 32;
                        statusLoadingFunction(myPosition27, statusId27, myStringItemName27, totalStatusNumber27, firstValue27, displayTotalStatusNo27);
                        break;

                    case 27:
                        int myPosition28 = position + 1;
                        String myStringItemName28 = arrayListItemNames.get(position).toString().trim();
                        int statusId28 = 1936, totalStatusNumber28 = 1965, firstValue28 = 1936, displayTotalStatusNo28 = 30;
                        statusLoadingFunction(myPosition28, statusId28, myStringItemName28, totalStatusNumber28, firstValue28, displayTotalStatusNo28);
                        break;

                    case 28:
                        int myPosition29 = position + 1;
                        String myStringItemName29 = arrayListItemNames.get(position).toString().trim();
                        int statusId29 = 1966, totalStatusNumber29 = 2001, firstValue29 = 1966, displayTotalStatusNo29 = 36;
                        statusLoadingFunction(myPosition29, statusId29, myStringItemName29, totalStatusNumber29, firstValue29, displayTotalStatusNo29);
                        break;

                    case 29:
                        int myPosition30 = position + 1;
                        String myStringItemName30 = arrayListItemNames.get(position).toString().trim();
                        // Position 29 is the last one handled: catId 30, a block from 2002 to
                        // 2040, and display 2040 − 2002 + 1 = 39.
                        int statusId30 = 2002, totalStatusNumber30 = 2040, firstValue30 = 2002, displayTotalStatusNo30 = 39;
                        statusLoadingFunction(myPosition30, statusId30, myStringItemName30, totalStatusNumber30, firstValue30, displayTotalStatusNo30);
                        break;

                    // A row at position 30 or beyond has no block defined, so tapping it shows
                    // this toast and starts nothing.
                    default:
                        Toast.makeText(getContext(), "You select a wrong choice.", Toast.LENGTH_LONG).show();
                        break;
                }
            }
        });
        // Declares that the RecyclerView's own size does not change with the adapter contents,
        // which lets it skip re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds the Intent for StatusView5 from one block, with catId as the 1-based row position and
     * tvForShimmerTitle as the trimmed row name. The fourth parameter is named totalNumber here
     * but is sent under the key "tvTotalStatusNumber", so the extra keys match those Tab6 sends to
     * StatusView4.
     */
    private void statusLoadingFunction(int catId, int statusId, String tvForShimmerTitle, int totalNumber
            , int firstValue, int displayTotalStatusNo) {
        Intent intent = new Intent(getContext(), StatusView5.class);
        intent.putExtra("catId", catId);
        intent.putExtra("statusId", statusId);
        // The table name is fixed to "sheroshayari_shayari" for every row and differs from the
        // "sheroshayari_cat" table used for the list; only catId and the numbers change between
        // rows.
        intent.putExtra("tableName", "sheroshayari_shayari");
        intent.putExtra("tvForShimmerTitle", tvForShimmerTitle);
        intent.putExtra("tvTotalStatusNumber", totalNumber);
        intent.putExtra("firstValue", firstValue);
        intent.putExtra("displayTotalStatusNo", displayTotalStatusNo);
        // This runs from a tap, so the fragment must still be attached to an activity for
        // getContext and startActivity to succeed.
        startActivity(intent);
    }

}
