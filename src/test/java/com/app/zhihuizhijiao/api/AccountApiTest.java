/*
 * Checks AccountApi against a local test backend under Robolectric. Each test calls one API method
 * with a Recorder listener, runs the main looper until a callback has fired, and then checks two
 * things: the request the backend recorded and the sign-in state held in AppUtils static fields.
 * setUp initialises AppUtils and clears tokenExpired, because those statics outlive a single test.
 * Replies come from the backend's defaults unless a test overrides a path with answer().
 */
package com.app.zhihuizhijiao.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.app.zhihuizhijiao.listener.LoginListener;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.app.zhihuizhijiao.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.security.MessageDigest;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AccountApiTest {

    /**
     * Keeps only the latest callback: each method overwrites event, so tests wait for event to
     * become non-null and then read whatever data that callback stored.
     */
    static class Recorder implements LoginListener {
        String event;
        int bindFlag;
        String bindType;
        String failure;

        @Override
        public void onLoginSuccess() {
            event = "login";
        }

        @Override
        public void onBindRequired(int bindFlag, String bindType) {
            event = "bind";
            this.bindFlag = bindFlag;
            this.bindType = bindType;
        }

        @Override
        public void onSmsCodeSent() {
            event = "sms";
        }

        @Override
        public void onLoginFailed(String msg) {
            event = "failed";
            failure = msg;
        }
    }

    /**
     * JUnit builds a new instance for each test method, so api and listener start fresh every
     * time.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final AccountApi api = new AccountApi();
    private final Recorder listener = new Recorder();
    private TestBackend backend;

    @Before
    public void setUp() {
        AppUtils.init(app);
        // A failing login sets this static, so without this reset an earlier test could make the
        // tokenExpired assertion pass on its own.
        AppUtils.tokenExpired = false;
        backend = TestBackend.start("account");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String md5(String text) throws Exception {
        // BigInteger(1, d) reads the digest as a positive number and %032x pads it back to 32 hex
        // digits. A digest starting with a zero byte therefore still gives the full 32-character
        // form.
        byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        return String.format("%032x", new BigInteger(1, d));
    }

    private static void assertSigned(BackendServer.Request request) throws Exception {
        // The signature is rebuilt from the request's own Access-Time header, so the check needs
        // no control over the clock: Sign must equal md5 of md5(time) joined with md5 of the salt
        // constant.
        String time = request.headers.get("Access-Time");
        assertEquals(md5(md5(time) + md5("SIGN_SALT_PLACEHOLDER")), request.headers.get("Sign"));
        assertEquals("Android", request.headers.get("Platform"));
        assertEquals("1.0", request.headers.get("Version"));
    }

    @Test
    public void loginSendsAccountAsParamsSignsHeadersAndSignsIn() throws Exception {
        assertTrue(AppUtils.isGuest);

        // With an empty first argument the request must carry no agencyInviteCode at all, as
        // checked below.
        api.login(listener, "", "13800000000", "secret", 1, app);
        TestBackend.idleUntil(() -> listener.event != null);

        assertEquals("login", listener.event);
        BackendServer.Request sent = backend.last("/mv1/user/login");
        assertEquals("POST", sent.method);
        assertEquals("13800000000", sent.params.get("signName"));
        assertEquals("secret", sent.params.get("signPwd"));
        assertEquals("1", sent.params.get("signType"));
        assertEquals("1", sent.params.get("rememberMe"));
        assertFalse(sent.params.containsKey("agencyInviteCode"));
        // Credentials travel only as form parameters and the signature only as a header; these two
        // checks catch either one appearing in the other place.
        assertFalse(sent.params.containsKey("Sign"));
        assertFalse(sent.headers.containsKey("signPwd"));
        assertSigned(sent);
        // signed in, and still so after the next start
        assertEquals("tk-login-1", AppUtils.token);
        assertFalse(AppUtils.isGuest);
        // Clearing the in-memory token and calling init again proves the token was persisted and
        // reloaded from storage, not just left in the static field.
        AppUtils.token = null;
        AppUtils.init(app);
        assertEquals("tk-login-1", AppUtils.token);
        assertFalse(AppUtils.isGuest);
    }

    @Test
    public void loginFailureReplyKeepsGuestAndExpiredTokenIsMarked() {
        // The whole raw reply is expected back as the failure message, and code 401 must also set
        // tokenExpired.
        String reply = "{\"code\":401,\"msg\":\"登录已过期\",\"data\":[]}";
        backend.answer("/mv1/user/login", reply);

        api.login(listener, "", "13800000000", "wrong", 1, app);
        TestBackend.idleUntil(() -> listener.event != null);

        assertEquals("failed", listener.event);
        assertEquals(reply, listener.failure);
        assertTrue(AppUtils.isGuest);
        assertTrue(AppUtils.tokenExpired);
    }

    @Test
    public void sendSmsSendsPhoneAndInviteCode() throws Exception {
        api.sendSms(listener, "INV1", "13900000000", "login", app);
        TestBackend.idleUntil(() -> listener.event != null);

        assertEquals("sms", listener.event);
        BackendServer.Request sent = backend.last("/mv1/sms/send");
        assertEquals("13900000000", sent.params.get("phone"));
        assertEquals("login", sent.params.get("type"));
        assertEquals("INV1", sent.params.get("invite_code"));
        assertEquals(AppUtils.agencyFlag, sent.headers.get("Agency-Flag"));
        assertSigned(sent);
    }

    @Test
    public void authSignSavesTokenAndSignsIn() {
        api.authSign(listener, "wechat", "auth-code", app);
        TestBackend.idleUntil(() -> listener.event != null);

        assertEquals("login", listener.event);
        BackendServer.Request sent = backend.last("/mv1/authorize/auth-sign");
        assertEquals("wechat", sent.params.get("name"));
        assertEquals("auth-code", sent.params.get("code"));
        assertEquals("tk-auth-1", AppUtils.token);
        assertFalse(AppUtils.isGuest);
    }

    @Test
    public void authSignOfUnboundAccountAsksToBind() {
        // The data field is itself a JSON-encoded string, so bind_flag and bind_type sit one level
        // of parsing deeper. The listener must get onBindRequired with them instead of a login.
        backend.answer("/mv1/authorize/auth-sign",
                "{\"code\":20113,\"msg\":\"请绑定账号\",\"data\":\"{\\\"bind_flag\\\":1,\\\"bind_type\\\":\\\"phone\\\"}\"}");

        api.authSign(listener, "wechat", "auth-code", app);
        TestBackend.idleUntil(() -> listener.event != null);

        assertEquals("bind", listener.event);
        assertEquals(1, listener.bindFlag);
        assertEquals("phone", listener.bindType);
        assertTrue(AppUtils.isGuest);
    }

    @Test
    public void loginReplyThatDoesNotParseIsAFailure() {
        // A non-JSON body counts as a failure: its raw text becomes the message and the user stays
        // a guest.
        backend.answer("/mv1/user/login", "<html>busy</html>");

        api.login(listener, "", "13800000000", "secret", 1, app);
        TestBackend.idleUntil(() -> listener.event != null);

        assertEquals("failed", listener.event);
        assertEquals("<html>busy</html>", listener.failure);
        assertTrue(AppUtils.isGuest);
    }

    @Test
    public void loadPaymentMethodsStoresStatusAndPlatformInfo() {
        // Clearing these first makes the wait below depend on values written by this call rather
        // than by an earlier test, with 0 and null read as not loaded yet.
        AppUtils.phoneNumber = null;
        AppUtils.aboutInfo = null;
        AppUtils.payMethodStatus = 0;

        api.loadPaymentMethods(app);
        TestBackend.idleUntil(() -> AppUtils.aboutInfo != null && AppUtils.payMethodStatus != 0);

        assertEquals(2, AppUtils.payMethodStatus);
        assertEquals("400-800-1234", AppUtils.phoneNumber);
        assertEquals("https://img.example/icon.png", AppUtils.iconUrl);
        assertEquals("智慧职教", AppUtils.platformName);
        assertEquals("https://img.example/wm.png", AppUtils.aboutInfo.getWatermark_url());
        assertEquals("GET", backend.last("/mv1/order/payment-method").method);
    }
}
