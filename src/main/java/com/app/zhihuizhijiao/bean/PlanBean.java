/*
 * Holds the user's study plans: rows of a name with a total count and a finished count.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 我的学习计划（/mv1/user/plan）
 */
public class PlanBean {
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
            private String name;
            /**
             * Both counts are ints, so finish_count / count truncates: 1 / 3 gives 0. Use
             * floating-point division for progress, and check count for 0 first to avoid dividing
             * by zero.
             */
            private int count;
            private int finish_count;

            public String getName() {
                return name;
            }

            public int getCount() {
                return count;
            }

            public int getFinish_count() {
                return finish_count;
            }
        }
    }
}
