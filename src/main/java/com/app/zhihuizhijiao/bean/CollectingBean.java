/*
 * Response model for one page of collected items: data.list holds the entries and
 * data.pagination.pageCount the page total, which a caller can compare with its current page to
 * decide whether to load more.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 收藏试题分页列表
 */
public class CollectingBean {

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

        public static class PaginationBean {

            /**
             * Defaults to 0 when the response omits pagination data, which reads as no pages at
             * all.
             */
            private int pageCount;

            public int getPageCount() {
                return pageCount;
            }
        }

        public static class ListBean {

            /**
             * Ids are strings, so pass them on as they are rather than parsing them.
             */
            private String id;
            private String name;
            /** 收藏的直播所在班级 */
            private String classroom_id;

            public String getClassroom_id() {
                return classroom_id;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
