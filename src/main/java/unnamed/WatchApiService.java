/*
 * Declares HTTP endpoints of a watch fitness backend as Retrofit methods. Each method returns a
 * Call that sends nothing until executed or enqueued, and whose response body is converted to
 * ApiResponse wrapping the named bean. GET methods put arguments into the query string under the
 * annotated names. POST methods send a bean or a raw okhttp RequestBody as the body. Period
 * reports mostly take the period as a single date, a startDate/endDate pair, a yearMonth string or
 * a year string. The nested DefaultArgs class supplies entry points that substitute fallback
 * values before delegating.
 */
package unnamed;

import com.prilalin.library.data.ApiResponse;
import com.prilalin.library.data.ChatSessionListBean;
import com.prilalin.library.data.ChatSummaryBean;
import com.prilalin.library.data.CreateNewSessionBean;
import com.prilalin.library.data.DetailsAdvertisingBean;
import com.prilalin.library.data.ErrorBodyData;
import com.prilalin.library.data.ExerciseInfoBean;
import com.prilalin.library.data.ShareWatchInfoBean;
import com.prilalin.library.data.SlogansBean;
import com.prilalin.library.data.SttBean;
import com.prilalin.library.data.TrainingRecordDataArray;
import com.prilalin.library.data.TrainingRecordExerciseDetail;
import com.prilalin.library.data.UnsavedExerciseDetailListBean;
import com.prilalin.library.data.UpdateExerciseDataBean;
import com.prilalin.library.data.WatchChatSessionMessages;
import com.prilalin.sports.watch.bean.AccInfoBean;
import com.prilalin.sports.watch.bean.AccUserInfo;
import com.prilalin.sports.watch.bean.BindHistoryDeviceBean;
import com.prilalin.sports.watch.bean.BloodOxygenDayBean;
import com.prilalin.sports.watch.bean.CalorieDailyReportBean;
import com.prilalin.sports.watch.bean.DeviceInfoBean;
import com.prilalin.sports.watch.bean.DialCategoryListBean;
import com.prilalin.sports.watch.bean.DialDetailsBean;
import com.prilalin.sports.watch.bean.ExerciseCateInfoBean;
import com.prilalin.sports.watch.bean.ExerciseDetailBean;
import com.prilalin.sports.watch.bean.ExerciseInfoListBean;
import com.prilalin.sports.watch.bean.ExerciseLatestBean;
import com.prilalin.sports.watch.bean.ExerciseListBean;
import com.prilalin.sports.watch.bean.ExerciseOtherWeekReportBean;
import com.prilalin.sports.watch.bean.ExerciseTimeDailyReportBean;
import com.prilalin.sports.watch.bean.ExerciseTimeQueryBean;
import com.prilalin.sports.watch.bean.ExerciseTop38Bean;
import com.prilalin.sports.watch.bean.ExerciseTop5Bean;
import com.prilalin.sports.watch.bean.ExerciseTop5SortBean;
import com.prilalin.sports.watch.bean.HeartRateDayBean;
import com.prilalin.sports.watch.bean.HsWaterRemindBean;
import com.prilalin.sports.watch.bean.HsWeatherBean;
import com.prilalin.sports.watch.bean.LastSyncTimeBean;
import com.prilalin.sports.watch.bean.OtherExerciseListBean;
import com.prilalin.sports.watch.bean.PersonalRankListBean;
import com.prilalin.sports.watch.bean.ReportCaloriesSaveBean;
import com.prilalin.sports.watch.bean.SleepDayBean;
import com.prilalin.sports.watch.bean.SleepDetailBean;
import com.prilalin.sports.watch.bean.SleepInfoBean;
import com.prilalin.sports.watch.bean.StepsDailyReportBean;
import com.prilalin.sports.watch.bean.StepsStatBean;
import com.prilalin.sports.watch.bean.UpdateTodayTargetBean;
import com.prilalin.sports.watch.bean.UpdateUserInformationBean;
import com.prilalin.sports.watch.bean.UserAccountBean;
import com.prilalin.sports.watch.bean.WatchDialListBean;
import com.prilalin.sports.watch.bean.WatchExerciseStat;
import com.prilalin.sports.watch.bean.WatchExerciseStatAll;
import com.prilalin.sports.watch.bean.WeightInfoBean;
import com.prilalin.sports.watch.bean.WeightTrendBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at run time from these annotations. Every path starts with
 * "/", so Retrofit resolves it against the root of the base URL's host and drops any path segment
 * the base URL carries. Query parameters of boxed type such as Long or String may be null, in
 * which case Retrofit leaves that parameter out of the URL. Primitive int and long parameters are
 * always sent. Every method returns Call, so the caller chooses between execute() and enqueue().
 */
