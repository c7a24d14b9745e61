/*
 * Shows the vertical menu of app icons and titles in a RecyclerView. Tapping an icon records the
 * open in the same apps table that AppListAdapter writes, keyed by the title text, then starts
 * WebviewAct with the tapped position. Both adapters therefore raise one shared counter per title.
 */
package com.app.greenapp.socialnetwork;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class VerticalMenuAdapter extends RecyclerView.Adapter<VerticalMenuAdapter.VerticalMenuHolder> {

    Context context;
    List<AppItem> items = Collections.emptyList();
    public int selectedPosition;
    private AppDatabaseHelper database;

    public VerticalMenuAdapter(List<AppItem> items, Context context) {
        this.items = items;
        this.context = context;
        this.database = new AppDatabaseHelper(this.context);
    }

    @Override
    public VerticalMenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VerticalMenuHolder holder, int position) {
        bindItem(holder, position);
    }

    public VerticalMenuHolder inflateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vertical_menu, parent, false);

        return new VerticalMenuHolder(v);
    }


    /**
     * Each bind sets the icon, title and listener again, because without a getItemViewType
     * override all rows share one view type and holders are recycled across positions.
     */
    public void bindItem(final VerticalMenuHolder holder, final int position) {

        // Decoding a large drawable can throw OutOfMemoryError; catching it lets the row still get
        // its title and click listener.
        try {
            holder.iconView.setImageResource(items.get(position).imageResId);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        holder.titleView.setText(items.get(position).title);

        // Only the icon responds to taps, not the title.
        holder.iconView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {

                selectedPosition = position;
                AppRecord appRecord = new AppRecord();
                appRecord.setName(holder.titleView.getText().toString());
                appRecord.setTimestamp(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Calendar.getInstance().getTime()));

                // findApp is only reached after hasApp confirms a row, since it returns null
                // otherwise. For example, a stored "9" becomes "10" with the current minute, and a
                // name with no row is inserted with "1".
                if (database.hasApp(holder.titleView.getText().toString())) {
                    AppRecord found = database.findApp(holder.titleView.getText().toString());
                    appRecord.setOpened(String.valueOf((Integer.parseInt(found.getOpened())) + 1));
                    database.updateApp(appRecord);
                } else {
                    appRecord.setOpened("1");
                    database.insertApp(appRecord);
                }

                Intent i = new Intent(context, WebviewAct.class);
                i.putExtra("position", selectedPosition);
                // A new task is required when the activity is started from a context that is not
                // an Activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);

            }
        });


    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Caches the icon and title views from vertical_menu.
     */
    public class VerticalMenuHolder extends RecyclerView.ViewHolder {

        ImageView iconView;
        TextView titleView;


        public VerticalMenuHolder(View itemView) {
            super(itemView);

            iconView = (ImageView) itemView.findViewById(R.id.imageview);
            titleView = (TextView) itemView.findViewById(R.id.txtview);

        }
    }
}
