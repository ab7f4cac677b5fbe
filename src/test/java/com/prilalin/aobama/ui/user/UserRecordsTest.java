package com.prilalin.aobama.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ShopServer;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.aobama.ui.goods.GoodsDetailsActivity;
import com.prilalin.aobama.ui.home.MineFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The user's other records from the mine tab: favourite goods, and the novice guide that a default nickname opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class UserRecordsTest {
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
        assertTrue(ShopServer.requests("/api/goods/favorites/valid/page").get(0).contains("pageNum=1"));
        RecyclerView goods = ShopServer.showing(favourites.getWindow().getDecorView(), R.id.mRecyclerView, "Picture book set");
        ShopServer.row(goods, "Picture book set").findViewById(R.id.mLinearLeft).performClick();
        AppStart.nextFromApp(GoodsDetailsActivity.class);
    }

    @Test
    public void aDefaultNicknameOpensTheNoviceGuide() {
        ShopServer.fresh();
        ShopServer.logIn();
        ShopServer.reply("/api/user/base/info", "{'id':7,'countryCode':'86','phone':'13800000000','nickname':'User7',"
                + "'avatarUrl':'','promCode':'','status':'NORMAL','bindExpireTime':'','uid':'7','defaultNickname':true}");
        ShopServer.reply("/api/user/center/modify/info", "{}");
        MainActivity main = AppStart.mainPage();
        main.selectTab(4);
        ShopServer.waitFor("the guide", () -> org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null);
        NoviceGuideActivity guide = (NoviceGuideActivity) AppStart.next(main, NoviceGuideActivity.class);
        ((EditText) guide.findViewById(R.id.mEditName)).setText("Little Bear");
        guide.findViewById(R.id.tvSave).performClick();
        ShopServer.waitFor("the new nickname", () -> !ShopServer.requests("/api/user/center/modify/info").isEmpty());
        assertTrue(ShopServer.requests("/api/user/center/modify/info").get(0).contains("Little Bear"));
        ShopServer.waitFor("the answer", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
