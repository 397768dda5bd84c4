/*
 * Drives MainActivity under Robolectric against a test backend. On start the activity preloads
 * payment and platform info, settles a default subject, checks for an app update, and offers tabs
 * that swap fragments. Helpers start the activity and idle the main looper, click a view and idle
 * again, test whether a fragment found by tag is visible, and search a view tree for a TextView
 * with given text. Replies arrive asynchronously, so most tests wait with TestBackend.idleUntil
 * before asserting on activity fields, stored preferences and recorded requests.
 */
package com.app.zhihuizhijiao.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.app.zhihuizhijiao.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private TestBackend backend;
    /**
     * Kept so tearDown can pause, stop and destroy the activity a test started; it stays null if
     * start() was never reached.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        backend = TestBackend.start("start");
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backend.stop();
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // setup() runs the lifecycle to resumed, and the extra idle lets anything queued on the
        // main looper during that run finish before the test looks.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shown(MainActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // A fragment that is added but hidden counts as not shown, which is how one tab is told
        // apart from another.
        return fragment != null && fragment.isVisible();
    }

    private static View findText(View view, String text) {
        // Depth-first search that returns the first view whose text matches exactly, or null when
        // none does.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void startPreloadsPaymentMethodsAndPlatformInfo() {
        AppUtils.payMethodStatus = 0;
        backend.answer("/mv1/order/payment-method", "{\"code\":200,\"data\":{\"status\":2}}");
        backend.answer("/mv1/agency-platform-info/agreement",
                "{\"code\":200,\"data\":{\"name\":\"智慧职教\",\"customer_service_hotline\":\"400-800-1234\"}}");
        start();
        // Waits on both values, since each comes from its own endpoint and either may land first.
        TestBackend.idleUntil(() -> AppUtils.payMethodStatus == 2 && "400-800-1234".equals(AppUtils.phoneNumber));
        assertEquals("智慧职教", AppUtils.aboutInfo.getName());
    }

    @Test
    public void tabsShowOneFragmentAtATime() {
        MainActivity activity = start();
        click(activity.rbCurriculum);
        // Each tab click must show its own fragment and hide the one shown before.
        assertTrue(shown(activity, "CourseFragment"));
        click(activity.rbMy);
        assertTrue(shown(activity, "MineFragment"));
        assertFalse(shown(activity, "CourseFragment"));
        click(activity.rbInformation);
        click(activity.rbNews);
        assertTrue(shown(activity, "NewsFragment"));
        assertFalse(shown(activity, "MyQuestionBankFragment"));
        click(activity.rbHomePage);
        assertTrue(shown(activity, "HomePageFragment"));
        assertFalse(shown(activity, "NewsFragment"));
    }

    @Test
    public void guestPicksASubjectFromThePopupAndItIsKeptOnTheDevice() {
        MainActivity activity = start();
        // With no saved token the subject popup appears without any click.
        TestBackend.idleUntil(() -> activity.subjectPopup != null && activity.subjectPopup.isShowing());

        click(findText(activity.subjectPopup.getContentView(), "中级会计"));
        // Choosing a subject dismisses the popup and clears this field. It also stores id "12"
        // under defaultSubjectId and sends it as a subject_id header on later requests, while no
        // default-subject request is made.
        assertNull(activity.subjectPopup);
        assertEquals("12", activity.getSubjectId());
        assertEquals("中级会计", activity.getSubjectName());
        assertEquals("12", AppUtils.getSpString("defaultSubjectId"));
        // Waits for the request before reading its headers.
        TestBackend.idleUntil(() -> backend.last("/mv1/learn-log/other") != null);
        assertEquals("12", backend.last("/mv1/learn-log/other").headers.get("subject_id"));
        assertNull(backend.last("/mv1/user/default-subject"));
    }

    @Test
    public void signedInUserGetsTheSubjectFromTheServerAndSwitchesItThere() {
        // Saving a token before start makes the activity treat the user as signed in.
        AppUtils.saveToken("tk-1");
        backend.answer("/mv1/user/default-subject",
                "{\"code\":200,\"data\":{\"subject\":{\"id\":\"21\",\"name\":\"一级建造师\"}}}");
        MainActivity activity = start();
        TestBackend.idleUntil(() -> "初级会计".equals(activity.getSubjectName()));
        assertEquals("11", activity.getSubjectId());
        click(activity.rbHomePage);

        // Opens the popup on demand. Picking a subject there as a signed-in user posts subject_id
        // to default-subject, saves it locally and updates the subject title.
        activity.fetchSubjectList();
        TestBackend.idleUntil(() -> activity.subjectPopup != null);
        click(findText(activity.subjectPopup.getContentView(), "一级建造师"));
        TestBackend.idleUntil(() -> "一级建造师".equals(activity.getSubjectName()));
        BackendServer.Request sent = backend.last("/mv1/user/default-subject");
        assertEquals("POST", sent.method);
        assertEquals("21", sent.params.get("subject_id"));
        assertEquals("21", AppUtils.getSpString("defaultSubjectId"));
        assertEquals("一级建造师", ((TextView) activity.findViewById(R.id.tv_Subject_Name)).getText().toString());
    }

    @Test
    public void signedInUserWithNoSubjectYetIsStillKept() {
        // Cleared so that the nickname asserted below must come from this test's user/info reply.
        AppUtils.user = null;
        AppUtils.saveToken("tk-1");
        backend.answer("/mv1/user/info", "{\"code\":200,\"data\":{\"user_id\":\"1002\",\"nickname\":\"学员1002\"}}");
        MainActivity activity = start();
        TestBackend.idleUntil(() -> backend.last("/mv1/user/info") != null && TestBackend.repliesHandled());
        assertEquals("学员1002", AppUtils.user.getNickname());
        // The info reply names no subject, and the activity keeps running with subject id "0".
        assertEquals("0", activity.getSubjectId());
    }

    @Test
    public void noUpdateDialogWhenTheServerVersionIsNotNewer() {
        MainActivity activity = start();
        TestBackend.idleUntil(() -> backend.last("/mv1/default/config") != null);
        // Waiting until the popup exists and the backend's replies have been handled gives the
        // config reply time to open a dialog, so the null check below has meaning.
        TestBackend.idleUntil(() -> activity.subjectPopup != null && TestBackend.repliesHandled());
        assertNull(activity.updateDialog);
    }

    @Test
    public void forcedUpdateCannotBeCancelled() {
        // An empty download_url is enough here because only the dialog buttons are checked;
        // forced_update "1" must keep the dialog open after Cancel.
        backend.answer("/mv1/default/config",
                "{\"code\":200,\"data\":{\"last_version\":\"1.1\",\"forced_update\":\"1\",\"download_url\":\"\",\"update_detail\":\"修复问题\"}}");
        MainActivity activity = start();
        TestBackend.idleUntil(() -> activity.updateDialog != null);
        assertTrue(activity.updateDialog.isShowing());
        View content = activity.updateDialog.findViewById(R.id.tv_Content);
        assertEquals("修复问题", ((TextView) content).getText().toString());
        click(activity.updateDialog.findViewById(R.id.tv_Cancel));
        assertTrue(activity.updateDialog.isShowing());
    }

    @Test
    public void optionalUpdateCanBeCancelled() {
        backend.answer("/mv1/default/config",
                "{\"code\":200,\"data\":{\"last_version\":\"1.1\",\"forced_update\":\"0\",\"download_url\":\"\",\"update_detail\":\"新功能\"}}");
        MainActivity activity = start();
        TestBackend.idleUntil(() -> activity.updateDialog != null);
        click(activity.updateDialog.findViewById(R.id.tv_Cancel));
        assertFalse(activity.updateDialog.isShowing());
    }

    @Test
    public void confirmedUpdateIsDownloadedWithProgressAndOpenedForInstall() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The download URL points at the test server itself, which answers /download/app.apk with
        // the text APK-1.1, so the saved file can be compared byte for byte.
        backend.answer("/mv1/default/config", "{\"code\":200,\"data\":{\"last_version\":\"1.1\",\"forced_update\":\"0\","
                + "\"download_url\":\"" + backend.server.url() + "/download/app.apk\",\"update_detail\":\"新功能\"}}");
        backend.answer("/download/app.apk", "APK-1.1");
        MainActivity activity = start();
        TestBackend.idleUntil(() -> activity.updateDialog != null);

        click(activity.updateDialog.findViewById(R.id.tv_Confirm));
        // Waits until the install intent has been started; the progress and file checks below then
        // confirm the download completed.
        TestBackend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(View.VISIBLE, activity.progressLayout.getVisibility());
        assertEquals("100%", ((TextView) activity.updateDialog.findViewById(R.id.tv_Progress)).getText().toString());
        // The file name carries last_version, 1.1, and sits in the app's external downloads
        // folder.
        File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "zhihuizhijiao_1.1.apk");
        assertEquals("APK-1.1", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void backOnceAsksToPressAgain() {
        MainActivity activity = start();
        activity.onBackPressed();
        // A single back press only shows the hint and keeps the activity open.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
