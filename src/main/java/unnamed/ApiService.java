/*
 * Declares one backend's HTTP endpoints for a Retrofit client: app versions, messages, goods,
 * cart, orders, payment, after-sales, coupons, rewards, live rooms, courses, trainees and the user
 * account. Each method maps to one request. The verb annotation gives the path, @Query arguments
 * become query pairs and a @Body argument becomes the request body. Calling a method only builds a
 * Call around ApiResponse of the endpoint's payload; nothing is sent until execute or enqueue
 * runs, and each Call runs once. The nested DefaultImpls helpers read a bitmask, swap the flagged
 * arguments for fixed defaults, then invoke the matching method on the instance they are given.
 */
package unnamed;

import com.prilalin.library.data.ActivityRewardBody;
import com.prilalin.library.data.ActivityRewardCenterDetailBean;
import com.prilalin.library.data.ActivityRewardCenterGetGoodsListByActivityIdBean;
import com.prilalin.library.data.ActivityRewardCenterGetRewardGoodsInfoBean;
import com.prilalin.library.data.ActivityRewardCenterGetTypeCodeListByActivityIdBean;
import com.prilalin.library.data.ActivityRewardCenterPageBean;
import com.prilalin.library.data.ActivityRewardCenterRankBean;
import com.prilalin.library.data.ActivityRewardCenterRankMyBean;
import com.prilalin.library.data.ActivityRewardCenterRecordBuyPageBean;
import com.prilalin.library.data.ActivityRewardCenterRecordDetailBean;
import com.prilalin.library.data.ActivityRewardCenterRecordInvitePageBean;
import com.prilalin.library.data.ActivityRewardCenterRecordRewardBuyDetailPageBean;
import com.prilalin.library.data.ActivityRewardCenterRecordStudyPageBean;
import com.prilalin.library.data.ActivitySpecialOfferDetailBean;
import com.prilalin.library.data.ActivitySpecialOfferListBean;
import com.prilalin.library.data.ActivityTabSpecialBean;
import com.prilalin.library.data.AddressBeanData;
import com.prilalin.library.data.AfterSalesApplyHistoryBean;
import com.prilalin.library.data.AnchorInfoGet;
import com.prilalin.library.data.AnchorMicSeatBean;
import com.prilalin.library.data.AnchorPlanBean;
import com.prilalin.library.data.ApiResponse;
import com.prilalin.library.data.AppVersionData;
import com.prilalin.library.data.AssetAccountBean;
import com.prilalin.library.data.AuthApplyBackBean;
import com.prilalin.library.data.AuthApplyPostBean;
import com.prilalin.library.data.BannerAndIconBean;
import com.prilalin.library.data.BasePaging;
import com.prilalin.library.data.BuyMealBean;
import com.prilalin.library.data.CartUpdateBean;
import com.prilalin.library.data.CategoryDataBean;
import com.prilalin.library.data.CenterMonitorBean;
import com.prilalin.library.data.ChildHonorBadgeClaimBean;
import com.prilalin.library.data.ChildHonorBadgeWallBean;
import com.prilalin.library.data.ChildHonorChildrenListBean;
import com.prilalin.library.data.ChildHonorLevelChangeListBean;
import com.prilalin.library.data.ChildHonorScoreRecordBean;
import com.prilalin.library.data.ChildHonorScoreRuleBean;
import com.prilalin.library.data.ColumnBean;
import com.prilalin.library.data.ColumnCategoriesBean;
import com.prilalin.library.data.ColumnChapterCatalogueBean;
import com.prilalin.library.data.ColumnPlayInfoBean;
import com.prilalin.library.data.ColumnSetStatisticsBean;
import com.prilalin.library.data.ColumnSubscribeCntBean;
import com.prilalin.library.data.ColumnSubscribeListData;
import com.prilalin.library.data.ColumnSummaryBean;
import com.prilalin.library.data.ColumnVipSubscribeListData;
import com.prilalin.library.data.CommentUserCommentsBean;
import com.prilalin.library.data.CommitCourseTrainees;
import com.prilalin.library.data.CommodityAreaBean;
import com.prilalin.library.data.ConfirmNewSubmitBean;
import com.prilalin.library.data.ConfirmSteepBackBean;
import com.prilalin.library.data.CouponListSubmit;
import com.prilalin.library.data.CouponListValidBean;
import com.prilalin.library.data.CourseColumnInfoBean;
import com.prilalin.library.data.CourseOfflineCourseBean;
import com.prilalin.library.data.CourseOfflineCourseTraineeServiceBean;
import com.prilalin.library.data.CourseOfflineInfoBaseBean;
import com.prilalin.library.data.CourseOfflineScheduleClassBean;
import com.prilalin.library.data.CoursePrepareBean;
import com.prilalin.library.data.CoursePrepareDirectBean;
import com.prilalin.library.data.CourseScheduleBean;
import com.prilalin.library.data.CourseTraineeGroupBean;
import com.prilalin.library.data.CourseTraineeUnselectBean;
import com.prilalin.library.data.CourseTrainingCampBean;
import com.prilalin.library.data.CurriculumReviewBean;
import com.prilalin.library.data.DailyRecommendsListBean;
import com.prilalin.library.data.DeliveryAddressBean;
import com.prilalin.library.data.DetailsAdvertisingBean;
import com.prilalin.library.data.EnterLiveBean;
import com.prilalin.library.data.EnumerationBean;
import com.prilalin.library.data.ErrorBodyData;
import com.prilalin.library.data.FavoritesPageBean;
import com.prilalin.library.data.GetSuggestSubmitBean;
import com.prilalin.library.data.GoodsBean;
import com.prilalin.library.data.GoodsBizDetailBean;
import com.prilalin.library.data.GoodsCategoryListModel;
import com.prilalin.library.data.GoodsCommentItem;
import com.prilalin.library.data.GoodsCommentMyBean;
import com.prilalin.library.data.GoodsCommentScoreBean;
import com.prilalin.library.data.GoodsDetailsBean;
import com.prilalin.library.data.GoodsSuspendedBean;
import com.prilalin.library.data.GroupAccompanyInfoBean;
import com.prilalin.library.data.GroupConfirmSteepBean;
import com.prilalin.library.data.GroupConfirmSteepOne;
import com.prilalin.library.data.GroupInfoQrcodeBean;
import com.prilalin.library.data.GroupPickupInfoBean;
import com.prilalin.library.data.GroupPickupInfoCommitBean;
import com.prilalin.library.data.HomeBean;
import com.prilalin.library.data.HomeLiveBean;
import com.prilalin.library.data.HotArticleBean;
import com.prilalin.library.data.ImageTextBean;
import com.prilalin.library.data.IndexInfoTabListBean;
import com.prilalin.library.data.IndexListBannerData;
import com.prilalin.library.data.InitiatePaymentBean;
import com.prilalin.library.data.LimitedTimeFreeVipBean;
import com.prilalin.library.data.LiveAnchorRoomBean;
import com.prilalin.library.data.LiveDetailBean;
import com.prilalin.library.data.LiveDetailLiveListBean;
import com.prilalin.library.data.LiveDetailUserInfoBean;
import com.prilalin.library.data.LiveIngFeedBean;
import com.prilalin.library.data.LiveKitBean;
import com.prilalin.library.data.LiveListBean;
import com.prilalin.library.data.LiveLiveIdBean;
import com.prilalin.library.data.LivePlayBackBean;
import com.prilalin.library.data.LiveRecordBean;
import com.prilalin.library.data.LiveViewAdvertiseListBean;
import com.prilalin.library.data.LiveViewListGoodsBean;
import com.prilalin.library.data.LiveViewMemberSalesGetBean;
import com.prilalin.library.data.LiveViewMemberStateGetBean;
import com.prilalin.library.data.LiveViewOrderCreateListBean;
import com.prilalin.library.data.LiveViewPlanBean;
import com.prilalin.library.data.LiveViewPlanItemBean;
import com.prilalin.library.data.LiveViewRankBean;
import com.prilalin.library.data.LiveViewRankPageBean;
import com.prilalin.library.data.LiveViewRoomParamGetBean;
import com.prilalin.library.data.LiveViewTeamRankList;
import com.prilalin.library.data.LoginEntryBean;
import com.prilalin.library.data.LoginResultBean;
import com.prilalin.library.data.LoginUnBindModel;
import com.prilalin.library.data.MakeSureOrderBean;
import com.prilalin.library.data.MarketCouponBean;
import com.prilalin.library.data.MealBuyRichBean;
import com.prilalin.library.data.MessageDetailsBean;
import com.prilalin.library.data.MessagePageQueryBean;
import com.prilalin.library.data.MindfulnessListBean;
import com.prilalin.library.data.MobileBean;
import com.prilalin.library.data.ModifyInfoBean;
import com.prilalin.library.data.MsgGroupBean;
import com.prilalin.library.data.MsgPrivateUsersBean;
import com.prilalin.library.data.NewColumnSetBean;
import com.prilalin.library.data.OfflineCourseInfoBean;
import com.prilalin.library.data.OfflineTraineeCntBean;
import com.prilalin.library.data.OfflineTraineeRefund;
import com.prilalin.library.data.OrderAfterSalesBean;
import com.prilalin.library.data.OrderBizJumpBean;
import com.prilalin.library.data.OrderCountNumber;
import com.prilalin.library.data.OrderCreatePostBean;
import com.prilalin.library.data.OrderCreatePostCallData;
import com.prilalin.library.data.OrderInfoBean;
import com.prilalin.library.data.OrderListBean;
import com.prilalin.library.data.OrderPreviewPriceBean;
import com.prilalin.library.data.OrderVipGoodsBean;
import com.prilalin.library.data.OverClassBean;
import com.prilalin.library.data.ParcelDetailBean;
import com.prilalin.library.data.ParcelListBean;
import com.prilalin.library.data.PaymentBean;
import com.prilalin.library.data.PersonCenterIcon;
import com.prilalin.library.data.PhotoUploadBean;
import com.prilalin.library.data.PickupConfigBean;
import com.prilalin.library.data.PlayBackBean;
import com.prilalin.library.data.PlayBackSetBean;
import com.prilalin.library.data.PopWindowData;
import com.prilalin.library.data.PostponementInBean;
import com.prilalin.library.data.PostponementInGetBean;
import com.prilalin.library.data.PreviewDefaultAddressBean;
import com.prilalin.library.data.PriceDetailBean;
import com.prilalin.library.data.ProductProfileBean;
import com.prilalin.library.data.QiNiuUploadToken;
import com.prilalin.library.data.RankDealerGetBean;
import com.prilalin.library.data.RefundAmountDetailBean;
import com.prilalin.library.data.RegionProvince;
import com.prilalin.library.data.RegisterPrizePopBean;
import com.prilalin.library.data.RelationBindBean;
import com.prilalin.library.data.RescheduledSubmissionBean;
import com.prilalin.library.data.RescheduledSubmissionReturnBean;
import com.prilalin.library.data.ReviewArticlesRecordBean;
import com.prilalin.library.data.ReviewBeanList;
import com.prilalin.library.data.ReviewRecordBeanList;
import com.prilalin.library.data.RewardCenterInfoBean;
import com.prilalin.library.data.RewardCenterRecordBean;
import com.prilalin.library.data.SalesApplyDetailBean;
import com.prilalin.library.data.SalesApplyLisBean;
import com.prilalin.library.data.SalesApplyReasonBean;
import com.prilalin.library.data.SalesSendPackage;
import com.prilalin.library.data.SalesTicketBean;
import com.prilalin.library.data.ScheduleChangeTraineeCombBean;
import com.prilalin.library.data.ScheduleCityVBean;
import com.prilalin.library.data.SearchGuessData;
import com.prilalin.library.data.SearchOverClassBean;
import com.prilalin.library.data.ShareLayersListBean;
import com.prilalin.library.data.SharedEntryBean;
import com.prilalin.library.data.ShoppingCartBean;
import com.prilalin.library.data.SignGetTimesBean;
import com.prilalin.library.data.SignInStatusBean;
import com.prilalin.library.data.SignUserStatusBean;
import com.prilalin.library.data.SkuStockGetNewData;
import com.prilalin.library.data.SmsSendBean;
import com.prilalin.library.data.SpecSelectionBean;
import com.prilalin.library.data.StudyHistoryAllBean;
import com.prilalin.library.data.StudyHistoryListBean;
import com.prilalin.library.data.SubmitAfterSalesOrder;
import com.prilalin.library.data.SubmitPrepareBean;
import com.prilalin.library.data.SubmittedPickUpMode;
import com.prilalin.library.data.SuggestMySuggestBean;
import com.prilalin.library.data.SuggestSubmitBean;
import com.prilalin.library.data.SureGoodsOrder;
import com.prilalin.library.data.TeacherImgBean;
import com.prilalin.library.data.TeacherListBean;
import com.prilalin.library.data.TeacherRecommendListBean;
import com.prilalin.library.data.TeacherRecordBean;
import com.prilalin.library.data.TempUserIdBean;
import com.prilalin.library.data.ThirdWechatBindBean;
import com.prilalin.library.data.TradeCashierResultBean;
import com.prilalin.library.data.TraineeBaseinfoBean;
import com.prilalin.library.data.TraineeBean;
import com.prilalin.library.data.TraineeClaimBean;
import com.prilalin.library.data.TraineeGroupInfoDetailsBean;
import com.prilalin.library.data.TraineeOpenListBean;
import com.prilalin.library.data.TraineeReplenishBean;
import com.prilalin.library.data.TraineeServiceInfoBean;
import com.prilalin.library.data.UnreadCountBean;
import com.prilalin.library.data.UserCenterAccountBean;
import com.prilalin.library.data.UserCenterMyInfoBean;
import com.prilalin.library.data.UserInfoBean;
import com.prilalin.library.data.UserRoleListBean;
import com.prilalin.library.data.UserVipGoodsBean;
import com.prilalin.library.data.UserVipInfoBean;
import com.prilalin.library.data.UserVipUnfreeze;
import com.prilalin.library.data.VersionRecordsData;
import com.prilalin.library.data.ViewCountBean;
import com.prilalin.library.data.VipColumnBean;
import com.prilalin.library.data.VipGoodsBean;
import com.prilalin.library.data.WaitCommentBean;
import com.prilalin.library.data.WebDomainBean;
import com.prilalin.sports.watch.bean.AccInfoBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit implements this interface at runtime from the annotations alone, so changing a path
 * string, a query key or a parameter's type changes the request the server sees. Paths that begin
 * with a slash resolve against the host root of the base URL and drop any path segment the base
 * URL carries. A primitive int query argument is always written, even when zero. A null Integer,
 * Boolean or String argument leaves its key out of the URL entirely.
 */
