package com.prilalin.aobama.viewmodel;

import android.content.Context;
import com.prilalin.library.data.ColumnSubscribeListData;
import com.prilalin.library.data.MindfulnessListBean;
import com.prilalin.library.data.TraineeBean;
import com.prilalin.library.data.CourseTrainingCampBean;
import com.prilalin.library.data.CourseTraineeUnselectBean;
import com.prilalin.library.data.CourseTraineeGroupBean;
import com.prilalin.library.data.TraineeReplenishBean;
import com.prilalin.library.data.CourseScheduleBean;
import com.prilalin.library.data.OverClassBean;
import com.prilalin.library.data.TeacherListBean;
import com.prilalin.library.data.CourseColumnInfoBean;
import com.prilalin.library.data.ColumnBean;
import com.prilalin.library.data.StudyHistoryAllBean;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.prilalin.library.data.ApiResponse;
import com.prilalin.library.data.BuyMealBean;
import com.prilalin.library.data.ColumnCategoriesBean;
import com.prilalin.library.data.ColumnChapterCatalogueBean;
import com.prilalin.library.data.ColumnPlayInfoBean;
import com.prilalin.library.data.ColumnSetStatisticsBean;
import com.prilalin.library.data.ColumnSubscribeCntBean;
import com.prilalin.library.data.ColumnSummaryBean;
import com.prilalin.library.data.CommitCourseTrainees;
import com.prilalin.library.data.ConfirmNewSubmitBean;
import com.prilalin.library.data.ConfirmSteepBackBean;
import com.prilalin.library.data.CourseOfflineCourseBean;
import com.prilalin.library.data.CourseOfflineCourseTraineeServiceBean;
import com.prilalin.library.data.CourseOfflineInfoBaseBean;
import com.prilalin.library.data.CourseOfflineScheduleClassBean;
import com.prilalin.library.data.CoursePrepareBean;
import com.prilalin.library.data.CoursePrepareDirectBean;
import com.prilalin.library.data.CurriculumReviewBean;
import com.prilalin.library.data.DetailsAdvertisingBean;
import com.prilalin.library.data.ErrorBodyData;
import com.prilalin.library.data.GroupAccompanyInfoBean;
import com.prilalin.library.data.GroupConfirmSteepBean;
import com.prilalin.library.data.GroupConfirmSteepOne;
import com.prilalin.library.data.GroupInfoQrcodeBean;
import com.prilalin.library.data.GroupPickupInfoBean;
import com.prilalin.library.data.GroupPickupInfoCommitBean;
import com.prilalin.library.data.HotArticleBean;
import com.prilalin.library.data.LimitedTimeFreeVipBean;
import com.prilalin.library.data.MealBuyRichBean;
import com.prilalin.library.data.NewColumnSetBean;
import com.prilalin.library.data.OfflineCourseInfoBean;
import com.prilalin.library.data.OfflineTraineeCntBean;
import com.prilalin.library.data.OrderInfoBean;
import com.prilalin.library.data.PhotoUploadBean;
import com.prilalin.library.data.PickupConfigBean;
import com.prilalin.library.data.PostponementInBean;
import com.prilalin.library.data.PostponementInGetBean;
import com.prilalin.library.data.RescheduledSubmissionBean;
import com.prilalin.library.data.RescheduledSubmissionReturnBean;
import com.prilalin.library.data.ReviewArticlesRecordBean;
import com.prilalin.library.data.ReviewBeanList;
import com.prilalin.library.data.ReviewRecordBeanList;
import com.prilalin.library.data.ScheduleChangeTraineeCombBean;
import com.prilalin.library.data.ScheduleCityVBean;
import com.prilalin.library.data.SubmitPrepareBean;
import com.prilalin.library.data.TeacherImgBean;
import com.prilalin.library.data.TeacherRecordBean;
import com.prilalin.library.data.TraineeGroupInfoDetailsBean;
import com.prilalin.library.data.TraineeServiceInfoBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallbackCode;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Collection;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiProvider;
import unnamed.ApiManager;
import unnamed.ApiService;
import unnamed.ClassGroupDialogLauncher;
import unnamed.FormBodyBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each callback writes through a getter such as getReviewList() rather than the field itself, so
 * the getter and the field refer to one object only while no caller reassigns the non-final
 * fields; the final fields cannot drift that way.
 */
