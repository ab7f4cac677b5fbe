/*
 * Holds one selectable entry. Only isChoose can change, and it starts false; being a constructor
 * property, changing it alters equals and hashCode.
 */
package com.prilalin.library.data

import java.util.HashMap

data class MealSelectBean(val status:Int,
                          val name:String,
                          val serviceType:String,
                          val select:Boolean,
                          val quantity:Int,
                          val skuId:Int,
                          val extra:HashMap<String,String>,
                          var isChoose:Boolean=false)
    : BaseB()
