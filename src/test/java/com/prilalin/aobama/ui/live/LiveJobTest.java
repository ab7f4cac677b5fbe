/*
 * Follows the home page's live features end to end under Robolectric, with a fresh local server
 * per test whose answers are scripted just before the clicks that need them. The first test books
 * a live from the recent-lives module, then opens the all-lives list, a collection's details and
 * schedule, an ended live's plan, and its replay in the media3 player. It goes on to a second
 * schedule row, its replay list and the replay's web page, and ends by checking the analytics log.
 * The second test opens the anchor centre from the Mine tab, views an ended live's plan as the
 * anchor and starts a due live. Both tests store an access token before the app starts.
 */
package com.prilalin.aobama.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ServerData;
import com.prilalin.aobama.Views;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.library.mmkv.LocalStorageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import androidx.media3.ui.PlayerView;

/**
 * Lives from the home page: a booking from the recent-lives module, the list of all lives, a live's
 * details and schedule, the plan of an ended live and its replay in the app's player; the clicks
 * reach the analytics SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveJobTest {
    /**
     * JUnit deletes this folder after each test, so files served in one test never reach the next.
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

    /**
     * A schedule entry with type 3 and status 3, shared by both tests; copies swap the id, type,
     * status or room with String.replace, which silently changes nothing if a fragment such as
     * "\"id\":21" or "\"type\":3" no longer appears exactly as written here.
     */
    static final String LIVE = "{\"id\":21,\"liveCollectionId\":11,\"type\":3,\"status\":3,\"userUnlockStatus\":1,"
            + "\"title\":\"Morning run live\",\"teacher\":\"Coach Li\",\"day\":\"Mon\",\"time\":\"20:00\",\"reserveShow\":\"3 booked\","
            + "\"liveChannelId\":\"room_21\",\"shareCode\":\"S21\",\"liveStartTime\":\"\",\"liveAddress\":\"\",\"liveId\":\"21\",\"liveKey\":\"\"}";

    /** Whether the analytics SDK received {@code event} with parameters that hold {@code part}. */
    static boolean analytics(String event, String part) {
        // The message must start with the event name followed by a space, so a longer event name
        // sharing the prefix cannot match; the parameter fragment may appear anywhere in the
        // message.
        return ShadowLog.getLogsForTag("AppLog").stream().anyMatch(l -> l.msg.startsWith(event + " ") && l.msg.contains(part));
    }

    @Test
    public void bookingListsAndReplayFromTheHomePage() throws Exception {
        // Stored before mainPage, so the token is already in storage for the app's first request.
        LocalStorageManager.INSTANCE.setAccessToken("tok");
        // The index lists one RECENT_LIVE module, which becomes row 0 of the module list read
        // below.
        data.reply("/api/public/index/info", "{\"indexInfoTabList\":[{\"id\":1,\"title\":\"推荐\",\"jumpCode\":\"RECOMMENDSHOUYE\"}],"
                + "\"list\":[{\"id\":5,\"moduleCode\":\"RECENT_LIVE\",\"moduleName\":\"最近直播\"}],\"nowTime\":0}");
        data.reply("/api/live/index", "{\"list\":[{\"id\":21,\"liveCollectionId\":11,\"type\":1,\"title\":\"Morning run live\","
                + "\"teacher\":\"Coach Li\",\"status\":0,\"userStatus\":0,\"reserveShow\":\"3 booked\",\"day\":\"Mon\",\"time\":\"20:00\"}]}");
        data.reply("/api/live/reserve", "{}");
        MainActivity main = AppStart.mainPage();
        View root = main.getWindow().getDecorView();
        Views.find(root, R.id.tv_jump_out, null).performClick();
        RecyclerView modules = Views.list(main, R.id.moudleRecyclerView, 1);
        View module = Views.row(modules, 0);
        RecyclerView lives = module.findViewById(R.id.mRecyclerView);
        // The nested list fills only after the live index reply arrives, so its count is awaited
        // rather than read at once.
        ServerData.await("the live shows", () -> lives.getAdapter().getItemCount() == 1);
        View live = Views.row(lives, 0);
        assertEquals("Morning run live", ((TextView) live.findViewById(R.id.tvLiveTitle)).getText().toString());
        live.findViewById(R.id.butMakeAppointment).performClick();
        // The reserve request is confirmed in the log first, and only then is the toast awaited.
        data.awaitRequest("POST /api/live/reserve");
        ServerData.await("the booking is confirmed", () -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));

        // all lives: the list from the server, a live's details and its schedule
        data.reply("/api/live/list", "{\"list\":[{\"id\":11,\"type\":1,\"title\":\"Spring camp lives\",\"banner\":\"\","
                + "\"reserveCount\":42,\"userStatus\":1,\"liveList\":[]}],\"pageNum\":1,\"totalPage\":1}");
        data.reply("/api/live/detail", "{\"id\":11,\"title\":\"Spring camp lives\",\"reserveCount\":42,\"banner\":\""
                + data.image("img/cover.png") + "\",\"liveCollectionBrief\":\"<p>Five evenings</p>\",\"liveList\":[]}");
        // Two schedule rows: id 21 keeps type 3, while the copy with id 22 gets type 1; row 0 is
        // later opened as a plan, and row 1 leads to the replay list.
        data.reply("/api/live/detail/live/list", "{\"list\":[" + LIVE + "," + LIVE.replace("\"id\":21", "\"id\":22").replace("\"type\":3", "\"type\":1")
                + "],\"totalSize\":2,\"totalPage\":1}");
        data.reply("/api/live/plan/detail", "{\"id\":21,\"liveChannelId\":\"room_21\",\"liveCollectionId\":11,\"title\":\"Morning run live\","
                + "\"coverImage\":\"\",\"liveStartTime\":\"\",\"reserveShow\":\"3 booked\",\"day\":\"Mon\",\"time\":\"20:00\","
                + "\"liveEndTime\":\"\",\"status\":3,\"liveBrief\":\"\",\"shareCode\":\"S21\",\"teacher\":\"Coach Li\",\"isPlayback\":1}");
        // Both replay parts point at the same served file; part 2's playBackAddress rec/32 and its
        // updateTime are checked later, in the enter request and on the replay list.
        data.reply("/api/live/detail/play/back", "{\"list\":[{\"id\":31,\"liveTitle\":\"Morning run live\",\"title\":\"Part 1\","
                + "\"videoUrl\":\"" + data.url("media/replay.mp4") + "\",\"fileDurationDesc\":\"45:00\",\"playBackAddress\":\"rec/31\",\"updateTime\":\"12-01 21:00\"},"
                + "{\"id\":32,\"liveTitle\":\"Morning run live\",\"title\":\"Part 2\",\"videoUrl\":\"" + data.url("media/replay.mp4") + "\","
                + "\"fileDurationDesc\":\"30:00\",\"playBackAddress\":\"rec/32\",\"updateTime\":\"12-01 22:00\"}]}");
        // The file body is 2048 zero bytes; the assertions check only the media item's URI and
        // that the file was requested, never what it holds.
        data.file("media/replay.mp4", new byte[2048]);
        // Every reply the following pages need is in place before this look-more click, so each
        // page finds its answer as it opens.
        Views.row(modules, 0).findViewById(R.id.tvLookMore).performClick();
        LiveBroadcastHomeActivity home = (LiveBroadcastHomeActivity) AppStart.next(main, LiveBroadcastHomeActivity.class);
        RecyclerView all = Views.list(home, R.id.mRecyclerView, 1);
        View row = Views.row(all, 0);
        assertEquals("Spring camp lives", ((TextView) row.findViewById(R.id.tvLiveTitle)).getText().toString());
        row.performClick();
        LiveDetailsActivity details = (LiveDetailsActivity) AppStart.next(home, LiveDetailsActivity.class);
        ServerData.await("the live's details show", () -> "Spring camp lives".contentEquals(((TextView) details.findViewById(R.id.tvTitle)).getText()));
        details.findViewById(R.id.mRelativeLiveBroadcast).performClick();
        RecyclerView schedule = Views.list(details, R.id.mRecyclerView, 1);
        Views.row(schedule, 0).performClick();

        // the plan of a live that has ended, and its replay in the app's player
        LiveDetailsPlanActivity plan = (LiveDetailsPlanActivity) AppStart.next(details, LiveDetailsPlanActivity.class);
        View replay = plan.findViewById(R.id.mLinearLookRePlay);
        // the row shows before the plan comes (the layout's default): the plan's title tells that it came
        ServerData.await("the replay is offered", () -> "Morning run live".contentEquals(((TextView) plan.findViewById(R.id.tvTitle)).getText())
                && replay.getVisibility() == View.VISIBLE);
        replay.performClick();
        LiveBroadcastReplayActivity player = (LiveBroadcastReplayActivity) AppStart.next(plan, LiveBroadcastReplayActivity.class);
        PlayerView view = player.findViewById(R.id.mPlayerView);
        // The media item may not be set yet when the player screen opens, so it is awaited before
        // its URI is compared with the served file's URL.
        ServerData.await("the replay plays", () -> view.getPlayer().getCurrentMediaItem() != null);
        assertEquals(data.url("media/replay.mp4"), view.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("Morning run live", ((TextView) player.findViewById(R.id.exo_title)).getText().toString());
        // Awaited last, because the player's request for the file can come after the media item is
        // set.
        data.awaitRequest("GET /media/replay.mp4");

        // a video live's replays: their list, one entered, its page in the web view
        data.reply("/api/live/detail/enter/live", "{\"liveAddress\":\"" + data.url("h5/replay.html") + "\"}");
        Views.row(schedule, 1).performClick();
        // The query carries collection id 11 and liveId 22, which shows that row 1 is the copy
        // built from LIVE with id 22.
        data.awaitRequest("GET /api/live/detail/play/back?liveCollectionId=11&liveId=22");
        PlaybackListActivity replays = (PlaybackListActivity) AppStart.next(details, PlaybackListActivity.class);
        View part2 = Views.row(Views.list(replays, R.id.mRecyclerView, 2), 1);
        // Row 1 of the list is Part 2, whose updateTime 12-01 22:00 follows a fixed label.
        assertEquals("生成时间：12-01 22:00", ((TextView) part2.findViewById(R.id.tvTime)).getText().toString());
        part2.performClick();
        // rec/32 arrives URL-encoded, with the slash sent as %2F.
        data.awaitRequest("GET /api/live/detail/enter/live?liveCollectionId=11&liveId=22&playBackAddress=rec%2F32");
        // The web page opens only after the enter reply returns, so the next started activity is
        // polled for before AppStart.next takes it.
        ServerData.await("the replay's page opens", () -> org.robolectric.Shadows.shadowOf(replays).peekNextStartedActivity() != null);
        com.prilalin.aobama.ui.web.WebViewActivity web = (com.prilalin.aobama.ui.web.WebViewActivity) AppStart.next(replays, com.prilalin.aobama.ui.web.WebViewActivity.class);
        // Robolectric's WebView shadow records the last URL loaded, which must be the liveAddress
        // from the enter reply.
        assertEquals(data.url("h5/replay.html"), org.robolectric.Shadows.shadowOf(Views.find(web.getWindow().getDecorView(), android.webkit.WebView.class)).getLastLoadedUrl());

        // the clicks went to the analytics SDK (a stand-in) as the app's tracker sends them
        assertTrue(analytics("click_placement", "\"second_module_name\":\"预约按钮\""));
        // Each fragment is matched independently of the other, so the two may come from the same
        // log line or from different ones.
        assertTrue(analytics("click_placement", "\"module_name\":\"直播查看更多\""));
    }

    @Test
    public void anchorCentreFromTheMineTab() throws Exception {
        LocalStorageManager.INSTANCE.setAccessToken("tok");
        data.reply("/api/user/base/info", "{\"id\":7,\"countryCode\":\"86\",\"phone\":\"13800000000\",\"nickname\":\"Li Lei\",\"avatarUrl\":\"\","
                + "\"promCode\":\"\",\"status\":\"NORMAL\",\"bindExpireTime\":\"\",\"uid\":\"7\",\"defaultNickname\":false}");
        data.reply("/api/live/anchor/info/get", "{\"id\":3,\"type\":1,\"uid\":7,\"broadPermission\":1,\"liveSession\":0}");
        // LIVE holds a single closing brace, at its end, so replacing it appends allowLiveFlag and
        // coverImage to the object.
        String planRow = LIVE.replace("}", ",\"allowLiveFlag\":true,\"coverImage\":\"\"}");
        // The second row is planRow with id 23, status 0 and room_23: the due live started at the
        // end of the test.
        data.reply("/api/live/anchor/plan/list", "{\"list\":[" + planRow + "," + planRow.replace("\"id\":21", "\"id\":23").replace("\"status\":3", "\"status\":0")
                .replace("room_21", "room_23") + "],\"pageNum\":1,\"pageSize\":10,\"totalSize\":2,\"totalPage\":1}");
        data.reply("/api/live/common/userSig/get", "{\"userSig\":\"sig-7\"}");
        // The plan detail answers with LIVE itself, status 3, the ended live opened from row 0.
        data.reply("/api/live/plan/detail", LIVE);
        MainActivity main = AppStart.mainPage();
        // Index 4 selects the Mine tab, where the anchor entry is looked up.
        main.selectTab(4);
        View anchor = com.prilalin.aobama.ShopServer.page(main, com.prilalin.aobama.ui.home.MineFragment.class).findViewById(R.id.mImaAnchor);
        ServerData.await("the anchor's entry shows", () -> anchor.getVisibility() == View.VISIBLE);
        anchor.performClick();
        AnchorCenterActivity centre = (AnchorCenterActivity) AppStart.next(main, AnchorCenterActivity.class);
        View live = Views.row(Views.list(centre, R.id.mRecyclerView, 1), 0);
        assertEquals("Morning run live", ((TextView) live.findViewById(R.id.tvLiveTitle)).getText().toString());
        ServerData.await("temporary lives are offered", () -> centre.findViewById(R.id.mLinearTemporaryBroadcast).getVisibility() == View.VISIBLE);
        // the first tab asks for all the anchor's lives, the second (chosen) for those on air (status 1)
        data.awaitRequest("GET /api/live/anchor/plan/list?pageNum=1&pageSize=10 ");
        ((com.google.android.material.tabs.TabLayout) centre.findViewById(R.id.mTabLayout)).getTabAt(1).select();
        // Both awaited paths end in a space, which in the log separates the path from what
        // follows, so the first wait cannot be met by the second tab's longer query.
        data.awaitRequest("GET /api/live/anchor/plan/list?pageNum=1&pageSize=10&liveId=1 ");

        // an ended live: its plan as the anchor sees it, with the replay settings
        live.performClick();
        // live is row 0, captured from the first tab's list before the tab switch.
        LiveDetailsPlanActivity plan = (LiveDetailsPlanActivity) AppStart.next(centre, LiveDetailsPlanActivity.class);
        // all these rows show before the plan comes (the layout's default); its answer hides the viewer's replay button
        ServerData.await("the replay settings show as the anchor's", () -> plan.findViewById(R.id.mLinearPlaybackSettings).getVisibility() == View.VISIBLE
                && plan.findViewById(R.id.mLinearLookRePlay).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, plan.findViewById(R.id.mLinearTopLookReplay).getVisibility());
        assertEquals(View.VISIBLE, plan.findViewById(R.id.mLinearRestart).getVisibility());
        assertEquals(View.GONE, plan.findViewById(R.id.mLinearLookRePlay).getVisibility());
        // the anchor may invite friends to the ended live
        assertEquals(View.VISIBLE, plan.findViewById(R.id.butInviteFriends).getVisibility());

        // a live that is due: with the camera and microphone allowed, its start signs the anchor in and opens the anchor's screen
        org.robolectric.Shadows.shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        // The server answers every plan-list query with the same two rows, so row 1 is live 23
        // whichever tab is chosen.
        Views.row(Views.list(centre, R.id.mRecyclerView, 2), 1).performClick();
        // The camera and microphone grant above comes before this wait for the anchor screen.
        com.callanex.uikit.livekit.livestream.VideoLiveAnchorActivity room = AppStart.awaitNext(com.callanex.uikit.livekit.livestream.VideoLiveAnchorActivity.class);
        assertEquals("room_23", room.getIntent().getStringExtra(com.callanex.uikit.livekit.livestream.LiveRoomActivity.KEY_ROOM_ID));
        // The signature is asked for ZB_7, the user info's uid 7 with that prefix, unlike the
        // guest id used in the live feed.
        assertTrue(data.log().contains("GET /api/live/common/userSig/get?userId=ZB_7"));
    }
}
