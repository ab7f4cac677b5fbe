/*
 * Declares no fields of its own; anything it carries comes through BaseB.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class MyCouponItemB : BaseB()
