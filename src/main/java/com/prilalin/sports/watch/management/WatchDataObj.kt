/*
 * Wraps the watch's Bluetooth commands for the app. Each method builds a MsgBody with
 * MsgBodyFactory: createE3 for queries and actions, createE4 for settings. It fills in the message
 * fields and hands the message to HsDataManager.sendMessageSafe with a lambda that passes the
 * reply to the caller, often cast to the expected type. Many methods first check
 * HsAgentManager.isConnected() and return without calling the callback when it fails; some also
 * show a toast. syncOneDayData, takeDayHeartRate and sendEphemeris use their own callback or
 * listener objects instead. The internal helpers turn SDK entities into app beans, and the object
 * keeps no state of its own.
 */
package com.prilalin.sports.watch.management

import com.prilalin.library.data.TrainingRecordDataBean
import androidx.lifecycle.MutableLiveData
import com.prilalin.sports.watch.bean.SleepDataBean
import com.prilalin.sports.watch.bean.SleepDataDetailsBean
import com.prilalin.sports.watch.bean.UpdateTodayTargetBean
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsFileAgentSdk
import com.dalmeto.blesdk.hssdk.bttools.ByteTools
import com.dalmeto.blesdk.hssdk.entity.HsGPSItem
import com.dalmeto.blesdk.hssdk.entity.HsOtherValue
import com.dalmeto.blesdk.hssdk.entity.HsSchedule
import com.dalmeto.blesdk.hssdk.entity.HsSitValue
import com.dalmeto.blesdk.hssdk.entity.HsSleepItem
import com.dalmeto.blesdk.hssdk.entity.HsSleepSetting
import com.dalmeto.blesdk.hssdk.entity.HsSportValue
import com.dalmeto.blesdk.hssdk.entity.HsStepTargetValue
import com.dalmeto.blesdk.hssdk.entity.HsUserInfo
import com.dalmeto.blesdk.hssdk.entity.HsValueItem
import com.dalmeto.blesdk.hssdk.entity.MsgBody
import com.dalmeto.blesdk.hssdk.entity.weather.HsWeatherData
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.Logger2
import unnamed.MsgBodyFactory
import unnamed.ResultBlock
import unnamed.ToastUtils

object WatchDataObj {

    /**
     * 获取睡眠的详细信息
     */
    fun takeSleepData(day: Int, block: ResultBlock) {
        // The reply is cast to a list of HsSleepItem without a check, so any other reply type
        // throws inside the callback. The converted list is passed to block, minus the items that
        // toSleepDataBeans drops.
        val commandMsg =
            MsgBodyFactory.createE3(MsgBody.TYPE_GET_SLEEP)
        Logger2.log("watch  睡眠源数据入参 $day")
        commandMsg.day = day
        HsDataManager.sendMessageSafe(commandMsg) {
            block.invoke(toSleepDataBeans(it as List<HsSleepItem>))
        }
    }

    /**
     * 设置实时数据开关
     */
    fun setTrainAutoPush(on: Boolean, block: ResultBlock) {
        // When the watch is not connected this returns silently and block is never invoked, so a
        // caller waiting on the callback gets nothing.
        if (!HsAgentManager.isConnected()) {
            return
        }
        val commandMsg =
            MsgBodyFactory.createE3(MsgBody.TYPE_OPEN_TRAIN_AUTO_PUSH)
        commandMsg.setTrainAutoPush(on) //连接后的开关：true 开启 false 关闭
        HsDataManager.sendMessageSafe(commandMsg) {
            block.invoke(it)
        }
    }

    /**
     * 自动休息提醒
     */
    fun setTrainAutoRestFrequency(frequency: Int = 5, block: ResultBlock) {
        if (!HsAgentManager.isConnected()) {
            return
        }
        val commandMsg =
            MsgBodyFactory.createE3(MsgBody.TYPE_SET_TRAIN_AUTO_FRE)
        // The frequency, default 5, is written to trainAutoRFre exactly as given, with no range
        // check here.
        commandMsg.trainAutoRFre = frequency
        HsDataManager.sendMessageSafe(commandMsg) {
            block.invoke(it)
        }
    }

