/*
 * Wires the buttons of the home-setting screen to watch actions. Most clicks build a MsgBody
 * through MsgBodyFactory and hand it to HsDataManager with a callback, which turns the reply into
 * JSON with Gson and writes it to Logger. Requests that carry data fill it on the body before
 * sending, and the alarm button gets its data from buildAlarmSets. The dial-file button downloads
 * through HttpDownloader instead of sending a message, the MP3 and storage buttons first request
 * runtime permissions, and two buttons open another screen through WatchNavigator.
 */
package com.prilalin.sports.watch.ui.home

import android.Manifest
import android.os.Bundle
import com.prilalin.library.ext.XXPermissionsKT
import com.prilalin.sports.watch.base.BaseVMFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.FragmentHomeSettingBinding
import com.prilalin.sports.watch.management.HsDataManager
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.entity.HsAlarmItem
import com.dalmeto.blesdk.hssdk.entity.HsAlramData
import com.dalmeto.blesdk.hssdk.entity.HsSos
import com.dalmeto.blesdk.hssdk.entity.MsgBody
import java.util.ArrayList
import unnamed.Constants
import unnamed.MsgBodyFactory
import unnamed.Logger
import unnamed.HttpDownloader
import unnamed.UxFile
import unnamed.WatchNavigator
import unnamed.setDebouncedClick

/**
 * Typed on WatchViewModel and FragmentHomeSettingBinding, so binding exposes the views of the
 * home-setting layout. No view model call is made here; the class only sets up listeners.
 */
class VMFragmentHomeSetting : BaseVMFragment<WatchViewModel, FragmentHomeSettingBinding>() {

    // Bumped once for every alarm built in buildAlarmSets
    private var alarmIndex = 0

