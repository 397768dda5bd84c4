/*
 * Lists a classroom's live sessions and turns a tapped row into recorded playback, a live or
 * replay player, a purchase screen or a live-config request. initView creates the presenter and
 * adapter and wires the row click listeners. onAttach keeps the host LiveActivity, whose
 * liveDetail, classroomId and playType most methods read. A tap records selectedLive, liveName and
 * the channel id and then requests a play URL; the LiveUrlCallback answer arrives in
 * onLiveUrlReceived and is routed by openLivePlayer. showLiveList fills the list and keeps a
 * one-minute refresh Timer running until onDestroyView cancels it.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseFragment;
import com.app.zhihuizhijiao.bean.GoodListBean;
import com.app.zhihuizhijiao.bean.LiveDetailBean;
import com.app.zhihuizhijiao.bean.LiveUrlBean;
import com.app.zhihuizhijiao.contract.LiveUrlCallback;
import com.app.zhihuizhijiao.presenter.LivePlayPresenter;
import com.app.zhihuizhijiao.presenter.OutLinePresenter;
import com.app.zhihuizhijiao.ui.activity.LiveActivity;
import com.app.zhihuizhijiao.ui.activity.LivePlayActivity;
import com.app.zhihuizhijiao.ui.activity.LoginActivity;
import com.app.zhihuizhijiao.ui.activity.OrderPayActivity;
import com.app.zhihuizhijiao.ui.adapter.OutLineAdapter;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.app.zhihuizhijiao.update.ui.DownloadVideoPlayActivity;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.app.zhihuizhijiao.utils.PriceFormatter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class OutLineFragment extends BaseFragment implements LiveUrlCallback {
    @BindView(R.id.rv_OutLine)
    RecyclerView rvOutLine;
    /**
     * Set only in onAttach, and only when the host is a LiveActivity; otherwise it stays null,
     * while most methods here dereference it.
     */
    public LiveActivity liveActivity;
    /**
     * Holds the OutLinePresenter created in initView; it is null before initView, which
     * startLiveAt checks for.
     */
    public LivePlayPresenter presenter;
    public OutLineAdapter adapter;
    /**
     * Owned by showLiveList, which replaces it on each call; onDestroyView cancels it and sets it
     * to null.
     */
    public Timer refreshTimer; // 定时刷新计时器
    /**
     * Name of the last tapped session, sent as the player title.
     */
    public String liveName;
    public OutLineFragment outLineFragment;
    Unbinder unbinder;

    /**
     * Starts the session at clickPosition without the login and recorded-video checks that
     * onLiveItemClick makes: it records the row, its name and the teacher's channel, then always
     * requests the live URL. It does nothing until both adapter and presenter exist, and
     * clickPosition must be a valid row index.
     */
    public void startLiveAt(int clickPosition) {
        if (adapter != null && presenter != null) {
            selectedLive = adapter.getData().get(clickPosition);
            this.liveName = adapter.getData().get(clickPosition).getLive_name();
            // Uses the frequency number of the first teacher whose id equals the row's teacher_id
            // as the channel id; with no match, the channel id set earlier is kept.
            for (int i = 0; i < liveActivity.liveDetail.getTeacherLive().size(); i++) {
                if (adapter.getData().get(clickPosition).getTeacher_id().equals(liveActivity.liveDetail.getTeacherLive().get(i).getId())) {
                    AppUtils.config.setChannelId(liveActivity.liveDetail.getTeacherLive().get(i).getFrequency_no());
                    break;
                }
            }
            presenter.requestLiveUrl(adapter.getData().get(clickPosition).getLive_id(), liveActivity.classroomId, getActivity(), adapter.getData().get(clickPosition).getLiveStatus());
        }
    }

    @Override
    public void onLoadMoreComplete() {
        // Ends the load-more spinner only while a load is running.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadMoreEnd() {
        // Marks the list as fully loaded only when load-more is enabled on the adapter.
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Row tap handler: an expired token sends the user to login. Otherwise it records the row's
     * name, teacher channel and selectedLive, then plays the recorded video or requests the live
     * URL, depending on vid.
     */
    protected void onLiveItemClick(int index) {
        if (AppUtils.tokenExpired) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("tokenExpire", true);
            startActivity(intent);
            return;
        }
        this.liveName = adapter.getData().get(index).getLive_name();
        int i = 0;
        // Same first-match teacher lookup as in startLiveAt; when no teacher matches, the channel
        // id is left unchanged.
        while (true) {
            if (i >= liveActivity.liveDetail.getTeacherLive().size()) {
                break;
            }
            if (adapter.getData().get(index).getTeacher_id()
                    .equals(liveActivity.liveDetail.getTeacherLive().get(i).getId())) {
                AppUtils.config.setChannelId(liveActivity.liveDetail.getTeacherLive().get(i).getFrequency_no());
                break;
            }
            i++;
        }
        LiveDetailBean.DataBean.LiveBean item = adapter.getData().get(index);
        selectedLive = adapter.getData().get(index);
        // With a video id, the row only opens recorded playback, and only once the end time has
        // passed and is_playback is anything other than "0". Otherwise nothing happens. Without a
        // video id, the live URL is requested.
        if (!PriceFormatter.isEmpty(item.getVid())) {
            long currentTimeMillis = System.currentTimeMillis();
            long end_time = AppUtils.dateToTimestamp(item.getEnd_time());
            if (currentTimeMillis > end_time && !item.getIs_playback().equals("0")) {  // 直播已结束，并且有回放
                // Copies the row's vid, name, live id and drag flag, plus the classroom id, into
                // the chapter item type that DownloadVideoPlayActivity.launch takes; null is
                // passed as its last argument.
                CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean listBean = new CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean();
                listBean.setVid(item.getVid());
                listBean.setName(item.getLive_name());
                listBean.setId(item.getLive_id());
                listBean.setClassroom_id(liveActivity.classroomId);
                listBean.setIs_allow_drag(item.getIs_allow_drag());
                DownloadVideoPlayActivity.launch(getActivity(), listBean, null);
            }
        } else {
            presenter.requestLiveUrl(adapter.getData().get(index).getLive_id(), liveActivity.classroomId, getActivity(), item.getLiveStatus());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.outline;
    }

    @Override
    protected void initView() {
        // The presenter is built before the adapter and listeners so that a tap finds it; the
        // adapter starts with null data until showLiveList fills it.
        presenter = new OutLinePresenter(this);
        adapter = new OutLineAdapter(R.layout.out_line_item, null);
        rvOutLine.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOutLine.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new LiveItemChildClickListener(this));
        adapter.setOnItemClickListener(new LiveItemClickListener(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LiveActivity) {
            liveActivity = (LiveActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds rvOutLine to the inflated view; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Releases the view bindings, lets the presenter clean up and stops the refresh Timer, so
        // no refresh runs after the view is gone; clearing the field lets a later showLiveList
        // start a new Timer.
        super.onDestroyView();
        unbinder.unbind();
        presenter.onDestroy();
        // 取消定时刷新计时器
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        outLineFragment = null;
    }

    /**
     * Replaces the list and starts a refresh every 60 s, with the first run 60 s after this call.
     * Each call cancels the previous call's Timer before creating a new one.
     */
    public void showLiveList(List<LiveDetailBean.DataBean.LiveBean> liveList) {
        adapter.setNewData(liveList);
        // 每60秒定时刷新直播列表
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        refreshTimer = new Timer();
        // The task gets the list just shown and runs on the Timer's own background thread, not the
        // UI thread; fixed-delay scheduling starts each run 60000 ms after the previous one.
        refreshTimer.schedule(new LiveListRefreshTask(this, liveList), 60000L, 60000L);
    }

    @Override
    public void onLiveUrlReceived(LiveUrlBean.DataBean data) {
        openLivePlayer(data);
    }

    /**
     * Routes a play URL reply. For playType "1", or when is_buy is not 0: live_status 0 with a
     * playback URL opens the replay player; live_status 0 without one returns for the not-started
     * or ended texts and otherwise goes live; any other live_status goes live. Going live means a
     * config request when selectedLive has type "2", else LivePlayActivity with the FLV URL. Any
     * other playType with is_buy 0 opens OrderPayActivity.
     */
    protected void openLivePlayer(LiveUrlBean.DataBean data) {
        // Empty string when liveActivity is null; this value feeds only the classroom_id extras.
        String classroomId = liveActivity != null ? liveActivity.classroomId : "";
        if (liveActivity.playType.equals("1")) {
            if (data.getLive_status() == 0) {
                if (data.getPlay_back_url() == null || data.getPlay_back_url().equals("")) {
                    // Exact matches on the not-started and ended status texts; for those, with no
                    // replay URL, nothing opens.
                    if (data.getLive_status_str() != null && (data.getLive_status_str().equals("未开始") || data.getLive_status_str().equals("已结束"))) {
                        return;
                    }
                    if (selectedLive != null && selectedLive.getType().equals("2")) {
                        requestBlwLiveConfig(selectedLive.getBlw_channel_id(), selectedLive.getLive_id(), liveActivity.classroomId);
                    } else {
                        Intent intent = new Intent(getActivity(), LivePlayActivity.class);
                        intent.putExtra("play_url", data.getPlay_flv_url());
                        intent.putExtra("online_num", data.getOnline_num());
                        intent.putExtra("title", liveName);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("classroom_id", classroomId);
                        intent.putExtra("live_id", data.getLive_id());
                        // Only this live_status 0 live path adds the cover image; the other live
                        // path and the replay path leave it out.
                        intent.putExtra("coverUrl", liveActivity.liveDetail.getImg());
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), LivePlayActivity.class);
                    intent.putExtra("play_url", data.getPlay_back_url());
                    intent.putExtra("online_num", data.getOnline_num());
                    // The tag extra marks this intent as a replay.
                    intent.putExtra("tag", "回放");
                    intent.putExtra("title", liveName);
                    intent.putExtra("classroom_id", classroomId);
                    intent.putExtra("live_id", data.getLive_id());
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            } else {
                if (selectedLive != null && selectedLive.getType().equals("2")) {
                    requestBlwLiveConfig(selectedLive.getBlw_channel_id(), selectedLive.getLive_id(), liveActivity.classroomId);
                } else {
                    Intent intent = new Intent(getActivity(), LivePlayActivity.class);
                    intent.putExtra("play_url", data.getPlay_flv_url());
                    intent.putExtra("online_num", data.getOnline_num());
                    intent.putExtra("title", liveName);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("classroom_id", classroomId);
                    intent.putExtra("live_id", data.getLive_id());
                    startActivity(intent);
                }
            }
        } else {
            // Example: playType "2" with is_buy 0 builds a goods list holding one item with the
            // classroom id as an int and sends it to OrderPayActivity as Gson JSON in goods_list;
            // classroomId must parse as an int, or parseInt throws NumberFormatException.
            if (data.getIs_buy() == 0) {
                GoodListBean goodListBean = new GoodListBean();
                List<GoodListBean.GoodsListBean> goodsList = new ArrayList<>();
                GoodListBean.GoodsListBean goodsListBean = new GoodListBean.GoodsListBean();
                goodsListBean.setClassroom_id(Integer.parseInt(liveActivity.classroomId));
                goodsList.add(goodsListBean);
                goodListBean.setGoods_list(goodsList);
                Intent intent = new Intent(getActivity(), OrderPayActivity.class);
                intent.putExtra("goods_list", new Gson().toJson(goodListBean));
                startActivity(intent);
            } else {
                // From here the routing repeats the playType "1" branch exactly.
                if (data.getLive_status() == 0) {
                    if (data.getPlay_back_url() == null || data.getPlay_back_url().equals("")) {
                        if (data.getLive_status_str() != null && (data.getLive_status_str().equals("未开始") || data.getLive_status_str().equals("已结束"))) {
                            return;
                        }
                        if (selectedLive != null && selectedLive.getType().equals("2")) {
                            requestBlwLiveConfig(selectedLive.getBlw_channel_id(), selectedLive.getLive_id(), liveActivity.classroomId);
                        } else {
                            Intent intent = new Intent(getActivity(), LivePlayActivity.class);
                            intent.putExtra("play_url", data.getPlay_flv_url());
                            intent.putExtra("online_num", data.getOnline_num());
                            intent.putExtra("title", liveName);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("classroom_id", classroomId);
                            intent.putExtra("live_id", data.getLive_id());
                            intent.putExtra("coverUrl", liveActivity.liveDetail.getImg());
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), LivePlayActivity.class);
                        intent.putExtra("play_url", data.getPlay_back_url());
                        intent.putExtra("online_num", data.getOnline_num());
                        intent.putExtra("tag", "回放");
                        intent.putExtra("title", liveName);
                        intent.putExtra("classroom_id", classroomId);
                        intent.putExtra("live_id", data.getLive_id());
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    }
                } else {
                    if (selectedLive != null && selectedLive.getType().equals("2")) {
                        requestBlwLiveConfig(selectedLive.getBlw_channel_id(), selectedLive.getLive_id(), liveActivity.classroomId);
                    } else {
                        Intent intent = new Intent(getActivity(), LivePlayActivity.class);
                        intent.putExtra("play_url", data.getPlay_flv_url());
                        intent.putExtra("online_num", data.getOnline_num());
                        intent.putExtra("title", liveName);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("classroom_id", classroomId);
                        intent.putExtra("live_id", data.getLive_id());
                        startActivity(intent);
                    }
                }
            }
        }
    }

    // 当前选中的直播，以及 type 为 "2" 时的直播配置请求
    private LiveDetailBean.DataBean.LiveBean selectedLive;

    /**
     * Hands the live-config URL and an AppSecretCallback, which holds this fragment, the host
     * activity and the channel, classroom and live ids, to OkGo.
     */
    private void requestBlwLiveConfig(String blwChannelId, String liveId, String classroomId) {
        OkGo.b("https://api.host.example/mv1/live-course/app-blw-live-config")
                .a(new AppSecretCallback(this, liveActivity, blwChannelId, classroomId, liveId));
    }
}
