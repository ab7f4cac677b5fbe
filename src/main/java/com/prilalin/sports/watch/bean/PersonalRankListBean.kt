/*
 * Carries a whole personal ranking as one mutable list of entries.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class PersonalRankListBean(val list: ArrayList<PersonalRankItemBean>) : BaseB()
