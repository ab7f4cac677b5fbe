/*
 * Pairs a groupId with trainee pickup entries of the same item type that GroupPickupInfoBean
 * lists.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class GroupPickupInfoCommitBean(
    val groupId: Int,
    val groupTraineePickupSaveQOList: ArrayList<GroupTraineePickupVOList>
) : BaseB()
