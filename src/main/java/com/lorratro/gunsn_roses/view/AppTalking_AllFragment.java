/*
 * Shows a searchable, ranked list of every entry returned by Utils.getYoutubeAllData_Method, and
 * binds the player service for as long as the fragment exists. The data flows in a fixed order.
 * onCreate loads the data and starts the bind. onCreateView builds the views. getMusicData_Method
 * then appends the entries and takes two snapshot copies. Typing in the EditText runs a shared
 * Filter that swaps the shown list and its adapter. Tapping a row opens the player through the
 * main activity, and the more button opens a playlist menu dialog after a delay.
 */
package com.lorratro.gunsn_roses.view;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorratro.gunsn_roses.AppTalking_PlayerService;
import com.lorratro.gunsn_roses.Constants;
import com.lorratro.gunsn_roses.R;
import com.lorratro.gunsn_roses.activities.AppTalking_MainActivity;
import com.lorratro.gunsn_roses.data.youtube.AppTalking_YoutubeInfoVo;
import com.lorratro.gunsn_roses.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AppTalking_AllFragment extends Fragment implements TextWatcher {
    /**
     * Read from the "type" argument, default 0, and used only as the prefix of each row's tag.
     */
    private int mAppTalking_Type;
    /**
     * Runs its posted tasks on the thread that built the fragment, which is where the delayed menu
     * dialog is created.
     */
    private Handler mAppTalking_handler = new Handler();
    /**
     * Stays null until onServiceConnected delivers the binder, so code that uses it must check for
     * null.
     */
    private AppTalking_PlayerService mAppTalking_Service;
    private ViewGroup mAppTalking_rootView;
    private RecyclerView mAppTalking_MusicListView;
    private AppTalkingMediaAdapter mAppTalking_MusicListAdapter;
    private EditText mAppTalking_EditText;
    private TextView mAppTalking_SizeTextView;
    /**
     * mAppTalking_MusicList is the list being shown, and the filter replaces it.
     * mAppTalking_OnlyMusicList is the full snapshot handed to the service, and
     * mAppTalking_AllData is the source.
     */
    private ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_AllData, mAppTalking_MusicList, mAppTalking_OnlyMusicList;
    /**
     * The full snapshot that every filter query searches. It is set by getMusicData_Method.
     */
    ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_unFilteredlist;
    /**
     * Owned by the fragment rather than by an adapter, so it survives when the filter installs a
     * new adapter and is reused by that adapter.
     */
    private Filter mAppTalking_Filter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Constants.mAppTalking_POSITION = 2;

        mAppTalking_AllData = Utils.getYoutubeAllData_Method();
        Bundle arg = getArguments();
        if (arg != null) {
            int type = arg.getInt("type", 0);
            // The list is normally still null here, because initView_Method creates it later. The
            // clear only acts on a list left from an earlier view.
            if ((mAppTalking_MusicList != null) && (mAppTalking_MusicList.size() > 0)) {
                mAppTalking_MusicList.clear();
            }
            mAppTalking_Type = type;
        }
        Activity activity = getActivity();
        Intent intent = new Intent(getActivity(), AppTalking_PlayerService.class);
        // Paired with the unbind in onDestroy. The connection arrives asynchronously, so rows can
        // be shown and tapped before mAppTalking_Service is set.
        activity.bindService(intent, mAppTalking_SrvConn, Context.BIND_AUTO_CREATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.appstaking_fragment_all, container, false);
        mAppTalking_rootView = rootView;
        // Must run before getMusicData_Method, which appends to the empty list that
        // initView_Method creates.
        initView_Method(rootView);
        getMusicData_Method(mAppTalking_AllData);
        View clearTxt = mAppTalking_rootView.findViewById(R.id.mAppTalking_calc_clear_txt_Prise);
        clearTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty text fires onTextChanged with an empty query, which restores the full
                // snapshot.
                mAppTalking_EditText.setText("");
            }
        });

        return mAppTalking_rootView;
    }

    @Override
    public void onDestroy() {
        // Matches the bindService in onCreate.
        getActivity().unbindService(mAppTalking_SrvConn);
        super.onDestroy();
    }

    private void initView_Method(ViewGroup rootView) {
        mAppTalking_SizeTextView = rootView.findViewById(R.id.mAppTalking_full_song_data_total);
        // Shows the total followed by a string resource. For example, 120 entries give "120" plus
        // that text.
        mAppTalking_SizeTextView.setText(mAppTalking_AllData.size() + getContext().getString(R.string.mAppTalking_full_song_data_total));

        mAppTalking_MusicListView = rootView.findViewById(R.id.mAppTalking_recycle_music_list);

        mAppTalking_EditText = rootView.findViewById(R.id.mAppTalking_edittext2);
        // Only onTextChanged of the three watcher methods does anything.
        mAppTalking_EditText.addTextChangedListener(this);

        // use a linear layout manager
        mAppTalking_MusicListView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mAppTalking_MusicListView.setLayoutManager(mLayoutManager);

        // A new empty list each time the view is built, so the first getMusicData_Method call sees
        // prev_size 0 and creates a fresh adapter.
        mAppTalking_MusicList = new ArrayList<AppTalking_YoutubeInfoVo>();
    }

    /**
     * Appends list to the shown list, and an empty list changes nothing. On the first fill it
     * creates and sets the adapter. Later fills only report the new range: with 10 rows shown and
     * 5 added, it calls notifyItemRangeInserted(10, 5).
     */
    public void getMusicData_Method(ArrayList<AppTalking_YoutubeInfoVo> list) {
        int size = list.size();
        int prev_size = mAppTalking_MusicList.size();

        if (size != 0) {
            mAppTalking_MusicList.addAll(mAppTalking_MusicList.size(), list);
            // Both are shallow copies taken after the append, so they hold the same items.
            // Replacing mAppTalking_MusicList during filtering leaves them intact.
            mAppTalking_OnlyMusicList = (ArrayList<AppTalking_YoutubeInfoVo>) mAppTalking_MusicList.clone();
            mAppTalking_unFilteredlist = (ArrayList<AppTalking_YoutubeInfoVo>) mAppTalking_MusicList.clone();
            if (prev_size <= 0) {
                mAppTalking_MusicListAdapter = new AppTalkingMediaAdapter(getActivity(), mAppTalking_MusicList);
                mAppTalking_MusicListView.setAdapter(mAppTalking_MusicListAdapter);
            } else {
                mAppTalking_MusicListAdapter.notifyItemRangeInserted(prev_size, list.size());
            }
        }
    }

    /**
     * Gives the service the full snapshot, not the filtered list. It does nothing while the
     * service is unbound.
     */
    private void setMusicList_Method() {
        if (mAppTalking_Service != null) {
            mAppTalking_Service.ISetMusicList_Method(mAppTalking_OnlyMusicList);
        }
    }

    ServiceConnection mAppTalking_SrvConn = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {
            // The cast assumes the binder is the service's LocalBinder.
            mAppTalking_Service = ((AppTalking_PlayerService.LocalBinder) binder).getService_Method();
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
        }
    };

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The adapter exists only after data has loaded. Until then, typing does not filter.
        if (mAppTalking_MusicListAdapter != null) {
            mAppTalking_MusicListAdapter.getFilter_Method().filter(charSequence);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Renders whatever list it was given at construction. Filtering does not change that list; it
     * replaces the whole adapter instead.
     */
    public class AppTalkingMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public AppTalkingMediaAdapter(Context context, ArrayList<AppTalking_YoutubeInfoVo> list) {
            mAppTalking_musicList = list;
            mAppTalking_context = context;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_new_list_item, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        /**
         * Note the case: the filter writes the fragment's mAppTalking_MusicList, not this
         * adapter's mAppTalking_musicList. One Filter serves every keystroke, so a newer query
         * replaces a pending older one and the results are published in order.
         */
        public Filter getFilter_Method() {
            if (mAppTalking_Filter == null) mAppTalking_Filter = new Filter() {
                @Override
                public FilterResults performFiltering(CharSequence constraint) {
                    // Android runs performFiltering on a worker thread and publishResults on the
                    // UI thread, which alone sets mAppTalking_MusicList. An empty query restores
                    // the unFilteredlist object itself, not a copy.
                    String charString = constraint.toString();
                    ArrayList<AppTalking_YoutubeInfoVo> resultList;
                    if (charString.isEmpty()) {
                        resultList = mAppTalking_unFilteredlist;
                    } else {
                        ArrayList<AppTalking_YoutubeInfoVo> filteredList = new ArrayList<>();
                        for (int i = 0; i < mAppTalking_unFilteredlist.size(); i++) {
                            // name match condition. this might differ depending on your requirement
                            if (mAppTalking_unFilteredlist.get(i).getTitle_Method().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(mAppTalking_unFilteredlist.get(i));
                            }
                        }
                        resultList = filteredList;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = resultList;
                    return filterResults;
                }

                @Override
                public void publishResults(CharSequence constraint, FilterResults results) {
                    // The filtered list becomes the fragment's shown list, which showMenu_Method
                    // also indexes.
                    mAppTalking_MusicList = (ArrayList<AppTalking_YoutubeInfoVo>) results.values;
                    notifyDataSetChanged();

                    // A new adapter around the result is set, so the matches are ranked from 1
                    // again. Two matches show ranks 1 and 2.
                    mAppTalking_MusicListAdapter = new AppTalkingMediaAdapter(getActivity(), mAppTalking_MusicList);
                    mAppTalking_MusicListView.setAdapter(mAppTalking_MusicListAdapter);
                }
            };
            return mAppTalking_Filter;
        }

        private Context mAppTalking_context;
        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            final ViewHolder holder = (ViewHolder) viewHolder;
            // Shows the placeholder until the default thumbnail loads, then fits it inside the
            // view.
            Picasso.with(mAppTalking_context).load(mAppTalking_musicList.get(position).getThumbDefPath_Method()).placeholder(R.drawable.appstaking_icon_yt_placeholder).fit().centerInside().into(holder.mAppTalking_albumart);
            // Ranks are 1-based, so position 0 shows "1".
            String num = String.valueOf(position + 1);
            holder.mAppTalking_ranking.setText(num);
            final String title = mAppTalking_musicList.get(position).getTitle_Method();
            holder.mAppTalking_title.setText(title);
            final String artist = mAppTalking_musicList.get(position).getArtist_Method();
            holder.mAppTalking_artist.setText(artist);

            holder.mAppTalking_list_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String listTitle = "";
                    // A list ID counts as present only when it is non-null and not the text "null"
                    // in any case. Playlist rows pass their own title. Single videos pass the
                    // confirm string, and first push the full list to the service if it is bound.
                    if ((mAppTalking_musicList.get(position).getListID_Method() != null) && (!mAppTalking_musicList.get(position).getListID_Method().equalsIgnoreCase("null"))) {
                        listTitle = mAppTalking_musicList.get(position).getTitle_Method();
                    } else {
                        listTitle = mAppTalking_context.getString(R.string.mAppTalking_confirm);
                        setMusicList_Method();
                    }
                    ((AppTalking_MainActivity) getActivity()).goYTPlayer_Method(mAppTalking_musicList.get(position).getVideoID_Method(), mAppTalking_musicList.get(position).getListID_Method(),
                            mAppTalking_musicList.get(position).getTitle_Method(), mAppTalking_musicList.get(position).getArtist_Method(), mAppTalking_musicList.get(position).getThumbStdPath_Method(),
                            Constants.mAppTalking_MULTI_LIST_CALLER_ID, listTitle, 0);
                }
            });

            holder.mAppTalking_more_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured when this row was bound.
                    showMenu_Method(holder.mAppTalking_albumart.getBackground(),
                            mAppTalking_musicList.get(position).getVideoID_Method(),
                            mAppTalking_musicList.get(position).getListID_Method(),
                            mAppTalking_musicList.get(position).getTitle_Method(),
                            mAppTalking_musicList.get(position).getArtist_Method(),
                            mAppTalking_musicList.get(position).getThumbStdPath_Method(),
                            position);
                }
            });

            holder.mAppTalking_title.setSelected(true);
            // The tag is the type and the position joined by "@". Type 0 at position 3 gives
            // "0@3".
            holder.mAppTalking_list_item.setTag(mAppTalking_Type + "@" + position);

            // Uses the same playlist test as the click handler. The count badge appears only for
            // playlist rows.
            if ((mAppTalking_musicList.get(position).getListID_Method() != null) && (!mAppTalking_musicList.get(position).getListID_Method().equalsIgnoreCase("null"))) {
                holder.mAppTalking_layout_playlist.setVisibility(View.VISIBLE);
                holder.mAppTalking_tv_playlist_numb.setText(String.valueOf(mAppTalking_musicList.get(position).getPlayListCount_Method()));
            } else {
                holder.mAppTalking_layout_playlist.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Every row uses one layout.
            return 0;
        }

        @Override
        public int getItemCount() {
            // Counts this adapter's own list, not the fragment field.
            return mAppTalking_musicList.size();
        }

        private ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_musicList;

        // Provide a reference to the views for each data item
        // Complex data items may need more than one view per item, and
        // you provide access to all the views for a data item in a view holder
        public class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView mAppTalking_albumart;
            private TextView mAppTalking_ranking;
            private LinearLayout mAppTalking_list_item;
            private TextView mAppTalking_title;
            private TextView mAppTalking_artist;
            private LinearLayout mAppTalking_layout_playlist;
            private TextView mAppTalking_tv_playlist_numb;
            private ImageView mAppTalking_more_btn;
            /**
             * Looks up each row view once here, so binding does not search the hierarchy.
             */
            public ViewHolder(View v) {
                super(v);
                mAppTalking_list_item = v.findViewById(R.id.mAppTalking_layout_music_item);
                mAppTalking_albumart = v.findViewById(R.id.mAppTalking_layout_albumart);
                mAppTalking_title = v.findViewById(R.id.mAppTalking_tv_title);
                mAppTalking_artist = v.findViewById(R.id.mAppTalking_tv_artist);
                mAppTalking_ranking = v.findViewById(R.id.mAppTalking_tv_ranking);
                mAppTalking_more_btn = v.findViewById(R.id.mAppTalking_iv_more);
                mAppTalking_layout_playlist = v.findViewById(R.id.mAppTalking_layout_playlist);
                mAppTalking_tv_playlist_numb = v.findViewById(R.id.mAppTalking_tv_playlist_count);
            }
        }
    }

    /**
     * Builds the dialog from vid, title and artist as passed, plus both thumbnail paths read from
     * the fragment's shown list at position.
     */
    private void showMenu_Method(final Drawable background, final String vid, final String list_id, final String title, final String artist, final String url_path, final int position) {
        // The dialog opens 500 ms after the tap. The item and the activity are taken when the
        // button is tapped, so a filter or a tab change within that time does not alter them.
        final AppTalking_YoutubeInfoVo item = mAppTalking_MusicList.get(position);
        final Activity activity = getActivity();
        mAppTalking_handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppTalking_PlayListMenuDialog dialog = new AppTalking_PlayListMenuDialog(activity, vid, title, artist, item.getThumbDefPath_Method(), item.getThumbStdPath_Method());
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
        }, 500);
    }
}