    /**
     * 设置运动最高心率提醒
     */
    fun setTrainMaxHeartRate(heartRate: Int) {
        if (!HsAgentManager.isConnected()) {
            return
        }
        // The reply is ignored through an empty callback, so callers of this setter get no
        // confirmation and no failure signal.
        Logger2.log("watch 运动最高心率提醒设置 $heartRate")
        val commandMsg =
            MsgBodyFactory.createE3(MsgBody.TYPE_SET_TRAIN_HEART_RATE)
        commandMsg.setTrainHeartRate(heartRate)
        HsDataManager.sendMessageSafe(commandMsg) { }
    }

    /**
     * 获取已同步的体征数据的清单
     */
    fun takeSyncCalorieData(type: Int, day: Int, block: ResultBlock) {
        // Only the type codes 1, 2, 4 and 5 are mapped. Any other value, including 3 or 0, falls
        // back to the calorie command, so for example type 3 requests calories.
        val singleCommand = when (type) {
            1 -> MsgBody.TYPE_GET_CALORIE
            2 -> MsgBody.TYPE_GET_HEART_RATE
            4 -> MsgBody.TYPE_GET_SAO2
            5 -> MsgBody.TYPE_GET_STEP
            else -> MsgBody.TYPE_GET_CALORIE
        }
        val commandMsg =
            MsgBodyFactory.createE3(singleCommand)
        commandMsg.day = day
        HsDataManager.sendMessageSafe(commandMsg) {
            block.invoke(it)
        }
    }

    /**
     * 获取一天总数据
     */
    fun takeDayData(day: Int = 0, block: ResultBlock) {
        // Like the other guarded readers, this gives no callback when disconnected. takeSpo2List
        // relies on that and also never fires in that case.
        if (!HsAgentManager.isConnected()) {
            return
        }
        val commandMsg =
            MsgBodyFactory.createE3(MsgBody.TYPE_GET_SAO2)
        commandMsg.day = day
        HsDataManager.sendMessageSafe(commandMsg) {
            block.invoke(it)
        }
    }

    /**
     * 获取一天总数据详情
     */
    fun takeDayDetail(day: Int = 0, block: ResultBlock) {
        // takeHeartRateList builds on this call and filters the raw reply down to HsValueItem
        // entries. A reply that is not a list becomes an empty list there.
        if (!HsAgentManager.isConnected()) {
            return
        }
        val commandMsg =
            MsgBodyFactory.createE3(MsgBody.TYPE_GET_HEART_RATE)
        commandMsg.day = day
        HsDataManager.sendMessageSafe(commandMsg) {
            block.invoke(it)
        }
    }

    /** 当天的心率读数 (0x4001)，最新的在最后 */
    fun takeHeartRateList(block: (List<HsValueItem>) -> Unit) =
        takeDayDetail { block((it as? List<*>).orEmpty().filterIsInstance<HsValueItem>()) }

    /** 当天的血氧读数 (0x4101)，最新的在最后 */
    fun takeSpo2List(block: (List<HsValueItem>) -> Unit) =
        takeDayData { block((it as? List<*>).orEmpty().filterIsInstance<HsValueItem>()) }

    /**
     * 获取分时数据
     */
    suspend fun syncOneDayData(
        type: Int,
        day: Int,
    ) = suspendCancellableCoroutine<Unit> { cont ->
        val command = when (type) {
            // The type mapping is the same as in takeSyncCalorieData, with the same fallback to
            // calories for unknown codes.
            1 -> MsgBody.TYPE_GET_CALORIE
            2 -> MsgBody.TYPE_GET_HEART_RATE
            4 -> MsgBody.TYPE_GET_SAO2
            5 -> MsgBody.TYPE_GET_STEP
            else -> MsgBody.TYPE_GET_CALORIE
        }
        // The coroutine stays suspended until DayDataSyncCallback resumes cont. That callback is
        // given the continuation, the chosen command, the original type and the day, so it can
        // tell which request it is finishing.
        val commandMsg = MsgBodyFactory.createE3(command)
        commandMsg.day = day

        // 初始化请求并注册回调：当天的数据上报后再继续
        HsDataManager.sendToDevice(commandMsg, DayDataSyncCallback(cont, command, type, day))
    }

