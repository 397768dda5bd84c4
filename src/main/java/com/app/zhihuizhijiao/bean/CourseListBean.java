/*
 * Holds one course-list reply: a data object wrapping the rows, each row carrying an image, name,
 * number and now_price as text. The class has only getters, so nothing in it sets these fields.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 课程列表（CourseListItemAdapter 的行：封面、名称、报名人数、现价）。
 */
public class CourseListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String img;
            private String name;
            /**
             * number and now_price are Strings, not numbers, so any code that sums, compares or
             * formats them must parse them first and allow for null.
             */
            private String number;
            private String now_price;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }

            public String getNow_price() {
                return now_price;
            }
        }
    }
}
