/*
 * Exercises the older account screens reached from the older Me page. Each server answer is
 * written as a JobData file under its API path, and the request log is checked afterwards.
 * signedIn resets JobData, signs in a user with a mobile, a WeChat id and a nickname through
 * UserCenter, and writes the user info answers. mePage opens MainActivity through UIHelper and
 * waits for the Me header, and accountSetting goes on from there to AccountSettingActivity. Each
 * test then drives one screen, and log and logHas read what was sent.
 */
package com.prilalin.aobama.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.pelvovel.library.ImagePickerActivity;
import com.pelvovel.repository.bean.base.UserB;
import com.pelvovel.repository.bean.response.UserInfoB;
import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ShopServer;
import com.prilalin.aobama.JobData;
import com.prilalin.aobama.origin.center.UserCenter;
import com.prilalin.aobama.utils.UIHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * The older account screens, as the older Me page opens them (UIHelper) for a user who signed in
 * on the older login screens, on the server stand-in's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingTest {
    /**
     * JUnit makes and removes this folder per test; the avatar picture is written into it.
     */
    @Rule public TemporaryFolder files = new TemporaryFolder();

    /**
     * Builds the older envelope: status "1", info "ok", and the JSON as the string value of data
     * with only its quotes escaped, so {"a":1} gives
     * {"status":"1","info":"ok","data":"{\"a\":1}"}.
     */
    static String older(String json) {
        return "{\"status\":\"1\",\"info\":\"ok\",\"data\":\"" + json.replace("\"", "\\\"") + "\"}";
    }

    @Before
    public void signedIn() throws Exception {
        // Clears the files and requests left by an earlier test before this test's answers are
        // written.
        JobData.reset();
        UserB user = new UserB("OA-1");
        user.setMobile("13812345678");
        user.setWxId("W-1");
        // The signed-in user keeps the mobile and WeChat id W-1 that the phone change body later
        // repeats.
        UserCenter.INSTANCE.logIn(user);
        UserInfoB info = new UserInfoB();
        info.setMobile("13812345678");
        info.setWxNickname("Weixin Li");
        // The WeChat nickname set here is what the account rows show before any screen loads.
        UserCenter.INSTANCE.setUserInfo(info);
        JobData.file("api/user/info/get", older("{\"mobile\":\"13812345678\",\"name\":\"Li Lei\",\"gender\":1}"));
        // mePage waits for this nickname, so the Me header must come from this answer.
        JobData.file("api/user/baseinfo/get", older("{\"nickname\":\"Feng Qiaoyu\",\"totalPoint\":\"318\",\"mobile\":\"13812345678\",\"wxNickname\":\"Weixin Li\"}"));
        AppStart.bindPlaybackService();
    }

    /**
     * The older main page on its Me tab: the screen that the older sign-in screens open
     * (UIHelper.gotoMainActivity; LoginTest signs in through them), the Me tab tapped and its header filled.
     */
    private static MainActivity mePage() throws Exception {
        // A bare Activity, set up only to serve as the caller that UIHelper starts the main page
        // from.
        UIHelper.INSTANCE.gotoMainActivity(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = AppStart.awaitNext(MainActivity.class);
        main.findViewById(R.id.tvMe).performClick();
        AppStart.idle();
        // The header fills from the server asynchronously, so it is polled.
        JobData.await("the Me header shows the server's name", () -> JobData.shows(main, "Feng Qiaoyu"));
        return main;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The account setting, from the settings icon of the older Me page. */
    private AccountSettingActivity accountSetting() throws Exception {
        // Takes the first visible fragment that has a view, which after the Me tap carries the
        // settings icon; get throws if none is found.
        Fragment me = mePage().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.isVisible()).findFirst().get();
        me.requireView().findViewById(R.id.iv_setting).performClick();
        AccountSettingActivity page = AppStart.awaitNext(AccountSettingActivity.class);
        // Phone and WeChat rows show the values set in signedIn.
        assertEquals("13812345678", text(page, R.id.tv_phone));
        assertEquals("Weixin Li", text(page, R.id.tv_wechat));
        return page;
    }

    @Test
    public void accountSettingShowsTheUserAndOffersTheServersNewerVersion() throws Exception {
        AccountSettingActivity page = accountSetting();
        // a download link whose last segment has no dot
        JobData.file("api/app/lastestversion", older("{\"version\":\"1.5.0\",\"url\":\"" + JobData.url() + "app/latest\",\"remark\":\"fixes\"}"));
        page.findViewById(R.id.fl_version).performClick();
        // Both the dialog and its release note view must exist before the note is read.
        JobData.await("the update is offered", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_release_note) != null);
        assertEquals("fixes", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_release_note)).getText().toString());
        // the download runs in the downloader's own service, as on a phone
        ComponentName downloader = new ComponentName(page, FileDownloadService.SeparateProcessService.class);
        // Registers the binder of a created download service under its component name, so the
        // app's bind call reaches that service.
        shadowOf(page.getApplication()).setComponentNameAndServiceForBindService(downloader, Robolectric.buildService(
                FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent().setComponent(downloader)));
        TextView update = ShadowDialog.getLatestDialog().findViewById(R.id.btn_update);
        update.performClick();
        // The text is passed as the message, so a failing check shows what the button read.
        assertTrue(update.getText().toString(), update.getText().toString().startsWith("下载中"));
    }

    @Test
    public void thePasswordIsChangedWithTheOldOne() throws Exception {
        JobData.file("api/user/pwd/modify", older("{}"));
        accountSetting().findViewById(R.id.tv_change_pwd).performClick();
        ChangePwdActivity page = AppStart.awaitNext(ChangePwdActivity.class);
        ((TextView) page.findViewById(R.id.edt_password)).setText("old111");
        ((TextView) page.findViewById(R.id.edt_new_password)).setText("new222");
        page.findViewById(R.id.tv_submit).performClick();
        // Submitting without the confirmation is refused with a toast.
        assertEquals("请输入确认密码", ShadowToast.getTextOfLatestToast());
        ((TextView) page.findViewById(R.id.edt_confirm_new_password)).setText("new222");
        page.findViewById(R.id.tv_submit).performClick();

        JobData.await("changed", page::isFinishing);
        // The body lists the new password, its confirmation, then the old one.
        assertTrue(log().contains("{\"password\":\"new222\",\"confirmPassword\":\"new222\",\"oldPassword\":\"old111\"}"));
    }

    @Test
    public void theBoundPhoneIsChangedWithCodesOnTheOldAndTheNewNumber() throws Exception {
        JobData.file("api/sms/mobile/modify/old", older("{}"));
        JobData.file("api/sms/mobile/modify/old/check", older("{}"));
        accountSetting().findViewById(R.id.fl_phone).performClick();
        ChangeBindPhoneFirstActivity first = AppStart.awaitNext(ChangeBindPhoneFirstActivity.class);
        assertEquals("13812345678", text(first, R.id.edt_phone));
        ((TextView) first.findViewById(R.id.edt_image_code)).setText("ab12");
        first.findViewById(R.id.tv_send_code).performClick();
        // The trailing space matches only the send request, not the check path that shares its
        // start.
        JobData.await("the code was sent to the old number", () -> logHas("POST /api/sms/mobile/modify/old "));
        ((TextView) first.findViewById(R.id.edt_phone_code)).setText("1111");
        first.findViewById(R.id.tv_next).performClick();

        ChangeBindPhoneNextActivity next = AppStart.awaitNext(ChangeBindPhoneNextActivity.class);
        // The answers for the second step are written once its screen is open and before any of
        // its taps.
        JobData.file("api/mobile/registered/check", older("{\"registered\":0,\"isBound\":0}"));
        JobData.file("api/sms/mobile/modify/new", older("{}"));
        JobData.file("api/user/mobile/modify", older("{}"));
        ((TextView) next.findViewById(R.id.edt_phone)).setText("13900000000");
        ((TextView) next.findViewById(R.id.edt_image_code)).setText("cd34");
        next.findViewById(R.id.tv_send_code).performClick();
        JobData.await("the code was sent to the new number", () -> logHas("POST /api/sms/mobile/modify/new"));
        ((TextView) next.findViewById(R.id.edt_phone_code)).setText("2222");
        next.findViewById(R.id.tv_next).performClick();

        JobData.await("bound", next::isFinishing);
        // The stored mobile gains the prefix: 13900000000 with prefix 86 becomes 8613900000000.
        assertEquals("8613900000000", UserCenter.INSTANCE.getUser().getMobile());
        // The first body binds the new number with the WeChat id W-1, and the second carries both
        // codes, 2222 for the new number and 1111 for the old one.
        assertTrue(log(), logHas("{\"mobile\":\"13900000000\",\"wxId\":\"W-1\",\"mobilePrefix\":\"86\"}")
                && logHas("{\"newMobile\":\"13900000000\",\"newCode\":\"2222\",\"newMobilePrefix\":\"86\",\"oldCode\":\"1111\"}"));
    }

    @Test
    public void weChatIsUnboundAndTheRowShowsNone() throws Exception {
        JobData.file("api/user/weixin/unbundle", older("{}"));
        AccountSettingActivity page = accountSetting();
        page.findViewById(R.id.fl_wechat).performClick();
        UnbindWechatActivity unbind = AppStart.awaitNext(UnbindWechatActivity.class);
        assertEquals("Weixin Li", text(unbind, R.id.tv_wechat_name));
        unbind.findViewById(R.id.tv_next).performClick();

        JobData.await("unbound", unbind::isFinishing);
        // The unbind clears the WeChat id of the stored user.
        assertNull(UserCenter.INSTANCE.getUser().getWxId());
        // onResume is called by hand so the row rereads the user, who now has no WeChat id.
        page.onResume();
        assertEquals("", text(page, R.id.tv_wechat));
        assertTrue(logHas("POST /api/user/weixin/unbundle"));
    }

    @Test
    public void theProfileIsSavedWithTheNameAndTheGender() throws Exception {
        JobData.file("api/user/info/save", older("{}"));
        accountSetting().findViewById(R.id.tv_user_profile).performClick();
        EditUserInfoActivity edit = AppStart.awaitNext(EditUserInfoActivity.class);
        JobData.await("the name shows", () -> "Li Lei".equals(text(edit, R.id.edt_name)));
        // Gender 1 from the info answer shows as its label.
        assertEquals("男", text(edit, R.id.tv_gender));
        ((TextView) edit.findViewById(R.id.edt_name)).setText("Li Lei 2");
        edit.findViewById(R.id.tv_submit).performClick();

        JobData.await("saved", edit::isFinishing);
        // The body keeps gender 1 from the loaded profile next to the edited name.
        assertTrue(log(), logHas("POST /api/user/info/save") && logHas("\"name\":\"Li Lei 2\",\"gender\":1"));
    }

    @Test
    public void signingOutClearsTheUserAndOpensTheLoginPage() throws Exception {
        accountSetting().findViewById(R.id.tv_log_out).performClick();
        AppStart.awaitIntent(LoginActivity.class);
        assertNull(UserCenter.INSTANCE.getUser());
        assertNull(UserCenter.INSTANCE.getUserInfo());
    }

    @Test
    public void theAvatarPickedFromTheGalleryIsUploadedAndSaved() throws Exception {
        // The domain is the served img/ path, so the saved photo URL must start with it.
        JobData.file("api/upload/token", older("{\"type\":0,\"bucket\":\"public\",\"token\":\"T-1\",\"domain\":\"" + JobData.url() + "img/\"}"));
        JobData.file("qiniu", "{\"key\":\"k\",\"hash\":\"h\"}");
        JobData.file("api/user/headImg/modify", older("{}"));
        Activity me = mePage();
        UIHelper.INSTANCE.gotoEditAvatarActivity(me);
        EditAvatarActivity page = AppStart.awaitNext(EditAvatarActivity.class);
        // The permission is granted so the gallery choice can open the picker.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        page.findViewById(R.id.iv_avatar).performClick();
        ShopServer.<View>showing(page.getWindow().getDecorView(), R.id.btn_gallery, null).performClick();

        // the image picker asks the system's chooser, which hands back the picture the user chose
        Intent toPicker = AppStart.startedForResult(page, ImagePickerActivity.class);
        // The picker is built from the intent the page started; it asks the system chooser in
        // turn.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, toPicker).setup().get();
        Intent toChooser = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, toChooser.getAction());
        File picture = files.newFile("me.png");
        // Eight bytes, matched later by the log's "8 bytes)" entry.
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        shadowOf(picker).receiveResult(toChooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(picker.isFinishing());
        // The picker's result is handed back to the edit page, which then uploads and saves.
        shadowOf(page).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        JobData.await("saved", page::isFinishing);
        assertTrue(UserCenter.INSTANCE.getUserInfo().getPhotoUrl().startsWith(JobData.url() + "img/"));
        // Token, upload of the 8-byte file, and then the save whose photoUrl starts at the served
        // domain.
        assertTrue(log(), logHas("GET /api/upload/token?bucket=public") && logHas("file(file ") && logHas("8 bytes)")
                && logHas("POST /api/user/headImg/modify") && logHas("{\"photoUrl\":\"" + JobData.url() + "img/"));
    }

    @Test
    public void interestTagsAreAddedAndTheListReloads() throws Exception {
        // Two tags, only the first selected; the add screen starts from that one selection.
        JobData.file("api/product/interest/list", older("[{\"id\":1,\"name\":\"reading\",\"isSelect\":1},{\"id\":2,\"name\":\"sports\",\"isSelect\":0}]"));
        JobData.file("api/user/interest/set", older("{}"));
        UIHelper.INSTANCE.gotoInterestTagActivity(mePage());
        InterestTagActivity tags = AppStart.awaitNext(InterestTagActivity.class);
        JobData.await("the user's tags are listed", () -> tags.<RecyclerView>findViewById(R.id.mRecyclerView).getAdapter().getItemCount() > 1); // past the header row
        tags.findViewById(R.id.tv_add).performClick();

        Intent toAdd = AppStart.startedForResult(tags, AddInterestTagActivity.class);
        AddInterestTagActivity add = Robolectric.buildActivity(AddInterestTagActivity.class, toAdd).setup().get();
        assertEquals("已添加1个", text(add, R.id.tv_cnt_text));
        ViewGroup layout = add.findViewById(R.id.layout_tag);
        // Tapping the second tag view selects it and raises the count from one to two.
        layout.getChildAt(1).performClick();
        assertEquals("已添加2个", text(add, R.id.tv_cnt_text));
        add.findViewById(R.id.tv_submit).performClick();
        JobData.await("saved", add::isFinishing);

        // Returning the add screen's result makes the tag list reload.
        shadowOf(tags).receiveResult(toAdd, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // Splitting on the path gives three parts only once it occurs twice, once for the first
        // load and once for the reload.
        JobData.await("the list is asked again", () -> logHas("GET /api/product/interest/list") && log().split("GET /api/product/interest/list").length == 3);
        // The saved list holds both ids, 1 and 2.
        assertTrue(log(), logHas("POST /api/user/interest/set") && logHas("{\"list\":[1,2]}"));
    }

    /** What the app sent so far, one request a line. */
    private static String log() {
        // Rebuilt on every call, so each check sees the requests up to that moment.
        return String.join("\n", JobData.requests());
    }

    private static boolean logHas(String text) {
        return log().contains(text);
    }
}
