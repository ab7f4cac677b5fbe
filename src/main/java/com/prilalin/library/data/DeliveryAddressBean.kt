/*
 * Holds one page of AddressBeanData entries with its page number, page size, total size and page
 * count.
 */
package com.prilalin.library.data

data class DeliveryAddressBean(val list: ArrayList<AddressBeanData>, val pageNum: Int, val pageSize: Int, val totalSize: Int, val totalPage: Int) : BaseB()
