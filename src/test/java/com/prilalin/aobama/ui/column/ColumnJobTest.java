/*
 * Exercises a column's screens on Robolectric through shared JSON builders and a common start-up.
 * The start-up method sets two home icons, an 8-second audio file and the main page, and
 * openColumn clicks the first icon and follows the column page to whichever screen the app picks.
 * The builders make the column and chapter replies, with sound paths that point at the registered
 * file; ArticleJobTest reuses chapterInfo. The tests check full playback and the request for the
 * next chapter, resuming at a saved position through a seek listener, the mindfulness section
 * titles, and the permission page for authority 2.
 */
package com.prilalin.aobama.ui.column;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.JobData;
import com.prilalin.aobama.R;
import com.prilalin.aobama.Views;
import com.prilalin.aobama.base.BaseVMActivity;
import com.prilalin.aobama.ui.MainActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A column from the home page: its catalogue, a chapter played from the server's file through the
 * playback service and resumed where the user left it; the permission page for a column not bought;
 * the mindfulness columns, each section under its title.
 */
@RunWith(RobolectricTestRunner.class)
// a tall screen, so that the lists lay out every row the job uses
@Config(qualifiers = "w400dp-h2400dp")
public class ColumnJobTest {
    @After
    public void end() {
        // the player stops with its test, so that its events reach no later test
        AppStart.end();
    }

    /**
     * Price data shared by the column and chapter replies.
     */
    private static final String PRICE = "{\"status\":6,\"originalPrice\":\"99\",\"sellPrice\":\"99\",\"vipDiscountType\":0,"
            + "\"isLimit\":false,\"duration\":0,\"showSubscribeBtn\":0,\"skuId\":5}";
    /**
     * Set by the start-up method before each test; every test reaches its screens from it.
     */
    private MainActivity main;

    /**
     * The object is left open so that callers can add fields or close it; chapter 301's soundPath
     * ends in media/301.wav, the file registered at start, and sourceTotalSecond 8 matches that
     * file.
     */
    public static String chapter(int id, String title) {
        return "{\"id\":" + id + ",\"columnId\":31,\"columnSetId\":1,\"title\":\"" + title + "\",\"content\":\"\",\"picPath\":\"\","
                + "\"sort\":1,\"trialType\":0,\"trialTime\":0,\"lock\":false,\"fileId\":1,\"fileType\":2,\"sourceFilePath\":\"\","
                + "\"sourceTotalSecond\":8,\"vedioLowPath\":\"\",\"vedioNormalPath\":\"\",\"vedioHighPath\":\"\",\"soundPath\":\""
                + JobData.url() + "media/" + id + ".wav\",\"vedioMp3Path\":\"\",\"isNextOrPrevious\":0,\"isPlaying\":false";
    }

    /**
     * Column 31 with one unit holding chapters 301 and 302; each chapter object is closed with a
     * brace here.
     */
    static String column() {
        return "{\"id\":31,\"title\":\"Calm minds\",\"picPath\":\"\",\"videoPath\":\"\",\"type\":1,\"intro\":\"Ten minutes a day\","
                + "\"content\":\"\",\"teacherName\":\"Wang\",\"teacherHeadImg\":\"\",\"shareCode\":\"\",\"subscribeCnt\":\"12\","
                + "\"totalChapterCnt\":2,\"chapterCnt\":2,\"open\":1,\"trial\":0,\"trialChapterCnt\":0,\"roleVisible\":0,"
                + "\"visibleAuthorityRoles\":[],\"openAuthorityRoles\":[],\"keywords\":[\"calm\"],\"columnSetVOS\":[{\"id\":1,"
                + "\"title\":\"Unit one\",\"columnChapterVOS\":[" + chapter(301, "Breathing") + "}," + chapter(302, "Walking") + "}]}]}";
    }

