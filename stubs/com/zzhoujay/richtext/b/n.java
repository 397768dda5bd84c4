// Stand-in for RichText (com.zzhoujay.richtext), which no registry serves: SimpleImageFixCallback,
// told each image's own size once it has loaded (a(holder, width, height)) so it can set the size
// the holder is drawn at; by itself it leaves the holder as it is.
package com.zzhoujay.richtext.b;

import com.zzhoujay.richtext.ImageHolder;

public class n {
    public void a(ImageHolder holder, int imageWidth, int imageHeight) {
    }
}
