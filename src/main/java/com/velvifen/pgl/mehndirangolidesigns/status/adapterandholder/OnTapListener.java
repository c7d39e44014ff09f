package com.velvifen.pgl.mehndirangolidesigns.status.adapterandholder;

/**
 * Callback carrying the list position of the tapped item.
 */
public interface OnTapListener {
    void OnTapView(int position);
}
