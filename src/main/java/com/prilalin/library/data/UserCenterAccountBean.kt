package com.prilalin.library.data

/**
 * @param bindWechat 是否绑定微信账号
 * @param allowDeletion 是否允许删除用户
 * @param phoneInfo 账号绑定手机
 */
data class UserCenterAccountBean(
   val bindWechat: Boolean,
   val allowDeletion: Boolean,
   val phoneInfo: PhoneInfoBean,
): BaseB()
