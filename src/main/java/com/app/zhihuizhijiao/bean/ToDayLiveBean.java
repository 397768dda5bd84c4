/*
 * Models the live-list reply: code and msg describe the outcome, and data.list holds each live
 * with its ids, channel, type, paid flag and three time strings. current_time is the only field
 * with a setter, so it can be replaced on the client while min_time and max_time keep the values
 * from the reply.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 今日直播：首页直播预告列表，时间都是服务器时间字符串（yyyy-MM-dd HH:mm:ss）。
 */
public class ToDayLiveBean {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String live_id;
            private String live_name;
            private String classroom_id;
            private String blw_channel_id;
            // "1" 自有直播，其它为保利威直播
            private String type;
            // "0" 收费
            private String is_free;
            /**
             * All three share one fixed-width pattern, so comparing them as plain strings gives
             * the same order as comparing the times they stand for.
             */
            private String current_time;
            private String min_time;
            private String max_time;

            public String getLive_id() {
                return live_id;
            }

            public String getLive_name() {
                return live_name;
            }

            public String getClassroom_id() {
                return classroom_id;
            }

            public String getBlw_channel_id() {
                return blw_channel_id;
            }

            public String getType() {
                return type;
            }

            public String getIs_free() {
                return is_free;
            }

            public String getCurrent_time() {
                return current_time;
            }

            /**
             * The only writer in this class; after a call, current_time no longer matches the
             * reply, so any comparison with min_time and max_time uses the new value.
             */
            public void setCurrent_time(String current_time) {
                this.current_time = current_time;
            }

            public String getMin_time() {
                return min_time;
            }

            public String getMax_time() {
                return max_time;
            }
        }
    }
}
