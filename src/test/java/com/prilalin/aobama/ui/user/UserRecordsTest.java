/*
 * Exercises two of the mine tab's other destinations against ShopServer stubs. The favourites test
 * opens a single MYFAVORITE icon and waits for the first page of favourite goods. It then checks
 * that tapping a row's left part starts GoodsDetailsActivity. The novice-guide test stubs a user
 * with defaultNickname true and expects selecting the mine tab to start NoviceGuideActivity. It
 * first skips the guide through its question, then clears the stored guide flag and resumes
 * MineFragment to bring the guide back. Finally it uploads a picked avatar and saves a nickname,
 * checking the request and the name the mine tab then shows.
 */
package com.prilalin.aobama.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.JobData;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ShopServer;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.aobama.ui.goods.GoodsDetailsActivity;
import com.prilalin.aobama.ui.home.MineFragment;
import com.prilalin.library.mmkv.LocalStorageManager;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The user's other records from the mine tab: favourite goods, and the novice guide that a default nickname opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class UserRecordsTest {
    /**
     * Holds the avatar file written in the guide test; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder files = new TemporaryFolder();

    private static List<String> shows(Activity screen) {
        return ShopServer.texts(screen.getWindow().getDecorView());
    }

    @Test
    public void favouriteGoodsOpenTheirDetails() {
        ShopServer.fresh();
        ShopServer.logIn();
        ShopServer.reply("/api/public/index/getPersonCenterIcon", "{'personalCenterTopList':[{'id':7,'title':'Favourites',"
                + "'imgUrl':'','jumpCode':'MYFAVORITE','jumpValue':''}],'personalCenterDownList':[]}");
        ShopServer.reply("/api/goods/favorites/valid/page", "{'list':[{'coverImage':'','favoritesNum':3,"
                + "'fullTitle':'Picture book set','goodsId':11,'isValid':1,'sellPrice':'59.00','shareCode':'',"
                + "'typeCode':'PG'}],'pageNum':1,'pageSize':10,'totalSize':1,'totalPage':1}");
        MainActivity main = AppStart.mainPage();
        main.selectTab(4);
        RecyclerView icons = ShopServer.page(main, MineFragment.class).findViewById(R.id.mRecyclerConfiguration);
        ShopServer.waitFor("the mine tab's icons", () -> icons.getAdapter().getItemCount() == 1);
        ShopServer.row(icons, "Favourites").performClick();
        FavoritesActivity favourites = (FavoritesActivity) AppStart.next(main, FavoritesActivity.class);
        ShopServer.waitFor("the favourites", () -> ShopServer.hasRow(favourites.getWindow().getDecorView(), "Picture book set"));
        // The list's first request asks for page 1, matching the stub's pageNum.
        assertTrue(ShopServer.requests("/api/goods/favorites/valid/page").get(0).contains("pageNum=1"));
        RecyclerView goods = ShopServer.showing(favourites.getWindow().getDecorView(), R.id.mRecyclerView, "Picture book set");
        // The click goes to mLinearLeft inside the row, not to the row itself, and must start
        // GoodsDetailsActivity.
        ShopServer.row(goods, "Picture book set").findViewById(R.id.mLinearLeft).performClick();
        AppStart.nextFromApp(GoodsDetailsActivity.class);
    }

    /**
     * With an empty name the guide asks: 返回更改 keeps it open, 跳过，下次再改 closes it, and nothing is sent. Then it saves
     * the typed name as the nickname and the picked avatar as the avatar; the mine tab shows the server's new name.
     */
    @Test
    public void aDefaultNicknameOpensTheNoviceGuide() throws Exception {
        ShopServer.fresh();
        ShopServer.logIn();
        // The user returned before the guide, with nickname User7 and defaultNickname true. The
        // same JSON with both of those replaced later serves as the server's answer after saving.
        String user = "{'id':7,'countryCode':'86','phone':'13800000000','nickname':'User7',"
                + "'avatarUrl':'','promCode':'','status':'NORMAL','bindExpireTime':'','uid':'7','defaultNickname':true}";
        ShopServer.reply("/api/user/base/info", user);
        ShopServer.reply("/api/user/center/modify/info", "{}");
        // The upload token's domain is the test server's url plus img. That is why the saved
        // avatar address is expected to start with JobData.url() plus "img/".
        ShopServer.reply("/api/base/qiniu/token", "{'bucket':'public','token':'T-1','domain':'" + JobData.url() + "img'}");
        ShopServer.file("qiniu", "{\"key\":\"k\",\"hash\":\"h\"}");
        MainActivity main = AppStart.mainPage();
        main.selectTab(4);
        ShopServer.waitFor("the guide", () -> org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null);
        NoviceGuideActivity skipped = (NoviceGuideActivity) AppStart.next(main, NoviceGuideActivity.class);
        // Saving with the name field still empty shows the unfinished-guide question instead of
        // saving.
        skipped.findViewById(R.id.tvSave).performClick();
        AppStart.idle();
        String ask = "检查一下，还未完成本次新手引导呢（未更改昵称）";
        assertTrue(shows(skipped).contains(ask));
        ShopServer.showing(skipped.getWindow().getDecorView(), R.id.butCancel, "返回更改").performClick();
        ShopServer.aSecondLater();
        // Both must be false: the guide is still open and the question text has gone.
        assertFalse(skipped.isFinishing() || shows(skipped).contains(ask));
        skipped.findViewById(R.id.tvSave).performClick();
        AppStart.idle();
        ShopServer.showing(skipped.getWindow().getDecorView(), R.id.butSuer, "跳过，下次再改").performClick();
        assertTrue(skipped.isFinishing());
        // Skipping sends nothing, so modify/info has no recorded request yet.
        assertTrue(ShopServer.requests("/api/user/center/modify/info").isEmpty());

        // Clearing the flag alone does not reopen the guide. The test resumes each MineFragment
        // among the activity's fragments by hand so the tab checks the user again.
        LocalStorageManager.INSTANCE.setNoviceGuide(""); // as after an update: the guide shows once more
        for (Fragment page : main.getSupportFragmentManager().getFragments()) if (page instanceof MineFragment) page.onResume();
        ShopServer.waitFor("the guide again", () -> org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null);
        NoviceGuideActivity guide = (NoviceGuideActivity) AppStart.next(main, NoviceGuideActivity.class);
        guide.findViewById(R.id.mImageHeader).performClick();
        // A file whose first bytes are 0x89 'P' 'N' 'G', which pickPhoto hands to the guide as the
        // chosen image.
        File photo = files.newFile("me.png");
        Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        ShopServer.pickPhoto(guide, photo);
        // The guide's private avatarUrl field is read by reflection. The test treats it becoming
        // non-null as the end of the upload before typing the name.
        ShopServer.waitFor("the avatar's upload", () -> ReflectionHelpers.getField(guide, "avatarUrl") != null);
        ((EditText) guide.findViewById(R.id.mEditName)).setText("Little Bear");
        // The base/info reply is swapped before saving, so what the app fetches afterwards carries
        // Little Bear and defaultNickname false.
        ShopServer.reply("/api/user/base/info", user.replace("User7", "Little Bear").replace("true", "false"));
        guide.findViewById(R.id.tvSave).performClick();
        ShopServer.waitFor("the answer", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        String body = ShopServer.requests("/api/user/center/modify/info").get(0);
        // The body must hold the typed nickname and an avatar URL under the stubbed upload domain.
        assertTrue(body, body.contains("body={\"nickname\":\"Little Bear\",\"avatarUrl\":\"" + JobData.url() + "img/"));

        assertTrue(guide.isFinishing());
        // After the guide finishes, MineFragment is resumed again, and the mine tab must come to
        // show Little Bear from the swapped reply.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) if (page instanceof MineFragment) page.onResume();
        ShopServer.waitFor("the new name", () -> shows(main).contains("Little Bear"));
    }
}
