/*
 * Response model for a page of course packages: data.list holds the rows and
 * data.pagination.pageCount the page total. Each ListBean carries names, a number, prices, an
 * optional discount with an end_time, and tag and teacher lists for display. All fields have only
 * getters and keep their parsed values.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 课程套餐列表：推荐课程和课程页的每一行（CurriculumAdapter / CourseCenterAdapter）。
 */
public class ComboPackageBean {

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
         * Null when the response omits the key, which is a different state from an empty page.
         */
        private List<ListBean> list;
        private PaginationBean pagination;

        public List<ListBean> getList() {
            return list;
        }

        public PaginationBean getPagination() {
            return pagination;
        }

        public static class PaginationBean {

            /**
             * Defaults to 0 when absent.
             */
            private int pageCount;

            public int getPageCount() {
                return pageCount;
            }
        }

        public static class ListBean {

            private String combo_id;
            private String name;
            private String subject_name;
            private String number;
            // 折扣，数字字符串；大于 0 时显示倒计时
            private String discount;
            private String end_time;
            /**
             * price and now_price are strings as sent; convert them before arithmetic, e.g.
             * "99.00" minus "79.00" needs parsing first.
             */
            private String price;
            private String now_price;
            /**
             * tag and teacher stay null when the response omits them, so check before iterating.
             */
            private List<TagBean> tag;
            private List<TeacherBean> teacher;

            public String getCombo_id() {
                return combo_id;
            }

            public String getName() {
                return name;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public String getNumber() {
                return number;
            }

            public String getDiscount() {
                return discount;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getPrice() {
                return price;
            }

            public String getNow_price() {
                return now_price;
            }

            public List<TagBean> getTag() {
                return tag;
            }

            public List<TeacherBean> getTeacher() {
                return teacher;
            }

            public static class TagBean {

                private String tag_name;

                public String getTag_name() {
                    return tag_name;
                }
            }

            public static class TeacherBean {

                private String name;
                private String avatar;

                public String getName() {
                    return name;
                }

                public String getAvatar() {
                    return avatar;
                }
            }
        }
    }
}
