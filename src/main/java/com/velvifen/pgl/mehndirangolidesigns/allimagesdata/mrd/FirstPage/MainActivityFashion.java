/*
 * Category screen whose list comes from EndPoints.FASHION; MainActivityFirstPage does the loading
 * and listing.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage;

import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.EndPoint.EndPoints;

public class MainActivityFashion extends MainActivityFirstPage {

    @Override
    protected String getEndPoint() {
        return EndPoints.FASHION;
    }
}
