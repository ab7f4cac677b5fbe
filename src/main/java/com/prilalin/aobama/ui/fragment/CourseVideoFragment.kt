/*
 * Hosts the course video player. The serialized media data is read from the arguments and fed to
 * VideoPlayer: title, three quality paths, an optional cover and the current column id. When the
 * hosting CourseDetailActivity asks for it, the player is put in trial mode. The player is
 * registered with QiNiuPlayerCenter after setup and unregistered on ON_DESTROY through the
 * fragment observing its own lifecycle. Public methods let the activity detach the player from
 * fl_root, add a view back, pause playback and read its state.
 */
package com.prilalin.aobama.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.prilalin.aobama.R
import com.prilalin.aobama.ui.activity.CourseDetailActivity
import com.prilalin.aobama.utils.QiNiuPlayerCenter
import com.gyf.immersionbar.ImmersionBar
import com.jh.qiniuplayer.weight.VideoPlayer
import com.pelvovel.repository.bean.response.CourseMediaUrlB
import com.pelvovel.universalib.view.base.BaseViewFragment

class CourseVideoFragment : BaseViewFragment(), LifecycleObserver {

    private lateinit var mediaData: CourseMediaUrlB

    companion object {
        fun newInstance(mediaData: CourseMediaUrlB): CourseVideoFragment {
            val args = Bundle()
            args.putSerializable("mediaData", mediaData)
            val course = CourseVideoFragment()
            course.arguments = args
            return course
        }

    }

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        arguments!!.run {
            mediaData = getSerializable("mediaData") as CourseMediaUrlB
        }
        // Observing its own lifecycle is what makes the annotated onDestroy run and unregister the
        // player.
        lifecycle.addObserver(this)
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        val title = mediaData.title
        // A missing video or path becomes an empty string rather than null.
        val normalPath = mediaData.video?.normalPath ?: ""
        val lowPath = mediaData.video?.lowPath ?: ""
        val highPath = mediaData.video?.highPath ?: ""

        // The host must be CourseDetailActivity, or this cast throws ClassCastException.
        if ((context as CourseDetailActivity).needTrial()) {
            requireView().findViewById<VideoPlayer>(R.id.view_video).setTrial(true) {
                (context as CourseDetailActivity).onTrialFinish()
            }
        }
        requireView().findViewById<VideoPlayer>(R.id.view_video).setVideoData(title, lowPath, normalPath, highPath)
        if (mediaData.cover != null) requireView().findViewById<VideoPlayer>(R.id.view_video).setCoverUrl(mediaData.cover!!)
        // A missing current id is passed as the string "-1".
        requireView().findViewById<VideoPlayer>(R.id.view_video).putExtra("columnDetailId", (mediaData.menu?.now?.columnDetailId ?: -1).toString())
        // On completion the activity's audio listener is rebound, and the next item's data is
        // requested only when a next column id exists (not -1).
        requireView().findViewById<VideoPlayer>(R.id.view_video).onPlayCompleteListener = {
            (context as CourseDetailActivity).bindAudioStateListener()
            val columnDetailId = mediaData.menu?.next?.columnDetailId ?: -1
            if (columnDetailId != -1) {
                QiNiuPlayerCenter.getNextAudioData(columnDetailId)
            }
        }

        //注册VideoView
        QiNiuPlayerCenter.registerVideoView(requireView().findViewById(R.id.view_video))
    }

    fun addVideoView(videoView: View) {
        requireView().findViewById<FrameLayout>(R.id.fl_root).addView(videoView)
    }

    /**
     * The detached player is returned so the caller can place it elsewhere. While it is out of
     * fl_root, findViewById here returns null, so pauseVideo does nothing and the two query
     * methods return null.
     */
    fun removeVideoView(): VideoPlayer {
        val videoView = requireView().findViewById<VideoPlayer>(R.id.view_video)
        requireView().findViewById<FrameLayout>(R.id.fl_root).removeView(videoView)
        return videoView
    }

    fun pauseVideo() {
        requireView().findViewById<VideoPlayer>(R.id.view_video)?.pause()
    }

    fun isPlaying(): Boolean? = requireView().findViewById<VideoPlayer>(R.id.view_video)?.isPlaying()

    fun getCurrentPosition(): Long? = requireView().findViewById<VideoPlayer>(R.id.view_video)?.currentPosition

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        // Pairs with the registerVideoView call in afterViewAttach.
        QiNiuPlayerCenter.unregisterVideoView()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
    }

    override fun getLayoutResID(): Int = R.layout.fragment_course_video
}
