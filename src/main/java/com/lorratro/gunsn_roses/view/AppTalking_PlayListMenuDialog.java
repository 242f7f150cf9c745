/*
 * Lets the user file one video, whose id, title, artist and two image strings come in through the
 * constructor, into a stored playlist, or first create a new playlist title. onCreate opens the
 * database helper, binds the views, loads the playlist titles into the RecyclerView and starts the
 * popup animation. That order matters because loading the titles needs both the helper and the
 * RecyclerView found in initViews_Method. The "create" row and the create-playlist panel swap
 * visibility, and Back closes the panel before it closes the dialog. Tapping a playlist row writes
 * the video into that playlist and dismisses the dialog.
 */
package com.lorratro.gunsn_roses.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorratro.gunsn_roses.Constants;
import com.lorratro.gunsn_roses.R;
import com.lorratro.gunsn_roses.data.AppTalking_DBHelper;
import com.lorratro.gunsn_roses.data.youtube.AppTalking_PlayListDataVo;

import java.util.ArrayList;
import java.util.Locale;

public class AppTalking_PlayListMenuDialog extends Dialog implements View.OnClickListener {

    private Context mAppTalking_Context;
    private String mAppTalking_Title;
    private AppTalking_DBHelper mAppTalking_DBHelper;
    private LinearLayout mAppTalking_LayoutCreatePlayList;
    private PlaylistAdapter mAppTalking_PlaylistAdapter;
    private RecyclerView mAppTalking_PlaylistListView;

    private String mAppTalking_VideoID;
    private String mAppTalking_Artist;
    private String mAppTalking_ImgDef;
    private String mAppTalking_ImgStd;

    private EditText mAppTalking_ETPlaylist;
    private LinearLayout mAppTalking_LayoutPopupRoot;

    private LinearLayout mAppTalking_LayoutCreatePlaylistRoot;

    private TextView mAppTalking_TVCreatePlaylist;

    private ConstraintLayout mAppTalking_LayoutRoot;

    /**
     * Records whether the layout listener last judged the soft keyboard open, so the cursor is
     * made visible only when it changes from closed to open, not on every layout pass.
     */
    private boolean mAppTalking_KeypadShown;

    /**
     * Keeps the video fields until a playlist row is tapped, where they are passed unchanged to
     * addPlaylist_Method.
     */
    public AppTalking_PlayListMenuDialog(@NonNull Context context, String mId, String mTitle, String mArtist, String mImgDef, String mImgStd) {
        super(context, R.style.AlertDialogCustom);
        this.mAppTalking_Context = context;
        this.mAppTalking_VideoID = mId;
        this.mAppTalking_Title = mTitle;
        this.mAppTalking_Artist = mArtist;
        this.mAppTalking_ImgDef = mImgDef;
        this.mAppTalking_ImgStd = mImgStd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.appstaking_menu_add_playlist);

        // Schema version 7 is passed to the helper, and the helper must exist before
        // getPlaylistTitles_Method runs below.
        mAppTalking_DBHelper = new AppTalking_DBHelper(mAppTalking_Context,Constants.mAppTalking_DB_NAME,null,7);

