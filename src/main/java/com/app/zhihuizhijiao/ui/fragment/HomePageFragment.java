/*
 * Drives the home tab by showing recommended course packages, trial classes, today's lives and an
 * ad banner. It asks a HomePagePresenterImpl built with this fragment for data, and the
 * HomePageView callbacks below fill the adapters. Becoming visible again, a subject change and the
 * guest flag decide which loads run, and each subject reload resets pageNum and clears the
 * recommended list first, because results are appended. MainActivity, captured on attach, supplies
 * the subject id, the subject name and the subject list. A one-minute Timer runs live countdowns
 * while lives exist, and onDestroyView releases the presenter, timer, countdowns and bindings.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseFragment;
import com.app.zhihuizhijiao.base.MainActivity;
import com.app.zhihuizhijiao.bean.AdvertiseBean;
import com.app.zhihuizhijiao.bean.ComboPackageBean;
import com.app.zhihuizhijiao.bean.CurriculumBean;
import com.app.zhihuizhijiao.bean.LiveUrlBean;
import com.app.zhihuizhijiao.bean.ToDayLiveBean;
import com.app.zhihuizhijiao.bean.TrialVideoBean;
import com.app.zhihuizhijiao.bean.UserBean;
import com.app.zhihuizhijiao.contract.HomePageView;
import com.app.zhihuizhijiao.presenter.HomePagePresenter;
import com.app.zhihuizhijiao.presenter.HomePagePresenterImpl;
import com.app.zhihuizhijiao.ui.activity.CourseCenterActivity;
import com.app.zhihuizhijiao.ui.activity.LiveActivity;
import com.app.zhihuizhijiao.ui.activity.LiveListActivity;
import com.app.zhihuizhijiao.ui.activity.LivePlayActivity;
import com.app.zhihuizhijiao.ui.activity.LoGoSignInActivity;
import com.app.zhihuizhijiao.ui.activity.PublicClassActivity;
import com.app.zhihuizhijiao.ui.activity.SearchCriteriaActivity;
import com.app.zhihuizhijiao.ui.activity.WebActivity;
import com.app.zhihuizhijiao.ui.adapter.BannerAdapter;
import com.app.zhihuizhijiao.ui.adapter.CurriculumAdapter;
import com.app.zhihuizhijiao.ui.adapter.HomePagePublicClassAdapter;
import com.app.zhihuizhijiao.ui.adapter.LiveNoticeAdapter;
import com.app.zhihuizhijiao.ui.custom_view.AutoRecyclerViewPager;
import com.app.zhihuizhijiao.ui.custom_view.CustomLoadMoreView;
import com.app.zhihuizhijiao.ui.custom_view.PullDownRefreshLayout;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.app.zhihuizhijiao.utils.EventMessage;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Timer;

public class HomePageFragment extends BaseFragment implements HomePageView {
    @BindView(R.id.img_Expand)
    ImageView imgExpand;
    @BindView(R.id.pull_Down_RefreshLayout)
    PullDownRefreshLayout pullDownRefreshLayout;
    @BindView(R.id.ns_Home_Page)
    NestedScrollView nsHomePage;
    @BindView(R.id.tv_Search)
    TextView tvSearch;
    @BindView(R.id.tv_Subject_Name)
    TextView tvSubjectName;
    @BindView(R.id.rv_Banner)
    AutoRecyclerViewPager rvBanner;
    @BindView(R.id.ll_Dot)
    LinearLayout llDot;
    @BindView(R.id.rv_Recommended)
    RecyclerView rvRecommended;
    @BindView(R.id.ll_Recommended)
    LinearLayout llRecommended;
    @BindView(R.id.rv_Class)
    RecyclerView rvClass;
    @BindView(R.id.ll_Class)
    LinearLayout llClass;
    @BindView(R.id.ll_Subject_Name)
    LinearLayout llSubjectName;
    @BindView(R.id.img_Single_Banner)
    ImageView imgSingleBanner;
    @BindView(R.id.ll_Title)
    LinearLayout llTitle;
    @BindView(R.id.tv_More_Recommended_Class)
    TextView tvMoreRecommendedClass;
    @BindView(R.id.tv_More_Class)
    TextView tvMoreClass;
    @BindView(R.id.ll_Live)
    LinearLayout llLive;
    @BindView(R.id.rv_Live)
    RecyclerView rvLive;
    @BindView(R.id.tv_More_Live)
    TextView tvMoreLive;
    @BindView(R.id.tv_Service)
    TextView tvService;

    /**
     * showRecommendedClasses appends to this adapter, so it must be cleared with setNewData(null)
     * before a fresh first page is requested.
     */
    CurriculumAdapter recommendedAdapter;
    HomePagePublicClassAdapter publicClassAdapter;
    LiveNoticeAdapter liveNoticeAdapter;
    /**
     * Created at the start of initView; onDestroyView calls its onDestroy, so initView must have
     * run before the hidden-change handler or teardown use it.
     */
    HomePagePresenter presenter;
    /**
     * Set in onAttach by casting the host, so this fragment can only be attached to a
     * MainActivity; it is read for the subject id, the subject name and fetchSubjectList.
     */
    MainActivity mainActivity;
    /**
     * Page of recommended courses to request; it is reset to 1 each time the recommended list is
     * cleared for a reload.
     */
    int pageNum = 1;
    /**
     * Index into liveNoticeAdapter's data of the live that onLiveClick and onLiveUrlLoaded act on;
     * as an int field it starts at 0, the first live.
     */
    int currentLiveIndex;

    /**
     * One shared fragment is kept, so state such as pageNum and the live timer lasts across
     * getInstance calls until it is destroyed with its activity.
     */
    private static HomePageFragment instance;
    /**
     * Runs LiveCountdownTask while today's lives are shown; showTodayLive cancels any old timer
     * before starting a new one, so at most one runs, and onDestroyView cancels it.
     */
    private Timer liveTimer;
    /** The banner pager's dot listener, replaced whenever banners are set again. */
    RecyclerView.OnScrollListener bannerDotListener;

    /**
     * Returned by ButterKnife.bind in onCreateView and released last in onDestroyView, after
     * super.onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Builds the fragment on the first call and returns that same object until onDestroy clears
     * it; the next call then creates a fresh one with pageNum back at 1.
     */
    public static HomePageFragment getInstance() {
        if (instance == null) {
            instance = new HomePageFragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_page;
    }

    /**
     * Requests the advertise endpoint with the class's simple name and a category_id of "55"; a
     * BannerResponseCallback holding this fragment and its activity handles the reply.
     */
    final void loadAdvertise() {
        OkGo.b("https://api.courseapp.example/mv1/advertise/ad")
                .a(HomePageFragment.class.getSimpleName()).a("category_id", "55", new boolean[0])
                .a(new BannerResponseCallback(this, getActivity()));
    }

    @Override
    protected void initView() {
        // The presenter is created first because the loads at the end of this method call it.
        presenter = new HomePagePresenterImpl(this);
        // mainActivity is already set here because onAttach runs before the view is created.
        tvSubjectName.setText(mainActivity.getSubjectName());
        // All three adapters start with null data and are filled later by the show callbacks.
        recommendedAdapter = new CurriculumAdapter(R.layout.recommended_item, null);
        rvRecommended.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRecommended.setAdapter(recommendedAdapter);
        recommendedAdapter.setLoadMoreView(new CustomLoadMoreView());
        publicClassAdapter = new HomePagePublicClassAdapter(R.layout.home_page_public_class_item, null);
        // Trial classes scroll sideways; recommended courses and lives scroll vertically.
        rvClass.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvClass.setHasFixedSize(true);
        rvClass.setAdapter(publicClassAdapter);
        recommendedAdapter.setOnItemClickListener(new HomePageComboClickListener(this));
        // Load-more is tied to rvRecommended, so reaching the end of that list triggers
        // HomePageLoadMoreListener.
        recommendedAdapter.setOnLoadMoreListener(
                new HomePageLoadMoreListener(this), rvRecommended
        );
        publicClassAdapter.setOnItemClickListener(new HomePageTrialVideoClickListener(this));
        liveNoticeAdapter = new LiveNoticeAdapter(R.layout.live_notice_item, null);
        rvLive.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvLive.setAdapter(liveNoticeAdapter);
        liveNoticeAdapter.setOnItemClickListener(new HomePageItemClickListener(this));
        pullDownRefreshLayout.setPtrHandler(new HomePageRefreshHandler(this));
        // Category data is loaded with the fixed value 40, the same value onHiddenChanged uses.
        presenter.loadCategoryData(40, getActivity());
        loadAdvertise();
        // Only a signed-in user's subject is loaded.
        if (!AppUtils.isGuest) {
            presenter.loadUserSubject(getActivity());
        }
    }

    @Override
    public void onAttach(Context context) {
        // The cast throws ClassCastException if the host is not a MainActivity.
        mainActivity = (MainActivity) context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the view returned by
        // BaseFragment.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter, the live timer and the recommended countdowns are stopped before the base
        // call and unbind, so the timer task and countdowns end before unbind clears the view
        // fields.
        presenter.onDestroy();
        if (liveTimer != null) {
            liveTimer.cancel();
        }
        recommendedAdapter.stopCountdowns();
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared instance is dropped so it no longer holds the destroyed activity.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // On becoming visible the label is refreshed and the banner resumes only if the pager
        // already has children, that is, banners were set before; each return also re-runs the
        // category and ad loads.
        if (!hidden) {
            tvSubjectName.setText(mainActivity.getSubjectName());
            if (rvBanner.getChildCount() > 0) {
                rvBanner.setAutoPlaying(true);
            }
            presenter.loadCategoryData(40, getActivity());
            loadAdvertise();
            // Guests reload all three lists straight from MainActivity's subject id after pageNum
            // is reset and the appended list cleared; signed-in users request their own subject
            // instead.
            if (AppUtils.isGuest) {
                pageNum = 1;
                recommendedAdapter.setNewData(null);
                presenter.loadRecommendedCourses(pageNum, 2, mainActivity.getSubjectId(), getActivity());
                presenter.loadTrialClasses(1, mainActivity.getSubjectId(), 1, getActivity());
                presenter.loadTodayLive(mainActivity.getSubjectId(), getActivity());
            } else {
                presenter.loadUserSubject(getActivity());
            }
        } else {
            // Autoplay is paused while the tab is hidden.
            rvBanner.setAutoPlaying(false);
        }
        super.onHiddenChanged(hidden);
    }

    @OnClick({R.id.tv_Search, R.id.ll_Subject_Name, R.id.tv_More_Recommended_Class,
            R.id.tv_More_Class, R.id.tv_Audition, R.id.tv_Exercise, R.id.tv_More_Live,
            R.id.tv_Service, R.id.tv_Personal_Center, R.id.tv_Live})
    public void onViewClicked(View view) {
        // Search, more recommended, more classes, audition, more live and live each open an
        // activity with the current subject_id extra; audition and more classes both open
        // PublicClassActivity, and live and more live both open LiveListActivity.
        switch (view.getId()) {
            case R.id.tv_Search:
                Intent intent = new Intent(getActivity(), SearchCriteriaActivity.class);
                intent.putExtra("subject_id", mainActivity.getSubjectId());
                startActivity(intent);
                break;
            case R.id.ll_Subject_Name:
                // The subject name row opens no screen itself; MainActivity fetches the subject
                // list.
                mainActivity.fetchSubjectList();
                break;
            case R.id.tv_More_Recommended_Class:
                Intent recommendedIntent;
                recommendedIntent = new Intent(getActivity(), CourseCenterActivity.class);
                recommendedIntent.putExtra("subject_id", mainActivity.getSubjectId());
                startActivity(recommendedIntent);
                break;
            case R.id.tv_More_Class:
                Intent publicClassIntent;
                publicClassIntent = new Intent(getActivity(), PublicClassActivity.class);
                publicClassIntent.putExtra("subject_id", mainActivity.getSubjectId());
                startActivity(publicClassIntent);
                break;
            case R.id.tv_Audition:
                Intent auditionIntent;
                auditionIntent = new Intent(getActivity(), PublicClassActivity.class);
                auditionIntent.putExtra("subject_id", mainActivity.getSubjectId());
                startActivity(auditionIntent);
                break;
            case R.id.tv_Exercise:
                // Exercise posts EventMessage 2 and personal center posts EventMessage 4 on the
                // default EventBus instead of starting an activity here.
                EventBus.getDefault().post(new EventMessage(2));
                break;
            case R.id.tv_More_Live:
                Intent moreLiveIntent;
                moreLiveIntent = new Intent(getActivity(), LiveListActivity.class);
                moreLiveIntent.putExtra("subject_id", mainActivity.getSubjectId());
                startActivity(moreLiveIntent);
                break;
            case R.id.tv_Live:
                Intent liveIntent;
                liveIntent = new Intent(getActivity(), LiveListActivity.class);
                liveIntent.putExtra("subject_id", mainActivity.getSubjectId());
                startActivity(liveIntent);
                break;
            case R.id.tv_Service:
                Intent serviceIntent;
                // Service opens WebActivity with a fixed url and title in its extras.
                serviceIntent = new Intent(getActivity(), WebActivity.class);
                serviceIntent.putExtra("url", "https://yzf.qq.com/xv/web/static/chat/index.html?sign=YOUR_CHAT_SIGN");
                serviceIntent.putExtra("title", "客服");
                startActivity(serviceIntent);
                break;
            case R.id.tv_Personal_Center:
                EventBus.getDefault().post(new EventMessage(4));
                break;
            default:
                break;
        }
    }

    @Override
    public void showTrialClasses(List<TrialVideoBean.DataBean.ListBean> trialClasses) {
        // The section is made visible whatever the list size; hiding goes through hideClassList,
        // which also drops the data.
        llClass.setVisibility(View.VISIBLE);
        publicClassAdapter.setNewData(trialClasses);
    }

    @Override
    public void showTodayLive(List<ToDayLiveBean.DataBean.ListBean> lives) {
        // lives must not be null, since size() is read first; a non-empty list shows the section
        // and swaps the timer.
        if (lives.size() > 0) {
            llLive.setVisibility(View.VISIBLE);
            liveNoticeAdapter.setNewData(lives);
            if (liveTimer != null) {
                liveTimer.cancel();
                liveTimer.purge();
                liveTimer = null;
            }
            liveTimer = new Timer();
            // The first run comes after 60000 ms and then every 60000 ms, so runs fall at 1, 2 and
            // 3 minutes after the lives arrive, each with the same list.
            liveTimer.schedule(new LiveCountdownTask(this, lives), 60000, 60000);
        } else {
            // With no lives the section is hidden and the timer stopped, so no countdown keeps
            // running over an empty list.
            llLive.setVisibility(View.GONE);
            if (liveTimer != null) {
                liveTimer.cancel();
                liveTimer.purge();
                liveTimer = null;
            }
        }
    }

    /**
     * Only updates the label; unlike switchSubject it starts no reload.
     */
    public void setSubjectName(String subject) {
        tvSubjectName.setText(subject);
    }

    @Override
    public void hideClassList() {
        llClass.setVisibility(View.GONE);
        publicClassAdapter.setNewData(null);
    }

    @Override
    public void showRecommendedClasses(List<ComboPackageBean.DataBean.ListBean> list) {
        llRecommended.setVisibility(View.VISIBLE);
        // A page arriving ends whichever spinner was active, the load-more footer or the pull-down
        // refresh, before its items are added.
        if (recommendedAdapter.isLoading()) {
            recommendedAdapter.loadMoreComplete();
        }
        if (pullDownRefreshLayout.isRefreshing()) {
            pullDownRefreshLayout.refreshComplete();
        }
        // Items are appended, not replaced: 10 items on page 1 and 10 on page 2 leave 20 in the
        // list, which is why each subject reload clears it first.
        recommendedAdapter.addData(list);
    }

    @Override
    public void hideRecommended() {
        // Only the section is hidden; the adapter keeps its items.
        llRecommended.setVisibility(View.GONE);
    }

    @Override
    public void showBanners(List<AdvertiseBean.DataBean.ListBean> banners) {
        // An empty list changes nothing, so the previous banners and dots stay.
        if (banners.size() > 0) {
            // Dots are rebuilt one per banner: the first is 10 by 5 dp with red_oval_style and the
            // rest 5 by 5 dp with red_dot_style, each with a 3 dp left margin, so three banners
            // give one wide dot and two round ones.
            llDot.removeAllViews();
            for (int i = 0; i < banners.size(); i++) {
                View view = new View(getActivity());
                if (i == 0) {
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(AppUtils.dpToPx(10.0F), AppUtils.dpToPx(5.0F));
                    linearParams.setMargins(AppUtils.dpToPx(3.0F), 0, 0, 0);
                    view.setLayoutParams(linearParams);
                    view.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.red_oval_style));
                } else {
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(AppUtils.dpToPx(5.0F), AppUtils.dpToPx(5.0F));
                    linearParams.setMargins(AppUtils.dpToPx(3.0F), 0, 0, 0);
                    view.setLayoutParams(linearParams);
                    view.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.red_dot_style));
                }
                llDot.addView(view);
            }
            // Each call sets a new adapter and layout manager on the pager for the given list.
            BannerAdapter bannerAdapter = new BannerAdapter(getActivity(), banners);
            rvBanner.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            rvBanner.setHasFixedSize(true);
            rvBanner.setAdapter(bannerAdapter);
            if (banners.size() == 0) {
                rvBanner.setAutoPlaying(false);
            } else {
                rvBanner.setAutoPlaying(true);
            }
            // The listener for the previous banners is replaced, so only the current list moves the dots.
            rvBanner.removeOnScrollListener(bannerDotListener);
            bannerDotListener = new HomePageBannerDotScrollListener(this, banners);
            rvBanner.addOnScrollListener(bannerDotListener);
        }
    }

    @Override
    public void onCurriculumLoaded(List<CurriculumBean.DataBean.ListBean> library) {

    }

    @Override
    public void onSubjectChanged(UserBean.DataBean.SubjectBean subject) {
        // A non-null subject resets paging, clears the appended list, reloads recommended courses,
        // trial classes and today's lives for its id and shows its name; null falls back to
        // MainActivity.fetchSubjectList.
        if (subject != null) {
            pageNum = 1;
            recommendedAdapter.setNewData(null);
            presenter.loadRecommendedCourses(pageNum, 2, subject.getId(), getActivity());
            presenter.loadTrialClasses(1, subject.getId(), 1, getActivity());
            presenter.loadTodayLive(subject.getId(), getActivity());
            tvSubjectName.setText(subject.getName());
        } else {
            mainActivity.fetchSubjectList();
        }
    }

    @Override
    public void onRefreshFinished() {
        // refreshComplete is called only while a refresh is in progress, so a call when none is
        // running does nothing.
        if (pullDownRefreshLayout.isRefreshing()) {
            pullDownRefreshLayout.refreshComplete();
        }
    }

    @Override
    public void onLiveClick(int position) {
        // Every branch reads the entry at currentLiveIndex, not the tapped row; position only
        // picks the branch, and position 0 always opens LiveActivity with that live's id and
        // classroom id.
        if (position == 0) {
            Intent intent = new Intent(getActivity(), LiveActivity.class);
            intent.putExtra("live_id", liveNoticeAdapter.getData().get(currentLiveIndex).getLive_id());
            intent.putExtra("classroom_id", liveNoticeAdapter.getData().get(currentLiveIndex).getClassroom_id());
            // FLAG_ACTIVITY_SINGLE_TOP reuses a LiveActivity already on top of the stack instead
            // of opening a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else {
            // Other positions test the live's current time against its min and max time; inside
            // that range a guest is sent to sign in, type "1" goes through presenter.loadLiveUrl
            // and any other type through requestBlwLiveConfig.
            if (AppUtils.isInTimeRange(liveNoticeAdapter.getData().get(currentLiveIndex).
                    getCurrent_time(), liveNoticeAdapter.getData().get(currentLiveIndex).
                    getMin_time(), liveNoticeAdapter.getData().get(currentLiveIndex).getMax_time())) {
                if (AppUtils.isGuest) {
                    Intent intent = new Intent(getActivity(), LoGoSignInActivity.class);
                    startActivity(intent);
                } else {
                    if (liveNoticeAdapter == null || liveNoticeAdapter.getData() == null || liveNoticeAdapter.getData().size() <= 0) {
                        return;
                    }
                    if (liveNoticeAdapter.getData().get(currentLiveIndex).getType().equals("1")) {
                        presenter.loadLiveUrl(liveNoticeAdapter.getData().get(currentLiveIndex).getLive_id(),
                                liveNoticeAdapter.getData().get(currentLiveIndex).getClassroom_id(), getActivity());
                    } else {
                        requestBlwLiveConfig(liveNoticeAdapter.getData().get(currentLiveIndex).
                                        getBlw_channel_id(),
                                liveNoticeAdapter.getData().get(currentLiveIndex).getLive_id(),
                                liveNoticeAdapter.getData().get(currentLiveIndex).getClassroom_id());
                    }
                }
            } else {
                // Outside the time range the tap falls back to LiveActivity, as for position 0.
                Intent intent = new Intent(getActivity(), LiveActivity.class);
                intent.putExtra("live_id", liveNoticeAdapter.getData().get(currentLiveIndex).getLive_id());
                intent.putExtra("classroom_id", liveNoticeAdapter.getData().get(currentLiveIndex).getClassroom_id());
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onLoadMoreEnd() {
        // loadMoreEnd is called only while load-more is enabled.
        if (recommendedAdapter.isLoadMoreEnable()) {
            recommendedAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onStatusChanged(String channelId, String channelStatus) {

    }

    /**
     * Same reload as onSubjectChanged but from a bare id; the label is left to setSubjectName.
     */
    public void switchSubject(String subjectId) {
        pageNum = 1;
        recommendedAdapter.setNewData(null);
        presenter.loadRecommendedCourses(pageNum, 2, subjectId, getActivity());
        presenter.loadTrialClasses(1, subjectId, 1, getActivity());
        presenter.loadTodayLive(subjectId, getActivity());
    }

    @Override
    public void onLiveUrlLoaded(LiveUrlBean.DataBean dataBean) {
        // The channel id is stored in the shared AppUtils.config before LivePlayActivity starts.
        // The classroom id comes from the list at currentLiveIndex rather than the reply, so that
        // index must still point at the tapped live when the reply arrives.
        AppUtils.config.setChannelId(dataBean.getFrequency_no());
        Intent intent = new Intent(getActivity(), LivePlayActivity.class);
        intent.putExtra("play_url", dataBean.getPlay_flv_url());
        intent.putExtra("online_num", dataBean.getOnline_num());
        intent.putExtra("live_id", dataBean.getLive_id());
        intent.putExtra("classroom_id", liveNoticeAdapter.getData().get(currentLiveIndex).getClassroom_id());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * This method takes channel, live, classroom, but LiveConfigCallback's constructor takes
     * channel, classroom, live, and the call below follows the constructor; mainActivity serves as
     * the callback's context.
     */
    final void requestBlwLiveConfig(String channelId, String liveId, String classroomId) {
        OkGo.b("https://api.courseapp.example/mv1/live-course/app-blw-live-config").a(new LiveConfigCallback(
                HomePageFragment.this,
                mainActivity,
                channelId,
                classroomId,
                liveId
        ));
    }
}