public final class ColumnViewModel extends CommonalityViewModel {
    public MutableLiveData<StudyHistoryAllBean> courseBuyStatus = new MutableLiveData<>();
    public MutableLiveData<ColumnBean> groupMemberStatus = new MutableLiveData<>();
    public MutableLiveData<CourseColumnInfoBean> columnPlayStatus = new MutableLiveData<>();
    public MutableLiveData<TeacherListBean> postponementInfo = new MutableLiveData<>();
    public MutableLiveData<TeacherRecordBean> teacherRecord = new MutableLiveData<>();
    public MutableLiveData<ReviewBeanList> reviewList = new MutableLiveData<>();
    /**
     * Filled by fetchColumnPlayInfo only with a non-null body; an empty chapterId returns before
     * any request, so the previous value stays in place.
     */
    public MutableLiveData<ColumnPlayInfoBean> columnPlayInfo = new MutableLiveData<>();
    /**
     * Filled by fetchReviewRecords with one page of chapter comments; each new page replaces the
     * previous list, and nothing here merges pages.
     */
    public MutableLiveData<ReviewRecordBeanList> reviewRecords = new MutableLiveData<>();
    /**
     * Untyped; submitColumnContent sets it to the Integer 200 after addGoodsComment succeeds and
     * never writes it on failure.
     */
    public MutableLiveData contentSubmitStatus = new MutableLiveData<>();
    public MutableLiveData<OverClassBean> columnHotStatus = new MutableLiveData<>();
    public MutableLiveData<OfflineCourseInfoBean> offlineCourseInfo = new MutableLiveData<>();
    public MutableLiveData<CourseScheduleBean> columnStatusFlag = new MutableLiveData<>();
    public MutableLiveData<CurriculumReviewBean> curriculumReview = new MutableLiveData<>();
    /**
     * Untyped; submitCourseContent sets the Integer 200 after commitOfflineComment succeeds, and a
     * failure writes nothing.
     */
    public MutableLiveData courseContentResult = new MutableLiveData<>();
    /**
     * Untyped; submitCommentUp sets the Integer 200 after upvoteOfflineComment succeeds, whatever
     * up value was sent.
     */
    public MutableLiveData commentUpResult = new MutableLiveData<>();
    public MutableLiveData<OfflineTraineeCntBean> offlineTraineeCount = new MutableLiveData<>();
    /**
     * fetchColumnSubscribeCount writes any body here, including null, because its onLoaded has no
     * null check.
     */
    public MutableLiveData<ColumnSubscribeCntBean> subscribeCount = new MutableLiveData<>();
    public MutableLiveData<TraineeReplenishBean> teacherRecordStatus = new MutableLiveData<>();
    public MutableLiveData<CourseTraineeGroupBean> reviewArticleList = new MutableLiveData<>();
    public MutableLiveData<CourseTraineeUnselectBean> columnReviewStatus = new MutableLiveData<>();
    public MutableLiveData<CourseTrainingCampBean> courseCommentStatus = new MutableLiveData<>();
    public MutableLiveData courseDeliveryStatus = new MutableLiveData<>();
    public MutableLiveData<ScheduleCityVBean> scheduleCity = new MutableLiveData<>();
    public MutableLiveData<CourseOfflineInfoBaseBean> offlineInfoBase = new MutableLiveData<>();
    public MutableLiveData<CourseOfflineScheduleClassBean> scheduleClass = new MutableLiveData<>();
    public final MutableLiveData<TraineeBean> vipStatusDisplay = new MutableLiveData<>();
    public final MutableLiveData<CourseOfflineCourseTraineeServiceBean> courseTraineeService = new MutableLiveData<>();
    /**
     * Holds the whole ApiResponse wrapper from fetchApiResponse, and null after a String failure,
     * unlike courseTraineeService, which holds only an unwrapped bean.
     */
    public final MutableLiveData<ApiResponse<CourseOfflineCourseTraineeServiceBean>> traineeServiceResponse = new MutableLiveData<>();
    /**
     * Shared by submitCoursePrepare and submitRescheduledCoursePrepare; whichever response arrives
     * last wins, and an observer cannot tell from the value which call produced it.
     */
    public final MutableLiveData<CoursePrepareBean> coursePrepare = new MutableLiveData<>();
    public final MutableLiveData<ScheduleChangeTraineeCombBean> scheduleChangeTraineeComb = new MutableLiveData<>();
    /**
     * Untyped; set to 200 by submitCourseTraineeStatus after a binding and to 100 by
     * updateCourseTraineeStatus after a removal, so the number tells which of the two succeeded.
     */
    public final MutableLiveData courseTraineeUpdate = new MutableLiveData<>();
    public final MutableLiveData<RescheduledSubmissionReturnBean> rescheduledResult = new MutableLiveData<>();
    public final MutableLiveData<GroupAccompanyInfoBean> groupAccompanyInfo = new MutableLiveData<>();
    public final MutableLiveData<BuyMealBean> buyMeal = new MutableLiveData<>();
    public final MutableLiveData<GroupPickupInfoBean> groupPickupInfo = new MutableLiveData<>();
    public final MutableLiveData<PickupConfigBean> pickupConfig = new MutableLiveData<>();
    /**
     * Untyped; commitGroupPickup sets the Integer 200 after saveGroupPickupInfo succeeds.
     */
    public final MutableLiveData pickupResult = new MutableLiveData<>();
    public final MutableLiveData<GroupConfirmSteepOne> groupConfirmSteepOne = new MutableLiveData<>();
    /**
     * Written by confirmSteepBack from the commitConfirmStepTwo response; fetchConfirmSteepBack
     * writes the separate confirmSteepBackOne even though both carry ConfirmSteepBackBean.
     */
    public final MutableLiveData<ConfirmSteepBackBean> confirmSteepBack = new MutableLiveData<>();
    /**
     * Untyped; commitCourseTrainees sets the Integer 200 after commitConfirmStepThree succeeds.
     */
    public final MutableLiveData commitTraineeResult = new MutableLiveData<>();
    public final MutableLiveData<ConfirmSteepBackBean> confirmSteepBackOne = new MutableLiveData<>();
    /**
     * Untyped; submitGroupAction sets the Integer 200 after the cancelGroupConfirm post succeeds.
     */
    public final MutableLiveData groupSubmitResult = new MutableLiveData<>();
    public final MutableLiveData<TraineeGroupInfoDetailsBean> traineeGroupInfo = new MutableLiveData<>();
    public final MutableLiveData<TraineeServiceInfoBean> traineeServiceInfo = new MutableLiveData<>();
    public final MutableLiveData<MealBuyRichBean> mealBuyRich = new MutableLiveData<>();
    /**
     * fetchDetailsAdvertising stores a bean here only when its detail list has at least one entry;
     * otherwise, and on failure, it stores null.
     */
    public final MutableLiveData<DetailsAdvertisingBean> detailsAdvertising = new MutableLiveData<>();
    public final MutableLiveData courseDetailStatus = new MutableLiveData<>();
    public final MutableLiveData<ColumnCategoriesBean> columnCategories = new MutableLiveData<>();
    public final MutableLiveData<NewColumnSetBean> newColumnSet = new MutableLiveData<>();
    /**
     * Untyped, although fetchChapterCatalogue only ever stores a non-null
     * ColumnChapterCatalogueBean here, so readers must cast.
     */
    public final MutableLiveData chapterCatalogue = new MutableLiveData<>();
    /**
     * TRUE after submitChapterUp succeeds, FALSE after a String failure, so observers get a value
     * either way.
     */
    public final MutableLiveData<Boolean> chapterUpResult = new MutableLiveData<>();
    public final MutableLiveData<GroupInfoQrcodeBean> groupInfoQrcode = new MutableLiveData<>();
    public final MutableLiveData<GroupConfirmSteepBean> groupConfirmSteep = new MutableLiveData<>();
    /**
     * Untyped; submitConfirmNew sets the Integer 200 after saveBlueheadTrainee succeeds.
     */
    public final MutableLiveData confirmNewSubmitResult = new MutableLiveData<>();
    public final MutableLiveData<PhotoUploadBean> photoUpload = new MutableLiveData<>();
    /**
     * Filled from getBreakTraineeList by fetchScheduleChangeTrainee; scheduleChangeTraineeComb
     * holds the same bean type but from getChangeTraineeComb, so the two must not be confused.
     */
    public final MutableLiveData<ScheduleChangeTraineeCombBean> scheduleChangeTrainee = new MutableLiveData<>();
    /**
     * Result of the prepareTraineeBreak call in submitPostponementDraft; the commit call in
     * submitPostponement writes postponementResult instead.
     */
    public final MutableLiveData<PostponementInGetBean> postponementSubmit = new MutableLiveData<>();
    public final MutableLiveData<PostponementInGetBean> postponementResult = new MutableLiveData<>();
    public MutableLiveData<OrderInfoBean> order = new MutableLiveData<>();
    /**
     * Always receives a value from fetchTeacherImage: the bean's flag on success, FALSE when the
     * body is null or a String failure is reported.
     */
    public MutableLiveData<Boolean> teacherImage = new MutableLiveData<>();
    public MutableLiveData<CourseOfflineCourseBean> courseOfflineCourse = new MutableLiveData<>();
    /**
     * fetchHotArticles writes the body here as is, null included, and writes null on a String
     * failure.
     */
    public MutableLiveData<HotArticleBean> hotArticle = new MutableLiveData<>();
    /**
     * fetchReviewArticles writes any body here and null on a String failure.
     */
    public MutableLiveData<ReviewArticlesRecordBean> reviewArticlesRecord = new MutableLiveData<>();
    /**
     * fetchColumnSummary writes any body here and null on a String failure.
     */
    public MutableLiveData<ColumnSummaryBean> columnSummary = new MutableLiveData<>();
    /**
     * fetchColumnStatistics writes any body here and null on a String failure.
     */
    public MutableLiveData<ColumnSetStatisticsBean> setStatistics = new MutableLiveData<>();
    public MutableLiveData<HotArticleBean> columnMealStatus = new MutableLiveData<>();
    /**
     * Untyped; submitContactInfo sets the Integer 200 after editTraineeContact succeeds.
     */
    public MutableLiveData contactSubmitResult = new MutableLiveData<>();
    public MutableLiveData<MindfulnessListBean> buyMealStatus = new MutableLiveData<>();
    /**
     * fetchLimitedTimeFreeVip writes any body here and null on a String failure.
     */
    public MutableLiveData<LimitedTimeFreeVipBean> limitedTimeFreeVip = new MutableLiveData<>();
    public final MutableLiveData<ColumnSubscribeListData> columnSubscribeList = new MutableLiveData<>();

    // The *$default helpers apply default arguments for every parameter whose bit is set in the mask.
    public static void fetchColumnPage$default(ColumnViewModel model, SmartRefreshLayout layout, int type, Integer filter,
            int page, Integer returnType, int mask, Object marker) {
        // Bits follow parameter order after model: 1 layout, 2 type, 4 filter, 8 page, 0x10
        // returnType; type is a required int, so bit 2 changes nothing. With mask 0x1C and page 3,
        // filter and returnType become null and page becomes 1, while layout is kept.
        model.fetchColumnPage((mask & 1) != 0 ? null : layout, type, (mask & 4) != 0 ? null : filter, (mask & 8) != 0 ? 1 : page,
                (mask & 0x10) != 0 ? null : returnType);
    }

    public static void fetchReviewRecords$default(ColumnViewModel model, String columnId, String chapterId, int type, int page,
            int mask, Object marker) {
        // Only bit 8, the page bit, is applied; mask 8 with page 5 sends page 1, and columnId,
        // chapterId and type always pass as given.
        model.fetchReviewRecords(columnId, chapterId, type, (mask & 8) != 0 ? 1 : page);
    }

    public static void fetchColumnItems$default(ColumnViewModel model, Context context, SmartRefreshLayout layout, Integer page,
            int pageSize, int mask, Object marker) {
        // Bit 2 nulls layout and bit 4 nulls page, so mask 6 sends a null page to getReplenish and
        // no layout to ReplenishCallback; pageSize has no default and passes unchanged.
        model.fetchColumnItems(context, (mask & 2) != 0 ? null : layout, (mask & 4) != 0 ? null : page, pageSize);
    }

    public static void fetchNewColumnSet$default(ColumnViewModel model, Context context, String columnId, int mask, Object marker) {
        // Bit 1 replaces context with null, which skips the ClassGroupDialogLauncher call but
        // still sends getColumnSet for columnId.
        model.fetchNewColumnSet((mask & 1) != 0 ? null : context, columnId);
    }

    public static void fetchColumnDetail$default(ColumnViewModel model, Context context, SmartRefreshLayout layout, String columnId,
            int mask, Object marker) {
        // Bit 1 nulls context and bit 2 nulls layout; with mask 3 no launcher call is made and
        // ColumnInfoCallback receives a null layout, while columnId is always required.
        model.fetchColumnDetail((mask & 1) != 0 ? null : context, (mask & 2) != 0 ? null : layout, columnId);
    }

    public static void fetchColumnChapterPage$default(ColumnViewModel model, int page, int type, SmartRefreshLayout layout, int mask,
            Object marker) {
        // Bit 1 resets page to 1; type and layout always pass as given, so the layout cannot be
        // defaulted through this helper.
        model.fetchColumnChapterPage((mask & 1) != 0 ? 1 : page, type, layout);
    }

    public static void fetchCurriculumReview$default(ColumnViewModel model, Context context, int courseId, int type, int page,
            int mask, Object marker) {
        // Bit 1 nulls context, bit 4 sets type to 0 and bit 8 sets page to 1; mask 0xD with
        // courseId 42 requests type 0, page 1 for course 42 with no launcher call.
        model.fetchCurriculumReview((mask & 1) != 0 ? null : context, courseId, (mask & 4) != 0 ? 0 : type,
                (mask & 8) != 0 ? 1 : page);
    }

