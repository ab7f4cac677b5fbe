/*
 * Keeps miscellaneous client data in the private "app_misc" SharedPreferences file, also offered
 * as a lazily created shared instance. It holds a Gson-encoded share-URL object and a search
 * history stored as a JSON array of strings. Each history method reads the whole array, changes it
 * in memory and writes it back with apply. addSearchHistory keeps the list newest-first, capped at
 * eight, with no repeated keyword.
 */
package com.pelvovel.repository.repository.local.impl

import android.content.Context

import com.google.gson.Gson
import com.pelvovel.repository.bean.response.ShareUrlBean
import com.pelvovel.repository.repository.local.LocalMiscRepository
import com.pelvovel.universalib.OriginAppData

class LocalMiscRepositoryImpl : LocalMiscRepository {
    private val APP_MISC = "app_misc"
    /**
     * Saved share URLs live under this exact key value; changing it leaves earlier cached data
     * unread.
     */
    private val SHARE_URL_CACHE = "circle_warning_close_state"
    private val SEARCH_HISTORY = "search_history"

    override fun setShareUrlCache(shareUrlBean: ShareUrlBean) {
        val sp = OriginAppData.context.getSharedPreferences(
            APP_MISC,
            Context.MODE_PRIVATE
        )
        sp.edit().putString(SHARE_URL_CACHE, Gson().toJson(shareUrlBean)).apply()
    }

    override fun getShareUrlCache(): ShareUrlBean {
        val sp = OriginAppData.context.getSharedPreferences(
            APP_MISC,
            Context.MODE_PRIVATE
        )
        // With nothing cached, the default "{}" parses to a bean with default fields, so a missing
        // key never yields null.
        return  Gson().fromJson(sp.getString(SHARE_URL_CACHE, "{}"), ShareUrlBean::class.java)
    }

    override fun addSearchHistory(keyWord: String) {
        val sp = OriginAppData.context.getSharedPreferences(
            APP_MISC,
            Context.MODE_PRIVATE
        )
        val jsonStr = sp.getString(SEARCH_HISTORY, "[]")
        // Gson fills a raw ArrayList; the cast holds because this key only ever receives JSON
        // arrays of strings.
        val list = (Gson().fromJson(jsonStr, ArrayList::class.java) as ArrayList<String>)

        // Only the first match is removed. Adding never creates duplicates, so one match is the
        // most there can be, and breaking at once stops the loop from indexing past the shrunk
        // list.
        for (i in 0 until list.size){
            if(list[i]==keyWord){
                list.remove(list[i])
                break
            }
        }

        // Example: stored [a..h] (eight), adding i gives [i,a..h], nine entries, so h at index 8
        // is dropped. Re-adding an existing word only moves it to the front.
        list.add(0, keyWord)
        if(list.size>8) {
            list.removeAt(8)
        }
        sp.edit().putString(SEARCH_HISTORY, Gson().toJson(list)).apply()
    }

    override fun deleteSearchHistory(keyWord: String) {
        val sp = OriginAppData.context.getSharedPreferences(
            APP_MISC,
            Context.MODE_PRIVATE
        )
        val jsonStr = sp.getString(SEARCH_HISTORY, "[]")
        val list = (Gson().fromJson(jsonStr, ArrayList::class.java) as ArrayList<String>)
        for (i in 0 until list.size){
            if(list[i]==keyWord){
                list.remove(list[i])
                break
            }
        }
        sp.edit().putString(SEARCH_HISTORY, Gson().toJson(list)).apply()
    }

    override fun clearSearchHistory() {
        val sp = OriginAppData.context.getSharedPreferences(
            APP_MISC,
            Context.MODE_PRIVATE
        )
        // A null value removes the key, so the next read falls back to "[]" and returns an empty
        // list.
        sp.edit().putString(SEARCH_HISTORY, null).apply()
    }

    override fun getSearchHistory(): ArrayList<String> {
        val sp = OriginAppData.context.getSharedPreferences(
            APP_MISC,
            Context.MODE_PRIVATE
        )
        val jsonStr = sp.getString(SEARCH_HISTORY, "[]")
        // Parsed anew on every call, so changing the returned list does not alter stored history.
        return (Gson().fromJson(jsonStr, ArrayList::class.java) as ArrayList<String>)
    }

    companion object{
        val instance:LocalMiscRepositoryImpl by lazy { LocalMiscRepositoryImpl()}
    }
}
