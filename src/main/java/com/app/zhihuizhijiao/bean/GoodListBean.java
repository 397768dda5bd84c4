package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 下单的商品（课堂）列表，以 JSON 交给订单页
 */
public class GoodListBean {
    private List<GoodsListBean> goods_list;

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    public static class GoodsListBean {
        private int classroom_id;

        public int getClassroom_id() {
            return classroom_id;
        }

        public void setClassroom_id(int classroom_id) {
            this.classroom_id = classroom_id;
        }
    }
}
