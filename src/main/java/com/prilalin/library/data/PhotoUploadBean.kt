/*
 * Pairs an integer upload result with a blueHeadUrl string, extending BaseB.
 */
package com.prilalin.library.data

data class PhotoUploadBean(
        val result:Int,//上传结果
        val blueHeadUrl:String
):BaseB()