    //---------------------------训练相关----------------------------------------

    /**
     * 设置训练类型
     */
    fun setTrainType(type: Int, block: ResultBlock) {
        val commandMsg =
            MsgBodyFactory.createE3(MsgBody.TYPE_START_TRIAN)
        // The codes 100, 101 and 102 select ride, run and walking. Every other code, including 0,
        // is sent as a run.
        commandMsg.trainType = when (type) {
            100 -> MsgBody.TRAIN_TYPE_RIDE
            101 -> MsgBody.TRAIN_TYPE_RUN
            102 -> MsgBody.TRAIN_TYPE_WALKING
            else -> MsgBody.TRAIN_TYPE_RUN
        }
        HsDataManager.sendMessageSafe(commandMsg) {
            block.invoke(it)
        }
    }

    /**
     * 获取训练状态
     */
    fun takeTrainStatus(block: (Int) -> Unit) {
        // When disconnected, block gets the value 4 at once instead of a device reply. Otherwise
        // it gets the reply cast to Int, and a null or non-Int reply throws.
        if (!HsAgentManager.isConnected()) {
            block.invoke(4)
            return
        }
        val commandMsg =
            MsgBodyFactory.createE3(6401)
        HsDataManager.sendMessageSafe(commandMsg) {
            block.invoke(it as Int)
        }
    }

    /**
     * 获取训练数据 时时数据
     */
    fun takeSportData(block: (HsSleepSetting?) -> Unit) {
        // The reply passes through a nullable cast, so a null reply reaches block as null, while a
        // reply of another type throws.
        if (!HsAgentManager.isConnected()) {
            return
        }
        val commandMsg =
            MsgBodyFactory.createE3(MsgBody.TYPE_GET_SLEEP_REMINDER)
        HsDataManager.sendMessageSafe(commandMsg) {
            block.invoke(it as HsSleepSetting?)
        }
    }

    /** 结束训练 (0x0B01) */
    fun takeTrainData(block: ResultBlock) {
        // No connection check is made before sending, unlike the guarded setters.
        val commandMsg =
            MsgBodyFactory.createE3(MsgBody.TYPE_END_TRIAN)
        HsDataManager.sendMessageSafe(commandMsg) {
            block.invoke(it)
        }
    }

    /** 星历状态 (0x1801)，0 为已过期 */
    fun takeStepData(block: (Int) -> Unit) {
        val commandMsg =
            MsgBodyFactory.createE3(MsgBody.TYPE_GET_STAR_CALENDAR_TIME)
        HsDataManager.sendMessageSafe(commandMsg) {
            block.invoke(it as Int)
        }
    }

    /** 久坐提醒设置 (0x3101) */
    fun getSitReminder(block: (HsSitValue?) -> Unit) {
        val commandMsg =
            MsgBodyFactory.createE3(MsgBody.TYPE_GET_SIT)
        HsDataManager.sendMessageSafe(commandMsg) {
            block.invoke(it as HsSitValue?)
        }
    }

    /**
     * Sends the same training-record request as takeDayHeartRate but gives block the raw reply,
     * without the mapping that SportRecordListCallback applies.
     */
    fun takeDayData4901(day: Int, block: ResultBlock) {
        val commandMsg =
            MsgBodyFactory.createE3(MsgBody.TYPE_GET_TRIAN_RECORD)
        commandMsg.day = day
        HsDataManager.sendMessageSafe(commandMsg) {
            block.invoke(it)
        }
    }

