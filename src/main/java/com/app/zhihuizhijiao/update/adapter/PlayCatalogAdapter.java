/*
 * Renders a playback catalog as a flat list with two row types, chapter headers and lesson rows,
 * each tied to its own layout in the constructor. A lesson row shows its name, duration, a playing
 * marker and a study-progress label computed from finish time over duration. Its background
 * rounding depends on whether it opens or closes its chapter. After the switch, the white theme
 * recolors text and clears the lesson background, overriding what the switch set.
 */
package com.app.zhihuizhijiao.update.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.app.zhihuizhijiao.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class PlayCatalogAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private boolean whiteTheme;

    /**
     * Values that the list's entities return from getItemType; each selects the layout registered
     * for it in the constructor.
     */
    public static final int TYPE_CHAPTER = 0;

    public static final int TYPE_COURSE = 1;

    /**
     * The white-theme flag is fixed for the adapter's life and applied at the end of every bind.
     */
    public PlayCatalogAdapter(List<MultiItemEntity> data, boolean whiteTheme) {
        super(data);
        addItemType(TYPE_CHAPTER, R.layout.adapter_play_catalog_item_1);
        addItemType(TYPE_COURSE, R.layout.adapter_play_catalog_item_2);
        this.whiteTheme = whiteTheme;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case TYPE_COURSE:
                CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean course =
                        (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean) item;
                helper.setText(R.id.tv_course_name, course.getName());
                // The duration string is parsed as a long and multiplied by 1000 before
                // formatting, for example "90" becomes 90000. A non-numeric string throws
                // NumberFormatException.
                helper.setText(R.id.tv_time, "时长：" + AppUtils.formatDuration(Long.parseLong(course.getDuration())*1000));
                // Routes taps on the play button through the adapter's child-click handling, so
                // the owning screen decides what playing a lesson does.
                helper.addOnClickListener(R.id.iv_play);
                RelativeLayout rlLayout = helper.getView(R.id.rl_layout);
                TextView tvPlayingIcon = helper.getView(R.id.tv_playing_icon);
                TextView tvStayProgress = helper.getView(R.id.tv_stay_progress);
                ImageView ivPlay = helper.getView(R.id.iv_play);
                View vLine = helper.getView(R.id.v_line);
                // The lesson marked as playing shows the playing marker and icon; every other
                // lesson shows the red play icon, unless the finished branch below replaces it.
                tvPlayingIcon.setVisibility(course.isPlay()?View.VISIBLE:View.GONE);
                ivPlay.setImageDrawable(ResourceUtils.getDrawable(course.isPlay()?R.mipmap.id_playing:R.mipmap.ic_playing_red));
                // A lesson that is both first and end (the only one of its chapter) takes the
                // fully rounded background of the third branch.
                if(course.isFirst()&&!course.isEnd()){
                    vLine.setVisibility(View.GONE);
                    rlLayout.setBackground(ResourceUtils.getDrawable(R.drawable.shape_4dp_white_top));
                }else if(course.isEnd()&&!course.isFirst()){
                    vLine.setVisibility(View.VISIBLE);
                    rlLayout.setBackground(ResourceUtils.getDrawable(R.drawable.shape_4dp_white_bottm));
                }else if(course.isEnd()&&course.isFirst()){
                    vLine.setVisibility(View.GONE);
                    rlLayout.setBackground(ResourceUtils.getDrawable(R.drawable.shape_4dp_white));
                }else {
                    rlLayout.setBackgroundColor(ResourceUtils.getColor(R.color.white));
                    vLine.setVisibility(View.VISIBLE);
                }
                float allTime = Float.parseFloat(course.getDuration());
                float stayTime = Float.parseFloat(course.getFinish_time());
                // A float ratio truncated to an int percent, for example a finish time of 45 with
                // a duration of 60 gives 0.75 * 100 = 75. With a duration of 0, a positive finish
                // time gives infinity, which the cast turns into Integer.MAX_VALUE and so counts
                // as finished. A finish time of 0 gives NaN, which casts to 0 and shows the start
                // label.
                int progress = (int) (stayTime /allTime*100);
                tvStayProgress.setTextColor(ResourceUtils.getColor(R.color.color_fb4343));
                if(progress>0){
                    tvStayProgress.setText("已学" + progress + "%");
                }else {
                    tvStayProgress.setText("开始学习");
                }
                // 100 or more counts as finished, so a finish time past the duration also shows
                // "已学完".
                if(progress>=100){
                    // Finished lessons switch to the blue play icon unless playing, replacing the
                    // icon chosen earlier in this bind.
                    ivPlay.setImageDrawable(ResourceUtils.getDrawable(course.isPlay()?R.mipmap.id_playing:R.mipmap.ic_play_blue));
                    tvStayProgress.setText("已学完");
                    tvStayProgress.setTextColor(ResourceUtils.getColor(R.color.color_528afd));
                }
                break;
            case TYPE_CHAPTER:
                CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean chapter =
                        (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean) item;
                helper.setText(R.id.tv_chapter_name, chapter.getName());
                break;
        }
        // Runs after the switch, so these white colors and the cleared rl_layout background win
        // over the per-position backgrounds set above. Because of that, the rounded shapes only
        // appear in the non-white theme.
        if(whiteTheme){
            if(item.getItemType()==TYPE_CHAPTER){
                helper.setTextColor(R.id.tv_chapter_name, ResourceUtils.getColor(R.color.white));
            }
            if(item.getItemType()==TYPE_COURSE){
                helper.getView(R.id.rl_layout).setBackground(null);
                helper.setTextColor(R.id.tv_course_name, ResourceUtils.getColor(R.color.white));
                helper.setTextColor(R.id.tv_time, ResourceUtils.getColor(R.color.white));
                helper.setBackgroundColor(R.id.v_line,ResourceUtils.getColor(R.color.white));
            }
        }
    }
}
