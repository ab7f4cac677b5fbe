/*
 * Opens the course detail screen for the column the global audio player currently holds, then
 * finishes right away so this screen never stays open.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.prilalin.aobama.utils.UIHelper
import com.jh.qiniuplayer.util.GlobalAudioPlayer

class AudioDispatchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UIHelper.gotoCourseDetailActivity(this, GlobalAudioPlayer.mInstance.getColumnDetailId())
        finish()
    }
}
