package com.prilalin.sports.watch.ui.home

import com.prilalin.sports.watch.ui.dialog.TestDialog
import com.google.gson.Gson
import unnamed.ResultCallback

/**
 * 获取闹钟列表请求回调
 *
 * @param: setting 首页设置
 */
class AlarmListCallback internal constructor(private val setting: FragmentHomeSetting) : ResultCallback<Any?> {
    /**
     * 以对话框显示闹钟列表内容
     *
     * @param: list 闹钟列表
     * @return 无返回
     */
    fun showAlarmList(list: ArrayList<*>) {
        // Gson renders the whole list as JSON text for the dialog body, so an empty list shows as
        // [].
        TestDialog.show(setting.requireContext(), "获取闹钟列表", Gson().toJson(list))
    }

    /**
     * 处理获取结果
     *
     * @param: o 获取结果
     * @return 无返回
     */
    override fun onSuccess(o: Any?) {
        // A null or non-ArrayList o throws here. Element types are erased at runtime, so they are
        // never checked.
        showAlarmList(o as ArrayList<*>)
    }

    /**
     * 处理错误结果
     *
     * @param: code 错误码
     * @param: message 错误消息
     * @return 无返回
     */
    override fun onError(code: Int, message: String?) {
    }
}