public interface WatchApiService {

    // get exercise time consumption
    @GET("/api/watch/exercise/time/consumption")
    Call<ApiResponse<ExerciseTimeQueryBean>> getExerciseTimeConsumption(
            @Query("startDate") long startDate,
            @Query("endDate") long endDate,
            @Query("type") int type
    );

    // get last sync time
    @GET("/api/watch/lastSyncTime")
    Call<ApiResponse<LastSyncTimeBean>> getLastSyncTime(@Query("type") int type);

    // get all exercise stats
    @GET("/api/watch/exercise/stat/all")
    Call<ApiResponse<WatchExerciseStatAll>> getAllExerciseStats(@Query("cateId") int cateId);

    // save exercise records
    @POST("/api/watch/exercise/save")
    Call<ApiResponse<ErrorBodyData>> saveExercises(@Body TrainingRecordDataArray trainingRecordDataArray );

    // get weight info
    @GET("/api/watch/account/weightInfo")
    Call<ApiResponse<WeightInfoBean>> getWeightInfo();

    // update today's target
    @POST("/api/watch/account/updateTodayTarget")
    Call<ApiResponse<ErrorBodyData>> updateTodayTarget(
            @Body UpdateTodayTargetBean body
    );

  // update exercise target
    @POST("/api/watch/account/updateExerciseTarget")
    Call<ApiResponse<ErrorBodyData>> updateExerciseTarget(
            @Body UpdateTodayTargetBean body
    );

    // update visibility
    @POST("/api/watch/account/updateVisibility")
    Call<ApiResponse<ErrorBodyData>> updateVisibility(@Body RequestBody bodyData);

    // get exercise statistics
    @GET("/api/watch/exercise/stat")
    Call<ApiResponse<WatchExerciseStat>> getExerciseStat(
            @Query("cateId") int cateId,
            @Query("type") int type
    );

    // delete binding log
    @POST("/api/watch/account/deleteBindingLog")
    Call<ApiResponse<ErrorBodyData>> deleteBindingLog(@Body RequestBody bodyData);

    // convert the audio at the given url to text
    @GET("/api/watch/chat/stt")
    Call<ApiResponse<SttBean>> getSpeechToText(@Query("url") String url);

    // get calorie consumption
    @GET("/api/watch/calorie/consumption")
    Call<ApiResponse<ExerciseTimeQueryBean>> getCalorieConsumption(
            @Query("startDate") long startDate,
            @Query("endDate") long endDate,
            @Query("type") int type
    );

    // get advertising
    @GET("/api/public/index/getAdvertising")
    Call<ApiResponse<DetailsAdvertisingBean>> getDetailsAdvertising(
            @Query("showCode") String showCode,
            @Query("showCodeValue") String showCodeValue
    );

    // save calories report data
    @POST("/api/watch/sync/save")
    Call<ApiResponse<ErrorBodyData>> saveCaloriesReport(@Body ReportCaloriesSaveBean body);

    // get chat session list
    @GET("/api/watch/chat/session/list")
    Call<ApiResponse<ChatSessionListBean>> getChatSessionList();

    // get chat summary
    @GET("/api/watch/chat/summary")
    Call<ApiResponse<ChatSummaryBean>> getChatSummary();

    // get watch slogans
    @GET("/api/watch/slogans")
    Call<ApiResponse<SlogansBean>> getSlogans();

    /**
     * Fetches the unsaved exercise detail list. It sends no query and no body, so the request is a
     * bare GET on this path. Unlike getExerciseDetail, it takes no recordId, so the request itself
     * does not select which records come back.
     */
    @GET("/api/watch/exercise/unsaved/detail/list")
    Call<ApiResponse<UnsavedExerciseDetailListBean>> getUnsavedExerciseDetails();

