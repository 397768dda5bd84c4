/*
 * Subclass of n whose overridden a method hands the received width and height unchanged to the
 * ImageHolder's a method, holding the ExamTopicsAdapter passed to its constructor.
 */
package com.app.zhihuizhijiao.ui.adapter;

import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.b.n;

class ExamSingleTitleImageSizer extends n {
    final ExamTopicsAdapter examTopicsAdapter;

    ExamSingleTitleImageSizer(ExamTopicsAdapter examTopicsAdapter) {
        this.examTopicsAdapter = examTopicsAdapter;
    }

    @Override
    public void a(ImageHolder imageHolder, int width, int height) {
        imageHolder.a(width, height);
    }
}
