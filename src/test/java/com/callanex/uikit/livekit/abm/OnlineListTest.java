/*
 * Checks that TuilLiveKit.getOnlineList hands its callback the whole audience list it was given.
 * The test builds 250 users, lets the callback complete a future, and waits up to 20 seconds for
 * that future before it checks the size and the order of the list.
 */
package com.callanex.uikit.livekit.abm;

import static org.junit.Assert.assertEquals;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/** The audience list given to the live kit comes back whole, fetched in batches of a hundred. */
@RunWith(RobolectricTestRunner.class)
public class OnlineListTest {

    @Test
    public void handsBackEveryAudienceMember() throws Exception {
        CopyOnWriteArrayList<TUIRoomDefine.UserInfo> audience = new CopyOnWriteArrayList<>();
        // A count of 250 is not a multiple of a hundred, so a last, partial batch of 50 has to
        // come back as well.
        for (int i = 0; i < 250; i++) {
            TUIRoomDefine.UserInfo user = new TUIRoomDefine.UserInfo();
            user.userId = "viewer-" + i;
            audience.add(user);
        }
        CompletableFuture<List<? extends TUIRoomDefine.UserInfo>> result = new CompletableFuture<>();
        // The Kotlin lambda has to return Unit.INSTANCE. Completing a future lets the test wait in
        // the same way whether the callback runs at once or later on another thread.
        TuilLiveKit.INSTANCE.getOnlineList(list -> {
            result.complete(list);
            return Unit.INSTANCE;
        }, audience);

        List<? extends TUIRoomDefine.UserInfo> online = result.get(20, TimeUnit.SECONDS);
        assertEquals(250, online.size());
        assertEquals("viewer-249", online.get(249).userId);
    }
}
