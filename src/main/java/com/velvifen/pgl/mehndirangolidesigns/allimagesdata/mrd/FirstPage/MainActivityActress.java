/*
 * Category screen whose list comes from EndPoints.ACTRESS_PHOTOS; MainActivityFirstPage does the
 * loading and listing.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage;

import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.EndPoint.EndPoints;

public class MainActivityActress extends MainActivityFirstPage {

    @Override
    protected String getEndPoint() {
        return EndPoints.ACTRESS_PHOTOS;
    }
}
