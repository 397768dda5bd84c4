/*
 * Robolectric tests of LaunchActivity's two start-up paths, chosen by the guideFinished setting. A
 * first launch shows a three-page guide whose last page opens sign-in. A later launch shows a
 * splash ad from /mv1/advertise/screen and then opens MainActivity. Time is advanced on the main
 * looper, so the splash delay and the ad countdown run without real waiting.
 */
package com.app.zhihuizhijiao.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.MainActivity;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.app.zhihuizhijiao.ui.fragment.GuideFragment;
import com.app.zhihuizhijiao.ui.fragment.HomePageFragment;
import com.app.zhihuizhijiao.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    private TestBackend backend;

    @Before
    public void setUp() {
        // Static flag reset before each test, so a test counts as a first launch unless it stores
        // the setting itself.
        AppUtils.guideFinished = false;
        backend = TestBackend.start("start");
    }

    @After
    public void tearDown() {
        // Sticky events stay on the default bus between tests, so they are cleared here.
        EventBus.getDefault().removeAllStickyEvents();
        backend.stop();
    }

    /**
     * Runs every task already due on the main looper without moving the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstLaunchShowsTheGuideWhoseLastPageLeadsToSignIn() {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).setup();
        LaunchActivity activity = controller.get();
        idle();
        assertEquals(View.VISIBLE, activity.vpGuide.getVisibility());

        // 前两页的按钮不离开引导页
        activity.guideFragments.get(0).getView().findViewById(R.id.tv_IntoMine).performClick();
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Jumps to the third page, index 2, without animation.
        activity.vpGuide.setCurrentItem(2, false);
        idle();
        View last = activity.guideFragments.get(2).getView();
        ImageView image = last.findViewById(R.id.img_Guide);
        assertEquals(R.mipmap.ic_guide3, shadowOf(image.getDrawable()).getCreatedFromResId());
        last.findViewById(R.id.tv_IntoMine).performClick();
        idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoGoSignInActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The guideFinished setting is checked only after pause, stop and destroy, so the test
        // holds once the activity has gone through teardown.
        controller.pause().stop().destroy();
        assertEquals("1", AppUtils.getSpString("guideFinished"));
    }

    @Test
    public void laterLaunchShowsTheSplashAdThenOpensMainOnTheHomeTab() {
        AppUtils.putSpString("guideFinished", "1");
        // The ad's time of 2 sets the countdown. The splash waits SPLASH_DELAY and shows the image
        // in webScreen, and MainActivity starts only 2 seconds later.
        backend.answer("/mv1/advertise/screen",
                "{\"code\":200,\"data\":[{\"img\":\"https://img.example/screen.png\",\"time\":2}]}");
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LaunchActivity.SPLASH_DELAY));
        TestBackend.idleUntil(() -> activity.webScreen.getVisibility() == View.VISIBLE);
        assertEquals("https://img.example/screen.png", shadowOf(activity.webScreen).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle();
        // MainActivity built from that intent shows the home fragment.
        assertTrue(HomePageFragment.getInstance().isVisible());
        main.pause().stop().destroy();
    }

    @Test
    public void aTapOnTheAdOpensItsLinkOverTheMainScreen() {
        AppUtils.putSpString("guideFinished", "1");
        // Ad with jump_type 1, a link and a 5-second countdown.
        backend.answer("/mv1/advertise/screen", "{\"code\":200,\"data\":[{\"img\":\"https://img.example/screen.png\","
                + "\"jump_type\":\"1\",\"jump_value\":\"https://www.example/ad\",\"time\":5}]}");
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LaunchActivity.SPLASH_DELAY));
        TestBackend.idleUntil(() -> activity.webScreen.getVisibility() == View.VISIBLE);

        // The tap starts MainActivity and then WebActivity with the link, and finishes the splash.
        activity.webScreen.performClick();
        // 网页开在首页之上（后开的先取出）
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.example/ad", web.getStringExtra("url"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // 倒计时已取消，不会再开一次首页
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
