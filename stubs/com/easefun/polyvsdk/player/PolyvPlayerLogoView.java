// Stand-in for the Polyv player demo's PolyvPlayerLogoView: the watermark over the video, one
// image per added logo at its position (1 top left … 4 bottom right), loaded with Glide.
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Adds one ImageView per LogoParam. Alpha on a 0–100 scale becomes 0–255, so 50 gives 127. Pos 1
 * and 3 go left, 2 and 4 go right, and 1 and 2 go top. Width, height and offsets go unused here.
 */
public class PolyvPlayerLogoView extends FrameLayout {
    public static class LogoParam {
        float width, height, offsetX, offsetY;
        int alpha, pos;
        String resUrl;

        public LogoParam setWidth(float width) { this.width = width; return this; }
        public LogoParam setHeight(float height) { this.height = height; return this; }
        public LogoParam setAlpha(int alpha) { this.alpha = alpha; return this; }
        public LogoParam setOffsetX(float offsetX) { this.offsetX = offsetX; return this; }
        public LogoParam setOffsetY(float offsetY) { this.offsetY = offsetY; return this; }
        public LogoParam setPos(int pos) { this.pos = pos; return this; }
        public LogoParam setResUrl(String resUrl) { this.resUrl = resUrl; return this; }
        public int getPos() { return pos; }
        public String getResUrl() { return resUrl; }
    }

    public PolyvPlayerLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLogo(LogoParam param) {
        ImageView logo = new ImageView(getContext());
        logo.setTag(param);
        logo.setImageAlpha(param.alpha * 255 / 100);
        int gravity = (param.pos == 1 || param.pos == 3 ? Gravity.LEFT : Gravity.RIGHT)
                | (param.pos <= 2 ? Gravity.TOP : Gravity.BOTTOM);
        addView(logo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        Glide.with(getContext()).load(param.resUrl).into(logo);
    }
}
