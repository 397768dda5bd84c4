/*
 * A page of course questions. data.list holds each question with its id, the asker's avatar and
 * name, the content, the answer count, the creation time and a single answer object. All four
 * classes are Serializable so that a question and its answer can travel whole in an Intent or
 * Bundle extra. A field of a non-serializable type added to any of these classes would make that
 * serialisation fail.
 */
package com.app.zhihuizhijiao.update.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 课程问答分页列表. A question is handed to the comment screen, so every level is Serializable.
 */
public class QuestionEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private String id;
            private String avatar;
            private String userName;
            private String content;
            private AnswerBean answer;
            /**
             * answer holds a single answer object, so the total number of answers comes from
             * answerNum instead.
             */
            private int answerNum;
            /**
             * created_at stays as the server's string; no date parsing happens in this class.
             */
            private String created_at;

            public String getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getUserName() {
                return userName;
            }

            public String getContent() {
                return content;
            }

            public AnswerBean getAnswer() {
                return answer;
            }

            public int getAnswerNum() {
                return answerNum;
            }

            public String getCreated_at() {
                return created_at;
            }

            /**
             * 最新回答
             */
            public static class AnswerBean implements Serializable {

                private String content;
                /**
                 * Like the question's own time, this stays a raw string with no parsing here.
                 */
                private String created_at;

                public String getContent() {
                    return content;
                }

                public String getCreated_at() {
                    return created_at;
                }
            }
        }
    }
}
