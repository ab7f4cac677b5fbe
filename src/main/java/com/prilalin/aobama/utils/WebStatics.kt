/*
 * Builds the web page URLs the app opens or shares. Share links start from the base URL held in
 * shareUrlBean, falling back to a fixed host while it is unset. The share builders also append the
 * current user's prom_code from UserCenter. Other pages use fixed addresses. Getters recompute on
 * every read, so assigning shareUrlBean changes every share link built afterwards.
 */
package com.prilalin.aobama.utils

import com.prilalin.aobama.origin.center.UserCenter
import com.pelvovel.repository.bean.response.ShareUrlBean
import java.net.URLEncoder

/**
 * Being an object, its mutable fields activityAdUrl and shareUrlBean are single process-wide
 * values seen by every caller.
 */
object WebStatics {
    /**
     * 活动广告链接
     */

    var activityAdUrl = "asd"

    /**
     * 直播列表
     */
    public const val APP_LIVE_LIST = "https://m.appsite.example/live/list"
    /**
     * Stays null until assigned outside this object. Paths are appended after it with a leading
     * slash, so a url ending in '/' would yield '//' in the links.
     */
    var shareUrlBean:ShareUrlBean? = null

    private fun getShareBaseUrl():String{
        // The fixed host is used both when shareUrlBean is null and when its url is null.
        return shareUrlBean?.url?:"https://m.appsite.example"
    }

    /**
     * 会员购买规则
     */
    val vipPage: String
        get() = "${getShareBaseUrl()}/vip"

    /**
     * 合作同学规则
     */
    val partnerPage: String
        get() = "${getShareBaseUrl()}/vip-commissary"

    /**
     * 加入我们
     */
    val joinUsPage: String
        get() = "${getShareBaseUrl()}/join-us"
    /**
     * 申请成为志愿者
     */
    val applyZiyuanzhe: String
        get() = "${getShareBaseUrl()}/volunteerjoin"

    /**
     * 会员卡管理
     */
    val vipCardManager: String
        get() = "${getShareBaseUrl()}/volunteerjoin/vip_manage"

    /**
     * fxy管理
     */
    val fxyManager: String
        get() = "${getShareBaseUrl()}/pn/fxy/stock"

    /**
     * 会员分享
     */
    val vipShare: String
        get() = "${getShareBaseUrl()}/vip?prom_code=${UserCenter.getUserInfo()!!.promCode}"

    /**
     * 合作同学分享
     */
    val partnerShare: String
        get() = "${getShareBaseUrl()}/vip-commissary?prom_code=${UserCenter.getUserInfo()!!.promCode}"

    /**
     * 课程赠送分享
     */
    fun getCourseGiftShare(giftCode: String): String {
        return "${getShareBaseUrl()}/ex-gift/1-${giftCode}?prom_code=${UserCenter.getUserInfo()!!.promCode}"
    }


    /**
     * 线下班订单详情
     */
    fun getOffLineClass(code: String): String {
        // Uses the fixed host rather than the share base URL, and inserts code without URL
        // encoding, unlike getGrowingStory.
        return String.format("https://m.appsite.example/my-courses-order-info?code=%s", code)
    }

    /**
     * 成长故事搜索
     */
    fun getGrowingStory(searchkey: String): String {
        // The search key is URL encoded as UTF-8, so reserved characters reach the page as part of
        // the value.
        return String.format("https://m.appsite.example/growing_story_list?searchkey=%s", URLEncoder.encode(searchkey, "UTF-8"))
    }

    /**
     * VIP赠送分享
     */
    fun getVIPGiftShare(giftCode: String): String {
        // Same shape as getCourseGiftShare, but the path segment begins with 2- instead of 1-.
        return "${getShareBaseUrl()}/ex-gift/2-${giftCode}?prom_code=${UserCenter.getUserInfo()!!.promCode}"
    }

    /**
     * 直播分享
     */
    fun getLiveShare(id: String): String {
        // The id is placed into the path as given, without encoding.
        return "${getShareBaseUrl()}/live/intro/${id}?prom_code=${UserCenter.getUserInfo()!!.promCode}"
    }

    /**
     * H5 活动分享
     */
    fun getH5Share(id: String): String {
        return "${getShareBaseUrl()}/h5/${id}?prom_code=${UserCenter.getUserInfo()!!.promCode}"
    }

    /**
     * 交换课程
     */
    val courseExchange: String
        get() = "https://m.appsite.example/order-externel-search"

    /**
     * 相关文章和评测
     */
    fun getRelatedArticleShare(productId: Int, documentId: Int): String {
        // The two ids are joined by a hyphen, so productId 12 and documentId 34 give
        // /course-article/12-34.
        return "${getShareBaseUrl()}/course-article/${productId}-${documentId}?prom_code=${UserCenter.getUserInfo()!!.promCode}"
    }

