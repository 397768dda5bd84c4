/*
 * Connects MineFragment's fields and click handler to the inflated layout. ButterKnife.bind finds
 * this class by its name and calls the constructor. The constructor looks up each required view,
 * assigns the fragment's seven view fields and sets a click listener on fifteen views. It keeps
 * each of those views so that unbind can detach its listener. unbind then clears the fragment's
 * fields and listeners, and it can run only once per binding.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind; a null here marks the binding as already released.
     */
    private MineFragment target;
    /**
     * Each kept view is one a listener was set on, so unbind can remove exactly those listeners.
     */
    private View viewSteward;
    private View viewMyOrder;
    private View viewUserHead;
    private View viewReadingRecord;
    private View viewSignIn;
    private View viewMessage;
    private View viewOrder;
    private View viewMyInformation;
    private View viewMyCurriculum;
    private View viewMyCollect;
    private View viewCoin;
    private View viewSet;
    private View viewMyLiveStream;
    private View viewSystemSetting;
    private View viewMyCoupons;

    /**
     * Runs on the UI thread. Each findRequired call throws IllegalStateException, naming the
     * quoted field or method, when source lacks that id. A layout missing any of these ids
     * therefore fails here at bind time.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_Integral, "field 'tvIntegral'", TextView.class);
        target.tvStudy = Utils.findRequiredViewAsType(source, R.id.tv_Study, "field 'tvStudy'", TextView.class);
        // A view that is both a field and a click target is found once as a View, cast for the
        // field, and then kept for its listener.
        View view = Utils.findRequiredView(source, R.id.tv_Steward, "field 'tvSteward' and method 'onViewClicked'");
        target.tvSteward = Utils.castView(view, R.id.tv_Steward, "field 'tvSteward'", TextView.class);
        this.viewSteward = view;
        view.setOnClickListener(new MineStewardClickListener(this, target));
        View view2 = Utils.findRequiredView(source, R.id.tv_My_Order, "field 'tvMyOrder' and method 'onViewClicked'");
        target.tvMyOrder = Utils.castView(view2, R.id.tv_My_Order, "field 'tvMyOrder'", TextView.class);
        this.viewMyOrder = view2;
        view2.setOnClickListener(new MineMyOrderClickListener(this, target));
        View view3 = Utils.findRequiredView(source, R.id.img_User_Head, "field 'imgUserHead' and method 'onViewClicked'");
        // The avatar is cast to ImageView, not TextView; castView throws IllegalStateException if
        // the view in the layout has a different type.
        target.imgUserHead = Utils.castView(view3, R.id.img_User_Head, "field 'imgUserHead'", ImageView.class);
        this.viewUserHead = view3;
        view3.setOnClickListener(new MineUserHeadClickListener(this, target));
        // These two are display-only, so they need neither a listener nor a kept view.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tvName'", TextView.class);
        target.tvSignInType = Utils.findRequiredViewAsType(source, R.id.tv_Sign_In_Type, "field 'tvSignInType'", TextView.class);
        // The remaining ids are click targets only; the fragment has no field for them.
        View view4 = Utils.findRequiredView(source, R.id.ll_Reading_Record, "method 'onViewClicked'");
        this.viewReadingRecord = view4;
        view4.setOnClickListener(new MineReadingRecordClickListener(this, target));
        View view5 = Utils.findRequiredView(source, R.id.ll_Sign_In, "method 'onViewClicked'");
        this.viewSignIn = view5;
        view5.setOnClickListener(new MineSignInClickListener(this, target));
        View view6 = Utils.findRequiredView(source, R.id.tv_Message, "method 'onViewClicked'");
        this.viewMessage = view6;
        view6.setOnClickListener(new MineMessageClickListener(this, target));
        View view7 = Utils.findRequiredView(source, R.id.tv_Order, "method 'onViewClicked'");
        this.viewOrder = view7;
        view7.setOnClickListener(new MineOrderClickListener(this, target));
        View view8 = Utils.findRequiredView(source, R.id.ll_My_Information, "method 'onViewClicked'");
        this.viewMyInformation = view8;
        view8.setOnClickListener(new MineMyInformationClickListener(this, target));
        View view9 = Utils.findRequiredView(source, R.id.ll_My_Curriculum, "method 'onViewClicked'");
        this.viewMyCurriculum = view9;
        view9.setOnClickListener(new MineMyCurriculumClickListener(this, target));
        View view10 = Utils.findRequiredView(source, R.id.ll_my_collect, "method 'onViewClicked'");
        this.viewMyCollect = view10;
        view10.setOnClickListener(new MineMyCollectClickListener(this, target));
        View view11 = Utils.findRequiredView(source, R.id.tv_Coin, "method 'onViewClicked'");
        this.viewCoin = view11;
        view11.setOnClickListener(new MineCoinClickListener(this, target));
        View view12 = Utils.findRequiredView(source, R.id.tv_Set, "method 'onViewClicked'");
        this.viewSet = view12;
        // The last four handlers are inline: each forwards the clicked view to
        // target.onViewClicked, which switches on its id. DebouncingOnClickListener drops a click
        // that arrives before the main thread has handled the previous one, so a quick double tap
        // opens one screen.
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view13 = Utils.findRequiredView(source, R.id.ll_my_live_stream, "method 'onViewClicked'");
        this.viewMyLiveStream = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view14 = Utils.findRequiredView(source, R.id.ll_system_setting, "method 'onViewClicked'");
        this.viewSystemSetting = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view15 = Utils.findRequiredView(source, R.id.ll_my_coupons, "method 'onViewClicked'");
        this.viewMyCoupons = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // The local copy lets the field be cleared first, so a second unbind sees null and throws
        // instead of touching released views.
        MineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // From here until the next bind, the fragment's bound fields are null.
        target.tvIntegral = null;
        target.tvStudy = null;
        target.tvSteward = null;
        target.tvMyOrder = null;
        target.imgUserHead = null;
        target.tvName = null;
        target.tvSignInType = null;
        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold the binding or the fragment.
        this.viewSteward.setOnClickListener(null);
        this.viewSteward = null;
        this.viewMyOrder.setOnClickListener(null);
        this.viewMyOrder = null;
        this.viewUserHead.setOnClickListener(null);
        this.viewUserHead = null;
        this.viewReadingRecord.setOnClickListener(null);
        this.viewReadingRecord = null;
        this.viewSignIn.setOnClickListener(null);
        this.viewSignIn = null;
        this.viewMessage.setOnClickListener(null);
        this.viewMessage = null;
        this.viewOrder.setOnClickListener(null);
        this.viewOrder = null;
        this.viewMyInformation.setOnClickListener(null);
        this.viewMyInformation = null;
        this.viewMyCurriculum.setOnClickListener(null);
        this.viewMyCurriculum = null;
        this.viewMyCollect.setOnClickListener(null);
        this.viewMyCollect = null;
        this.viewCoin.setOnClickListener(null);
        this.viewCoin = null;
        this.viewSet.setOnClickListener(null);
        this.viewSet = null;
        this.viewMyLiveStream.setOnClickListener(null);
        this.viewMyLiveStream = null;
        this.viewSystemSetting.setOnClickListener(null);
        this.viewSystemSetting = null;
        this.viewMyCoupons.setOnClickListener(null);
        this.viewMyCoupons = null;
    }
}
