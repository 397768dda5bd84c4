/*
 * Subclass of n whose a method hands the received width and height unchanged to the ImageHolder's
 * a method; it holds the ExamTopicsAdapter passed in.
 */
package com.app.zhihuizhijiao.ui.adapter;

import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.b.n;

class ExamAnswerImageSizer extends n {
    final ExamTopicsAdapter examTopicsAdapter;

    ExamAnswerImageSizer(ExamTopicsAdapter examTopicsAdapter) {
        this.examTopicsAdapter = examTopicsAdapter;
    }

    public void a(ImageHolder imageHolder, int width, int height) {
        imageHolder.a(width, height);
    }
}
