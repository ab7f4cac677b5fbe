/*
 * Describes one entry in the studying list: product id, title, cover path, lesson total, progress,
 * current detail and subscription flag.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class StudyingItemB : BaseB() {
    //	{"freeTrial":1,"pid":48,"totalCnt":11,"title":"御道乘龙","picPath":"2019-11-27/b0e9012cecdfa9920c6c27c8b9fa0379.PNG","studySchedule":1}

    var freeTrial = 0

    var picPath: String? = null

    var pid = 0

    var title: String? = null

    var totalCnt = 0

    var studySchedule = 0

    var currentDetailId = -1 //当前正在学习的details的ID

    var isSubscribe = false
}
