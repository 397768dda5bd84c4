// Stand-in for an obfuscated name of Glide (served as com.github.bumptech.glide:glide), as the app calls it:
// the circle-crop bitmap transformation (CircleCrop).
package com.bumptech.glide.load.d.a;

import android.graphics.Bitmap;

import com.bumptech.glide.load.o;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class n extends CircleCrop implements o<Bitmap> {
}
