/*
 * Holds the combos recommended on a live detail screen: code, msg and a data object listing each
 * combo's id, name, image and price.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 直播课详情里推荐的套餐
 */
public class LiveDetailComboBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ComboBean> combo;

        public List<ComboBean> getCombo() {
            return combo;
        }

        public static class ComboBean {
            /**
             * combo_id and price are Strings, so passing the id to code that takes an int combo
             * id, such as GoodListBean.setCombo_id, needs a parse, and a non-numeric value will
             * throw.
             */
            private String combo_id;
            private String name;
            private String img;
            private String price;

            public String getCombo_id() {
                return combo_id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
