/*
 * Drives the home page's live-feed tab end to end under Robolectric, against a local server whose
 * replies the test scripts before it launches the main page. A fresh ServerData is started in a
 * temporary folder before each test and stopped after it, so scripted replies and the request log
 * never carry over between tests. The single test scripts the index tab, two feed entries and the
 * guest sign-in answers. It then follows control from the tab click through the pager, the
 * player's log, a swipe and a click into the room, checking both the views and the requests the
 * app made.
 */
package com.prilalin.aobama.ui.home.homePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ServerData;
import com.prilalin.aobama.Views;
import com.prilalin.aobama.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The home page's live feed: lives from the server played through the app's player (Tencent's, a
 * stand-in), swiping to the next, and entering a live room (Tencent's sign-in, a stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveFeedJobTest {
    /**
     * JUnit creates this folder before each test and deletes it after; setUp roots the server's
     * files in it.
     */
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

    static String feedItem(int id, String title) {
        return "{\"id\":" + id + ",\"orderType\":0,\"liveAddress\":\"live.example/" + id + "\",\"liveChannelId\":\"room_" + id
                + "\",\"liveCollectionId\":11,\"title\":\"" + title + "\",\"coverImage\":\"\",\"viewRealNum\":8,\"shareCode\":\"S\","
                + "\"userStatus\":\"1\",\"userUnlockStatus\":1,\"imageList\":[]}";
    }

    /** The play requests that reached the live player (a stand-in). */
    static long plays(String url) {
        // Counts log lines under the player's tag whose message equals startLivePlay plus the URL
        // exactly, so each play attempt counts once and attempts for other URLs are ignored.
        return ShadowLog.getLogsForTag("V2TXLivePlayer").stream().filter(l -> l.msg.equals("startLivePlay " + url)).count();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void feedPlaysSwipesAndEntersTheRoom() throws Exception {
        // All four replies are scripted before mainPage starts the app, so the app's first
        // requests already find their answers.
        data.reply("/api/public/index/info", "{\"indexInfoTabList\":[{\"id\":2,\"title\":\"直播\",\"jumpCode\":\"LIVEFEED\"}],\"list\":[],\"nowTime\":0}");
        data.reply("/api/live/view/list/living", "{\"list\":[" + feedItem(21, "Morning run live") + "," + feedItem(22, "Evening yoga live") + "]}");
        data.reply("/api/live/view/temp/userId/get", "{\"tempUserId\":\"guest-9\"}");
        data.reply("/api/live/common/userSig/get", "{\"userSig\":\"sig-9\"}");
        MainActivity main = AppStart.mainPage();
        Views.find(main.getWindow().getDecorView(), R.id.tv_jump_out, null).performClick();
        // A one-element array lets the await lambda assign the pager, which a captured local
        // variable could not be.
        ViewPager2[] pager = new ViewPager2[1];
        // The find is retried on each poll because the pager may not exist yet; the wait ends only
        // once the adapter holds both feed entries.
        ServerData.await("the live feed shows", () -> (pager[0] = (ViewPager2) Views.find(main.getWindow().getDecorView(), R.id.mViewPager2, null)) != null
                && pager[0].getAdapter().getItemCount() == 2);
        Rect card = new Rect();
        // The drawer layout's parent serves as the fragment's view: the card must be the pager's
        // full height and more than half of this view's height.
        View fragment = (View) Views.find(main.getWindow().getDecorView(), R.id.mDrawerLayout, null).getParent();
        assertTrue("the card shows whole and takes most of the feed", pager[0].getGlobalVisibleRect(card)
                && card.height() == pager[0].getHeight() && 2 * card.height() > fragment.getHeight());
        // ViewPager2 keeps its pages in an internal RecyclerView at child index 0, and Views.row
        // reads the bound rows from it.
        RecyclerView feed = (RecyclerView) pager[0].getChildAt(0);
        assertEquals("Morning run live", ((TextView) Views.row(feed, 0).findViewById(R.id.tvLiveTitle)).getText().toString());

        // the stream is not available from the player: the app tries again three times, then stops, keeping the cover
        ServerData.await("the player is asked to play", () -> plays("rtmp://live.example/21") == 4);
        assertEquals(View.VISIBLE, Views.row(feed, 0).findViewById(R.id.mCoverImage).getVisibility());

        // swiping to the next live
        pager[0].setCurrentItem(1);
        // Runs the queued main-looper work so the page change is applied and row 1 is bound before
        // it is read.
        AppStart.idle();
        View next = Views.row(feed, 1);
        assertEquals("Evening yoga live", ((TextView) next.findViewById(R.id.tvLiveTitle)).getText().toString());
        // The adapter's current position follows the pager, so it is 1 after the swipe to the
        // second entry.
        assertEquals(1, ((com.prilalin.aobama.ui.adapter.TiktokPlayAdapter) pager[0].getAdapter()).getCurrentPosition());
        // At least one play, not exactly one, since retries for this stream may already have added
        // more attempts.
        ServerData.await("the next live is asked to play", () -> plays("rtmp://live.example/22") >= 1);

        // entering its room as a guest: a guest id, the room signature, the sign-in, then the audience's screen
        next.performClick();
        // The room id in the intent comes from the clicked entry's liveChannelId, room_22 for feed
        // id 22.
        android.content.Intent room = AppStart.awaitIntent(com.callanex.uikit.livekit.livestream.VideoLiveAudienceActivity.class);
        assertEquals("room_22", room.getStringExtra(com.callanex.uikit.livekit.livestream.LiveRoomActivity.KEY_ROOM_ID));
        data.awaitRequest("GET /api/live/view/temp/userId/get");
        // The signature request carries guest-9 from the guest-id reply, so it can only follow
        // that request.
        data.awaitRequest("GET /api/live/common/userSig/get?userId=guest-9");
    }
}
