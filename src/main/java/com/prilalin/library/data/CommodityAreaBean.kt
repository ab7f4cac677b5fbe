/*
 * Holds a mutable, non-null ArrayList of CommodityAreaBeanList entries.
 */
package com.prilalin.library.data

data class CommodityAreaBean(
    val list:ArrayList<CommodityAreaBeanList>
):BaseB()
