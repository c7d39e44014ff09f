package com.velvifen.pgl.mehndirangolidesigns.status.adapterandholder;

/**
 * One row of a status list: its id and the name shown for it.
 */
public class Item {
    /**
     * Both fields are text and are set straight on the row's views.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
