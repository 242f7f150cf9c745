/*
 * Shows YouTube search results as rows with thumbnail, title, id and description, and turns a tap
 * into playback. A tap converts the whole result list, not only the tapped row, into player items,
 * stores that list in Utils, and then asks the main activity to play the tapped video. The context
 * given to the constructor must be an AppTalking_MainActivity, because the click handler casts it.
 */
package com.lorratro.gunsn_roses.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorratro.gunsn_roses.R;
import com.lorratro.gunsn_roses.activities.AppTalking_MainActivity;
import com.lorratro.gunsn_roses.data.youtube.AppTalking_YoutubeInfoVo;
import com.lorratro.gunsn_roses.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AppTalking_SearchYoutubeAdapter extends RecyclerView.Adapter<AppTalking_SearchYoutubeAdapter.MyViewHolder> {

    private Context mAppTalking_Context;
    private List<AppTalking_SearchYoutubeVideoItem> mAppTalking_VideoList;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView mAppTalking_video_title, mAppTalking_video_id, mAppTalking_video_description;
        public ImageView mAppTalking_thumbnail;
        public RelativeLayout mAppTalking_video_view;

        public MyViewHolder(View view) {
            super(view);

            mAppTalking_thumbnail = view.findViewById(R.id.mAppTalking_video_thumbnail);
            mAppTalking_video_title = view.findViewById(R.id.mAppTalking_video_title);
            mAppTalking_video_id = view.findViewById(R.id.mAppTalking_video_id);
            mAppTalking_video_description = view.findViewById(R.id.mAppTalking_video_description);
            mAppTalking_video_view = view.findViewById(R.id.mAppTalking_video_view);
        }
    }


    /**
     * The list is kept by reference, so later changes to it appear on the next bind or tap.
     */
    public AppTalking_SearchYoutubeAdapter(Context context, List<AppTalking_SearchYoutubeVideoItem> videoList) {
        this.mAppTalking_Context = context;
        this.mAppTalking_VideoList = videoList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.appstaking_fragment_search_video_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final AppTalking_SearchYoutubeVideoItem singleVideo = mAppTalking_VideoList.get(position);

        // The ID label gets a "Video ID : " prefix and a trailing space.
        holder.mAppTalking_video_id.setText("Video ID : " + singleVideo.getId_Method() + " ");
        holder.mAppTalking_video_title.setText(singleVideo.getTitle_Method());
        holder.mAppTalking_video_description.setText(singleVideo.getDescription_Method());

        // loading the thumbnail using Picasso library
        Picasso.with(mAppTalking_Context).load(singleVideo.getThumbnailURL_Method()).resize(480, 270).centerCrop().into(holder.mAppTalking_thumbnail);

        // The click handler reads the list when it fires, so it uses the list's contents at tap
        // time, not at bind time.
        holder.mAppTalking_video_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every result becomes an AppTalking_YoutubeInfoVo with zeros, the literal text
                // "null", empty strings and the same thumbnail URL in both image positions, since
                // search results carry only an id, a title and one thumbnail.
                ArrayList<AppTalking_YoutubeInfoVo> list = new ArrayList<>();
                for(int index = 0; index < mAppTalking_VideoList.size(); index++) {
                    AppTalking_YoutubeInfoVo vo = new AppTalking_YoutubeInfoVo(0, mAppTalking_VideoList.get(index).getId_Method(), "null", 0, mAppTalking_VideoList.get(index).getThumbnailURL_Method(),mAppTalking_VideoList.get(index).getThumbnailURL_Method(),mAppTalking_VideoList.get(index).getTitle_Method(),"","");
                    list.add(vo);
                }

                // The list is stored before the player call so it is in place when
                // goYTPlayer_Method runs. The call passes the tapped id, title and thumbnail, a
                // null argument, string resources, 0 and -2.
                Utils.setYoutubeSearchList_Method(list);
                ((AppTalking_MainActivity) mAppTalking_Context).goYTPlayer_Method(singleVideo.getId_Method(), null, singleVideo.getTitle_Method(), mAppTalking_Context.getString(R.string.mAppTalking_group_name), singleVideo.getThumbnailURL_Method(), 0, mAppTalking_Context.getString(R.string.mAppTalking_confirm), -2);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mAppTalking_VideoList.size();
    }
}
