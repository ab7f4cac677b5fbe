package com.pelvovel.repository.bean.bean

import com.prilalin.library.data.BaseB

/**
 *  免费试听的Model
 */
class FreeModel : BaseB() {

    /**
     * 可解冻次数
     */
    var unfreezeSum: Int? = null
    /**
     * 明细接口可解冻的数量
     */
    var unfreezeDetailSum: Int? = null

    /**
     * 冻结的有效期 冻结次数的天数  天数在此之前的订单冻结次数有效   解冻成功后清空冻结天数
     */
    /**
     * 冻结区间天数
     */
    var freezeDay: Int? = null

    /**
     * 解冻区间的天数   unfreezeDay<=freezeDay  t天数在此之前的订单 解冻次数有效
     */
    var unfreezeDay: Int? = null
    /**
     * unfreezeId：可解冻时需要传 unfreezeId
     * 1、一天只能一次 2、只能解冻冻结次数
     */
    var unfreezeId: Int? = null

    /**
     * 今天试听状态
     * 0== 从来没有试听  1==今日点击了免费试听 下次过去做学习提示 2==已经试听过了   -1已经用完了
     */
    var todayStatus: Int? = null
}
