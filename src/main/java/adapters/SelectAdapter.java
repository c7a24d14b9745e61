/*
 * Shows a list of SelectableItem as rows, each an icon and a CheckedTextView, and lets a tap flip
 * that item's selected flag. onBindViewHolder copies an item's icon, title and flag into a reused
 * holder and attaches a click listener that toggles the flag on the item itself and then re-ticks
 * the view. The selection therefore lives in the items rather than the views, and getSelectedItems
 * walks the same list to collect the ticked ones.
 */
package adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import com.app.greenapp.socialnetwork.R;

import items.SelectableItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of icon and checkable title; tapping a row ticks or unticks its item.
 */
public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.SelectHolder> {

    /**
     * Kept by reference, so ticks made here also show in the caller's list objects.
     */
    List<SelectableItem> items;

    public SelectAdapter(Context context, List<SelectableItem> items) {
        this.items = items;
    }

    @Override
    public SelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.selectable_item, parent, false);
        return new SelectHolder(v);
    }

    @Override
    public void onBindViewHolder(final SelectHolder holder, int position) {
        final SelectableItem item = items.get(position);
        holder.iconView.setImageResource(item.imageResId);
        holder.titleView.setText(item.getTitle());
        // The check must be set on every bind because holders are reused; without it, a recycled
        // row would keep the previous item's tick.
        holder.titleView.setChecked(item.isSelected());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is read back from the item rather than the view, so the view
                // always mirrors the item's flag.
                item.setSelected(!item.isSelected());
                holder.titleView.setChecked(item.isSelected());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The ticked items, in list order. */
    public List<SelectableItem> getSelectedItems() {
        // A fresh list on each call; it is empty when nothing is ticked, never null.
        List<SelectableItem> selected = new ArrayList<>();
        for (SelectableItem item : items) {
            if (item.isSelected()) {
                selected.add(item);
            }
        }
        return selected;
    }

    public class SelectHolder extends RecyclerView.ViewHolder {

        ImageView iconView;
        CheckedTextView titleView;

        public SelectHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.select_icon);
            titleView = (CheckedTextView) itemView.findViewById(R.id.select_title);
        }
    }
}
