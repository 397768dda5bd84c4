/*
 * Response model for a coupon list whose data is the list itself. Each DataBean pairs server
 * fields with two local flags, checked and able, the only fields with setters.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 优惠券列表
 */
public class CouponsBean {

    /**
     * There is no code or msg field, so only data is kept from the response.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String coupons_id;
        /** 1 抵现 2 满减 3 折扣 */
        private String type;
        /**
         * type_value and type_reduce are strings whose meaning depends on type; parse them before
         * any arithmetic.
         */
        private String type_value;
        private String type_reduce;
        private String start_time;
        private String end_time;
        /** "1" 已领取 */
        private String is_receive;
        /**
         * Starts false after parsing; nothing here keeps a single coupon checked, so whoever sets
         * it must clear the others.
         */
        private boolean checked;
        /** 是否可用，由订单页按可用/不可用列表设置 */
        private boolean able;

        public String getId() {
            return id;
        }

        public String getCoupons_id() {
            return coupons_id;
        }

        public String getType() {
            return type;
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

        public String getIs_receive() {
            return is_receive;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isAble() {
            return able;
        }

        public void setAble(boolean able) {
            this.able = able;
        }
    }
}
