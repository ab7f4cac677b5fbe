/*
 * Holds two optional contact records of one shape, each string defaulting to empty.
 */
package com.pelvovel.repository.bean.response

class MyServiceInfoB {

    var bz: BzBean? = null
    var xw: BzBean? = null

    class BzBean {
        var nickname: String = ""
        var mobile: String = ""
        var avatar: String = ""
        var realname: String = ""
        var wxQrCode: String = ""
    }

    class XwBean
}
