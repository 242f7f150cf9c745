/*
 * Shows the user's saved playlists from the local database in one RecyclerView and, when a
 * playlist row is tapped, swaps in a second adapter holding that playlist's songs;
 * mAppTalking_Type records which view is showing (0 for playlists, 1 for songs). A hidden input
 * layer lets the user type a new playlist name, which is checked for duplicates, stored, and
 * appended to the playlist adapter. Each row's popup menu deletes either a playlist or a song,
 * first from the database and then from the matching adapter. The fragment binds to the player
 * service in onCreate and unbinds in onDestroy, and the bound service is handed the current song
 * list just before a song is opened for playback.
 */
package com.lorratro.gunsn_roses.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorratro.gunsn_roses.AppTalking_PlayerService;
import com.lorratro.gunsn_roses.Constants;
import com.lorratro.gunsn_roses.R;
import com.lorratro.gunsn_roses.activities.AppTalking_MainActivity;
import com.lorratro.gunsn_roses.data.AppTalking_DBHelper;
import com.lorratro.gunsn_roses.data.youtube.AppTalking_PlayListDataVo;
import com.lorratro.gunsn_roses.data.youtube.AppTalking_YoutubeInfoVo;
import com.lorratro.gunsn_roses.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Serves as the click listener for both the create-playlist entry row and the confirm text,
 * telling them apart by view ID in onClick.
 */
public class AppTalking_FragmentMyList extends Fragment implements View.OnClickListener {

    /**
     * Set to the instance being created in every onCreate, so code outside can reach the latest
     * instance through this static field.
     */
    public static AppTalking_FragmentMyList mAppTalking_FragmentMyList;
    private TextView mAppTalking_tv_find_title;
    private LinearLayout mAppTalking_LayoutCreatePlayList;
    /**
     * The visibility of this layer is the create-mode flag that isCreateListMode_Method reads;
     * initView_Method hides it at first.
     */
    private LinearLayout mAppTalking_LayoutCreatePlaylistRoot;

    private TextView mAppTalking_TVCreatePlaylist;
    private EditText mAppTalking_ETPlaylist;

    private RecyclerView mAppTalking_MusicListView;
    private ViewGroup mAppTalking_rootView;
    private AppTalkingPlayListAdapter mAppTalking_AppTalkingPlayListAdapter;
    private AppTalkingMediaAdapter mAppTalking_MusicListAdapter;


    /**
     * 0 means the playlist view and 1 means one playlist's songs: getMyList_Method acts only on 0,
     * and getMusicList_Method acts only when the field is already 1.
     */
    private int mAppTalking_Type;

    private AppTalking_DBHelper mAppTalking_DBHelper;

    /**
     * Song list of the open playlist, the same object the media adapter shows and the one handed
     * to the service, so row positions index it directly. It is empty until a playlist is opened.
     */
    private ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_MusicList;
    /**
     * Assigned only in onServiceConnected, so it stays null until the asynchronous bind finishes;
     * setMusicList_Method skips the hand-off while it is null.
     */
    private AppTalking_PlayerService mAppTalking_Service;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Constants.mAppTalking_POSITION =  3;
        mAppTalking_FragmentMyList = this;
        Bundle mAppTalking_bundle = this.getArguments();
        // Without arguments the type keeps its default of 0, the playlist view.
        if ( mAppTalking_bundle != null ) {
            mAppTalking_Type = mAppTalking_bundle.getInt("type", 0);
        }
        // Created here, before onCreateView, because getMyList_Method in onCreateView queries it
        // straight away.
        mAppTalking_DBHelper = new AppTalking_DBHelper(getActivity(), Constants.mAppTalking_DB_NAME, null, 7);

        Intent intent = new Intent(getActivity(), AppTalking_PlayerService.class);
        // BIND_AUTO_CREATE starts the service if it is not running, and the connection arrives
        // later through mAppTalking_SrvConn; this binding is released by unbindService in
        // onDestroy.
        getActivity().bindService(intent, mAppTalking_SrvConn, Context.BIND_AUTO_CREATE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mAppTalking_rootView = (ViewGroup) inflater.inflate(R.layout.appstaking_fragment_my_list, container, false);

        mAppTalking_tv_find_title = mAppTalking_rootView.findViewById(R.id.mAppTalking_tv_find_title);

        // Must run before getMyList_Method, which sets an adapter on the RecyclerView and toggles
        // the create row that this call looks up.
        initView_Method(mAppTalking_rootView);

        // Passes a literal 0, so the screen always opens on the playlist view and the field is
        // reset to 0, whatever type came in the arguments.
        getMyList_Method(0);

        return mAppTalking_rootView;
    }




