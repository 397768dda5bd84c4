/*
 * Response for the course discount: code and msg describe the call, and data holds the image, the
 * discount text and the end time as plain strings. Nothing here parses end_time, so callers must
 * handle its format themselves.
 */
package com.app.zhihuizhijiao.update.entity;

/**
 * 课程折扣（/mv1/combo/discount）：背景图、折扣文字和截止时间。
 */
public class DiscoutEntity {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String img;
        private String discount;
        // yyyy-MM-dd HH:mm:ss
        private String end_time;

        public String getImg() {
            return img;
        }

        public String getDiscount() {
            return discount;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
