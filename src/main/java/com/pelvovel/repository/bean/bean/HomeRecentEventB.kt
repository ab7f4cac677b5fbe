/*
 * Mutable home-data bean nested three levels deep: a list of dated groups, each with a nullable
 * list of item entries.
 */
package com.pelvovel.repository.bean.bean

// 最近活动
class HomeRecentEventB : HomeDataB() {


    /**
     * Starts as an empty list instead of null, so callers can iterate over it without a null
     * check.
     */
    var eventList: ArrayList<RecentActivitiesBean> = arrayListOf()

    class RecentActivitiesBean{
        var date:String? = null
        var week:String? = null
        var list:List<ListBean>? =null
        class ListBean{
            var describe: String? =null
            var endTime =0
            var marketId =0
            var marketPrice: String? =null
            var marketSubType = 0
            var marketType = 0
            var originalPrice: String? =null
            var picUrl: String? =null
            var productId = 0
            var productType: Int? = null
            var startTime=0
            var subscribeCnt = 0
            var title: String? =null
        }
    }

}
