package com.app.zhihuizhijiao.ui.adapter;

import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.b.n;

/**
 * Image size callback for rich text; it passes the width and height to the holder unchanged.
 */
class MaterialImageSizer2 extends n {
    final MaterialAdapter materialAdapter;

    MaterialImageSizer2 (MaterialAdapter materialAdapter1) {
        materialAdapter = materialAdapter1;
    }

    @Override
    public void a(ImageHolder paramImageHolder, int paramInt1, int paramInt2) {
        paramImageHolder.a(paramInt1, paramInt2);
    }
}
