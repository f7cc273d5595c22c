/*
 * Holds one secondary category's id, name and cover picture, all as Strings and null until set.
 */
package com.p609915198.basemodule.net.response;

/**
 * A secondary category.
 */
public class SecondaryCategoryResponse {
    /**
     * The getters return exactly what was set, with no trimming or checks.
     */
    private String category_secondary_id;
    private String category_secondary_name;
    private String cover_image;

    public String getCategory_secondary_id() { return category_secondary_id; }
    public void setCategory_secondary_id(String category_secondary_id) { this.category_secondary_id = category_secondary_id; }
    public String getCategory_secondary_name() { return category_secondary_name; }
    public void setCategory_secondary_name(String category_secondary_name) { this.category_secondary_name = category_secondary_name; }
    public String getCover_image() { return cover_image; }
    public void setCover_image(String cover_image) { this.cover_image = cover_image; }
}
