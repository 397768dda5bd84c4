/*
 * Holds one news page: a list of articles (int id, title, image) and pagination with page and
 * pageCount.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 资讯列表（/mv1/article），精选轮播（/mv1/article/recommend）也用它
 */
public class NewsListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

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
             * Unlike the exam paper pages, page here is an int, so the two pagination types cannot
             * share code that reads page without conversion.
             */
            private int page;
            private int pageCount;

            public int getPage() {
                return page;
            }

            public int getPageCount() {
                return pageCount;
            }
        }

        public static class ListBean {

            /**
             * id is an int here while most other beans keep ids as Strings, so it needs converting
             * before being sent as text.
             */
            private int id;
            private String title;
            private String image;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
