/*
 * Drives the home tab with JobData's canned replies: start resets the data, registers the home
 * info, one daily recommendation and page one of the free columns, opens tab 1 and waits until the
 * recommendation shows. home builds the home info reply around fixed tabs, banner, icon and
 * recommended-study module and takes further modules as a JSON fragment; columns builds one page
 * of free columns. The tests follow a study card to its chapter, the rankings module to a goods, a
 * pull to a second home request, and the free tab through a reload and a second page. The two
 * child methods find nested fragments by type and are reused by StudyJobTest.
 */
package com.prilalin.aobama.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.JobData;
import com.prilalin.aobama.R;
import com.prilalin.aobama.Views;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.aobama.ui.column.ChapterPlayPageActivity;
import com.prilalin.aobama.ui.goods.GoodsDetailsActivity;
import com.prilalin.aobama.ui.goods.ListRankingActivity;
import com.prilalin.aobama.ui.home.homePage.HomeFreeColumnFragment;
import com.prilalin.aobama.ui.home.homePage.HomePageFreeFragment;
import com.prilalin.aobama.ui.home.homePage.RecommendationsFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.stream.Collectors;

/** The home tab: the server's tabs, banner, icons and modules; a card opens its screen; refresh and paging. */
@RunWith(RobolectricTestRunner.class)
// a tall screen, so that the lists lay out every row the job uses
@Config(qualifiers = "w400dp-h4000dp")
public class HomeJobTest {
    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    public void end() {
        // the player stops with its test, so that its events reach no later test
        AppStart.end();
    }

    private MainActivity main;

    @Before
    public void start() throws Exception {
        JobData.reset();
        // An empty string adds no module after the recommended study.
        home("");
        JobData.ok("/api/course/column/dailyRecommends", "{\"list\":[{\"columnId\":\"31\",\"chapterId\":\"301\","
                + "\"columnTitle\":\"Calm minds\",\"columnImg\":\"\",\"chapterTitle\":\"Breathing\",\"cnt\":3,\"isShow\":true}]}");
        // Page 1 of 3, holding columns 1 and 2; paging later asks for page 2.
        columns(1, 3, 1, 2);
        main = AppStart.mainPage();
        main.selectTab(1);
        JobData.await("the home tab shows the server's data", () -> shows("Breathing"));
    }

    /** The home's tabs, banner, icon and modules: the recommended study, then {@code modules}. */
    static void home(String modules) throws Exception {
        // modules is pasted right after the recommended-study entry inside the list array, so a
        // non-empty value must begin with a comma, as the rankings test's does.
        JobData.ok("/api/public/index/info", "{\"indexInfoTabList\":["
                + "{\"id\":1,\"title\":\"Recommended\",\"jumpCode\":\"RECOMMENDSHOUYE\",\"jumpValue\":\"\"},"
                + "{\"id\":5,\"title\":\"Free\",\"jumpCode\":\"MIANFEISHOUYE\",\"jumpValue\":\"\"}],"
                + "\"indexInfoBannerList\":[{\"id\":2,\"title\":\"Spring\",\"imgUrl\":\"img/b.png\",\"jumpCode\":\"COLUMNDETAIL\",\"jumpValue\":\"31\"}],"
                + "\"indexInfoIconList\":[{\"id\":3,\"title\":\"All columns\",\"imgUrl\":\"img/i.png\",\"jumpCode\":\"COLUMNDETAIL\",\"jumpValue\":\"31\"}],"
                + "\"list\":[{\"id\":4,\"moduleName\":\"Recommended study\",\"moduleCode\":\"RECOMMENDED_STUDY\",\"businessIds\":\"\",\"detailList\":[]}" + modules + "],\"nowTime\":0}");
    }

    /** Page {@code current} of {@code pages} of the free columns, holding the columns {@code ids}. */
    static void columns(int current, int pages, int... ids) throws Exception {
        // Every column is built alike, free and unopened, differing only in its id and title; id 2
        // gives "Free column 2".
        String records = java.util.Arrays.stream(ids).mapToObj(id -> "{\"id\":" + id + ",\"title\":\"Free column " + id
                + "\",\"picPath\":\"\",\"intro\":\"\",\"totalChapterCnt\":3,\"subscribeCnt\":\"9\",\"studyCnt\":1,"
                + "\"teacherName\":\"Wang\",\"open\":0,\"isAuth\":0,\"priceInfo\":{\"status\":0,\"originalPrice\":\"0\","
                + "\"sellPrice\":\"0\",\"vipDiscountType\":0,\"isLimit\":false,\"duration\":0,\"showSubscribeBtn\":0,\"skuId\":0}}")
                .collect(Collectors.joining(","));
        // total, size and the other fields are fixed; only current and pages vary with the
        // arguments.
        JobData.ok("/api/course/column/list", "{\"records\":[" + records + "],\"total\":9,\"size\":10,\"current\":"
                + current + ",\"pages\":" + pages + "}");
    }

    @Test
    public void homeShowsTheServersModulesAndACardOpensItsChapter() throws Exception {
        for (String text : new String[] {"Recommended", "All columns", "Calm minds"}) assertTrue(text, shows(text));
        RecyclerView tabs = main.findViewById(R.id.tabRecyclerView);
        // A zero height would mean the strip laid out its first tab with no room.
        assertTrue("the tab strip's first tab has room", tabs.getChildAt(0).getHeight() > 0);
        Fragment page = child(child(main, HomeFragment.class), RecommendationsFragment.class);
        RecyclerView modules = page.getView().findViewById(R.id.moudleRecyclerView);
        RecyclerView study = modules.findViewById(R.id.mRecommendedRecyclerView);
        // Position 0 is the only daily recommendation, chapter 301 of column 31.
        study.findViewHolderForAdapterPosition(0).itemView.performClick();

        Activity play = AppStart.next(main, ChapterPlayPageActivity.class);
        // The chapter id travels as a string in the intent's "bundle" extra.
        assertEquals("301", play.getIntent().getBundleExtra("bundle").getString("chapterId"));
    }

