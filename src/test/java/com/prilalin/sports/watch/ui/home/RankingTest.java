/*
 * Checks the home side menu's ranking page: the walking ranking is answered with two entries, then
 * the running tab is answered with an empty list. The page must then hide the own-rank bar and
 * clear every row left from walking.
 */
package com.prilalin.sports.watch.ui.home;

import static com.prilalin.sports.watch.WatchJobs.await;
import static com.prilalin.sports.watch.WatchJobs.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.WatchJobs;
import com.prilalin.sports.watch.ui.FragmentWatchContainerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.watch.WatchStandIn;

/** The rankings from the home's side menu: the day's walking ranking, then a sport with no ranking. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {
    @Rule
    public final WatchJobs jobs = new WatchJobs();

    @Test
    public void aSportWithNoRankingShowsNoneOfTheLastOnes() {
        // The watch object is made before the home is opened.
        new WatchStandIn("Watch", WatchJobs.ADDRESS);
        // Two entries are answered, yet the wait below expects one row in the list while the
        // own-rank bar is visible.
        jobs.reply("api/watch/rank/list", "{\"list\":[{\"rank\":2,\"accountId\":31,\"nickname\":\"Li Lei\",\"avatar\":\"\",\"num\":\"8000\"},"
                + "{\"rank\":1,\"accountId\":32,\"nickname\":\"Han Mei\",\"avatar\":\"\",\"num\":\"9000\"}]}");
        FragmentWatchContainerActivity ranking = WatchJobs.menuPage(jobs.boundWatchHome(), R.id.mIconThree);
        RecyclerView list = (RecyclerView) view(ranking, R.id.mRecyclerView);
        await("the ranking shows", () -> list.getAdapter().getItemCount() == 1 && view(ranking, R.id.mRelativeMyRank).getVisibility() == View.VISIBLE);

        // The empty answer is registered before the tab is clicked, so the request made for the
        // running tab receives it.
        jobs.reply("api/watch/rank/list", "{\"list\":[]}");
        RecyclerView sports = (RecyclerView) view(ranking, R.id.mTabRecyclerView);
        sports.scrollToPosition(1); // the row of sports is swiped to the running tab
        WatchJobs.clickItem(sports, 1);
        await("the running ranking is empty", () -> view(ranking, R.id.mRelativeMyRank).getVisibility() == View.GONE);
        // Clearing the own-rank bar alone is not enough; an adapter still holding the walking rows
        // would fail here.
        await("no rows of the walking ranking stay", () -> list.getAdapter().getItemCount() == 0);
    }
}
