package com.velvifen.pgl.mehndirangolidesigns.fairmyskin.second_recycler_view;

/**
 * Gson fills the field from the "heroes" key; getHeroes returns that array, or null when the key
 * is absent.
 */
public class JSONResponseForSecondModelClass {

    private InfiniteFeedInfoSecond[] heroes;

    public InfiniteFeedInfoSecond[] getHeroes() {
        return heroes;
    }

}