    public static void fetchReviewArticles$default(ColumnViewModel model, Context context, int page, int statusType,
            int articlesType, int sort, int mask, Object marker) {
        // Only bit 1 is applied, nulling context; page, statusType, articlesType and sort always
        // pass as given.
        model.fetchReviewArticles((mask & 1) != 0 ? null : context, page, statusType, articlesType, sort);
    }

    public static void fetchTraineeGroups$default(ColumnViewModel model, Context context, SmartRefreshLayout layout, Integer type,
            int duration, int mask, Object marker) {
        // Bit 2 nulls layout and bit 4 nulls type; duration has no default and is always sent.
        model.fetchTraineeGroups(context, (mask & 2) != 0 ? null : layout, (mask & 4) != 0 ? null : type, duration);
    }

    public static void fetchScheduleList$default(ColumnViewModel model, SmartRefreshLayout layout, int type, String keyword, int mask,
            Object marker) {
        // Bit 1 nulls layout and bit 4 nulls keyword; type, the bit-2 parameter, is always
        // required.
        model.fetchScheduleList((mask & 1) != 0 ? null : layout, type, (mask & 4) != 0 ? null : keyword);
    }

    public static void fetchFreeColumns$default(ColumnViewModel model, SmartRefreshLayout layout, int page, int pageSize, int mask,
            Object marker) {
        // Bit 2 sets page to 1 and bit 4 sets pageSize to 10; mask 6 therefore loads the first
        // page of ten, and mask 7 does the same with a null layout.
        model.fetchFreeColumns((mask & 1) != 0 ? null : layout, (mask & 2) != 0 ? 1 : page, (mask & 4) != 0 ? 10 : pageSize);
    }

    public static void fetchTrainingCamps$default(ColumnViewModel model, Context context, SmartRefreshLayout layout, Integer type,
            int mask, Object marker) {
        model.fetchTrainingCamps(context, (mask & 2) != 0 ? null : layout, (mask & 4) != 0 ? null : type);
    }

    public static void fetchUnselectedTrainees$default(ColumnViewModel model, Context context, SmartRefreshLayout layout,
            Integer type, int page, int mask, Object marker) {
        model.fetchUnselectedTrainees(context, (mask & 2) != 0 ? null : layout, (mask & 4) != 0 ? null : type, page);
    }

    public static void fetchFilteredColumns$default(ColumnViewModel model, SmartRefreshLayout layout, int page, int pageSize,
            String option, String state, String statusType, String adapterType, String searchTag, Boolean returnType,
            String searchKeyword, Integer scheduleHome, int mask, Object marker) {
        // Each bit from 1 to 0x400 matches one parameter in order; mask 0x7FE keeps layout, sends
        // page 1 and pageSize 10, and nulls every filter from option through scheduleHome.
        model.fetchFilteredColumns((mask & 1) != 0 ? null : layout, (mask & 2) != 0 ? 1 : page, (mask & 4) != 0 ? 10 : pageSize,
                (mask & 8) != 0 ? null : option, (mask & 0x10) != 0 ? null : state, (mask & 0x20) != 0 ? null : statusType,
                (mask & 0x40) != 0 ? null : adapterType, (mask & 0x80) != 0 ? null : searchTag,
                (mask & 0x100) != 0 ? null : returnType, (mask & 0x200) != 0 ? null : searchKeyword,
                (mask & 0x400) != 0 ? null : scheduleHome);
    }

    public static void fetchSpeedLearning$default(ColumnViewModel model, SmartRefreshLayout layout, int mask, Object marker) {
        // Bit 1 nulls layout, so SpeedLearningCallback runs with no layout.
        model.fetchSpeedLearning((mask & 1) != 0 ? null : layout);
    }

    public static void fetchColumnPlayInfo$default(ColumnViewModel model, String chapterId, int type, int mask, Object marker) {
        // Bit 2 sets type to 0; chapterId has no default and must be non-null, since
        // fetchColumnPlayInfo calls length() on it.
        model.fetchColumnPlayInfo(chapterId, (mask & 2) != 0 ? 0 : type);
    }

    public final MutableLiveData<CourseOfflineCourseBean> getCourseOfflineCourse() {
        return courseOfflineCourse;
    }

