/*
 * One teacher; teacherId is nullable, so a missing id differs from 0.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class OfflineCourseTeacherB : BaseB() {
    var teacherId: Int? = null
    var name: String? = null
}
