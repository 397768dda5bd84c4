/*
 * Shows the notice for the current live session. onCreateView takes the live id from the host
 * activity's "live_id" intent extra and calls loadNotice. loadNotice sets up the notice call with
 * that id and a LiveAnncCallback, and the callback passes the content back to showNotice.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.zhihuizhijiao.R;
import com.lzy.okgo.OkGo;

/**
 * 直播间“官方公告”：这节直播的公告，没有时显示“暂无公告”
 */
public class LiveAnncFragment extends Fragment {
    TextView tvAnnc;

    public static LiveAnncFragment newInstance() {
        return new LiveAnncFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_annc, container, false);
        tvAnnc = view.findViewById(R.id.tv_Annc);
        // The id comes from the activity's intent, not from fragment arguments, so the host
        // activity must have been started with live_id.
        loadNotice(getActivity().getIntent().getStringExtra("live_id"));
        return view;
    }

    //加载直播公告
    public void loadNotice(String liveId) {
        // Without the text view there is nowhere to show a result. A null id skips the request.
        if (tvAnnc == null || liveId == null) {
            return;
        }
        OkGo.b("https://api.edu-platform.example/mv1/live-course/notice")
                .a(LiveAnncFragment.class.getSimpleName())
                .a("id", liveId, new boolean[0])
                .a(new LiveAnncCallback(this, getActivity()));
    }

    final void showNotice(String content) {
        // Null, empty or whitespace-only content, such as "  ", shows the placeholder text
        // instead.
        tvAnnc.setText(content == null || content.trim().isEmpty() ? "暂无公告" : content);
    }
}
