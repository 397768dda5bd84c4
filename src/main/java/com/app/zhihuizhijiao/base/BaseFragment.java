/*
 * Base for fragments. onCreateView inflates getLayoutId without attaching to the container and
 * binds views to the fragment. onViewCreated then calls initView, so initView can use the bound
 * views.
 */
package com.app.zhihuizhijiao.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * 所有 Fragment 的基类：onCreateView 载入 getLayoutId() 的布局并绑定视图，
 * 子类的 onCreateView 返回之后（onViewCreated）再调用 initView()。
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment framework.
        View view = inflater.inflate(getLayoutId(), container, false);
        // 有的子类自己不调用 ButterKnife.bind
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super.onViewCreated. A subclass that overrides onCreateView without calling
        // this version loses the binding but still gets initView.
        initView();
    }
}
