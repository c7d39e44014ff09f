/*
 * Declares an empty class: no fields or methods, only the implicit constructor.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.gridviewcardimageviewer.mData;

public class TVShowsCollection {

}
