package com.prilalin.library.data

/**
 * @param id 用户ID
 * @param promCode 推广码
 * @param countryCode 国家码
 * @param nickname 昵称
 * @param avatarUrl 用户头像
 * @param phone 手机号
 * @param uid 用户唯一标识
 * @param bindExpireTime 账号绑定到期时间
 * @param status 账号状态
 * @param defaultNickname 是否为默认昵称
 */
data class UserInfoBean(
  val id: Int,
  val countryCode: String,
  val phone: String,
  val nickname: String,
  val avatarUrl: String,
  val promCode: String,
  val status: String,
  val bindExpireTime: String,
  val uid: String,
  val defaultNickname: Boolean,
) : BaseB()
