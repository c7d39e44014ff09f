/*
 * Gson fills heroes from the top-level "heroes" array, matched by the field name.
 */
package com.velvifen.pgl.mehndirangolidesigns.fairmyskin.first_recycler_view;

public class JSONResponse {


        private InfiniteFeedInfo[] heroes;

        public InfiniteFeedInfo[] getHeroes(){
            return heroes;
        }

}
