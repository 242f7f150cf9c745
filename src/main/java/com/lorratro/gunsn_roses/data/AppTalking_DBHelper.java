/*
 * Stores the app's search history, playlist names and the videos in each playlist in a local
 * SQLite database, creating the three tables on first open and rebuilding them on any version
 * change. Write methods open a writable handle, switch to WAL journaling, run one statement inside
 * a transaction and close the handle. Read methods open a readable handle, walk a cursor into
 * lists or single values and leave the handle open. Video rows point to a playlist row by
 * PLAYLIST_ID, and foreign keys are turned on at every open, so deleting a playlist also removes
 * its videos. getPlayListID_Method maps a name back to the ID that addPlaylist_Method and
 * getPlayList_Method take.
 */
package com.lorratro.gunsn_roses.data;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lorratro.gunsn_roses.data.youtube.AppTalking_PlayListDataVo;
import com.lorratro.gunsn_roses.data.youtube.AppTalking_YoutubeInfoVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class AppTalking_DBHelper extends SQLiteOpenHelper {

    /**
     * Hands name, cursor factory and version to SQLiteOpenHelper; a version above the one stored
     * in the file makes it call onUpgrade.
     */
    public AppTalking_DBHelper(Context mContext, String mDBName, SQLiteDatabase.CursorFactory factory, int mDBVersion) {
        super(mContext, mDBName, factory, mDBVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // Runs on every open, so the ON DELETE CASCADE on PLAYLIST_TABLE takes effect; SQLite
        // leaves foreign key enforcement off per connection unless it is enabled.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs once, when the database file is first created. SEARCH_HISTORY_TABLE keeps one row
        // per search, repeats included; getSearchHistory_Method collapses them.
        StringBuffer mAppTalking_SearchHistory = new StringBuffer()
                .append(" CREATE TABLE SEARCH_HISTORY_TABLE ( ")
                .append(" _ID INTEGER PRIMARY KEY AUTOINCREMENT, ")
                .append(" SEARCH_TXT TEXT NOT NULL) ");

        db.execSQL(mAppTalking_SearchHistory.toString());

        // PLAYLIST_ID is an INTEGER PRIMARY KEY, so it aliases the rowid and SQLite assigns it
        // when an insert leaves it out, as addPlaylistTitle_Method does. PLAYLIST_NAME has no
        // UNIQUE constraint; checkDuplicated_Method is the only check on names.
        StringBuffer mAppTalking_PlayListTitle = new StringBuffer()
                .append(" CREATE TABLE PLAYLIST_TITLE_TABLE ( ")
                .append(" PLAYLIST_ID INTEGER PRIMARY KEY NOT NULL, ")
                .append(" PLAYLIST_NAME TEXT NOT NULL) ");
        db.execSQL(mAppTalking_PlayListTitle.toString());

        // Each row is one video in one playlist. addPlaylist_Method sets neither FAVORITE nor
        // DATA_DATE, so FAVORITE stays NULL and DATA_DATE gets the local time of the insert from
        // its default.
        StringBuffer mAppTalking_PlayList = new StringBuffer()
                .append(" CREATE TABLE PLAYLIST_TABLE ( ")
                .append(" _ID INTEGER PRIMARY KEY AUTOINCREMENT, ")
                .append(" PLAYLIST_ID INTEGER REFERENCES PLAYLIST_TITLE_TABLE (PLAYLIST_ID) ON DELETE CASCADE NOT NULL, ")
                .append(" VIDEOID TEXT NOT NULL, ")
                .append(" TITLE TEXT NOT NULL, ")
                .append(" ARTIST TEXT NOT NULL, ")
                .append(" IMG_DEF TEXT NOT NULL, ")
                .append(" IMG_STD TEXT NOT NULL, ")
                .append(" FAVORITE INTEGER, ")
                .append(" DATA_DATE DATETIME DEFAULT (datetime('now','localtime'))) ");

        db.execSQL(mAppTalking_PlayList.toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops all three tables with their rows and rebuilds them empty;
        // nothing is carried over.
        db.execSQL("drop table if exists SEARCH_HISTORY_TABLE");
        db.execSQL("drop table if exists PLAYLIST_TITLE_TABLE");
        db.execSQL("drop table if exists PLAYLIST_TABLE");
        onCreate(db);
    }

    public void addSearchHistory_Method(String mSearch_String) {
        SQLiteDatabase mAppTalking_Database = getWritableDatabase();
        Cursor cur = mAppTalking_Database.rawQuery("PRAGMA journal_mode = WAL;", null);
        cur.moveToFirst();
        cur.close();
        mAppTalking_Database.beginTransaction();

        try {
            StringBuffer mAppTalking_StringBuffer = new StringBuffer();
            mAppTalking_StringBuffer.append(" INSERT INTO SEARCH_HISTORY_TABLE ( ");
            mAppTalking_StringBuffer.append(" SEARCH_TXT ) ");
            // sqlEscapeString wraps the text in single quotes and doubles any quote inside it, so
            // it's becomes 'it''s'.
            mAppTalking_StringBuffer.append(" VALUES (" + DatabaseUtils.sqlEscapeString(mSearch_String) + ") ");
            mAppTalking_Database.execSQL(mAppTalking_StringBuffer.toString());
            mAppTalking_Database.setTransactionSuccessful();

        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; if execSQL threw, the
            // insert is rolled back. Closing the handle here means the next getWritableDatabase or
            // getReadableDatabase call reopens it.
            mAppTalking_Database.endTransaction();
            // End the transaction.
            mAppTalking_Database.close();
            // Close database
        }
    }

    /**
     * Removes every row with exactly this text, so all repeats of a search go at once; returns the
     * number of rows deleted, 0 if none matched.
     */
    public Integer deleteData_Method(String mTitle) {
        SQLiteDatabase mAppTalking_Database = getWritableDatabase();

        return mAppTalking_Database.delete("SEARCH_HISTORY_TABLE", "SEARCH_TXT = ?",
                new String[]{mTitle});
    }

    public ArrayList<String> getSearchHistory_Method() {

        ArrayList<String> searchHistoryList = new ArrayList<String>();

        // Groups repeats of the same text and keeps the highest _ID of each, which is the latest
        // time it was searched, then orders newest first. Example: inserts "a" (_ID 1), "b" (2),
        // "a" (3) give groups a→3 and b→2, so the list is ["a", "b"].
        StringBuffer mAppTalking_StringBuffer = new StringBuffer()
                .append(" SELECT max(_ID) as ID, SEARCH_TXT FROM SEARCH_HISTORY_TABLE GROUP BY SEARCH_TXT ORDER BY ID DESC");

        SQLiteDatabase mAppTalking_Database = getReadableDatabase();

        Cursor mAppTalking_Cursor = mAppTalking_Database.rawQuery(mAppTalking_StringBuffer.toString(), null);

        // getCount guards the do-while, which would otherwise read from an empty cursor; with no
        // rows the list comes back empty.
        if (mAppTalking_Cursor.getCount() > 0) {
            mAppTalking_Cursor.moveToFirst();
            do {
                String mTXT_Value = mAppTalking_Cursor.getString(mAppTalking_Cursor.getColumnIndex("SEARCH_TXT"));

                searchHistoryList.add(mTXT_Value);

            } while (mAppTalking_Cursor.moveToNext());
        }
        mAppTalking_Cursor.close();
        return searchHistoryList;
    }

    public void addPlaylistTitle_Method(final String mPlaylistName) {
        SQLiteDatabase mAppTalking_Database = getWritableDatabase();
        Cursor cur = mAppTalking_Database.rawQuery("PRAGMA journal_mode = WAL;", null);
        cur.moveToFirst();
        cur.close();
        mAppTalking_Database.beginTransaction();

        try {
            StringBuffer mAppTalking_StringBuffer = new StringBuffer();
            mAppTalking_StringBuffer.append(" INSERT INTO PLAYLIST_TITLE_TABLE ( ");
            mAppTalking_StringBuffer.append(" PLAYLIST_NAME ) ");
            mAppTalking_StringBuffer.append(" VALUES (" + DatabaseUtils.sqlEscapeString(mPlaylistName) + ") ");
            mAppTalking_Database.execSQL(mAppTalking_StringBuffer.toString());
            mAppTalking_Database.setTransactionSuccessful();

        } finally {
            mAppTalking_Database.endTransaction();
            // End the transaction.
            mAppTalking_Database.close();
            // Close database
        }
    }

    /**
     * Returns the ID of the playlist with this exact name, or 0 when none matches; since names may
     * repeat, the loop keeps the ID of the last matching row the cursor visits. SQLite assigns
     * rowids from 1, so 0 does not clash with an ID it generated.
     */
    public int getPlayListID_Method(final String mPlaylistname) {
        StringBuffer mAppTalking_StringBuffer = new StringBuffer()
                .append(" SELECT PLAYLIST_ID FROM PLAYLIST_TITLE_TABLE where PLAYLIST_NAME = " + DatabaseUtils.sqlEscapeString(mPlaylistname));

        SQLiteDatabase mAppTalking_Database = getReadableDatabase();

        Cursor mAppTalking_Cursor = mAppTalking_Database.rawQuery(mAppTalking_StringBuffer.toString(), null);
        int mID = 0;
        if (mAppTalking_Cursor.getCount() > 0) {
            mAppTalking_Cursor.moveToFirst();
            do {
                mID = mAppTalking_Cursor.getInt(mAppTalking_Cursor.getColumnIndex("PLAYLIST_ID"));

            } while (mAppTalking_Cursor.moveToNext());
        }
        mAppTalking_Cursor.close();
        return mID;
    }



    /**
     * Lists every playlist with its ID and name only; the song count is passed as 0 and the image
     * as null, unlike getPlayListFolder_Method, which fills both.
     */
    public ArrayList<AppTalking_PlayListDataVo> getPlayListTitle_Method() {

        ArrayList<AppTalking_PlayListDataVo> mAppTalking_PlayListArr = new ArrayList<>();

        StringBuffer mAppTalking_StringBuffer = new StringBuffer()
                .append(" SELECT * FROM PLAYLIST_TITLE_TABLE");

        SQLiteDatabase mAppTalking_Database = getReadableDatabase();

        Cursor mAppTalking_Cursor = mAppTalking_Database.rawQuery(mAppTalking_StringBuffer.toString(), null);
        int mID = 0;
        String mTitle = null;

        if (mAppTalking_Cursor.getCount() > 0) {
            mAppTalking_Cursor.moveToFirst();
            do {
                mID = mAppTalking_Cursor.getInt(mAppTalking_Cursor.getColumnIndex("PLAYLIST_ID"));
                mTitle = mAppTalking_Cursor.getString(mAppTalking_Cursor.getColumnIndex("PLAYLIST_NAME"));
                mAppTalking_PlayListArr.add(new AppTalking_PlayListDataVo(mID, mTitle, 0, null));

            } while (mAppTalking_Cursor.moveToNext());
        }
        mAppTalking_Cursor.close();

        return mAppTalking_PlayListArr;
    }

    /**
     * COUNT(*) always returns exactly one row, so reading column 0 after moveToFirst is valid even
     * when nothing matches; true means at least one playlist already has this exact name.
     */
    public boolean checkDuplicated_Method(final String mTitle) {
        int mCount = 0;
        StringBuffer mAppTalking_StringBuffer = new StringBuffer()
                .append(" SELECT COUNT(*) FROM PLAYLIST_TITLE_TABLE WHERE PLAYLIST_NAME = " + DatabaseUtils.sqlEscapeString(mTitle));

        SQLiteDatabase mAppTalking_Database = getReadableDatabase();

        Cursor mAppTalking_Cursor = mAppTalking_Database.rawQuery(mAppTalking_StringBuffer.toString(), null);
        mAppTalking_Cursor.moveToFirst();
        mCount = mAppTalking_Cursor.getInt(0);
        mAppTalking_Cursor.close();

        return mCount > 0;

    }

    /**
     * Builds one entry per playlist with its video count and a cover image URL, running one extra
     * query per playlist through getPlaylistMusicData_Method.
     */
    public ArrayList<AppTalking_PlayListDataVo> getPlayListFolder_Method() {
        ArrayList<AppTalking_PlayListDataVo> mAppTalking_PlayListFolderArr = new ArrayList<>();

        StringBuffer mAppTalking_StringBuffer = new StringBuffer()
                .append(" SELECT PLAYLIST_ID as id, PLAYLIST_NAME as name FROM PLAYLIST_TITLE_TABLE");
        SQLiteDatabase mAppTalking_Database = getReadableDatabase();
        Cursor mAppTalking_Cursor = mAppTalking_Database.rawQuery(mAppTalking_StringBuffer.toString(), null);
        int mPlayListID = 0;
        String mPlayListName = null;
        if (mAppTalking_Cursor.getCount() > 0) {
            mAppTalking_Cursor.moveToFirst();
            do {
                mPlayListID = mAppTalking_Cursor.getInt(mAppTalking_Cursor.getColumnIndex("id"));
                mPlayListName = mAppTalking_Cursor.getString(mAppTalking_Cursor.getColumnIndex("name"));

                // Fresh references for each playlist act as out-parameters; their defaults 0 and
                // null stay when the playlist has no videos, because the helper's query then
                // returns no rows.
                AtomicReference<Integer> mAtomicCount = new AtomicReference<>(0);
                AtomicReference<String> mAtomicImgUrl = new AtomicReference<>(null);

                getPlaylistMusicData_Method(mPlayListID, mAtomicCount, mAtomicImgUrl);

                mAppTalking_PlayListFolderArr.add(new AppTalking_PlayListDataVo(mPlayListID, mPlayListName, mAtomicCount.get(), mAtomicImgUrl.get()));
            } while (mAppTalking_Cursor.moveToNext());
        }
        mAppTalking_Cursor.close();
        return mAppTalking_PlayListFolderArr;
    }

    /**
     * Writes the video count and an IMG_DEF value for one playlist into the two references.
     * Grouping by PLAYLIST_ID under a WHERE on that same ID yields at most one row; IMG_DEF is not
     * aggregated, so SQLite supplies it from one of that playlist's rows.
     */
    private void getPlaylistMusicData_Method(final int mPlayListID, AtomicReference<Integer> mAppTalking_AtomicCount, AtomicReference<String> mAppTalking_AtomicImgUrl) {
        StringBuffer mAppTalking_StringBuffer = new StringBuffer()
                .append(" SELECT count(*) as count, img_def as img FROM PLAYLIST_TABLE where PLAYLIST_ID = " + mPlayListID + " group by PLAYLIST_ID");
        SQLiteDatabase mAppTalking_Database = getReadableDatabase();
        Cursor mAppTalking_Cursor = mAppTalking_Database.rawQuery(mAppTalking_StringBuffer.toString(), null);
        int mCount = 0;
        String mImgUrl = null;
        if (mAppTalking_Cursor.getCount() > 0) {
            mAppTalking_Cursor.moveToFirst();
            do {
                mCount = mAppTalking_Cursor.getInt(mAppTalking_Cursor.getColumnIndex("count"));
                mImgUrl = mAppTalking_Cursor.getString(mAppTalking_Cursor.getColumnIndex("img"));

                mAppTalking_AtomicCount.set(mCount);
                mAppTalking_AtomicImgUrl.set(mImgUrl);
            } while (mAppTalking_Cursor.moveToNext());
        }
        mAppTalking_Cursor.close();
    }

    /**
     * Deletes a single video row by its _ID; an ID with no row deletes nothing and raises no
     * error.
     */
    public void deletePlayListItem_Method(final int mID) {
        SQLiteDatabase mAppTalking_Database = getWritableDatabase();
        Cursor cur = mAppTalking_Database.rawQuery("PRAGMA journal_mode = WAL;", null);
        cur.moveToFirst();
        cur.close();
        mAppTalking_Database.beginTransaction();

        try {
            StringBuffer mAppTalking_StringBuffer = new StringBuffer();
            mAppTalking_StringBuffer.append(" delete from PLAYLIST_TABLE where _ID = " + mID);

            mAppTalking_Database.execSQL(mAppTalking_StringBuffer.toString());
            mAppTalking_Database.setTransactionSuccessful();

        } finally {
            mAppTalking_Database.endTransaction();
            // End the transaction.
            mAppTalking_Database.close();
            // Close database
        }
    }

    /**
     * Deleting the playlist row also removes that playlist's videos through ON DELETE CASCADE,
     * which works because onOpen enabled foreign keys on this connection.
     */
    public void deletePlayListFolder_Method(final int mPlayListID) {
        SQLiteDatabase mAppTalking_Database = getWritableDatabase();
        Cursor cur = mAppTalking_Database.rawQuery("PRAGMA journal_mode = WAL;", null);
        cur.moveToFirst();
        cur.close();
        mAppTalking_Database.beginTransaction();

        try {
            StringBuffer mAppTalking_StringBuffer = new StringBuffer();
            mAppTalking_StringBuffer.append(" delete from PLAYLIST_TITLE_TABLE where PLAYLIST_ID = " + mPlayListID);

            mAppTalking_Database.execSQL(mAppTalking_StringBuffer.toString());
            mAppTalking_Database.setTransactionSuccessful();

        } finally {
            mAppTalking_Database.endTransaction();
            // End the transaction.
            mAppTalking_Database.close();
            // Close database
        }
    }

    /**
     * Returns the videos of one playlist in whatever order SQLite yields them, as there is no
     * ORDER BY; an ID with no videos gives an empty list.
     */
    public ArrayList<AppTalking_YoutubeInfoVo> getPlayList_Method(final int mPlayListID) {

        ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_PlayList_Arr = new ArrayList<>();
        StringBuffer mAppTalking_StringBuffer = new StringBuffer()
                .append(" SELECT _ID, VIDEOID, TITLE, ARTIST, IMG_DEF, IMG_STD, FAVORITE, DATA_DATE FROM PLAYLIST_TABLE WHERE PLAYLIST_ID = " + mPlayListID);

        SQLiteDatabase mAppTalking_Database = getReadableDatabase();
        Cursor mAppTalking_Cursor = mAppTalking_Database.rawQuery(mAppTalking_StringBuffer.toString(), null);
        int mID = 0;
        String mVideoID = null;
        String mTitle = null;
        String mArtist = null;
        String mImgDef = null;
        String mImgStd = null;
        if (mAppTalking_Cursor.getCount() > 0) {
            mAppTalking_Cursor.moveToFirst();
            do {
                mID = mAppTalking_Cursor.getInt(mAppTalking_Cursor.getColumnIndex("_ID"));
                mVideoID = mAppTalking_Cursor.getString(mAppTalking_Cursor.getColumnIndex("VIDEOID"));
                mTitle = mAppTalking_Cursor.getString(mAppTalking_Cursor.getColumnIndex("TITLE"));
                mArtist = mAppTalking_Cursor.getString(mAppTalking_Cursor.getColumnIndex("ARTIST"));
                mImgDef = mAppTalking_Cursor.getString(mAppTalking_Cursor.getColumnIndex("IMG_DEF"));
                mImgStd = mAppTalking_Cursor.getString(mAppTalking_Cursor.getColumnIndex("IMG_STD"));
                try {
                    new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(mAppTalking_Cursor.getString(mAppTalking_Cursor.getColumnIndex("DATA_DATE")));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                mAppTalking_PlayList_Arr.add(new AppTalking_YoutubeInfoVo(mID, mVideoID, null, 0, mImgDef, mImgStd, mTitle, mArtist, null));

            } while (mAppTalking_Cursor.moveToNext());
        }
        mAppTalking_Cursor.close();
        return mAppTalking_PlayList_Arr;
    }

    /**
     * Adds one video to a playlist. With foreign keys on, a PLAYLIST_ID absent from
     * PLAYLIST_TITLE_TABLE makes execSQL throw, the transaction rolls back, and the finally block
     * still closes the database.
     */
    public void addPlaylist_Method(final int mPlayListID, final String mVideoID, final String mTitle, final String mArtist, final String mImgDef, final String mImgStd) {
        SQLiteDatabase mAppTalking_Database = getWritableDatabase();
        Cursor cur = mAppTalking_Database.rawQuery("PRAGMA journal_mode = WAL;", null);
        cur.moveToFirst();
        cur.close();

        mAppTalking_Database.beginTransaction();

        try {
            StringBuffer mAppTalking_StringBuffer = new StringBuffer();
            mAppTalking_StringBuffer.append(" INSERT INTO PLAYLIST_TABLE ( ");
            mAppTalking_StringBuffer.append(" PLAYLIST_ID, VIDEOID, TITLE, ARTIST, IMG_DEF, IMG_STD) ");
            // String.valueOf turns a null video ID or image URL into the text "null", so those NOT
            // NULL columns still accept the row; title and artist go to sqlEscapeString as given.
            mAppTalking_StringBuffer.append(" VALUES (" + mPlayListID + "," + DatabaseUtils.sqlEscapeString(String.valueOf(mVideoID)) + "," + DatabaseUtils.sqlEscapeString(mTitle) + ","
                    + DatabaseUtils.sqlEscapeString(mArtist) + "," + DatabaseUtils.sqlEscapeString(String.valueOf(mImgDef)) + "," + DatabaseUtils.sqlEscapeString(String.valueOf(mImgStd)) + ") ");

            mAppTalking_Database.execSQL(mAppTalking_StringBuffer.toString());
            mAppTalking_Database.setTransactionSuccessful();

        } finally {
            mAppTalking_Database.endTransaction();
            // End the transaction.
            mAppTalking_Database.close();
            // Close database
        }
    }


}
