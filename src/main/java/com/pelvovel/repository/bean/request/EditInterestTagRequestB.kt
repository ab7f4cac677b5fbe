/*
 * Request bean holding one integer list that starts empty rather than null.
 */
package com.pelvovel.repository.bean.request

class EditInterestTagRequestB {
    var list: ArrayList<Int> = ArrayList<Int>()
}
