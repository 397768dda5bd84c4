/*
 * Shows the user's profile tab: avatar, nickname, sign-in state, points and study minutes, plus
 * entries into the account screens. initView, and each later unhiding, fire three presenter
 * requests, and the presenter answers through the MineView callbacks that fill the bound views.
 * Views are bound in onCreateView and unbound in onDestroyView; the presenter and the shared
 * instance are released in onDestroy. Clicks reach onViewClicked through MineFragment_ViewBinding
 * and open a screen chosen by view id, with the subject id for two of them taken from the
 * MainActivity host.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseFragment;
import com.app.zhihuizhijiao.base.MainActivity;
import com.app.zhihuizhijiao.bean.LearningRecordBean;
import com.app.zhihuizhijiao.bean.LearningTotalBean;
import com.app.zhihuizhijiao.bean.UserBean;
import com.app.zhihuizhijiao.contract.MineView;
import com.app.zhihuizhijiao.presenter.MinePresenter;
import com.app.zhihuizhijiao.presenter.MinePresenterImpl;
import com.app.zhihuizhijiao.ui.activity.IntegralActivity;
import com.app.zhihuizhijiao.ui.activity.MyCollectionActivity;
import com.app.zhihuizhijiao.ui.activity.MyCouponsActivity;
import com.app.zhihuizhijiao.ui.activity.MyLiveActivity;
import com.app.zhihuizhijiao.ui.activity.MyOrderActivity;
import com.app.zhihuizhijiao.ui.activity.MyQuestionActivity;
import com.app.zhihuizhijiao.ui.activity.PersonaInfoActivity;
import com.app.zhihuizhijiao.ui.activity.SettingActivity;
import com.app.zhihuizhijiao.ui.activity.StewardActivity;
import com.app.zhihuizhijiao.ui.activity.StudyRecordActivity;
import com.app.zhihuizhijiao.update.ui.MyCourseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class MineFragment extends BaseFragment implements MineView {
    /**
     * A single shared instance is reused, so its state lasts across calls to newInstance until it
     * is destroyed with its activity.
     */
    private static MineFragment instance;
    /**
     * The bound fields are package-private because MineFragment_ViewBinding assigns them directly.
     * They are null before onCreateView and again after unbind.
     */
    @BindView(R.id.tv_Integral)
    TextView tvIntegral;
    @BindView(R.id.tv_Study)
    TextView tvStudy;
    @BindView(R.id.tv_Steward)
    TextView tvSteward;
    @BindView(R.id.tv_My_Order)
    TextView tvMyOrder;
    @BindView(R.id.img_User_Head)
    ImageView imgUserHead;
    @BindView(R.id.tv_Name)
    TextView tvName;
    @BindView(R.id.tv_Sign_In_Type)
    TextView tvSignInType;
    Unbinder unbinder;
    /**
     * Filled by showUserInfo and null until user info has arrived; the coin entry ignores clicks
     * while it is null.
     */
    private String virtualCoin;
    /**
     * Kept from onAttach so the course and question entries can read getSubjectId.
     */
    private MainActivity mainActivity;

    /**
     * Returns the shared instance, creating it on first use. Once onDestroy has cleared it, the
     * next call builds a new fragment.
     */
    public static MineFragment newInstance() {
        if (instance == null) {
            instance = new MineFragment();
        }
        return instance;
    }

    /**
     * Stores the coin value for the coin screen. It then loads the avatar with a cross-fade, first
     * cropping it to fill the view and then cutting it to a circle, and shows the nickname.
     */
    @Override
    public void showUserInfo(UserBean userBean) {
        virtualCoin = userBean.getData().getVirtual_coin();
        Glide.with(this)
                .load(userBean.getData().getAvatar())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop()))
                .into(imgUserHead);
        tvName.setText(userBean.getData().getNickname());
    }

    @Override
    public void showSignInState(int state) {
        // 0 means not yet signed in and shows the sign-in label; any other value shows the
        // signed-in label in black.
        if (state == 0) {
            tvSignInType.setText("签到");
        } else {
            tvSignInType.setText("已签到");
            tvSignInType.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        }
    }

    @Override
    public void onLearningTotal(LearningTotalBean.DataBean data) {
        tvIntegral.setText("积分 " + data.getIntegral());
        tvStudy.setText("学习 " + data.getLearn_time() + "分钟");
    }

    @Override
    public void onLearningRecords(List<LearningRecordBean.DataBean.ListBean> data) {

    }

    /**
     * Receives the number of points awarded and shows it in a toast. It then gives the label the
     * same signed-in look that showSignInState sets for a non-zero state.
     */
    @Override
    public void onSignInSuccess(int number) {
        ToastUtils.show("签到成功,增加" + number + "积分");
        tvSignInType.setText("已签到");
        tvSignInType.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
    }

    private MinePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_main_mine;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initView() {
        // The presenter must exist before the three requests go out. The same three requests
        // repeat in onHiddenChanged each time the tab is shown again.
        presenter = new MinePresenterImpl(this);
        presenter.getUserInfo(getActivity());
        presenter.getSignInState(getActivity());
        presenter.getLearningTotal(getActivity());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a MainActivity.
        mainActivity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not super: BaseFragment binds too, and a second binding would never be unbound.
        View view = inflater.inflate(getLayoutId(), container, false);
        // ButterKnife.bind finds MineFragment_ViewBinding by its name and returns it as this
        // Unbinder, which onDestroyView releases.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the fragment's own teardown. It is created in initView,
        // so this expects initView to have run.
        presenter.onDestroy();
        super.onDestroy();
        // The shared instance is dropped so it no longer holds the destroyed activity.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and their click listeners. A second unbind on the same binding
        // throws, so this runs once per created view.
        unbinder.unbind();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers a refresh; hiding the tab sends no requests.
        if (!hidden) {
            presenter.getUserInfo(getActivity());
            presenter.getSignInState(getActivity());
            presenter.getLearningTotal(getActivity());
        }
    }

    /**
     * Clicks reach this method only through the listeners set in MineFragment_ViewBinding, so a
     * new id added to this list also needs a listener there.
     */
    @OnClick({R.id.img_User_Head, R.id.tv_Set, R.id.ll_Reading_Record, R.id.tv_Message, R.id.ll_Sign_In,
            R.id.tv_Coin, R.id.ll_My_Curriculum, R.id.tv_Order, R.id.ll_My_Information,
            R.id.tv_Steward, R.id.tv_My_Order, R.id.ll_my_collect, R.id.ll_my_live_stream, R.id.ll_system_setting, R.id.ll_my_coupons})
    public void onViewClicked(View view) {
        Intent intent;
        // Dispatches on the clicked view's id. Some ids share a case: both order entries open
        // orders, and both settings entries open settings.
        switch (view.getId()) {
            case R.id.img_User_Head:
                startActivity(new Intent(getActivity(), PersonaInfoActivity.class));
                break;
            case R.id.ll_My_Curriculum:
                intent = new Intent(getActivity(), MyCourseActivity.class);
                // The course and question screens receive the host's current subject id as the
                // extra subject_id.
                intent.putExtra("subject_id", mainActivity.getSubjectId());
                startActivity(intent);
                break;
            case R.id.ll_My_Information:
                intent = new Intent(getActivity(), MyQuestionActivity.class);
                intent.putExtra("subject_id", mainActivity.getSubjectId());
                startActivity(intent);
                break;
            case R.id.ll_Reading_Record:
                startActivity(StudyRecordActivity.newIntent(getContext()));
                break;
            case R.id.ll_Sign_In:
                presenter.signIn(getActivity());
                break;
            case R.id.tv_Coin:
                // 虚拟币
                if (virtualCoin != null) {
                    intent = new Intent(getActivity(), IntegralActivity.class);
                    // The stored coin value is passed as the extra coin, so the screen shows what
                    // showUserInfo last received.
                    intent.putExtra("coin", virtualCoin);
                    startActivity(intent);
                }
                break;
            case R.id.tv_My_Order:
            case R.id.tv_Order:
                // 我的订单
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            case R.id.tv_Steward:
                startActivity(new Intent(getActivity(), StewardActivity.class));
                break;
            case R.id.ll_my_collect:
                // 我的收藏
                startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                break;
            case R.id.ll_my_live_stream:
                // 我的直播
                startActivity(new Intent(getActivity(), MyLiveActivity.class));
                break;
            case R.id.tv_Set:
            case R.id.ll_system_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.ll_my_coupons:
                // 我的优惠券
                startActivity(new Intent(getActivity(), MyCouponsActivity.class));
                break;
        }
    }
}
