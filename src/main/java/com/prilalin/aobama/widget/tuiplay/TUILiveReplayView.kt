package com.prilalin.aobama.widget.tuiplay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.media3.ui.PlayerView
import com.prilalin.aobama.databinding.LayoutLiveReplayCustomSimpleBinding

/**
 * The live replay player: media3's PlayerView, whose own controls play, seek and switch to full
 * screen, with a top bar over the video holding a back button and the live's title.
 */
class TUILiveReplayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PlayerView(context, attrs) {
    private val controller = Controller(
        LayoutLiveReplayCustomSimpleBinding.inflate(LayoutInflater.from(context), overlayFrameLayout, true)
    )

    fun getController(): Controller? = controller

    fun getFullScreenButton(): View? = findViewById(androidx.media3.ui.R.id.exo_fullscreen)

    class Controller(private val bar: LayoutLiveReplayCustomSimpleBinding) {
        init {
            // Play, progress and full screen are the PlayerView's own controls.
            bar.mRelativeBottom.visibility = View.GONE
        }

        fun setOnBackClickListener(listener: View.OnClickListener) = bar.exoBack.setOnClickListener(listener)

        fun setTUITitle(title: String?) {
            bar.exoTitle.text = title
        }
    }
}
