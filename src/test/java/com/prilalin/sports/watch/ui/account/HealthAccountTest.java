package com.prilalin.sports.watch.ui.account;

import static org.junit.Assert.assertTrue;

import com.prilalin.aobama.AppStart;
import com.prilalin.sports.watch.WatchJobs;
import com.prilalin.sports.watch.ui.aiChat.AiChatActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The health account: a user without one creates it from the Mine tab's sports card, step by step. */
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
        body.getBinding().tvNextStep.performClick();
        AccountCreationSuccessActivity done = (AccountCreationSuccessActivity) WatchJobs.started(body, AccountCreationSuccessActivity.class);
        done.getBinding().etSportName.setText("Runner Li");
        done.getBinding().tvGoSportCenter.performClick();
        WatchJobs.started(done, AiChatActivity.class);
        String init = jobs.lastRequest("/api/watch/account/init");
        assertTrue(init, init.contains("\"gender\":2") && init.contains("\"height\":160,\"weight\":60000"));
        String profile = jobs.lastRequest("/api/watch/account/updateProfile");
        assertTrue(profile, profile.contains("\"nickname\":\"Runner Li\"") && profile.contains("img/a.png"));
    }
}
