/*
 * Wraps a list of ConfirmSteepBeanSubmit entries under the property details.
 */
package com.prilalin.library.data

data class ConfirmNewSubmitBean(
    val details: ArrayList<ConfirmSteepBeanSubmit>
):BaseB()
