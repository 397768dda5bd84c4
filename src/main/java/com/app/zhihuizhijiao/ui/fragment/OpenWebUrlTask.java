package com.app.zhihuizhijiao.ui.fragment;

import android.content.Intent;

import com.app.zhihuizhijiao.ui.activity.WebActivity;
import com.app.zhihuizhijiao.utils.ClickAction;

/**
 * Runs the web page opening as a ClickAction; a null url makes onAction do nothing, so no empty
 * WebActivity is started.
 */
class OpenWebUrlTask extends ClickAction {
    final CurriculumFragment fragment;

    OpenWebUrlTask(CurriculumFragment fragment, String url) {
        super();
        this.fragment = fragment;
        this.url = url;
    }
    final String url;

    @Override
    public void onAction() {
        if (this.url != null) {
            Intent intent = new Intent(this.fragment.getActivity(), WebActivity.class);
            // WebActivity reads the address from the "url" extra, so this key must match there.
            intent.putExtra("url", this.url);
            this.fragment.startActivity(intent);
        }
    }
}
