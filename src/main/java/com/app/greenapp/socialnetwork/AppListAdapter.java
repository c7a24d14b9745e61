/*
 * Shows the app list in a RecyclerView and records each tap. Binding fills a row's name and icon
 * from its AppItem and, when the apps table has that name, its open count and last-open time. A
 * tap raises or creates that name's apps record, then starts WebviewAct with the tapped position
 * as the "position" extra. Records are looked up by the displayed title, so rows with equal titles
 * share one record.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {

    List<AppItem> items = Collections.emptyList();
    Context context;
    /**
     * Set on each tap just before it is put into the intent.
     */
    public int selectedPosition;
    /**
     * Each adapter builds its own helper from the context it was given.
     */
    private AppDatabaseHelper database;

    public AppListAdapter(Context context, List<AppItem> items) {
        this.items = items;
        this.context = context;
        this.database = new AppDatabaseHelper(this.context);
    }


    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public AppViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_items, parent, false);
        return new AppViewHolder(v);
    }


    public void bindItem(final AppViewHolder holder, final int position) {

        holder.appNameView.setText(items.get(position).title);

        // When no record exists, the count and time views keep whatever text they already had.
        if (this.database.hasApp(holder.appNameView.getText().toString())) {
            AppRecord appRecord = this.database.findApp(holder.appNameView.getText().toString());
            holder.timesView.setText(appRecord.getOpened());
            holder.lastOpenView.setText(appRecord.getTimestamp());
        }

        holder.iconView.setImageResource(items.get(position).imageResId);


        // The listener captures this binding's holder and position, so it reports the row as it
        // was bound.
        holder.containerView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {

                selectedPosition = position;
                AppRecord appRecord = new AppRecord();
                appRecord.setName(holder.appNameView.getText().toString());
                // Local time at minute precision, formatted with the default locale.
                appRecord.setTimestamp(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Calendar.getInstance().getTime()));

                // hasApp runs first because findApp returns null for an unknown name. For example,
                // a stored opened of "3" becomes "4" along with the new time, and a first tap
                // inserts "1".
                if (database.hasApp(holder.appNameView.getText().toString())) {
                    AppRecord found = database.findApp(holder.appNameView.getText().toString());
                    appRecord.setOpened(String.valueOf((Integer.parseInt(found.getOpened())) + 1));
                    database.updateApp(appRecord);
                } else {
                    appRecord.setOpened("1");
                    database.insertApp(appRecord);
                }

                Intent i = new Intent(context, WebviewAct.class);
                i.putExtra("position", selectedPosition);
                // Starting an activity from a context that is not an Activity requires a new task,
                // and this context may be the application context.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        });

    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row views from list_items once per holder.
     */
    public class AppViewHolder extends RecyclerView.ViewHolder {

        public TextView appNameView, timesView, lastOpenView;
        public ImageView iconView;
        public LinearLayout containerView;

        public AppViewHolder(View itemView) {
            super(itemView);

            appNameView = (TextView) itemView.findViewById(R.id.appname);
            timesView = (TextView) itemView.findViewById(R.id.times);
            lastOpenView = (TextView) itemView.findViewById(R.id.lastopen);
            iconView = (ImageView) itemView.findViewById(R.id.image);
            containerView = (LinearLayout) itemView.findViewById(R.id.main);
        }
    }

}
