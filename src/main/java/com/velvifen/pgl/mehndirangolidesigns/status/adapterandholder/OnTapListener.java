package com.velvifen.pgl.mehndirangolidesigns.status.adapterandholder;

/**
 * Callback carrying the id of the tapped item.
 */
public interface OnTapListener {
    void OnTapView(int adId);
}
