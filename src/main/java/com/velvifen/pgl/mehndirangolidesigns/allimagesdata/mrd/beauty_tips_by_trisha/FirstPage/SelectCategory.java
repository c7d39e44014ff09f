/*
 * Beauty tips list. onCreate opens MyDb and seeds the table from the bundled beauty_tips.json only
 * when it has no rows, so seeding happens once. It then reads headings and descriptions back as
 * two lists and merges each description into the matching heading item. Finally it closes the
 * database and hands the items to MyAdapterFirstPage.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.beauty_tips_by_trisha.FirstPage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage.ListItem;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage.MyAdapterFirstPage;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.beauty_tips_by_trisha.DatabaseDir.MyDb;

import java.io.InputStreamReader;
import java.util.List;

/**
 * Lists the beauty tips kept in MyDb; on the first open the table is filled from the bundled
 * beauty_tips.json.
 */
public class SelectCategory extends AppCompatActivity {

    private RecyclerView recyclerView;
    MyDb myDb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_page);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        myDb = new MyDb(this);
        myDb.open();
        // A table that already has rows is left as it is, so later changes to the asset reach only
        // an empty table.
        if (myDb.getTableRowCount() == 0) {
            addTipsInDb();
        }

        // getHeading and getDesc read the rows in the same order, so row i of each is one tip.
        List<ListItem> listItems = myDb.getHeading();
        List<ListItem> descs = myDb.getDesc();
        // Both lists must have the same length, or descs.get(i) throws.
        for (int i = 0; i < listItems.size(); i++) {
            listItems.get(i).setDesc(descs.get(i).getDesc());
        }
        // The items are already in memory, so the database can close before the adapter is set.
        myDb.close();

        recyclerView.setAdapter(new MyAdapterFirstPage(listItems, this));
    }

    private void addTipsInDb() {
        // A missing or malformed asset is only logged; the table stays empty and the next open
        // tries again.
        try {
            InputStreamReader reader = new InputStreamReader(getAssets().open("beauty_tips.json"), "UTF-8");
            ListItem[] tips = new Gson().fromJson(reader, ListItem[].class);
            reader.close();
            for (ListItem tip : tips) {
                // Each tip becomes one row holding its four fields.
                myDb.addDataInDb(tip.getHead(), tip.getDesc(), tip.getImageUrl(), tip.getUrl_one());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
