/*
 * Models a lesson's video reply: code and msg carry the outcome, and data holds the video id.
 */
package com.app.zhihuizhijiao.bean;

/**
 * 课时的点播视频：data.vid
 */
public class VideoBean {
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
        private String vid;

        public String getVid() {
            return vid;
        }

        /**
         * The one setter, so a vid can also be placed on a bean that was not read from a reply.
         */
        public void setVid(String vid) {
            this.vid = vid;
        }
    }
}
