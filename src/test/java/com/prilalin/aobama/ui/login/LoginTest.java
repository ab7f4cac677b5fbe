/*
 * Exercises the app's two sign-in flows under Robolectric, against file-based server answers from
 * JobData, which is reset before each test and records the requests the app sends. The newer flow
 * runs from the Mine tab's login page through the SMS-code screens and checks what
 * LocalStorageManager stores. The older screens are opened directly; their answers go through
 * older(), which wraps the JSON as a string in a status envelope, and they store the login in
 * UserCenter. Helpers chain the screens in order (loginPage, then askForCode; or olderSmsLogin,
 * then passwordLogin or the bind-phone screen), so each test starts at the step it checks. Tests
 * assert on toasts, stored tokens and the request log that log() joins.
 */
package com.prilalin.aobama.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.R;
import com.prilalin.aobama.JobData;
import com.prilalin.aobama.origin.center.UserCenter;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.aobama.ui.fragment.MainStudyingFragment;
import com.prilalin.library.mmkv.LocalStorageManager;
import com.prilalin.library.widget.vcview.VerificationCodeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Signing in from the Mine tab, on the server stand-in's answers. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void data() throws Exception {
        // Runs before every test, so each one starts from JobData's reset state; the empty-log
        // check in numberChecksRefuseBeforeAnyRequest relies on nothing being left over from an
        // earlier test.
        JobData.reset();
    }

    /**
     * A newer-style user-info answer, with a status field and the user under data; its nickname is
     * what the Mine tab and the stored share user are checked against.
     */
    static final String USER = "{\"status\":\"1\",\"data\":{\"id\":7,\"uid\":\"7\",\"nickname\":\"Li Lei\","
            + "\"countryCode\":\"86\",\"phone\":\"13812345678\",\"avatarUrl\":\"\"}}";

    /** The Mine tab of a user who is not signed in: the server refuses the user's info and the app opens its login page. */
    private LoginActivity loginPage() throws Exception {
        // Scripted before the app starts, so the first user-info request already gets the refusal.
        JobData.file("api/user/base/info", "{\"code\":488004,\"message\":\"not signed in\"}");
        AppStart.mainPage().selectTab(4);
        return AppStart.awaitNext(LoginActivity.class);
    }

    private VerificationCodeInputActivity askForCode(String phone) throws Exception {
        LoginActivity login = loginPage();
        // imaSelect is the agreement tick, clicked on both pages before their buttons;
        // numberChecksRefuseBeforeAnyRequest shows the phone page refusing to go on without it.
        login.findViewById(R.id.imaSelect).performClick();
        login.findViewById(R.id.phoneNumberLogin).performClick();
        VerificationCodeLoginActivity phonePage = AppStart.awaitNext(VerificationCodeLoginActivity.class);
        // The bizNo B-1 from this answer is sent back with the code at sign-in, as the first
        // test's log check shows.
        JobData.file("api/base/captcha/sms/send", "{\"code\":200,\"data\":{\"bizNo\":\"B-1\"}}");
        ((TextView) phonePage.findViewById(R.id.mEditText)).setText(phone);
        phonePage.findViewById(R.id.imaSelect).performClick();
        phonePage.findViewById(R.id.mButton).performClick();
        return AppStart.awaitNext(VerificationCodeInputActivity.class);
    }

    private static void enterCode(VerificationCodeInputActivity page, String code) {
        // Setting the whole code on the view's edit text is the only input the tests give; no
        // button is pressed afterwards.
        page.<VerificationCodeView>findViewById(R.id.mVerificationCodeView).getEditText().setText(code);
    }

    @Test
    public void smsCodeLoginStoresTheLoginAndTheMineTabShowsTheUser() throws Exception {
        VerificationCodeInputActivity codePage = askForCode("13812345678");
        assertEquals("短信已发送至：+86 13812345678", ((TextView) codePage.findViewById(R.id.tvMessage)).getText().toString());
        // Both answers are scripted after the code page opens and before the code is entered,
        // since entering it leads to the token request and then to the user info.
        JobData.file("api/oauth/login/token", "{\"code\":200,\"message\":\"ok\",\"data\":{\"accessToken\":\"A-1\",\"refreshToken\":\"R-1\"}}");
        JobData.file("api/user/base/info", USER);

        enterCode(codePage, "1234");

        MainActivity main = AppStart.awaitNext(MainActivity.class);
        main.selectTab(4);
        TextView name = main.findViewById(R.id.tvUserName);
        // The name appears only after the user-info answer arrives, so it is awaited.
        JobData.await("the Mine tab shows the user", () -> "Li Lei".contentEquals(name.getText()));
        assertEquals("A-1", LocalStorageManager.INSTANCE.getAccessToken());
        assertEquals("R-1", LocalStorageManager.INSTANCE.getRefreshToken());
        assertEquals("Li Lei", LocalStorageManager.INSTANCE.getShareUser().getNickname());
        String log = log();
        // Each log entry holds the request line and its JSON body, so the checks match fragments
        // rather than whole entries.
        assertTrue(log, log.contains("POST /api/base/captcha/sms/send") && log.contains("{\"countryCode\":\"86\",\"phone\":\"13812345678\"}"));
        assertTrue(log, log.contains("\"type\":\"SMS_CODE\",\"countryCode\":\"86\",\"phone\":\"13812345678\",\"code\":\"1234\",\"bizNo\":\"B-1\""));
        // The user-info request carries the new token twice: as Accesstoken and as a Bearer
        // Authorization header.
        assertTrue(log, log.contains("GET /api/user/base/info headers={Accesstoken=A-1, Authorization=Bearer A-1"));
    }

    @Test
    public void numberChecksRefuseBeforeAnyRequest() throws Exception {
        // The phone page is built directly rather than from the login page, and the playback
        // service is bound first, as olderSmsLogin also does.
        AppStart.bindPlaybackService();
        VerificationCodeLoginActivity page = Robolectric.buildActivity(VerificationCodeLoginActivity.class).setup().get();
        TextView number = page.findViewById(R.id.mEditText);

        // Three refusals in order: no agreement tick, then ten digits, then eleven digits starting
        // with 12; each shows a toast.
        number.setText("13812345678");
        page.findViewById(R.id.mButton).performClick();
        assertEquals("请勾选用户协议", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.imaSelect).performClick();
        number.setText("1381234567");
        page.findViewById(R.id.mButton).performClick();
        assertEquals("手机号码不符合规则", ShadowToast.getTextOfLatestToast());

        // Eleven digits alone are not enough: a number starting with 12 is refused too.
        number.setText("12812345678");
        page.findViewById(R.id.mButton).performClick();
        assertEquals("手机号码不符合规则", ShadowToast.getTextOfLatestToast());

        // letters never reach the field, and more than eleven digits are cut to eleven
        number.setText("138a");
        assertEquals("138", number.getText().toString());
        number.setText("138123456789");
        assertEquals("13812345678", number.getText().toString());
        // Idling lets any queued request run before the log is read, and the log must still be
        // empty.
        AppStart.idle();
        assertEquals("", log());
    }

    @Test
    public void aRefusedCodeOrAnAnswerWithoutTokensStoresNoLogin() throws Exception {
        VerificationCodeInputActivity codePage = askForCode("13812345678");
        // A code 400 answer: its message is shown as the toast, and no login is stored.
        JobData.file("api/oauth/login/token", "{\"code\":400,\"message\":\"验证码错误\"}");
        enterCode(codePage, "9999");
        JobData.await("the server's message", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LocalStorageManager.INSTANCE.isLogIn());

        // A code 200 answer with an access token but no refresh token is still refused.
        JobData.file("api/oauth/login/token", "{\"code\":200,\"data\":{\"accessToken\":\"A-1\"}}");
        // The code view is cleared before each new code, so the next setText is a fresh, complete
        // entry.
        codePage.<VerificationCodeView>findViewById(R.id.mVerificationCodeView).clearCode();
        enterCode(codePage, "1234");
        JobData.await("no refresh token", () -> "获取token失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LocalStorageManager.INSTANCE.isLogIn());

        // an empty answer fails the call, and the loading dialog closes with it
        JobData.file("api/oauth/login/token", "");
        codePage.<VerificationCodeView>findViewById(R.id.mVerificationCodeView).clearCode();
        enterCode(codePage, "1234");
        // The latest dialog is the one shown for the call; waiting for it to hide shows that the
        // failure path ran to its end.
        JobData.await("the loading dialog closed", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(LocalStorageManager.INSTANCE.isLogIn());
    }
    @Test
    public void weChatAndOneClickSignInAreNotAvailableAndTheLoginPageStays() throws Exception {
        LoginActivity login = loginPage();
        // The agreement is ticked first, so the two clicks below are tested with it in place.
        login.findViewById(R.id.imaSelect).performClick();

        login.findViewById(R.id.wechatLogin).performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        // one-click sign-in: the carrier's answer (the ShanYan stand-in) is "not available", and the page shows nothing for it
        login.findViewById(R.id.mLinear).performClick();
        // Idling lets the one-click attempt finish before the checks that nothing came of it.
        AppStart.idle();

        assertFalse(login.isFinishing());
        // No activity was started from the login page and the log holds no token request, so
        // neither route signed in.
        assertEquals(null, shadowOf(login).peekNextStartedActivity());
        assertFalse(log(), log().contains("/api/oauth/login/token"));
    }

    // The older sign-in screens: the old login page's one-click button falls back to the SMS-code
    // screen when the carrier has no number (the ShanYan stand-in answers its first step "not
    // available", so the tests open that screen the way the fallback does).

    static String older(String json) {
        // Wraps json as an escaped string under data: older of {"a":1} gives
        // {"status":"1","info":"ok","data":"{\"a\":1}"}, the envelope the older screens read.
        return "{\"status\":\"1\",\"info\":\"ok\",\"data\":\"" + json.replace("\"", "\\\"") + "\"}";
    }

    private LoginPhoneAuthCodeMessageActivity olderSmsLogin() throws Exception {
        AppStart.bindPlaybackService();
        // Starts the older SMS screen through its companion launcher with the application context.
        LoginPhoneAuthCodeMessageActivity.Companion.goToThisActivity(RuntimeEnvironment.getApplication());
        return AppStart.awaitNext(LoginPhoneAuthCodeMessageActivity.class);
    }

    /** An SMS login, agreements ticked, that the server answers as a WeChat user without a phone. */
    private LoginWechatAuthCodeMessageActivity weChatUserAtTheBindPhoneScreen() throws Exception {
        // The login answer that each caller scripts decides the next screen; with code 111 it is
        // the bind-phone screen awaited below.
        LoginPhoneAuthCodeMessageActivity sms = olderSmsLogin();
        ((TextView) sms.findViewById(R.id.et_phone)).setText("13812345678");
        ((TextView) sms.findViewById(R.id.et_sms_code)).setText("1234");
        // iv_check ticks the agreements before login is clicked.
        sms.findViewById(R.id.iv_check).performClick();
        sms.findViewById(R.id.btn_login).performClick();
        return AppStart.awaitNext(LoginWechatAuthCodeMessageActivity.class);
    }

    private LoginPasswordActivity passwordLogin() throws Exception {
        LoginPhoneAuthCodeMessageActivity sms = olderSmsLogin();
        ((TextView) sms.findViewById(R.id.et_phone)).setText("13812345678");
        // The number typed on the SMS screen carries over to the password screen, as the assertion
        // below checks.
        sms.findViewById(R.id.tv_login_password).performClick();
        LoginPasswordActivity page = AppStart.awaitNext(LoginPasswordActivity.class);
        assertEquals("13812345678", ((TextView) page.findViewById(R.id.et_phone)).getText().toString());
        return page;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void passwordLoginStoresTheUserAndOpensTheMainPage() throws Exception {
        // Scripted before passwordLogin, so the login, user-info and course-list answers already
        // exist when the flow reaches them.
        JobData.file("api/user/login", older("{\"code\":\"1\",\"access_token\":\"OA-1\",\"refresh_token\":\"OR-1\"}"));
        JobData.file("api/user/baseinfo/get", older("{\"nickname\":\"Li Lei\",\"mobile\":\"13812345678\",\"uid\":7}"));
        JobData.file("api/user/study/product/list", older("{\"list\":[{\"pid\":41,\"title\":\"Quiet mornings\",\"totalCnt\":10,"
                + "\"studySchedule\":3},{\"pid\":42,\"title\":\"Slow breathing\",\"totalCnt\":6,\"studySchedule\":1}]}"));
        LoginPasswordActivity page = passwordLogin();

        // Two refusals come before the real login, an empty password and then an unticked
        // agreement; only the third click goes on to sign in.
        page.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        ((TextView) page.findViewById(R.id.edt_password)).setText("secret1");
        page.findViewById(R.id.btn_login).performClick();
        assertEquals("请先阅读并同意用户协议和隐私保护协议", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.iv_check).performClick();
        page.findViewById(R.id.btn_login).performClick();

        // The older flow lands on the MainActivity in the ui.activity package, not the one the
        // newer flow opens.
        com.prilalin.aobama.ui.activity.MainActivity main = AppStart.awaitNext(com.prilalin.aobama.ui.activity.MainActivity.class);
        assertEquals("OA-1", UserCenter.INSTANCE.getUser().getAccess_token());
        assertEquals("Li Lei", UserCenter.INSTANCE.getUserInfo().getNickname());
        String log = log();
        // The password is sent in the field named code, together with prefix 86 and the number.
        assertTrue(log, log.contains("POST /api/user/login") && log.contains("\"mobilePrefix\":\"86\",\"mobile\":\"13812345678\",\"code\":\"secret1\""));
        assertTrue(log, log.contains("GET /api/user/baseinfo/get headers={Accesstoken=OA-1"));

        // the Study tab's page shows the user's courses on the phone's screen
        main.findViewById(R.id.tvStudy).performClick();
        JobData.await("the courses", () -> JobData.shows(main, "Slow breathing"));
        // The Study page is found by its class name used as fragment tag, and its list must have a
        // visible area on the 411x891 dp screen set in Config.
        View courses = main.getSupportFragmentManager().findFragmentByTag(MainStudyingFragment.class.getName()).requireView().findViewById(R.id.mRecyclerView);
        assertTrue("the course list has room on the screen", courses.getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void forgottenPasswordIsResetWithACodeAndTheLoginTakesTheNumber() throws Exception {
        JobData.file("api/sms/reset/pwd", older("{}"));
        JobData.file("api/user/reset/pwd/verify", older("{\"sign\":\"S-1\",\"mobile\":\"13812345678\",\"mobilePrefix\":\"86\"}"));
        JobData.file("api/user/reset/pwd", older("{\"mobile\":\"13812345678\"}"));
        passwordLogin().findViewById(R.id.tv_forget_pwd).performClick();
        ForgetPasswordActivity forget = AppStart.awaitNext(ForgetPasswordActivity.class);
        ((TextView) forget.findViewById(R.id.et_phone)).setText("13812345678");
        forget.findViewById(R.id.tv_get_code).performClick();
        JobData.await("the code was sent", () -> logHas("POST /api/sms/reset/pwd"));
        ((TextView) forget.findViewById(R.id.et_sms_code)).setText("5678");
        forget.findViewById(R.id.btn_next).performClick();

        ForgetPasswordNextActivity next = AppStart.awaitNext(ForgetPasswordNextActivity.class);
        assertEquals("13812345678", ((TextView) next.findViewById(R.id.et_phone)).getText().toString());
        TextView password = next.findViewById(R.id.et_new_pwd);
        // abc12 has five characters and is refused with the length toast; abc123, with six, goes
        // through after the tap delay.
        password.setText("abc12");
        next.findViewById(R.id.btn_complete).performClick();
        assertEquals("请设置6个以上，不超过20个字符密码", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1500); // the button takes one tap a second, reopened by a timer on another thread
        password.setText("abc123");
        next.findViewById(R.id.btn_complete).performClick();

        ForgetPasswordChangeSuccessActivity done = AppStart.awaitNext(ForgetPasswordChangeSuccessActivity.class);
        done.findViewById(R.id.btn_login).performClick();
        LoginPasswordActivity login = AppStart.awaitNext(LoginPasswordActivity.class);
        assertEquals("13812345678", ((TextView) login.findViewById(R.id.et_phone)).getText().toString());
        String log = log();
        // The verify request sends code 5678 with prefix and number; the reset sends S-1 from the
        // verify answer with the new password, and the refused abc12 is never sent.
        assertTrue(log, log.contains("{\"mobilePrefix\":\"86\",\"mobile\":\"13812345678\",\"code\":\"5678\"}"));
        assertTrue(log, log.contains("POST /api/user/reset/pwd ") && log.contains("{\"sign\":\"S-1\",\"pwd\":\"abc123\"}"));
        assertFalse(log, log.contains("\"pwd\":\"abc12\""));
    }

    @Test
    public void aWeChatUserWithoutAPhoneIsBoundThroughTheBindingScreens() throws Exception {
        // Login code 111 opens the bind-phone screen with the returned nickname; bind code 124
        // then leads to the choose screen, and choose code 1 with a token completes the login.
        JobData.file("api/user/login", older("{\"code\":\"111\",\"wxId\":\"W-1\",\"nickName\":\"Weixin Li\"}"));
        JobData.file("api/sms/user/login", older("{}"));
        JobData.file("api/user/bind", older("{\"code\":\"124\",\"sign\":\"G-1\",\"mobileInfo\":{\"mobile\":\"13812345678\","
                        + "\"nickname\":\"Li Lei\"},\"weixinInfo\":{\"nickname\":\"Weixin Li\",\"wxId\":\"W-1\"}}"));
        JobData.file("api/user/choose", older("{\"code\":\"1\",\"access_token\":\"OA-2\"}"));
        JobData.file("api/user/baseinfo/get", older("{\"nickname\":\"Li Lei\",\"uid\":7}"));
        LoginWechatAuthCodeMessageActivity bindPhone = weChatUserAtTheBindPhoneScreen();
        assertEquals("Weixin Li", ((TextView) bindPhone.findViewById(R.id.tv_nickname)).getText().toString());
        ((TextView) bindPhone.findViewById(R.id.et_phone)).setText("13812345678");
        bindPhone.findViewById(R.id.tv_get_code).performClick();
        ((TextView) bindPhone.findViewById(R.id.et_sms_code)).setText("4321");
        bindPhone.findViewById(R.id.btn_bind_login).performClick();

        LoginWechatResultPhoneBindActivity choose = AppStart.awaitNext(LoginWechatResultPhoneBindActivity.class);
        assertEquals("手机号：13812345678", ((TextView) choose.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("Weixin Li", ((TextView) choose.findViewById(R.id.tv_wechat_nickname)).getText().toString());
        choose.findViewById(R.id.btn_bind_login).performClick();

        AppStart.awaitNext(LoginWechatResultBindSuccessActivity.class);
        assertEquals("OA-2", UserCenter.INSTANCE.getUser().getAccess_token());
        String log = log();
        // The bind request carries wxId W-1 from the login answer, in the field named code,
        // together with the number and the SMS code.
        assertTrue(log, log.contains("POST /api/user/bind") && log.contains("\"mobile\":\"13812345678\",\"smsCode\":\"4321\",\"code\":\"W-1\""));
        // The choose request sends back the sign G-1 from the bind answer.
        assertTrue(log, log.contains("POST /api/user/choose") && log.contains("\"sign\":\"G-1\""));
    }

    @Test
    public void aPhoneBoundToAnotherWeChatWithoutLevelsShowsTheWeChatName() throws Exception {
        // Same login answer as the test above, but bind code 125 leads to
        // LoginPhoneResultPhoneBindActivity instead of the choose screen, and that screen shows
        // the weixinInfo nickname.
        JobData.file("api/user/login", older("{\"code\":\"111\",\"wxId\":\"W-1\",\"nickName\":\"Weixin Li\"}"));
        JobData.file("api/user/bind", older("{\"code\":\"125\",\"sign\":\"G-1\",\"mobileInfo\":{\"mobile\":\"13812345678\"},"
                + "\"weixinInfo\":{\"nickname\":\"Weixin Li\",\"wxId\":\"W-1\"}}"));
        LoginWechatAuthCodeMessageActivity bindPhone = weChatUserAtTheBindPhoneScreen();
        ((TextView) bindPhone.findViewById(R.id.et_phone)).setText("13812345678");
        ((TextView) bindPhone.findViewById(R.id.et_sms_code)).setText("4321");
        bindPhone.findViewById(R.id.btn_bind_login).performClick();

        LoginPhoneResultPhoneBindActivity bound = AppStart.awaitNext(LoginPhoneResultPhoneBindActivity.class);
        assertEquals("Weixin Li", ((TextView) bound.findViewById(R.id.tv_nickname)).getText().toString());
    }

    /** What the app sent so far, one request a line. */
    private static String log() {
        return String.join("\n", JobData.requests());
    }

    /**
     * Used as an await condition, so the log is joined again on every poll.
     */
    private static boolean logHas(String text) {
        return log().contains(text);
    }
}
