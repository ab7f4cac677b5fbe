/*
 * Pairs a group id, held as a String here, with a list of integer course-trainee ids.
 */
package com.prilalin.library.data

data class PostponementInBean(val groupId: String,
                              val courseTraineeIds: ArrayList<Int>) : BaseB()
