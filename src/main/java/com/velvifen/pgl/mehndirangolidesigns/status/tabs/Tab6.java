/*
 * Shows the category names read from the "Hindi" table under an ad view, and opens StatusView4 for
 * a tapped category with that category's hard-coded range of numbers. onCreateView inflates the
 * layout, starts the ad request and calls loadDatabase. loadDatabase copies and opens the database
 * through DatabaseHelper7, reads the rows into two index-aligned lists, and attaches a new
 * ItemAdapter with a tap listener to the RecyclerView. The listener maps positions 0 to 16 to
 * fixed values and passes them to statusLoadingFunction, which puts them into an Intent with the
 * table name "Hindistatus" and starts the screen. Any other position only shows a toast.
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
import com.velvifen.pgl.mehndirangolidesigns.status.displaystatus.StatusView4;

import java.util.ArrayList;

/**
 * Keeps the loaded rows between onCreateView and later taps. The tap listener reads
 * arrayListItemNames by position, so that list must stay filled while the list is on screen.
 */
public class Tab6 extends Fragment {

    private RecyclerView recyclerView;
    private ItemAdapter adapter;
    /**
     * Holds one Item per database row, built from column 0 as id and column 1 as name, in cursor
     * order.
     */
    private ArrayList<Item> arrayList = new ArrayList<>();
    /**
     * Holds the names in the same order as arrayList, so index i here is the name of the row at
     * adapter position i. The tap handler looks up each title through this list.
     */
    private ArrayList<String> arrayListItemNames = new ArrayList<>();
    /**
     * Reassigned on every load; on the normal path it is closed before loadDatabase returns.
     */
    private Cursor cursor;
    private DatabaseHelper7 databaseHelper;
    String result = "";
    AdView mAdView;


    public Tab6() {

        // Required empty public constructor

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. The layout must contain both recycler_view and adView, which are looked up next.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.tabs_whatsapp, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        mAdView = rootView.findViewById(R.id.adView);
        // The request is built with default settings. loadAd fetches in the background and does
        // not hold up the list loading that follows.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // This runs on every view creation; loadDatabase clears the two list fields first, so a
        // view recreated on the same instance shows each name once.
        loadDatabase();
        return rootView;
    }


