// Stand-in for RichText (com.zzhoujay.richtext), which no registry serves, under the obfuscated
// name the app calls: RichText. from(html).fix(callback).into(textView) shows the HTML through
// android.text.Html; each <img> is drawn as a grey box whose size the fix callback sets on its
// ImageHolder (the images themselves are not downloaded). e() is recycle(), which frees the images
// rich texts hold before the app exits; this stand-in keeps none, so there is nothing to free.
package com.zzhoujay.richtext;

import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.widget.TextView;

import com.zzhoujay.richtext.b.n;

public final class e_2 {
    private final String source;
    private n fix = new n();

    private e_2(String source) {
        this.source = source;
    }

    public static void e() {
    }

    public static e_2 from(String source) {
        return new e_2(source == null ? "" : source);
    }

    public e_2 fix(n callback) {
        this.fix = callback;
        return this;
    }

    public void into(TextView textView) {
        textView.setText(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, src -> {
            ImageHolder holder = new ImageHolder(src);
            // Every image counts as 100 by 60, both as its drawn size and as the size the callback
            // is given.
            holder.a(100, 60);
            fix.a(holder, 100, 60);
            ColorDrawable box = new ColorDrawable(0xFFCCCCCC);
            box.setBounds(0, 0, holder.getWidth(), holder.getHeight());
            return box;
        }, null));
    }
}