    /** The column as the server gives it to a user with the right {@code authority}. */
    static void columnInfo(int authority) throws Exception {
        // The authority value picks the screen: 3 leaves the user on the column page, 2 leads to
        // the permission page.
        JobData.ok("/api/course/column/info", "{\"authority\":" + authority + ",\"columnInfo\":" + column() + ",\"priceInfo\":"
                + PRICE + ",\"userStudy\":{\"studyProgress\":0,\"isGift\":0}}");
    }

    /** Chapter 301 as the play page gets it, the user having listened to {@code timeNode} seconds. */
    public static void chapterInfo(int studyAuthority, int timeNode) throws Exception {
        // The next field is chapter 302, the id the first test expects to be asked for once 301
        // ends.
        JobData.ok("/api/course/column/chapter/info", "{\"authority\":3,\"canComment\":1,\"priceInfo\":" + PRICE
                + ",\"userChapterStudyVO\":{\"studyAuthority\":" + studyAuthority + ",\"timeNode\":" + timeNode + ",\"trialTime\":0},"
                + "\"columnChapterInfo\":" + chapter(301, "Breathing") + ",\"columnInfo\":" + column() + ",\"catalogue\":[],"
                + "\"next\":" + chapter(302, "Walking") + "},\"collect\":false,\"collectCnt\":0,\"createTime\":\"\","
                + "\"updateTime\":\"\",\"shareCode\":\"\"}}");
    }

    @Before
    public void start() throws Exception {
        JobData.reset();
        // Icon order matters: position 0 opens column 31 and position 1 opens the mindfulness
        // columns.
        JobData.ok("/api/public/index/info", "{\"indexInfoTabList\":[{\"id\":1,\"title\":\"Recommended\",\"jumpCode\":"
                + "\"RECOMMENDSHOUYE\",\"jumpValue\":\"\"}],\"indexInfoIconList\":[{\"id\":3,\"title\":\"Calm minds\","
                + "\"imgUrl\":\"img/i.png\",\"jumpCode\":\"COLUMNDETAIL\",\"jumpValue\":\"31\"},{\"id\":4,\"title\":\"Relax\",\"imgUrl\":\"img/i.png\","
                + "\"jumpCode\":\"MINDFULNESSVIP\",\"jumpValue\":\"\"}],\"list\":[],\"nowTime\":0}");
        // An 8-second file, which the first test reads back as 8000 ms.
        JobData.file("media/301.wav", JobData.wav(8));
        main = AppStart.mainPage();
        main.selectTab(1);
        JobData.await("the home icons", () -> JobData.shows(main, "Calm minds"));
    }

    /** The home icon opens the column; the screen the app chooses for this user. */
    private Activity openColumn(Class<? extends Activity> expected) throws Exception {
        RecyclerView icons = main.findViewById(R.id.mKongRecyclerView);
        icons.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity details = AppStart.next(main, ColumnDetailsActivity.class);
        // For any other screen the column page decides after its reply, so the test waits until it
        // has started the next activity.
        if (expected == ColumnDetailsActivity.class) return details;
        JobData.await("the column's answer", () -> shadowOf(details).peekNextStartedActivity() != null);
        return AppStart.next(details, expected);
    }

