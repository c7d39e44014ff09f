/*
 * Shows the names from the bundled "English" table as a list under a banner ad and opens
 * StatusView3 for the tapped name. loadDatabase copies and opens the database through
 * DatabaseHelper7 and builds an Item per row for ItemAdapter. In the same loop it builds a
 * parallel list of names, so index i refers to the same row in both. The tap callback maps each
 * position from 0 to 49 to fixed numbers in a switch. It passes them with the trimmed name to
 * statusLoadingFunction, which adds the table name "Englishstatus" and starts the next screen. Any
 * other position only shows a Toast.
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
import com.velvifen.pgl.mehndirangolidesigns.status.displaystatus.StatusView3;

import java.util.ArrayList;

/**
 * This fragment loads all the eng status in list format
 */

public class Tab5 extends Fragment {

    /**
     * Rows shown by ItemAdapter. Both lists are cleared at the top of loadDatabase, so a second
     * load replaces them rather than doubling them.
     */
    private ArrayList<Item> arrayList = new ArrayList<>();
    /**
     * Names kept apart from the Items so the tap handler can read the tapped row's name by
     * position without going through the adapter.
     */
    private ArrayList<String> arrayListItemNames = new ArrayList<String>();
    private Cursor cursor;
    String result = "";
    private DatabaseHelper7 databaseHelper;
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
        arrayListItemNames.clear();


        databaseHelper = new DatabaseHelper7(getContext());
        // An SQLiteException from copying or opening is only printed, and the query below still
        // runs.
        try {
            databaseHelper.checkAndCopyDatabase();
            databaseHelper.openDatabase();
        } catch (SQLiteException sqle) {
            sqle.printStackTrace();
        }

