package com.p609915198.basemodule.net.response;

/**
 * The charge settings: value is the coins per yuan.
 */
public class ChargeSetHttpResult {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private int value;

        public int getValue() { return value; }
        public void setValue(int value) { this.value = value; }
    }
}
