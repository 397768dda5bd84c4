/*
 * Response model for a package's detail: data.class_room lists the classrooms in it, each with
 * prices, validity fields and its course list. ClassRoomBean keeps a select flag, the only field
 * with a setter, for marking a chosen classroom. CourseBean implements MultiItemEntity and always
 * reports CourseExpandableItemAdapter.TYPE_CHAPTER, so in that adapter every course shows as a
 * chapter-type row.
 */
package com.app.zhihuizhijiao.bean;

import com.app.zhihuizhijiao.ui.adapter.CourseExpandableItemAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 套餐详情：套餐里的课堂
 */
public class ComboDetailBean {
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
        private List<ClassRoomBean> class_room;

        public List<ClassRoomBean> getClass_room() {
            return class_room;
        }

        public static class ClassRoomBean {
            /**
             * The id is an int here, unlike the string ids in most other beans, so convert before
             * comparing with them.
             */
            private int id;
            private String name;
            private String sub_name;
            /**
             * Prices stay strings as sent; parse them before any arithmetic, and expect null when
             * a key is missing.
             */
            private String price;
            private String now_price;
            private String valid_type;
            private String valid_day;
            private String valid_time;
            /**
             * Starts false after parsing and changes only through setSelect; nothing here keeps a
             * single classroom selected, so callers clear the others themselves.
             */
            private boolean select;
            private List<CourseBean> course;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSub_name() {
                return sub_name;
            }

            public String getValid_type() {
                return valid_type;
            }

            public String getValid_day() {
                return valid_day;
            }

            public String getValid_time() {
                return valid_time;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public List<CourseBean> getCourse() {
                return course;
            }

            public String getPrice() {
                return price;
            }

            public String getNow_price() {
                return now_price;
            }

            public static class CourseBean implements MultiItemEntity {
                private String name;

                @Override
                public int getItemType() {
                    return CourseExpandableItemAdapter.TYPE_CHAPTER;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