    /**
     * 获取某天的训练记录 (0x4901)；失败或无记录时为空列表
     */
    fun takeDayHeartRate(day: Int, block: (List<TrainingRecordDataBean>) -> Unit) =
        HsDataManager.sendToDevice(MsgBodyFactory.createE3(MsgBody.TYPE_GET_TRIAN_RECORD).apply { this.day = day }, SportRecordListCallback(block))

    // 以下命令的数据为4字节小端整数
    /** 某次训练的 GPS 点 (0x4F02) */
    fun sendIntData(value: Int, block: (List<*>) -> Unit) {
        val commandMsg =
            MsgBodyFactory.createE3(MsgBody.TYPE_GET_GPS_POINTS)
        // The int is encoded as a four-byte little-endian payload, so for example 1 is sent as the
        // bytes 01 00 00 00. The two methods below encode their argument the same way.
        commandMsg.setData(ByteTools.little_intToByte(value, 4))
        HsDataManager.sendMessageSafe(commandMsg) {
            // The reply is cast to List<*> without a check on the element type, so callers must
            // check the element types themselves.
            block.invoke(it as List<*>)
        }
    }

    /** 某次训练的心率表 (0x4B02) */
    fun sendIntDataAlt(value: Int, block: (List<*>) -> Unit) {
        val commandMsg =
            MsgBodyFactory.createE3(MsgBody.TYPE_TRAING_HEART)
        commandMsg.setData(ByteTools.little_intToByte(value, 4))
        HsDataManager.sendMessageSafe(commandMsg) {
            block.invoke(it as List<*>)
        }
    }

    /** 某次训练的配速表 (0x1802) */
    fun sendIntDataSecond(value: Int, block: (List<*>) -> Unit) {
        val commandMsg =
            MsgBodyFactory.createE3(MsgBody.TYPE_TRAING_PACA)
        commandMsg.setData(ByteTools.little_intToByte(value, 4))
        HsDataManager.sendMessageSafe(commandMsg) {
            block.invoke(it as List<*>)
        }
    }

    //---------------------------其他相关----------------------------------------

    /**
     * 设置用户信息
     */
    fun setUserInfo(
        userInfo: HsUserInfo,
        block: ResultBlock
    ) {
        // Settings use createE4 rather than createE3. sendUserInfo wraps this method and hands
        // back the info it sent instead of the device reply, so it also stays silent when
        // disconnected.
        if (!HsAgentManager.isConnected()) {
            return
        }
        val commandMsg =
            MsgBodyFactory.createE4(MsgBody.TYPE_SET_USERINFO)
        commandMsg.setUserInfo(userInfo)
        HsDataManager.sendMessageSafe(commandMsg) {
            block.invoke(it)
        }
    }

    /** 同步个人信息到手表，完成后把发送的信息交给 block */
    fun sendUserInfo(userInfo: HsUserInfo, block: (HsUserInfo?) -> Unit) = setUserInfo(userInfo) { block(userInfo) }

    /**
     * 获取用户信息
     */
    fun takeUserInfo(
        userInfo: HsUserInfo,
        block: ResultBlock
    ) {
        val commandMsg =
            MsgBodyFactory.createE3(11009)
        HsDataManager.sendMessageSafe(commandMsg) {
            block.invoke(it)
        }
    }

    /**
     * 设置全天与指标
     */
    fun setTargetOther(
        sportTarget: Int? = null,
        stepTarget: Int? = null,
        allDayTargetMode: Boolean = true,
        block: ResultBlock,
    ) {
        // Shows a toast and returns without calling the block when not connected. Otherwise the
        // block runs once the watch accepts the new targets (command 5890).
        if (!HsAgentManager.isConnected()) {
            ToastUtils.show("请先连接设备")
            return
        }
        // 读取手表当前的其他目标，再写回改动的卡路里和运动时长
        takeDayDetailOrSetTarget {
            // This makes two round trips: the current HsOtherValue read from the watch is passed
            // to a SetTargetOtherAction built from the new targets and the mode. The reply must be
            // an HsOtherValue, or the cast throws before anything is written.
            SetTargetOtherAction(stepTarget, sportTarget, allDayTargetMode) { block.invoke(it) }.invoke(it as HsOtherValue)
        }
    }

