package com.pelvovel.payment

/**
 * The answer of PayTask.payV2: resultStatus "9000" is paid, "6001" cancelled.
 */
class AlipayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
}