    // update exercise record
    @POST("/api/watch/exercise/update")
    Call<ApiResponse<ErrorBodyData>> updateExercise(@Body UpdateExerciseDataBean body);

    // save exercise detail data
    @POST("/api/watch/exercise/detail/save")
    Call<ApiResponse<ErrorBodyData>> saveExerciseDetail(@Body TrainingRecordExerciseDetail body);

    // get greeting message
    @GET("/api/watch/chat/greeting")
    Call<ApiResponse<ChatSummaryBean>> getChatGreeting();

    // create chat session
    @POST("/api/watch/chat/session/create")
    Call<ApiResponse<CreateNewSessionBean>> createChatSession();

    // rename chat session
    @POST("/api/watch/chat/session/rename")
    Call<ApiResponse<ErrorBodyData>> renameChatSession(@Body RequestBody body);

    // get chat session details
    @GET("/api/watch/chat/session/detail")
    Call<ApiResponse<ErrorBodyData>> getChatSessionDetail(@Query("sessionId") String sessionId);

    // get chat session messages
    @GET("/api/watch/chat/session/messages")
    Call<ApiResponse<WatchChatSessionMessages>> getWatchChatSessionMessages(@Query("sessionId")String sessionId, @Query("lastMsgId")String lastMsgId, @Query("size")int size );

    // initialize user
    @POST("/api/watch/account/init")
    Call<ApiResponse<UserAccountBean>> initAccount(@Body RequestBody bodyData);
    // update user information
    @POST("/api/watch/account/updateProfile")
    Call<ApiResponse<ErrorBodyData>> updateUserProfile(@Body UpdateUserInformationBean body);

    // get account information
    @GET("/api/watch/account/detail")
    Call<ApiResponse<AccUserInfo>> getAccountDetail();

    // save sleep information
    @POST("/api/watch/sleep/save")
    Call<ApiResponse<ErrorBodyData>> saveSleepInfo(@Body SleepInfoBean body);

    // bind user account
    @POST("/api/watch/account/bind")
    Call<ApiResponse<ErrorBodyData>> bindAccount(@Body RequestBody bodyData);

    // unbind user account
    @POST("/api/watch/account/unbind")
    Call<ApiResponse<ErrorBodyData>> unbindAccount(@Body RequestBody bodyData);

    // get bound device list
    @GET("/api/watch/account/device/list")
    Call<ApiResponse<BindHistoryDeviceBean>> getBoundDevices();

    // get exercise category information
    @GET("/api/watch/exercise/cate/info")
    Call<ApiResponse<ExerciseCateInfoBean>> getExerciseCateInfo(@Query("cateId") int cateId);

    // get account exercise information
    @GET("/api/watch/account/get")
    Call<ApiResponse<ExerciseInfoBean>> getAccountExerciseInfo();

    // get exercise detail
    @GET("/api/watch/exercise/detail")
    Call<ApiResponse<ExerciseDetailBean>> getExerciseDetail(@Query("recordId") int recordId);

    // get exercise share info
    @GET("/api/watch/exercise/share-info")
    Call<ApiResponse<ShareWatchInfoBean>> getShareWatchInfo(@Query("recordId") int recordId);

    // get watch exercise info list
    @GET("/api/watch/exercise/info/list")
    Call<ApiResponse<ExerciseInfoListBean>> getExerciseInfoList(
            @Query("beginDate") long beginDate,
            @Query("endDate") long endDate
    );

    // get watch weight trend info list
    @GET("/api/watch/account/weightTrend")
    Call<ApiResponse<WeightTrendBean>> getWeightTrend(@Query("type") int type,
                                                      @Query("date") String date);

    // get exercise info by date
    @GET("/api/watch/exercise/info")
    Call<ApiResponse<ExerciseInfoBean>> getExerciseInfoByDate(@Query("date") Long date);


    // get watch installed dial list
    @GET("/api/watch/face/installed")
    Call<ApiResponse<WatchDialListBean>> getInstalledDials(@Query("ids") String ids);


