/*
 * Holds one offline scene option; isChoose is the only field that can change after construction.
 */
package com.prilalin.library.data

/**
 * sceneType may be null, while the name and flag may not.
 */
data class CourseOfflineBean(
    val sceneType: Int?, //名称
    val sceneTypeName: String, //是否选中
    var isChoose: Boolean
) : BaseB()
