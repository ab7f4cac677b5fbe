package com.prilalin.library.data

import java.util.ArrayList

/**
 * 套餐生成时的确定key
 */
data class GroupConfirmSteepBean(val list:ArrayList<ConfirmSteepBean>): BaseB()
