/*
 * Holds content and img string lists plus a copyContent string, each nullable, so any of them may
 * be absent.
 */
package com.prilalin.library.data

data class HistoryBeanContent(
    val content: ArrayList<String>?,
    val img: ArrayList<String>?,
    val copyContent: String?,
) : BaseB()
