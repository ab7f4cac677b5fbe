/*
 * Plain record of one join application and its review that does not extend BaseB. Text fields
 * start empty, and numbers and times start at zero.
 */
package com.pelvovel.repository.bean.response

class JoinUsApplyResultB {
    /**
     * Starts at -1, while the other numeric fields here start at 0.
     */
    var applyId = -1

    // 真实名字
    var realName = ""

    // 级别名字
    var levelName = ""

    // 头像
    var photoUrl = ""

    // 申请开团的人的手机号
    var phone = ""

    // 审核未通过时会给一个理由
    var verifyReason = ""

    //申请的事务股权数额
    var tatolStock = ""

    //这个是云股权的数额
    var cloudStock = ""

    var localStock = ""

    // 类型
    var gainType = ""

    var amount = ""
    var createTime: Long = 0
    var verifyTime: Long = 0

    //审核的状态  0=待审核，1=审核通过，2=未通过
    var verifyStatus = 0
    var applyLevel = 0

    var type = 0
    var userInfo = ""
    var paytype = ""
    var payInfo = ""
    var voucher = ""

}