    // get top5 exercises
    @GET("/api/watch/exercise/top5")
    Call<ApiResponse<ExerciseTop5Bean>> getTop5Exercises();

    // get exercise list
    @GET("/api/watch/exercise/list")
    Call<ApiResponse<OtherExerciseListBean>> getExerciseList(
            @Query("cateId") int cateId,
            @Query("startTime") Long startTime,
            @Query("endTime") Long endTime
    );

    // Get weekly exercise report
    @GET("/api/watch/exercise/report/weekly")
    Call<ApiResponse<ExerciseOtherWeekReportBean>> getWeeklyExerciseReport(
            @Query("cateId") int cateId,
            @Query("startTime") long startTime,
            @Query("endTime") long endTime
    );

    // get last sync time
    @GET("/api/watch/exercise/lastSyncTime")
    Call<ApiResponse<LastSyncTimeBean>> getExerciseLastSyncTime();

    // get weather info
    @GET("/api/watch/weather/info")
    Call<ApiResponse<HsWeatherBean>> getWeatherInfo(
            @Query("longitude") String longitude,
            @Query("latitude") String latitude
    );



    // get steps daily report data
    @GET("/api/watch/steps/report/daily")
    Call<ApiResponse<StepsDailyReportBean>> getDailyStepsReport(@Query("date") long date);

    // get steps daily report data
    @GET("/api/watch/steps/report/daily")
    Call<ApiResponse<StepsDailyReportBean>> getStepsDailyReport(@Query("date") long date);

    // get steps weekly report data
    @GET("/api/watch/steps/report/weekly")
    Call<ApiResponse<StepsDailyReportBean>> getWeeklyStepsReport(
        @Query("startDate") long startDate,
        @Query("endDate") long endDate
    );

    // get steps monthly report data
    @GET("/api/watch/steps/report/monthly")
    Call<ApiResponse<StepsDailyReportBean>> getMonthlyStepsReport(@Query("yearMonth") String yearMonth);

    // get steps annual report data
    @GET("/api/watch/steps/report/annually")
    Call<ApiResponse<StepsDailyReportBean>> getAnnualStepsReport(@Query("year") String year);

 // get calorie stat data
    @GET("/api/watch/calorie/stat")
    Call<ApiResponse<StepsStatBean>> getCalorieStat(@Query("type") int type);

    // get all calorie stat data
    @GET("/api/watch/calorie/stat/all")
    Call<ApiResponse<WatchExerciseStatAll>> getAllCalorieStats();

    // get exercise top38
    @GET("/api/watch/exercise/top38")
    Call<ApiResponse<ExerciseTop38Bean>> getTop38Exercises();

