package com.prilalin.aobama.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.JobData;
import com.prilalin.aobama.R;
import com.prilalin.aobama.Views;
import com.prilalin.aobama.utils.UIHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The older screens of topics and articles, as their callers open them (UIHelper): the home page's
 * topic card opens the day's topic and the others, one topic's detail and its comments; a course's
 * share page opens its related articles. On the older data layer's answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class TopicJobTest {
    @Test
    public void aTopicOpensWithItsComments() throws Exception {
        JobData.reset();
        String topic = "{\"topicId\":%d,\"title\":\"%s\",\"content\":\"%s\",\"allVoteCnt\":3,\"status\":1,\"voted\":0,"
                + "\"list\":[{\"optionName\":\"Yes\",\"optionNo\":\"A\",\"cnt\":2},{\"optionName\":\"No\",\"optionNo\":\"B\",\"cnt\":1}]}";
        JobData.file("api/topic/hot/get", AccountSettingTest.older(String.format(topic, 1, "Today", "Sleep before nine?")));
        JobData.file("api/topic/list", AccountSettingTest.older("{\"list\":[" + String.format(topic, 2, "Screens", "Phones at dinner?")
                + "],\"page\":{\"total_count\":1}}"));
        JobData.file("api/topic/detail/get", AccountSettingTest.older(String.format(topic, 2, "Screens", "Phones at dinner?")));
        JobData.file("api/topic/comment/list", AccountSettingTest.older("{\"list\":[{\"topicComId\":5,\"topicId\":2,\"likeCnt\":4,"
                + "\"comContent\":\"Never at our table\",\"fromUser\":{\"nickname\":\"Mei\",\"uid\":3}}],\"page\":{\"total_count\":1}}"));
        AppStart.bindPlaybackService();
        // the older home page stands on the older MainActivity, which does not open yet: a plain screen is the route's context
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UIHelper.INSTANCE.gotoTopicListActivity(home);

        Activity topics = AppStart.awaitNext(TopicListActivity.class);
        JobData.await("the topics", () -> JobData.shows(topics, "Phones at dinner?"));
        assertTrue("the day's topic above the others", JobData.texts(topics.getWindow().getDecorView())
                .matches("Sleep before nine\\?\\|.*\\|最新话题\\|1\\|Phones at dinner\\?\\|.*"));
        // the rows: the day's tag, the day's topic, the tag of all, then the others
        Views.row(Views.list(topics, R.id.mRecyclerView, 4), 3).performClick();

        Activity detail = AppStart.awaitNext(TopicDetailActivity.class);
        JobData.await("its comments", () -> JobData.shows(detail, "Never at our table"));
        assertTrue(JobData.shows(detail, "Phones at dinner?") && JobData.shows(detail, "Mei"));
        assertTrue(JobData.requests("/api/topic/list").get(0).contains("index=1&pageSize=10&type=1"));
        assertTrue(JobData.requests("/api/topic/comment/list").get(0).contains("index=1&pageSize=10&topicId=2&sortType=2"));
    }

    @Test
    public void aCoursesShareOffersItsRelatedArticles() throws Exception {
        JobData.reset();
        JobData.file("api/prouct/share/info/get", AccountSettingTest.older("{\"images\":[],\"shareTitle\":\"Sleep course\"}"));
        JobData.file("api/product/share/document/list", AccountSettingTest.older("{\"list\":[{\"documentId\":6,\"title\":"
                + "\"Why children need sleep\",\"lookCnt\":120,\"shareCnt\":7}],\"page\":{\"total_count\":1}}"));
        // the share link carries the signed-in user's promotion code
        com.pelvovel.repository.bean.response.UserInfoB user = new com.pelvovel.repository.bean.response.UserInfoB();
        user.setPromCode("P7");
        com.prilalin.aobama.origin.center.UserCenter.INSTANCE.logIn(new com.pelvovel.repository.bean.base.UserB("OA-1"));
        com.prilalin.aobama.origin.center.UserCenter.INSTANCE.setUserInfo(user);
        AppStart.bindPlaybackService();
        // the older course introduction shares a course (type 3) through this route
        UIHelper.INSTANCE.gotoGenerateShareImageActivity(Robolectric.buildActivity(Activity.class).setup().get(), 3, 12, null);
        Activity share = AppStart.awaitNext(GenerateShareImageActivity.class);
        JobData.await("the course's share asked for", () -> !JobData.requests("/api/prouct/share/info/get").isEmpty());
        share.findViewById(R.id.tv_related_article).performClick();

        Activity articles = AppStart.awaitNext(RelatedArticleActivity.class);
        JobData.await("the related articles", () -> JobData.shows(articles, "Why children need sleep"));
        assertTrue("read 120 times, shared 7", JobData.shows(articles, "120") && JobData.shows(articles, "7"));
        assertTrue(JobData.requests("/api/product/share/document/list").get(0).contains("index=1&pageSize=10&productId=12"));
        Views.row(Views.list(articles, R.id.mRecyclerView, 1), 0).performClick();
        assertEquals(6, AppStart.awaitIntent(RelatedArticleDetailActivity.class).getIntExtra("documentId", 0));
    }
}
