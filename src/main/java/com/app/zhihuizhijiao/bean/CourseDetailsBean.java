/*
 * Classroom detail nested as data → course list → chapter list → video list. Every level has
 * getters and setters and implements Serializable, so the whole tree can be written out with Java
 * serialization, for example alongside download records as the video fields note. Besides the
 * server fields, CourseBean and ChapterBean hold unfold flags for expand and collapse, ChapterBean
 * and ListBean hold lastPlayVideo marks, and ListBean also keeps a select flag, videoSize and the
 * downloaded size. The lists are declared as ArrayList, which implements Serializable, whereas the
 * List interface does not.
 */
package com.app.zhihuizhijiao.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 班级详情（/mv1/class-room/view）：课程 → 章节 → 视频。
 */
public class CourseDetailsBean implements Serializable {
    /**
     * No class declares a serialVersionUID, so the JVM derives one from the class shape; after a
     * field is added, removed or renamed, copies serialized before the change fail to deserialize.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * Setters at every level let code build or patch the tree by hand; they store values
     * unchecked.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Classroom level: name, image, prices, intro, handout, purchase flag and the course list.
     */
    public static class DataBean implements Serializable {
        /** 班级 id */
        private String id;
        private String name;
        private String img;
        private String combo_id;
        /**
         * price and now_price stay strings; parse them before comparing or adding.
         */
        private String price;
        private String now_price;
        /** 课程介绍（HTML） */
        private String remark;
        /** 讲义地址 */
        private String handout;
        /** "1" 已购买 */
        private String is_buy;
        /**
         * Null when the response has no course key. getCourse returns this list itself, not a
         * copy, so changes made through it change this bean.
         */
        private ArrayList<CourseBean> course;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getCombo_id() {
            return combo_id;
        }

        public void setCombo_id(String combo_id) {
            this.combo_id = combo_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getNow_price() {
            return now_price;
        }

        public void setNow_price(String now_price) {
            this.now_price = now_price;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getHandout() {
            return handout;
        }

        public void setHandout(String handout) {
            this.handout = handout;
        }

        public String getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(String is_buy) {
            this.is_buy = is_buy;
        }

        public ArrayList<CourseBean> getCourse() {
            return course;
        }

        public void setCourse(ArrayList<CourseBean> course) {
            this.course = course;
        }

        /**
         * Course level: groups its chapters and keeps an unfold flag for the expandable list.
         */
        public static class CourseBean implements Serializable {
            private String id;
            private String name;
            /** 本地展开状态 */
            private boolean unfold;
            /**
             * Chapters keep the response order; nothing here sorts them.
             */
            private ArrayList<ChapterBean> chapter;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isUnfold() {
                return unfold;
            }

            public void setUnfold(boolean unfold) {
                this.unfold = unfold;
            }

            public ArrayList<ChapterBean> getChapter() {
                return chapter;
            }

            public void setChapter(ArrayList<ChapterBean> chapter) {
                this.chapter = chapter;
            }

            /**
             * Chapter level: its videos sit in list, and unfold and lastPlayVideo are flags set
             * locally through setters.
             */
            public static class ChapterBean implements Serializable {
                private String id;
                private String name;
                private String course_id;
                /** 本地展开状态 */
                private boolean unfold;
                /** 含上次播放的视频 */
                private boolean lastPlayVideo;
                /**
                 * Null when the chapter has no list key, so check before iterating.
                 */
                private ArrayList<ListBean> list;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getCourse_id() {
                    return course_id;
                }

                public void setCourse_id(String course_id) {
                    this.course_id = course_id;
                }

                public boolean isUnfold() {
                    return unfold;
                }

                public void setUnfold(boolean unfold) {
                    this.unfold = unfold;
                }

                public boolean isLastPlayVideo() {
                    return lastPlayVideo;
                }

                public void setLastPlayVideo(boolean lastPlayVideo) {
                    this.lastPlayVideo = lastPlayVideo;
                }

                public ArrayList<ListBean> getList() {
                    return list;
                }

                public void setList(ArrayList<ListBean> list) {
                    this.list = list;
                }

                /**
                 * Video level: server fields such as ids, vid, file_path and duration, all
                 * strings, plus local state for selection, download progress and the last-played
                 * mark.
                 */
                public static class ListBean implements Serializable {
                    private String id;
                    private String name;
                    private String course_id;
                    /** 所属章节 id */
                    private String parent_id;
                    /**
                     * classroom_id repeats the classroom id at video level, so a single video
                     * record can still be tied to its classroom once separated from the tree.
                     */
                    private String classroom_id;
                    /** 点播视频 id */
                    private String vid;
                    /** 视频地址 */
                    private String file_path;
                    /** 时长（秒） */
                    private String duration;
                    /** "1" 可试听 */
                    private String is_free;
                    private String create_at;
                    /** 已学到的秒数，随下载记录一起存下，播放页目录据此显示进度 */
                    private String finish_time;
                    /** 所属课程名称，按课程列出的离线缓存显示它 */
                    private String course_name;
                    /**
                     * A string, unlike the long updateSize, so the two cannot be compared without
                     * parsing videoSize first.
                     */
                    private String videoSize;
                    /** 本地选中状态 */
                    private boolean select;
                    /** 已下载大小 */
                    private long updateSize;
                    /** 上次播放的视频 */
                    private boolean lastPlayVideo;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getCourse_id() {
                        return course_id;
                    }

                    public void setCourse_id(String course_id) {
                        this.course_id = course_id;
                    }

                    public String getParent_id() {
                        return parent_id;
                    }

                    public void setParent_id(String parent_id) {
                        this.parent_id = parent_id;
                    }

                    public String getClassroom_id() {
                        return classroom_id;
                    }

                    public void setClassroom_id(String classroom_id) {
                        this.classroom_id = classroom_id;
                    }

                    public String getVid() {
                        return vid;
                    }

                    public void setVid(String vid) {
                        this.vid = vid;
                    }

                    public String getFile_path() {
                        return file_path;
                    }

                    public void setFile_path(String file_path) {
                        this.file_path = file_path;
                    }

                    public String getDuration() {
                        return duration;
                    }

                    public void setDuration(String duration) {
                        this.duration = duration;
                    }

                    public String getIs_free() {
                        return is_free;
                    }

                    public void setIs_free(String is_free) {
                        this.is_free = is_free;
                    }

                    public String getCreate_at() {
                        return create_at;
                    }

                    public void setCreate_at(String create_at) {
                        this.create_at = create_at;
                    }

                    public String getVideoSize() {
                        return videoSize;
                    }

                    public void setVideoSize(String videoSize) {
                        this.videoSize = videoSize;
                    }

                    public boolean isSelect() {
                        return select;
                    }

                    public void setSelect(boolean select) {
                        this.select = select;
                    }

                    public long getUpdateSize() {
                        return updateSize;
                    }

                    public void setUpdateSize(long updateSize) {
                        this.updateSize = updateSize;
                    }

                    public boolean isLastPlayVideo() {
                        return lastPlayVideo;
                    }

                    public void setLastPlayVideo(boolean lastPlayVideo) {
                        this.lastPlayVideo = lastPlayVideo;
                    }
                }
            }
        }
    }
}
