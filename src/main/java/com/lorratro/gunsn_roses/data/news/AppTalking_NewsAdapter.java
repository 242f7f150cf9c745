/*
 * Shows a list of news items in a RecyclerView, one card per item with title, summary and source
 * text, and opens the item's link through a view intent when its card is tapped. The adapter keeps
 * a reference to the list it was given, so the item count and the bound text follow that list's
 * current contents. The inner holder looks up the card's views once for each inflated row, so
 * binding only sets text and the click listener.
 */
package com.lorratro.gunsn_roses.data.news;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorratro.gunsn_roses.R;

import java.util.ArrayList;

public class AppTalking_NewsAdapter extends RecyclerView.Adapter<AppTalking_NewsAdapter.ViewHolder> {

    private ArrayList<AppTalking_NewsInfo> mAppTalking_newsList;
    /**
     * Used only to start the activity for a tapped link; inflation uses the parent's context
     * instead.
     */
    private Context mAppTalking_Context;

    public AppTalking_NewsAdapter(ArrayList<AppTalking_NewsInfo> mAppTalking_newsList,
                                  Context mAppTalking_Context) {
        this.mAppTalking_newsList = mAppTalking_newsList;
        this.mAppTalking_Context = mAppTalking_Context;
    }

    /**
     * Caches the four views of one news row so that each bind can reuse them without searching the
     * layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mAppTalking_title;
        TextView mAppTalking_summary;
        TextView mAppTalking_source;
        LinearLayout mAppTalking_layout_news;

        public ViewHolder(View itemView) {
            super(itemView);
            mAppTalking_title = itemView.findViewById(R.id.mAppTalking_tv_title);
            mAppTalking_summary = itemView.findViewById(R.id.mAppTalking_tv_summary);
            mAppTalking_source = itemView.findViewById(R.id.mAppTalking_tv_source);
            mAppTalking_layout_news = itemView.findViewById(R.id.mAppTalking_layout_news);
        }
    }

    @Override
    public AppTalking_NewsAdapter.ViewHolder onCreateViewHolder(ViewGroup mAppTalking_parent, int mAppTalking_viewType) {
        LayoutInflater mAppTalking_inflater = LayoutInflater.from(mAppTalking_parent.getContext());
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView, while the
        // parent still supplies the layout params.
        View mAppTalking_view = mAppTalking_inflater.inflate(R.layout.appstaking_fragment_home_item_news, mAppTalking_parent, false);
        ViewHolder mAppTalking_viewHolder = new ViewHolder(mAppTalking_view);
        return mAppTalking_viewHolder;
    }

    @Override
    public void onBindViewHolder(AppTalking_NewsAdapter.ViewHolder mAppTalking_ViewHolder, final int position) {

        mAppTalking_ViewHolder.mAppTalking_title.setText(mAppTalking_newsList.get(position).getTitle_Method());
        mAppTalking_ViewHolder.mAppTalking_summary.setText(mAppTalking_newsList.get(position).getSummary_Method());
        mAppTalking_ViewHolder.mAppTalking_source.setText(mAppTalking_newsList.get(position).getSource_Method());

        // The listener is replaced on every bind and keeps the position from bind time, so a tap
        // reads the link of whatever item is at that index when the tap happens.
        mAppTalking_ViewHolder.mAppTalking_layout_news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View mAppTalking_view) {
                String link = mAppTalking_newsList.get(position).getLink_Method();
                // The intent asks the system for any app that can view this URI, using the
                // constructor's context rather than the row's.
                mAppTalking_Context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mAppTalking_newsList.size();
    }
}
