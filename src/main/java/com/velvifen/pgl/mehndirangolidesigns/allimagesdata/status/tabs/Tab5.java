/*
 * Lists the rows of the English table from DatabaseHelper7 in a RecyclerView under a banner ad,
 * and on a tap opens StatusView3 with a block of numbers chosen by the tapped row. loadDatabase
 * fills arrayList with Items and arrayListItemNames with the same second-column texts, so one
 * index selects the same row in both lists. The tap listener switches on the position. Each of
 * positions 0 to 49 sets its own statusId, end value and display count, and passes the trimmed row
 * text as the title. Higher positions show a Toast instead. statusLoadingFunction sends these
 * values as extras with the fixed table name Englishstatus.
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
import com.velvifen.pgl.mehndirangolidesigns.status.displaystatus.StatusView3;

import java.util.ArrayList;

public class Tab5 extends Fragment {

    //Data
    private RecyclerView recyclerView;
    private ItemAdapter adapter;
    private ArrayList<Item> arrayList = new ArrayList<>();
    /**
     * Parallel to arrayList and filled from the same column 1, so the tap handler can read a row's
     * text by position.
     */
    private ArrayList<String> arrayListItemNames = new ArrayList<String>();
    String result = "";

    //Database
    private DatabaseHelper7 databaseHelper;

    /**
     * Closed inside loadDatabase once its rows are copied.
     */
    private Cursor cursor;


    /**
     * Banner from the inflated layout, loaded with a new request on each view creation.
     */
    AdView mAdView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.tabs_whatsapp, container, false);

        // Must be found before loadDatabase runs, since that method sets the adapter on it.
        recyclerView = rootView.findViewById(R.id.recycler_view);

        mAdView = (AdView) rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Runs synchronously, so the list is populated before the view is returned.
        loadDatabase();

        return rootView;
    }

    /**
     * Both lists are cleared first so that a repeated call does not duplicate rows or shift
     * indexes between the two lists.
     */
    public void loadDatabase() {
        arrayList.clear();
        arrayListItemNames.clear();


        // A new helper for each load; it is closed after the rows are read.
        databaseHelper = new DatabaseHelper7(
                getContext());

        try {
            databaseHelper.checkAndCopyDatabase();
            databaseHelper.openDatabase();


        } catch (SQLiteException e) {

            // A copy or open failure is only logged, and the query is still attempted.
            e.printStackTrace();



        }
        try {
            // Reads all columns of English; column 0 becomes the id and column 1 both the Item
            // name and the entry in arrayListItemNames.
            cursor = databaseHelper.QueryData("select * from English" );


            if (cursor != null) {
                // An empty table leaves both lists empty, so no tap can reach the switch.
                if (cursor.moveToFirst()) {
                    do {
                        Item item = new Item();
                        item.setId(cursor.getString(0));
                        item.setName(cursor.getString(1));
                        arrayList.add(item);
                        // Added in the same iteration as the Item, which keeps index i in both
                        // lists pointing at the same row.
                        arrayListItemNames.add(cursor.getString(1));

                    } while (cursor.moveToNext());
                }
            }



            cursor.close();
            // Closing here is fine because the values were copied into the lists.
            databaseHelper.close();
        } catch (SQLiteException e) {
            // On a query failure the lists keep the rows read so far and the adapter is still
            // built.
            e.printStackTrace();
        }


        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Backed by arrayList; the positions it reports are the indexes used in the switch below.
        adapter = new ItemAdapter(getActivity(), arrayList);
        adapter.setOnTapListener(new OnTapListener() {
            @Override
            public void OnTapView(int position) {

                // In every case myPosition is position + 1 and statusId equals firstValue. The
                // cases differ only in statusId, totalStatusNumber and displayTotalStatusNo. A
                // table with more than 50 rows needs a new case for each extra row, or those rows
                // fall to the default branch.
                switch (position){
                    // Position 0, the first row: statusId and firstValue are 1 and the end value
                    // is 115. The span 1 to 115 holds 115 - 1 + 1 = 115 values, the same figure
                    // passed as displayTotalStatusNo.
                    case 0: {
                        String myStringItemName;
                        // Becomes the catId extra, so the first row sends catId 1.
                        int myPosition = position +1;
                        int statusId = 1;
                        int totalStatusNumber = 115;
                        int firstValue = 1;
                        int displayTotalStatusNo = 115;

                        // Index 0 exists here because the list was filled in step with the rows
                        // the adapter shows.
                        myStringItemName = arrayListItemNames.get(position);
                        // trim removes the row text's surrounding whitespace before it becomes the
                        // tvForShimmerTitle extra.
                        String string10 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string10,
                                totalStatusNumber,firstValue, displayTotalStatusNo);

                        // Logs the values just sent, under the tag MyData; only this case logs.
                        Log.d("MyData",
                                " myPosition "+ myPosition+ " statusId " + statusId +
                                        " myStringItemName " +string10+ " totalStatusNumber "+
                                        totalStatusNumber+ " firstValue " + firstValue+
                                        " displayTotalStatusNo "+displayTotalStatusNo);
                        break;
                    }
                    // Position 1: statusId and firstValue 116, end value 185, display count 82,
                    // catId 2.
                    case 1: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 116;
                        int totalStatusNumber = 185;
                        int firstValue = 116;
                        int displayTotalStatusNo = 82;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 2: the span 198 to 308 gives 308 - 198 + 1 = 111, matching
                    // displayTotalStatusNo; catId 3.
                    case 2: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 198;
                        int totalStatusNumber = 308;
                        int firstValue = 198;
                        int displayTotalStatusNo = 111;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 3: the span 309 to 500 gives 500 - 309 + 1 = 192, the display
                    // count; catId 4.
                    case 3: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 309;
                        int totalStatusNumber = 500;
                        int firstValue = 309;
                        int displayTotalStatusNo = 192;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 4: the span 501 to 621 gives 621 - 501 + 1 = 121, the display
                    // count; catId 5.
                    case 4: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 501;
                        int totalStatusNumber = 621;
                        int firstValue = 501;
                        int displayTotalStatusNo = 121;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 5: statusId and firstValue 622, end value 748, display count 126,
                    // catId 6.
                    case 5: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 622;
                        int totalStatusNumber = 748;
                        int firstValue = 622;
                        int displayTotalStatusNo = 126;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 6: the span 749 to 799 gives 799 - 749 + 1 = 51, the display count;
                    // catId 7.
                    case 6: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 749;
                        int totalStatusNumber = 799;
                        int firstValue = 749;
                        int displayTotalStatusNo = 51;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;

                    }
                    // Position 7: the span 800 to 896 gives 896 - 800 + 1 = 97, the display count;
                    // catId 8.
                    case 7:{
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 800;
                        int totalStatusNumber = 896;
                        int firstValue = 800;
                        int displayTotalStatusNo = 97;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;

                    }
                    // Position 8: the span 897 to 931 gives 931 - 897 + 1 = 35, the display count;
                    // catId 9.
                    case 8: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 897;
                        int totalStatusNumber = 931;
                        int firstValue = 897;
                        int displayTotalStatusNo = 35;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;

                    }
                    // Position 9: the span 932 to 991 gives 991 - 932 + 1 = 60, the display count;
                    // catId 10.
                    case 9:{
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 932;
                        int totalStatusNumber = 991;
                        int firstValue = 932;
                        int displayTotalStatusNo = 60;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;

                    }
                    // Position 10: the span 992 to 1108 gives 1108 - 992 + 1 = 117, the display
                    // count; catId 11.
                    case 10: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 992;
                        int totalStatusNumber = 1108;
                        int firstValue = 992;
                        int displayTotalStatusNo = 117;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;

                    }
                    // Position 11: the span 1109 to 1172 gives 1172 - 1109 + 1 = 64, the display
                    // count; catId 12.
                    case 11: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 1109;
                        int totalStatusNumber = 1172;
                        int firstValue = 1109;
                        int displayTotalStatusNo = 64;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;

                    }
                    // Position 12: statusId and firstValue 1173, end value 1967, display count
                    // 118, catId 13.
                    case 12: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 1173;
                        int totalStatusNumber = 1967;
                        int firstValue = 1173;
                        int displayTotalStatusNo = 118;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;

                    }
                    // Position 13: the span 1968 to 1980 gives 1980 - 1968 + 1 = 13, the display
                    // count; catId 14.
                    case 13: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 1968;
                        int totalStatusNumber = 1980;
                        int firstValue = 1968;
                        int displayTotalStatusNo = 13;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;

                    }
                    // Position 14: statusId and firstValue 1981, end value 2008, display count 10,
                    // catId 15.
                    case 14: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 1981;
                        int totalStatusNumber = 2008;
                        int firstValue = 1981;
                        int displayTotalStatusNo = 10;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;

                    }
                    // Position 15: the span 2010 to 2072 gives 2072 - 2010 + 1 = 63, the display
                    // count; catId 16.
                    case 15: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 2010;
                        int totalStatusNumber = 2072;
                        int firstValue = 2010;
                        int displayTotalStatusNo = 63;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;

                    }
                    // Position 16: the span 2073 to 2137 gives 2137 - 2073 + 1 = 65, the display
                    // count; catId 17.
                    case 16: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 2073;
                        int totalStatusNumber = 2137;
                        int firstValue = 2073;
                        int displayTotalStatusNo = 65;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 17: the span 2138 to 2168 gives 2168 - 2138 + 1 = 31, the display
                    // count; catId 18.
                    case 17: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 2138;
                        int totalStatusNumber = 2168;
                        int firstValue = 2138;
                        int displayTotalStatusNo = 31;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 18: the span 2169 to 2247 gives 2247 - 2169 + 1 = 79, the display
                    // count; catId 19.
                    case 18: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 2169;
                        int totalStatusNumber = 2247;
                        int firstValue = 2169;
                        int displayTotalStatusNo = 79;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 19: the span 2303 to 2371 gives 2371 - 2303 + 1 = 69, the display
                    // count; catId 20.
                    case 19:{
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 2303;
                        int totalStatusNumber = 2371;
                        int firstValue = 2303;
                        int displayTotalStatusNo = 69;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 20: the span 1421 to 1446 gives 1446 - 1421 + 1 = 26, the display
                    // count; catId 21.
                    case 20:{
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 1421;
                        int totalStatusNumber = 1446;
                        int firstValue = 1421;
                        int displayTotalStatusNo = 26;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 21: the span 2372 to 2490 gives 2490 - 2372 + 1 = 119, the display
                    // count; catId 22.
                    case 21:{
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 2372;
                        int totalStatusNumber = 2490;
                        int firstValue = 2372;
                        int displayTotalStatusNo = 119;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 22: the span 2491 to 2516 gives 2516 - 2491 + 1 = 26, the display
                    // count; catId 23.
                    case 22: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 2491;
                        int totalStatusNumber = 2516;
                        int firstValue = 2491;
                        int displayTotalStatusNo = 26;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 23: the span 2517 to 2692 gives 2692 - 2517 + 1 = 176, the display
                    // count; catId 24.
                    case 23: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 2517;
                        int totalStatusNumber = 2692;
                        int firstValue = 2517;
                        int displayTotalStatusNo = 176;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 24: the span 2693 to 2787 gives 2787 - 2693 + 1 = 95, the display
                    // count; catId 25.
                    case 24: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 2693;
                        int totalStatusNumber = 2787;
                        int firstValue = 2693;
                        int displayTotalStatusNo = 95;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 25: the span 2788 to 2895 gives 2895 - 2788 + 1 = 108, the display
                    // count; catId 26.
                    case 25: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 2788;
                        int totalStatusNumber = 2895;
                        int firstValue = 2788;
                        int displayTotalStatusNo = 108;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 26: the span 2896 to 2922 gives 2922 - 2896 + 1 = 27, the display
                    // count; catId 27.
                    case 26: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 2896;
                        int totalStatusNumber = 2922;
                        int firstValue = 2896;
                        int displayTotalStatusNo = 27;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 27: the span 2923 to 2950 gives 2950 - 2923 + 1 = 28, the display
                    // count; catId 28.
                    case 27: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 2923;
                        int totalStatusNumber = 2950;
                        int firstValue = 2923;
                        int displayTotalStatusNo = 28;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 28: the span 2951 to 2967 gives 2967 - 2951 + 1 = 17, the display
                    // count; catId 29.
                    case 28: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 2951;
                        int totalStatusNumber = 2967;
                        int firstValue = 2951;
                        int displayTotalStatusNo = 17;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 29: the span 2968 to 3001 gives 3001 - 2968 + 1 = 34, the display
                    // count; catId 30.
                    case 29: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 2968;
                        int totalStatusNumber = 3001;
                        int firstValue = 2968;
                        int displayTotalStatusNo = 34;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 30: the span 3002 to 3037 gives 3037 - 3002 + 1 = 36, the display
                    // count; catId 31.
                    case 30: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 3002;
                        int totalStatusNumber = 3037;
                        int firstValue = 3002;
                        int displayTotalStatusNo = 36;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 31: the span 3038 to 3073 gives 3073 - 3038 + 1 = 36, the display
                    // count; catId 32.
                    case 31: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 3038;
                        int totalStatusNumber = 3073;
                        int firstValue = 3038;
                        int displayTotalStatusNo = 36;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 32: the span 3074 to 3109 gives 3109 - 3074 + 1 = 36, the display
                    // count; catId 33.
                    case 32: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 3074;
                        int totalStatusNumber = 3109;
                        int firstValue = 3074;
                        int displayTotalStatusNo = 36;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 33: the span 3110 to 3144 gives 3144 - 3110 + 1 = 35, the display
                    // count; catId 34.
                    case 33: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 3110;
                        int totalStatusNumber = 3144;
                        int firstValue = 3110;
                        int displayTotalStatusNo = 35;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 34: the span 3145 to 3180 gives 3180 - 3145 + 1 = 36, the display
                    // count; catId 35.
                    case 34: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 3145;
                        int totalStatusNumber = 3180;
                        int firstValue = 3145;
                        int displayTotalStatusNo = 36;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 35: the span 3181 to 3215 gives 3215 - 3181 + 1 = 35, the display
                    // count; catId 36.
                    case 35: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 3181;
                        int totalStatusNumber = 3215;
                        int firstValue = 3181;
                        int displayTotalStatusNo = 35;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 36: the span 3216 to 3251 gives 3251 - 3216 + 1 = 36, the display
                    // count; catId 37.
                    case 36: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 3216;
                        int totalStatusNumber = 3251;
                        int firstValue = 3216;
                        int displayTotalStatusNo = 36;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 37: the span 3252 to 3287 gives 3287 - 3252 + 1 = 36, the display
                    // count; catId 38.
                    case 37: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 3252;
                        int totalStatusNumber = 3287;
                        int firstValue = 3252;
                        int displayTotalStatusNo = 36;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 38: the span 3288 to 3322 gives 3322 - 3288 + 1 = 35, the display
                    // count; catId 39.
                    case 38: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 3288;
                        int totalStatusNumber = 3322;
                        int firstValue = 3288;
                        int displayTotalStatusNo = 35;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 39: the span 3323 to 3356 gives 3356 - 3323 + 1 = 34, the display
                    // count; catId 40.
                    case 39: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 3323;
                        int totalStatusNumber = 3356;
                        int firstValue = 3323;
                        int displayTotalStatusNo = 34;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 40: the span 3357 to 3392 gives 3392 - 3357 + 1 = 36, the display
                    // count; catId 41.
                    case 40: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 3357;
                        int totalStatusNumber = 3392;
                        int firstValue = 3357;
                        int displayTotalStatusNo = 36;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 41: the span 3393 to 3428 gives 3428 - 3393 + 1 = 36, the display
                    // count; catId 42.
                    case 41: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 3393;
                        int totalStatusNumber = 3428;
                        int firstValue = 3393;
                        int displayTotalStatusNo = 36;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 42: the span 3429 to 3464 gives 3464 - 3429 + 1 = 36, the display
                    // count; catId 43.
                    case 42: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 3429;
                        int totalStatusNumber = 3464;
                        int firstValue = 3429;
                        int displayTotalStatusNo = 36;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 43: the span 3465 to 3499 gives 3499 - 3465 + 1 = 35, the display
                    // count; catId 44.
                    case 43: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 3465;
                        int totalStatusNumber = 3499;
                        int firstValue = 3465;
                        int displayTotalStatusNo = 35;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 44: the span 3500 to 3536 gives 3536 - 3500 + 1 = 37, the display
                    // count; catId 45.
                    case 44: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 3500;
                        int totalStatusNumber = 3536;
                        int firstValue = 3500;
                        int displayTotalStatusNo = 37;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 45: the span 3537 to 3570 gives 3570 - 3537 + 1 = 34, the display
                    // count; catId 46.
                    case 45: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 3537;
                        int totalStatusNumber = 3570;
                        int firstValue = 3537;
                        int displayTotalStatusNo = 34;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 46: the span 3571 to 3606 gives 3606 - 3571 + 1 = 36, the display
                    // count; catId 47.
                    case 46: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 3571;
                        int totalStatusNumber = 3606;
                        int firstValue = 3571;
                        int displayTotalStatusNo = 36;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 47: the span 3607 to 3640 gives 3640 - 3607 + 1 = 34, the display
                    // count; catId 48.
                    case 47: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 3607;
                        int totalStatusNumber = 3640;
                        int firstValue = 3607;
                        int displayTotalStatusNo = 34;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 48: the span 3641 to 3680 gives 3680 - 3641 + 1 = 40, the display
                    // count; catId 49.
                    case 48: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 3641;
                        int totalStatusNumber = 3680;
                        int firstValue = 3641;
                        int displayTotalStatusNo = 40;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Position 49, the last mapped row: the span 3681 to 3717 gives 3717 - 3681 +
                    // 1 = 37, the display count; catId 50.
                    case 49: {
                        String myStringItemName;
                        int myPosition = position +1;
                        int statusId = 3681;
                        int totalStatusNumber = 3717;
                        int firstValue = 3681;
                        int displayTotalStatusNo = 37;
                        myStringItemName = arrayListItemNames.get(position);
                        String string11 = myStringItemName.toString().trim();
                        statusLoadingFunction(myPosition,statusId, string11,
                                totalStatusNumber,firstValue, displayTotalStatusNo);
                        break;
                    }
                    // Reached for position 50 and above, which exist only when English has more
                    // than 50 rows. A Toast is shown and no activity starts.
                    default:
                        // The default block is executed if none of the case values match the expression's value
                        Toast.makeText(getContext(), "You select a wrong choice.", Toast.LENGTH_LONG).show();
                        break;
                }
            }
        });

        // The adapter is attached only after its tap listener is set, so every row tap goes
        // through the switch above.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Unlike the Tab3 version, the title is passed as a String, the trimmed row text, rather than
     * a string resource id.
     */
    private void statusLoadingFunction(int catId, int statusId, String tvForShimmerTitle, int tvTotalStatusNumber, int firstValue, int displayTotalStatusNo) {

        Intent intent = new Intent(getContext(), StatusView3.class);
        intent.putExtra("catId",catId);
        intent.putExtra("statusId", statusId);
        // A fixed literal that is the same for every row and differs from the English table
        // queried in loadDatabase.
        intent.putExtra("tableName", "Englishstatus");
        intent.putExtra("tvForShimmerTitle", tvForShimmerTitle);
        intent.putExtra("tvTotalStatusNumber", tvTotalStatusNumber);
        intent.putExtra("firstValue", firstValue);
        intent.putExtra("displayTotalStatusNo",displayTotalStatusNo);
        // The extras are read by key string, so renaming a key here requires the same change in
        // StatusView3.
        startActivity(intent);

    }
}
