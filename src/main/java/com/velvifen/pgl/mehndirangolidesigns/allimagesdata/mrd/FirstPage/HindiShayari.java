/*
 * Category screen whose list comes from EndPoints.HINDI_SHAYARI; MainActivityFirstPage does the
 * loading and listing.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage;

import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.EndPoint.EndPoints;

public class HindiShayari extends MainActivityFirstPage {

    @Override
    protected String getEndPoint() {
        return EndPoints.HINDI_SHAYARI;
    }
}
