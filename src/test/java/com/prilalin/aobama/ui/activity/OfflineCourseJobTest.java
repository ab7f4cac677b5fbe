/*
 * Walks the older offline course screens under Robolectric. It covers the course list opened
 * through UIHelper and by app link, a course's detail leading through its notice to the sign-up
 * form, and the form ordering a class with a parent and a meal up to the cashier page. It also
 * covers moving a signed-up course to another class. Each test resets JobData and files canned
 * answers per server path. It signs a user in and binds the playback service before opening a
 * screen, then waits on texts and checks the requests sent. signUpForm and chooseClass carry the
 * shared steps, and screens started for a result are built from the recorded intent with their
 * results relayed back by hand.
 */
package com.prilalin.aobama.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.pelvovel.repository.bean.base.UserB;
import com.pelvovel.repository.bean.response.UserInfoB;
import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.JobData;
import com.prilalin.aobama.R;
import com.prilalin.aobama.Views;
import com.prilalin.aobama.origin.center.UserCenter;
import com.prilalin.aobama.utils.AppLinkHelper;
import com.prilalin.aobama.utils.UIHelper;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The older offline courses, as an app link (/real-courses) opens them through UIHelper for a user
 * signed in on the older screens: the courses with their teachers and dates, one course opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class OfflineCourseJobTest {
    @Test
    public void theCoursesAreListedAndOneOpens() throws Exception {
        JobData.reset();
        JobData.file("api/banner/list", AccountSettingTest.older("[]"));
        JobData.file("api/product/course/teacher/list", AccountSettingTest.older("{\"list\":[{\"teacherId\":2,\"name\":\"Wang\"}]}"));
        JobData.file("api/product/course/date/list", AccountSettingTest.older("{\"list\":[{\"key\":\"2026\",\"value\":\"2026\","
                + "\"list\":[{\"key\":\"07\",\"value\":\"July\"}]}]}"));
        JobData.file("api/product/course/list", AccountSettingTest.older("{\"list\":[{\"productId\":31,\"title\":\"Parent workshop\","
                + "\"sellPrice\":\"199\",\"maxCnt\":30,\"enrollCnt\":12,\"teacher\":\"Wang\",\"classCnt\":\"2\"}],\"page\":{\"total_count\":1}}"));
        // Every test here signs in with empty user info and binds the playback service before the
        // first screen opens.
        UserCenter.INSTANCE.logIn(new UserB("OA-1"));
        UserCenter.INSTANCE.setUserInfo(new UserInfoB());
        AppStart.bindPlaybackService();
        UIHelper.INSTANCE.gotoOfflineCourseActivity(Robolectric.buildActivity(Activity.class).setup().get());

        Activity list = AppStart.awaitNext(OfflineCourseActivity.class);
        JobData.await("the courses", () -> JobData.shows(list, "Parent workshop"));
        // enrollCnt 12 and sellPrice 199 from the answer show on the course's row.
        assertTrue("12 signed up, at 199", JobData.shows(list, "12人报名") && JobData.shows(list, "199"));
        // The trailing space ends the expected query, so a page size such as 100 would not match;
        // index=1 is the first page.
        assertTrue(JobData.requests("/api/product/course/list").get(0).contains("index=1&pageSize=10 "));
        View row = Views.find(list.getWindow().getDecorView(), R.id.tv_title, "Parent workshop");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        // The title found above is climbed to its nearest ancestor with a click listener, and that
        // view's click opens the course with productId 31.
        row.performClick();
        assertEquals(31, AppStart.awaitIntent(OfflineCourseDetailActivity.class).getIntExtra("productId", 0));
        // a course's own app link opens its detail, not the list
        AppLinkHelper.getInstance().receiveAppLink(list, "/real-courses/31", "");
        // The path /real-courses/31 ends in the course's id, which reaches the detail as productId
        // 31 instead of opening the list.
        assertEquals(31, AppStart.awaitIntent(OfflineCourseDetailActivity.class).getIntExtra("productId", 0));
    }

    /**
     * From a course's detail whose classes are still to start: the notice agreed, the sign-up form
     * opens with the course the server gives for it, at the price of the bargain the user started.
     */
    @Test
    public void theNoticeAgreedOpensTheSignUpForm() throws Exception {
        // The cut-price market ends an hour from now: currentTimeMillis / 1000 gives seconds, plus
        // 3600. The user is its originator, with applyId 5.
        signUpForm(",\"marketInfo\":{\"marketId\":8,\"marketType\":2,\"marketStatus\":1,\"cutPrice\":{\"applyId\":5,"
                + "\"isOriginator\":1,\"originalPrice\":\"199\",\"marketPrice\":\"99\",\"endTime\":" + (System.currentTimeMillis() / 1000 + 3600) + "}}");
        // The enroll view is asked for with the course id and the market and apply ids taken from
        // the detail's marketInfo.
        assertTrue(JobData.requests("/api/product/course/enroll/view").get(0).contains("productId=31&marketId=8&applyId=5 "));
    }

    /**
     * The form asks for a class first; the class chosen, the meals it offers show, a parent is
     * chosen from the family, and the order is made with both, left unpaid at the cashier page.
     */
    @Test
    public void theFormOrdersTheChosenClassForAParent() throws Exception {
        // With no market, the form shows the price from the confirm answer: 180 for a count of 1.
        Activity form = signUpForm("");
        JobData.await("the first price", () -> JobData.shows(form, "￥180 x 1"));
        form.findViewById(R.id.tv_now_pay).performClick();
        // Paying before a class is chosen only shows a toast asking for one.
        assertEquals("请选择报名分期", ShadowToast.getTextOfLatestToast());

        // The fee answer for the class about to be chosen: its foodDesc shows, and it is asked for
        // with courseDetailId 7 and productId 31.
        JobData.file("api/product/course/other/fee/get", AccountSettingTest.older("{\"foodPrice\":\"50\",\"foodDesc\":\"Lunch\"}"));
        chooseClass(form, 7, "Class A");
        JobData.await("the meals of the class", () -> JobData.shows(form, "Class A") && JobData.shows(form, "Lunch"));
        assertTrue(JobData.requests("/api/product/course/other/fee/get").get(0).contains("courseDetailId=7&productId=31 "));

        // One member, fmId 3, whose id the confirm and order requests carry as adult.
        JobData.file("api/family/member/list", AccountSettingTest.older("[{\"fmId\":3,\"name\":\"Li\",\"relation\":\"1\",\"relationName\":\"Father\"}]"));
        form.findViewById(R.id.tv_add_parent_member).performClick();
        Intent toFamily = AppStart.startedForResult(form, FamilyMemberActivity.class);
        Activity family = Robolectric.buildActivity(FamilyMemberActivity.class, toFamily).setup().get();
        // the list counts its footer as a row before the members come
        JobData.await("the family's members", () -> JobData.shows(family, "Father"));
        Views.row(Views.list(family, R.id.mRecyclerView, 1), 0).performClick();
        // The family screen's result is relayed to the form, which then shows the member's name
        // and relation and reprices with adult=3.
        shadowOf(form).receiveResult(toFamily, shadowOf(family).getResultCode(), shadowOf(family).getResultIntent());
        JobData.await("the parent, priced", () -> JobData.shows(form, "Li Father")
                && JobData.requests("/api/order/column/confirm").stream().anyMatch(r -> r.contains("adult=3&")));
        // Turning the adult meal on and adding one sets the count to 1; the next confirm carries
        // foodCnt=1 with kids left empty.
        form.findViewById(R.id.iv_adult_food_optional).performClick();
        form.findViewById(R.id.iv_adult_food_add).performClick();
        assertEquals("1", ((TextView) form.findViewById(R.id.tv_adult_food_count)).getText().toString());
        JobData.await("one lunch, priced", () -> JobData.requests("/api/order/column/confirm").stream()
                .anyMatch(r -> r.contains("adult=3&kids=&foodCnt=1")));

        // The order number F1 returned here travels to the cashier page inside its appLink extra.
        JobData.file("api/order/init", AccountSettingTest.older("{\"orderNo\":\"F1\"}"));
        form.findViewById(R.id.tv_now_pay).performClick();
        Activity order = AppStart.next(form, OrderConfirmActivity.class);
        // The pay button gets its listener once the order screen has loaded.
        JobData.await("the order", () -> order.findViewById(R.id.tv_pay).hasOnClickListeners());
        // The last confirm request is the order screen's, carrying the enrolment, class 7, parent
        // 3 and one meal.
        String confirm = JobData.requests("/api/order/column/confirm").get(JobData.requests("/api/order/column/confirm").size() - 1);
        assertTrue(confirm, confirm.contains("isEnroll=1&courseDetailId=7&adult=3&kids=&foodCnt=1"));
        order.findViewById(R.id.tv_pay).performClick();
        Intent cashier = AppStart.awaitIntent(VipIntroActivity.class);
        assertTrue(cashier.getStringExtra("appLink").contains("F1"));
        String made = JobData.requests("/api/order/init").get(0);
        // The init body lists the adults as an array of member ids, here [3].
        assertTrue(made, made.contains("\"courseDetailId\":7") && made.contains("\"adult\":[3]"));

        // the cashier page asks for a photo: the camera is handed a file of the app's provider to write, and the page gets it
        VipIntroActivity page = Robolectric.buildActivity(VipIntroActivity.class, cashier).setup().get();
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The file chooser is opened with the WebView and its params left null, and with a
        // callback that collects the chosen Uris into this list.
        List<Uri[]> chosen = new ArrayList<>();
        ((WebView) page.findViewById(R.id.web_view)).getWebChromeClient().onShowFileChooser(null, chosen::add, null);
        AppStart.idle();
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        // The chooser's first initial intent is the camera, told to write into a content Uri.
        Uri photo = ((Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0]).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", photo.getScheme());
        // Returning RESULT_OK with no data hands that same Uri back to the callback.
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, null);
        assertEquals(photo, chosen.get(0)[0]);
    }

    /**
     * The user's offline courses, as the app link /my/real-courses opens them: a sign-up whose
     * class has not started is moved to another class, its delivery address edited and chosen on
     * the way, and saved, with nothing left to pay.
     */
    @Test
    public void aSignUpIsMovedToAnotherClass() throws Exception {
        JobData.reset();
        // The signed-up course has status 4; the enroll info holds class 7 at Hall 2 and member 3,
        // and the confirm answer prices the change at 0.
        JobData.file("api/user/product/course/list", AccountSettingTest.older("{\"list\":[{\"orderId\":9,\"productId\":31,"
                + "\"productTitle\":\"Parent workshop\",\"teacher\":\"Wang\",\"chapter\":\"\",\"enrollUser\":\"Li\",\"status\":4}],"
                + "\"page\":{\"total_count\":1}}"));
        JobData.file("api/product/course/enroll/info/get", AccountSettingTest.older("{\"orderId\":9,\"productId\":31,\"courseInfo\":"
                + "{\"courseDetailId\":7,\"courseAddress\":\"Hall 2\",\"courseDetailName\":\"Class A\",\"startTime\":1782864000},"
                + "\"minAdultCnt\":1,\"maxAdultCnt\":2,\"adult\":[{\"fmId\":3,\"name\":\"Li\",\"relationName\":\"Father\"}],\"logisticsStatus\":1}"));
        JobData.file("api/product/course/other/fee/get", AccountSettingTest.older("{}"));
        JobData.file("api/product/course/enroll/confirm", AccountSettingTest.older("{\"orderInfo\":{\"payAmount\":\"0\",\"productList\":[]}}"));
        JobData.file("api/product/course/enroll/init", AccountSettingTest.older("{}"));
        UserCenter.INSTANCE.logIn(new UserB("OA-1"));
        UserCenter.INSTANCE.setUserInfo(new UserInfoB());
        AppStart.bindPlaybackService();
        AppLinkHelper.getInstance().receiveAppLink(Robolectric.buildActivity(Activity.class).setup().get(), "/my/real-courses", "");
        Activity mine = AppStart.awaitNext(MyOfflineCourseActivity.class);
        // the signed-up page's list, the first of the three tabs, whichever tab's answer comes first
        View[] edit0 = new View[1];
        // The array holds the button because a lambda cannot assign a local; the wait repeats
        // until row 0's tv_edit exists.
        JobData.await("the signed-up course", () -> (edit0[0] = Views.row(Views.list(mine, R.id.mRecyclerView, 1), 0).findViewById(R.id.tv_edit)) != null);
        edit0[0].performClick();

        Activity edit = AppStart.awaitNext(EditOfflineFormActivity.class);
        // The edit screen joins the class's address and name and the member's name and relation,
        // and shows payAmount 0 as its new price.
        JobData.await("the sign-up, priced", () -> JobData.shows(edit, "Hall 2 Class A") && JobData.shows(edit, "Li Father")
                && "￥0".equals(((TextView) edit.findViewById(R.id.tv_new_price)).getText().toString()));
        // Info is asked for with the product and order from the list row.
        assertTrue(JobData.requests("/api/product/course/enroll/info/get").get(0).contains("productId=31&orderId=9 "));
        chooseClass(edit, 8, "Class B");
        // Choosing class 8 reprices through a confirm request with the new courseDetailId.
        JobData.await("repriced for the new class", () -> JobData.requests("/api/product/course/enroll/confirm").stream()
                .anyMatch(r -> r.contains("orderId=9&productId=31&courseDetailId=8&")));

        // uaId 5 comes back as addressId in the saved sign-up.
        String home = "{\"uaId\":5,\"name\":\"Li\",\"phone\":\"139\",\"province\":\"31\",\"provinceName\":\"Shanghai\",\"city\":\"3101\","
                + "\"cityName\":\"Pudong\",\"country\":\"310115\",\"countryName\":\"Zhangjiang\",\"address\":\"2 Lane\"}";
        JobData.file("api/user/address/list", AccountSettingTest.older("[" + home + "]"));
        JobData.file("api/user/address/one", AccountSettingTest.older(home));
        JobData.file("api/user/address/update", AccountSettingTest.older("ok"));
        edit.findViewById(R.id.cl_logistics).performClick();
        Intent toAddresses = AppStart.startedForResult(edit, AddressManagerActivity.class);
        Activity addresses = Robolectric.buildActivity(AddressManagerActivity.class, toAddresses).setup().get();
        // The manager's row joins the region names and the street with no separators, while the
        // edit form below spaces them.
        JobData.await("the addresses", () -> JobData.shows(addresses, "ShanghaiPudongZhangjiang2 Lane"));
        Views.row(Views.list(addresses, R.id.mRecyclerView, 1), 0).findViewById(R.id.tv_edit).performClick();
        // The row's edit button starts AddAddressActivity for a result from the manager, and the
        // screen is built from that intent.
        Activity address = Robolectric.buildActivity(AddAddressActivity.class, AppStart.startedForResult(addresses, AddAddressActivity.class)).setup().get();
        JobData.await("the address", () -> JobData.shows(address, "Shanghai Pudong Zhangjiang"));
        ((android.widget.EditText) address.findViewById(R.id.edt_address)).setText("3 Lane");
        address.findViewById(R.id.tv_submit).performClick();
        JobData.await("the address saved", address::isFinishing);
        String edited = JobData.requests("/api/user/address/update").get(0);
        // Only the street changes; the region codes are sent back as they were.
        assertTrue(edited, edited.contains("\"address\":\"3 Lane\",\"province\":\"31\",\"city\":\"3101\",\"country\":\"310115\""));
        Views.row(Views.list(addresses, R.id.mRecyclerView, 1), 0).performClick();
        // Row 0 chosen in the manager returns the address to the edit screen through the relayed
        // result.
        shadowOf(edit).receiveResult(toAddresses, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());

        edit.findViewById(R.id.tv_confirm).performClick();
        JobData.await("saved", edit::isFinishing);
        assertEquals("修改报名信息成功", ShadowToast.getTextOfLatestToast());
        String saved = JobData.requests("/api/product/course/enroll/init").get(0);
        // The init body carries the order id as a string, the new class 8, member 3 and address 5.
        assertTrue(saved, saved.contains("\"orderId\":\"9\"") && saved.contains("\"courseDetailId\":8") && saved.contains("\"adult\":[3]")
                && saved.contains("\"addressId\":5"));
    }

    /** A class chosen on the form's class list, which hands it back to the form. */
    private static void chooseClass(Activity form, int id, String name) throws Exception {
        // Files a class list with one class of the given id and name, opens the chooser the screen
        // starts for a result, picks its only row and relays the result back; used by the new form
        // and the edit screen alike.
        JobData.file("api/product/course/enroll/class/list", AccountSettingTest.older("{\"productTitle\":\"Parent workshop\","
                + "\"list\":[{\"address\":\"Shanghai\",\"list\":[{\"courseDetailId\":" + id + ",\"name\":\"" + name + "\","
                + "\"address\":\"Hall 2\",\"startTime\":1782864000,\"endTime\":1782950400,\"surplusCnt\":5}]}]}"));
        form.findViewById(R.id.ll_time_and_address).performClick();
        Intent toDates = AppStart.startedForResult(form, ChooseOfflineFromDateNewActivity.class);
        Activity dates = Robolectric.buildActivity(ChooseOfflineFromDateNewActivity.class, toDates).setup().get();
        Views.row(Views.list(dates, R.id.rv_offline_date, 1), 0).findViewById(R.id.tv_choose_btn).performClick();
        shadowOf(form).receiveResult(toDates, shadowOf(dates).getResultCode(), shadowOf(dates).getResultIntent());
    }

    /**
     * The sign-up form, as the detail of a course whose classes are still to start opens it with its notice agreed;
     * {@code market} adds the course's market activity to its detail.
     */
    private static Activity signUpForm(String market) throws Exception {
        // Resets JobData itself, so callers need not; market is appended inside the detail answer
        // after productInfo.
        JobData.reset();
        JobData.file("api/product/detail/get", AccountSettingTest.older("{\"productInfo\":{\"productId\":31,"
                + "\"course\":{\"title\":\"Parent workshop\",\"notice\":\"Bring a pen\",\"maxCnt\":30,\"enrollCnt\":12}}" + market + "}"));
        JobData.file("api/product/course/class/list", AccountSettingTest.older("{\"list\":[{\"courseDetailId\":7,\"name\":\"Class A\","
                + "\"type\":1,\"address\":\"Hall 2\",\"surplusCnt\":5}],\"page\":{\"total_count\":1}}"));
        // a coupon the course sells with no daily limit
        JobData.file("api/coupon/sale/list", AccountSettingTest.older("{\"list\":[{\"id\":4,\"amount\":20,\"price\":5}]}"));
        JobData.file("api/product/course/enroll/view", AccountSettingTest.older("{\"productTitle\":\"Parent workshop\","
                + "\"productPrice\":\"199\",\"minAdultCnt\":1,\"maxAdultCnt\":2,\"maxKidsCnt\":1}"));
        JobData.file("api/order/column/confirm", AccountSettingTest.older("{\"orderInfo\":{\"payAmount\":\"180.00\",\"originalAmount\":\"199.00\","
                + "\"discountAmount\":\"0.00\",\"productList\":[{\"feeName\":\"课程费\",\"title\":\"Parent workshop\",\"price\":\"180\",\"cnt\":1}]},"
                + "\"couponList\":[],\"happiness\":\"0\"}"));
        UserCenter.INSTANCE.logIn(new UserB("OA-1"));
        UserCenter.INSTANCE.setUserInfo(new UserInfoB());
        AppStart.bindPlaybackService();
        UIHelper.INSTANCE.gotoOfflineCourseDetailActivity(Robolectric.buildActivity(Activity.class).setup().get(), 31, -1, -1);
        Activity detail = AppStart.awaitNext(OfflineCourseDetailActivity.class);
        // the course's header, its class's tag and row, the footer: the classes come after the course,
        // and their type decides whether the form is filled first
        Views.list(detail, R.id.mRecyclerView, 4);
        // The coupon's price of 5 from the sale list shows on the detail before buying.
        JobData.await("the course's coupon", () -> JobData.shows(detail, "5元抢"));
        detail.findViewById(R.id.tv_buy).performClick();
        // Idling lets the notice dialog show; its agree box is ticked, then confirm opens the
        // form.
        AppStart.idle();
        View notice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        notice.findViewById(R.id.iv_agree).performClick();
        notice.findViewById(R.id.tv_confirm).performClick();

        // The form opens from the detail and is ready once it shows the course's title.
        Activity form = AppStart.next(detail, FillOfflineCourseFormActivity.class);
        JobData.await("the form", () -> JobData.shows(form, "Parent workshop"));
        return form;
    }
}
