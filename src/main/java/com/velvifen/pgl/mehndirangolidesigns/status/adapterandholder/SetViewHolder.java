/*
 * Holds one list row and looks up its id and name text views once, so binding code can set them
 * without repeated findViewById calls.
 */
package com.velvifen.pgl.mehndirangolidesigns.status.adapterandholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velvifen.pgl.mehndirangolidesigns.R;

public class SetViewHolder extends RecyclerView.ViewHolder {
    public TextView tvId, tvName;

    public SetViewHolder(View itemView) {
        super(itemView);

        tvId = (TextView) itemView.findViewById(R.id.cat_id);
        tvName = (TextView) itemView.findViewById(R.id.cat_name);

    }

}
