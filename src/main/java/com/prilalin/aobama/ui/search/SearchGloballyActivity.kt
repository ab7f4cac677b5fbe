package com.prilalin.aobama.ui.search

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.gyf.immersionbar.ImmersionBar
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityGoodsSearchBinding
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import unnamed.ToastUtils

/**
 * Global search entry: the typed keyword, sent with the bar button or the keyboard's search key,
 * opens the search results page.
 */
class SearchGloballyActivity : BaseVMActivity<ColumnViewModel, ActivityGoodsSearchBinding>() {

    override fun inflateBinding() = ActivityGoodsSearchBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(binding.barRelativeLayout).init()
        binding.imaBack.setOnClickListener { finish() }
        binding.tvBarRight.setOnClickListener { search() }
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search() }
        }
    }

    private fun search() {
        val keyword = binding.edtSearch.text.toString().trim()
        if (keyword.isEmpty()) {
            ToastUtils.show("搜索内容为空")
            return
        }
        hideKeyboard()
        JumpUtils.goSearchResultsPage(this, keyword)
    }
}
