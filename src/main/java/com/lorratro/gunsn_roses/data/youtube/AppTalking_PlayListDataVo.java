/*
 * Immutable value that holds one playlist's numeric id, name, item count and default image string,
 * each returned unchanged by its own getter.
 */
package com.lorratro.gunsn_roses.data.youtube;

public class AppTalking_PlayListDataVo {

	private int mAppTalking_id;
	private String mAppTalking_name;
	private int mAppTalking_count;
	private String mAppTalking_img_def;


	public AppTalking_PlayListDataVo(int mAppTalking_id, String mAppTalking_name, int mAppTalking_count, String mAppTalking_img_def) {
		this.mAppTalking_id = mAppTalking_id;
		this.mAppTalking_name = mAppTalking_name;
		this.mAppTalking_count = mAppTalking_count;
		this.mAppTalking_img_def = mAppTalking_img_def;
	}

	public int getID_Method(){
		return mAppTalking_id;
	}

	public String getName_Method(){
		return mAppTalking_name;
	}

	public int getCount_Method(){
		return mAppTalking_count;
	}

	public String getImgDef_Method(){
		return mAppTalking_img_def;
	}
}
