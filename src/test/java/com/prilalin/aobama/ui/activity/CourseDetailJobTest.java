/*
 * Drives the older course screens end to end under Robolectric: JobData answers each server path
 * from canned JSON and records the requests sent, and AppStart yields the activities and intents
 * the app starts. Each test resets JobData and opens the older home through olderHome, which signs
 * a user in, files the home's answers and keeps the home's controller in the static
 * olderHomeScreen. The test then clicks on and waits with JobData.await for text or requests to
 * appear. Answers for a screen are filed before the click that opens it. Helpers find a fragment's
 * list by type, wait on a row's text, pick a row's own view and drag a seek bar.
 */
package com.prilalin.aobama.ui.activity;

import static com.prilalin.aobama.ui.activity.AccountSettingTest.older;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.qiniuplayer.util.AudioPlayer;
import com.jh.qiniuplayer.util.GlobalAudioPlayer;
import com.pelvovel.library.ImagePickerActivity;
import com.pelvovel.repository.bean.base.UserB;
import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.JobData;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ShopServer;
import com.prilalin.aobama.Views;
import com.prilalin.aobama.origin.center.UserCenter;
import com.prilalin.aobama.ui.fragment.CourseDetailCommentFragment;
import com.prilalin.aobama.ui.fragment.CourseDetailHomeworkFragment;
import com.prilalin.aobama.ui.fragment.CourseIntroCommentFragment;
import com.prilalin.aobama.ui.fragment.CourseIntroCatalogFragment;
import com.prilalin.aobama.utils.UIHelper;
import com.suke.widget.SwitchButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * A course from the older main page (which the older sign-in screens open): its introduction,
 * catalogue and comments; a lesson's introduction, comments and homework, the lesson played,
 * paused and sought through the app's audio player; a homework handed in with a picture uploaded
 * through Qiniu; the player's notification back to the lesson.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class CourseDetailJobTest {
    /**
     * Runs after every test, whether it passed or failed, and hands teardown to AppStart.end.
     */
    @After
    public void end() {
        AppStart.end();
    }

    /**
     * One long journey through the home, the course intro, a lesson's detail and draft, playback,
     * a homework hand-in, the player's notification and teardown; later steps rely on the detail
     * screen and the global player left by earlier ones.
     */
    @Test
    public void aCourseOpensPlaysAndTakesHomework() throws Exception {
        JobData.reset();
        // productId 5 matches the home row clicked below, and currentDetailId 51 matches the first
        // lesson of the menu.
        JobData.file("api/product/detail/get", older("{\"productInfo\":{\"productId\":5,\"column\":{\"title\":\"Calm course\",\"intro\":\"Breathe slowly\","
                + "\"detail\":\"<p>About the course</p>\",\"updateChapter\":2,\"totalChapter\":2,\"subscribeCnt\":9,\"isSubscribe\":1,"
                + "\"currentChapter\":1,\"currentDetailId\":51,\"feeType\":1,\"teacherInfo\":{\"name\":\"Teacher Wang\"}}}}"));
        // Both lessons share parentTitleId 1, so they sit under one part; that is why Lesson two
        // is looked for at row 2 of the catalogue and Lesson one is clicked at row 1.
        JobData.file("api/product/column/menu/list", older("{\"list\":[{\"columnDetailId\":51,\"title\":\"Lesson one\",\"lockStatus\":\"1\","
                + "\"parentTitle\":\"Part 1\",\"parentTitleId\":1,\"duration\":\"00:08\"},{\"columnDetailId\":52,\"title\":\"Lesson two\","
                + "\"lockStatus\":\"0\",\"parentTitle\":\"Part 1\",\"parentTitleId\":1}]}"));
        // total_count 1 with one comment, which both comment tabs below expect at row 1.
        JobData.file("api/product/comment/list", older("{\"list\":[{\"productComId\":1,\"content\":\"Lovely course\",\"fromUser\":"
                + "{\"nickname\":\"Han Mei\"}}],\"page\":{\"total_count\":1}}"));

        // No icons, and one column that holds course 5, the only row the home's rv_list is then
        // asked for.
        MainActivity main = olderHome("{\"list\":[]}", "{\"column\":[{\"name\":\"Mind\",\"list\":[{\"productId\":5,"
                + "\"title\":\"Calm course\",\"describe\":\"Ten minutes\",\"totalChapter\":2,\"subscribeCnt\":9,\"feeType\":1}]}]}");
        JobData.await("the older home lists the course", () -> JobData.shows(main, "Calm course"));
        // Row 0 is course 5; the intro it leads to is then obtained through AppStart.awaitNext.
        Views.row(Views.list(main, R.id.rv_list, 1), 0).performClick();

        CourseIntroActivity intro = AppStart.awaitNext(CourseIntroActivity.class);
        JobData.await("the course's introduction", () -> JobData.shows(intro, "Breathe slowly") && JobData.shows(intro, "Teacher Wang"));
        // On the intro, tv_homework switches to the catalogue page and tv_message to the comment
        // page; each page is then found by its fragment type.
        intro.findViewById(R.id.tv_homework).performClick();
        shows(intro, CourseIntroCatalogFragment.class, 2, "Lesson two");
        intro.findViewById(R.id.tv_message).performClick();
        shows(intro, CourseIntroCommentFragment.class, 1, "Lovely course");

        // a lesson of the catalogue: its detail, with the intro, homework and comments tabs
        String audio = JobData.url() + "media/51.wav", video = JobData.url() + "media/51.mp4";
        // Eight seconds of audio served at the lesson's audio path; the play answer below points
        // both the audio and the video at this server.
        JobData.file("media/51.wav", JobData.wav(8));
        for (String media : new String[] {audio, video}) {
            // ShadowMediaPlayer only prepares sources registered with a MediaInfo: each URL gets a
            // duration of 8000 ms and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media), new ShadowMediaPlayer.MediaInfo(8000, 0));
        }
        // The now and next entries feed the detail's playing and next-lesson lines awaited below;
        // the 8-second audio is what the seek further down halves.
        JobData.file("api/product/column/play/get", older("{\"productId\":5,\"title\":\"Lesson one\",\"subscribeStatus\":1,"
                + "\"taskStatus\":1,\"manuscript\":1,\"menu\":{\"now\":{\"columnDetailId\":51,\"title\":\"Lesson one\"},\"next\":{\"columnDetailId\":52,"
                + "\"title\":\"Lesson two\",\"lockStatus\":\"0\"}},\"audio\":{\"audioPath\":\"" + audio + "\",\"duration\":8},"
                + "\"video\":{\"normalPath\":\"" + video + "\",\"duration\":8}}"));
        JobData.file("api/product/column/intro/get", older("{\"notice\":\"Listen somewhere quiet\",\"columnInfo\":{\"productId\":5,"
                + "\"title\":\"Calm course\",\"subscribeCnt\":9},\"recommend\":[]}"));
        JobData.file("api/product/subscribe/user", older("{\"list\":[]}"));
        // submitCnt 3 and userSubmitCnt 1 give the count line awaited below, 3 - 1 = 2 left;
        // audioUrlList gives the question's own audio played at the end.
        JobData.file("api/product/column/detail/task/detail", older("{\"detailId\":51,\"pid\":5,\"title\":\"Write what you felt\","
                + "\"content\":\"<p>A few lines</p>\",\"submitCnt\":3,\"userSubmitCnt\":1,\"audioUrlList\":[\"" + audio + "\"]}"));
        // One classmate's answer, expected at row 2 of the homework page, below the question's
        // rows.
        JobData.file("api/product/column/homework/list", older("{\"list\":[{\"nickName\":\"Han Mei\",\"content\":\"I felt calm\"}]}"));
        // the catalogue's first part, then its lessons
        Views.row(page(intro, CourseIntroCatalogFragment.class), 1).performClick();
        // Row 1 of the catalogue is lesson 51. The click only records an intent, so the detail is
        // built here from it, and its controller is kept to drive the detail's lifecycle at the
        // end.
        ActivityController<CourseDetailActivity> lesson = Robolectric.buildActivity(CourseDetailActivity.class,
                AppStart.awaitIntent(CourseDetailActivity.class)).setup();
        CourseDetailActivity detail = lesson.get();
        // The labelled lines carry the now and next titles from the play answer; the notice comes
        // from the intro answer.
        JobData.await("the lesson's introduction", () -> JobData.shows(detail, "正在播放：Lesson one") && JobData.shows(detail, "下一讲：Lesson two")
                && JobData.shows(detail, "Listen somewhere quiet"));
        // the lesson's draft, which the article page (a web page) renders
        JobData.file("api/product/column/manuscript/get", older("{\"content\":\"<p>What the teacher said</p>\"}"));
        // iv_draft is looked up from the window's decor view, not from the content view.
        Views.find(detail.getWindow().getDecorView(), R.id.iv_draft, null).performClick();
        CourseDraftActivity draft = AppStart.awaitNext(CourseDraftActivity.class);
        WebView page = draft.findViewById(R.id.web_view);
        // Robolectric's WebView shadow records loads without calling the client, so the test waits
        // for a loaded URL and calls onPageFinished itself, after which the page evaluates script
        // that carries the manuscript's content.
        JobData.await("the draft's page loads", () -> shadowOf(page).getLastLoadedUrl() != null);
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("What the teacher said"));
        detail.findViewById(R.id.tv_message).performClick();
        shows(detail, CourseDetailCommentFragment.class, 1, "Lovely course");
        detail.findViewById(R.id.tv_homework).performClick();
        // Row 0 of the homework page is the question: its title, then the count line built from 1
        // submitted out of 3, with 2 left.
        shows(detail, CourseDetailHomeworkFragment.class, 0, "Write what you felt");
        shows(detail, CourseDetailHomeworkFragment.class, 0, "本节作业已提交1次，还可提交2次。");
        shows(detail, CourseDetailHomeworkFragment.class, 2, "I felt calm");

        // play, pause and seek through the app's audio player
        GlobalAudioPlayer player = GlobalAudioPlayer.Companion.getMInstance();
        // view_play toggles: the first click starts lesson 51 on the app-wide GlobalAudioPlayer,
        // and the second pauses it, checked at once without waiting.
        detail.findViewById(R.id.view_play).performClick();
        JobData.await("the lesson plays", () -> player.isPlaying() && player.getColumnDetailId() == 51);
        detail.findViewById(R.id.view_play).performClick();
        assertFalse(player.isPlaying());
        SeekBar bar = detail.findViewById(R.id.sb_audio_progress);
        // Half of the 8000 ms audio is 4000 ms; the wait allows 600 ms either way for playback
        // that runs on after the seek.
        drag(bar, 0.5f);
        JobData.await("the lesson plays on from the middle", () -> player.isPlaying() && Math.abs(player.getCurrentTime() - 4000) < 600);

        // a homework handed in with a text and a picture, kept private
        JobData.file("api/upload/token", older("{\"type\":0,\"bucket\":\"public\",\"token\":\"T-1\",\"domain\":\"" + JobData.url() + "img/\"}"));
        // The token answer above points the upload domain at this server's img/ path, which is why
        // picUrlList is later expected to begin with it.
        JobData.file("qiniu", "{\"key\":\"k\",\"hash\":\"h\"}");
        JobData.file("api/user/product/task/add", older("{}"));
        // tv_submit in row 0, the question's row, opens the hand-in screen.
        Views.row(page(detail, CourseDetailHomeworkFragment.class), 0).findViewById(R.id.tv_submit).performClick();
        HandInHomeworkActivity homework = AppStart.awaitNext(HandInHomeworkActivity.class);
        ((TextView) homework.findViewById(R.id.edt_text)).setText("Calmer than yesterday");
        RecyclerView pictures = homework.findViewById(R.id.mRecyclerView);
        // Granted up front, so the gallery button below goes on to the picker.
        shadowOf(homework.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Views.row(pictures, 0).performClick();
        // Row 0 of the picture grid opens a sheet, and its btn_gallery starts the image picker for
        // a result.
        ShopServer.<View>showing(homework.getWindow().getDecorView(), R.id.btn_gallery, null).performClick();
        // the image picker asks the system's chooser, which hands back the picture the user chose
        Intent toPicker = AppStart.startedForResult(homework, ImagePickerActivity.class);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, toPicker).setup().get();
        Intent toChooser = shadowOf(picker).getNextStartedActivityForResult().intent;
        File picture = new File(homework.getCacheDir(), "felt.png");
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        // The chooser's result goes to the picker, and the picker's own result code and intent are
        // then relayed to the hand-in screen, as the system would pass them.
        shadowOf(picker).receiveResult(toChooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(homework).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The grid grows from the one row clicked above to two once the uploaded picture is added.
        JobData.await("the picture is uploaded", () -> pictures.getAdapter().getItemCount() == 2);
        // a file picked from the phone is uploaded and shown with its size
        JobData.file("api/upload/showurl", older("\"" + JobData.url() + "img/notes.pdf\""));
        homework.findViewById(R.id.tv_upload_file).performClick();
        Intent toFiles = shadowOf(homework).getNextStartedActivityForResult().intent;
        File notes = new File(homework.getCacheDir(), "notes.pdf");
        // Eight zero bytes, so the size line below reads 8 B and the upload log records 8 bytes.
        Files.write(notes.toPath(), new byte[8]);
        shadowOf(homework).receiveResult(toFiles, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
        JobData.await("the file is uploaded", () -> JobData.shows(homework, "PDF文件"));
        assertEquals("8 B", ((TextView) homework.findViewById(R.id.tv_file_size)).getText().toString());

        ((SwitchButton) homework.findViewById(R.id.switchbtn_like)).toggle(false);
        homework.findViewById(R.id.tv_submit).performClick();
        // Submitting opens a confirm dialog; idling lets it show, so ShadowDialog's latest dialog
        // is that one.
        AppStart.idle();
        ShopServer.<View>showing(((Dialog) ShadowDialog.getLatestDialog()).getWindow().getDecorView(), R.id.btn_confirm, null).performClick();
        // Finishing marks the hand-in as done; its result code is checked next.
        JobData.await("handed in", homework::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(homework).getResultCode());
        String log = String.join("\n", JobData.requests());
        // The request log names the uploaded file along with its size of 8 bytes.
        assertTrue(log, log.contains("file(file ") && log.contains("8 bytes)"));
        String sent = JobData.requests("/api/user/product/task/add").get(0);
        // The body carries lesson 51, course 5, the typed text, and a picture URL under the domain
        // from the token answer.
        assertTrue(sent, sent.contains("\"detailId\":51,\"pid\":5,\"content\":\"Calmer than yesterday\",\"picUrlList\":[\"" + JobData.url() + "img/"));
        // publicStatus 0 follows from turning the switch off before submitting.
        assertTrue(sent, sent.contains("\"publicStatus\":0"));

        // the player's notification leads back to the lesson playing, through AudioDispatchActivity
        NotificationManager notifications = detail.getSystemService(NotificationManager.class);
        // The first notification is the player's; its content PendingIntent is unwrapped to the
        // Intent saved in it.
        Intent fromNotification = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        Robolectric.buildActivity(AudioDispatchActivity.class, fromNotification).setup();
        // Sent through AudioDispatchActivity, that intent reaches CourseDetailActivity for
        // columnDetailId 51, the lesson still on the player; 0 is only the default when the extra
        // is absent.
        assertEquals(51, AppStart.awaitIntent(CourseDetailActivity.class).getIntExtra("columnDetailId", 0));

        // the question's own audio, played from the homework tab, ends when the user leaves the lesson
        RecyclerView.Adapter<?> homeworkList = page(detail, CourseDetailHomeworkFragment.class).getAdapter();
        // The header's play button starts the question's audio on an AudioPlayer that the adapter
        // holds, read here by reflection through getAudioPlayer.
        Views.row(page(detail, CourseDetailHomeworkFragment.class), 0).findViewById(R.id.iv_header_audio_play).performClick();
        AudioPlayer questionAudio = ReflectionHelpers.callInstanceMethod(homeworkList, "getAudioPlayer");
        JobData.await("the question's audio plays", () -> questionAudio.getMMediaPlayer().isPlaying());
        detail.finish();
        // finish alone does not run a Robolectric activity's destroy, so the controller walks it
        // through pause, stop and destroy; by then the question's player must have stopped.
        lesson.pause().stop().destroy();
        assertFalse(questionAudio.getMMediaPlayer().isPlaying());
    }

    @Test
    public void theOlderHomeOpensTheFreeAllAndDailyShareLists() throws Exception {
        JobData.reset();
        // One Free icon linking to the free list; a daily share with one talk; one column with
        // course 5. So the home list has three rows: header, share card and column.
        MainActivity main = olderHome("{\"list\":[{\"title\":\"Free\",\"link\":\"/courses-free\"}]}", "{\"share\":[{\"teacherInfo\":"
                + "{\"name\":\"Teacher Li\"},\"list\":[{\"detailId\":7,\"productId\":6,\"content\":\"Home talk\",\"audioUrl\":\""
                + JobData.url() + "media/home.wav\"}]}],\"column\":[{\"name\":\"Mind\",\"list\":[" + course(5) + "]}]}");
        RecyclerView home = Views.list(main, R.id.mRecyclerView, 3);

        // the header's "Free" entrance: the free courses, ten a page, and the next page when scrolled to the end
        StringBuilder ten = new StringBuilder();
        // Courses 101 to 110, with a comma before every course but the first, make one full page
        // of ten.
        for (int i = 1; i <= 10; i++) ten.append(i > 1 ? "," : "").append(course(100 + i));
        // total_count 11 against ten rows means one more page is still to come.
        JobData.file("api/product/column/free/list", older("{\"list\":[" + ten + "],\"page\":{\"total_count\":11}}"));
        Views.row(Views.row(home, 0).findViewById(R.id.rv_main_entrance), 0).performClick();
        FreeCourseListActivity free = AppStart.awaitNext(FreeCourseListActivity.class);
        RecyclerView freeList = Views.list(free, R.id.mRecyclerView, 11);
        // Row 0 is the list's header: its texts, joined by bars, give its title and the total of
        // 11, and the courses follow at rows 1 to 10.
        assertEquals("免费专栏|11|", JobData.texts(Views.row(freeList, 0)));
        // Filed before the fling, so the second page answers with course 111 alone.
        JobData.file("api/product/column/free/list", older("{\"list\":[" + course(111) + "]}"));
        Views.row(freeList, 10);
        JobData.flingUp(freeList);
        // Course 111 lands at row 11, after the header and ten courses, and the second request
        // asks for index=2.
        shows(freeList, 11, "Course 111");
        assertTrue(JobData.requests("/api/product/column/free/list").get(1).contains("index=2"));
        Views.row(freeList, 11).performClick();
        // The intro is opened with the course's productId, 111, as an extra.
        assertEquals(111, AppStart.awaitIntent(CourseIntroActivity.class).getIntExtra("productId", 0));

        // the column's "More": all courses, a tab a category, each page asking for its own
        JobData.file("api/product/column/category/list", older("{\"list\":[{\"categoryId\":3,\"categoryName\":\"Parenting\"}]}"));
        JobData.file("api/product/column/list", older("{\"list\":[" + course(8) + "]}"));
        // own takes the column row's own tv_more, not one inside its inner course list.
        own(Views.row(home, 2), R.id.tv_more).performClick();
        ActivityController<AllCourseActivity> allScreen =
                Robolectric.buildActivity(AllCourseActivity.class, AppStart.awaitIntent(AllCourseActivity.class)).setup();
        // Idling lets the first page's answer arrive before the list is read.
        AppStart.idle();
        shows(Views.list(allScreen.get(), R.id.mRecyclerView, 1), 0, "Course 8");
        // turned on its side, the screen is made again with its pages
        AllCourseActivity all = allScreen.recreate().get();
        shows(Views.list(all, R.id.mRecyclerView, 1), 0, "Course 8");
        // The tab layout's first child holds the tab views: tab 0 is the fixed all tab, and tab 1
        // is the category from the answer.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) all.findViewById(R.id.tab_layout)).getChildAt(0);
        assertEquals("全部", ((TextView) tabs.getChildAt(0)).getText().toString());
        tabs.getChildAt(1).performClick();
        // the pager may make the category's page beside the first, so the two ask in either order
        JobData.await("the category's page asks for its courses",
                () -> JobData.requests("/api/product/column/list").stream().anyMatch(r -> r.contains("categoryId=3")));
        // The all tab's request carries no categoryId, unlike the category tab's.
        assertTrue(JobData.requests("/api/product/column/list").stream().anyMatch(r -> !r.contains("categoryId")));
        Views.row(Views.list(all, R.id.mRecyclerView, 1), 0).performClick();
        assertEquals(8, AppStart.awaitIntent(CourseIntroActivity.class).getIntExtra("productId", 0));

        // the daily share card's "More": the shares of a month, one played from the list
        String talk = JobData.url() + "media/share.wav";
        // Both the share list's talk and the home card's talk get a served file and a MediaInfo,
        // for the two plays below.
        for (String name : new String[] {"share", "home"}) {
            JobData.file("media/" + name + ".wav", JobData.wav(8));
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(JobData.url() + "media/" + name + ".wav"), new ShadowMediaPlayer.MediaInfo(8000, 0));
        }
        JobData.file("api/perday/share/month/list", older("{\"list\":[{\"year\":\"2024年\",\"months\":[{\"key\":\"2024-05\",\"value\":\"5月\"}]}]}"));
        // The first share has productId 5, detailId 4 and audio; the second has productId 9,
        // detailId 8 and an empty audioUrl. The study log check below tells them apart.
        JobData.file("api/perday/share/list", older("{\"list\":[{\"shareInfo\":{\"productId\":5,\"detailId\":4,\"content\":\"Morning talk\",\"date\":\"05-01\","
                + "\"audioTime\":\"00:08\",\"audioUrl\":\"" + talk + "\"},\"teacherInfo\":{\"name\":\"Teacher Li\"}},"
                + "{\"shareInfo\":{\"productId\":9,\"detailId\":8,\"content\":\"Evening talk\",\"audioUrl\":\"\"}}]}"));
        own(Views.row(home, 1), R.id.tv_more).performClick();
        ActivityController<DailyShareActivity> shareScreen =
                Robolectric.buildActivity(DailyShareActivity.class, AppStart.awaitIntent(DailyShareActivity.class)).setup();
        AppStart.idle();
        DailyShareActivity share = shareScreen.get();
        RecyclerView shares = Views.list(share, R.id.mRecyclerView, 1);
        // The first row's line joins the teacher's name, the date and the audio time.
        shows(shares, 0, "Teacher Li丨05-01丨时长00:08");
        share.findViewById(R.id.ll_filter).performClick();
        // Idling lets the filter dialog show; its month entry is then matched by its text and
        // clicked through its parent, which holds the click.
        AppStart.idle();
        ((View) Views.find(((Dialog) ShadowDialog.getLatestDialog()).getWindow().getDecorView(), View.NO_ID, "5月").getParent()).performClick();
        // Two requests: one when the screen opened and one for the month picked, the second
        // carrying that month's key.
        JobData.await("the month's shares are asked for", () -> JobData.requests("/api/perday/share/list").size() == 2);
        assertTrue(JobData.requests("/api/perday/share/list").get(1).contains("month=2024-05"));
        assertTrue(JobData.shows(share, "2024年5月分享"));
        Views.row(shares, 0).performClick();
        GlobalAudioPlayer player = GlobalAudioPlayer.Companion.getMInstance();
        // Row 0 plays the first share on the app-wide player, whose title then shows on the
        // screen.
        JobData.await("the share plays, its title on the screen", () -> player.isPlaying() && JobData.shows(share, "Morning talk"));
        // the study time counts toward the share played, not the last row shown
        org.robolectric.shadows.ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        // Ten seconds of main-looper time lets the timed study log run; its body must name pid 5
        // and detailId 4, the share played, not the 9 and 8 of the other row.
        JobData.await("the study time is sent for the share", () -> JobData.requests("/api/user/study/log/add").stream()
                .anyMatch(r -> r.contains("\"pid\":\"5\",\"detailId\":\"4\"")));
        // closed, the screen stops listening to the app's player
        List<?> listeners = ReflectionHelpers.getField(ReflectionHelpers.getField(player, "playerService"), "audioStateListeners");
        // The listener list is the service's own object, read by reflection, so its size after
        // destroy shows exactly one listener removed.
        int withShare = listeners.size();
        shareScreen.pause().stop().destroy();
        assertEquals(withShare - 1, listeners.size());

        // a talk of the home's daily share card plays from the card
        RecyclerView teachers = Views.row(home, 1).findViewById(R.id.rv_list);
        // Row 0 of the card's teacher list holds rv_voice_list; its first talk plays on the same
        // global player, matched by its content as the title.
        Views.row(Views.row(teachers, 0).findViewById(R.id.rv_voice_list), 0).performClick();
        JobData.await("the home's talk plays", () -> player.isPlaying() && "Home talk".equals(player.getTitle()));
    }

    @Test
    public void theOlderHomeListsItsCoursesWhenNoAdsCome() throws Exception {
        JobData.reset();
        // The ad list answer is passed raw instead of through older, with status "0" and a
        // message, and the home must still list course 5.
        MainActivity main = olderHome("{\"list\":[]}", "{\"column\":[{\"name\":\"Mind\",\"list\":[" + course(5) + "]}]}",
                "{\"status\":\"0\",\"info\":\"暂无广告\"}");
        JobData.await("the older home lists the course", () -> JobData.shows(main, "Course 5"));
        // the page's floating player stops listening to the app's player once the page is gone
        List<?> listeners = ReflectionHelpers.getField(ReflectionHelpers.getField(GlobalAudioPlayer.Companion.getMInstance(), "playerService"), "audioStateListeners");
        int withHome = listeners.size();
        // olderHomeScreen is the controller olderHome stored; destroying the home must take its
        // floating player's listener off the shared list.
        olderHomeScreen.pause().stop().destroy();
        assertEquals(withHome - 1, listeners.size());
    }

    /**
     * The older main page for a user signed in on the older screens, as the older sign-in screens end
     * (UIHelper.gotoMainActivity; LoginTest signs in through them), with the home's icons and lists.
     */
    private static MainActivity olderHome(String icons, String index) throws Exception {
        // Delegates with an empty older answer for the ad list.
        return olderHome(icons, index, older("{}"));
    }

    /** The older main page, the server answering {@code ads} for its ad positions. */
    private static MainActivity olderHome(String icons, String index, String ads) throws Exception {
        // The user is signed in before the home opens; banners and live info answer empty, and
        // icons, index and ads answer as given.
        UserCenter.INSTANCE.logIn(new UserB("OA-1"));
        JobData.file("api/banner/list", older("[]"));
        JobData.file("api/icon/menu/list", older(icons));
        JobData.file("api/index/info/get", older(index));
        JobData.file("api/ad/list", ads);
        JobData.file("api/live/main/info", older("[]"));
        // Called from a blank activity, gotoMainActivity records an intent for MainActivity, which
        // is built here and stored so that tests can end it.
        UIHelper.INSTANCE.gotoMainActivity(Robolectric.buildActivity(Activity.class).setup().get());
        olderHomeScreen = Robolectric.buildActivity(MainActivity.class, AppStart.awaitIntent(MainActivity.class)).setup();
        AppStart.idle();
        return olderHomeScreen.get();
    }

    /**
     * Set by each olderHome call and read by a test to destroy the home; being static, it holds
     * the last home opened.
     */
    private static ActivityController<MainActivity> olderHomeScreen;

    /** A course of the older lists, with its number as its title. */
    private static String course(int id) {
        // For example, course(8) gives productId 8 titled Course 8, with 2 chapters, 9 subscribers
        // and feeType 1.
        return "{\"productId\":" + id + ",\"title\":\"Course " + id + "\",\"totalChapter\":2,\"subscribeCnt\":9,\"feeType\":1}";
    }

    /** The view of {@code id} that a row of the home holds itself, not one in the rows of its own list. */
    private static View own(View row, int id) {
        // Only direct children of the row's first child are searched, so a view with the same id
        // inside nested rows is never returned; when none matches, the test fails.
        ViewGroup views = (ViewGroup) ((ViewGroup) row).getChildAt(0);
        for (int i = 0; i < views.getChildCount(); i++) {
            if (views.getChildAt(i).getId() == id) return views.getChildAt(i);
        }
        throw new AssertionError("the row holds no view " + id);
    }

    /** Waits until row {@code row} of {@code list} shows {@code text}. */
    private static void shows(RecyclerView list, int row, String text) throws InterruptedException {
        // Waits until the adapter has more than row items, then checks the row's joined texts with
        // contains, so part of the text is enough.
        JobData.await("row " + row + " shows " + text, () -> list.getAdapter().getItemCount() > row && JobData.texts(Views.row(list, row)).contains(text));
    }

    /** The list of the screen's page of class {@code type}. */
    private static RecyclerView page(FragmentActivity screen, Class<?> type) {
        // The first fragment of the type is used; requireView throws if it has no view yet, and
        // the list returned is its mRecyclerView.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView().findViewById(R.id.mRecyclerView);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits until row {@code row} of the screen's page of class {@code page} shows {@code text}, scrolled into view. */
    private static void shows(FragmentActivity screen, Class<?> page, int row, String text) throws InterruptedException {
        // The list is looked up once, so the fragment must already exist; the wait covers an
        // adapter that is not yet set.
        RecyclerView list = page(screen, page);
        JobData.await(page.getSimpleName() + "'s row " + row + " shows " + text, () -> list.getAdapter() != null
                && list.getAdapter().getItemCount() > row && JobData.texts(Views.row(list, row)).contains(text));
    }

    /** The user drags the seek bar's thumb to {@code fraction} of its length. */
    private static void drag(SeekBar bar, float fraction) {
        // x is the track's left edge plus fraction of the width inside the padding: with width 400
        // and 20 of padding each side, 0.5 gives 20 + 360 × 0.5 = 200; y is the bar's middle.
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f, x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * fraction;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moving out by 40 pixels and back makes the gesture a drag that ends where it began.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + 40, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y, 0));
    }
}
