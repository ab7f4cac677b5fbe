/*
 * Drives each paid order from its confirmation screen to the screen the app opens after payment.
 * The server's replies are filed ahead of each request, and WeChat's answer is fed in by
 * weChatAnswers. Each test starts from a fresh, logged-in main page. confirm files the order's
 * confirmation reply, builds the screen and waits for the product to show, and
 * aSpecialSalePaidWithWeChat adds the WeChat hand-off on top of it. A reply must be filed before
 * the screen that asks for it is built or tapped, and the requests are then checked for the
 * parameters the screen sent.
 */
package com.prilalin.aobama.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.pelvovel.repository.bean.response.CouponItemModel;
import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ShopServer;
import com.prilalin.aobama.ui.coupon.PreCouponActivity;
import com.prilalin.aobama.ui.coupon.PreCouponPaySucceedtActivity;
import com.prilalin.aobama.utils.UIHelper;
import com.prilalin.aobama.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Orders of the older screens paid with WeChat. WeChat cannot pay here, so a test hands the app
 * WeChat's answer as WeChat's SDK does, through WXPayEntryActivity.onResp; the order screen then
 * opens the success screen that its order type and gift flag call for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class PayResultTest {
    /**
     * The main page of the current test, built in start; each navigation helper starts its route
     * from it.
     */
    private Activity main;

    /** The order screens of this test: the bus outlives a test, and a later test's answer is to reach its own order alone. */
    private final List<Activity> orders = new java.util.ArrayList<>();

    /**
     * Runs after each test, so that no order screen of this test stays subscribed to the shared
     * default bus.
     */
    @After
    public void end() {
        // Only screens added to orders are unregistered, so a test that builds a new order screen
        // must add it there.
        for (Activity order : orders) EventBus.getDefault().unregister(order);
        orders.clear();
    }

    /**
     * Resets the server's replies, logs the user in, then takes the main page, in that order, so
     * the main page is built for a logged-in user.
     */
    @Before
    public void start() {
        ShopServer.fresh();
        ShopServer.logIn();
        main = AppStart.mainPage();
    }

    /** A reply of the older data layer, whose envelope holds its data as a JSON string. */
    private static void older(String path, String status, String data) {
        // The data is turned into a quoted JSON string: older(p, "1", "{'orderNo':'C1'}") files
        // {"status":"1","info":"ok","data":"{\"orderNo\":\"C1\"}"}. Every apostrophe becomes a
        // double quote, so the data text cannot hold one as a character.
        ShopServer.file(path, "{\"status\":\"" + status + "\",\"info\":\"ok\",\"data\":"
                + new Gson().toJson(data.replace('\'', '"')) + "}");
    }

    /** The confirmation screen that the app opened for an order of one product, shown. */
    private OrderConfirmActivity confirm(String path, Activity from) {
        // One product of type 3 at 99.00, with no discount, happiness or coupons, so the pay
        // amount equals the original amount.
        older(path, "1", "{'orderInfo':{'discountAmount':'0.00','usedHappiness':0,'logisticsStatus':0,'payAmount':'99.00',"
                + "'originalAmount':'99.00','productList':[{'productType':3,'title':'Sale bundle','price':'99.00','cnt':1}]},"
                + "'couponList':[],'happiness':'0'}");
        // The caller has already started the route, and AppStart.next builds the screen that route
        // asked for, after its reply is filed.
        OrderConfirmActivity order = (OrderConfirmActivity) AppStart.next(from, OrderConfirmActivity.class);
        orders.add(order);
        // Waiting for the product title means the confirmation reply has been read and drawn
        // before any test taps pay.
        ShopServer.waitFor("the order", () -> shows(order).contains("Sale bundle"));
        return order;
    }

    private static List<String> shows(Activity screen) {
        return ShopServer.texts(screen.getWindow().getDecorView());
    }

    /** WeChat's answer, as its SDK hands it to the app's entry screen. */
    private static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // A fresh entry screen is created for each answer and onResp is called on it directly.
        // Error code 0 is WeChat's success and -2 is the user's cancel, as the tests use them.
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
        // Idling lets the order screen act on the answer before the test checks what it did.
        AppStart.idle();
    }

    /** A special sale paid in the app with WeChat (status 11: WeChat Pay, its request in data). */
    private OrderConfirmActivity aSpecialSalePaidWithWeChat() {
        UIHelper.INSTANCE.gotoSpecialSaleConfirmOrderActivity(main, 3);
        OrderConfirmActivity order = confirm("/api/order/full/discount/confirm", main);
        // Filed only after the confirmation shows and before pay is tapped, since tapping pay is
        // what asks for it.
        older("/api/order/full/discount/init", "11", "{'orderNo':'S1','orderId':'9','appid':'wx1','prepayid':'p1',"
                + "'partnerid':'m1','package':'Sign=WXPay','noncestr':'n1','timestamp':'1','sign':'s1'}");
        order.findViewById(R.id.tv_pay).performClick();
        // the app keeps the order's number as it hands the payment to WeChat
        ShopServer.waitFor("the payment handed to WeChat", () -> "S1".equals(ReflectionHelpers.getField(order, "orderNo")));
        assertTrue(ShopServer.requests("/api/order/full/discount/init").get(0).endsWith("body={\"fdId\":3,\"useHappiness\":0,\"from\":1}"));
        // Nothing is started yet: the order opens no screen until WeChat answers.
        assertNull(shadowOf(order).peekNextStartedActivity());
        return order;
    }

    @Test
    public void aPaidSpecialSaleOpensItsSuccessScreen() {
        OrderConfirmActivity order = aSpecialSalePaidWithWeChat();
        weChatAnswers(0);
        // The success screen shows the number S1 and carries orderId 9, both taken from the init
        // reply.
        Activity success = AppStart.next(order, PaySuccessActivity.class);
        assertTrue(shows(success).contains("订单号：S1"));
        assertEquals("9", success.getIntent().getStringExtra("orderId"));
        // The order screen closes behind the success screen.
        assertTrue(order.isFinishing());
    }

    @Test
    public void aCancelledPaymentLeavesTheOrderOpen() {
        OrderConfirmActivity order = aSpecialSalePaidWithWeChat();
        weChatAnswers(-2);
        // Error code -2 only raises the cancel toast, so no screen is started and the order stays
        // open.
        assertEquals("付款取消", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(order).getNextStartedActivity());
        assertTrue(!order.isFinishing());
    }

    /** A special sale paid with Alipay: the pay type menu sets the channel that the order is made with. */
    @Test
    public void aSpecialSaleIsMadeForAlipay() {
        UIHelper.INSTANCE.gotoSpecialSaleConfirmOrderActivity(main, 3);
        OrderConfirmActivity order = confirm("/api/order/full/discount/confirm", main);
        order.findViewById(R.id.tv_pay_type).performClick();
        AppStart.idle();
        // The menu is found by its fragment tag after idling, which gives it time to attach.
        Fragment payTypes = order.getSupportFragmentManager().findFragmentByTag("MenuDialog");
        assertNotNull("the pay type menu opens", payTypes);
        ShopServer.row((ViewGroup) payTypes.requireView(), "支付宝支付").performClick();
        // The chosen channel's name shows on the order before pay is tapped.
        assertTrue(shows(order).contains("支付宝支付"));
        order.findViewById(R.id.tv_pay).performClick();
        ShopServer.waitFor("the order made", () -> !ShopServer.requests("/api/order/full/discount/init").isEmpty());
        // Only the channel changes in the body: from is 5 here, against 1 with WeChat, while fdId
        // and useHappiness stay the same.
        assertTrue(ShopServer.requests("/api/order/full/discount/init").get(0).endsWith("body={\"fdId\":3,\"useHappiness\":0,\"from\":5}"));
    }

    /** A course given as a gift goes to the cashier page; paid there, it opens the gift's success screen, then the user's gifts. */
    @Test
    public void aPaidGiftOpensTheGiftScreensAndTheUsersGifts() {
        // The true argument marks the course as a gift, which the confirmation request carries as
        // isGive=1.
        UIHelper.INSTANCE.gotoCourseConfirmOrderActivity(main, 5, true, null, null, null);
        OrderConfirmActivity order = confirm("/api/order/column/confirm", main);
        assertTrue(ShopServer.requests("/api/order/column/confirm").get(0).contains("isGive=1"));
        // With status 1 and only an order number, paying opens the cashier page, checked below as
        // VipIntroActivity, instead of handing the payment to WeChat.
        older("/api/order/init", "1", "{'orderNo':'C1'}");
        order.findViewById(R.id.tv_pay).performClick();
        ShopServer.waitFor("the cashier", () -> shadowOf(order).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the cashier's intent off the queue, so the next started
        // screen is the one that follows payment.
        assertEquals(VipIntroActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        weChatAnswers(0);

        // Filed after WeChat's answer and before the gift screen is built. Its isGift 1 and
        // giftCode G1 are what the gift screen reads, and it asks with orderNo=C1.
        older("/api/order/success", "1", "{'orderNo':'C1','isGift':1,'giftCode':'G1'}");
        Activity gift = AppStart.next(order, GiftPaySuccessActivity.class);
        // A click listener on the gift history button is the sign that the success reply has been
        // handled.
        ShopServer.waitFor("the gift's order", () -> gift.findViewById(R.id.tv_gift_history).hasOnClickListeners());
        assertTrue(ShopServer.requests("/api/order/success").get(0).contains("orderNo=C1"));
        // Both gift replies are filed before the history button is tapped. The list's inviteCodeId
        // 71 is what the detail request carries.
        older("/api/invite/code/list", "1", "{'list':[{'type':1,'inviteCodeId':71,'code':'G1','title':'Calm minds course',"
                + "'teacherName':'Wang','picPath':'','price':'99.00','days':0,'vipYears':0}]}");
        older("/api/invite/code/detail", "1", "{'type':1,'title':'Calm minds course','inviteProductName':'Calm minds course',"
                + "'nickname':'Wang','buyTime':1764547200}");
        gift.findViewById(R.id.tv_gift_history).performClick();
        Activity gifts = AppStart.next(gift, MyGiftActivity.class);
        ShopServer.waitFor("the gifts", () -> ShopServer.hasRow(gifts.getWindow().getDecorView(), "Calm minds course"));
        ShopServer.tapRow(gifts.getWindow().getDecorView(), "Calm minds course");
        Activity detail = AppStart.next(gifts, GiftDetailActivity.class);
        ShopServer.waitFor("the gift's detail", () -> shows(detail).contains("Wang"));
        assertTrue(ShopServer.requests("/api/invite/code/detail").get(0).contains("71"));
        // The list's price 99.00 shows on the detail as ￥99.
        assertTrue(shows(detail).containsAll(List.of("Calm minds course", "￥99")));
    }

    /** An offline course goes to the cashier page; paid there, it opens its success screen, whose button opens the user's orders. */
    @Test
    public void aPaidOfflineCourseOpensItsSuccessScreenAndTheOrders() {
        UIHelper.INSTANCE.gotoOfflineOrderConfirmActivity(main, 6, null, null, null, 0, null, null, null, null, null, null);
        OrderConfirmActivity order = confirm("/api/order/column/confirm", main);
        // As with the gift, status 1 with only an order number sends the order to the cashier
        // page.
        older("/api/order/init", "1", "{'orderNo':'F1'}");
        order.findViewById(R.id.tv_pay).performClick();
        ShopServer.waitFor("the cashier", () -> shadowOf(order).peekNextStartedActivity() != null);
        assertEquals(VipIntroActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        weChatAnswers(0);

        // Filed after the answer, so the success screen's request finds it. The screen shows the
        // title and course detail next to the order number.
        older("/api/order/success", "1", "{'orderNo':'F1','productTitle':'Summer camp','teacherName':'Wang','courseDetail':'July 1'}");
        Activity success = AppStart.next(order, OfflineCoursePaySuccessActivity.class);
        ShopServer.waitFor("the order's course", () -> shows(success).containsAll(List.of("订单号：F1", "Summer camp", "July 1")));
        older("/api/order/list", "1", "{'list':[{'orderId':9,'orderNo':'F1','orderStatus':1,'title':'Summer camp',"
                + "'price':'99.00','realAmount':'99.00','productType':1,'productList':[]}]}");
        success.findViewById(R.id.tv_submit).performClick();
        Activity orderList = AppStart.next(success, MyOrderListActivity.class);
        // The order list joins orders so that end unregisters it from the bus.
        orders.add(orderList);
        ShopServer.waitFor("the orders", () -> ShopServer.hasRow(orderList.getWindow().getDecorView(), "订单号：F1"));
        // The order list is asked for from its first page, index=1.
        assertTrue(ShopServer.requests("/api/order/list").get(0).contains("index=1"));
    }

    /** A VIP card bought for oneself goes to the cashier page; paid there, it opens the VIP success screen. */
    @Test
    public void aPaidVipCardOpensTheVipSuccessScreen() {
        // Filed before the route, because the VIP screen is built by the next call and not through
        // confirm. bskuId 12 matches the 12 given on the route.
        older("/api/vip/confirm", "1", "{'happiness':'0','sku':{'id':1,'name':'Year card','price':'199.00',"
                + "'realPrice':'199.00','discountAmount':'','bskuId':12,'cardImg':''}}");
        UIHelper.INSTANCE.gotoVIPConfirmOrderActivity(main, 1, 12, 0);
        Activity vip = AppStart.next(main, VipConfirmOrderActivity.class);
        orders.add(vip);
        ShopServer.waitFor("the card", () -> shows(vip).contains("Year card"));
        older("/api/vip/order/init", "1", "{'orderNo':'V1'}");
        vip.findViewById(R.id.tv_to_pay).performClick();
        ShopServer.waitFor("the cashier", () -> shadowOf(vip).peekNextStartedActivity() != null);
        assertEquals(VipIntroActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
        weChatAnswers(0);
        // The VIP success screen gets the order number V1 from the init reply as an extra.
        Activity success = AppStart.next(vip, VipPaySuccessActivity.class);
        assertEquals("V1", success.getIntent().getStringExtra("orderNo"));
        assertTrue(shows(success).contains("进入VIP专区选课"));
    }

    /** A pre-sale coupon paid with WeChat opens its success screen, whose button opens the user's coupons and closes it. */
    @Test
    public void aPaidPreSaleCouponOpensTheUsersCoupons() {
        // The create request carries coupon id 4 as couponId and sale id 8 as saleId.
        CouponItemModel coupon = new CouponItemModel();
        coupon.setId(4);
        coupon.setSaleId(8);
        coupon.setPrice(9.9);
        PreCouponActivity.Companion.goToTHisActivity(main, coupon);
        Activity buy = AppStart.next(main, PreCouponActivity.class);
        orders.add(buy);
        older("/api/coupon/sale/order/create", "11", "{'orderNo':'P1','orderId':'4','appid':'wx1','prepayid':'p1',"
                + "'partnerid':'m1','package':'Sign=WXPay','noncestr':'n1','timestamp':'1','sign':'s1'}");
        // WeChat is chosen before paying, and the body carries it as from 1.
        buy.findViewById(R.id.cl_wechat).performClick();
        buy.findViewById(R.id.btn_pay).performClick();
        ShopServer.waitFor("the payment handed to WeChat", () -> "P1".equals(ReflectionHelpers.getField(buy, "orderNo")));
        assertTrue(ShopServer.requests("/api/coupon/sale/order/create").get(0).endsWith("body={\"saleId\":8,\"couponId\":4,\"from\":1}"));
        // Filed before WeChat answers, since the answer makes the screen ask for the order's
        // status, with orderNo=P1, before it opens the success screen.
        older("/api/coupon/sale/order/status", "1", "{}");
        weChatAnswers(0);
        ShopServer.waitFor("the order's status", () -> shadowOf(buy).peekNextStartedActivity() != null);
        Activity success = AppStart.next(buy, PreCouponPaySucceedtActivity.class);
        assertTrue(ShopServer.requests("/api/coupon/sale/order/status").get(0).contains("orderNo=P1"));

        ShopServer.reply("/api/market/coupon/list", "{'list':[{'id':5,'couponName':'10 off books','couponPrice':'10.00',"
                + "'thresholdAmount':'50.00','couponType':1,'status':1,'startTime':'2026-01-01','endTime':'2027-01-01'}],"
                + "'pageNum':1,'pageSize':10,'totalSize':1,'totalPage':1}");
        success.findViewById(R.id.btn_look_coupon).performClick();
        Activity coupons = AppStart.next(success, com.prilalin.aobama.ui.coupon.MyCouponActivity.class);
        ShopServer.waitFor("the user's coupons", () -> shows(coupons).contains("10 off books"));
        // Opening the coupons closes the success screen.
        assertTrue(success.isFinishing());
    }
}
