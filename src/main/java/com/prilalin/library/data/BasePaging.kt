package com.prilalin.library.data

import java.util.ArrayList

/**
 * {
    "code": "string",
    "msg": "string",
    "list": [
        {}
    ],
    "pageNum": 0,
    "pageSize": 0,
    "totalSize": 0,
    "totalPage": 0
     }
 *
 */
data class BasePaging<K>(val list: ArrayList<K>,val pageNum: Int, val pageSize: Int, val totalSize: Int, val totalPage:Int):
    BaseB()
