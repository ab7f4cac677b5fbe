/*
 * Fills the today's-exercise card from an account-info response, or removes its module from the
 * adapter when the response fails or its data is unusable. A non-empty accountId is stored locally
 * first, whatever the code or bound state. Only then is the card filled with HsAgentManager's
 * connection state and today's values against their targets. The binding, adapter and bean are all
 * fixed at construction, and bean identifies which module removeModuleItem drops.
 */
package com.prilalin.aobama.ui.adapter

import android.graphics.Color
import com.prilalin.aobama.databinding.LayoutTodayExerciseSportsBinding
import com.prilalin.library.data.ApiResponse
import com.prilalin.library.data.HomeListBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallbackCode
import com.prilalin.library.mmkv.LocalStorageManager
import com.prilalin.sports.watch.bean.AccInfoBean
import com.prilalin.sports.watch.management.HsAgentManager

/**
 * 今日运动绑定模块的 RetrofitCallbackCode
 */
internal class ExerciseBindingCallback(
    private val binding: LayoutTodayExerciseSportsBinding,
    private val adapter: AdvertisingModuleAdapter,
    private val bean: HomeListBean
) : RetrofitCallbackCode<AccInfoBean> {
    override fun onSuccessful(response: ApiResponse<AccInfoBean>?) {
        // 保存 accountId 到本地
        val accountId = (response?.data as? AccInfoBean)?.accountId
        if (!accountId.isNullOrEmpty()) {
            LocalStorageManager.setSportsAccountId(accountId)
        }
        
        // Only code 200 with isBound equal to 1 counts as bound. A null response, any other code,
        // a null body or any other isBound value falls through to removal.
        if (response != null &&
            response.code == 200 && 
            response.data != null && 
            (response.data as? AccInfoBean)?.isBound == 1) {
            // 已绑定，更新 UI
            val data = response.data as? AccInfoBean
            data?.let {
                // 检查设备的连接状态
                if (HsAgentManager.isConnected()) {
                    // 已连接：设置选中状态，显示"已连接"，绿色文字
                    binding.imgEquipment.isActivated = true
                    binding.tvConnection.text = "已连接"
                    binding.tvConnection.setTextColor(Color.parseColor("#4FCE4C"))
                } else {
                    // 未连接：设置未选中状态，显示"未连接"，灰色文字
                    binding.imgEquipment.isActivated = false
                    binding.tvConnection.text = "未连接"
                    binding.tvConnection.setTextColor(Color.parseColor("#666666"))
                }
                // 今日运动数据（当前值）
                binding.tvCalories.text = it.todayCaloriesBurned.toString()
                binding.tvExercise.text = it.todayExerciseDuration.toString()
                binding.tvStepCount.text = it.todayStepCount.toString()
                // 目标数据
                binding.tvCaloriesTag.text = "/" + it.caloriesBurned + "千卡"
                // Targets are shown as suffixes, for example a stepCount of 8000 gives "/8000步"
                // next to today's count.
                binding.tvExerciseTag.text = "/" + it.exerciseDuration + "分钟"
                binding.tvStepCountTag.text = "/" + it.stepCount + "步"
                // 圆环进度条：传入目标值和当前值
                binding.mGradientCircle.setValuesT(
                    true,
                    it.caloriesBurned, it.exerciseDuration, it.stepCount,
                    it.todayCaloriesBurned, it.todayExerciseDuration, it.todayStepCount
                )
            }
            // Returning here limits the removal below to invalid data.
            return
        }
        
        // 数据无效时在 post 中移除模块
        binding.mGradientCircle.post {
            // Removal is posted to the view's message queue instead of run inline, so it happens
            // after this callback returns.
            adapter.removeModuleItem(bean)
        }
    }
    
    override fun onFailure(st: String) {
        // 失败时在 post 中移除模块
        binding.mGradientCircle.post {
            // A failure removes the module the same way and ignores the error text.
            adapter.removeModuleItem(bean)
        }
    }
}
