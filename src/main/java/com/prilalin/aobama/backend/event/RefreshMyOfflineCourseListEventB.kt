package com.prilalin.aobama.backend.event

import com.pelvovel.universalib.standard.BaseB

/**
 *@Description: 刷新我的线下课程列表
 */
class RefreshMyOfflineCourseListEventB : BaseB()
