/*
 * Holds a live stream address reply. Data carries the frequency number, live and playback URLs,
 * the online count, the status as both an int and text, and an int purchase flag.
 */
package com.app.zhihuizhijiao.bean;

/**
 * 直播播放地址：频道号、拉流地址、在线人数和直播状态。
 */
public class LiveUrlBean {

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

        private String live_id;
        private String frequency_no;
        /**
         * Two separate addresses are kept; which one is played is decided outside this class.
         */
        private String play_flv_url;
        private String play_back_url;
        /**
         * online_num, live_status and is_buy are ints that read 0 when unset, so 0 cannot be told
         * apart from a missing value.
         */
        private int online_num;
        /**
         * The status comes twice, as a number for logic and as text for display; changing one does
         * not update the other.
         */
        private int live_status;
        private String live_status_str;
        private int is_buy;

        public String getLive_id() {
            return live_id;
        }

        public String getFrequency_no() {
            return frequency_no;
        }

        public String getPlay_flv_url() {
            return play_flv_url;
        }

        public String getPlay_back_url() {
            return play_back_url;
        }

        public int getOnline_num() {
            return online_num;
        }

        public int getLive_status() {
            return live_status;
        }

        public String getLive_status_str() {
            return live_status_str;
        }

        public int getIs_buy() {
            return is_buy;
        }
    }
}
