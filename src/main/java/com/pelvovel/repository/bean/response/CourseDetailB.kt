/*
 * Holds a product's detail answer: top-level fields that both kinds share, plus column or course
 * for the product's kind. Each nested class implements Serializable, and TeacherInfoBean gives
 * both kinds the same teacher shape.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB
import java.io.Serializable

class CourseDetailB : BaseB() {
    /**
     * No isSubscribe() function sits beside this property, so its default Kotlin getter needs no
     * rename, unlike the one in ColumnBean.
     */
    var isSubscribe: Int = 0
    var notice: String? = null
    var detail: String? = null

    var productId: Int = 0

    /** The online column, for a column product. */
    var column: ColumnBean? = null

    /** The offline course, for an offline product. */
    var course: CourseBean? = null

    /**
     * Online column details, with chapter progress held as updateChapter of totalChapter and the
     * reader's place as currentChapter and currentDetailId.
     */
    class ColumnBean : Serializable {
        var title: String? = null
        var picUrl: String? = null
        var intro: String? = null
        var notice: String? = null
        var detail: String? = null
        var comCnt: Int = 0
        var keywords: List<KeywordsBean>? = null
        var updateChapter: Int = 0
        var totalChapter: Int = 0
        var subscribeCnt: Int = 0

        /**
         * On the JVM an is-prefixed property's getter is named isSubscribe(), which would clash
         * with the function below; JvmName renames the getter to getIsSubscribe.
         */
        @get:JvmName("getIsSubscribe")
        var isSubscribe: Int = 0
        var lockStatus: String? = null
        var currentChapter: Int = 0
        var currentDetailId: Int = 0
        var feeType: Int = 0
        var originalPrice: String? = null
        var price: String? = null
        var teacherInfo: TeacherInfoBean? = null

        /**
         * Returns the same value as the property, so Java sees both getIsSubscribe() and
         * isSubscribe().
         */
        fun isSubscribe(): Int = isSubscribe

        class KeywordsBean : Serializable {
            var value: String? = null
        }
    }

    class CourseBean : Serializable {
        var title: String? = null
        var picUrl: String? = null
        var className: String? = null
        var tel: String? = null
        var address: String? = null
        var notice: String? = null
        var detail: String? = null
        var price: String? = null
        var startTime: Long = 0
        var endTime: Long = 0
        var enrollCnt: Int = 0
        var maxCnt: Int = 0
        var isEnroll: Int = 0
        var teacherInfo: TeacherInfoBean? = null
    }

    /**
     * Used by both ColumnBean and CourseBean, so one teacher shape serves both kinds of product.
     */
    class TeacherInfoBean : Serializable {
        var headUrl: String? = null
        var name: String? = null
    }
}
