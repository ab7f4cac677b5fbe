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
}
