/*
 * Holds one category label for an index row; the no-arg constructor leaves it null until
 * setCategory is called.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.IndexPage;

public class ListItemIndexPage {

    private String category;

    public ListItemIndexPage(String category) {

        this.category = category;
    }

    public ListItemIndexPage() {
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
