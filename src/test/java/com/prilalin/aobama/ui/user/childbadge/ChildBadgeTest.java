/*
 * Drives the child-badge screens with ShopServer stubs. Before each test, openTheBadges logs in
 * and stubs a single CHILDRENBADGE icon, one child with traineeId 21, and a badge wall with one
 * owned and one locked badge. It then selects tab index 4 and waits on ChildBadgeActivity until
 * the owned list holds one item. One test follows the child's points record and level changes,
 * checking that each request names traineeId 21. The other taps the owned badge, claims it from
 * BadgeGalleryActivity and checks that the order preview sends back the sku the claim reply
 * returned.
 */
package com.prilalin.aobama.ui.user.childbadge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ShopServer;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.aobama.ui.home.MineFragment;
import com.prilalin.aobama.ui.order.GoodsConfirmationOrderActivity;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A child's badges, points and levels, from the mine tab's badge icon; an owned badge claimed as an order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class ChildBadgeTest {
    /**
     * Set by openTheBadges, so each test starts here with the badge wall loaded.
     */
    private ChildBadgeActivity badges;

    @Before
    public void openTheBadges() {
        ShopServer.fresh();
        ShopServer.logIn();
        ShopServer.reply("/api/public/index/getPersonCenterIcon", "{'personalCenterTopList':[{'id':4,'title':'Badges',"
                + "'imgUrl':'','jumpCode':'CHILDRENBADGE','jumpValue':''}],'personalCenterDownList':[]}");
        ShopServer.reply("/api/course/trainee/honor/children/list", "{'list':[{'traineeId':21,'traineeName':'Xiao Ming',"
                + "'sex':1,'currentLv':2,'currentLvTitle':'Explorer','totalScore':120,'nextLvScoreLimit':200}]}");
        ShopServer.reply("/api/course/trainee/honor/badge/wall", "{'ownedBadges':[{'id':301,'badgeConfigId':31,"
                + "'name':'Early bird','unlockStatus':1,'unlockDate':'2026-11-01'}],'lockedBadges':[{'id':302,"
                + "'badgeConfigId':32,'name':'Bookworm','unlockStatus':0,'unlockCondition':'Read 10 books'}]}");
        MainActivity main = AppStart.mainPage();
        main.selectTab(4);
        RecyclerView icons = ShopServer.page(main, MineFragment.class).findViewById(R.id.mRecyclerConfiguration);
        ShopServer.waitFor("the mine tab's icons", () -> icons.getAdapter().getItemCount() == 1);
        ShopServer.row(icons, "Badges").performClick();
        badges = (ChildBadgeActivity) AppStart.next(main, ChildBadgeActivity.class);
        // The owned list reaching one item shows that the badge-wall reply has been applied.
        ShopServer.waitFor("the badge wall", () -> ((RecyclerView) badges.findViewById(R.id.recyclerOwned))
                .getAdapter().getItemCount() == 1);
    }

    private static List<String> shows(Activity screen) {
        return ShopServer.texts(screen.getWindow().getDecorView());
    }

    @Test
    public void aChildsPointsAndLevelChanges() {
        // The wall was requested for the stubbed child, whose traineeId 21 appears in the query.
        assertTrue(ShopServer.requests("/api/course/trainee/honor/badge/wall").get(0).contains("traineeId=21"));
        ShopServer.reply("/api/course/trainee/honor/score/record/list", "{'totalScore':120,'currentLv':2,'nextLv':3,"
                + "'nextLvScoreLimit':200,'nextLvCondition':'80 more points','monthRecords':[{'month':'2026-11',"
                + "'records':[{'changeScore':20,'grantReason':'Finished a course','createTime':'2026-11-20','changeType':1}]}]}");
        ShopServer.reply("/api/course/trainee/honor/level/change/list", "{'list':[{'changeType':1,"
                + "'changeDesc':'Rose to Explorer','createTime':'2026-11-20'}]}");
        RecyclerView students = badges.findViewById(R.id.recyclerStudents);
        // The child's row is found by its score text, built from totalScore 120 and
        // nextLvScoreLimit 200 as "积分 120 / 200".
        ShopServer.row(students, "积分 120 / 200").findViewById(R.id.tvScoreRecord).performClick();
        PointsRecordActivity points = (PointsRecordActivity) AppStart.next(badges, PointsRecordActivity.class);
        ShopServer.waitFor("the points", () -> shows(points).contains("Finished a course"));
        assertTrue(ShopServer.requests("/api/course/trainee/honor/score/record/list").get(0).contains("traineeId=21"));

        // The level changes open from the points screen. Their request must again carry
        // traineeId=21, so the child id passes from the badge screen to points and on to levels.
        points.findViewById(R.id.tvLevelChange).performClick();
        LevelChangeActivity levels = (LevelChangeActivity) AppStart.next(points, LevelChangeActivity.class);
        ShopServer.waitFor("the level changes", () -> shows(levels).contains("Rose to Explorer"));
        assertTrue(ShopServer.requests("/api/course/trainee/honor/level/change/list").get(0).contains("traineeId=21"));
    }

    @Test
    public void anOwnedBadgeIsClaimedThroughAnOrder() {
        ShopServer.row(badges.findViewById(R.id.recyclerOwned), "Early bird").performClick();
        BadgeGalleryActivity gallery = (BadgeGalleryActivity) AppStart.next(badges, BadgeGalleryActivity.class);
        // the gallery shows the tapped badge, then the child's badges from the server
        RecyclerView shown = gallery.findViewById(R.id.recyclerBadges);
        ShopServer.waitFor("the child's badges", () -> shown.getAdapter().getItemCount() > 1);
        assertTrue(shows(gallery).contains("Early bird"));
        // The claim reply names sku 905, quantity 1 and an extra with traineeBadgeId '301', the id
        // of the owned badge.
        ShopServer.reply("/api/course/trainee/honor/badge/claim", "{'skuId':905,'quantity':1,'extra':{'traineeBadgeId':'301'}}");
        gallery.findViewById(R.id.tvClaim).performClick();
        ShopServer.waitFor("the claim", () -> shadowOf(gallery).peekNextStartedActivity() != null);
        assertTrue(ShopServer.requests("/api/course/trainee/honor/badge/claim").get(0).contains("301"));
        AppStart.next(gallery, GoodsConfirmationOrderActivity.class);
        // The confirmation screen asks for its goods after it starts, so the test waits until that
        // request is recorded.
        ShopServer.waitFor("the order's goods", () -> !ShopServer.requests("/api/order/preview/goods/list").isEmpty());
        String preview = ShopServer.requests("/api/order/preview/goods/list").get(0);
        // The preview body must repeat the claim reply's sku, quantity and extra exactly, with the
        // keys inside the sku entry in the order extra, quantity, skuId.
        assertTrue(preview, preview.endsWith("body={\"skuList\":[{\"extra\":{\"traineeBadgeId\":\"301\"},\"quantity\":1,\"skuId\":905}]}"));
    }
}
