/*
 * Models the wrong-question record list: data.list holds one entry per attempt, with its id, the
 * exam id, its start time and the exam details shared with TakeNotesBean. edit and checked are the
 * only fields with setters and are client-side flags for each entry.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 错题记录（/mv1/user/wrong-exam）：每次做题留下的错题
 */
public class WrongTopicBean {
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
            private String id;
            private String exam_id;
            private String start_time;
            private TakeNotesBean.ExamBean exam;
            /**
             * Both default to false and are set per entry; nothing here changes one entry when
             * another changes.
             */
            private boolean edit;
            private boolean checked;

            public String getId() {
                return id;
            }

            public String getExam_id() {
                return exam_id;
            }

            public String getStart_time() {
                return start_time;
            }

            public TakeNotesBean.ExamBean getExam() {
                return exam;
            }

            public boolean isEdit() {
                return edit;
            }

            public void setEdit(boolean edit) {
                this.edit = edit;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
