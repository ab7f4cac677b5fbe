/*
 * Drives the article path on Robolectric, from the home icon to the article page and back through
 * the main page's playing bar. Replies for the home info, the chapter, its audio file and its
 * reflections are set first; the icon click then opens the article, whose text, reflection and
 * request query are checked. The collect button is pressed twice, and the two recorded requests
 * must show collect and then un-collect in that order. Last, the chapter is played, the article is
 * closed, and the playing bar must start the article page again.
 */
package com.prilalin.aobama.ui.articles;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.JobData;
import com.prilalin.aobama.R;
import com.prilalin.aobama.Views;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.aobama.ui.column.ColumnJobTest;
import com.prilalin.aobama.ui.dialog.PlayListeningDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** An article from the home page: its text and author from the server, and the readers' reflections under it. */
@RunWith(RobolectricTestRunner.class)
// a tall screen, so that the lists lay out every row the job uses
@Config(qualifiers = "w400dp-h2400dp")
public class ArticleJobTest {
    @After
    public void end() {
        // the player stops with its test, so that its events reach no later test
        AppStart.end();
    }

    @Test
    public void anArticleShowsWithItsReflections() throws Exception {
        // Reset runs before any reply is set, so the replies and the recorded requests read below
        // belong to this test alone.
        JobData.reset();
        // One tab and one icon; the icon's jumpValue 301 names the chapter, so the icon at adapter
        // position 0 leads to the article page.
        JobData.ok("/api/public/index/info", "{\"indexInfoTabList\":[{\"id\":1,\"title\":\"Recommended\",\"jumpCode\":"
                + "\"RECOMMENDSHOUYE\",\"jumpValue\":\"\"}],\"indexInfoIconList\":[{\"id\":3,\"title\":\"Today's article\","
                + "\"imgUrl\":\"img/i.png\",\"jumpCode\":\"SECTIONCHAPTER\",\"jumpValue\":\"301\"}],\"list\":[],\"nowTime\":0}");
        // Study authority 1 and a progress of 0 seconds; the chapter title this reply carries is
        // the text awaited on the article page.
        ColumnJobTest.chapterInfo(1, 0);
        // wav(8) gives an 8000 ms duration in ColumnJobTest, so this file lasts 600 s and is still
        // playing when the bar is tapped.
        JobData.file("media/301.wav", JobData.wav(600));
        // A single reflection for column 31 and chapter 301, with totalSize 1; the count label
        // checked below follows from this one-row list.
        JobData.ok("/api/course/comment/comments/v2", "{\"list\":[{\"id\":9,\"columnId\":31,\"columnChapterId\":301,\"uid\":4,"
                + "\"headImg\":\"\",\"nickname\":\"Mei\",\"upvoteCnt\":2,\"up\":false,\"content\":\"It helped me sleep\","
                + "\"createTime\":\"12-01\"}],\"pageNum\":1,\"pageSize\":10,\"totalSize\":1,\"totalPage\":1}");
        MainActivity main = AppStart.mainPage();
        main.selectTab(1);
        JobData.await("the home icons", () -> JobData.shows(main, "Today's article"));

        ((RecyclerView) main.findViewById(R.id.mKongRecyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // AppStart.next checks that the click started the article page and hands back that
        // activity.
        Activity article = AppStart.next(main, ArticlesDetailsActivity.class);
        JobData.await("the article", () -> JobData.shows(article, "Breathing"));
        JobData.await("its reflections", () -> JobData.shows(article, "It helped me sleep"));
        assertTrue(JobData.shows(article, "感悟·1"));
        // Column 31 and chapter 301 in the query are taken from the chapter reply, not from the
        // home icon alone.
        assertTrue(JobData.requests("/api/course/comment/comments/v2").get(0).contains("columnId=31&chapterId=301"));

        // the user collects the article, then takes the collect back
        JobData.ok("/api/course/collect/chapter/up", "{\"id\":0}");
        View collect = article.findViewById(R.id.tvCollection);
        collect.performClick();
        JobData.await("the collect", collect::isActivated);
        // The main looper's clock moves on one second between the two clicks, so the second press
        // does not come at the same instant as the first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        collect.performClick();
        JobData.await("the collect taken back", () -> !collect.isActivated());
        List<String> ups = JobData.requests("/api/course/collect/chapter/up");
        // Printing the list on failure shows both bodies; index 0 must carry up 1 and index 1 up
        // 0, which fixes the order.
        assertTrue(ups.toString(), ups.get(0).contains("\"up\":1") && ups.get(1).contains("\"up\":0"));

        // the user plays the article and goes back: the main page's playing bar opens the article again
        Player player = main.getMediaControllerFuture().get();
        // The play button is pressed only once the player holds the chapter, so the click has an
        // item to start.
        JobData.await("the article is in the player", () -> player.getMediaItemCount() > 0);
        article.findViewById(R.id.imgAudioControl).performClick();
        JobData.await("the article plays", player::isPlaying);
        article.finish();
        // Finishing the article does not by itself resume the main page here, so it is resumed by
        // hand before its playing bar is looked up.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        AppStart.idle();
        Views.find(main.getWindow().getDecorView(), PlayListeningDialog.class).findViewById(R.id.mRelative).performClick();
        // The bar's click must start the article page again; the returned activity is not needed.
        AppStart.next(main, ArticlesDetailsActivity.class);
    }
}
