/*
 * Describes a home-page section made of named columns, each with its own course list. It is a
 * HomeDataB subtype like the other home section classes.
 */
package com.pelvovel.repository.bean.bean

import com.pelvovel.repository.bean.response.CourseItemB

class HomeColumnB : HomeDataB() {
    var columnList: MutableList<ColumnBean>? = null

    class ColumnBean {
        var name: String? = null
        /**
         * The elements of list are CourseItemB objects, not the nested ListBean type.
         */
        var list: MutableList<CourseItemB>? = null

        /**
         * The fields follow the sample in the comment below. Prices and totalChapter are Strings
         * that keep text such as "0.00", while ids and counts are Ints that default to 0.
         */
        class ListBean {
            /**
             * describe : 21123
             * feeType : 0
             * originalPrice : 0.00
             * productId : 3
             * productType : 1
             * sellPrice : 0.00
             * subscribeCnt : 4
             * title : HHR
             * totalChapter : 1
             */

            var describe: String? = null
            var feeType: Int = 0
            var originalPrice: String? = null
            var picUrl: String? = null
            var productId: Int = 0
            var productType: Int = 0
            var sellPrice: String? = null
            var subscribeCnt: Int = 0
            var title: String? = null
            var totalChapter: String? = null
        }
    }
}
