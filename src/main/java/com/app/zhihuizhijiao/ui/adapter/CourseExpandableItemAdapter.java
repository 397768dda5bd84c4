/*
 * Shows a two-level list of section heads and chapter rows, choosing each row's layout from the
 * item's type. A head row binds a Level0Item title and a click listener built from this adapter,
 * the holder and that item. A chapter row shows the course name and a button whose text and style
 * depend on the showPlay flag, which is fixed at construction.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.ComboDetailBean;
import com.app.zhihuizhijiao.bean.Level0Item;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CourseExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values must match what each item's getItemType returns: 0 for head rows and -1 for
     * chapter rows.
     */
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_CHAPTER = -1;
    /**
     * True gives a white "播放" button and false an outlined "试听" button; the value cannot change
     * after construction.
     */
    private final boolean showPlay;


    public CourseExpandableItemAdapter(List<MultiItemEntity> data, boolean needPlay) {
        super(data);
        //绑定多布局
        addItemType(TYPE_HEAD, R.layout.item_rlv_course_single_head);
        // 章节
        addItemType(TYPE_CHAPTER, R.layout.chapter_item);
        showPlay = needPlay;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case TYPE_HEAD:

                // The cast holds only while every TYPE_HEAD item is a Level0Item; any other class
                // throws ClassCastException.
                final Level0Item lv0 = (Level0Item) item;
                helper.setText(R.id.tv_title, lv0.getTitle());
                // A new listener is set on each bind, replacing the one left by the item this
                // holder showed before.
                helper.itemView.setOnClickListener(new HeadItemClickListener(this, helper, lv0));

                break;
            case TYPE_CHAPTER:

                helper.setText(R.id.txt_name, ((ComboDetailBean.DataBean.ClassRoomBean.CourseBean) item).getName());
                TextView btn = helper.getView(R.id.txt_button);
                if (showPlay) {
                    btn.setText("播放");
                    btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    btn.setBackgroundResource(R.drawable.backgroud_1dp_org_2dp_org);
                } else {
                    btn.setText("试听");
                    btn.setTextColor(ContextCompat.getColor(mContext,R.color.subjectColor));
                    btn.setBackgroundResource(R.drawable.backgroud_1dp_org_4dp_white);
                }

                helper.itemView.setOnClickListener(new ChapterItemClickListener(this, helper));

                break;
            // Any other view type is left unbound.
            default:
                break;
        }
    }


}
