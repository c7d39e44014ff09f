/*
 * Declares one GET call whose full URL is passed in at each call.
 */
package com.velvifen.pgl.mehndirangolidesigns.fairmyskin.first_recycler_view;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface RequestInterface {
    @GET
    Call<JSONResponse> getJSON(@Url String s);



}