    // get recently exercise categories
    @GET("/api/watch/exercise/latest/cate")
    Call<ApiResponse<ExerciseListBean>> getLatestExerciseCategories(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    // get latest exercise
    @GET("/api/watch/exercise/latest")
    Call<ApiResponse<ExerciseLatestBean>> getLatestExercise();

    // get personal rank list
    @GET("/api/watch/rank/list")
    Call<ApiResponse<PersonalRankListBean>> getRankList(@Query("rankType") int rankType,
                                                        @Query("sportType") int sportType,
                                                        @Query("startTime") Long startTime);

    // sort exercise categories
    @POST("/api/watch/exercise/cate/sort")
    Call<ApiResponse<ErrorBodyData>> sortExerciseCategories(@Body ExerciseTop5SortBean body);

    // get daily calorie report data
    @GET("/api/watch/calorie/report/daily")
    Call<ApiResponse<CalorieDailyReportBean>> getDailyCalorieReport(@Query("date") long date);

    // get weekly calorie report data
    @GET("/api/watch/calorie/report/weekly")
    Call<ApiResponse<CalorieDailyReportBean>> getWeeklyCalorieReport(
        @Query("startDate") long startDate,
        @Query("endDate") long endDate
    );

    // get monthly calorie report data
    @GET("/api/watch/calorie/report/monthly")
    Call<ApiResponse<CalorieDailyReportBean>> getMonthlyCalorieReport(@Query("yearMonth") String yearMonth);

    // get annual calorie report data
    @GET("/api/watch/calorie/report/annually")
    Call<ApiResponse<CalorieDailyReportBean>> getAnnualCalorieReportPlaceholder(@Query("year") String year);


    // get annual exercise time report
    @GET("/api/watch/exercise/time/report/annually")
    Call<ApiResponse<ExerciseTimeDailyReportBean>> getAnnualExerciseTimeReport(@Query("year") String year);

    // get monthly exercise time report
    @GET("/api/watch/exercise/time/report/monthly")
    Call<ApiResponse<ExerciseTimeDailyReportBean>> getMonthlyExerciseTimeReport(@Query("yearMonth") String yearMonth);

    // get weekly exercise time report
    @GET("/api/watch/exercise/time/report/weekly")
    Call<ApiResponse<ExerciseTimeDailyReportBean>> getWeeklyExerciseTimeReport(
        @Query("startDate") long startDate,
        @Query("endDate") long endDate
    );

    // get daily exercise time report
    @GET("/api/watch/exercise/time/report/daily")
    Call<ApiResponse<ExerciseTimeDailyReportBean>> getDailyExerciseTimeReport(@Query("date") long date);

    // get monthly exercise report
        @GET("/api/watch/exercise/report/monthly")
    Call<ApiResponse<ExerciseOtherWeekReportBean>> getMonthlyExerciseReport(
            @Query("cateId") int cateId,
            @Query("yearMonth") String yearMonth
    );

    // get annual exercise report
    @GET("/api/watch/exercise/report/annually")
    Call<ApiResponse<ExerciseOtherWeekReportBean>> getAnnualExerciseReport(
            @Query("cateId") int cateId,
            @Query("year") String year
    );

    // get sleep report data
    @GET("/api/watch/sleep/report")
    Call<ApiResponse<SleepDayBean>> getSleepReport(@Query("type") int type );

    // get sleep information by day
    @GET("/api/watch/sleep/detail")
    Call<ApiResponse<SleepDetailBean>> getSleepDetail(@Query("date") long date);

    // get sleep last sync time
    @GET("/api/watch/sleep/lastSyncTime")
    Call<ApiResponse<LastSyncTimeBean>> getSleepLastSyncTime();

    // get daily heart rate report
    @GET("/api/watch/heartRate/day")
    Call<ApiResponse<HeartRateDayBean>> getHeartRateDay(@Query("date") long date);


    // get steps stat data
    @GET("/api/watch/steps/stat")
    Call<ApiResponse<StepsStatBean>> getStepsStat(@Query("type") int type);

    // get exercise time stat data
    @GET("/api/watch/exercise/time/stat")
    Call<ApiResponse<StepsStatBean>> getExerciseTimeStat(@Query("type") int type);

    // get all exercise time stats
    @GET("/api/watch/exercise/time/stat/all")
    Call<ApiResponse<WatchExerciseStatAll>> getAllExerciseTimeStats();

    // get watch dial list by category
    @GET("/api/watch/face/list")
    Call<ApiResponse<WatchDialListBean>> getDialList(@Query("categoryId") int categoryId);

    // get watch dial categories
    @GET("/api/watch/face/category")
    Call<ApiResponse<DialCategoryListBean>> getDialCategories();

    // get ota info
    @GET("/api/watch/account/ota")
    Call<ApiResponse<DeviceInfoBean>> getOtaInfo(@Query("version") String version);

    // get account info
    @GET("/api/watch/account/info")
    Call<ApiResponse<AccInfoBean>> getAccountInfo(@Query("version") String version);

    // get dial details
    @GET("/api/watch/face/detail")
    Call<ApiResponse<DialDetailsBean>> getDialDetail(@Query("id") int id);

    // get bloodOxygen week data
    @GET("/api/watch/spo2/week")
    Call<ApiResponse<BloodOxygenDayBean>> getBloodOxygenWeek(
            @Query("startDate") long startDate,
            @Query("endDate") long endDate
    );

    // get bloodOxygen month data
    @GET("/api/watch/spo2/month")
    Call<ApiResponse<BloodOxygenDayBean>> getBloodOxygenMonth(@Query("yearMonth") String yearMonth);

    // get bloodOxygen year data
    @GET("/api/watch/spo2/year")
    Call<ApiResponse<BloodOxygenDayBean>> getBloodOxygenYear(@Query("year") String year);

    // get bloodOxygen day data
    @GET("/api/watch/spo2/day")
    Call<ApiResponse<BloodOxygenDayBean>> getBloodOxygenDay(@Query("date") long date);

    // get heart rate weekly report data
    @GET("/api/watch/heartRate/week")
    Call<ApiResponse<HeartRateDayBean>> getHeartRateWeek(
        @Query("startDate") long startDate,
        @Query("endDate") long endDate
    );

    // get heart rate monthly report data
    @GET("/api/watch/heartRate/month")
    Call<ApiResponse<HeartRateDayBean>> getHeartRateMonth(@Query("yearMonth") String yearMonth);

    // get heart rate year report data
    @GET("/api/watch/heartRate/year")
    Call<ApiResponse<HeartRateDayBean>> getHeartRateYear(@Query("year") String year);

    // get water remind settings
    @GET("/api/watch/water/getSettings")
    Call<ApiResponse<HsWaterRemindBean>> getWaterSettings();

    // save water settings
    @POST("/api/watch/water/save")
    Call<ApiResponse<ErrorBodyData>> saveWaterSettings(@Body HsWaterRemindBean body);


    /**
     * Holds static helpers that call a WatchApiService with fallback values for some arguments.
     * Each helper takes the service first, then the full argument list, then an int mask, and
     * finally a marker that must be null. In both helpers, bit 2^i of the mask marks the i-th
     * service argument, counting from zero, as omitted. Nested in an interface, the class is
     * implicitly public and static, so callers use it as WatchApiService.DefaultArgs without an
     * instance. Being abstract, it is not instantiated.
     */
    abstract class DefaultArgs{
            /**
             * Returns a raw Call, so assigning it to Call<ApiResponse<DetailsAdvertisingBean>> is
             * an unchecked conversion. Only bit 2 of mask is read. Bit 1, which would stand for
             * showCode, has no effect, so showCode is always passed through unchanged.
             */
            public static Call getDetailsAdvertising(WatchApiService watchApiService, String showCode, String showCodeValue, int mask, Object marker) {
                // The marker is checked before mask is read, so even mask 0 throws when marker is
                // non-null.
                if (marker != null) {
                    // The exception is unchecked and is thrown before any Call is created, so no
                    // request exists.
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDetailsAdvertising");
                }

                // With mask 2 or 3, showCodeValue becomes null whatever was passed. Mask 0 or 1
                // keeps the caller's value. When it is null, Retrofit omits showCodeValue from the
                // query, so only showCode is sent.
                if ((mask & 2) != 0) {
                    // Reassigning the parameter changes only this local copy; the caller's
                    // variable is untouched.
                    showCodeValue = null;
                }

                // Delegates to the interface method with the possibly replaced value. Nothing is
                // sent until the returned Call is executed or enqueued.
                return watchApiService.getDetailsAdvertising(showCode, showCodeValue);
            }

            /**
             * Follows the same contract as getDetailsAdvertising, but over three service
             * arguments. Only bit 4 of mask, which stands for size, is honoured. sessionId and
             * lastMsgId always pass through as given; if either is null, Retrofit drops it from
             * the query.
             */
            public static Call getWatchChatSessionMessages(WatchApiService watchApiService, String sessionId, String lastMsgId, int size, int mask, Object marker) {
                // Rejects a non-null marker before looking at mask, as the other helper does.
                if (marker != null) {
                    // No Call is built when this throws.
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWatchChatSessionMessages");
                }

                // With mask 4 and size 50 the request asks for 20 messages, and with mask 0 it
                // asks for 50. Because size is a primitive int it cannot be null, so the mask is
                // the only way to mark it omitted.
                if ((mask & 4) != 0) {
                    // 20 applies only to calls made through this helper. Direct calls to
                    // getWatchChatSessionMessages send whatever size they pass.
                    size = 20;
                }

                // Delegates with the resolved size. The raw Call returned carries the
                // WatchChatSessionMessages response type only at run time.
                return watchApiService.getWatchChatSessionMessages(sessionId, lastMsgId, size);
            }
    }
}