    /**
     * Attaches all listeners in one pass. Each lambda builds a new MsgBody when clicked, so
     * repeated taps send fresh bodies rather than reusing one object.
     */
    override fun initView(savedInstanceState: Bundle?) {

        // Most buttons register through setDebouncedClick, while the SOS and password buttons
        // below use setOnClickListener directly. Every reply callback creates its own Gson
        // instance to log the result.
        binding.mTvStep.setDebouncedClick {
            HsDataManager.sendMessage(
                MsgBodyFactory.createE3Body(MsgBody.TYPE_GET_STEP), //获取步数
                { result -> Logger.log(Gson().toJson(result)) }
            )
        }

        binding.mTvFindWatch.setDebouncedClick {
            HsDataManager.sendMessage(
                MsgBodyFactory.createE3Body(MsgBody.TYPE_FIND_WATCH), //找手表
                { result -> Logger.log(Gson().toJson(result)) }
            )
        }

        binding.mTvRingtoneVibration.setDebouncedClick {
            HsDataManager.sendMessage(
                MsgBodyFactory.createE4Body(MsgBody.TYPE_SET_SOUND_VIBRATE_SETTING), //铃声震动
                { result -> Logger.log(Gson().toJson(result)) }
            )
        }

        binding.mTvSendNotifi.setDebouncedClick {
            HsDataManager.sendMessage(
                MsgBodyFactory.createE4Body(MsgBody.TYPE_NOTIFYMSG),
                { result -> Logger.log(Gson().toJson(result)) }
            )
        }

        // From here on several requests use raw numeric codes instead of MsgBody constants. The
        // number goes unchanged into createE3Body or createE4Body, so editing it changes which
        // command reaches the watch.
        binding.mTvPermission.setDebouncedClick {
            HsDataManager.sendMessage(
                MsgBodyFactory.createE3Body(6401),
                { result -> Logger.log(Gson().toJson(result)) }
            )
        }

        binding.mTvXinlv.setDebouncedClick {
            HsDataManager.sendMessage(
                MsgBodyFactory.createE3Body(7681),
                { result -> Logger.log(Gson().toJson(result)) }
            )
        }

        // setDay(0) is applied to the body after createE3Body returns, so the day field goes out
        // with the request. mTvXinLv below builds this same body again.
        binding.mTvShiShiXinlv.setDebouncedClick {
            HsDataManager.sendMessage(
                MsgBodyFactory.createE3Body(16385).apply { setDay(0) },
                { result -> Logger.log(Gson().toJson(result)) }
            )
        }

        binding.mTvSettingXinlv.setDebouncedClick {
            HsDataManager.sendMessage(
                MsgBodyFactory.createE4Body(MsgBody.TYPE_SET_HEART_RATE_SETTING),
                { result -> Logger.log(Gson().toJson(result)) }
            )
        }

        binding.mTvSettingXueyang.setDebouncedClick {
            HsDataManager.sendMessage(
                MsgBodyFactory.createE4Body(MsgBody.TYPE_SET_O2_SETTING),
                { result -> Logger.log(Gson().toJson(result)) }
            )
        }

        binding.mTvSettingTongxunlu.setDebouncedClick {
            HsDataManager.sendMessage(
                MsgBodyFactory.createE4Body(MsgBody.TYPE_SET_CONTACTS),
                { result -> Logger.log(Gson().toJson(result)) }
            )
        }

        binding.mTvSettingGetDial.setDebouncedClick {
            HsDataManager.sendMessage(
                MsgBodyFactory.createE3Body(10753),
                { result -> Logger.log(Gson().toJson(result)) }
            )
        }


        binding.mTvSettingScreen.setDebouncedClick {
            HsDataManager.sendMessage(
                MsgBodyFactory.createE3Body(6657),
                { result -> Logger.log(Gson().toJson(result)) }
            )
        }

        binding.mTvAlarmClockList.setDebouncedClick {
            HsDataManager.sendMessage(
                MsgBodyFactory.createE3Body(257),
                { result -> Logger.log(Gson().toJson(result)) }
            )
        }

        // The alarm payload is rebuilt on each click, so every tap sends the same four alarms.
        // buildAlarmSets also logs them before sendMessage is called.
        binding.mTvAddAlarmClock.setDebouncedClick {
            HsDataManager.sendMessage(
                MsgBodyFactory.createE4Body(8450).apply { setAlramData(buildAlarmSets()) },
                { result -> Logger.log(Gson().toJson(result)) }
            )
        }

        // Nothing is sent to the watch from this click; it only starts the download. It passes the
        // fragment's context, which may be null once the fragment is detached, and passes the
        // fragment itself to DialDownloadCallback.
        binding.mTvAddBiaopan.setDebouncedClick {
            // The download is written under the fixed name "SnakeYearLuck.lzma"; DialDownloadCallback
            // installs it on the watch.
            HttpDownloader.getInstance().download(
                context,
                    "https://download.example/20250926/2518963/1758854573889.lzma",
                    "SnakeYearLuck.lzma",
                DialDownloadCallback(this)
            )
        }

        // The picker opens only inside onGranted, so a refused READ_MEDIA_AUDIO request never
        // reaches UxFile. UxFile receives 200 as the request code, along with the audio MIME type
        // and Constants.FILE_ADD_TYPE_MP3.
        binding.mTvAddMp3.setDebouncedClick {
            XXPermissionsKT.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.READ_MEDIA_AUDIO),
                onGranted = {
                    UxFile.requestFilePermissionAndOpenPicker(
                        this, 200, "audio/*", "*/*", "*/*", Constants.FILE_ADD_TYPE_MP3
                    )
                }
            )

        }

        binding.mTvPermissions.setDebouncedClick {
            XXPermissionsKT.requestPermissions(requireActivity(), arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE),
                onGranted = {
                }
                , onDenied = {

                }
            )
        }

        // The switch, delete and current-dial requests use MsgBody constants and set no extra
        // fields on the body.
        binding.mTvSwitchDial.setDebouncedClick {
            HsDataManager.sendMessage(
                MsgBodyFactory.createE3Body(MsgBody.TYPE_SWITCH_DIAL),
                { result -> Logger.log(Gson().toJson(result)) }
            )
        }

        binding.mTvDeleteDial.setDebouncedClick {
            HsDataManager.sendMessage(
                MsgBodyFactory.createE3Body(MsgBody.TYPE_DELETE_DIAL),
                { result -> Logger.log(Gson().toJson(result)) }
            )
        }

        binding.mTvNowDial.setDebouncedClick {
            HsDataManager.sendMessage(
                MsgBodyFactory.createE3Body(MsgBody.TYPE_GET_NOW_DIALID),
                { result -> Logger.log(Gson().toJson(result)) }
            )
        }

        var heshui = ""

        binding.mTvHeShui.setDebouncedClick {
            HsDataManager.sendMessage(
                MsgBodyFactory.createE4Body(MsgBody.TYPE_SET_DRINK_WATER),
                { result -> heshui = Gson().toJson(result) }
            )
        }

        binding.mTvGetHeShui.setDebouncedClick {
            HsDataManager.sendMessage(
                MsgBodyFactory.createE3Body(MsgBody.TYPE_GET_DRINK_WATER),
                { result -> Logger.log(Gson().toJson(result)) }
            )
        }

        // This goes through sendSettingMessage rather than sendMessage. The list holds exactly one
        // HsSos, so each tap sends one contact with a fixed name, number and sex value.
        binding.mTvSetSos.setOnClickListener {
            HsDataManager.sendSettingMessage(
                MsgBodyFactory.createE4Body(9474).apply {
                    setSos(arrayListOf(
                        HsSos().apply {
                            name = "SOS1号"
                            phone = "12345678901"//电话
                            sex = 1
                        }
                    ))
                }, { result -> Logger.log(Gson().toJson(result)) }
            )
        }
        // The SOS list is read through sendListMessage, the only use of that HsDataManager method
        // on this screen.
        binding.mTvGetSos.setOnClickListener {
            HsDataManager.sendListMessage(
                MsgBodyFactory.createE3Body(13825), { result -> Logger.log(Gson().toJson(result)) }
            )
        }

        // Setting and cancelling the device password share body code 7170. They differ only in the
        // setDevicePwd arguments: true with a password here, and false with an empty string in
        // mTvCancelPs.
        binding.mTvSetPs.setOnClickListener {
            HsDataManager.sendSettingMessage(
                MsgBodyFactory.createE4Body(7170).apply { //设备密码
                    setDevicePwd(true, "123456")
                }, { result -> Logger.log(Gson().toJson(result)) }
            )
        }

        // Reading the password uses sendMessage with code 12033, not the 7170 body that writes it.
        binding.mTvGetPs.setOnClickListener {
            HsDataManager.sendMessage(
                MsgBodyFactory.createE3Body(12033), { result -> Logger.log(Gson().toJson(result)) }
            )
        }

        binding.mTvCancelPs.setOnClickListener {
            HsDataManager.sendSettingMessage(
                MsgBodyFactory.createE4Body(7170).apply { //设备密码
                    setDevicePwd(false, "")
                }, { result -> Logger.log(Gson().toJson(result)) }
            )
        }

        // Like the next two requests, this sets setDay(0) on an E3 body before sending. Only the
        // numeric code differs between them.
        binding.mTvBushu.setDebouncedClick {
            HsDataManager.sendMessage(MsgBodyFactory.createE3Body(17153).apply { setDay(0) },
                { result -> Logger.log(Gson().toJson(result)) })
        }

        binding.mTvXinLv.setDebouncedClick {
            HsDataManager.sendMessage(MsgBodyFactory.createE3Body(16385).apply { setDay(0) },
                { result -> Logger.log(Gson().toJson(result)) })
        }

        binding.mTvKaLuLi.setDebouncedClick {
            HsDataManager.sendMessage(MsgBodyFactory.createE3Body(17921).apply { setDay(0) },
                { result -> Logger.log(Gson().toJson(result)) })
        }

        // openTest gets the context and an int: 0 here and 1 on the next button, which is the only
        // difference between them. requireContext throws IllegalStateException if the fragment is
        // not attached.
        binding.mTrainingRecord.setOnClickListener {
            WatchNavigator.openTest(requireContext(), 0)
        }
        binding.mTomorrowTrainingRecord.setOnClickListener {
            WatchNavigator.openTest(requireContext(), 1)
        }

    }

    /**
     * Builds the alarm list sent by mTvAddAlarmClock. It holds four HsAlarmItem entries in a fixed
     * order, each with a hard-coded enable flag, hour, minute, id and repeat array, wrapped in
     * HsAlramData and logged as JSON before return. Nothing depends on input, so every call
     * returns the same content in a new object.
     */
    private fun buildAlarmSets(): HsAlramData {
        val alarmSets = ArrayList<HsAlarmItem>()
        val hsAlarmSet = HsAlarmItem()
        // setEnable gets 1 for the first, third and fourth items and 0 for the second.
        hsAlarmSet.setEnable(1)
        // Hour and minute are set separately. This item is 17 and 13, i.e. 17:13, and the others
        // are 18:20, 11:22 and 05:45.
        hsAlarmSet.setHour(17)
        hsAlarmSet.setMinute(13)
        alarmIndex++
        hsAlarmSet.id = 90
        // The repeat arrays differ in length: four values here, three for the second item, all of
        // 1 to 7 for the third, and none for the fourth.
        hsAlarmSet.setRepeat(
            intArrayOf(
                1, 2, 3,
                5
            )
        )
        alarmSets.add(hsAlarmSet)
        val hsAlarmSet2 = HsAlarmItem()
        hsAlarmSet2.setEnable(0)
        hsAlarmSet2.setHour(18)
        hsAlarmSet2.setMinute(20)
        alarmIndex++
        hsAlarmSet2.id = 55
        hsAlarmSet2.setRepeat(
            intArrayOf(
                1,
                2, 3
            )
        )
        alarmSets.add(hsAlarmSet2)
        val hsAlarmSet3 = HsAlarmItem()
        hsAlarmSet3.setEnable(1)
        hsAlarmSet3.setHour(11)
        hsAlarmSet3.setMinute(22)
        alarmIndex++
        hsAlarmSet3.id = 101
        hsAlarmSet3.setRepeat(
            intArrayOf(
                1, 2, 3, 4,
                5,
                6,
                7
            )
        )
        alarmSets.add(hsAlarmSet3)
        val hsAlarmSet4 = HsAlarmItem()
        hsAlarmSet4.setEnable(1)
        hsAlarmSet4.setHour(5)
        hsAlarmSet4.setMinute(45)
        alarmIndex++
        hsAlarmSet4.id = 100
        // An empty IntArray is passed instead of skipping setRepeat, so this item still has a
        // repeat array, just with no entries.
        hsAlarmSet4.setRepeat(
            intArrayOf()
        )
        alarmSets.add(hsAlarmSet4)
        // alarms receives the whole list at once, so the order of the add calls above is the order
        // of the items in the payload.
        var data = HsAlramData().apply {
            alarms = alarmSets
        }
        // Logged just before returning, so the log shows the alarms as Gson serializes them, right
        // before mTvAddAlarmClock places them on the body.
        Logger.log("watch alarm " + Gson().toJson(data))
        return data
    }

    companion object

}
