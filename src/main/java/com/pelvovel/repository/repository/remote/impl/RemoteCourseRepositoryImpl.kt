/*
 * Forwards each course-related call of RemoteCourseRepository to an implementation of that same
 * interface obtained from RetrofitClient.default. It then composes the returned Observable with
 * RxSchedulers.toMain() and hands it back. Callers reach this code only through the lazily built
 * singleton, which is typed as the interface. Every method takes the same path: read the client,
 * create the interface implementation, call the method of the same name with the arguments
 * unchanged, and apply the shared transformer. No state is kept between calls beyond the singleton
 * itself, so the methods need no particular calling order.
 */
package com.pelvovel.repository.repository.remote.impl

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
import com.pelvovel.repository.net.RetrofitClient
import com.pelvovel.repository.repository.remote.RemoteCourseRepository
import com.pelvovel.universalib.rx.RxSchedulers
import com.prilalin.library.data.BaseB

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.RequestBody

/**
 * The constructor is private, so the companion's instance is the only way to obtain this class. No
 * method reads or writes a field of its own; each works only from its arguments and the shared
 * client.
 */
class RemoteCourseRepositoryImpl private constructor() : RemoteCourseRepository {

    companion object {
        /**
         * Kotlin's lazy synchronizes initialization by default, so the first access from any
         * thread builds the single object and every later access returns that same object. The
         * property is declared as RemoteCourseRepository, so callers depend on the interface and
         * never on this class.
         */
        val instance: RemoteCourseRepository by lazy {
            RemoteCourseRepositoryImpl()
        }
    }

    /**
     * The nullable marketId and applyId are passed on as they are. This method does not decide
     * whether a null is left out of the request or sent; the declaration in the interface decides
     * that.
     */
    override fun getCourseIntroData(productId: Int, marketId: Int?, applyId: Int?): Observable<NormalResponseB<CourseIntroB>> {
        // Each call reads RetrofitClient.default and calls create again instead of holding a
        // service object in a field. The interface this class implements is also the definition
        // handed to create, so adding a method without a body there requires a matching override
        // here.
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getCourseIntroData(productId, marketId,applyId)
            .compose(RxSchedulers.toMain())
    }

