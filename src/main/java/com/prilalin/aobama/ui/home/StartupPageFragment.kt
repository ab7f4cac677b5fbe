/*
 * Shows a skip label with a countdown at startup and tells the registered callback to move on. A
 * jump is requested when the countdown finishes, when the label is clicked, or when the fragment
 * pauses. Each request goes through jumpNext, which lets only the first one through, stops the
 * countdown and posts the jump 100 ms later on the main thread. onDestroyView drops a pending post
 * and clears the flag.
 */
package com.prilalin.aobama.ui.home

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.ActivitySplashBinding
import com.prilalin.aobama.viewmodel.HomeViewModel
import unnamed.ResumeCallback
import unnamed.SkipCountdown
import unnamed.setDebouncedClick
import unnamed.show

class StartupPageFragment :
    BaseVMFragment<HomeViewModel, ActivitySplashBinding>() {
    private lateinit var smsCounter: SkipCountdown
    private var listener: ResumeCallback? = null
    private val handler = Handler(Looper.getMainLooper())
    private var jumpRequested = false
    private val jumpRunnable = Runnable { dispatchJump() }

    companion object {
        fun newInstance(): StartupPageFragment {
            return StartupPageFragment()
        }
    }

    override fun initView() {
        smsCounter = SkipCountdown(binding.tvJumpOut)
        smsCounter.setFinishCallback { jumpNext() }
        binding.tvJumpOut.setDebouncedClick {
            jumpNext()
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        binding.tvJumpOut.show()
        smsCounter.startCountdown()
    }

    override fun onDestroy() {
        super.onDestroy()
        smsCounter.cancelTimer()
    }

    override fun onDestroyView() {
        handler.removeCallbacks(jumpRunnable)
        // Clearing the flag lets a recreated view request the jump again.
        jumpRequested = false
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen counts as a jump request; if one was already made, the guard in
        // jumpNext turns this into a no-op.
        jumpNext()
        smsCounter.cancelTimer()
    }

    override fun onResume() {
        super.onResume()
        listener?.onResume()
    }

    override fun onStop() {
        super.onStop()
        smsCounter.cancelTimer()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    private fun jumpNext() {
        if (jumpRequested) return
        jumpRequested = true
        smsCounter.cancelTimer()
        handler.postDelayed(jumpRunnable, 100L)
    }

    private fun dispatchJump() {
        // The post runs 100 ms after the request, so the fragment may have been detached or lost
        // its view by then; in that case no jump is sent.
        if (!isAdded || view == null) return
        listener?.onJump(1)
    }

    fun setListener(listener: ResumeCallback) {
        this.listener = listener
    }
}
