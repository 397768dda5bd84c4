/*
 * Butter Knife view binding for CurriculumFragment. The constructor finds each annotated view in
 * the inflated layout, stores it in the fragment's field and puts a click listener on the root
 * view that forwards to the fragment. unbind undoes this by nulling every field and removing the
 * listener, and it may run only once.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.ui.custom_view.PullDownRefreshLayout;

public class CurriculumFragment_ViewBinding implements Unbinder {
    private CurriculumFragment target;

    private View viewSource;

    @UiThread
    public CurriculumFragment_ViewBinding(final CurriculumFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field when an id is
        // missing from the layout or belongs to a view of another type.
        target.rvCurriculum = Utils.findRequiredViewAsType(source, R.id.rv_Curriculum, "field 'rvCurriculum'", RecyclerView.class);
        target.nScrollView = Utils.findRequiredViewAsType(source, R.id.n_ScrollView, "field 'nScrollView'", NestedScrollView.class);
        target.pullDownRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_Down_RefreshLayout, "field 'pullDownRefreshLayout'", PullDownRefreshLayout.class);
        target.layouDz = Utils.findRequiredViewAsType(source, R.id.layout_dz, "field 'layouDz'", LinearLayout.class);
        target.ivDzBg = Utils.findRequiredViewAsType(source, R.id.iv_dz_bg, "field 'ivDzBg'", ImageView.class);
        target.tvZk = Utils.findRequiredViewAsType(source, R.id.tv_zk, "field 'tvZk'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
        target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
        target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMin'", TextView.class);
        viewSource = source;
        // The root view keeps this listener until unbind; viewSource is kept so unbind can remove
        // it.
        source.setOnClickListener(new CurriculumViewClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CurriculumFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCurriculum = null;
        target.nScrollView = null;
        target.pullDownRefreshLayout = null;
        target.layouDz = null;
        target.ivDzBg = null;
        target.tvZk = null;
        target.tvDay = null;
        target.tvHour = null;
        target.tvSecond = null;
        target.tvMin = null;

        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
