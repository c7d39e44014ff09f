package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage;

import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.EndPoint.EndPoints;

/**
 * Category screen for EndPoints.JOKES; the rest is MainActivityFirstPage.
 */
public class MainActivityJokes extends MainActivityFirstPage {

    @Override
    protected String getEndPoint() {
        return EndPoints.JOKES;
    }
}
