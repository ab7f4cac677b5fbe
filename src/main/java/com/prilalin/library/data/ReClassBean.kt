/*
 * Bundles a CommitCourseTrainees value with a ConfirmSteepBackBean value in one BaseB.
 */
package com.prilalin.library.data

data class ReClassBean(
        val commitdata: CommitCourseTrainees,
        val calldata: ConfirmSteepBackBean,
) :BaseB()
