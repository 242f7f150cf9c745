/*
 * Reads and writes player and overlay settings in the shared preferences file "Pref": shuffle,
 * repeat mode, the overlay's x and y position and a full-screen ad flag, each getter supplying a
 * default when its key is unset.
 */
package com.lorratro.gunsn_roses.data;

import android.content.Context;
import android.content.SharedPreferences;

public class AppTalking_DBPreferences {

    private SharedPreferences mAppTalking_mPrefs;

    public AppTalking_DBPreferences(final Context mContext) {
        // MODE_MULTI_PROCESS has the file reloaded when another process changed it.
        mAppTalking_mPrefs = mContext.getSharedPreferences("Pref", Context.MODE_MULTI_PROCESS);
    }

    public boolean getShuffleVal_Method() {
        return mAppTalking_mPrefs.getBoolean("shuffleVal", false);

    }

    public int getRepeatVal_Method() {
        return mAppTalking_mPrefs.getInt("RepeatVal", 0);
    }

    public int getMusicOverlayPosX_Method() {
        return mAppTalking_mPrefs.getInt("xPos", 0);
    }

    public int getMusicOverlayPosY_Method() {
        return mAppTalking_mPrefs.getInt("yPos", 0);
    }

    public void setMusicOverlayPos_Method(final int mPosX, final int mPosY) {
        // Each apply updates the in-memory values at once and writes to disk later.
        mAppTalking_mPrefs.edit().putInt("xPos", mPosX).apply();
        mAppTalking_mPrefs.edit().putInt("yPos", mPosY).apply();
    }

    public boolean getFullAdVal_Method() {
        // Defaults to true, unlike the other flags here.
        return mAppTalking_mPrefs.getBoolean("fullAdVal", true);
    }

    public void setFullAdVal_Method(final boolean val) {
        mAppTalking_mPrefs.edit().putBoolean("fullAdVal", val).apply();
    }
}
