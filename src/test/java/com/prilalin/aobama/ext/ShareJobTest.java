package com.prilalin.aobama.ext;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ServerData;
import com.prilalin.aobama.jpush.PushMessageService;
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
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private ServerData data;

    @Before
    public void setUp() throws Exception {
        data = ServerData.start(folder.getRoot().toPath());
    }

    @After
    public void tearDown() {
        data.stop();
    }

    @Test
    public void liveInvitationGoesToWeChatOrTheClipboard() throws Exception {
        data.reply("/api/live/plan/detail", "{\"id\":21,\"liveChannelId\":\"room_21\",\"liveCollectionId\":11,\"title\":\"Morning run live\","
                + "\"coverImage\":\"\",\"liveStartTime\":\"\",\"reserveShow\":\"\",\"day\":\"Mon\",\"time\":\"20:00\",\"liveEndTime\":\"\","
                + "\"status\":0,\"liveBrief\":\"\",\"shareCode\":\"S21\",\"teacher\":\"Coach Li\",\"isPlayback\":0}");
        String link = data.url("share/S21");
        data.reply("/api/base/share/getShareInfo", "{\"shareCode\":\"S21\",\"shareTitle\":\"Join my live\",\"shareRecordId\":\"R1\","
                + "\"shareDesc\":\"Morning run\",\"shareLogo\":\"\",\"jumpCode\":\"LIVEROOM\",\"jumpValue\":\"21\","
                + "\"shareAgentAddress\":\"" + link + "\",\"shareLayerList\":[]}");
        LocalStorageManager.INSTANCE.setAccessToken("tok");
        AppStart.mainPage();
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"jumpCode\":\"LIVEROOM\",\"jumpValue\":\"21\"}";
        Robolectric.buildService(PushMessageService.class).create().get()
                .onNotifyMessageOpened(RuntimeEnvironment.getApplication(), message);
        LiveDetailsPlanActivity plan = (LiveDetailsPlanActivity) AppStart.nextFromApp(LiveDetailsPlanActivity.class);
        TextView title = plan.findViewById(R.id.tvTitle);
        ServerData.await("the live's plan shows", () -> "Morning run live".contentEquals(title.getText()));
        View invite = plan.findViewById(R.id.butInviteFriends);
        assertEquals(View.VISIBLE, invite.getVisibility());

        invite.performClick();
        data.awaitRequest("POST /api/base/share/getShareInfo");
        ServerData.await("the ways to share show", () -> plan.findViewById(R.id.mWechatFriend) != null);
        plan.findViewById(R.id.mWechatFriend).performClick();
        ServerData.await("WeChat's answer shows", () -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        invite.performClick();
        ServerData.await("the ways to share show again", () -> plan.findViewById(R.id.mCopyLink) != null);
        plan.findViewById(R.id.mCopyLink).performClick();
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        ServerData.await("the link is copied", () -> clipboard.hasPrimaryClip());
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        data.awaitRequest("\"shareCode\":\"S21\"");
    }
}
