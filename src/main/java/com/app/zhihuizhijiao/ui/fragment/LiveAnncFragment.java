package com.app.zhihuizhijiao.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.zhihuizhijiao.R;

/**
 * 直播间“官方公告”
 */
public class LiveAnncFragment extends Fragment {

    public static LiveAnncFragment newInstance() {
        return new LiveAnncFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_annc, container, false);
    }
}
