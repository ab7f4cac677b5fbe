package com.prilalin.library.data

import java.util.ArrayList

/*
    虚拟体验营排行榜数据bean
 */
 data class LiveViewRankPageBean(
     val list: ArrayList<LiveViewRankBean>,
     val pageNum: Int, // 当前页码
     val pageSize: Int, // 每页数量
     val totalSize: Int, // 总数据
     val totalPage: Int, // 总页数
 ):BaseB()
