/*
 * Gathers the home page sections into one record. Each section is a nullable field typed by a bean
 * from the bean.bean package. Some sections hold a whole bean, and others hold a list of that
 * bean's nested item type.
 */
package com.pelvovel.repository.bean.response

import com.pelvovel.repository.bean.bean.GuessYouLikeBean
import com.pelvovel.repository.bean.bean.HomeColumnB
import com.pelvovel.repository.bean.bean.HomeComingSoonB
import com.pelvovel.repository.bean.bean.HomeDailyShareB
import com.pelvovel.repository.bean.bean.HomeRankListB
import com.pelvovel.repository.bean.bean.HomeRecentEventB
import com.pelvovel.repository.bean.bean.HomeRecommendStudyB
import com.pelvovel.repository.bean.bean.HomeTopicB
import com.prilalin.library.data.BaseB

import java.util.ArrayList
import java.util.List

/**
 * Every field starts null, so any section may be absent, and each one has to be checked before it
 * is read.
 */
class IndexDataB : BaseB() {
    /**
     * 分享
     */
    var share: ArrayList<HomeDailyShareB.ShareBean>? = null
    /**
     * 推荐的学习课程
     */
    var recommendToday: HomeRecommendStudyB? = null
    /**
     * 最近活动
     */
    var recentActivities: ArrayList<HomeRecentEventB.RecentActivitiesBean>? = null
    /**
     * 猜你喜欢
     */
    var guessYouLike: ArrayList<GuessYouLikeBean>? = null
    /**
     * 即将提价
     */
    var comingSoon: HomeComingSoonB? = null
    /**
     * 排行榜
     */
    var ranking: HomeRankListB? = null
    /**
     * 专题
     */
    var topic: HomeTopicB? = null
    /**
     * 栏目
     */
    var column: List<HomeColumnB.ColumnBean>? = null
}
