package com.prilalin.library.data

/**
 * One sellable combination of spec values; specCombinationId joins their ids with "|".
 */
class Sku : BaseB() {
    var specCombinationId: String = ""
}
