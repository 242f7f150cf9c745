/*
 * Searches YouTube videos through the Data API client. The constructor builds the client, with a
 * request initializer that adds Android package and certificate headers to each request, and
 * prepares one search request limited to videos and to a narrow set of fields. search_Method sets
 * the keywords and the result limit on that same request object, runs it, and converts the results
 * into AppTalking_SearchYoutubeVideoItem objects. Every call reuses and changes the one request,
 * and execute() makes a blocking HTTP call.
 */
package com.lorratro.gunsn_roses.view;

import android.content.Context;
import android.text.Html;

import com.lorratro.gunsn_roses.Constants;
import com.lorratro.gunsn_roses.utils.Utils;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.ResourceId;
import com.google.api.services.youtube.model.SearchListResponse;
import com.google.api.services.youtube.model.SearchResult;
import com.google.api.services.youtube.model.Thumbnail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppTalking_SearchYoutubeConnector {

    private YouTube mAppTalking_youtube;
    private YouTube.Search.List mAppTalking_query;

    /**
     * Sent as the X-Android-Cert header on every request, next to the package name.
     */
    public static final String mAppTalking_SHA1 = "SHA1_FINGERPRINT_STRING";
    /**
     * Upper bound on results per search; fewer come back when the service returns fewer.
     */
    private static final long mAppTalking_MAXRESULTS = 25;

    public AppTalking_SearchYoutubeConnector(final Context context) {

        // The initializer runs for each request the client builds, so both headers go out with
        // every search.
        mAppTalking_youtube = new YouTube.Builder(new NetHttpTransport(), new JacksonFactory(), new HttpRequestInitializer() {
            public void initialize(HttpRequest request) throws IOException {
                request.getHeaders().set("X-Android-Package", Utils.getPackageName_Method(context));
                request.getHeaders().set("X-Android-Cert",mAppTalking_SHA1);
            }
        }).setApplicationName("SearchYoutube").setRootUrl(Constants.mAppTalking_YOUTUBE_ROOT_URL).build();
        try {
            // The "id,snippet" parts supply the video id plus the title, description and
            // thumbnails read in setItemsList_Method.
            mAppTalking_query = mAppTalking_youtube.search().list("id,snippet");
            mAppTalking_query.setKey("YOUR_API_KEY");
            mAppTalking_query.setType("video");
            // The field mask keeps only the id kind, video id, title, description and high
            // thumbnail URL, which are exactly the fields setItemsList_Method reads.
            mAppTalking_query.setFields("items(id/kind,id/videoId,snippet/title,snippet/description,snippet/thumbnails/high/url)");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty list when the response has no items, and null when execute() throws
     * IOException.
     */
    public List<AppTalking_SearchYoutubeVideoItem> search_Method(String keywords){
        // Changes the shared request, so the keywords stay set until the next call replaces them.
        mAppTalking_query.setQ(keywords);
        mAppTalking_query.setMaxResults(mAppTalking_MAXRESULTS);

        try {

            SearchListResponse response = mAppTalking_query.execute();

            List<SearchResult> results = response.getItems();

            List<AppTalking_SearchYoutubeVideoItem> items  = new ArrayList<>();

            if (results!=null){
                items = setItemsList_Method(results.iterator());
            }
            return items;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Keeps only video results. Titles have HTML entities unescaped (for example, "&amp;" becomes
     * "&"), while descriptions are stored as received.
     */
    private static List<AppTalking_SearchYoutubeVideoItem> setItemsList_Method(Iterator<SearchResult> iteratorSearchResults){
        List<AppTalking_SearchYoutubeVideoItem> items  = new ArrayList<>();

        while (iteratorSearchResults.hasNext()) {

            SearchResult singleVideo = iteratorSearchResults.next();
            ResourceId rId = singleVideo.getId();

            // Confirm that the result represents a video. Otherwise, the
            // item will not contain a video ID.
            if (rId.getKind().equals("youtube#video")) {
                AppTalking_SearchYoutubeVideoItem item = new AppTalking_SearchYoutubeVideoItem();
                // Only the high-resolution thumbnail is used, matching the
                // snippet/thumbnails/high/url field in the mask.
                Thumbnail thumbnail = singleVideo.getSnippet().getThumbnails().getHigh();

                item.setId_Method(rId.getVideoId());
                item.setTitle_Method(Html.fromHtml(singleVideo.getSnippet().getTitle()).toString());
                item.setDescription_Method(singleVideo.getSnippet().getDescription());
                item.setThumbnailURL_Method(thumbnail.getUrl());
                items.add(item);
            }
        }
        return items;
    }
}
