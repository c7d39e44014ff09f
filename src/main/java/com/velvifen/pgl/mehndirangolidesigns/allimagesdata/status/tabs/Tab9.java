/*
 * Shows the rows of a local SQLite "category" table as a tappable list with a banner ad, and opens
 * StatusView7 for the tapped category. onCreateView inflates the layout, starts the ad request and
 * calls loadDatabase. loadDatabase reads each row into two parallel lists, then attaches an
 * ItemAdapter whose tap listener maps the row position to a fixed range of status ids.
 * statusLoadingFunction puts that range and the category name into Intent extras and starts the
 * activity.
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
import com.velvifen.pgl.mehndirangolidesigns.status.displaystatus.StatusView7;

import java.util.ArrayList;

public class Tab9 extends Fragment {

    /**
     * Filled in step with arrayListItemNames, so index i in both lists is the same database row;
     * the tap handler relies on this to get the title for a position.
     */
    private ArrayList<Item> arrayList = new ArrayList<Item>();
    private ArrayList<String> arrayListItemNames = new ArrayList<String>();
    private ItemAdapter adapter;
    private RecyclerView recyclerView;
    private DatabaseHelper7 databaseHelper;
    /**
     * Holds the query result only inside loadDatabase; it is closed there once all rows are read.
     */
    private Cursor cursor;
    AdView mAdView;

    String result = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.tabs_whatsapp, container, false);

        // Find the recycler view in the rootView
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

        // A new ad request is built and loaded each time the view is created, so recreating the
        // fragment loads another ad.
        mAdView = (AdView) rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Load the status categories from the database
        loadDatabase();

        return rootView;
    }

    /**
     * Called from onCreateView, so it runs each time the view is recreated; the lists are fields
     * and are cleared first, so rows read earlier are not shown twice.
     */
    public void loadDatabase() {
        arrayList.clear();
        arrayListItemNames.clear();

        // Create Instance for DataBase
        databaseHelper = new DatabaseHelper7(getContext());

        // An SQLiteException from copying or opening the database is only printed, and the query
        // below still runs in its own try block.
        try {
            // Check and Create DataBase
            databaseHelper.checkAndCopyDatabase();
            databaseHelper.openDatabase();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }

        // Call QueryData Method To Access Data BASE
        try {
            // Columns are read by index, not by name: column 0 becomes the item id and column 1
            // the name. Changing the column order of the category table changes what is shown.
            cursor = databaseHelper.QueryData("select * from category");
            if (cursor == null) {

            } else if (cursor.moveToFirst()) {
                // moveToFirst has already placed the cursor on the first row, so a do-while is
                // needed to include that row. An empty table makes moveToFirst false and leaves
                // both lists empty.
                do {
                    Item item = new Item();
                    item.setId(cursor.getString(0));
                    item.setName(cursor.getString(1));
                    arrayList.add(item);
                    // The name is stored a second time, as a plain string, so the tap handler can
                    // read the title without going through the Item objects.
                    arrayListItemNames.add(cursor.getString(1));
                } while (cursor.moveToNext());
            }

            // The cursor and helper are closed only after the loop, because getString reads from
            // the open cursor.
            cursor.close();
            databaseHelper.close();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The adapter holds a reference to arrayList, so the rows added above are what it
        // displays.
        adapter = new ItemAdapter(getActivity(), arrayList);

        // Set Listener When user tap on any items
        adapter.setOnTapListener(new OnTapListener() {
            @Override
            public void OnTapView(int position) {

                String myStringItemName = "";

                // Each category covers the status ids from statusId to totalStatusNumber inclusive
                switch (position) {

                    case 0:
                        // catId is sent one-based. For example, tapping row 0 sends catId 1 and
                        // row 20 sends catId 21.
                        int myPosition = position + 1;
                        // The name is trimmed before being passed as the shimmer title, so stray
                        // spaces stored in the table do not show.
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        int statusId = 1;
                        int totalStatusNumber = 60;
                        int firstValue = statusId;
                        // Here the count is set directly to 60. The formula used in the other
                        // cases gives the same value: 60 - 1 + 1 = 60.
                        int displayTotalStatusNo = totalStatusNumber;
                        statusLoadingFunction(myPosition, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);

                        // Only this case logs its values.
                        Log.d("MyData", " myPosition " + myPosition + " statusId " + statusId + " myStringItemName " + myStringItemName + " totalStatusNumber " + totalStatusNumber + " firstValue " + firstValue + " displayTotalStatusNo " + displayTotalStatusNo);

                        break;

                    case 1:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        statusId = 61;
                        totalStatusNumber = 115;
                        firstValue = statusId;
                        // The count is inclusive of both ends. For example, ids 61 to 115 give 115
                        // - 61 + 1 = 55 statuses.
                        displayTotalStatusNo = totalStatusNumber - firstValue + 1;
                        statusLoadingFunction(position + 1, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);


                        break;


                    case 2:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        statusId = 116;
                        totalStatusNumber = 168;
                        firstValue = statusId;
                        displayTotalStatusNo = totalStatusNumber - firstValue + 1;
                        statusLoadingFunction(position + 1, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);

                        break;
                    case 3:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        statusId = 169;
                        totalStatusNumber = 220;
                        firstValue = statusId;
                        displayTotalStatusNo = totalStatusNumber - firstValue + 1;
                        statusLoadingFunction(position + 1, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);

                        break;
                    case 4:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        statusId = 221;
                        totalStatusNumber = 273;
                        firstValue = statusId;
                        displayTotalStatusNo = totalStatusNumber - firstValue + 1;
                        statusLoadingFunction(position + 1, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);

                        break;
                    case 5:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        statusId = 274;
                        totalStatusNumber = 311;
                        firstValue = statusId;
                        displayTotalStatusNo = totalStatusNumber - firstValue + 1;
                        // Ids 274 to 311 give 311 - 274 + 1 = 38 statuses.
                        statusLoadingFunction(position + 1, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);
                        break;
                    case 6:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        statusId = 313;
                        totalStatusNumber = 365;
                        firstValue = statusId;
                        displayTotalStatusNo = totalStatusNumber - firstValue + 1;
                        // Ids 313 to 365 give 365 - 313 + 1 = 53 statuses.
                        statusLoadingFunction(position + 1, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);

                        break;

                    case 7:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        statusId = 366;
                        totalStatusNumber = 407;
                        firstValue = statusId;
                        displayTotalStatusNo = totalStatusNumber - firstValue + 1;
                        statusLoadingFunction(position + 1, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);

                        break;

                    case 8:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        statusId = 408;
                        totalStatusNumber = 437;
                        firstValue = statusId;
                        displayTotalStatusNo = totalStatusNumber - firstValue + 1;
                        statusLoadingFunction(position + 1, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);

                        break;

                    case 9:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        statusId = 438;
                        totalStatusNumber = 469;
                        firstValue = statusId;
                        displayTotalStatusNo = totalStatusNumber - firstValue + 1;
                        statusLoadingFunction(position + 1, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);

                        break;

                    case 10:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        statusId = 470;
                        totalStatusNumber = 492;
                        firstValue = statusId;
                        displayTotalStatusNo = totalStatusNumber - firstValue + 1;
                        // Ids 470 to 492 give 492 - 470 + 1 = 23 statuses.
                        statusLoadingFunction(position + 1, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);

                        break;

                    case 11:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        statusId = 493;
                        totalStatusNumber = 517;
                        firstValue = statusId;
                        displayTotalStatusNo = totalStatusNumber - firstValue + 1;
                        statusLoadingFunction(position + 1, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);

                        break;
                    case 12:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        statusId = 518;
                        totalStatusNumber = 540;
                        firstValue = statusId;
                        displayTotalStatusNo = totalStatusNumber - firstValue + 1;
                        statusLoadingFunction(position + 1, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);

                        break;
                    case 13:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        statusId = 541;
                        totalStatusNumber = 565;
                        firstValue = statusId;
                        displayTotalStatusNo = totalStatusNumber - firstValue + 1;
                        statusLoadingFunction(position + 1, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);

                        break;
                    case 14:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        statusId = 566;
                        totalStatusNumber = 584;
                        firstValue = statusId;
                        displayTotalStatusNo = totalStatusNumber - firstValue + 1;
                        statusLoadingFunction(position + 1, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);

                        break;
                    case 15:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        statusId = 585;
                        totalStatusNumber = 604;
                        firstValue = statusId;
                        displayTotalStatusNo = totalStatusNumber - firstValue + 1;
                        statusLoadingFunction(position + 1, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);

                        break;
                    case 16:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        statusId = 605;
                        totalStatusNumber = 625;
                        firstValue = statusId;
                        displayTotalStatusNo = totalStatusNumber - firstValue + 1;
                        statusLoadingFunction(position + 1, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);

                        break;
                    case 17:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        statusId = 626;
                        totalStatusNumber = 648;
                        firstValue = statusId;
                        displayTotalStatusNo = totalStatusNumber - firstValue + 1;
                        statusLoadingFunction(position + 1, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);

                        break;
                    case 18:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        statusId = 649;
                        totalStatusNumber = 663;
                        firstValue = statusId;
                        displayTotalStatusNo = totalStatusNumber - firstValue + 1;
                        statusLoadingFunction(position + 1, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);

                        break;
                    case 19:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        statusId = 664;
                        totalStatusNumber = 685;
                        firstValue = statusId;
                        displayTotalStatusNo = totalStatusNumber - firstValue + 1;
                        statusLoadingFunction(position + 1, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);

                        break;
                    case 20:
                        myStringItemName = arrayListItemNames.get(position).toString().trim();
                        statusId = 686;
                        totalStatusNumber = 741;
                        firstValue = statusId;
                        displayTotalStatusNo = totalStatusNumber - firstValue + 1;
                        // This is the last mapped category. Ids 686 to 741 give 741 - 686 + 1 = 56
                        // statuses.
                        statusLoadingFunction(position + 1, statusId, myStringItemName, totalStatusNumber, firstValue, displayTotalStatusNo);

                        break;
                    // Reached for any position above 20. It shows a toast and starts no activity.
                    default:
                        Toast.makeText(getContext(), "You select a wrong choice.", Toast.LENGTH_LONG).show();
                }
            }
        });
        // setHasFixedSize tells the RecyclerView that adapter content changes do not change its
        // own size, so it can skip requesting a full layout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }// End of loadDataBase function

    /**
     * The extra keys written here are what StatusView7 is started with, so renaming a key or
     * changing a value type changes what that activity receives. The caller supplies all six
     * values; this method only copies them into the Intent.
     */
    private void statusLoadingFunction(int myPosition, int statusId, String myStringItemName, int totalStatusNumber, int firstValue, int displayTotalStatusNo) {

        // Create an explicit intent go to statusView Activity
        Intent intent = new Intent(getContext(), StatusView7.class);
        intent.putExtra("catId", myPosition);
        intent.putExtra("statusId", statusId);
        // The table name is the same for every category; categories differ only in the id range
        // sent.
        intent.putExtra("tableName", "message");

        // myStringItemName variable is used TextView which are used in ShimmerLoading
        intent.putExtra("tvForShimmerTitle", myStringItemName);
        // Despite the name, this is the last status id of the range, not a count. The count is
        // sent separately as displayTotalStatusNo.
        intent.putExtra("tvTotalStatusNumber", totalStatusNumber);
        intent.putExtra("firstValue", firstValue);
        intent.putExtra("displayTotalStatusNo", displayTotalStatusNo);
        //starting activity
        startActivity(intent);
    }
}
