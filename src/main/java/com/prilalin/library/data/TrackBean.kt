package com.prilalin.library.data

/**
{
"longitude": "string",  //经度
"latitude": "string",   //纬度
"recordTime": 0         //记录时间
}
 */
data class TrackBean(val longitude:String, val latitude:String, val recordTime:Long): BaseB()
