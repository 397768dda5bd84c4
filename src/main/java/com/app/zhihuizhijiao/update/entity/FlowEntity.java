/*
 * Carries one set of identifiers as independent String fields with matching accessors: chapter,
 * section, course, classroom, combo and live ids, plus a type string. There is no logic, so unset
 * fields stay null and no combination of fields is checked.
 */
package com.app.zhihuizhijiao.update.entity;

/**
 * Unlike the course and comment entities, it does not implement Serializable, so writing it to an
 * ObjectOutputStream throws NotSerializableException.
 */
public class FlowEntity {

    /**
     * 单个视频的章节id.
     */

    private String chapter_id;
    /**
     * 班级ID
     */
    private String classroom_id;
    /**
     * 套餐ID
     */
    private String combo_id;
    /**
     * 课程ID.
     */

    private String course_id;
    /**
     * 直播课id
     */
    private String live_id;
    /**
     * 整个章节id
     */

    private String section_id;
    /**
     * type is free text. Nothing here restricts its values or ties it to which ids are filled.
     */
    private String type;

    public String getChapter_id() {
        return chapter_id;
    }

    public String getClassroom_id() {
        return classroom_id;
    }

    public String getCombo_id() {
        return combo_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getLive_id() {
        return live_id;
    }

    public String getSection_id() {
        return section_id;
    }

    public String getType() {
        return type;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setClassroom_id(String classroom_id) {
        this.classroom_id = classroom_id;
    }

    public void setCombo_id(String combo_id) {
        this.combo_id = combo_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
