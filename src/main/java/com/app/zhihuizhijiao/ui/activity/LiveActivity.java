/*
 * Live detail page that adds an OutLineFragment, requests the detail through a
 * LiveActivityDetailCallback and keeps the result in public fields. showLiveDetail stores the
 * data, turns a null play type into an empty string, uses the live name as the title when there is
 * one, loads the cover with Glide and hands the live list to the fragment. enterLive finds the
 * live_id extra in that list and asks the fragment to start at its index, or at 0 when it is not
 * found.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.bean.LiveDetailBean;
import com.app.zhihuizhijiao.ui.fragment.OutLineFragment;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;

/**
 * 直播详情（带 live_id、classroom_id）：封面、直播大纲（OutLineFragment），
 * “进入直播”进入打开本页的那节直播。大纲页读它的直播详情、课堂 id 和播放类型。
 */
public class LiveActivity extends BaseActivity {
    public LiveDetailBean.DataBean liveDetail;
    public String classroomId;
    /**
     * Empty until the detail arrives, and never null.
     */
    public String playType = "";
    String liveId;
    OutLineFragment outLineFragment;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_live;
    }

    @Override
    public void initView() {
        liveId = getIntent().getStringExtra("live_id");
        classroomId = getIntent().getStringExtra("classroom_id");
        ((TextView) findViewById(R.id.tv_Title)).setText(getTitle());
        findViewById(R.id.tv_Back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_Enter_Live).setOnClickListener(v -> enterLive());
        outLineFragment = new OutLineFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_OutLine, outLineFragment).commit();
        loadLiveDetail();
    }

    //加载课堂直播详情
    public void loadLiveDetail() {
        // Sends classroomId as the id parameter; the reply goes to showLiveDetail.
        OkGo.b("https://api.edu-platform.example/mv1/class-room/live-detail")
                .a(LiveActivity.class.getSimpleName())
                .a("id", classroomId, new boolean[0])
                .a(new LiveActivityDetailCallback(this, this));
    }

    final void showLiveDetail(LiveDetailBean.DataBean data) {
        liveDetail = data;
        playType = data.getPlay_type() == null ? "" : data.getPlay_type();
        // Without a name, the activity label set in initView stays.
        if (data.getName() != null) {
            ((TextView) findViewById(R.id.tv_Title)).setText(data.getName());
        }
        Glide.with(this).load(data.getImg()).into((ImageView) findViewById(R.id.iv_Cover));
        if (data.getLive() != null) {
            outLineFragment.showLiveList(data.getLive());
        }
    }

    //进入打开本页的那节直播，没有就进入第一节
    final void enterLive() {
        // Before the detail has loaded, or with no lives, the button does nothing.
        if (liveDetail == null || liveDetail.getLive() == null || liveDetail.getLive().isEmpty()) {
            return;
        }
        int position = 0;
        for (int i = 0; i < liveDetail.getLive().size(); i++) {
            // A null live_id extra matches nothing, so position stays 0.
            if (liveDetail.getLive().get(i).getLive_id().equals(liveId)) {
                position = i;
                break;
            }
        }
        outLineFragment.startLiveAt(position);
    }
}
