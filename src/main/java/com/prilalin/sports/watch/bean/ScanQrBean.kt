/*
 * Holds a scheme, host and path plus a parameter bean.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class ScanQrBean(val scheme: String, val host: String, val path: String,val parameters:ScanParameterBean): BaseB()
