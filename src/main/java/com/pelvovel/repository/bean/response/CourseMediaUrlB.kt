/*
 * Mutable holder for playing one course chapter: product and subscription state, links to
 * neighbouring chapters through MenuBean, and video or audio sources. Plain strings default to
 * empty, and nested beans default to null.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class CourseMediaUrlB : BaseB() {

    var productId: Int = 0
    var title: String = ""
    var price: String = ""
    var manuscript: Int = 0 //0-无， 有之-对应章节开头
    var trial: Int = 0
    /**
     * The count is kept as a String, not as a number.
     */
    var comCnt: String = "" // 评论数量
    var currentTime: Long = 0// 播放时长
    var videoStatus: Int = 0//视频状态
    var subscribeStatus: Int = 0
    var taskStatus: Int = 0   //课后作业状态  0-无课后作业   1-有课后作业，待提交  2-有课后作业，待审核 3-有课后作业，审核不通过   4-有课后作业，已通过   5-有课后作业，优秀作业   还有其他不可见状态（50内的都是可见）
    var cover: String? = null
    var menu: MenuBean? = null//章节跳转地址
    var video: VideoBean? = null
    var audio: AudioBean? = null

    class MenuBean : BaseB() {

        var now: ItemB? = null
        var next: ItemB? = null
        var pre: ItemB? = null

        class ItemB : BaseB() {

            var freeTrial: Int = 0
            var title: String? = null
            var columnDetailId: Int = 0
            /**
             * Typed String here, unlike the Int lockStatus in CourseDetailIntroB's ItemB.
             */
            var lockStatus: String? = null
        }
    }

    class VideoBean : BaseB() {
        /**
         * Three separate paths, each empty until set; duration is a Long that defaults to 0.
         */
        var lowPath: String = ""
        var highPath: String = ""
        var normalPath: String = ""
        var duration: Long = 0
    }

    class AudioBean : BaseB() {
        var audioPath: String = ""
        var duration: Long = 0
    }
}
