/*
 * Holds the paging query for a host label's list: labelid picks the label, and page and pagesize
 * pick the slice.
 */
package com.p609915198.basemodule.net.request;

/**
 * Request of one page of a host label's hosts.
 */
public class AnchorMoreRequest {
    private String labelid;
    /**
     * If never set, page and pagesize stay 0.
     */
    private int page;
    private int pagesize;

    public String getLabelid() { return labelid; }
    public void setLabelid(String labelid) { this.labelid = labelid; }
    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
    public int getPagesize() { return pagesize; }
    public void setPagesize(int pagesize) { this.pagesize = pagesize; }
}
