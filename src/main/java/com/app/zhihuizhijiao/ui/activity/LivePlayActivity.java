/*
 * Plays one live or replay lesson from the stream URL in the launching intent, with a pager of
 * discussion, lesson-list and notice fragments below the player. The "tag" extra picks the mode:
 * "回放" gets replay controls, full-screen mode and no chat socket, and any other value autoplays,
 * opens the chat socket and schedules heartbeatRunnable on handler. Watch time is counted from
 * playStartTime and reported when the activity stops or the lesson changes. A floating recommend
 * icon opens a combo panel, and its classroom picks feed the price labels and the order screen.
 * releasePlayer in onDestroy undoes the player, socket and heartbeat set up in initView.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import com.aliyun.player.source.UrlSource;
import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.bean.ComboDetailBean;
import com.app.zhihuizhijiao.bean.GoodListBean;
import com.app.zhihuizhijiao.bean.LiveDetailBean;
import com.app.zhihuizhijiao.bean.LiveDetailComboBean;
import com.app.zhihuizhijiao.contract.LiveContract;
import com.app.zhihuizhijiao.live.ReportFlowCallback;
import com.app.zhihuizhijiao.presenter.LivePresenterImpl;
import com.app.zhihuizhijiao.ui.adapter.LiveComboLessonListAdapter;
import com.app.zhihuizhijiao.ui.custom_view.CustomPopup;
import com.app.zhihuizhijiao.ui.fragment.LiveAnncFragment;
import com.app.zhihuizhijiao.ui.fragment.LiveChatFragment;
import com.app.zhihuizhijiao.ui.fragment.LiveListFragment;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.app.zhihuizhijiao.utils.ToastHelper;
import com.app.zhihuizhijiao.video.AliyunVodPlayerView;
import com.app.zhihuizhijiao.video.BrightnessUtils;
import com.app.zhihuizhijiao.video.PlayerController;
import com.app.zhihuizhijiao.video.ScreenMode;
import com.app.zhihuizhijiao.video.ScreenSizeUtils;
import com.app.zhihuizhijiao.video.ShowMoreParams;
import com.app.zhihuizhijiao.video.ShowMoreView;
import com.app.zhihuizhijiao.websocket.WebSocketClient;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.k.a.g_2;
import com.zhy.view.flowlayout.TagFlowLayout;


import java.math.BigDecimal;
import java.net.URI;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.java_websocket.enums.ReadyState;

public class LivePlayActivity extends BaseActivity implements LiveContract {
    /**
     * Tab titles, in the same order as the fragments added in setupTabsAndPlayer (chat, lesson
     * list, notices); their count bounds the updateTabStyles loop and the pager's offscreen limit.
     */
    private String[] titles = new String[]{"讨论提问", "直播目录", "官方公告"};
    @BindView(R.id.img_Back)
    ImageView imgBack;
    /**
     * Not bound by ButterKnife but looked up in initView; releasePlayer sets it to null, which is
     * why the lifecycle methods null-check it.
     */
    AliyunVodPlayerView playerView;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_Online_Number)
    TextView tvOnlineNumber;
    /**
     * Built in code by setupRecommendIcon rather than taken from the layout, so it exists before
     * any request callback can toggle it.
     */
    ImageView recommendIcon;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.vp_Chat)
    ViewPager vpChat;
    @BindView(R.id.rl_head)
    RelativeLayout rl_head;
    @BindView(R.id.v_mask)
    View v_mask;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    public LiveDetailBean.DataBean liveDetail;
    private LivePresenterImpl presenter;
    /**
     * playType holds the "tag" extra, and only the exact value "回放" selects replay behaviour;
     * switchPlayback can change it later.
     */
    public String playType, classroomId;
    /**
     * Epoch milliseconds at which timed playback began; 0 means not timing, and
     * reportWatchDuration resets it to 0 after a report.
     */
    long playStartTime;
    private boolean hasStarted;
    int onlineNum;
    String liveId;
    WebSocketClient socketClient;
    /**
     * Checked for null or empty both by the recommend icon's click handler and by loadComboLessons
     * before any element is read.
     */
    List<LiveDetailComboBean.DataBean.ComboBean> comboList;
    ViewGroup comboLayout;
    /**
     * Combo last requested by loadComboDetail; goToOrder parses it with Integer.parseInt, so it
     * must be a decimal integer string by then.
     */
    String comboId;
    /**
     * setupComboSelector replaces this with a new empty list, and the pay-order click hands the
     * current list to goToOrder.
     */
    List<ComboDetailBean.DataBean.ClassRoomBean> pickedClassrooms = new ArrayList<>();
    TagFlowLayout flowLayout;
    PlayerController moreDialog;
    /**
     * Posts and cancels heartbeatRunnable; releasePlayer removes its callbacks so none run after
     * the activity is destroyed.
     */
    Handler handler = new Handler();
    /**
     * Delay before the first heartbeat, 10000 ms = 10 s, posted in initPlayer for live mode only.
     */
    static long checkIntervalMs = 10000;
    LiveListFragment listFragment;
    LiveChatFragment chatFragment;
    LiveAnncFragment anncFragment;

    @Override
    public int getLayoutResID() {
        return R.layout.live_play;
    }

    @Override
    public void initView() {
        // Must come before initPlayer, because loadLiveDetail may hide recommendIcon when liveId
        // is empty.
        setupRecommendIcon();
        Intent intent = getIntent();
        // Looked up before setupTabsAndPlayer, which configures this view, and before initPlayer
        // gives it a source.
        playerView = findViewById(R.id.ali_PlayVideo);
        playType = intent.getStringExtra("tag");
        String playResource = intent.getStringExtra("play_url");
        String coverUrl = intent.getStringExtra("coverUrl");
        tvTitle.setText(intent.getStringExtra("title"));
        liveId = intent.getStringExtra("live_id");
        classroomId = intent.getStringExtra("classroom_id");
        onlineNum = intent.getIntExtra("online_num", 0);
        // Count shown in full-width brackets, e.g. 25 gives "（25人）".
        tvOnlineNumber.setText("（" + onlineNum + "人）");
        presenter = new LivePresenterImpl(this);
        setupTabsAndPlayer();
        // liveId and classroomId were read above, so loadLiveDetail inside initPlayer and the
        // request below see the intent values.
        initPlayer(playResource, coverUrl);
        // Highlights the first tab to match the pager's initial page.
        updateTabStyles(0);
        loadClassroomLive(classroomId);
        if (playType != null && playType.equals("回放")) {
            playerView.showFullScreenControls();
            playerView.showReplayProgress();
            playerView.showReplayTime();
            playerView.showReplayButton();
            playerView.setOnBackClickListener(new LivePlayLeaveListener(this)::onLeaveRequested);
        } else {
            playerView.hideFullScreenControls();
        }
        // The recommend icon's click handler shows this panel, so it has to be assigned before the
        // icon can be tapped.
        comboLayout = findViewById(R.id.layout_select_live_combo);
    }

    private void setupTabsAndPlayer() {
        listFragment = new LiveListFragment();
        mFragments.add(chatFragment = LiveChatFragment.newInstance());
        mFragments.add(listFragment);
        mFragments.add(anncFragment = LiveAnncFragment.newInstance());
        // Pages come from mFragments, so a title and a fragment must be added at the same index.
        tablayout.setViewPager(vpChat, titles, this, mFragments);
        // With a limit equal to the page count, every page stays attached, so chatFragment and
        // anncFragment stay usable while another tab is shown.
        vpChat.setOffscreenPageLimit(titles.length);
        playerView.setKeepScreenOn(true);
        playerView.setScreenBrightness(BrightnessUtils.getBrightness(this));
        playerView.setOnShowMoreClickListener(() -> showMoreDialog());
        playerView.setOrientationChangeListener(new PlayerOrientationListener(this));
        // A tab click moves the pager and restyles the titles; a swipe only moves the tab
        // indicator through the page listener below.
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpChat.setCurrentItem(position);
                updateTabStyles(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        vpChat.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setupRecommendIcon() {
        //弹窗
        recommendIcon = new ImageView(this);
        recommendIcon.setImageResource(R.mipmap.ic_recommand_icon);
        recommendIcon.setOnClickListener(view -> {
            // An empty or missing combo list gives a toast instead of an empty panel.
            if (comboList != null && !comboList.isEmpty()) {
                loadComboLessons();
                comboLayout.setVisibility(View.VISIBLE);
                recommendIcon.setVisibility(View.GONE);
            } else {
                Toast.makeText(this, "没有套餐", Toast.LENGTH_SHORT).show();
            }
        });
        // The screen size places the floating icon near the bottom-right: toLeft = width − 70dp
        // and toTop = height − 70dp − 80dp; at 3 px per dp on a 1080×2340 screen that is 1080 −
        // 210 = 870 and 2340 − 210 − 240 = 1890.
        Display display = getWindowManager().getDefaultDisplay();
        Point p = new Point();
        display.getSize(p);
        int x = p.x;
        int y = p.y;
        // UNSPECIFIED specs measure the icon at its natural size; the measured width and height
        // are only logged.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        View child = recommendIcon;
        child.measure(w, h);
        int measuredHeight = child.getMeasuredHeight();
        int measuredWidth = child.getMeasuredWidth();
        //菜单底部距 popupWindow 底部
        int measuredHeightRg = AppUtils.dpToPx(80.0F);
        //popupWindow的相对于x,y的位置
        int toTop = y - AppUtils.dpToPx(70.0F) - measuredHeightRg;
        int toLeft = x - AppUtils.dpToPx(70.0F);
        Log.e("popup_pos", "x" + x);
        Log.e("popup_pos", "y" + y);
        Log.e("popup_pos", "measuredHeight" + measuredHeight);
        Log.e("popup_pos", "measuredWidth" + measuredWidth);
        Log.e("popup_pos", "measuredHeightRg" + measuredHeightRg);
        Log.e("popup_pos", "toTop" + toTop);
        Log.e("popup_pos", "toLeft" + toLeft);
        // The icon is handed to the popup builder with the position computed above and a size of
        // 150.
        new CustomPopup.Builder()
                .setContext(this)
                .setX(toLeft)
                .setY(toTop)
                .setFloatable(true)
                .setSize(150)
                .setView(recommendIcon)
                .build();
    }

    public void loadComboLessons() {
        //初始化套餐课列表
        if (comboList == null || comboList.isEmpty()) {
            return;
        }
        RecyclerView recyclerView = findViewById(R.id.rv_lesson_live);
        LiveComboLessonListAdapter adapter = new LiveComboLessonListAdapter(R.layout.item_live_recommand_lensson, null);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setNewData(comboList);
        // Marks row 0 selected and refreshes the list, matching the combo whose detail is loaded
        // on the next line.
        selectComboLesson(0, adapter);
        loadComboDetail(adapter.getData().get(0).getCombo_id());//默认展开第一个套餐
        adapter.setOnItemClickListener(new ComboItemClickListener(this, adapter));
    }

    //加载"发现更多精彩"下面套餐列表数据
    public void loadComboDetail(String comboId) {
        // Stored before the request, so goToOrder uses the most recently requested combo even
        // before its detail arrives.
        this.comboId = comboId;
        OkGo.b("https://api.edu-platform.example/mv1/combo/view")
                .a(LivePlayActivity.class.getSimpleName())
                .a("id", comboId, new boolean[0])
                .a(new ComboDetailCallback(this, this));

    }

    //加载课堂直播信息
    public void loadClassroomLive(String classroomId) {
        OkGo.b("https://api.edu-platform.example/mv1/class-room/live-detail")
                .a(LivePlayActivity.class.getSimpleName())
                .a("id", classroomId, new boolean[0])
                .a(new ClassroomLiveCallback(this, this));

    }

    public void sendMessage(String message) {
        // A message is only sent while the client exists and reports OPEN; otherwise it is dropped
        // and the user sees a disconnect toast.
        if (socketClient == null || !socketClient.getReadyState().equals(ReadyState.OPEN)) {
            ToastHelper.show("服务器已断开，请稍后再试");
        } else {
            Log.e("JWebSocketClientService", "发送的消息：" + message);
            socketClient.send(message);
        }
    }

    @Override
    public void c() {
    }

    public void showConfirmDialog(String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_layout, null);
        TextView tvContent = view.findViewById(R.id.tv_Content);
        tvContent.setTextColor(ContextCompat.getColor(this, R.color.txt_666666));
        tvContent.setText(content);
        TextView tvCancel = view.findViewById(R.id.tv_Cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_Confirm);
        tvConfirm.setText("确定");
        tvConfirm.setTextColor(ContextCompat.getColor(this, R.color.subjectColor));
        tvCancel.setText("取消");
        builder.setView(view);
        Dialog dialog = builder.create();
        // Not cancelable, so only the two buttons close it; cancel only dismisses, and confirm is
        // handled by DialogConfirmListener.
        dialog.setCancelable(false);
        // An empty BitmapDrawable draws nothing, so the inflated layout supplies the whole visible
        // dialog shape.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialog.show();
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tvConfirm.setOnClickListener(new DialogConfirmListener(this));
    }

    //点击返回键退出
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void setStatusBar() {
        // Black status bar, visible and not full-screen, for the default portrait layout;
        // updateOrientation changes the full-screen flag on rotation.
        getWindow().setStatusBarColor(Color.BLACK);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateOrientation();
        // Replay only runs full screen, so going back to the small player closes the activity.
        if (playType != null && playType.equals("回放") && playerView.getScreenMode() == ScreenMode.Small) {
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (playerView != null) {
            playerView.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //设置全屏/小屏按钮状态
        updateOrientation();
    }

    /**
     * Portrait keeps the header and a 16:9 player sized from the screen width; landscape hides the
     * header, sets the full-screen window flag and makes the player fill its parent.
     */
    private void updateOrientation() {
        if (playerView != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) playerView.getLayoutParams();
                // Height from width at 16:9, truncated: a width of 1080 gives 1080 × 9 / 16 =
                // 607.5, stored as 607.
                layoutParams.height = (int) (ScreenSizeUtils.getWidth(this) * 9.0f / 16.0f);
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                rl_head.setVisibility(View.VISIBLE);
                playerView.hideFullScreenControls();
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                rl_head.setVisibility(View.GONE);
                playerView.showFullScreenControls();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) playerView.getLayoutParams();
                layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (playerView != null) {
            playerView.onStop();
            // Each stop reports the session, so leaving the app and returning restarts the count
            // for the next report.
            reportWatchDuration();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick method through LivePlayActivity_ViewBinding
        // against the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released before the player, socket and heartbeat are torn down in
        // releasePlayer.
        presenter.onDestroy();
        releasePlayer();
    }

    @Override
    public void onNetChange(int netMobile) {
        super.onNetChange(netMobile);
        //网络变化的监听【0:使用手机流量播放】
        if (netMobile == 0) {
            ToastHelper.show("当前正在使用手机移动网络流量");
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            playerView.onPause();
        }
    }

    /**
     * Once setupComboSelector has run, tv_pay_order's listener is replaced by one that calls
     * goToOrder, so this switch then never sees it.
     */
    @OnClick({R.id.img_Back, R.id.tv_pay_order, R.id.iv_close_select_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                onBackPressed();
                break;
            case R.id.iv_close_select_bottom:
                // Closing the panel brings back the floating icon that opened it.
                comboLayout.setVisibility(View.GONE);
                recommendIcon.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void selectComboLesson(int position, LiveComboLessonListAdapter adapter) {
        // A full notifyDataSetChanged redraws every row so the previously selected one loses its
        // highlight.
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
    }

    final void updateTabStyles(int position) {
        // The selected title gets 18sp bold in subjectColor and every other title 16sp normal
        // black, so each call leaves exactly one title highlighted.
        for (int index = 0; index < titles.length; index++) {
            if (position == index) {
                tablayout.getTitleView(position).setTextSize(18.0F);
                tablayout.getTitleView(position).setTextColor(ContextCompat.getColor(this, R.color.subjectColor));
                tablayout.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tablayout.getTitleView(index).setTextSize(16.0F);
                tablayout.getTitleView(index).setTextColor(ContextCompat.getColor(this, R.color.black));
                tablayout.getTitleView(index).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    final void setupComboSelector(List<ComboDetailBean.DataBean.ClassRoomBean> data) {
        flowLayout = findViewById(R.id.fl_flowlayout);
        TextView payOrderTv = findViewById(R.id.tv_pay_order);
        TextView countPrice = findViewById(R.id.tv_count_price);
        TextView oldPrice = findViewById(R.id.tv_old_price);
        ComboTagAdapter tagAdapter = new ComboTagAdapter(this, data);
        DecimalFormat format = new DecimalFormat();
        flowLayout.setAdapter(tagAdapter);
        // ComboSelectListener receives the same price labels and formatter that are reset to zero
        // here.
        flowLayout.setOnSelectListener(new ComboSelectListener(this, data, countPrice, format, oldPrice));
        // A default-pattern DecimalFormat prints zero as "0", so both labels start at "¥0".
        countPrice.setText("¥" + format.format(new BigDecimal(0)));
        oldPrice.setText("¥" + format.format(new BigDecimal(0)));
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        // Each new combo detail starts from no picked classrooms, and the pay-order click then
        // reads this new list.
        pickedClassrooms = new ArrayList<>();
        payOrderTv.setOnClickListener(v -> {
            goToOrder(pickedClassrooms);
        });
    }

    /**
     * Only toggles the icon; the parameter shadows the comboList field, which this method does not
     * assign.
     */
    final void updateRecommendIcon(List<LiveDetailComboBean.DataBean.ComboBean> comboList) {
        if (comboList == null || comboList.isEmpty()) {
            recommendIcon.setVisibility(View.GONE);
        } else {
            recommendIcon.setVisibility(View.VISIBLE);
        }
    }

    final void setLiveDetail(LiveDetailBean.DataBean data) {
        liveDetail = data;
    }

    //跳订单
    final void goToOrder(List<ComboDetailBean.DataBean.ClassRoomBean> data) {
        // Nothing picked gives a toast and no order screen.
        if (data == null || data.isEmpty()) {
            Toast.makeText(this, "请选择套餐", Toast.LENGTH_SHORT).show();
            return;
        }
        GoodListBean goodListBean = new GoodListBean();
        List<GoodListBean.GoodsListBean> goodsList = new ArrayList<>();
        // Each picked classroom becomes one goods entry carrying only its id, in pick order.
        for (ComboDetailBean.DataBean.ClassRoomBean dataDTO : data) {
            GoodListBean.GoodsListBean bean = new GoodListBean.GoodsListBean();
            bean.setClassroom_id(dataDTO.getId());
            goodsList.add(bean);
            goodListBean.setGoods_list(goodsList);
        }
        // Integer.parseInt throws NumberFormatException if comboId is null or not a decimal
        // integer.
        goodListBean.setCombo_id(Integer.parseInt(comboId));
        Intent intent = new Intent(this, OrderPayActivity.class);
        // The order screen receives the whole selection as one Gson JSON string under
        // "goods_list".
        intent.putExtra("goods_list", new Gson().toJson(goodListBean));
        startActivity(intent);
    }

    /**
     * Used when switching streams through playVideo and switchPlayback; it redoes the
     * mode-specific controls, reloads live detail and gives the player a new source, and in replay
     * also hides the tabs and forces full screen.
     */
    private void startPlayback(String url, String coverUrl) {
        if (playType != null && playType.equals("回放")) {
            playerView.showFullScreenControls();
            playerView.showReplayProgress();
            playerView.showReplayTime();
            playerView.showReplayButton();
            playerView.setOnBackClickListener(new LivePlayLeaveListener(this)::onLeaveRequested);
        } else {
            playerView.hideFullScreenControls();
        }
        loadLiveDetail();
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        // Replay waits for a manual play, while live streams start as soon as the source is set.
        if (playType != null && playType.equals("回放")) {
            tablayout.setVisibility(View.INVISIBLE);
            playerView.setAutoPlay(false);
            playerView.setScreenMode(ScreenMode.Full, false);
        } else {
            playerView.setAutoPlay(true);
        }
        playerView.setLocalSource(urlSource);
    }

    /**
     * Replay hides the tabs and goes full screen with no chat; live connects the socket and
     * schedules the first heartbeat 10 s later.
     */
    private void initPlayer(String url, String coverUrl) {
        loadLiveDetail();
        setupPlayer(url, coverUrl);
        if (playType != null && playType.equals("回放")) {
            tablayout.setVisibility(View.INVISIBLE);
            playerView.setScreenMode(ScreenMode.Full, false);
        } else {
            connectSocket();
            handler.postDelayed(heartbeatRunnable, checkIntervalMs);
        }
    }

    private void setupPlayer(String url, String coverUrl) {
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        if (playType != null && playType.equals("回放")) {
            playerView.setAutoPlay(false);
        } else {
            playerView.setAutoPlay(true);
        }
        // A cover is shown first; the source is set after the listeners, so autoplay starts the clock.
        if (coverUrl != null) {
            playerView.setCoverUri(coverUrl);
        }

        // These listeners are attached before setLocalSource below, so playback starting on
        // autoplay or by the play button is seen.
        playerView.setOnAutoPlayListener(new LiveAutoPlayListener(this)); //监听自动播放，开始计时
        playerView.setOnPlayerStateListener(new LivePlayerStateListener(this));
        playerView.setOnPlayStateBtnClickListener(new PlayStateClickListener(this)); //监听手动点击播放
        playerView.setLocalSource(urlSource);
    }

    /**
     * Reports whole seconds since playStartTime; nothing is sent if timing never began or under 10
     * s has passed, e.g. a start at 1,000,000 ms and a call at 1,045,500 ms report 45, while 9.9 s
     * truncates to 9 and returns without resetting, so timing goes on from the same start.
     */
    public void reportWatchDuration() {
        if (playStartTime == 0) {
            return;
        }
        int duration = (int) ((System.currentTimeMillis() - playStartTime) / 1000);//根据播放的时长判定是否有效播放
        if (duration < 10) {
            return;
        }
        // Reset before the request so a second call cannot report the same span twice, even if the
        // request then fails.
        playStartTime = 0;//重置
        try {
            g_2 request = OkGo.f("https://api.edu-platform.example/mv1/flow/calc-flow");
            request.a("duration", duration, new boolean[0]);
            request.a("type", "3", new boolean[0]);
            // The classroom and live ids are only attached when present; type is always "3".
            if (classroomId != null) {
                request.a("classroom_id", classroomId, new boolean[0]);
            }
            if (liveId != null) {
                request.a("live_id", liveId, new boolean[0]);
            }
            request.a(new ReportFlowCallback(this, this));
        } catch (Exception e) {
            //ignore
        }
    }

    //切换到另一节直播：上一节的观看时长先按上一节上报
    public void switchLesson(String liveId, String title, int onlineNum) {
        // Runs before liveId is replaced, while playStartTime still covers the previous lesson.
        reportWatchDuration();
        this.liveId = liveId;
        this.onlineNum = onlineNum;
        tvTitle.setText(title);
        tvOnlineNumber.setText("（" + onlineNum + "人）");
        // The notice page is reloaded for the new lesson id; the stream itself is not changed
        // here.
        anncFragment.loadNotice(liveId);
    }

    //直播地址切换入口
    public void playVideo(String url, int index) {
        startPlayback(url, url);
    }

    public void loadLiveDetail() {
        // An empty or null liveId hides the recommend icon and sends no request.
        if (TextUtils.isEmpty(liveId)) {
            recommendIcon.setVisibility(View.GONE);
            return;
        }
        OkGo.b("https://api.edu-platform.example/mv1/live-course/view")
                .a(LivePlayActivity.class.getSimpleName())
                .a("id", liveId, new boolean[0])
                .a(new LiveDetailCallback(this, this));
    }

    //直播地址切换入口
    public void switchPlayback(String url, int index, String tag) {
        // Set first so startPlayback's mode checks use the new tag.
        playType = tag;
        startPlayback(url, url);
    }

    private void releasePlayer() {
        // The pending heartbeat is removed before the socket is closed, so it cannot run against a
        // closed or null client.
        handler.removeCallbacks(heartbeatRunnable);
        closeSocket();
        if (playerView != null) {
            playerView.onPause();
            playerView.onDestroy();
            playerView.removeAllViews();
            // Cleared so later lifecycle callbacks skip the player through their null checks.
            playerView = null;
        }
    }

    private void closeSocket() {
        try {
            if (null != socketClient) {
                socketClient.close();
            }
        } catch (Exception e) { //关闭前可能为打开状态，需要try代码块
            e.printStackTrace();
        } finally {
            // Cleared even when close throws, so sendMessage and connectSocket treat the socket as
            // gone.
            socketClient = null;
        }
    }

    /**
     * With no client it creates a LiveChatSocketClient for chatUri and starts a
     * SocketConnectThread; with an existing client it calls resetHeartbeat instead.
     */
    final void connectSocket() {
        URI uri = chatUri();
        if (socketClient == null) {
            socketClient = new LiveChatSocketClient(this, uri);
            startHeartbeatThread();
        } else {
            resetHeartbeat();
        }


    }

    // 设了 app.server 时聊天连到它所在主机的下一个端口
    static URI chatUri() {
        String server = System.getProperty("app.server");
        if (server == null) {
            return URI.create("wss://chat.edu-platform.example/");
        }
        URI uri = URI.create(server);
        return URI.create("ws://" + uri.getHost() + ":" + (uri.getPort() + 1) + "/");
    }

    /**
     * The pending heartbeat is cancelled and a SocketReconnectThread is started for the existing
     * client.
     */
    final void resetHeartbeat() {
        handler.removeCallbacks(heartbeatRunnable);
        new SocketReconnectThread(this).start();
    }

    /**
     * 定时发送信息
     */
    private Runnable heartbeatRunnable = new HeartbeatRunnable(this);

    /**
     * Despite its name, it starts a SocketConnectThread for the client just created in
     * connectSocket.
     */
    private void startHeartbeatThread() {
        new SocketConnectThread(this).start();
    }

    //展示更多
    final void showMoreDialog() {
        // A new dialog is built on every call, seeded with the player's current speed and volume,
        // with the volume truncated to an int.
        moreDialog = new PlayerController(this);
        ShowMoreParams params = new ShowMoreParams();
        params.setSpeed(playerView.getCurrentSpeed());
        params.setVolume((int) playerView.getCurrentVolume());
        ShowMoreView showMoreView = new ShowMoreView(this, params);
        moreDialog.setContentView(showMoreView);
        moreDialog.show();
        //设置速度点击监听
        showMoreView.setOnSpeedCheckedChangedListener(new SpeedCheckedListener(this));

        //更新亮度
        if (playerView != null) {
            showMoreView.setBrightness(playerView.getScreenBrightness());
        }

        //亮度监听
        showMoreView.setOnLightSeekChangeListener(progress -> {
            // Brightness changes apply to this activity's window through setScreenBrightness.
            setScreenBrightness(progress);
        });

        //音量监听
        if (playerView != null) {
            showMoreView.setVoiceVolume(playerView.getCurrentVolume());
        }
        showMoreView.setOnVoiceSeekChangeListener(new VoiceSeekListener(this));
    }

    //设置当前亮度
    final void setScreenBrightness(int value) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Maps 0–255 onto the window's 0.0–1.0 brightness, e.g. 128 gives about 0.502; it affects
        // only this window.
        params.screenBrightness = value / 255.0f;
        window.setAttributes(params);
    }

    /**
     * Sums now_price into the first value and price into the second, both formatted to two
     * decimals; an empty or null list gives "0.00" for both.
     */
    final Pair<String, String> calculatePrices(ArrayList<ComboDetailBean.DataBean.ClassRoomBean> data) {
        // Works on a copy, so a null or empty list simply leaves the sums at 0.
        List<ComboDetailBean.DataBean.ClassRoomBean> dataDTOList = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            for (ComboDetailBean.DataBean.ClassRoomBean dataDTO : data) {
                dataDTOList.add(dataDTO);
            }
        }
        double sum = 0;
        double oldSum = 0;
        for (ComboDetailBean.DataBean.ClassRoomBean dataDTO : dataDTOList) {
            // Prices arrive as strings; a non-numeric one makes Double.valueOf throw
            // NumberFormatException and nothing is returned.
            sum += Double.valueOf(dataDTO.getNow_price());
            oldSum += Double.valueOf(dataDTO.getPrice());
        }
        // "0.00" always prints two decimals and rounds half-even by default, e.g. now_price "19.9"
        // and "10" sum to 29.9 and print "29.90".
        DecimalFormat format = new DecimalFormat("0.00");
        String newPrice = format.format(new BigDecimal(sum));
        String oldPrice = format.format(new BigDecimal(oldSum));
        return new Pair<>(newPrice, oldPrice);
    }
}
