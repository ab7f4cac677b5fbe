package com.prilalin.library.data

/**
 * isChoose is the only mutable field and defaults to false; because it is part of equals and
 * hashCode, toggling it changes equality.
 */
data class RelationChildListBean(
    val idType: Int,//0身份证 2港澳通行证 4港澳居住证 其他1.只取身份证
    val idCard: String,//身份证号
    val name: String,
    val birthday: String,
    val sex: Int,
    val age: Int,
    val isAuth: Int,//是否认证（0未认证1待提交身份证2待身份证认证3待人脸4人脸/证件认证完成，待信息补充5待培训机构返回年审信息6已有关联培训机构；已认证）
    val traineeId: String,//机构学员ID (查询成绩用)
    val authId: Int,
    val relationType: String,//关系类型，1_子女
    val subRelationType: String,//只取家长传1 子女是4
    val phone: String,//自己的手机号码
    val score: String,//成绩，0分代表未考试，如果有成绩，会直接带一个简短说明，比如：新手90
    val lvTitle: String,//成绩等级
    val errMsg: String,//认证错误信息
    val badgeCnt: Int? = null,//考试总次数
    val showBadgeCnt: Int? = null,//已审核通过考试次数
    var isChoose: Boolean = false
) : BaseB()
