/*
 * Holds a classroom live-detail reply. Data carries the classroom name and cover, a play type, the
 * teachers with their frequency numbers, and the list of live sessions. Each session is a LiveBean
 * whose fields are almost all text. The one exception is liveStatus, an int, and current_time is
 * the only field with a setter.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 课堂直播详情：封面、授课老师（频道号）和直播课列表
 */
public class LiveDetailBean {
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
        private String name;
        private String img;
        // "1" 免费直播课
        private String play_type;
        /**
         * teacherLive and liveStatus are camelCase while the other keys are snake_case; any rename
         * must keep each spelling exactly as it is.
         */
        private List<TeacherLiveBean> teacherLive;
        private List<LiveBean> live;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getPlay_type() {
            return play_type;
        }

        public List<TeacherLiveBean> getTeacherLive() {
            return teacherLive;
        }

        public List<LiveBean> getLive() {
            return live;
        }

        public static class TeacherLiveBean {
            private String id;
            /**
             * Kept as text, so leading zeros or a non-numeric value survive unchanged.
             */
            private String frequency_no;

            public String getId() {
                return id;
            }

            public String getFrequency_no() {
                return frequency_no;
            }
        }

        public static class LiveBean {
            private String live_id;
            private String live_name;
            /**
             * teacher_id, vid and blw_channel_id are opaque Strings and are not validated or
             * parsed here.
             */
            private String teacher_id;
            private String vid;
            /**
             * start_time, end_time and current_time are all Strings. Deciding whether a session is
             * upcoming, live or over needs them parsed into one common form first.
             */
            private String start_time;
            private String end_time;
            private String current_time;
            /**
             * is_playback, is_allow_drag and type are String flags, so they are compared as text
             * (for example "1" against 1 never matches as equal values).
             */
            private String is_playback;
            private String is_allow_drag;
            private String type;
            private String blw_channel_id;
            /**
             * The only int field on a session, so it reads 0 when never filled.
             */
            private int liveStatus;

            public String getLive_id() {
                return live_id;
            }

            public String getLive_name() {
                return live_name;
            }

            public String getTeacher_id() {
                return teacher_id;
            }

            public String getVid() {
                return vid;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getCurrent_time() {
                return current_time;
            }

            /**
             * Because this is the only setter, a screen can refresh the current time on an
             * existing session without rebuilding the list; the change is made on this instance.
             */
            public void setCurrent_time(String current_time) {
                this.current_time = current_time;
            }

            public String getIs_playback() {
                return is_playback;
            }

            public String getIs_allow_drag() {
                return is_allow_drag;
            }

            public String getType() {
                return type;
            }

            public String getBlw_channel_id() {
                return blw_channel_id;
            }

            public int getLiveStatus() {
                return liveStatus;
            }
        }
    }
}
