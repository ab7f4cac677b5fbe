package com.prilalin.aobama.backend.event

import com.prilalin.library.data.BaseB

/**
 *@Description: 刷新我的线下课程列表
 */
class RefreshMyOfflineCourseListEventB : BaseB()
