/*
 * Walks the health account screens against stubbed server replies and checks the JSON bodies the
 * app sends. The first test starts from a user with no account and passes through the birth and
 * gender, height and weight, and success screens. It fails an avatar upload, then checks the init
 * and profile requests. The second test loads existing goals, raises two of them, and checks both
 * the watch messages and the server update.
 */
package com.prilalin.sports.watch.ui.account;

import static com.prilalin.sports.watch.WatchJobs.await;
import static com.prilalin.sports.watch.WatchJobs.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalmeto.blesdk.hssdk.bttools.ByteTools;
import com.prilalin.aobama.ShopServer;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.WatchJobs;
import com.prilalin.sports.watch.ui.FragmentWatchContainerActivity;
import com.prilalin.sports.watch.ui.aiChat.AiChatActivity;
import com.prilalin.sports.watch.ui.userInfo.DailyExerciseModificationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import standin.watch.WatchStandIn;

/** The health account: a user without one creates it from the Mine tab's sports card, step by step; the daily goals edited. */
@RunWith(RobolectricTestRunner.class)
public class HealthAccountTest {
    @Rule
    public final WatchJobs jobs = new WatchJobs();

    @Test
    public void accountIsCreatedAndSentToTheWatchApi() {
        jobs.reply("api/user/base/info", "{\"id\":7,\"nickname\":\"Li Lei\",\"avatarUrl\":\"" + jobs.url() + "img/a.png\"}");
        jobs.replyCode("api/watch/account/info", 488006, "null");
        jobs.reply("api/watch/account/init", "{\"accountId\":31}");
        jobs.reply("api/watch/account/updateProfile", "{}");

        CreateHealthAccountActivity start = (CreateHealthAccountActivity) jobs.fromSportsCard(CreateHealthAccountActivity.class);
        start.getBinding().tvStartCreate.performClick();
        CreateDateBirthGenderActivity birth = (CreateDateBirthGenderActivity) WatchJobs.started(start, CreateDateBirthGenderActivity.class);
        birth.getBinding().tvGirl.performClick();
        birth.getBinding().tvNextStep.performClick();
        CreateHeightWeightActivity body = (CreateHeightWeightActivity) WatchJobs.started(birth, CreateHeightWeightActivity.class);
        // Nothing is changed on this screen, so the init request carries its starting height 160
        // and weight 60000.
        body.getBinding().tvNextStep.performClick();
        AccountCreationSuccessActivity done = (AccountCreationSuccessActivity) WatchJobs.started(body, AccountCreationSuccessActivity.class);
        // an avatar picked while the server gives no upload token: the user is told
        jobs.reply("api/base/qiniu/token", "{\"bucket\":\"public\"}");
        done.getBinding().mFragmentAvatar.performClick();
        ShopServer.pickPhoto(done, new File(done.getCacheDir(), "me.png"));
        await("the failed upload is told", () -> "上传出错".equals(ShadowToast.getTextOfLatestToast()));
        done.getBinding().etSportName.setText("Runner Li");
        done.getBinding().tvGoSportCenter.performClick();
        WatchJobs.started(done, AiChatActivity.class);
        String init = jobs.lastRequest("/api/watch/account/init");
        assertTrue(init, init.contains("\"gender\":2") && init.contains("\"height\":160,\"weight\":60000"));
        String profile = jobs.lastRequest("/api/watch/account/updateProfile");
        assertTrue(profile, profile.contains("\"nickname\":\"Runner Li\"") && profile.contains("img/a.png"));
    }

    @Test
    public void dailyGoalsEditedReachTheWatchAndTheServer() {
        WatchStandIn watch = new WatchStandIn("Watch", WatchJobs.ADDRESS);
        // The starting goals are 300 calories, 30 minutes and 8000 steps; the step text awaited
        // below shows they have loaded before any edit.
        jobs.reply("api/watch/account/get", "{\"caloriesBurned\":300,\"exerciseDuration\":30,\"stepCount\":8000,\"isReminderEnabled\":1}");
        jobs.reply("api/watch/account/updateExerciseTarget", "{}");
        FragmentWatchContainerActivity settings = WatchJobs.menuPage(jobs.boundWatchHome(), R.id.mLinearUser);

        view(settings, R.id.mRelativeDailyExercise).performClick();
        DailyExerciseModificationActivity goals = (DailyExerciseModificationActivity) WatchJobs.started(settings, DailyExerciseModificationActivity.class);
        await("the goals are shown", () -> goals.getBinding().tvSportNumberSteps.getText().toString().equals("8000步"));
        goals.getBinding().mRelativeNumberSteps.performClick();
        // One tap of imgAdd then tvSure moves the steps from 8000 to 9000; the same on the
        // calories row moves 300 to 310, as the asserts below expect.
        view(goals, R.id.imgAdd).performClick();
        view(goals, R.id.tvSure).performClick();
        goals.getBinding().mRelativeConsumption.performClick();
        view(goals, R.id.imgAdd).performClick();
        view(goals, R.id.tvSure).performClick();
        goals.getBinding().tvSave.performClick();

        // The page finishing is the sign that the save has completed.
        await("the goals are saved", () -> goals.isFinishing());
        // The first four bytes of the 0x1602 payload, read little-endian, hold the step goal:
        // 9000.
        assertEquals(9000, ByteTools.little_bytesToInt(Arrays.copyOf(watch.lastReceived(0x1602).getData(), 4)));
        byte[] other = watch.lastReceived(0x1702).getData();
        // The 0x1702 payload holds the calories in its first two bytes, little-endian, and the
        // unchanged 30 in byte 4.
        assertEquals(310, ByteTools.little_bytesToInt(new byte[]{other[0], other[1]}));
        assertEquals(30, other[4]);
        String saved = jobs.lastRequest("/api/watch/account/updateExerciseTarget");
        assertTrue(saved, saved.contains("\"caloriesBurned\":310") && saved.contains("\"stepCount\":9000"));
    }
}
