/*
 * Pairs a required code string with a required name string.
 */
package com.prilalin.library.data

data class KeyListBean(
     val code: String,
      val name: String
):BaseB()