        try {
            // The list comes from the "English" table, while the screen opened on tap is sent
            // "Englishstatus" as its table name.
            cursor = databaseHelper.QueryData("select * from English");

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        //for adding category data in adapter
                        Item item = new Item();
                        item.setId(cursor.getString(0));
                        item.setName(cursor.getString(1));
                        arrayList.add(item);

                        //for adding category data in array list to use it in the next activity
                        arrayListItemNames.add(cursor.getString(1));

                    } while (cursor.moveToNext());
                }
            }
            // Reached only when no SQLiteException was thrown above. The helper is closed after
            // every row has been copied into the two lists, so the adapter and the tap handler
            // never need the cursor.
            cursor.close();
            databaseHelper.close();
        } catch (SQLiteException sqle) {
            sqle.printStackTrace();
        }

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());

        adapter = new ItemAdapter(getActivity(), arrayList);

        adapter.setOnTapListener(new OnTapListener() {

            @Override
            public void OnTapView(int position) {
                // Every case uses position + 1 as catId and sends one number as both statusId and
                // firstValue. get(position) needs at least position + 1 names, which holds for a
                // row that came from this list. The numbers are tied to the row's place, not its
                // content, so reordering or inserting rows in the table changes what each tap
                // opens.
                switch (position) {
                    case 0:
                        int catId0 = (position + 1);//for separate id for every category
                        // For the first row the starting number is 1 and both counts are 115,
                        // which equals 115 − 1 + 1.
                        int endingId0 = 1;
                        // trim strips leading and trailing whitespace stored in the table, so the
                        // title extra carries none of it.
                        String myStringItemName0 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber0 = 115;
                        int firstValue0 = (position + 1);
                        int tvTotalStatusNumber0 = 115;


                        statusLoadingFunction(catId0, endingId0, myStringItemName0, totalStatusNumber0, firstValue0, tvTotalStatusNumber0);
                        // Logs exactly what was sent for this row, e.g. catId 1, statusId 1,
                        // totalStatusNumber 115, firstValue 1, displayTotalStatusNo 115.
                        Log.d("MyData", " myPosition " + catId0 + " statusId " + endingId0 + " myStringItemName " + myStringItemName0 + " totalStatusNumber " + totalStatusNumber0 + " firstValue " + firstValue0 + " displayTotalStatusNo " + tvTotalStatusNumber0);

                        break;
                    // Position 1 sends catId 2 and starts at 116, one past the 115 that ends case
                    // 0.
                    case 1:
                        int firstId = 116;
                        String myStringItemName1 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber = 185;
                        int firstValue1 = 116;
                        int tvTotalStatusNumber1 = 82;


                        statusLoadingFunction((position + 1), firstId, myStringItemName1, totalStatusNumber, firstValue1, tvTotalStatusNumber1);

                        break;
                    // Position 2 sends catId 3. From 198 to 308 gives 308 − 198 + 1 = 111, the
                    // number passed as the last argument.
                    case 2:
                        int firstId2 = 198;
                        String myStringItemName2 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber2 = 308;
                        int firstValue2 = 198;
                        int tvTotalStatusNumber2 = 111;

                        statusLoadingFunction((position + 1), firstId2, myStringItemName2, totalStatusNumber2, firstValue2, tvTotalStatusNumber2);

                        break;
                    // Position 3 starts at 309, right after case 2's 308, and 500 − 309 + 1 = 192
                    // matches tvTotalStatusNumber3.
                    case 3:
                        int firstId3 = 309;
                        String myStringItemName3 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber3 = 500;
                        int firstValue3 = 309;
                        int tvTotalStatusNumber3 = 192;

                        statusLoadingFunction((position + 1), firstId3, myStringItemName3, totalStatusNumber3, firstValue3, tvTotalStatusNumber3);
                        break;
                    // Position 4 sends catId 5. It starts at 501, one past case 3's 500, and 621 −
                    // 501 + 1 = 121.
                    case 4:
                        int firstId4 = 501;
                        String myStringItemName4 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber4 = 621;
                        int firstValue4 = 501;
                        int tvTotalStatusNumber4 = 121;

                        statusLoadingFunction((position + 1), firstId4, myStringItemName4, totalStatusNumber4, firstValue4, tvTotalStatusNumber4);
                        break;
                    // Position 5 sends catId 6 and starts at 622, one past the 621 that ends case
                    // 4.
                    case 5:
                        int firstId5 = 622;
                        String myStringItemName5 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber5 = 748;
                        int firstValue5 = 622;
                        int tvTotalStatusNumber5 = 126;

                        statusLoadingFunction((position + 1), firstId5, myStringItemName5, totalStatusNumber5, firstValue5, tvTotalStatusNumber5);
                        break;
                    // Position 6 has a short run: 749 to 799 gives 799 − 749 + 1 = 51.
                    case 6:
                        int firstId6 = 749;
                        String myStringItemName6 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber6 = 799;
                        int firstValue6 = 749;
                        int tvTotalStatusNumber6 = 51;

                        statusLoadingFunction((position + 1), firstId6, myStringItemName6, totalStatusNumber6, firstValue6, tvTotalStatusNumber6);
                        break;
                    // Position 7 starts at 800, right after case 6's 799, and 896 − 800 + 1 = 97.
                    case 7:
                        int firstId7 = 800;
                        String myStringItemName7 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber7 = 896;
                        int firstValue7 = 800;
                        int tvTotalStatusNumber7 = 97;

                        statusLoadingFunction((position + 1), firstId7, myStringItemName7, totalStatusNumber7, firstValue7, tvTotalStatusNumber7);
                        break;
                    // Position 8 covers 897 to 931, so its last argument is 931 − 897 + 1 = 35.
                    case 8:
                        int firstId8 = 897;
                        String myStringItemName8 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber8 = 931;
                        int firstValue8 = 897;
                        int tvTotalStatusNumber8 = 35;

                        statusLoadingFunction((position + 1), firstId8, myStringItemName8, totalStatusNumber8, firstValue8, tvTotalStatusNumber8);
                        break;
                    // Position 9 picks up at 932, after case 8's 931, and 991 − 932 + 1 = 60.
                    case 9:
                        int firstId9 = 932;
                        String myStringItemName9 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber9 = 991;
                        int firstValue9 = 932;
                        int tvTotalStatusNumber9 = 60;

                        statusLoadingFunction((position + 1), firstId9, myStringItemName9, totalStatusNumber9, firstValue9, tvTotalStatusNumber9);
                        break;
                    // Position 10 starts at 992, after 991, and its 117 equals 1108 − 992 + 1.
                    case 10:
                        int firstId10 = 992;
                        String myStringItemName10 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber10 = 1108;
                        int firstValue10 = 992;
                        int tvTotalStatusNumber10 = 117;

                        statusLoadingFunction((position + 1), firstId10, myStringItemName10, totalStatusNumber10, firstValue10, tvTotalStatusNumber10);
                        break;
                    // Position 11 covers 1109 to 1172, giving 1172 − 1109 + 1 = 64.
                    case 11:
                        int firstId11 = 1109;
                        String myStringItemName11 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber11 = 1172;
                        int firstValue11 = 1109;
                        int tvTotalStatusNumber11 = 64;

                        statusLoadingFunction((position + 1), firstId11, myStringItemName11, totalStatusNumber11, firstValue11, tvTotalStatusNumber11);
                        break;
                    // Position 12 sends catId 13 and starting number 1173, one past case 11's
                    // 1172, with 1967 as totalStatusNumber.
                    case 12:
                        int firstId12 = 1173;
                        String myStringItemName12 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber12 = 1967;
                        int firstValue12 = 1173;
                        int tvTotalStatusNumber12 = 118;

                        statusLoadingFunction((position + 1), firstId12, myStringItemName12, totalStatusNumber12, firstValue12, tvTotalStatusNumber12);
                        break;
                    // Position 13 starts at 1968, one past case 12's 1967, and 1980 − 1968 + 1 =
                    // 13.
                    case 13:
                        int firstId13 = 1968;
                        String myStringItemName13 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber13 = 1980;
                        int firstValue13 = 1968;
                        int tvTotalStatusNumber13 = 13;

                        statusLoadingFunction((position + 1), firstId13, myStringItemName13, totalStatusNumber13, firstValue13, tvTotalStatusNumber13);
                        break;
                    // Position 14 sends catId 15 and starts at 1981, right after case 13's 1980.
                    case 14:
                        int firstId14 = 1981;
                        String myStringItemName14 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber14 = 2008;
                        int firstValue14 = 1981;
                        int tvTotalStatusNumber14 = 10;

                        statusLoadingFunction((position + 1), firstId14, myStringItemName14, totalStatusNumber14, firstValue14, tvTotalStatusNumber14);
                        break;
                    // Position 15 sends catId 16, and 2072 − 2010 + 1 = 63 matches its last
                    // argument.
                    case 15:
                        int firstId15 = 2010;
                        String myStringItemName15 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber15 = 2072;
                        int firstValue15 = 2010;
                        int tvTotalStatusNumber15 = 63;

                        statusLoadingFunction((position + 1), firstId15, myStringItemName15, totalStatusNumber15, firstValue15, tvTotalStatusNumber15);
                        break;
                    // Position 16 starts at 2073, after case 15's 2072, and 2137 − 2073 + 1 = 65.
                    case 16:
                        int firstId16 = 2073;
                        String myStringItemName16 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber16 = 2137;
                        int firstValue16 = 2073;
                        int tvTotalStatusNumber16 = 65;

                        statusLoadingFunction((position + 1), firstId16, myStringItemName16, totalStatusNumber16, firstValue16, tvTotalStatusNumber16);
                        break;
                    // Position 17 covers 2138 to 2168, giving 31.
                    case 17:
                        int firstId17 = 2138;
                        String myStringItemName17 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber17 = 2168;
                        int firstValue17 = 2138;
                        int tvTotalStatusNumber17 = 31;

                        statusLoadingFunction((position + 1), firstId17, myStringItemName17, totalStatusNumber17, firstValue17, tvTotalStatusNumber17);
                        break;
                    // Position 18 covers 2169 to 2247, giving 2247 − 2169 + 1 = 79.
                    case 18:
                        int firstId18 = 2169;
                        String myStringItemName18 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber18 = 2247;
                        int firstValue18 = 2169;
                        int tvTotalStatusNumber18 = 79;

                        statusLoadingFunction((position + 1), firstId18, myStringItemName18, totalStatusNumber18, firstValue18, tvTotalStatusNumber18);
                        break;
                    // Position 19 sends catId 20, and 2371 − 2303 + 1 = 69.
                    case 19:
                        int firstId19 = 2303;
                        String myStringItemName19 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber19 = 2371;
                        int firstValue19 = 2303;
                        int tvTotalStatusNumber19 = 69;

                        statusLoadingFunction((position + 1), firstId19, myStringItemName19, totalStatusNumber19, firstValue19, tvTotalStatusNumber19);
                        break;
                    // Position 20 sends catId 21 with 1421 and 1446, and 1446 − 1421 + 1 = 26. The
                    // numbers in each case are set by that case alone and need not grow with
                    // position.
                    case 20:
                        int firstId20 = 1421;
                        String myStringItemName20 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber20 = 1446;
                        int firstValue20 = 1421;
                        int tvTotalStatusNumber20 = 26;

                        statusLoadingFunction((position + 1), firstId20, myStringItemName20, totalStatusNumber20, firstValue20, tvTotalStatusNumber20);
                        break;
                    // Position 21 starts at 2372, one past case 19's 2371, and 2490 − 2372 + 1 =
                    // 119.
                    case 21:
                        int firstId21 = 2372;
                        String myStringItemName21 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber21 = 2490;
                        int firstValue21 = 2372;
                        int tvTotalStatusNumber21 = 119;

                        statusLoadingFunction((position + 1), firstId21, myStringItemName21, totalStatusNumber21, firstValue21, tvTotalStatusNumber21);
                        break;
                    // Position 22 covers 2491 to 2516, giving 26.
                    case 22:
                        int firstId22 = 2491;
                        String myStringItemName22 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber22 = 2516;
                        int firstValue22 = 2491;
                        int tvTotalStatusNumber22 = 26;

                        statusLoadingFunction((position + 1), firstId22, myStringItemName22, totalStatusNumber22, firstValue22, tvTotalStatusNumber22);
                        break;
                    // Position 23 starts at 2517, after case 22's 2516, and 2692 − 2517 + 1 = 176.
                    case 23:
                        int firstId23 = 2517;
                        String myStringItemName23 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber23 = 2692;
                        int firstValue23 = 2517;
                        int tvTotalStatusNumber23 = 176;

                        statusLoadingFunction((position + 1), firstId23, myStringItemName23, totalStatusNumber23, firstValue23, tvTotalStatusNumber23);
                        break;
                    // Position 24 covers 2693 to 2787, giving 95.
                    case 24:
                        int firstId24 = 2693;
                        String myStringItemName24 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber24 = 2787;
                        int firstValue24 = 2693;
                        int tvTotalStatusNumber24 = 95;

                        statusLoadingFunction((position + 1), firstId24, myStringItemName24, totalStatusNumber24, firstValue24, tvTotalStatusNumber24);
                        break;
                    // Position 25 covers 2788 to 2895, giving 108.
                    case 25:
                        int firstId25 = 2788;
                        String myStringItemName25 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber25 = 2895;
                        int firstValue25 = 2788;
                        int tvTotalStatusNumber25 = 108;

                        statusLoadingFunction((position + 1), firstId25, myStringItemName25, totalStatusNumber25, firstValue25, tvTotalStatusNumber25);
                        break;
                    // Position 26 covers 2896 to 2922, giving 27.
                    case 26:
                        int firstId26 = 2896;
                        String myStringItemName26 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber26 = 2922;
                        int firstValue26 = 2896;
                        int tvTotalStatusNumber26 = 27;

                        statusLoadingFunction((position + 1), firstId26, myStringItemName26, totalStatusNumber26, firstValue26, tvTotalStatusNumber26);
                        break;
                    // Position 27 covers 2923 to 2950, giving 28.
                    case 27:
                        int firstId27 = 2923;
                        String myStringItemName27 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber27 = 2950;
                        int firstValue27 = 2923;
                        int tvTotalStatusNumber27 = 28;

                        statusLoadingFunction((position + 1), firstId27, myStringItemName27, totalStatusNumber27, firstValue27, tvTotalStatusNumber27);
                        break;
                    // Position 28 covers 2951 to 2967, giving 17.
                    case 28:
                        int firstId28 = 2951;
                        String myStringItemName28 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber28 = 2967;
                        int firstValue28 = 2951;
                        int tvTotalStatusNumber28 = 17;

                        statusLoadingFunction((position + 1), firstId28, myStringItemName28, totalStatusNumber28, firstValue28, tvTotalStatusNumber28);
                        break;
                    // Position 29 covers 2968 to 3001, giving 34.
                    case 29:
                        int firstId29 = 2968;
                        String myStringItemName29 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber29 = 3001;
                        int firstValue29 = 2968;
                        int tvTotalStatusNumber29 = 34;

                        statusLoadingFunction((position + 1), firstId29, myStringItemName29, totalStatusNumber29, firstValue29, tvTotalStatusNumber29);
                        break;
                    // From here through position 49, each case starts one past the previous case's
                    // totalStatusNumber. Each last argument equals totalStatusNumber − firstValue
                    // + 1, here 3037 − 3002 + 1 = 36.
                    case 30:
                        int firstId30 = 3002;
                        String myStringItemName30 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber30 = 3037;
                        int firstValue30 = 3002;
                        int tvTotalStatusNumber30 = 36;

                        statusLoadingFunction((position + 1), firstId30, myStringItemName30, totalStatusNumber30, firstValue30, tvTotalStatusNumber30);
                        break;
                    // Position 31 starts at 3038, after case 30's 3037, and ends at 3073.
                    case 31:
                        int firstId31 = 3038;
                        String myStringItemName31 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber31 = 3073;
                        int firstValue31 = 3038;
                        int tvTotalStatusNumber31 = 36;

                        statusLoadingFunction((position + 1), firstId31, myStringItemName31, totalStatusNumber31, firstValue31, tvTotalStatusNumber31);
                        break;
                    case 32:
                        int firstId32 = 3074;
                        String myStringItemName32 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber32 = 3109;
                        int firstValue32 = 3074;
                        int tvTotalStatusNumber32 = 36;

                        statusLoadingFunction((position + 1), firstId32, myStringItemName32, totalStatusNumber32, firstValue32, tvTotalStatusNumber32);
                        break;
                    case 33:
                        // Position 33 covers 3110 to 3144, so 3144 − 3110 + 1 = 35.
                        int firstId33 = 3110;
                        String myStringItemName33 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber33 = 3144;
                        int firstValue33 = 3110;
                        int tvTotalStatusNumber33 = 35;

                        statusLoadingFunction((position + 1), firstId33, myStringItemName33, totalStatusNumber33, firstValue33, tvTotalStatusNumber33);
                        break;
                    case 34:
                        int firstId34 = 3145;
                        String myStringItemName34 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber34 = 3180;
                        int firstValue34 = 3145;
                        int tvTotalStatusNumber34 = 36;

                        statusLoadingFunction((position + 1), firstId34, myStringItemName34, totalStatusNumber34, firstValue34, tvTotalStatusNumber34);
                        break;
                    case 35:
                        int firstId35 = 3181;
                        String myStringItemName35 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber35 = 3215;
                        int firstValue35 = 3181;
                        int tvTotalStatusNumber35 = 35;

                        statusLoadingFunction((position + 1), firstId35, myStringItemName35, totalStatusNumber35, firstValue35, tvTotalStatusNumber35);
                        break;
                    case 36:
                        // Position 36 covers 3216 to 3251, giving 36.
                        int firstId36 = 3216;
                        String myStringItemName36 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber36 = 3251;
                        int firstValue36 = 3216;
                        int tvTotalStatusNumber36 = 36;

                        statusLoadingFunction((position + 1), firstId36, myStringItemName36, totalStatusNumber36, firstValue36, tvTotalStatusNumber36);
                        break;
                    case 37:
                        int firstId37 = 3252;
                        String myStringItemName37 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber37 = 3287;
                        int firstValue37 = 3252;
                        int tvTotalStatusNumber37 = 36;

                        statusLoadingFunction((position + 1), firstId37, myStringItemName37, totalStatusNumber37, firstValue37, tvTotalStatusNumber37);
                        break;
                    case 38:
                        // Position 38 covers 3288 to 3322, giving 35.
                        int firstId38 = 3288;
                        String myStringItemName38 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber38 = 3322;
                        int firstValue38 = 3288;
                        int tvTotalStatusNumber38 = 35;

                        statusLoadingFunction((position + 1), firstId38, myStringItemName38, totalStatusNumber38, firstValue38, tvTotalStatusNumber38);
                        break;
                    case 39:
                        int firstId39 = 3323;
                        String myStringItemName39 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber39 = 3356;
                        int firstValue39 = 3323;
                        int tvTotalStatusNumber39 = 34;

                        statusLoadingFunction((position + 1), firstId39, myStringItemName39, totalStatusNumber39, firstValue39, tvTotalStatusNumber39);
                        break;
                    case 40:
                        // Position 40 starts at 3357, one past case 39's 3356, and 3392 − 3357 + 1
                        // = 36.
                        int firstId40 = 3357;
                        String myStringItemName40 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber40 = 3392;
                        int firstValue40 = 3357;
                        int tvTotalStatusNumber40 = 36;

                        statusLoadingFunction((position + 1), firstId40, myStringItemName40, totalStatusNumber40, firstValue40, tvTotalStatusNumber40);
                        break;
                    case 41:
                        int firstId41 = 3393;
                        String myStringItemName41 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber41 = 3428;
                        int firstValue41 = 3393;
                        int tvTotalStatusNumber41 = 36;

                        statusLoadingFunction((position + 1), firstId41, myStringItemName41, totalStatusNumber41, firstValue41, tvTotalStatusNumber41);
                        break;

                    case 42:
                        int firstId42 = 3429;
                        String myStringItemName42 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber42 = 3464;
                        int firstValue42 = 3429;
                        int tvTotalStatusNumber42 = 36;

                        statusLoadingFunction((position + 1), firstId42, myStringItemName42, totalStatusNumber42, firstValue42, tvTotalStatusNumber42);
                        break;
                    case 43:
                        int firstId43 = 3465;
                        String myStringItemName43 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber43 = 3499;
                        int firstValue43 = 3465;
                        int tvTotalStatusNumber43 = 35;

                        statusLoadingFunction((position + 1), firstId43, myStringItemName43, totalStatusNumber43, firstValue43, tvTotalStatusNumber43);
                        break;
                    case 44:
                        // Position 44 covers 3500 to 3536, giving 37.
                        int firstId44 = 3500;
                        String myStringItemName44 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber44 = 3536;
                        int firstValue44 = 3500;
                        int tvTotalStatusNumber44 = 37;

                        statusLoadingFunction((position + 1), firstId44, myStringItemName44, totalStatusNumber44, firstValue44, tvTotalStatusNumber44);
                        break;
                    case 45:
                        int firstId45 = 3537;
                        String myStringItemName45 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber45 = 3570;
                        int firstValue45 = 3537;
                        int tvTotalStatusNumber45 = 34;

                        statusLoadingFunction((position + 1), firstId45, myStringItemName45, totalStatusNumber45, firstValue45, tvTotalStatusNumber45);
                        break;
                    case 46:
                        int firstId46 = 3571;
                        String myStringItemName46 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber46 = 3606;
                        int firstValue46 = 3571;
                        int tvTotalStatusNumber46 = 36;

                        statusLoadingFunction((position + 1), firstId46, myStringItemName46, totalStatusNumber46, firstValue46, tvTotalStatusNumber46);
                        break;
                    case 47:
                        int firstId47 = 3607;
                        String myStringItemName47 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber47 = 3640;
                        int firstValue47 = 3607;
                        int tvTotalStatusNumber47 = 34;

                        statusLoadingFunction((position + 1), firstId47, myStringItemName47, totalStatusNumber47, firstValue47, tvTotalStatusNumber47);
                        break;
                    case 48:
                        // Position 48 has the largest count of this run: 3680 − 3641 + 1 = 40.
                        int firstId48 = 3641;
                        String myStringItemName48 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber48 = 3680;
                        int firstValue48 = 3641;
                        int tvTotalStatusNumber48 = 40;

                        statusLoadingFunction((position + 1), firstId48, myStringItemName48, totalStatusNumber48, firstValue48, tvTotalStatusNumber48);
                        break;
                    case 49:
                        // The last case, position 49 with catId 50, starts at 3681 and ends at
                        // 3717, giving 37.
                        int firstId49 = 3681;
                        String myStringItemName49 = arrayListItemNames.get(position).toString().trim();
                        int totalStatusNumber49 = 3717;
                        int firstValue49 = 3681;
                        int tvTotalStatusNumber49 = 37;

                        statusLoadingFunction((position + 1), firstId49, myStringItemName49, totalStatusNumber49, firstValue49, tvTotalStatusNumber49);
                        break;
                    // Taken for a negative position or any position above 49, such as a 51st row
                    // in the table. No screen opens and the name list is not read.
                    default:
                        //if a user selects the wrong choice this line will work
                        Toast.makeText(getContext(), "You select a wrong choice.", Toast.LENGTH_LONG).show();
                        break;
                }

            }
        });

        // Set after the listener is registered, so the adapter is attached with tap handling
        // already in place.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    ///for opening the status view of the selected category
    private void statusLoadingFunction(int catId, int statusId, String myStringItemName, int totalStatusNumber, int firstValue, int displayTotalStatNo) {
        // StatusView3 gets the name as a String under tvForShimmerTitle, whereas Tab3 sends a
        // string resource id under the same key.
        Intent intent = new Intent(getContext(), StatusView3.class);

        //for sending category id to the next activity
        intent.putExtra("catId", catId);
        intent.putExtra("statusId", statusId);
        // Fixed to "Englishstatus" for every category, so only catId, the name and the numeric
        // extras differ between taps.
        intent.putExtra("tableName", "Englishstatus");
        intent.putExtra("tvForShimmerTitle", myStringItemName);
        intent.putExtra("tvTotalStatusNumber", totalStatusNumber);
        intent.putExtra("firstValue", firstValue);
        intent.putExtra("displayTotalStatusNo", displayTotalStatNo);


        startActivity(intent);
    }
}
