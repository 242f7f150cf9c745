/*
 * Fills a screen of fifteen horizontally scrolling rows, each a RecyclerView of video cards.
 * onCreateView inflates the layout, and initViews_Method gives every row a horizontal
 * LinearLayoutManager. About 100 ms later a posted runnable asks Utils.getYoutubeData_Method(n)
 * for rows 1 to 15 and hands each list to the matching getTVn_Method. That method builds the
 * matching inner adapter and attaches it. Odd rows pass opt 1 and even rows pass opt 3, which
 * picks the card layout and the playlist badge. A tap on a card's button passes that entry's
 * fields, plus the row number, to AppTalking_MainActivity.goYTPlayer_Method.
 */
package com.lorratro.gunsn_roses.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorratro.gunsn_roses.Constants;
import com.lorratro.gunsn_roses.R;
import com.lorratro.gunsn_roses.activities.AppTalking_MainActivity;
import com.lorratro.gunsn_roses.data.youtube.AppTalking_YoutubeInfoVo;
import com.lorratro.gunsn_roses.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AppTalking_FragmentTheme extends Fragment {

    /**
     * Set in onCreate from getContext(). Every adapter's Picasso call loads thumbnails through
     * this fragment-level context, so it must be assigned before any row binds; onCreate always
     * runs before onCreateView, so it is.
     */
    private Context mAppTalking_Context;
    /**
     * Inflated root of appstaking_fragment_theme; initViews_Method finds all fifteen rows inside
     * it, and onCreateView returns it to the fragment manager.
     */
    private ViewGroup mAppTalking_rootView;
    /**
     * Created when the fragment object is built, so it posts to the looper of the constructing
     * thread. onCreateView uses it to delay the fifteen row fills by 100 ms.
     */
    private Handler mAppTalking_handler = new Handler();
    /**
     * Both animations get a zero duration in onCreate, so applying either one sets the alpha at
     * once, 0 to 1 or 1 to 0, with no visible fade.
     */
    private AlphaAnimation mAppTalking_FadeInAni, mAppTalking_FadeOutAni;

    // thumb list setting
    private RecyclerView mAppTalking_ThemeView1, mAppTalking_ThemeView2, mAppTalking_ThemeView3;
    /**
     * Rows 4 to 6. Like rows 1 to 3, each is assigned in initViews_Method and stays null until
     * then.
     */
    private RecyclerView mAppTalking_ThemeView4, mAppTalking_ThemeView5, mAppTalking_ThemeView6;
    /**
     * Rows 7 to 9; getTV7_Method through getTV9_Method set adapters on these.
     */
    private RecyclerView mAppTalking_ThemeView7, mAppTalking_ThemeView8, mAppTalking_ThemeView9;

    /**
     * Rows 10 to 12, bound to layout ids mAppTalking_view_10 through mAppTalking_view_12.
     */
    private RecyclerView mAppTalking_ThemeView10, mAppTalking_ThemeView11, mAppTalking_ThemeView12;
    /**
     * Rows 13 to 15, the last three rows filled by the delayed runnable.
     */
    private RecyclerView mAppTalking_ThemeView13, mAppTalking_ThemeView14, mAppTalking_ThemeView15;

    /**
     * One adapter per row, each of its own inner class. A field is replaced whenever its
     * getTVn_Method runs again. Rows 1 and 3 use opt 1.
     */
    private AppTalkingMediaAdapter1 mAppTalking_TVAdapter1;
    /**
     * Row 2's adapter, built with opt 3, so its cards use the music layout and show a playlist
     * count.
     */
    private AppTalkingMediaAdapter2 mAppTalking_TVAdapter2;
    /**
     * Row 3's adapter, built with opt 1 like row 1.
     */
    private AppTalkingMediaAdapter3 mAppTalking_TVAdapter3;

    /**
     * Adapters 4 to 6 follow the same split: even rows get opt 3 and odd rows get opt 1.
     */
    private AppTalkingMediaAdapter4 mAppTalking_TVAdapter4;
    /**
     * Row 5, opt 1.
     */
    private AppTalkingMediaAdapter5 mAppTalking_TVAdapter5;
    /**
     * Row 6, opt 3.
     */
    private AppTalkingMediaAdapter6 mAppTalking_TVAdapter6;

    /**
     * Adapters 7 to 9: row 7 and row 9 use opt 1, row 8 uses opt 3.
     */
    private AppTalkingMediaAdapter7 mAppTalking_TVAdapter7;
    /**
     * Row 8, opt 3.
     */
    private AppTalkingMediaAdapter8 mAppTalking_TVAdapter8;
    /**
     * Row 9, opt 1.
     */
    private AppTalkingMediaAdapter9 mAppTalking_TVAdapter9;


    /**
     * Adapters 10 to 12: row 10 and row 12 use opt 3, row 11 uses opt 1.
     */
    private AppTalkingMediaAdapter10 mAppTalking_TVAdapter10;
    /**
     * Row 11, opt 1.
     */
    private AppTalkingMediaAdapter11 mAppTalking_TVAdapter11;
    /**
     * Row 12, opt 3.
     */
    private AppTalkingMediaAdapter12 mAppTalking_TVAdapter12;

    /**
     * Adapters 13 to 15: row 13 and row 15 use opt 1, row 14 uses opt 3.
     */
    private AppTalkingMediaAdapter13 mAppTalking_TVAdapter13;
    /**
     * Row 14, opt 3.
     */
    private AppTalkingMediaAdapter14 mAppTalking_TVAdapter14;
    /**
     * Row 15, opt 1.
     */
    private AppTalkingMediaAdapter15 mAppTalking_TVAdapter15;



    /**
     * Captures the context and prepares the two alpha animations before handing off to the base
     * class. getContext() is non-null here because onAttach always comes before onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Stored now so the adapter bind code, which reads this field, has a context once rows
        // start binding.
        mAppTalking_Context = getContext();

        /* animation */
        mAppTalking_FadeInAni = new AlphaAnimation(0f, 1f);
        // A zero duration makes the fade-in land on full opacity at once.
        mAppTalking_FadeInAni.setDuration(0);
        mAppTalking_FadeOutAni = new AlphaAnimation(1f, 0f);
        // Same for the fade-out: the view drops to full transparency at once.
        mAppTalking_FadeOutAni.setDuration(0);

        // Called after the fields are set. Nothing in this override depends on the base class
        // having run first.
        super.onCreate(savedInstanceState);
    }


    /**
     * Inflates the layout, wires up all fifteen rows, then schedules the data fill. The method
     * returns the root at once, and the rows stay empty until the posted runnable runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching here would add it twice.
        mAppTalking_rootView = (ViewGroup) inflater.inflate(R.layout.appstaking_fragment_theme, container, false);

        // Must run before the runnable fires, because every getTVn_Method calls setAdapter on a
        // row field that this call assigns.
        initViews_Method(mAppTalking_rootView);

        // fill the fifteen rows shortly after the view is created
        mAppTalking_handler.postDelayed(new Runnable() {
            // Runs on the handler's looper at least 100 ms after posting. Row n always receives
            // Utils.getYoutubeData_Method(n); for example, row 4 gets the list for index 4 and
            // wraps it in an opt 3 adapter.
            public void run() {
                // Row 1 is filled first. The calls run one after another in the same pass, so all
                // fifteen adapters are set before the next frame can draw.
                getTV1_Method(Utils.getYoutubeData_Method(1));
                getTV2_Method(Utils.getYoutubeData_Method(2));
                getTV3_Method(Utils.getYoutubeData_Method(3));
                getTV4_Method(Utils.getYoutubeData_Method(4));
                getTV5_Method(Utils.getYoutubeData_Method(5));

                // Rows 6 to 10. Each call is independent, so the order only changes which row's
                // adapter is attached first.
                getTV6_Method(Utils.getYoutubeData_Method(6));
                getTV7_Method(Utils.getYoutubeData_Method(7));
                getTV8_Method(Utils.getYoutubeData_Method(8));
                getTV9_Method(Utils.getYoutubeData_Method(9));
                getTV10_Method(Utils.getYoutubeData_Method(10));

                // Rows 11 to 15. Index 15 is the last one fetched; indexes 16 and up are never
                // asked for.
                getTV11_Method(Utils.getYoutubeData_Method(11));
                getTV12_Method(Utils.getYoutubeData_Method(12));
                getTV13_Method(Utils.getYoutubeData_Method(13));
                getTV14_Method(Utils.getYoutubeData_Method(14));
                getTV15_Method(Utils.getYoutubeData_Method(15));
                
            }

        }, 100);

        // Returned before any row has an adapter. For the first 100 ms, each RecyclerView lays out
        // with no items.
        return mAppTalking_rootView;
    }


    /**
     * Only delegates to the base class; no row state is refreshed on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only delegates; the delayed fill is not cancelled or paused here.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Finds each of the fifteen RecyclerViews by id and gives each one a fixed size and a
     * horizontal, non-reversed LinearLayoutManager. A row whose id is missing from the layout
     * makes findViewById return null, and the next call on it throws, so all fifteen ids must
     * exist.
     */
    private void initViews_Method(ViewGroup rootView) {
        mAppTalking_ThemeView1 = rootView.findViewById(R.id.mAppTalking_view_1);
        // setHasFixedSize(true) tells RecyclerView that adapter changes never change the row's own
        // size, so item updates skip a full relayout of the parent.
        mAppTalking_ThemeView1.setHasFixedSize(true);
        // HORIZONTAL with reverseLayout false places item 0 at the start edge, so each row scrolls
        // sideways. getActivity() is non-null here because onCreateView runs while the fragment is
        // attached.
        mAppTalking_ThemeView1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // Row 2 is set up exactly like row 1; only the id and the target field change.
        mAppTalking_ThemeView2 = rootView.findViewById(R.id.mAppTalking_view_2);
        mAppTalking_ThemeView2.setHasFixedSize(true);
        mAppTalking_ThemeView2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        mAppTalking_ThemeView3 = rootView.findViewById(R.id.mAppTalking_view_3);
        mAppTalking_ThemeView3.setHasFixedSize(true);
        mAppTalking_ThemeView3.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // Row 4.
        mAppTalking_ThemeView4 = rootView.findViewById(R.id.mAppTalking_view_4);
        mAppTalking_ThemeView4.setHasFixedSize(true);
        mAppTalking_ThemeView4.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        mAppTalking_ThemeView5 = rootView.findViewById(R.id.mAppTalking_view_5);
        mAppTalking_ThemeView5.setHasFixedSize(true);
        mAppTalking_ThemeView5.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // Row 6.
        mAppTalking_ThemeView6 = rootView.findViewById(R.id.mAppTalking_view_6);
        mAppTalking_ThemeView6.setHasFixedSize(true);
        mAppTalking_ThemeView6.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        mAppTalking_ThemeView7 = rootView.findViewById(R.id.mAppTalking_view_7);
        mAppTalking_ThemeView7.setHasFixedSize(true);
        mAppTalking_ThemeView7.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // Row 8.
        mAppTalking_ThemeView8 = rootView.findViewById(R.id.mAppTalking_view_8);
        mAppTalking_ThemeView8.setHasFixedSize(true);
        mAppTalking_ThemeView8.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        mAppTalking_ThemeView9 = rootView.findViewById(R.id.mAppTalking_view_9);
        mAppTalking_ThemeView9.setHasFixedSize(true);
        mAppTalking_ThemeView9.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // Row 10, from mAppTalking_view_10.
        mAppTalking_ThemeView10 = rootView.findViewById(R.id.mAppTalking_view_10);
        mAppTalking_ThemeView10.setHasFixedSize(true);
        mAppTalking_ThemeView10.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        mAppTalking_ThemeView11 = rootView.findViewById(R.id.mAppTalking_view_11);
        mAppTalking_ThemeView11.setHasFixedSize(true);
        mAppTalking_ThemeView11.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // Row 12.
        mAppTalking_ThemeView12 = rootView.findViewById(R.id.mAppTalking_view_12);
        mAppTalking_ThemeView12.setHasFixedSize(true);
        mAppTalking_ThemeView12.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        mAppTalking_ThemeView13 = rootView.findViewById(R.id.mAppTalking_view_13);
        mAppTalking_ThemeView13.setHasFixedSize(true);
        mAppTalking_ThemeView13.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // Row 14.
        mAppTalking_ThemeView14 = rootView.findViewById(R.id.mAppTalking_view_14);
        mAppTalking_ThemeView14.setHasFixedSize(true);
        mAppTalking_ThemeView14.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // Row 15, the last row, set up the same way.
        mAppTalking_ThemeView15 = rootView.findViewById(R.id.mAppTalking_view_15);
        mAppTalking_ThemeView15.setHasFixedSize(true);
        mAppTalking_ThemeView15.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));



    }

    /**
     * Row 1 uses opt 1, the video-style item layout with no playlist handling. Calling this again
     * replaces both the adapter and its list. It must not run before initViews_Method has assigned
     * mAppTalking_ThemeView1.
     */
    public void getTV1_Method(ArrayList<AppTalking_YoutubeInfoVo> musicList) {
        mAppTalking_TVAdapter1 = new AppTalkingMediaAdapter1(getActivity(), musicList, 1);
        mAppTalking_ThemeView1.setAdapter(mAppTalking_TVAdapter1);
    }

    /**
     * Row 2 passes opt 3, so its adapter inflates the music layout. Cards with a list ID show the
     * playlist layout and count. Calling it again swaps in a new adapter for the row.
     */
    public void getTV2_Method(ArrayList<AppTalking_YoutubeInfoVo> musicList) {
        // A null list here is accepted at construction, but the first getItemCount call then
        // throws, so callers must pass a list, even an empty one.
        mAppTalking_TVAdapter2 = new AppTalkingMediaAdapter2(getActivity(), musicList, 3);
        mAppTalking_ThemeView2.setAdapter(mAppTalking_TVAdapter2);
    }

    /**
     * Row 3 passes opt 1: the video layout, with playlist visibility left as the layout defines
     * it. Requires mAppTalking_ThemeView3 to be assigned first.
     */
    public void getTV3_Method(ArrayList<AppTalking_YoutubeInfoVo> musicList) {
        mAppTalking_TVAdapter3 = new AppTalkingMediaAdapter3(getActivity(), musicList, 1);
        mAppTalking_ThemeView3.setAdapter(mAppTalking_TVAdapter3);
    }

    /**
     * Row 4 passes opt 3, with playlist badge and count. mAppTalking_ThemeView4 must already be
     * assigned.
     */
    public void getTV4_Method(ArrayList<AppTalking_YoutubeInfoVo> musicList) {
        mAppTalking_TVAdapter4 = new AppTalkingMediaAdapter4(getActivity(), musicList, 3);
        mAppTalking_ThemeView4.setAdapter(mAppTalking_TVAdapter4);
    }

    /**
     * Row 5 passes opt 1, video layout. mAppTalking_ThemeView5 must already be assigned.
     */
    public void getTV5_Method(ArrayList<AppTalking_YoutubeInfoVo> musicList) {
        mAppTalking_TVAdapter5 = new AppTalkingMediaAdapter5(getActivity(), musicList, 1);
        mAppTalking_ThemeView5.setAdapter(mAppTalking_TVAdapter5);
    }

    /**
     * Row 6 passes opt 3, music layout with count. mAppTalking_ThemeView6 must already be
     * assigned.
     */
    public void getTV6_Method(ArrayList<AppTalking_YoutubeInfoVo> musicList) {
        mAppTalking_TVAdapter6 = new AppTalkingMediaAdapter6(getActivity(), musicList, 3);
        mAppTalking_ThemeView6.setAdapter(mAppTalking_TVAdapter6);
    }

    /**
     * Row 7 passes opt 1, video layout. mAppTalking_ThemeView7 must already be assigned.
     */
    public void getTV7_Method(ArrayList<AppTalking_YoutubeInfoVo> musicList) {
        mAppTalking_TVAdapter7 = new AppTalkingMediaAdapter7(getActivity(), musicList, 1);
        mAppTalking_ThemeView7.setAdapter(mAppTalking_TVAdapter7);
    }

    /**
     * Row 8 passes opt 3, music layout with count. mAppTalking_ThemeView8 must already be
     * assigned.
     */
    public void getTV8_Method(ArrayList<AppTalking_YoutubeInfoVo> musicList) {
        mAppTalking_TVAdapter8 = new AppTalkingMediaAdapter8(getActivity(), musicList, 3);
        mAppTalking_ThemeView8.setAdapter(mAppTalking_TVAdapter8);
    }

    /**
     * Row 9 passes opt 1, video layout. mAppTalking_ThemeView9 must already be assigned.
     */
    public void getTV9_Method(ArrayList<AppTalking_YoutubeInfoVo> musicList) {
        mAppTalking_TVAdapter9 = new AppTalkingMediaAdapter9(getActivity(), musicList, 1);
        mAppTalking_ThemeView9.setAdapter(mAppTalking_TVAdapter9);
    }

    /**
     * Row 10 passes opt 3, music layout with count. mAppTalking_ThemeView10 must already be
     * assigned.
     */
    public void getTV10_Method(ArrayList<AppTalking_YoutubeInfoVo> musicList) {
        mAppTalking_TVAdapter10 = new AppTalkingMediaAdapter10(getActivity(), musicList, 3);
        mAppTalking_ThemeView10.setAdapter(mAppTalking_TVAdapter10);
    }
    
    /**
     * Row 11 passes opt 1, video layout. mAppTalking_ThemeView11 must already be assigned.
     */
    public void getTV11_Method(ArrayList<AppTalking_YoutubeInfoVo> musicList) {
        mAppTalking_TVAdapter11 = new AppTalkingMediaAdapter11(getActivity(), musicList, 1);
        mAppTalking_ThemeView11.setAdapter(mAppTalking_TVAdapter11);
    }

    /**
     * Row 12 passes opt 3, music layout with count. mAppTalking_ThemeView12 must already be
     * assigned.
     */
    public void getTV12_Method(ArrayList<AppTalking_YoutubeInfoVo> musicList) {
        mAppTalking_TVAdapter12 = new AppTalkingMediaAdapter12(getActivity(), musicList, 3);
        mAppTalking_ThemeView12.setAdapter(mAppTalking_TVAdapter12);
    }

    /**
     * Row 13 passes opt 1, video layout. mAppTalking_ThemeView13 must already be assigned.
     */
    public void getTV13_Method(ArrayList<AppTalking_YoutubeInfoVo> musicList) {
        mAppTalking_TVAdapter13 = new AppTalkingMediaAdapter13(getActivity(), musicList, 1);
        mAppTalking_ThemeView13.setAdapter(mAppTalking_TVAdapter13);
    }

    /**
     * Row 14 passes opt 3, music layout with count. mAppTalking_ThemeView14 must already be
     * assigned.
     */
    public void getTV14_Method(ArrayList<AppTalking_YoutubeInfoVo> musicList) {
        mAppTalking_TVAdapter14 = new AppTalkingMediaAdapter14(getActivity(), musicList, 3);
        mAppTalking_ThemeView14.setAdapter(mAppTalking_TVAdapter14);
    }

    /**
     * Row 15 passes opt 1, video layout. mAppTalking_ThemeView15 must already be assigned.
     */
    public void getTV15_Method(ArrayList<AppTalking_YoutubeInfoVo> musicList) {
        mAppTalking_TVAdapter15 = new AppTalkingMediaAdapter15(getActivity(), musicList, 1);
        mAppTalking_ThemeView15.setAdapter(mAppTalking_TVAdapter15);
    }




    // --------1 small TV  adapter---------
    public class AppTalkingMediaAdapter1 extends RecyclerView.Adapter<AppTalkingMediaAdapter1.ViewHolder> {
        /**
         * The list is held by reference, not copied, and position indexes straight into it, so the
         * caller's list is what the row shows. opt picks the card layout in onCreateViewHolder and
         * the playlist handling in onBindViewHolder.
         */
        private ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_musicList;
        private Context mAppTalking_context;
        private int mAppTalking_opt;

        /**
         * Stores its three arguments and nothing else. opt is not checked: 1 and 3 are the values
         * passed in, and any other value takes the same path as 3 except for the count text.
         */
        public AppTalkingMediaAdapter1(Context context, ArrayList<AppTalking_YoutubeInfoVo> items, int opt) {
            mAppTalking_musicList = items;
            mAppTalking_context = context;
            mAppTalking_opt = opt;
        }

        /**
         * Caches the seven child views of one card, so binding does not search the view tree on
         * every scroll. Ids that a given layout lacks come back null here.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mAppTalking_title;
            ImageView mAppTalking_iv_albumart;
            LinearLayout mAppTalking_layout_albumart;
            TextView mAppTalking_album;
            Button mAppTalking_cover;
            LinearLayout mAppTalking_layout_playlist;
            TextView mAppTalking_tv_playlist_numb;

            /**
             * Runs once per inflated card. The lookups assume the ids exist in whichever of the
             * two item layouts was chosen.
             */
            public ViewHolder(View v) {
                super(v);
                mAppTalking_title = v.findViewById(R.id.mAppTalking_tv_song_title);
                mAppTalking_iv_albumart = v.findViewById(R.id.mAppTalking_iv_albumart);
                mAppTalking_layout_albumart = v.findViewById(R.id.mAppTalking_layout_albumart);
                mAppTalking_album = v.findViewById(R.id.mAppTalking_tv_album_name);
                mAppTalking_cover = v.findViewById(R.id.mAppTalking_bt_music);
                mAppTalking_layout_playlist = v.findViewById(R.id.mAppTalking_layout_playlist);
                mAppTalking_tv_playlist_numb = v.findViewById(R.id.mAppTalking_tv_playlist_count);
            }
        }

        /**
         * Chooses the card layout from opt alone and ignores viewType. For row 1, opt is 1, so
         * every card uses appstaking_theme_item_mv.
         */
        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View v;
            // opt 1 takes the video layout. Any other value, here 3 on even rows, takes
            // appstaking_theme_item_music.
            if (mAppTalking_opt == 1) {
                // Passing parent with attachToRoot false gives the card the parent's layout
                // params. RecyclerView attaches the view itself and would fail if it were already
                // attached.
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_mv, parent, false);
            } else {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_music, parent, false);
            }
            return new ViewHolder(v);
        }

        /**
         * Fills one card from the entry at position: thumbnail, title, album, an optional playlist
         * badge, and the tap action. Each state it sets is set on every bind, so a recycled card
         * does not keep the last entry's values.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Picasso shows the placeholder until the thumbnail loads. fit() resizes to the
            // ImageView's measured size, and centerInside() keeps the aspect ratio inside it. A
            // new into() on a recycled ImageView replaces that view's earlier request.
            Picasso.with(mAppTalking_Context).load(mAppTalking_musicList.get(position).getThumbStdPath_Method())
                    .placeholder(R.drawable.appstaking_icon_yt_placeholder).fit().centerInside().into(holder.mAppTalking_iv_albumart);
            holder.mAppTalking_title.setText(mAppTalking_musicList.get(position).getTitle_Method());
            // A TextView only runs a marquee while selected, so this lets a long title scroll if
            // the item layout sets marquee ellipsizing.
            holder.mAppTalking_title.setSelected(true);
            // Forced visible on every bind so the album line always appears, whatever its state in
            // the layout.
            holder.mAppTalking_album.setVisibility(View.VISIBLE);
            holder.mAppTalking_album.setText(mAppTalking_musicList.get(position).getAlbum_Method());

            // Row 1 uses opt 1, so this whole block is skipped and the playlist layout keeps
            // whatever visibility the video layout gives it.
            if (mAppTalking_opt != 1) {
                // A list ID counts as present only if it is non-null and not the text "null" in
                // any case. For example, "Null" hides the badge, while "abc" shows it.
                if (mAppTalking_musicList.get(position).getListID_Method() != null && !mAppTalking_musicList.get(position).getListID_Method().equalsIgnoreCase("null")) {
                    holder.mAppTalking_layout_playlist.setVisibility(View.VISIBLE);
                    // Only opt 3 writes the count. With opt 2 the badge would show but keep the
                    // layout's default text.
                    if (mAppTalking_opt == 3) {
                        // String.valueOf turns the count into text. For example, 12 becomes "12".
                        // If the count is an int, this also keeps it away from setText(int), which
                        // reads its argument as a string resource id.
                        holder.mAppTalking_tv_playlist_numb.setText(String.valueOf(mAppTalking_musicList.get(position).getPlayListCount_Method()));
                    }
                } else {
                    // Hiding is set explicitly so a recycled card that once showed a playlist does
                    // not keep the badge for an entry without one.
                    holder.mAppTalking_layout_playlist.setVisibility(View.GONE);
                }
            }

            // A new listener replaces the old one on every bind. It reads the entry at the
            // position captured for this bind and passes its video ID, list ID, title, artist and
            // thumbnail path, plus row number 1, to the activity. The host must be
            // AppTalking_MainActivity, or the cast throws.
            holder.mAppTalking_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AppTalking_MainActivity) getActivity()).goYTPlayer_Method(mAppTalking_musicList.get(position).getVideoID_Method(), mAppTalking_musicList.get(position).getListID_Method(), mAppTalking_musicList.get(position).getTitle_Method(),
                            mAppTalking_musicList.get(position).getArtist_Method(), mAppTalking_musicList.get(position).getThumbStdPath_Method(), Constants.mAppTalking_S_MAIN_ACTIVITY_CALLER_ID, getString(R.string.app_name), 1);
                }
            });
        }

        /**
         * The list size bounds the positions handed to onBindViewHolder. An empty list gives an
         * empty row; a null list throws here.
         */
        @Override
        public int getItemCount() {
            return mAppTalking_musicList.size();
        }
    }
    // --------end TV adapter---------

    // --------2 small TV  adapter---------
    public class AppTalkingMediaAdapter2 extends RecyclerView.Adapter<AppTalkingMediaAdapter2.ViewHolder> {
        /**
         * Row 2's adapter, created by getTV2_Method with opt 3. It shares the same list reference
         * the caller passed in.
         */
        private ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_musicList;
        private Context mAppTalking_context;
        private int mAppTalking_opt;

        /**
         * Stores the list, context and opt without checks. getTV2_Method passes opt 3.
         */
        public AppTalkingMediaAdapter2(Context context, ArrayList<AppTalking_YoutubeInfoVo> items, int opt) {
            mAppTalking_musicList = items;
            mAppTalking_context = context;
            mAppTalking_opt = opt;
        }

        /**
         * Holds the same seven views as every other adapter's card. In the music layout chosen for
         * opt 3, the playlist views are the ones this row uses.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mAppTalking_title;
            ImageView mAppTalking_iv_albumart;
            LinearLayout mAppTalking_layout_albumart;
            TextView mAppTalking_album;
            Button mAppTalking_cover;
            LinearLayout mAppTalking_layout_playlist;
            TextView mAppTalking_tv_playlist_numb;

            public ViewHolder(View v) {
                super(v);
                mAppTalking_title = v.findViewById(R.id.mAppTalking_tv_song_title);
                mAppTalking_iv_albumart = v.findViewById(R.id.mAppTalking_iv_albumart);
                mAppTalking_layout_albumart = v.findViewById(R.id.mAppTalking_layout_albumart);
                mAppTalking_album = v.findViewById(R.id.mAppTalking_tv_album_name);
                mAppTalking_cover = v.findViewById(R.id.mAppTalking_bt_music);
                mAppTalking_layout_playlist = v.findViewById(R.id.mAppTalking_layout_playlist);
                mAppTalking_tv_playlist_numb = v.findViewById(R.id.mAppTalking_tv_playlist_count);
            }
        }

        /**
         * With opt 3 this always inflates appstaking_theme_item_music, whatever viewType is.
         */
        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View v;
            if (mAppTalking_opt == 1) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_mv, parent, false);
            } else {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_music, parent, false);
            }
            return new ViewHolder(v);
        }

        /**
         * Binds one card of row 2. With opt 3 the playlist badge shows together with its count
         * whenever the entry has a real list ID.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Thumbnails load through the fragment's context set in onCreate, not the context this
            // adapter stores.
            Picasso.with(mAppTalking_Context).load(mAppTalking_musicList.get(position).getThumbStdPath_Method())
                    .placeholder(R.drawable.appstaking_icon_yt_placeholder).fit().centerInside().into(holder.mAppTalking_iv_albumart);
            holder.mAppTalking_title.setText(mAppTalking_musicList.get(position).getTitle_Method());
            // Selection lets the title run as a marquee when its layout allows it.
            holder.mAppTalking_title.setSelected(true);
            holder.mAppTalking_album.setVisibility(View.VISIBLE);
            holder.mAppTalking_album.setText(mAppTalking_musicList.get(position).getAlbum_Method());

            // True for row 2, since opt is 3, so playlist visibility is decided on each bind.
            if (mAppTalking_opt != 1) {
                // Example: list ID null or "NULL" takes the else branch and hides the badge; any
                // other non-null text shows it.
                if (mAppTalking_musicList.get(position).getListID_Method() != null && !mAppTalking_musicList.get(position).getListID_Method().equalsIgnoreCase("null")) {
                    holder.mAppTalking_layout_playlist.setVisibility(View.VISIBLE);
                    // Row 2 always reaches this when a list ID is present, so the count text is
                    // refreshed together with the visibility.
                    if (mAppTalking_opt == 3) {
                        holder.mAppTalking_tv_playlist_numb.setText(String.valueOf(mAppTalking_musicList.get(position).getPlayListCount_Method()));
                    }
                } else {
                    // The matching hide path, so a reused card never shows a badge for a single
                    // video.
                    holder.mAppTalking_layout_playlist.setVisibility(View.GONE);
                }
            }

            // Sends row number 2 as the last argument. getString needs the fragment to be attached
            // when the tap happens, or it throws IllegalStateException.
            holder.mAppTalking_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AppTalking_MainActivity) getActivity()).goYTPlayer_Method(mAppTalking_musicList.get(position).getVideoID_Method(), mAppTalking_musicList.get(position).getListID_Method(), mAppTalking_musicList.get(position).getTitle_Method(),
                            mAppTalking_musicList.get(position).getArtist_Method(), mAppTalking_musicList.get(position).getThumbStdPath_Method(), Constants.mAppTalking_S_MAIN_ACTIVITY_CALLER_ID, getString(R.string.app_name), 2);
                }
            });
        }

        /**
         * Item count is the live size of the list passed to getTV2_Method.
         */
        @Override
        public int getItemCount() {
            return mAppTalking_musicList.size();
        }
    }
    // --------end  adapter---------


    // --------3 small TV  adapter---------
    public class AppTalkingMediaAdapter3 extends RecyclerView.Adapter<AppTalkingMediaAdapter3.ViewHolder> {
        /**
         * Row 3's adapter, created with opt 1: video layout, playlist block skipped.
         */
        private ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_musicList;
        private Context mAppTalking_context;
        private int mAppTalking_opt;

        /**
         * getTV3_Method passes opt 1 here.
         */
        public AppTalkingMediaAdapter3(Context context, ArrayList<AppTalking_YoutubeInfoVo> items, int opt) {
            mAppTalking_musicList = items;
            mAppTalking_context = context;
            mAppTalking_opt = opt;
        }

        /**
         * The same seven-view holder; with the video layout, the playlist lookups depend on what
         * that layout contains.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mAppTalking_title;
            ImageView mAppTalking_iv_albumart;
            LinearLayout mAppTalking_layout_albumart;
            TextView mAppTalking_album;
            Button mAppTalking_cover;
            LinearLayout mAppTalking_layout_playlist;
            TextView mAppTalking_tv_playlist_numb;

            public ViewHolder(View v) {
                super(v);
                mAppTalking_title = v.findViewById(R.id.mAppTalking_tv_song_title);
                mAppTalking_iv_albumart = v.findViewById(R.id.mAppTalking_iv_albumart);
                mAppTalking_layout_albumart = v.findViewById(R.id.mAppTalking_layout_albumart);
                mAppTalking_album = v.findViewById(R.id.mAppTalking_tv_album_name);
                mAppTalking_cover = v.findViewById(R.id.mAppTalking_bt_music);
                mAppTalking_layout_playlist = v.findViewById(R.id.mAppTalking_layout_playlist);
                mAppTalking_tv_playlist_numb = v.findViewById(R.id.mAppTalking_tv_playlist_count);
            }
        }

        /**
         * opt 1 picks appstaking_theme_item_mv for every card in row 3.
         */
        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View v;
            if (mAppTalking_opt == 1) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_mv, parent, false);
            } else {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_music, parent, false);
            }
            return new ViewHolder(v);
        }

        /**
         * Binds thumbnail, title and album for row 3. Because opt is 1, it never touches playlist
         * visibility or count.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Placeholder first, then the thumbnail is fitted and centred inside the image view.
            Picasso.with(mAppTalking_Context).load(mAppTalking_musicList.get(position).getThumbStdPath_Method())
                    .placeholder(R.drawable.appstaking_icon_yt_placeholder).fit().centerInside().into(holder.mAppTalking_iv_albumart);
            holder.mAppTalking_title.setText(mAppTalking_musicList.get(position).getTitle_Method());
            holder.mAppTalking_title.setSelected(true);
            holder.mAppTalking_album.setVisibility(View.VISIBLE);
            holder.mAppTalking_album.setText(mAppTalking_musicList.get(position).getAlbum_Method());

            // False for row 3, so the playlist block is skipped.
            if (mAppTalking_opt != 1) {
                // Only reached with opt other than 1, where "null" in any case counts as no list
                // ID.
                if (mAppTalking_musicList.get(position).getListID_Method() != null && !mAppTalking_musicList.get(position).getListID_Method().equalsIgnoreCase("null")) {
                    holder.mAppTalking_layout_playlist.setVisibility(View.VISIBLE);
                    if (mAppTalking_opt == 3) {
                        holder.mAppTalking_tv_playlist_numb.setText(String.valueOf(mAppTalking_musicList.get(position).getPlayListCount_Method()));
                    }
                } else {
                    holder.mAppTalking_layout_playlist.setVisibility(View.GONE);
                }
            }

            // Row 3's tap passes 3 as the row argument, after the entry's video ID, list ID,
            // title, artist and thumbnail path.
            holder.mAppTalking_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AppTalking_MainActivity) getActivity()).goYTPlayer_Method(mAppTalking_musicList.get(position).getVideoID_Method(), mAppTalking_musicList.get(position).getListID_Method(), mAppTalking_musicList.get(position).getTitle_Method(),
                            mAppTalking_musicList.get(position).getArtist_Method(), mAppTalking_musicList.get(position).getThumbStdPath_Method(), Constants.mAppTalking_S_MAIN_ACTIVITY_CALLER_ID, getString(R.string.app_name), 3);
                }
            });
        }

        /**
         * Returns the number of entries handed to getTV3_Method; zero leaves the row empty.
         */
        @Override
        public int getItemCount() {
            return mAppTalking_musicList.size();
        }
    }
    // --------end  adapter---------


    // --------4 small TV  adapter---------
    public class AppTalkingMediaAdapter4 extends RecyclerView.Adapter<AppTalkingMediaAdapter4.ViewHolder> {
        /**
         * Row 4's adapter, with opt 3 from getTV4_Method.
         */
        private ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_musicList;
        private Context mAppTalking_context;
        private int mAppTalking_opt;

        /**
         * Stores its arguments unchanged; opt is 3 for this row.
         */
        public AppTalkingMediaAdapter4(Context context, ArrayList<AppTalking_YoutubeInfoVo> items, int opt) {
            mAppTalking_musicList = items;
            mAppTalking_context = context;
            mAppTalking_opt = opt;
        }

        /**
         * Card views for row 4, looked up once per inflated card.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mAppTalking_title;
            ImageView mAppTalking_iv_albumart;
            LinearLayout mAppTalking_layout_albumart;
            TextView mAppTalking_album;
            Button mAppTalking_cover;
            LinearLayout mAppTalking_layout_playlist;
            TextView mAppTalking_tv_playlist_numb;

            public ViewHolder(View v) {
                super(v);
                mAppTalking_title = v.findViewById(R.id.mAppTalking_tv_song_title);
                mAppTalking_iv_albumart = v.findViewById(R.id.mAppTalking_iv_albumart);
                mAppTalking_layout_albumart = v.findViewById(R.id.mAppTalking_layout_albumart);
                mAppTalking_album = v.findViewById(R.id.mAppTalking_tv_album_name);
                mAppTalking_cover = v.findViewById(R.id.mAppTalking_bt_music);
                mAppTalking_layout_playlist = v.findViewById(R.id.mAppTalking_layout_playlist);
                mAppTalking_tv_playlist_numb = v.findViewById(R.id.mAppTalking_tv_playlist_count);
            }
        }

        /**
         * opt 3 takes the else branch: the music layout.
         */
        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View v;
            if (mAppTalking_opt == 1) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_mv, parent, false);
            } else {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_music, parent, false);
            }
            return new ViewHolder(v);
        }

        /**
         * Binds row 4 cards, badge and count included when a list ID is present.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // The image request goes through Picasso with the fragment's context and the standard
            // thumbnail path.
            Picasso.with(mAppTalking_Context).load(mAppTalking_musicList.get(position).getThumbStdPath_Method())
                    .placeholder(R.drawable.appstaking_icon_yt_placeholder).fit().centerInside().into(holder.mAppTalking_iv_albumart);
            holder.mAppTalking_title.setText(mAppTalking_musicList.get(position).getTitle_Method());
            holder.mAppTalking_title.setSelected(true);
            holder.mAppTalking_album.setVisibility(View.VISIBLE);
            holder.mAppTalking_album.setText(mAppTalking_musicList.get(position).getAlbum_Method());

            // Runs for row 4 because opt is 3.
            if (mAppTalking_opt != 1) {
                // Present means non-null and not equal to "null" ignoring case; both parts are
                // needed, since calling equalsIgnoreCase on null would throw.
                if (mAppTalking_musicList.get(position).getListID_Method() != null && !mAppTalking_musicList.get(position).getListID_Method().equalsIgnoreCase("null")) {
                    holder.mAppTalking_layout_playlist.setVisibility(View.VISIBLE);
                    // Row 4 shows the count as text from getPlayListCount_Method.
                    if (mAppTalking_opt == 3) {
                        holder.mAppTalking_tv_playlist_numb.setText(String.valueOf(mAppTalking_musicList.get(position).getPlayListCount_Method()));
                    }
                } else {
                    // Hidden for entries without a list ID, so recycled cards stay accurate.
                    holder.mAppTalking_layout_playlist.setVisibility(View.GONE);
                }
            }

            // Row 4's tap passes 4 as the row argument to goYTPlayer_Method.
            holder.mAppTalking_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AppTalking_MainActivity) getActivity()).goYTPlayer_Method(mAppTalking_musicList.get(position).getVideoID_Method(), mAppTalking_musicList.get(position).getListID_Method(), mAppTalking_musicList.get(position).getTitle_Method(),
                            mAppTalking_musicList.get(position).getArtist_Method(), mAppTalking_musicList.get(position).getThumbStdPath_Method(), Constants.mAppTalking_S_MAIN_ACTIVITY_CALLER_ID, getString(R.string.app_name), 4);
                }
            });
        }

        /**
         * Size of row 4's list.
         */
        @Override
        public int getItemCount() {
            return mAppTalking_musicList.size();
        }
    }
    // --------end  adapter---------

    // --------5 small TV  adapter---------
    public class AppTalkingMediaAdapter5 extends RecyclerView.Adapter<AppTalkingMediaAdapter5.ViewHolder> {
        /**
         * Row 5's adapter, opt 1 from getTV5_Method.
         */
        private ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_musicList;
        private Context mAppTalking_context;
        private int mAppTalking_opt;

        /**
         * Stores the list reference, the context and opt 1.
         */
        public AppTalkingMediaAdapter5(Context context, ArrayList<AppTalking_YoutubeInfoVo> items, int opt) {
            mAppTalking_musicList = items;
            mAppTalking_context = context;
            mAppTalking_opt = opt;
        }

        /**
         * Holder for row 5 cards.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mAppTalking_title;
            ImageView mAppTalking_iv_albumart;
            LinearLayout mAppTalking_layout_albumart;
            TextView mAppTalking_album;
            Button mAppTalking_cover;
            LinearLayout mAppTalking_layout_playlist;
            TextView mAppTalking_tv_playlist_numb;

            public ViewHolder(View v) {
                super(v);
                mAppTalking_title = v.findViewById(R.id.mAppTalking_tv_song_title);
                mAppTalking_iv_albumart = v.findViewById(R.id.mAppTalking_iv_albumart);
                mAppTalking_layout_albumart = v.findViewById(R.id.mAppTalking_layout_albumart);
                mAppTalking_album = v.findViewById(R.id.mAppTalking_tv_album_name);
                mAppTalking_cover = v.findViewById(R.id.mAppTalking_bt_music);
                mAppTalking_layout_playlist = v.findViewById(R.id.mAppTalking_layout_playlist);
                mAppTalking_tv_playlist_numb = v.findViewById(R.id.mAppTalking_tv_playlist_count);
            }
        }

        /**
         * opt 1 means the video layout for every row 5 card.
         */
        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View v;
            if (mAppTalking_opt == 1) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_mv, parent, false);
            } else {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_music, parent, false);
            }
            return new ViewHolder(v);
        }

        /**
         * Binds row 5 cards with thumbnail, title and album; the playlist block is skipped for opt
         * 1.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            Picasso.with(mAppTalking_Context).load(mAppTalking_musicList.get(position).getThumbStdPath_Method())
                    .placeholder(R.drawable.appstaking_icon_yt_placeholder).fit().centerInside().into(holder.mAppTalking_iv_albumart);
            holder.mAppTalking_title.setText(mAppTalking_musicList.get(position).getTitle_Method());
            // Selected so a marquee-styled title can scroll.
            holder.mAppTalking_title.setSelected(true);
            holder.mAppTalking_album.setVisibility(View.VISIBLE);
            holder.mAppTalking_album.setText(mAppTalking_musicList.get(position).getAlbum_Method());

            // False for row 5, so the playlist views are left untouched.
            if (mAppTalking_opt != 1) {
                if (mAppTalking_musicList.get(position).getListID_Method() != null && !mAppTalking_musicList.get(position).getListID_Method().equalsIgnoreCase("null")) {
                    holder.mAppTalking_layout_playlist.setVisibility(View.VISIBLE);
                    if (mAppTalking_opt == 3) {
                        holder.mAppTalking_tv_playlist_numb.setText(String.valueOf(mAppTalking_musicList.get(position).getPlayListCount_Method()));
                    }
                } else {
                    holder.mAppTalking_layout_playlist.setVisibility(View.GONE);
                }
            }

            // Row 5's tap passes 5 as the row argument.
            holder.mAppTalking_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AppTalking_MainActivity) getActivity()).goYTPlayer_Method(mAppTalking_musicList.get(position).getVideoID_Method(), mAppTalking_musicList.get(position).getListID_Method(), mAppTalking_musicList.get(position).getTitle_Method(),
                            mAppTalking_musicList.get(position).getArtist_Method(), mAppTalking_musicList.get(position).getThumbStdPath_Method(), Constants.mAppTalking_S_MAIN_ACTIVITY_CALLER_ID, getString(R.string.app_name), 5);
                }
            });
        }

        /**
         * Size of row 5's list.
         */
        @Override
        public int getItemCount() {
            return mAppTalking_musicList.size();
        }
    }
    // --------end  adapter---------

    // --------6 small TV  adapter---------
    public class AppTalkingMediaAdapter6 extends RecyclerView.Adapter<AppTalkingMediaAdapter6.ViewHolder> {
        /**
         * Row 6's adapter, opt 3 from getTV6_Method.
         */
        private ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_musicList;
        private Context mAppTalking_context;
        private int mAppTalking_opt;

        /**
         * Stores the list reference, the context and opt 3.
         */
        public AppTalkingMediaAdapter6(Context context, ArrayList<AppTalking_YoutubeInfoVo> items, int opt) {
            mAppTalking_musicList = items;
            mAppTalking_context = context;
            mAppTalking_opt = opt;
        }

        /**
         * Holder for row 6 cards in the music layout.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mAppTalking_title;
            ImageView mAppTalking_iv_albumart;
            LinearLayout mAppTalking_layout_albumart;
            TextView mAppTalking_album;
            Button mAppTalking_cover;
            LinearLayout mAppTalking_layout_playlist;
            TextView mAppTalking_tv_playlist_numb;

            public ViewHolder(View v) {
                super(v);
                mAppTalking_title = v.findViewById(R.id.mAppTalking_tv_song_title);
                mAppTalking_iv_albumart = v.findViewById(R.id.mAppTalking_iv_albumart);
                mAppTalking_layout_albumart = v.findViewById(R.id.mAppTalking_layout_albumart);
                mAppTalking_album = v.findViewById(R.id.mAppTalking_tv_album_name);
                mAppTalking_cover = v.findViewById(R.id.mAppTalking_bt_music);
                mAppTalking_layout_playlist = v.findViewById(R.id.mAppTalking_layout_playlist);
                mAppTalking_tv_playlist_numb = v.findViewById(R.id.mAppTalking_tv_playlist_count);
            }
        }

        /**
         * opt 3 means appstaking_theme_item_music for every card in row 6.
         */
        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View v;
            if (mAppTalking_opt == 1) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_mv, parent, false);
            } else {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_music, parent, false);
            }
            return new ViewHolder(v);
        }

        /**
         * Binds row 6 cards; the badge and count follow each entry's list ID.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // The thumbnail is fitted to the image view's measured size, so it loads only after
            // layout has given the view a size.
            Picasso.with(mAppTalking_Context).load(mAppTalking_musicList.get(position).getThumbStdPath_Method())
                    .placeholder(R.drawable.appstaking_icon_yt_placeholder).fit().centerInside().into(holder.mAppTalking_iv_albumart);
            holder.mAppTalking_title.setText(mAppTalking_musicList.get(position).getTitle_Method());
            holder.mAppTalking_title.setSelected(true);
            holder.mAppTalking_album.setVisibility(View.VISIBLE);
            holder.mAppTalking_album.setText(mAppTalking_musicList.get(position).getAlbum_Method());

            // True for row 6, so every bind decides whether the badge shows.
            if (mAppTalking_opt != 1) {
                // Example: a list ID of "null" hides the badge exactly as a real null does.
                if (mAppTalking_musicList.get(position).getListID_Method() != null && !mAppTalking_musicList.get(position).getListID_Method().equalsIgnoreCase("null")) {
                    holder.mAppTalking_layout_playlist.setVisibility(View.VISIBLE);
                    // The count is written only here, on opt 3 rows with a list ID.
                    if (mAppTalking_opt == 3) {
                        holder.mAppTalking_tv_playlist_numb.setText(String.valueOf(mAppTalking_musicList.get(position).getPlayListCount_Method()));
                    }
                } else {
                    // Clears the badge for single videos on reused cards.
                    holder.mAppTalking_layout_playlist.setVisibility(View.GONE);
                }
            }

            // Row 6's tap passes 6 as the row argument.
            holder.mAppTalking_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AppTalking_MainActivity) getActivity()).goYTPlayer_Method(mAppTalking_musicList.get(position).getVideoID_Method(), mAppTalking_musicList.get(position).getListID_Method(), mAppTalking_musicList.get(position).getTitle_Method(),
                            mAppTalking_musicList.get(position).getArtist_Method(), mAppTalking_musicList.get(position).getThumbStdPath_Method(), Constants.mAppTalking_S_MAIN_ACTIVITY_CALLER_ID, getString(R.string.app_name), 6);
                }
            });
        }

        /**
         * Size of row 6's list.
         */
        @Override
        public int getItemCount() {
            return mAppTalking_musicList.size();
        }
    }
    // --------end  adapter---------

    // --------7 small TV  adapter---------
    public class AppTalkingMediaAdapter7 extends RecyclerView.Adapter<AppTalkingMediaAdapter7.ViewHolder> {
        /**
         * Row 7's adapter, opt 1 from getTV7_Method.
         */
        private ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_musicList;
        private Context mAppTalking_context;
        private int mAppTalking_opt;

        /**
         * Stores the list reference, the context and opt 1.
         */
        public AppTalkingMediaAdapter7(Context context, ArrayList<AppTalking_YoutubeInfoVo> items, int opt) {
            mAppTalking_musicList = items;
            mAppTalking_context = context;
            mAppTalking_opt = opt;
        }

        /**
         * Holder for row 7 cards.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mAppTalking_title;
            ImageView mAppTalking_iv_albumart;
            LinearLayout mAppTalking_layout_albumart;
            TextView mAppTalking_album;
            Button mAppTalking_cover;
            LinearLayout mAppTalking_layout_playlist;
            TextView mAppTalking_tv_playlist_numb;

            public ViewHolder(View v) {
                super(v);
                mAppTalking_title = v.findViewById(R.id.mAppTalking_tv_song_title);
                mAppTalking_iv_albumart = v.findViewById(R.id.mAppTalking_iv_albumart);
                mAppTalking_layout_albumart = v.findViewById(R.id.mAppTalking_layout_albumart);
                mAppTalking_album = v.findViewById(R.id.mAppTalking_tv_album_name);
                mAppTalking_cover = v.findViewById(R.id.mAppTalking_bt_music);
                mAppTalking_layout_playlist = v.findViewById(R.id.mAppTalking_layout_playlist);
                mAppTalking_tv_playlist_numb = v.findViewById(R.id.mAppTalking_tv_playlist_count);
            }
        }

        /**
         * opt 1 selects the video layout.
         */
        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View v;
            if (mAppTalking_opt == 1) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_mv, parent, false);
            } else {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_music, parent, false);
            }
            return new ViewHolder(v);
        }

        /**
         * Binds row 7: thumbnail, selected title and album only, because opt 1 skips the playlist
         * block.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Picasso loads the thumbnail with the placeholder shown meanwhile.
            Picasso.with(mAppTalking_Context).load(mAppTalking_musicList.get(position).getThumbStdPath_Method())
                    .placeholder(R.drawable.appstaking_icon_yt_placeholder).fit().centerInside().into(holder.mAppTalking_iv_albumart);
            holder.mAppTalking_title.setText(mAppTalking_musicList.get(position).getTitle_Method());
            holder.mAppTalking_title.setSelected(true);
            holder.mAppTalking_album.setVisibility(View.VISIBLE);
            holder.mAppTalking_album.setText(mAppTalking_musicList.get(position).getAlbum_Method());

            // False for row 7.
            if (mAppTalking_opt != 1) {
                if (mAppTalking_musicList.get(position).getListID_Method() != null && !mAppTalking_musicList.get(position).getListID_Method().equalsIgnoreCase("null")) {
                    holder.mAppTalking_layout_playlist.setVisibility(View.VISIBLE);
                    if (mAppTalking_opt == 3) {
                        holder.mAppTalking_tv_playlist_numb.setText(String.valueOf(mAppTalking_musicList.get(position).getPlayListCount_Method()));
                    }
                } else {
                    holder.mAppTalking_layout_playlist.setVisibility(View.GONE);
                }
            }

            // Row 7's tap passes 7 as the row argument, along with the entry's fields.
            holder.mAppTalking_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AppTalking_MainActivity) getActivity()).goYTPlayer_Method(mAppTalking_musicList.get(position).getVideoID_Method(), mAppTalking_musicList.get(position).getListID_Method(), mAppTalking_musicList.get(position).getTitle_Method(),
                            mAppTalking_musicList.get(position).getArtist_Method(), mAppTalking_musicList.get(position).getThumbStdPath_Method(), Constants.mAppTalking_S_MAIN_ACTIVITY_CALLER_ID, getString(R.string.app_name), 7);
                }
            });
        }

        /**
         * Size of row 7's list.
         */
        @Override
        public int getItemCount() {
            return mAppTalking_musicList.size();
        }
    }
    // --------end  adapter---------


    // --------8 small TV  adapter---------
    public class AppTalkingMediaAdapter8 extends RecyclerView.Adapter<AppTalkingMediaAdapter8.ViewHolder> {
        /**
         * Row 8's adapter, opt 3 from getTV8_Method.
         */
        private ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_musicList;
        private Context mAppTalking_context;
        private int mAppTalking_opt;

        /**
         * Stores the list reference, the context and opt 3.
         */
        public AppTalkingMediaAdapter8(Context context, ArrayList<AppTalking_YoutubeInfoVo> items, int opt) {
            mAppTalking_musicList = items;
            mAppTalking_context = context;
            mAppTalking_opt = opt;
        }

        /**
         * Holder for row 8 cards in the music layout.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mAppTalking_title;
            ImageView mAppTalking_iv_albumart;
            LinearLayout mAppTalking_layout_albumart;
            TextView mAppTalking_album;
            Button mAppTalking_cover;
            LinearLayout mAppTalking_layout_playlist;
            TextView mAppTalking_tv_playlist_numb;

            public ViewHolder(View v) {
                super(v);
                mAppTalking_title = v.findViewById(R.id.mAppTalking_tv_song_title);
                mAppTalking_iv_albumart = v.findViewById(R.id.mAppTalking_iv_albumart);
                mAppTalking_layout_albumart = v.findViewById(R.id.mAppTalking_layout_albumart);
                mAppTalking_album = v.findViewById(R.id.mAppTalking_tv_album_name);
                mAppTalking_cover = v.findViewById(R.id.mAppTalking_bt_music);
                mAppTalking_layout_playlist = v.findViewById(R.id.mAppTalking_layout_playlist);
                mAppTalking_tv_playlist_numb = v.findViewById(R.id.mAppTalking_tv_playlist_count);
            }
        }

        /**
         * opt 3 selects the music layout.
         */
        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View v;
            if (mAppTalking_opt == 1) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_mv, parent, false);
            } else {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_music, parent, false);
            }
            return new ViewHolder(v);
        }

        /**
         * Binds row 8, including the playlist badge and count.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Thumbnail load through the fragment's context.
            Picasso.with(mAppTalking_Context).load(mAppTalking_musicList.get(position).getThumbStdPath_Method())
                    .placeholder(R.drawable.appstaking_icon_yt_placeholder).fit().centerInside().into(holder.mAppTalking_iv_albumart);
            holder.mAppTalking_title.setText(mAppTalking_musicList.get(position).getTitle_Method());
            holder.mAppTalking_title.setSelected(true);
            holder.mAppTalking_album.setVisibility(View.VISIBLE);
            holder.mAppTalking_album.setText(mAppTalking_musicList.get(position).getAlbum_Method());

            // True for row 8.
            if (mAppTalking_opt != 1) {
                // Non-null, and not "null" in any case, counts as a playlist.
                if (mAppTalking_musicList.get(position).getListID_Method() != null && !mAppTalking_musicList.get(position).getListID_Method().equalsIgnoreCase("null")) {
                    holder.mAppTalking_layout_playlist.setVisibility(View.VISIBLE);
                    // Row 8 writes the count whenever the badge is shown.
                    if (mAppTalking_opt == 3) {
                        holder.mAppTalking_tv_playlist_numb.setText(String.valueOf(mAppTalking_musicList.get(position).getPlayListCount_Method()));
                    }
                } else {
                    // Hides the badge when there is no list ID.
                    holder.mAppTalking_layout_playlist.setVisibility(View.GONE);
                }
            }

            // Row 8's tap passes 8 as the row argument.
            holder.mAppTalking_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AppTalking_MainActivity) getActivity()).goYTPlayer_Method(mAppTalking_musicList.get(position).getVideoID_Method(), mAppTalking_musicList.get(position).getListID_Method(), mAppTalking_musicList.get(position).getTitle_Method(),
                            mAppTalking_musicList.get(position).getArtist_Method(), mAppTalking_musicList.get(position).getThumbStdPath_Method(), Constants.mAppTalking_S_MAIN_ACTIVITY_CALLER_ID, getString(R.string.app_name), 8);
                }
            });
        }

        /**
         * Size of row 8's list.
         */
        @Override
        public int getItemCount() {
            return mAppTalking_musicList.size();
        }
    }
    // --------end  adapter---------

    // --------9 small TV  adapter---------
    public class AppTalkingMediaAdapter9 extends RecyclerView.Adapter<AppTalkingMediaAdapter9.ViewHolder> {
        /**
         * Row 9's adapter, opt 1 from getTV9_Method.
         */
        private ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_musicList;
        private Context mAppTalking_context;
        private int mAppTalking_opt;

        /**
         * Stores the list reference, the context and opt 1.
         */
        public AppTalkingMediaAdapter9(Context context, ArrayList<AppTalking_YoutubeInfoVo> items, int opt) {
            mAppTalking_musicList = items;
            mAppTalking_context = context;
            mAppTalking_opt = opt;
        }

        /**
         * Holder for row 9 cards.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mAppTalking_title;
            ImageView mAppTalking_iv_albumart;
            LinearLayout mAppTalking_layout_albumart;
            TextView mAppTalking_album;
            Button mAppTalking_cover;
            LinearLayout mAppTalking_layout_playlist;
            TextView mAppTalking_tv_playlist_numb;

            public ViewHolder(View v) {
                super(v);
                mAppTalking_title = v.findViewById(R.id.mAppTalking_tv_song_title);
                mAppTalking_iv_albumart = v.findViewById(R.id.mAppTalking_iv_albumart);
                mAppTalking_layout_albumart = v.findViewById(R.id.mAppTalking_layout_albumart);
                mAppTalking_album = v.findViewById(R.id.mAppTalking_tv_album_name);
                mAppTalking_cover = v.findViewById(R.id.mAppTalking_bt_music);
                mAppTalking_layout_playlist = v.findViewById(R.id.mAppTalking_layout_playlist);
                mAppTalking_tv_playlist_numb = v.findViewById(R.id.mAppTalking_tv_playlist_count);
            }
        }

        /**
         * opt 1 selects the video layout.
         */
        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View v;
            if (mAppTalking_opt == 1) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_mv, parent, false);
            } else {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_music, parent, false);
            }
            return new ViewHolder(v);
        }

        /**
         * Binds row 9 without playlist handling.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            Picasso.with(mAppTalking_Context).load(mAppTalking_musicList.get(position).getThumbStdPath_Method())
                    .placeholder(R.drawable.appstaking_icon_yt_placeholder).fit().centerInside().into(holder.mAppTalking_iv_albumart);
            holder.mAppTalking_title.setText(mAppTalking_musicList.get(position).getTitle_Method());
            // Selection lets a marquee title scroll.
            holder.mAppTalking_title.setSelected(true);
            holder.mAppTalking_album.setVisibility(View.VISIBLE);
            holder.mAppTalking_album.setText(mAppTalking_musicList.get(position).getAlbum_Method());

            // False for row 9, so the playlist block is skipped.
            if (mAppTalking_opt != 1) {
                if (mAppTalking_musicList.get(position).getListID_Method() != null && !mAppTalking_musicList.get(position).getListID_Method().equalsIgnoreCase("null")) {
                    holder.mAppTalking_layout_playlist.setVisibility(View.VISIBLE);
                    if (mAppTalking_opt == 3) {
                        holder.mAppTalking_tv_playlist_numb.setText(String.valueOf(mAppTalking_musicList.get(position).getPlayListCount_Method()));
                    }
                } else {
                    holder.mAppTalking_layout_playlist.setVisibility(View.GONE);
                }
            }

            // Row 9's tap passes 9 as the row argument.
            holder.mAppTalking_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AppTalking_MainActivity) getActivity()).goYTPlayer_Method(mAppTalking_musicList.get(position).getVideoID_Method(), mAppTalking_musicList.get(position).getListID_Method(), mAppTalking_musicList.get(position).getTitle_Method(),
                            mAppTalking_musicList.get(position).getArtist_Method(), mAppTalking_musicList.get(position).getThumbStdPath_Method(), Constants.mAppTalking_S_MAIN_ACTIVITY_CALLER_ID, getString(R.string.app_name), 9);
                }
            });
        }

        /**
         * Size of row 9's list.
         */
        @Override
        public int getItemCount() {
            return mAppTalking_musicList.size();
        }
    }
    // --------end  adapter--------


    // --------10 small TV  adapter---------
    public class AppTalkingMediaAdapter10 extends RecyclerView.Adapter<AppTalkingMediaAdapter10.ViewHolder> {
        /**
         * Row 10's adapter, opt 3 from getTV10_Method.
         */
        private ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_musicList;
        private Context mAppTalking_context;
        private int mAppTalking_opt;

        /**
         * Stores the list reference, the context and opt 3.
         */
        public AppTalkingMediaAdapter10(Context context, ArrayList<AppTalking_YoutubeInfoVo> items, int opt) {
            mAppTalking_musicList = items;
            mAppTalking_context = context;
            mAppTalking_opt = opt;
        }

        /**
         * Holder for row 10 cards in the music layout.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mAppTalking_title;
            ImageView mAppTalking_iv_albumart;
            LinearLayout mAppTalking_layout_albumart;
            TextView mAppTalking_album;
            Button mAppTalking_cover;
            LinearLayout mAppTalking_layout_playlist;
            TextView mAppTalking_tv_playlist_numb;

            public ViewHolder(View v) {
                super(v);
                mAppTalking_title = v.findViewById(R.id.mAppTalking_tv_song_title);
                mAppTalking_iv_albumart = v.findViewById(R.id.mAppTalking_iv_albumart);
                mAppTalking_layout_albumart = v.findViewById(R.id.mAppTalking_layout_albumart);
                mAppTalking_album = v.findViewById(R.id.mAppTalking_tv_album_name);
                mAppTalking_cover = v.findViewById(R.id.mAppTalking_bt_music);
                mAppTalking_layout_playlist = v.findViewById(R.id.mAppTalking_layout_playlist);
                mAppTalking_tv_playlist_numb = v.findViewById(R.id.mAppTalking_tv_playlist_count);
            }
        }

        /**
         * opt 3 selects the music layout.
         */
        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View v;
            if (mAppTalking_opt == 1) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_mv, parent, false);
            } else {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_music, parent, false);
            }
            return new ViewHolder(v);
        }

        /**
         * Binds row 10, with the badge and count driven by the list ID.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Thumbnail request, placeholder first, result fitted and centred.
            Picasso.with(mAppTalking_Context).load(mAppTalking_musicList.get(position).getThumbStdPath_Method())
                    .placeholder(R.drawable.appstaking_icon_yt_placeholder).fit().centerInside().into(holder.mAppTalking_iv_albumart);
            holder.mAppTalking_title.setText(mAppTalking_musicList.get(position).getTitle_Method());
            holder.mAppTalking_title.setSelected(true);
            holder.mAppTalking_album.setVisibility(View.VISIBLE);
            holder.mAppTalking_album.setText(mAppTalking_musicList.get(position).getAlbum_Method());

            // True for row 10.
            if (mAppTalking_opt != 1) {
                // Example: an empty list ID "" is non-null and not "null", so it counts as present
                // and shows the badge.
                if (mAppTalking_musicList.get(position).getListID_Method() != null && !mAppTalking_musicList.get(position).getListID_Method().equalsIgnoreCase("null")) {
                    holder.mAppTalking_layout_playlist.setVisibility(View.VISIBLE);
                    // The count is written for row 10 cards that have a list ID.
                    if (mAppTalking_opt == 3) {
                        holder.mAppTalking_tv_playlist_numb.setText(String.valueOf(mAppTalking_musicList.get(position).getPlayListCount_Method()));
                    }
                } else {
                    // Hides the badge for entries without a list ID.
                    holder.mAppTalking_layout_playlist.setVisibility(View.GONE);
                }
            }

            // Row 10's tap passes 10 as the row argument.
            holder.mAppTalking_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AppTalking_MainActivity) getActivity()).goYTPlayer_Method(mAppTalking_musicList.get(position).getVideoID_Method(), mAppTalking_musicList.get(position).getListID_Method(), mAppTalking_musicList.get(position).getTitle_Method(),
                            mAppTalking_musicList.get(position).getArtist_Method(), mAppTalking_musicList.get(position).getThumbStdPath_Method(), Constants.mAppTalking_S_MAIN_ACTIVITY_CALLER_ID, getString(R.string.app_name), 10);
                }
            });

        }

        /**
         * Size of row 10's list.
         */
        @Override
        public int getItemCount() {
            return mAppTalking_musicList.size();
        }
    }
    // --------end  adapter---------

    // --------11 small TV  adapter---------
    public class AppTalkingMediaAdapter11 extends RecyclerView.Adapter<AppTalkingMediaAdapter11.ViewHolder> {
        /**
         * Row 11's adapter, opt 1 from getTV11_Method.
         */
        private ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_musicList;
        private Context mAppTalking_context;
        private int mAppTalking_opt;

        /**
         * Stores the list reference, the context and opt 1.
         */
        public AppTalkingMediaAdapter11(Context context, ArrayList<AppTalking_YoutubeInfoVo> items, int opt) {
            mAppTalking_musicList = items;
            mAppTalking_context = context;
            mAppTalking_opt = opt;
        }

        /**
         * Holder for row 11 cards.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mAppTalking_title;
            ImageView mAppTalking_iv_albumart;
            LinearLayout mAppTalking_layout_albumart;
            TextView mAppTalking_album;
            Button mAppTalking_cover;
            LinearLayout mAppTalking_layout_playlist;
            TextView mAppTalking_tv_playlist_numb;

            public ViewHolder(View v) {
                super(v);
                mAppTalking_title = v.findViewById(R.id.mAppTalking_tv_song_title);
                mAppTalking_iv_albumart = v.findViewById(R.id.mAppTalking_iv_albumart);
                mAppTalking_layout_albumart = v.findViewById(R.id.mAppTalking_layout_albumart);
                mAppTalking_album = v.findViewById(R.id.mAppTalking_tv_album_name);
                mAppTalking_cover = v.findViewById(R.id.mAppTalking_bt_music);
                mAppTalking_layout_playlist = v.findViewById(R.id.mAppTalking_layout_playlist);
                mAppTalking_tv_playlist_numb = v.findViewById(R.id.mAppTalking_tv_playlist_count);
            }
        }

        /**
         * opt 1 selects the video layout.
         */
        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View v;
            if (mAppTalking_opt == 1) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_mv, parent, false);
            } else {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_music, parent, false);
            }
            return new ViewHolder(v);
        }

        /**
         * Binds row 11 without touching the playlist views.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            Picasso.with(mAppTalking_Context).load(mAppTalking_musicList.get(position).getThumbStdPath_Method())
                    .placeholder(R.drawable.appstaking_icon_yt_placeholder).fit().centerInside().into(holder.mAppTalking_iv_albumart);
            holder.mAppTalking_title.setText(mAppTalking_musicList.get(position).getTitle_Method());
            // Selection lets a marquee title scroll.
            holder.mAppTalking_title.setSelected(true);
            holder.mAppTalking_album.setVisibility(View.VISIBLE);
            holder.mAppTalking_album.setText(mAppTalking_musicList.get(position).getAlbum_Method());

            // False for row 11.
            if (mAppTalking_opt != 1) {
                if (mAppTalking_musicList.get(position).getListID_Method() != null && !mAppTalking_musicList.get(position).getListID_Method().equalsIgnoreCase("null")) {
                    holder.mAppTalking_layout_playlist.setVisibility(View.VISIBLE);
                    if (mAppTalking_opt == 3) {
                        holder.mAppTalking_tv_playlist_numb.setText(String.valueOf(mAppTalking_musicList.get(position).getPlayListCount_Method()));
                    }
                } else {
                    holder.mAppTalking_layout_playlist.setVisibility(View.GONE);
                }
            }

            // Row 11's tap passes 11 as the row argument.
            holder.mAppTalking_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AppTalking_MainActivity) getActivity()).goYTPlayer_Method(mAppTalking_musicList.get(position).getVideoID_Method(), mAppTalking_musicList.get(position).getListID_Method(), mAppTalking_musicList.get(position).getTitle_Method(),
                            mAppTalking_musicList.get(position).getArtist_Method(), mAppTalking_musicList.get(position).getThumbStdPath_Method(), Constants.mAppTalking_S_MAIN_ACTIVITY_CALLER_ID, getString(R.string.app_name), 11);
                }
            });
        }

        /**
         * Size of row 11's list.
         */
        @Override
        public int getItemCount() {
            return mAppTalking_musicList.size();
        }
    }
    // --------end  adapter---------


    // --------12 small TV  adapter---------
    public class AppTalkingMediaAdapter12 extends RecyclerView.Adapter<AppTalkingMediaAdapter12.ViewHolder> {
        /**
         * Row 12's adapter, opt 3 from getTV12_Method.
         */
        private ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_musicList;
        private Context mAppTalking_context;
        private int mAppTalking_opt;

        /**
         * Stores the list reference, the context and opt 3.
         */
        public AppTalkingMediaAdapter12(Context context, ArrayList<AppTalking_YoutubeInfoVo> items, int opt) {
            mAppTalking_musicList = items;
            mAppTalking_context = context;
            mAppTalking_opt = opt;
        }

        /**
         * Holder for row 12 cards in the music layout.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mAppTalking_title;
            ImageView mAppTalking_iv_albumart;
            LinearLayout mAppTalking_layout_albumart;
            TextView mAppTalking_album;
            Button mAppTalking_cover;
            LinearLayout mAppTalking_layout_playlist;
            TextView mAppTalking_tv_playlist_numb;

            public ViewHolder(View v) {
                super(v);
                mAppTalking_title = v.findViewById(R.id.mAppTalking_tv_song_title);
                mAppTalking_iv_albumart = v.findViewById(R.id.mAppTalking_iv_albumart);
                mAppTalking_layout_albumart = v.findViewById(R.id.mAppTalking_layout_albumart);
                mAppTalking_album = v.findViewById(R.id.mAppTalking_tv_album_name);
                mAppTalking_cover = v.findViewById(R.id.mAppTalking_bt_music);
                mAppTalking_layout_playlist = v.findViewById(R.id.mAppTalking_layout_playlist);
                mAppTalking_tv_playlist_numb = v.findViewById(R.id.mAppTalking_tv_playlist_count);
            }
        }

        /**
         * opt 3 selects the music layout.
         */
        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View v;
            if (mAppTalking_opt == 1) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_mv, parent, false);
            } else {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_music, parent, false);
            }
            return new ViewHolder(v);
        }

        /**
         * Binds row 12, with the badge and count.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Thumbnail through Picasso with the fragment's context.
            Picasso.with(mAppTalking_Context).load(mAppTalking_musicList.get(position).getThumbStdPath_Method())
                    .placeholder(R.drawable.appstaking_icon_yt_placeholder).fit().centerInside().into(holder.mAppTalking_iv_albumart);
            holder.mAppTalking_title.setText(mAppTalking_musicList.get(position).getTitle_Method());
            holder.mAppTalking_title.setSelected(true);
            holder.mAppTalking_album.setVisibility(View.VISIBLE);
            holder.mAppTalking_album.setText(mAppTalking_musicList.get(position).getAlbum_Method());

            // True for row 12.
            if (mAppTalking_opt != 1) {
                // Both checks decide the badge: null and "null" in any case hide it.
                if (mAppTalking_musicList.get(position).getListID_Method() != null && !mAppTalking_musicList.get(position).getListID_Method().equalsIgnoreCase("null")) {
                    holder.mAppTalking_layout_playlist.setVisibility(View.VISIBLE);
                    // Row 12 writes the count text.
                    if (mAppTalking_opt == 3) {
                        holder.mAppTalking_tv_playlist_numb.setText(String.valueOf(mAppTalking_musicList.get(position).getPlayListCount_Method()));
                    }
                } else {
                    // Clears the badge on reused cards without a list ID.
                    holder.mAppTalking_layout_playlist.setVisibility(View.GONE);
                }
            }

            // Row 12's tap passes 12 as the row argument.
            holder.mAppTalking_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AppTalking_MainActivity) getActivity()).goYTPlayer_Method(mAppTalking_musicList.get(position).getVideoID_Method(), mAppTalking_musicList.get(position).getListID_Method(), mAppTalking_musicList.get(position).getTitle_Method(),
                            mAppTalking_musicList.get(position).getArtist_Method(), mAppTalking_musicList.get(position).getThumbStdPath_Method(), Constants.mAppTalking_S_MAIN_ACTIVITY_CALLER_ID, getString(R.string.app_name), 12);
                }
            });
        }

        /**
         * Size of row 12's list.
         */
        @Override
        public int getItemCount() {
            return mAppTalking_musicList.size();
        }
    }
    // --------end  adapter---------

    // --------13 small TV  adapter---------
    public class AppTalkingMediaAdapter13 extends RecyclerView.Adapter<AppTalkingMediaAdapter13.ViewHolder> {
        /**
         * Row 13's adapter, opt 1 from getTV13_Method.
         */
        private ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_musicList;
        private Context mAppTalking_context;
        private int mAppTalking_opt;

        /**
         * Stores the list reference, the context and opt 1.
         */
        public AppTalkingMediaAdapter13(Context context, ArrayList<AppTalking_YoutubeInfoVo> items, int opt) {
            mAppTalking_musicList = items;
            mAppTalking_context = context;
            mAppTalking_opt = opt;
        }

        /**
         * Holder for row 13 cards.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mAppTalking_title;
            ImageView mAppTalking_iv_albumart;
            LinearLayout mAppTalking_layout_albumart;
            TextView mAppTalking_album;
            Button mAppTalking_cover;
            LinearLayout mAppTalking_layout_playlist;
            TextView mAppTalking_tv_playlist_numb;

            public ViewHolder(View v) {
                super(v);
                mAppTalking_title = v.findViewById(R.id.mAppTalking_tv_song_title);
                mAppTalking_iv_albumart = v.findViewById(R.id.mAppTalking_iv_albumart);
                mAppTalking_layout_albumart = v.findViewById(R.id.mAppTalking_layout_albumart);
                mAppTalking_album = v.findViewById(R.id.mAppTalking_tv_album_name);
                mAppTalking_cover = v.findViewById(R.id.mAppTalking_bt_music);
                mAppTalking_layout_playlist = v.findViewById(R.id.mAppTalking_layout_playlist);
                mAppTalking_tv_playlist_numb = v.findViewById(R.id.mAppTalking_tv_playlist_count);
            }
        }

        /**
         * opt 1 selects the video layout.
         */
        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View v;
            if (mAppTalking_opt == 1) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_mv, parent, false);
            } else {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_music, parent, false);
            }
            return new ViewHolder(v);
        }

        /**
         * Binds row 13 without playlist handling.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            Picasso.with(mAppTalking_Context).load(mAppTalking_musicList.get(position).getThumbStdPath_Method())
                    .placeholder(R.drawable.appstaking_icon_yt_placeholder).fit().centerInside().into(holder.mAppTalking_iv_albumart);
            holder.mAppTalking_title.setText(mAppTalking_musicList.get(position).getTitle_Method());
            // Selection lets a marquee title scroll.
            holder.mAppTalking_title.setSelected(true);
            holder.mAppTalking_album.setVisibility(View.VISIBLE);
            holder.mAppTalking_album.setText(mAppTalking_musicList.get(position).getAlbum_Method());

            // False for row 13.
            if (mAppTalking_opt != 1) {
                if (mAppTalking_musicList.get(position).getListID_Method() != null && !mAppTalking_musicList.get(position).getListID_Method().equalsIgnoreCase("null")) {
                    holder.mAppTalking_layout_playlist.setVisibility(View.VISIBLE);
                    if (mAppTalking_opt == 3) {
                        holder.mAppTalking_tv_playlist_numb.setText(String.valueOf(mAppTalking_musicList.get(position).getPlayListCount_Method()));
                    }
                } else {
                    holder.mAppTalking_layout_playlist.setVisibility(View.GONE);
                }
            }

            // Row 13's tap passes 13 as the row argument.
            holder.mAppTalking_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AppTalking_MainActivity) getActivity()).goYTPlayer_Method(mAppTalking_musicList.get(position).getVideoID_Method(), mAppTalking_musicList.get(position).getListID_Method(), mAppTalking_musicList.get(position).getTitle_Method(),
                            mAppTalking_musicList.get(position).getArtist_Method(), mAppTalking_musicList.get(position).getThumbStdPath_Method(), Constants.mAppTalking_S_MAIN_ACTIVITY_CALLER_ID, getString(R.string.app_name), 13);
                }
            });
        }

        /**
         * Size of row 13's list.
         */
        @Override
        public int getItemCount() {
            return mAppTalking_musicList.size();
        }
    }
    // --------end  adapter---------

    // --------14 small TV  adapter---------
    public class AppTalkingMediaAdapter14 extends RecyclerView.Adapter<AppTalkingMediaAdapter14.ViewHolder> {
        /**
         * Row 14's adapter, opt 3 from getTV14_Method.
         */
        private ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_musicList;
        private Context mAppTalking_context;
        private int mAppTalking_opt;

        /**
         * Stores the list reference, the context and opt 3.
         */
        public AppTalkingMediaAdapter14(Context context, ArrayList<AppTalking_YoutubeInfoVo> items, int opt) {
            mAppTalking_musicList = items;
            mAppTalking_context = context;
            mAppTalking_opt = opt;
        }

        /**
         * Holder for row 14 cards in the music layout.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mAppTalking_title;
            ImageView mAppTalking_iv_albumart;
            LinearLayout mAppTalking_layout_albumart;
            TextView mAppTalking_album;
            Button mAppTalking_cover;
            LinearLayout mAppTalking_layout_playlist;
            TextView mAppTalking_tv_playlist_numb;

            public ViewHolder(View v) {
                super(v);
                mAppTalking_title = v.findViewById(R.id.mAppTalking_tv_song_title);
                mAppTalking_iv_albumart = v.findViewById(R.id.mAppTalking_iv_albumart);
                mAppTalking_layout_albumart = v.findViewById(R.id.mAppTalking_layout_albumart);
                mAppTalking_album = v.findViewById(R.id.mAppTalking_tv_album_name);
                mAppTalking_cover = v.findViewById(R.id.mAppTalking_bt_music);
                mAppTalking_layout_playlist = v.findViewById(R.id.mAppTalking_layout_playlist);
                mAppTalking_tv_playlist_numb = v.findViewById(R.id.mAppTalking_tv_playlist_count);
            }
        }

        /**
         * opt 3 selects the music layout.
         */
        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View v;
            if (mAppTalking_opt == 1) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_mv, parent, false);
            } else {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_music, parent, false);
            }
            return new ViewHolder(v);
        }

        /**
         * Binds row 14, with the badge and count.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Thumbnail request with the placeholder shown until it loads.
            Picasso.with(mAppTalking_Context).load(mAppTalking_musicList.get(position).getThumbStdPath_Method())
                    .placeholder(R.drawable.appstaking_icon_yt_placeholder).fit().centerInside().into(holder.mAppTalking_iv_albumart);
            holder.mAppTalking_title.setText(mAppTalking_musicList.get(position).getTitle_Method());
            holder.mAppTalking_title.setSelected(true);
            holder.mAppTalking_album.setVisibility(View.VISIBLE);
            holder.mAppTalking_album.setText(mAppTalking_musicList.get(position).getAlbum_Method());

            // True for row 14.
            if (mAppTalking_opt != 1) {
                // A non-null list ID other than "null" in any case shows the badge.
                if (mAppTalking_musicList.get(position).getListID_Method() != null && !mAppTalking_musicList.get(position).getListID_Method().equalsIgnoreCase("null")) {
                    holder.mAppTalking_layout_playlist.setVisibility(View.VISIBLE);
                    // Row 14 writes the count text.
                    if (mAppTalking_opt == 3) {
                        holder.mAppTalking_tv_playlist_numb.setText(String.valueOf(mAppTalking_musicList.get(position).getPlayListCount_Method()));
                    }
                } else {
                    // Hides the badge when there is no list ID.
                    holder.mAppTalking_layout_playlist.setVisibility(View.GONE);
                }
            }

            // Row 14's tap passes 14 as the row argument.
            holder.mAppTalking_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AppTalking_MainActivity) getActivity()).goYTPlayer_Method(mAppTalking_musicList.get(position).getVideoID_Method(), mAppTalking_musicList.get(position).getListID_Method(), mAppTalking_musicList.get(position).getTitle_Method(),
                            mAppTalking_musicList.get(position).getArtist_Method(), mAppTalking_musicList.get(position).getThumbStdPath_Method(), Constants.mAppTalking_S_MAIN_ACTIVITY_CALLER_ID, getString(R.string.app_name), 14);
                }
            });
        }

        /**
         * Size of row 14's list.
         */
        @Override
        public int getItemCount() {
            return mAppTalking_musicList.size();
        }
    }
    // --------end  adapter---------

    // --------15 small TV  adapter---------
    public class AppTalkingMediaAdapter15 extends RecyclerView.Adapter<AppTalkingMediaAdapter15.ViewHolder> {
        /**
         * Row 15's adapter, the last row, opt 1 from getTV15_Method.
         */
        private ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_musicList;
        private Context mAppTalking_context;
        private int mAppTalking_opt;

        /**
         * Stores the list reference, the context and opt 1.
         */
        public AppTalkingMediaAdapter15(Context context, ArrayList<AppTalking_YoutubeInfoVo> items, int opt) {
            mAppTalking_musicList = items;
            mAppTalking_context = context;
            mAppTalking_opt = opt;
        }

        /**
         * Holder for row 15 cards.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mAppTalking_title;
            ImageView mAppTalking_iv_albumart;
            LinearLayout mAppTalking_layout_albumart;
            TextView mAppTalking_album;
            Button mAppTalking_cover;
            LinearLayout mAppTalking_layout_playlist;
            TextView mAppTalking_tv_playlist_numb;

            public ViewHolder(View v) {
                super(v);
                mAppTalking_title = v.findViewById(R.id.mAppTalking_tv_song_title);
                mAppTalking_iv_albumart = v.findViewById(R.id.mAppTalking_iv_albumart);
                mAppTalking_layout_albumart = v.findViewById(R.id.mAppTalking_layout_albumart);
                mAppTalking_album = v.findViewById(R.id.mAppTalking_tv_album_name);
                mAppTalking_cover = v.findViewById(R.id.mAppTalking_bt_music);
                mAppTalking_layout_playlist = v.findViewById(R.id.mAppTalking_layout_playlist);
                mAppTalking_tv_playlist_numb = v.findViewById(R.id.mAppTalking_tv_playlist_count);
            }
        }

        /**
         * opt 1 selects the video layout for every row 15 card.
         */
        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View v;
            if (mAppTalking_opt == 1) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_mv, parent, false);
            } else {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_theme_item_music, parent, false);
            }
            return new ViewHolder(v);
        }

        /**
         * Binds row 15: thumbnail, title and album, with no playlist handling.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Thumbnail loads through the fragment's context, fitted and centred.
            Picasso.with(mAppTalking_Context).load(mAppTalking_musicList.get(position).getThumbStdPath_Method())
                    .placeholder(R.drawable.appstaking_icon_yt_placeholder).fit().centerInside().into(holder.mAppTalking_iv_albumart);
            holder.mAppTalking_title.setText(mAppTalking_musicList.get(position).getTitle_Method());
            // Selection lets a marquee title scroll.
            holder.mAppTalking_title.setSelected(true);
            holder.mAppTalking_album.setVisibility(View.VISIBLE);
            holder.mAppTalking_album.setText(mAppTalking_musicList.get(position).getAlbum_Method());

            // False for row 15, so the playlist views keep their layout defaults.
            if (mAppTalking_opt != 1) {
                if (mAppTalking_musicList.get(position).getListID_Method() != null && !mAppTalking_musicList.get(position).getListID_Method().equalsIgnoreCase("null")) {
                    holder.mAppTalking_layout_playlist.setVisibility(View.VISIBLE);
                    if (mAppTalking_opt == 3) {
                        holder.mAppTalking_tv_playlist_numb.setText(String.valueOf(mAppTalking_musicList.get(position).getPlayListCount_Method()));
                    }
                } else {
                    holder.mAppTalking_layout_playlist.setVisibility(View.GONE);
                }
            }

            // Row 15's tap passes 15, the highest row argument the fragment sends to
            // goYTPlayer_Method.
            holder.mAppTalking_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AppTalking_MainActivity) getActivity()).goYTPlayer_Method(mAppTalking_musicList.get(position).getVideoID_Method(), mAppTalking_musicList.get(position).getListID_Method(), mAppTalking_musicList.get(position).getTitle_Method(),
                            mAppTalking_musicList.get(position).getArtist_Method(), mAppTalking_musicList.get(position).getThumbStdPath_Method(), Constants.mAppTalking_S_MAIN_ACTIVITY_CALLER_ID, getString(R.string.app_name), 15);
                }
            });
        }

        /**
         * Size of row 15's list; an empty list leaves the last row blank.
         */
        @Override
        public int getItemCount() {
            return mAppTalking_musicList.size();
        }
    }
    // --------end  adapter---------
}
