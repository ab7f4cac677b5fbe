/*
 * Walks the award centre on Robolectric: the home page's award icon opens the centre, one event's
 * detail, its participation record and its ranking, each screen awaited in turn. Replies are set
 * for each endpoint before the screen that asks for them opens. The test then returns to the
 * centre's second tab for the pending rewards, opens each reward's details dialog and checks the
 * text built from the matching reply. It also checks the gift id carried into the claim screen and
 * the single SKU sent when only the item without shipping is chosen.
 */
package com.prilalin.aobama.ui.award;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.JobData;
import com.prilalin.aobama.R;
import com.prilalin.aobama.Views;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.library.mmkv.LocalStorageManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The award centre from the home page: its events, one event's participation record and its ranking. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class AwardCentreJobTest {
    @After
    public void end() {
        AppStart.end();
    }

    @Test
    public void anEventsRecordAndRankingShow() throws Exception {
        JobData.reset();
        JobData.ok("/api/public/index/info", "{\"indexInfoTabList\":[{\"id\":1,\"title\":\"Recommended\",\"jumpCode\":"
                + "\"RECOMMENDSHOUYE\",\"jumpValue\":\"\"}],\"list\":[],\"nowTime\":0}");
        // The goal check answers with a bare JSON string, hence the quotes inside the string
        // literal.
        JobData.ok("/api/activity/reward/center/checkStudyGoal", "\"1\"");
        JobData.ok("/api/activity/reward/center/info", "{\"rewardNum\":2,\"isHavaActivity\":1,\"isNeedPop\":0}");
        // One event with status 1; its start and end times form the shown range 06-01 ~ 06-30.
        JobData.ok("/api/activity/reward/center/page", "{\"list\":[{\"id\":41,\"activityName\":\"Buy three books\","
                + "\"imgUrl\":\"\",\"status\":1,\"startTime\":\"06-01\",\"endTime\":\"06-30\"}],\"pageNum\":1,\"pageSize\":10,"
                + "\"totalSize\":1,\"totalPage\":1}");
        // Three pending rewards of types BUY_QUANTITY, STUDY and INVITE, in that order; only the
        // first has expireTime 5400 and giftId 88, which later assertions read.
        JobData.ok("/api/activity/reward/center/record/reward/page", "{\"list\":[{\"activityName\":\"Read ten days\","
                + "\"goal\":\"3\",\"activityType\":\"BUY_QUANTITY\",\"createTime\":\"06-10\",\"expireTime\":5400,\"giftId\":88,"
                + "\"planId\":5,\"activityId\":42,\"remark\":\"\",\"status\":\"WAIT\",\"method\":\"ADMIN\"},{\"activityName\":\"Study\","
                + "\"activityType\":\"STUDY\",\"giftId\":89,\"planId\":6,\"status\":\"WAIT\",\"method\":\"ADMIN\"},{\"activityName\":\"Invite\","
                + "\"activityType\":\"INVITE\",\"giftId\":90,\"planId\":7,\"status\":\"WAIT\",\"method\":\"ADMIN\"}],\"pageNum\":1,"
                + "\"pageSize\":10,\"totalSize\":1,\"totalPage\":1}");
        JobData.ok("/api/activity/reward/center/detail", "{\"id\":41,\"describe\":\"<p>Buy three</p>\",\"isJoinPermission\":1,"
                + "\"activityType\":\"BUY_QUANTITY\",\"jumpType\":2,\"isShare\":0,\"shareCode\":\"\"}");
        // allGoal 3 is the total that the record page shows with its unit suffix.
        JobData.ok("/api/activity/reward/center/record/detail", "{\"allGoal\":\"3\",\"isShowRanking\":1,\"activityType\":\"BUY_QUANTITY\"}");
        JobData.ok("/api/activity/reward/center/record/buy/page", "{\"list\":[{\"taskTime\":\"06-02\",\"goal\":\"1\","
                + "\"shortTitle\":\"Book\",\"fullTitle\":\"Picture book\",\"mainImage\":\"\",\"activityType\":\"BUY_QUANTITY\","
                + "\"commNickname\":\"Mei\",\"commPhone\":\"13800000000\"}],\"pageNum\":1,\"pageSize\":10,\"totalSize\":1,\"totalPage\":1}");
        // The user's own place is 2, the "2" awaited on the ranking page beside the top entry from
        // the next reply.
        JobData.ok("/api/activity/reward/center/rank/my", "{\"no\":2,\"nickname\":\"Li Lei\",\"avatarUrl\":\"\",\"goal\":\"3\","
                + "\"activityType\":\"BUY_QUANTITY\"}");
        JobData.ok("/api/activity/reward/center/rank", "{\"list\":[{\"no\":1,\"nickname\":\"Han Mei\",\"avatarUrl\":\"\",\"goal\":\"5\","
                + "\"activityType\":\"BUY_QUANTITY\"}],\"pageNum\":1,\"pageSize\":10,\"totalSize\":1,\"totalPage\":1}");
        // The access token is stored before the main page is built.
        LocalStorageManager.INSTANCE.setAccessToken("tok");
        MainActivity main = AppStart.mainPage();
        main.selectTab(1);
        // The main looper is drained so that the home tab's award button exists and is laid out
        // before it is clicked.
        AppStart.idle();
        main.findViewById(R.id.imgAwardCollection).performClick();

        Activity centre = AppStart.awaitNext(AwardCollectionCenterActivity.class);
        JobData.await("the events", () -> JobData.shows(centre, "Buy three books"));
        // Both the joined dates and the status label must show for the one event row.
        assertTrue(JobData.shows(centre, "06-01 ~ 06-30") && JobData.shows(centre, "进行中"));
        Views.list(centre, R.id.mRecyclerView, 1).findViewHolderForAdapterPosition(0).itemView.performClick();

        Activity event = AppStart.awaitNext(EventDetailsActivity.class);
        JobData.await("the event's detail", () -> JobData.shows(event, "立即购买"));
        event.findViewById(R.id.tvParticipationRecord).performClick();

        Activity record = AppStart.awaitNext(ParticipationRecordActivity.class);
        // the record's list and its total (three bought in all) come from two requests
        JobData.await("the record and its total", () -> JobData.shows(record, "Picture book") && JobData.shows(record, "3件"));
        record.findViewById(R.id.butViewRanking).performClick();

        Activity ranking = AppStart.awaitNext(AwardCollectionRankingActivity.class);
        // the ranking and the user's own place come from two requests
        JobData.await("the ranking and the user's place", () -> JobData.shows(ranking, "Han Mei")
                && JobData.shows(ranking, "Li Lei") && JobData.shows(ranking, "2"));

        // the rewards waiting to be claimed, on the centre's second tab
        Views.row(centre.findViewById(R.id.mTabRecyclerView), 1).performClick();
        JobData.await("the pending reward", () -> JobData.shows(centre, "Read ten days"));
        // 5400 s is 90 minutes, shown as one hour and thirty minutes left before the reward
        // expires.
        assertTrue("5400 s left", JobData.shows(centre, "提示:还有1小时30分失效将无法领取"));
        // the rewards were given by the staff; each one's details show what earned it
        JobData.ok("/api/activity/reward/center/record/reward/buy/detail/page", "{\"list\":[{\"subBizNo\":\"S7\"}],\"totalPage\":1}");
        JobData.ok("/api/activity/reward/center/record/reward/study/detail/page", "{\"list\":[{\"nickname\":\"Lei\",\"phone\":\"139\"}],\"totalPage\":1}");
        JobData.ok("/api/activity/reward/center/record/reward/invite/detail/page", "{\"list\":[{\"nickname\":\"Lei\",\"commNickname\":\"Kim\"}],\"totalPage\":1}");
        RecyclerView rewards = Views.list(centre, R.id.mRecyclerView, 3);
        // Row order matches the reward list: the buy row shows its sub-order number S7, the study
        // row joins nickname and phone, and the invite row joins the two nicknames.
        String[] details = {"子订单号: S7", "Lei 139学习了", "Lei 邀请了 Kim"};
        for (int row = 0; row < 3; row++) {
            Views.row(rewards, row).findViewById(R.id.tvLookDetails).performClick();
            // details[row] is copied into a local because row changes and cannot be captured by
            // the lambda.
            String shown = details[row];
            JobData.await(shown, () -> JobData.shows(centre, shown));
            // The dialog's confirm button is closed and the looper drained before the next row's
            // details are opened.
            Views.find(centre.getWindow().getDecorView(), R.id.tvIknow, null).performClick();
            AppStart.idle();
        }
        // The pending-rewards tab asks for status 1, page 1.
        assertTrue(JobData.requests("/api/activity/reward/center/record/reward/page").get(0).contains("status=1&pageNum=1"));
        Views.find(centre.getWindow().getDecorView(), R.id.tvStatus, "去领取").performClick();
        // Only the intent is taken, and the claim screen is built by hand from it below.
        Intent claiming = AppStart.awaitIntent(EventClaimActivity.class);
        // 88 is the giftId of the first pending reward, the row whose claim label was clicked.
        assertEquals(88, claiming.getBundleExtra("bundle").getInt("giftId"));
        // The ranking asked for activity 41, the event opened from the centre.
        assertTrue(JobData.requests("/api/activity/reward/center/rank").get(0).contains("activityId=41&pageNum=1"));

        // the user takes the reading card, which needs no shipping, though the book beside it does
        JobData.ok("/api/activity/reward/center/getRewardGoodsInfo", "{\"activityName\":\"Read ten days\",\"maxRewardNum\":1,"
                + "\"goodsList\":[{\"goodsId\":11,\"skuId\":901,\"goodsName\":\"Picture book\",\"skuName\":\"\",\"quantity\":1,"
                + "\"mainImage\":\"\",\"isLogistic\":1},{\"goodsId\":12,\"skuId\":902,\"goodsName\":\"Reading card\","
                + "\"skuName\":\"\",\"quantity\":1,\"mainImage\":\"\",\"isLogistic\":0}]}");
        Activity claim = Robolectric.buildActivity(EventClaimActivity.class, claiming).setup().get();
        // Row 1 is the reading card, SKU 902.
        Views.row(Views.list(claim, R.id.mRecyclerView, 2), 1).performClick();
        claim.findViewById(R.id.tvButton).performClick();
        JobData.await("the claim, with no address", () -> JobData.requests("/api/activity/reward/center/receive").size() == 1);
        // Only SKU 902 is sent, the item with isLogistic 0.
        assertTrue(JobData.requests("/api/activity/reward/center/receive").get(0).contains("\"skuIds\":[902]"));
    }
}