    /**
     * Rebuilds the list contents and installs a fresh adapter and tap listener. recyclerView must
     * already be set, which is why onCreateView calls this only after findViewById.
     */
    public void loadDatabase() {
        arrayList.clear();
        arrayListItemNames.clear();

        // A new helper is created on every load. The copy check runs before the open so that a
        // database file exists before it is opened.
        databaseHelper = new DatabaseHelper7(getContext());
        try {
            databaseHelper.checkAndCopyDatabase();
            databaseHelper.openDatabase();
        } catch (SQLiteException sqle) {
            sqle.printStackTrace();
        }

        try {
            cursor = databaseHelper.QueryData("select * from Hindi");

            // moveToFirst returns false for an empty result, so no rows are added and the adapter
            // is built over an empty list.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Item m = new Item();
                    m.setId(cursor.getString(0));
                    m.setName(cursor.getString(1));
                    arrayList.add(m);
                    // Added in the same iteration as the Item, which keeps both lists the same
                    // length and aligned by index.
                    arrayListItemNames.add(cursor.getString(1));

                } while (cursor.moveToNext());

            }
            // The cursor and helper are closed before the adapter is built, because the rows have
            // already been copied into the two lists.
            cursor.close();
            databaseHelper.close();
        } catch (SQLiteException throwables) {
            throwables.printStackTrace();
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Created after the query so it starts with the rows just read. Each load replaces the
        // previous adapter and its listener.
        adapter = new ItemAdapter(getActivity(), arrayList);
        adapter.setOnTapListener(new OnTapListener() {
            @Override
            public void OnTapView(int position) {

                // Each case hard-codes one category's block. For position 1: catId is 2, statusId
                // and firstValue are 184, total is 300, and display is 300 − 184 + 1 = 117. In
                // every case here statusId equals firstValue and display equals total − firstValue
                // + 1. Each block also starts one after the previous total, so together the blocks
                // cover 1 to 1160 with no gaps.
                switch (position) {

                    case 0:
                        int myPosition1 = position + 1;
                        // Requires a name at this position. The position comes from the adapter
                        // built over arrayList, which has the same length as this list.
                        String myStringItemName1 = arrayListItemNames.get(position).toString().trim();
                        int statusId1 = 1, firstValue1 =1  , totalStatusNumber1 = 183, displayTotalStatusNo1 = 183;
                        statusLoadingFunction(myPosition1, statusId1, myStringItemName1, totalStatusNumber1, firstValue1, displayTotalStatusNo1);

                        // Only position 0 logs its values; the other cases open the screen without
                        // logging.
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
                        int statusId2 = 184, firstValue2 = 184,  totalStatusNumber2 = 300, displayTotalStatusNo2 = 117;
                        statusLoadingFunction(myPosition2, statusId2, myStringItemName2, totalStatusNumber2, firstValue2, displayTotalStatusNo2);
                        break;

                    case 2:
                        int myPosition3 = position + 1;
                        String myStringItemName3 = arrayListItemNames.get(position).toString().trim();
                        int statusId3 = 301, firstValue3 = 301,  totalStatusNumber3 = 389, displayTotalStatusNo3 = 89;
                        statusLoadingFunction(myPosition3, statusId3, myStringItemName3, totalStatusNumber3, firstValue3, displayTotalStatusNo3);
                        break;

                    case 3:
                        int myPosition4 = position + 1;
                        String myStringItemName4 = arrayListItemNames.get(position).toString().trim();
                        int statusId4 = 390, firstValue4 = 390,  totalStatusNumber4 = 479, displayTotalStatusNo4 = 90;
                        statusLoadingFunction(myPosition4, statusId4, myStringItemName4, totalStatusNumber4, firstValue4, displayTotalStatusNo4);
                        break;

                    case 4:
                        int myPosition5 = position + 1;
                        String myStringItemName5 = arrayListItemNames.get(position).toString().trim();
                        int statusId5 = 480, firstValue5 = 480,  totalStatusNumber5 = 541, displayTotalStatusNo5 = 62;
                        statusLoadingFunction(myPosition5, statusId5, myStringItemName5, totalStatusNumber5, firstValue5, displayTotalStatusNo5);
                        break;

                    case 5:
                        int myPosition6 = position + 1;
                        String myStringItemName6 = arrayListItemNames.get(position).toString().trim();
                        int statusId6 = 542, firstValue6 = 542, totalStatusNumber6 = 587, displayTotalStatusNo6 = 46;
                        statusLoadingFunction(myPosition6, statusId6, myStringItemName6, totalStatusNumber6, firstValue6, displayTotalStatusNo6);
                        break;

                    case 6:
                        int myPosition7 = position + 1;
                        String myStringItemName7 = arrayListItemNames.get(position).toString().trim();
                        int statusId7 = 588, firstValue7 = 588, totalStatusNumber7 = 658, displayTotalStatusNo7 = 71;
                        statusLoadingFunction(myPosition7, statusId7, myStringItemName7, totalStatusNumber7, firstValue7, displayTotalStatusNo7);
                        break;

                    case 7:
                        int myPosition8 = position + 1;
                        String myStringItemName8 = arrayListItemNames.get(position).toString().trim();
                        int statusId8 = 659, firstValue8 = 659, totalStatusNumber8 = 696, displayTotalStatusNo8 = 38;
                        statusLoadingFunction(myPosition8, statusId8, myStringItemName8, totalStatusNumber8, firstValue8, displayTotalStatusNo8);
                        break;

                    case 8:
                        int myPosition9 = position + 1;
                        String myStringItemName9 = arrayListItemNames.get(position).toString().trim();
                        int statusId9 = 697, firstValue9 = 697, totalStatusNumber9 = 786, displayTotalStatusNo9 = 90;
                        statusLoadingFunction(myPosition9, statusId9, myStringItemName9, totalStatusNumber9, firstValue9, displayTotalStatusNo9);
                        break;

                    case 9:
                        int myPosition10 = position + 1;
                        String myStringItemName10 = arrayListItemNames.get(position).toString().trim();
                        int statusId10 = 787, firstValue10 = 787, totalStatusNumber10 = 904, displayTotalStatusNo10 = 118;
                        statusLoadingFunction(myPosition10, statusId10, myStringItemName10, totalStatusNumber10, firstValue10, displayTotalStatusNo10);
                        break;

                    case 10:
                        int myPosition11 = position + 1;
                        String myStringItemName11 = arrayListItemNames.get(position).toString().trim();
                        int statusId11 = 905, firstValue11 = 905, totalStatusNumber11 = 964, displayTotalStatusNo11 = 60;
                        statusLoadingFunction(myPosition11, statusId11, myStringItemName11, totalStatusNumber11, firstValue11, displayTotalStatusNo11);
                        break;

                    case 11:
                        int myPosition12 = position + 1;
                        String myStringItemName12 = arrayListItemNames.get(position).toString().trim();
                        int statusId12 = 965, firstValue12 = 965, totalStatusNumber12 = 997, displayTotalStatusNo12 = 33;
                        statusLoadingFunction(myPosition12, statusId12, myStringItemName12, totalStatusNumber12, firstValue12, displayTotalStatusNo12);
                        break;

                    case 12:
                        int myPosition13 = position + 1;
                        String myStringItemName13 = arrayListItemNames.get(position).toString().trim();
                        int statusId13 = 998, firstValue13 = 998, totalStatusNumber13 = 1041, displayTotalStatusNo13 = 44;
                        statusLoadingFunction(myPosition13, statusId13, myStringItemName13, totalStatusNumber13, firstValue13, displayTotalStatusNo13);
                        break;

                    case 13:
                        int myPosition14 = position + 1;
                        String myStringItemName14 = arrayListItemNames.get(position).toString().trim();
                        int statusId14 = 1042, firstValue14 = 1042, totalStatusNumber14 = 1089, displayTotalStatusNo14 = 48;
                        statusLoadingFunction(myPosition14, statusId14, myStringItemName14, totalStatusNumber14, firstValue14, displayTotalStatusNo14);
                        break;

                    case 14:
                        int myPosition15 = position + 1;
                        String myStringItemName15 = arrayListItemNames.get(position).toString().trim();
                        int statusId15 = 1090, firstValue15 = 1090, totalStatusNumber15 = 1124, displayTotalStatusNo15 = 35;
                        statusLoadingFunction(myPosition15, statusId15, myStringItemName15, totalStatusNumber15, firstValue15, displayTotalStatusNo15);
                        break;

                    case 15:
                        int myPosition16 = position + 1;
                        String myStringItemName16 = arrayListItemNames.get(position).toString().trim();
                        int statusId16 = 1125, firstValue16 = 1125, totalStatusNumber16 = 1140, displayTotalStatusNo16 = 16;
                        statusLoadingFunction(myPosition16, statusId16, myStringItemName16, totalStatusNumber16, firstValue16, displayTotalStatusNo16);
                        break;

                    case 16:
                        int myPosition17 = position + 1;
                        String myStringItemName17 = arrayListItemNames.get(position).toString().trim();
                        int statusId17 = 1141, firstValue17 = 1141, totalStatusNumber17 = 1160, displayTotalStatusNo17 = 20;
                        statusLoadingFunction(myPosition17, statusId17, myStringItemName17, totalStatusNumber17, firstValue17, displayTotalStatusNo17);
                        break;

                    // Positions above 16 have no block defined, so a tap there shows a toast and
                    // starts nothing.
                    default:
                        Toast.makeText(getContext(), "You select a wrong choice.", Toast.LENGTH_LONG).show();
                        break;
                }
            }
        });
        // Declares that the RecyclerView's own size does not depend on the adapter contents, so
        // item changes do not force a re-measure of the whole view.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Puts one category block into an Intent for StatusView4 and starts it. catId is the 1-based
     * row position, tvForShimmerTitle is the trimmed row name, and tableName is always
     * "Hindistatus", not the "Hindi" table used for the list.
     */
    private void statusLoadingFunction(int catId, int statusId, String tvForShimmerTitle, int tvTotalStatusNumber
            , int firstValue, int displayTotalStatusNo) {
        Intent intent = new Intent(getContext(), StatusView4.class);
        intent.putExtra("catId", catId);
        intent.putExtra("statusId", statusId);
        intent.putExtra("tableName", "Hindistatus");
        intent.putExtra("tvForShimmerTitle", tvForShimmerTitle);
        intent.putExtra("tvTotalStatusNumber", tvTotalStatusNumber);
        intent.putExtra("firstValue", firstValue);
        intent.putExtra("displayTotalStatusNo", displayTotalStatusNo);
        // This runs from a tap, so the fragment must still be attached to an activity for
        // getContext and startActivity to succeed.
        startActivity(intent);
    }

}
