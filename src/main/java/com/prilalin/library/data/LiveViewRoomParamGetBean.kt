package com.prilalin.library.data

//虚拟体验营配置信息实体类
 data class LiveViewRoomParamGetBean(
     val shareCode:String,   // 分享码
     val liveCollectionId:String,    // 空间Id
     val liveId:String,  // 直播间id
     val isSalesGoods:Boolean,   // 是否可销售
     val hasViewLimit:Boolean,   // 观看时长限制
     val userUnlockStatus:Int    // 用户解锁状态，0表示未解锁，1表示空间匹配解锁，2表示店铺匹配解锁
 ):BaseB()
