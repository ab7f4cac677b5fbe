/*
 * Shows feed items in a vertical pager and keeps at most one live player, attached to the visible
 * page when that item's orderType is 1. Page selection, and the settling of the button's jump to
 * index 2, both call playItem. playItem stops and drops any current player before it builds a new
 * one on that page's render view. The player and renderView fields are the shared state; onPause
 * and onDestroy stop and clear them, so no stream outlives the visible screen.
 */
package com.prilalin.aobama.ui.tiktok

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityTiktokPlayBinding
import com.prilalin.aobama.ui.adapter.TiktokPlayAdapter
import com.prilalin.aobama.viewmodel.TiktokViewModel
import com.prilalin.library.data.LiveIngFeedItemBean
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.tencent.rtmp.ui.TXCloudVideoView
import unnamed.LogUtils
import unnamed.ToastUtils
import unnamed.onThrottleClick

class TiktokPlayActivity : BaseVMActivity<TiktokViewModel, ActivityTiktokPlayBinding>() {

    private lateinit var mTiktokAdapter: TiktokPlayAdapter

    private var renderView: TXCloudVideoView? = null
    private var player: V2TXLivePlayer? = null

    /**
     * Set right after the button's setCurrentItem(2) call and cleared by onPageSelected or by the
     * idle handler; only while it is true does reaching the idle state on page 2 replay that page.
     */
    private var manualScroll = false //是否是手动滚动

    /**
     * Attached to each newly created player; it only logs errors and shows their message as a
     * toast, and it does not stop or recreate the player.
     */
    class PlayerObserver : V2TXLivePlayerObserver() {
        override fun onError(
            player: V2TXLivePlayer?,
            code: Int,
            msg: String?,
            extraInfo: Bundle?
        ) {
            LogUtils.d("腾讯播放器 错误  code $code msg $msg")
            ToastUtils.show(msg)
        }

        override fun onVideoPlaying(player: V2TXLivePlayer?, firstPlay: Boolean, extraInfo: Bundle?) {
            super.onVideoPlaying(player, firstPlay, extraInfo)
            LogUtils.d("腾讯播放器 播放事件  firstPlay $firstPlay")
        }
    }

    /**
     * Finds the page by a view tag equal to its position. If that page is not laid out or its item
     * is null, nothing changes and any current player keeps running. Otherwise every branch stops
     * the current player first.
     */
    private fun playItem(position: Int) {
        val itemView = binding.viewpager2.findViewWithTag<View>(position)
        itemView?.let {
            val itemData = mTiktokAdapter.getItem(position) as LiveIngFeedItemBean?
            itemData?.let {
                when (it.orderType) {
                    // Live item: playback starts from liveAddress into the gsyVideoPlayer view
                    // inside this page.
                    1 -> {
                        //当前播放器停止
                        player?.stopPlay()
                        player = null
                        renderView = null
                        renderView = itemView.findViewById(R.id.gsyVideoPlayer)
                        player = V2TXLivePlayerImpl(this@TiktokPlayActivity)
                        // The render view is bound before startLivePlay is called.
                        player?.setRenderView(renderView)
                        //开始直播
                        player?.startLivePlay(it.liveAddress)
                        // Volume 0 mutes audio; the video still plays.
                        player?.setPlayoutVolume(0)
                        player?.setObserver(PlayerObserver())

                    }
                    // Type 2 and any other value do the same thing: playback stops and the page
                    // shows no stream.
                    2 -> {
                        //当前播放器停止
                        player?.stopPlay()
                        player = null
                        renderView = null
                    }
                    else -> {
                        player?.stopPlay()
                        player = null
                        renderView = null
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.mButton.onThrottleClick {
            // Index 2 is the third page. With fewer items, ViewPager2 clamps to the last index, so
            // the idle check below fails and page 2 is not replayed.
            binding.viewpager2.setCurrentItem(2)
            manualScroll = true
        }
        mTiktokAdapter = TiktokPlayAdapter()
        binding.viewpager2.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            adapter = mTiktokAdapter
        }
        binding.viewpager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                //滚动状态改变,已滚动完毕
                if (state == ViewPager2.SCROLL_STATE_IDLE && manualScroll) {
                    //判断是否是手动滚动到第3页
                    manualScroll = false
                    if (binding.viewpager2.currentItem == 2) {
                        LogUtils.d("---> 滚动结束  ")
                        playItem(2)
                    }
                }
            }

            // Runs for swipes and programmatic jumps alike, so every newly selected page gets
            // playItem.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                playItem(position)
                manualScroll = false
                LogUtils.d("---> 当前页面  $position")
            }
        })

        val list = arrayListOf<String>()
        list.add("https://nimg.ws.126.net/?url=http%3A%2F%2Fdingyue.ws.126.net%2F2021%2F0705%2F82deb512j00qvru450027c000hs00vmc.jpg&thumbnail=660x2147483647&quality=80&type=jpg")
        list.add("https://pic.rmb.bdstatic.com/bjh/events/2de4898f0561c1ba46e9aa8d898e4f419021.jpeg@h_1280")
        list.add("https://img1.baidu.com/it/u=2030773682,57152418&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889")
        list.add("https://img1.baidu.com/it/u=2030773682,57152418&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889")
        list.add("https://img1.baidu.com/it/u=2030773682,57152418&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889")
        list.add("https://img1.baidu.com/it/u=2030773682,57152418&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889")
        list.add("https://img1.baidu.com/it/u=2030773682,57152418&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889")
        list.add("https://img1.baidu.com/it/u=2030773682,57152418&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889")
        list.add("https://img1.baidu.com/it/u=2030773682,57152418&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889")
        list.add("https://img1.baidu.com/it/u=2030773682,57152418&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889")
    }

    override fun inflateBinding(): ActivityTiktokPlayBinding {
        return ActivityTiktokPlayBinding.inflate(layoutInflater)
    }

    /**
     * If onPause already cleared the player, these calls do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.stopPlay()
        player = null
        renderView = null
    }

    /**
     * Nothing in this class restarts playback after a pause; only the next page selection or
     * button jump does.
     */
    override fun onPause() {
        super.onPause()
        player?.stopPlay()
        player = null
        renderView = null
    }

}