    /** The rankings module's "more" opens the rankings; on the goods tab the top three and the rest show the server's goods. */
    @Test
    public void theRankingsMoreOpensTheGoodsRankingWhoseRowOpensItsGoods() throws Exception {
        StringBuilder goods = new StringBuilder();
        for (int id = 11; id <= 14; id++) {
            // Goods 11 to 14, each priced at its own id, so id 13 reads ¥13.00.
            goods.append(id == 11 ? "" : ",").append("{\"id\":").append(id).append(",\"shortTitle\":\"Goods ").append(id)
                    .append("\",\"sellPrice\":\"").append(id).append(".00\",\"mainImage\":\"\"}");
        }
        JobData.ok("/api/goods/hot/goods", "{\"list\":[" + goods + "]}");
        // Re-registers the home info with a rankings module after the recommended study; start
        // already showed the first home, so the refresh below is what loads it.
        home(",{\"id\":6,\"moduleName\":\"Rankings\",\"moduleCode\":\"RANK_LIST\",\"businessIds\":\"\",\"detailList\":[]}");
        Fragment page = child(child(main, HomeFragment.class), RecommendationsFragment.class);
        ((SmartRefreshLayout) page.getView().findViewById(R.id.mSmartRefresh)).autoRefresh();
        RecyclerView modules = Views.list(main, R.id.moudleRecyclerView, 2);
        // Row 1 is the rankings module, the second after the recommended study.
        Views.row(modules, 1).findViewById(R.id.tvLookMore).performClick();
        Activity ranking = AppStart.next(main, ListRankingActivity.class);
        ranking.findViewById(R.id.imageThree).performClick();
        RecyclerView rows = Views.list(ranking, R.id.mRecyclerView, 1);
        // Goods 11 and the price of goods 13 show that the top three came from the hot goods
        // reply.
        JobData.await("the top three", () -> JobData.shows(ranking, "Goods 11") && JobData.shows(ranking, "¥13.00"));
        Views.row(rows, 0).performClick();
        Activity details = AppStart.next(ranking, GoodsDetailsActivity.class);
        // Row 0 of the list under the top three opens goods 14, the fourth of the reply, so the
        // first three sit in the top three.
        assertEquals(14, details.getIntent().getBundleExtra("bundle").getInt("goodsId"));
    }

    @Test
    public void pullingDownReloadsTheHome() throws Exception {
        // Counted before the pull, so only requests the refresh causes raise the count.
        int before = JobData.requests("/api/public/index/info").size();
        Fragment page = child(child(main, HomeFragment.class), RecommendationsFragment.class);
        ((SmartRefreshLayout) page.getView().findViewById(R.id.mSmartRefresh)).autoRefresh();
        // Lets two seconds of the main looper pass so the refresh can run.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        JobData.await("refreshed", () -> JobData.requests("/api/public/index/info").size() > before);
    }

    @Test
    public void theFreeTabPagesThroughItsColumns() throws Exception {
        RecyclerView tabs = main.findViewById(R.id.tabRecyclerView);
        // Scrolling lays out the second tab; idling lets the scroll settle before its holder is
        // looked up.
        tabs.scrollToPosition(1);
        AppStart.idle();
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Column 2 is on page 1, loaded when the free tab opens.
        JobData.await("the first page", () -> shows("Free column 2"));

        // Three levels down: home fragment, free page, free column list.
        Fragment list = child(child(child(main, HomeFragment.class), HomePageFreeFragment.class), HomeFreeColumnFragment.class);
        RecyclerView rv = list.getView().findViewById(R.id.mRecyclerView);
        // a pull reloads the first page, whose first column is now free to members, with no role named
        JobData.ok("/api/course/column/list", "{\"records\":[{\"id\":4,\"title\":\"Member column\",\"open\":1},"
                + "{\"id\":2,\"title\":\"Free column 2\",\"open\":0}],\"current\":1,\"pages\":3}");
        ((SmartRefreshLayout) list.getView().findViewById(R.id.mSmartRefresh)).autoRefresh();
        JobData.await("the reloaded first page", () -> shows("Member column"));
        // The reloaded first row is Member column, open 1, so it carries no free label.
        assertFalse(JobData.texts(rv.getChildAt(0)).contains("免费"));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS); // the header closes
        // Page 2 of 3 holds column 3 alone.
        columns(2, 3, 3);
        JobData.flingUp(list.getView().findViewById(R.id.mSmartRefresh));
        // Three items, the two of the reloaded first page plus column 3, show the second page was
        // appended, not swapped in.
        JobData.await("the second page follows the first", () -> rv.getAdapter().getItemCount() == 3);
        rv.scrollToPosition(2);
        AppStart.idle();
        assertTrue(shows("Free column 3"));
        // Index 2 is the third request: the first page when the tab opened, the pull's reload,
        // then page 2.
        assertTrue(JobData.requests("/api/course/column/list").get(2).contains("current=2&size=10"));
    }

    static Fragment child(MainActivity a, Class<? extends Fragment> type) {
        // Returns the first fragment of the given type; get throws NoSuchElementException when
        // none is attached.
        return a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    static Fragment child(Fragment f, Class<? extends Fragment> type) {
        // The same search among f's child fragments.
        return f.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    private boolean shows(String text) {
        return JobData.shows(main, text);
    }
}
