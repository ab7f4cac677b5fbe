/*
 * Response bean with four position slots, each a nullable list of AdModel groups.
 */
package com.pelvovel.repository.bean.response

class AdListModel {
    var position1: List<List<AdModel>>? = null
    var position2: List<List<AdModel>>? = null
    var position3: List<List<AdModel>>? = null
    var position4: List<List<AdModel>>? = null
}
