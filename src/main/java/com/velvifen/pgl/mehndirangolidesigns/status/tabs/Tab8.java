/*
 * Shows one tab as a list of categories read from a bundled SQLite database, with a banner ad, and
 * opens a status screen for the category the user taps. onCreateView inflates the layout, requests
 * an ad and calls loadDatabase. loadDatabase reads every row of table a_name into two parallel
 * lists, builds a new adapter over them and attaches it to the RecyclerView. A tap handler turns
 * the tapped position, 0 to 49, into a fixed block of status numbers and passes it to
 * statusLoadingFunction, which starts StatusView6 with those numbers as intent extras. The two
 * lists are shared fields that loadDatabase rebuilds and the tap handler reads.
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
import com.velvifen.pgl.mehndirangolidesigns.status.displaystatus.StatusView6;

import java.util.ArrayList;

/**
 * A support-library Fragment whose list state lives in the fields below and is rebuilt each time
 * loadDatabase runs.
 */
public class Tab8 extends Fragment{
    /**
     * Assigned in onCreateView before loadDatabase is called, because loadDatabase ends by setting
     * the layout manager and adapter on it; calling loadDatabase before the view is inflated would
     * use a null field.
     */
    private RecyclerView recyclerView;

    /**
     * Created anew on every loadDatabase call around arrayList, so a later call replaces the old
     * adapter rather than updating it.
     */
    private ItemAdapter adapter;
    /**
     * One Item per row of a_name, in cursor order; cleared at the start of each load so a repeated
     * call does not duplicate rows.
     */
    private ArrayList<Item> arrayList = new ArrayList<>();
    /**
     * A fresh helper is built on each load, then opened, queried and closed within that same call.
     */
    private DatabaseHelper7 databaseHelper;
    /**
     * Holds the result of one query only; it is closed once its rows have been copied into the
     * lists.
     */
    private Cursor cursor;
    /**
     * Names from column 1, filled in the same loop as arrayList so that index i in both lists
     * refers to the same row; the tap handler looks up a category's title here by position.
     */
    private ArrayList<String> arrayListItemNames = new ArrayList<>();

    /**
     * Banner view found in the inflated layout; it gets one default AdRequest per onCreateView.
     */
    AdView mAdView;
    String result = "";

