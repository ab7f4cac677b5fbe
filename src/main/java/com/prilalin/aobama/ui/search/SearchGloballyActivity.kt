/*
 * Sends a trimmed, non-empty keyword to the results page and records it in local history. initView
 * wires up the back button, the search button, the keyboard's search key and the history delete
 * icon. onResume rebuilds the history tags from storage every time the page comes back, so a
 * keyword searched just before shows up on return.
 */
package com.prilalin.aobama.ui.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityGoodsSearchBinding
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.library.mmkv.LocalStorageManager
import unnamed.DensityUtils
import unnamed.ToastUtils

/**
 * Global search entry: the typed keyword, sent with the bar button or the keyboard's search key,
 * opens the search results page. The keywords searched are kept, newest first, as tags that search
 * again; the delete icon clears them.
 */
class SearchGloballyActivity : BaseVMActivity<ColumnViewModel, ActivityGoodsSearchBinding>() {

    override fun inflateBinding() = ActivityGoodsSearchBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(binding.barRelativeLayout).init()
        binding.imaBack.setOnClickListener { finish() }
        binding.tvBarRight.setOnClickListener { search() }
        // Returns true only for the search action, which consumes it; other keyboard actions go on
        // to default handling.
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search() }
        }
        binding.imaHistorySearchDelete.setOnClickListener {
            LocalStorageManager.clearSearchHistory()
            showHistory()
        }
    }

    override fun onResume() {
        super.onResume()
        showHistory()
    }

    private fun showHistory() {
        val history = LocalStorageManager.getSearchHistory().orEmpty()
        // Old tags are removed before new ones are added, so repeated rebuilds do not duplicate
        // them.
        binding.viewHistorySearch.removeAllViews()
        history.forEach { word ->
            binding.viewHistorySearch.addView(TextView(this).apply {
                text = word
                setPadding(DensityUtils.dp2px(10), DensityUtils.dp2px(5), DensityUtils.dp2px(10), DensityUtils.dp2px(5))
                setBackgroundResource(R.drawable.shape_grey_rounded_f7f7f7_4_bg)
                setOnClickListener {
                    // The tag's word goes into the field first, because search reads the keyword
                    // from there.
                    binding.edtSearch.setText(word)
                    search()
                }
            })
        }
        // With no history, both the heading and the tag area are hidden.
        val shown = if (history.isEmpty()) View.GONE else View.VISIBLE
        binding.mRecentSearch.visibility = shown
        binding.viewHistorySearch.visibility = shown
    }

    private fun search() {
        val keyword = binding.edtSearch.text.toString().trim()
        // Because of trim, a field of only spaces counts as empty: the toast shows, and nothing is
        // stored or opened.
        if (keyword.isEmpty()) {
            ToastUtils.show("搜索内容为空")
            return
        }
        hideKeyboard()
        LocalStorageManager.addSearchHistory(keyword)
        JumpUtils.goSearchResultsPage(this, keyword)
    }
}