    /**
     * Loads the subscription count with no arguments; success always writes subscribeCount, and a
     * String failure leaves it unchanged.
     */
    public final void fetchColumnSubscribeCount() {
        ApiManager.getApi().getColumnSubscribeCount().enqueue(new RetrofitCallback() {
            public void onLoaded(ColumnSubscribeCntBean bean) {
                ColumnViewModel.this.getSubscribeCount().setValue(bean);
            }

            // Forwards to the default body held in RetrofitCallback.DefaultImpls, so the
            // interface's own setting for network-unavailable failures applies to this call
            // unchanged.
            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            // Empty, so a reported failure leaves subscribeCount with its last value and observers
            // are not notified.
            @Override
            public void onFailure(String st) {
            }

            // Only forwards to the interface default; every anonymous callback in this class does
            // the same, so response handling stays in one shared place.
            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            // The body arrives as Object; the cast must match the body type of
            // getColumnSubscribeCount, or a ClassCastException is thrown before onLoaded runs.
            @Override
            public void onSuccessful(Object result) {
                onLoaded((ColumnSubscribeCntBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    /**
     * Loads one page of the list with a fixed size of 10 and hands the result to
     * OverClassCallback together with layout. The helper above can pass layout as
     * null.
     */
    public final void fetchColumnPage(SmartRefreshLayout layout, int type, Integer filter, int page, Integer returnType) {
        ApiService.DefaultImpls.getOfflineCourseList(ApiManager.getApi(), page, 10, type, filter, returnType,
                null, null, 96, null).enqueue(new OverClassCallback(layout, this));
    }

    public final MutableLiveData<CoursePrepareBean> getCoursePrepare() {
        return coursePrepare;
    }

    /**
     * Asks getChapterComments for one page of 10 comments on chapterId within columnId; only a
     * non-null list reaches reviewRecords, and failures change nothing.
     */
    public final void fetchReviewRecords(String columnId, String chapterId, int type, int page) {
        ApiManager.getApi().getChapterComments(columnId, chapterId, type, page, 10).enqueue(new RetrofitCallback() {
            public void onLoaded(ReviewRecordBeanList list) {
                if (list != null) {
                    ColumnViewModel.this.getReviewRecords().setValue(list);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((ReviewRecordBeanList) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData<CourseOfflineCourseTraineeServiceBean> getCourseTraineeService() {
        return courseTraineeService;
    }

    /**
     * Loads the offline trainee count; a null body or a failure leaves offlineTraineeCount
     * untouched.
     */
    public final void fetchOfflineTraineeCount() {
        ApiManager.getApi().getOfflineTraineeCnt().enqueue(new RetrofitCallback() {
            public void onLoaded(OfflineTraineeCntBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getOfflineTraineeCount().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((OfflineTraineeCntBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData<ApiResponse<CourseOfflineCourseTraineeServiceBean>> getTraineeServiceResponse() {
        return traineeServiceResponse;
    }

    /**
     * Sends the traineeIds string unchanged to getBlueheadList and stores a non-null result in
     * groupConfirmSteep; how the ids are joined is up to the caller.
     */
    public final void fetchGroupConfirmSteep(String traineeIds) {
        ApiManager.getApi().getBlueheadList(traineeIds).enqueue(new RetrofitCallback() {
            public void onLoaded(GroupConfirmSteepBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getGroupConfirmSteep().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((GroupConfirmSteepBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    /**
     * page is nullable and is passed through as null when the helper defaults it. Results and
     * context go to ReplenishCallback, and nothing in this class is written
     * directly.
     */
    public final void fetchColumnItems(Context context, SmartRefreshLayout layout, Integer page, int pageSize) {
        ApiManager.getApi().getReplenish(page, pageSize)
                .enqueue(new ReplenishCallback(layout, this, context));
    }

    public final MutableLiveData<CourseOfflineInfoBaseBean> getOfflineInfoBase() {
        return offlineInfoBase;
    }

    /**
     * Shows the dialog only when context is non-null, then enqueues the search. The result is
     * handled by HotArticleCallback, and no LiveData here is written directly.
     */
    public final void fetchColumnSearch(Context context, SmartRefreshLayout layout, int courseType, Integer option, Integer state,
            int startDate, Integer endDate, Boolean searchTag, String searchKeyword) {
        if (context != null) {
            ClassGroupDialogLauncher.show(context);
        }
        // Arguments go out in the order getChapterPage takes them, not this method's: courseType
        // follows searchTag, then the literal 10 and the keyword, and startDate is an int while
        // endDate may be null.
        ApiManager.getApi().getChapterPage(option, state, startDate, endDate, searchTag, courseType, 10, searchKeyword)
                .enqueue(new HotArticleCallback(layout, this));
    }

    public final MutableLiveData<CourseOfflineScheduleClassBean> getScheduleClass() {
        return scheduleClass;
    }

    /**
     * Requests hot articles with the constant 20; unlike most loaders here, it writes a null body
     * as well, and a String failure also writes null.
     */
    public final void fetchHotArticles() {
        ApiManager.getApi().getHotArticles(20).enqueue(new RetrofitCallback() {
            public void onLoaded(HotArticleBean bean) {
                ColumnViewModel.this.getHotArticle().setValue(bean);
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((HotArticleBean) result);
            }

            @Override
            public void onFailure(String st) {
                // Writing null on failure lets an observer clear stale articles instead of waiting
                // for a value that never comes.
                ColumnViewModel.this.getHotArticle().setValue(null);
            }
        });
    }

    /**
     * Looks up one order by orderNo; only a non-null OrderInfoBean reaches order, so a failed
     * lookup keeps the last order shown.
     */
    public final void fetchOrderInfo(String orderNo) {
        ApiManager.getApi().getOrderInfo(orderNo).enqueue(new RetrofitCallback() {
            public void onLoaded(OrderInfoBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getOrder().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((OrderInfoBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData getCourseTraineeUpdate() {
        return courseTraineeUpdate;
    }

    /**
     * columnId may be null and is passed through to getColumnSetStatistics; the body is stored
     * even when null, and a String failure stores null.
     */
    public final void fetchColumnStatistics(Integer columnId) {
        ApiManager.getApi().getColumnSetStatistics(columnId).enqueue(new RetrofitCallback() {
            public void onLoaded(ColumnSetStatisticsBean bean) {
                ColumnViewModel.this.getSetStatistics().setValue(bean);
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((ColumnSetStatisticsBean) result);
            }

            @Override
            public void onFailure(String st) {
                ColumnViewModel.this.getSetStatistics().setValue(null);
            }
        });
    }

    /**
     * Sends only columnId and page to getColumnComments, with no page size; a non-null page
     * replaces reviewList, and failures leave it as it was.
     */
    public final void fetchReviewList(String columnId, int page) {
        ApiManager.getApi().getColumnComments(columnId, page).enqueue(new RetrofitCallback() {
            public void onLoaded(ReviewBeanList list) {
                if (list != null) {
                    ColumnViewModel.this.getReviewList().setValue(list);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((ReviewBeanList) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData<CourseTraineeGroupBean> getReviewArticleList() {
        return reviewArticleList;
    }

    /**
     * Loads the summary for a possibly null columnId through getArticleSummary; any body, and null
     * on a String failure, goes to columnSummary.
     */
    public final void fetchColumnSummary(Integer columnId) {
        ApiManager.getApi().getArticleSummary(columnId).enqueue(new RetrofitCallback() {
            public void onLoaded(ColumnSummaryBean bean) {
                ColumnViewModel.this.getColumnSummary().setValue(bean);
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((ColumnSummaryBean) result);
            }

            @Override
            public void onFailure(String st) {
                ColumnViewModel.this.getColumnSummary().setValue(null);
            }
        });
    }

    /**
     * Every result goes to StudyHistoryCallback with layout, and nothing here is
     * written directly.
     */
    public final void fetchLearningRecords(SmartRefreshLayout layout) {
        ApiManager.getApi().getStudyHistoryAll().enqueue(new StudyHistoryCallback(layout, this));
    }

    public final MutableLiveData<GroupAccompanyInfoBean> getGroupAccompanyInfo() {
        return groupAccompanyInfo;
    }

    /**
     * Loads column categories once per call; a null body or failure leaves columnCategories
     * unchanged.
     */
    public final void fetchColumnCategories() {
        ApiManager.getApi().getColumnCategories().enqueue(new RetrofitCallback() {
            public void onLoaded(ColumnCategoriesBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getColumnCategories().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((ColumnCategoriesBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    /**
     * pageNum and pageSize pass straight to getPickupConfig; only a non-null result is stored in
     * pickupConfig.
     */
    public final void fetchPickupConfig(int pageNum, int pageSize) {
        ApiManager.getApi().getPickupConfig(pageNum, pageSize).enqueue(new RetrofitCallback() {
            public void onLoaded(PickupConfigBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getPickupConfig().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((PickupConfigBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData<TraineeGroupInfoDetailsBean> getTraineeGroupInfo() {
        return traineeGroupInfo;
    }

    /**
     * Loads the catalogue for chapterId and type; the non-null bean goes into the untyped
     * chapterCatalogue.
     */
    public final void fetchChapterCatalogue(String chapterId, int type) {
        ApiManager.getApi().getChapterCatalogue(chapterId, type).enqueue(new RetrofitCallback() {
            public void onLoaded(ColumnChapterCatalogueBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getChapterCatalogue().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((ColumnChapterCatalogueBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    /**
     * Uses getBreakTraineeList for changeId and fills scheduleChangeTrainee, not
     * scheduleChangeTraineeComb, even though the bean type is the same.
     */
    public final void fetchScheduleChangeTrainee(String changeId) {
        ApiManager.getApi().getBreakTraineeList(changeId).enqueue(new RetrofitCallback() {
            public void onLoaded(ScheduleChangeTraineeCombBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getScheduleChangeTrainee().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((ScheduleChangeTraineeCombBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData<GroupPickupInfoBean> getGroupPickupInfo() {
        return groupPickupInfo;
    }

    /**
     * Loads a column set by columnId; a non-null context first triggers
     * ClassGroupDialogLauncher.show, and only a non-null result is stored.
     */
    public final void fetchNewColumnSet(Context context, String columnId) {
        // A null context, as the $default helper passes for bit 1, skips the launcher call but
        // still sends the request.
        if (context != null) {
            ClassGroupDialogLauncher.show(context);
        }
        ApiManager.getApi().getColumnSet(columnId).enqueue(new RetrofitCallback() {
            public void onLoaded(NewColumnSetBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getNewColumnSet().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((NewColumnSetBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    /**
     * Combines changeId and traineeId in getChangeTraineeComb and fills scheduleChangeTraineeComb
     * with a non-null result only.
     */
    public final void fetchScheduleChangeTraineeComb(String changeId, String traineeId) {
        ApiManager.getApi().getChangeTraineeComb(changeId, traineeId).enqueue(new RetrofitCallback() {
            public void onLoaded(ScheduleChangeTraineeCombBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getScheduleChangeTraineeComb().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((ScheduleChangeTraineeCombBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData<RescheduledSubmissionReturnBean> getRescheduledResult() {
        return rescheduledResult;
    }

    /**
     * Uses getScheduleServiceInfo for id and stores a non-null MealBuyRichBean in mealBuyRich;
     * fetchBuyMeal uses a different endpoint and LiveData.
     */
    public final void fetchMealBuyRich(int id) {
        ApiManager.getApi().getScheduleServiceInfo(id).enqueue(new RetrofitCallback() {
            public void onLoaded(MealBuyRichBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getMealBuyRich().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((MealBuyRichBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData<BuyMealBean> getBuyMeal() {
        return buyMeal;
    }

    /**
     * Shows the dialog only with a non-null context. The result and layout go to
     * ColumnInfoCallback.
     */
    public final void fetchColumnDetail(Context context, SmartRefreshLayout layout, String columnId) {
        if (context != null) {
            ClassGroupDialogLauncher.show(context);
        }
        ApiManager.getApi().getColumnInfo(columnId).enqueue(new ColumnInfoCallback(layout, this));
    }

    public final void checkFeatureAccess(int id, Function1<? super Boolean, Unit> callBoolean) {
        // Uses getCourseBaseInfo, the same endpoint as fetchOfflineInfoBase. Here the outcome reaches
        // callBoolean through DirectBuyCallback, and no LiveData in this class
        // changes.
        ApiManager.getApi().getCourseBaseInfo(id).enqueue(new DirectBuyCallback(callBoolean));
    }

    public final MutableLiveData<TraineeBean> getVipStatusDisplay() {
        return vipStatusDisplay;
    }

    /**
     * Posts columnId, columnChapterId and content as form fields to addGoodsComment and signals
     * success through contentSubmitStatus.
     */
    public final void submitColumnContent(String columnId, String columnChapterId, String content) {
        RequestBody body = new FormBodyBuilder().putString("columnId", columnId).putString("columnChapterId", columnChapterId)
                .putString("content", content).build();
        ApiManager.getApi().addGoodsComment(body).enqueue(new RetrofitCallback() {
            public void onLoaded(ErrorBodyData data) {
                // 200 is a fixed marker, not a value read from data; the returned body is
                // discarded.
                ColumnViewModel.this.getContentSubmitStatus().setValue(200);
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            // A failed post writes nothing, so an observer waiting for 200 simply never fires.
            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((ErrorBodyData) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData<TraineeServiceInfoBean> getTraineeServiceInfo() {
        return traineeServiceInfo;
    }

    /**
     * Requests 10 chapters per page. The result goes to SubscribeListCallback with
     * layout.
     */
    public final void fetchColumnChapterPage(int page, int type, SmartRefreshLayout layout) {
        ApiManager.getApi().getSubscribeList(page, 10, type).enqueue(new SubscribeListCallback(layout, this));
    }

    /**
     * Posts commentId and up as integer form fields to upvoteOfflineComment; success sets
     * commentUpResult to 200 whatever up was.
     */
    public final void submitCommentUp(int commentId, int up) {
        RequestBody body = new FormBodyBuilder().putInt("commentId", commentId).putInt("up", up).build();
        ApiManager.getApi().upvoteOfflineComment(body).enqueue(new RetrofitCallback() {
            public void onLoaded(ErrorBodyData data) {
                ColumnViewModel.this.getCommentUpResult().setValue(200);
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((ErrorBodyData) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData<ScheduleCityVBean> getScheduleCity() {
        return scheduleCity;
    }

    /**
     * Posts courseId and content to commitOfflineComment; success sets courseContentResult to 200,
     * and failure leaves it unchanged.
     */
    public final void submitCourseContent(int courseId, String content) {
        RequestBody body = new FormBodyBuilder().putInt("courseId", courseId).putString("content", content).build();
        ApiManager.getApi().commitOfflineComment(body).enqueue(new RetrofitCallback() {
            public void onLoaded(ErrorBodyData data) {
                ColumnViewModel.this.getCourseContentResult().setValue(200);
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((ErrorBodyData) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData<CourseScheduleBean> getColumnStatusFlag() {
        return columnStatusFlag;
    }

    /**
     * Requests page of 10 comments for courseId and type via getCurriculumComments; a non-null
     * context first calls the launcher, and only non-null results reach curriculumReview.
     */
    public final void fetchCurriculumReview(Context context, int courseId, int type, int page) {
        if (context != null) {
            ClassGroupDialogLauncher.show(context);
        }
        ApiManager.getApi().getCurriculumComments(courseId, type, page, 10).enqueue(new RetrofitCallback() {
            public void onLoaded(CurriculumReviewBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getCurriculumReview().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((CurriculumReviewBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    /**
     * Sends the SubmitPrepareBean body to prepareCourse; a non-null CoursePrepareBean overwrites
     * coursePrepare, which submitRescheduledCoursePrepare also writes.
     */
    public final void submitCoursePrepare(SubmitPrepareBean body) {
        ApiManager.getApi().prepareCourse(body).enqueue(new RetrofitCallback() {
            public void onLoaded(CoursePrepareBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getCoursePrepare().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((CoursePrepareBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData<TeacherRecordBean> getTeacherRecord() {
        return teacherRecord;
    }

    /**
     * Sends the PostponementInBean to commitTraineeBreak and stores a non-null answer in
     * postponementResult; submitPostponementDraft sends the same body type to prepareTraineeBreak
     * instead.
     */
    public final void submitPostponement(PostponementInBean body) {
        ApiManager.getApi().commitTraineeBreak(body).enqueue(new RetrofitCallback() {
            public void onLoaded(PostponementInGetBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getPostponementResult().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((PostponementInGetBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData<TeacherListBean> getPostponementInfo() {
        return postponementInfo;
    }

    /**
     * Requests page of 10 article comments filtered by statusType, articlesType and sort; any body
     * goes to reviewArticlesRecord and a String failure writes null.
     */
    public final void fetchReviewArticles(Context context, int page, int statusType, int articlesType, int sort) {
        if (context != null) {
            ClassGroupDialogLauncher.show(context);
        }
        ApiManager.getApi().getArticleComments(page, 10, statusType, articlesType, sort)
                .enqueue(new RetrofitCallback() {
            public void onLoaded(ReviewArticlesRecordBean bean) {
                ColumnViewModel.this.getReviewArticlesRecord().setValue(bean);
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((ReviewArticlesRecordBean) result);
            }

            @Override
            public void onFailure(String st) {
                ColumnViewModel.this.getReviewArticlesRecord().setValue(null);
            }
        });
    }

    /**
     * Sends the PostponementInBean to prepareTraineeBreak; a non-null answer goes to
     * postponementSubmit, kept apart from postponementResult so the two steps can be observed
     * separately.
     */
    public final void submitPostponementDraft(PostponementInBean body) {
        ApiManager.getApi().prepareTraineeBreak(body).enqueue(new RetrofitCallback() {
            public void onLoaded(PostponementInGetBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getPostponementSubmit().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((PostponementInGetBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData getContactSubmitResult() {
        return contactSubmitResult;
    }

    /**
     * Posts courseTraineeId and traineeId to bindTraineeRelation; success writes 200 into
     * courseTraineeUpdate, which updateCourseTraineeStatus also writes with 100.
     */
    public final void submitCourseTraineeStatus(int courseTraineeId, String traineeId) {
        RequestBody body = new FormBodyBuilder().putInt("courseTraineeId", courseTraineeId).putString("traineeId", traineeId).build();
        ApiManager.getApi().bindTraineeRelation(body).enqueue(new RetrofitCallback() {
            public void onLoaded(ErrorBodyData data) {
                ColumnViewModel.this.getCourseTraineeUpdate().setValue(200);
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((ErrorBodyData) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData getGroupSubmitResult() {
        return groupSubmitResult;
    }

    /**
     * Loads offline courses for courseId through getOfflineCourseListByScene; only a non-null bean
     * replaces courseOfflineCourse.
     */
    public final void fetchCourseOfflineCourse(int courseId) {
        ApiManager.getApi().getOfflineCourseListByScene(courseId).enqueue(new RetrofitCallback() {
            public void onLoaded(CourseOfflineCourseBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getCourseOfflineCourse().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((CourseOfflineCourseBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    /**
     * Sends the same two form fields as submitCourseTraineeStatus but to deleteTraineeRelation,
     * and marks success with 100 instead of 200.
     */
    public final void updateCourseTraineeStatus(int courseTraineeId, String traineeId) {
        RequestBody body = new FormBodyBuilder().putInt("courseTraineeId", courseTraineeId).putString("traineeId", traineeId).build();
        ApiManager.getApi().deleteTraineeRelation(body).enqueue(new RetrofitCallback() {
            public void onLoaded(ErrorBodyData data) {
                // Observers of courseTraineeUpdate compare against 200 and 100 to tell a binding
                // from a removal; changing either number changes that contract.
                ColumnViewModel.this.getCourseTraineeUpdate().setValue(100);
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((ErrorBodyData) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData<ConfirmSteepBackBean> getConfirmSteepBackOne() {
        return confirmSteepBackOne;
    }

    /**
     * For courseId 8 and scheduleId 5 the request carries 5; for scheduleId -1 it carries null.
     * Only a non-null result is stored in courseTraineeService.
     */
    public final void fetchCourseTraineeService(int courseId, int scheduleId) {
        // -1 means no schedule is selected
        ApiManager.getApi().getOfflineCourseServiceList(courseId, scheduleId == -1 ? null : Integer.valueOf(scheduleId))
                .enqueue(new RetrofitCallback() {
            public void onLoaded(CourseOfflineCourseTraineeServiceBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getCourseTraineeService().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((CourseOfflineCourseTraineeServiceBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    /**
     * Sends the RescheduledSubmissionBean to prepareRescheduledTrainee and, on a non-null answer,
     * overwrites the same coursePrepare that submitCoursePrepare fills.
     */
    public final void submitRescheduledCoursePrepare(RescheduledSubmissionBean data) {
        ApiManager.getApi().prepareRescheduledTrainee(data).enqueue(new RetrofitCallback() {
            public void onLoaded(CoursePrepareBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getCoursePrepare().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((CoursePrepareBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData<GroupConfirmSteepOne> getGroupConfirmSteepOne() {
        return groupConfirmSteepOne;
    }

    /**
     * Queries getOfflineCourseTraineeService with scheduleId, the traineeIds string and optional
     * option and state; the launcher runs first for a non-null context.
     */
    public final void fetchApiResponse(Context context, int scheduleId, String traineeIds, Integer option, Integer state) {
        if (context != null) {
            ClassGroupDialogLauncher.show(context);
        }
        // RetrofitCallbackCode hands over the full ApiResponse instead of an unwrapped body, and
        // its onSuccessful is typed, so no cast is needed here.
        ApiManager.getApi().getOfflineCourseTraineeService(scheduleId, traineeIds, option, state)
                .enqueue(new RetrofitCallbackCode<CourseOfflineCourseTraineeServiceBean>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallbackCode.DefaultImpls.onFailure(this, call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallbackCode.DefaultImpls.onResponse(this, call, response);
            }

            // The wrapper itself is stored, so observers unwrap the bean from
            // traineeServiceResponse themselves.
            @Override
            public void onSuccessful(ApiResponse<CourseOfflineCourseTraineeServiceBean> response) {
                ColumnViewModel.this.getTraineeServiceResponse().setValue(response);
            }

            @Override
            public void onFailure(String st) {
                // Writing null on failure makes a failed query visible to observers instead of
                // leaving the previous wrapper in place.
                ColumnViewModel.this.getTraineeServiceResponse().setValue(null);
            }
        });
    }

    /**
     * The outcome is handled by ModifyCallback, so no LiveData here changes.
     */
    public final void submitReplenishTime(int courseTraineeId, int timePoint) {
        RequestBody body = new FormBodyBuilder().putInt("courseTraineeId", courseTraineeId)
                .putInt("replenishTimeTimePoint", timePoint).build();
        ApiManager.getApi().submitReplenishTime(body).enqueue(new ModifyCallback());
    }

    public final MutableLiveData getCommitTraineeResult() {
        return commitTraineeResult;
    }

    public final void fetchOfflineInfoBase(int id) {
        // This is the same getCourseBaseInfo endpoint that checkFeatureAccess calls. Here, only a
        // non-null body is stored in offlineInfoBase, and failures leave it untouched.
        ApiManager.getApi().getCourseBaseInfo(id).enqueue(new RetrofitCallback() {
            public void onLoaded(CourseOfflineInfoBaseBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getOfflineInfoBase().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((CourseOfflineInfoBaseBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    /**
     * Sends the RescheduledSubmissionBean to commitScheduleChange; any body, null included, is
     * written to rescheduledResult, while a String failure writes nothing.
     */
    public final void submitRescheduled(RescheduledSubmissionBean data) {
        ApiManager.getApi().commitScheduleChange(data).enqueue(new RetrofitCallback() {
            public void onLoaded(RescheduledSubmissionReturnBean bean) {
                ColumnViewModel.this.getRescheduledResult().setValue(bean);
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((RescheduledSubmissionReturnBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData<ConfirmSteepBackBean> getConfirmSteepBack() {
        return confirmSteepBack;
    }

    /**
     * Passes id, columnId and chapterId to getScheduleClass in that order; only a non-null result
     * replaces scheduleClass.
     */
    public final void fetchScheduleClass(int id, int columnId, int chapterId) {
        ApiManager.getApi().getScheduleClass(id, columnId, chapterId).enqueue(new RetrofitCallback() {
            public void onLoaded(CourseOfflineScheduleClassBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getScheduleClass().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((CourseOfflineScheduleClassBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    /**
     * The outcome is handled by StudyReportCallback, and no LiveData in this class
     * changes.
     */
    public final void submitStudyRecord(String columnId, int studyType) {
        RequestBody body = new FormBodyBuilder().putString("columnId", columnId).putInt("studyType", studyType).build();
        ApiManager.getApi().reportStudy(body).enqueue(new StudyReportCallback());
    }

    public final MutableLiveData<CourseTraineeUnselectBean> getColumnReviewStatus() {
        return columnReviewStatus;
    }

    /**
     * type is nullable and passes through. The result, layout and context go to
     * TraineeGroupCallback.
     */
    public final void fetchTraineeGroups(Context context, SmartRefreshLayout layout, Integer type, int duration) {
        ApiManager.getApi().getTraineeGroups(type, duration)
                .enqueue(new TraineeGroupCallback(layout, this, context));
    }

    /**
     * Reports the first study event through reportFirstStudy. The outcome goes to
     * SelectionReportCallback.
     */
    public final void submitStudyDuration(String columnId, String columnChapterId, long duration) {
        // The id is the current millisecond count with "_Android" appended, for example 123456789
        // becomes "123456789_Android"; two calls in the same millisecond get the same id.
        String requestId = System.currentTimeMillis() + "_Android";
        // studyLong is always 0 here, and timeNode and totalTime both carry duration, so a
        // duration of 90000 sends 90000 in each of those two fields.
        RequestBody body = new FormBodyBuilder().putString("requestId", requestId).putString("columnId", columnId)
                .putString("columnChapterId", columnChapterId).putInt("studyLong", 0).putLong("timeNode", duration)
                .putLong("totalTime", duration).build();
        ApiManager.getApi().reportFirstStudy(body).enqueue(new SelectionReportCallback());
    }

    public final MutableLiveData<CourseTrainingCampBean> getCourseCommentStatus() {
        return courseCommentStatus;
    }

    /**
     * Posts traineeId, contactPerson and contactPhone to editTraineeContact; success writes 200 to
     * contactSubmitResult and failure writes nothing.
     */
    public final void submitContactInfo(int traineeId, String contactPerson, String contactPhone) {
        RequestBody body = new FormBodyBuilder().putInt("traineeId", traineeId).putString("contactPerson", contactPerson)
                .putString("contactPhone", contactPhone).build();
        ApiManager.getApi().editTraineeContact(body).enqueue(new RetrofitCallback() {
            public void onLoaded(ErrorBodyData data) {
                ColumnViewModel.this.getContactSubmitResult().setValue(200);
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((ErrorBodyData) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData<Boolean> getTeacherImage() {
        return teacherImage;
    }

    /**
     * Loads group accompany details for groupId; a null body or failure leaves groupAccompanyInfo
     * unchanged.
     */
    public final void fetchGroupAccompanyInfo(int groupId) {
        ApiManager.getApi().getGroupAccompanyInfo(groupId).enqueue(new RetrofitCallback() {
            public void onLoaded(GroupAccompanyInfoBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getGroupAccompanyInfo().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((GroupAccompanyInfoBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    /**
     * Posts groupId to the cancelGroupConfirm endpoint; success writes 200 to groupSubmitResult,
     * and there is no other signal on failure.
     */
    public final void submitGroupAction(int groupId) {
        RequestBody body = new FormBodyBuilder().putInt("groupId", groupId).build();
        ApiManager.getApi().cancelGroupConfirm(body).enqueue(new RetrofitCallback() {
            public void onLoaded(ErrorBodyData data) {
                ColumnViewModel.this.getGroupSubmitResult().setValue(200);
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((ErrorBodyData) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData<GroupInfoQrcodeBean> getGroupInfoQrcode() {
        return groupInfoQrcode;
    }

    /**
     * The id comes before the context here, unlike most methods; a non-null context calls the
     * launcher, then getTraineeGroupInfo fills traineeGroupInfo with a non-null result.
     */
    public final void fetchTraineeGroupInfo(int traineeGroupId, Context context) {
        if (context != null) {
            ClassGroupDialogLauncher.show(context);
        }
        ApiManager.getApi().getTraineeGroupInfo(traineeGroupId).enqueue(new RetrofitCallback() {
            public void onLoaded(TraineeGroupInfoDetailsBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getTraineeGroupInfo().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((TraineeGroupInfoDetailsBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    /**
     * Sends the CommitCourseTrainees body to commitConfirmStepThree and writes 200 to
     * commitTraineeResult on success; confirmSteepBack sends the same body type to
     * commitConfirmStepTwo.
     */
    public final void commitCourseTrainees(CommitCourseTrainees body) {
        ApiManager.getApi().commitConfirmStepThree(body).enqueue(new RetrofitCallback() {
            public void onLoaded(ErrorBodyData data) {
                ColumnViewModel.this.getCommitTraineeResult().setValue(200);
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((ErrorBodyData) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    /**
     * Left empty, so the base class hook starts no request; every load here begins with an
     * explicit call to one of the methods.
     */
    @Override
    public void loadData() {}

    public final MutableLiveData<LimitedTimeFreeVipBean> getLimitedTimeFreeVip() {
        return limitedTimeFreeVip;
    }

    /**
     * Loads pickup details for groupId through getGroupPickupInfo; only a non-null bean reaches
     * groupPickupInfo.
     */
    public final void fetchGroupPickupInfo(int groupId) {
        ApiManager.getApi().getGroupPickupInfo(groupId).enqueue(new RetrofitCallback() {
            public void onLoaded(GroupPickupInfoBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getGroupPickupInfo().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((GroupPickupInfoBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    /**
     * Sends the CommitCourseTrainees body to commitConfirmStepTwo; a non-null answer goes to
     * confirmSteepBack, not confirmSteepBackOne.
     */
    public final void confirmSteepBack(CommitCourseTrainees body) {
        ApiManager.getApi().commitConfirmStepTwo(body).enqueue(new RetrofitCallback() {
            public void onLoaded(ConfirmSteepBackBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getConfirmSteepBack().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((ConfirmSteepBackBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData<ColumnSubscribeListData> getColumnSubscribeList() {
        return columnSubscribeList;
    }

    public final MutableLiveData<MindfulnessListBean> getBuyMealStatus() {
        return buyMealStatus;
    }

    /**
     * Uses getScheduleServiceBuyMeal for id and fills buyMeal with a non-null result; mealBuyRich
     * is filled by fetchMealBuyRich from a different endpoint.
     */
    public final void fetchBuyMeal(int id) {
        ApiManager.getApi().getScheduleServiceBuyMeal(id).enqueue(new RetrofitCallback() {
            public void onLoaded(BuyMealBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getBuyMeal().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((BuyMealBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    /**
     * Sends the GroupPickupInfoCommitBean to saveGroupPickupInfo and writes 200 into pickupResult
     * on success.
     */
    public final void commitGroupPickup(GroupPickupInfoCommitBean body) {
        ApiManager.getApi().saveGroupPickupInfo(body).enqueue(new RetrofitCallback() {
            public void onLoaded(ErrorBodyData data) {
                ColumnViewModel.this.getPickupResult().setValue(200);
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((ErrorBodyData) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData<DetailsAdvertisingBean> getDetailsAdvertising() {
        return detailsAdvertising;
    }

    public final MutableLiveData<OfflineCourseInfoBean> getOfflineCourseInfo() {
        return offlineCourseInfo;
    }

    /**
     * The result goes to TraineeLoadCallback with layout and activity.
     * scheduleHome and startDate may be null, while endDate is an int.
     */
    public final void fetchCourseSchedule(AppCompatActivity activity, SmartRefreshLayout layout, int courseId, Integer scheduleHome,
            Integer startDate, int endDate) {
        // Arguments go out as courseId, scheduleHome, endDate, startDate, so endDate precedes
        // startDate in the request even though the parameters list them the other way.
        ApiManager.getApi().getTraineeSelectList(courseId, scheduleHome, endDate, startDate)
                .enqueue(new TraineeLoadCallback(layout, this, activity));
    }

    /**
     * Sends the ConfirmNewSubmitBean to saveBlueheadTrainee; success writes 200 to
     * confirmNewSubmitResult, and failure leaves it unchanged.
     */
    public final void submitConfirmNew(ConfirmNewSubmitBean body) {
        ApiManager.getApi().saveBlueheadTrainee(body).enqueue(new RetrofitCallback() {
            public void onLoaded(ErrorBodyData data) {
                ColumnViewModel.this.getConfirmNewSubmitResult().setValue(200);
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((ErrorBodyData) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData<Boolean> getChapterUpResult() {
        return chapterUpResult;
    }

    public final MutableLiveData<OverClassBean> getColumnHotStatus() {
        return columnHotStatus;
    }

    /**
     * Loads trainee service info for id; a non-null TraineeServiceInfoBean replaces
     * traineeServiceInfo, and failures keep the previous value.
     */
    public final void fetchTraineeServiceInfo(int id) {
        ApiManager.getApi().getTraineeServiceInfo(id).enqueue(new RetrofitCallback() {
            public void onLoaded(TraineeServiceInfoBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getTraineeServiceInfo().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((TraineeServiceInfoBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    /**
     * imageUrl is sent under the form field url together with traineeId to uploadBlueheadPhoto;
     * only a non-null answer reaches photoUpload.
     */
    public final void submitPhotoUpload(String imageUrl, int traineeId) {
        RequestBody body = new FormBodyBuilder().putString("url", imageUrl).putInt("traineeId", traineeId).build();
        ApiManager.getApi().uploadBlueheadPhoto(body).enqueue(new RetrofitCallback() {
            public void onLoaded(PhotoUploadBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getPhotoUpload().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((PhotoUploadBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData<ColumnBean> getGroupMemberStatus() {
        return groupMemberStatus;
    }

    public final MutableLiveData<OfflineTraineeCntBean> getOfflineTraineeCount() {
        return offlineTraineeCount;
    }

    /**
     * Loads the cities for id through getScheduleCityList; only a non-null ScheduleCityVBean is
     * stored in scheduleCity.
     */
    public final void fetchScheduleCity(int id) {
        ApiManager.getApi().getScheduleCityList(id).enqueue(new RetrofitCallback() {
            public void onLoaded(ScheduleCityVBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getScheduleCity().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((ScheduleCityVBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    /**
     * Posts chapterId and up to upvoteCollectChapter; success writes TRUE and a String failure
     * writes FALSE into chapterUpResult.
     */
    public final void submitChapterUp(String chapterId, int up) {
        RequestBody body = new FormBodyBuilder().putString("chapterId", chapterId).putInt("up", up).build();
        ApiManager.getApi().upvoteCollectChapter(body).enqueue(new RetrofitCallback() {
            public void onLoaded(ErrorBodyData data) {
                ColumnViewModel.this.getChapterUpResult().setValue(Boolean.TRUE);
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((ErrorBodyData) result);
            }

            @Override
            public void onFailure(String st) {
                // FALSE lets the observer restore its previous state instead of waiting for a
                // value that never arrives.
                ColumnViewModel.this.getChapterUpResult().setValue(Boolean.FALSE);
            }
        });
    }

    public final MutableLiveData<ColumnPlayInfoBean> getColumnPlayInfo() {
        return columnPlayInfo;
    }

    public final MutableLiveData<TraineeReplenishBean> getTeacherRecordStatus() {
        return teacherRecordStatus;
    }

    /**
     * The course's schedules in the city cityCode, or in every city when it is null. layout may be
     * null. The result goes to ScheduleLoadCallback, which posts it to columnStatusFlag.
     */
    public final void fetchColumnsByQuery(SmartRefreshLayout layout, int courseId, String cityCode) {
        ApiManager.getApi().getCourseSchedules(courseId, cityCode).enqueue(new ScheduleLoadCallback(layout, this));
    }

    /**
     * keyword may be null. The result goes to ScheduleLoadCallback with layout.
     */
    public final void fetchScheduleList(SmartRefreshLayout layout, int type, String keyword) {
        ApiManager.getApi().getScheduleList(type, keyword).enqueue(new ScheduleLoadCallback(layout, this));
    }

    public final MutableLiveData<ColumnSubscribeCntBean> getSubscribeCount() {
        return subscribeCount;
    }

    public final MutableLiveData<OrderInfoBean> getOrder() {
        return order;
    }

    public final MutableLiveData<ReviewRecordBeanList> getReviewRecords() {
        return reviewRecords;
    }

    public final MutableLiveData<PostponementInGetBean> getPostponementResult() {
        return postponementResult;
    }

    /**
     * Loads one teacher by teacherId; only a non-null TeacherRecordBean replaces teacherRecord.
     */
    public final void fetchTeacherRecord(int teacherId) {
        ApiManager.getApi().getTeacherInfo(teacherId).enqueue(new RetrofitCallback() {
            public void onLoaded(TeacherRecordBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getTeacherRecord().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((TeacherRecordBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData<GroupConfirmSteepBean> getGroupConfirmSteep() {
        return groupConfirmSteep;
    }

    public final MutableLiveData<PostponementInGetBean> getPostponementSubmit() {
        return postponementSubmit;
    }

    /**
     * Starts from page 1, the same as calling the two-argument overload with 1.
     */
    public final void fetchTeacherList(SmartRefreshLayout layout) {
        fetchTeacherList(layout, 1);
    }

    /**
     * Requests page with a fixed size of 10 and leaves result handling, including the layout, to
     * TeacherListCallback.
     */
    public final void fetchTeacherList(SmartRefreshLayout layout, int page) {
        ApiManager.getApi().getTeacherList(page, 10).enqueue(new TeacherListCallback(layout, this));
    }

    /**
     * The free columns, a page of ColumnBean; the result goes to ColumnLoadCallback with layout.
     */
    public final void fetchFreeColumns(SmartRefreshLayout layout, int page, int pageSize) {
        ApiManager.getApi().getFreeColumns(page, pageSize).enqueue(new ColumnLoadCallback(layout, this));
    }

    public final MutableLiveData<HotArticleBean> getColumnMealStatus() {
        return columnMealStatus;
    }

    public final MutableLiveData getConfirmNewSubmitResult() {
        return confirmNewSubmitResult;
    }

    public final MutableLiveData<HotArticleBean> getHotArticle() {
        return hotArticle;
    }

    public final MutableLiveData<PhotoUploadBean> getPhotoUpload() {
        return photoUpload;
    }

    /**
     * Uses getGroupConfirmInfo for id and writes a non-null answer into confirmSteepBackOne, kept
     * apart from the confirmSteepBack that the step-two commit writes.
     */
    public final void fetchConfirmSteepBack(int id) {
        ApiManager.getApi().getGroupConfirmInfo(id).enqueue(new RetrofitCallback() {
            public void onLoaded(ConfirmSteepBackBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getConfirmSteepBackOne().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((ConfirmSteepBackBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData<ColumnSetStatisticsBean> getSetStatistics() {
        return setStatistics;
    }

    public final MutableLiveData<ReviewBeanList> getReviewList() {
        return reviewList;
    }

    /**
     * Loads the first confirmation step for traineeId; a non-null GroupConfirmSteepOne replaces
     * groupConfirmSteepOne.
     */
    public final void fetchGroupConfirmSteepOne(int traineeId) {
        ApiManager.getApi().getGroupConfirmStepOne(traineeId).enqueue(new RetrofitCallback() {
            public void onLoaded(GroupConfirmSteepOne one) {
                if (one != null) {
                    ColumnViewModel.this.getGroupConfirmSteepOne().setValue(one);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((GroupConfirmSteepOne) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData<ColumnSummaryBean> getColumnSummary() {
        return columnSummary;
    }

    public final MutableLiveData<StudyHistoryAllBean> getCourseBuyStatus() {
        return courseBuyStatus;
    }

    /**
     * type may be null. The result goes to TrainingCampCallback.
     */
    public final void fetchTrainingCamps(Context context, SmartRefreshLayout layout, Integer type) {
        ApiManager.getApi().getTrainingCamps(type)
                .enqueue(new TrainingCampCallback(layout, this, context));
    }

    public final MutableLiveData<ColumnCategoriesBean> getColumnCategories() {
        return columnCategories;
    }

    public final MutableLiveData<PickupConfigBean> getPickupConfig() {
        return pickupConfig;
    }

    public final MutableLiveData getChapterCatalogue() {
        return chapterCatalogue;
    }

    public final MutableLiveData getPickupResult() {
        return pickupResult;
    }

    /**
     * type may be null. The result goes to UnselectedTraineeCallback. The endpoint takes only
     * uid, so page is not sent.
     */
    public final void fetchUnselectedTrainees(Context context, SmartRefreshLayout layout, Integer type, int page) {
        ApiManager.getApi().getUnselectedTrainees(type)
                .enqueue(new UnselectedTraineeCallback(layout, this, context));
    }

    public final MutableLiveData<NewColumnSetBean> getNewColumnSet() {
        return newColumnSet;
    }

    public final MutableLiveData<ScheduleChangeTraineeCombBean> getScheduleChangeTrainee() {
        return scheduleChangeTrainee;
    }

    public final MutableLiveData<CourseColumnInfoBean> getColumnPlayStatus() {
        return columnPlayStatus;
    }

    public final MutableLiveData<ScheduleChangeTraineeCombBean> getScheduleChangeTraineeComb() {
        return scheduleChangeTraineeComb;
    }

    /**
     * Sends nos unchanged to getTeacherImgIsEdit and always writes teacherImage once a response or
     * String failure is handled.
     */
    public final void fetchTeacherImage(String nos) {
        ApiManager.getApi().getTeacherImgIsEdit(nos).enqueue(new RetrofitCallback() {
            public void onLoaded(TeacherImgBean bean) {
                if (bean != null) {
                    // Stores the flag carried by the bean; a missing bean and a String failure
                    // both store FALSE, so observers receive false rather than nothing.
                    ColumnViewModel.this.getTeacherImage().setValue(bean.getValue());
                } else {
                    ColumnViewModel.this.getTeacherImage().setValue(Boolean.FALSE);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((TeacherImgBean) result);
            }

            @Override
            public void onFailure(String st) {
                ColumnViewModel.this.getTeacherImage().setValue(Boolean.FALSE);
            }
        });
    }

    public final MutableLiveData getCourseDetailStatus() {
        return courseDetailStatus;
    }

    public final MutableLiveData<MealBuyRichBean> getMealBuyRich() {
        return mealBuyRich;
    }

    /**
     * Loads the group QR code data for groupId; only a non-null bean reaches groupInfoQrcode.
     */
    public final void fetchGroupInfoQrcode(int groupId) {
        ApiManager.getApi().getGroupQrcode(groupId).enqueue(new RetrofitCallback() {
            public void onLoaded(GroupInfoQrcodeBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getGroupInfoQrcode().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((GroupInfoQrcodeBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final MutableLiveData<CurriculumReviewBean> getCurriculumReview() {
        return curriculumReview;
    }

    /**
     * Goes through ApiProvider.api() instead of ApiManager.getApi(), the only request here that
     * does, and passes showCode and showCodeValue unchanged.
     */
    public final void fetchDetailsAdvertising(String showCode, String showCodeValue) {
        ApiProvider.api().getDetailsAdvertising(showCode, showCodeValue).enqueue(new RetrofitCallback() {
            public void onLoaded(DetailsAdvertisingBean bean) {
                if (bean != null) {
                    Collection detailList = bean.getDetailList();
                    // A bean whose detail list is empty counts as no advert: two entries store the
                    // bean, zero entries or a null list store null, as does a null bean.
                    if (detailList != null && !detailList.isEmpty()) {
                        ColumnViewModel.this.getDetailsAdvertising().setValue(bean);
                    } else {
                        ColumnViewModel.this.getDetailsAdvertising().setValue(null);
                    }
                } else {
                    ColumnViewModel.this.getDetailsAdvertising().setValue(null);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((DetailsAdvertisingBean) result);
            }

            @Override
            public void onFailure(String st) {
                ColumnViewModel.this.getDetailsAdvertising().setValue(null);
            }
        });
    }

    /**
     * Loads the limited-time free VIP offer; any body, null included, goes into
     * limitedTimeFreeVip, and a String failure writes null.
     */
    public final void fetchLimitedTimeFreeVip() {
        ApiManager.getApi().getLimitedFreeVip().enqueue(new RetrofitCallback() {
            public void onLoaded(LimitedTimeFreeVipBean bean) {
                ColumnViewModel.this.getLimitedTimeFreeVip().setValue(bean);
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((LimitedTimeFreeVipBean) result);
            }

            @Override
            public void onFailure(String st) {
                ColumnViewModel.this.getLimitedTimeFreeVip().setValue(null);
            }
        });
    }

    public final MutableLiveData<ReviewArticlesRecordBean> getReviewArticlesRecord() {
        return reviewArticlesRecord;
    }

    /**
     * Loads a filtered page of columns; every filter may be null, and the result, with layout,
     * goes to ColumnLoadCallback just like fetchFreeColumns.
     */
    public final void fetchFilteredColumns(SmartRefreshLayout layout, int page, int pageSize, String option, String state,
            String statusType, String adapterType, String searchTag, Boolean returnType, String searchKeyword,
            Integer scheduleHome) {
        // page and pageSize are sent as strings, so page 2 with size 10 goes out as "2" and "10";
        // the other filters pass through in parameter order.
        ApiManager.getApi().getColumnList(String.valueOf(page), String.valueOf(pageSize), option, state, statusType,
                adapterType, searchTag, returnType, searchKeyword, scheduleHome)
                .enqueue(new ColumnLoadCallback(layout, this));
    }

    /**
     * The result goes to SpeedLearningCallback with layout.
     */
    public final void fetchSpeedLearning(SmartRefreshLayout layout) {
        ApiManager.getApi().getSpeedLearning().enqueue(new SpeedLearningCallback(layout, this));
    }

    /**
     * Loads the list from getMindfulnessList and hands it, with layout and this ViewModel, to
     * MindfulnessListCallback, which does any writing.
     */
    public final void fetchRecommendedColumns(SmartRefreshLayout layout) {
        ApiManager.getApi().getMindfulnessList().enqueue(new MindfulnessListCallback(layout, this));
    }

    /**
     * Same request with a null layout, for callers that have no refresh layout to finish.
     */
    public final void fetchRecommendedColumns() {
        fetchRecommendedColumns(null);
    }

    public final MutableLiveData getContentSubmitStatus() {
        return contentSubmitStatus;
    }

    public final MutableLiveData getCommentUpResult() {
        return commentUpResult;
    }

    /**
     * Loads play info for chapterId and type; an empty chapterId returns without a request, and a
     * null one throws NullPointerException from length().
     */
    public final void fetchColumnPlayInfo(String chapterId, int type) {
        // Skipping the request on "" keeps columnPlayInfo unchanged, so observers see no update
        // for an empty id.
        if (chapterId.length() == 0) {
            return;
        }
        ApiManager.getApi().getChapterInfo(chapterId, type).enqueue(new RetrofitCallback() {
            public void onLoaded(ColumnPlayInfoBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getColumnPlayInfo().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((ColumnPlayInfoBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }

    public final void fetchSkuInfo(int courseId, Integer scheduleId, Integer classId, Function1<? super CoursePrepareDirectBean, Unit> callSkuData) {
        // scheduleId 7 with classId 3 sends all three fields; scheduleId 7 with classId null sends
        // only courseId, dropping the 7.
        FormBodyBuilder builder = new FormBodyBuilder();
        // Schedule and class ids are only sent when both are known
        RequestBody body = scheduleId != null && classId != null
                ? builder.putInt("courseId", courseId).putInt("courseScheduleId", scheduleId.intValue())
                .putInt("courseScheduleClassId", classId.intValue()).build() : builder.putInt("courseId", courseId).build();
        // The outcome reaches callSkuData through PrepareDirectCallback, and no
        // LiveData changes.
        ApiManager.getApi().prepareDirectCourse(body).enqueue(new PrepareDirectCallback(callSkuData));
    }

    public final MutableLiveData getCourseContentResult() {
        return courseContentResult;
    }

    /**
     * Loads course details for courseId; a non-null context first calls the launcher, and only a
     * non-null OfflineCourseInfoBean replaces offlineCourseInfo.
     */
    public final void fetchOfflineCourseInfo(Context context, int courseId) {
        if (context != null) {
            ClassGroupDialogLauncher.show(context);
        }
        ApiManager.getApi().getOfflineCourseInfo(courseId).enqueue(new RetrofitCallback() {
            public void onLoaded(OfflineCourseInfoBean bean) {
                if (bean != null) {
                    ColumnViewModel.this.getOfflineCourseInfo().setValue(bean);
                }
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onSuccessful(Object result) {
                onLoaded((OfflineCourseInfoBean) result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, t);
            }
        });
    }
}
