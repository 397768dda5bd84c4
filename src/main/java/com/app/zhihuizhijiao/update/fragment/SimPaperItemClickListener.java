/*
 * Opens SimPaperListActivity for the tapped classroom and passes its classroom_id as an Intent
 * extra.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.content.Intent;
import android.view.View;

import com.app.zhihuizhijiao.update.entity.SimPaperBean;
import com.app.zhihuizhijiao.update.ui.SimPaperListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class SimPaperItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SimPaperFragment fragment;

    SimPaperItemClickListener(SimPaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast requires the adapter to hold SimPaperBean.DataBean.ListBean items; any other
        // item type throws ClassCastException.
        SimPaperBean.DataBean.ListBean listBean = (SimPaperBean.DataBean.ListBean)adapter.getData().get(position);
        Intent intent = new Intent(this.fragment.getActivity(), SimPaperListActivity.class);
        intent.putExtra("classroom_id", listBean.getClassroom_id());
        this.fragment.startActivity(intent);
    }
}
