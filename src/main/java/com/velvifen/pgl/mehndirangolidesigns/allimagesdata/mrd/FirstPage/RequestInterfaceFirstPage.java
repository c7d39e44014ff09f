package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage;

import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.IndexPage.ListItemIndexPage;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Retrofit interface whose GET takes the full url of a category file and parses its JSON array
 * into ListItems; the index page's file is read the same way into ListItemIndexPages.
 */
public interface RequestInterfaceFirstPage {
    @GET
    Call<List<ListItem>> getJSON(@Url String url);

    @GET
    Call<List<ListItemIndexPage>> getIndexPage(@Url String url);

}
