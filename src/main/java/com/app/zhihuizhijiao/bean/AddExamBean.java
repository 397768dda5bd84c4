/*
 * Holds one feedback entry tied to an exam id and a question id as Strings: free text, a list of
 * type labels, and a list of image holders that each wrap a single img String. The getters return
 * the stored lists themselves, so a caller that adds to them changes this object.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

public class AddExamBean {

    private String exam_id;
    private String question_id;
    private String feedback_content;
    private List<String> feedback_type;
    private List<FeedbackImgUrlBean> feedback_img_url;

    public String getExam_id() {
        return exam_id;
    }

    public String getFeedback_content() {
        return feedback_content;
    }

    public List<FeedbackImgUrlBean> getFeedback_img_url() {
        return feedback_img_url;
    }

    public List<String> getFeedback_type() {
        return feedback_type;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public void setFeedback_content(String feedback_content) {
        this.feedback_content = feedback_content;
    }

    public void setFeedback_img_url(List<FeedbackImgUrlBean> feedback_img_url) {
        this.feedback_img_url = feedback_img_url;
    }

    public void setFeedback_type(List<String> feedback_type) {
        this.feedback_type = feedback_type;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    /**
     * Wraps one String, so image entries sit in a list of objects rather than a plain
     * List<String>, and each url is read through getImg.
     */
    public static class FeedbackImgUrlBean {
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
