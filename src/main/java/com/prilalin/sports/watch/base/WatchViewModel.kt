/*
 * Keeps the observable state for the watch screens and fills it from two sources. One is server
 * requests made through ApiProvider.api() with a RetrofitCallback or RetrofitCallbackCode. The
 * other is command bodies built by MsgBodyFactory and sent to the watch through
 * HsDataManager.sendToDevice with a ResultCallback. Each public method starts one request and
 * returns at once; its callback later assigns the bean, or a status code such as 200, to one
 * MutableLiveData. Several holders are written by more than one method (calorieReport,
 * exerciseTimeDaily, exerciseTimeQuery, otherWeekReport, stepsStat, exerciseStatTotal,
 * exerciseInfo, updateTargetResult, visibilityResult, dialOpResult, updateUserInfoResult), so they
 * show whichever response arrived last. Most failures publish nothing at all.
 */
package com.prilalin.sports.watch.base

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.prilalin.library.BaseApp
import com.prilalin.library.base.BaseViewModel
import com.prilalin.library.data.ApiResponse
import com.prilalin.library.data.ChatSessionListBean
import com.prilalin.library.data.ChatSummaryBean
import com.prilalin.library.data.CreateNewSessionBean
import com.prilalin.library.data.DetailsAdvertisingBean
import com.prilalin.library.data.ErrorBodyData
import com.prilalin.library.data.ExerciseInfoBean
import com.prilalin.library.data.ShareWatchInfoBean
import com.prilalin.library.data.SlogansBean
import com.prilalin.library.data.SttBean
import com.prilalin.library.data.WatchChatSessionMessages
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.library.http.rtfCallback.call.RetrofitCallbackCode
import com.prilalin.sports.watch.bean.AccInfoBean
import com.prilalin.sports.watch.bean.AccUserInfo
import com.prilalin.sports.watch.bean.BindHistoryDeviceBean
import com.prilalin.sports.watch.bean.BloodOxygenDayBean
import com.prilalin.sports.watch.bean.CalorieDailyReportBean
import com.prilalin.sports.watch.bean.DeviceInfoBean
import com.prilalin.sports.watch.bean.DialCategoryListBean
import com.prilalin.sports.watch.bean.DialDetailsBean
import com.prilalin.sports.watch.bean.ExerciseCateInfoBean
import com.prilalin.sports.watch.bean.ExerciseDetailBean
import com.prilalin.sports.watch.bean.SleepDetailBean
import com.prilalin.sports.watch.bean.ExerciseInfoListBean
import com.prilalin.sports.watch.bean.ExerciseLatestBean
import com.prilalin.sports.watch.bean.ExerciseListBean
import com.prilalin.sports.watch.bean.ExerciseOtherWeekReportBean
import com.prilalin.sports.watch.bean.ExerciseTimeDailyReportBean
import com.prilalin.sports.watch.bean.ExerciseTimeQueryBean
import com.prilalin.sports.watch.bean.ExerciseTop38Bean
import com.prilalin.sports.watch.bean.ExerciseTop5Bean
import com.prilalin.sports.watch.bean.ExerciseTop5SortBean
import com.prilalin.sports.watch.bean.HeartRateDayBean
import com.prilalin.sports.watch.bean.HsWaterRemindBean
import com.prilalin.sports.watch.bean.OtherExerciseListBean
import com.prilalin.sports.watch.bean.PersonalRankListBean
import com.prilalin.sports.watch.bean.SleepDayBean
import com.prilalin.sports.watch.bean.StepsDailyReportBean
import com.prilalin.sports.watch.bean.StepsStatBean
import com.prilalin.sports.watch.bean.UpdateTodayTargetBean
import com.prilalin.sports.watch.bean.UpdateUserInformationBean
import com.prilalin.sports.watch.bean.UserAccountBean
import com.prilalin.sports.watch.bean.WatchDialListBean
import com.prilalin.sports.watch.bean.WatchExerciseStat
import com.prilalin.sports.watch.bean.WatchExerciseStatAll
import com.prilalin.sports.watch.bean.WeightInfoBean
import com.prilalin.sports.watch.bean.WeightTrendBean
import com.prilalin.sports.watch.management.HsDataManager
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dalmeto.blesdk.hssdk.entity.HsAlarmItem
import com.dalmeto.blesdk.hssdk.entity.HsAlramData
import com.dalmeto.blesdk.hssdk.entity.HsSos
import com.dalmeto.blesdk.hssdk.entity.HsDialId
import com.dalmeto.blesdk.hssdk.entity.HsHeartRateValue
import com.dalmeto.blesdk.hssdk.entity.HsWaterRemind
import com.dalmeto.blesdk.hssdk.entity.weather.HsWeatherData

import java.util.ArrayList

import unnamed.ActionBlock
import unnamed.ApiProvider
import unnamed.ClassGroupDialogLauncher
import unnamed.FormBodyBuilder
import unnamed.Logger2
import unnamed.MsgBodyFactory
import unnamed.ResultCallback
import unnamed.ToastUtils

/**
 * Every request publishes its result by assigning value on a MutableLiveData. LiveData accepts
 * that only on the main thread, so both RetrofitCallback and ResultCallback<Any> must deliver there.
 * Each holder is typed with the bean it carries. Assigning an equal value
 * such as 200 again still notifies observers, so a repeated success is seen each time.
 */
