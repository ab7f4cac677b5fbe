/*
 * Holds one price as text, empty by default, without extending BaseB.
 */
package com.pelvovel.repository.bean.response

class CutPriceB {
    var price: String = ""

}
