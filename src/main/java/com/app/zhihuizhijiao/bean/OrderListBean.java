/*
 * Holds one page of the user's orders. Each row has id, serial number, status text, total,
 * creation time, remaining pay time and its goods. The goods use OrderBean's row type, so the
 * expand and paper-list state behaves the same on both screens.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 我的订单列表（一页）
 */
public class OrderListBean {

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
            private String order_id;
            private String order_sn;
            /** 1 待支付，2 已支付，3 已取消 */
            private String status;
            private String total_fee;
            private String created_at;
            /** 待支付订单剩余的支付时间（秒） */
            private long remain_time;
            /**
             * Shares OrderBean.DataBean.GoodsListBean, so edits to that type also change the rows
             * parsed here.
             */
            private List<OrderBean.DataBean.GoodsListBean> goods_list;

            public String getOrder_id() {
                return order_id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getStatus() {
                return status;
            }

            public String getTotal_fee() {
                return total_fee;
            }

            public String getCreated_at() {
                return created_at;
            }

            public long getRemain_time() {
                return remain_time;
            }

            public List<OrderBean.DataBean.GoodsListBean> getGoods_list() {
                return goods_list;
            }
        }
    }
}
