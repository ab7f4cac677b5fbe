/*
 * Runs two share flows end to end under Robolectric. The first uses a ServerData rooted in the
 * per-test folder and opens a live plan from a push notification. It taps invite twice: the WeChat
 * choice ends in a toast, and the copy-link choice puts the share info's shareAgentAddress on the
 * clipboard. The second draws a red PNG card and serves it through JobData, then opens the share
 * image screen from a course page and looks for the QR code drawn onto the card. It then checks
 * that a screen restored from saved state does not bring the share dialog back.
 */
package com.prilalin.aobama.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ServerData;
import com.prilalin.aobama.jpush.PushMessageService;
import com.prilalin.aobama.ui.activity.GenerateShareImageActivity;
import com.prilalin.aobama.ui.live.LiveDetailsPlanActivity;
import com.prilalin.library.mmkv.LocalStorageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.jpush.android.api.NotificationMessage;

/** Inviting friends to a live: the share card from the server, to WeChat (not on this device) or as a link. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobTest {
    /**
     * JUnit creates this folder before each test and deletes it after, so each ServerData starts
     * from an empty root.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private ServerData data;

    @Before
    public void setUp() throws Exception {
        // Started before every test so the test's reply and awaitRequest calls have a running
        // server; tearDown stops it again.
        data = ServerData.start(folder.getRoot().toPath());
    }

    @After
    public void tearDown() {
        data.stop();
    }

    @Test
    public void liveInvitationGoesToWeChatOrTheClipboard() throws Exception {
        // The plan detail answer; its shareCode S21 ties the plan to the share info below, and its
        // title is what the plan screen is awaited to show.
        data.reply("/api/live/plan/detail", "{\"id\":21,\"liveChannelId\":\"room_21\",\"liveCollectionId\":11,\"title\":\"Morning run live\","
                + "\"coverImage\":\"\",\"liveStartTime\":\"\",\"reserveShow\":\"\",\"day\":\"Mon\",\"time\":\"20:00\",\"liveEndTime\":\"\","
                + "\"status\":0,\"liveBrief\":\"\",\"shareCode\":\"S21\",\"teacher\":\"Coach Li\",\"isPlayback\":0}");
        // Built from the server's own URL so the clipboard text can be compared exactly with the
        // shareAgentAddress served below.
        String link = data.url("share/S21");
        data.reply("/api/base/share/getShareInfo", "{\"shareCode\":\"S21\",\"shareTitle\":\"Join my live\",\"shareRecordId\":\"R1\","
                + "\"shareDesc\":\"Morning run\",\"shareLogo\":\"\",\"jumpCode\":\"LIVEROOM\",\"jumpValue\":\"21\","
                + "\"shareAgentAddress\":\"" + link + "\",\"shareLayerList\":[]}");
        LocalStorageManager.INSTANCE.setAccessToken("tok");
        AppStart.mainPage();
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"jumpCode\":\"LIVEROOM\",\"jumpValue\":\"21\"}";
        // The extras name LIVEROOM with value 21, the same jump that the share info carries; the
        // push service opens the plan screen fetched below.
        Robolectric.buildService(PushMessageService.class).create().get()
                .onNotifyMessageOpened(RuntimeEnvironment.getApplication(), message);
        LiveDetailsPlanActivity plan = (LiveDetailsPlanActivity) AppStart.nextFromApp(LiveDetailsPlanActivity.class);
        TextView title = plan.findViewById(R.id.tvTitle);
        // The plan arrives from the server asynchronously, so the title is polled rather than read
        // at once.
        ServerData.await("the live's plan shows", () -> "Morning run live".contentEquals(title.getText()));
        View invite = plan.findViewById(R.id.butInviteFriends);
        assertEquals(View.VISIBLE, invite.getVisibility());

        // The first tap asks the server for the share info, and the sheet with the share ways
        // appears only after that request.
        invite.performClick();
        data.awaitRequest("POST /api/base/share/getShareInfo");
        ServerData.await("the ways to share show", () -> plan.findViewById(R.id.mWechatFriend) != null);
        plan.findViewById(R.id.mWechatFriend).performClick();
        // WeChat is not installed under Robolectric, so choosing it ends in the app's toast rather
        // than in a share.
        ServerData.await("WeChat's answer shows", () -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));

        // Moves the main looper's clock on by a second before the second tap, so delayed work from
        // the first round runs first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        invite.performClick();
        ServerData.await("the ways to share show again", () -> plan.findViewById(R.id.mCopyLink) != null);
        plan.findViewById(R.id.mCopyLink).performClick();
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // The copy is polled because it may land after the click returns; the copied text must
        // equal the served link exactly.
        ServerData.await("the link is copied", () -> clipboard.hasPrimaryClip());
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Checks that some logged request carried shareCode S21 in its body.
        data.awaitRequest("\"shareCode\":\"S21\"");
    }

    @Test
    public void courseShareImageIsMadeAndSharingIsNotAvailable() throws Exception {
        // Clears the files and requests that earlier tests left in JobData.
        com.prilalin.aobama.JobData.reset();
        // A 300 by 600 card filled red, so any pixel that is not red on the shown image comes from
        // the app's drawing.
        java.awt.image.BufferedImage card = new java.awt.image.BufferedImage(300, 600, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = card.createGraphics();
        g.setColor(java.awt.Color.RED);
        g.fillRect(0, 0, 300, 600);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(card, "png", png);
        com.prilalin.aobama.JobData.file("img/card.png", png.toByteArray());
        String info = "{\"images\":[\"" + com.prilalin.aobama.JobData.url() + "img/card.png\"],\"shareTitle\":\"Run with me\",\"shareIntor\":\"\",\"shareImage\":\"\"}";
        // Wrapped the older way: status 1, and the share info sent as the string value of data
        // with every quote escaped, so {"a":1} is sent as "{\"a\":1}".
        com.prilalin.aobama.JobData.file("api/prouct/share/info/get", "{\"status\":\"1\",\"info\":\"ok\",\"data\":\"" + info.replace("\"", "\\\"") + "\"}");
        LocalStorageManager.INSTANCE.setAccessToken("tok");
        // signed in as the older screens sign in: the user's promotion code goes into the course's share link
        com.prilalin.aobama.origin.center.UserCenter.INSTANCE.logIn(new com.pelvovel.repository.bean.base.UserB("tok"));
        com.pelvovel.repository.bean.response.UserInfoB user = new com.pelvovel.repository.bean.response.UserInfoB();
        user.setPromCode("P7");
        // The promotion code P7 is set on the signed-in user's info before the course page opens.
        com.prilalin.aobama.origin.center.UserCenter.INSTANCE.setUserInfo(user);
        android.app.Activity main = AppStart.mainPage();
        // the older course page, as the older screens open it for a course; its share button
        com.prilalin.aobama.utils.UIHelper.INSTANCE.gotoCourseIntroActivity(main, 42, -1, -1);
        android.app.Activity course = AppStart.next(main, com.prilalin.aobama.ui.activity.CourseIntroActivity.class);
        course.findViewById(R.id.iv_share).performClick();
        GenerateShareImageActivity share = (GenerateShareImageActivity) AppStart.next(course, GenerateShareImageActivity.class);
        android.widget.ImageView[] image = new android.widget.ImageView[1];
        // The one-element array lets the lambda hand out the ImageView it finds in the pager; the
        // wait ends only once that view holds a bitmap drawable.
        ServerData.await("the share image is made", () -> (image[0] = com.prilalin.aobama.Views.find(share.findViewById(R.id.view_pager),
                android.widget.ImageView.class)) != null && image[0].getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        // Takes the first logged request to the share info path, then its second space-separated
        // part, then the query after the question mark; for "GET
        // /api/prouct/share/info/get?productId=42" that is productId=42.
        assertEquals("productId=42", com.prilalin.aobama.JobData.requests("/api/prouct/share/info/get").get(0).split(" ")[1].split("\\?")[1]);
        // the card carries the share link's QR code at its bottom left, the rest as served
        android.graphics.Bitmap made = ((android.graphics.drawable.BitmapDrawable) image[0].getDrawable()).getBitmap();
        // Point (150, 100) lies in the upper middle of the card, away from the bottom-left code,
        // so it must still be the served red.
        assertEquals(android.graphics.Color.RED, made.getPixel(150, 100));
        boolean code = false;
        // Scans row 480, which is 120 pixels above the bottom of the 600-high card, for x from 10
        // to 219; one black pixel is enough.
        for (int x = 10; x < 220; x++) code |= made.getPixel(x, 600 - 120) == android.graphics.Color.BLACK;
        assertTrue("the QR code is drawn", code);

        share.findViewById(R.id.tv_action).performClick();
        // The share action opens a dialog; idling lets it show before the latest dialog is read.
        AppStart.idle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat).performClick();
        ServerData.await("the share's answer shows", () -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
        // the system restores the screen, the share dialog open (the app's process ended while away)
        android.os.Bundle saved = new android.os.Bundle();
        // Saves the share screen's state as the system would, then builds a new instance from the
        // same intent and that bundle.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(share, saved);
        GenerateShareImageActivity restored = Robolectric.buildActivity(GenerateShareImageActivity.class, share.getIntent()).setup(saved).get();
        AppStart.idle();
        // without its card and listener the dialog closes; the share button opens it again
        assertNull(restored.getSupportFragmentManager().findFragmentByTag("GenerateShareImageDialog"));
    }
}
