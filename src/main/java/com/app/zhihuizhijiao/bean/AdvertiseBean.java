/*
 * Parsed response of the advertisement request: code and msg carry the result, and data.list holds
 * one ListBean per banner slide, each with its name, image, content, link and timestamps.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 广告列表（/mv1/advertise/ad）：首页轮播图的每一项。
 */
public class AdvertiseBean {

    /**
     * The outer fields have only getters and are filled during parsing. Each keeps its Java
     * default (0 or null) when its key is absent, so check getData() for null before going deeper.
     */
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

        /**
         * Items keep the response order; nothing here sorts or filters them, and the list itself
         * is returned, not a copy.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * Every field here, including id and both timestamps, is a String, so ids compare as
             * text and times need parsing before any date ordering, e.g. "9" sorts after "10" as
             * text.
             */
            private String id;
            private String category_id;
            private String name;
            private String img;
            private String content;
            private String url;
            private String created_at;
            private String updated_at;

            public String getId() {
                return id;
            }

            /**
             * Setters store values unchecked, so null or empty strings are kept as given.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }
        }
    }
}
