package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.SecondPage.Data;

/**
 * One grid image: its number as text and its url.
 */
public class TVShow {

    /**
     * The number is kept as text, as given; nothing here parses it.
     */
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
