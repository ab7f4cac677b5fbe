/*
 * Shows a bottom mini-player bar for a media3 MediaItem, with its title, artist, artwork, a
 * play/pause toggle, a close button and a clickable body. Every user action is reported to
 * callTake as an integer: 0 for close, 1 when the toggle becomes activated, 2 when it is
 * deactivated, and 3 for a body click. Touches on the root view are re-dispatched to the host
 * activity in window coordinates, so the content under the bar still reacts. The companion keeps
 * the last shown popup so that dismissCurrent can close it from elsewhere.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import android.view.MotionEvent
import androidx.media3.common.MediaItem
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogPlayListeningLayoutBinding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import unnamed.DensityUtils
import com.lxj.xpopup.XPopup
import unnamed.loadRoundedImage
import unnamed.setThrottleClick

class PlayListeningDialog(
    context: Context,
    val marginBottom: Int,
    private val playing: Boolean,
    val mData: MediaItem,
    val callTake: (state: Int) -> Unit
) : BottomPopupView(context) {

    /**
     * This is true from an ACTION_DOWN until the gesture ends or is cancelled. Events that arrive
     * while it is false are swallowed.
     */
    private var touchActive = false

    override fun onCreate() {
        super.onCreate()
        val binding = DialogPlayListeningLayoutBinding.bind(popupImplView)
        // Forward this view's touches to the activity. Only retarget single-finger
        // sequences (pointerCount == 1) and cancel cleanly when a second finger arrives,
        // so the activity never sees a corrupted stream (e.g. ACTION_MOVE without a prior
        // ACTION_DOWN, or an ACTION_UP for a pointer it never received).
        binding.mRelativeRoot.setOnTouchListener { _, ev ->
            if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
                touchActive = true
            } else if (!touchActive) {
                // Swallows the event by returning true, so the gesture is neither forwarded nor
                // passed on to other views.
                return@setOnTouchListener true
            }

            if (ev.pointerCount > 1) {
                // The cancel event is a copy of ev that keeps ev's own coordinates, because
                // ACTION_CANCEL carries no position the activity acts on.
                val cancel = MotionEvent.obtain(ev)
                cancel.action = MotionEvent.ACTION_CANCEL
                activity.dispatchTouchEvent(cancel)
                cancel.recycle()
                touchActive = false
                return@setOnTouchListener true
            }

            val forwarded = MotionEvent.obtain(ev)
            // Raw screen coordinates minus the decor view's screen offset give window coordinates.
            // For example, rawY 1800 with the decor view at screen y 100 becomes 1700.
            val decorLocation = IntArray(2)
            activity.window.decorView.getLocationOnScreen(decorLocation)
            forwarded.setLocation(ev.rawX - decorLocation[0], ev.rawY - decorLocation[1])
            val handled = activity.dispatchTouchEvent(forwarded)
            forwarded.recycle()
            if (ev.actionMasked == MotionEvent.ACTION_UP ||
                ev.actionMasked == MotionEvent.ACTION_CANCEL
            ) {
                touchActive = false
            }
            // Returning the activity's result tells the framework whether this touch was consumed.
            handled
        }
        // A null title or artist is shown as empty text.
        binding.tvPlayTitle.text = mData.mediaMetadata.title?.toString() ?: ""
        binding.tvPlayStatus.text = mData.mediaMetadata.artist?.toString() ?: ""
        // marginBottom is given in dp and converted to pixels here.
        binding.mRelativeRoot.setPadding(
            0,
            0,
            0,
            DensityUtils.dp2px(marginBottom),
        )
        binding.imaLeft.loadRoundedImage(mData.mediaMetadata.artworkUri.toString())
        binding.imageClose.setThrottleClick {
            // The popup is dismissed before the close code 0 is reported.
            dismiss()
            callTake.invoke(0)
        }
        // The toggle starts in the playing state passed to the constructor. Each click then flips
        // it and reports the new state.
        binding.imagePauseOrPlay.isActivated = playing
        binding.imagePauseOrPlay.setThrottleClick {
            if (binding.imagePauseOrPlay.isActivated) {
                binding.imagePauseOrPlay.isActivated = false
                callTake.invoke(2)
            } else {
                binding.imagePauseOrPlay.isActivated = true
                callTake.invoke(1)
            }
        }
        binding.mRelative.setOnClickListener {
            callTake.invoke(3)
        }
    }


    override fun getImplLayoutId() = R.layout.dialog_play_listening_layout

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps a newer popup's reference in place when an older instance is
        // destroyed after it.
        if (currentPopup === this) {
            currentPopup = null
        }
    }

    companion object {
        private var currentPopup: BasePopupView? = null

        /**
         * Does nothing if no popup is stored or the stored one is not showing.
         */
        fun dismissCurrent() {
            currentPopup?.let {
                if (it.isShow) {
                    it.dismiss()
                }
            }
        }

        fun show(
            context: Context,
            marginBottom: Int,
            playing: Boolean,
            data: MediaItem,
            callTake: (state: Int) -> Unit,
        ) {
            // The popup has no shadow, requests no focus and cannot be dragged, back-pressed or
            // tapped away. Its height is capped at 100dp. Assigning here overwrites any earlier
            // reference, so dismissCurrent reaches only the most recently shown bar.
            currentPopup = XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .isRequestFocus(false)
                .hasShadowBg(false)
                .maxHeight(DensityUtils.dp2px(100))
                .asCustom(PlayListeningDialog(
                    context,
                    marginBottom,
                    playing,
                    data,
                    callTake,
                ))
            currentPopup?.show()
        }
    }
}
