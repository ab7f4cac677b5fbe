/*
 * Holds a tab's title text with an integer type, extending BaseB.
 */
package com.prilalin.library.data

data class PermanentChatTabBean(
        val title:String,// 标题
        val type:Int// 类型
): BaseB()
