package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.SecondPage.Data;

import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage.MyAdapterFirstPage;

import java.util.ArrayList;

public class TVShowsCollection {

    public static int startingValOfCatlog;
    public static int endingValOfCatlog;

    public static ArrayList<TVShow> getTVShows() {

        ArrayList<TVShow> tvShows = new ArrayList<>();

        // Builds one item per index in [startingValOfCatlog, endingValOfCatlog]; reversed bounds
        // give an empty list. With bounds 3 and 5 the URLs end in "(3).jpg" to "(5).jpg".
        for (int index = startingValOfCatlog; index <= endingValOfCatlog; index++) {
            TVShow episode = new TVShow();
            episode.setUrl(MyAdapterFirstPage.setUrlLink+"("+index+").jpg");

            // The name is the index as text, which the click handler later parses back to an int.
            episode.setName(""+index);
            tvShows.add(episode);
        }

        return tvShows;
    }

}
