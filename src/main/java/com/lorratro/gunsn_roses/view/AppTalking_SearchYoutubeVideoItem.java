/*
 * Holds one search result as four strings: an id, a title, a description and a thumbnail URL.
 * There is one getter and one setter for each. Nothing is checked or set by default, so any field
 * that was never set reads back as null.
 */
package com.lorratro.gunsn_roses.view;

public class AppTalking_SearchYoutubeVideoItem {

    private String mAppTalking_id;
    private String mAppTalking_title;
    private String mAppTalking_description;
    private String mAppTalking_thumbnailURL;

    public String getId_Method() {
        return mAppTalking_id;
    }

    public void setId_Method(String id) {
        mAppTalking_id = id;
    }

    public String getTitle_Method() {
        return mAppTalking_title;
    }

    public void setTitle_Method(String title) {
        mAppTalking_title = title;
    }

    public String getDescription_Method() {
        return mAppTalking_description;
    }

    public void setDescription_Method(String description) {
        mAppTalking_description = description;
    }

    public String getThumbnailURL_Method() {
        return mAppTalking_thumbnailURL;
    }

    public void setThumbnailURL_Method(String thumbnailURL) {
        mAppTalking_thumbnailURL = thumbnailURL;
    }
}