    /**
     * Reads the watch's other-target values and forwards the raw reply. setTargetOther depends on
     * that reply being an HsOtherValue.
     */
    fun takeDayDetailOrSetTarget(block: ResultBlock) {
        val commandMsg =
            MsgBodyFactory.createE3(MsgBody.TYPE_GET_OTHER_TARGET)
        HsDataManager.sendMessageSafe(commandMsg) {
            block.invoke(it)
        }
    }

    /**
     * 设置目标步数
     */
    fun setStepTarget(
        stepTarget: Int = 5000,
        allDayTargetMode: Boolean = true,
        block: ResultBlock,
    ) {
        if (!HsAgentManager.isConnected()) {
            ToastUtils.show("请先连接设备")
            return
        }
        val commandMsg =
            MsgBodyFactory.createE4(MsgBody.TYPE_SET_STEP_TARGET)
        // allDayTargetMode switches the ring, vibrate and notice flags together. For example,
        // false turns all three off while targetStep is still sent.
        commandMsg.setStepTargetValue(
            HsStepTargetValue().apply {
                targetStep = stepTarget
                setRingOpen(allDayTargetMode)
                setVibrateOpen(allDayTargetMode)
                setNoticeOpen(allDayTargetMode)
            }
        )
        HsDataManager.sendMessageSafe(commandMsg) {
            block.invoke(it)
        }
    }

    /**
     * The request works only as a completion signal, because its reply never reaches block.
     */
    internal fun postObtainTarget(block: ResultBlock) {
        // The block receives this newly built bean, not the device reply to TYPE_GET_STEP_TARGET.
        val bean = UpdateTodayTargetBean()
        HsDataManager.sendMessageSafe(MsgBodyFactory.createE3(MsgBody.TYPE_GET_STEP_TARGET)) {
            block.invoke(bean)
        }
    }

    /**
     * Items whose start or end time is not positive are dropped. Times are multiplied by 1000L, so
     * a starttime of 1000 becomes 1,000,000, and each duration is divided by 60 and truncated, so
     * a total of 3599 gives 59. A null detail list becomes an empty mutable list.
     */
    internal fun toSleepDataBeans(list: List<HsSleepItem>) = list.mapNotNull { s ->
        // 基础合法性校验（开始/结束时间必须有效）
        if (s.starttime <= 0 || s.endtime <= 0) return@mapNotNull null
        // 转换成自定义数据类
        SleepDataBean(
            beginTime = s.starttime * 1000L,
            endTime = s.endtime * 1000L,
            sleepDuration = s.total.div(60).toInt(),
            deepDuration = s.deepsleep.div(60).toInt(),
            lightDuration = s.lightsleep.div(60).toInt(),
            remDuration = s.rem.div(60).toInt(),
            sleepDetails = s.list?.map { l ->
                SleepDataDetailsBean(
                    time = l.protime * 1000L,
                    sleepType = l.status
                )
            }?.toMutableList() ?: mutableListOf(),
        )
    }

    // 按时间排序，相邻保留点之间至少间隔10
    internal fun filterGpsItems(list: ArrayList<HsGPSItem>): List<HsGPSItem> {
        if (list.isEmpty()) {
            return emptyList()
        }
        // sortedBy returns a new list, so the caller's ArrayList is left in its original order.
        val sorted = list.sortedBy { it.time }
        val result = ArrayList<HsGPSItem>()
        // The threshold starts at the earliest time, which guarantees that the first sorted item
        // is always kept.
        var time = sorted.first().time
        for (item in sorted) {
            // Each kept item pushes the threshold 10 past its own time. With the times 0, 5, 10,
            // 12 and 25, the items kept are 0, 10 and 25, and of several items with an equal time
            // only the first survives.
            if (item.time >= time) {
                result.add(item)
                time = item.time + 10
            }
        }
        return result
    }

