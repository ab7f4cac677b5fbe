package unnamed

/**
 * 选期回调：date 为所选班次的 cntType，scheduleId 为排期 id，classId 为班次 id。
 */
interface OnDateSelectionListener {
    fun onDateSelected(date: Int, scheduleId: Int, classId: Int)
}
