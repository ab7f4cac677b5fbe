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

/** A training camp from the home page: its details, then a class and date chosen on its schedule. */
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
}