public interface ApiService {

    /**
     * osType is a primitive, so it always appears: dt X with osType 0 gives ?dt=X&osType=0. A null
     * dt makes Retrofit omit the dt key. Callers that want the fixed defaults go through
     * DefaultImpls.getSystemAppVersion, which sets dt and osType from mask bits 1 and 2.
     */
    @GET("/api/public/system/app/pub/version")
    Call<ApiResponse<AppVersionData>> getSystemAppVersion(@Query("dt") String dt, @Query("osType") int osType);

    /**
     * Takes the same two query keys as getSystemAppVersion and has a matching DefaultImpls helper
     * with the same defaults. It reads the records path and parses VersionRecordsData, so changing
     * one endpoint's arguments leaves the other untouched.
     */
    @GET("/api/public/system/app/pub/version/records")
    Call<ApiResponse<VersionRecordsData>> getSystemAppVersionRecords(@Query("dt") String dt, @Query("osType") int osType);

    /**
     * Sends the bare path with no query string and parses SignInStatusBean. getHomeInfo, on the
     * neighbouring /api/public/index/info path, parses HomeBean, so the two payloads are separate
     * classes even though the paths differ by one segment.
     */
    @GET("/api/public/index/old/info")
    Call<ApiResponse<SignInStatusBean>> getOldIndexInfo();

    /**
     * Takes no arguments, so every call produces the identical request; nothing in this interface
     * caches the WebDomainBean it parses.
     */
    @GET("/api/public/system/web/domain")
    Call<ApiResponse<WebDomainBean>> getWebDomain();

    /**
     * The SuggestSubmitBean is turned into the request body by the converter registered on the
     * Retrofit instance, so its serialized form is exactly what the server receives. The reply
     * payload is ErrorBodyData, the type shared by most action endpoints here that return no
     * dedicated result.
     */
    @POST("/api/public/suggest/submit")
    Call<ApiResponse<ErrorBodyData>> submitSuggest(@Body SuggestSubmitBean suggestSubmitBean);

    @GET("/api/public/suggest/mySuggest")
    Call<ApiResponse<SuggestMySuggestBean>> getMySuggestions();

    /**
     * suggestId is a primitive int and is always sent; a caller without an id cannot leave the key
     * out, and passing 0 sends suggestId=0.
     */
    @GET("/api/public/suggest/detail")
    Call<ApiResponse<GetSuggestSubmitBean>> getSuggestDetail(@Query("suggestId") int suggestId);

    /**
     * showCode is passed through as a single query value and is dropped when null. The same key
     * also drives getPopWindows, getFloatingAdList, getAdvertising and getBannerAndIcon.
     */
    @GET("/api/public/index/listBanner")
    Call<ApiResponse<IndexListBannerData>> getIndexListBanner(@Query("showCode") String showCode);

    @GET("/api/public/search/keyword/list")
    Call<ApiResponse<SearchGuessData>> getSearchKeywordList();

    /**
     * The SmsSendBean goes through the converter as the body. The reply is parsed as
     * LoginUnBindModel, the same class verifyCurrentPhone and unbindPhone return, so a change to
     * that class affects how all three responses are read.
     */
    @POST("/api/base/captcha/sms/send")
    Call<ApiResponse<LoginUnBindModel>> sendSmsCaptcha(@Body SmsSendBean smsSendBean);

    @GET("/api/base/message/unread/count")
    Call<ApiResponse<UnreadCountBean>> getUnreadCount();

    @GET("/api/base/message/listMsgGroup")
    Call<ApiResponse<MsgGroupBean>> getMsgGroups();

    /**
     * All three keys are primitives and always present. Retrofit writes them in declaration order,
     * so groupId 3, pageNum 1 and pageSize 20 produce ?groupId=3&pageNum=1&pageSize=20. No
     * DefaultImpls helper covers this method, so every caller passes a page size explicitly.
     */
    @GET("/api/base/message/pageQuery")
    Call<ApiResponse<MessagePageQueryBean>> getMessagePage(@Query("groupId") int groupId,
                                                           @Query("pageNum") int pageNum,
                                                           @Query("pageSize") int pageSize);

    /**
     * msgId is an int and always sent. The message list it belongs to is paged separately by
     * getMessagePage, keyed by groupId.
     */
    @GET("/api/base/message/detail")
    Call<ApiResponse<MessageDetailsBean>> getMessageDetail(@Query("msgId") int msgId);

    /**
     * Takes the id as a String query value, so null omits it; the reply is parsed as
     * IndexInfoTabListBean. Its sibling getShareInfo, on the same /api/base/share prefix, posts a
     * SharedEntryBean body instead.
     */
    @GET("/api/base/share/getShareRecord")
    Call<ApiResponse<IndexInfoTabListBean>> getShareRecord(@Query("id") String id);

    @POST("/api/base/share/getShareInfo")
    Call<ApiResponse<ShareLayersListBean>> getShareInfo(@Body SharedEntryBean sharedEntryBean);

    @GET("/api/public/pop/window/config/listPopWindow")
    Call<ApiResponse<PopWindowData>> getPopWindows(@Query("showCode") String showCode);

    /**
     * getPopWindows and getFloatingAdList take the same showCode key and parse the same
     * PopWindowData class, so one parsing path in the caller can handle both; only the path
     * differs.
     */
    @GET("/api/public/pop/window/config/floating/ad/list")
    Call<ApiResponse<PopWindowData>> getFloatingAdList(@Query("showCode") String showCode);

    @POST("/api/public/pop/window/config/addBehaviorLog")
    Call<ApiResponse<ErrorBodyData>> addPopBehaviorLog(@Body RequestBody body);

    /**
     * goodsId is an int and always written. getGoodsDescription and getSpecList take the same int
     * key.
     */
    @GET("/api/goods/detail")
    Call<ApiResponse<GoodsDetailsBean>> getGoodsDetail(@Query("goodsId") int goodsId);

    /**
     * valueIds is one String query value. Retrofit percent-encodes it because encoded stays at its
     * default false, so characters such as ampersands or spaces inside it cannot break the query.
     * The payload is the nested SpecSelectionBean.DefaultGoodsSkuInfoBean, while getSpecList
     * parses the enclosing SpecSelectionBean for the same goodsId.
     */
    @GET("/api/goods/sku/getSkuInfoByValueIds")
    Call<ApiResponse<SpecSelectionBean.DefaultGoodsSkuInfoBean>> getSkuInfoByValueIds(@Query("valueIds") String valueIds, @Query("goodsId") int goodsId);

    @GET("/api/goods/sku/listKeyValueInfo")
    Call<ApiResponse<SpecSelectionBean>> getSpecList(@Query("goodsId") int goodsId);

