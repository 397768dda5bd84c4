/*
 * Holds one page of exclusive papers. Its rows are the shared ExaminationPaperListBean type, and
 * its own pagination object has page as text and pageCount as an int.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 独家密卷的一页
 */
public class InformationBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private PaginationBean pagination;
        private List<ExaminationPaperListBean> list;

        public PaginationBean getPagination() {
            return pagination;
        }

        public List<ExaminationPaperListBean> getList() {
            return list;
        }

        /**
         * This is a separate nested type from ExaminationPaperBean's pagination even though the
         * fields match, so the two cannot be assigned to each other.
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
