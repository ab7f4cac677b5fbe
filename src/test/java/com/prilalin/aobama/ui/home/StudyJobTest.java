/*
 * Drives the study tab with JobData's canned replies and an access token stored before the main
 * page starts. The first test lists a recent course from the study history, taps it and waits for
 * the chapter player to seek to where the course was left. The second opens the offline places,
 * picks the tab showing a place with no trainee and checks the extras sent to the trainee chooser.
 * Each test resets the data itself.
 */
package com.prilalin.aobama.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.JobData;
import com.prilalin.aobama.R;
import com.prilalin.aobama.Views;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.aobama.ui.column.ChapterPlayPageActivity;
import com.prilalin.aobama.ui.column.ColumnJobTest;
import com.prilalin.aobama.ui.column.fragment.RecentStudyFragment;
import com.prilalin.aobama.ui.rainingcamp.StudentSelectionActivity;
import com.prilalin.library.mmkv.LocalStorageManager;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The study tab: the user's recent courses with their progress; one opens and resumes where it was left. A booked place
 * with no trainee gets one chosen.
 */
@RunWith(RobolectricTestRunner.class)
// a tall screen, so that the lists lay out every row the job uses
@Config(qualifiers = "w400dp-h2400dp")
public class StudyJobTest {
    @After
    public void end() {
        // the player stops with its test, so that its events reach no later test
        AppStart.end();
    }

    @Test
    public void aRecentCourseOpensAndResumes() throws Exception {
        // Reset before any reply is registered.
        JobData.reset();
        // One home tab and no modules, just enough for the main page to load.
        JobData.ok("/api/public/index/info", "{\"indexInfoTabList\":[{\"id\":1,\"title\":\"Recommended\",\"jumpCode\":"
                + "\"RECOMMENDSHOUYE\",\"jumpValue\":\"\"}],\"list\":[],\"nowTime\":0}");
        // One day, Today, holding one course with 1 of 2 chapters studied and Breathing as its
        // last chapter, which give the progress texts checked below.
        JobData.ok("/api/course/study/history/list", "{\"list\":[{\"time\":\"Today\",\"data\":[{\"id\":31,\"title\":\"\","
                + "\"picPath\":\"\",\"intro\":\"\",\"sort\":\"1\",\"type\":1,\"columnId\":\"31\",\"chapterId\":\"301\","
                + "\"columnTitle\":\"Calm minds\",\"columnImg\":\"\",\"chapterTitle\":\"Breathing\",\"date\":\"\",\"chapterCnt\":2,"
                + "\"teacherName\":\"Wang\",\"columnIntro\":\"Ten minutes\",\"openType\":1,\"studyChapterCnt\":1,\"subscribeCnt\":12,"
                + "\"certificate\":0,\"certificateUrl\":\"\"}]}]}");
        ColumnJobTest.chapterInfo(1, 5);
        JobData.file("media/301.wav", JobData.wav(8));
        // Stored before the main page starts.
        LocalStorageManager.INSTANCE.setAccessToken("tok");
        MainActivity main = AppStart.mainPage();

        main.findViewById(R.id.tvStudy).performClick();
        JobData.await("the recent courses", () -> JobData.shows(main, "Calm minds"));
        assertTrue(JobData.shows(main, "上次学到：Breathing") && JobData.shows(main, "1讲 /共2讲"));

        // Three levels down: the study fragment, its column order page, then the recent study list
        // of days.
        RecyclerView days = HomeJobTest.child(HomeJobTest.child(HomeJobTest.child(main, StudyFragment.class),
                com.prilalin.aobama.ui.home.studyPage.ColumnOrderFragment.class), RecentStudyFragment.class)
                .getView().findViewById(R.id.mRecyclerView);
        // Each day row holds its own list of courses; row 0 is Today.
        RecyclerView courses = days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mRecyclerView);
        // Taken before the tap, so seeks made when the chapter opens are recorded.
        List<Long> seeks = ColumnJobTest.seeks(main);
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();
        ChapterPlayPageActivity page = (ChapterPlayPageActivity) AppStart.next(main, ChapterPlayPageActivity.class);
        assertEquals("301", page.getIntent().getBundleExtra("bundle").getString("chapterId"));
        // 5 s is 5000 ms.
        JobData.await("the chapter resumes at 5 s", () -> seeks.contains(5000L));
    }

    @Test
    public void aPlaceWithoutATraineeGetsOne() throws Exception {
        JobData.reset();
        JobData.ok("/api/public/index/info", "{\"indexInfoTabList\":[{\"id\":1,\"title\":\"Recommended\",\"jumpCode\":"
                + "\"RECOMMENDSHOUYE\",\"jumpValue\":\"\"}],\"list\":[],\"nowTime\":0}");
        // One place, id 81 with service 9, has an empty trainee name and needFill true, the case
        // that offers 补充学员.
        JobData.ok("/api/course/offline/trainee/unselect", "{\"list\":[{\"courseId\":51,\"title\":\"Summer camp\",\"picPath\":\"\","
                + "\"courseTraineeVOList\":[{\"courseId\":51,\"id\":81,\"courseServiceId\":9,\"type\":\"Camp place\",\"no\":\"N1\","
                + "\"traineeName\":\"\",\"scheduleId\":7,\"scheduleName\":\"July class\",\"needFill\":true,\"status\":3,"
                + "\"quantity\":1,\"skuId\":99,\"skuOrderMsg\":\"\"}]}]}");
        LocalStorageManager.INSTANCE.setAccessToken("tok");
        MainActivity main = AppStart.mainPage();

        main.findViewById(R.id.tvStudy).performClick();
        main.findViewById(R.id.mOfflineRelative).performClick();
        // Tab 2 of the offline tabs is the one the place shows under.
        Views.row(Views.list(main, R.id.mTabRecyclerView, 5), 2).performClick();
        JobData.await("the place without a trainee", () -> JobData.shows(main, "补充学员"));
        // Looks in the whole window for the control reading 补充学员.
        Views.find(main.getWindow().getDecorView(), R.id.tvControls, "补充学员").performClick();
        android.os.Bundle asked = AppStart.next(main, StudentSelectionActivity.class).getIntent().getBundleExtra("bundle");
        // type 4 and source 2 are set by the app; courseTraineeId 81 and courseServiceId 9 come
        // from the reply's id and courseServiceId.
        assertEquals(4, asked.getInt("type"));
        assertEquals(2, asked.getInt("source"));
        assertEquals(81, asked.getInt("courseTraineeId"));
        assertEquals(9, asked.getInt("courseServiceId"));
    }
}
