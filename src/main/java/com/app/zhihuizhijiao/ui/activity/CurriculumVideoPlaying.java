/*
 * Course player screen for one classroom inside a combo. initView wires the player view and its
 * listeners, then requests the classroom detail with both ids. When the detail arrives,
 * showDetails stores it, sets the title, builds the four tab fragments and asks for storage
 * permission. canPlay reads the stored detail, so it needs showDetails to have run first. The
 * player view is paused and destroyed along with the activity.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.player.source.UrlSource;
import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.app.zhihuizhijiao.ui.fragment.CourseCatalogueFragment;
import com.app.zhihuizhijiao.ui.fragment.CourseDescriptionFragment;
import com.app.zhihuizhijiao.update.fragment.CourseHandoutFragment;
import com.app.zhihuizhijiao.update.fragment.CourseQuestionFragment;
import com.app.zhihuizhijiao.video.AliyunVodPlayerView;
import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.OkGo;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.ArrayList;

/**
 * 课程播放（带 classroom_id、combo_id）：上方播放器，下方目录、介绍、问答、讲义四个 tab。
 * 班级详情来自 /mv1/class-room/view。
 */
public class CurriculumVideoPlaying extends BaseActivity {

    LinearLayout llVideoHead;
    PopupWindow fullScreenPopup;
    AliyunVodPlayerView playerView;
    TextView tvTitle;
    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    CourseCatalogueFragment catalogueFragment;
    CourseDescriptionFragment descriptionFragment;
    /**
     * Set by showDetails; canPlay reads its is_buy flag.
     */
    CourseDetailsBean.DataBean details;
    String classroomId;
    String comboId;
    /**
     * Index of the last tab chosen through switchTab.
     */
    int currentTab;

    @Override
    public int getLayoutResID() {
        return R.layout.curriculum_video_playing;
    }

    @Override
    public void initView() {
        // Both ids come from intent extras and are sent as the id and combo_id request parameters;
        // the classroom id also goes to the question tab.
        classroomId = getIntent().getStringExtra("classroom_id");
        comboId = getIntent().getStringExtra("combo_id");
        llVideoHead = findViewById(R.id.ll_Video_Head);
        tvTitle = findViewById(R.id.tv_Title);
        findViewById(R.id.tv_Back).setOnClickListener(new PlainBackClickListener(this));
        playerView = findViewById(R.id.ali_PlayVideo);
        playerView.setOnControlsVisibilityListener(new CurriculumControlsVisibilityListener(this));
        playerView.setOnScreenModeChangedListener(new CurriculumScreenModeListener(this));
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.vp_Course);
        OkGo.<String>get("https://api.edu-platform.example/mv1/class-room/view")
                .tag(CurriculumVideoPlaying.class.getSimpleName())
                .params("id", classroomId)
                .params("combo_id", comboId)
                .execute(new CurriculumDetailsCallback(this, this));
    }

    /**
     * 班级详情到达：标题和四个 tab。
     */
    final void showDetails(CourseDetailsBean.DataBean data) {
        details = data;
        tvTitle.setText(data.getName());
        catalogueFragment = new CourseCatalogueFragment();
        catalogueFragment.getAdapter();
        catalogueFragment.setCourses(data.getCourse());
        descriptionFragment = new CourseDescriptionFragment();
        // A null remark is loaded as an empty string.
        descriptionFragment.loadHtml(data.getRemark() == null ? "" : data.getRemark());
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(catalogueFragment);
        fragments.add(descriptionFragment);
        fragments.add(new CourseQuestionFragment(classroomId));
        fragments.add(CourseHandoutFragment.newInstance(data.getHandout()));
        // The limit equals the tab count, 4, so no tab's fragment is torn down when the user pages
        // between them.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Titles match fragments by position: catalogue, description, questions, handouts.
        tabLayout.setViewPager(viewPager, new String[]{"目录", "介绍", "问答", "讲义"}, this, fragments);
        tabLayout.setOnTabSelectListener(new CurriculumTabSelectListener(this));
        // 讲义要存到手机上
        AndPermission.with(this).runtime().permission(Permission.WRITE_EXTERNAL_STORAGE)
                .onDenied(permissions -> {
                    // Only a permanent denial opens a dialog; there is no granted callback, so a
                    // grant changes nothing on this screen.
                    if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
                        // Non-cancelable; the settings button goes to
                        // CurriculumPermissionConfirmListener, and cancel only closes the dialog.
                        new AlertDialog.Builder(this, R.style.dialogTheme).setCancelable(false)
                                .setTitle("提示")
                                .setMessage(getString(R.string.message_permission_always_failed,
                                        TextUtils.join("\n", Permission.transformText(this, permissions))))
                                .setPositiveButton(R.string.setting, new CurriculumPermissionConfirmListener(this))
                                .setNegativeButton(R.string.cancel, null)
                                .show();
                    }
                })
                .start();
    }

    /**
     * Keeps currentTab in step with the pager page.
     */
    final void switchTab(int position) {
        currentTab = position;
        viewPager.setCurrentItem(position);
    }

    /**
     * 目录里点了某节课：在目录中标出它所在的课程。
     */
    public void selectLesson(int courseIndex, int chapterIndex, int lessonIndex) {
        catalogueFragment.selectPosition(courseIndex);
    }

    /**
     * 免费的课（is_free "1"）或已购买的班级（is_buy "1"）才能播放。
     */
    public boolean canPlay(CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean lesson) {
        // Either flag equal to the string "1" allows play, so is_free "0" with is_buy "1" returns
        // true; any other value, null included, counts as no.
        return "1".equals(lesson.getIs_free()) || "1".equals(details.getIs_buy());
    }

    /**
     * 播放一节课的视频。
     */
    public void playVideo(String url, String title, int courseIndex, int chapterIndex, int lessonIndex) {
        // A null or empty url returns before the title changes, leaving the title and the player's
        // source as they were.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        tvTitle.setText(title);
        UrlSource source = new UrlSource();
        source.setUri(url);
        // Auto-play is switched on before the new source is handed to the player view.
        playerView.setAutoPlay(true);
        playerView.setLocalSource(source);
    }

    /**
     * 跳转权限设置页面
     */
    final void setPermission() {
        AndPermission.with(this).runtime().setting().start(666);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player each time the activity is paused.
        playerView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy, while the activity is still in place.
        playerView.onDestroy();
        super.onDestroy();
    }
}
