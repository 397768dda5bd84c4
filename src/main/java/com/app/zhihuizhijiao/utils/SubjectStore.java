/*
 * Each method writes one key through AppUtils.putSpString, so the subject id and name are saved by
 * separate calls.
 */
package com.app.zhihuizhijiao.utils;

/**
 * 当前科目，保存在与 AppUtils 相同的 SharedPreferences 中。
 */
public class SubjectStore {

    public static void saveSubjectId(String subjectId) {
        AppUtils.putSpString("defaultSubjectId", subjectId);
    }

    public static void saveSubjectName(String subjectName) {
        AppUtils.putSpString("defaultSubjectName", subjectName);
    }
}
