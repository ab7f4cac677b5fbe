/*
 * Drives each settings page a signed-in user reaches from the Mine tab: the phone change,
 * sign-out, account deletion, the profile, About Us, feedback, notifications and the service
 * contacts. Before each test a token is stored and user and account replies are registered. Each
 * test then registers the replies its page needs with JobData.file, taps through the screens and
 * checks shown text, toasts, login state and the request log. find searches the window from its
 * last child backwards, so buttons inside a popup are reached in place of same-id views beneath
 * them. Pictures for uploads are written to a temporary folder and handed to the gallery through
 * ShopServer.pickPhoto.
 */
package com.prilalin.aobama.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ShopServer;
import com.prilalin.aobama.Views;
import com.prilalin.aobama.JobData;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.aobama.ui.login.LoginActivity;
import com.prilalin.aobama.ui.login.VerificationCodeInputActivity;
import com.prilalin.library.mmkv.LocalStorageManager;
import com.prilalin.library.widget.vcview.VerificationCodeView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The settings that a signed-in user opens from the Mine tab, on the server stand-in's answers. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
    /**
     * Holds the picture files that photo() creates, and JUnit removes them after each test.
     */
    @Rule public TemporaryFolder files = new TemporaryFolder();

    /**
     * A success reply with an empty data object, for endpoints whose answer body the tests do not
     * otherwise use.
     */
    static final String OK = "{\"status\":\"1\",\"code\":200,\"message\":\"ok\",\"data\":{}}";

    @Before
    public void signedIn() throws Exception {
        // Clears replies and recorded requests left by an earlier test before this test registers
        // its own.
        JobData.reset();
        // Every request the app sends afterwards carries this token, which the sign-out test finds
        // in the logged Accesstoken header.
        LocalStorageManager.INSTANCE.setAccessToken("A-1");
        JobData.file("api/user/base/info", "{\"status\":\"1\",\"data\":{\"id\":7,\"uid\":\"7\",\"nickname\":\"Li Lei\","
                + "\"countryCode\":\"86\",\"phone\":\"13812345678\",\"avatarUrl\":\"\"}}");
        // bindWechat false is why the account page shows WeChat as not bound, and the countryCode
        // and phone here produce the "+86 13812345678" text that account() waits for.
        JobData.file("api/user/center/account/manage", "{\"status\":\"1\",\"data\":{\"bindWechat\":false,"
                + "\"allowDeletion\":true,\"phoneInfo\":{\"countryCode\":\"86\",\"phone\":\"13812345678\"}}}");
    }

    /** A view of the topmost popup over the screen, or of the screen: the last of that id in the window. */
    static View find(Activity a, int id) {
        return findLast(a.getWindow().getDecorView(), id);
    }

    /**
     * Walks depth-first from the last child to the first and checks children before the view
     * itself, so the deepest, latest-added match wins. If a dialog added after the page also holds
     * butSuer, the dialog's button is returned. Returns null when no view has the id.
     */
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

    /**
     * Set by settings(), so the sign-out test can afterwards check which tab the main page has
     * selected.
     */
    private MainActivity main;

    private SettingActivity settings() throws Exception {
        main = AppStart.mainPage();
        main.selectTab(4);
        main.findViewById(R.id.imageSettings).performClick();
        // Clicking only starts the page, so awaitNext waits for SettingActivity to appear before
        // it is returned.
        return AppStart.awaitNext(SettingActivity.class);
    }

    private AccountManagementActivity account() throws Exception {
        settings().findViewById(R.id.mAccountManagement).performClick();
        AccountManagementActivity account = AppStart.awaitNext(AccountManagementActivity.class);
        TextView phone = account.findViewById(R.id.tvPhone);
        // The account page loads its data after opening, so the phone text is polled before any
        // test acts on the page.
        JobData.await("the bound phone shows", () -> "+86 13812345678".contentEquals(phone.getText()));
        return account;
    }

    private static void enterCode(VerificationCodeInputActivity page, String code) {
        // The code is typed into the view's inner field and no button is pressed afterwards; the
        // tests rely on a complete code moving the flow on by itself.
        page.<VerificationCodeView>findViewById(R.id.mVerificationCodeView).getEditText().setText(code);
    }

    @Test
    public void changingTheBoundPhoneChecksTheOldNumberThenBindsTheNewOne() throws Exception {
        AccountManagementActivity account = account();
        assertEquals("未绑定", ((TextView) account.findViewById(R.id.tvWechaBind)).getText().toString());
        JobData.file("api/base/captcha/sms/send", "{\"code\":200,\"data\":{\"bizNo\":\"B-1\"}}");
        JobData.file("api/user/center/phone/unbind", "{\"status\":\"1\",\"data\":{\"verifyNo\":\"V-1\"}}");
        JobData.file("api/user/center/phone/bind/verify", OK);

        account.findViewById(R.id.mMobilePhoneBinding).performClick();
        // butSuer is the confirm button of the popup opened by the tap above, so find is needed
        // rather than findViewById.
        find(account, R.id.butSuer).performClick();
        ChangePhoneNumberActivity oldNumber = AppStart.awaitNext(ChangePhoneNumberActivity.class);
        // The old number is prefilled from the account reply registered in signedIn().
        assertEquals("13812345678", ((TextView) oldNumber.findViewById(R.id.mEditText)).getText().toString());
        oldNumber.findViewById(R.id.mButton).performClick();
        enterCode(AppStart.awaitNext(VerificationCodeInputActivity.class), "1111");

        // The same activity class opens a second time, now for entering the new number, which the
        // title assertion tells apart.
        ChangePhoneNumberActivity newNumber = AppStart.awaitNext(ChangePhoneNumberActivity.class);
        assertEquals("绑定手机号", ((TextView) newNumber.findViewById(R.id.tvTitleContent)).getText().toString());
        ((TextView) newNumber.findViewById(R.id.mEditText)).setText("13900000000");
        newNumber.findViewById(R.id.mButton).performClick();
        VerificationCodeInputActivity newCode = AppStart.awaitNext(VerificationCodeInputActivity.class);
        enterCode(newCode, "2222");

        // The code page finishing marks the end of the binding, so the toast and log are read only
        // after it.
        JobData.await("bound", newCode::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        String log = log();
        // The unbind request must carry the old phone, the first code and bizNo B-1 from the SMS
        // reply.
        assertTrue(log, log.contains("/api/user/center/phone/unbind") && log.contains("\"phone\":\"13812345678\",\"code\":\"1111\",\"bizNo\":\"B-1\""));
        // The bind request joins the new number and second code with the same bizNo, served again
        // by the one SMS reply, and verifyNo V-1 from the unbind reply, so the second step depends
        // on the first step's answer.
        assertTrue(log, log.contains("/api/user/center/phone/bind/verify") && log.contains(
                "{\"countryCode\":\"86\",\"phone\":\"13900000000\",\"code\":\"2222\",\"bizNo\":\"B-1\",\"verifyNo\":\"V-1\"}"));
    }

    @Test
    public void signingOutClearsTheLoginAndOpensTheLoginPage() throws Exception {
        SettingActivity settings = settings();
        JobData.file("api/oauth/login/logout", OK);
        settings.findViewById(R.id.butLoginOut).performClick();
        find(settings, R.id.butSuer).performClick();

        AppStart.awaitNext(LoginActivity.class);
        // After confirming, the login page opens, settings finishes, the login flag is cleared and
        // the main page is back on its home tab.
        assertTrue(settings.isFinishing());
        assertFalse(LocalStorageManager.INSTANCE.isLogIn());
        assertTrue(main.findViewById(R.id.tvHome).isSelected());
        // The header map is printed with Accesstoken first, so this substring check fixes both the
        // header's position and the token A-1.
        assertTrue(log(), log().contains("POST /api/oauth/login/logout headers={Accesstoken=A-1"));
    }

    @Test
    public void deletingTheAccountClearsTheLogin() throws Exception {
        AccountManagementActivity account = account();
        JobData.file("api/user/center/deletion", OK);
        account.findViewById(R.id.butSignOut).performClick();
        find(account, R.id.butSuer).performClick();

        AppStart.awaitNext(LoginActivity.class);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertFalse(LocalStorageManager.INSTANCE.isLogIn());
        assertTrue(log(), log().contains("POST /api/user/center/deletion"));
    }

    @Test
    public void theProfileTakesANewNameAndAnAvatarUploadedThroughQiniu() throws Exception {
        settings().findViewById(R.id.mPersonalData).performClick();
        PersonalDataActivity profile = AppStart.awaitNext(PersonalDataActivity.class);
        TextView name = profile.findViewById(R.id.tvNickname);
        JobData.await("the user's name shows", () -> "Li Lei".contentEquals(name.getText()));
        JobData.file("api/user/center/modify/info", OK);

        profile.findViewById(R.id.butEdit).performClick();
        // The name editor opens as a popup, so its field and its save button are found through the
        // window.
        TextView nameField = (TextView) find(profile, R.id.mEditText);
        nameField.setText("Han Meimei");
        find(profile, R.id.tvBarRight).performClick();
        JobData.await("the new name shows", () -> "Han Meimei".contentEquals(name.getText()));

        // The domain points back at JobData's own URL, so the avatar address the app builds from
        // it can be matched in the log.
        JobData.file("api/base/qiniu/token", "{\"status\":\"1\",\"data\":{\"bucket\":\"public\",\"token\":\"T-1\","
                + "\"domain\":\"" + JobData.url() + "img\"}}");
        // Registers the reply for the upload path, which the app posts the picture to after
        // fetching the token.
        JobData.file("qiniu", "{\"key\":\"k\",\"hash\":\"h\"}");
        profile.findViewById(R.id.imageHeader).performClick();
        // mButton is the popup's first choice after tapping the avatar, and it leads to the
        // gallery that pickPhoto answers.
        find(profile, R.id.mButton).performClick();
        ShopServer.pickPhoto(profile, photo("me.png"));

        // The app saves the avatar only after the upload, sending an address made of the token
        // reply's domain, a slash and more; the test polls for that request.
        JobData.await("the avatar is saved", () -> logHas("{\"avatarUrl\":\"" + JobData.url() + "img/"));
        String log = log();
        assertTrue(log, log.contains("{\"nickname\":\"Han Meimei\"}"));
        assertTrue(log, log.contains("GET /api/base/qiniu/token?bucket=public"));
        // The upload must carry token T-1 and the file written by photo(), whose eight bytes match
        // the logged size.
        assertTrue(log, log.contains("POST /qiniu") && log.contains("token=T-1") && log.contains("file(file me.png, 8 bytes)"));
    }

    private static String text(Activity a, int id) {
        return ((TextView) find(a, id)).getText().toString();
    }

    @Test
    public void aboutUsOffersTheServersNewerVersionAndIntroducesItsFunctions() throws Exception {
        // A reply announcing version 3.6.0, which the page marks as newer with a dot and shows
        // with a V prefix.
        JobData.file("api/public/system/app/pub/version", "{\"status\":\"1\",\"data\":{\"version\":\"3.6.0\","
                + "\"apkUrl\":\"" + JobData.url() + "app.apk\",\"isForceUpdate\":false,\"content\":\"fixes\"}}");
        JobData.file("api/public/system/app/pub/version/records", "{\"status\":\"1\",\"data\":{\"list\":["
                + "{\"title\":\"V3.5.3\",\"content\":\"study plans\",\"createTime\":\"2024-05-01\"}]}}");
        settings().findViewById(R.id.mAboutUs).performClick();
        AboutUsActivity about = AppStart.awaitNext(AboutUsActivity.class);
        JobData.await("the newer version shows", () -> "V3.6.0".equals(text(about, R.id.tvAppVersion)));
        assertEquals(View.VISIBLE, about.findViewById(R.id.viewDot).getVisibility());

        // Tapping the update row shows the reply's content text in a popup, found through the
        // window.
        about.findViewById(R.id.mVersionUpdate).performClick();
        assertEquals("fixes", text(about, R.id.tvContent));

        about.findViewById(R.id.mFunctionIntroduction).performClick();
        FunctionIntroductionActivity functions = AppStart.awaitNext(FunctionIntroductionActivity.class);
        RecyclerView list = functions.findViewById(R.id.mRecyclerView);
        // The function list holds one row, for the single record in the records reply.
        JobData.await("the versions are listed", () -> list.getAdapter().getItemCount() == 1);
        Views.row(list, 0).performClick();
        assertEquals("study plans", text(functions, R.id.mTvContent));
        // The version request must carry the dt and osType query parameters exactly as written
        // here.
        assertTrue(log(), log().contains("GET /api/public/system/app/pub/version?dt=FYZJ&osType=0"));
    }

    @Test
    public void aboutUsComparesVersionsPartByPart() throws Exception {
        JobData.file("api/public/system/app/pub/version", "{\"status\":\"1\",\"data\":{\"version\":\"4.0\",\"isForceUpdate\":false}}");
        settings().findViewById(R.id.mAboutUs).performClick();
        AboutUsActivity about = AppStart.awaitNext(AboutUsActivity.class);
        // Per the label, the app's version is 3.5.3. With part-by-part comparison, 4 beats 3 at
        // the first part, so the shorter 4.0 still counts as newer.
        JobData.await("4.0 shows as newer than 3.5.3", () -> "V4.0".equals(text(about, R.id.tvAppVersion)));
    }

    @Test
    public void feedbackSendsItsTextAndAPictureAndTheHistoryListsIt() throws Exception {
        JobData.file("api/base/dict/list", "{\"status\":\"1\",\"data\":{\"list\":[{\"dicCode\":\"BUG\",\"dicValue\":\"故障\",\"remark\":\"\"}]}}");
        JobData.file("api/public/suggest/mySuggest", "{\"status\":\"1\",\"data\":{\"list\":[{\"id\":3,\"problemType\":\"BUG\","
                        + "\"submitTime\":\"2024-05-01 10:00\",\"status\":0,\"detailDescription\":\"the player stops\"}]}}");
        JobData.file("api/public/suggest/submit", OK);
        JobData.file("api/base/qiniu/token", "{\"status\":\"1\",\"data\":{\"bucket\":\"public\",\"token\":\"T-1\","
                        + "\"domain\":\"" + JobData.url() + "img\"}}");
        JobData.file("qiniu", "{\"key\":\"k\",\"hash\":\"h\"}");
        settings().findViewById(R.id.mSuggestionFeedback).performClick();
        SuggestionFeedbackActivity feedback = AppStart.awaitNext(SuggestionFeedbackActivity.class);
        // The kinds of feedback come from the dict reply and appear as children of the wrap
        // layout, so a non-empty layout means they have loaded.
        JobData.await("the kinds of feedback are offered",
                () -> feedback.<ViewGroup>findViewById(R.id.viewWrapLayoutTwo).getChildCount() > 0);

        // The history opens over the feedback page, which stays alive, so the test keeps typing
        // into it afterwards.
        feedback.findViewById(R.id.tvMyMerchant).performClick();
        FeedbackHistoryActivity history = AppStart.awaitNext(FeedbackHistoryActivity.class);
        RecyclerView sent = history.findViewById(R.id.mRecyclerView);
        JobData.await("the earlier feedback is listed", () -> sent.getAdapter().getItemCount() == 1);

        ((TextView) feedback.findViewById(R.id.mEditTextDt)).setText("The player stops after a minute.");
        // Row 0 of the picture list is tapped to pick a picture; once the upload finishes, the
        // list counts two rows.
        Views.row(feedback.findViewById(R.id.mRecyclerViewPicture), 0).performClick();
        ShopServer.pickPhoto(feedback, photo("screen.png"));
        JobData.await("the picture is uploaded", () -> logHas("POST /qiniu"));
        JobData.await("the picture is shown", () -> feedback.<RecyclerView>findViewById(R.id.mRecyclerViewPicture).getAdapter().getItemCount() == 2);
        feedback.findViewById(R.id.mButSubmit).performClick();

        JobData.await("sent", feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        String log = log();
        // The body must hold BUG as both problemType and itemType, the typed text, an empty
        // contactInfo, and a screenshot address under the token's domain.
        assertTrue(log, log.contains("POST /api/public/suggest/submit") && log.contains("\"problemType\":\"BUG\",\"itemType\":\"BUG\","
                + "\"detailDescription\":\"The player stops after a minute.\",\"contactInfo\":\"\",\"screenshotList\":[\"" + JobData.url() + "img/"));
    }

    /** A picture on the device, for the gallery to hand back. */
    private File photo(String name) throws Exception {
        File picture = files.newFile(name);
        // Eight bytes, the size the profile test's upload assertion checks.
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        return picture;
    }

    @Test
    public void notificationsShowTheirStateAndOpenTheSystemSettings() throws Exception {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications start disabled, so the page first offers to turn them on.
        shadowOf(notifications).setNotificationsEnabled(false);
        settings().findViewById(R.id.mAbJpush).performClick();
        MessageNotificationSwitchActivity page = AppStart.awaitNext(MessageNotificationSwitchActivity.class);
        assertEquals("去开启", text(page, R.id.tvNs));

        shadowOf(notifications).setNotificationsEnabled(true);
        // Changing the shadow's flag does not refresh the page, so onResume is called to make it
        // read the state again.
        page.onResume();
        assertEquals("已开启", text(page, R.id.tvNs));
        page.findViewById(R.id.mPersonalData).performClick();
        // The system notification settings screen is started on the application, so the check is
        // made through the application's shadow.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(page.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void theServiceIconOnTheMineTabShowsTheUsersContacts() throws Exception {
        // A single top icon with jumpCode SERVICE, which opens the contacts page when tapped.
        JobData.file("api/public/index/getPersonCenterIcon", "{\"status\":\"1\",\"data\":{\"personalCenterTopList\":["
                + "{\"id\":1,\"title\":\"我的服务\",\"jumpCode\":\"SERVICE\"}],\"personalCenterDownList\":[]}}");
        JobData.file("api/user/center/serve", "{\"status\":\"1\",\"data\":{"
                + "\"serve\":{\"nickname\":\"Wang Fang\",\"phone\":\"13700000000\",\"wxNo\":\"wf01\"},"
                + "\"inviter\":{\"nickname\":\"Zhao Qiang\",\"phone\":\"13600000000\"},"
                + "\"customerService\":{\"nickname\":\"aobama\",\"phone\":\"400-000-0000\"}}}");
        main = AppStart.mainPage();
        main.selectTab(4);
        RecyclerView icons = main.findViewById(R.id.mRecyclerConfiguration);
        JobData.await("the icons show", () -> icons.getAdapter().getItemCount() == 1);
        Views.row(icons, 0).performClick();

        MyMonitorServesActivity serves = AppStart.awaitNext(MyMonitorServesActivity.class);
        JobData.await("the contacts show", () -> "Wang Fang".equals(text(serves, R.id.tvNameMonitor)));
        assertEquals("13700000000", text(serves, R.id.tvPhoneMonitor));
        assertEquals("wf01", text(serves, R.id.tvWeCharNumber));
        assertEquals("Zhao Qiang", text(serves, R.id.tvNameReferrer));
        // The customer-service line is the phone from the reply after a fixed prefix.
        assertEquals("客服电话：400-000-0000", text(serves, R.id.tvServiceNumber));
    }

    /** What the app sent so far, one request a line. */
    private static String log() {
        return String.join("\n", JobData.requests());
    }

    /**
     * Used inside await conditions, so the log is rebuilt on every poll and requests made since
     * the last poll are seen.
     */
    private static boolean logHas(String text) {
        return log().contains(text);
    }
}
