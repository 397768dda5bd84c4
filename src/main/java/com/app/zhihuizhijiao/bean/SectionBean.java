/*
 * Models a paged list of sections: data holds the pagination and the sections, and each section
 * has an id, a name, an unfold flag and its papers. Only unfold and the papers have setters, so
 * those are the two parts the app changes after the reply is read; everything else stays as
 * received.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 分区分页列表. A section's papers (data) stay null until that section is opened.
 */
public class SectionBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private PaginationBean pagination;
        private List<ListBean> list;

        public PaginationBean getPagination() {
            return pagination;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The page comes back as text, the page count as a number.
         */
        public static class PaginationBean {

            private String page;
            private int pageCount;

            public String getPage() {
                return page;
            }

            /**
             * An int, unlike the page string, so comparing the current page with this count needs
             * the page parsed first.
             */
            public int getPageCount() {
                return pageCount;
            }
        }

        public static class ListBean {

            private int id;
            private String name;
            /**
             * False unless setUnfold changes it; setUnfold is its only writer in this class.
             */
            private boolean unfold;
            private List<ListDataBean> data;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isUnfold() {
                return unfold;
            }

            public void setUnfold(boolean unfold) {
                this.unfold = unfold;
            }

            public List<ListDataBean> getData() {
                return data;
            }

            /**
             * Attaches a section's papers once they are fetched; passing null makes getData return
             * null again.
             */
            public void setData(List<ListDataBean> data) {
                this.data = data;
            }

            /**
             * One paper inside a section: a numeric id and a display name.
             */
            public static class ListDataBean {

                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
