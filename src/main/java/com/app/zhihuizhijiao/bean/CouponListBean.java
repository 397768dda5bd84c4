/*
 * Response model for the user's coupons in one status group: each entry in data.list describes its
 * discount through type, type_value and type_reduce, with start and end times kept as strings.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 我的优惠券（按状态：1 未使用，2 已使用，3 已过期）
 */
public class CouponListBean {

    /**
     * code and msg have no getters, so callers cannot read them from this bean.
     */
    private int code;
    private String msg;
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
            /** 1 抵现券，2 满减券，3 折扣券 */
            private String type;
            private String status;
            /** 抵现金额、满减门槛或折扣 */
            private String type_value;
            /** 满减券减去的金额 */
            private String type_reduce;
            private String start_time;
            private String end_time;

            public String getType() {
                return type;
            }

            public String getStatus() {
                return status;
            }

            public String getType_value() {
                return type_value;
            }

            public String getType_reduce() {
                return type_reduce;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }
        }
    }
}
