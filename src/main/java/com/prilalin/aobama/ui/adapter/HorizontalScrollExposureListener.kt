/*
 * Scroll listener for a horizontal RecyclerView in one module row, asking the adapter to check
 * exposure each time scrolling comes to rest. The moduleCode, position and moduleGroup fixed at
 * construction are passed through unchanged.
 */
package com.prilalin.aobama.ui.adapter

import android.util.Log
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向滑动曝光监听器
 * 当横向滑动停止时，检测曝光
 */
internal class HorizontalScrollExposureListener(
    private val moduleCode: String,
    private val adapter: AdvertisingModuleAdapter,
    private val position: Int,
    private val moduleGroup: String
) : RecyclerView.OnScrollListener() {
    
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // 只在滑动停止时检测曝光
        Log.d("devlog", "横向滑动状态变化: moduleCode=$moduleCode, newState=$newState")
        // Dragging and settling states are only logged, so a fling leads to a single check when it
        // stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 滑动停止时，检测曝光
            Log.d("devlog", "横向滑动停止，开始检测曝光: moduleCode=$moduleCode")
            adapter.checkHorizontalScrollExposure(position, recyclerView, moduleCode, moduleGroup)
        }
    }
    
    /**
     * Kept empty so that scroll offsets trigger no exposure checks.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // 不在这里触发检测，只在滑动停止时检测
    }
}
