// Stand-in for an obfuscated name of Glide (served as com.github.bumptech.glide:glide), as the app calls it:
// the centre-crop bitmap transformation (CenterCrop).
package com.bumptech.glide.load.d.a;

import android.graphics.Bitmap;

import com.bumptech.glide.load.o;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class l extends CenterCrop implements o<Bitmap> {
}
