/*
 * RecyclerView adapter over a list of Item. Each row inflates status_list_item into a
 * SetViewHolder, binds the id and name texts, and sets a click listener that reports the bound
 * position to the OnTapListener. setOnTapListener must be called before any row is tapped.
 */
package com.velvifen.pgl.mehndirangolidesigns.status.adapterandholder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvifen.pgl.mehndirangolidesigns.R;

import java.util.ArrayList;

/**
 * Shows the id and name of each Item in a row; a tap on a row hands its position to the
 * OnTapListener.
 */
public class ItemAdapter extends RecyclerView.Adapter<SetViewHolder> {

    private Activity activity;
    private ArrayList<Item> items;
    private OnTapListener onTapListener;

    public ItemAdapter(Activity activity, ArrayList<Item> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public SetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.status_list_item, parent, false);
        return new SetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SetViewHolder holder, final int position) {
        holder.tvId.setText(items.get(position).getId());
        holder.tvName.setText(items.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time; onTapListener must have been set by
                // then.
                onTapListener.OnTapView(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnTapListener(OnTapListener onTapListener) {
        this.onTapListener = onTapListener;
    }
}