    /**
     * Finds the views, wires the listeners and gives the RecyclerView a vertical linear layout. It
     * sets no adapter; getMyList_Method and getMusicList_Method each install a new adapter on this
     * one RecyclerView.
     */
    private void initView_Method(ViewGroup root) {
        mAppTalking_MusicListView = root.findViewById(R.id.mAppTalking_recycle_music_list);
        mAppTalking_MusicListView.setHasFixedSize(true);
        LinearLayoutManager mAppTalking_layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mAppTalking_MusicListView.setLayoutManager(mAppTalking_layoutManager);

        // Starts with an empty list so the field is not null before any playlist is opened.
        mAppTalking_MusicList = new ArrayList<>();

        mAppTalking_LayoutCreatePlayList = root.findViewById(R.id.mAppTalking_layout_create_playlist);
        mAppTalking_LayoutCreatePlayList.setOnClickListener(this);

        mAppTalking_LayoutCreatePlaylistRoot = root.findViewById(R.id.mAppTalking_layout_create_playlist_root);
        // The input layer starts hidden, so isCreateListMode_Method reports false until the create
        // row is tapped.
        mAppTalking_LayoutCreatePlaylistRoot.setVisibility(View.INVISIBLE);

        mAppTalking_TVCreatePlaylist = root.findViewById(R.id.mAppTalking_tv_create_playlist);
        mAppTalking_TVCreatePlaylist.setOnClickListener(this);

        mAppTalking_ETPlaylist = root.findViewById(R.id.mAppTalking_et_playlist);
        // The keyboard's Done action submits the name just like tapping the confirm text.
        // Returning true consumes that action, and any other action returns false and is left to
        // the default handling.
        mAppTalking_ETPlaylist.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView mAppTalking_Input, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    checkNCreatePlayListTitle_Method();
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * An empty name shows the prompt toast. A name that checkDuplicated_Method reports as existing
     * shows the duplicate toast and leaves the layer open with its text. Otherwise the name is
     * stored, the layer closes, and a new row is appended to the playlist adapter.
     */
    private void checkNCreatePlayListTitle_Method() {
        String mAppTalking_Title = mAppTalking_ETPlaylist.getText().toString();
        if (mAppTalking_Title != null && !mAppTalking_Title.equalsIgnoreCase("")) {
            if (mAppTalking_DBHelper.checkDuplicated_Method(mAppTalking_Title)) {
                Toast.makeText(getActivity(), getString(R.string.mAppTalking_input_playlist_duplicated), Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(getActivity(), getString(R.string.mAppTalking_input_playlist_success), Toast.LENGTH_SHORT).show();
            mAppTalking_DBHelper.addPlaylistTitle_Method(mAppTalking_Title);
            // Clearing the field means the next time the layer opens it starts empty.
            mAppTalking_ETPlaylist.setText("");

            hideKeyboard_Method();
            ctlAddPlayListLayer_Method(false);

            // Reads the new row's ID back by its title, so this call must follow
            // addPlaylistTitle_Method.
            int mAppTalking_ID = mAppTalking_DBHelper.getPlayListID_Method(mAppTalking_Title);
            // A new playlist has a count of 0 and a null image, so the playlist adapter shows "0"
            // plus the count suffix and sets the bundled list icon instead of loading an image
            // through Picasso.
            AppTalking_PlayListDataVo mAppTalking_PlayList = new AppTalking_PlayListDataVo(mAppTalking_ID, mAppTalking_Title, 0, null);

            // 아답터에 추가한다, 화면에 새로운 행이 추가(삽입) 되었다고 알려준다
            mAppTalking_AppTalkingPlayListAdapter.addPlayList_Method(mAppTalking_PlayList);
            // addPlayList_Method appends at the end. For example, after adding to 3 rows
            // getItemCount() is 4, so index 3, the new last row, is announced.
            mAppTalking_AppTalkingPlayListAdapter.notifyItemInserted(mAppTalking_AppTalkingPlayListAdapter.getItemCount() - 1);

            // 변경된 행 범위를 알려준다
            mAppTalking_AppTalkingPlayListAdapter.notifyItemRangeChanged(mAppTalking_AppTalkingPlayListAdapter.getItemCount(), mAppTalking_AppTalkingPlayListAdapter.getItemCount() + 1);
        } else {
            // Reached when the field holds no text.
            Toast.makeText(getActivity(), getString(R.string.mAppTalking_input_playlist_title), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True only while the name-input layer is VISIBLE. ctlAddPlayListLayer_Method and the playlist
     * row click are what change it.
     */
    public boolean isCreateListMode_Method() {
        return mAppTalking_LayoutCreatePlaylistRoot.getVisibility() == View.VISIBLE ? true : false;
    }

    /**
     * Makes exactly one of the entry row and the input layer visible. Showing the layer also
     * focuses the field and raises the keyboard. Hiding it leaves the keyboard as it is, so
     * callers hide the keyboard themselves, as checkNCreatePlayListTitle_Method does just before.
     */
    public void ctlAddPlayListLayer_Method(boolean mAppTalking_IsShow) {
        if (mAppTalking_IsShow) {
            mAppTalking_LayoutCreatePlayList.setVisibility(View.INVISIBLE);
            mAppTalking_LayoutCreatePlaylistRoot.setVisibility(View.VISIBLE);

            showKeyboard_Method();
        } else {
            mAppTalking_LayoutCreatePlayList.setVisibility(View.VISIBLE);
            mAppTalking_LayoutCreatePlaylistRoot.setVisibility(View.INVISIBLE);
        }
    }

    private void showKeyboard_Method() {
        mAppTalking_ETPlaylist.setCursorVisible(true);
        // The field has to hold focus before showSoftInput is called, because the input method
        // attaches to the focused view.
        mAppTalking_ETPlaylist.requestFocus();

        InputMethodManager mAppTalking_InputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mAppTalking_InputManager != null) {
            // SHOW_FORCED raises the keyboard even though the request does not come from the user
            // tapping the field.
            mAppTalking_InputManager.showSoftInput(mAppTalking_ETPlaylist, InputMethodManager.SHOW_FORCED);
        }
    }

    private void hideKeyboard_Method() {
        InputMethodManager mAppTalking_InputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A flags value of 0 hides the keyboard whether it was opened implicitly or explicitly.
        mAppTalking_InputManager.hideSoftInputFromWindow(mAppTalking_ETPlaylist.getWindowToken(), 0);
    }

    /**
     * Lets code outside the fragment tell whether the playlist view (0) or a playlist's song view
     * (1) is showing.
     */
    public int getCurType_Method() {
        return mAppTalking_Type;
    }

    /**
     * Only type 0 does anything: it reloads every playlist folder into a fresh adapter, sets the
     * field back to 0 through this., shows the create row and restores the plain header. Any other
     * value leaves the screen unchanged.
     */
    public void getMyList_Method(int mAppTalking_Type) {
        if (mAppTalking_Type == 0) {
            ArrayList<AppTalking_PlayListDataVo> mAppTalking_PlayList = mAppTalking_DBHelper.getPlayListFolder_Method();
            mAppTalking_AppTalkingPlayListAdapter = new AppTalkingPlayListAdapter(mAppTalking_PlayList);
            mAppTalking_MusicListView.setAdapter(mAppTalking_AppTalkingPlayListAdapter);

            this.mAppTalking_Type = mAppTalking_Type;
            mAppTalking_LayoutCreatePlayList.setVisibility(View.VISIBLE);
            mAppTalking_tv_find_title.setText(getContext().getString(R.string.mAppTalking_menu_favorite));
        }
    }

    /**
     * The guard reads the field, not the argument, so the caller must set mAppTalking_Type to 1
     * first, as the playlist row click does. Otherwise the call does nothing.
     */
    private void getMusicList_Method(int mAppTalking_PlayListID) {
        if (mAppTalking_Type == 1) {
            ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_MusicList = mAppTalking_DBHelper.getPlayList_Method(mAppTalking_PlayListID);
            Utils.setYoutubeMyList_Method(mAppTalking_MusicList);
            mAppTalking_MusicListAdapter = new AppTalkingMediaAdapter(mAppTalking_MusicList);
            mAppTalking_MusicListView.setAdapter(mAppTalking_MusicListAdapter);

            // The field now points at the list the adapter shows, which the song delete menu and
            // the service hand-off both index into.
            this.mAppTalking_MusicList = mAppTalking_MusicList;
            mAppTalking_LayoutCreatePlayList.setVisibility(View.INVISIBLE);
        }
    }

    private ServiceConnection mAppTalking_SrvConn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // This cast works only for a binder of the service's own LocalBinder class, which a
            // bind to a service in the same process returns.
            AppTalking_PlayerService.LocalBinder mBinder = (AppTalking_PlayerService.LocalBinder) iBinder;
            mAppTalking_Service = mBinder.getService_Method();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    @Override
    public void onClick(View v) {
        // Views with any other ID fall through the switch and are ignored.
        int id = v.getId();
        switch (id) {
            case R.id.mAppTalking_layout_create_playlist:
                ctlAddPlayListLayer_Method(true);
                break;
            case R.id.mAppTalking_tv_create_playlist:
                checkNCreatePlayListTitle_Method();
                break;
        }
    }

    /**
     * Shows the songs of one playlist. It keeps the caller's list object itself, so deleting
     * through deletePlayList_Method also shrinks the fragment's mAppTalking_MusicList.
     */
    public class AppTalkingMediaAdapter extends RecyclerView.Adapter<AppTalkingMediaAdapter.ViewHolder> {
        private ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_musicList;


        public class ViewHolder extends RecyclerView.ViewHolder  {
            private TextView mAppTalking_title;
            private ImageView mAppTalking_albumart;
            private LinearLayout mAppTalking_list_item;
            private TextView mAppTalking_artist;
            private ImageView mAppTalking_more_btn;

            public ViewHolder(View view) {
                super(view);

                mAppTalking_title = view.findViewById(R.id.mAppTalking_tv_title);
                mAppTalking_albumart = view.findViewById(R.id.mAppTalking_iv_albumart);
                mAppTalking_list_item = view.findViewById(R.id.mAppTalking_layout_music_item);
                mAppTalking_artist = view.findViewById(R.id.mAppTalking_tv_artist);
                mAppTalking_more_btn = view.findViewById(R.id.mAppTalking_iv_more);

            }
        }


        public AppTalkingMediaAdapter(ArrayList<AppTalking_YoutubeInfoVo> data_list){
            this.mAppTalking_musicList = data_list;
        }

        /**
         * Removes the entry from the in-memory list only. The database row and the RecyclerView
         * notifications are handled by deleteItemAppTalking_Method.
         */
        public void deletePlayList_Method(int position) {
            mAppTalking_musicList.remove(position);
        }


        @Override
        public AppTalkingMediaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
            // Both adapters inflate the same item layout.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.appstaking_item_my_list, parent, false);
            AppTalkingMediaAdapter.ViewHolder viewholder = new AppTalkingMediaAdapter.ViewHolder(view);
            return viewholder;
        }


        @Override
        public void onBindViewHolder(AppTalkingMediaAdapter.ViewHolder holder, final int position) {
            // Loads the default-size thumbnail, shows the placeholder until it arrives and scales
            // the image to fit inside the view's bounds.
            Picasso.with(AppTalking_FragmentMyList.this.getContext())
                    .load(mAppTalking_musicList.get(position).getThumbDefPath_Method())
                    .placeholder(R.drawable.appstaking_icon_yt_placeholder)
                    .fit()
                    .centerInside()
                    .into(holder.mAppTalking_albumart);
            holder.mAppTalking_title.setText(mAppTalking_musicList.get(position).getTitle_Method());
            holder.mAppTalking_title.setSelected(true);
            holder.mAppTalking_artist.setText(mAppTalking_musicList.get(position).getArtist_Method());
            holder.mAppTalking_list_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String videoID = mAppTalking_musicList.get(position).getVideoID_Method();
                    String listID = mAppTalking_musicList.get(position).getListID_Method();
                    String title = mAppTalking_musicList.get(position).getTitle_Method();
                    String artist = mAppTalking_musicList.get(position).getArtist_Method();
                    // The player gets the standard-size thumbnail, not the default size used in
                    // the row.
                    String imgPath = mAppTalking_musicList.get(position).getThumbStdPath_Method();

                    // Hands the whole current list to the service before the player opens. The
                    // hand-off is skipped if the service has not connected yet.
                    setMusicList_Method();

                    ((AppTalking_MainActivity) getActivity()).goYTPlayer_Method(videoID, listID, title, artist, imgPath, Constants.mAppTalking_S_SONG_LIST_CALLER_ID, getContext().getString(R.string.mAppTalking_confirm), -1);
                }
            });
            holder.mAppTalking_more_btn.setOnClickListener(new View.OnClickListener() {               @Override
                public void onClick(View v) {
                // Passes only the row index. The stored song ID is looked up from that index when
                // the remove item is chosen.
                showMenu_Method(v, position);
            }
            });
        }

        @Override
        public int getItemCount(){
            return mAppTalking_musicList.size();
        }
    }


    /**
     * Shows playlist folders with their song count and an optional image. Tapping a row switches
     * the fragment to that playlist's songs.
     */
    public class AppTalkingPlayListAdapter extends RecyclerView.Adapter<AppTalkingPlayListAdapter.ViewHolder> {
        private ArrayList<AppTalking_PlayListDataVo> mAppTalking_playList;

        public void deletePlayList_Method(int position) {
            mAppTalking_playList.remove(position);
        }

        /**
         * Appends at the end, which is why the caller announces getItemCount() - 1 as the inserted
         * index.
         */
        public void addPlayList_Method(AppTalking_PlayListDataVo mAppTalking_PlayList) {
            mAppTalking_playList.add(mAppTalking_PlayList);
        }

        public class ViewHolder extends RecyclerView.ViewHolder  {
            private LinearLayout mAppTalking_list_item;
            private LinearLayout mAppTalking_albumart;
            private ImageView mAppTalking_albumart_img;
            private TextView mAppTalking_title;
            private TextView mAppTalking_artist;
            private ImageView mAppTalking_more_btn;

            public ViewHolder(View view) {
                super(view);

                mAppTalking_list_item = view.findViewById(R.id.mAppTalking_layout_music_item);
                mAppTalking_albumart = view.findViewById(R.id.mAppTalking_layout_albumart);
                mAppTalking_albumart_img = view.findViewById(R.id.mAppTalking_iv_albumart);
                mAppTalking_title = view.findViewById(R.id.mAppTalking_tv_title);
                mAppTalking_artist = view.findViewById(R.id.mAppTalking_tv_artist);
                mAppTalking_more_btn = view.findViewById(R.id.mAppTalking_iv_more);
            }
        }

        public AppTalkingPlayListAdapter(ArrayList<AppTalking_PlayListDataVo> data_list){
            this.mAppTalking_playList = data_list;
        }

        @Override
        public AppTalkingPlayListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.appstaking_item_my_list, parent, false);
            AppTalkingPlayListAdapter.ViewHolder viewholder = new AppTalkingPlayListAdapter.ViewHolder(view);
            return viewholder;
        }


