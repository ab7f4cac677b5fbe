package com.prilalin.library.data

import java.util.ArrayList

/**
 * 后台配置自提点
 */
data class PickupConfigBean(
        val list: ArrayList<PickupConfigItemBean>
):BaseB()