class WatchViewModel : BaseViewModel() {
	/**
	 * Written only by updateUserInfo, and only when the server returns a non-null bean, so a null
	 * or failed reply leaves the previous account in place.
	 */
	val userAccount = MutableLiveData<UserAccountBean>()
	/**
	 * Set to 200 by both updateUserInformation and submitSportsAccount; neither failure path
	 * writes it, so observers only ever see success.
	 */
	val updateUserInfoResult = MutableLiveData<Int>()
	/**
	 * Filled by loadAccountInfo with the bean exactly as received, and reset to null when the
	 * request fails.
	 */
	val accountInfo = MutableLiveData<AccInfoBean>()
	/**
	 * Filled by loadConfig, which publishes the data only for response code 200 and null in every
	 * other case, unlike accountInfo, which takes the same bean type without checking a code.
	 */
	val responseData = MutableLiveData<AccInfoBean>()
	/**
	 * registerDevice writes 200 on success and 0 on failure, so an observer can tell the two
	 * outcomes apart by value.
	 */
	val registerResult = MutableLiveData<Int>()
	/**
	 * unbindDevice writes 200 on success and 100 on failure.
	 */
	val unbindResult = MutableLiveData<Int>()
	val bindHistory = MutableLiveData<BindHistoryDeviceBean>()
	val dialList = MutableLiveData<WatchDialListBean>()
	/**
	 * Receives 200 from switchDial and removeDial, so a single observer covers both dial
	 * operations and cannot tell them apart.
	 */
	val dialOpResult = MutableLiveData<Int>()
	val dialCategoryList = MutableLiveData<DialCategoryListBean>()
	/**
	 * Carries the raw Int that the watch returns for the command sent by loadCurrentDial; the
	 * number is not checked or converted here.
	 */
	val currentDialId = MutableLiveData<Int>()
	val dialId = MutableLiveData<HsDialId>()
	val dialListByType = MutableLiveData<WatchDialListBean>()
	val dialDetails = MutableLiveData<DialDetailsBean>()
	val heartRateSetting = MutableLiveData<HsHeartRateValue>()
	val alarmList = MutableLiveData<ArrayList<HsAlarmItem>>()
	/**
	 * Holds the raw Int reply to loadDeviceSetting; the value is published without interpretation.
	 */
	val deviceSetting = MutableLiveData<Int>()
	val waterRemindResult = MutableLiveData<Int>()
	/**
	 * Holds the raw Int reply to sendDeviceCommand.
	 */
	val commandResult = MutableLiveData<Int>()
	val devicePwdResult = MutableLiveData<Int>()
	val findWatchResult = MutableLiveData<Int>()
	val sosResult = MutableLiveData<Int>()
	val scheduleList = MutableLiveData<ArrayList<HsSos>>()
	val alarmSetResult = MutableLiveData<Int>()
	val trainingRecords = MutableLiveData<ArrayList<com.dalmeto.blesdk.hssdk.entity.HsSportValue>>()
	val heartRateSegment = MutableLiveData<ArrayList<com.dalmeto.blesdk.hssdk.entity.HsGPSItem>>()
	val accountUserInfo = MutableLiveData<AccUserInfo>()
	val deviceInfo = MutableLiveData<DeviceInfoBean>()
	/**
	 * Set to 200 by updateAddress on success; nothing is written on failure.
	 */
	val addressResult = MutableLiveData<Int>()
	/**
	 * Shared by loadExerciseInfo and loadExerciseInfoLatest, so it shows whichever of the two
	 * replies arrived last.
	 */
	val exerciseInfo = MutableLiveData<ExerciseInfoBean>()
	val exerciseList = MutableLiveData<ExerciseListBean>()
	val exerciseLatest = MutableLiveData<ExerciseLatestBean>()
	val exerciseInfoList = MutableLiveData<ExerciseInfoListBean>()
	/**
	 * Written by the day, range, month and year calorie loaders. For example, if a day request and
	 * a month request overlap, the observer ends up with the one answered last.
	 */
	val calorieReport = MutableLiveData<CalorieDailyReportBean>()
	val stepsDailyReport = MutableLiveData<StepsDailyReportBean>()
	val exerciseTimeDaily = MutableLiveData<ExerciseTimeDailyReportBean>()
	val updateTargetResult = MutableLiveData<Int>()
	val heartRateDay = MutableLiveData<HeartRateDayBean>()
	val heartRateRange = MutableLiveData<HeartRateDayBean>()
	val heartRateMonth = MutableLiveData<HeartRateDayBean>()
	val heartRateYear = MutableLiveData<HeartRateDayBean>()
	val bloodOxygenDay = MutableLiveData<BloodOxygenDayBean>()
	val bloodOxygenRange = MutableLiveData<BloodOxygenDayBean>()
	val bloodOxygenMonth = MutableLiveData<BloodOxygenDayBean>()
	val bloodOxygenYear = MutableLiveData<BloodOxygenDayBean>()
	val exerciseSummary = MutableLiveData<SleepDetailBean>()
	val sleepDay = MutableLiveData<SleepDayBean>()
	val stepsStat = MutableLiveData<StepsStatBean>()
	val stepsDailyDetail = MutableLiveData<StepsDailyReportBean>()
	val stepsRangeReport = MutableLiveData<StepsDailyReportBean>()
	val stepsMonthlyReport = MutableLiveData<StepsDailyReportBean>()
	val stepsYearReport = MutableLiveData<StepsDailyReportBean>()
	val exerciseCategory = MutableLiveData<ExerciseCateInfoBean>()
	val otherExerciseList = MutableLiveData<OtherExerciseListBean>()
	val exerciseStat = MutableLiveData<WatchExerciseStat>()
	val exerciseStatAll = MutableLiveData<WatchExerciseStatAll>()
	val exerciseDetail = MutableLiveData<ExerciseDetailBean>()
	val otherWeekReport = MutableLiveData<ExerciseOtherWeekReportBean>()
	val exerciseTimeQuery = MutableLiveData<ExerciseTimeQueryBean>()
	val exerciseStatTotal = MutableLiveData<WatchExerciseStatAll>()
	val top5 = MutableLiveData<ExerciseTop5Bean>()
	val top38 = MutableLiveData<ExerciseTop38Bean>()
	/**
	 * Set to 200 by setVisibility, updateTodayTargetAlt and sortTop5, so a single 200 does not say
	 * which of the three succeeded.
	 */
	val visibilityResult = MutableLiveData<Int>()
	val weightInfo = MutableLiveData<WeightInfoBean>()
	val weightTrend = MutableLiveData<WeightTrendBean>()
	val slogans = MutableLiveData<SlogansBean>()
	val waterRemindSetting = MutableLiveData<HsWaterRemindBean>()
	val personalRank = MutableLiveData<PersonalRankListBean>()
	val shareInfo = MutableLiveData<ShareWatchInfoBean>()
	val newSession = MutableLiveData<CreateNewSessionBean>()
	val advertising = MutableLiveData<DetailsAdvertisingBean>()
	val sttResult = MutableLiveData<SttBean>()
	/**
	 * Written only by loadChatSessions and carries the list of chat sessions.
	 */
	val chatReplyResult = MutableLiveData<ChatSessionListBean>()
	val sessionDeleteResult = MutableLiveData<Int>()
	val chatMessages = MutableLiveData<WatchChatSessionMessages>()
	val chatSummaryLatest = MutableLiveData<ChatSummaryBean>()
	val chatSummary = MutableLiveData<ChatSummaryBean>()
	/** AI 对话剩余免费次数，聊天页观察它 */
	val freeTimes = MutableLiveData<Int>()

	/**
	 * Loads nothing up front, so every holder stays empty until a screen calls the loader it
	 * needs.
	 */
	override fun loadData() {
	}

	/**
	 * Passes the year string to getHeartRateYear unchanged. The result goes to its own holder,
	 * separate from the day, range and month holders, so each period view keeps its own data. A
	 * null bean is published as null, while a failure leaves the last value in place.
	 */
	fun loadHeartRateYear(year: String) {
		ApiProvider.api().getHeartRateYear(year)
			.enqueue(object : RetrofitCallback<HeartRateDayBean> {
				override fun onSuccessful(bean: HeartRateDayBean?) {
					heartRateYear.value = bean
				}

				override fun onFailure(st: String) {}
			})
	}

	/**
	 * Returns before building any command when no dial id is given, so nothing is sent to the
	 * watch and no toast appears.
	 */
	fun switchDial(dialId: Int?) {
		if (dialId == null) {
			return
		}
		// Builds the command body from MsgBodyFactory, stores the dial id in it and hands it to
		// HsDataManager, whose callback reports an Int from the device.
		val body = MsgBodyFactory.e3Body(513)
		body.setDialid(dialId)
		HsDataManager.sendToDevice(body, object : ResultCallback<Int> {
			override fun onSuccess(data: Int) {
				// Only a reply of 1 counts as success and publishes 200; any other number, for
				// example 0, only shows the failure toast. The toast runs in both cases, and
				// onError appends the message text instead.
				if (data == 1) {
					dialOpResult.value = 200
				}
				ToastUtils.show(if (data == 1) "切换成功" else "切换失败")
			}

			override fun onError(code: Int, msg: String?) {
				ToastUtils.show("切换失败$msg")
			}
		})
	}

	/**
	 * Takes no arguments; the session list lands in chatReplyResult and failures are ignored.
	 */
	fun loadChatSessions() {
		ApiProvider.api().getChatSessionList()
			.enqueue(object : RetrofitCallback<ChatSessionListBean> {
				override fun onSuccessful(bean: ChatSessionListBean?) {
					chatReplyResult.value = bean
				}

				override fun onFailure(st: String) {}
			})
	}

	/**
	 * The list is untyped, and an empty list returns before anything is sent. A non-empty list
	 * made only of other types, such as two Strings, passes this check and then sends an empty
	 * alarm list.
	 */
	fun sendAlarmList(alarmClockList: ArrayList<*>) {
		if (alarmClockList.isEmpty()) {
			return
		}
		val body = MsgBodyFactory.e4Body(8450)
		val alarmData = HsAlramData()
		// filterIsInstance keeps only HsAlarmItem elements, in their order. For example, three
		// alarms plus one String sends three alarms, and the extra element is dropped without
		// notice.
		alarmData.setAlarms(alarmClockList.filterIsInstance<HsAlarmItem>())
		body.setAlramData(alarmData)
		HsDataManager.sendToDevice(body, object : ResultCallback<Int> {
			override fun onSuccess(data: Int) {
				// The device's Int reply is published without being checked; errors only show the
				// message as a toast.
				alarmSetResult.value = data
			}

			override fun onError(code: Int, msg: String?) {
				ToastUtils.show(msg)
			}
		})
	}

