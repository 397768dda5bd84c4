// Stand-in for RichText (com.zzhoujay.richtext), which no registry serves: one image of a rich
// text, with the size it is to be drawn at; a(width, height) sets that size.
package com.zzhoujay.richtext;

public class ImageHolder {

    private final String source;
    private int width;
    private int height;

    public ImageHolder(String source) {
        this.source = source;
    }

    public void a(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
