package com.prilalin.aobama.ui.rainingcamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.JobData;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.library.mmkv.LocalStorageManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Training camps from the home page: a camp's details, then a class and date chosen on its
 * schedule; a booked course's service page, its time to the start and the traffic information sent.
 */
@RunWith(RobolectricTestRunner.class)
// a tall screen, so that the lists lay out every row the job uses
@Config(qualifiers = "w400dp-h2400dp")
public class TrainingCampJobTest {
    @After
    public void end() {
        // the player stops with its test, so that its events reach no later test
        AppStart.end();
    }

    @Test
    public void aClassOfTheCampIsChosen() throws Exception {
        JobData.reset();
        JobData.ok("/api/public/index/info", "{\"indexInfoTabList\":[{\"id\":1,\"title\":\"Recommended\",\"jumpCode\":"
                + "\"RECOMMENDSHOUYE\",\"jumpValue\":\"\"}],\"indexInfoIconList\":[{\"id\":3,\"title\":\"Summer camp\","
                + "\"imgUrl\":\"img/i.png\",\"jumpCode\":\"TRAININGCAMPDETAIL\",\"jumpValue\":\"51\"}],\"list\":[],\"nowTime\":0}");
        JobData.ok("/api/course/offline/course/info", "{\"id\":51,\"title\":\"Summer camp\",\"type\":1,\"teacherId\":2,"
                + "\"teacherHeadImg\":\"\",\"teacherName\":\"Wang\",\"days\":\"5\",\"intro\":\"Five days outdoors\",\"content\":\"\","
                + "\"shareCode\":\"\",\"noSelectSchedule\":0,\"applyType\":0,\"applyFormId\":0,\"openCnt\":2,\"goodsId\":\"8\","
                + "\"keywords\":[\"outdoors\"],\"courseServices\":[]}");
        JobData.ok("/api/course/offline/course/info/base", "{\"id\":51,\"title\":\"Summer camp\",\"type\":1,\"picPath\":\"\","
                + "\"days\":\"5\",\"intro\":\"\",\"noSelectSchedule\":0,\"noSelectTrainee\":0,\"applyType\":0,\"hasAccompany\":0,"
                + "\"applyFormId\":0,\"directBuy\":0}");
        JobData.ok("/api/course/offline/course/schedule/list", "{\"list\":[{\"id\":7,\"city\":\"Hangzhou\",\"scheduleName\":"
                + "\"July class\",\"startDate\":\"2026-07-01\",\"startTime\":\"07-01\",\"endTime\":\"07-05\",\"courseScheduleClasses\":"
                + "[{\"id\":70,\"courseClassName\":\"Class A\",\"cntType\":0,\"cnt\":\"5\"}]}]}");
        LocalStorageManager.INSTANCE.setAccessToken("tok");
        MainActivity main = AppStart.mainPage();
        main.selectTab(1);
        JobData.await("the home icons", () -> JobData.shows(main, "Summer camp"));

        ((RecyclerView) main.findViewById(R.id.mKongRecyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity camp = AppStart.next(main, CourseDetailsActivity.class);
        JobData.await("the camp", () -> JobData.shows(camp, "即将开课·2"));
        assertTrue(JobData.shows(camp, "简介：Five days outdoors"));
        camp.findViewById(R.id.butLockedState).performClick();

        Activity options = AppStart.next(camp, OptionPageActivity.class);
        JobData.await("its schedule", () -> JobData.shows(options, "July class"));
        RecyclerView schedule = options.findViewById(R.id.mRecyclerViewRight);
        schedule.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvOneButton).performClick();

        Activity result = AppStart.next(options, SelectDataResultActivity.class);
        Bundle chosen = result.getIntent().getBundleExtra("bundle");
        assertEquals(51, chosen.getInt("courseId"));
        assertEquals(7, chosen.getInt("scheduleId"));
        assertEquals(70, chosen.getInt("classId"));
        JobData.await("the sign-up for the camp", () -> JobData.shows(result, "Summer camp"));
    }

    @Test
    public void theTrafficInformationOfABookedCourseIsSent() throws Exception {
        JobData.reset();
        JobData.ok("/api/public/index/info", "{\"indexInfoTabList\":[{\"id\":1,\"title\":\"Recommended\",\"jumpCode\":"
                + "\"RECOMMENDSHOUYE\",\"jumpValue\":\"\"}],\"indexInfoIconList\":[{\"id\":3,\"title\":\"My course\","
                + "\"imgUrl\":\"img/i.png\",\"jumpCode\":\"OFFLINECOURSESOON\",\"jumpValue\":\"61\"}],\"list\":[],\"nowTime\":0}");
        JobData.ok("/api/course/offline/trainee/group/info", "{\"id\":61,\"courseId\":51,\"title\":\"Summer camp\",\"picPath\":\"\","
                + "\"scheduleId\":7,\"scheduleName\":\"July class\",\"address\":\"Lake road 1\",\"signTime\":\"\",\"endTime\":\"\","
                + "\"openRemainingTime\":90061,\"showBtn1\":false,\"showBtn2\":false,\"showBtn3\":false,\"showBtn4\":true,"
                + "\"showBtn5\":false,\"showBtn6\":true,\"signStatus\":0,\"signRecords\":[],\"qrcodes\":[],\"showClassQrcode\":false,"
                + "\"showSignQrcode\":false,\"priorityQrcode\":0,\"confirmStatus\":0,\"notice\":\"\",\"confirmRemainingTime\":0,"
                + "\"showMeal\":false,\"showPickup\":true,\"recordList\":[]}");
        String position = "{\"show\":true,\"need\":true,\"positionType\":1,\"pickupId\":3,\"phone\":\"13800000000\","
                + "\"pickupName\":\"Station\",\"pickupStartTime\":\"\",\"pickupEndTime\":\"\",\"traineePic\":\"\",\"remark\":\"\","
                + "\"isCheckTime\":false}";
        JobData.ok("/api/course/offline/trainee/group/pickup/info", "{\"courseId\":51,\"courseTitle\":\"Summer camp\","
                + "\"picPath\":\"\",\"scheduleId\":7,\"scheduleName\":\"July class\",\"groupTraineePickupVOList\":[{\"traineeId\":4,"
                + "\"name\":\"Xiao Ming\",\"idCard\":\"\",\"receivePosition\":" + position + ",\"sendPosition\":" + position + "}]}");
        JobData.ok("/api/course/offline/trainee/group/pickup/save", "{}");
        LocalStorageManager.INSTANCE.setAccessToken("tok");
        MainActivity main = AppStart.mainPage();
        main.selectTab(1);
        JobData.await("the home icons", () -> JobData.shows(main, "My course"));

        ((RecyclerView) main.findViewById(R.id.mKongRecyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity service = AppStart.next(main, CourseServiceDetailsActivity.class);
        JobData.await("the booked course", () -> JobData.shows(service, "July class开课"));
        assertTrue("90061 s to the start", JobData.shows(service, "距开课 1天1时1分"));
        service.findViewById(R.id.butTrafficInformation).performClick();

        Activity traffic = AppStart.next(service, TrafficInformationActivity.class);
        JobData.await("the trainees' transfers", () -> JobData.shows(traffic, "Xiao Ming"));
        traffic.findViewById(R.id.butSubmit).performClick();
        JobData.await("sent, and the page closes on the answer", traffic::isFinishing);
        String sent = JobData.requests("/api/course/offline/trainee/group/pickup/save").get(0);
        assertTrue(sent, sent.contains("\"groupId\":61") && sent.contains("\"traineeId\":4"));
    }
}
