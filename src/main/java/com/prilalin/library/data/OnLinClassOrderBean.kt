/*
 * Describes a selectable class entry; selection, number and pathUrl can change after creation.
 */
package com.prilalin.library.data

data class OnLinClassOrderBean(
    val id: Int,
    val title: String,
    var isChoose: Boolean,
    var numb: Int,
    var pathUrl: String = ""
) : BaseB()
