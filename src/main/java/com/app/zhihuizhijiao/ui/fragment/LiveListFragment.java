/*
 * Lists a classroom's lessons inside the live play screen and starts the matching player when one
 * is tapped. onAttach keeps the host LivePlayActivity, whose liveDetail supplies the lessons,
 * teachers and classroom id. initView builds the adapter and fills it if that detail is already
 * present. A tap asks the presenter for a live URL, goes through requestBlwConfig, opens a
 * recorded video, or sends the user to login when the token has expired. openLivePlayer turns a
 * URL result into a live or playback stream on the host. showLiveList replaces the data and
 * restarts a per-minute refresh timer.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.LiveDetailBean;
import com.app.zhihuizhijiao.bean.LiveUrlBean;
import com.app.zhihuizhijiao.presenter.OutLinePresenter;
import com.app.zhihuizhijiao.ui.activity.LivePlayActivity;
import com.app.zhihuizhijiao.ui.activity.LoginActivity;
import com.app.zhihuizhijiao.ui.adapter.LiveListAdapter;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.app.zhihuizhijiao.update.ui.DownloadVideoPlayActivity;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.app.zhihuizhijiao.utils.PriceFormatter;
import com.lzy.okgo.b_2;

import java.util.List;
import java.util.Timer;

public class LiveListFragment extends OutLineFragment {
    public LiveListAdapter liveListAdapter;
    /**
     * Set only when the fragment is attached to a LivePlayActivity. onLiveItemClick reads
     * liveDetail and classroomId from it, so the fragment expects that host.
     */
    LivePlayActivity activity;

    @Override
    protected void initView() {
        presenter = new OutLinePresenter(this);
        // Starts with no data; showLiveList supplies the list, either from initView below or from
        // a later call.
        liveListAdapter = new LiveListAdapter(R.layout.item_live_list, null);
        rvOutLine.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOutLine.setAdapter(liveListAdapter);
        liveListAdapter.setOnItemChildClickListener(new LiveListChildClickListener(this));
        liveListAdapter.setOnItemClickListener(new LiveListItemClickListener(this));
        // 课堂直播信息可能在列表建好之前就到了
        if (activity != null && activity.liveDetail != null && activity.liveDetail.getLive() != null) {
            showLiveList(activity.liveDetail.getLive());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LivePlayActivity) {
            activity = (LivePlayActivity) context;
        }
    }

    /**
     * Does nothing unless the host is a LivePlayActivity. Status 0 with no playback URL plays the
     * live FLV stream, unless the status text is one of the three listed ones, in which case it
     * returns. Status 0 with a playback URL switches to the playback stream. Any other status
     * plays the live stream. Each playing branch calls switchLesson first, with the liveName
     * stored by onLiveItemClick.
     */
    @Override
    protected void openLivePlayer(LiveUrlBean.DataBean data) {
        if (getActivity() instanceof LivePlayActivity) {
            LivePlayActivity activity = (LivePlayActivity) getActivity();
            if (data.getLive_status() == 0) {
                // Null and empty playback URLs are treated alike; the null test comes first, so
                // equals is never called on null.
                if (data.getPlay_back_url() == null || data.getPlay_back_url().equals("")) {
                    if (data.getLive_status_str().equals("未开始") || data.getLive_status_str().equals("已结束") || data.getLive_status_str().equals("暂无回放")) {
                        return;
                    }
                    activity.switchLesson(data.getLive_id(), liveName, data.getOnline_num());
                    activity.playVideo(data.getPlay_flv_url(), data.getOnline_num());
                } else {
                    activity.switchLesson(data.getLive_id(), liveName, data.getOnline_num());
                    activity.switchPlayback(data.getPlay_back_url(), data.getOnline_num(), "回放");
                }
            } else {
                activity.switchLesson(data.getLive_id(), liveName, data.getOnline_num());
                activity.playVideo(data.getPlay_flv_url(),data.getOnline_num());
            }
        }
    }

    /**
     * Reads the lesson at position from the adapter and routes it. Without a valid token the user
     * goes to login with tokenExpire set. Otherwise the teacher's channel is chosen first, then
     * the lesson's vid and type decide the path.
     */
    @Override
    protected void onLiveItemClick(int position) {
        if (!AppUtils.tokenExpired) {
            LiveDetailBean.DataBean.LiveBean live = liveListAdapter.getData().get(position);
            // Stored on the fragment so that openLivePlayer can pass the lesson name to
            // switchLesson when the URL reply comes back.
            liveName = liveListAdapter.getData().get(position).getLive_name();
            // use the channel of the teacher who gives this lesson
            for (int i = 0;i<activity.liveDetail.getTeacherLive().size();i++){
                if (liveListAdapter.getData().get(position).getTeacher_id().equals(activity.liveDetail.getTeacherLive().get(i).getId())){
                    // Only the first matching teacher is applied because of the break. When no
                    // teacher id matches, the channel id already in AppUtils.config is kept.
                    AppUtils.config.setChannelId(activity.liveDetail.getTeacherLive().get(i).getFrequency_no());
                    break;
                }
            }
            // without a vid the lesson is played live, otherwise as a recording once it has ended
            if (PriceFormatter.isEmpty(live.getVid())) {
                // Type "1" asks the presenter for a live URL, passing the lesson's status. Any
                // other type goes through requestBlwConfig with the lesson's blw_channel_id.
                if (live.getType().equals("1")) {
                    presenter.requestLiveUrl(liveListAdapter.getData().get(position).getLive_id(), activity.classroomId, getActivity(),live.getLiveStatus());
                } else {
                    requestBlwConfig(live.getBlw_channel_id(), live.getLive_id(), activity.classroomId);
                }
            } else {
                // A lesson with a vid opens only when the current time is past its end time and
                // is_playback is not "0"; in every other case the tap does nothing.
                if (System.currentTimeMillis() > AppUtils.dateToTimestamp(live.getEnd_time()) && !live.getIs_playback().equals("0")) {
                    // The recording is described with the chapter list bean that
                    // DownloadVideoPlayActivity.launch takes. Vid, name, id, classroom and drag
                    // permission are copied from the lesson.
                    CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean data = new CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean();
                    data.setVid(live.getVid());
                    data.setName(live.getLive_name());
                    data.setId(live.getLive_id());
                    data.setClassroom_id(activity.classroomId);
                    data.setIs_allow_drag(live.getIs_allow_drag());
                    DownloadVideoPlayActivity.launch(getActivity(), data, null);
                }
            }
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("tokenExpire", true);
            startActivity(intent);
        }
    }

    /**
     * The channel, classroom and live ids travel inside the LiveAppSecretCallback rather than in
     * fields, so each reply carries the ids of the lesson that was tapped.
     */
    private void requestBlwConfig(String blw_channel_id, String live_id, String classroom_id) {
        b_2.b("https://api.edu.example/mv1/live-course/app-blw-live-config")
                .a(new LiveAppSecretCallback(this, activity, blw_channel_id, classroom_id, live_id));
    }

    @Override
    public void showLiveList(List<LiveDetailBean.DataBean.LiveBean> data) {
        liveListAdapter.setNewData(data);
        // The earlier call's Timer is cancelled, so repeated calls leave only one running.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        refreshTimer = new Timer();
        // java.util.Timer runs its tasks on its own background thread. The first
        // LiveTimeUpdateTask run comes 60000 ms (one minute) after this call, and then every
        // minute after that.
        refreshTimer.schedule(new LiveTimeUpdateTask(this, data), 60000, 60000);
    }
}
