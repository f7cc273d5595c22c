package com.p609915198.basemodule.net.request;

/**
 * Request of the first length secondary categories of a category.
 */
public class SecondaryCategoryRequest {
    private String category_id;
    private int length;

    public String getCategory_id() { return category_id; }
    public void setCategory_id(String category_id) { this.category_id = category_id; }
    public int getLength() { return length; }
    public void setLength(int length) { this.length = length; }
}
