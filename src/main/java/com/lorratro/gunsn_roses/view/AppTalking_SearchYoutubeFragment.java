/*
 * Runs a keyword search in a background thread and switches between two lists: one lists saved
 * search history and the other lists the results. showUI(true) is history mode, with the text
 * cleared and the history reloaded from the database; showUI(false) is results mode. Every search,
 * whether typed, started by the button or picked from history, goes through checkNGoSearch_Method.
 * That method checks the text, switches modes, starts the worker thread, hides the keyboard and
 * saves the keyword. The database helper and main-thread handler are built in onCreate because the
 * views set up in onCreateView read history at once.
 */
package com.lorratro.gunsn_roses.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorratro.gunsn_roses.Constants;
import com.lorratro.gunsn_roses.R;
import com.lorratro.gunsn_roses.data.AppTalking_DBHelper;
import com.victor.loading.rotate.RotateLoading;

import java.util.ArrayList;
import java.util.List;

public class AppTalking_SearchYoutubeFragment extends Fragment {

    private ConstraintLayout mAppTalking_IVTopLeftMenu;
    private RecyclerView mAppTalking_SearchListView, mAppTalking_HistoryRecyclerView;
    private HistoryAdapter mAppTalking_HistoryAdapter;
    private AutoCompleteTextView mAppTalking_ETSearch;
    private List<AppTalking_SearchYoutubeVideoItem> mAppTalking_searchResults;
    private Handler mAppTalking_handler;
    private AppTalking_SearchYoutubeAdapter mAppTalking_youtubeAdapter;
    private AppTalking_DBHelper mAppTalking_DBHelper;

    private Button mAppTalking_bt_exit;

    private RotateLoading mAppTalking_rotateLoading;
    /** Counts the searches started, so only the latest one's results are shown. */
    private int mAppTalking_searchCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Writes 4 into the shared static field each time this fragment is created.
        Constants.mAppTalking_POSITION = 4;

        // Must exist before initViews runs, because getSearchHistory_Method reads from it during
        // view setup.
        mAppTalking_DBHelper = new AppTalking_DBHelper(
                getActivity(),
                Constants.mAppTalking_DB_NAME,
                null,
                7
        );

