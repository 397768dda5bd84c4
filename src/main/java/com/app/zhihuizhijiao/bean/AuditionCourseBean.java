/*
 * Holds a status code, a message and one page of results: pagination counters plus a list of
 * package entries, each with its own course list and teacher list. A course holds one teacher
 * object and a list of chapters, and each chapter holds a list of entries with the same base
 * fields, giving a tree four levels deep below the page. Every class only stores and returns
 * values. Nothing sorts, filters or cross-checks the levels, so a child's course_id or parent_id
 * is never matched against its parent. Most fields are Strings, even those named for counts,
 * prices or ids, so numeric use needs parsing.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

public class AuditionCourseBean {

    /**
     * A primitive int that reads 0 when never set, so an unset code and an explicit 0 look the
     * same.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, so readers of pagination or list must check it first.
     */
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

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Pairs pagination with one list of entries, but the two are set independently. Nothing checks
     * that the list size fits pageSize.
     */
    public static class DataBean {

        /**
         * Null until set, and setting the list does not create it.
         */
        private PaginationBean pagination;
        private List<ListBeanX> list;

        public PaginationBean getPagination() {
            return pagination;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public void setPagination(PaginationBean pagination) {
            this.pagination = pagination;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * Mixes types: totalCount and page are Strings while pageCount and pageSize are ints, so
         * comparing page with pageCount needs Integer.parseInt(page), which throws
         * NumberFormatException for null or "".
         */
        public static class PaginationBean {

            private String totalCount;
            /**
             * Stored rather than derived from totalCount and pageSize, so it can disagree with
             * them. For example, totalCount "45" with pageSize 10 implies (45 + 9) / 10 = 5 pages
             * whatever this field holds.
             */
            private int pageCount;
            private String page;
            /**
             * Reads 0 when unset, so integer arithmetic that divides by it throws
             * ArithmeticException.
             */
            private int pageSize;

            public String getTotalCount() {
                return totalCount;
            }

            public int getPageCount() {
                return pageCount;
            }

            public String getPage() {
                return page;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }

            public void setPageCount(int pageCount) {
                this.pageCount = pageCount;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }
        }

        /**
         * One package entry: prices and flags as Strings, four free-video fields, a course list
         * and a teacher list, each of which may be null.
         */
        public static class ListBeanX {//课程包

            private String id;
            private String name;
            private String sort;
            private String level;
            private String created_at;
            private String class_hour;
            private String img;
            private String number;
            private String price;
            /**
             * Kept apart from price, and nothing compares the two. Showing a difference means
             * parsing both, and Double.parseDouble("") throws NumberFormatException.
             */
            private String now_price;
            /**
             * A String flag, like is_vip and is_promote below, so it must be compared with equals.
             * The == operator compares references and can be false for equal text.
             */
            private String is_publish;
            /**
             * These four free-video fields are set separately, so any of them can be null while
             * the others are filled.
             */
            private String free_video;//录播免费视频播放链接
            private String free_chapter_id;//录播免费视频播放章节
            private String free_course_id;
            private String free_item_id;
            /**
             * Typed as Object, so the getter returns whatever was stored and callers must check
             * its type before casting, or a wrong cast throws ClassCastException.
             */
            private Object sub_name;
            private String subject_id;
            /**
             * The only boolean at this level. It starts false and changes only through setUnfold,
             * independently of the unfold flag each chapter keeps.
             */
            private boolean unfold;
            private String classroom_type;
            private String combo_id;
            private String is_promote;
            private String is_vip;
            private String teacher_id;
            private String valid_day;
            private String year;
            /**
             * Null until set. getCourse returns this same list object, so a caller that edits it
             * changes the entry.
             */
            private List<CourseBean> course;
            /**
             * Uses TeacherBeanX, a type distinct from CourseBean.TeacherBean even though both hold
             * the same four fields.
             */
            private List<TeacherBeanX> teacher;


            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSort() {
                return sort;
            }

            public String getLevel() {
                return level;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getClass_hour() {
                return class_hour;
            }

            public String getImg() {
                return img;
            }

            public String getNumber() {
                return number;
            }

            public String getPrice() {
                return price;
            }

            public String getNow_price() {
                return now_price;
            }

            public String getIs_publish() {
                return is_publish;
            }

            public String getSubject_id() {
                return subject_id;
            }

            public boolean isUnfold() {
                return unfold;
            }

            /**
             * Returns the stored Object unchanged, with no conversion to String.
             */
            public Object getSub_name() {
                return sub_name;
            }

            public List<CourseBean> getCourse() {
                return course;
            }

            public List<TeacherBeanX> getTeacher() {
                return teacher;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setClass_hour(String class_hour) {
                this.class_hour = class_hour;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setNow_price(String now_price) {
                this.now_price = now_price;
            }

            public void setIs_publish(String is_publish) {
                this.is_publish = is_publish;
            }

            public void setSubject_id(String subject_id) {
                this.subject_id = subject_id;
            }

            /**
             * The only method here that changes unfold. Each entry keeps its own flag, so toggling
             * one entry leaves the others unchanged.
             */
            public void setUnfold(boolean unfold) {
                this.unfold = unfold;
            }

            public void setSub_name(Object sub_name) {
                this.sub_name = sub_name;
            }

            public void setCourse(List<CourseBean> course) {
                this.course = course;
            }

            public void setTeacher(List<TeacherBeanX> teacher) {
                this.teacher = teacher;
            }

            public String getFree_video() {
                return free_video;
            }

            public void setFree_video(String free_video) {
                this.free_video = free_video;
            }

            public String getFree_chapter_id() {
                return free_chapter_id;
            }

            public void setFree_chapter_id(String free_chapter_id) {
                this.free_chapter_id = free_chapter_id;
            }

            public String getFree_course_id() {
                return free_course_id;
            }

            public void setFree_course_id(String free_course_id) {
                this.free_course_id = free_course_id;
            }

            public String getFree_item_id() {
                return free_item_id;
            }

            public void setFree_item_id(String free_item_id) {
                this.free_item_id = free_item_id;
            }

            public String getClassroom_type() {
                return classroom_type;
            }

            public void setClassroom_type(String classroom_type) {
                this.classroom_type = classroom_type;
            }

            public String getCombo_id() {
                return combo_id;
            }

            public void setCombo_id(String combo_id) {
                this.combo_id = combo_id;
            }

            public String getIs_promote() {
                return is_promote;
            }

            public void setIs_promote(String is_promote) {
                this.is_promote = is_promote;
            }

            public String getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(String is_vip) {
                this.is_vip = is_vip;
            }

            public String getTeacher_id() {
                return teacher_id;
            }

            public void setTeacher_id(String teacher_id) {
                this.teacher_id = teacher_id;
            }

            public String getValid_day() {
                return valid_day;
            }

            public void setValid_day(String valid_day) {
                this.valid_day = valid_day;
            }

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            /**
             * Has the same four String fields as CourseBean.TeacherBean, but the types are
             * unrelated, so moving data between them means copying each field.
             */
            public static class TeacherBeanX {

                private String id;
                private String name;
                private String img;
                private String created_at;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getImg() {
                    return img;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }
            }

            /**
             * A course carries both a teacher_id String and a teacher object, and the two are not
             * linked, so updating one leaves the other stale.
             */
            public static class CourseBean {//课程

                private String id;
                private String name;
                private String img;
                private String remark;
                private String teacher_id;
                private String sort;
                private String subject_id;
                private String year;
                private String created_at;
                /**
                 * Null until set, and independent of teacher_id above.
                 */
                private TeacherBean teacher;
                /**
                 * Null until set. getChapter returns this same list object, so edits through it
                 * change the course.
                 */
                private List<ChapterBean> chapter;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getImg() {
                    return img;
                }

                public String getRemark() {
                    return remark;
                }

                public String getTeacher_id() {
                    return teacher_id;
                }

                public String getSort() {
                    return sort;
                }

                public String getSubject_id() {
                    return subject_id;
                }

                public String getYear() {
                    return year;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public TeacherBean getTeacher() {
                    return teacher;
                }

                public List<ChapterBean> getChapter() {
                    return chapter;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setTeacher_id(String teacher_id) {
                    this.teacher_id = teacher_id;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public void setSubject_id(String subject_id) {
                    this.subject_id = subject_id;
                }

                public void setYear(String year) {
                    this.year = year;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public void setTeacher(TeacherBean teacher) {
                    this.teacher = teacher;
                }

                public void setChapter(List<ChapterBean> chapter) {
                    this.chapter = chapter;
                }

                /**
                 * A single teacher object for one course, unlike the list of TeacherBeanX kept on
                 * the package entry.
                 */
                public static class TeacherBean {

                    private String id;
                    private String name;
                    private String img;
                    private String created_at;

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getImg() {
                        return img;
                    }

                    public String getCreated_at() {
                        return created_at;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setImg(String img) {
                        this.img = img;
                    }

                    public void setCreated_at(String created_at) {
                        this.created_at = created_at;
                    }
                }

                /**
                 * Shares nine String fields with the nested ListBean and adds an unfold flag plus
                 * a child list, giving a two-level chapter structure.
                 */
                public static class ChapterBean {//课程下的章节

                    private String id;
                    private String name;
                    private String sort;
                    private String course_id;
                    private String course_name;
                    private String level;
                    private String course_img;
                    /**
                     * Only stored. Nesting comes from the list field, not from matching parent_id
                     * against any id.
                     */
                    private String parent_id;
                    private String created_at;
                    /**
                     * Starts false and is changed only by setUnfold. It is separate from the
                     * unfold flag on the package entry.
                     */
                    private boolean unfold;
                    /**
                     * Null until set. Each element is a ListBean, which has no list of its own, so
                     * the tree stops there.
                     */
                    private List<ListBean> list;

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getSort() {
                        return sort;
                    }

                    public String getCourse_id() {
                        return course_id;
                    }

                    public String getCourse_name() {
                        return course_name;
                    }

                    public String getLevel() {
                        return level;
                    }

                    public String getCourse_img() {
                        return course_img;
                    }

                    public String getParent_id() {
                        return parent_id;
                    }

                    public String getCreated_at() {
                        return created_at;
                    }

                    public boolean isUnfold() {
                        return unfold;
                    }

                    public List<ListBean> getList() {
                        return list;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setSort(String sort) {
                        this.sort = sort;
                    }

                    public void setCourse_id(String course_id) {
                        this.course_id = course_id;
                    }

                    public void setCourse_name(String course_name) {
                        this.course_name = course_name;
                    }

                    public void setLevel(String level) {
                        this.level = level;
                    }

                    public void setCourse_img(String course_img) {
                        this.course_img = course_img;
                    }

                    public void setParent_id(String parent_id) {
                        this.parent_id = parent_id;
                    }

                    public void setCreated_at(String created_at) {
                        this.created_at = created_at;
                    }

                    public void setUnfold(boolean unfold) {
                        this.unfold = unfold;
                    }

                    public void setList(List<ListBean> list) {
                        this.list = list;
                    }

                    /**
                     * The leaf of the tree: the same base fields as its chapter plus is_free, and
                     * no child list.
                     */
                    public static class ListBean {

                        private String id;
                        private String name;
                        private String sort;
                        private String course_id;
                        private String course_name;
                        private String level;
                        private String course_img;
                        private String parent_id;
                        private String created_at;
                        /**
                         * A String flag, so tests must use equals. A null value makes a call such
                         * as getIs_free().equals("1") throw NullPointerException, while
                         * "1".equals(getIs_free()) returns false instead.
                         */
                        private String is_free;

                        public String getId() {
                            return id;
                        }

                        public String getName() {
                            return name;
                        }

                        public String getSort() {
                            return sort;
                        }

                        public String getCourse_id() {
                            return course_id;
                        }

                        public String getCourse_name() {
                            return course_name;
                        }

                        public String getLevel() {
                            return level;
                        }

                        public String getCourse_img() {
                            return course_img;
                        }

                        public String getParent_id() {
                            return parent_id;
                        }

                        public String getCreated_at() {
                            return created_at;
                        }

                        public String getIs_free() {
                            return is_free;
                        }

                        public void setId(String id) {
                            this.id = id;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public void setSort(String sort) {
                            this.sort = sort;
                        }

                        public void setCourse_id(String course_id) {
                            this.course_id = course_id;
                        }

                        public void setCourse_name(String course_name) {
                            this.course_name = course_name;
                        }

                        public void setLevel(String level) {
                            this.level = level;
                        }

                        public void setCourse_img(String course_img) {
                            this.course_img = course_img;
                        }

                        public void setParent_id(String parent_id) {
                            this.parent_id = parent_id;
                        }

                        public void setCreated_at(String created_at) {
                            this.created_at = created_at;
                        }

                        public void setIs_free(String is_free) {
                            this.is_free = is_free;
                        }
                    }
                }
            }

        }


    }
}
