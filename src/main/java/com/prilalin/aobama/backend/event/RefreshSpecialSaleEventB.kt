package com.prilalin.aobama.backend.event

import com.prilalin.library.data.BaseB

/**
 *@Description: 刷新活动
 */
class RefreshSpecialSaleEventB : BaseB()
