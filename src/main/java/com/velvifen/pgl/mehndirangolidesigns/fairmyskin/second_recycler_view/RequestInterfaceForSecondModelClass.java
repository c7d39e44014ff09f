/*
 * One GET request whose address is given per call; Gson maps its body into the response wrapper.
 */
package com.velvifen.pgl.mehndirangolidesigns.fairmyskin.second_recycler_view;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface RequestInterfaceForSecondModelClass {
    @GET
    Call<JSONResponseForSecondModelClass> getJSON(@Url String UrlString);

}
