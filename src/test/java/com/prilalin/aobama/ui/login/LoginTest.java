package com.prilalin.aobama.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ServerData;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.library.mmkv.LocalStorageManager;
import com.prilalin.library.widget.vcview.VerificationCodeView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Signing in from the Mine tab, on the server stand-in's answers. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule public ServerData server = new ServerData();

    static final String USER = "{\"status\":\"1\",\"data\":{\"id\":7,\"uid\":\"7\",\"nickname\":\"Li Lei\","
            + "\"countryCode\":\"86\",\"phone\":\"13812345678\",\"avatarUrl\":\"\"}}";

    /** The Mine tab of a user who is not signed in: the server refuses the user's info and the app opens its login page. */
    private LoginActivity loginPage() throws Exception {
        server.write("api/user/base/info", "{\"code\":488004,\"message\":\"not signed in\"}");
        AppStart.mainPage().selectTab(4);
        return AppStart.awaitNext(LoginActivity.class);
    }

    private VerificationCodeInputActivity askForCode(String phone) throws Exception {
        LoginActivity login = loginPage();
        login.findViewById(R.id.imaSelect).performClick();
        login.findViewById(R.id.phoneNumberLogin).performClick();
        VerificationCodeLoginActivity phonePage = AppStart.awaitNext(VerificationCodeLoginActivity.class);
        server.write("api/base/captcha/sms/send", "{\"code\":200,\"data\":{\"bizNo\":\"B-1\"}}");
        ((TextView) phonePage.findViewById(R.id.mEditText)).setText(phone);
        phonePage.findViewById(R.id.imaSelect).performClick();
        phonePage.findViewById(R.id.mButton).performClick();
        return AppStart.awaitNext(VerificationCodeInputActivity.class);
    }

    private static void enterCode(VerificationCodeInputActivity page, String code) {
        page.<VerificationCodeView>findViewById(R.id.mVerificationCodeView).getEditText().setText(code);
    }

    @Test
    public void smsCodeLoginStoresTheLoginAndTheMineTabShowsTheUser() throws Exception {
        VerificationCodeInputActivity codePage = askForCode("13812345678");
        assertEquals("短信已发送至：+86 13812345678", ((TextView) codePage.findViewById(R.id.tvMessage)).getText().toString());
        server.write("api/oauth/login/token", "{\"code\":200,\"message\":\"ok\",\"data\":{\"accessToken\":\"A-1\",\"refreshToken\":\"R-1\"}}");
        server.write("api/user/base/info", USER);

        enterCode(codePage, "1234");

        MainActivity main = AppStart.awaitNext(MainActivity.class);
        main.selectTab(4);
        TextView name = main.findViewById(R.id.tvUserName);
        AppStart.until("the Mine tab shows the user", () -> "Li Lei".contentEquals(name.getText()));
        assertEquals("A-1", LocalStorageManager.INSTANCE.getAccessToken());
        assertEquals("R-1", LocalStorageManager.INSTANCE.getRefreshToken());
        assertEquals("Li Lei", LocalStorageManager.INSTANCE.getShareUser().getNickname());
        String log = server.log();
        assertTrue(log, log.contains("POST /api/base/captcha/sms/send") && log.contains("{\"countryCode\":\"86\",\"phone\":\"13812345678\"}"));
        assertTrue(log, log.contains("\"type\":\"SMS_CODE\",\"countryCode\":\"86\",\"phone\":\"13812345678\",\"code\":\"1234\",\"bizNo\":\"B-1\""));
        assertTrue(log, log.contains("GET /api/user/base/info headers={Accesstoken=A-1, Authorization=Bearer A-1"));
    }

    @Test
    public void numberChecksRefuseBeforeAnyRequest() throws Exception {
        AppStart.bindPlaybackService();
        VerificationCodeLoginActivity page = Robolectric.buildActivity(VerificationCodeLoginActivity.class).setup().get();
        TextView number = page.findViewById(R.id.mEditText);

        number.setText("13812345678");
        page.findViewById(R.id.mButton).performClick();
        assertEquals("请勾选用户协议", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.imaSelect).performClick();
        number.setText("1381234567");
        page.findViewById(R.id.mButton).performClick();
        assertEquals("手机号码不符合规则", ShadowToast.getTextOfLatestToast());

        number.setText("12812345678");
        page.findViewById(R.id.mButton).performClick();
        assertEquals("手机号码不符合规则", ShadowToast.getTextOfLatestToast());

        // letters never reach the field, and more than eleven digits are cut to eleven
        number.setText("138a");
        assertEquals("138", number.getText().toString());
        number.setText("138123456789");
        assertEquals("13812345678", number.getText().toString());
        AppStart.idle();
        assertEquals("", server.log());
    }

    @Test
    public void aRefusedCodeOrAnAnswerWithoutTokensStoresNoLogin() throws Exception {
        VerificationCodeInputActivity codePage = askForCode("13812345678");
        server.write("api/oauth/login/token", "{\"code\":400,\"message\":\"验证码错误\"}");
        enterCode(codePage, "9999");
        AppStart.until("the server's message", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LocalStorageManager.INSTANCE.isLogIn());

        server.write("api/oauth/login/token", "{\"code\":200,\"data\":{\"accessToken\":\"A-1\"}}");
        codePage.<VerificationCodeView>findViewById(R.id.mVerificationCodeView).clearCode();
        enterCode(codePage, "1234");
        AppStart.until("no refresh token", () -> "获取token失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LocalStorageManager.INSTANCE.isLogIn());
    }
}
