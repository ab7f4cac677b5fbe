/*
 * Shows queued IMSendBean entries one at a time, each inside a LiveOrderScreenFrameLayout child.
 * addEnterRoomView adds entries to the queue and, if the queue was empty, slides out the current
 * child and shows the newest entry. showEntryView slides each entry in. If newer entries arrived
 * meanwhile, it holds the entry for a second, slides it out and shows the newest one, so a chain
 * of animation callbacks keeps running. The queue, index and idle flag are shared by these
 * callbacks, and resetView empties the queue and children and hides the layout.
 */
package com.prilalin.library.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.prilalin.library.R
import com.prilalin.library.data.IMSendBean
import unnamed.Logger2

class LiveRoomEntryFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Set when a shown entry finished with nothing newer queued; while true with entries already
     * queued, addEnterRoomView slides the leftover child out itself.
     */
    private var idle = false
    /**
     * Pending entries; each one is cast to IMSendBean when it is shown, so an element of any other
     * type throws ClassCastException.
     */
    private var queue = ArrayList<Any>()
    /**
     * Queue position of the entry on screen; every time an entry is shown it is set to the last
     * index.
     */
    private var index = 0
    private var visible = false

    /**
     * An empty queue means no chain is running, so the else branch starts one; a non-empty queue
     * is left for the running chain's end action to pick up.
     */
    fun addEnterRoomView(list: ArrayList<Any>) {
        try {
            if (queue.size > 0) {
                queue.addAll(list)
                // An idle layout has no chain that will read the new entries, so the old child is
                // slid out here and the newest entry shown.
                if (idle && childCount > 0) {
                    val young = getChildAt(0)
                    //先动画退出去 然后隐藏该view
                    animateIn(young) {
                        //将播放动画刷新  移除所有子view
                        removeAllViews()
                        //播放最新一条弹幕
                        showLatestEntry()
                    }
                }
                // Keeps the queue at most 100 long by dropping the oldest entries. For
                // example, 130 queued leaves the newest 100.
                if (queue.size > 100) {
                    val excess = queue.size - 100
                    val prefix = queue.subList(0, excess)
                    prefix.clear()
                    // Shifts index by the dropped count so it keeps pointing at the same entry;
                    // e.g. index 110 with 30 dropped becomes 80, and an index inside the dropped
                    // prefix becomes 0.
                    index = maxOf(index - excess, 0)
                }
            } else {
                idle = false
                queue.addAll(list)
                // A child from a finished chain stays on screen, so it is slid out before the
                // newest entry appears.
                if (childCount > 0) {
                    val young = getChildAt(0)
                    animateIn(young) {
                        removeAllViews()
                        showLatestEntry()
                    }
                } else {
                    //直接显示最后一条
                    showLatestEntry()
                }
            }
        } catch (e: Exception) {
            // Any exception thrown here drops all queued entries and children and hides the
            // layout.
            resetView()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Android also calls this when an ancestor changes, so the stored value reflects
        // changedView's visibility.
        visible = visibility == View.VISIBLE
    }

    private fun showLatestEntry() {
        if (queue.isNotEmpty()) {
            //直接播放最后一条
            setBackgroundResource(R.drawable.livekit_order_bg_msg_item)
            // resetView leaves the layout INVISIBLE, so it is made visible again before an entry
            // plays.
            if (visibility == INVISIBLE || visibility == GONE) {
                visibility = VISIBLE
            }
            // Starts from the newest entry and skips older ones; with 5 queued, index becomes 4.
            index = queue.size - 1
            //从最新一条下单信息开始播放
            val data = queue[index] as IMSendBean
            val sendLayout = LiveOrderScreenFrameLayout(context, null)
            sendLayout.setEnterData(data)
            showEntryView(sendLayout)
        }
    }

    fun resetView() {
        Logger2.log("腾讯直播 清楚下单弹幕view动画 和 view资源")
        //清楚下单弹幕view动画 和 view资源
        clearAnimation()
        if (animation != null) {
            animation.cancel()
        }
        // Cancelling each child's property animation keeps its end action from running, so that
        // child never starts a next entry.
        for (it in 0 until childCount) {
            val v = getChildAt(it)
            v.animate().cancel()
            v.clearAnimation()
            if (v.animation != null) {
                v.animation.cancel()
            }
        }
        //移除所有数据
        queue.clear()
        removeAllViews()
        // 0 removes the background that showLatestEntry set.
        setBackgroundResource(0)
        visibility = INVISIBLE
    }

    /**
     * With the default 500 ms, a replaced entry spends 500 ms sliding in from 20 px, 1000 ms held
     * and 500 ms sliding out to -40 px.
     */
    fun showEntryView(view: View, duration: Long = 500) {
        addView(view)
        view.run {
            alpha = 1F
            translationY = 20F
            visibility = VISIBLE
            // The end action continues only if entries were queued after index, that is, after
            // this entry started; otherwise the view stays on screen.
            animate()
                .alpha(1F)
                .translationY(1F)
                .setDuration(duration)
                .setInterpolator(DecelerateInterpolator())
                .withEndAction {
                    //如果没有下一个 就将全部数据删除 并标记为空闲状态
                    if (index + 1 < queue.size) {
                        //延迟后 启动下次消息
                        postDelayed({
                            // An entry that resetView removed during the hold ends its chain here.
                            if (parent != this@LiveRoomEntryFrameLayout) return@postDelayed
                            animate()
                                .alpha(1F)
                                .translationY(-40F)
                                .setDuration(duration)
                                .setInterpolator(AccelerateInterpolator())
                                .withEndAction {
                                    try {
                                        if (queue.size > 0) {
                                            //移除该控件 然后展示
                                            this@LiveRoomEntryFrameLayout.removeView(view)
                                            // Jumps to the newest entry; e.g. if index was 2 and
                                            // the queue has since grown to 7, entry 6 is shown and
                                            // entries 3 to 5 never are.
                                            index = queue.size - 1
                                            //取出数据展示下次显示下次数据
                                            val data = queue[index] as IMSendBean
                                            val sendLayout = LiveOrderScreenFrameLayout(this@LiveRoomEntryFrameLayout.context, null)
                                            sendLayout.setEnterData(data)
                                            // The new view's own end action repeats the same
                                            // check, which keeps the chain going.
                                            showEntryView(sendLayout)
                                        } else {
                                            //以上条件不满足 结束 标志变为空闲状态
                                            idle = true
                                        }
                                    } catch (_: Exception) {
                                        //捕获当前异常 清理 不播放后续信息
                                        resetView()
                                        idle = true
                                    }
                                }
                                .start()
                        }, 1000)
                    } else {
                        idle = true
                        // Emptying the queue makes the next addEnterRoomView take its empty-queue
                        // branch, which slides this remaining view out.
                        queue.clear()
                    }
                }
                .start()
        }
    }

    /**
     * Slides view up to -40 px with alpha kept at 1, then runs callEndAction; addEnterRoomView
     * uses it to move the old entry out before removing all children.
     */
    fun animateIn(view: View, duration: Long = 500, callEndAction: () -> Unit) {
        view.run {
            animate()
                .alpha(1F)
                .translationY(-40F)
                .setDuration(duration)
                .setInterpolator(AccelerateInterpolator())
                .withEndAction {
                    // 将数据重新刷新
                    callEndAction()
                }
                .start()
        }
    }

}
