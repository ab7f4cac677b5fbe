package com.prilalin.aobama.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.pelvovel.repository.bean.base.UserB;
import com.pelvovel.repository.bean.response.UserInfoB;
import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.JobData;
import com.prilalin.aobama.R;
import com.prilalin.aobama.Views;
import com.prilalin.aobama.origin.center.UserCenter;
import com.prilalin.aobama.utils.UIHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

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
        UserCenter.INSTANCE.logIn(new UserB("OA-1"));
        UserCenter.INSTANCE.setUserInfo(new UserInfoB());
        AppStart.bindPlaybackService();
        UIHelper.INSTANCE.gotoOfflineCourseActivity(Robolectric.buildActivity(Activity.class).setup().get());

        Activity list = AppStart.awaitNext(OfflineCourseActivity.class);
        JobData.await("the courses", () -> JobData.shows(list, "Parent workshop"));
        assertTrue("12 signed up, at 199", JobData.shows(list, "12人报名") && JobData.shows(list, "199"));
        assertTrue(JobData.requests("/api/product/course/list").get(0).contains("index=1&pageSize=10 "));
        View row = Views.find(list.getWindow().getDecorView(), R.id.tv_title, "Parent workshop");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        assertEquals(31, AppStart.awaitIntent(OfflineCourseDetailActivity.class).getIntExtra("productId", 0));
    }

    /**
     * From a course's detail whose classes are still to start: the notice agreed, the sign-up form
     * opens with the course the server gives for it.
     */
    @Test
    public void theNoticeAgreedOpensTheSignUpForm() throws Exception {
        JobData.reset();
        JobData.file("api/product/detail/get", AccountSettingTest.older("{\"productInfo\":{\"productId\":31,"
                + "\"course\":{\"title\":\"Parent workshop\",\"notice\":\"Bring a pen\",\"maxCnt\":30,\"enrollCnt\":12}}}"));
        JobData.file("api/product/course/class/list", AccountSettingTest.older("{\"list\":[{\"courseDetailId\":7,\"name\":\"Class A\","
                + "\"type\":1,\"address\":\"Hall 2\",\"surplusCnt\":5}],\"page\":{\"total_count\":1}}"));
        JobData.file("api/coupon/sale/list", AccountSettingTest.older("{\"list\":[]}"));
        JobData.file("api/product/course/enroll/view", AccountSettingTest.older("{\"productTitle\":\"Parent workshop\","
                + "\"productPrice\":\"199\",\"minAdultCnt\":1,\"maxAdultCnt\":2,\"maxKidsCnt\":1}"));
        UserCenter.INSTANCE.logIn(new UserB("OA-1"));
        UserCenter.INSTANCE.setUserInfo(new UserInfoB());
        AppStart.bindPlaybackService();
        UIHelper.INSTANCE.gotoOfflineCourseDetailActivity(Robolectric.buildActivity(Activity.class).setup().get(), 31, -1, -1);
        Activity detail = AppStart.awaitNext(OfflineCourseDetailActivity.class);
        Views.list(detail, R.id.mRecyclerView, 2);
        detail.findViewById(R.id.tv_buy).performClick();
        AppStart.idle();
        View notice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        notice.findViewById(R.id.iv_agree).performClick();
        notice.findViewById(R.id.tv_confirm).performClick();

        Activity form = AppStart.next(detail, FillOfflineCourseFormActivity.class);
        JobData.await("the form", () -> JobData.shows(form, "Parent workshop"));
        assertTrue(JobData.requests("/api/product/course/enroll/view").get(0).contains("productId=31 "));
    }
}
