/*
 * Holds the fixed addresses of JSON data feeds as public static final strings, so they are read
 * without an instance. One index feed sits apart from eight per-category feeds.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.EndPoint;

public class EndPoints {

    /**
     * These are compile-time constants, so Java inlines them into every class that references
     * them; changing a value means rebuilding those classes too.
     */
    public static final String INDEX_PAGE = "http://images.example/data/index_page.json";

    public static final String FASHION = "http://images.example/data/json_fashion.json";
    public static final String ACTRESS_PHOTOS = "http://images.example/data/json_actress.json";
    public static final String FESTIVAL_MEHNDI_DESIGNS = "http://images.example/data/json_mehndi.json";
    public static final String FESTIVAL_RANGOLI_DESIGNS = "http://images.example/data/json_rangoli.json";
    public static final String JOKES = "http://images.example/data/json_jokes_for_Marathi_hindi_jokes.json";
    public static final String QUOTES_PHOTOS = "http://images.example/data/json_quotes_for_marathi_hindi_jokes.json";
    public static final String HINDI_SHAYARI = "http://images.example/data/json_shayari.json";
    public static final String FESTIVAL_WISHES_IMAGES = "http://images.example/data/json_festival_images.json";


}
