package com.prilalin.aobama.tencentLive;

import static org.junit.Assert.assertFalse;

import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.ServerData;
import com.prilalin.aobama.jpush.PushMessageService;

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

import cn.jpush.android.api.NotificationMessage;

/** The rules before a live room is entered from a link to it: the room must be unlocked, a guest needs an id. */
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

    private void openRoom(int unlocked) throws Exception {
        data.reply("/api/live/view/room/param/get", "{\"liveId\":\"21\",\"liveCollectionId\":\"11\",\"shareCode\":\"S21\","
                + "\"userUnlockStatus\":" + unlocked + ",\"hasViewLimit\":true}");
        AppStart.mainPage();
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"jumpCode\":\"TENCENTLIVE\",\"jumpValue\":\"room_21\"}";
        Robolectric.buildService(PushMessageService.class).create().get()
                .onNotifyMessageOpened(RuntimeEnvironment.getApplication(), message);
        data.awaitRequest("GET /api/live/view/room/param/get?liveChanelId=room_21");
    }

    @Test
    public void lockedRoomIsNotEntered() throws Exception {
        openRoom(0);
        ServerData.await("the lock shows", () -> "请先解锁 才可观看直播".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(data.log().contains("/api/live/view/temp/userId/get"));
    }

    @Test
    public void guestWithoutAnIdIsNotSignedIn() throws Exception {
        data.reply("/api/live/view/temp/userId/get", "{\"tempUserId\":\"\"}");
        openRoom(1);
        ServerData.await("the refusal shows", () -> "未登录临时身份id获取失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(data.log().contains("/api/live/common/userSig/get"));
    }
}
