package com.velvifen.pgl.mehndirangolidesigns.status.adapterandholder;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

/**
 * Shows the saved favourites as ItemAdapter shows its rows; favourites have a name and no id, so
 * the id view is hidden.
 */
public class ItemAdapterFav extends ItemAdapter {

    public ItemAdapterFav(Activity activity, ArrayList<Item> items) {
        super(activity, items);
    }

    @Override
    public void onBindViewHolder(SetViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Set on every bind because holders are recycled; the base bind never makes the id visible
        // again.
        holder.tvId.setVisibility(View.GONE);
    }
}