    @Override
    @Nullable
    public  View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState){

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.tabs_whatsapp, container, false);

        // Must be assigned before loadDatabase below, which configures this view at its end.
        recyclerView = rootView.findViewById(R.id.recycler_view);

        //Ads
        mAdView = rootView.findViewById(R.id.adView);
        // A request with no extra options; loadAd runs asynchronously, so the list below is built
        // without waiting for the ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //This load the database and arraylist
        loadDatabase();

        return rootView;
    }

    /**
     * Rebuilds the whole list: clears both lists, opens the database, copies each row of a_name
     * into them, then creates a new adapter with the tap mapping and attaches it. An
     * SQLiteException while opening or querying is only printed, so the list may end up with fewer
     * rows or none. Must run after recyclerView has been assigned.
     */
    public void loadDatabase(){
        // Clearing both lists together keeps them the same length, which the tap handler relies on
        // when it reads a name by the tapped position.
        arrayList.clear();
        arrayListItemNames.clear();
        // Create database helper
        databaseHelper = new DatabaseHelper7(getContext());

        // Copy the bundled database if needed and open it
        try {
            databaseHelper.checkAndCopyDatabase();
            databaseHelper.openDatabase();
        }catch (SQLiteException e){
            // A failure here is only printed; the query below is still attempted, inside its own
            // try.
            e.printStackTrace();
        }

        //Get data form database to arraylist
        try {
            // Selects every column; the loop uses column 0 as the id and column 1 as the name, so
            // the table's column order matters.
            cursor = databaseHelper.QueryData("select * from a_name");

            if (cursor != null) {
                // moveToFirst returns false for an empty result, which skips the loop and leaves
                // both lists empty; otherwise the do-while visits each row once until moveToNext
                // returns false.
                if (cursor.moveToFirst()) {
                    do {

                        Item item = new Item();

                        // Both values are read with getString, so the id reaches Item as a string
                        // even if the column stores a number.
                        item.setId(cursor.getString(0));
                        item.setName(cursor.getString(1));
                        arrayList.add(item);

                        // Same value as the name just set on item, kept separately so a title can
                        // be fetched by position without going through Item.
                        arrayListItemNames.add(cursor.getString(1));

                    } while (cursor.moveToNext());
                }
            }
            // The rows are already copied into the lists as strings, so nothing after this point
            // needs the cursor or the database.
            cursor.close();
            databaseHelper.close();
        }catch (SQLiteException e){
            e.printStackTrace();
        }

        // Configure the recyclerView to it layoutManager.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());

        // Create the adapter for the item list
        adapter = new ItemAdapter(getActivity(), arrayList);

        // Open the status screen for the tapped category
        adapter.setOnTapListener(new OnTapListener() {
            // Receives the tapped position, counted from 0. Positions 0 to 49 each map to a block
            // of status numbers. The blocks run from 1 to 1509 with no gaps or overlaps, each
            // starting one past the previous block's end, and the count passed last always equals
            // end minus start plus one. Any other position shows a toast instead.
            @Override
            public void OnTapView(int position) {
                // Example, position 3: the title is names index 3, s = 151, t = 185, the count is
                // 185 - 151 + 1 = 35, and catId is 4, so the status screen receives numbers 151
                // through 185.
                switch (position){
                    case 0:
                        //Variable s means the first status number of the category
                        //Variable t means the last status number of the category
                        //displayTotalStatusNo is the number of statuses shown for the category
                        int statusId = 1;
                        // get needs position to be below the number of rows loaded from a_name;
                        // trim strips surrounding spaces before the name becomes the screen title.
                        String myStringItemName = arrayListItemNames.get(position).toString().trim();
                        int t = 50;
                        int s = 1;
                        int displayTotalStatusNo = 50;
                        // Here statusId and s are both 1; the later cases pass s in both places,
                        // so for every category statusId equals the block's first number.
                        statusLoadingFunction(position+1, statusId, myStringItemName, t, s, displayTotalStatusNo);
                        // Only this case logs; the labels match the meaning of each value, with t
                        // logged as totalStatusNumber and s as firstValue.
                        Log.d("MyData", " myPosition " + (position+1) +" statusId "+ statusId +" myStringItemName "+ myStringItemName +" totalStatusNumber "+ t +" firstValue "+ s +" displayTotalStatusNo "+ displayTotalStatusNo);
                        break;
                    case 1:
                        // The later cases reuse the variables declared in case 0, because all
                        // cases of a switch share one scope; each case assigns them before use, so
                        // none carries a value over from another case.
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 51;
                        t = 100;
                        // 50 is 100 - 51 + 1, the size of this block; each case writes its count
                        // as a literal rather than computing it.
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 50);
                        break;

                    case 2:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 101;
                        t = 150;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 50);
                        break;

                    case 3:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 151;
                        t = 185;
                        // Blocks differ in size, here 35 for 151 through 185, so each case carries
                        // its own start, end and count. Changing one block's end means shifting
                        // the next case's start and both counts to keep the numbering contiguous.
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 35);
                        break;

                    case 4:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 186;
                        t = 250;
                        // The largest block, 65 numbers, from 186 through 250.
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 65);
                        break;

                    case 5:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 251;
                        t = 300;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 50);
                        break;

                    case 6:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 301;
                        t = 320;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 20);
                        break;

                    case 7:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 321;
                        t = 355;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 35);
                        break;

                    case 8:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 356;
                        t = 373;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 18);
                        break;

                    case 9:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 374;
                        t = 420;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 47);
                        break;

                    case 10:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 421;
                        t = 450;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 30);
                        break;

                    case 11:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 451;
                        t = 488;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 38);
                        break;

                    case 12:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 489;
                        t = 515;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 27);
                        break;

                    case 13:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 516;
                        t = 555;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 40);
                        break;

                    case 14:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 556;
                        t = 605;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 50);
                        break;

                    case 15:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 606;
                        t = 645;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 40);
                        break;

                    case 16:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 646;
                        t = 670;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 25);
                        break;

                    case 17:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 671;
                        t = 688;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 18);
                        break;

                    case 18:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 689;
                        t = 702;
                        // The blocks get as small as 13 numbers (case 47); here 702 - 689 + 1 =
                        // 14.
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 14);
                        break;

                    case 19:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 703;
                        t = 730;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 28);
                        break;

                    case 20:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 731;
                        t = 756;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 26);
                        break;

                    case 21:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 757;
                        t = 804;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 48);
                        break;

                    case 22:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 805;
                        t = 840;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 36);
                        break;

                    case 23:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 841;
                        t = 862;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 22);
                        break;

                    case 24:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 863;
                        t = 879;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 17);
                        break;

                    case 25:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 880;
                        t = 910;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 31);
                        break;

                    case 26:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 911;
                        t = 935;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 25);
                        break;

                    case 27:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 936;
                        t = 957;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 22);
                        break;

                    case 28:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 958;
                        t = 972;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 15);
                        break;

                    case 29:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 973;
                        t = 998;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 26);
                        break;

                    case 30:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 999;
                        t = 1015;
                        // This block crosses 1000: 999 through 1015, a count of 17.
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 17);
                        break;

                    case 31:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 1016;
                        t = 1036;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 21);
                        break;

                    case 32:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 1037;
                        t = 1058;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 22);
                        break;

                    case 33:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 1059;
                        t = 1082;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 24);
                        break;

                    case 34:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 1083;
                        t = 1098;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 16);
                        break;

                    case 35:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 1099;
                        t = 1129;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 31);
                        break;

                    case 36:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 1130;
                        t = 1144;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 15);
                        break;

                    case 37:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 1145;
                        t = 1167;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 23);
                        break;

                    case 38:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 1168;
                        t = 1193;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 26);
                        break;

                    case 39:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 1194;
                        t = 1231;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 38);
                        break;

                    case 40:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 1232;
                        t = 1246;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 15);
                        break;

                    case 41:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 1247;
                        t = 1274;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 28);
                        break;

                    case 42:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 1275;
                        t = 1293;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 19);
                        break;

                    case 43:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 1294;
                        t = 1341;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 48);
                        break;

                    case 44:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 1342;
                        t = 1372;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 31);
                        break;

                    case 45:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 1373;
                        t = 1411;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 39);
                        break;

                    case 46:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 1412;
                        t = 1441;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 30);
                        break;

                    case 47:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 1442;
                        t = 1454;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 13);
                        break;

                    case 48:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 1455;
                        t = 1478;
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 24);
                        break;

                    case 49:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        s = 1479;
                        t = 1509;
                        // The last mapped category: position 49 gives catId 50, and its block ends
                        // at 1509, the highest status number any tap can request.
                        statusLoadingFunction(position+1, s, myStringItemName, t, s, 31);
                        break;

                    default:
                        // Reached for any position outside 0 to 49, for example when a_name holds
                        // more than fifty rows; no screen opens and a long toast is shown.
                        Toast.makeText(getContext(), "You select a wrong choice.", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Attach the adapter to the recyclerView
        recyclerView.setHasFixedSize(true);
        // Uses the vertical LinearLayoutManager made above; setHasFixedSize(true) tells the
        // RecyclerView that adapter changes do not alter its own size, so it need not re-measure
        // itself for them.
        recyclerView.setLayoutManager(layoutManager);
        // Replaces any adapter set by an earlier loadDatabase call.
        recyclerView.setAdapter(adapter);
    }

    /**
     * Packs one category into an Intent for StatusView6 and starts it from this fragment; every
     * call made here passes the same number as statusId and s.
     */
    private void statusLoadingFunction(int catId, int statusId, String myStringItemName, int t, int s, int displayTotalStatusNo){
        // Create a new intent to open the {@link StatusView6}
        Intent intent = new Intent(getContext(), StatusView6.class);
        // Category number counted from 1, i.e. the tapped position + 1.
        intent.putExtra("catId", catId);
        intent.putExtra("statusId", statusId);
        // Every category points at the same table, so only the number range tells them apart; the
        // category list itself came from a_name.
        intent.putExtra("tableName", "aq_lists");
        // The trimmed category name taken from the names list.
        intent.putExtra("tvForShimmerTitle", myStringItemName);
        // The extra keys differ from the parameter names: t travels as tvTotalStatusNumber and s
        // as firstValue, and a receiver has to read these exact keys.
        intent.putExtra("tvTotalStatusNumber", t);
        intent.putExtra("firstValue", s);
        // Number of statuses in the block, t - s + 1, e.g. 50 for 1 through 50.
        intent.putExtra("displayTotalStatusNo", displayTotalStatusNo);
        // Fragment.startActivity requires the fragment to be attached to an activity.
        startActivity(intent);
    }

}