        @Override
        public void onBindViewHolder(AppTalkingPlayListAdapter.ViewHolder holder, final int position) {
            // A null image, as with a playlist just created in checkNCreatePlayListTitle_Method,
            // gets the bundled list icon set directly instead of a Picasso load.
            if (mAppTalking_playList.get(position).getImgDef_Method() == null) {
                holder.mAppTalking_albumart_img.setImageResource(R.drawable.appstaking_ic_my_list_small);
            } else {
                Picasso.with(AppTalking_FragmentMyList.this.getContext())
                        .load(mAppTalking_playList.get(position).getImgDef_Method())
                        .placeholder(R.drawable.appstaking_icon_yt_placeholder)
                        .fit()
                        .centerInside()
                        .into(holder.mAppTalking_albumart_img);
            }
            holder.mAppTalking_title.setText(mAppTalking_playList.get(position).getName_Method());
            // The subtitle is the song count, a space and a localized suffix; for example a count
            // of 12 shows "12" followed by that string.
            holder.mAppTalking_artist.setText(mAppTalking_playList.get(position).getCount_Method() + " " + getString(R.string.mAppTalking_gok));
            holder.mAppTalking_list_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This must come before getMusicList_Method, which ignores the call unless the
                    // type is already 1.
                    mAppTalking_Type = 1;
                    // The header becomes the favorites label, a slash and the playlist name.
                    mAppTalking_tv_find_title.setText(getContext().getString(R.string.mAppTalking_menu_favorite) + "/" + mAppTalking_playList.get(position).getName_Method());
                    getMusicList_Method(mAppTalking_playList.get(position).getID_Method());

                    mAppTalking_LayoutCreatePlayList.setVisibility(View.INVISIBLE);
                    // Hides both the entry row and the input layer, so the song view shows no
                    // create controls and isCreateListMode_Method reads false.
                    mAppTalking_LayoutCreatePlaylistRoot.setVisibility(View.INVISIBLE);

                    // Closes the keyboard in case the input layer was open when the row was
                    // tapped.
                    hideKeyboard_Method();
                }
            });
            holder.mAppTalking_more_btn.setOnClickListener(new View.OnClickListener() {               @Override
                public void onClick(View v) {
                // Passes the playlist's database ID for the delete and the row index for the
                // adapter update.
                showMenu_Method(v, mAppTalking_playList.get(position).getID_Method(), position);
            }
            });
        }

        @Override
        public int getItemCount(){
            return mAppTalking_playList.size();
        }
    }

    /**
     * No-op while the service is unbound. Otherwise the service receives the list object itself,
     * the same one the media adapter shows.
     */
    private void setMusicList_Method() {
        if (mAppTalking_Service != null) {
            mAppTalking_Service.ISetMusicList_Method(mAppTalking_MusicList);
        }
    }

    // 메뉴-삭제
    private void showMenu_Method(View v, final int mAppTalking_position) {
        // Song row menu: the remove item deletes the song and shows a toast, and any other item
        // returns false so the popup's default handling applies.
        PopupMenu menu = new PopupMenu(getActivity(), v);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.mAppTalking_menu_remove:
                        // The row position indexes the fragment's song list to fetch the stored ID
                        // for deletion. This only lines up because that list is the same object
                        // the media adapter shows.
                        deleteItemAppTalking_Method(mAppTalking_MusicList.get(mAppTalking_position).getID_Method(), mAppTalking_position);
                        Toast.makeText(getActivity(), getString(R.string.mAppTalking_player_list_remove), Toast.LENGTH_SHORT).show();
                        return true;
                }
                return false;
            }
        });
        // The listener is attached before the menu resource is inflated and shown. This overload
        // uses the list-delete menu resource, and the other overload uses the folder-delete one.
        MenuInflater inflater = menu.getMenuInflater();
        inflater.inflate(R.menu.appstaking_menu_mylist_list_delete, menu.getMenu());
        menu.show();
    }

    /**
     * Deletes the song's database row by ID and then updates the media adapter. For example,
     * removing row 2 of 5 announces the removal, drops index 2 from the shared list (leaving 4),
     * then rebinds the rows from 2 onward so their listeners capture the shifted indexes.
     */
    private void deleteItemAppTalking_Method(int mAppTalking_id, int mAppTalking_position) {
        mAppTalking_DBHelper.deletePlayListItem_Method(mAppTalking_id);
        mAppTalking_MusicListAdapter.notifyItemRemoved(mAppTalking_position);
        mAppTalking_MusicListAdapter.deletePlayList_Method(mAppTalking_position);
        mAppTalking_MusicListAdapter.notifyItemRangeChanged(mAppTalking_position, mAppTalking_MusicListAdapter.getItemCount());
    }

    // 메뉴-삭제
    private void showMenu_Method(View v, final int mAppTalking_id, final int mAppTalking_position) {
        // Playlist row menu: remove uses the database ID and row index captured when the row was
        // bound.
        PopupMenu menu = new PopupMenu(getActivity(), v);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.mAppTalking_menu_remove:
                        removeItemFromLibrary_Method(mAppTalking_id, mAppTalking_position);
                        return true;
                }
                return false;
            }
        });
        MenuInflater inflater = menu.getMenuInflater();
        inflater.inflate(R.menu.appstaking_menu_mylist_folder_delete, menu.getMenu());
        menu.show();
    }

    /**
     * Deletes the playlist folder by ID in the database, then removes its row from the playlist
     * adapter and rebinds the rows after it, following the same order as
     * deleteItemAppTalking_Method.
     */
    private void removeItemFromLibrary_Method(int mAppTalking_id, int mAppTalking_position) {
        mAppTalking_DBHelper.deletePlayListFolder_Method(mAppTalking_id);
        mAppTalking_AppTalkingPlayListAdapter.notifyItemRemoved(mAppTalking_position);
        mAppTalking_AppTalkingPlayListAdapter.deletePlayList_Method(mAppTalking_position);
        mAppTalking_AppTalkingPlayListAdapter.notifyItemRangeChanged(mAppTalking_position, mAppTalking_AppTalkingPlayListAdapter.getItemCount());
    }

    @Override
    public void onDestroy() {
        // Releases the binding made in onCreate, before the fragment's own teardown in
        // super.onDestroy().
        getActivity().unbindService(mAppTalking_SrvConn);
        super.onDestroy();
    }
}
