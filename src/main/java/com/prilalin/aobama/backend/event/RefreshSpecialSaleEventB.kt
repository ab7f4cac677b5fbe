package com.prilalin.aobama.backend.event

import com.pelvovel.universalib.standard.BaseB

/**
 *@Description: 刷新活动
 */
class RefreshSpecialSaleEventB : BaseB()