    // 转换为训练记录，时间换算为毫秒
    internal fun toTrainingRecords(list: ArrayList<HsSportValue>): List<TrainingRecordDataBean> = list.map {
        // The arguments are positional, so their order must match TrainingRecordDataBean's
        // parameters. The st and sp values are multiplied by 1000 as Long before being turned into
        // strings, and ca is scaled by 100.
        TrainingRecordDataBean(
            it.bt, it.ty, (it.st * 1000L).toString(), (it.sp * 1000L).toString(), (it.ca * 100).toString(),
            it.hr.toString(), it.di.toString(), it.stp.toString(),
            it.apc, it.fpc, it.spc, it.std, it.cdc, "", it.ti,
            null, null, null, null, null
        )
    }

//region 智能提醒
    /**
     * 睡眠设置
     */
    fun setSleepSetting(
        sleepSetting: HsSleepSetting,
        block: ResultBlock,
    ) {
        // This guard shows a different toast text from setTargetOther and setStepTarget, and it
        // likewise skips the callback.
        if (!HsAgentManager.isConnected()) {
            ToastUtils.show("蓝牙未连接")
            return
        }
        // A new Gson instance is built on each call just to log the setting as JSON before it is
        // sent.
        Logger2.log("watch 睡眠设置 ${Gson().toJson(sleepSetting)}")
        val commandMsg =
            MsgBodyFactory.createE4(MsgBody.TYPE_SET_SLEEP_REMINDER)
        commandMsg.setSleepSetting(sleepSetting)
        HsDataManager.sendMessageSafe(commandMsg) {
            block.invoke(it)
        }
    }

    /**
     * No connection check is made here, so the request is handed to sendMessageSafe even when the
     * watch is disconnected.
     */
    fun setSitReminder(
        sitBody: HsSitValue,
        block: ResultBlock,
    ) {
        val commandMsg =
            MsgBodyFactory.createE4(MsgBody.TYPE_SET_SIT)
        Logger2.log("watch 久坐提醒 ${Gson().toJson(sitBody)}")
        commandMsg.setSitValue(sitBody)
        HsDataManager.sendMessageSafe(commandMsg) {
            block.invoke(it)
        }
    }

    /**
     * 设置日程列表
     */
    fun setScheduleList(
        list: List<HsSchedule>,
        block: ResultBlock,
    ) {
        // A disconnected watch gives a silent return, so block never runs and the list is not
        // sent.
        if (!HsAgentManager.isConnected()) {
            return
        }
        val commandMsg =
            MsgBodyFactory.createE4(MsgBody.TYPE_SET_SCHEDULE)
        commandMsg.setScheduleList(list)
        HsDataManager.sendMessageSafe(commandMsg) {
            block.invoke(it)
        }
    }

    /**
     * 发送天气数据
     */
    fun sendWeatherData(data: HsWeatherData, block: ResultBlock) {
        // Weather is sent without a connection check, and the raw reply is passed to block.
        val commandMsg = MsgBodyFactory.createE4(MsgBody.TYPE_SYNC_WEATHER)
        commandMsg.setWeatherData(data)
        HsDataManager.sendMessageSafe(commandMsg) {
            block.invoke(it)
        }
    }

    /**
     * 发送星历
     */
    fun sendEphemeris(
        filePath: HashMap<String, List<String>>,
        event: MutableLiveData<Int>?
    ) {
        // This path bypasses HsDataManager and makes no connection check. Its results arrive only
        // through the listener built around the LiveData, not through a ResultBlock.
        Logger2.log("watch 开始发送星历 ${Gson().toJson(filePath)}")
        // The listener posts progress, then 10001 or 10002; with a null event these are dropped.
        HsFileAgentSdk.getInstance().api.sendEph(filePath, EphemerisSendFileListener(event))
    }
//endregion

}
