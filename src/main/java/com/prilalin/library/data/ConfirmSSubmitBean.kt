/*
 * Carries a ConfirmSteepBeanSubmit list, like ConfirmNewSubmitBean, under a longer property name.
 */
package com.prilalin.library.data

data class ConfirmSSubmitBean(
    val courseTraineeDeliverySaveDetailQOList: ArrayList<ConfirmSteepBeanSubmit>
):BaseB()
