/*
 * Holds a grouped search response: a total count plus one paged list each for audio items, courses
 * and columns, each wrapped in PageB with its own paging fields. All fields are mutable with
 * defaults so a JSON mapper can fill them, and any section missing from the response stays null.
 */
package com.pelvovel.repository.bean.response

import com.pelvovel.repository.bean.base.PageB

class SearchResultB {
    //{"audio":{"datas":[],"moreCnt":0,"pageIndex":1,"pageSize":3,"pageCount":0,"pageCount":0},"course":{"datas":[],"moreCnt":0,"pageIndex":1,"pageSize":3,"pageCount":0},"column":{"datas":[],"moreCnt":0,"pageIndex":1,"pageSize":3,"pageCount":0},"totalCnt":0}
    var totalCnt = 0
    /**
     * Each section defaults to null, so callers must null-check it before reading its items.
     */
    var audio: PageB<AudioBean>? = null
    var course: PageB<CourseBean>? = null
    var column: PageB<ColumnBean>? = null

    class AudioBean {
        var audioStatus = 0 //1-订阅可见 2-订阅可学 3-所有学员可学
        var columnDetailId = 0
        var duration: String? = null
        var freeTrial = 0 //1-可试听
        var title: String? = null
        var type = 0 //1:音频，2：视频
        var videoStatus = 0 //1-订阅可见 2-学员从弹窗/购买后可见
    }

    class CourseBean {
        /**
         * The class and chapter counts arrive as strings, while enrollCnt and maxCnt are ints.
         */
        var classCnt: String? = null
        var endTime: Long = 0
        var enrollCnt = 0
        var maxCnt = 0
        var picUrl: String? = null
        var productId = 0
        var productType = 0
        var sellPrice: String? = null
        var teacher: String? = null
        var title: String? = null
    }

    class ColumnBean {
        var describe: String? = null
        var feeType = 0
        var originalPrice: String? = null
        var picUrl: String? = null
        var productId = 0
        var productType = 0
        var sellPrice: String? = null
        var subscribeCnt = 0
        var title: String? = null
        var totalChapter: String? = null
    }
}