    /**
     * groupCode is a String and vanishes from the URL when null, while pageNum and pageSize always
     * appear. getGoodsGroup uses the same groupCode key without paging and parses
     * CommodityAreaBean instead of GoodsBean.
     */
    @GET("/api/goods/group/list")
    Call<ApiResponse<GoodsBean>> getGoodsGroupList(@Query("groupCode") String groupCode, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("/api/goods/group")
    Call<ApiResponse<CommodityAreaBean>> getGoodsGroup(@Query("groupCode") String groupCode);

    @GET("/api/goods/desc")
    Call<ApiResponse<ProductProfileBean>> getGoodsDescription(@Query("goodsId") int goodsId);

    /**
     * goodsId is a String here, unlike the int goodsId of getGoodsDetail and getGoodsDescription.
     * A null value omits the key, and an int id must be converted to text before calling.
     */
    @GET("/api/goods/comment/score")
    Call<ApiResponse<GoodsCommentScoreBean>> getCommentScore(@Query("goodsId") String goodsId);

    @GET("/api/goods/hot/goods")
    Call<ApiResponse<GoodsBean>> getHotGoods();

    /**
     * Carries pageNum but no pageSize key, so the page length is left to the server.
     * getLiveListByCoupon and getOfflineCourseListForCoupon share the couponId, nameCode and
     * pageNum keys, and getColumnListForCoupon sends its page under current instead. A null
     * nameCode drops that key in each of them.
     */
    @GET("/api/goods/list/coupon")
    Call<ApiResponse<GoodsBean>> getGoodsListByCoupon(@Query("couponId") int couponId, @Query("nameCode") String nameCode, @Query("pageNum") int pageNum);

    /**
     * order is a String and is omitted when null. categoryId, pageNum and pageSize are ints and
     * always sent, so categoryId 0 still produces categoryId=0.
     */
    @GET("/api/goods/list")
    Call<ApiResponse<GoodsBean>> getGoodsList(@Query("categoryId") int categoryId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("order") String order);

    /**
     * level is a boxed Integer, so passing null leaves it out of the URL, whereas categoryId is
     * always written. type is a String and likewise disappears when null.
     */
    @GET("/api/goods/category/list")
    Call<ApiResponse<GoodsCategoryListModel>> getGoodsCategoryList(@Query("categoryId") int categoryId, @Query("type") String type, @Query("level") Integer level);

    @GET("/api/goods/search")
    Call<ApiResponse<GoodsBean>> searchGoods(@Query("keyword") String keyword, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("/api/goods/biz/detail")
    Call<ApiResponse<GoodsBizDetailBean>> getBizDetail(@Query("goodsId") String goodsId, @Query("skuId") String skuId);

    /**
     * Returns a BasePaging of GoodsCommentItem inside ApiResponse, so the caller unpacks two
     * generic layers. goodsIds is one String value. DefaultImpls.getGoodsComment sets pageSize to
     * 10 when mask bit 8 is set, because pageSize is the fourth parameter; type, goodsIds and
     * pageNum have no default.
     */
    @GET("/api/goods/comment")
    Call<ApiResponse<BasePaging<GoodsCommentItem>>> getGoodsComment(@Query("type") int type, @Query("goodsIds") String goodsIds, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Same BasePaging shape as getGoodsComment. The DefaultImpls helper sets pageSize to 10 on
     * mask bit 2 and never changes pageNum.
     */
    @GET("/api/goods/comment/my")
    Call<ApiResponse<BasePaging<GoodsCommentMyBean>>> getGoodsCommentMy(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @POST("/api/goods/comment/like/save")
    Call<ApiResponse<ErrorBodyData>> saveCommentLike(@Body RequestBody body);

    @POST("/api/goods/comment/add")
    Call<ApiResponse<ErrorBodyData>> addGoodsComment(@Body RequestBody body);

    /**
     * saveCart, deleteCartGoods and moveCartToFavorites take a hand-built RequestBody and parse
     * ErrorBodyData. updateCart, further down, takes the same kind of body but parses
     * CartUpdateBean, so it is the only one of them that returns a payload.
     */
    @POST("/api/goods/cart/save")
    Call<ApiResponse<ErrorBodyData>> saveCart(@Body RequestBody body);

    /**
     * Takes no arguments. The ShoppingCartBean it parses is a separate class from the
     * CartUpdateBean that updateCart returns.
     */
    @GET("/api/goods/cart/list")
    Call<ApiResponse<ShoppingCartBean>> getCartList();

    @POST("/api/goods/cart/delete")
    Call<ApiResponse<ErrorBodyData>> deleteCartGoods(@Body RequestBody body);

    /**
     * Declared with no parameter, so Retrofit sends the POST with an empty body, since a POST
     * request requires one. The same holds for clearInvalidFavorites, clearInvalidCollects,
     * logout, unbindWechat, deleteAccount and followPublicWechat.
     */
    @POST("/api/goods/cart/clearInvalidCart")
    Call<ApiResponse<ErrorBodyData>> clearInvalidCart();

    @POST("/api/goods/cart/moveFavorites")
    Call<ApiResponse<ErrorBodyData>> moveCartToFavorites(@Body RequestBody body);

    @POST("/api/goods/cart/update")
    Call<ApiResponse<CartUpdateBean>> updateCart(@Body RequestBody body);

    @POST("/api/goods/favorites/save")
    Call<ApiResponse<ErrorBodyData>> saveFavorites(@Body RequestBody body);

    /**
     * getValidFavoritesPage and getInvalidFavoritesPage take identical type, pageNum and pageSize
     * keys and parse the same FavoritesPageBean. One adapter can page through either list by
     * switching only the method.
     */
    @GET("/api/goods/favorites/valid/page")
    Call<ApiResponse<FavoritesPageBean>> getValidFavoritesPage(@Query("type") int type,
                                                               @Query("pageNum") int pageNum,
                                                               @Query("pageSize") int pageSize);

    @GET("/api/goods/favorites/invalid/page")
    Call<ApiResponse<FavoritesPageBean>> getInvalidFavoritesPage(@Query("type") int type,
                                                                 @Query("pageNum") int pageNum,
                                                                 @Query("pageSize") int pageSize);

    /**
     * cancelFavorites and saveFavorites both take a caller-built RequestBody and parse
     * ErrorBodyData.
     */
    @POST("/api/goods/favorites/cancel")
    Call<ApiResponse<ErrorBodyData>> cancelFavorites(@Body RequestBody body);

    /**
     * 清空已失效收藏
     */
    @POST("/api/goods/favorites/clearInvalidGoods")
    Call<ApiResponse<ErrorBodyData>> clearInvalidFavorites();



    /**
     * previewGoodsList, previewLimitGoods and getPreviewDefaultAddress all post a SureGoodsOrder,
     * so one bean built by the caller can be sent to each. They differ in path and in the payload
     * they parse: MakeSureOrderBean, SkuStockGetNewData and PreviewDefaultAddressBean
     * respectively.
     */
    @POST("/api/order/preview/goods/list")
    Call<ApiResponse<MakeSureOrderBean>> previewGoodsList(@Body SureGoodsOrder body);

    @POST("/api/order/preview/limit/goods/list")
    Call<ApiResponse<SkuStockGetNewData>> previewLimitGoods(@Body SureGoodsOrder body);

    /**
     * Posts a PriceDetailBean rather than the SureGoodsOrder used by the preview calls around it,
     * and parses OrderPreviewPriceBean.
     */
    @POST("/api/order/preview/price/list")
    Call<ApiResponse<OrderPreviewPriceBean>> previewPriceList(@Body PriceDetailBean body);

    /**
     * initiatePayment posts a raw body and parses InitiatePaymentBean. getCashierPayment looks the
     * cashier up by orderNo, but getCashierResult uses voucherNo, a different key, so querying a
     * result needs the voucherNo and not the orderNo.
     */
    @POST("/api/trade/cashier/payment")
    Call<ApiResponse<InitiatePaymentBean>> initiatePayment(@Body RequestBody body);

    @GET("/api/trade/cashier/get")
    Call<ApiResponse<PaymentBean>> getCashierPayment(@Query("orderNo") String orderNo);

    @GET("/api/trade/cashier/result")
    Call<ApiResponse<TradeCashierResultBean>> getCashierResult(@Query("voucherNo") String voucherNo);

    /**
     * The OrderCreatePostBean is serialized by the converter. receiveReward parses the same
     * OrderCreatePostCallData, so order creation and reward receipt hand the caller the same
     * structure.
     */
    @POST("/api/order/create")
    Call<ApiResponse<OrderCreatePostCallData>> createOrder(@Body OrderCreatePostBean orderCreatePostBean);

    /**
     * The path lacks a leading slash, so Retrofit appends it to the base URL's own path instead of
     * the host root. It therefore resolves like the other /api paths only while the base URL has
     * no path segment of its own.
     */
    @POST("api/order/preview/default/address")
    Call<ApiResponse<PreviewDefaultAddressBean>>getPreviewDefaultAddress(@Body SureGoodsOrder orderCreatePostBean);

    /**
     * The Java parameter keyWord is sent under the key keyword, because only the annotation value
     * reaches the URL. orderStatus and keyWord are Strings and drop out when null, so passing null
     * for both sends only pageNum and pageSize.
     */
    @GET("/api/order/list")
    Call<ApiResponse<OrderListBean>> getOrderList(@Query("orderStatus") String orderStatus,
                                                  @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("keyword") String keyWord);

    /**
     * Takes nothing and parses OrderCountNumber, a separate class from the paged OrderListBean.
     */
    @GET("/api/order/count")
    Call<ApiResponse<OrderCountNumber>> getOrderCount();

    /**
     * orderNo is a String, so null sends the bare path. getParcelList and getBizJump use the same
     * orderNo key.
     */
    @GET("/api/order/info")
    Call<ApiResponse<OrderInfoBean>> getOrderInfo(@Query("orderNo") String orderNo);

    /**
     * deleteOrder, cancelOrder, modifyOrderAddress and receiveOrder each take a caller-built
     * RequestBody and parse ErrorBodyData. None of them puts anything in the query string, unlike
     * getOrderInfo, which takes orderNo there.
     */
    @POST("/api/order/delete")
    Call<ApiResponse<ErrorBodyData>> deleteOrder(@Body RequestBody body);

    @POST("/api/order/cancel")
    Call<ApiResponse<ErrorBodyData>> cancelOrder(@Body RequestBody body);

    @POST("/api/order/address/modify")
    Call<ApiResponse<ErrorBodyData>> modifyOrderAddress(@Body RequestBody body);

    @POST("/api/order/receive")
    Call<ApiResponse<ErrorBodyData>> receiveOrder(@Body RequestBody body);

    @GET("/api/order/parcel/list")
    Call<ApiResponse<ParcelListBean>> getParcelList(@Query("orderNo") String orderNo);

    /**
     * Both keys are Strings, and either is omitted when null. getLogistics parses the same
     * ParcelDetailBean for an afterSalesNo, so a change to that class alters how both responses
     * are read.
     */
    @GET("/api/order/parcel/detail")
    Call<ApiResponse<ParcelDetailBean>> getParcelDetail(@Query("parcelId") String parcelId, @Query("orderNo") String orderNo);

    @GET("/api/order/biz/jump")
    Call<ApiResponse<OrderBizJumpBean>> getBizJump(@Query("orderNo") String orderNo);

    /**
     * BasePaging wraps WaitCommentBean here. DefaultImpls.getOrderWaitCommentList sets pageSize to
     * 10 when mask bit 2 is set, so callers using the helper get pages of ten unless they pass
     * their own size.
     */
    @GET("/api/order/wait/comment/list")
    Call<ApiResponse<BasePaging<WaitCommentBean>>> getOrderWaitCommentList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @POST("/api/user/center/change/phone")
    Call<ApiResponse<ErrorBodyData>> changePhone(@Body RequestBody body);

    /**
     * reportStudy and reportFirstStudy both post a raw body to sibling paths and parse
     * ErrorBodyData. Only the path tells them apart; nothing here checks which body goes to which
     * path.
     */
    @POST("/api/course/study/report")
    Call<ApiResponse<ErrorBodyData>> reportStudy(@Body RequestBody body);

    @POST("/api/course/study/first/study")
    Call<ApiResponse<ErrorBodyData>> reportFirstStudy(@Body RequestBody body);

    @POST("/api/course/collect/invalid/clear")
    Call<ApiResponse<ErrorBodyData>> clearInvalidCollects();

    /**
     * type is the only key, and a null type leaves the request with no query string.
     */
    @GET("/api/base/dict/list")
    Call<ApiResponse<EnumerationBean>> getDictList(@Query("type") String type);

    @GET("/api/asset/account/list")
    Call<ApiResponse<AssetAccountBean>> getAssetAccounts();

    /**
     * type is an int and always sent. The SalesApplyReasonBean it parses is independent of the
     * apply form fetched by getAfterSalesApply.
     */
    @GET("/api/order/after/sales/apply/reason")
    Call<ApiResponse<SalesApplyReasonBean>> getAfterSalesReasons(@Query("type") int type);

    /**
     * All three keys are Strings, quantity included, so each can be left out with null. For
     * example, subOrderNo S1 with a null afterSalesNo and quantity 2 yields
     * ?subOrderNo=S1&quantity=2. A numeric quantity has to be converted to text first.
     */
    @GET("/api/order/after/sales/apply")
    Call<ApiResponse<OrderAfterSalesBean>> getAfterSalesApply(@Query("subOrderNo") String subOrderNo,
                                                              @Query("afterSalesNo") String afterSalesNo,
                                                              @Query("quantity") String quantity);

    @GET("/api/order/after/sales/ticket")
    Call<ApiResponse<SalesTicketBean>> getAfterSalesTicket(@Query("subOrderNo") String subOrderNo);

    /**
     * SubmitAfterSalesOrder is serialized by the converter. updateAfterSales, below, takes a raw
     * RequestBody instead, so save and update requests are built in different ways.
     */
    @POST("/api/order/after/sales/save")
    Call<ApiResponse<ErrorBodyData>> saveAfterSales(@Body SubmitAfterSalesOrder submitAfterSalesOrder);

    /**
     * subOrderNo is a String and drops out when null, while both paging ints are always written.
     */
    @GET("/api/order/after/sales/apply/list")
    Call<ApiResponse<SalesApplyLisBean>> getAfterSalesApplyList(@Query("subOrderNo") String subOrderNo,
                                                                @Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize);

    /**
     * afterSalesNo drops out when null, while pageNum and pageSize are always present.
     */
    @GET("/api/order/after/sales/apply/history")
    Call<ApiResponse<AfterSalesApplyHistoryBean>> getAfterSalesApplyHistory(@Query("afterSalesNo") String afterSalesNo,
                                                                            @Query("pageNum") int pageNum,
                                                                            @Query("pageSize") int pageSize);

    @POST("/api/order/after/sales/apply/update")
    Call<ApiResponse<ErrorBodyData>> updateAfterSales(@Body RequestBody body);

    @GET("/api/order/after/sales/apply/detail")
    Call<ApiResponse<SalesApplyDetailBean>> getAfterSalesDetail(@Query("subOrderNo") String subOrderNo,
                                                                @Query("afterSalesNo") String afterSalesNo);

    /**
     * getSendPackage reads by afterSalesNo plus an int type that is always sent.
     * sendAfterSalesPackage posts a SubmittedPickUpMode bean, and getLogistics reads by
     * afterSalesNo alone.
     */
    @GET("/api/order/after/sales/send/package/get")
    Call<ApiResponse<SalesSendPackage>> getSendPackage(@Query("afterSalesNo") String afterSalesNo,
                                                       @Query("type") int type);

    @POST("/api/order/after/sales/send/package")
    Call<ApiResponse<ErrorBodyData>> sendAfterSalesPackage(@Body SubmittedPickUpMode submittedPickUpMode);
    @GET("/api/order/after/sales/logistics")
    Call<ApiResponse<ParcelDetailBean>> getLogistics(@Query("afterSalesNo") String afterSalesNo);

    /**
     * Keyed by refundNo, a different identifier from the orderNo and afterSalesNo used by the
     * neighbouring after-sales calls.
     */
    @GET("/api/order/refund/amount/detail")
    Call<ApiResponse<RefundAmountDetailBean>> getRefundAmountDetail(@Query("refundNo") String refundNo);

    @GET("/api/user/role/list")
    Call<ApiResponse<UserRoleListBean>> getUserRoleList();

    /**
     * getUserVipGoodsGet and getOrderVipGoods call the same /api/user/vip/goods/get path with the
     * same type key. They parse VipGoodsBean and OrderVipGoodsBean respectively, so one server
     * reply is read into whichever class the caller picked. DefaultImpls.getUserVipGoodsGet sets
     * type to PLUS_VIP on mask bit 1; getOrderVipGoods has no helper.
     */
    @GET("/api/user/vip/goods/get")
    Call<ApiResponse<VipGoodsBean>> getUserVipGoodsGet(@Query("type") String type);

    /**
     * Sends couponId and nameCode like the other coupon-scoped lists, but carries no page key.
     */
    @GET("/api/user/vip/goods/list/coupon")
    Call<ApiResponse<UserVipGoodsBean>> getVipGoodsByCoupon(@Query("couponId") int couponId,
                                                            @Query("nameCode") String nameCode);

    @GET("/api/user/vip/goods/list")
    Call<ApiResponse<UserVipGoodsBean>> getUserVipGoodsList(@Query("type") String type);

    @GET("/api/user/vip/goods/get")
    Call<ApiResponse<OrderVipGoodsBean>> getOrderVipGoods(@Query("type") String type);

    /**
     * vipType is a String and is omitted when null. DefaultImpls.getUserVipInfo substitutes VIP on
     * mask bit 1.
     */
    @GET("/api/user/vip/info")
    Call<ApiResponse<UserVipInfoBean>> getUserVipInfo(@Query("vipType") String vipType);

    @GET("/api/public/index/info")
    Call<ApiResponse<HomeBean>> getHomeInfo();

    /**
     * couponId is a primitive int, so it is always written. getValidCoupons, next, takes its input
     * as a CouponListSubmit body instead of query keys.
     */
    @GET("/api/market/coupon/use/category")
    Call<ApiResponse<CategoryDataBean>> getCouponCategories(@Query("couponId") int couponId);

    @POST("/api/market/coupon/list/valid")
    Call<ApiResponse<CouponListValidBean>> getValidCoupons(@Body CouponListSubmit couponListSubmit);

    /**
     * type, pageNum and pageSize are all ints, so every request carries all three keys.
     */
    @GET("/api/market/coupon/list")
    Call<ApiResponse<MarketCouponBean>> getMarketCouponList(@Query("type") int type,
                                                            @Query("pageNum") int pageNum,
                                                            @Query("pageSize") int pageSize);

    /**
     * getUnfreezeInfo, getLimitedFreeVip and the other argument-free calls build an identical
     * request each time.
     */
    @GET("/api/activity/user/vip/unfreeze/getUnfreezeInfo")
    Call<ApiResponse<UserVipUnfreeze>> getUnfreezeInfo();

    @GET("/api/activity/mvip/free")
    Call<ApiResponse<LimitedTimeFreeVipBean>> getLimitedFreeVip();

    /**
     * Both ids are Strings, unlike the int goodsId of getGoodsDetail, so the caller passes text
     * and either key vanishes when null.
     */
    @GET("/api/activity/special/offer/detail")
    Call<ApiResponse<ActivitySpecialOfferDetailBean>> getSpecialOfferDetail(@Query("goodsId") String goodsId,
                                                                            @Query("skuId") String skuId);

    /**
     * id is a boxed Integer, so null leaves the id key out, while pageNum and pageSize are always
     * sent. DefaultImpls.getActivitySpecialOfferList uses mask bit 4 for pageSize, the third
     * parameter, and sets it to 10; id and pageNum keep the caller's values.
     */
    @GET("/api/activity/special/offer/list")
    Call<ApiResponse<ActivitySpecialOfferListBean>> getActivitySpecialOfferList(@Query("id") Integer id,
                                                                                @Query("pageNum") int pageNum,
                                                                                @Query("pageSize") int pageSize);

    @GET("/api/activity/special/offer/category")
    Call<ApiResponse<ActivityTabSpecialBean>> getSpecialOfferCategories();

    @GET("/api/activity/register/prize/pop")
    Call<ApiResponse<RegisterPrizePopBean>> getRegisterPrizePop();

    @GET("/api/activity/reward/center/info")
    Call<ApiResponse<RewardCenterInfoBean>> getRewardCenterInfo();

    /**
     * Paged by activityId using ints only. getRewardMyRank takes just activityId and parses a
     * separate ActivityRewardCenterRankMyBean, so the caller's own rank is a separate request from
     * the list.
     */
    @GET("/api/activity/reward/center/rank")
    Call<ApiResponse<ActivityRewardCenterRankBean>> getRewardRank(@Query("activityId") int activityId,
                                                                  @Query("pageNum") int pageNum,
                                                                  @Query("pageSize") int pageSize);

    @GET("/api/activity/reward/center/rank/my")
    Call<ApiResponse<ActivityRewardCenterRankMyBean>> getRewardMyRank(@Query("activityId") int activityId);

    @GET("/api/activity/reward/center/record/buy/page")
    Call<ApiResponse<ActivityRewardCenterRecordBuyPageBean>> getRewardBuyPage(@Query("activityId") int activityId,
                                                                              @Query("pageNum") int pageNum,
                                                                              @Query("pageSize") int pageSize);

    /**
     * getRewardBuyDetailPage, getRewardInviteDetailPage and getRewardStudyDetailPage take
     * identical planId, giftId, pageNum and pageSize keys. All three parse
     * ActivityRewardCenterRecordRewardBuyDetailPageBean and differ only in the buy, invite or
     * study path segment, so one list adapter can serve all three.
     */
    @GET("/api/activity/reward/center/record/reward/buy/detail/page")
    Call<ApiResponse<ActivityRewardCenterRecordRewardBuyDetailPageBean>> getRewardBuyDetailPage(@Query("planId") int planId,
                                                                                                @Query("giftId") int giftId,
                                                                                                @Query("pageNum") int pageNum,
                                                                                                @Query("pageSize") int pageSize);

    @GET("/api/activity/reward/center/record/invite/page")
    Call<ApiResponse<ActivityRewardCenterRecordInvitePageBean>> getRewardInvitePage(@Query("activityId") int activityId,
                                                                                    @Query("pageNum") int pageNum,
                                                                                    @Query("pageSize") int pageSize);

    @GET("/api/activity/reward/center/record/reward/invite/detail/page")
    Call<ApiResponse<ActivityRewardCenterRecordRewardBuyDetailPageBean>> getRewardInviteDetailPage(@Query("planId") int planId,
                                                                                                   @Query("giftId") int giftId,
                                                                                                   @Query("pageNum") int pageNum,
                                                                                                   @Query("pageSize") int pageSize);

    @GET("/api/activity/reward/center/record/reward/study/detail/page")
    Call<ApiResponse<ActivityRewardCenterRecordRewardBuyDetailPageBean>> getRewardStudyDetailPage(@Query("planId") int planId,
                                                                                                  @Query("giftId") int giftId,
                                                                                                  @Query("pageNum") int pageNum,
                                                                                                  @Query("pageSize") int pageSize);

    /**
     * Uses the same activityId and paging keys as getRewardBuyPage and getRewardInvitePage, but
     * parses its own ActivityRewardCenterRecordStudyPageBean.
     */
    @GET("/api/activity/reward/center/record/study/page")
    Call<ApiResponse<ActivityRewardCenterRecordStudyPageBean>> getRewardCenterRecordStudyPage(@Query("activityId") int activityId,
                                                                                              @Query("pageNum") int pageNum,
                                                                                              @Query("pageSize") int pageSize);

    /**
     * Sends the key id rather than the activityId used by the neighbouring reward calls; it is an
     * int and always present.
     */
    @GET("/api/activity/reward/center/detail")
    Call<ApiResponse<ActivityRewardCenterDetailBean>> getRewardCenterDetail(@Query("id") int id);

    /**
     * giftId is an int and always written; the same giftId key appears in the three detail-page
     * calls above.
     */
    @GET("/api/activity/reward/center/getRewardGoodsInfo")
    Call<ApiResponse<ActivityRewardCenterGetRewardGoodsInfoBean>> getRewardGoodsInfo(@Query("giftId") int giftId);

    @GET("/api/activity/reward/center/getTypeCodeListByActivityId")
    Call<ApiResponse<ActivityRewardCenterGetTypeCodeListByActivityIdBean>> getRewardTypeCodeListByActivity(@Query("activityId") int activityId);

    /**
     * goodsName and typeCode are Strings and each drops out when null. A call with both null
     * therefore carries only activityId.
     */
    @GET("/api/activity/reward/center/getGoodsListByActivityId")
    Call<ApiResponse<ActivityRewardCenterGetGoodsListByActivityIdBean>> getGoodsListByActivity(@Query("activityId") int activityId,
                                                                                               @Query("goodsName") String goodsName,
                                                                                               @Query("typeCode") String typeCode);

    @GET("/api/activity/reward/center/record/reward/page")
    Call<ApiResponse<RewardCenterRecordBean>> getRewardRecordPage(@Query("status") int status,
                                                                  @Query("pageNum") int pageNum,
                                                                  @Query("pageSize") int pageSize);

    /**
     * The payload type is String, so the converter must map the reply's payload to a plain string.
     * getRelayUri parses the same ApiResponse<String> shape.
     */
    @GET("/api/activity/reward/center/checkStudyGoal")
    Call<ApiResponse<String>> checkStudyGoal();

    @POST("/api/activity/reward/center/pop/log")
    Call<ApiResponse<ErrorBodyData>> logRewardPop(@Body RequestBody body);

    @GET("/api/activity/reward/center/page")
    Call<ApiResponse<ActivityRewardCenterPageBean>> getRewardCenterPage(@Query("pageNum") int pageNum,
                                                                        @Query("pageSize") int pageSize);

    @GET("/api/activity/reward/center/record/detail")
    Call<ApiResponse<ActivityRewardCenterRecordDetailBean>> getRewardRecordDetail(@Query("activityId") int activityId);

    /**
     * ActivityRewardBody is serialized by the converter. The OrderCreatePostCallData reply is the
     * same class createOrder returns.
     */
    @POST("/api/activity/reward/center/receive")
    Call<ApiResponse<OrderCreatePostCallData>> receiveReward(@Body ActivityRewardBody body);

    /**
     * uri is sent as a query value with encoded left false. Retrofit percent-encodes characters
     * such as & and = inside it, so a full URI can be passed without escaping it first. A null uri
     * omits the key.
     */
    @GET("/api/public/compat/relay/get")
    Call<ApiResponse<String>> getRelayUri(@Query("uri") String uri);

    @GET("/api/live/index")
    Call<ApiResponse<HomeLiveBean>> getLiveIndex();

    /**
     * liveId is an int here, while getEnterLive and getLivePlayBack take a liveId key of the same
     * name as a String.
     */
    @GET("/api/live/record/list")
    Call<ApiResponse<LiveRecordBean>> getRecordList(@Query("liveId") int liveId);

    @GET("/api/live/detail/user/info")
    Call<ApiResponse<LiveDetailUserInfoBean>> getLiveUserInfo(@Query("collectionId") int collectionId);

    /**
     * userId is a String and drops out when null; the reply is parsed as LiveKitBean.
     */
    @GET("/api/live/common/userSig/get")
    Call<ApiResponse<LiveKitBean>> getUserSig(@Query("userId") String userId);

    @GET("/api/live/plan/detail")
    Call<ApiResponse<LiveViewPlanItemBean>> getLivePlanDetail(@Query("liveId") int liveId);

    @POST("/api/live/reserve")
    Call<ApiResponse<ErrorBodyData>> reserveLive(@Body RequestBody body);

    /**
     * type is a boxed Integer and is omitted when null, while pageNum and pageSize always appear.
     */
    @GET("/api/live/list")
    Call<ApiResponse<LiveListBean>> getLiveList(@Query("type") Integer type,
                                                @Query("pageNum") int pageNum,
                                                @Query("pageSize") int pageSize);

    @GET("/api/live/list/coupon")
    Call<ApiResponse<LiveListBean>> getLiveListByCoupon(@Query("couponId") int couponId,
                                                        @Query("nameCode") String nameCode,
                                                        @Query("pageNum") int pageNum);

    /**
     * getLiveUserInfo and getLiveDetail share the int collectionId key but parse different
     * classes, so each is its own request.
     */
    @GET("/api/live/detail")
    Call<ApiResponse<LiveDetailBean>> getLiveDetail(@Query("collectionId") int collectionId);

    @POST("/api/live/view/interest/goods")
    Call<ApiResponse<ErrorBodyData>> submitInterestGoods(@Body RequestBody body);

    /**
     * From here on, the live-view calls key the room by the String query key liveChanelId, written
     * exactly as in the annotation. Renaming the Java parameter changes nothing, but renaming the
     * annotation value changes the request. A null id drops the key.
     */
    @GET("/api/live/view/explain/card")
    Call<ApiResponse<GoodsSuspendedBean>> getExplainCard(@Query("liveChanelId") String liveChanelId);

    @GET("/api/live/view/list/goods")
    Call<ApiResponse<LiveViewListGoodsBean>> getLiveGoodsList(@Query("liveChanelId") String liveChanelId);

    @GET("/api/live/view/room/param/get")
    Call<ApiResponse<LiveViewRoomParamGetBean>> getRoomParams(@Query("liveChanelId") String liveChanelId);

    /**
     * queryType and onlineStatus are ints and always present. liveChanelId R with queryType 1 and
     * onlineStatus 0 gives ?liveChanelId=R&queryType=1&onlineStatus=0.
     */
    @GET("/api/live/view/member/state/get")
    Call<ApiResponse<LiveViewMemberStateGetBean>> getMemberState(@Query("liveChanelId") String liveChanelId,
                                                                 @Query("queryType") int queryType,
                                                                 @Query("onlineStatus") int onlineStatus);

    @GET("/api/live/view/member/sales/get")
    Call<ApiResponse<LiveViewMemberSalesGetBean>> getMemberSales(@Query("liveChanelId") String liveChanelId,
                                                                 @Query("queryType") int queryType);

    @GET("/api/live/view/view/count/get")
    Call<ApiResponse<ViewCountBean>> getViewCount(@Query("liveChanelId") String liveChanelId);

    /**
     * Takes no room id, unlike the liveChanelId-keyed calls around it.
     */
    @GET("/api/live/view/list/living")
    Call<ApiResponse<LiveIngFeedBean>> getLivingList();

    /**
     * type is the last key and an int, so every rank page request carries it. getMyRank takes the
     * same liveChanelId and type without paging.
     */
    @GET("/api/live/view/rank/page")
    Call<ApiResponse<LiveViewRankPageBean>> getRankPage(@Query("liveChanelId") String liveChanelId,
                                                        @Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("type") int type);

    /**
     * type is an int and always written; the LiveViewRankBean parsed here is a separate class from
     * the rank page payload.
     */
    @GET("/api/live/view/rank/my")
    Call<ApiResponse<LiveViewRankBean>> getMyRank(@Query("liveChanelId") String liveChanelId,
                                                  @Query("type") int type);

    @GET("/api/live/view/rank/dealer/get")
    Call<ApiResponse<RankDealerGetBean>> getRankDealer(@Query("liveChanelId") String liveChanelId);

    @GET("/api/live/view/msg/privateUsers/list")
    Call<ApiResponse<MsgPrivateUsersBean>> getPrivateMsgUsers(@Query("liveChanelId") String liveChanelId);

    @GET("/api/live/view/team/rank/list")
    Call<ApiResponse<LiveViewTeamRankList>> getTeamRankList(@Query("liveChanelId") String liveChanelId);

    @GET("/api/live/view/order/create/list")
    Call<ApiResponse<LiveViewOrderCreateListBean>> getOrderCreateList(@Query("liveChanelId") String liveChanelId,
                                                                      @Query("queryType") int queryType);

    /**
     * getSignUserStatus and getSignTimes read sign state by liveChanelId, while signIn posts a raw
     * body. Nothing in the interface links them, so the caller decides when each one runs.
     */
    @GET("/api/live/view/sign/user/status")
    Call<ApiResponse<SignUserStatusBean>> getSignUserStatus(@Query("liveChanelId") String liveChanelId);

    @GET("/api/live/view/sign/getTimes")
    Call<ApiResponse<SignGetTimesBean>> getSignTimes(@Query("liveChanelId") String liveChanelId);

    @POST("/api/live/view/sign")
    Call<ApiResponse<ErrorBodyData>> signIn(@Body RequestBody body);

    @GET("/api/live/view/advertise/list")
    Call<ApiResponse<LiveViewAdvertiseListBean>> getAdvertiseList(@Query("liveChanelId") String liveChanelId);

    @GET("/api/live/view/temp/userId/get")
    Call<ApiResponse<TempUserIdBean>> getTempUserId();

    /**
     * Posts a caller-built body and parses ErrorBodyData, as addPopBehaviorLog does for pop
     * windows.
     */
    @POST("/api/live/view/advertise/browse")
    Call<ApiResponse<ErrorBodyData>> logAdvertiseBrowse(@Body RequestBody body);

    @GET("/api/public/image/text/activity/get")
    Call<ApiResponse<ImageTextBean>> getImageTextActivity(@Query("id") String id);

    /**
     * showCode and showCodeValue are both Strings, so a null showCodeValue leaves only showCode in
     * the query.
     */
    @GET("/api/public/index/getAdvertising")
    Call<ApiResponse<DetailsAdvertisingBean>> getAdvertising(@Query("showCode") String showCode,
                                                             @Query("showCodeValue") String showCodeValue);

    @GET("/api/public/index/getBannerAndIcon")
    Call<ApiResponse<BannerAndIconBean>> getBannerAndIcon(@Query("showCode") String showCode);

    /**
     * Posts a raw body and parses LiveLiveIdBean rather than ErrorBodyData.
     */
    @POST("/api/live/anchor/temp/live")
    Call<ApiResponse<LiveLiveIdBean>> createTempLive(@Body RequestBody body);

    /**
     * liveCollectionId is an int and always sent; liveId and playBackAddress are Strings.
     * DefaultImpls.getEnterLive nulls playBackAddress on mask bit 4, which makes Retrofit leave
     * that key off. So liveCollectionId 7 with liveId L yields ?liveCollectionId=7&liveId=L.
     */
    @GET("/api/live/detail/enter/live")
    Call<ApiResponse<EnterLiveBean>> getEnterLive(@Query("liveCollectionId") int liveCollectionId,
                                                  @Query("liveId") String liveId,
                                                  @Query("playBackAddress") String playBackAddress);

    /**
     * getAnchorInfo and getAnchorRoom take no arguments, so nothing in the request names an anchor
     * or a room.
     */
    @GET("/api/live/anchor/info/get")
    Call<ApiResponse<AnchorInfoGet>> getAnchorInfo();

    @GET("/api/live/anchor/auth/room/get")
    Call<ApiResponse<LiveAnchorRoomBean>> getAnchorRoom();

    /**
     * liveId is an int and always sent. deleteMicSeat uses the same key in a GET with no body.
     */
    @GET("/api/live/anchor/micSeat/list")
    Call<ApiResponse<AnchorMicSeatBean>> getAnchorMicSeatList(@Query("liveId") int liveId);

    @GET("/api/live/anchor/micSeat/delete")
    Call<ApiResponse<ErrorBodyData>> deleteMicSeat(@Query("liveId") int liveId);

    @POST("/api/live/anchor/play/back/set")
    Call<ApiResponse<PlayBackSetBean>> setPlayBack(@Body RequestBody body);

    /**
     * getLivePlayBack and getPlayBackDetail both call /api/live/detail/play/back with the keys
     * liveCollectionId and liveId. This one takes the collection id as a String and parses
     * LivePlayBackBean; the other takes an int and parses PlayBackBean. The server sees the same
     * request shape from either.
     */
    @GET("/api/live/detail/play/back")
    Call<ApiResponse<LivePlayBackBean>> getLivePlayBack(@Query("liveCollectionId") String liveCollectionId,
                                                        @Query("liveId") String liveId);

    /**
     * HotArticleBean is the payload of searchChapters, getHotArticles, getChapterPage and
     * getCourseCollectPage, so a field added to it surfaces in all four. keyword is a String and
     * is omitted when null.
     */
    @GET("/api/course/article/chapter/search")
    Call<ApiResponse<HotArticleBean>> searchChapters(@Query("pageNum") int pageNum,
                                                     @Query("pageSize") int pageSize,
                                                     @Query("keyword") String keyword);

    /**
     * limit is an int and always sent; getHotArticles and getRecommendTeachers take the same key.
     */
    @GET("/api/course/column/hotChapters")
    Call<ApiResponse<DailyRecommendsListBean>> getHotChapters(@Query("limit") int limit);

    /**
     * current and size are Strings here, not ints, so the caller converts page numbers to text and
     * a null value drops that key. The Java name pageSize is sent under size.
     * DefaultImpls.getColumnList nulls the eight trailing keys on mask bits 4 through 512. Mask 12
     * removes only type and keyword; mask 1020 removes all eight, leaving only current and size.
     */
    @GET("/api/course/column/list")
    Call<ApiResponse<ColumnBean>> getColumnList(@Query("current") String current, @Query("size") String pageSize, @Query("type") String type, @Query("keyword") String keyword, @Query("category") String category, @Query("teacherId") String teacherId, @Query("sortKey") String sortKey, @Query("isAsc") Boolean isAsc, @Query("ids") String ids, @Query("combSearch") Integer combSearch);

    @GET("/api/course/column/categories")
    Call<ApiResponse<ColumnCategoriesBean>> getColumnCategories();

    @GET("/api/course/column/subscribe/list")
    Call<ApiResponse<ColumnSubscribeListData>> getSubscribeList(@Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("type") int type);

    @GET("/api/course/column/subscribe/cnt")
    Call<ApiResponse<ColumnSubscribeCntBean>> getColumnSubscribeCount();

    @GET("/api/course/mindfulness/list")
    Call<ApiResponse<MindfulnessListBean>> getMindfulnessList();

    @GET("/api/course/article/hotArticle")
    Call<ApiResponse<HotArticleBean>> getHotArticles(@Query("limit") int limit);

    @GET("/api/course/teacher/recommend")
    Call<ApiResponse<TeacherRecommendListBean>> getRecommendTeachers(@Query("limit") int limit);

    /**
     * notStudyOver, pageNum and pageSize are ints and always present, while columnId, columnSetId,
     * sortKey, isAsc and keyword disappear when null. For example, columnId 5 with every other
     * optional null, notStudyOver 0, pageNum 1 and pageSize 20 yields
     * ?columnId=5&notStudyOver=0&pageNum=1&pageSize=20.
     */
    @GET("/api/course/article/chapter/page")
    Call<ApiResponse<HotArticleBean>> getChapterPage(
            @Query("columnId") Integer columnId,
            @Query("columnSetId") Integer columnSetId,
            @Query("notStudyOver") int notStudyOver,
            @Query("sortKey") Integer sortKey,
            @Query("isAsc") Boolean isAsc,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("keyword") String keyword
    );

    @GET("/api/course/column/vip/list")
    Call<ApiResponse<VipColumnBean>> getColumnVipList(@Query("type") String type,
                                                      @Query("category") String category);

    /**
     * Sends the page under current, as getColumnList does, but as an int, so here it is always
     * present.
     */
    @GET("/api/course/column/listforcoupon")
    Call<ApiResponse<ColumnBean>> getColumnListForCoupon(@Query("couponId") int couponId,
                                                         @Query("nameCode") String nameCode,
                                                         @Query("current") int current);

    @GET("/api/course/column/vip/column/category")
    Call<ApiResponse<ColumnVipSubscribeListData>> getVipColumnCategory(@Query("type") int type);

    /**
     * Parses SearchOverClassBean, the same class searchAudio returns for its chapter audio search.
     */
    @GET("/api/course/column/chapter/list")
    Call<ApiResponse<SearchOverClassBean>> getChapterList(@Query("pageNum") int pageNum,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("keyword") String keyword);

    /**
     * getColumnInfo and getColumnSet take the same String columnId key and parse different
     * payloads, so each is a separate request for one column.
     */
    @GET("/api/course/column/info")
    Call<ApiResponse<CourseColumnInfoBean>> getColumnInfo(@Query("columnId") String columnId);

    @GET("/api/course/column/columnset")
    Call<ApiResponse<NewColumnSetBean>> getColumnSet(@Query("columnId") String columnId);

    /**
     * getChapterInfo and getChapterCatalogue take identical chapterId and source arguments. source
     * is an int and is always written, so source 0 still appears as source=0.
     */
    @GET("/api/course/column/chapter/info")
    Call<ApiResponse<ColumnPlayInfoBean>> getChapterInfo(@Query("chapterId") String chapterId,
                                                         @Query("source") int source);

    @GET("/api/course/column/chapter/catalogue")
    Call<ApiResponse<ColumnChapterCatalogueBean>> getChapterCatalogue(@Query("chapterId") String chapterId,
                                                                      @Query("source") int source);

    @GET("/api/course/column/dailyRecommends")
    Call<ApiResponse<DailyRecommendsListBean>> getDailyRecommends();

    /**
     * columnId is a boxed Integer here, so null yields the bare path; getColumnSetStatistics,
     * below, follows the same rule.
     */
    @GET("/api/course/article/summary")
    Call<ApiResponse<ColumnSummaryBean>> getArticleSummary(@Query("columnId") Integer columnId);

    @GET("/api/course/article/set/statistics")
    Call<ApiResponse<ColumnSetStatisticsBean>> getColumnSetStatistics(@Query("columnId") Integer columnId);

    /**
     * DefaultImpls.getCourseCollectPage sets pageSize to 10 on mask bit 2 and leaves pageNum as
     * passed.
     */
    @GET("/api/course/collect/page")
    Call<ApiResponse<HotArticleBean>> getCourseCollectPage(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @POST("/api/course/collect/chapter/up")
    Call<ApiResponse<ErrorBodyData>> upvoteCollectChapter(@Body RequestBody body);

    /**
     * sort is an int and always present, so a null columnId leaves only sort in the query.
     */
    @GET("/api/course/comment/comments")
    Call<ApiResponse<ReviewBeanList>> getColumnComments(@Query("columnId") String columnId, @Query("sort") int sort);

    /**
     * The Java parameter num goes out under the key current, and size keeps its name, so renaming
     * either parameter has no effect on the request. columnId and chapterId are Strings here,
     * while getArticleComments takes them as ints.
     */
    @GET("/api/course/comment/chapter/comments")
    Call<ApiResponse<ReviewRecordBeanList>> getChapterComments(@Query("columnId") String columnId, @Query("chapterId") String chapterId, @Query("sort") int sort, @Query("current") int num, @Query("size") int size);

    /**
     * Every key is an int, so all five always appear; chapterId 0 is still sent as chapterId=0.
     */
    @GET("/api/course/comment/comments/v2")
    Call<ApiResponse<ReviewArticlesRecordBean>> getArticleComments(@Query("pageNum") int pageNum,
                                                                   @Query("pageSize") int pageSize,
                                                                   @Query("columnId") int columnId,
                                                                   @Query("chapterId") int chapterId,
                                                                   @Query("sort") int sort);

    /**
     * Another BasePaging payload. DefaultImpls.getCourseCommentUserComments sets pageSize to 10 on
     * mask bit 2 and leaves pageNum as the caller passed it.
     */
    @GET("/api/course/comment/user/comments")
    Call<ApiResponse<BasePaging<CommentUserCommentsBean>>> getCourseCommentUserComments(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * commitComment and upvoteComment post caller-built bodies. Offline course comments use
     * separate commit and up paths with the same style of body.
     */
    @POST("/api/course/comment/commit")
    Call<ApiResponse<ErrorBodyData>> commitComment(@Body RequestBody body);

    @POST("/api/course/comment/up")
    Call<ApiResponse<ErrorBodyData>> upvoteComment(@Body RequestBody body);

    /**
     * Takes no limit, while getStudyHistoryList, below, sends limit as an always-present int.
     */
    @GET("/api/course/study/history/list")
    Call<ApiResponse<StudyHistoryAllBean>> getStudyHistoryAll();

    /** Speed-learning courses; its path and body follow the course list neighbours (no caller reads the body). */
    @GET("/api/course/speed/learning")
    Call<ApiResponse<Object>> getSpeedLearning();

    @GET("/api/course/study/history")
    Call<ApiResponse<StudyHistoryListBean>> getStudyHistoryList(@Query("limit") int limit);

    /**
     * The parameter num is sent under the key id; only the annotation value matters for the
     * request.
     */
    @GET("/api/course/teacher/info")
    Call<ApiResponse<TeacherRecordBean>> getTeacherInfo(@Query("id") int num);

    /**
     * current and size are ints here, unlike the String current and size of getColumnList.
     */
    @GET("/api/course/teacher/list")
    Call<ApiResponse<TeacherListBean>> getTeacherList(@Query("current") int current, @Query("size") int pageSize);

    /**
     * status is a boxed Integer and drops out when null, so a null status sends only the paging
     * keys.
     */
    @GET("/api/live/view/plan/page")
    Call<ApiResponse<LiveViewPlanBean>> getPlanPage(@Query("pageNum") int pageNum,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("status") Integer status);

    /**
     * Follows the same status rule as getPlanPage; the AnchorPlanBean reply is shared with
     * getAnchorPlans.
     */
    @GET("/api/live/anchor/plan/page")
    Call<ApiResponse<AnchorPlanBean>> getAnchorPlanPage(@Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("status") Integer status);

    /**
     * banMember and muteMember are GET requests whose whole input sits in the query string:
     * liveChanelId and userAccount, plus an int type for muteMember that is always present.
     */
    @GET("/api/live/anchor/member/ban")
    Call<ApiResponse<ErrorBodyData>> banMember(@Query("liveChanelId") String liveChanelId,
                                               @Query("userAccount") String userAccount);

    @GET("/api/live/anchor/member/mute")
    Call<ApiResponse<ErrorBodyData>> muteMember(@Query("liveChanelId") String liveChanelId,
                                                @Query("userAccount") String userAccount,
                                                @Query("type") int type);

    /**
     * getUserBaseInfo reads UserInfoBean with no arguments, while modifyUserInfo posts a
     * ModifyInfoBean through the converter.
     */
    @GET("/api/user/base/info")
    Call<ApiResponse<UserInfoBean>> getUserBaseInfo();

    @POST("/api/user/center/modify/info")
    Call<ApiResponse<ErrorBodyData>> modifyUserInfo(@Body ModifyInfoBean modifyInfoBean);

    /**
     * lat and lng travel as Strings, so the caller formats the coordinates, and that text reaches
     * the server unchanged apart from URL encoding.
     */
    @GET("/api/base/region/reverse/geocoding")
    Call<ApiResponse<AddressBeanData>> reverseGeocode(@Query("lat") String lat, @Query("lng") String lng);

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's own path,
     * whereas getCityList and the other region lookups start at the host root.
     */
    @GET("api/base/region/getProvinceList")
    Call<ApiResponse<RegionProvince>> getProvinceList();

    /**
     * getCityList, getDistrictList and getStreetList all take a String parentCode and parse
     * RegionProvince, the class getProvinceList also returns, so one region list model serves
     * every level.
     */
    @GET("/api/base/region/getCityList")
    Call<ApiResponse<RegionProvince>> getCityList(@Query("parentCode") String parentCode);

    @GET("/api/base/region/getDistrictList")
    Call<ApiResponse<RegionProvince>> getDistrictList(@Query("parentCode") String parentCode);

    @GET("/api/base/region/getStreetList")
    Call<ApiResponse<RegionProvince>> getStreetList(@Query("parentCode") String parentCode);

    /**
     * bucket is a String and is omitted when null; the reply is parsed as QiNiuUploadToken.
     */
    @GET("/api/base/qiniu/token")
    Call<ApiResponse<QiNiuUploadToken>> getQiniuToken(@Query("bucket") String bucket);

    /**
     * A GET with no query and no body, so each call produces the identical request.
     */
    @GET("/api/base/message/readAll")
    Call<ApiResponse<ErrorBodyData>> markAllRead();

    /**
     * bindLogin and replaceBindLogin post caller-built bodies and both parse LoginResultBean, the
     * class loginByToken also returns.
     */
    @POST("/api/oauth/login/bind")
    Call<ApiResponse<LoginResultBean>> bindLogin(@Body RequestBody body);

    @POST("/api/oauth/login/bind/replace")
    Call<ApiResponse<LoginResultBean>> replaceBindLogin(@Body RequestBody body);

    /**
     * uid is a String and drops out when null; source is an int and always present.
     */
    @GET("/api/course/trainee/info")
    Call<ApiResponse<TraineeBean>> getTraineeInfo(@Query("uid") String uid, @Query("source") int source);

    /**
     * loginByToken hands a LoginEntryBean to the converter, while loginWithSmsCode, declared next,
     * posts a raw RequestBody to the same path. The request bytes come from the converter in one
     * case and from the caller in the other.
     */
    @POST("/api/oauth/login/token")
    Call<ApiResponse<LoginResultBean>> loginByToken(@Body LoginEntryBean loginEntryBean);

    /** The same login entry as loginByToken, with the fields given one by one. */
    @POST("/api/oauth/login/token")
    Call<ApiResponse<LoginResultBean>> loginWithSmsCode(@Body RequestBody body);

    @POST("/api/oauth/login/logout")
    Call<ApiResponse<ErrorBodyData>> logout();

    @GET("/api/base/country/code/get/json")
    Call<ApiResponse<MobileBean>> getCountryCodes();

    /**
     * bindTraineeRelation parses RelationBindBean, while deleteTraineeRelation and
     * unbindTraineeRelation parse ErrorBodyData; all three take caller-built bodies.
     */
    @POST("/api/course/trainee/relation/bind")
    Call<ApiResponse<RelationBindBean>> bindTraineeRelation(@Body RequestBody body);

    @POST("/api/course/trainee/trainee/relation/del")
    Call<ApiResponse<ErrorBodyData>> deleteTraineeRelation(@Body RequestBody body);

    /**
     * Takes nothing and parses DeliveryAddressBean. getAddressById parses AddressBeanData instead,
     * the same class reverseGeocode returns.
     */
    @GET("/api/user/address/list")
    Call<ApiResponse<DeliveryAddressBean>> getAddressList();

    /**
     * bindWechat posts a body and parses ThirdWechatBindBean; unbindWechat takes nothing and sends
     * an empty POST body.
     */
    @POST("/api/user/third/auth/wechat/bind")
    Call<ApiResponse<ThirdWechatBindBean>> bindWechat(@Body RequestBody body);

    @POST("/api/user/third/auth/wechat/unbind")
    Call<ApiResponse<ErrorBodyData>> unbindWechat();

    /**
     * getMyUserCenterInfo and getAccountManage take nothing and parse separate classes.
     */
    @GET("/api/user/center/my/info")
    Call<ApiResponse<UserCenterMyInfoBean>> getMyUserCenterInfo();

    @GET("/api/user/center/account/manage")
    Call<ApiResponse<UserCenterAccountBean>> getAccountManage();

    @POST("/api/user/center/deletion")
    Call<ApiResponse<ErrorBodyData>> deleteAccount();

    @POST("/api/user/center/current/phone/verify")
    Call<ApiResponse<LoginUnBindModel>> verifyCurrentPhone(@Body RequestBody body);

    @GET("/api/user/center/serve")
    Call<ApiResponse<CenterMonitorBean>> getServeMonitor();

    /**
     * getAddressById and deleteAddress put the String id in the query string. deleteAddress is a
     * GET with no body, while saveAddress posts a caller-built body.
     */
    @GET("/api/user/address/getById")
    Call<ApiResponse<AddressBeanData>> getAddressById(@Query("id") String id);

    @GET("/api/user/address/delete")
    Call<ApiResponse<ErrorBodyData>> deleteAddress(@Query("id") String id);

    @POST("/api/user/address/save")
    Call<ApiResponse<ErrorBodyData>> saveAddress(@Body RequestBody body);

    /**
     * Parses AccInfoBean, which lives outside the com.prilalin.library.data package. version is
     * omitted when null.
     */
    @GET("/api/watch/account/info")
    Call<ApiResponse<AccInfoBean>> getWatchAccountInfo(@Query("version") String version);

    /**
     * uid is a boxed Integer, so null omits it. getReplenish, getTraineeGroups and
     * getOfflineTrainingList pair the same uid rule with an int status that is always written.
     */
    @GET("/api/course/offline/trainee/unselect")
    Call<ApiResponse<CourseTraineeUnselectBean>> getUnselectedTrainees(@Query("uid") Integer uid);

    @GET("/api/course/offline/trainee/replenish")
    Call<ApiResponse<TraineeReplenishBean>> getReplenish(
            @Query("uid") Integer uid,
            @Query("status") int status
    );

    @GET("/api/course/offline/trainee/group")
    Call<ApiResponse<CourseTraineeGroupBean>> getTraineeGroups(
            @Query("uid") Integer uid,
            @Query("status") int status
    );

    /**
     * groupId is an int for this call and the group calls below that take it as an int, so each of
     * those requests always carries it.
     */
    @GET("/api/course/offline/trainee/group/info")
    Call<ApiResponse<TraineeGroupInfoDetailsBean>> getTraineeGroupInfo(
            @Query("groupId") int groupId
    );

    @GET("/api/course/offline/trainee/open/list")
    Call<ApiResponse<TraineeOpenListBean>> getOpenTraineeList();

    /**
     * Group confirmation is split across three endpoints: getGroupConfirmStepOne is a GET by
     * groupId, while commitConfirmStepTwo and commitConfirmStepThree post a CommitCourseTrainees
     * bean. The interface does not enforce their order, so callers must sequence them.
     * getGroupConfirmInfo reads ConfirmSteepBackBean, the class step two returns.
     */
    @GET("/api/course/offline/trainee/group/confirm/steep/1")
    Call<ApiResponse<GroupConfirmSteepOne>> getGroupConfirmStepOne(
            @Query("groupId") int groupId
    );

    /**
     * scheduleId and type are ints and both always appear in the query.
     */
    @GET("/api/course/offline/trainee/group/pickup/config")
    Call<ApiResponse<PickupConfigBean>> getPickupConfig(
            @Query("scheduleId") int scheduleId,
            @Query("type") int type
    );

    /**
     * Reads GroupPickupInfoBean by groupId, while saveGroupPickupInfo posts a
     * GroupPickupInfoCommitBean, a separate class.
     */
    @GET("/api/course/offline/trainee/group/pickup/info")
    Call<ApiResponse<GroupPickupInfoBean>> getGroupPickupInfo(
            @Query("groupId") int groupId
    );

    @GET("/api/course/offline/trainee/group/confirm/info")
    Call<ApiResponse<ConfirmSteepBackBean>> getGroupConfirmInfo(
            @Query("groupId") int groupId
    );

    @GET("/api/course/offline/trainee/group/info/qrcode")
    Call<ApiResponse<GroupInfoQrcodeBean>> getGroupQrcode(
            @Query("groupId") int groupId
    );

    @GET("/api/course/offline/trainee/group/accompany/info")
    Call<ApiResponse<GroupAccompanyInfoBean>> getGroupAccompanyInfo(
            @Query("groupId") int groupId
    );

    /**
     * Both keys are Strings here, although other group calls take groupId as an int.
     * getBreakTraineeList parses the same ScheduleChangeTraineeCombBean by groupId alone.
     */
    @GET("/api/course/offline/trainee/schedule/change/trainee/comb")
    Call<ApiResponse<ScheduleChangeTraineeCombBean>> getChangeTraineeComb(
            @Query("groupId") String groupId,
            @Query("courseTraineeId") String courseTraineeId
    );

    @GET("/api/course/offline/trainee/schedule/break/trainee/list")
    Call<ApiResponse<ScheduleChangeTraineeCombBean>> getBreakTraineeList(
            @Query("groupId") String groupId
    );

    /**
     * getScheduleServiceInfo reads by serviceId and parses MealBuyRichBean, while
     * getScheduleServiceBuyMeal reads by groupId and parses BuyMealBean.
     */
    @GET("/api/course/offline/trainee/schedule/service/info")
    Call<ApiResponse<MealBuyRichBean>> getScheduleServiceInfo(
            @Query("serviceId") int serviceId
    );

    @GET("/api/course/offline/trainee/schedule/service")
    Call<ApiResponse<BuyMealBean>> getScheduleServiceBuyMeal(
            @Query("groupId") int groupId
    );

    /**
     * courseId is an int and always sent; getCourseSchedules adds cityCode as a String.
     */
    @GET("/api/course/offline/course/schedule/city/list/v2")
    Call<ApiResponse<ScheduleCityVBean>> getScheduleCityList(
            @Query("courseId") int courseId
    );

    /**
     * getCourseSchedules and getScheduleList call this same path, one with courseId and cityCode
     * and the other with type and keyword. Both parse CourseScheduleBean, so the server receives
     * different key sets on one endpoint.
     */
    @GET("/api/course/offline/course/schedule/list")
    Call<ApiResponse<CourseScheduleBean>> getCourseSchedules(
            @Query("courseId") int courseId,
            @Query("cityCode") String cityCode
    );

    /**
     * All three ids are ints, so every request carries courseId, scheduleId and classId.
     */
    @GET("/api/course/offline/course/schedule/class")
    Call<ApiResponse<CourseOfflineScheduleClassBean>> getScheduleClass(
            @Query("courseId") int courseId,
            @Query("scheduleId") int scheduleId,
            @Query("classId") int classId
    );

    @GET("/api/course/offline/training/list")
    Call<ApiResponse<CourseTrainingCampBean>> getOfflineTrainingList(
            @Query("uid") Integer uid,
            @Query("status") int status
    );

    /**
     * source is an int and always sent. courseId, courseScheduleId and courseServiceId are boxed
     * Integers, so any left null is dropped and the server sees only the ids the caller supplied.
     */
    @GET("/api/course/offline/trainee/select/list")
    Call<ApiResponse<TraineeBean>> getTraineeSelectList(
            @Query("source") int source,
            @Query("courseId") Integer courseId,
            @Query("courseScheduleId") Integer courseScheduleId,
            @Query("courseServiceId") Integer courseServiceId
    );

    @GET("/api/course/offline/course/service/list")
    Call<ApiResponse<CourseOfflineCourseTraineeServiceBean>> getOfflineCourseServiceList(
            @Query("courseId") int courseId,
            @Query("scheduleId") Integer scheduleId
    );

    /**
     * getOfflineCourseServiceList and getOfflineCourseTraineeService parse the same
     * CourseOfflineCourseTraineeServiceBean. This one adds traineeIds as a single String and an
     * optional scheduleClassId that is dropped when null.
     */
    @GET("/api/course/offline/course/trainee/service")
    Call<ApiResponse<CourseOfflineCourseTraineeServiceBean>> getOfflineCourseTraineeService(
            @Query("courseId") int courseId,
            @Query("traineeIds") String traineeIds,
            @Query("scheduleId") Integer scheduleId,
            @Query("scheduleClassId") Integer scheduleClassId
    );

    @GET("/api/course/offline/trainee/cnt")
    Call<ApiResponse<OfflineTraineeCntBean>> getOfflineTraineeCnt();

    /**
     * courseTraineeId is an int here but a String in getChangeTraineeComb; the key name is
     * identical.
     */
    @GET("/api/course/offline/trainee/service/info")
    Call<ApiResponse<TraineeServiceInfoBean>> getTraineeServiceInfo(
            @Query("courseTraineeId") int courseTraineeId
    );

    /**
     * type is a String here, so it drops out when null, unlike the int type keys nearby.
     */
    @GET("/api/course/offline/trainee/refund/list")
    Call<ApiResponse<OfflineTraineeRefund>> getRefundList(
            @Query("subOrderNo") String subOrderNo,
            @Query("type") String type
    );

    @GET("/api/course/offline/course/list/scene")
    Call<ApiResponse<CourseOfflineCourseBean>> getOfflineCourseListByScene(
            @Query("type") int type
    );

    /**
     * pageNum and pageSize are ints and always written; the five remaining keys drop out when
     * null. DefaultImpls.getOfflineCourseList nulls type, sceneType, teacherId, sortKey and
     * keyword on mask bits 4, 8, 16, 32 and 64. Mask 124 clears all five, so the request carries
     * only the two paging keys.
     */
    @GET("/api/course/offline/course/list")
    Call<ApiResponse<OverClassBean>> getOfflineCourseList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("type") Integer type,
            @Query("sceneType") Integer sceneType,
            @Query("teacherId") Integer teacherId,
            @Query("sortKey") Integer sortKey,
            @Query("keyword") String keyword
    );

    @GET("/api/course/offline/course/listforcoupon")
    Call<ApiResponse<OverClassBean>> getOfflineCourseListForCoupon(
            @Query("couponId") int couponId,
            @Query("nameCode") String nameCode,
            @Query("type") int type,
            @Query("pageNum") int pageNum
    );

    /**
     * All four keys are ints and always present.
     */
    @GET("/api/course/offline/comment/comments")
    Call<ApiResponse<CurriculumReviewBean>> getCurriculumComments(
            @Query("courseId") int courseId,
            @Query("sort") int sort,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * prepareCourse and prepareRescheduledTrainee both parse CoursePrepareBean but post different
     * beans, SubmitPrepareBean and RescheduledSubmissionBean. prepareDirectCourse posts a raw body
     * and parses CoursePrepareDirectBean instead.
     */
    @POST("/api/course/offline/course/prepare")
    Call<ApiResponse<CoursePrepareBean>> prepareCourse(
            @Body SubmitPrepareBean submitPrepareBean
    );

    /**
     * commitTraineeBreak and prepareTraineeBreak take the same PostponementInBean and parse the
     * same PostponementInGetBean; they differ only in the commit or prepare path segment.
     */
    @POST("/api/course/offline/trainee/break/commit")
    Call<ApiResponse<PostponementInGetBean>> commitTraineeBreak(
            @Body PostponementInBean postponementInBean
    );

    /**
     * traineeId is a String here, unlike the Integer traineeId of the honor calls.
     */
    @GET("/api/course/trainee/baseinfo")
    Call<ApiResponse<TraineeBaseinfoBean>> getTraineeBaseInfo(
            @Query("traineeId") String traineeId
    );

    /**
     * Posts the same RescheduledSubmissionBean class that prepareRescheduledTrainee takes, but
     * parses RescheduledSubmissionReturnBean.
     */
    @POST("/api/course/offline/trainee/schedule/change/commit")
    Call<ApiResponse<RescheduledSubmissionReturnBean>> commitScheduleChange(
            @Body RescheduledSubmissionBean rescheduledSubmissionBean
    );

    @POST("/api/course/offline/course/prepare/direct")
    Call<ApiResponse<CoursePrepareDirectBean>> prepareDirectCourse(
            @Body RequestBody body
    );

    @POST("/api/course/offline/trainee/prepare")
    Call<ApiResponse<CoursePrepareBean>> prepareRescheduledTrainee(
            @Body RescheduledSubmissionBean rescheduledSubmissionBean
    );

    @POST("/api/course/offline/comment/commit")
    Call<ApiResponse<ErrorBodyData>> commitOfflineComment(
            @Body RequestBody body
    );

    @POST("/api/course/offline/comment/up")
    Call<ApiResponse<ErrorBodyData>> upvoteOfflineComment(
            @Body RequestBody body
    );

    /**
     * getOfflineCourseInfo and getCourseBaseInfo take the same int courseId and parse different
     * classes.
     */
    @GET("/api/course/offline/course/info")
    Call<ApiResponse<OfflineCourseInfoBean>> getOfflineCourseInfo(
            @Query("courseId") int courseId
    );

    @GET("/api/course/offline/course/info/base")
    Call<ApiResponse<CourseOfflineInfoBaseBean>> getCourseBaseInfo(
            @Query("courseId") int courseId
    );

    /**
     * Posts a raw body and parses TraineeClaimBean.
     */
    @POST("/api/course/trainee/trainee/claim")
    Call<ApiResponse<TraineeClaimBean>> claimTrainee(@Body RequestBody body);

    /**
     * validateFill and fillTrainee post caller-built bodies to the fill/valid and fill paths. Both
     * parse ErrorBodyData, and the interface does not link the two calls.
     */
    @POST("/api/course/offline/trainee/fill/valid")
    Call<ApiResponse<ErrorBodyData>> validateFill(@Body RequestBody body);

    @POST("/api/course/offline/trainee/fill")
    Call<ApiResponse<ErrorBodyData>> fillTrainee(@Body RequestBody body);

    @POST("/api/course/offline/trainee/break/prepare")
    Call<ApiResponse<PostponementInGetBean>> prepareTraineeBreak(@Body PostponementInBean postponementInBean);

    @POST("/api/course/offline/trainee/replenishtime")
    Call<ApiResponse<ErrorBodyData>> submitReplenishTime(@Body RequestBody body);

    @POST("/api/course/offline/trainee/group/confirm/cancel")
    Call<ApiResponse<ErrorBodyData>> cancelGroupConfirm(@Body RequestBody body);

    @POST("/api/course/offline/trainee/group/confirm/steep/2")
    Call<ApiResponse<ConfirmSteepBackBean>> commitConfirmStepTwo(@Body CommitCourseTrainees commitCourseTrainees);

    @POST("/api/course/offline/trainee/group/confirm/steep/3")
    Call<ApiResponse<ErrorBodyData>> commitConfirmStepThree(@Body CommitCourseTrainees commitCourseTrainees);

    @POST("/api/course/offline/trainee/group/pickup/save")
    Call<ApiResponse<ErrorBodyData>> saveGroupPickupInfo(@Body GroupPickupInfoCommitBean groupPickupInfoCommitBean);

    /**
     * nos is one String value, percent-encoded by Retrofit and omitted when null.
     */
    @GET("/api/course/offline/trainee/group/confirm/teacherimg/isedit2")
    Call<ApiResponse<TeacherImgBean>> getTeacherImgIsEdit(@Query("nos") String nos);

    /**
     * traineeId is a boxed Integer in getBadgeWall, getLevelChangeList and getHonorScoreRecords,
     * so a null id sends the bare path.
     */
    @GET("/api/course/trainee/honor/badge/wall")
    Call<ApiResponse<ChildHonorBadgeWallBean>> getBadgeWall(
            @Query("traineeId") Integer traineeId
    );

    /**
     * reportBadgeClaimSuccess posts to the claim/success path and parses ErrorBodyData, while
     * claimBadge parses ChildHonorBadgeClaimBean.
     */
    @POST("/api/course/trainee/honor/badge/claim/success")
    Call<ApiResponse<ErrorBodyData>> reportBadgeClaimSuccess(@Body RequestBody body);

    @GET("/api/course/trainee/honor/children/list")
    Call<ApiResponse<ChildHonorChildrenListBean>> getHonorChildrenList();

    @GET("/api/course/trainee/honor/score/rule/description")
    Call<ApiResponse<ChildHonorScoreRuleBean>> getScoreRuleDescription();

    @GET("/api/course/trainee/honor/level/change/list")
    Call<ApiResponse<ChildHonorLevelChangeListBean>> getLevelChangeList(
            @Query("traineeId") Integer traineeId
    );

    @GET("/api/course/trainee/honor/score/record/list")
    Call<ApiResponse<ChildHonorScoreRecordBean>> getHonorScoreRecords(
            @Query("traineeId") Integer traineeId
    );

    @POST("/api/course/trainee/honor/badge/claim")
    Call<ApiResponse<ChildHonorBadgeClaimBean>> claimBadge(@Body RequestBody body);

    /**
     * Parses TraineeBaseinfoBean, the class getTraineeBaseInfo also returns, but is keyed by a
     * String authId.
     */
    @GET("/api/course/trainee/auth/info")
    Call<ApiResponse<TraineeBaseinfoBean>> getAuthInfo(
            @Query("authId") String authId
    );

    /**
     * AuthApplyPostBean goes through the converter, and the reply is parsed as AuthApplyBackBean.
     */
    @POST("/api/course/trainee/auth/apply")
    Call<ApiResponse<AuthApplyBackBean>> applyTraineeAuth(@Body AuthApplyPostBean authApplyPostBean);

    /**
     * traineeIds is a single String. saveBlueheadTrainee posts a ConfirmNewSubmitBean, and
     * uploadBlueheadPhoto posts a raw body, so the upload's media type is set by the caller.
     */
    @GET("/api/course/trainee/bluehead/list")
    Call<ApiResponse<GroupConfirmSteepBean>> getBlueheadList(@Query("traineeIds") String traineeIds);

    @POST("/api/course/trainee/bluehead/save")
    Call<ApiResponse<ErrorBodyData>> saveBlueheadTrainee(@Body ConfirmNewSubmitBean bean);

    @POST("/api/course/trainee/bluehead/upload")
    Call<ApiResponse<PhotoUploadBean>> uploadBlueheadPhoto(@Body RequestBody body);

    @POST("/api/course/trainee/contact/edit")
    Call<ApiResponse<ErrorBodyData>> editTraineeContact(@Body RequestBody body);

    @GET("/api/live/detail/play/back")
    Call<ApiResponse<PlayBackBean>> getPlayBackDetail(@Query("liveCollectionId") int collectionId,
                                                      @Query("liveId") String liveId);

    /**
     * collectionId is an int, matching the int collectionId of getLiveUserInfo and getLiveDetail;
     * all the paging keys are ints.
     */
    @GET("/api/live/detail/live/list")
    Call<ApiResponse<LiveDetailLiveListBean>> getLiveListDetail(@Query("collectionId") int collectionId,
                                                                @Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize);

    @GET("/api/public/index/getPersonCenterIcon")
    Call<ApiResponse<PersonCenterIcon>> getPersonCenterIcons();

    // Fills in default arguments for every bit set in mask before delegating
    abstract class DefaultImpls {
        /**
         * Mask bits line up with parameter positions after apiService: bit 1 is dt and bit 2 is
         * osType. Mask 3 replaces both, mask 2 keeps the caller's dt and sets osType to 0, and
         * mask 0 forwards the arguments untouched. The return is a raw Call, so assigning it to
         * Call<ApiResponse<AppVersionData>> is an unchecked conversion.
         */
        public static Call getSystemAppVersion(ApiService apiService, String dt, int osType, int mask, Object marker) {
            // marker must be null. In every helper of this class, a non-null marker throws before
            // any default is applied or any request is built.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSystemAppVersion");
            }
            // Bit 1 swaps dt for the literal FYZJ, whatever the caller passed.
            if ((mask & 1) != 0) {
                dt = "FYZJ";
            }
            if ((mask & 2) != 0) {
                osType = 0;
            }
            // Delegates to the interface method on the given instance, so the Call comes from that
            // Retrofit implementation.
            return apiService.getSystemAppVersion(dt, osType);
        }

        /**
         * Uses the same bit layout and the same defaults as getSystemAppVersion above.
         */
        public static Call getSystemAppVersionRecords(ApiService apiService, String dt, int osType, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSystemAppVersionRecords");
            }
            if ((mask & 1) != 0) {
                dt = "FYZJ";
            }
            if ((mask & 2) != 0) {
                osType = 0;
            }
            return apiService.getSystemAppVersionRecords(dt, osType);
        }

        /**
         * Only bit 2, the pageSize position, is checked. pageNum has no default, so mask 1 changes
         * nothing and pageNum always comes from the caller; mask 2 with pageNum 3 sends
         * pageNum=3&pageSize=10.
         */
        public static Call getGoodsCommentMy(ApiService apiService, int pageNum, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGoodsCommentMy");
            }
            if ((mask & 2) != 0) {
                pageSize = 10;
            }
            return apiService.getGoodsCommentMy(pageNum, pageSize);
        }

        /**
         * pageSize is the fourth parameter, hence bit 8. type, goodsIds and pageNum have no
         * defaults, so mask 7 forwards them unchanged.
         */
        public static Call getGoodsComment(ApiService apiService, int type, String goodsIds, int pageNum, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGoodsComment");
            }
            if ((mask & 8) != 0) {
                pageSize = 10;
            }
            return apiService.getGoodsComment(type, goodsIds, pageNum, pageSize);
        }

        /**
         * Bit 1 replaces type with PLUS_VIP; with mask 0, a null type drops the key instead.
         */
        public static Call getUserVipGoodsGet(ApiService apiService, String type, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserVipGoodsGet");
            }
            if ((mask & 1) != 0) {
                type = "PLUS_VIP";
            }
            return apiService.getUserVipGoodsGet(type);
        }

        /**
         * Bit 1 replaces vipType with VIP; any other bit has no effect.
         */
        public static Call getUserVipInfo(ApiService apiService, String vipType, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserVipInfo");
            }
            if ((mask & 1) != 0) {
                vipType = "VIP";
            }
            return apiService.getUserVipInfo(vipType);
        }

        /**
         * Bit 4 is pageSize, the third parameter. id is not defaulted, so a null id still drops
         * the id key after delegation.
         */
        public static Call getActivitySpecialOfferList(ApiService apiService, Integer id, int pageNum, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getActivitySpecialOfferList");
            }
            if ((mask & 4) != 0) {
                pageSize = 10;
            }
            return apiService.getActivitySpecialOfferList(id, pageNum, pageSize);
        }