        // Bound to the main looper so the worker thread can hand results back to the UI thread,
        // where adapters and views may be changed.
        mAppTalking_handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.appstaking_fragment_search, container, false);
        initViews(layout);
        return layout;
    }

    //UI 초기화 => 래이아웃, 객체 초기화 View 객체 셋팅, 리스너 셋팅...
    private void initViews(View layout) {
        mAppTalking_rotateLoading = layout.findViewById(R.id.mAppTalking_rotateloading);
        mAppTalking_IVTopLeftMenu = layout.findViewById(R.id.mAppTalking_iv_topleft_menu);

        mAppTalking_ETSearch = layout.findViewById(R.id.mAppTalking_et_search);
        mAppTalking_ETSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAppTalking_ETSearch.setCursorVisible(true);
            }
        });


        // For the search action it runs the search and returns false, so the action is not marked
        // as consumed. Any other action returns true and is consumed without a search.
        mAppTalking_ETSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    checkNGoSearch_Method();
                    return false;
                }
                return true;
            }
        });


        //원도 액션 버튼 엑스표 누르면 editText 리셋
        layout.findViewById(R.id.mAppTalking_iv_search_reset).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAppTalking_ETSearch.setText("");
                    }
                }
        );

        //서치 버튼 누르면
        layout.findViewById(R.id.mAppTalking_bt_search).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkNGoSearch_Method();
                    }
                }
        );

        mAppTalking_bt_exit = layout.findViewById(R.id.mAppTalking_bt_exit);

        // The screen starts in history mode, matching what showUI(true) sets.
        mAppTalking_IVTopLeftMenu.setVisibility(View.INVISIBLE);
        mAppTalking_bt_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves results mode: clears the text and rebuilds the history list, so a keyword
                // saved by the last search shows up.
                showUI(true);
            }
        });

        mAppTalking_SearchListView = layout.findViewById(R.id.mAppTalking_recycle_music_list);
        // The list size does not depend on item content; RecyclerView can then skip some layout
        // work when items change.
        mAppTalking_SearchListView.setHasFixedSize(true);
        mAppTalking_SearchListView.setLayoutManager(
                new LinearLayoutManager(
                        getActivity(),
                        RecyclerView.VERTICAL,
                        false
                )
        );


        //메인에서 보여지는 리스트형태
        mAppTalking_HistoryRecyclerView =
                layout.findViewById(R.id.mAppTalking_recycle_search_history);
        mAppTalking_HistoryRecyclerView.setHasFixedSize(true);
        mAppTalking_HistoryRecyclerView.setLayoutManager(
                new LinearLayoutManager(getContext())
        );
        // Fills the history list at once, so history is the first thing shown.
        getSearchHistory_Method();
    }

    private void setRotateLoading(boolean isStart){
        if(!isStart){
            mAppTalking_rotateLoading.stop();
        }else{
            mAppTalking_rotateLoading.start();
        }
    }

    /**
     * Both branches set the same three views to opposite states. Only the history branch clears
     * the text and rebuilds the history adapter, so additions and deletions since the last visit
     * appear.
     */
    private void showUI(boolean show){
        if(show){
            mAppTalking_ETSearch.setText("");
            mAppTalking_IVTopLeftMenu.setVisibility(View.INVISIBLE);
            mAppTalking_HistoryRecyclerView.setVisibility(View.VISIBLE);
            mAppTalking_SearchListView.setVisibility(View.INVISIBLE);
            //새로운 히스토리 어댑터 생성...
            getSearchHistory_Method();
            // The adapter was just created and attached by getSearchHistory_Method, so this
            // refreshes the new one.
            mAppTalking_HistoryAdapter.notifyDataSetChanged();
        }else{
            mAppTalking_IVTopLeftMenu.setVisibility(View.VISIBLE);
            mAppTalking_HistoryRecyclerView.setVisibility(View.INVISIBLE);
            mAppTalking_SearchListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called when a history row is clicked: the text is put in the field first because
     * checkNGoSearch_Method reads it from there.
     */
    public void setSearchTxtFromHistory_Method(String searchText){
        mAppTalking_ETSearch.setText(searchText);
        checkNGoSearch_Method();
    }


    /**
     * Reads the whole history again and installs a new adapter each call instead of changing the
     * old one. This is how deletions and new entries reach the screen.
     */
    private void getSearchHistory_Method(){
        ArrayList<String> mAppTalking_HistoryArray =
                mAppTalking_DBHelper.getSearchHistory_Method();
         //어댑터 셋팅
        mAppTalking_HistoryAdapter = new HistoryAdapter(mAppTalking_HistoryArray);
        mAppTalking_HistoryRecyclerView.setAdapter(mAppTalking_HistoryAdapter);
        mAppTalking_HistoryRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * The keyword is saved exactly as typed, not trimmed, so "  rock " is stored with its spaces.
     */
    private void checkNGoSearch_Method() {
        //키보드 서치 인풋이건 아니건 텍스트 받아서 => 아래 공통적인 서치 실행
        //공백문자, null check 관리
        String search = mAppTalking_ETSearch.getText().toString();
        // Blank input is refused: "   " trims to "" and only a toast is shown. Mode, list and
        // history stay unchanged.
        if(search == null || search.trim().equalsIgnoreCase("")){
            Toast.makeText(
                    getActivity(),
                    getString(R.string.mAppTalking_input_search_keyword),
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }
        //서치 실행시 뷰 셋팅
        showUI(false);

        //서치 텍스트에 포커스 해제
        mAppTalking_ETSearch.setCursorVisible(false);
        // Dropping focus and hiding the cursor ends editing. The cursor returns when the field is
        // tapped again.
        mAppTalking_ETSearch.clearFocus();

        // search start
        searchOnYoutube_Method(mAppTalking_ETSearch.getText().toString());

        //서치 실행시 키보드 감추기
        hideKeyboard_Method();

        //서치 히스토리 추가
        mAppTalking_DBHelper.addSearchHistory_Method(search);
    }

    /**
     * Clears the list first so old results disappear while the spinner runs. The spinner is
     * stopped only inside the posted runnable of the latest search, after the new list is set.
     */
    private void searchOnYoutube_Method(final String keywords){
        initYoutubeVideos_Method();
        setRotateLoading(true);
        // Tags this search. If search 1 is still running when search 2 starts, the counter is 2.
        // When search 1 posts back, 1 != 2, so its results are dropped and the spinner keeps
        // turning until search 2 posts.
        final int search = ++mAppTalking_searchCount;
        new Thread(){
            @Override
            public void run() {
                // Built on the worker thread, so the network work it does in search_Method stays
                // off the UI thread.
                AppTalking_SearchYoutubeConnector connector = new AppTalking_SearchYoutubeConnector(getContext());
                // Runs on the worker thread. The results reach the field on the UI thread, and
                // only when no newer search has started meanwhile.
                final List<AppTalking_SearchYoutubeVideoItem> results = connector.search_Method(keywords);

                mAppTalking_handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The counter is changed only in searchOnYoutube_Method, which is started
                        // from UI listeners. This comparison runs on the UI thread too, so both
                        // see the same value.
                        if(search == mAppTalking_searchCount) {
                            mAppTalking_searchResults = results;
                            fillYoutubeVideos_Method();
                            setRotateLoading(false);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Puts in an empty adapter so the previous results disappear as soon as a new search starts.
     */
    private void initYoutubeVideos_Method(){
        List<AppTalking_SearchYoutubeVideoItem> videoSet = new ArrayList<>();

        mAppTalking_youtubeAdapter = new AppTalking_SearchYoutubeAdapter(getContext(), videoSet);
        mAppTalking_SearchListView.setAdapter(mAppTalking_youtubeAdapter);
        mAppTalking_youtubeAdapter.notifyDataSetChanged();
    }

    /**
     * Wraps the result list in a new adapter instead of copying it; it is called only after the
     * newest search posts its list.
     */
    private void fillYoutubeVideos_Method(){
        mAppTalking_youtubeAdapter = new AppTalking_SearchYoutubeAdapter(getContext(), mAppTalking_searchResults);
        mAppTalking_SearchListView.setAdapter(mAppTalking_youtubeAdapter);
        mAppTalking_youtubeAdapter.notifyDataSetChanged();
    }

    /**
     * Uses the search field's window token, so the field must already be attached to a window.
     */
    public void hideKeyboard_Method(){
        InputMethodManager imm = (InputMethodManager) getActivity().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mAppTalking_ETSearch.getWindowToken(), 0);
    }

    /**
     * An inner (non-static) class, so row clicks can reach the fragment's search method, showUI
     * and the database helper.
     */
    public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder>{
        private ArrayList<String> mAppTalking_searchList;
        public class ViewHolder extends RecyclerView.ViewHolder{
            private TextView mAppTalking_title;
            private ImageView mAppTalking_icon, mAppTalking_iv_delete_history;
            private LinearLayout mAppTalking_list_item;

            public ViewHolder(View itemView) {
                super(itemView);

                mAppTalking_list_item = itemView.findViewById(R.id.mAppTalking_layout_history_item);
                mAppTalking_title = itemView.findViewById(R.id.mAppTalking_tv_title);
                mAppTalking_icon = itemView.findViewById(R.id.mAppTalking_iv_icon);
                mAppTalking_iv_delete_history = itemView.findViewById(R.id.mAppTalking_iv_delete_history);
            }
        }

        public HistoryAdapter(ArrayList<String> searchList) {
            mAppTalking_searchList = searchList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.appstaking_fragment_search_history_list_item, parent, false
            );
            ViewHolder viewHolder = new ViewHolder(layoutView);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Each row shows the saved text with the same drawable icon.
            holder.mAppTalking_title.setText(mAppTalking_searchList.get(position));
            holder.mAppTalking_icon.setImageResource(R.drawable.appstaking_ic_time);

            // A tap reruns the search with this row's text; checkNGoSearch_Method also saves that
            // text to history again.
            holder.mAppTalking_list_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String selectedStr = mAppTalking_searchList.get(position);
                    setSearchTxtFromHistory_Method(selectedStr);
                    showUI(false);
                }
            });

            holder.mAppTalking_iv_delete_history.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletes by the row's text, then reloads the whole list from the database
                    // instead of removing one position.
                    mAppTalking_DBHelper.deleteData_Method(mAppTalking_searchList.get(position).toString());
                    getSearchHistory_Method();
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the list shows empty instead of failing.
            return (null == mAppTalking_searchList? 0 : mAppTalking_searchList.size());
        }
    }

}