        // Must come first, because the two following calls use the RecyclerView and the popup root
        // that it looks up.
        initViews_Method();
        getPlaylistTitles_Method();
        goAnimation_Method();
    }

    @Override
    public void onBackPressed() {

        // Back takes two steps: while the create panel is showing, the first press only hides it,
        // and a later press dismisses the dialog.
        if (mAppTalking_LayoutCreatePlaylistRoot.getVisibility()==View.VISIBLE) {
            ctlAddPlayListLayer_Method(false);
        } else {
            dismiss();
        }

    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.mAppTalking_layout_create_playlist) {
            ctlAddPlayListLayer_Method(true);
        } else if (id == R.id.mAppTalking_tv_create_playlist) {
            checkNCreatePlayListTitle_Method();
        }

    }

    private void initViews_Method() {

        mAppTalking_LayoutCreatePlayList = findViewById(R.id.mAppTalking_layout_create_playlist);
        mAppTalking_LayoutCreatePlayList.setOnClickListener(this);

        mAppTalking_LayoutPopupRoot = findViewById(R.id.mAppTalking_layout_playlist_root);

        mAppTalking_LayoutCreatePlaylistRoot = findViewById(R.id.mAppTalking_layout_create_playlist_root);
        // INVISIBLE hides the panel but keeps its space in the layout, so the dialog's size does
        // not change when the panel toggles.
        mAppTalking_LayoutCreatePlaylistRoot.setVisibility(View.INVISIBLE);

        mAppTalking_LayoutRoot = findViewById(R.id.mAppTalking_layout_root);
        // The keyboard has no direct callback, so its state is inferred on each global layout pass
        // from how much of the window is still visible.
        mAppTalking_LayoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {

                        Rect r = new Rect();
                        mAppTalking_LayoutRoot.getWindowVisibleDisplayFrame(r);
                        int screenHeight = mAppTalking_LayoutRoot.getRootView()
                                .getHeight();

                        // Height covered below the visible frame. For example, with a root height
                        // of 2000 and r.bottom at 1200, keypadHeight is 800, which exceeds 300
                        // (15%) and counts as open; a gap of 50 from a navigation bar stays under
                        // 300 and counts as closed.
                        int keypadHeight = screenHeight - r.bottom;

                        if (keypadHeight > screenHeight * 0.15) {
                            if (!mAppTalking_KeypadShown) {
                                mAppTalking_KeypadShown = true;
                                // The EditText field is assigned further down, but this listener
                                // runs only on layout passes, which come after initViews_Method
                                // returns.
                                mAppTalking_ETPlaylist.setCursorVisible(true);
                            }
                        } else {
                            if (mAppTalking_KeypadShown) {
                                mAppTalking_KeypadShown = false;
                            }
                        }

                    }
                });

        mAppTalking_ETPlaylist = findViewById(R.id.mAppTalking_et_playlist);
        mAppTalking_ETPlaylist.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int id, KeyEvent event) {
                // Only the Done action is consumed, by returning true, and it submits the title as
                // the create button does; any other action returns false so default handling
                // applies.
                switch(id){
                    case EditorInfo.IME_ACTION_DONE:
                        checkNCreatePlayListTitle_Method();
                        break;
                    default:
                        return false;
                }
                return true;
            }
        });

        mAppTalking_TVCreatePlaylist = findViewById(R.id.mAppTalking_tv_create_playlist);
        mAppTalking_TVCreatePlaylist.setOnClickListener(this);

        mAppTalking_PlaylistListView = findViewById(R.id.mAppTalking_recycle_playlist);

        mAppTalking_PlaylistListView.setHasFixedSize(true);
        mAppTalking_PlaylistListView.setLayoutManager(new LinearLayoutManager(mAppTalking_Context, LinearLayoutManager.VERTICAL,false));

    }

    /**
     * An empty title shows a prompt, and a title the helper reports as a duplicate shows a
     * warning. Otherwise the title is inserted, the keyboard is hidden and the list is reloaded;
     * the create panel stays open afterwards.
     */
    private void checkNCreatePlayListTitle_Method(){
        String playlist_title = mAppTalking_ETPlaylist.getText().toString();
        if (playlist_title==null || playlist_title.equalsIgnoreCase("")) {
            Toast.makeText(mAppTalking_Context,mAppTalking_Context.getString(R.string.mAppTalking_input_playlist_title),Toast.LENGTH_SHORT).show();
        } else {

            if (mAppTalking_DBHelper.checkDuplicated_Method(playlist_title)) {

                Toast.makeText(mAppTalking_Context,mAppTalking_Context.getString(R.string.mAppTalking_input_playlist_duplicated),Toast.LENGTH_SHORT).show();

            } else {

                Toast.makeText(mAppTalking_Context,mAppTalking_Context.getString(R.string.mAppTalking_input_playlist_success),Toast.LENGTH_SHORT).show();

                mAppTalking_DBHelper.addPlaylistTitle_Method(playlist_title);

                hideKeyboard_Method();

                // Reloading rebuilds the adapter from the database, so the new title appears in
                // the list.
                getPlaylistTitles_Method();

            }

        }
    }

    private void hideKeyboard_Method() {
        InputMethodManager imm = (InputMethodManager) mAppTalking_Context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mAppTalking_ETPlaylist.getWindowToken(), 0);
    }

    private void getPlaylistTitles_Method() {
        // Each call builds a new adapter over the list the helper returns, replacing the old
        // adapter instead of notifying it of changes.
        mAppTalking_PlaylistAdapter = new PlaylistAdapter(mAppTalking_DBHelper.getPlayListTitle_Method());
        mAppTalking_PlaylistListView.setAdapter(mAppTalking_PlaylistAdapter);
    }

    private void showKeyboard_Method() {
        mAppTalking_ETPlaylist.setCursorVisible(true);
        // The EditText takes focus before showSoftInput is called, so the keyboard opens against
        // this field.
        mAppTalking_ETPlaylist.requestFocus();
        InputMethodManager imm = (InputMethodManager) mAppTalking_Context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm!=null) imm.showSoftInput(mAppTalking_ETPlaylist, InputMethodManager.SHOW_FORCED);
    }

    /**
     * true hides the "create" row and shows the input panel with the keyboard; false reverses the
     * visibility but leaves the keyboard as it is.
     */
    private void ctlAddPlayListLayer_Method(boolean isShow){

        if (isShow) {

            mAppTalking_LayoutCreatePlayList.setVisibility(View.INVISIBLE);

            mAppTalking_LayoutCreatePlaylistRoot.setVisibility(View.VISIBLE);

            showKeyboard_Method();

        } else {

            mAppTalking_LayoutCreatePlayList.setVisibility(View.VISIBLE);

            mAppTalking_LayoutCreatePlaylistRoot.setVisibility(View.INVISIBLE);

        }
    }

    private void goAnimation_Method() {
        AnimationSet mAppTalking_AnimationSet = new AnimationSet(true);
        // The popup root starts 1000 pixels below its place and fully transparent, and moves to
        // its place while becoming opaque; the set shares one interpolator.
        TranslateAnimation mAppTalking_TranslateAnimation = new TranslateAnimation(0.0f, 0.0f, 1000.0f, 0.0f);
        AlphaAnimation mAppTalking_AlphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        mAppTalking_TranslateAnimation.setDuration(0);
        mAppTalking_AlphaAnimation.setDuration(0);
        mAppTalking_AnimationSet.addAnimation(mAppTalking_TranslateAnimation);
        mAppTalking_AnimationSet.addAnimation(mAppTalking_AlphaAnimation);
        mAppTalking_AnimationSet.setRepeatCount(-1);
        mAppTalking_LayoutPopupRoot.startAnimation(mAppTalking_AnimationSet);
    }

    /**
     * Shows each stored playlist by name; its row click uses the outer dialog's video fields and
     * helper, which is why it is an inner class.
     */
    public class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.ViewHolder> {

        private ArrayList<AppTalking_PlayListDataVo> mAppTalking_playlist;

        public PlaylistAdapter(ArrayList<AppTalking_PlayListDataVo> dataSet) {
            mAppTalking_playlist = dataSet;
        }

        @NonNull
        @Override
        public PlaylistAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.appstaking_playlist_title_item, parent, false);
            PlaylistAdapter.ViewHolder viewHolder = new PlaylistAdapter.ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull PlaylistAdapter.ViewHolder holder, final int position) {

            holder.mAppTalking_title.setText(mAppTalking_playlist.get(position).getName_Method());
            holder.mAppTalking_list_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The row's playlist ID, not its name, decides where the video is stored.
                    mAppTalking_DBHelper.addPlaylist_Method(mAppTalking_playlist.get(position).getID_Method(), mAppTalking_VideoID, mAppTalking_Title, mAppTalking_Artist, mAppTalking_ImgDef, mAppTalking_ImgStd);
                    // In Korean the playlist name comes before the "added" text; in every other
                    // language it comes after.
                    if(Locale.getDefault().getLanguage().equalsIgnoreCase(Locale.KOREA.getLanguage())) {
                        Toast.makeText(mAppTalking_Context,mAppTalking_playlist.get(position).getName_Method()+" "+mAppTalking_Context.getString(R.string.mAppTalking_added_playlist),Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(mAppTalking_Context,mAppTalking_Context.getString(R.string.mAppTalking_added_playlist)+" "+mAppTalking_playlist.get(position).getName_Method(),Toast.LENGTH_SHORT).show();
                    }

                    // One tap adds the video to exactly one playlist and closes the dialog.
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mAppTalking_playlist.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView mAppTalking_title;
            private LinearLayout mAppTalking_list_item;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                mAppTalking_list_item = itemView.findViewById(R.id.mAppTalking_layout_playlist_item);
                mAppTalking_title = itemView.findViewById(R.id.mAppTalking_tv_title);
            }
        }
    }
}