    private ChapterPlayPageActivity playFirstChapter(Activity details) throws Exception {
        JobData.await("the catalogue", () -> JobData.shows(details, "Walking"));
        RecyclerView units = details.findViewById(R.id.mCatalogueRecyclerView);
        // Each unit row holds its own chapter list; row 0 of the first unit is chapter 301.
        RecyclerView chapters = units.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mRecyclerView);
        chapters.findViewHolderForAdapterPosition(0).itemView.performClick();
        return (ChapterPlayPageActivity) AppStart.next(details, ChapterPlayPageActivity.class);
    }

    /** The positions that the app's player is moved to from now on, as {@code screen}'s controller hears. */
    public static List<Long> seeks(BaseVMActivity<?, ?> screen) throws Exception {
        // A CopyOnWriteArrayList lets the test read the list while the listener adds to it.
        List<Long> seeks = new CopyOnWriteArrayList<>();
        screen.getMediaControllerFuture().get().addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(Player.PositionInfo from, Player.PositionInfo to, int reason) {
                // Only seek jumps are kept; a saved progress of 5 s shows up as 5000.
                if (reason == Player.DISCONTINUITY_REASON_SEEK) seeks.add(to.positionMs);
            }
        });
        return seeks;
    }

    /**
     * A phone-sized screen overrides the tall class default, so the control check below runs on an
     * ordinary screen.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void aChapterOfTheColumnPlaysToItsEndAndTheNextFollows() throws Exception {
        columnInfo(3);
        chapterInfo(1, 0);
        Activity details = openColumn(ColumnDetailsActivity.class);
        // the column's page asks for the column itself once it opens
        JobData.await("the column's intro and catalogue", () -> JobData.shows(details, "Ten minutes a day") && JobData.shows(details, "Breathing"));

        ChapterPlayPageActivity page = playFirstChapter(details);
        JobData.await("the chapter's page", () -> JobData.shows(page, "Breathing"));
        // getGlobalVisibleRect returns false for a view that lies wholly off the screen.
        for (int id : new int[] {R.id.mAudioPlay, R.id.imaPreviou, R.id.imaNext})
            assertTrue("within the screen", page.findViewById(id).getGlobalVisibleRect(new android.graphics.Rect()));
        Player player = page.getBinding().mPlayerView.getPlayer();
        // Past 1000 ms proves the file is really playing, not just loaded.
        JobData.await("the chapter plays", () -> player.getCurrentPosition() > 1000);
        assertEquals(8000, player.getDuration());
        assertTrue("from the server", JobData.requests("/media/301.wav").size() > 0);
        // Any request with chapterId=302 means the chapter reached its end and the next one was
        // asked for.
        JobData.await("the next chapter is asked for at the end",
                () -> JobData.requests().stream().anyMatch(l -> l.contains("chapterId=302")));
    }

    @Test
    public void playbackResumesWhereTheUserLeftTheChapter() throws Exception {
        columnInfo(3);
        chapterInfo(1, 5);
        Activity details = openColumn(ColumnDetailsActivity.class);
        // The listener is added before the chapter opens, so the seek made on opening is not
        // missed.
        List<Long> seeks = seeks((BaseVMActivity<?, ?>) details);
        ChapterPlayPageActivity page = playFirstChapter(details);
        JobData.await("the chapter resumes at 5 s", () -> seeks.contains(5000L));
        // The position can only have moved forward from the 5000 ms seek.
        assertTrue(page.getBinding().mPlayerView.getPlayer().getCurrentPosition() >= 5000);
    }

    @Test
    public void theMindfulnessColumnsShowEverySectionsTitle() throws Exception {
        // Two sections with no columns; the second row's title must read Focus.
        JobData.ok("/api/course/mindfulness/list", "{\"mindfulnessItems\":[{\"category\":\"Sleep\",\"columns\":[]},"
                + "{\"category\":\"Focus\",\"columns\":[]}]}");
        ((RecyclerView) main.findViewById(R.id.mKongRecyclerView)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity mindfulness = AppStart.next(main, MindfulnessColumnActivity.class);
        RecyclerView sections = Views.list(mindfulness, R.id.mRecyclerViewRightData, 2);
        TextView second = Views.row(sections, 1).findViewById(R.id.tvTitle);
        assertEquals("Focus", second.getText().toString());
        assertTrue("the title has a size", second.getTextSize() > 0);
    }

    @Test
    public void aColumnNotBoughtOpensThePermissionPage() throws Exception {
        // Authority 2 sends the user to the permission page.
        columnInfo(2);
        Activity permission = openColumn(ColumnDetailsPermissionActivity.class);
        JobData.await("the column", () -> JobData.shows(permission, "Calm minds"));
        // The no-permission block shows, and the no-login block stays gone.
        assertEquals(View.VISIBLE, permission.findViewById(R.id.mLinearNoPermission).getVisibility());
        assertEquals(View.GONE, permission.findViewById(R.id.mLinearNoLogin).getVisibility());
    }
}
