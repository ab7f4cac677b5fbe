/*
 * Covers after-sales on the received book. One test applies for a refund with a reason, a photo
 * and an amount, then opens its record, details and paged history and withdraws it. Another sends
 * a returned book back by door pickup. Two more refund a course and a ticket, picking items before
 * the shared refund screen. openTheOrder sets BOOK's afterSalesStatus, registers the order and
 * apply replies, opens the orders from the mine tab and keeps the order screen in order.
 * refundOnly and submit reuse that path for the other business types, submit picking the first
 * reason and returning the body sent to the save endpoint.
 */
package com.prilalin.aobama.ui.order.afterSale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.JobData;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ShopServer;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.aobama.ui.home.MineFragment;
import com.prilalin.aobama.ui.order.MyOrderActivity;
import com.prilalin.aobama.ui.order.ReadyBeSentAndReceivedActivity;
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

/** After-sales service for a received order's goods: the application, a refund with a photo, its record and details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class AfterSalesTest {
    /**
     * Matches OrdersTest's BOOK; openTheOrder replaces the exact text 'afterSalesStatus':0, so
     * this substring must stay as written.
     */
    static final String BOOK = "{'afterSalesStatus':0,'coverImage':'','fullTitle':'Picture book set','gifts':[],"
            + "'goodsId':11,'orderStatus':'WAIT_RECEIVE','payableAmount':'59.00','quantity':'1','sellPrice':'59.00',"
            + "'skuId':'902','skuName':'Hardcover','subOrderNo':'S2001','typeCode':'PG','isVirtual':0}";

    /**
     * Holds the refund photo; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set by openTheOrder, which every test calls before using it.
     */
    private ReadyBeSentAndReceivedActivity order;

    @Before
    public void logIn() {
        ShopServer.fresh();
        ShopServer.logIn();
    }

    /** The mine tab's orders, and the order whose book has the given after-sales status. */
    private void openTheOrder(int afterSalesStatus) {
        // With 0 the after-sales button opens the application screen; with 1, as in the return
        // test, it opens the record of an existing application.
        String book = BOOK.replace("'afterSalesStatus':0", "'afterSalesStatus':" + afterSalesStatus);
        ShopServer.reply("/api/order/list", "{'list':[{'orderNo':'N2001','orderStatus':'WAIT_RECEIVE','payableAmount':'59.00',"
                + "'goodsCount':'1','totalCount':'1','shopTitle':'Book shop','isViewLogistics':1,'isLogistics':'1',"
                + "'goodsList':[" + book + "]}],'pageNum':1,'pageSize':10,'totalPage':1,'totalSize':1}");
        ShopServer.reply("/api/order/info", "{'orderNo':'N2001','orderStatus':'WAIT_RECEIVE','title':'Picture book set',"
                + "'payableAmount':'59.00','isLogistics':1,'shopTitle':'Book shop','payChannel':'ALIPAY','goodsList':[" + book
                + "],'address':{'name':'Li Lei','phone':'13800000000','fullAddress':'Beijing Haidian 1 Road'},"
                + "'payInfoList':{'totalPrice':'59.00','totalPayable':'59.00','discountList':[],'payableList':[]}}");
        // Offers types 1, 2 and 3, with a maximum of 59.00 and one item, the limits the refund
        // screen shows.
        ShopServer.reply("/api/order/after/sales/apply", "{'coverImage':'','fullTitle':'Picture book set','skuName':'Hardcover',"
                + "'quantity':1,'afterSaleType':[1,2,3],'isAfterSale':1,'afterSaleNum':0,'amount':'59.00','maxQuantity':1,"
                + "'maxAmount':'59.00','businessType':'GOODS','typeCode':'PG'}");
        MainActivity main = AppStart.mainPage();
        main.selectTab(4);
        ShopServer.page(main, MineFragment.class).findViewById(R.id.mViewAllOrder).performClick();
        MyOrderActivity orders = (MyOrderActivity) AppStart.next(main, MyOrderActivity.class);
        ShopServer.waitFor("the orders", () -> shows(orders).contains("Book shop"));
        ShopServer.row(ShopServer.showing(orders.getWindow().getDecorView(), R.id.mRecyclerView, "Book shop"), "Book shop")
                .performClick();
        order = (ReadyBeSentAndReceivedActivity) AppStart.next(orders, ReadyBeSentAndReceivedActivity.class);
        // The wait ends once the after-sales button is showing, which happens only after the order
        // info has loaded.
        ShopServer.waitFor("the order", () -> ShopServer.showing(order.getWindow().getDecorView(),
                R.id.butApplyAfterSales, null) != null);
    }

    private static List<String> shows(Activity screen) {
        return ShopServer.texts(screen.getWindow().getDecorView());
    }

    /** How many times the history's page {@code page} was asked for. */
    private static long historyPages(int page) {
        // The ampersands on both sides make page 2 count only as itself: "&pageNum=2&" matches,
        // "&pageNum=20&" and "&pageNum=12&" do not.
        return ShopServer.requests("/api/order/after/sales/apply/history").stream()
                .filter(r -> r.contains("&pageNum=" + page + "&")).count();
    }

    private static View in(Activity screen, int id) {
        // Passes null in place of a text, so only the view id is used to find the showing view.
        return ShopServer.showing(screen.getWindow().getDecorView(), id, null);
    }

    @Test
    public void aRefundWithAPhotoIsAppliedForAndRecorded() throws Exception {
        openTheOrder(0);
        in(order, R.id.butApplyAfterSales).performClick();
        ApplyAfterSalesServiceActivity apply = (ApplyAfterSalesServiceActivity) AppStart.next(order,
                ApplyAfterSalesServiceActivity.class);
        ShopServer.waitFor("the goods", () -> shows(apply).contains("Picture book set"));
        // The apply request is keyed by the book's subOrderNo; the trailing space ends the query.
        assertTrue(ShopServer.requests("/api/order/after/sales/apply").get(0).contains("?subOrderNo=S2001 "));

        apply.findViewById(R.id.mRelativeRefundOnly).performClick();
        RefundMethodActivity refund = (RefundMethodActivity) AppStart.next(apply, RefundMethodActivity.class);
        // maxAmount 59.00 from the apply reply appears as the refund's upper limit.
        ShopServer.waitFor("the refund's limits", () -> shows(refund).contains("最多¥59.00"));
        assertTrue(shows(refund).containsAll(List.of("仅退款", "Picture book set", "Hardcover")));

        ShopServer.reply("/api/order/after/sales/apply/reason", "{'list':[{'dicCode':'DAMAGED','dicValue':'Damaged in transit'}]}");
        // Submitting before any reason is chosen ends at a toast; the reasons reply is already in
        // place for the next tap.
        refund.findViewById(R.id.butSubmit).performClick();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        refund.findViewById(R.id.mRelativeRefundOnly).performClick();
        // The reasons arrive in a list that shows after the tap, so the wait covers the request
        // and the list's drawing.
        ShopServer.waitFor("the reasons", () -> ShopServer.showing(refund.getWindow().getDecorView(), R.id.mRecyclerView,
                "Damaged in transit") != null);
        ViewGroup reasons = ShopServer.showing(refund.getWindow().getDecorView(), R.id.mRecyclerView, "Damaged in transit");
        ShopServer.row(reasons, "Damaged in transit").performClick();
        AppStart.idle();

        // the proof: a photo, uploaded through the Qiniu stand-in
        String files = System.getProperty("host.url") + "files/";
        ShopServer.reply("/api/base/qiniu/token", "{'type':0,'bucket':'public','token':'up-token','domain':'" + files + "'}");
        ShopServer.file("/qiniu", "{\"key\":\"ignored\",\"hash\":\"h1\"}");
        // Opens the photo panel; the "0/6" counter marks the picture list before any upload.
        refund.findViewById(R.id.mRelativeApplyAfterSales).performClick();
        AppStart.idle();
        ViewGroup pictures = (ViewGroup) ShopServer.showing(refund.getWindow().getDecorView(), R.id.mRecyclerView, "0/6");
        ((ViewGroup) pictures).getChildAt(0).performClick();
        AppStart.idle();
        File photo = folder.newFile("torn-cover.jpg");
        // Four bytes, the size the upload request is expected to report.
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 9, 9});
        ShopServer.pickPhoto(refund, photo);
        // Reads the texts of the picture list itself, whose counter moves to 1/6.
        ShopServer.waitFor("the photo uploaded", () -> ShopServer.texts(pictures).contains("1/6"));
        assertTrue(ShopServer.requests("/qiniu").get(0).contains("file(file torn-cover.jpg, 4 bytes)"));
        // butSure closes the photo panel with the uploaded photo kept.
        in(refund, R.id.butSure).performClick();
        // an emptied amount is refused with a message
        TextView amount = refund.findViewById(R.id.tvRefundAmount);
        // With the amount emptied, the submit ends at a toast; afterwards it is set back to 59.00,
        // the maximum.
        amount.setText("");
        // A second passes before each submit tap, as it does before every submit in this class.
        ShopServer.aSecondLater();
        refund.findViewById(R.id.butSubmit).performClick();
        assertEquals("退款金额不能为空", ShadowToast.getTextOfLatestToast());
        amount.setText("59.00");

        ShopServer.reply("/api/order/after/sales/save", "{}");
        ShopServer.reply("/api/order/after/sales/apply/list", "{'list':[{'coverImage':'','fullTitle':'Picture book set',"
                + "'skuName':'Hardcover','status':'WAIT_AUDIT','statusDetail':'Waiting for review','amount':59.0,"
                + "'type':'1','afterSalesNo':'AS1','shopTitle':'Book shop'}],'pageNum':1,'pageSize':10,'totalSize':1,'totalPage':1}");
        ShopServer.aSecondLater();
        refund.findViewById(R.id.butSubmit).performClick();
        ShopServer.waitFor("the application", () -> refund.isFinishing());
        String sent = ShopServer.requests("/api/order/after/sales/save").get(0);
        // type 1 is the refund chosen, num is 1, the amount is as typed, voucher is empty, and
        // imgs starts with the files domain.
        assertTrue(sent, sent.contains("body={\"subOrderNo\":\"S2001\",\"type\":1,\"reason\":\"Damaged in transit\",\"num\":1,"
                + "\"amount\":\"59.00\",\"voucher\":\"\",\"imgs\":\"" + files));
        // After the save the refund screen finishes and the record screen is taken from what it
        // started.
        AfterSalesRecordActivity record = (AfterSalesRecordActivity) AppStart.next(refund, AfterSalesRecordActivity.class);
        // The record shows status and detail joined by a space in one text.
        ShopServer.waitFor("the record", () -> shows(record).contains("WAIT_AUDIT Waiting for review"));
        // The record list is asked for by subOrderNo, starting at page 1.
        assertTrue(ShopServer.requests("/api/order/after/sales/apply/list").get(0).contains("?subOrderNo=S2001&pageNum=1"));

        // its details and history, and the application withdrawn
        ShopServer.reply("/api/order/after/sales/apply/detail", "{'afterSalesNo':'AS1','subOrderNo':'S2001','orderNo':'N2001',"
                + "'type':1,'status':'WAIT_AUDIT','statusDetail':'Waiting for review','showType':1,'num':1,'amount':'59.00',"
                + "'coverImage':'','fullTitle':'Picture book set','skuName':'Hardcover','createTime':'2026-12-03 09:00',"
                + "'updateTime':'2026-12-03 09:00','amont':59.0,'refundList':[],'refundNo':'','trackingNo':''}");
        // totalSize 31 at pageSize 10 gives totalPage 4, so there are pages after the first and a
        // fling asks for page 2.
        ShopServer.reply("/api/order/after/sales/apply/history", "{'list':[{'operaName':'Li Lei','title':'Applied for a refund',"
                + "'descr':'Damaged in transit','createTime':'2026-12-03 09:00'}],'pageNum':1,'pageSize':10,'totalSize':31,'totalPage':4}");
        ShopServer.reply("/api/order/after/sales/apply/update", "{}");
        ShopServer.row(record.findViewById(R.id.mRecyclerView), "Book shop").performClick();
        RefundDetailsActivity details = (RefundDetailsActivity) AppStart.next(record, RefundDetailsActivity.class);
        ShopServer.waitFor("the details", () -> shows(details).contains("AS1"));
        assertTrue(shows(details).containsAll(List.of("WAIT_AUDIT", "Waiting for review", "¥59.00", "2026-12-03 09:00")));
        details.findViewById(R.id.mRelativeAfterSalesHistory).performClick();
        AfterSalesHistoryActivity history = (AfterSalesHistoryActivity) AppStart.next(details, AfterSalesHistoryActivity.class);
        ShopServer.waitFor("the history", () -> shows(history).contains("Applied for a refund"));
        // The history is asked for by the application's number AS1.
        assertTrue(ShopServer.requests("/api/order/after/sales/apply/history").get(0).contains("afterSalesNo=AS1"));
        // its second page, on this visit and on the next, whose list pages from its own first page
        JobData.flingUp(history.findViewById(R.id.mSmartRefresh));
        // Exactly one page 2 request on this visit.
        ShopServer.waitFor("page 2", () -> historyPages(2) == 1);
        // The first history is closed before the second visit. A count of 2 for page 2 then shows
        // the new list restarted at page 1 and went to page 2, rather than asking for page 3.
        history.finish();
        details.findViewById(R.id.mRelativeAfterSalesHistory).performClick();
        Activity again = AppStart.next(details, AfterSalesHistoryActivity.class);
        ShopServer.waitFor("the history again", () -> shows(again).contains("Applied for a refund"));
        JobData.flingUp(again.findViewById(R.id.mSmartRefresh));
        ShopServer.waitFor("its page 2", () -> historyPages(2) == 2);
        again.finish();

        // The withdrawal link opens a confirming dialog; idling lets it show, and butSuer confirms
        // it.
        details.findViewById(R.id.tvWithdrawalApplication).performClick();
        AppStart.idle();
        details.getWindow().getDecorView().findViewById(R.id.butSuer).performClick();
        ShopServer.waitFor("the withdrawal", () -> !ShopServer.requests("/api/order/after/sales/apply/update").isEmpty());
        // The update request names both the application AS1 and the CANCEL_APPLY action.
        assertTrue(ShopServer.requests("/api/order/after/sales/apply/update").get(0).contains("AS1")
                && ShopServer.requests("/api/order/after/sales/apply/update").get(0).contains("CANCEL_APPLY"));
    }

    @Test
    public void aReturnedBookIsSentBackByDoorPickup() {
        // Status 1 makes the after-sales button open the record straight away, not the application
        // screen.
        openTheOrder(1);
        ShopServer.reply("/api/order/after/sales/apply/list", "{'list':[{'coverImage':'','fullTitle':'Picture book set',"
                + "'skuName':'Hardcover','status':'SEND_BACK','statusDetail':'Please send the book back','amount':59.0,"
                + "'type':'2','afterSalesNo':'AS2','shopTitle':'Book shop'}],'pageNum':1,'pageSize':10,'totalSize':1,'totalPage':1}");
        // businessAddress is the return address the pickup screen shows; type 2 and status
        // SEND_BACK lead to the shipment option.
        ShopServer.reply("/api/order/after/sales/apply/detail", "{'afterSalesNo':'AS2','subOrderNo':'S2001','orderNo':'N2001',"
                + "'type':2,'status':'SEND_BACK','statusDetail':'Please send the book back','showType':0,'num':1,"
                + "'amount':'59.00','coverImage':'','fullTitle':'Picture book set','skuName':'Hardcover',"
                + "'createTime':'2026-12-03 09:00','updateTime':'2026-12-03 10:00','amont':59.0,'refundList':[],"
                + "'receptionStatus':'BUSINESS_REMIND_SEND_BACK','refundNo':'','trackingNo':'',"
                + "'businessAddress':{'name':'Book shop','phone':'4000000000','fullAddress':'Shenzhen 9 Road'}}");
        // The send address's id 31 comes back as sendId in the booking body.
        ShopServer.reply("/api/order/after/sales/send/package/get", "{'sendAddress':{'id':31,'name':'Li Lei',"
                + "'phone':'13800000000','fullAddress':'Beijing Haidian 1 Road'},'putAddress':{'id':90,'name':'Book shop',"
                + "'phone':'4000000000','fullAddress':'Shenzhen 9 Road'},'logisticsList':[]}");
        ShopServer.reply("/api/order/after/sales/send/package", "{}");
        in(order, R.id.butApplyAfterSales).performClick();
        AfterSalesRecordActivity record = (AfterSalesRecordActivity) AppStart.next(order, AfterSalesRecordActivity.class);
        ShopServer.waitFor("the record", () -> shows(record).contains("Book shop"));
        ShopServer.row(record.findViewById(R.id.mRecyclerView), "Book shop").performClick();
        RefundDetailsActivity details = (RefundDetailsActivity) AppStart.next(record, RefundDetailsActivity.class);
        ShopServer.waitFor("the details", () -> shows(details).contains("AS2"));

        details.findViewById(R.id.tvExpressShipment).performClick();
        DoorDoorPickupActivity pickup = (DoorDoorPickupActivity) AppStart.next(details, DoorDoorPickupActivity.class);
        // The return address from the package reply marks the pickup screen as loaded.
        ShopServer.waitFor("the return address", () -> shows(pickup).contains("Shenzhen 9 Road"));
        // sent back by the user first; the user picks a door pickup instead
        pickup.findViewById(R.id.tvDoorDoorPickup).performClick();
        ShopServer.waitFor("the parcel's ends", () -> shows(pickup).contains("寄件人：Li Lei 13800000000"));
        List<String> asked = ShopServer.requests("/api/order/after/sales/send/package/get");
        // The first fetch is keyed by AS2; the second, sent after switching to door pickup,
        // carries a value of 1.
        assertTrue(asked.toString(), asked.get(0).contains("afterSalesNo=AS2") && asked.get(1).contains("=1"));
        // the courier's visit, today's first slot
        pickup.findViewById(R.id.mRelativeAppointment).performClick();
        AppStart.idle();
        pickup.getWindow().getDecorView().findViewById(R.id.butSure).performClick();
        pickup.findViewById(R.id.pickupButton).performClick();
        ShopServer.waitFor("the pickup booked", () -> pickup.isFinishing());
        String sent = ShopServer.requests("/api/order/after/sales/send/package").get(0);
        // The booking carries type 1, sendId 31 and the slot's bounds of 09:00 and 11:00.
        assertTrue(sent, sent.contains("\"afterSalesNo\":\"AS2\"") && sent.contains("\"type\":1") && sent.contains("\"sendId\":31")
                && sent.contains(" 09:00:00\"") && sent.contains(" 11:00:00\""));
        // The pickup screen starts the details screen as it closes, and AppStart.next takes it.
        AppStart.next(pickup, RefundDetailsActivity.class);
    }

    /** From the order's after-sales options to the refund screen of {@code businessType}, opened by "refund only". */
    private Activity refundOnly(String businessType, Class<? extends Activity> screen) {
        openTheOrder(0);
        // Replaces the apply reply from openTheOrder before the after-sales button is tapped:
        // quantity 2, only type 1 offered, and the given businessType, which decides the screen
        // that "refund only" opens.
        ShopServer.reply("/api/order/after/sales/apply", "{'coverImage':'','fullTitle':'Picture book set','skuName':'Hardcover',"
                + "'quantity':2,'afterSaleType':[1],'isAfterSale':1,'afterSaleNum':0,'amount':'59.00','maxQuantity':2,"
                + "'maxAmount':'59.00','businessType':'" + businessType + "','typeCode':'OC'}");
        in(order, R.id.butApplyAfterSales).performClick();
        Activity apply = AppStart.next(order, ApplyAfterSalesServiceActivity.class);
        ShopServer.waitFor("the options", () -> shows(apply).contains("Picture book set"));
        apply.findViewById(R.id.mRelativeRefundOnly).performClick();
        return AppStart.next(apply, screen);
    }

    /** Picks the first reason on the refund screen and submits; returns what the server was sent. */
    private static String submit(Activity refund) {
        // The reason and save replies are registered before the screen is used, so the reason tap
        // and the submit both find answers.
        ShopServer.reply("/api/order/after/sales/apply/reason", "{'list':[{'dicCode':'PLANS','dicValue':'Plans changed'}]}");
        ShopServer.reply("/api/order/after/sales/save", "{}");
        ShopServer.waitFor("the refund's limits", () -> shows(refund).contains("Picture book set"));
        refund.findViewById(R.id.mRelativeRefundOnly).performClick();
        // Both the list and the row have to be showing before the reason can be tapped.
        ShopServer.waitFor("the reasons", () -> in(refund, R.id.mRecyclerView) != null
                && ShopServer.hasRow(refund.getWindow().getDecorView(), "Plans changed"));
        ShopServer.tapRow(refund.getWindow().getDecorView(), "Plans changed");
        AppStart.idle();
        // A second passes before the submit tap.
        ShopServer.aSecondLater();
        refund.findViewById(R.id.butSubmit).performClick();
        ShopServer.waitFor("the application", () -> !ShopServer.requests("/api/order/after/sales/save").isEmpty());
        // The first save body, returned for the caller to check.
        return ShopServer.requests("/api/order/after/sales/save").get(0);
    }

    @Test
    public void aCourseRefundsTheChosenSchedules() {
        // Two schedules: Spring camp with status 0, and Summer camp with status 1 and a tip.
        ShopServer.reply("/api/course/offline/trainee/refund/list", "{'list':[{'id':41,'courseId':5,'scheduleId':51,'no':'R41',"
                + "'traineeName':'Xiao Ming','scheduleName':'Spring camp','status':0,'tip':'','expandMsg':'Xiao Ming, Spring camp',"
                + "'expandData':{'id':41}},{'id':42,'courseId':5,'scheduleId':52,'no':'R42','traineeName':'Xiao Hong',"
                + "'scheduleName':'Summer camp','status':1,'tip':'Started','expandMsg':'Xiao Hong','expandData':{'id':42}}]}");
        Activity course = refundOnly("OFFLINE_COURSE", CourseRefundFromActivity.class);
        ShopServer.waitFor("the schedules", () -> ShopServer.hasRow(course.getWindow().getDecorView(), "Spring camp"));
        // The refundable schedules are asked for with the order line's S2001.
        assertTrue(ShopServer.requests("/api/course/offline/trainee/refund/list").get(0).contains("S2001"));
        course.findViewById(R.id.tvNextButton).performClick();
        // Next with nothing chosen ends at a toast and stays on the screen.
        assertEquals("请先选择需要退款的排期课程", ShadowToast.getTextOfLatestToast());
        ShopServer.tapRow(course.findViewById(R.id.mRefundableRecyclerView), "Spring camp");
        ShopServer.aSecondLater();
        course.findViewById(R.id.tvNextButton).performClick();
        String sent = submit(AppStart.next(course, RefundMethodActivity.class));
        // One schedule chosen gives num 1 and expand arrays holding only schedule 41's message and
        // data.
        assertTrue(sent, sent.contains("\"num\":1,") && sent.contains("\"expandMsg\":[\"Xiao Ming, Spring camp\"],\"expandData\":[{\"id\":41"));
    }

    @Test
    public void aTicketRefundsTheChosenTickets() {
        // Two refundable tickets and an empty list of tickets that cannot be refunded.
        ShopServer.reply("/api/order/after/sales/ticket", "{'coverImage':'','fullTitle':'Picture book set','skuName':'Day pass',"
                + "'quantity':2,'isRefundList':[{'id':61,'userPackageNo':'P6','userPackageDetailNo':'T61','name':'Li Lei',"
                + "'phone':'13800000000','signStatus':0,'expandMsg':'Ticket T61','expandData':{'id':61}},{'id':62,"
                + "'userPackageNo':'P6','userPackageDetailNo':'T62','name':'Han Mei','phone':'13900000000','signStatus':0,"
                + "'expandMsg':'Ticket T62','expandData':{'id':62}}],'notRefundList':[]}");
        Activity tickets = refundOnly("TICKET", TicketRefundActivity.class);
        // Ticket rows are labelled with the ticket's detail number.
        ShopServer.waitFor("the tickets", () -> ShopServer.hasRow(tickets.getWindow().getDecorView(), "单号：T62"));
        // The tickets are asked for by the book's subOrderNo.
        assertTrue(ShopServer.requests("/api/order/after/sales/ticket").get(0).contains("subOrderNo=S2001"));
        ShopServer.tapRow(tickets.findViewById(R.id.mRefundableRecyclerView), "单号：T62");
        ShopServer.aSecondLater();
        tickets.findViewById(R.id.tvNextButton).performClick();
        String sent = submit(AppStart.next(tickets, RefundMethodActivity.class));
        // Only T62 was tapped, so num is 1 and the arrays hold its message and data id 62 alone.
        assertTrue(sent, sent.contains("\"num\":1,") && sent.contains("\"expandMsg\":[\"Ticket T62\"],\"expandData\":[{\"id\":62"));
    }
}
