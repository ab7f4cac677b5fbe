/*
 * Handles a collectArticle response: on success it removes the matching item from the fragment's
 * adapter, and on failure it does nothing.
 */
package com.prilalin.aobama.ui.user.fragment

import com.prilalin.library.data.ErrorBodyData
import com.prilalin.library.data.HotArticleItemBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback

class RemoveItemCallback(
    private val fragment: ArticleCollectionFragment,
    private val bean: HotArticleItemBean
) : RetrofitCallback<ErrorBodyData> {
    override fun onSuccessful(data: ErrorBodyData?) {
        removeItem()
    }

    override fun onFailure(message: String) {

    }

    private fun removeItem() {
        // Matches by chapterId rather than by position; an index of -1 skips removal.
        val index = fragment.mAdapter.items.indexOfFirst { it.chapterId == bean.chapterId }
        if (index >= 0) {
            fragment.mAdapter.removeAt(index)
        }
    }

}
