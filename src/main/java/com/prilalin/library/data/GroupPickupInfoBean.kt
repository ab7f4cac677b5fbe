/*
 * Carries a course and its schedule together with trainee pickup entries, whose
 * GroupTraineePickupVOList type GroupPickupInfoCommitBean reuses.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class GroupPickupInfoBean(
    val courseId: Int,
    val courseTitle: String,
    val picPath: String,
    val scheduleId: Int,
    val scheduleName: String,
    val groupTraineePickupVOList: ArrayList<GroupTraineePickupVOList>
) : BaseB()
