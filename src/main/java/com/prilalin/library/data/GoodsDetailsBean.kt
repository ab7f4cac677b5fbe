/*
 * Holds one goods item's details as mutable properties, with nested classes for media entries and
 * tags and an immutable title/type pair. Text fields default to an empty string, and most counts
 * and flags default to null, so a missing value stays distinct from zero.
 */
package com.prilalin.library.data

import java.util.ArrayList

/**
 * Every property is a var with a default, so an instance can start empty and be filled field by
 * field; readers must null-check the Int? fields and both lists.
 */
class GoodsDetailsBean : BaseB() {
    /**
     *  图标src集合
     */
    var mediaList: ArrayList<MediaListBean>? = null

    /**
     *  类型码
     */
    var typeCode: String = ""

    /**
     *  code
     */
    var code: String = ""

    /**
     *  短标题-"玫瑰花枝（大）/支"
     */
    var shortTitle: String = ""

    /**
     *  全标题-"玫瑰花枝（大）/支"
     */
    var fullTitle: String = ""

    /**
     *  描述-"精心栽培的玫瑰花枝（大）/支"
     */
    var descr: String? = ""

    /**
     *  收藏量-"0"
     */
    var collectCount: String = ""

    /**
     *  销售数量-"0"
     */
    var salesCount: Int? = null

    /**
     *  售价-"65.00"
     */
    var sellPrice: String = ""

    /**
     *  会员价-"56.40"
     */
    var vipPrice: String? = null

    /**
     *  是否在前端展示-true
     */
    var isShow: Int? = null

    /**
     *  id-1
     */
    var id: Int? = null

    /**
     *  原价-null
     */
    var originalPrice: String? = ""

    /**
     *  java.util.List<"标签0"> 标签集合
     */
    var tags: ArrayList<TagsBean>? = null

    /**
     *  运费
     */
    var freight: String = ""

    /**
     *  是否收藏
     */
    var isCollect: Int? = null

    /**
     *  是否会员“0=非会员，1=会员
     */
    var isVip: Int? = null

    /**
     *  分享code
     */
    var shareCode: String = ""


    /**
     * mediaType tells an image (0) from a video (1); mediaUrl and coverUlr default to empty
     * strings rather than null.
     */
    class MediaListBean : BaseB() {
        /**
         *  商品id
         */
        var goodsId: Int? = null

        /**
         *  id
         */
        var id: Int? = null

        /**
         *  媒体类型：0=图片, 1=视频
         */
        var mediaType: Int? = null

        /**
         *  媒体链接
         */
        var mediaUrl: String = ""

        /**
         * 视频封面
         */
        var coverUlr: String = ""
    }

    /**
     * Here id is a non-null Int defaulting to 0, and colors stay raw strings such as "#783F78",
     * not parsed.
     */
    class TagsBean : BaseB() {
        /**
         *  id
         */
        var id: Int = 0

        /**
         *  标题-        "新品"
         */
        var title: String = ""

        /**
         *  标签背景色        "#783F78"
         */
        var bgColor: String = ""

        /**
         *  描边色        "#F3E1F4"
         */
        var frameBgColor: String = ""

        /**
         *  文字颜色        "#FFFFFF"
         */
        var wordBgColor: String = ""
    }

    /**
     * As a data class, equality and hashCode come from title and type, both read-only.
     */
    data class TabLayoutData(val title:String,val type:Int):BaseB()
}
