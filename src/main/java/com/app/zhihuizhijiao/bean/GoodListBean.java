/*
 * Holds the goods handed to the order confirmation screen: classroom rows, a combo id, a coupon id
 * and an int coin flag. It is built through setters, and only goods_list and combo_id can be read
 * back.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 下单商品：订单确认页收到的 goods_list（课程 id 列表、套餐 id、优惠券、是否用积分）
 */
public class GoodListBean {

    private List<GoodsListBean> goods_list;
    private int combo_id;
    private String coupons_id;
    /**
     * is_coin is an int here, while PayOrderBean keeps its own is_coin as a String, so copying
     * between the two needs a conversion.
     */
    private int is_coin;

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    public int getCombo_id() {
        return combo_id;
    }

    public void setCombo_id(int combo_id) {
        this.combo_id = combo_id;
    }

    public void setCoupons_id(String coupons_id) {
        this.coupons_id = coupons_id;
    }

    public void setIs_coin(int is_coin) {
        this.is_coin = is_coin;
    }

    /**
     * Each entry holds only a classroom id with a setter, so the value can be written but not read
     * back through this class.
     */
    public static class GoodsListBean {

        private int classroom_id;

        public void setClassroom_id(int classroom_id) {
            this.classroom_id = classroom_id;
        }
    }
}
