/*
 * Holds the absolute URL of the JSON feed that MainActivity requests.
 */
package com.velvifen.pgl.mehndirangolidesigns.fairmyskin.first_recycler_view;

public class MyConstants {

    public static final String VIDEO_ID_INDEX_URL =
            "https://feeds.example/catalog/index_page_video_cat_list.json";

}
