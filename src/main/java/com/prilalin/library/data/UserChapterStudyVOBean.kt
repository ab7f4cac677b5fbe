/*
 * Holds three integer fields; equals, hashCode and copy cover all three.
 */
package com.prilalin.library.data

data class UserChapterStudyVOBean (
    val studyAuthority: Int,
    val timeNode: Int,
    val trialTime: Int
):BaseB()