	/**
	 * The version string is passed to getOtaInfo. A null bean is skipped, so deviceInfo keeps its
	 * earlier value rather than being cleared.
	 */
	fun loadDeviceInfo(version: String) {
		ApiProvider.api().getOtaInfo(version)
			.enqueue(object : RetrofitCallback<DeviceInfoBean> {
				override fun onSuccessful(bean: DeviceInfoBean?) {
					if (bean != null) {
						deviceInfo.value = bean
					}
				}

				override fun onFailure(st: String) {}
			})
	}

	/**
	 * Publishes to no LiveData. The caller learns that the weather was accepted only through
	 * block, which WeatherSyncCallback runs on success; device errors are dropped and block never
	 * runs.
	 */
	fun sendWeather(dataW: HsWeatherData, block: ActionBlock) {
		val body = MsgBodyFactory.e4Body(8194)
		body.setWeatherData(dataW)
		HsDataManager.sendToDevice(body, WeatherSyncCallback(block))
	}

	/**
	 * The dialog is shown only when a context is passed. A null userId is forwarded as is,
	 * together with rankType and pageSize.
	 */
	fun loadPersonalRank(
		context: Context? = null, rankType: Int, pageSize: Int, userId: Long? = null
	) {
		context?.let { ClassGroupDialogLauncher.show(it) }
		ApiProvider.api().getRankList(rankType, pageSize, userId)
			.enqueue(object : RetrofitCallback<PersonalRankListBean> {
				override fun onSuccessful(bean: PersonalRankListBean?) {
					personalRank.value = bean
				}

				override fun onFailure(st: String) {}
			})
	}

	/**
	 * Sends visibility as an integer form field. Any successful reply publishes 200 whatever the
	 * body holds, and a failure publishes nothing, so observers never see a failed update.
	 */
	fun setVisibility(visibility: Int) {
		val body = FormBodyBuilder()
			.addInt("visibility", visibility)
			.build()
		ApiProvider.api().updateVisibility(body).enqueue(object : RetrofitCallback<ErrorBodyData> {
			override fun onSuccessful(data: ErrorBodyData?) {
				visibilityResult.value = 200
			}

			override fun onFailure(st: String) {
			}

		})
	}

	/**
	 * Asks the watch for its HsSos list and publishes the reply as received; errors are ignored,
	 * so the holder keeps its earlier list.
	 */
	fun loadScheduleList() {
		val body = MsgBodyFactory.e3Body(13825)
		HsDataManager.sendToDevice(body, object : ResultCallback<ArrayList<HsSos>> {
			override fun onSuccess(data: ArrayList<HsSos>) {
				scheduleList.value = data
			}

			override fun onError(code: Int, msg: String?) {
			}
		})
	}

	/**
	 * Although named for an exercise record, it calls getSleepDetail with the id and stores the
	 * bean in exerciseSummary.
	 */
	fun loadExerciseRecordById(id: Long, layout: SmartRefreshLayout? = null) {
		ApiProvider.api().getSleepDetail(id)
			.enqueue(object : RetrofitCallback<SleepDetailBean> {
				override fun onSuccessful(bean: SleepDetailBean?) {
					exerciseSummary.value = bean
					// Both finishRefresh and finishLoadMore are called on success and on failure.
					// Whichever gesture the layout was showing therefore stops, and a failed
					// request cannot leave the indicator spinning. A null layout skips this.
					layout?.apply {
						finishRefresh()
						finishLoadMore()
					}
				}

				override fun onFailure(st: String) {
					layout?.apply {
						finishRefresh()
						finishLoadMore()
					}
				}
			})
	}

