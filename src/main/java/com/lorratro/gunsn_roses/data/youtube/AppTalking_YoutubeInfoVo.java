/*
 * Carries one video's id and video identifier, its playlist id and count, two thumbnail paths, and
 * its title, artist and album text. It can be passed between Android components as a Parcelable.
 * writeToParcel flattens the nine fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. The fields are set once and afterwards only
 * read through getters.
 */
package com.lorratro.gunsn_roses.data.youtube;

import android.os.Parcel;
import android.os.Parcelable;

public class AppTalking_YoutubeInfoVo implements Parcelable {

	private int mAppTalking_id;
	private String mAppTalking_videoID;
	private String mAppTalking_listID;
	private int mAppTalking_playListCount;
	private String mAppTalking_thumbDefPath;
	private String mAppTalking_thumbStdPath;
	private String mAppTalking_title;
	private String mAppTalking_artist;
	private String mAppTalking_album;


	public AppTalking_YoutubeInfoVo(int mAppTalking_id, String mAppTalking_videoID, String mAppTalking_listID, int mAppTalking_playListCount, String mAppTalking_thumbDefPath, String mAppTalking_thumbStdPath, String mAppTalking_title,
																	String mAppTalking_artist, String mAppTalking_album) {
		this.mAppTalking_id = mAppTalking_id;
		this.mAppTalking_videoID = mAppTalking_videoID;
		this.mAppTalking_listID = mAppTalking_listID;
		this.mAppTalking_playListCount = mAppTalking_playListCount;
		this.mAppTalking_thumbDefPath = mAppTalking_thumbDefPath;
		this.mAppTalking_thumbStdPath = mAppTalking_thumbStdPath;
		this.mAppTalking_title = mAppTalking_title;
		this.mAppTalking_artist = mAppTalking_artist;
		this.mAppTalking_album = mAppTalking_album;
	}

	/**
	 * Must read in exactly the order that writeToParcel writes: an int, two strings, an int, then
	 * five strings. Adding or reordering a field on only one side shifts every later value into
	 * the wrong field.
	 */
	public AppTalking_YoutubeInfoVo(Parcel mAppTalking_parcel){
		this.mAppTalking_id = mAppTalking_parcel.readInt();
		this.mAppTalking_videoID = mAppTalking_parcel.readString();
		this.mAppTalking_listID = mAppTalking_parcel.readString();
		this.mAppTalking_playListCount = mAppTalking_parcel.readInt();
		this.mAppTalking_thumbDefPath = mAppTalking_parcel.readString();
		this.mAppTalking_thumbStdPath = mAppTalking_parcel.readString();
		this.mAppTalking_title = mAppTalking_parcel.readString();
		this.mAppTalking_artist = mAppTalking_parcel.readString();
		this.mAppTalking_album = mAppTalking_parcel.readString();
	}

	@Override
	public int describeContents() {
		// Zero declares that the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(mAppTalking_id);
		dest.writeString(mAppTalking_videoID);
		dest.writeString(mAppTalking_listID);
		dest.writeInt(mAppTalking_playListCount);
		dest.writeString(mAppTalking_thumbDefPath);
		dest.writeString(mAppTalking_thumbStdPath);
		dest.writeString(mAppTalking_title);
		dest.writeString(mAppTalking_artist);
		dest.writeString(mAppTalking_album);
	}

	/**
	 * Parcelable requires this public static field. The system calls createFromParcel to rebuild
	 * an object and newArray to create typed arrays.
	 */
	public static final Creator<AppTalking_YoutubeInfoVo> CREATOR = new Creator<AppTalking_YoutubeInfoVo>() {
		@Override
		public AppTalking_YoutubeInfoVo createFromParcel(Parcel mAppTalking_in) {
			return new AppTalking_YoutubeInfoVo(mAppTalking_in);
		}

		@Override
		public AppTalking_YoutubeInfoVo[] newArray(int mAppTalking_size) {
			// The new array's elements start as null, and the caller fills them.
			return new AppTalking_YoutubeInfoVo[mAppTalking_size];
		}
	};

	public int getID_Method(){
		return mAppTalking_id;
	}

	public String getVideoID_Method(){
		return mAppTalking_videoID;
	}

	public String getListID_Method(){
		return mAppTalking_listID;
	}

	public int getPlayListCount_Method(){
		return mAppTalking_playListCount;
	}

	public String getThumbDefPath_Method(){
		return mAppTalking_thumbDefPath;
	}

	public String getThumbStdPath_Method(){
		return mAppTalking_thumbStdPath;
	}

	public String getTitle_Method(){
		return mAppTalking_title;
	}

	public String getArtist_Method(){
		return mAppTalking_artist;
	}

	public String getAlbum_Method(){
		return mAppTalking_album;
	}
}
