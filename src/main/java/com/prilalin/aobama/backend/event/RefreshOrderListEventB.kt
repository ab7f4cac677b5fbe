package com.prilalin.aobama.backend.event

import com.pelvovel.universalib.standard.BaseB

/**
 *@Description: 刷新下单成功后的我的 列表
 */
class RefreshOrderListEventB : BaseB()
