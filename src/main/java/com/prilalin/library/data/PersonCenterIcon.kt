/*
 * Splits IndexInfoTabListBean entries into a top list and a down list, extending BaseB.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class PersonCenterIcon(
        val personalCenterTopList: ArrayList<IndexInfoTabListBean>,
        val personalCenterDownList: ArrayList<IndexInfoTabListBean>
) :BaseB()
