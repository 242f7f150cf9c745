/*
 * Holds one parsed news card (title, summary, source name, link and an integer age) behind
 * read-only getters, and orders items by that integer, smallest first.
 */
package com.lorratro.gunsn_roses.data.news;

public class AppTalking_NewsInfo implements Comparable<AppTalking_NewsInfo> {

    private String mAppTalking_title;
    private String mAppTalking_summary;
    private String mAppTalking_source;
    private String mAppTalking_link;
    private int mAppTalking_timestamp;

    public AppTalking_NewsInfo(String mAppTalking_title, String mAppTalking_summary, String mAppTalking_source, String mAppTalking_link, int mAppTalking_timestamp){
        this.mAppTalking_title = mAppTalking_title;
        this.mAppTalking_summary = mAppTalking_summary;
        this.mAppTalking_source = mAppTalking_source;
        this.mAppTalking_link = mAppTalking_link;
        this.mAppTalking_timestamp = mAppTalking_timestamp;
    }

    public String getTitle_Method(){
        return mAppTalking_title;
    }

    public String getSummary_Method(){
        return mAppTalking_summary;
    }

    public String getSource_Method(){
        return mAppTalking_source;
    }

    public String getLink_Method(){
        return mAppTalking_link;
    }

    public int getTimestamp_Method(){
        return mAppTalking_timestamp;
    }

    @Override
    public int compareTo(AppTalking_NewsInfo another) {
        // The difference is negative, zero or positive as this age is smaller than, equal to or
        // larger than the other. With the parser's ages in seconds, newer items sort first.
        return (this.getTimestamp_Method() - another.getTimestamp_Method());
    }

}