        /**
         * Bits 1 and 2, for current and pageSize, are never checked, so both always come from the
         * caller. Every other bit up to 512 nulls one trailing argument rather than supplying a
         * value, relying on Retrofit to omit null query keys.
         */
        public static Call getColumnList(ApiService apiService, String current, String pageSize, String type, String keyword, String category, String teacherId, String sortKey, Boolean isAsc, String ids, Integer combSearch, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getColumnList");
            }
            if ((mask & 4) != 0) {
                type = null;
            }
            if ((mask & 8) != 0) {
                keyword = null;
            }
            if ((mask & 16) != 0) {
                category = null;
            }
            if ((mask & 32) != 0) {
                teacherId = null;
            }
            if ((mask & 64) != 0) {
                sortKey = null;
            }
            if ((mask & 128) != 0) {
                isAsc = null;
            }
            if ((mask & 256) != 0) {
                ids = null;
            }
            if ((mask & 512) != 0) {
                combSearch = null;
            }
            return apiService.getColumnList(current, pageSize, type, keyword, category, teacherId, sortKey, isAsc, ids, combSearch);
        }

        /**
         * Defaults pageSize to 10 on bit 2, like the other paged helpers.
         */
        public static Call getCourseCollectPage(ApiService apiService, int pageNum, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCourseCollectPage");
            }
            if ((mask & 2) != 0) {
                pageSize = 10;
            }
            return apiService.getCourseCollectPage(pageNum, pageSize);
        }

        public static Call getCourseCommentUserComments(ApiService apiService, int pageNum, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCourseCommentUserComments");
            }
            if ((mask & 2) != 0) {
                pageSize = 10;
            }
            return apiService.getCourseCommentUserComments(pageNum, pageSize);
        }

        public static Call getOrderWaitCommentList(ApiService apiService, int pageNum, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOrderWaitCommentList");
            }
            if ((mask & 2) != 0) {
                pageSize = 10;
            }
            return apiService.getOrderWaitCommentList(pageNum, pageSize);
        }
        /**
         * Only playBackAddress, on bit 4, has a default, and that default is null, so the helper's
         * effect is to leave playBackAddress off the request.
         */
        public static Call getEnterLive(ApiService apiService, int liveCollectionId, String liveId, String playBackAddress, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEnterLive");
            }
            if ((mask & 4) != 0) {
                playBackAddress = null;
            }
            return apiService.getEnterLive(liveCollectionId, liveId, playBackAddress);
        }
        /**
         * pageNum and pageSize, at bits 1 and 2, have no defaults; bits 4 through 64 null the five
         * optional filters in declaration order.
         */
        public static Call getOfflineCourseList(ApiService apiService, int pageNum, int pageSize, Integer type, Integer sceneType, Integer teacherId, Integer sortKey, String keyword, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOfflineCourseList");
            }
            if ((mask & 4) != 0) {
                type = null;
            }
            if ((mask & 8) != 0) {
                sceneType = null;
            }
            if ((mask & 16) != 0) {
                teacherId = null;
            }
            if ((mask & 32) != 0) {
                sortKey = null;
            }
            if ((mask & 64) != 0) {
                keyword = null;
            }
            return apiService.getOfflineCourseList(pageNum, pageSize, type, sceneType, teacherId, sortKey, keyword);
        }

    }

    // Called by the app under these names and found nowhere else; paths follow their neighbours.
    @GET
    Call<ApiResponse<String>> getRequest(@Url String url);

    /**
     * bindPhoneWithVerify parses ErrorBodyData, while unbindPhone parses LoginUnBindModel, as
     * verifyCurrentPhone does.
     */
    @POST("/api/user/center/phone/bind/verify")
    Call<ApiResponse<ErrorBodyData>> bindPhoneWithVerify(@Body RequestBody body);

    @POST("/api/user/center/phone/unbind")
    Call<ApiResponse<LoginUnBindModel>> unbindPhone(@Body RequestBody body);

    @POST("/api/course/article/chapter/collect")
    Call<ApiResponse<ErrorBodyData>> collectArticle(@Body RequestBody body);

    /**
     * A GET that carries liveId in the query; deleteMicSeat uses the same liveId key on a sibling
     * anchor path.
     */
    @GET("/api/live/anchor/live/delete")
    Call<ApiResponse<ErrorBodyData>> deleteLive(@Query("liveId") int liveId);

    @POST("/api/public/wechat/follow")
    Call<ApiResponse<ErrorBodyData>> followPublicWechat();

    /**
     * liveId is a boxed Integer, so a null liveId leaves only the paging keys. getAnchorPlanPage
     * parses the same AnchorPlanBean, filtered by status instead.
     */
    @GET("/api/live/anchor/plan/list")
    Call<ApiResponse<AnchorPlanBean>> getAnchorPlans(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("liveId") Integer liveId);

    /**
     * Parses GoodsBizDetailBean, the class getBizDetail returns, but is keyed by bizId and bizType
     * instead of goodsId and skuId.
     */
    @GET("/api/goods/biz/info")
    Call<ApiResponse<GoodsBizDetailBean>> getGoodsBizDetail(@Query("bizId") String bizId, @Query("bizType") String bizType);

    /**
     * Same path as getCourseSchedules with a different key set: the int type is always sent, and a
     * null keyword is dropped.
     */
    @GET("/api/course/offline/course/schedule/list")
    Call<ApiResponse<CourseScheduleBean>> getScheduleList(@Query("type") int type, @Query("keyword") String keyword);

    /**
     * type is a boxed Integer, so null sends the bare path.
     */
    @GET("/api/course/offline/training/camp/list")
    Call<ApiResponse<CourseTrainingCampBean>> getTrainingCamps(@Query("type") Integer type);

    /**
     * Pages with int pageNum and pageSize, unlike the String current and size of getColumnList,
     * although both parse ColumnBean.
     */
    @GET("/api/course/column/free/list")
    Call<ApiResponse<ColumnBean>> getFreeColumns(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Uses the same pageNum, pageSize and keyword keys as getChapterList and parses the same
     * SearchOverClassBean.
     */
    @GET("/api/course/column/chapter/audio/search")
    Call<ApiResponse<SearchOverClassBean>> searchAudio(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("keyword") String keyword);

    /**
     * Parses LiveListBean like getLiveList but has no pageSize key; selectType is an int and
     * always sent.
     */
    @GET("/api/live/search")
    Call<ApiResponse<LiveListBean>> searchLiveList(@Query("pageNum") int pageNum, @Query("nameCode") String nameCode, @Query("selectType") int selectType);

    @POST("/api/course/trainee/relation/unbind")
    Call<ApiResponse<ErrorBodyData>> unbindTraineeRelation(@Body RequestBody body);

    @POST("/api/live/anchor/collection/enable")
    Call<ApiResponse<ErrorBodyData>> updateLiveCollectionEnable(@Body RequestBody body);

    /**
     * The payload is declared as Object, so its runtime class is whatever the converter produces
     * for an untyped target, and callers must inspect or cast it.
     */
    @GET("/api/live/data")
    Call<ApiResponse<Object>> getLiveData(@Query("liveId") int liveId);
}
