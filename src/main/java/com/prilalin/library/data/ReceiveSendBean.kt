/*
 * Holds pickup details such as phone, start and end times and remark in a BaseB data class whose
 * fields are all mutable.
 */
package com.prilalin.library.data

data class ReceiveSendBean(
        var show:Boolean? = true,
        var need: Boolean,
        var positionType: Int?,
        var pickupId: Int?,
        var phone: String,
        var pickupName: String,
        var pickupStartTime: String,
        var pickupEndTime: String,
        var terminal: String? = null,
        var no: String? = null,
        var vehicle: String? = null,
        var pickupTime: String? = null,
        var traineePic: String,
        var remark: String,
        var isCheckTime: Boolean,
):BaseB()