	/**
	 * A null bean is ignored, so an empty reply never clears a bind history that is already shown.
	 */
	fun loadBindHistory() {
		ApiProvider.api().getBoundDevices()
			.enqueue(object : RetrofitCallback<BindHistoryDeviceBean> {
				override fun onSuccessful(bean: BindHistoryDeviceBean?) {
					if (bean != null) {
						bindHistory.value = bean
					}
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * The day is an Int here, while the other daily loaders take a Long; it is forwarded to
	 * getSleepReport unchanged.
	 */
	fun loadSleepDay(day: Int) {
		ApiProvider.api().getSleepReport(day)
			.enqueue(object : RetrofitCallback<SleepDayBean> {
				override fun onSuccessful(bean: SleepDayBean?) {
					sleepDay.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * The Long day value is passed straight through; a null bean is published as null and a
	 * failure changes nothing.
	 */
	fun loadBloodOxygenDay(day: Long) {
		ApiProvider.api().getBloodOxygenDay(day)
			.enqueue(object : RetrofitCallback<BloodOxygenDayBean> {
				override fun onSuccessful(bean: BloodOxygenDayBean?) {
					bloodOxygenDay.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * Failures are ignored, so slogans stays unset if the first request fails.
	 */
	fun loadSlogans() {
		ApiProvider.api().getSlogans()
			.enqueue(object : RetrofitCallback<SlogansBean> {
				override fun onSuccessful(bean: SlogansBean?) {
					slogans.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * The yearMonth string is forwarded as is; this class does no format check.
	 */
	fun loadBloodOxygenMonth(yearMonth: String) {
		ApiProvider.api().getBloodOxygenMonth(yearMonth)
			.enqueue(object : RetrofitCallback<BloodOxygenDayBean> {
				override fun onSuccessful(bean: BloodOxygenDayBean?) {
					bloodOxygenMonth.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * Sends a device command carrying the requested day and publishes the list the watch returns.
	 * Failures show a toast with the device message instead of changing trainingRecords.
	 */
	fun loadTrainingRecords(day: Int) {
		val body = MsgBodyFactory.e3Body(18689)
		body.setDay(day)
		HsDataManager.sendToDevice(body, object : ResultCallback<ArrayList<com.dalmeto.blesdk.hssdk.entity.HsSportValue>> {
			override fun onSuccess(data: ArrayList<com.dalmeto.blesdk.hssdk.entity.HsSportValue>) {
				trainingRecords.value = data
			}

			override fun onError(code: Int, msg: String?) {
				ToastUtils.show("训练记录获取失败：$msg")
			}
		})
	}

	/**
	 * start and end are passed in order to getBloodOxygenWeek; the result has its own holder, so
	 * the day, month and year views are not overwritten.
	 */
	fun loadBloodOxygenRange(start: Long, end: Long) {
		ApiProvider.api().getBloodOxygenWeek(start, end)
			.enqueue(object : RetrofitCallback<BloodOxygenDayBean> {
				override fun onSuccessful(bean: BloodOxygenDayBean?) {
					bloodOxygenRange.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * This method and loadStepsDailyDetail call the same daily endpoint but publish to different
	 * holders, so two screens can hold different days at the same time.
	 */
	fun loadStepsDailyReport(day: Long) {
		ApiProvider.api().getDailyStepsReport(day)
			.enqueue(object : RetrofitCallback<StepsDailyReportBean> {
				override fun onSuccessful(bean: StepsDailyReportBean?) {
					stepsDailyReport.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	fun loadBloodOxygenYear(year: String) {
		ApiProvider.api().getBloodOxygenYear(year)
			.enqueue(object : RetrofitCallback<BloodOxygenDayBean> {
				override fun onSuccessful(bean: BloodOxygenDayBean?) {
					bloodOxygenYear.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * Same request as loadStepsDailyReport; only the target holder differs.
	 */
	fun loadStepsDailyDetail(day: Long) {
		ApiProvider.api().getDailyStepsReport(day)
			.enqueue(object : RetrofitCallback<StepsDailyReportBean> {
				override fun onSuccessful(bean: StepsDailyReportBean?) {
					stepsDailyDetail.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * Publishes to the shared calorieReport, which the day, month and range loaders overwrite too;
	 * a screen that switches periods sees the last reply to arrive.
	 */
	fun loadCalorieByYear(year: String) {
		ApiProvider.api().getAnnualCalorieReportPlaceholder(year)
			.enqueue(object : RetrofitCallback<CalorieDailyReportBean> {
				override fun onSuccessful(bean: CalorieDailyReportBean?) {
					calorieReport.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * The monthly steps result gets its own holder, separate from the daily, range and year ones.
	 */
	fun loadStepsMonthlyReport(yearMonth: String) {
		ApiProvider.api().getMonthlyStepsReport(yearMonth)
			.enqueue(object : RetrofitCallback<StepsDailyReportBean> {
				override fun onSuccessful(bean: StepsDailyReportBean?) {
					stepsMonthlyReport.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * Also writes the shared calorieReport.
	 */
	fun loadCalorieByDay(day: Long) {
		ApiProvider.api().getDailyCalorieReport(day)
			.enqueue(object : RetrofitCallback<CalorieDailyReportBean> {
				override fun onSuccessful(bean: CalorieDailyReportBean?) {
					calorieReport.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * One of three loaders that feed stepsStat; this one calls getStepsStat with type.
	 */
	fun loadStepsStat(type: Int) {
		ApiProvider.api().getStepsStat(type)
			.enqueue(object : RetrofitCallback<StepsStatBean> {
				override fun onSuccessful(bean: StepsStatBean?) {
					stepsStat.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * Also writes the shared calorieReport.
	 */
	fun loadCalorieByMonth(yearMonth: String) {
		ApiProvider.api().getMonthlyCalorieReport(yearMonth)
			.enqueue(object : RetrofitCallback<CalorieDailyReportBean> {
				override fun onSuccessful(bean: CalorieDailyReportBean?) {
					calorieReport.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * start and end go to getWeeklyStepsReport in that order.
	 */
	fun loadStepsRange(start: Long, end: Long) {
		ApiProvider.api().getWeeklyStepsReport(start, end)
			.enqueue(object : RetrofitCallback<StepsDailyReportBean> {
				override fun onSuccessful(bean: StepsDailyReportBean?) {
					stepsRangeReport.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * Calls getCalorieConsumption and writes exerciseTimeQuery, the holder that
	 * loadExerciseTimeRange also fills from getExerciseTimeConsumption with the same arguments.
	 */
	fun loadExerciseTimeQuery(start: Long, end: Long, type: Int) {
		ApiProvider.api().getCalorieConsumption(start, end, type)
			.enqueue(object : RetrofitCallback<ExerciseTimeQueryBean> {
				override fun onSuccessful(bean: ExerciseTimeQueryBean?) {
					exerciseTimeQuery.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * The year string is forwarded unchanged.
	 */
	fun loadStepsYearReport(year: String) {
		ApiProvider.api().getAnnualStepsReport(year)
			.enqueue(object : RetrofitCallback<StepsDailyReportBean> {
				override fun onSuccessful(bean: StepsDailyReportBean?) {
					stepsYearReport.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * Writes exerciseStatTotal from getAllCalorieStats; loadExerciseStatTotal writes the same
	 * holder from getAllExerciseTimeStats.
	 */
	fun loadExerciseStatAll() {
		ApiProvider.api().getAllCalorieStats()
			.enqueue(object : RetrofitCallback<WatchExerciseStatAll> {
				override fun onSuccessful(watchExerciseStatAll: WatchExerciseStatAll?) {
					exerciseStatTotal.value = watchExerciseStatAll
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * Sends the bean to updateExerciseTarget. Any successful reply publishes 200 on
	 * updateTargetResult, and a failure publishes nothing.
	 */
	fun updateTodayTarget(body: UpdateTodayTargetBean) {
		ApiProvider.api().updateExerciseTarget(body)
			.enqueue(object : RetrofitCallback<ErrorBodyData> {
				override fun onSuccessful(data: ErrorBodyData?) {
					updateTargetResult.value = 200
				}

				override fun onFailure(st: String) {}
			})
	}

	/**
	 * start and end go to getWeeklyCalorieReport; the result also lands in the shared
	 * calorieReport.
	 */
	fun loadCalorieRange(start: Long, end: Long) {
		ApiProvider.api().getWeeklyCalorieReport(start, end)
			.enqueue(object : RetrofitCallback<CalorieDailyReportBean> {
				override fun onSuccessful(bean: CalorieDailyReportBean?) {
					calorieReport.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * Same bean and same 200 signal as updateTodayTarget, but a different endpoint; both share
	 * updateTargetResult, so an observer cannot tell which call succeeded.
	 */
	fun updateTodayTargetDevice(body: UpdateTodayTargetBean) {
		ApiProvider.api().updateTodayTarget(body)
			.enqueue(object : RetrofitCallback<ErrorBodyData> {
				override fun onSuccessful(data: ErrorBodyData?) {
					updateTargetResult.value = 200
				}

				override fun onFailure(st: String) {}
			})
	}

	/**
	 * The url is passed to getSpeechToText unchanged. The dialog appears only when a context is
	 * given, and a failure publishes nothing.
	 */
	fun loadSttResult(url: String, context: Context?) {
		context?.let { ClassGroupDialogLauncher.show(it) }
		ApiProvider.api().getSpeechToText(url)
			.enqueue(object : RetrofitCallback<SttBean> {
				override fun onSuccessful(bean: SttBean?) {
					sttResult.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * Failures are ignored, so accountUserInfo keeps its earlier value.
	 */
	fun loadAccountUserInfo() {
		ApiProvider.api().getAccountDetail()
			.enqueue(object : RetrofitCallback<AccUserInfo> {
				override fun onSuccessful(info: AccUserInfo?) {
					accountUserInfo.value = info
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * The watch's Int reply is published unchanged; on error a toast shows the device message.
	 */
	fun loadCurrentDial() {
		val body = MsgBodyFactory.e3Body(5889)
		HsDataManager.sendToDevice(body, object : ResultCallback<Int> {
			override fun onSuccess(data: Int) {
				currentDialId.value = data
			}

			override fun onError(code: Int, msg: String?) {
				ToastUtils.show("当前表盘获取失败 $msg")
			}
		})
	}

	// Publishes the response data only for code 200, null otherwise.
	fun loadConfig() {
		// getAccountInfo is called with null. RetrofitCallbackCode hands over the whole
		// ApiResponse, which lets the code be checked. A null response fails the == 200 test
		// through the safe call, so a null response, a reply with code 500, or a failed request
		// all leave responseData null.
		ApiProvider.api().getAccountInfo(null)
			.enqueue(object : RetrofitCallbackCode<AccInfoBean> {
				override fun onSuccessful(response: ApiResponse<AccInfoBean>?) {
					if (response?.code == 200) {
						responseData.value = response.data
					} else {
						responseData.value = null
					}
				}

				override fun onFailure(st: String) {
					responseData.value = null
				}
			})
	}

	/**
	 * Asks for the fixed "SPORTS_CENTER" entry with a null second argument. A failure publishes
	 * null, so a failed load clears any earlier advertisement instead of leaving it shown.
	 */
	fun loadSportsAdvertising() {
		ApiProvider.api().getDetailsAdvertising("SPORTS_CENTER", null)
			.enqueue(object : RetrofitCallback<DetailsAdvertisingBean?> {
				override fun onSuccessful(bean: DetailsAdvertisingBean?) {
					advertising.value = bean
				}

				override fun onFailure(st: String) {
					advertising.value = null
				}
			})
	}

	/**
	 * Uses the same endpoint as loadConfig but forwards the optional data and publishes the bean
	 * without checking any code; a failure resets the holder to null.
	 */
	fun loadAccountInfo(data: String? = null) {
		ApiProvider.api().getAccountInfo(data)
			.enqueue(object : RetrofitCallback<AccInfoBean?> {
				override fun onSuccessful(bean: AccInfoBean?) {
					accountInfo.value = bean
				}

				override fun onFailure(st: String) {
					accountInfo.value = null
				}
			})
	}

	/**
	 * The device's Int reply is published unchanged; errors are ignored.
	 */
	fun loadDeviceSetting() {
		val body = MsgBodyFactory.e3Body(9217)
		HsDataManager.sendToDevice(body, object : ResultCallback<Int> {
			override fun onSuccess(data: Int) {
				deviceSetting.value = data
			}

			override fun onError(code: Int, msg: String?) {
			}
		})
	}

	/**
	 * type is forwarded to getExerciseCateInfo, and failures leave exerciseCategory unchanged.
	 */
	fun loadExerciseCategory(type: Int) {
		ApiProvider.api().getExerciseCateInfo(type)
			.enqueue(object : RetrofitCallback<ExerciseCateInfoBean> {
				override fun onSuccessful(bean: ExerciseCateInfoBean?) {
					exerciseCategory.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * Fills chatSummary from getChatGreeting, and loadChatSummaryLatest fills the separate
	 * chatSummaryLatest from getChatSummary. Both reset their holder to null on failure.
	 */
	fun loadChatSummary() {
		ApiProvider.api().getChatGreeting()
			.enqueue(object : RetrofitCallback<ChatSummaryBean?> {
				override fun onSuccessful(bean: ChatSummaryBean?) {
					chatSummary.value = bean
				}

				override fun onFailure(st: String) {
					chatSummary.value = null
				}
			})
	}

	/**
	 * A null date is forwarded as is. The bean lands in exerciseInfo, which loadExerciseInfoLatest
	 * also writes.
	 */
	fun loadExerciseInfo(data: Long? = null) {
		ApiProvider.api().getExerciseInfoByDate(data)
			.enqueue(object : RetrofitCallback<ExerciseInfoBean> {
				override fun onSuccessful(bean: ExerciseInfoBean?) {
					exerciseInfo.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * The dialog appears only with a context. The session id is sent on, and a successful reply
	 * publishes 200 on sessionDeleteResult; a failure publishes nothing.
	 */
	fun deleteChatSession(context: Context?,sessionId: String) {
		context?.let { ClassGroupDialogLauncher.show(it) }
		ApiProvider.api().getChatSessionDetail(sessionId)
			.enqueue(object : RetrofitCallback<ErrorBodyData> {
				override fun onSuccessful(data: ErrorBodyData?) {
					sessionDeleteResult.value = 200
				}

				override fun onFailure(st: String) {
				}

			})
	}

	fun loadChatMessages(context: Context? = null, messageId: String?) {
		// Nothing to load without a current chat session.
		if (BaseApp.appViewModel.currentSessionId().isEmpty()) {
			return
		}
		// The dialog is shown only after the session check, so a call with no current session
		// shows nothing.
		context?.let { ClassGroupDialogLauncher.show(it) }
		// The current session id is read again here instead of being passed in. The page size is
		// fixed at 20, and messageId may be null and is forwarded unchanged.
		ApiProvider.api()
			.getWatchChatSessionMessages(BaseApp.appViewModel.currentSessionId(), messageId, 20)
			.enqueue(object : RetrofitCallback<WatchChatSessionMessages?> {
				override fun onSuccessful(messages: WatchChatSessionMessages?) {
					chatMessages.value = messages
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * start and end are forwarded to getExerciseInfoList in that order.
	 */
	fun loadExerciseInfoList(start: Long, end: Long) {
		ApiProvider.api().getExerciseInfoList(start, end)
			.enqueue(object : RetrofitCallback<ExerciseInfoListBean> {
				override fun onSuccessful(bean: ExerciseInfoListBean?) {
					exerciseInfoList.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * Takes no arguments; failures leave exerciseLatest unchanged.
	 */
	fun loadExerciseLatest() {
		ApiProvider.api().getLatestExercise()
			.enqueue(object : RetrofitCallback<ExerciseLatestBean> {
				override fun onSuccessful(bean: ExerciseLatestBean?) {
					exerciseLatest.value = bean
				}

				override fun onFailure(st: String) {}
			})
	}

	fun loadChatSummaryLatest() {
		ApiProvider.api().getChatSummary()
			.enqueue(object : RetrofitCallback<ChatSummaryBean?> {
				override fun onSuccessful(bean: ChatSummaryBean?) {
					chatSummaryLatest.value = bean
				}

				override fun onFailure(st: String) {
					chatSummaryLatest.value = null
				}
			})
	}

	/**
	 * page defaults to 1 and the page size is fixed at 10, so page 3 asks for items 21 to 30 if
	 * the server counts pages from 1. The layout is finished on both paths, as in
	 * loadExerciseRecordById.
	 */
	fun loadExerciseList(page: Int = 1, layout: SmartRefreshLayout? = null) {
		ApiProvider.api().getLatestExerciseCategories(page, 10)
			.enqueue(object : RetrofitCallback<ExerciseListBean> {
				override fun onSuccessful(bean: ExerciseListBean?) {
					exerciseList.value = bean
					layout?.apply {
						finishRefresh()
						finishLoadMore()
					}
				}

				override fun onFailure(st: String) {
					layout?.apply {
						finishRefresh()
						finishLoadMore()
					}
				}
			})
	}

	/**
	 * Failures are ignored, so dialCategoryList stays empty until a request succeeds.
	 */
	fun loadDialCategories() {
		ApiProvider.api().getDialCategories()
			.enqueue(object : RetrofitCallback<DialCategoryListBean> {
				override fun onSuccessful(bean: DialCategoryListBean?) {
					dialCategoryList.value = bean
				}

				override fun onFailure(st: String) {}
			})
	}

	/**
	 * A null id returns before any request is made, so dialDetails keeps its earlier value.
	 */
	fun loadDialDetails(dialId: Int?) {
		if (dialId == null) {
			return
		}
		ApiProvider.api().getDialDetail(dialId).enqueue(object : RetrofitCallback<DialDetailsBean> {
			override fun onSuccessful(bean: DialDetailsBean?) {
				dialDetails.value = bean
			}

			override fun onFailure(st: String) {}
		})
	}

	/**
	 * Unlike sendAlarmList there is no empty check, so an empty or all-foreign list still sends an
	 * empty SOS list.
	 */
	fun sendSosList(sosList: ArrayList<*>) {
		val body = MsgBodyFactory.e4Body(9474)
		// Only HsSos elements are kept, copied into a new ArrayList in their original order.
		body.setSos(ArrayList(sosList.filterIsInstance<HsSos>()))
		HsDataManager.sendToDevice(body, object : ResultCallback<Int> {
			override fun onSuccess(data: Int) {
				// The device's Int reply is published unchanged; errors show a toast with the
				// message.
				sosResult.value = data
			}

			override fun onError(code: Int, msg: String?) {
				ToastUtils.show("SOS添加失败：$msg")
			}
		})
	}

	/**
	 * The Int id is forwarded to getExerciseDetail; failures are ignored.
	 */
	fun loadExerciseDetail(id: Int) {
		ApiProvider.api().getExerciseDetail(id)
			.enqueue(object : RetrofitCallback<ExerciseDetailBean> {
				override fun onSuccessful(bean: ExerciseDetailBean?) {
					exerciseDetail.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * ids is a single string passed to getInstalledDials without being split or checked. The
	 * result goes to dialList, separate from dialListByType.
	 */
	fun loadDialListByIds(ids: String) {
		ApiProvider.api().getInstalledDials(ids)
			.enqueue(object : RetrofitCallback<WatchDialListBean> {
				override fun onSuccessful(bean: WatchDialListBean?) {
					dialList.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * Sends a fixed command with no parameters and publishes the device's Int reply; errors are
	 * ignored.
	 */
	fun sendDeviceCommand() {
		val body = MsgBodyFactory.e3Body(12033)
		HsDataManager.sendToDevice(body, object : ResultCallback<Int> {
			override fun onSuccess(data: Int) {
				commandResult.value = data
			}

			override fun onError(code: Int, msg: String?) {
			}
		})
	}

	/**
	 * Both time bounds are optional, and nulls are forwarded as is alongside type.
	 */
	fun loadOtherExerciseList(type: Int, startTime: Long? = null, endTime: Long? = null) {
		ApiProvider.api().getExerciseList(type, startTime, endTime)
			.enqueue(object : RetrofitCallback<OtherExerciseListBean> {
				override fun onSuccessful(bean: OtherExerciseListBean?) {
					otherExerciseList.value = bean
				}

				override fun onFailure(st: String) {}
			})
	}

	/**
	 * The device answers with an HsDialId object rather than an Int; errors show a toast with the
	 * device message.
	 */
	fun loadDialId() {
		val body = MsgBodyFactory.e3Body(10753)
		HsDataManager.sendToDevice(body, object : ResultCallback<HsDialId> {
			override fun onSuccess(data: HsDialId) {
				dialId.value = data
			}

			override fun onError(code: Int, msg: String?) {
				ToastUtils.show("表盘列表获取失败 $msg")
			}
		})
	}

	/**
	 * Only publishes the created session; this method does not set the current session id that
	 * loadChatMessages reads.
	 */
	fun createNewSession() {
		ApiProvider.api().createChatSession()
			.enqueue(object : RetrofitCallback<CreateNewSessionBean?> {
				override fun onSuccessful(bean: CreateNewSessionBean?) {
					newSession.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * Results for one dial type replace those of any other type in dialListByType.
	 */
	fun loadDialListByType(dialType: Int) {
		ApiProvider.api().getDialList(dialType)
			.enqueue(object : RetrofitCallback<WatchDialListBean> {
				override fun onSuccessful(bean: WatchDialListBean?) {
					dialListByType.value = bean
				}

				override fun onFailure(st: String) {}
			})
	}

	/**
	 * Takes no date, unlike loadExerciseInfo, yet writes the same exerciseInfo holder.
	 */
	fun loadExerciseInfoLatest() {
		ApiProvider.api().getAccountExerciseInfo()
			.enqueue(object : RetrofitCallback<ExerciseInfoBean> {
				override fun onSuccessful(bean: ExerciseInfoBean?) {
					exerciseInfo.value = bean
				}

				override fun onFailure(st: String) {}
			})
	}

	/**
	 * otherWeekReport is shared with the range and year variants, so the last reply to arrive
	 * wins.
	 */
	fun loadOtherWeekReport(type: Int, yearMonth: String) {
		ApiProvider.api().getMonthlyExerciseReport(type, yearMonth)
			.enqueue(object : RetrofitCallback<ExerciseOtherWeekReportBean> {
				override fun onSuccessful(bean: ExerciseOtherWeekReportBean?) {
					otherWeekReport.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * The dialog is shown only with a context. type is forwarded, and failures publish nothing.
	 */
	fun loadShareInfo(context: Context?, type: Int) {
		context?.let { ClassGroupDialogLauncher.show(it) }
		ApiProvider.api().getShareWatchInfo(type)
			.enqueue(object : RetrofitCallback<ShareWatchInfoBean?> {
				override fun onSuccessful(bean: ShareWatchInfoBean?) {
					shareInfo.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * Reads the alarm list from the watch and publishes the reply unchanged; errors show a toast.
	 */
	fun loadAlarmList() {
		val body = MsgBodyFactory.e3Body(257)
		HsDataManager.sendToDevice(body, object : ResultCallback<ArrayList<HsAlarmItem>> {
			override fun onSuccess(data: ArrayList<HsAlarmItem>) {
				alarmList.value = data
			}

			override fun onError(code: Int, msg: String?) {
				ToastUtils.show("闹钟列表获取失败 $msg")
			}
		})
	}

	/**
	 * type, start and end are forwarded in that order; the result goes to the shared
	 * otherWeekReport.
	 */
	fun loadOtherWeekReportRange(type: Int, start: Long, end: Long) {
		ApiProvider.api().getWeeklyExerciseReport(type, start, end)
			.enqueue(object : RetrofitCallback<ExerciseOtherWeekReportBean> {
				override fun onSuccessful(bean: ExerciseOtherWeekReportBean?) {
					otherWeekReport.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * Reads the water reminder settings from the server; setWaterRemind saves them there and
	 * setWaterRemindDevice sends them to the watch.
	 */
	fun loadWaterRemindSetting() {
		ApiProvider.api().getWaterSettings()
			.enqueue(object : RetrofitCallback<HsWaterRemindBean?> {
				override fun onSuccessful(bean: HsWaterRemindBean?) {
					waterRemindSetting.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * The yearly report also lands in the shared otherWeekReport.
	 */
	fun loadOtherWeekReportYear(type: Int, year: String) {
		ApiProvider.api().getAnnualExerciseReport(type, year)
			.enqueue(object : RetrofitCallback<ExerciseOtherWeekReportBean> {
				override fun onSuccessful(bean: ExerciseOtherWeekReportBean?) {
					otherWeekReport.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * Failures are ignored, so weightInfo keeps its earlier value.
	 */
	fun loadWeightInfo() {
		ApiProvider.api().getWeightInfo()
			.enqueue(object : RetrofitCallback<WeightInfoBean?> {
				override fun onSuccessful(bean: WeightInfoBean?) {
					weightInfo.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * type and period are forwarded unchanged.
	 */
	fun loadExerciseStat(type: Int, period: Int) {
		ApiProvider.api().getExerciseStat(type, period)
			.enqueue(object : RetrofitCallback<WatchExerciseStat> {
				override fun onSuccessful(exerciseStat: WatchExerciseStat?) {
					// The callback parameter has the same name as the property, so the
					// this@WatchViewModel qualifier is needed. Without it the name would resolve
					// to the read-only parameter and the assignment would not compile.
					this@WatchViewModel.exerciseStat.value = exerciseStat
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * startDate is optional and forwarded as null when omitted.
	 */
	fun loadWeightTrend(period: Int, startDate: String? = null) {
		ApiProvider.api().getWeightTrend(period, startDate)
			.enqueue(object : RetrofitCallback<WeightTrendBean?> {
				override fun onSuccessful(bean: WeightTrendBean?) {
					weightTrend.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * Writes exerciseStatAll, which is separate from exerciseStatTotal even though both hold
	 * WatchExerciseStatAll.
	 */
	fun loadExerciseStatAllByDay(type: Int) {
		ApiProvider.api().getAllExerciseStats(type)
			.enqueue(object : RetrofitCallback<WatchExerciseStatAll> {
				override fun onSuccessful(watchExerciseStatAll: WatchExerciseStatAll?) {
					exerciseStatAll.value = watchExerciseStatAll
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * exerciseTimeDaily is shared with the monthly, range and year loaders.
	 */
	fun loadExerciseTimeDaily(day: Long) {
		ApiProvider.api().getDailyExerciseTimeReport(day)
			.enqueue(object : RetrofitCallback<ExerciseTimeDailyReportBean> {
				override fun onSuccessful(bean: ExerciseTimeDailyReportBean?) {
					exerciseTimeDaily.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * The enable flag is put into the command before sending. The device's Int reply is published
	 * unchanged, and errors show a toast.
	 */
	fun findWatch(enable: Boolean) {
		val body = MsgBodyFactory.e3Body(1025)
		body.setFindWatch(enable)
		HsDataManager.sendToDevice(body, object : ResultCallback<Int> {
			override fun onSuccess(data: Int) {
				findWatchResult.value = data
			}

			override fun onError(code: Int, msg: String?) {
				ToastUtils.show("查找失败 $msg")
			}
		})
	}

	/**
	 * Calls getCalorieStat but writes stepsStat, the holder that loadStepsStat and
	 * loadStepsStatYear also fill.
	 */
	fun loadStepsStatTotal(type: Int) {
		ApiProvider.api().getCalorieStat(type)
			.enqueue(object : RetrofitCallback<StepsStatBean> {
				override fun onSuccessful(bean: StepsStatBean?) {
					stepsStat.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * All five values are sent as plain string form fields under their own names; none is checked
	 * or trimmed here.
	 */
	fun registerDevice(
		address: String,
		name: String,
		version: String,
		mic: String,
		mid: String
	) {
		val body = FormBodyBuilder()
			.add("address", address)
			.add("name", name)
			.add("version", version)
			.add("mic", mic)
			.add("mid", mid)
			.build()
		// Success and failure each write a distinct code, 200 or 0, so the caller can react to
		// either.
		ApiProvider.api().bindAccount(body).enqueue(object : RetrofitCallback<ErrorBodyData> {
			override fun onSuccessful(data: ErrorBodyData?) {
				registerResult.value = 200
			}

			override fun onFailure(st: String) {
				registerResult.value = 0
			}

		})
	}

	/**
	 * The monthly reply also goes to the shared exerciseTimeDaily.
	 */
	fun loadExerciseTimeMonthly(yearMonth: String) {
		ApiProvider.api().getMonthlyExerciseTimeReport(yearMonth)
			.enqueue(object : RetrofitCallback<ExerciseTimeDailyReportBean> {
				override fun onSuccessful(bean: ExerciseTimeDailyReportBean?) {
					exerciseTimeDaily.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * Sends only the address as a form field; a successful reply publishes 200 on addressResult
	 * and a failure publishes nothing.
	 */
	fun updateAddress(address: String) {
		val body = FormBodyBuilder().add("address", address).build()
		ApiProvider.api().deleteBindingLog(body)
			.enqueue(object : RetrofitCallback<ErrorBodyData> {
				override fun onSuccessful(data: ErrorBodyData?) {
					addressResult.value = 200
				}

				override fun onFailure(st: String) {}

			})
	}

	/**
	 * Fills the same exerciseTimeQuery as loadExerciseTimeQuery but from
	 * getExerciseTimeConsumption, so the last reply wins.
	 */
	fun loadExerciseTimeRange(start: Long, end: Long, type: Int) {
		ApiProvider.api().getExerciseTimeConsumption(start, end, type)
			.enqueue(object : RetrofitCallback<ExerciseTimeQueryBean> {
				override fun onSuccessful(bean: ExerciseTimeQueryBean?) {
					exerciseTimeQuery.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	fun updateUserInfo(
		context: Context?, gender: Int, birthday: Long,
		height: Float, weight: Float
	) {
		// The dialog appears only with a context. height is truncated toward zero, so 172.9
		// becomes 172, and weight is multiplied by 1000 before truncating, so 70.25 becomes 70250.
		// Float.toInt caps very large products at Int.MAX_VALUE.
		context?.let { ClassGroupDialogLauncher.show(it) }
		// weight is sent in grams
		val body = FormBodyBuilder()
			.addInt("gender", gender)
			.addLong("birthDate", birthday)
			.addInt("height", height.toInt())
			.addInt("weight", (weight * 1000.0f).toInt())
			.build()
		// Only a non-null bean is published; a null reply or a failure leaves userAccount as it
		// was.
		ApiProvider.api().initAccount(body).enqueue(object : RetrofitCallback<UserAccountBean?> {
			override fun onSuccessful(bean: UserAccountBean?) {
				if (bean != null) {
					userAccount.value = bean
				}
			}

			override fun onFailure(st: String) {}
		})
	}

	/**
	 * Calls getExerciseTimeStat but writes the shared stepsStat, like loadStepsStat and
	 * loadStepsStatTotal.
	 */
	fun loadStepsStatYear(type: Int) {
		ApiProvider.api().getExerciseTimeStat(type)
			.enqueue(object : RetrofitCallback<StepsStatBean> {
				override fun onSuccessful(bean: StepsStatBean?) {
					stepsStat.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * Same endpoint and body as updateTodayTarget, but success publishes 200 on visibilityResult
	 * rather than updateTargetResult.
	 */
	fun updateTodayTargetAlt(body: UpdateTodayTargetBean) {
		ApiProvider.api().updateExerciseTarget(body)
			.enqueue(object : RetrofitCallback<ErrorBodyData> {
				override fun onSuccessful(data: ErrorBodyData?) {
					visibilityResult.value = 200
				}

				override fun onFailure(st: String) {}
			})
	}

	/**
	 * Writes exerciseStatTotal, which loadExerciseStatAll also fills.
	 */
	fun loadExerciseStatTotal() {
		ApiProvider.api().getAllExerciseTimeStats()
			.enqueue(object : RetrofitCallback<WatchExerciseStatAll> {
				override fun onSuccessful(watchExerciseStatAll: WatchExerciseStatAll?) {
					exerciseStatTotal.value = watchExerciseStatAll
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/** 账号下没有绑定的手表：忘记上次连接的设备，不再自动重连 */
	fun onDeviceUnbound() = com.prilalin.sports.watch.management.HsAgentManager.disconnectAndForget()

	/**
	 * Sends the address as the only form field; success writes 200 and failure writes 100 to
	 * unbindResult.
	 */
	fun unbindDevice(address: String) {
		val body = FormBodyBuilder().add("address", address).build()
		ApiProvider.api().unbindAccount(body).enqueue(object : RetrofitCallback<ErrorBodyData> {
			override fun onSuccessful(data: ErrorBodyData?) {
				unbindResult.value = 200
			}

			override fun onFailure(st: String) {
				unbindResult.value = 100
			}

		})
	}

	/**
	 * start and end go to getWeeklyExerciseTimeReport; the result lands in the shared
	 * exerciseTimeDaily.
	 */
	fun loadExerciseTimeDailyRange(start: Long, end: Long) {
		ApiProvider.api().getWeeklyExerciseTimeReport(start, end)
			.enqueue(object : RetrofitCallback<ExerciseTimeDailyReportBean> {
				override fun onSuccessful(bean: ExerciseTimeDailyReportBean?) {
					exerciseTimeDaily.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	fun updateUserInformation(
		context: Context? = null,
		nickname: String? = null,
		signature: String? = null,
		birthDate: String? = null,
		gender: Int? = null,
		region: String? = null,
		height: Int? = null,
		weight: Int? = null,
		avatar: String? = null,
	) {
		// Every profile field is optional and null ones are passed into the bean as null. The
		// dialog appears only with a context. The signature is the profile's slogan; the bean has
		// no region.
		context?.let { ClassGroupDialogLauncher.show(it) }
		// Named arguments pin each value to its field whatever order the constructor uses.
		val requestModel = UpdateUserInformationBean(
			height = height, nickname = nickname, avatar = avatar, slogan = signature,
			birthDate = birthDate, gender = gender, weight = weight
		)
		// Any successful reply publishes 200, and a failure publishes nothing.
		ApiProvider.api().updateUserProfile(requestModel)
			.enqueue(object : RetrofitCallback<ErrorBodyData> {
				override fun onSuccessful(data: ErrorBodyData?) {
					updateUserInfoResult.value = 200
				}

				override fun onFailure(st: String) {}

			})
	}

	/** The new sports profile: nickname, avatar and declaration (the profile's slogan). */
	fun submitSportsAccount(context: Context?, nickname: String, avatar: String, slogan: String) {
		context?.let { ClassGroupDialogLauncher.show(it) }
		// The bean is built with positional arguments, so this call depends on
		// UpdateUserInformationBean's parameter order. If that order changed, the three strings
		// could land in other String fields and the code would still compile.
		ApiProvider.api().updateUserProfile(UpdateUserInformationBean(null, nickname, avatar, slogan, null, null, null))
			.enqueue(object : RetrofitCallback<ErrorBodyData> {
				override fun onSuccessful(data: ErrorBodyData?) {
					updateUserInfoResult.value = 200
				}

				override fun onFailure(st: String) {}
			})
	}

	/**
	 * The yearly reply also goes to the shared exerciseTimeDaily.
	 */
	fun loadExerciseTimeYear(year: String) {
		ApiProvider.api().getAnnualExerciseTimeReport(year)
			.enqueue(object : RetrofitCallback<ExerciseTimeDailyReportBean> {
				override fun onSuccessful(bean: ExerciseTimeDailyReportBean?) {
					exerciseTimeDaily.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * Failures are ignored, so top38 keeps any earlier list.
	 */
	fun loadTop38() {
		ApiProvider.api().getTop38Exercises()
			.enqueue(object : RetrofitCallback<ExerciseTop38Bean?> {
				override fun onSuccessful(bean: ExerciseTop38Bean?) {
					top38.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * The dialog is shown only with a context. sessionId and title go as form fields, and
	 * ErrorBodyCallback runs block only when the server answers successfully.
	 */
	fun renameChatSession(
		context: Context?,
		sessionId: String,
		title: String,
		block: ActionBlock
	) {
		context?.let { ClassGroupDialogLauncher.show(it) }
		val body = FormBodyBuilder()
			.add("sessionId", sessionId)
			.add("title", title)
			.build()
		ApiProvider.api().renameChatSession(body).enqueue(ErrorBodyCallback(block))
	}

	/**
	 * Failures are ignored, so top5 keeps any earlier list.
	 */
	fun loadTop5() {
		ApiProvider.api().getTop5Exercises()
			.enqueue(object : RetrofitCallback<ExerciseTop5Bean?> {
				override fun onSuccessful(bean: ExerciseTop5Bean?) {
					top5.value = bean
				}

				override fun onFailure(st: String) {
				}

			})
	}

	/**
	 * Only Int elements are kept, in their original order; for example [3, "x", 7] sends [3, 7].
	 * Success publishes 200 on visibilityResult, and a failure publishes nothing.
	 */
	fun sortTop5(cateIds: ArrayList<*>) {
		val body = ExerciseTop5SortBean(ArrayList(cateIds.filterIsInstance<Int>()))
		ApiProvider.api().sortExerciseCategories(body)
			.enqueue(object : RetrofitCallback<ErrorBodyData> {
				override fun onSuccessful(data: ErrorBodyData?) {
					visibilityResult.value = 200
				}

				override fun onFailure(st: String) {}
			})
	}

	/**
	 * The timestamp is forwarded unchanged; the day view has its own holder.
	 */
	fun loadHeartRateDay(timestamp: Long) {
		ApiProvider.api().getHeartRateDay(timestamp)
			.enqueue(object : RetrofitCallback<HeartRateDayBean> {
				override fun onSuccessful(bean: HeartRateDayBean?) {
					heartRateDay.value = bean
				}

				override fun onFailure(st: String) {}
			})
	}

	/**
	 * The reply is discarded by NoopErrorBodyCallback, so neither success nor failure reaches any
	 * observer or callback.
	 */
	fun setWaterRemind(water: HsWaterRemindBean) {
		ApiProvider.api().saveWaterSettings(water)
			.enqueue(NoopErrorBodyCallback())
	}

	/**
	 * The yearMonth string is forwarded as is.
	 */
	fun loadHeartRateMonth(yearMonth: String) {
		ApiProvider.api().getHeartRateMonth(yearMonth)
			.enqueue(object : RetrofitCallback<HeartRateDayBean> {
				override fun onSuccessful(bean: HeartRateDayBean?) {
					heartRateMonth.value = bean
				}

				override fun onFailure(st: String) {}
			})
	}

	/**
	 * A null id returns before anything is sent.
	 */
	fun removeDial(dialId: Int?) {
		if (dialId == null) {
			return
		}
		// Builds a command carrying the dial id. The toast reports success only for a device reply
		// of 1; onError shows the device message instead.
		val body = MsgBodyFactory.e3Body(6913)
		body.setDialid(dialId)
		HsDataManager.sendToDevice(body, object : ResultCallback<Int> {
			override fun onSuccess(data: Int) {
				dialOpResult.value = 200
				ToastUtils.show(if (data == 1) "移除成功" else "移除失败")
			}

			override fun onError(code: Int, msg: String?) {
				ToastUtils.show("移除失败 $msg")
			}
		})
	}

	/**
	 * The device answers with an HsHeartRateValue, which is published unchanged; errors show a
	 * toast.
	 */
	fun requestHeartRateSetting() {
		val body = MsgBodyFactory.e3Body(7681)
		HsDataManager.sendToDevice(body, object : ResultCallback<HsHeartRateValue> {
			override fun onSuccess(data: HsHeartRateValue) {
				heartRateSetting.value = data
			}

			override fun onError(code: Int, msg: String?) {
				ToastUtils.show("心率设置获取失败 $msg")
			}
		})
	}

	fun setWaterRemindDevice(waterRemind: HsWaterRemind) {
		// The whole HsWaterRemind is serialised with a new Gson instance and logged before the
		// command is built.
		Logger2.info("watch 喝水提醒 设置数据 ${Gson().toJson(waterRemind)}")
		// Sends the reminder to the watch and publishes the device's Int reply unchanged; errors
		// are ignored.
		val body = MsgBodyFactory.e4Body(5122)
		body.setWaterRemind(waterRemind)
		HsDataManager.sendToDevice(body, object : ResultCallback<Int> {
			override fun onSuccess(data: Int) {
				waterRemindResult.value = data
			}

			override fun onError(code: Int, msg: String?) {
			}
		})
	}

	/**
	 * start and end go to getHeartRateWeek in that order.
	 */
	fun loadHeartRateRange(start: Long, end: Long) {
		ApiProvider.api().getHeartRateWeek(start, end)
			.enqueue(object : RetrofitCallback<HeartRateDayBean> {
				override fun onSuccessful(bean: HeartRateDayBean?) {
					heartRateRange.value = bean
				}

				override fun onFailure(st: String) {}
			})
	}

	/**
	 * The enable flag and password are stored together in the command. The device's Int reply is
	 * published unchanged, and errors are ignored.
	 */
	fun setDevicePassword(enable: Boolean, password: String) {
		val body = MsgBodyFactory.e4Body(7170)
		body.setDevicePwd(enable, password)
		HsDataManager.sendToDevice(body, object : ResultCallback<Int> {
			override fun onSuccess(data: Int) {
				devicePwdResult.value = data
			}

			override fun onError(code: Int, msg: String?) {
			}
		})
	}

	/**
	 * Runs the caller's ActionBlock when the watch confirms the command, whatever Int it returns,
	 * and does nothing on error, so block runs at most once per send.
	 */
	private class WeatherSyncCallback(private val block: ActionBlock) : ResultCallback<Int> {
		override fun onSuccess(data: Int) {
			block.onAction()
		}

		override fun onError(code: Int, msg: String?) {
		}
	}

	/**
	 * Runs the caller's ActionBlock on any successful server reply, even when the body is null; a
	 * failure ends silently without calling block.
	 */
	private class ErrorBodyCallback(private val block: ActionBlock) :
		RetrofitCallback<ErrorBodyData?> {
		override fun onSuccessful(data: ErrorBodyData?) {
			block.onAction()
		}

		override fun onFailure(st: String) {
		}
	}

	/**
	 * Completes a request with no effect on either path; setWaterRemind uses it so the save runs
	 * without anyone waiting on the result.
	 */
	private class NoopErrorBodyCallback : RetrofitCallback<ErrorBodyData?> {
		override fun onSuccessful(data: ErrorBodyData?) {
		}

		override fun onFailure(st: String) {
		}
	}
}
