/*
 * Holds one exam paper: a name and a list of Topic questions, where a material question carries a
 * Material with its own MaterialTopic sub-questions. Besides the server data, Topic and
 * MaterialTopic keep the user's answer in selectAnswer or selectAnswerList, and getSelectAnswer
 * folds the list into one comma-joined string. Topic, Option, Material and MaterialTopic are
 * Serializable, so a question can be serialized together with its options and sub-questions; the
 * outer bean and DataBean are not.
 */
package com.app.zhihuizhijiao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一套试卷的全部题目（/mv1/exam/view）。题型 type：1 单选，2 多选，3 判断，4 不定项，5 材料题。
 */
public class AllPaperTitleBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        /**
         * Null when the response has no list; the getter returns this list itself, not a copy.
         */
        private List<Topic> list;

        public String getName() {
            return name;
        }

        public List<Topic> getList() {
            return list;
        }
    }

    /**
     * 一个选项：key 是 A、B…，value 是选项内容
     */
    public static class Option implements Serializable {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * One question as received, plus the user's answer state; for type 5 the sub-questions sit in
     * material.
     */
    public static class Topic implements Serializable {
        private int id;
        private int type;
        private String title;
        private List<Option> options;
        /**
         * Only selectAnswer and selectAnswerList have setters, so these two are the only fields
         * that change after parsing.
         */
        private String answer;
        private String analysis;
        private Material material;
        /**
         * Null until set; for a multi-choice question it can stay null while selectAnswerList
         * holds the picks.
         */
        private String selectAnswer;
        private List<String> selectAnswerList;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public List<Option> getOptions() {
            return options;
        }

        public String getAnswer() {
            return answer;
        }

        public String getAnalysis() {
            return analysis;
        }

        public Material getMaterial() {
            return material;
        }

        /**
         * 多选题只记下选中的列表，有选中项时也算作答
         */
        public String getSelectAnswer() {
            // The list is used only when no string answer was set and the list has entries. For
            // example, selectAnswer null with list [A, C] gives "A,C"; a non-null selectAnswer
            // wins even if the list differs; a null or empty list with no string gives null.
            if (selectAnswer == null && selectAnswerList != null && !selectAnswerList.isEmpty()) {
                // The join keeps list order, so [C, A] yields "C,A", not "A,C".
                return String.join(",", selectAnswerList);
            }
            return selectAnswer;
        }

        /**
         * A non-null value here hides selectAnswerList from getSelectAnswer; setting it back to
         * null lets the list count again.
         */
        public void setSelectAnswer(String selectAnswer) {
            this.selectAnswer = selectAnswer;
        }

        public List<String> getSelectAnswerList() {
            return selectAnswerList;
        }

        /**
         * The list is stored by reference, so later changes by the caller show up in
         * getSelectAnswer.
         */
        public void setSelectAnswerList(List<String> selectAnswerList) {
            this.selectAnswerList = selectAnswerList;
        }

        /**
         * 材料题：一段材料和它下面的小题
         */
        public static class Material implements Serializable {
            /**
             * The passage text shared by the sub-questions in list.
             */
            private String content;
            private List<MaterialTopic> list;

            public String getContent() {
                return content;
            }

            public List<MaterialTopic> getList() {
                return list;
            }

            /**
             * Sub-question of a material question; it has the same fields and answer handling as
             * Topic, plus question_id.
             */
            public static class MaterialTopic implements Serializable {
                private int id;
                private int question_id;
                private int type;
                private String title;
                private List<Option> options;
                private String answer;
                private String analysis;
                private String selectAnswer;
                private List<String> selectAnswerList;

                public int getId() {
                    return id;
                }

                public int getQuestion_id() {
                    return question_id;
                }

                public int getType() {
                    return type;
                }

                public String getTitle() {
                    return title;
                }

                public List<Option> getOptions() {
                    return options;
                }

                public String getAnswer() {
                    return answer;
                }

                public String getAnalysis() {
                    return analysis;
                }

                public String getSelectAnswer() {
                    // Same rule as Topic.getSelectAnswer: the comma-joined list is used only when
                    // selectAnswer is null and the list is non-empty.
                    if (selectAnswer == null && selectAnswerList != null && !selectAnswerList.isEmpty()) {
                        return String.join(",", selectAnswerList);
                    }
                    return selectAnswer;
                }

                public void setSelectAnswer(String selectAnswer) {
                    this.selectAnswer = selectAnswer;
                }

                public List<String> getSelectAnswerList() {
                    return selectAnswerList;
                }

                public void setSelectAnswerList(List<String> selectAnswerList) {
                    this.selectAnswerList = selectAnswerList;
                }
            }
        }
    }
}