    /**
     * 课程分享
     */
    fun getCourseShare(productId: Int, marketId: Int?): String {
        // The '?' is written first and each optional parameter ends with '&', so prom_code always
        // closes the query with no dangling separator.
        val builder = StringBuilder("${getShareBaseUrl()}/course/${productId}?")
        // For example, productId 5 with marketId 7 gives <base>/course/5?mid=7&prom_code=<code>,
        // while a null marketId gives <base>/course/5?prom_code=<code>.
        marketId?.let {
            builder.append("mid=${marketId}&")
        }
        builder.append("prom_code=${UserCenter.getUserInfo()!!.promCode}")
        return builder.toString()
    }

    /**
     * 活动分享
     */
    fun getCourseActivityShare(
        productId: Int,
        marketId: String?,
        applyId: String?
    ): String {
        // Optional parameters appear in the fixed order mid then aid, and their values are not
        // encoded. With marketId null and applyId "9", the result is
        // <base>/course/<id>?aid=9&prom_code=<code>.
        val builder = StringBuilder("${getShareBaseUrl()}/course/${productId}?")
        marketId?.let {
            builder.append("mid=${marketId}&")
        }
        applyId?.let {
            builder.append("aid=${applyId}&")
        }
        builder.append("prom_code=${UserCenter.getUserInfo()!!.promCode}")
        return builder.toString()
    }

    /**
     * 线下课活动分享
     */
    fun getOfflineActivityShare(
        productId: Int,
        marketId: String?,
        applyId: String?
    ): String {
        // Builds the same query as getCourseActivityShare, but under the real-course path.
        val builder = StringBuilder("${getShareBaseUrl()}/real-course/${productId}?")
        marketId?.let {
            builder.append("mid=${marketId}&")
        }
        applyId?.let {
            builder.append("aid=${applyId}&")
        }
        builder.append("prom_code=${UserCenter.getUserInfo()!!.promCode}")
        return builder.toString()
    }

    /**
     * 注册协议
     */
    val registerAgreement: String
        get() = "https://m.appsite.example/agreement/register"

    /**
     * 权限协议
     */
    val permissionDetails: String
        get() = "https://m.appsite.example/agreement/register?type=2&key=permission_details"

    /**
     * 第三方信息清单
     */
    val informationList: String
        get() = "https://m.appsite.example/agreement/register?type=2&key=third_party_information_list"

    /**
     * 个人信息保护政策
     */
    val privacyAgreement: String
        get() = "https://m.appsite.example/agreement/privacy"

    /**
     * H5的收银台
     */
    fun getCashier(orderNo: String): String {
        // The order number is appended to the path without encoding, on the fixed host.
        return "https://m.appsite.example/checkstand/$orderNo"
    }

    /**
     * 激活码
     */
    val activationcode: String
        get() = "https://m.appsite.example/activationcode/manage"

    /**
     * 图片验证码
     */
    val imageCodeUrl: String
        get() = "https://api.appsite.example/api/imagecode/get"

    /**
     * 文章渲染页面
     */
    val articleRenderPage: String
        get() = "https://m.appsite.example/hybrid/render.html"

    /**
     * 我的订单
     */
    val orders: String
        get() = "https://m.appsite.example/orders"

    /**
     * 我的优惠券
     */
    val coupons: String
        get() = "https://m.appsite.example/coupons"

    val managerCenter: String
        get() = "https://m.appsite.example/pn"

    val studyCenter: String
        get() = "https://m.appsite.example/pn/study"

    val shareGain: String
        get() = "https://m.appsite.example/share-gain"

    val fuxiaoying: String
        get() = "https://m.appsite.example/fxy/1?pay=3"

    /**
     * 我的钱包
     */
    val wallte: String
        get() = "https://m.appsite.example/wallte"

    /**
     * 我的预期收益
     */
    val expectEarnings: String
        get() = "https://m.appsite.example/expect/earnings"

    /**
     * 提现额度
     */
    val xinfuzhiWithDrawalAmount: String
        get() = "https://m.appsite.example/happiness/balance"

    /**
     * 我的礼包
     */
    val gifts: String
        get() = "https://m.appsite.example/gifts"

    /**
     * 线下班订单
     */
    val offLineClassOrder: String
        get() = "https://m.appsite.example/my-real-courses-order"

    /**
     * 成长故事列表
     */
    val growingStoryList: String
        get() = "https://m.appsite.example/growing_story_list"

    val myGroup: String
        get() = "https://m.appsite.example/my-group"

    //vip待解冻列表
    val vipInfoUnFree:String
        get() = "https://m.appsite.example/vipinfo/unfreezeranking"

    //陪跑营列表
    val trainingcampList: String
        get() = "https://m.appsite.example/trainingcamp/list"

}
