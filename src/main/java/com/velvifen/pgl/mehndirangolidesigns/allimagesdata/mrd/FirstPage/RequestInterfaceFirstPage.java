package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Retrofit interface whose GET takes the full url of a category file and parses its JSON array
 * into ListItems.
 */
public interface RequestInterfaceFirstPage {
    @GET
    Call<List<ListItem>> getJSON(@Url String s);

}
