/*
 * Hosts five bottom tabs as fragments and holds one current subject, as id and name, that the tab
 * fragments receive. initView attaches the presenter, loads the subject list for guests or the
 * user profile otherwise, then preloads payment methods, the agreement and the default config. A
 * loaded user or switched subject updates the fields, refreshes visible fragments and saves the
 * choice; a loaded subject list opens a selection popup whose picks return through
 * onSubjectSelected. A newer version opens an update dialog whose download starts after storage
 * permission is granted and reports progress into that dialog.
 */
package com.app.zhihuizhijiao.base;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.api.AgreementCallback;
import com.app.zhihuizhijiao.api.PaymentMethodCallback;
import com.app.zhihuizhijiao.bean.SubjectBean;
import com.app.zhihuizhijiao.bean.UserBean;
import com.app.zhihuizhijiao.bean.VersionBean;
import com.app.zhihuizhijiao.contract.MainView;
import com.app.zhihuizhijiao.presenter.MainPresenter;
import com.app.zhihuizhijiao.presenter.MainPresenterImpl;
import com.app.zhihuizhijiao.ui.adapter.SubjectAdapter;
import com.app.zhihuizhijiao.ui.fragment.CurriculumFragment;
import com.app.zhihuizhijiao.ui.fragment.HomePageFragment;
import com.app.zhihuizhijiao.ui.fragment.MineFragment;
import com.app.zhihuizhijiao.ui.fragment.MyQuestionBankFragment;
import com.app.zhihuizhijiao.ui.fragment.NewsFragment;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.app.zhihuizhijiao.utils.ResourceUtils;
import com.app.zhihuizhijiao.utils.EventMessage;
import com.app.zhihuizhijiao.utils.SubjectStore;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.k.b_2;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements MainView, SubjectAdapter.OnSubjectClickListener {

    // 科目选择弹窗
    PopupWindow subjectPopup;

    @BindView(R.id.rb_Curriculum)
    RadioButton rbCurriculum;
    @BindView(R.id.rb_Home_Page)
    RadioButton rbHomePage;
    @BindView(R.id.rb_Information)
    RadioButton rbInformation;
    @BindView(R.id.rb_My)
    RadioButton rbMy;
    @BindView(R.id.rb_News)
    RadioButton rbNews;

    private TextView progressText;
    Dialog updateDialog;
    /**
     * Set by showUpdateDialog and read by PermissionGrantedCallback, which hides this button row
     * and shows progressLayout when the download starts; null until the dialog has been built.
     */
    LinearLayout menuLayout;

    LinearLayout progressLayout;

    private ProgressBar downloadProgressBar;

    /**
     * Static, but assigned in initView; onViewClicked dereferences it, so tab clicks must not
     * arrive before initView has run.
     */
    private static FragmentManager fragmentManager;
    /**
     * Each tab fragment is created on its first selection and afterwards only hidden or shown, so
     * null means that tab was never opened.
     */
    private HomePageFragment homePageFragment;
    private CurriculumFragment courseFragment;
    private MyQuestionBankFragment questionBankFragment;
    private NewsFragment newsFragment;
    private MineFragment mineFragment;

    MainPresenter presenter;

    @BindView(R.id.rl_Root)
    RelativeLayout rlRoot;

    /**
     * Time of the last back press that only showed the exit hint; starting at 0 makes the very
     * first press always show it.
     */
    private long lastBackPressTime = 0;
    /**
     * Held as text; "0" means no subject chosen yet, and onSubjectListLoaded parses it as an int,
     * so it must stay numeric.
     */
    String subjectId = "0";
    private String subjectName;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views; they are null before this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A guest has no profile to reload; for a signed-in user each new intent fetches the user
        // info again through the presenter.
        if (!AppUtils.isGuest) {
            presenter.loadUserInfo(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here delivers any sticky EventMessage posted while the activity was stopped,
        // so receiveStatus can switch tabs as soon as the activity is started again.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing sticky events before unregistering keeps an already handled tab switch from
        // replaying at the next onStart; it clears sticky events of every type on the default bus,
        // not only EventMessage.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guests keep their choice only in preferences, so it is read again on each resume; an
        // empty stored id falls back to "0", e.g. nothing saved gives subjectId "0" and whatever
        // name is stored.
        if (AppUtils.isGuest) {
            subjectId = AppUtils.getSpString("defaultSubjectId").equals("") ? "0" : AppUtils.getSpString("defaultSubjectId");
            subjectName = AppUtils.getSpString("defaultSubjectName");
        }
    }

    // 预加载支付方式数据（页面初始化时调用）
    private void requestPaymentMethods() {
        ((b_2) com.lzy.okgo.b_2
                .b("https://api.edu-app.example/mv1/order/payment-method")
                .a(MainActivity.class.getSimpleName()))
                .a(new PaymentMethodCallback(this,
                        this));
        // 预加载服务协议
        requestAgreement(this);
    }

    @OnClick({R.id.rb_Home_Page, R.id.rb_Curriculum, R.id.rb_Information, R.id.rb_My, R.id.rb_News})
    public void onViewClicked(View view) {
        // Every click first queues a hide for each created fragment and then adds or shows only
        // the chosen one, so only that tab is visible after the commit.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideAllFragments(transaction);
        switch (view.getId()) {
            case R.id.rb_Home_Page:
                if (homePageFragment == null) {
                    // The first selection adds the fragment under a fixed tag; later selections
                    // only show it, so its state is kept between switches.
                    homePageFragment = HomePageFragment.getInstance();
                    transaction.add(R.id.framelayout, homePageFragment, "HomePageFragment");
                } else {
                    transaction.show(homePageFragment);
                }
                break;
            case R.id.rb_Curriculum:
                if (courseFragment == null) {
                    // The course tab receives the subject id only here, at creation; later subject
                    // changes reach it through refreshFragmentsSubject.
                    courseFragment = CurriculumFragment.getInstance(getSubjectId());
                    transaction.add(R.id.framelayout, courseFragment, "CourseFragment");
                } else {
                    transaction.show(courseFragment);
                }
                break;
            case R.id.rb_Information:
                if (questionBankFragment == null) {
                    questionBankFragment = MyQuestionBankFragment.getInstance();
                    transaction.add(R.id.framelayout, questionBankFragment, "MyQuestionBankFragment");
                } else {
                    transaction.show(questionBankFragment);
                }
                break;
            case R.id.rb_News:
                if (newsFragment == null) {
                    newsFragment = NewsFragment.getInstance();
                    transaction.add(R.id.framelayout, newsFragment, "NewsFragment");
                } else {
                    transaction.show(newsFragment);
                }
                break;
            case R.id.rb_My:
                if (mineFragment == null) {
                    mineFragment = MineFragment.newInstance();
                    transaction.add(R.id.framelayout, mineFragment, "MineFragment");
                } else {
                    transaction.show(mineFragment);
                }
                break;

        }
        // commitAllowingStateLoss lets a click that runs after state saving, such as one posted
        // from receiveStatus, go through instead of throwing; the change may be lost if the
        // activity is then recreated.
        transaction.commitAllowingStateLoss();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveStatus(EventMessage eventMessage) {
        // Type 0 maps to the home tab, 1 to course, 2 to rb_Information, 3 to news and 4 to mine,
        // and any other type is ignored; each posts that tab's runnable to its button, so it runs
        // later from that view's message queue.
        switch (eventMessage.getType()) {
            case 0:
                rbHomePage.post(new HomeTabClickListener(this));
                break;
            case 1:
                rbCurriculum.post(new CurriculumTabClickListener(this));
                break;
            case 2:
                rbInformation.post(new InformationTabClickListener(this));
                break;
            case 3:
                rbNews.post(new NewsTabClickListener(this));
                break;
            case 4:
                rbMy.post(new MyTabClickListener(this));
                break;
        }
    }

    /**
     * The int id is turned into text before being passed with the key subject_id, e.g. 12 becomes
     * "12"; a LearnLogCallback bound to this activity is attached.
     */
    private void loadLearnLog(int subjectId) {
        com.lzy.okgo
                .b_2
                .f("https://api.edu-app.example/mv1/learn-log/other")
                .a(MainActivity.class.getSimpleName())
                .a("subject_id", subjectId + "")
                .a(new LearnLogCallback(this,
                        this));
    }


    /**
     * 更新download进度
     *
     * @param progress 下载进度
     */
    @Override
    public void updateProgress(int progress) {
        // Both views exist only after showUpdateDialog has inflated them, so progress reported
        // before that is dropped; the text shows the raw value, e.g. 42 gives "42%".
        if (downloadProgressBar != null) {
            downloadProgressBar.setProgress(progress);
        }
        if (progressText != null) {
            progressText.setText(progress + "%");
        }
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Exiting needs two presses within 2000 ms: a press at 10000 shows the hint and stores
        // 10000, a press at 11500 (gap 1500) exits, while a press at 12500 instead (gap 2500)
        // shows the hint again.
        if (currentTime - lastBackPressTime > 2000) {
            ToastUtils.show("再按一次退出程序");
            lastBackPressTime = currentTime;
        } else {
            com.zzhoujay.richtext.e_2.e();
            // Ends the whole process at once instead of finishing the activity, so onDestroy and
            // with it presenter.onDestroy are not reached on this path.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * Tabs never created are skipped; the hides are only queued on the caller's transaction and
     * take effect when it commits.
     */
    public void hideAllFragments(FragmentTransaction transaction) {
        if (homePageFragment != null) {
            transaction.hide(homePageFragment);
        }
        if (courseFragment != null) {
            transaction.hide(courseFragment);
        }
        if (questionBankFragment != null) {
            transaction.hide(questionBankFragment);
        }
        if (newsFragment != null) {
            transaction.hide(newsFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    final void downloadWithPermission(String downloadUrl, String version) {
        // Asks for both storage permissions at runtime; the rationale handler runs if an
        // explanation is requested, the granted callback receives this url and version to start
        // the download, and the denied callback handles a refusal.
        AndPermission.with(this).runtime()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale(new PermissionRationaleHandler(this))
                .onGranted(new PermissionGrantedCallback(this,
                        downloadUrl, version))
                .onDenied(new PermissionDeniedCallback(this))
                .start();
    }

    /**
     * 获取科目id
     *
     * @return 返回科目id
     */
    public String getSubjectId() {
        // Returns "0" until a subject has been loaded, picked or read from preferences.
        return subjectId;
    }

    /**
     * 获取学科名称
     *
     * @return 返回学科名称
     */
    public String getSubjectName() {
        // Null until a loaded user, a switched or picked subject, or a guest's onResume sets it.
        return subjectName;
    }

    /**
     * 获取科目列表
     */
    public void fetchSubjectList() {
        presenter.loadSubjects(this);
    }

    /**
     * 展示学科弹窗
     *
     * @param dataBeans 科目列表数据
     */
    public void showSubjectPopup(List<SubjectBean.DataBean> dataBeans) {
        // Items share the screen width less a 60 dp inset in three columns: a 1080-pixel screen
        // with the inset at 180 pixels leaves 900, so each item is 300 pixels wide.
        int screenWidth = ResourceUtils.getScreenWidth() - AppUtils.dpToPx(60.0F);
        int nColumns = 3;
        int gridItemWidth = screenWidth / nColumns;
        SubjectAdapter adapter = new SubjectAdapter(R.layout.subject_item, dataBeans);
        adapter.setItemWidth(gridItemWidth);
        adapter.setOnSubjectClickListener(this);
        // ⭐ 加载弹框 XML
        View root = getLayoutInflater().inflate(R.layout.item_title_drop_head, null);
        // 关闭按钮
        ImageView imgClose = root.findViewById(R.id.img_close);
        imgClose.setOnClickListener(new SubjectPopupCloseListener(this));
        RecyclerView rvSubject = root.findViewById(R.id.rv_Subject);
        rvSubject.setLayoutManager(new LinearLayoutManager(this));
        rvSubject.setAdapter(adapter);
        // A window is built only when none is held; the callers that dismiss it reset the field to
        // null, so normally each call wraps the newly inflated root.
        if (subjectPopup == null) {
            subjectPopup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        subjectPopup.setClippingEnabled(false);
        // With clipping off it may extend past the screen edges, and being neither
        // outside-touchable nor focusable, a touch outside does not dismiss it and back presses
        // still go to onBackPressed; here it is dismissed in onSubjectSelected and onUserLoaded.
        subjectPopup.setOutsideTouchable(false);
        subjectPopup.setFocusable(false);
        subjectPopup.setTouchable(true);
        // ⭐ 显示在根布局的最顶层
        subjectPopup.showAtLocation(rlRoot, Gravity.TOP, 0, 0);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class tears the activity down.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void initView() {
        // The presenter must exist and be attached before the loaders below, since each of them
        // goes through it.
        presenter = new MainPresenterImpl(this);
        presenter.attachView(this);
        if (AppUtils.isGuest) {
            // Guests begin by choosing a subject from the list; signed-in users get theirs from
            // the profile.
            fetchSubjectList();
        } else {
            presenter.loadUserInfo(this);
        }

        // 初始化 FragmentManager
        fragmentManager = getSupportFragmentManager();

        // 提前获取支付方式数据
        requestPaymentMethods();

        // 获取默认配置
        loadDefaultConfig();
    }

    /**
     * Requests the default config with a DefaultConfigCallback bound to this activity.
     */
    private void loadDefaultConfig() {
        com.lzy.okgo.b_2.b("https://api.edu-app.example/mv1/default/config")
                .a(new DefaultConfigCallback(this,
                        this));
    }

    /**
     * 显示版本更新弹框
     *
     * @param dataBean 版本信息
     */
    @Override
    public void showVersionUpdate(VersionBean.DataBean dataBean) {
        // The local version name has "-debug" removed before comparing, e.g. "2.1.0-debug" is
        // compared as "2.1.0"; the dialog opens only when isVersionNewer accepts the server's last
        // version against it.
        if (AppUtils.isVersionNewer(dataBean.getLast_version(), AppUtils.getVersionName(this).replace("-debug", ""))) {
            showUpdateDialog(dataBean.getForced_update(), dataBean.getDownload_url(), dataBean.getLast_version(), dataBean.getUpdate_detail());
        }
    }

    /**
     * 科目切换成功
     *
     * @param subjectBean 科目切换后的信息
     */
    @Override
    public void onSubjectSwitched(UserBean.DataBean.SubjectBean subjectBean) {
        // A null subject leaves the current choice untouched; otherwise the fields are set before
        // the refresh steps, which read them through the getters, and the choice is saved both in
        // SubjectStore and in the preference keys that onResume reads for guests.
        if (null != subjectBean) {
            subjectName = subjectBean.getName();
            subjectId = subjectBean.getId();
            updateFragmentsSubjectName();
            refreshFragmentsSubject();
            SubjectStore.saveSubjectId(subjectId + "");
            SubjectStore.saveSubjectName(subjectName);
            AppUtils.putSpString("defaultSubjectId", subjectId + "");
            AppUtils.putSpString("defaultSubjectName", subjectName);
        }
    }

    @Override
    public void onLoginFailed() {
    }

    @Override
    public void onError(String errorMsg) {

    }

    /**
     * 用户信息已获取到，刷新各模块UI
     *
     * @param data 用户信息
     */
    @Override
    public void onUserLoaded(UserBean.DataBean data) {
        // A user with no default subject yet keeps the current subject.
        if (data != null && data.getSubject() != null) {
            subjectName = data.getSubject().getName();
            subjectId = data.getSubject().getId();

            // 刷新各模块UI
            updateFragmentsSubjectName();
            refreshFragmentsSubject();
            SubjectStore.saveSubjectId(subjectId + "");
            SubjectStore.saveSubjectName(subjectName);
            // Same preference keys onResume reads when AppUtils.isGuest is set.
            AppUtils.putSpString("defaultSubjectId", data.getSubject().getId());
            AppUtils.putSpString("defaultSubjectName", data.getSubject().getName());
        }

        // 关闭科目选择弹窗
        if (subjectPopup != null && subjectPopup.isShowing()) {
            subjectPopup.dismiss();
            // Dropping the reference makes the next showSubjectPopup build a new window.
            subjectPopup = null;
        }

        // 保存用户信息缓存
        if (data != null) {
            // A null profile keeps the previously cached user.
            AppUtils.user = data;
        }
    }

    /**
     * 科目列表拉取成功回调
     *
     * @param subjects 科目数据列表
     */
    @Override
    public void onSubjectListLoaded(List<SubjectBean.DataBean> subjects) {
        // 标记当前选中的科目
        for (int i = 0; i < subjects.size(); i++) {
            for (int j = 0; j < subjects.get(i).getList().size(); j++) {
                // The current id is parsed for every item and must be numeric, or parseInt throws;
                // with the default "0" nothing is selected unless an item has id 0, and since
                // every flag is rewritten, a selection left from an earlier list is cleared.
                int subjectId = Integer.parseInt(this.subjectId);
                if (subjectId == subjects.get(i).getList().get(j).getId()) {
                    subjects.get(i).getList().get(j).setSelect(true);
                } else {
                    subjects.get(i).getList().get(j).setSelect(false);
                }
            }
        }

        // 展示科目弹窗
        showSubjectPopup(subjects);
    }

    /**
     * 更新科目名称显示
     */
    private void updateFragmentsSubjectName() {
        // A tab not opened yet has no fragment; it reads the subject when it is first shown.
        if (homePageFragment != null && homePageFragment.isVisible())
            homePageFragment.setSubjectName(getSubjectName());
        if (courseFragment != null && courseFragment.isVisible())
            courseFragment.setSubjectName(getSubjectName());
        if (newsFragment != null && newsFragment.isVisible())
            newsFragment.setSubjectName(getSubjectName());
        if (questionBankFragment != null && questionBankFragment.isVisible())
            questionBankFragment.setSubjectName(getSubjectName());
    }

    /**
     * Visible tabs reload for the new subject, while course and news also reload their ads
     * whenever they exist, even when hidden; hidden tabs otherwise keep their old content, and the
     * mine tab is not touched.
     */
    private void refreshFragmentsSubject() {
        if (homePageFragment != null && homePageFragment.isVisible())
            homePageFragment.switchSubject(getSubjectId());
        if (courseFragment != null && courseFragment.isVisible())
            courseFragment.reloadForSubject(getSubjectId());
        if (courseFragment != null)
            courseFragment.loadAdvertise();
        if (newsFragment != null && newsFragment.isVisible())
            newsFragment.switchSubject(getSubjectId());
        if (newsFragment != null)
            newsFragment.loadAdvertise();
        if (questionBankFragment != null && questionBankFragment.isVisible())
            questionBankFragment.switchSubject(getSubjectId());
    }

    /**
     * 科目选中回调
     */
    @Override
    public void onSubjectSelected(int subjectId, String subjectName) {
        // 关闭科目选择弹窗
        if (subjectPopup != null && subjectPopup.isShowing()) {
            subjectPopup.dismiss();
            subjectPopup = null;
        }
        // Guests change subject locally and save it only to preferences, not to SubjectStore; for
        // signed-in users the pick goes to the presenter and this method leaves the fields
        // unchanged.
        if (AppUtils.isGuest) {
            this.subjectName = subjectName;
            this.subjectId = subjectId + "";
            updateFragmentsSubjectName();
            refreshFragmentsSubject();
            AppUtils.putSpString("defaultSubjectId", this.subjectId + "");
            AppUtils.putSpString("defaultSubjectName", subjectName);
        } else {
            // 通过 API 同步默认科目
            presenter.updateDefaultSubject(String.valueOf(subjectId), this);
        }
        // Runs for guests and signed-in users alike, with the picked id.
        loadLearnLog(subjectId);
    }

    /**
     * 显示更新弹框
     *
     * @param forcedUpdate 强制更新
     * @param download_url 下载地址
     * @param lastVersion  最新版本号
     * @param updateDetail 更新详情
     */
    public void showUpdateDialog(String forcedUpdate, String download_url, String lastVersion, String updateDetail) {
        View view;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        view = getLayoutInflater().inflate(
                R.layout.dialog_layout, null);
        TextView tvContent = view.findViewById(R.id.tv_Content);
        // The dialog's views are kept in fields because PermissionGrantedCallback toggles the
        // button and progress rows and updateProgress writes into the bar and the text.
        menuLayout = view.findViewById(R.id.ll_Menu);
        tvContent.setText(updateDetail);

        TextView tvCancel = view
                .findViewById(R.id.tv_Cancel);
        TextView tvConfirm = view
                .findViewById(R.id.tv_Confirm);
        downloadProgressBar = view.findViewById(R.id.progress);
        progressLayout=view.findViewById(R.id.ll_Progress);
        progressText = view.findViewById(R.id.tv_Progress);

        builder.setView(view);
        updateDialog = builder.create();
        // Back presses and outside touches cannot close the dialog, so only the two button
        // listeners act on it.
        updateDialog.setCancelable(false);
        // An empty BitmapDrawable draws nothing, so the window's default background is replaced
        // and only the inflated layout's own background shows.
        updateDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        if (updateDialog != null) {
            updateDialog.show();
        }

        // Listeners are attached after show; the cancel listener gets the forced-update flag and
        // the confirm listener the url and version for the download.
        tvCancel.setOnClickListener(new UpdateCancelClickListener(this, forcedUpdate));
        tvConfirm.setOnClickListener(new UpdateConfirmClickListener(this,
                download_url, lastVersion));
    }

    /**
     * 预加载服务协议数据
     *
     * @param context 上下文
     */
    public void requestAgreement(Context context) {
        // The given context goes to AgreementCallback alongside this activity;
        // requestPaymentMethods passes the activity itself as that context.
        com.lzy.okgo.b_2.b("https://api.edu-app.example/mv1/agency-platform-info/agreement")
                .a(MainActivity.class.getSimpleName())
                .a(new AgreementCallback(this, context));
    }
}
