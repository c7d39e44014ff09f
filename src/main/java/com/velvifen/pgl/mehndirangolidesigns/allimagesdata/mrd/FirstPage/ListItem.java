package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage;

/**
 * One row of a category file or of the beauty tips: Gson fills it from the keys "head", "desc",
 * "imageUrl" and "url_one", as the field names are used as the keys.
 */
public class ListItem {

    /**
     * A key missing from a row leaves its field null.
     */
    private String head;
    private String desc;
    private String imageUrl;
    private String url_one;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl_one() {
        return url_one;
    }

    public void setUrl_one(String url_one) {
        this.url_one = url_one;
    }
}
