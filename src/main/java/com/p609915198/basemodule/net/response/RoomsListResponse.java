package com.p609915198.basemodule.net.response;

import java.util.List;

/**
 * A room label with its rooms.
 */
public class RoomsListResponse {
    private String label;
    private String labelid;
    private List<DataBean> data;

    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getLabelid() { return labelid; }
    public void setLabelid(String labelid) { this.labelid = labelid; }
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    // A room of the label: the same fields as a room of a list.
    public static class DataBean extends RoomsMoreResponse {
    }
}
