/*
 * Opens a live room from a TENCENTLIVE push and checks the gates before entry against ServerData
 * replies. openRoom sets the room parameters with the given userUnlockStatus and opens the main
 * page. It then delivers the push naming room_21 and waits for the parameter request. With status
 * 1 and a guest id, a signature is fetched and the audience screen opens. With status 0 the flow
 * stops at a lock toast, and with an empty guest id at a refusal toast; in both cases the next
 * request is never sent.
 */
package com.prilalin.aobama.tencentLive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.callanex.uikit.livekit.R;
import com.callanex.uikit.livekit.livestream.LiveRoomActivity;
import com.callanex.uikit.livekit.livestream.VideoLiveAudienceActivity;

import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.ServerData;
import com.prilalin.aobama.jpush.PushMessageService;
import com.prilalin.aobama.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.NotificationMessage;

/**
 * A live room entered from a link to it, and the rules before: the room must be unlocked, a guest
 * needs an id.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomEntryTest {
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

    private MainActivity openRoom(int unlocked) throws Exception {
        // userUnlockStatus takes the argument, 1 or 0 in these tests, and decides whether entry
        // goes on to the guest id.
        data.reply("/api/live/view/room/param/get", "{\"liveId\":\"21\",\"liveCollectionId\":\"11\",\"shareCode\":\"S21\","
                + "\"userUnlockStatus\":" + unlocked + ",\"hasViewLimit\":true}");
        MainActivity main = AppStart.mainPage();
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"jumpCode\":\"TENCENTLIVE\",\"jumpValue\":\"room_21\"}";
        Robolectric.buildService(PushMessageService.class).create().get()
                .onNotifyMessageOpened(RuntimeEnvironment.getApplication(), message);
        // The push's jumpValue room_21 must reach the server as the liveChanelId parameter before
        // the test goes on.
        data.awaitRequest("GET /api/live/view/room/param/get?liveChanelId=room_21");
        return main;
    }

    @Test
    public void unlockedRoomIsEnteredAndLeft() throws Exception {
        // Both answers are set before openRoom, since the flow asks for them right after the room
        // parameters.
        data.reply("/api/live/view/temp/userId/get", "{\"tempUserId\":\"guest-9\"}");
        data.reply("/api/live/common/userSig/get", "{\"userSig\":\"sig-9\"}");
        MainActivity main = openRoom(1);
        // the guest's id, its signature, the sign-in and the profile, then the audience's screen of the pushed room
        VideoLiveAudienceActivity room = AppStart.awaitNext(VideoLiveAudienceActivity.class);
        // The signature request names guest-9 from the earlier answer, so the guest id was passed
        // on to it.
        assertTrue(data.log().contains("GET /api/live/common/userSig/get?userId=guest-9"));
        // The room id given to the audience screen is the channel from the push, not the liveId
        // 21.
        assertEquals("room_21", room.getIntent().getStringExtra(LiveRoomActivity.KEY_ROOM_ID));
        // the room bar's details: the room's id (the room comes with its id alone)
        room.findViewById(R.id.ll_root).performClick();
        // The click opens the details dialog; idling lets it show before the latest dialog is
        // read.
        AppStart.idle();
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("room_21", ((TextView) detail.findViewById(R.id.tv_liveroom_id)).getText().toString());
        assertEquals("0", ((TextView) detail.findViewById(R.id.tv_fans)).getText().toString());
        detail.dismiss();
        // Back finishes only the room, and the main page beneath it stays open.
        room.onBackPressed();
        assertTrue(room.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void lockedRoomIsNotEntered() throws Exception {
        openRoom(0);
        ServerData.await("the lock shows", () -> "请先解锁 才可观看直播".equals(ShadowToast.getTextOfLatestToast()));
        // The lock stops the flow before any guest id is asked for.
        assertFalse(data.log().contains("/api/live/view/temp/userId/get"));
    }

    @Test
    public void guestWithoutAnIdIsNotSignedIn() throws Exception {
        // An empty tempUserId counts as no id.
        data.reply("/api/live/view/temp/userId/get", "{\"tempUserId\":\"\"}");
        openRoom(1);
        ServerData.await("the refusal shows", () -> "未登录临时身份id获取失败".equals(ShadowToast.getTextOfLatestToast()));
        // Without an id no signature is requested.
        assertFalse(data.log().contains("/api/live/common/userSig/get"));
    }
}
