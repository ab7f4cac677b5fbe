/*
 * Drives the app's training-camp pages end to end under Robolectric, with every server reply set
 * by the test and every request checked afterwards. Each test sets the replies its pages will ask
 * for and opens the home page with a single icon. It taps that icon and follows each started page
 * with AppStart.next, working it by clicks. Three helpers share the opening steps: tapHomeIcon
 * builds and taps the home page, campOptions walks from a camp's details to its schedule, and
 * bookedCourse opens a booked course's service page. Where a page starts another for a result, the
 * test keeps the started intent and hands the child's result back itself with receiveResult.
 * Replies must be set before the click whose page asks for them, and JobData.reset clears them
 * first, in each test or in bookedCourse.
 */
package com.prilalin.aobama.ui.rainingcamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.JobData;
import com.prilalin.aobama.R;
import com.prilalin.aobama.Views;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.library.mmkv.LocalStorageManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Training camps from the home page: the camps' list with its scenes; a camp's details, a class and
 * date chosen on its schedule, a student chosen and the sign-up sent; a booked course's service page, its time to the start, the
 * traffic information with a station chosen on the site information, a trainee rescheduled and
 * postponed, and a trainee's photo uploaded through the Qiniu stand-in.
 */
@RunWith(RobolectricTestRunner.class)
// a tall screen, so that the lists lay out every row the job uses
@Config(qualifiers = "w400dp-h2400dp")
public class TrainingCampJobTest {
    /**
     * Runs after each test, passed or failed.
     */
    @After
    public void end() {
        // the player stops with its test, so that its events reach no later test
        AppStart.end();
    }

