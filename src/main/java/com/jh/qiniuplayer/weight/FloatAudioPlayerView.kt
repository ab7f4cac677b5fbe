/*
 * A round floating audio control that shows a circle-cropped cover image with a play/pause icon on
 * top and a progress ring drawn around both. Building the view creates the two children, registers
 * a listener on the shared GlobalAudioPlayer and loads the current cover. Player callbacks swap
 * the icon, reload the cover and set currentProgress, whose setter schedules a redraw.
 * dispatchDraw turns that value into the ring's sweep inside rectF, which onSizeChanged sizes, and
 * the listener is removed again on detach.
 */
package com.jh.qiniuplayer.weight

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.jh.qiniuplayer.R
import com.jh.qiniuplayer.service.AudioPlayerService
import com.jh.qiniuplayer.util.GlobalAudioPlayer
import com.jh.qiniuplayer.util.ScreenUtil
import com.jh.qiniuplayer.util.ScreenUtil.dip2px

class FloatAudioPlayerView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * progressPaint reads this once when it is built, so changing it later resizes the arc bounds
     * but not the drawn stroke.
     */
    var strokeWidth = ScreenUtil.dip2px(context, 2f)
    val rectF = RectF()
    /**
     * postInvalidate lets player callbacks set this from any thread.
     */
    var currentProgress = 0
        set(value) {
            field = value
            postInvalidate()
        }
    /**
     * This matches the factor of 1000 in updateProgress, so the two must change together.
     */
    var maxProgress = 1000

    private val progressPaint = Paint().apply {
        color = 0xFFDC4C52.toInt()
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = this@FloatAudioPlayerView.strokeWidth.toFloat()
    }

    private val globalPlayer: GlobalAudioPlayer = GlobalAudioPlayer.mInstance

    private val ivImage: ImageView
    private val viewControl: View

    /**
     * The same object is kept so that onDetachedFromWindow can remove exactly what was added.
     */
    private var stateListener: AudioPlayerService.AudioStateListener? = null

    private fun bindGlobalPlayer() {
        stateListener = object : AudioPlayerService.AudioStateListener() {
            override fun onAudioPlay() {
                viewControl.background = context.resources.getDrawable(R.drawable.ic_float_player_pause)
            }

            override fun onAudioPause() {
                viewControl.background = context.resources.getDrawable(R.drawable.ic_float_player_play)
            }

            override fun updateProgress(currentTime: Long, totalTime: Long) {
                // Multiplying before dividing keeps the Long math precise: 30000 ms of 120000 ms
                // gives 30000*1000/120000 = 250, a quarter ring.
                currentProgress = (currentTime * 1000 / totalTime).toInt()
            }

            override fun onPlayChange(title: String, voicePic: String) {
                loadUrlByCircle(ivImage, voicePic)
            }
        }
        GlobalAudioPlayer.mInstance.addAudioStateListener(stateListener!!)
    }

    // The view leaves its window when its activity is destroyed; the global player then lets go of
    // it, and of the activity.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stateListener?.let { GlobalAudioPlayer.mInstance.removeAudioStateListener(it) }
    }
    /**
     * This runs after the property initializers above it, so globalPlayer is already set when
     * buildControlView reads it.
     */
    init {
        // The 2dp padding equals the stroke width, so the children sit inside the ring.
        setPadding(dip2px(context, 2f), dip2px(context, 2f), dip2px(context, 2f), dip2px(context, 2f))

        ivImage = buildBackgroundImageView()
        viewControl = buildControlView()
        addView(ivImage)
        addView(viewControl)
        // The callbacks touch ivImage and viewControl, so binding must come after both exist.
        bindGlobalPlayer()
        loadUrlByCircle(ivImage, GlobalAudioPlayer.mInstance.getVoicePic())
    }

    /**
     * A null url loads nothing, and an empty url, the default, loads the launcher icon. A
     * destroyed Activity is skipped because Glide rejects requests for one.
     */
    fun loadUrlByCircle(imageView: ImageView, url: String? = "") {
        val context = context
        if (context is Activity) {
            if ((context as Activity).isDestroyed) {
                return
            }
        }
        if (url == null) {
            return
        }
        var requestBuilder: RequestBuilder<Bitmap> = Glide.with(context)
                .asBitmap()
        if ("" == url) {
            requestBuilder = requestBuilder
                    .load(R.drawable.ic_launcher)
        } else {
            requestBuilder = requestBuilder
                    .load(url)
        }
        requestBuilder
                .apply(RequestOptions().circleCrop())
                .transition(GenericTransitionOptions.with(R.anim.fade_in))
                .into(imageView)

    }

    private fun buildBackgroundImageView(): ImageView {
        return ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(dip2px(context, 36f), dip2px(context, 36f))
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    private fun buildControlView(): View {
        return View(context).apply {
            layoutParams = FrameLayout.LayoutParams(dip2px(context, 36f), dip2px(context, 36f))
            // The listener only reports later changes, so the first icon is taken from the current
            // play state.
            background = context.resources.getDrawable(if(globalPlayer.isPlaying()) R.drawable.ic_float_player_pause else R.drawable.ic_float_player_play)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // inset the arc bounds by half the stroke so the ring stays inside the view
        rectF.set(
                strokeWidth / 2f,
                strokeWidth / 2f,
                w.toFloat() - strokeWidth / 2f,
                h.toFloat() - strokeWidth / 2f
        )
    }

    override fun dispatchDraw(canvas: Canvas?) {
        // Drawing after the children keeps the ring on top of them.
        super.dispatchDraw(canvas)

        // A value of 500 gives a rate of 0.5 and a 180 degree sweep.
        val rate = currentProgress / maxProgress.toFloat()

        val sweep = 360 * rate

        // progress ring starts at the top and runs clockwise
        canvas!!.drawArc(rectF, -90f, sweep, false, progressPaint)
    }



}
