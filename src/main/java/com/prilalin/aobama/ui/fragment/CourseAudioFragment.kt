/*
 * Shows the cover image and title of one course media item, passed in as a Serializable argument.
 * Callers get two more services: a loading overlay with a spinning icon, switched by
 * showLoadingView and hideLoadingView, and initAnimation, which returns an unstarted endless
 * rotation animator for the cover. All of these look views up through requireView, so they work
 * only while the fragment's view exists.
 */
package com.prilalin.aobama.ui.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R
import com.gyf.immersionbar.ImmersionBar
import com.makeramen.roundedimageview.RoundedImageView
import com.pelvovel.repository.bean.response.CourseMediaUrlB
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.view.base.BaseViewFragment

class CourseAudioFragment : BaseViewFragment() {

    companion object {
        fun newInstance(mediaData: CourseMediaUrlB): CourseAudioFragment {
            val fragment = CourseAudioFragment()
            val arguments = Bundle()
            arguments.putSerializable("mediaData", mediaData)
            fragment.arguments = arguments
            return fragment
        }
    }

    private var mediaData: CourseMediaUrlB? = null

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        // A missing mediaData argument makes this cast throw, because null cannot be cast to the
        // non-null type.
        mediaData = arguments!!.getSerializable("mediaData") as CourseMediaUrlB
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        requireView().findViewById<RoundedImageView>(R.id.iv_image)
                .let { it.loadUrl(mediaData!!.cover) }
        requireView().findViewById<TextView>(R.id.tv_title).text = mediaData!!.title
    }


    fun showLoadingView() {
        // Returns quietly when the layout has no loading overlay.
        if (requireView().findViewById<FrameLayout>(R.id.view_loading) == null) return
        // Starting only when the overlay is not yet visible keeps repeated calls from restarting
        // the spin.
        if (requireView().findViewById<FrameLayout>(R.id.view_loading).visibility != View.VISIBLE) {
            requireView().findViewById<FrameLayout>(R.id.view_loading).visibility = View.VISIBLE
            // Both pivots are 0.5 relative to the icon itself, so it spins about its own center.
            val rotateAnim = RotateAnimation(0f,
                    359f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f)
            rotateAnim.duration = 500
            rotateAnim.fillAfter = true
            // A repeat count of -1 repeats forever at 500 ms per turn, until hideLoadingView
            // clears the animation.
            rotateAnim.repeatCount = -1
            rotateAnim.interpolator = LinearInterpolator()
            requireView().findViewById<ImageView>(R.id.iv_loading).startAnimation(rotateAnim)
        }
    }

    fun hideLoadingView() {
        // The block runs when the overlay is missing or not GONE. For example, an INVISIBLE
        // overlay is still cleared and set to GONE, and when the views are missing the safe calls
        // below do nothing.
        if (requireView().findViewById<FrameLayout>(R.id.view_loading) == null || requireView().findViewById<FrameLayout>(R.id.view_loading).visibility != View.GONE) {
            requireView().findViewById<ImageView>(R.id.iv_loading)?.clearAnimation()
            requireView().findViewById<FrameLayout>(R.id.view_loading)?.visibility = View.GONE
        }
    }

    fun initAnimation(): ObjectAnimator {
        // One turn takes 50000 ms, which at a linear rate is 360/50 = 7.2 degrees per second. The
        // animator is returned unstarted, so the caller decides when to start, pause or cancel it.
        val animator = ObjectAnimator.ofFloat(requireView().findViewById<RoundedImageView>(R.id.iv_image), "rotation", 0f, 360f)
        animator.duration = 50000
        animator.repeatCount = ValueAnimator.INFINITE // 设置动画重复模式：循环
        animator.repeatMode = ValueAnimator.RESTART // 动画重复模式
        animator.interpolator = LinearInterpolator()
        return animator
    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_course_audio
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // White status and navigation bars with dark status icons, the same setup the list
        // fragments use.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init()
    }

}
