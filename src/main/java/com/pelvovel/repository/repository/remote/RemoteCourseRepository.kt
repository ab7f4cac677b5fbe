/*
 * Describes, for Retrofit, the HTTP calls about courses: course details and catalogs, comments and
 * likes, offline class enrolment, order confirmation and payment, the discount cart, price
 * cutting, share images, study lists and search. Retrofit turns each annotated method into one
 * request. It maps @Query arguments onto the URL and @Body arguments into the request body, and
 * parses every reply into a NormalResponseB envelope, with a PageB inside it for paged lists. The
 * interface keeps no state, so callers pass ids and paging values on each call. Some server routes
 * are named by more than one method here, so changing one route affects each method that uses it.
 */
package com.pelvovel.repository.repository.remote

import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.bean.CourseBuyHintB
import com.pelvovel.repository.bean.request.SignInOfflineRequestB
import com.pelvovel.repository.bean.request.SubmitHomeworkRequest
import com.pelvovel.repository.bean.response.AllCourseCategoryB
import com.pelvovel.repository.bean.response.CommentItemB
import com.pelvovel.repository.bean.response.ConfirmOrderDetailB
import com.pelvovel.repository.bean.response.CourseCatalogB
import com.pelvovel.repository.bean.response.CourseCommentB
import com.pelvovel.repository.bean.response.CourseDetailIntroB
import com.pelvovel.repository.bean.response.CourseDraftB
import com.pelvovel.repository.bean.response.CourseIntroB
import com.pelvovel.repository.bean.response.CourseItemB
import com.pelvovel.repository.bean.response.CourseMediaUrlB
import com.pelvovel.repository.bean.response.CutPriceB
import com.pelvovel.repository.bean.response.DailyShareDateItemB
import com.pelvovel.repository.bean.response.DailyShareItemB
import com.pelvovel.repository.bean.response.GenerateImageDataB
import com.pelvovel.repository.bean.response.HomeActivityB
import com.pelvovel.repository.bean.response.HomeworkItemB
import com.pelvovel.repository.bean.response.HomeworkQuestionB
import com.pelvovel.repository.bean.response.InitiateCutPriceB
import com.pelvovel.repository.bean.response.MyServiceInfoB
import com.pelvovel.repository.bean.response.OfflineCourseDateB
import com.pelvovel.repository.bean.response.OfflineCourseFormDataB
import com.pelvovel.repository.bean.response.OfflineCourseItemB
import com.pelvovel.repository.bean.response.OfflineCourseTeacherB
import com.pelvovel.repository.bean.response.OfflineDateB
import com.pelvovel.repository.bean.response.OfflineDateNewB
import com.pelvovel.repository.bean.response.OfflinePriceB
import com.pelvovel.repository.bean.response.OrderSuccessInfoB
import com.pelvovel.repository.bean.response.PlatformInfoB
import com.pelvovel.repository.bean.response.RelatedArticleDetailB
import com.pelvovel.repository.bean.response.RelatedArticleItemB
import com.pelvovel.repository.bean.response.SearchResultB
import com.pelvovel.repository.bean.response.ShopCartItemB
import com.pelvovel.repository.bean.response.SpecialSaleDetailB
import com.pelvovel.repository.bean.response.SpecialSaleItemB
import com.pelvovel.repository.bean.response.StudyingItemB
import com.pelvovel.repository.bean.response.TimeLineB
import com.pelvovel.repository.bean.response.TopicDetailB
import com.pelvovel.repository.bean.response.VipConfirmOrderB
import com.pelvovel.repository.bean.response.VipPaySuccessB
import com.prilalin.library.data.BaseB

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RemoteCourseRepository {
    //获取课程介绍信息
    @GET("/api/product/detail/get")
    fun getCourseIntroData(@Query("productId") productId: Int, @Query("marketId") marketId: Int?, @Query("applyId") applyId: Int? = null): Observable<NormalResponseB<CourseIntroB>>

    /**
     * index chooses the page and pageSize its length, and the list is always limited to the one
     * productId passed in.
     */
    @GET("/api/product/share/document/list")
    fun getRelatedArticle(@Query("index") index: Int, @Query("pageSize") pageSize: Int, @Query("productId") productId: Int): Observable<NormalResponseB<PageB<RelatedArticleItemB>>>

    /**
     * Both ids are required Int values, so both are always present in the query string.
     */
    @GET("/api/product/shara/document/detail/get")
    fun getRelatedArticleDetail(@Query("documentId") documentId: Int, @Query("productId") productId: Int): Observable<NormalResponseB<RelatedArticleDetailB>>

    /**
     * sortType is required but comes after the defaulted columnDetailId, so a caller that leaves
     * columnDetailId out must pass sortType by name. With columnDetailId null, the request carries
     * only productId, paging and sortType.
     */
    @GET("/api/product/comment/list")
    fun getCourseComment(@Query("index") index: Int, @Query("pageSize") pageSize: Int, @Query("productId") productId: Int, @Query("columnDetailId") columnDetailId: Int? = null, @Query("sortType") sortType: Int): Observable<NormalResponseB<PageB<CourseCommentB>>>

    /**
     * No paging arguments are sent, yet the reply is a PageB, so callers read a single page of
     * CourseBuyHintB.
     */
    @GET("/api/product/subscribe/user")
    fun getCourseBuyHint(@Query("productId") productId: Int): Observable<NormalResponseB<PageB<CourseBuyHintB>>>

    //免费领课
    @POST("/api/product/free/gain")
    fun getCourseForFree(@Body body: RequestBody): Observable<NormalResponseB<BaseB>>

    /**
     * Returns GenerateImageDataB, the same type as the vip, live and single-share calls below, so
     * all four results can be handled alike.
     */
    @GET("/api/prouct/share/info/get")
    fun getCourseShareInfo(@Query("productId") productId: Int): Observable<NormalResponseB<GenerateImageDataB>>

    //点赞
    @POST("/api/product/comment/like")
    fun likeCourseIntroComment(@Body body: RequestBody): Observable<NormalResponseB<String>>

    //获取全部分类
    @GET("/api/product/column/category/list")
    fun getAllCourseCategory(): Observable<NormalResponseB<PageB<AllCourseCategoryB>>>

    /**
     * categoryId is nullable but has no default, so callers must always pass it. Passing null
     * drops the category filter from the URL.
     */
    @GET("/api/product/column/list")
    fun getAllCourseList(@Query("index") index: Int, @Query("pageSize") pageSize: Int, @Query("categoryId") categoryId: Int?): Observable<NormalResponseB<PageB<CourseItemB>>>

    /**
     * pageSize comes before index here, unlike most paged calls, and both are Int. A positional
     * caller that swaps them still compiles but asks for the wrong page.
     */
    @GET("/api/product/column/free/list")
    fun getFreeCourseList(@Query("pageSize") pageSize: Int, @Query("index") index: Int): Observable<NormalResponseB<PageB<CourseItemB>>>

    /**
     * The body is a typed SubmitHomeworkRequest rather than a RequestBody, so the Retrofit
     * instance's converter serializes it instead of the caller building it.
     */
    @POST("/api/user/product/task/add")
    fun submitHomework(@Body body: SubmitHomeworkRequest): Observable<NormalResponseB<String>>

    /**
     * teacherId defaults to null, and in that case no teacher filter is sent.
     */
    @GET("/api/product/course/date/list")
    fun getOfflineDate(@Query("teacherId") teacherId: Int? = null): Observable<NormalResponseB<PageB<OfflineCourseDateB>>>

    @GET("/api/product/course/teacher/list")
    fun getOfflineTeacher(): Observable<NormalResponseB<PageB<OfflineCourseTeacherB>>>

    /**
     * teacherId, year and month are each nullable and are dropped when null, so a call with all
     * three null asks for an unfiltered page. The year value goes out under the query key "yaer",
     * exactly as written here.
     */
    @GET("/api/product/course/list")
    fun getOfflineCourse(@Query("index") index: Int, @Query("pageSize") pageSize: Int, @Query("teacherId") teacherId: Int?, @Query("yaer") year: String?, @Query("month") month: String?): Observable<NormalResponseB<PageB<OfflineCourseItemB>>>

    /**
     * Keyed by productId for a whole product, whereas getCourseDetailIntro and getCourseMediaUrl
     * are keyed by a single columnDetailId.
     */
    @GET("/api/product/column/menu/list")
    fun getCourseCatalogData(@Query("productId") productId: Int): Observable<NormalResponseB<CourseCatalogB>>

    /**
     * Pages the classes of one offline product. getOfflineCourseDateNew takes the same productId
     * without paging and returns a different type.
     */
    @GET("/api/product/course/class/list")
    fun getOfflineCourseDate(@Query("index") index: Int,
                             @Query("pageSize") pageSize: Int, @Query("productId") productId: Int): Observable<NormalResponseB<PageB<OfflineDateB>>>

    /**
     * The keywords arrive as plain strings inside a PageB, even though no index or pageSize is
     * sent.
     */
    @GET("/api/product/search/hot/keyword")
    fun getHotSearch(): Observable<NormalResponseB<PageB<String>>>

    /**
     * 获取订单确认页所需信息
     *
     * @query productId Int 必须
     * @query isGive Int 必须 默认 0
     * @query discountType Int 默认 1
     * @query marketId Int
     * @query applyId Int
     */
    @GET("/api/order/column/confirm")
    fun getOrderConfirmData(
            @Query("productId") productId: Int,
            @Query("isGive") isGive: Int = 0,
            @Query("discountType") discountType: Int? = 1,
            @Query("marketId") marketId: Int? = null,
            @Query("applyId") applyId: Int? = null): Observable<NormalResponseB<ConfirmOrderDetailB>>


    /**
     * Keyed by the query name detailId, not the columnDetailId that the other column-detail calls
     * use.
     */
    @GET("/api/product/column/detail/task/detail")
    fun getHomeworkQuestionData(@Query("detailId") detailId: Int): Observable<NormalResponseB<HomeworkQuestionB>>

    //正式支付
    @POST("/api/order/init")
    fun payForOrder(@Body body: RequestBody): Observable<NormalResponseB<String>>


    /**
     * Takes the same kind of caller-built body as likeCourseIntroComment but posts to the topic
     * route, and the reply holds only a string.
     */
    @POST("/api/topic/comment/like")
    fun likeTopicComment(@Body body: RequestBody): Observable<NormalResponseB<String>>


    /**
     * index and pageSize page the DailyShareDateItemB list, and no product or month filter is
     * sent.
     */
    @GET("/api/perday/share/month/list")
    fun getDailyShareDateList(@Query("index") index: Int, @Query("pageSize") pageSize: Int): Observable<NormalResponseB<PageB<DailyShareDateItemB>>>

    /**
     * Both courseDetailId and productId are required, so a specific class must be known before its
     * extra fees can be asked for.
     */
    @GET("/api/product/course/other/fee/get")
    fun getOfflinePriceData(@Query("courseDetailId") courseDetailId: Int, @Query("productId") productId: Int): Observable<NormalResponseB<OfflinePriceB>>

    @GET("/api/product/column/intro/get")
    fun getCourseDetailIntro(@Query("columnDetailId") columnDetailId: Int): Observable<NormalResponseB<CourseDetailIntroB>>

    /**
     * marketId and applyId default to null and are then not sent. In getCourseIntroData, by
     * contrast, marketId has no default and must be passed even when it is null.
     */
    @GET("/api/product/course/enroll/view")
    fun getOfflineCourseFormData(@Query("productId") productId: Int,
                                 @Query("marketId") marketId: Int? = null,
                                 @Query("applyId") applyId: Int? = null): Observable<NormalResponseB<OfflineCourseFormDataB>>


    /**
     * Every argument is nullable, and any null one is dropped from the URL. The room, food, kids
     * and adult counts travel as strings, so their format is whatever the caller puts in them.
     * Unlike getOfflineCourseFormData, this call is keyed by orderId and returns
     * ConfirmOrderDetailB, the type the order confirmation calls use.
     */
    @GET("/api/product/course/enroll/confirm")
    fun getOfflineCourseFormDataByEdit(@Query("orderId") orderId: String?,
                                       @Query("productId") productId: Int?,
                                       @Query("courseDetailId") courseDetailId: Int?,
                                       @Query("roomCnt") roomCnt: String?,
                                       @Query("foodCnt") foodCnt: String?,
                                       @Query("kidsFoodCnt") kidsFoodCnt: String?,
                                       @Query("kids") kids: String?,
                                       @Query("adult") adult: String?): Observable<NormalResponseB<ConfirmOrderDetailB>>


    @GET("/api/product/course/enroll/class/list")
    fun getOfflineCourseDateNew(@Query("productId") productId: Int): Observable<NormalResponseB<OfflineDateNewB>>

    /**
     * Keyed by the order number as a String, and vipPaySuccess does the same for vip orders on its
     * own route.
     */
    @GET("/api/order/success")
    fun getOrderSuccessInfo(@Query("orderNo") orderNo: String): Observable<NormalResponseB<OrderSuccessInfoB>>

    /**
     * 线下课上课须知
     */
    @GET("/api/product/course/enroll/info/get")
    fun getOfflineFormData(@Query("productId") productId: Int, @Query("orderId") orderId: Int): Observable<NormalResponseB<String>>

    // 线下课报名
    @POST("/api/product/course/enroll/init")
    fun signUpOfflineCourse(@Body body: SignInOfflineRequestB): Observable<NormalResponseB<String>>

    // 线下课付款
    @POST("/api/order/init")
    fun payForOfflineOrder(@Body body: SignInOfflineRequestB): Observable<NormalResponseB<String>>

    /**
     * The timeline comes back as a plain ArrayList inside the envelope rather than a PageB, so no
     * paging applies.
     */
    @GET("/api/market/time/axis/get")
    fun getActivityTimeLine(): Observable<NormalResponseB<ArrayList<TimeLineB>>>

    /**
     * fdId selects the discount campaign whose cart is listed. The confirm call below also takes
     * fdId, while the modify, clear, select-all and pay calls carry their data in a caller-built
     * RequestBody.
     */
    @GET("/api/market/full/discount/cart/list")
    fun getShopCart(@Query("fdId") fdId: Int): Observable<NormalResponseB<PageB<ShopCartItemB>>>

    @POST("/api/market/full/discount/cart/modify")
    fun actionShopCartProduct(@Body body: RequestBody): Observable<NormalResponseB<String>>

    @POST("/api/market/full/discount/cart/clear")
    fun clearShopCartProduct(@Body body: RequestBody): Observable<NormalResponseB<String>>

    @POST("/api/market/full/discount/all/product/add")
    fun selectAll(@Body body: RequestBody): Observable<NormalResponseB<String>>

    /**
     * Uses the same fdId as getShopCart and returns ConfirmOrderDetailB, like the other
     * confirmation calls.
     */
    @GET("/api/order/full/discount/confirm")
    fun getSpecialSaleConfirmOrderDetail(@Query("fdId") fdId: Int): Observable<NormalResponseB<ConfirmOrderDetailB>>

    //正式支付
    @POST("/api/order/full/discount/init")
    fun payForShopCartOrder(@Body body: RequestBody): Observable<NormalResponseB<String>>

    /**
     * 砍价
     */
    @POST("/api/market/cutprice/cut")
    fun cutPrice(@Body body: RequestBody): Observable<NormalResponseB<CutPriceB>>

    /**
     * Calls the same route as getOrderConfirmData with the same first five queries and adds the
     * enrolment fields. adult, kids, foodCnt, kidsFoodCnt and roomCnt have no defaults, so callers
     * must pass each of them even when it is null, and a null one is then left out. The Kotlin
     * parameter childs is sent under the key kids.
     */
    @GET("/api/order/column/confirm")
    fun getOfflineConfirmData(@Query("productId") productId: Int,
                              @Query("isGive") isGive: Int = 0,
                              @Query("discountType") discountType: Int? = 1,
                              @Query("marketId") marketId: Int? = null,
                              @Query("applyId") applyId: Int? = null,
                              @Query("isEnroll") isEnroll: Int? = null,
                              @Query("courseDetailId") courseDetailId: Int? = null,
                              @Query("adult") adult: String?,
                              @Query("kids") childs: String?,
                              @Query("foodCnt") foodCnt: String?,
                              @Query("kidsFoodCnt") kidsFoodCnt: String?,
                              @Query("roomCnt") roomCnt: String?): Observable<NormalResponseB<ConfirmOrderDetailB>>


    /**
     * 上传合伙人二维码
     */
    @POST("/api/user/wx/qrcode/upload")
    fun uploadMinePartnerQrcode(@Body body: RequestBody): Observable<NormalResponseB<String>>

    /**
     * type and bskuId are both required Int values, so both are always in the query.
     */
    @GET("/api/vip/confirm")
    fun getVipConfirmOrderData(@Query("type") type: Int,
                               @Query("bskuId") bskuId: Int): Observable<NormalResponseB<VipConfirmOrderB>>

    @POST("/api/vip/order/init")
    fun payForVip(@Body body: RequestBody): Observable<NormalResponseB<String>>

    @GET("/api/vip/order/success")
    fun vipPaySuccess(@Query("orderNo") orderNo: String): Observable<NormalResponseB<VipPaySuccessB>>

    /**
     * status defaults to null but sits before the required pageSize, index and pageType, so a
     * caller that leaves status out must name the later arguments. Here too pageSize comes before
     * index.
     */
    @GET("/api/user/study/product/list")
    fun getStudyingList(@Query("sortType") sortType: Int,
                        @Query("status") status: Int? = null,
                        @Query("pageSize") pageSize: Int,
                        @Query("index") index: Int,
                        @Query("pageType") pageType: Int): Observable<NormalResponseB<PageB<StudyingItemB>>>

    /**
     * Shares GenerateImageDataB with getCourseShareInfo and the two calls below, which differ only
     * in their key: an Int type here, and a String liveId or singleShareId there.
     */
    @GET("/api/vip/share/info/get")
    fun getGenerateShareImageData(@Query("type") type: Int): Observable<NormalResponseB<GenerateImageDataB>>

    @GET("/api/live/share/info/get")
    fun getLiveShareData(@Query("liveId") liveId: String): Observable<NormalResponseB<GenerateImageDataB>>

    @GET("/api/product/single/share/info/get")
    fun getH5ShareData(@Query("singleShareId") singleShareId: String): Observable<NormalResponseB<GenerateImageDataB>>

    @GET("/api/site/info")
    fun getPlatform(): Observable<NormalResponseB<PlatformInfoB>>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root, unlike the neighbouring routes.
     */
    @GET("api/user/inviter")
    fun getMyInviter(): Observable<NormalResponseB<MyServiceInfoB.BzBean>>

    /**
     * Returns the whole MyServiceInfoB, while getMyInviter returns only its nested BzBean.
     */
    @GET("/api/user/serve")
    fun getMyService(): Observable<NormalResponseB<MyServiceInfoB>>
    /**
     * 获取课程播放地址
     */
    @GET("/api/product/column/play/get")
    fun getCourseMediaUrl(@Query("columnDetailId") columnDetailId: Int): Observable<NormalResponseB<CourseMediaUrlB>>

    /**
     * 获取课程草稿
     */
    @GET("/api/product/column/manuscript/get")
    fun getCourseDraft(@Query("columnDetailId") columnDetailId: Int): Observable<NormalResponseB<CourseDraftB>>


    /**
     * 课程详情页每日一享人
     */
    @GET("/api/perday/share/list")
    fun getDailySharePlayerList(
            @Query("index") index: Int,
            @Query("pageSize") pageSize: Int,
            @Query("month") month: String?,
            @Query("sortType") sortType: Int
    ): Observable<NormalResponseB<PageB<DailyShareItemB>>>

    /**
     * pageSize, index and sortType are nullable and dropped when null, but columnDetailId and
     * viewType are always sent.
     */
    @GET("/api/product/column/homework/list")
    fun getHomeworkItemList(
            @Query("pageSize") pageSize: Int?,
            @Query("index") index: Int?,
            @Query("columnDetailId") columnDetailId: Int,
            @Query("sortType") sortType: Int?,
            @Query("viewType") viewType: Int
    ): Observable<NormalResponseB<PageB<HomeworkItemB>>>

    /**
     * 查询首页活动列表
     */
    @GET("/api/market/index")
    fun getHomeActivityList(@Query("date") date: String): Observable<NormalResponseB<HomeActivityB>>

    /**
     * 查询秒杀列表
     */
    @GET("/api/market/special/list")
    fun getNineDotNineList(): Observable<NormalResponseB<HomeActivityB>>

    /**
     * 查询评论列表
     */
    @GET("/api/topic/comment/list")
    fun getTopicCommentList(
            @Query("index") index: Int,
            @Query("pageSize") pageSize: Int,
            @Query("topicId") topicId: Int,
            @Query("sortType") sortType: Int
    ): Observable<NormalResponseB<PageB<CommentItemB>>>

    /**
     * 查询帖子详情
     */
    @GET("/api/topic/detail/get")
    fun getTopicDetail(@Query("topicId") topicId: Int): Observable<NormalResponseB<TopicDetailB>>

    /**
     * 发起砍价
     */
    @POST("/api/market/cutprice/init")
    fun initiateCutPrice(@Body body: RequestBody): Observable<NormalResponseB<InitiateCutPriceB>>

    /**
     * 发布评论
     */
    @POST("/api/product/comment/add")
    fun commentCourse(@Body body: RequestBody): Observable<NormalResponseB<String>>


    /**
     * 发布帮帮贴评论
     */
    @POST("/api/topic/comment/add")
    fun commentTopic(@Body body: RequestBody): Observable<NormalResponseB<String>>

    /**
     * 全部专题列表
     */
    @GET("/api/market/full/discount/list")
    fun getSpecialSaleList(): Observable<NormalResponseB<ArrayList<SpecialSaleItemB>>>

    /**
     * 全部专题列表详情
     */
    @GET("/api/market/full/discount/detail/get")
    fun getSpecialSaleDetail(@Query("fdId") fdId: Int): Observable<NormalResponseB<SpecialSaleDetailB>>

    /**
     * 搜索
     */
    @GET("/api/product/search")
    fun search(
            @Query("index") index: Int?,
            @Query("pageSize") pageSize: Int?,
            @Query("keyword") keyword: String,
            @Query("type") type: Int
    ): Observable<NormalResponseB<SearchResultB>>

}
