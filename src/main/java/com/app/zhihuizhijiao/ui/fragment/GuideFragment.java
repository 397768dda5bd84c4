/*
 * Shows one page of the first-run guide. showGuideImage picks one of three images and records the
 * page index. The button click acts only on the last page (index 2): it marks the guide finished
 * in AppUtils and opens LoGoSignInActivity in place of the host activity.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseFragment;
import com.app.zhihuizhijiao.ui.activity.LoGoSignInActivity;
import com.app.zhihuizhijiao.utils.AppUtils;

public class GuideFragment extends BaseFragment {

    @BindView(R.id.img_Guide)
    ImageView imgGuide;

    Unbinder unbinder;

    int currentPage = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.guide_item;
    }

    @Override
    protected void initView() {

    }

    /**
     * Needs the views bound first, since imgGuide is null before onCreateView. An index outside
     * 0–2 keeps the old image but still updates currentPage.
     */
    public void showGuideImage(int index) {
        currentPage = index;
        switch (index) {
            case 0:
                imgGuide.setImageResource(R.mipmap.ic_guide1);
                break;
            case 1:
                imgGuide.setImageResource(R.mipmap.ic_guide2);
                break;
            case 2:
                imgGuide.setImageResource(R.mipmap.ic_guide3);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.tv_IntoMine)
    public void onViewClicked() {
        // Pages 0 and 1 do nothing on a click.
        switch (currentPage) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                AppUtils.guideFinished = true;
                Intent intent = new Intent(getActivity(), LoGoSignInActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses a sign-in activity already in the task instead
                // of stacking a new one, and finish removes the guide's host.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                getActivity().finish();

                break;
        }

    }
}
