/*
 * Walks the message centre end to end on Robolectric. JobData first gets replies for the four
 * endpoints the job calls, then a token and the notification permission are set and the main page
 * opens. The test goes from the home tab to the groups, to one group's messages and to a message's
 * details. On each screen it waits for the text it needs, then checks what the screen shows and
 * what the requests carried. The token must be stored before the main page starts, so that every
 * request the screens send can carry it.
 */
package com.prilalin.aobama.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.JobData;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.library.mmkv.LocalStorageManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** The message centre from the home page: its groups, a group's messages, one opened and marked read. */
@RunWith(RobolectricTestRunner.class)
// a tall screen, so that the lists lay out every row the job uses
@Config(qualifiers = "w400dp-h2400dp")
public class MessageJobTest {
    @After
    public void end() {
        // the player stops with its test, so that its events reach no later test
        AppStart.end();
    }

    @Test
    public void aMessageOfAGroupOpensAndIsMarkedRead() throws Exception {
        JobData.reset();
        // One tab and an empty list are all the home page receives, so the tab holding the entry
        // to the message centre comes from this reply alone.
        JobData.ok("/api/public/index/info", "{\"indexInfoTabList\":[{\"id\":1,\"title\":\"Recommended\",\"jumpCode\":"
                + "\"RECOMMENDSHOUYE\",\"jumpValue\":\"\"}],\"list\":[],\"nowTime\":0}");
        // A single group with id 7 and one unread message; its id comes back as groupId=7 in the
        // page query checked below.
        JobData.ok("/api/base/message/listMsgGroup", "{\"list\":[{\"id\":7,\"type\":1,\"title\":\"System notices\",\"headImg\":\"\","
                + "\"isTop\":0,\"topTime\":\"\",\"latestMsgTime\":\"12-01\",\"unreadCount\":1}]}");
        // A single message, id 70, with isRead false, which is what the visible dot asserted below
        // stands for; totalPage 1 leaves no further page to load.
        JobData.ok("/api/base/message/pageQuery", "{\"list\":[{\"id\":70,\"groupType\":1,\"title\":\"Maintenance tonight\","
                + "\"headImg\":\"\",\"content\":\"From 22:00\",\"isRead\":false,\"msgCreateTime\":\"12-01\",\"jumpCode\":\"\","
                + "\"jumpValue\":\"\"}],\"pageNum\":1,\"pageSize\":10,\"totalSize\":1,\"totalPage\":1}");
        // The detail's title matches the list row, so the last wait can find it on the details
        // screen.
        JobData.ok("/api/base/message/detail", "{\"id\":70,\"groupType\":1,\"noticeType\":1,\"title\":\"Maintenance tonight\","
                + "\"headImg\":\"\",\"content\":\"<p>From 22:00</p>\",\"jumpCode\":\"\",\"jumpValue\":\"\",\"msgCreateTime\":\"12-01\","
                + "\"twoColumnNoticeList\":[]}");
        // a user who logged in and allowed notifications before
        LocalStorageManager.INSTANCE.setAccessToken("tok");
        // Granted before the main page starts, like the token, so the app sees this state from its
        // first screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = AppStart.mainPage();
        // Tab 1 holds the orderGoods view used as the way into the message centre; the wait covers
        // the tab's view being attached after the switch.
        main.selectTab(1);
        JobData.await("the home page", () -> main.findViewById(R.id.orderGoods) != null);

        main.findViewById(R.id.orderGoods).performClick();
        Activity center = AppStart.next(main, MessageCenterActivity.class);
        // The groups list has a view holder at position 0 only once it has laid out its rows, so
        // the group's title is waited for first.
        JobData.await("the groups", () -> JobData.shows(center, "System notices"));
        ((RecyclerView) center.findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();

        Activity group = AppStart.next(center, SystemBulletinActivity.class);
        JobData.await("the group's messages", () -> JobData.shows(group, "Maintenance tonight"));
        // groupId is the tapped group's id 7, and the first page asked for is 1.
        assertTrue(JobData.requests("/api/base/message/pageQuery").get(0).contains("groupId=7&pageNum=1"));
        RecyclerView messages = group.findViewById(R.id.mRecyclerView);
        View unread = messages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.viewDot);
        // The unread state from the page reply shows as a visible dot.
        assertEquals(View.VISIBLE, unread.getVisibility());
        messages.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Lets the work queued by the tap run before the row is read again.
        AppStart.idle();
        // The view holder is looked up again rather than reused, since the row may be rebound when
        // its state changes.
        View dot = messages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.viewDot);
        assertTrue("marked read", dot.getVisibility() != View.VISIBLE);

        // The details screen is taken from what the group screen started after the row was tapped.
        Activity details = AppStart.next(group, MessageDetailsActivity.class);
        JobData.await("the message", () -> JobData.requests("/api/base/message/detail").size() > 0);
        // msgId is the tapped message's id 70.
        assertTrue(JobData.requests("/api/base/message/detail").get(0).contains("msgId=70"));
        // The header carries the token that was stored before the main page started.
        assertTrue("as the logged-in user", JobData.requests("/api/base/message/detail").get(0).contains("Authorization=Bearer tok"));
        JobData.await("its title", () -> JobData.shows(details, "Maintenance tonight"));
    }
}
