/*
 * Relays ephemeris file-transfer progress and end state from the watch SDK into an optional
 * LiveData. Progress posts raw package serial numbers, while the end of a transfer posts 10001 or
 * 10002 and calls setSending(false) on BaseApp. With a null event, only logging and setSending
 * run.
 */
package com.prilalin.sports.watch.management

import com.prilalin.library.BaseApp
import androidx.lifecycle.MutableLiveData
import com.dalmeto.blesdk.hssdk.file.filecallback.IE6SendFileListener
import unnamed.Logger2

class EphemerisSendFileListener(val event: MutableLiveData<Int>?) : IE6SendFileListener {
    override fun onProgressChange(nextPackageSerialNum: Int, totalProgress: Int, sendProgress: Int) {
        Logger2.info("watch 发送星历 $nextPackageSerialNum")
        // Observers see serial numbers and the 10001/10002 markers on the same LiveData, so they
        // must tell them apart by value.
        event?.postValue(nextPackageSerialNum)
    }

    override fun onStateChange(state: Int, message: String?) {
        Logger2.info("watch 发送星历 onStateChange $state $message")
        when (state) {
            IE6SendFileListener.STATE_SUCCESS -> {
                Logger2.info("watch 发送星历成功")
                BaseApp.getInstance().setSending(false)
                event?.postValue(10001)
            }
            IE6SendFileListener.STATE_SENDING -> {
                Logger2.info("watch 星历发送中...")
            }
            else -> {
                // Every state other than success or sending is treated as a final failure,
                // including unknown states.
                event?.postValue(10002)
                BaseApp.getInstance().setSending(false)
            }
        }
    }
}