    /** The home page, whose one icon {@code title} opens {@code jumpCode} with {@code jumpValue}, with that icon tapped. */
    private static MainActivity tapHomeIcon(String title, String jumpCode, String jumpValue) throws Exception {
        // The home reply holds one tab and exactly one icon, so the icon the caller describes is
        // always at adapter position 0 of the icon list.
        JobData.ok("/api/public/index/info", "{\"indexInfoTabList\":[{\"id\":1,\"title\":\"Recommended\",\"jumpCode\":"
                + "\"RECOMMENDSHOUYE\",\"jumpValue\":\"\"}],\"indexInfoIconList\":[{\"id\":3,\"title\":\"" + title + "\","
                + "\"imgUrl\":\"img/i.png\",\"jumpCode\":\"" + jumpCode + "\",\"jumpValue\":\"" + jumpValue + "\"}],\"list\":[],\"nowTime\":0}");
        // The reply above is set before the page opens, because the page asks for its home data as
        // it starts.
        MainActivity main = AppStart.mainPage();
        // Tab index 1 is the one whose icon list the next lines wait on and click.
        main.selectTab(1);
        // The icon list fills only after the reply is read; finding the view holder at position 0
        // before that would give null.
        JobData.await("the home icons", () -> JobData.shows(main, title));
        ((RecyclerView) main.findViewById(R.id.mKongRecyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Returned so callers can follow the page the icon started from this activity.
        return main;
    }

    /** The camp's schedule, opened from the home page's icon and the camp's details, for a course of type {@code type}. */
    private static Activity campOptions(int type) throws Exception {
        // The course info that the details page shows: openCnt 2 and the intro are the values
        // checked on that page below.
        JobData.ok("/api/course/offline/course/info", "{\"id\":51,\"title\":\"Summer camp\",\"type\":1,\"teacherId\":2,"
                + "\"teacherHeadImg\":\"\",\"teacherName\":\"Wang\",\"days\":\"5\",\"intro\":\"Five days outdoors\",\"content\":\"\","
                + "\"shareCode\":\"\",\"noSelectSchedule\":0,\"applyType\":0,\"applyFormId\":0,\"openCnt\":2,\"goodsId\":\"8\","
                + "\"keywords\":[\"outdoors\"],\"courseServices\":[]}");
        // Only this reply carries the caller's type; the tests expect the schedule page's left
        // city column to be gone for type 1 and shown for type 0.
        JobData.ok("/api/course/offline/course/info/base", "{\"id\":51,\"title\":\"Summer camp\",\"type\":" + type + ",\"picPath\":\"\","
                + "\"days\":\"5\",\"intro\":\"\",\"noSelectSchedule\":0,\"noSelectTrainee\":0,\"applyType\":0,\"hasAccompany\":0,"
                + "\"applyFormId\":0,\"directBuy\":0}");
        // One schedule, id 7, with one class, id 70; these two ids are the ones the sign-up page
        // later receives.
        JobData.ok("/api/course/offline/course/schedule/list", "{\"list\":[{\"id\":7,\"city\":\"Hangzhou\",\"scheduleName\":"
                + "\"July class\",\"startDate\":\"2026-07-01\",\"startTime\":\"07-01\",\"endTime\":\"07-05\",\"courseScheduleClasses\":"
                + "[{\"id\":70,\"courseClassName\":\"Class A\",\"cntType\":0,\"cnt\":\"5\"}]}]}");
        // Stored before any page opens, so every page that follows starts with an access token in
        // storage.
        LocalStorageManager.INSTANCE.setAccessToken("tok");
        // The icon jumps to the camp's details with jumpValue 51, the course id that every reply
        // above carries.
        MainActivity main = tapHomeIcon("Summer camp", "TRAININGCAMPDETAIL", "51");
        Activity camp = AppStart.next(main, CourseDetailsActivity.class);
        // Waits for the line that shows the reply's openCnt of 2, proof that the course info has
        // been read.
        JobData.await("the camp", () -> JobData.shows(camp, "即将开课·2"));
        assertTrue(JobData.shows(camp, "简介：Five days outdoors"));
        // This button starts the schedule page that the next line follows.
        camp.findViewById(R.id.butLockedState).performClick();

        // AppStart.next returns the page of the given class started from the camp's page.
        Activity options = AppStart.next(camp, OptionPageActivity.class);
        // The schedule is loaded once its one schedule name shows, so its first row can be clicked
        // by the caller.
        JobData.await("its schedule", () -> JobData.shows(options, "July class"));
        // The caller clicks this page's rows itself.
        return options;
    }

    /**
     * Follows a class chosen on a type-1 camp through the sign-up form to the order it prepares.
     */
    @Test
    public void aClassOfTheCampIsChosen() throws Exception {
        JobData.reset();
        // campOptions does not reset, so the reset above comes first.
        Activity options = campOptions(1);
        // a course of type 1 asks for a time alone, with no city
        assertEquals(android.view.View.GONE, options.findViewById(R.id.mLinearLeft).getVisibility());
        RecyclerView schedule = options.findViewById(R.id.mRecyclerViewRight);
        // The button on the one schedule row chooses class 70 of schedule 7.
        schedule.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvOneButton).performClick();

        Activity result = AppStart.next(options, SelectDataResultActivity.class);
        // The chosen ids travel in a bundle under the key "bundle"; each is checked against the
        // replies: 51 from the course, 7 and 70 from the schedule.
        Bundle chosen = result.getIntent().getBundleExtra("bundle");
        assertEquals(51, chosen.getInt("courseId"));
        assertEquals(7, chosen.getInt("scheduleId"));
        assertEquals(70, chosen.getInt("classId"));
        // The sign-up page shows the course title once its data has been read.
        JobData.await("the sign-up for the camp", () -> JobData.shows(result, "Summer camp"));

        // the student chosen for the sign-up, and the form sent
        JobData.ok("/api/course/offline/trainee/select/list", "{\"status\":0,\"relationList\":[{\"relation\":7,\"title\":"
                + "\"Children\",\"list\":[{\"name\":\"Xiao Ming\",\"age\":8,\"isAuth\":6,\"traineeId\":\"4\",\"authId\":1,"
                + "\"relationType\":\"1\"}]}]}");
        // this reply is read whole, its code as well
        JobData.file("/api/course/offline/course/trainee/service", "{\"status\":\"1\",\"code\":200,\"data\":{\"list\":[{\"id\":9,"
                + "\"title\":\"Camp place\",\"cnt\":1,\"traineeId\":4,\"traineeName\":\"Xiao Ming\",\"sellPrice\":\"990\","
                + "\"serviceNo\":\"S9\",\"skuId\":\"99\"}]}}");
        // The prepare reply echoes the same three ids, 51, 7 and 70.
        JobData.ok("/api/course/offline/course/prepare", "{\"result\":0,\"courseId\":51,\"courseScheduleId\":7,"
                + "\"courseScheduleClassId\":70,\"courseSkuInfos\":[]}");
        // This click starts the student picker for a result.
        result.findViewById(R.id.tvAddStudent).performClick();
        // The started intent is kept before AppStart.next moves on, because receiveResult needs
        // the very intent that was started.
        android.content.Intent choosing = shadowOf(result).peekNextStartedActivityForResult().intent;
        Activity students = AppStart.next(result, StudentSelectionActivity.class);
        // Choosing the list's first row picks Xiao Ming, trainee 4, the only child in the reply.
        Views.row(Views.list(students, R.id.mRecyclerSelect, 1), 0).performClick();
        students.findViewById(R.id.butSureSelect).performClick();
        // The picker closes only after the services reply for the child comes back, so waiting on
        // its finishing also waits for that reply.
        JobData.await("the child's services come back", students::isFinishing);
        // Robolectric does not deliver the picker's result by itself, so the test hands its code
        // and data to the sign-up page.
        shadowOf(result).receiveResult(choosing, shadowOf(students).getResultCode(), shadowOf(students).getResultIntent());
        JobData.await("the child on the form", () -> JobData.shows(result, "Xiao Ming"));
        // Submitting sends the prepare request and then opens the order confirmation page.
        result.findViewById(R.id.butSubmit).performClick();
        // Waits for the intent that starts the order confirmation page.
        AppStart.awaitIntent(com.prilalin.aobama.ui.order.GoodsConfirmationOrderActivity.class);
        // The services query carries the course, the chosen trainee 4 and the chosen schedule 7
        // and class 70 together.
        String asked = JobData.requests("/api/course/offline/course/trainee/service").get(0);
        assertTrue(asked, asked.contains("courseId=51&traineeIds=4&scheduleId=7&scheduleClassId=70"));
        // The prepare body gets its three ids from the schedule and its one service from the
        // services reply: service 9, count 1, trainee 4, under the key trainessId as written.
        String sent = JobData.requests("/api/course/offline/course/prepare").get(0);
        assertTrue(sent, sent.contains("{\"courseId\":51,\"courseScheduleId\":7,\"courseScheduleClassId\":70,")
                && sent.contains("\"courseOrderServices\":[{\"courseServiceId\":9,\"cnt\":1,\"trainessId\":4}]"));
    }

    /**
     * Follows a city chosen on a type-0 camp, which shows the city column before any class.
     */
    @Test
    public void aCityIsChosenBeforeTheClass() throws Exception {
        JobData.reset();
        // One province, code 33, holding one city, Hangzhou with code 3301.
        JobData.ok("/api/course/offline/course/schedule/city/list/v2", "{\"total\":1,\"items\":[{\"name\":\"Zhejiang\","
                + "\"code\":\"33\",\"cnt\":1,\"isChoose\":false,\"children\":[{\"name\":\"Hangzhou\",\"code\":\"3301\",\"cnt\":1,"
                + "\"isChoose\":false,\"isCurrentBg\":false}]}]}");
        // Set before the schedule page opens, as that page asks for the city list while it starts.
        Activity options = campOptions(0);
        JobData.await("the cities", () -> JobData.shows(options, "Zhejiang"));
        assertEquals(android.view.View.VISIBLE, options.findViewById(R.id.mLinearLeft).getVisibility());
        android.widget.ExpandableListView cities = options.findViewById(R.id.mRecyclerViewLeft);
        // Clicking group 0 expands the province so its city row appears under it.
        cities.performItemClick(cities.getChildAt(0), 0, 0);
        JobData.await("the province's cities", () -> JobData.shows(options, "Hangzhou"));
        // With the province expanded, flat position 1 is Hangzhou, just below its province row.
        cities.performItemClick(cities.getChildAt(1), 1, 0);
        // The first schedule request came when the page opened; choosing the city sends a second
        // one.
        JobData.await("the classes in Hangzhou", () -> JobData.requests("/api/course/offline/course/schedule/list").size() == 2);
        // The second request asks for the chosen city's code, 3301, not the province's.
        assertTrue(JobData.requests("/api/course/offline/course/schedule/list").get(1).contains("cityCode=3301"));
    }

    /**
     * Checks the camps' list page's scene tabs and the type it asks for.
     */
    @Test
    public void theCampsListShowsTheirScenes() throws Exception {
        JobData.reset();
        JobData.ok("/api/course/offline/course/list/scene", "{\"sceneTypes\":[{\"sceneType\":2,\"sceneTypeName\":\"Outdoors\"}]}");
        MainActivity main = tapHomeIcon("All camps", "TRAININGCAMP", "");
        Activity camps = AppStart.next(main, OverClassCampActivity.class);
        // The list is expected with two rows, and the reply's one scene sits at row 1.
        RecyclerView scenes = Views.list(camps, R.id.mClassTabRecycler, 2);
        // JobData.texts ends each text of the row with a bar, so one text gives "Outdoors|".
        assertEquals("Outdoors|", JobData.texts(Views.row(scenes, 1)));
        // The scene request is sent with type=1.
        assertTrue(JobData.requests("/api/course/offline/course/list/scene").get(0).contains("type=1"));
    }

    /** A booked course's service page, opened from the home page's icon, with its course's state {@code confirmStatus}. */
    private static CourseServiceDetailsActivity bookedCourse(int confirmStatus) throws Exception {
        // Resets here, so the tests that use this helper do not reset themselves.
        JobData.reset();
        // Group 61 holds one record, trainee 4 with course trainee id 81, and starts in 90061 s;
        // the tests below check these ids in what the app sends.
        JobData.ok("/api/course/offline/trainee/group/info", "{\"id\":61,\"courseId\":51,\"title\":\"Summer camp\",\"picPath\":\"\","
                + "\"scheduleId\":7,\"scheduleName\":\"July class\",\"address\":\"Lake road 1\",\"signTime\":\"\",\"endTime\":\"\","
                + "\"openRemainingTime\":90061,\"showBtn1\":true,\"showBtn2\":false,\"showBtn3\":false,\"showBtn4\":true,"
                + "\"showBtn5\":false,\"showBtn6\":true,\"signStatus\":0,\"signRecords\":[],\"qrcodes\":[],\"showClassQrcode\":false,"
                + "\"showSignQrcode\":false,\"priorityQrcode\":0,\"confirmStatus\":" + confirmStatus + ",\"notice\":\"\","
                + "\"confirmRemainingTime\":0,\"showMeal\":false,\"showPickup\":true,\"recordList\":[{\"no\":\"N1\",\"needFill\":false,"
                + "\"name\":\"Xiao Ming\",\"serviceType\":\"Camp place\",\"courseServiceId\":9,\"courseTraineeId\":81,"
                + "\"traineeId\":\"4\",\"signStatus\":0,\"mealStatus\":0,\"pickupStatus\":0}]}");
        // Answers true for the isedit2 path.
        JobData.ok("/api/course/offline/trainee/group/confirm/teacherimg/isedit2", "{\"value\":true}");
        // One selected trainee, 81, shared by the reschedule and postpone lists so both pages
        // start with the same child.
        String selects = "{\"courseId\":51,\"courseScheduleId\":7,\"type\":1,\"title\":\"Summer camp\",\"picPath\":\"\","
                + "\"bntDisable\":0,\"selects\":[{\"courseTraineeId\":81,\"courseServiceId\":9,\"status\":1,\"name\":\"Xiao Ming\","
                + "\"serviceType\":\"Camp place\",\"no\":\"N1\",\"scheduleName\":\"July class\",\"select\":true,\"quantity\":1,"
                + "\"skuId\":99}]}";
        JobData.ok("/api/course/offline/trainee/schedule/change/trainee/comb", selects);
        JobData.ok("/api/course/offline/trainee/schedule/break/trainee/list", selects);
        LocalStorageManager.INSTANCE.setAccessToken("tok");
        // The icon opens the booked group 61.
        MainActivity main = tapHomeIcon("My course", "OFFLINECOURSESOON", "61");
        CourseServiceDetailsActivity service = (CourseServiceDetailsActivity) AppStart.next(main, CourseServiceDetailsActivity.class);
        // Shown once the group info is read, with the schedule name joined to the text after it.
        JobData.await("the booked course", () -> JobData.shows(service, "July class开课"));
        return service;
    }

    /**
     * Sets stations for a booked course's children and checks the transfers that are sent.
     */
    @Test
    public void theTrafficInformationOfABookedCourseIsSent() throws Exception {
        Activity service = bookedCourse(0);
        // 90061 s splits as 86400 + 3600 + 60 + 1, so the page shows one day, one hour and one
        // minute, leaving out the last second.
        assertTrue("90061 s to the start", JobData.shows(service, "距开课 1天1时1分"));
        // Both pick-up and drop-off of a child start at Station, id 3, with phone 13800000000.
        String position = "{\"show\":true,\"need\":true,\"positionType\":1,\"pickupId\":3,\"phone\":\"13800000000\","
                + "\"pickupName\":\"Station\",\"pickupStartTime\":\"\",\"pickupEndTime\":\"\",\"traineePic\":\"\",\"remark\":\"\","
                + "\"isCheckTime\":false}";
        // The second child, trainee 5, gets phone 13900000000 through the "138" replacement, and
        // in its drop-off the second replacement turns need to false, not show.
        JobData.ok("/api/course/offline/trainee/group/pickup/info", "{\"courseId\":51,\"courseTitle\":\"Summer camp\","
                + "\"picPath\":\"\",\"scheduleId\":7,\"scheduleName\":\"July class\",\"groupTraineePickupVOList\":[{\"traineeId\":4,"
                + "\"name\":\"Xiao Ming\",\"idCard\":\"\",\"receivePosition\":" + position + ",\"sendPosition\":" + position + "},{\"traineeId\":5,"
                + "\"name\":\"Xiao Hong\",\"idCard\":\"\",\"receivePosition\":" + position.replace("138", "139") + ",\"sendPosition\":"
                + position.replace("138", "139").replace("true,\"positionType", "false,\"positionType") + "}]}");
        // Two sites: Station, id 3 of position type 1, and Airport, id 5 of position type 2, which
        // is row 1 of the site list.
        JobData.ok("/api/course/offline/trainee/group/pickup/config", "{\"list\":[{\"id\":3,\"type\":0,\"positionType\":1,"
                + "\"name\":\"Station\",\"address\":\"\",\"contactPerson\":\"\",\"contactPhone\":\"\",\"startTime\":\"\",\"endTime\":\"\"},"
                + "{\"id\":5,\"type\":0,\"positionType\":2,\"name\":\"Airport\",\"address\":\"Terminal 2\",\"contactPerson\":\"Wu\","
                + "\"contactPhone\":\"13900000000\",\"startTime\":\"08:00\",\"endTime\":\"18:00\"}]}");
        // The save reply is set before the submit, as the page waits for it before closing.
        JobData.ok("/api/course/offline/trainee/group/pickup/save", "{}");
        // Opens the transfers page for the group.
        service.findViewById(R.id.butTrafficInformation).performClick();

        Activity traffic = AppStart.next(service, TrafficInformationActivity.class);
        JobData.await("the trainees' transfers", () -> JobData.shows(traffic, "Xiao Ming"));
        // the station that meets the child, chosen on the site information
        Views.find(traffic.getWindow().getDecorView(), R.id.mSiteRelative, null).performClick();
        // The site page is started for a result, so its intent is kept before following it.
        android.content.Intent choosing = shadowOf(traffic).peekNextStartedActivityForResult().intent;
        Activity sites = AppStart.next(traffic, SiteInformationActivity.class);
        // Row 1 is Airport, so the first child's pick-up moves from Station to Airport.
        Views.row(Views.list(sites, R.id.mRecyclerView, 2), 1).performClick();
        // Hands Airport back to the transfers page.
        shadowOf(traffic).receiveResult(choosing, shadowOf(sites).getResultCode(), shadowOf(sites).getResultIntent());
        // the second child's station too, on a row that the list may rebind from the first child's
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The second child's row, found again after the looper runs, so the click reaches the row
        // as it is bound now.
        Views.row(Views.list(traffic, R.id.mRecyclerView, 2), 1).findViewById(R.id.mSiteRelative).performClick();
        // A new started intent, the one that receives this second result.
        choosing = shadowOf(traffic).peekNextStartedActivityForResult().intent;
        sites = AppStart.next(traffic, SiteInformationActivity.class);
        // Airport again, for the second child.
        Views.row(Views.list(sites, R.id.mRecyclerView, 2), 1).performClick();
        shadowOf(traffic).receiveResult(choosing, shadowOf(sites).getResultCode(), shadowOf(sites).getResultIntent());
        // Lets the page apply the second result before submitting.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // Submitting sends the save request; the page closes once its reply comes back.
        traffic.findViewById(R.id.butSubmit).performClick();
        JobData.await("sent, and the page closes on the answer", traffic::isFinishing);
        String sent = JobData.requests("/api/course/offline/trainee/group/pickup/save").get(0);
        // The first child's pick-up now carries Airport's type 2, id 5 and name but keeps its own
        // phone, while its drop-off keeps Station.
        assertTrue(sent, sent.contains("\"groupId\":61") && sent.contains("\"traineeId\":4")
                && sent.contains("\"receivePosition\":{\"show\":true,\"need\":true,\"positionType\":2,\"pickupId\":5,")
                && sent.contains("\"phone\":\"13800000000\",\"pickupName\":\"Airport\"")
                && sent.contains("\"sendPosition\":{\"show\":true,\"need\":true,\"positionType\":1,\"pickupId\":3,\"phone\":\"13800000000\""));
    }

    /**
     * Moves a booked trainee to another class and checks the prepare and commit bodies.
     */
    @Test
    public void aTraineeIsRescheduled() throws Exception {
        Activity service = bookedCourse(0);
        // Type 1, so the schedule page opened from the reschedule page asks for no city.
        JobData.ok("/api/course/offline/course/info/base", "{\"id\":51,\"title\":\"Summer camp\",\"type\":1,\"picPath\":\"\","
                + "\"days\":\"5\",\"intro\":\"\",\"noSelectSchedule\":0,\"noSelectTrainee\":0,\"applyType\":0,\"hasAccompany\":0,"
                + "\"applyFormId\":0,\"directBuy\":0}");
        // A new schedule, id 8, with class 80, the targets of the move.
        JobData.ok("/api/course/offline/course/schedule/list", "{\"list\":[{\"id\":8,\"city\":\"Hangzhou\",\"scheduleName\":"
                + "\"August class\",\"startDate\":\"2026-08-01\",\"startTime\":\"08-01\",\"endTime\":\"08-05\",\"courseScheduleClasses\":"
                + "[{\"id\":80,\"courseClassName\":\"Class B\",\"cntType\":0,\"cnt\":\"5\"}]}]}");
        // The class details for class 80.
        JobData.ok("/api/course/offline/course/schedule/class", "{\"id\":80,\"city\":\"Hangzhou\",\"startDate\":\"2026-08-01\","
                + "\"maxSelectTimePoint\":0,\"sheduleClassCnt\":1,\"courseClassName\":\"Class B\",\"cntType\":0,\"cnt\":\"5\"}");
        // The prepare reply echoes schedule 8 and class 80.
        JobData.ok("/api/course/offline/trainee/prepare", "{\"result\":0,\"courseId\":51,\"courseScheduleId\":8,"
                + "\"courseScheduleClassId\":80,\"courseSkuInfos\":[]}");
        JobData.ok("/api/course/offline/trainee/schedule/change/commit", "{\"title\":\"Summer camp\",\"picPath\":\"\","
                + "\"scheduleName\":\"August class\",\"type\":1,\"courseChangeListVOList\":[]}");
        // Opens the reschedule page for the booked group.
        service.findViewById(R.id.butChangeDate).performClick();

        Activity change = AppStart.next(service, ClassPageRescheduledActivity.class);
        JobData.await("the trainees to move", () -> JobData.shows(change, "Xiao Ming"));
        // Ticks the first trainee's box, the one selected trainee 81.
        Views.find(change.getWindow().getDecorView(), R.id.imageSelect, null).performClick();
        // Here this button starts the schedule page for a result.
        change.findViewById(R.id.tvAddStudent).performClick();
        android.content.Intent choosing = shadowOf(change).peekNextStartedActivityForResult().intent;
        Activity options = AppStart.next(change, OptionPageActivity.class);
        JobData.await("the schedule", () -> JobData.shows(options, "August class"));
        RecyclerView schedule = options.findViewById(R.id.mRecyclerViewRight);
        // Chooses class 80 of schedule 8 on the one row.
        schedule.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvOneButton).performClick();
        // Hands the chosen class back to the reschedule page.
        shadowOf(change).receiveResult(choosing, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
        // Shown once the page has taken the new class from the result.
        JobData.await("the new class", () -> JobData.shows(change, "班级：Class B"));
        change.findViewById(R.id.mButTSure).performClick();
        // Confirming sends prepare and commit, then opens the success page.
        AppStart.awaitIntent(RescheduledSuccessActivity.class);
        // Both requests must end with the same body: course 51, schedule 8, class 80 and the
        // selected trainee 81.
        String moved = "body={\"courseId\":51,\"courseScheduleId\":8,\"courseScheduleClassId\":80,\"courseTraineeId\":[81]}";
        assertTrue(JobData.requests("/api/course/offline/trainee/prepare").get(0).endsWith(moved));
        assertTrue(JobData.requests("/api/course/offline/trainee/schedule/change/commit").get(0).endsWith(moved));
    }

    /**
     * Postpones a booked trainee through its reminder and checks both requests.
     */
    @Test
    public void aTraineeIsPostponed() throws Exception {
        Activity service = bookedCourse(0);
        // The prepare reply lists no items, and the commit reply names trainee 81.
        JobData.ok("/api/course/offline/trainee/break/prepare", "{\"type\":0,\"items\":[]}");
        JobData.ok("/api/course/offline/trainee/break/commit", "{\"type\":0,\"items\":[{\"courseTraineeId\":81}]}");
        // Opens the postponement page for the booked group.
        service.findViewById(R.id.butPostpone).performClick();

        Activity postpone = AppStart.next(service, PostponementActivity.class);
        JobData.await("the trainees to postpone", () -> JobData.shows(postpone, "Xiao Ming"));
        // Ticks trainee 81, the only one listed.
        Views.find(postpone.getWindow().getDecorView(), R.id.imageSelect, null).performClick();
        // Confirming shows a reminder whose views the next lines wait for and click.
        postpone.findViewById(R.id.mButTSure).performClick();
        // The reminder is shown after the click, so its tick box is looked up until it exists.
        JobData.await("the reminder", () -> Views.find(postpone.getWindow().getDecorView(), R.id.imaSelect, null) != null);
        // Ticks the reminder's box before its right button is pressed.
        Views.find(postpone.getWindow().getDecorView(), R.id.imaSelect, null).performClick();
        Views.find(postpone.getWindow().getDecorView(), R.id.tvRightBut, null).performClick();
        // Waits for the message the page shows once the commit has answered.
        JobData.await("postponed", () -> JobData.shows(postpone, "已将您的的服务修改至暂不选期"));
        // Here group 61 is sent as a string, while the transfers save sends it as a number.
        assertTrue(JobData.requests("/api/course/offline/trainee/break/prepare").get(0).endsWith("body={\"groupId\":\"61\",\"courseTraineeIds\":[81]}"));
        assertTrue(JobData.requests("/api/course/offline/trainee/break/commit").get(0).endsWith("body={\"groupId\":\"61\",\"courseTraineeIds\":[81]}"));
    }

    /**
     * Uploads a trainee's photo, turns it blue and saves it with the receiver's details.
     */
    @Test
    public void aTraineesPhotoIsUploaded() throws Exception {
        // confirmStatus 2 is the state in which this test waits for the photo's upload link.
        Activity service = bookedCourse(2);
        // Trainee 4 has 3 uploads left.
        JobData.ok("/api/course/trainee/bluehead/list", "{\"list\":[{\"traineeId\":4,\"courseTraineeId\":81,\"traineeName\":"
                + "\"Xiao Ming\",\"traineeIdcard\":\"\",\"deliveryAddress\":\"Lake road 1\",\"remaining\":3,\"receiverName\":\"Li Lei\","
                + "\"receiverMobile\":\"13800000000\"}]}");
        // The token path is given without a leading slash, and its domain points back at the test
        // server with an img path.
        JobData.file("api/base/qiniu/token", "{\"status\":\"1\",\"data\":{\"bucket\":\"public\",\"token\":\"T-1\","
                + "\"domain\":\"" + JobData.url() + "img\"}}");
        // The upload reply for the photo itself.
        JobData.file("qiniu", "{\"key\":\"k\",\"hash\":\"h\"}");
        // The blue photo's link sits on the test server, under the same img path.
        JobData.ok("/api/course/trainee/bluehead/upload", "{\"result\":1,\"blueHeadUrl\":\"" + JobData.url() + "img/blue.png\"}");
        JobData.ok("/api/course/trainee/bluehead/save", "{}");
        // The link appears only once the page has read its data, so it is looked up until it
        // exists.
        JobData.await("the photo's link", () -> Views.find(service.getWindow().getDecorView(), R.id.tvUploadImage, null) != null);
        Views.find(service.getWindow().getDecorView(), R.id.tvUploadImage, null).performClick();

        // The upload page started from the service page.
        Activity upload = AppStart.next(service, UploadPhotoPageActivity.class);
        JobData.await("the trainee", () -> JobData.shows(upload, "Xiao Ming"));
        // This click starts the photo pick that the next lines answer.
        Views.find(upload.getWindow().getDecorView(), R.id.mLinearNothing, null).performClick();
        java.io.File photo = java.io.File.createTempFile("child", ".png");
        // Eight known bytes, so the upload request can be matched by file name and size.
        java.nio.file.Files.write(photo.toPath(), new byte[] {1, 2, 3, 4, 5, 6, 7, 8});
        // Hands the file to the page as the picked photo.
        com.prilalin.aobama.ShopServer.pickPhoto(upload, photo);
        // The remaining count drops from 3 to 2 once the blue photo comes back.
        JobData.await("the blue photo", () -> JobData.shows(upload, "剩余免费次数 2"));
        // Saving sends the save request and closes the page on its reply.
        upload.findViewById(R.id.tvSave).performClick();
        JobData.await("saved", upload::isFinishing);
        // The upload request carries token T-1 and the picked file with its 8 bytes.
        assertTrue(JobData.requests("/qiniu").get(0).contains("token=T-1") && JobData.requests("/qiniu").get(0).contains(photo.getName() + ", 8 bytes"));
        String blue = JobData.requests("/api/course/trainee/bluehead/upload").get(0);
        // The link sent for bluing starts with the token reply's domain and the img path.
        assertTrue(blue, blue.contains("\"url\":\"" + JobData.url() + "img/") && blue.contains("\"traineeId\":4"));
        String saved = JobData.requests("/api/course/trainee/bluehead/save").get(0);
        // The saved detail joins the blue link from the upload reply with the receiver's name,
        // mobile and address from the list reply.
        assertTrue(saved, saved.endsWith("body={\"details\":[{\"traineeId\":4,\"blueHeadImg\":\"" + JobData.url() + "img/blue.png\","
                + "\"receiverName\":\"Li Lei\",\"receiverMobile\":\"13800000000\",\"receiverAddress\":\"Lake road 1\"}]}"));
    }
}
