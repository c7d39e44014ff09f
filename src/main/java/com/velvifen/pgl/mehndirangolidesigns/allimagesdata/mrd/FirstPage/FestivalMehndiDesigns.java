/*
 * Category screen whose list comes from EndPoints.FESTIVAL_MEHNDI_DESIGNS; MainActivityFirstPage
 * does the loading and listing.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage;

import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.EndPoint.EndPoints;

public class FestivalMehndiDesigns extends MainActivityFirstPage {

    @Override
    protected String getEndPoint() {
        return EndPoints.FESTIVAL_MEHNDI_DESIGNS;
    }
}
