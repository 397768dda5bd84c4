/*
 * Models the user-info reply: code and msg carry the outcome, and data holds the user's id,
 * nickname, avatar, coin balance, sex and current subject. Every value is a string, the coin
 * balance included, so arithmetic on it needs a parse first.
 */
package com.app.zhihuizhijiao.bean;

/**
 * 用户信息：id、昵称、头像、虚拟币和当前科目。
 */
public class UserBean {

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
        private String user_id;
        private String nickname;
        private String avatar;
        private String virtual_coin;
        /** 1 男，0 女 */
        private String sex;
        private SubjectBean subject;

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getVirtual_coin() {
            return virtual_coin;
        }

        public String getSex() {
            return sex;
        }

        public SubjectBean getSubject() {
            return subject;
        }

        /**
         * Only the id and name of the current subject; it is a separate class from the top-level
         * SubjectBean tree.
         */
        public static class SubjectBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
