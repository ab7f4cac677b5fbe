package com.prilalin.aobama.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ServerData;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.aobama.ui.login.LoginActivity;
import com.prilalin.aobama.ui.login.VerificationCodeInputActivity;
import com.prilalin.library.mmkv.LocalStorageManager;
import com.prilalin.library.widget.vcview.VerificationCodeView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The settings that a signed-in user opens from the Mine tab, on the server stand-in's answers. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
    @Rule public ServerData server = new ServerData();
    @Rule public TemporaryFolder files = new TemporaryFolder();

    static final String OK = "{\"status\":\"1\",\"code\":200,\"message\":\"ok\",\"data\":{}}";

    @Before
    public void signedIn() throws Exception {
        LocalStorageManager.INSTANCE.setAccessToken("A-1");
        server.write("api/user/base/info", "{\"status\":\"1\",\"data\":{\"id\":7,\"uid\":\"7\",\"nickname\":\"Li Lei\","
                + "\"countryCode\":\"86\",\"phone\":\"13812345678\",\"avatarUrl\":\"\"}}");
        server.write("api/user/center/account/manage", "{\"status\":\"1\",\"data\":{\"bindWechat\":false,"
                + "\"allowDeletion\":true,\"phoneInfo\":{\"countryCode\":\"86\",\"phone\":\"13812345678\"}}}");
    }

    /** A view of the topmost popup over the screen, or of the screen: the last of that id in the window. */
    static View find(Activity a, int id) {
        return findLast(a.getWindow().getDecorView(), id);
    }

    private static View findLast(View view, int id) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = findLast(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return view.getId() == id ? view : null;
    }

    private MainActivity main;

    private SettingActivity settings() throws Exception {
        main = AppStart.mainPage();
        main.selectTab(4);
        main.findViewById(R.id.imageSettings).performClick();
        return AppStart.awaitNext(SettingActivity.class);
    }

    private AccountManagementActivity account() throws Exception {
        settings().findViewById(R.id.mAccountManagement).performClick();
        AccountManagementActivity account = AppStart.awaitNext(AccountManagementActivity.class);
        TextView phone = account.findViewById(R.id.tvPhone);
        AppStart.until("the bound phone shows", () -> "+86 13812345678".contentEquals(phone.getText()));
        return account;
    }

    private static void enterCode(VerificationCodeInputActivity page, String code) {
        page.<VerificationCodeView>findViewById(R.id.mVerificationCodeView).getEditText().setText(code);
    }

    @Test
    public void changingTheBoundPhoneChecksTheOldNumberThenBindsTheNewOne() throws Exception {
        AccountManagementActivity account = account();
        assertEquals("未绑定", ((TextView) account.findViewById(R.id.tvWechaBind)).getText().toString());
        server.write("api/base/captcha/sms/send", "{\"code\":200,\"data\":{\"bizNo\":\"B-1\"}}")
                .write("api/user/center/phone/unbind", "{\"status\":\"1\",\"data\":{\"verifyNo\":\"V-1\"}}")
                .write("api/user/center/phone/bind/verify", OK);

        account.findViewById(R.id.mMobilePhoneBinding).performClick();
        find(account, R.id.butSuer).performClick();
        ChangePhoneNumberActivity oldNumber = AppStart.awaitNext(ChangePhoneNumberActivity.class);
        assertEquals("13812345678", ((TextView) oldNumber.findViewById(R.id.mEditText)).getText().toString());
        oldNumber.findViewById(R.id.mButton).performClick();
        enterCode(AppStart.awaitNext(VerificationCodeInputActivity.class), "1111");

        ChangePhoneNumberActivity newNumber = AppStart.awaitNext(ChangePhoneNumberActivity.class);
        assertEquals("绑定手机号", ((TextView) newNumber.findViewById(R.id.tvTitleContent)).getText().toString());
        ((TextView) newNumber.findViewById(R.id.mEditText)).setText("13900000000");
        newNumber.findViewById(R.id.mButton).performClick();
        VerificationCodeInputActivity newCode = AppStart.awaitNext(VerificationCodeInputActivity.class);
        enterCode(newCode, "2222");

        AppStart.until("bound", newCode::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        String log = server.log();
        assertTrue(log, log.contains("/api/user/center/phone/unbind") && log.contains("\"phone\":\"13812345678\",\"code\":\"1111\",\"bizNo\":\"B-1\""));
        assertTrue(log, log.contains("/api/user/center/phone/bind/verify") && log.contains(
                "{\"countryCode\":\"86\",\"phone\":\"13900000000\",\"code\":\"2222\",\"bizNo\":\"B-1\",\"verifyNo\":\"V-1\"}"));
    }

    @Test
    public void signingOutClearsTheLoginAndOpensTheLoginPage() throws Exception {
        SettingActivity settings = settings();
        server.write("api/oauth/login/logout", OK);
        settings.findViewById(R.id.butLoginOut).performClick();
        find(settings, R.id.butSuer).performClick();

        AppStart.awaitNext(LoginActivity.class);
        assertTrue(settings.isFinishing());
        assertFalse(LocalStorageManager.INSTANCE.isLogIn());
        assertTrue(main.findViewById(R.id.tvHome).isSelected());
        assertTrue(server.log(), server.log().contains("POST /api/oauth/login/logout headers={Accesstoken=A-1"));
    }

    @Test
    public void deletingTheAccountClearsTheLogin() throws Exception {
        AccountManagementActivity account = account();
        server.write("api/user/center/deletion", OK);
        account.findViewById(R.id.butSignOut).performClick();
        find(account, R.id.butSuer).performClick();

        AppStart.awaitNext(LoginActivity.class);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertFalse(LocalStorageManager.INSTANCE.isLogIn());
        assertTrue(server.log(), server.log().contains("POST /api/user/center/deletion"));
    }

    @Test
    public void theProfileTakesANewNameAndAnAvatarUploadedThroughQiniu() throws Exception {
        settings().findViewById(R.id.mPersonalData).performClick();
        PersonalDataActivity profile = AppStart.awaitNext(PersonalDataActivity.class);
        TextView name = profile.findViewById(R.id.tvNickname);
        AppStart.until("the user's name shows", () -> "Li Lei".contentEquals(name.getText()));
        server.write("api/user/center/modify/info", OK);

        profile.findViewById(R.id.butEdit).performClick();
        TextView nameField = (TextView) find(profile, R.id.mEditText);
        nameField.setText("Han Meimei");
        find(profile, R.id.tvBarRight).performClick();
        AppStart.until("the new name shows", () -> "Han Meimei".contentEquals(name.getText()));

        server.write("api/base/qiniu/token", "{\"status\":\"1\",\"data\":{\"bucket\":\"public\",\"token\":\"T-1\","
                + "\"domain\":\"" + server.url() + "img\"}}");
        server.write("qiniu", "{\"key\":\"k\",\"hash\":\"h\"}");
        File picture = files.newFile("me.png");
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        profile.findViewById(R.id.imageHeader).performClick();
        find(profile, R.id.mButton).performClick();
        // the album refuses a second open within 0.6 s of the last, counted from the device's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        find(profile, R.id.btn_gallery).performClick();
        AppStart.idle();
        // the album (the served PictureSelector's screen) hands back the picture the user picked
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);

        AppStart.until("the avatar is saved", () -> {
            try {
                return server.log().contains("{\"avatarUrl\":\"" + server.url() + "img/");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        String log = server.log();
        assertTrue(log, log.contains("{\"nickname\":\"Han Meimei\"}"));
        assertTrue(log, log.contains("GET /api/base/qiniu/token?bucket=public"));
        assertTrue(log, log.contains("POST /qiniu") && log.contains("token=T-1") && log.contains("file(file me.png, 8 bytes)"));
    }
}
