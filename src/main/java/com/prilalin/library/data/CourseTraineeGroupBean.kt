package com.prilalin.library.data

import java.util.ArrayList

/**
 * 我的练习生列表
 */
data class CourseTraineeGroupBean(val list:ArrayList<CourseTraineeGroupItemBean>): BaseB()
