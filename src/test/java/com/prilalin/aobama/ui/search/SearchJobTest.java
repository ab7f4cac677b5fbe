package com.prilalin.aobama.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.JobData;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.library.mmkv.LocalStorageManager;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** Search from the home page: the keyword's results from the server, the history kept, an empty keyword refused. */
@RunWith(RobolectricTestRunner.class)
// a tall screen, so that the lists lay out every row the job uses
@Config(qualifiers = "w400dp-h2400dp")
public class SearchJobTest {
    @After
    public void end() {
        // the player stops with its test, so that its events reach no later test
        AppStart.end();
    }

    private MainActivity main;
    private Activity search;

    @Before
    public void start() throws Exception {
        JobData.reset();
        JobData.ok("/api/public/index/info", "{\"indexInfoTabList\":[{\"id\":1,\"title\":\"Recommended\",\"jumpCode\":"
                + "\"RECOMMENDSHOUYE\",\"jumpValue\":\"\"}],\"list\":[],\"nowTime\":0}");
        JobData.ok("/api/course/column/list", "{\"records\":[{\"id\":31,\"title\":\"Calm minds\",\"picPath\":\"\",\"intro\":\"\","
                + "\"totalChapterCnt\":3,\"subscribeCnt\":\"9\",\"studyCnt\":1,\"teacherName\":\"Wang\",\"open\":1,\"isAuth\":0,"
                + "\"priceInfo\":{\"status\":0,\"originalPrice\":\"0\",\"sellPrice\":\"0\",\"vipDiscountType\":0,\"isLimit\":false,"
                + "\"duration\":0,\"showSubscribeBtn\":0,\"skuId\":0}},"
                // a paid column priced with a sell price alone
                + "{\"id\":32,\"title\":\"Quiet hours\",\"picPath\":\"\",\"intro\":\"\",\"totalChapterCnt\":2,\"subscribeCnt\":\"4\","
                + "\"studyCnt\":0,\"teacherName\":\"Li\",\"open\":2,\"isAuth\":0,\"priceInfo\":{\"sellPrice\":\"19.9\"}}],"
                + "\"total\":2,\"size\":3,\"current\":1,\"pages\":1}");
        main = AppStart.mainPage();
        main.selectTab(1);
        JobData.await("the home page", () -> main.findViewById(R.id.tvGoodsSearch) != null);
        search = openSearch();
    }

    private Activity openSearch() {
        // a second tap within half a second is ignored as a double tap
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main.findViewById(R.id.tvGoodsSearch).performClick();
        return AppStart.next(main, SearchGloballyActivity.class);
    }

    private void searchFor(String keyword) {
        ((EditText) search.findViewById(R.id.edt_search)).setText(keyword);
        search.findViewById(R.id.tvBarRight).performClick();
        AppStart.idle();
    }

    @Test
    public void aKeywordShowsItsResultsAndIsKeptInTheHistory() throws Exception {
        searchFor("calm");
        Activity results = AppStart.next(search, SearchResultsPageActivity.class);
        JobData.await("the results", () -> JobData.shows(results, "Calm minds") && JobData.shows(results, "订阅价 ¥19.9"));
        assertTrue(JobData.requests("/api/course/column/list").get(0).contains("keyword=calm"));
        // searching again from the results page, the keyword shown is no empty search
        results.findViewById(R.id.tvBarRight).performClick();
        assertNotEquals("搜索内容为空", ShadowToast.getTextOfLatestToast());

        // the search page opened again shows the keyword in its history
        assertTrue(JobData.shows(openSearch(), "calm"));
        assertEquals(Arrays.asList("calm"), LocalStorageManager.INSTANCE.getSearchHistory());
    }

    @Test
    public void anEmptyKeywordSearchesNothing() throws Exception {
        searchFor("  ");
        assertNull(shadowOf(search).getNextStartedActivity());
        assertEquals("搜索内容为空", ShadowToast.getTextOfLatestToast());
        assertNull(LocalStorageManager.INSTANCE.getSearchHistory());
    }
}
