/*
 * Wraps a list of type code and name entries.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class ActivityRewardCenterGetTypeCodeListByActivityIdBean(
    val list:ArrayList<ActivityRewardCenterGetTypeCodeListByActivityIdItemBean>
):BaseB()
