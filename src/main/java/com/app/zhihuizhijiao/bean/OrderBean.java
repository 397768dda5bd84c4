/*
 * Holds an order detail reply. Data carries the delivery address, a site string, the goods rows,
 * four fee amounts as text and a coin object. Each goods row can carry gift rows, and both kinds
 * also hold an expand flag and a list of SimPaperListEntity.DataBean that are set from outside.
 * OrderListBean reuses the goods row type, so any change to it also changes the order list.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;
import com.app.zhihuizhijiao.update.entity.SimPaperListEntity;

/**
 * 订单详情
 */
public class OrderBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private AddressBean address;
        private String site;
        private List<GoodsListBean> goods_list;
        /**
         * total_fee, discount_fee, coin_fee and coupons_fee are all Strings. Working out a payable
         * amount means parsing each, and a null fee must be treated as absent rather than zero
         * unless the caller decides otherwise.
         */
        private String total_fee;
        private String discount_fee;
        private String coin_fee;
        private String coupons_fee;
        /**
         * This key is camelCase, unlike its snake_case neighbours, so renaming it would change
         * which key it maps to.
         */
        private CoinBean coinBean;

        public AddressBean getAddress() {
            return address;
        }

        public String getSite() {
            return site;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public String getDiscount_fee() {
            return discount_fee;
        }

        public String getCoin_fee() {
            return coin_fee;
        }

        public String getCoupons_fee() {
            return coupons_fee;
        }

        public CoinBean getCoinBean() {
            return coinBean;
        }

        public static class AddressBean {

            /**
             * id, receiver and mobile are read-only here, while the four name fields below have
             * setters, so a screen can rewrite the displayed region text without touching the
             * address id.
             */
            private String id;
            private String receiver;
            private String mobile;
            private String province_name;
            private String city_name;
            private String region_name;
            private String name;

            public String getId() {
                return id;
            }

            public String getReceiver() {
                return receiver;
            }

            public String getMobile() {
                return mobile;
            }

            public String getProvince_name() {
                return province_name;
            }

            /**
             * Overwrites the value on this instance only; nothing re-checks that province, city
             * and region still agree with each other.
             */
            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getRegion_name() {
                return region_name;
            }

            public void setRegion_name(String region_name) {
                this.region_name = region_name;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class CoinBean {

            /**
             * usable_coin is an int but deduct_fee is text, so showing both together needs the fee
             * parsed or the count turned into text.
             */
            private int usable_coin;
            private String deduct_fee;

            public int getUsable_coin() {
                return usable_coin;
            }

            public String getDeduct_fee() {
                return deduct_fee;
            }
        }

        /**
         * One purchased classroom. It mixes reply fields with the expand flag and paper list,
         * which a screen sets on the same object afterwards.
         */
        public static class GoodsListBean {

            /**
             * classroom_id is an int, while ExaminationPaperListBean keeps its classroom_id as a
             * String, so matching the two needs a conversion.
             */
            private int classroom_id;
            private String name;
            private String price;
            private String discount;
            /**
             * num is an int and reads 0 when absent.
             */
            private int num;
            private String package_type;
            private List<GiftListBean> gift_list;
            /**
             * Reads false until a screen sets it; the flag lives on the row, so a redraw keeps the
             * row's state.
             */
            private boolean expand;
            /**
             * Null until setSimPaperListEntities is called, so readers must handle null before
             * iterating.
             */
            private List<SimPaperListEntity.DataBean> simPaperListEntities;

            public boolean isExpand() {
                return expand;
            }

            public void setExpand(boolean expand) {
                this.expand = expand;
            }

            public List<SimPaperListEntity.DataBean> getSimPaperListEntities() {
                return simPaperListEntities;
            }

            public void setSimPaperListEntities(List<SimPaperListEntity.DataBean> simPaperListEntities) {
                this.simPaperListEntities = simPaperListEntities;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getDiscount() {
                return discount;
            }

            public int getNum() {
                return num;
            }

            public String getPackage_type() {
                return package_type;
            }

            public List<GiftListBean> getGift_list() {
                return gift_list;
            }

            /**
             * A gift bundled with a goods row. Like its parent, it has a settable package_type, an
             * expand flag and a paper list that starts null.
             */
            public static class GiftListBean {

                private String id;
                private String name;
                private String gift_name;
                private String package_type;
                private boolean expand;
                private List<SimPaperListEntity.DataBean> simPaperListEntities;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getGift_name() {
                    return gift_name;
                }

                public String getPackage_type() {
                    return package_type;
                }

                /**
                 * The only reply field on a gift with a setter, so a screen can relabel a gift's
                 * package type in place.
                 */
                public void setPackage_type(String package_type) {
                    this.package_type = package_type;
                }

                public boolean isExpand() {
                    return expand;
                }

                public void setExpand(boolean expand) {
                    this.expand = expand;
                }

                public void setSimPaperListEntities(List<SimPaperListEntity.DataBean> simPaperListEntities) {
                    this.simPaperListEntities = simPaperListEntities;
                }

                public List<SimPaperListEntity.DataBean> getSimPaperListEntities() {
                    return simPaperListEntities;
                }
            }
        }
    }
}
