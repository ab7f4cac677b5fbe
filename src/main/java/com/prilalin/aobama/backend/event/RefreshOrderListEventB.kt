package com.prilalin.aobama.backend.event

import com.prilalin.library.data.BaseB

/**
 *@Description: 刷新下单成功后的我的 列表
 */
class RefreshOrderListEventB : BaseB()
