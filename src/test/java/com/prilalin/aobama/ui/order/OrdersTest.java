/*
 * Follows the user's orders from the mine tab: the full list, an order's details, its parcel track
 * and its receipt, a keyword search, a review with an uploaded photo, and the list of the user's
 * reviews. openTheMineTab resets ShopServer and logs in. It then registers the order list, order
 * info and parcel replies the tests share, opens tab 4 and keeps that fragment's view in mine.
 * Each test taps from mine, follows the screens with AppStart.next and checks both the texts shown
 * and the requests recorded.
 */
package com.prilalin.aobama.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ShopServer;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.aobama.ui.goods.CommodityEvaluationActivity;
import com.prilalin.aobama.ui.home.MineFragment;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The user's orders, from the mine tab: the list, an order's details and logistics, a search, a review with a photo. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class OrdersTest {
    /**
     * One goods line waiting for receipt; subOrderNo S2001 and skuId 902 are what the review flow
     * sends back.
     */
    static final String BOOK = "{'afterSalesStatus':0,'coverImage':'','fullTitle':'Picture book set','gifts':[],"
            + "'goodsId':11,'orderStatus':'WAIT_RECEIVE','payableAmount':'59.00','quantity':'1','sellPrice':'59.00',"
            + "'skuId':'902','skuName':'Hardcover','subOrderNo':'S2001','typeCode':'PG','isVirtual':0}";
    /**
     * A single page holding one order with BOOK as its only goods line; isViewLogistics is 1 and
     * shopTitle gives the row text the tests tap.
     */
    static final String ORDERS = "{'list':[{'orderNo':'N2001','orderStatus':'WAIT_RECEIVE','payableAmount':'59.00',"
            + "'goodsCount':'1','totalCount':'1','shopTitle':'Book shop','isViewLogistics':1,'isLogistics':'1',"
            + "'goodsList':[" + BOOK + "]}],'pageNum':1,'pageSize':10,'totalPage':1,'totalSize':1}";

    /**
     * Holds the review photo; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MainActivity main;
    /**
     * The mine tab's fragment view, where every test starts.
     */
    private View mine;

    @Before
    public void openTheMineTab() {
        // Reset and login come before the replies, so the replies registered next are the ones
        // this test runs with.
        ShopServer.fresh();
        ShopServer.logIn();
        ShopServer.reply("/api/order/list", ORDERS);
        ShopServer.reply("/api/order/info", "{'orderNo':'N2001','orderStatus':'WAIT_RECEIVE','title':'Picture book set',"
                + "'payableAmount':'59.00','createTime':'2026-12-01 10:00','payTime':'2026-12-01 10:01','isLogistics':1,"
                + "'isModifyAddress':0,'shopTitle':'Book shop','payChannel':'ALIPAY','goodsList':[" + BOOK + "],"
                + "'address':{'name':'Li Lei','phone':'13800000000','fullAddress':'Beijing Haidian 1 Road'},"
                + "'payInfoList':{'totalPrice':'59.00','postageAmount':'0.00','discountAmount':'0.00',"
                + "'totalPayable':'59.00','discountList':[],'payableList':[]}}");
        // One flow step, which gives the logistics list its second row after the address row.
        ShopServer.reply("/api/order/parcel/detail", "{'shipperName':'SF Express','deliveryNo':'SF100','orderNo':'N2001',"
                + "'address':{'name':'Li Lei','phone':'13800000000','fullAddress':'Beijing Haidian 1 Road'},'details':[],"
                + "'flows':[{'statusName':'In transit','dateTime':'2026-12-02 08:00','content':'Left Shenzhen'}]}");
        main = AppStart.mainPage();
        // Tab 4 is the tab whose fragment ShopServer.page looks up as MineFragment.
        main.selectTab(4);
        mine = ShopServer.page(main, MineFragment.class);
    }

    /**
     * Reads the whole decor view, so texts in dialogs shown in the window count too.
     */
    private static List<String> shows(Activity screen) {
        return ShopServer.texts(screen.getWindow().getDecorView());
    }

    @Test
    public void anOrdersDetailsAndLogistics() {
        mine.findViewById(R.id.mViewAllOrder).performClick();
        MyOrderActivity orders = (MyOrderActivity) AppStart.next(main, MyOrderActivity.class);
        ShopServer.waitFor("the orders", () -> shows(orders).contains("Picture book set"));
        assertTrue(shows(orders).containsAll(List.of("全部", "Book shop", "待收货", "Hardcover", "x1", "¥59.00")));
        // An empty orderStatus and an empty keyword ask for every order, page 1 of size 10; the
        // trailing space ends the query.
        assertTrue(ShopServer.requests("/api/order/list").get(0).contains("?orderStatus=&pageNum=1&pageSize=10&keyword= "));

        ViewGroup list = ShopServer.showing(orders.getWindow().getDecorView(), R.id.mRecyclerView, "Picture book set");
        ShopServer.row(list, "Book shop").performClick();
        ReadyBeSentAndReceivedActivity order = (ReadyBeSentAndReceivedActivity) AppStart.next(orders,
                ReadyBeSentAndReceivedActivity.class);
        ShopServer.waitFor("the order", () -> shows(order).contains("N2001"));
        // The pay channel and pay time come from the order info reply; the last text is the
        // after-sales button's label.
        assertTrue(shows(order).containsAll(List.of("Picture book set", "ALIPAY", "2026-12-01 10:01", "申请售后")));

        order.findViewById(R.id.butCheckLogistics).performClick();
        LogisticsDetailsActivity logistics = (LogisticsDetailsActivity) AppStart.next(order, LogisticsDetailsActivity.class);
        ShopServer.waitFor("the parcel's way", () -> shows(logistics).contains("SF Express: SF100"));
        // the receiver's address, then the one step of the parcel's way
        assertEquals(2, ((RecyclerView) logistics.findViewById(R.id.mRecyclerViewMaterialFlow)).getAdapter().getItemCount());
        // anyMatch accepts the order number in any of the parcel requests, not just the first.
        assertTrue(ShopServer.requests("/api/order/parcel/detail").stream().anyMatch(r -> r.contains("orderNo=N2001")));

        ShopServer.reply("/api/order/receive", "{}");
        // butRight opens a confirming dialog; butSuer, found through the decor view, confirms it
        // and the receive request follows.
        order.findViewById(R.id.butRight).performClick();
        AppStart.idle();
        order.getWindow().getDecorView().findViewById(R.id.butSuer).performClick();
        ShopServer.waitFor("the receipt", () -> !ShopServer.requests("/api/order/receive").isEmpty());
        // The receipt body holds only the order number.
        assertTrue(ShopServer.requests("/api/order/receive").get(0).endsWith("body={\"orderNo\":\"N2001\"}"));
    }

    @Test
    public void aSearchedOrdersLogisticsAreItsOwn() {
        mine.findViewById(R.id.mViewAllOrder).performClick();
        MyOrderActivity orders = (MyOrderActivity) AppStart.next(main, MyOrderActivity.class);
        orders.findViewById(R.id.tvSearch).performClick();
        OrderSearchPageActivity search = (OrderSearchPageActivity) AppStart.next(orders, OrderSearchPageActivity.class);
        ((android.widget.EditText) search.findViewById(R.id.mEditText)).setText("book");
        search.findViewById(R.id.ImageSearch).performClick();
        ShopServer.waitFor("the orders found", () -> shows(search).contains("Picture book set"));
        // The keyword is the last query value; the trailing space keeps a longer keyword from
        // matching.
        assertTrue(ShopServer.requests("/api/order/list").stream().anyMatch(r -> r.contains("&keyword=book ")));

        ViewGroup found = search.findViewById(R.id.mRecyclerView);
        // The logistics link is tapped inside the found row, so the parcel request must carry that
        // row's order N2001.
        ShopServer.row(found, "Book shop").findViewById(R.id.seeMaterialFlow).performClick();
        LogisticsDetailsActivity logistics = (LogisticsDetailsActivity) AppStart.next(search, LogisticsDetailsActivity.class);
        ShopServer.waitFor("the parcel's way", () -> shows(logistics).contains("SF Express: SF100"));
        // get(0) is the first parcel request, which must already be for N2001.
        assertTrue(ShopServer.requests("/api/order/parcel/detail").get(0).contains("orderNo=N2001"));
    }

    @Test
    public void aReviewGoesWithItsUploadedPhoto() throws Exception {
        ShopServer.reply("/api/order/wait/comment/list", "{'list':[{'uid':7,'orderNo':'N2001','subOrderNo':'S2001',"
                + "'coverImage':'','goodsId':11,'fullTitle':'Picture book set','skuId':902,'skuName':'Hardcover',"
                + "'quantity':1,'sellPrice':'59.00'}],'pageNum':1,'pageSize':10,'totalPage':1,'totalSize':1}");
        String files = System.getProperty("host.url") + "files/";
        // domain is the prefix the saved image URL is checked against below.
        ShopServer.reply("/api/base/qiniu/token", "{'type':0,'bucket':'public','token':'up-token','domain':'" + files + "'}");
        // The stored name is not this reply's key: the URL checked below needs an underscore and
        // fourteen digits, which "ignored" lacks.
        ShopServer.file("/qiniu", "{\"key\":\"ignored\",\"hash\":\"h1\"}");
        ShopServer.reply("/api/goods/comment/add", "{}");
        mine.findViewById(R.id.tvAwaitingEvaluation).performClick();
        MyOrderActivity orders = (MyOrderActivity) AppStart.next(main, MyOrderActivity.class);
        ShopServer.waitFor("the goods to review", () -> ShopServer.showing(orders.getWindow().getDecorView(),
                R.id.butToEvaluate, null) != null);
        ShopServer.showing(orders.getWindow().getDecorView(), R.id.butToEvaluate, null).performClick();
        CommodityEvaluationActivity review = (CommodityEvaluationActivity) AppStart.next(orders, CommodityEvaluationActivity.class);

        ((ViewGroup) review.findViewById(R.id.mRecyclerView)).getChildAt(0).performClick();
        AppStart.idle();
        File photo = folder.newFile("bear.jpg");
        // Five bytes, which is the size the upload request is expected to report.
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        ShopServer.pickPhoto(review, photo);
        // The picture counter moving from 0/6 to 1/6 marks the upload as done.
        ShopServer.waitFor("the photo uploaded", () -> shows(review).contains("1/6"));
        String upload = ShopServer.requests("/qiniu").get(0);
        // The upload carries the token from the token reply together with the file's name and
        // size.
        assertTrue(upload, upload.contains("token=up-token") && upload.contains("file(file bear.jpg, 5 bytes)"));

        review.findViewById(R.id.mButtonCommit).performClick();
        // The review screen finishes once the comment is saved.
        ShopServer.waitFor("the review saved", () -> review.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        String sent = ShopServer.requests("/api/goods/comment/add").get(0);
        // Score 5.0 is sent even though the test never sets a score.
        assertTrue(sent, sent.contains("body={\"subOrderNo\":\"S2001\",\"goodsId\":11,\"skuId\":902,\"score\":\"5.0\""));
        // The images field closes the body and holds one URL under the files domain: word
        // characters, an underscore, fourteen digits and .jpg.
        assertTrue(sent, sent.matches(".*\"images\":\"" + files + "\\w+_\\d{14}\\.jpg\"}$"));
    }

    @Test
    public void theUsersReviewsAreListed() {
        // One top icon whose jumpCode leads to the reviews screen; the bottom list is empty.
        ShopServer.reply("/api/public/index/getPersonCenterIcon", "{'personalCenterTopList':[{'id':8,'title':'Reviews',"
                + "'imgUrl':'','jumpCode':'REFLECTIVEEVALUATION','jumpValue':''}],'personalCenterDownList':[]}");
        ShopServer.reply("/api/goods/comment/my", "{'list':[{'id':61,'uid':7,'goodsId':11,'skuId':902,'score':'5.0',"
                + "'content':'My son loves it','images':'','likeCount':2,'userIsLike':0,'createTime':'2026-12-05',"
                + "'coverImage':'','fullTitle':'Picture book set','skuName':'Hardcover','isJump':1}],"
                + "'pageNum':1,'pageSize':10,'totalPage':1,'totalSize':1}");
        RecyclerView icons = mine.findViewById(R.id.mRecyclerConfiguration);
        // Waits until the icon list holds its one item from the reply.
        ShopServer.waitFor("the mine tab's icons", () -> icons.getAdapter().getItemCount() == 1);
        ShopServer.row(icons, "Reviews").performClick();
        // The reviews screen is taken through AppStart.nextFromApp rather than from main.
        MyAssessmentActivity reviews = (MyAssessmentActivity) AppStart.nextFromApp(MyAssessmentActivity.class);
        // mRelativeRight switches to the goods reviews; that list's first request must ask for
        // page 1.
        reviews.findViewById(R.id.mRelativeRight).performClick();
        ShopServer.waitFor("the goods reviews", () -> ShopServer.hasRow(reviews.getWindow().getDecorView(), "My son loves it"));
        assertTrue(ShopServer.requests("/api/goods/comment/my").get(0).contains("pageNum=1"));
    }
}
