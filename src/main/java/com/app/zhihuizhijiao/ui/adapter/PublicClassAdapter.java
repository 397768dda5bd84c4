/*
 * Binds a public course row: title, price prefixed with "¥", and all teacher names in one text.
 * The first teacher's picture is loaded through HeadIconTarget at 20 by 20 dp.
 */
package com.app.zhihuizhijiao.ui.adapter;

import androidx.annotation.Nullable;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.AuditionCourseBean;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 公开课列表：课程名、价格和老师（第一位老师的头像放在老师名字左边）。
 */
public class PublicClassAdapter extends BaseQuickAdapter<AuditionCourseBean.DataBean.ListBeanX, BaseViewHolder> {

    public PublicClassAdapter(int layoutResId, @Nullable List<AuditionCourseBean.DataBean.ListBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditionCourseBean.DataBean.ListBeanX item) {
        helper.setText(R.id.tv_Title, item.getName());
        helper.setText(R.id.tv_Price, "¥" + item.getPrice());
        // Names are joined by single spaces with no leading space, so teachers A and B give "A B".
        StringBuilder names = new StringBuilder();
        List<AuditionCourseBean.DataBean.ListBeanX.TeacherBeanX> teachers = item.getTeacher();
        // With a null or empty teacher list no picture is requested and tv_Head is set to an empty
        // string.
        if (teachers != null && teachers.size() > 0) {
            for (AuditionCourseBean.DataBean.ListBeanX.TeacherBeanX teacher : teachers) {
                names.append(names.length() > 0 ? " " : "").append(teacher.getName());
            }
            // Only the first teacher's image is loaded; the target gets the adapter, a fixed 20 dp
            // size converted to pixels, and this row's holder.
            Glide.with(mContext).load(teachers.get(0).getImg())
                    .into(new HeadIconTarget(this, AppUtils.dpToPx(20.0F), AppUtils.dpToPx(20.0F), helper));
        }
        helper.setText(R.id.tv_Head, names.toString());
    }
}
