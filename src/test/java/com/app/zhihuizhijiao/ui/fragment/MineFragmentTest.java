/*
 * Opens the mine tab for a signed-in user and checks the profile figures, the once-a-day sign-in,
 * the links to other screens, and that a second MainActivity gets a MineFragment of its own.
 * openMineTab saves a token before setup so that the activity starts signed in, taps the tab and
 * waits for the profile reply. Each test assigns controller before calling openMineTab, because
 * tearDown destroys it.
 */
package com.app.zhihuizhijiao.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.MainActivity;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.app.zhihuizhijiao.ui.activity.IntegralActivity;
import com.app.zhihuizhijiao.ui.activity.MyCouponsActivity;
import com.app.zhihuizhijiao.ui.activity.MyLiveActivity;
import com.app.zhihuizhijiao.ui.activity.MyOrderActivity;
import com.app.zhihuizhijiao.ui.activity.PersonaInfoActivity;
import com.app.zhihuizhijiao.ui.activity.SettingActivity;
import com.app.zhihuizhijiao.ui.activity.StewardActivity;
import com.app.zhihuizhijiao.ui.activity.StudyRecordActivity;
import com.app.zhihuizhijiao.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private TestBackend backend;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        backend = TestBackend.start("mine");
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        backend.stop();
    }

    /** A returning user taps the mine tab. */
    static MineFragment openMineTab(ActivityController<MainActivity> controller) {
        // The token must be saved before setup, since the tab reads the signed-in state when it is
        // built.
        AppUtils.saveToken("tk");
        MainActivity activity = controller.setup().get();
        activity.findViewById(R.id.rb_My).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) activity.getSupportFragmentManager().findFragmentByTag("MineFragment");
        // Name and integral arrive from the backend; the wait ends only once the integral shows
        // 88, the figure the profile answer gives.
        TestBackend.idleUntil(() -> mine.tvName.getText().length() > 0 && mine.tvIntegral.getText().toString().contains("88"));
        return mine;
    }

    @Test
    public void mineTabShowsFiguresAndSignsInOnce() {
        controller = Robolectric.buildActivity(MainActivity.class);
        MineFragment mine = openMineTab(controller);
        assertEquals("学员1001", mine.tvName.getText().toString());
        assertEquals("积分 88", mine.tvIntegral.getText().toString());
        assertEquals("学习 12分钟", mine.tvStudy.getText().toString());
        assertEquals("签到", mine.tvSignInType.getText().toString());

        // Two sign-in answers, taken in turn: the first succeeds with 5 points, and the second
        // returns code 30001 with a message.
        backend.answer("/mv1/user/sign-in", "{\"code\":200,\"data\":{\"integral\":5}}",
                "{\"code\":30001,\"msg\":\"今天已签到\"}");
        mine.getView().findViewById(R.id.ll_Sign_In).performClick();
        // A successful sign-in turns the label to 已签到 and shows a toast with the points gained.
        TestBackend.idleUntil(() -> "已签到".contentEquals(mine.tvSignInType.getText()));
        assertEquals("签到成功,增加5积分", ShadowToast.getTextOfLatestToast());
        assertEquals("POST", backend.last("/mv1/user/sign-in").method);
        mine.getView().findViewById(R.id.ll_Sign_In).performClick();
        // The second tap is refused by the backend, and its message is shown as a toast.
        TestBackend.idleUntil(() -> "今天已签到".equals(ShadowToast.getTextOfLatestToast()));

        mine.getView().findViewById(R.id.tv_Coin).performClick();
        // The coin count comes from the profile reply and is handed to IntegralActivity as a
        // string.
        Intent coin = shadowOf(mine.getActivity()).getNextStartedActivity();
        assertEquals(IntegralActivity.class.getName(), coin.getComponent().getClassName());
        assertEquals("20", coin.getStringExtra("coin"));
        shadowOf(Looper.getMainLooper()).idle();
        // links and screens are paired by index.
        int[] links = {R.id.tv_Set, R.id.img_User_Head, R.id.ll_Reading_Record, R.id.tv_Order, R.id.ll_my_coupons, R.id.tv_Steward, R.id.ll_my_live_stream};
        Class<?>[] screens = {SettingActivity.class, PersonaInfoActivity.class, StudyRecordActivity.class,
                MyOrderActivity.class, MyCouponsActivity.class, StewardActivity.class, MyLiveActivity.class};
        for (int i = 0; i < links.length; i++) {
            mine.getView().findViewById(links[i]).performClick();
            // Idling between taps, together with getNextStartedActivity removing each intent,
            // means every assertion reads the launch of its own tap.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(),
                    shadowOf(mine.getActivity()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aNewMainScreenGetsItsOwnMineTab() {
        controller = Robolectric.buildActivity(MainActivity.class);
        MineFragment old = openMineTab(controller);
        // The first activity is destroyed before the second is built; assertNotSame shows the tab
        // fragment is not carried over.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class);
        MineFragment mine = openMineTab(controller);
        assertNotSame(old, mine);
        assertEquals("学员1001", mine.tvName.getText().toString());
    }
}
