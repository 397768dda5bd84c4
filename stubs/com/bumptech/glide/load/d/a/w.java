// Stand-in for an obfuscated name of Glide (served as com.github.bumptech.glide:glide), as the app calls it:
// the fit-centre bitmap transformation (FitCenter).
package com.bumptech.glide.load.d.a;

import android.graphics.Bitmap;

import com.bumptech.glide.load.o;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

public class w extends FitCenter implements o<Bitmap> {
}
