/*
 * Wraps a single non-null content string as a BaseB subclass.
 */
package com.prilalin.library.data

data class MealBuyRichBean(val content:String):BaseB()
