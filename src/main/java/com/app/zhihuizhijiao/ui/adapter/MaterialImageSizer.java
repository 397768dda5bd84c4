/*
 * Passes each width and height it receives, unchanged, to the given ImageHolder's a method; the
 * adapter reference is only stored.
 */
package com.app.zhihuizhijiao.ui.adapter;

import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.b.n;

class MaterialImageSizer extends n {
    final MaterialAdapter adapter;

    MaterialImageSizer(MaterialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(ImageHolder imageHolder, int width, int height) {
        imageHolder.a(width, height);
    }
}
