/*
 * Takes the cart's one selected book through the order confirmation, the cashier and two payment
 * channels, and also checks a dropped coupon and a missing address. Every test starts from
 * selectTheCartsBook, which opens the cart, registers the preview replies and selects the book.
 * confirm then registers the default-address reply, taps settle and keeps the confirmation screen
 * in order. The count of price preview requests is what the tests wait on: one after selecting in
 * the cart, three once the confirmation has priced with the coupon, four after the coupon is
 * dropped. The payment tests end on an unpaid order and check that no further screen starts.
 */
package com.prilalin.aobama.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ShopServer;
import com.prilalin.aobama.ui.goods.ShoppingCartActivity;
import com.prilalin.aobama.ui.goods.ShoppingCartTest;
import com.prilalin.aobama.ui.payment.AliPayWebActivity;
import com.prilalin.aobama.ui.payment.CheckStandActivity;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Ordering the cart's goods: the confirmation (address, coupon, total), the cashier and the payment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class GoodsOrderTest {
    /**
     * Set by confirm, which every test calls before it touches this screen.
     */
    private GoodsConfirmationOrderActivity order;

    /**
     * The cart screen from ShoppingCartTest.openTheCart; its settle button starts the
     * confirmation.
     */
    private ShoppingCartActivity cart;

    @Before
    public void selectTheCartsBook() {
        cart = ShoppingCartTest.openTheCart();
        // One book at 59.00 with quantity 1, which reaches the coupon's 50.00 threshold.
        ShopServer.reply("/api/order/preview/goods/list", "{'list':[{'goodsId':'11','fullTitle':'Picture book set',"
                + "'skuName':'Hardcover','sellPrice':'59.00','quantity':1,'goodsType':'PG','coverImage':''}]}");
        ShopServer.reply("/api/asset/account/list", "{'list':[{'id':1,'type':'HAPPINESS','amount':'0.00','rate':'1'}]}");
        // The only goods coupon: id 5, 10.00 off at a 50.00 threshold, marked valid; the freight
        // coupon list is empty.
        ShopServer.reply("/api/market/coupon/list/valid", "{'userGoodsCouponList':[{'id':5,'couponName':'10 off 50',"
                + "'couponCode':'C5','couponPrice':'10.00','thresholdAmount':'50.00','uid':7,'studentId':0,"
                + "'studentName':'','status':2,'second':0,'isValid':1,'startTime':'2026-01-01','endTime':'2027-01-01',"
                + "'remark':'','couponType':1}],'userFreightCouponList':[]}");
        // The payable follows from these values: 59.00 total minus the 10.00 discount gives 49.0,
        // the figure the confirmation and the cashier show.
        ShopServer.reply("/api/order/preview/price/list", "{'totalAmount':'59.00','discountAmount':'10.00',"
                + "'totalPayable':49.0,'postageAmount':'0.00','totalPrice':'59.00'}");
        // Selecting the book sends the first price request, which is the one the wait below
        // counts.
        ShopServer.row(cart.findViewById(R.id.mRecyclerView), "Picture book set").findViewById(R.id.imaSelect).performClick();
        ShopServer.waitFor("the cart's total", () -> ShopServer.requests("/api/order/preview/price/list").size() == 1);
    }

    /** Settles the cart, the server holding {@code address} as the default address (null: none). */
    private void confirm(String address) {
        // With null the JSON holds only isLogistics, so no defaultAddress reaches the screen;
        // anOrderThatShipsNeedsAnAddress relies on that.
        ShopServer.reply("/api/order/preview/default/address", "{'isLogistics':1"
                + (address == null ? "" : ",'defaultAddress':" + address) + "}");
        cart.findViewById(R.id.butSettleAccount).performClick();
        // The cast holds because the settle tap starts GoodsConfirmationOrderActivity, which
        // AppStart.next then returns.
        order = (GoodsConfirmationOrderActivity) AppStart.next(cart, GoodsConfirmationOrderActivity.class);
    }

    private void confirmWithAnAddress() {
        // Address id 31 is the addressId expected in both the price and the create request bodies.
        confirm("{'id':31,'isDefault':1,'name':'Li Lei','phone':'13800000000','fullAddress':'Beijing Haidian 1 Road'}");
        waitForThePriceWithTheCoupon();
    }

    /**
     * Gathers the texts under the content view, for the containsAll checks in the tests.
     */
    private static List<String> shows(Activity screen) {
        return ShopServer.texts(screen.findViewById(android.R.id.content));
    }

    private void waitForThePriceWithTheCoupon() {
        // Three requests means the cart's one plus two from the confirmation, the third already
        // carrying address and coupon; the enabled order button marks the screen as ready to
        // submit.
        ShopServer.waitFor("the price with the coupon", () -> ShopServer.requests("/api/order/preview/price/list").size() == 3
                && order.findViewById(R.id.butSureOrder).isEnabled());
    }

    @Test
    public void theOrderGoesToTheCashierAndStaysUnpaid() {
        confirmWithAnAddress();
        // The summary text must match exactly: it joins the 59.00 total and the 49.0 payable as
        // the price reply gave them, the latter with one decimal.
        assertTrue(shows(order).toString(), shows(order).containsAll(List.of("Li Lei", "13800000000",
                "Beijing Haidian 1 Road", "Picture book set", "Hardcover", "x1", "合计¥59.00，需支付 ¥49.0")));
        // get(2) is the third price request, the first to carry both addressId 31 and couponId 5.
        assertTrue(ShopServer.requests("/api/order/preview/price/list").get(2)
                .contains("body={\"addressId\":31,\"couponId\":5,"));

        ShopServer.reply("/api/order/create", "{'orderNo':'N1001','orderStatus':'WAIT_PAYMENT','skuList':[]}");
        // payDeadlineMillis 900000 is fifteen minutes; two channels are offered, and the first one
        // listed is what the pay tap uses.
        ShopServer.reply("/api/trade/cashier/get", "{'voucherNo':'V1','orderNo':'N1001','title':'Picture book set',"
                + "'payableAmount':'49.00','payDeadlineMillis':900000,'tradeStatus':'WAIT_PAYMENT','payChannels':["
                + "{'code':'JOINPAY_ALIPAY_NATIVE','logo':'','title':'Alipay','payableAmount':'49.00'},"
                + "{'code':'JOINPAY_WEIXIN_APP3','logo':'','title':'WeChat Pay','payableAmount':'49.00'}]}");
        order.findViewById(R.id.butSureOrder).performClick();
        // peekNextStartedActivity leaves the started intent in place for AppStart.next to take
        // afterwards.
        ShopServer.waitFor("the order", () -> shadowOf(order).peekNextStartedActivity() != null);
        // endsWith pins the whole body, including isGift 0 and the cart line picked in
        // selectTheCartsBook.
        assertTrue(ShopServer.requests("/api/order/create").get(0).endsWith(
                "body={\"addressId\":31,\"couponId\":5,\"isGift\":0,\"skuList\":[{\"cartId\":71,\"quantity\":1,\"skuId\":902}]}"));
        CheckStandActivity cashier = (CheckStandActivity) AppStart.next(order, CheckStandActivity.class);
        ShopServer.waitFor("the cashier", () -> shows(cashier).contains("¥49.00"));
        assertTrue(shows(cashier).containsAll(List.of("Picture book set", "订单号: N1001", "Alipay")));

        // Alipay, chosen first, pays on its own web page; nobody pays it here
        String page = System.getProperty("host.url") + "pay/alipay.html";
        ShopServer.reply("/api/trade/cashier/payment", "{'orderNo':'N1001','channel':'JOINPAY_ALIPAY_NATIVE',"
                + "'payableAmount':'49.00','payInfo':{'url':'" + page + "'}}");
        ShopServer.reply("/api/trade/cashier/result", "{'voucherNo':'V1','orderNo':'N1001','subject':'Picture book set',"
                + "'totalAmount':'49.00','tradeStatus':'WAIT_PAYMENT'}");
        ShopServer.file("/pay/alipay.html", "<html><body>Alipay</body></html>");
        cashier.findViewById(R.id.butPayment).performClick();
        ShopServer.waitFor("the payment", () -> shadowOf(cashier).peekNextStartedActivity() != null);
        assertTrue(ShopServer.requests("/api/trade/cashier/payment").get(0)
                .endsWith("body={\"voucherNo\":\"V1\",\"channel\":\"JOINPAY_ALIPAY_NATIVE\"}"));
        AliPayWebActivity alipay = (AliPayWebActivity) AppStart.next(cashier, AliPayWebActivity.class);
        assertEquals(page, shadowOf(alipay.webView).getLastLoadedUrl());
        // The payment result is asked for again as time is advanced; three requests show the
        // polling repeats while the order stays unpaid.
        ShopServer.waitAsTimePasses("the next looks at the payment", () -> ShopServer.requests("/api/trade/cashier/result").size() >= 3);
        // The trailing space ends the query, so only voucher V1 itself matches and a longer number
        // such as V10 would not.
        assertTrue(ShopServer.requests("/api/trade/cashier/result").get(0).contains("?voucherNo=V1 "));
        // unpaid: both screens stay, and no paid screen opens
        assertTrue(!alipay.isFinishing() && !cashier.isFinishing());
        // getNextStartedActivity returning null on both screens shows that nothing started after
        // the payment page.
        assertNull(shadowOf(alipay).getNextStartedActivity());
        assertNull(shadowOf(cashier).getNextStartedActivity());
    }

    @Test
    public void weChatPayNeedsWeChatAndTheOrderStaysUnpaid() {
        confirmWithAnAddress();
        // Only the app channel is offered here, so the pay tap uses it.
        ShopServer.reply("/api/order/create", "{'orderNo':'N1002','orderStatus':'WAIT_PAYMENT','skuList':[]}");
        ShopServer.reply("/api/trade/cashier/get", "{'voucherNo':'V2','orderNo':'N1002','title':'Picture book set',"
                + "'payableAmount':'49.00','payDeadlineMillis':900000,'tradeStatus':'WAIT_PAYMENT','payChannels':["
                + "{'code':'JOINPAY_WEIXIN_APP3','logo':'','title':'WeChat Pay','payableAmount':'49.00'}]}");
        ShopServer.reply("/api/trade/cashier/payment", "{'orderNo':'N1002','channel':'JOINPAY_WEIXIN_APP3',"
                + "'payableAmount':'49.00','payInfo':{'originalId':'gh_pay','params':'rc=1'}}");
        ShopServer.reply("/api/trade/cashier/result", "{'voucherNo':'V2','orderNo':'N1002','subject':'Picture book set',"
                + "'totalAmount':'49.00','tradeStatus':'WAIT_PAYMENT'}");
        order.findViewById(R.id.butSureOrder).performClick();
        ShopServer.waitFor("the order", () -> shadowOf(order).peekNextStartedActivity() != null);
        CheckStandActivity cashier = (CheckStandActivity) AppStart.next(order, CheckStandActivity.class);
        ShopServer.waitFor("the cashier", () -> shows(cashier).contains("WeChat Pay"));
        // with no WeChat on the phone the app asks for it and sends nothing
        cashier.findViewById(R.id.butPayment).performClick();
        // The first tap ends at this toast, while the package is not yet installed.
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        // WeChat installed, the app's notifications off: the payment goes on
        PackageInfo weChat = new PackageInfo();
        // The package is installed under this name with one signature, so the app's check for an
        // installed app passes.
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature("00")};
        shadowOf(cashier.getPackageManager()).installPackage(weChat);
        shadowOf(cashier.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // One second of main-looper time passes before the second tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        cashier.findViewById(R.id.butPayment).performClick();
        // A result request means the payment request was answered and the app went on to check the
        // result.
        ShopServer.waitFor("the payment", () -> !ShopServer.requests("/api/trade/cashier/result").isEmpty());
        assertTrue(ShopServer.requests("/api/trade/cashier/payment").get(0)
                .endsWith("body={\"voucherNo\":\"V2\",\"channel\":\"JOINPAY_WEIXIN_APP3\"}"));
        // the WeChat SDK finds no WeChat's signature here: the app asks for it, and the order stays unpaid
        assertTrue(ShadowToast.showedToast("请先安装微信"));
        // Two result requests show the checking goes on after the SDK refuses.
        ShopServer.waitAsTimePasses("the second look at the payment", () -> ShopServer.requests("/api/trade/cashier/result").size() >= 2);
        // The cashier stays open and starts nothing, so the order is left unpaid.
        assertTrue(!cashier.isFinishing());
        assertNull(shadowOf(cashier).getNextStartedActivity());
    }

    @Test
    public void aGoodsCouponCanBeLeftUnused() {
        confirmWithAnAddress();
        // Opens the coupon chooser; idling lets it show before its list is searched.
        order.findViewById(R.id.mRelativeCoupon).performClick();
        AppStart.idle();
        // The list is searched from the decor view, because the chooser is not inside the
        // activity's content view.
        ViewGroup coupons = ShopServer.showing(order.getWindow().getDecorView(), R.id.mRecyclerView, "10 off 50");
        // The coupon was already chosen, since the third price body carried couponId 5; tapping
        // its row clears the choice and butSelect confirms the empty choice.
        ShopServer.row(coupons, "10 off 50").performClick();
        order.getWindow().getDecorView().findViewById(R.id.butSelect).performClick();
        ShopServer.waitFor("the price without the coupon", () -> ShopServer.requests("/api/order/preview/price/list").size() == 4);
        // In the fourth body usePoints follows addressId directly, so couponId is gone.
        assertTrue(ShopServer.requests("/api/order/preview/price/list").get(3).contains("body={\"addressId\":31,\"usePoints\""));
        // The coupon row still reports one usable coupon after it is left unused.
        assertTrue(shows(order).contains("1张可用"));
    }

    @Test
    public void anOrderThatShipsNeedsAnAddress() {
        // No default address, yet isLogistics is 1, so the order cannot be placed without one.
        confirm(null);
        waitForThePriceWithTheCoupon();
        order.findViewById(R.id.butSureOrder).performClick();
        AppStart.idle();
        assertEquals("请补充物流地址", ShadowToast.getTextOfLatestToast());
        // The toast comes with no create request sent.
        assertTrue(ShopServer.requests("/api/order/create").isEmpty());
    }
}
