/*
 * Tab host. onCreate opens the favourites database, wires all seven tab buttons to onClick and
 * shows Tab3. Each click builds a fresh fragment for the chosen tab and replaces whatever is in
 * tabContainer, so a tab's state is not kept when the user switches tabs.
 */
package com.velvifen.pgl.mehndirangolidesigns.status.tabs;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.status.database.FavDatabase;

/**
 * Holds the status tabs: a row of tab buttons, each showing its Tab fragment in the container
 * below, one at a time. Mix Shayari shows first.
 */
public class MainActivityForTabs extends Activity implements View.OnClickListener {

    FavDatabase favDb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_for_tabs);

        // Tab4 reads the static FavDatabase.ourDatabase, which open() sets.
        favDb = new FavDatabase(getApplicationContext());
        favDb.open();

        // These ids and the switch cases below must name the same buttons; an id listed only here
        // gets clicks that do nothing.
        int[] tabButtons = {R.id.tab3, R.id.tab4, R.id.tab5, R.id.tab6, R.id.tab7, R.id.tab8, R.id.tab9};
        for (int tabButton : tabButtons) {
            findViewById(tabButton).setOnClickListener(this);
        }

        showTab(new Tab3());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab3:
                showTab(new Tab3());
                break;
            case R.id.tab4:
                showTab(new Tab4());
                break;
            case R.id.tab5:
                showTab(new Tab5());
                break;
            case R.id.tab6:
                showTab(new Tab6());
                break;
            case R.id.tab7:
                showTab(new Tab7());
                break;
            case R.id.tab8:
                showTab(new Tab8());
                break;
            case R.id.tab9:
                showTab(new Tab9());
                break;
        }
    }

    private void showTab(Fragment fragment) {
        // replace removes the current tab fragment. The commit is not added to the back stack, so
        // Back leaves the activity instead of returning to an earlier tab.
        getFragmentManager().beginTransaction().replace(R.id.tabContainer, fragment).commit();
    }
}
