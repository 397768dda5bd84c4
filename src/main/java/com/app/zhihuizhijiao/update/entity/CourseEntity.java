/*
 * Holds a paged course listing as a tree of mutable holders. The outer object carries code and msg
 * around a DataBean, which pairs a PaginationBean with ListBeanX entries. Each ListBeanX owns
 * ClassroomCourseTypeBean groups, each group owns ClassroomCourseBean links, each link owns
 * CourseBean entries, each course owns ChapterBean nodes, and each chapter owns ListBean leaves.
 * The five levels from ClassroomCourseTypeBean down implement the adapter library's
 * MultiItemEntity, and ChapterBean also implements IExpandable so its leaves can be folded in and
 * out. View state such as the checked, edit, play and download fields is kept beside the stored
 * values. That state travels with the object, because every type is Serializable and none of these
 * fields is transient.
 */
package com.app.zhihuizhijiao.update.entity;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type is static, so any level can be created and filled alone, for example a single
 * ChapterBean built without a CourseEntity around it.
 */
public class CourseEntity implements Serializable {

    /**
     * A primitive that reads 0 when never set, so an absent code looks the same as a real 0.
     */
    private int code;
    /**
     * Null until setData is called. Callers reaching pagination or list through getData must check
     * it first.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean implements Serializable {

        private PaginationBean pagination;
        /**
         * getList returns this exact reference, so changes made through it alter the bean. The
         * list is null until setList is called.
         */
        private List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        public PaginationBean getPagination() {
            return pagination;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        public void setPagination(PaginationBean pagination) {
            this.pagination = pagination;
        }

        /**
         * Keeps page, pageCount, pageSize and totalCount exactly as set, each defaulting to 0.
         * With totalCount 25 and pageSize 10, pageCount is not computed as 3 here; it holds
         * whatever the caller stored.
         */
        public static class PaginationBean implements Serializable {

            private int page;
            private int pageCount;
            private int pageSize;
            private int totalCount;

            public int getPage() {
                return page;
            }

            public int getPageCount() {
                return pageCount;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public void setPageCount(int pageCount) {
                this.pageCount = pageCount;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }
        }

        /**
         * All ids, counts and flags here are Strings, including is_learn, is_valid and
         * study_again_status, so tests against them are string comparisons. Writing
         * constant.equals(field) stays null-safe, while field.equals(constant) throws
         * NullPointerException when the field was never set.
         */
        public static class ListBeanX implements Serializable {

            private String class_hour;
            /**
             * combo_id also appears on CourseBean and on the leaf ListBean as independent fields,
             * and nothing copies one into the others.
             */
            private String combo_id;
            private String id;
            private String is_valid;
            private String name;
            private String is_learn;
            private String valid_time;
            private String number;
            private String study_again_status;
            private String subject_name;
            private String user_study_again_id;
            /**
             * Children of this entry. The getter returns and the setter keeps the same list
             * object, with no copy.
             */
            private List<ClassroomCourseTypeBean> classroomCourseType;

            /**
             * classroom_id is repeated on ClassroomCourseTypeBean, CourseBean and
             * ChapterBean.ListBean. Each copy is set separately, and nothing keeps them equal when
             * one changes.
             */
            private String classroom_id;

            public String getClass_hour() {
                return class_hour;
            }

            public List<ClassroomCourseTypeBean> getClassroomCourseType() {
                return classroomCourseType;
            }

            public String getClassroom_id() {
                return classroom_id;
            }

            public String getCombo_id() {
                return combo_id;
            }

            public String getId() {
                return id;
            }

            public String getIs_learn() {
                return is_learn;
            }

            public String getIs_valid() {
                return is_valid;
            }

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }

            public String getStudy_again_status() {
                return study_again_status;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public String getUser_study_again_id() {
                return user_study_again_id;
            }

            public String getValid_time() {
                return valid_time;
            }

            public void setClass_hour(String class_hour) {
                this.class_hour = class_hour;
            }

            public void setClassroomCourseType(List<ClassroomCourseTypeBean> classroomCourseType) {
                this.classroomCourseType = classroomCourseType;
            }

            public void setClassroom_id(String classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setCombo_id(String combo_id) {
                this.combo_id = combo_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_learn(String is_learn) {
                this.is_learn = is_learn;
            }

            public void setIs_valid(String is_valid) {
                this.is_valid = is_valid;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setStudy_again_status(String study_again_status) {
                this.study_again_status = study_again_status;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }

            public void setUser_study_again_id(String user_study_again_id) {
                this.user_study_again_id = user_study_again_id;
            }


            public void setValid_time(String valid_time) {
                this.valid_time = valid_time;
            }

            /**
             * The first level that implements MultiItemEntity. getItemType returns whatever
             * setItemType last stored, defaulting to 0. A flat adapter list that mixes this type
             * with deeper levels therefore only gets distinct view types if the caller sets
             * itemType on each item first.
             */
            public static class ClassroomCourseTypeBean implements Serializable, MultiItemEntity {

                private String classroom_id;
                private String id;
                private String name;
                private int itemType;
                /**
                 * Returned and replaced by reference. A null value means the group has no
                 * ClassroomCourseBean links to walk.
                 */
                private List<ClassroomCourseBean> classroomCourse;

                public List<ClassroomCourseBean> getClassroomCourse() {
                    return classroomCourse;
                }

                public String getClassroom_id() {
                    return classroom_id;
                }

                public String getId() {
                    return id;
                }

                @Override
                public int getItemType() {
                    return itemType;
                }

                public String getName() {
                    return name;
                }

                public void setClassroomCourse(List<ClassroomCourseBean> classroomCourse) {
                    this.classroomCourse = classroomCourse;
                }

                public void setClassroom_id(String classroom_id) {
                    this.classroom_id = classroom_id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setItemType(int itemType) {
                    this.itemType = itemType;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * Links a type group to course rows through course_id and course_type_id, both
                 * Strings. sort is a String too, so ordering by it as text puts "10" before "9"
                 * unless the values are parsed to numbers first.
                 */
                public static class ClassroomCourseBean implements Serializable, MultiItemEntity {

                    private String course_id;
                    private String course_type_id;
                    private String id;
                    private String sort;
                    private int itemType;
                    /**
                     * Same reference handling as the other child lists: the getter returns this
                     * object itself, and it is null until set.
                     */
                    private List<CourseBean> course;

                    public List<CourseBean> getCourse() {
                        return course;
                    }

                    public String getCourse_id() {
                        return course_id;
                    }

                    public String getCourse_type_id() {
                        return course_type_id;
                    }

                    public String getId() {
                        return id;
                    }

                    @Override
                    public int getItemType() {
                        return itemType;
                    }

                    public String getSort() {
                        return sort;
                    }

                    public void setCourse(List<CourseBean> course) {
                        this.course = course;
                    }

                    public void setCourse_id(String course_id) {
                        this.course_id = course_id;
                    }

                    public void setCourse_type_id(String course_type_id) {
                        this.course_type_id = course_type_id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setItemType(int itemType) {
                        this.itemType = itemType;
                    }

                    public void setSort(String sort) {
                        this.sort = sort;
                    }

                    /**
                     * Mixes stored values with view state. videoNum and totalSize have setters and
                     * no derivation, so they are not counted or summed from the chapters. A caller
                     * that changes chapter leaves must update them itself.
                     */
                    public static class CourseBean implements Serializable, MultiItemEntity {
                        private String combo_id;
                        private String id;
                        private String is_learn;
                        private String classroom_id;
                        private String name;
                        private String teacherName;
                        private int videoNum;
                        /**
                         * The field is isChecked but the accessors are isChecked() and
                         * setChecked(), and isEdit follows the same pattern. JavaBeans
                         * introspection therefore names these properties checked and edit.
                         */
                        private boolean isChecked;
                        /**
                         * A long, so values past Integer.MAX_VALUE (2147483647) still fit. It
                         * defaults to 0.
                         */
                        private long totalSize;
                        private boolean isEdit;
                        /**
                         * Defaults to 0 unless setItemType is called, so a fresh CourseBean
                         * reports the same item type as every other unset level.
                         */
                        private int itemType;
                        private List<ChapterBean> chapter;

                        public List<ChapterBean> getChapter() {
                            return chapter;
                        }

                        public String getClassroom_id() {
                            return classroom_id;
                        }

                        public String getCombo_id() {
                            return combo_id;
                        }

                        public String getId() {
                            return id;
                        }

                        public String getIs_learn() {
                            return is_learn;
                        }

                        @Override
                        public int getItemType() {
                            return itemType;
                        }

                        public String getName() {
                            return name;
                        }

                        public String getTeacherName() {
                            return teacherName;
                        }

                        public long getTotalSize() {
                            return totalSize;
                        }

                        public int getVideoNum() {
                            return videoNum;
                        }

                        public boolean isChecked() {
                            return isChecked;
                        }

                        public boolean isEdit() {
                            return isEdit;
                        }

                        public void setChapter(List<ChapterBean> chapter) {
                            this.chapter = chapter;
                        }

                        public void setChecked(boolean checked) {
                            isChecked = checked;
                        }

                        public void setClassroom_id(String classroom_id) {
                            this.classroom_id = classroom_id;
                        }

                        public void setCombo_id(String combo_id) {
                            this.combo_id = combo_id;
                        }

                        public void setEdit(boolean edit) {
                            isEdit = edit;
                        }

                        public void setId(String id) {
                            this.id = id;
                        }

                        public void setIs_learn(String is_learn) {
                            this.is_learn = is_learn;
                        }

                        public void setItemType(int itemType) {
                            this.itemType = itemType;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public void setTeacherName(String teacherName) {
                            this.teacherName = teacherName;
                        }

                        public void setTotalSize(long totalSize) {
                            this.totalSize = totalSize;
                        }

                        public void setVideoNum(int videoNum) {
                            this.videoNum = videoNum;
                        }

                        /**
                         * Implements IExpandable over its ListBean leaves. An expandable adapter
                         * reads getSubItems, getLevel and isExpanded from here and writes back
                         * through setExpanded.
                         */
                        public static class ChapterBean implements Serializable, MultiItemEntity, IExpandable<ChapterBean.ListBean> {

                            private String course_id;
                            private String id;
                            private int itemType;
                            private String name;
                            private String parent_id;
                            private String sort;
                            /**
                             * itemLevel backs both getItemLevel and getLevel, so the two always
                             * agree. It defaults to 0 unless set.
                             */
                            private int itemLevel;
                            /**
                             * Returned by both getList and getSubItems, so children added through
                             * one are seen through the other. While it is null, getSubItems
                             * returns null.
                             */
                            private List<ListBean> list;
                            /**
                             * Read by isExpanded and written by setExpanded. It defaults to false,
                             * so a new chapter reports itself collapsed.
                             */
                            private boolean isExpand;

                            public String getCourse_id() {
                                return course_id;
                            }

                            public String getId() {
                                return id;
                            }

                            public int getItemLevel() {
                                return itemLevel;
                            }

                            @Override
                            public int getItemType() {
                                return itemType;
                            }

                            @Override
                            public int getLevel() {
                                return itemLevel;
                            }

                            public List<ListBean> getList() {
                                return list;
                            }

                            public String getName() {
                                return name;
                            }

                            public String getParent_id() {
                                return parent_id;
                            }

                            public String getSort() {
                                return sort;
                            }

                            @Override
                            public List<ListBean> getSubItems() {
                                return list;
                            }

                            @Override
                            public boolean isExpanded() {
                                return isExpand;
                            }

                            public void setCourse_id(String course_id) {
                                this.course_id = course_id;
                            }

                            @Override
                            public void setExpanded(boolean expand) {
                                isExpand = expand;
                            }

                            public void setId(String id) {
                                this.id = id;
                            }

                            public void setItemLevel(int itemLevel) {
                                this.itemLevel = itemLevel;
                            }

                            public void setItemType(int itemType) {
                                this.itemType = itemType;
                            }

                            public void setList(List<ListBean> list) {
                                this.list = list;
                            }

                            public void setName(String name) {
                                this.name = name;
                            }

                            public void setParent_id(String parent_id) {
                                this.parent_id = parent_id;
                            }

                            public void setSort(String sort) {
                                this.sort = sort;
                            }

                            /**
                             * A leaf item under a chapter. It repeats course_id, combo_id,
                             * classroom_id, course_name, parent_id and parent_name from its
                             * ancestors as its own fields, so code holding only a leaf can read
                             * them without the tree. Those copies are only as current as the last
                             * call that set them.
                             */
                            public static class ListBean implements Serializable, MultiItemEntity {


                                private String duration;
                                private String file_path;
                                private String id;
                                private String is_allow_drag;
                                /**
                                 * level is a String here and is unrelated to ChapterBean's int
                                 * itemLevel and getLevel. This class does not implement
                                 * IExpandable, so it has no getLevel.
                                 */
                                private String level;
                                private String vid_status;
                                private boolean isChecked;
                                private int itemType;
                                private String course_id;
                                private String combo_id;
                                private String classroom_id;
                                private String course_name;
                                private String parent_id;
                                private String vid;
                                private String parent_name;
                                private String sort;
                                /**
                                 * An int defaulting to 0. The class gives its values no meaning
                                 * and changes it only through setDownloadState.
                                 */
                                private int downloadState;
                                private String finish_time;
                                private String name;
                                /**
                                 * isPlay, isEdit, isFirst and isEnd are not derived from the
                                 * leaf's position or anything else. isFirst and isEnd stay false
                                 * on the first and last leaf of a chapter unless a caller sets
                                 * them, and setting one leaf's isPlay does not clear it on others.
                                 */
                                private boolean isPlay;
                                private boolean isEdit;
                                private boolean isFirst;
                                private boolean isEnd;

                                public String getClassroom_id() {
                                    return classroom_id;
                                }

                                public String getCombo_id() {
                                    return combo_id;
                                }

                                public String getCourse_id() {
                                    return course_id;
                                }

                                public String getCourse_name() {
                                    return course_name;
                                }

                                public int getDownloadState() {
                                    return downloadState;
                                }

                                public String getDuration() {
                                    return duration;
                                }

                                public String getFile_path() {
                                    return file_path;
                                }

                                public String getFinish_time() {
                                    return finish_time;
                                }

                                public String getId() {
                                    return id;
                                }

                                public String getIs_allow_drag() {
                                    return is_allow_drag;
                                }

                                @Override
                                public int getItemType() {
                                    return itemType;
                                }

                                public String getLevel() {
                                    return level;
                                }

                                public String getName() {
                                    return name;
                                }

                                public String getParent_id() {
                                    return parent_id;
                                }

                                public String getParent_name() {
                                    return parent_name;
                                }

                                public String getSort() {
                                    return sort;
                                }

                                public String getVid() {
                                    return vid;
                                }

                                public String getVid_status() {
                                    return vid_status;
                                }

                                public boolean isChecked() {
                                    return isChecked;
                                }

                                public boolean isEdit() {
                                    return isEdit;
                                }

                                public boolean isEnd() {
                                    return isEnd;
                                }

                                public boolean isFirst() {
                                    return isFirst;
                                }


                                public boolean isPlay() {
                                    return isPlay;
                                }

                                public void setChecked(boolean checked) {
                                    isChecked = checked;
                                }

                                public void setClassroom_id(String classroom_id) {
                                    this.classroom_id = classroom_id;
                                }

                                public void setCombo_id(String combo_id) {
                                    this.combo_id = combo_id;
                                }

                                public void setCourse_id(String course_id) {
                                    this.course_id = course_id;
                                }

                                public void setCourse_name(String course_name) {
                                    this.course_name = course_name;
                                }

                                public void setDownloadState(int downloadState) {
                                    this.downloadState = downloadState;
                                }

                                public void setDuration(String duration) {
                                    this.duration = duration;
                                }

                                public void setEdit(boolean edit) {
                                    isEdit = edit;
                                }

                                public void setEnd(boolean end) {
                                    isEnd = end;
                                }

                                public void setFile_path(String file_path) {
                                    this.file_path = file_path;
                                }

                                public void setFinish_time(String finish_time) {
                                    this.finish_time = finish_time;
                                }

                                public void setFirst(boolean first) {
                                    isFirst = first;
                                }

                                public void setId(String id) {
                                    this.id = id;
                                }

                                public void setIs_allow_drag(String is_allow_drag) {
                                    this.is_allow_drag = is_allow_drag;
                                }

                                public void setItemType(int itemType) {
                                    this.itemType = itemType;
                                }

                                public void setLevel(String level) {
                                    this.level = level;
                                }

                                public void setName(String name) {
                                    this.name = name;
                                }

                                public void setParent_id(String parent_id) {
                                    this.parent_id = parent_id;
                                }

                                public void setParent_name(String parent_name) {
                                    this.parent_name = parent_name;
                                }

                                public void setPlay(boolean play) {
                                    isPlay = play;
                                }

                                public void setSort(String sort) {
                                    this.sort = sort;
                                }

                                public void setVid(String vid) {
                                    this.vid = vid;
                                }

                                public void setVid_status(String vid_status) {
                                    this.vid_status = vid_status;
                                }
                            }
                        }


                    }


                }
            }
        }
    }
}