    /**
     * Only productId is passed, and the result is a single catalog object rather than a PageB.
     */
    override fun getCourseCatalogData(productId: Int): Observable<NormalResponseB<CourseCatalogB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getCourseCatalogData(productId)
            .compose(RxSchedulers.toMain())
    }

    /**
     * index and pageSize come first here and are forwarded in that order. Both are Int, so
     * swapping them would still compile but would send the wrong values. columnDetailId may be
     * null.
     */
    override fun getCourseComment(index: Int, pageSize: Int, productId: Int, columnDetailId: Int?, sortType: Int): Observable<NormalResponseB<PageB<CourseCommentB>>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getCourseComment(index, pageSize, productId, columnDetailId, sortType)
            .compose(RxSchedulers.toMain())
    }

    /**
     * The caller builds the RequestBody, so its content type and fields are fixed before it
     * arrives. This method only forwards it.
     */
    override fun likeCourseIntroComment(body: RequestBody): Observable<NormalResponseB<String>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .likeCourseIntroComment(body)
            .compose(RxSchedulers.toMain())
    }

    /**
     * No index or pageSize is passed, yet the result is wrapped in PageB like the paged lists.
     */
    override fun getCourseBuyHint(productId: Int): Observable<NormalResponseB<PageB<CourseBuyHintB>>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getCourseBuyHint(productId)
            .compose(RxSchedulers.toMain())
    }

    /**
     * Here the order is sortType, status, pageSize, index, pageType, with pageSize before index,
     * unlike getCourseComment. The forwarding call must keep matching the interface's order.
     */
    override fun getStudyingList(
        sortType: Int,
        status: Int?,
        pageSize: Int,
        index: Int,
        pageType: Int
    ): Observable<NormalResponseB<PageB<StudyingItemB>>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getStudyingList(sortType, status, pageSize, index, pageType)
            .compose(RxSchedulers.toMain())
    }

    /**
     * Takes no arguments, and the result is an ArrayList of TimeLineB rather than a PageB.
     */
    override fun getActivityTimeLine(): Observable<NormalResponseB<ArrayList<TimeLineB>>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getActivityTimeLine()
            .compose(RxSchedulers.toMain())
    }

    /**
     * date is a non-null String forwarded unchanged. Any format check belongs to the caller, since
     * none is done here.
     */
    override fun getHomeActivityList(date:String): Observable<NormalResponseB<HomeActivityB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getHomeActivityList(date)
            .compose(RxSchedulers.toMain())
    }

    /**
     * Keyed by columnDetailId alone, like getCourseDetailIntro and getCourseDraft.
     */
    override fun getCourseMediaUrl(columnDetailId: Int): Observable<NormalResponseB<CourseMediaUrlB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getCourseMediaUrl(columnDetailId)
            .compose(RxSchedulers.toMain())
    }

    override fun getCourseDetailIntro(columnDetailId: Int): Observable<NormalResponseB<CourseDetailIntroB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getCourseDetailIntro(columnDetailId)
            .compose(RxSchedulers.toMain())
    }

    /**
     * The id parameter here is named detailId, not columnDetailId, but it is forwarded in the same
     * way.
     */
    override fun getHomeworkQuestionData(detailId: Int): Observable<NormalResponseB<HomeworkQuestionB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getHomeworkQuestionData(detailId)
            .compose(RxSchedulers.toMain())
    }

    /**
     * pageSize, index and sortType are all nullable, while columnDetailId and viewType are
     * required. pageSize comes before index, as in getStudyingList.
     */
    override fun getHomeworkItemList(
        pageSize: Int?,
        index: Int?,
        columnDetailId: Int,
        sortType: Int?,
        viewType: Int
    ): Observable<NormalResponseB<PageB<HomeworkItemB>>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getHomeworkItemList(pageSize, index, columnDetailId, sortType, viewType)
            .compose(RxSchedulers.toMain())
    }

    override fun getCourseDraft(columnDetailId: Int): Observable<NormalResponseB<CourseDraftB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getCourseDraft(columnDetailId)
            .compose(RxSchedulers.toMain())
    }

    /**
     * Takes only paging arguments, in the order pageSize then index.
     */
    override fun getFreeCourseList(
        pageSize: Int,
        index: Int
    ): Observable<NormalResponseB<PageB<CourseItemB>>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getFreeCourseList(pageSize, index)
            .compose(RxSchedulers.toMain())
    }

    /**
     * No filter is passed, and the whole result comes back as one PageB.
     */
    override fun getOfflineTeacher(): Observable<NormalResponseB<PageB<OfflineCourseTeacherB>>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getOfflineTeacher()
            .compose(RxSchedulers.toMain())
    }

    /**
     * teacherId is optional, and a null is forwarded as null.
     */
    override fun getOfflineDate(teacherId: Int?): Observable<NormalResponseB<PageB<OfflineCourseDateB>>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getOfflineDate(teacherId)
            .compose(RxSchedulers.toMain())
    }

    /**
     * index comes before pageSize here. yaer and month are nullable Strings forwarded in the same
     * positions they arrive in.
     */
    override fun getOfflineCourse(
        index: Int,
        pageSize: Int,
        teacherId: Int?,
        yaer: String?,
        month: String?
    ): Observable<NormalResponseB<PageB<OfflineCourseItemB>>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getOfflineCourse(index, pageSize, teacherId, yaer, month)
            .compose(RxSchedulers.toMain())
    }

    /**
     * Takes a typed SubmitHomeworkRequest instead of a RequestBody. Turning it into a request body
     * is left to whatever converter the client is set up with.
     */
    override fun submitHomework(body: SubmitHomeworkRequest): Observable<NormalResponseB<String>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .submitHomework(body)
            .compose(RxSchedulers.toMain())
    }

    /**
     * The order is index, pageSize, productId, and the result is paged.
     */
    override fun getOfflineCourseDate(
        index: Int,
        pageSize: Int,
        productId: Int
    ): Observable<NormalResponseB<PageB<OfflineDateB>>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getOfflineCourseDate(index, pageSize, productId)
            .compose(RxSchedulers.toMain())
    }

    /**
     * Takes the same productId as getOfflineCourseDate but returns a single OfflineDateNewB rather
     * than a page.
     */
    override fun getOfflineCourseDateNew(productId: Int): Observable<NormalResponseB<OfflineDateNewB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getOfflineCourseDateNew(productId)
            .compose(RxSchedulers.toMain())
    }

    /**
     * month is optional and sortType is required. index and pageSize lead, in that order.
     */
    override fun getDailySharePlayerList(
        index: Int,
        pageSize: Int,
        month: String?,
        sortType: Int
    ): Observable<NormalResponseB<PageB<DailyShareItemB>>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getDailySharePlayerList(index, pageSize, month, sortType)
            .compose(RxSchedulers.toMain())
    }

    /**
     * Takes only index and pageSize, in that order.
     */
    override fun getDailyShareDateList(
        index: Int,
        pageSize: Int
    ): Observable<NormalResponseB<PageB<DailyShareDateItemB>>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getDailyShareDateList(index, pageSize)
            .compose(RxSchedulers.toMain())
    }

    /**
     * Returns HomeActivityB, the same type as getHomeActivityList, so one consumer can handle the
     * results of both.
     */
    override fun getNineDotNineList(): Observable<NormalResponseB<HomeActivityB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getNineDotNineList()
            .compose(RxSchedulers.toMain())
    }

    /**
     * Returns an ArrayList rather than a PageB, and takes no arguments.
     */
    override fun getSpecialSaleList(): Observable<NormalResponseB<ArrayList<SpecialSaleItemB>>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getSpecialSaleList()
            .compose(RxSchedulers.toMain())
    }

    /**
     * Keyed by fdId, as are getShopCart and getSpecialSaleConfirmOrderDetail.
     */
    override fun getSpecialSaleDetail(fdId: Int): Observable<NormalResponseB<SpecialSaleDetailB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getSpecialSaleDetail(fdId)
            .compose(RxSchedulers.toMain())
    }

    /**
     * The body arrives prebuilt, and the result is a bare String wrapped in NormalResponseB.
     */
    override fun actionShopCartProduct(body: RequestBody): Observable<NormalResponseB<String>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .actionShopCartProduct(body)
            .compose(RxSchedulers.toMain())
    }

    /**
     * Same shape as actionShopCartProduct: a caller-built body in, a String response out.
     */
    override fun selectAll(body: RequestBody): Observable<NormalResponseB<String>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .selectAll(body)
            .compose(RxSchedulers.toMain())
    }

    /**
     * The body arrives prebuilt, and the response is a String.
     */
    override fun clearShopCartProduct(body: RequestBody): Observable<NormalResponseB<String>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .clearShopCartProduct(body)
            .compose(RxSchedulers.toMain())
    }

    /**
     * The body arrives prebuilt, and the response is a String; any later order lookup happens
     * elsewhere.
     */
    override fun payForShopCartOrder(body: RequestBody): Observable<NormalResponseB<String>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .payForShopCartOrder(body)
            .compose(RxSchedulers.toMain())
    }

    /**
     * Keyed by fdId, and the cart items come back as a PageB.
     */
    override fun getShopCart(fdId: Int): Observable<NormalResponseB<PageB<ShopCartItemB>>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getShopCart(fdId)
            .compose(RxSchedulers.toMain())
    }

    /**
     * Returns ConfirmOrderDetailB, the same type returned by getOfflineCourseFormDataByEdit,
     * getOfflineConfirmData and getOrderConfirmData.
     */
    override fun getSpecialSaleConfirmOrderDetail(fdId: Int): Observable<NormalResponseB<ConfirmOrderDetailB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getSpecialSaleConfirmOrderDetail(fdId)
            .compose(RxSchedulers.toMain())
    }

    /**
     * Returns CutPriceB, a different type from the InitiateCutPriceB that initiateCutPrice
     * returns, though both take a RequestBody.
     */
    override fun cutPrice(body: RequestBody): Observable<NormalResponseB<CutPriceB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .cutPrice(body)
            .compose(RxSchedulers.toMain())
    }

    override fun initiateCutPrice(body: RequestBody): Observable<NormalResponseB<InitiateCutPriceB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .initiateCutPrice(body)
            .compose(RxSchedulers.toMain())
    }

    /**
     * The result type BaseB comes from a separate library package, unlike the other response
     * types, which come from this repository's bean packages.
     */
    override fun getCourseForFree(body: RequestBody): Observable<NormalResponseB<BaseB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getCourseForFree(body)
            .compose(RxSchedulers.toMain())
    }

    /**
     * type is an Int, whereas getLiveShareData and getH5ShareData take String ids. All three
     * return GenerateImageDataB, as getCourseShareInfo also does.
     */
    override fun getGenerateShareImageData(type: Int): Observable<NormalResponseB<GenerateImageDataB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getGenerateShareImageData(type)
            .compose(RxSchedulers.toMain())
    }

    /**
     * liveId is a non-null String forwarded unchanged.
     */
    override fun getLiveShareData(liveId: String): Observable<NormalResponseB<GenerateImageDataB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getLiveShareData(liveId)
            .compose(RxSchedulers.toMain())
    }

    /**
     * singleShareId is a non-null String forwarded unchanged.
     */
    override fun getH5ShareData(singleShareId: String): Observable<NormalResponseB<GenerateImageDataB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getH5ShareData(singleShareId)
            .compose(RxSchedulers.toMain())
    }

    /**
     * type and bskuId are both Int, so their order must match the interface, or the two would
     * silently trade places.
     */
    override fun getVipConfirmOrderData(type: Int,bskuId: Int): Observable<NormalResponseB<VipConfirmOrderB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getVipConfirmOrderData(type,bskuId)
            .compose(RxSchedulers.toMain())
    }

    /**
     * The body arrives prebuilt, and the response is a String.
     */
    override fun payForVip(body: RequestBody): Observable<NormalResponseB<String>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .payForVip(body)
            .compose(RxSchedulers.toMain())
    }

    /**
     * orderNo is a String, matching the key used by getOrderSuccessInfo.
     */
    override fun vipPaySuccess(orderNo: String): Observable<NormalResponseB<VipPaySuccessB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .vipPaySuccess(orderNo)
            .compose(RxSchedulers.toMain())
    }

    /**
     * Forwards a caller-built RequestBody and returns a String response.
     */
    override fun uploadMinePartnerQrcode(body: RequestBody): Observable<NormalResponseB<String>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .uploadMinePartnerQrcode(body)
            .compose(RxSchedulers.toMain())
    }

    /**
     * Uses the same productId plus two optional ids as getCourseIntroData.
     */
    override fun getOfflineCourseFormData(productId: Int, marketId: Int?,applyId: Int?): Observable<NormalResponseB<OfflineCourseFormDataB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getOfflineCourseFormData(productId,marketId,applyId)
            .compose(RxSchedulers.toMain())
    }

    /**
     * All eight parameters are nullable and are forwarded in the order orderId, productId,
     * courseDetailId, roomCnt, foodCnt, kidsFoodCnt, kids, adult. The five String counts share one
     * type, so a swap would compile without warning.
     */
    override fun getOfflineCourseFormDataByEdit(orderId: String?,productId: Int?, courseDetailId: Int?, roomCnt: String?,foodCnt: String?,
                                                kidsFoodCnt: String?,kids: String?,adult: String?): Observable<NormalResponseB<ConfirmOrderDetailB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getOfflineCourseFormDataByEdit(orderId, productId,courseDetailId,roomCnt,foodCnt, kidsFoodCnt,kids,
                    adult)
            .compose(RxSchedulers.toMain())
    }

    /**
     * Twelve parameters are forwarded in order. The count Strings run adult, childs, foodCnt,
     * kidsFoodCnt, roomCnt, nearly the reverse of getOfflineCourseFormDataByEdit, so copying
     * arguments between the two calls needs care.
     */
    override fun getOfflineConfirmData(productId: Int,isGive: Int,discountType :Int?
                                       ,marketId :Int?,applyId :Int?,isEnroll: Int?,courseDetailId: Int?,
                                       adult: String?,childs: String?, foodCnt: String?,
                                       kidsFoodCnt: String?, roomCnt: String?): Observable<NormalResponseB<ConfirmOrderDetailB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getOfflineConfirmData(productId,isGive,discountType,marketId,applyId,isEnroll,courseDetailId,adult,childs,
            foodCnt,kidsFoodCnt,roomCnt)
            .compose(RxSchedulers.toMain())
    }

    /**
     * courseDetailId comes before productId here, the reverse of the product-first order used
     * elsewhere.
     */
    override fun getOfflinePriceData(courseDetailId: Int, productId: Int): Observable<NormalResponseB<OfflinePriceB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getOfflinePriceData(courseDetailId,productId)
            .compose(RxSchedulers.toMain())
    }

    /**
     * Its five parameters match the first five of getOfflineConfirmData, in the same order and
     * with the same nullability.
     */
    override fun getOrderConfirmData(
        productId: Int,
        isGive: Int,
        discountType: Int?,
        marketId: Int?,
        applyId: Int?
    ): Observable<NormalResponseB<ConfirmOrderDetailB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getOrderConfirmData(productId, isGive, discountType, marketId, applyId)
            .compose(RxSchedulers.toMain())
    }

    /**
     * Takes the typed SignInOfflineRequestB, the same bean that payForOfflineOrder takes.
     */
    override fun signUpOfflineCourse(body: SignInOfflineRequestB): Observable<NormalResponseB<String>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .signUpOfflineCourse(body)
            .compose(RxSchedulers.toMain())
    }

    override fun getPlatform(): Observable<NormalResponseB<PlatformInfoB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getPlatform()
            .compose(RxSchedulers.toMain())
    }

    /**
     * Takes no arguments and returns MyServiceInfoB.
     */
    override fun getMyService(): Observable<NormalResponseB<MyServiceInfoB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getMyService()
            .compose(RxSchedulers.toMain())
    }

    /**
     * The result is the nested MyServiceInfoB.BzBean type rather than the whole MyServiceInfoB.
     */
    override fun getMyInviter(): Observable<NormalResponseB<MyServiceInfoB.BzBean>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getMyInviter()
            .compose(RxSchedulers.toMain())
    }

    /**
     * Keyed by the String orderNo, as vipPaySuccess is.
     */
    override fun getOrderSuccessInfo(orderNo: String): Observable<NormalResponseB<OrderSuccessInfoB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getOrderSuccessInfo(orderNo)
            .compose(RxSchedulers.toMain())
    }

    override fun payForOrder(body: RequestBody): Observable<NormalResponseB<String>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .payForOrder(body)
            .compose(RxSchedulers.toMain())
    }

    /**
     * Takes the same SignInOfflineRequestB bean as signUpOfflineCourse instead of a RequestBody.
     */
    override fun payForOfflineOrder(body: SignInOfflineRequestB): Observable<NormalResponseB<String>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .payForOfflineOrder(body)
            .compose(RxSchedulers.toMain())
    }

    /**
     * Keyed by an Int topicId, the same id used by getTopicCommentList.
     */
    override fun getTopicDetail(topicId: Int): Observable<NormalResponseB<TopicDetailB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getTopicDetail(topicId)
            .compose(RxSchedulers.toMain())
    }

    /**
     * Forwards a caller-built body and returns a String response.
     */
    override fun likeTopicComment(body: RequestBody): Observable<NormalResponseB<String>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .likeTopicComment(body)
            .compose(RxSchedulers.toMain())
    }

    /**
     * Forwards a caller-built body and returns a String response.
     */
    override fun commentTopic(body: RequestBody): Observable<NormalResponseB<String>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .commentTopic(body)
            .compose(RxSchedulers.toMain())
    }

    /**
     * Forwards a caller-built body and returns a String response, with the same shape as
     * commentTopic.
     */
    override fun commentCourse(body: RequestBody): Observable<NormalResponseB<String>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .commentCourse(body)
            .compose(RxSchedulers.toMain())
    }

    /**
     * The order is index, pageSize, topicId, sortType, and all four are required Int values.
     */
    override fun getTopicCommentList(index: Int, pageSize: Int, topicId: Int, sortType: Int): Observable<NormalResponseB<PageB<CommentItemB>>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getTopicCommentList(index,pageSize,topicId,sortType)
            .compose(RxSchedulers.toMain())
    }

    /**
     * Takes no arguments, and the categories come back as one PageB.
     */
    override fun getAllCourseCategory(): Observable<NormalResponseB<PageB<AllCourseCategoryB>>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getAllCourseCategory()
            .compose(RxSchedulers.toMain())
    }

    /**
     * categoryId is optional, and a null is forwarded as null.
     */
    override fun getAllCourseList(index: Int, pageSize: Int, categoryId: Int?): Observable<NormalResponseB<PageB<CourseItemB>>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getAllCourseList(index,pageSize,categoryId)
            .compose(RxSchedulers.toMain())
    }

    /**
     * The page holds plain Strings rather than a bean type.
     */
    override fun getHotSearch(): Observable<NormalResponseB<PageB<String>>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getHotSearch()
            .compose(RxSchedulers.toMain())
    }

    /**
     * index and pageSize are nullable here, while keyword and type are required.
     */
    override fun search(index: Int?, pageSize: Int?, keyword: String, type: Int): Observable<NormalResponseB<SearchResultB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .search(index,pageSize,keyword,type)
            .compose(RxSchedulers.toMain())
    }

    /**
     * productId and orderId are both Int, and the result is a String rather than a form bean.
     */
    override fun getOfflineFormData(productId: Int, orderId: Int): Observable<NormalResponseB<String>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getOfflineFormData(productId,orderId)
            .compose(RxSchedulers.toMain())
    }

    /**
     * Returns GenerateImageDataB, the same type as the three other share-data methods.
     */
    override fun getCourseShareInfo(productId: Int) : Observable<NormalResponseB<GenerateImageDataB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getCourseShareInfo(productId)
            .compose(RxSchedulers.toMain())
    }

    /**
     * The order is index, pageSize, productId.
     */
    override fun getRelatedArticle(
        index: Int,
        pageSize: Int,
        productId: Int
    ): Observable<NormalResponseB<PageB<RelatedArticleItemB>>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getRelatedArticle(index, pageSize, productId)
            .compose(RxSchedulers.toMain())
    }

    /**
     * documentId comes before productId, and both are Int, so their order must match the
     * interface.
     */
    override fun getRelatedArticleDetail(
        documentId: Int,
        productId: Int
    ): Observable<NormalResponseB<RelatedArticleDetailB>> {
        return RetrofitClient.default
            .create(RemoteCourseRepository::class.java)
            .getRelatedArticleDetail(documentId,productId)
            .compose(RxSchedulers.toMain())
    }


}
