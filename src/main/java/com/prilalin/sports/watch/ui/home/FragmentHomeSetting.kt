/*
 * Wires each button on a watch settings screen to one action, all registered in initView. Most
 * buttons build a request with MsgBodyFactory (createE3 for reads, createE4 for writes) and send
 * it through HsDataManager with a response callback. Many of those callbacks wrap a listener that
 * holds this fragment, so the reply can update the screen. Other buttons start a file download,
 * ask for a runtime permission or open a screen through WatchNavigator. Apart from the binding,
 * the only state this class keeps across clicks is alarmCount and the addr holder created in
 * initView.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.entity.MsgBody
import android.os.Bundle
import android.view.View

import com.prilalin.library.ext.XXPermissionsKT
import com.prilalin.sports.watch.base.BaseFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.FragmentHomeSettingBinding
import com.prilalin.sports.watch.management.HsDataManager
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.entity.HsAlarmItem
import com.dalmeto.blesdk.hssdk.entity.HsAlramData
import com.dalmeto.blesdk.hssdk.entity.HsSos

import kotlin.jvm.internal.Ref

import unnamed.HttpDownloader
import unnamed.LogUtils
import unnamed.MsgBodyFactory
import unnamed.WatchNavigator
import unnamed.clickWithDebounce
import unnamed.setOnOnceListener

class FragmentHomeSetting : BaseFragment<WatchViewModel, FragmentHomeSettingBinding>() {
    //计数器
    var alarmCount = 0

    /**
     * Only registers listeners; no message goes to the watch until a button is tapped.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.mTvStep.setOnOnceListener(block = StepTargetClick)
        binding.mTvFindWatch.setOnOnceListener(block = FindWatchClick)
        binding.mTvRingtoneVibration.setOnOnceListener(block = RingVibrateClickListener)
        binding.mTvSendNotifi.setOnOnceListener(block = NotifyTestClick)
        binding.mTvPermission.setOnOnceListener {
            // The reply goes to StatusResponseCallback, which is handed a StatusDialogListener
            // holding this fragment.
            HsDataManager.sendMessage(MsgBodyFactory.createE3(MsgBody.TYPE_GET_WATCH_STATE), StatusResponseCallback(StatusDialogListener(this@FragmentHomeSetting)))
        }
        binding.mTvXinlv.setOnOnceListener {
            HsDataManager.sendMessage(MsgBodyFactory.createE3(MsgBody.TYPE_GET_HEART_RATE_SETTING), HeartRateResponseCallback(HeartRateDialogListener(this@FragmentHomeSetting)))
        }
        binding.mTvShiShiXinlv.setOnOnceListener {
            // day is set inside apply, so it is already on the message when sendMessage receives
            // it.
            HsDataManager.sendMessage(MsgBodyFactory.createE3(MsgBody.TYPE_GET_HEART_RATE).apply {
                    day = 0
                }, RealtimeListResponseCallback(RealtimeHeartRateDialogListener(this@FragmentHomeSetting)))
        }
        binding.mTvSettingXinlv.setOnOnceListener(block = HeartRateSettingClick)
        binding.mTvSettingXueyang.setOnOnceListener(block = HomeSettingSao2Click)
        binding.mTvSettingTongxunlu.setOnOnceListener(block = ContactsClick)
        binding.mTvSettingGetDial.setOnOnceListener {
            HsDataManager.sendMessage(MsgBodyFactory.createE3(MsgBody.TYPE_GET_ALLDIAL), DialResponseCallback(DialDataCallback(this@FragmentHomeSetting)))
        }
        binding.mTvSettingScreen.setOnOnceListener {
            HsDataManager.sendMessage(MsgBodyFactory.createE3(MsgBody.TYPE_GET_SCREEN_SETTING), ScreenResponseCallback(ScreenDataCallback(this@FragmentHomeSetting)))
        }
        binding.mTvAlarmClockList.setOnOnceListener {
            HsDataManager.sendMessage(MsgBodyFactory.createE3(MsgBody.TYPE_GET_ALRAMS), AlarmListResponseCallback(AlarmListCallback(this@FragmentHomeSetting)))
        }
        binding.mTvAddAlarmClock.setOnOnceListener {
            // All four alarm items go into one HsAlramData, sent in a single write message. Each
            // tap builds and sends the same four items again, with ids 90, 55, 101 and 100.
            HsDataManager.sendMessage(MsgBodyFactory.createE4(MsgBody.TYPE_SET_ALARMS).apply {
                    val alarmData = HsAlramData().apply {
                        alarms = mutableListOf<HsAlarmItem>().apply {
                            add(HsAlarmItem().apply {
                                enable = 1
                                hour = 17
                                minute = 13
                                alarmCount++
                                id = 90
                                repeat = intArrayOf(1, 2, 3, 5)
                            })
                            add(HsAlarmItem().apply {
                                enable = 0
                                hour = 18
                                minute = 20
                                alarmCount++
                                id = 55
                                repeat = intArrayOf(1, 2, 3)
                            })
                            add(HsAlarmItem().apply {
                                enable = 1
                                hour = 11
                                minute = 22
                                alarmCount++
                                id = 101
                                repeat = intArrayOf(1, 2, 3, 4, 5, 6, 7)
                            })
                            add(HsAlarmItem().apply {
                                enable = 1
                                hour = 5
                                minute = 45
                                alarmCount++
                                id = 100
                                // The fourth alarm is sent with an empty repeat array, passed on
                                // as is.
                                repeat = intArrayOf()
                            })
                        }
                    }
                    // Logs the data as JSON before it is attached, so the log shows exactly what
                    // setAlramData receives.
                    LogUtils.debug("watch alarm ${Gson().toJson(alarmData)}")
                    setAlramData(alarmData)
                }, SettingResponseCallback(SettingToastListener()))
        }

        binding.mTvAddBiaopan.setOnOnceListener {
            // Downloads a dial file, saves it locally as SnakeYearLuck.lzma and hands the result
            // to DialFileCallback, which holds this fragment.
            HttpDownloader.getInstance().download(context,
                "https://oss.example/20250926/2518963/1758854573889.lzma",
                "SnakeYearLuck.lzma", DialFileCallback(this))
        }

        binding.mTvAddMp3.setOnOnceListener {
            // Only a granted callback is passed for READ_MEDIA_AUDIO; this call supplies no
            // handler for a denial.
            XXPermissionsKT.requestPermissions(requireActivity(), arrayOf("android.permission.READ_MEDIA_AUDIO"), PermissionGrantedCallback(this))
        }

        binding.mTvPermissions.setOnOnceListener {
            // Unlike the audio request, this one passes separate actions for grant and denial.
            XXPermissionsKT.requestPermissions(requireActivity(), arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE"),
                PermissionGrantedAction, PermissionDeniedAction)
        }
        // A new DialSettingAction is constructed on every tap.
        binding.mTvSwitchDial.setOnOnceListener { DialSettingAction() }
        binding.mTvDeleteDial.setOnOnceListener { DeleteDialAction() }
        binding.mTvNowDial.setOnOnceListener(block = WatchFaceIdClick)
        // A mutable holder starting as an empty string, so WaterRemindAction gets a shared reference
        // instead of a fixed String value.
        val addr = Ref.ObjectRef<String>()
        addr.element = ""
        // WaterRemindAction is built with the shared addr holder and then invoked at once. Each
        // tap reuses the same holder, so a value one invocation writes to addr.element is seen by
        // the next.
        binding.mTvHeShui.setOnOnceListener { WaterRemindAction(addr, this)() }
        binding.mTvGetHeShui.setOnOnceListener(block = WaterRemindToastClick)

        // These five buttons use plain click listeners and pass the clicked view to a private
        // method below.
        binding.mTvSetSos.setOnClickListener {
            sendSosSettings(it)
        }
        binding.mTvGetSos.setOnClickListener {
            requestSos(it)
        }
        binding.mTvSetPs.setOnClickListener {
            setDevicePassword(it)
        }
        binding.mTvGetPs.setOnClickListener {
            queryDevicePassword(it)
        }
        binding.mTvCancelPs.setOnClickListener {
            cancelDevicePassword(it)
        }
        // The step, heart rate and calorie reads all set day to 0 and differ only in message type
        // and callback.
        binding.mTvBushu.clickWithDebounce {
            HsDataManager.sendMessage(MsgBodyFactory.createE3(MsgBody.TYPE_GET_STEP).apply {
                day = 0
            }, DailyStepsCallback(this))
        }
        binding.mTvXinLv.clickWithDebounce {
            HsDataManager.sendMessage(MsgBodyFactory.createE3(MsgBody.TYPE_GET_HEART_RATE).apply {
                day = 0
            }, DailyHeartRateCallback(this))
        }
        binding.mTvKaLuLi.clickWithDebounce {
            HsDataManager.sendMessage(MsgBodyFactory.createE3(MsgBody.TYPE_GET_CALORIE).apply {
                day = 0
            }, ListResponseCallback(DailyCalorieListener(this@FragmentHomeSetting)))
        }
        binding.mTrainingRecord.setOnClickListener { openTrainingRecord(it) }
        binding.mTomorrowTrainingRecord.setOnClickListener { openTomorrowTrainingRecord(it) }
    }



    /**
     * Writes an SOS list with exactly one contact. SosAddCallback gets no fragment reference, so
     * its handling cannot touch this screen.
     */
    private fun sendSosSettings(view: View) {
        val msg = MsgBodyFactory.createE4(MsgBody.TYPE_SET_SOS).apply {
            setSos(arrayListOf<HsSos>().apply {
                add(HsSos().apply {
                    this.name = "SOS1号"
                    this.phone = "12345678901"
                    this.sex = 1
                })
            })
        }
        val watchSosCallback = SosAddCallback()
        HsDataManager.sendMessage(msg, watchSosCallback)
    }

    /**
     * Unlike sendSosSettings, the read callback gets this fragment so the returned contacts can be
     * shown.
     */
    private fun requestSos(view: View) {
        val msg = MsgBodyFactory.createE3(MsgBody.TYPE_GET_SOS)
        val watchSosCallback = SosContactsCallback(this)
        HsDataManager.sendMessage(msg, watchSosCallback)
    }

    private fun setDevicePassword(view: View) {
        val msg = MsgBodyFactory.createE4(MsgBody.TYPE_SET_DEVICE_PWD).apply {
            // The true flag turns the device password on, with the fixed value "123456".
            this.setDevicePwd(true, "123456")
        }
        val watchSettingsCallback = PasswordSetCallback()
        HsDataManager.sendMessage(msg, watchSettingsCallback)
    }

    private fun queryDevicePassword(view: View) {
        val msg = MsgBodyFactory.createE3(MsgBody.TYPE_GET_DEVICE_PWD)
        val watchSettingIntCallback = PasswordStatusCallback()
        // Only the reply type changes from the write calls; PasswordStatusCallback receives the
        // result of the read.
        HsDataManager.sendMessage(msg, watchSettingIntCallback)
    }

    private fun cancelDevicePassword(view: View) {
        val msg = MsgBodyFactory.createE4(MsgBody.TYPE_SET_DEVICE_PWD).apply {
            // Uses the same message type as setDevicePassword; the two differ only in the flag and
            // the value passed to setDevicePwd.
            this.setDevicePwd(false, "")
        }
        val watchSettingCallback = PasswordCancelCallback()
        HsDataManager.sendMessage(msg, watchSettingCallback)
    }

    private fun openTrainingRecord(view: View) {
        // Opens the same screen as openTomorrowTrainingRecord, which differs only in passing 1
        // instead of 0.
        WatchNavigator.openTest(requireContext(), 0)
    }

    private fun openTomorrowTrainingRecord(view: View) {
        WatchNavigator.openTest(requireContext(), 1)
    }

    companion object
}
