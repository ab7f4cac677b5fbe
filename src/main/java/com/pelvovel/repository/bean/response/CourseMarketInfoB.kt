package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

/**
 * One market activity. The types listed for marketType line up with the limitTime, cutPrice and
 * groupon fields.
 */
class CourseMarketInfoB : BaseB() {

    var marketId: Int = 0
    var marketType: Int = 0 //营销类型  1-限时购   2-减价   3-拼团

    var marketStatus: Int = 0  // 当前活动阶段  0-未开始   1-进行中   2-已结束  否则-不展示此活动

    //拼团
    var groupon: GrouponBean? = null
    //砍价
    var cutPrice: CutPriceBean? = null
    //限时购
    var limitTime: LimitTimeBean? = null

    /**
     * Prices are Strings, so parse them before comparing original, market and current price.
     */
    class CutPriceBean {
        var originalPrice: String = "" //原价
        var marketPrice: String = "" //营销价格
        var nowPrice: String = "" //当前价格
        var applyId: Int? = null  //活动参与记录id   空-未参与
        var startTime: Long = 0
        var endTime: Long = 0
        /**
         * These flags are Ints rather than Booleans.
         */
        var isPartake: Int = 0
        var isOriginator: Int = 0
        var isCut: Int = 0
        var userList: List<UserListBean>? = null

        class UserListBean {

            var headUrl: String? = null
            var nickname: String? = null
            var time: Long = 0
            var cutPrice: String? = null
        }
    }

    class LimitTimeBean {
        var originalPrice: String = "" //原价
        var marketPrice: String = "" //营销价格
        var startTime: Long = 0//开始时间时间戳
        var endTime: Long = 0//结束时间时间戳
    }

    class GrouponBean {
        var originalPrice: String = "" //N人拼团价
        var marketPrice: String = "" //营销价格
        var applyId: Int? = null//活动参与记录id   空-未参与
        var startTime: Long = 0//开始时间时间戳
        var endTime: Long = 0//结束时间时间戳
        var personCnt: Int = 0//拼团成功人数
        var isPartake: Int = 0//参与状态 0-未参与  有则-已参与
        var status: Int = 0//活动状态  0-拼团中  1-拼团成功  3-拼团失败
        var totalPersonCnt: Int = 0//N人团
        var memberList: List<MemberListBean>? = null//拼团成员
        var groupList: List<GroupListBean>? = null//疯狂拼团    applyId=0 时，需要参与 未开团，否则 再参加一个团

        class GroupListBean {

            var needPerson: Int = 0
            var applyId: Int? = null
            var marketId: Int? = null
            var headUrl: String? = null
            /**
             * Int here, unlike the Long endTime fields elsewhere, so values above Int.MAX_VALUE
             * cannot be held.
             */
            var endTime: Int = 0
            var nickname: String? = null
        }

        class MemberListBean {

            var uid: Int = 0
            var headUrl: String? = null
            var nickname: String? = null
            var isLeader: Int = 0//是否团长 0-否 1-是
            var joinTime: Long = 0
        }
    }
}
