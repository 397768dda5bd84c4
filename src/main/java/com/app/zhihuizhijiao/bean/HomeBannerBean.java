/*
 * Holds one banner reply. It exposes code and msg next to data, so a caller can check the reply
 * status before using the list. Each banner row carries ids, name, image, content, a link and
 * timestamps.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 首页轮播图（/mv1/advertise/ad 的返回）：data 直接是广告数组。
 */
public class HomeBannerBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * All eight banner fields are Strings, ids and timestamps included, so ordering by id or
         * date needs parsing first.
         */
        private String id;
        private String category_id;
        private String name;
        private String img;
        private String content;
        /**
         * url and content are both kept on the row. Which one is used when a banner is tapped is
         * not decided here.
         */
        private String url;
        private String created_at;
        private String updated_at;

        public String getId() {
            return id;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }
    }
}
