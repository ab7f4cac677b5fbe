/*
 * Contract for locally kept misc data: one cached share-URL object and a keyword search history
 * that can be added to, trimmed or cleared.
 */
package com.pelvovel.repository.repository.local

import com.pelvovel.repository.bean.response.ShareUrlBean

interface LocalMiscRepository {
    fun setShareUrlCache(shareUrlBean: ShareUrlBean)
    fun getShareUrlCache(): ShareUrlBean
    fun addSearchHistory(keyWord: String)
    fun deleteSearchHistory(keyWord: String)
    fun clearSearchHistory()
    fun getSearchHistory():ArrayList<String>
}
