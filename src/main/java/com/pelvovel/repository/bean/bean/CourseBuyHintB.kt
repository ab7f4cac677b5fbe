/*
 * Declares no fields of its own; anything it holds comes through BaseB.
 */
package com.pelvovel.repository.bean.bean

import com.prilalin.library.data.BaseB

class CourseBuyHintB : BaseB()
