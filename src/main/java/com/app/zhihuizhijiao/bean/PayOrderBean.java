/*
 * Holds the submit-order payload built through setters: goods rows, pay type, address id, coupon
 * id, coin flag and combo id. pay_type is the only field that can be read back.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 提交订单
 */
public class PayOrderBean {

    private List<GoodsListBean> goods_list;
    private String pay_type;
    private int address_id;
    private String coupons_id;
    /**
     * is_coin is a String here, but the same flag is an int in GoodListBean, so copying it across
     * needs String.valueOf or a parse.
     */
    private String is_coin;
    private int combo_id;

    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public void setCoupons_id(String coupons_id) {
        this.coupons_id = coupons_id;
    }

    public void setIs_coin(String is_coin) {
        this.is_coin = is_coin;
    }

    public void setCombo_id(int combo_id) {
        this.combo_id = combo_id;
    }

    /**
     * Each row holds a classroom id, a price as text and a quantity. All three are setter-only,
     * and num reads 0 unless set.
     */
    public static class GoodsListBean {

        private int classroom_id;
        private String now_price;
        private int num;

        public void setClassroom_id(int classroom_id) {
            this.classroom_id = classroom_id;
        }

        public void setNow_price(String now_price) {
            this.now_price = now_price;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
