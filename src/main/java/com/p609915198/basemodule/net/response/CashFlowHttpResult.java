/*
 * Holds one page of cash-flow rows plus last_page for paging. Each row has a detail text, an
 * amount and a time, all as Strings.
 */
package com.p609915198.basemodule.net.response;

import java.util.List;

/**
 * One page of the user's cash flow; last_page is the number of the last page.
 */
public class CashFlowHttpResult {
    private List<DataBean> data;
    /**
     * Reads 0 when never set; a caller can stop asking for pages once its page number reaches this
     * value.
     */
    private int last_page;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }
    public int getLast_page() { return last_page; }
    public void setLast_page(int last_page) { this.last_page = last_page; }

    public static class DataBean {
        private String detail;
        private String cash;
        private String addtime;

        public String getDetail() { return detail; }
        public void setDetail(String detail) { this.detail = detail; }
        public String getCash() { return cash; }
        public void setCash(String cash) { this.cash = cash; }
        public String getAddtime() { return addtime; }
        public void setAddtime(String addtime) { this.addtime = addtime; }
    }
}
