/*
 * Shows one subject's course list with pull-to-refresh and paging, a top advertising banner and a
 * discount countdown. initView wires the adapter and listeners, then starts three requests: the
 * course list through CurriculumPresenter, and the discount and the advert through OkGo. Results
 * come back through the CurriculumView methods such as showCurriculumList, showNoMoreData and
 * showBanner. The countdown lives in days, hours, minutes and seconds: startCountdown sets them
 * from a target date and starts a one-second Timer, and tickCountdown counts them down.
 * onDestroyView stops the timer, the handler and the adapter countdowns before the views are
 * unbound.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseFragment;
import com.app.zhihuizhijiao.bean.ComboPackageBean;
import com.app.zhihuizhijiao.bean.CurriculumBean;
import com.app.zhihuizhijiao.contract.CurriculumView;
import com.app.zhihuizhijiao.presenter.CurriculumPresenter;
import com.app.zhihuizhijiao.presenter.CurriculumPresenterImpl;
import com.app.zhihuizhijiao.ui.adapter.CurriculumAdapter;
import com.app.zhihuizhijiao.ui.custom_view.CustomLoadMoreView;
import com.app.zhihuizhijiao.ui.custom_view.PullDownRefreshLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CurriculumFragment extends BaseFragment implements CurriculumView {

    /**
     * Holds the fragment made by the latest getInstance call; each call replaces it.
     */
    private static CurriculumFragment instance;
    @BindView(R.id.rv_Curriculum)
    RecyclerView rvCurriculum;

    @BindView(R.id.n_ScrollView)
    NestedScrollView nScrollView;

    @BindView(R.id.pull_Down_RefreshLayout)
    PullDownRefreshLayout pullDownRefreshLayout;

    @BindView(R.id.layout_dz)
    LinearLayout layouDz;

    @BindView(R.id.iv_dz_bg)
    ImageView ivDzBg;

    @BindView(R.id.tv_zk)
    TextView tvZk;

    @BindView(R.id.tv_day)
    TextView tvDay;

    @BindView(R.id.tv_hour)
    TextView tvHour;

    @BindView(R.id.tv_second)
    TextView tvSecond;

    @BindView(R.id.tv_minute)
    TextView tvMin;

    Unbinder unbinder;
    CurriculumAdapter adapter;
    CurriculumPresenter presenter;
    String subjectId;
    /**
     * Page number sent with the course-list request; it starts at 1 and reloadForSubject sets it
     * back to 1.
     */
    int pageNum = 1;

    /**
     * Countdown parts, overwritten by startCountdown before its timer runs.
     */
    long days = 28;
    long hours = 11;
    long minutes = 56;
    long seconds = 32;

    @SuppressLint("HandlerLeak")
    Handler handler = new CurriculumCountdownHandler(this);

    Timer timer;
    TimerTask timerTask;

    @Override
    protected int getLayoutId() {
        return R.layout.curriculum;
    }

    @Override
    protected void initView() {
        // Arguments must be set, as getInstance does; a fragment built without them has null
        // arguments and fails here.
        subjectId = getArguments().getString("subject_id");
        presenter = new CurriculumPresenterImpl(this);
        adapter = new CurriculumAdapter(R.layout.recommended_item, null);
        ((SimpleItemAnimator) rvCurriculum.getItemAnimator()).setSupportsChangeAnimations(false); //点击局部刷新,条目不会闪烁
        rvCurriculum.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Empty view that the adapter shows when the list has no items; its button is handled by
        // GoHomeClickListener.
        View view = getLayoutInflater().inflate(R.layout.default_layout, null);
        ImageView imageView = view.findViewById(R.id.img_Icon);
        TextView tvHint = view.findViewById(R.id.tv_Tip);
        TextView tvClick = view.findViewById(R.id.tv_Button);
        imageView.setImageResource(R.mipmap.new_default_icon);
        tvHint.setText("暂无相关课程哦~");
        tvClick.setText("去首页看看");
        tvClick.setVisibility(View.VISIBLE);
        tvClick.setOnClickListener(new GoHomeClickListener(this));
        adapter.setEmptyView(view);
        rvCurriculum.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnItemClickListener(new CurriculumItemClickListener(this));
        // The load-more listener is tied to rvCurriculum, and the CustomLoadMoreView set above is
        // the footer it uses.
        adapter.setOnLoadMoreListener(new CurriculumLoadMoreListener(this), rvCurriculum);

        pullDownRefreshLayout.setPtrHandler(new CurriculumRefreshHandler(this));

        // All three requests start together and answer separately, so the list, the banner and the
        // discount can appear in any order.
        presenter.loadCourseList(pageNum, 2, subjectId, getActivity());
        loadCombo(subjectId);
        loadAdvertise();
    }

    @Override
    public void showCurriculumList(List<ComboPackageBean.DataBean.ListBean> list) {
        // Refresh and load-more states are both closed before adding, so this one method serves
        // the first page, a refresh and later pages; rows are appended, never replaced.
        if (pullDownRefreshLayout.isRefreshing() == true)
            pullDownRefreshLayout.refreshComplete();
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.addData(list);
    }

    @Override
    public void showNoMoreData() {
        // Paging is ended only while load-more is on; the adapter then stops asking for more
        // pages.
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreEnd();
        }
    }

    public void reloadForSubject(String subjectId) {
        this.subjectId = subjectId;
        // The page is reset and old rows are cleared before the new request, so the new subject's
        // first page isn't appended to the old list; the advert is not reloaded.
        pageNum = 1;
        adapter.setNewData(null);
        presenter.loadCourseList(pageNum, 2, subjectId, getActivity());
        loadCombo(subjectId);
    }

    /**
     * 课程页没有显示科目名称的控件，科目变化由 reloadForSubject 处理。
     */
    public void setSubjectName(String subjectName) {
    }

    /**
     * 课程页顶部横幅：请求广告（/mv1/advertise/ad），第一条交给 showBanner。
     */
    public void loadAdvertise() {
        OkGo.<String>get("https://api.courses.example/mv1/advertise/ad")
                .tag(CurriculumFragment.class.getSimpleName())
                .params("category_id", "56")
                .execute(new CurriculumBannerCallback(this, getActivity()));
    }

    /**
     * Static bridge that lets other classes in this package use the private two-digit formatter.
     */
    static String twoDigits(CurriculumFragment fragment, long value) {
        return fragment.formatTwoDigits(value);
    }

    public static CurriculumFragment getInstance(String subjectId) {
        // Each call makes a new fragment with the subject it is given.
        {
            // A new fragment every time, with subjectId kept in its arguments so initView can read
            // it and it survives re-creation by the system.
            instance = new CurriculumFragment();
            Bundle args = new Bundle();
            args.putString("subject_id", subjectId);
            instance.setArguments(args);
        }
        return instance;
    }

    //课程页面顶部Banner
    @Override
    public void showBanner(String img, String url) {
        View view = getLayoutInflater().inflate(R.layout.single_banner, null);
        ImageView ivBanner = view.findViewById(R.id.img_Single_Banner);
        // The image is center-cropped, then given rounded corners of 9 pixels, with a cross-fade
        // while it loads.
        Glide.with(this).load(img)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().transforms(
                        new CenterCrop(), new RoundedCorners(9)))
                .into(ivBanner);
        // A later banner takes the place of the one shown.
        adapter.setHeaderView(view);
        // A null image URL hides the image but keeps the header view in the list.
        if (null != img) {
            ivBanner.setVisibility(View.VISIBLE);
        } else {
            ivBanner.setVisibility(View.GONE);
        }
        // A tap on the image opens url through OpenWebUrlTask.
        ivBanner.setOnClickListener(new OpenWebUrlTask(CurriculumFragment.this, url));
    }

    @Override
    public void onRefreshData(List<CurriculumBean.DataBean.ListBean> listBeans) {

    }

    @Override
    public void finishRefresh() {
        if (pullDownRefreshLayout.isRefreshing() == true)
            pullDownRefreshLayout.refreshComplete();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound after BaseFragment inflates the layout; the Unbinder is kept so
        // onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // 停止折扣倒计时，否则解绑后计时器还会写已清空的 tvDay
        if (timer != null) {
            timer.cancel();
        }
        // A null token removes every pending message and callback, so no queued update runs after
        // the views are gone.
        handler.removeCallbacksAndMessages(null);
        adapter.stopCountdowns();
        super.onDestroyView();
        unbinder.unbind();
        presenter.onDestroy();
    }

    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * 获取折扣后价格
     */
    private void loadCombo(String subject_id) {
        OkGo.<String>get("https://api.courses.example/mv1/combo/discount")
                .tag(CurriculumFragment.class.getSimpleName())
                .params("subject_id", subject_id)
                .execute(new CurriculumDiscountCallback(CurriculumFragment.this, getActivity()));
    }

    //折扣倒计时
    final void startCountdown(String date) {
        // The date must match this pattern and is read in the device's default time zone.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            /**
             * 转换预定义时间和当前时间
             */
            Date now = new Date(System.currentTimeMillis());
            // On a parse failure no timer starts.
            Date futureTime = df.parse(date);
            // dif is the number of milliseconds until the target; a date in the past gives a
            // negative value.
            long dif = futureTime.getTime() - now.getTime();
            //计算时间差
            days = dif / (1000 * 60 * 60 * 24);
            hours = (dif / (1000 * 60 * 60)) - (days * 24);
            minutes = dif / (1000 * 60) - (days * 24 * 60) - (hours * 60);
            seconds = dif / 1000 - (days * 24 * 60 * 60) - (hours * 60 * 60) - (minutes * 60);
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        // Any earlier timer and task are cancelled first, so calling this again leaves just one
        // countdown running.
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        timer = new Timer();
        timerTask = new CurriculumCountdownTask(this);
        // The task runs at once and then every 1000 ms on the Timer's own background thread, not
        // the UI thread.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Takes one second off and borrows from the larger units, so 0d 0h 1m 0s becomes 0d 0h 0m 59s.
     * Going below zero days sets every part to 0, and the count stays there. A past date gives
     * parts that are all zero or negative, so it reaches all zeros on its first tick.
     */
    final void tickCountdown() {
        seconds--;
        if (seconds < 0) {
            minutes--;
            seconds = 59;
            if (minutes < 0) {
                minutes = 59;
                hours--;
                if (hours < 0) {
                    hours = 23;
                    days--;
                    if (days < 0) {
                        days = 0;
                        hours = 0;
                        minutes = 0;
                        seconds = 0;
                    }
                }
            }
        }
    }

    /**
     * Pads single digits: 7 gives "07" and 12 gives "12".
     */
    private String formatTwoDigits(long value) {
        if (value >= 10)
            return value + "";
        return "0" + value;
    }
}
