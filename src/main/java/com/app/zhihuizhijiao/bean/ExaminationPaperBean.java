/*
 * Holds one page of exam papers: a pagination object plus rows of the shared
 * ExaminationPaperListBean type.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 试卷分页列表
 */
public class ExaminationPaperBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private PaginationBean pagination;
        /**
         * The rows use the shared ExaminationPaperListBean rather than a nested class, so a row
         * can be passed straight to another screen without copying it.
         */
        private List<ExaminationPaperListBean> list;

        public PaginationBean getPagination() {
            return pagination;
        }

        public List<ExaminationPaperListBean> getList() {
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

            public int getPageCount() {
                return pageCount;
            }
        }
    }
}
