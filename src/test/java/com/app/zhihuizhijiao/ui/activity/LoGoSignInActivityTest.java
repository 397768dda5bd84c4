/*
 * Robolectric tests cover sign-in against the "mine" reply set: password sign-in from the
 * first-launch screen into MainActivity, SMS-code sign-in on LoginActivity that simply finishes,
 * an auth code whose reply sends the user to BindPhoneActivity with a 60-second code countdown,
 * and registration with the agreement link. AppUtils keeps token, isFirstLaunch and aboutInfo in
 * static fields shared by all tests, so setUp clears the token and tearDown restores
 * isFirstLaunch.
 */
package com.app.zhihuizhijiao.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.MainActivity;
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

import java.time.Duration;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoGoSignInActivityTest {

    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start("mine");
        // Clears the saved token so the token asserted later can only come from this test's own
        // sign-in.
        AppUtils.saveToken("");
    }

    @After
    public void tearDown() {
        // Put back because the returning-user test sets it false, and later tests expect the
        // first-launch flow.
        AppUtils.isFirstLaunch = true;
        backend.stop();
    }

    /**
     * Idles the main looper after the click so posted work runs; replies from the backend may
     * still need idleUntil.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Unlike LiveActivityTest.next, this does not wait, so it suits starts that happen during the
     * click or after an explicit wait.
     */
    private static Intent next(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void firstLaunchSignsInByPasswordThenOpensMain() {
        LoGoSignInActivity activity = Robolectric.setupActivity(LoGoSignInActivity.class);
        type(activity, R.id.et_Phone, "13800000000");
        click(activity, R.id.tv_Login);
        // A phone number with no password is refused locally, and no login request is sent.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/mv1/user/login"));

        type(activity, R.id.et_Password, "secret");
        click(activity, R.id.tv_Login);
        TestBackend.idleUntil(activity::isFinishing);
        BackendServer.Request login = backend.last("/mv1/user/login");
        assertEquals("13800000000", login.params.get("signName"));
        assertEquals("secret", login.params.get("signPwd"));
        // Password sign-in sends signType "1"; code sign-in below sends "2".
        assertEquals("1", login.params.get("signType"));
        assertEquals("tk-9", AppUtils.token);
        Intent main = next(activity, MainActivity.class);
        // The flags must be exactly clear-top plus single-top, with no others.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, main.getFlags());
    }

    @Test
    public void returningUserSignsInBySmsCodeAndComesBack() {
        // With isFirstLaunch false, LoginActivity is the screen under test, opened with the
        // tokenExpire extra.
        AppUtils.isFirstLaunch = false;
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("tokenExpire", true)).setup().get();
        click(activity, R.id.tv_Code_Login);
        assertEquals(View.GONE, activity.etPassword.getVisibility());
        click(activity, R.id.tv_Code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_Phone, "13800000000");
        click(activity, R.id.tv_Code);
        TestBackend.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("login", backend.last("/mv1/sms/send").params.get("type"));

        // One error reply is queued, so the first login attempt fails and the second gets the
        // normal reply and finishes.
        backend.answer("/mv1/user/login", "{\"code\":40001,\"msg\":\"验证码错误\"}");
        type(activity, R.id.et_Code, "1234");
        click(activity, R.id.tv_Login);
        TestBackend.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        click(activity, R.id.tv_Login);
        TestBackend.idleUntil(activity::isFinishing);
        assertEquals("2", backend.last("/mv1/user/login").params.get("signType"));
        // A returning user just goes back when the activity finishes, and no new screen is
        // started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void authSignNeedingAPhoneBindsItWithACodeCountdown() {
        // The data field is a JSON string inside the JSON, carrying bind_flag 7 and a bind_type.
        backend.answer("/mv1/authorize/auth-sign",
                "{\"code\":20113,\"msg\":\"需要绑定\",\"data\":\"{\\\"bind_flag\\\":7,\\\"bind_type\\\":\\\"wechat\\\"}\"}");
        ActivityController<LoGoSignInActivity> controller = Robolectric.buildActivity(LoGoSignInActivity.class).setup();
        LoGoSignInActivity signIn = controller.get();
        // The auth code arrives as a new intent to the running activity, which calls auth-sign and
        // starts the bind screen for a result.
        controller.newIntent(new Intent().putExtra("auth_code", "wx-code"));
        TestBackend.idleUntil(() -> shadowOf(signIn).peekNextStartedActivityForResult() != null);
        Intent bind = shadowOf(signIn).getNextStartedActivityForResult().intent;
        assertEquals("wx-code", backend.last("/mv1/authorize/auth-sign").params.get("code"));
        assertEquals(7, bind.getIntExtra("bind_flag", 0));

        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        type(activity, R.id.et_Phone, "13900000000");
        click(activity, R.id.tv_Code);
        // The code request starts a countdown at 60s and disables the button while it runs.
        TestBackend.idleUntil(() -> "60s".contentEquals(activity.tvCode.getText()));
        assertFalse(activity.tvCode.isEnabled());
        assertEquals("bind", backend.last("/mv1/sms/send").params.get("type"));
        // After 30 s the label reads 30s; another 31 s makes 61 s, past the 60, so the label
        // resets and the button is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30s", activity.tvCode.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("获取验证码", activity.tvCode.getText().toString());
        assertTrue(activity.tvCode.isEnabled());

        backend.answer("/mv1/user/bind-phone", "{\"code\":200,\"data\":{\"tk\":\"tk-bound\"}}");
        type(activity, R.id.et_Code, "5678");
        click(activity, R.id.tv_Bind);
        TestBackend.idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // bind_type reaches the bind request from the extras of the auth-sign reply; the bound
        // token is saved.
        assertEquals("wechat", backend.last("/mv1/user/bind-phone").params.get("bind_type"));
        assertEquals("tk-bound", AppUtils.token);
        // Delivering RESULT_OK back to the sign-in screen makes it finish.
        shadowOf(signIn).receiveResult(bind, Activity.RESULT_OK, null);
        assertTrue(signIn.isFinishing());
    }

    @Test
    public void registersAnAccountAndReadsTheAgreement() {
        AppUtils.aboutInfo = null; // an earlier test's answer would pass the wait below
        LoGoSignInActivity signIn = Robolectric.setupActivity(LoGoSignInActivity.class);
        // The agreement tap needs loaded about info, so the wait requires the user agreement to be
        // present.
        TestBackend.idleUntil(() -> AppUtils.aboutInfo != null && AppUtils.aboutInfo.getUser_agreement() != null);
        click(signIn, R.id.tv_Agreement);
        next(signIn, ServiceAgreementActivity.class);
        click(signIn, R.id.tv_Register);
        Intent register = shadowOf(signIn).getNextStartedActivityForResult().intent;

        RegisteredAccountActivity activity = Robolectric.buildActivity(RegisteredAccountActivity.class, register).setup().get();
        type(activity, R.id.et_Phone, "13700000000");
        type(activity, R.id.et_Code, "1111");
        click(activity, R.id.tv_Register);
        // A phone number and code with no password are refused locally with a toast.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        backend.answer("/mv1/user/register", "{\"code\":200,\"data\":{\"tk\":\"tk-new\"}}");
        type(activity, R.id.et_Password, "pw123456");
        click(activity, R.id.tv_Register);
        TestBackend.idleUntil(activity::isFinishing);
        assertEquals("pw123456", backend.last("/mv1/user/register").params.get("password"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("tk-new", AppUtils.token);
    }
}
