/*
 * Models a three-level subject tree: named groups, each listing subjects that carry an id, a name,
 * a selection flag and their own sub-subjects. select is the only field with a setter, so a picker
 * can mark a subject after the reply is read while the rest of the tree stays as received.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 科目列表: groups of subjects, each subject with its sub-subjects.
 */
public class SubjectBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private List<ListBeanX> list;

        public String getName() {
            return name;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public static class ListBeanX {

            private int id;
            private String name;
            /**
             * False unless setSelect changes it; nothing in this class keeps just one subject
             * selected, so a caller switching subjects must clear the others itself.
             */
            private boolean select;
            private List<ListBean> list;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
