/*
 * Shows a six-tab search results screen, where each tab is a fragment created with the keyword
 * taken from the launching intent's "bundle" extra. initView reads that keyword, builds the
 * fragments and tabs in the same order and binds them to the view pager. As the user types, the
 * text watcher copies the text into currentKeyword, while initialKeyword holds the last keyword
 * actually searched. Tapping the right bar button, or pressing send or enter, runs performSearch,
 * which acts only when the two keywords differ and then saves and broadcasts the new one.
 */
package com.prilalin.aobama.ui.search

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivitySearchResultsPageBinding
import com.prilalin.aobama.ui.adapter.MyBaseFragmentPagerAdapter
import com.prilalin.aobama.ui.search.fragment.FragmentSearchResultAudio
import com.prilalin.aobama.ui.search.fragment.SearchArticleResultFragment
import com.prilalin.aobama.ui.search.fragment.SearchResultsAllFragment
import com.prilalin.aobama.ui.search.fragment.SearchResultsColumnFragment
import com.prilalin.aobama.ui.search.fragment.SearchResultsCourseFragment
import com.prilalin.aobama.ui.search.fragment.SearchResultsGoodsFragment
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.library.mmkv.LocalStorageManager
import com.gyf.immersionbar.ImmersionBar
import unnamed.ClassGroupDialogLauncher
import unnamed.SimpleTextWatcher
import unnamed.TabLayoutHelper
import unnamed.ToastUtils
import unnamed.onSingleClick

class SearchResultsPageActivity : BaseVMActivity<ColumnViewModel, ActivitySearchResultsPageBinding>() {
    /**
     * Only read in this class, so the pager and tab strip always start on index 0.
     */
    private var selectedTabIndex = 0
    /**
     * The order must match the when branches in initView, because tab i is labelled by
     * tabTitles[i] and shows fragments[i].
     */
    private val tabTitles = arrayOf("全部", "专栏", "课程", "商品", "音视频", "文章")
    private val fragments = arrayListOf<Fragment>()
    /**
     * Comparing this with currentKeyword lets performSearch skip a search for the same keyword.
     */
    private var initialKeyword = ""
    private var currentKeyword = ""

    override fun inflateBinding() = ActivitySearchResultsPageBinding.inflate(layoutInflater)

    fun selectPage(position: Int) {
        binding.mViewPager.currentItem = position
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(binding.searchRelative).init()
        // If the bundle or the keyword is missing, both keywords stay empty and every fragment is
        // created with an empty keyword.
        intent.getBundleExtra("bundle")?.getString("keyword", "")?.also {
            initialKeyword = it
            currentKeyword = it
            binding.edtSearch.setText(initialKeyword)
            if (initialKeyword.length > 0) {
                binding.edtSearch.setText(initialKeyword)
                // Puts the cursor after the last character: for "abc" the selection is 3.
                binding.edtSearch.setSelection(initialKeyword.length)
            }
        }
        binding.imaBack.onSingleClick { finish() }
        binding.tvBarRight.onSingleClick {
            hideKeyboard()
            performSearch(this@SearchResultsPageActivity)
        }
        binding.edtSearch.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                currentKeyword = text.toString()
            }
        })
        // The lambda returns onEditorSearch's result, so only send or enter events are consumed.
        binding.edtSearch.setOnEditorActionListener { view, actionId, event ->
            onEditorSearch(this@SearchResultsPageActivity, view, actionId, event)
        }
        binding.mTabLayout.apply {
            // Fragments and tabs are added in the same loop, which keeps fragment index equal to
            // tab index.
            tabTitles.forEachIndexed { index, title ->
                when (index) {
                    0 -> fragments.add(SearchResultsAllFragment.newInstance(initialKeyword))
                    1 -> fragments.add(SearchResultsColumnFragment.newInstance(initialKeyword))
                    2 -> fragments.add(SearchResultsCourseFragment.newInstance(initialKeyword))
                    3 -> fragments.add(SearchResultsGoodsFragment.newInstance(initialKeyword))
                    4 -> fragments.add(FragmentSearchResultAudio.newInstance(initialKeyword))
                    5 -> fragments.add(SearchArticleResultFragment.createFragment(initialKeyword))
                }
                addTab(TabLayoutHelper.createTab(this, this@SearchResultsPageActivity, title, index == selectedTabIndex))
            }
            TabLayoutHelper.bindViewPager(this, binding.mViewPager)
            binding.mViewPager.adapter = MyBaseFragmentPagerAdapter(fragments, supportFragmentManager)
            // With six pages, a limit of 5 keeps every other page retained from any position, so
            // each can still receive the keyword broadcast.
            binding.mViewPager.offscreenPageLimit = 5
            binding.mViewPager.currentItem = selectedTabIndex
            getTabAt(selectedTabIndex)!!.isSelected
        }
    }

    override fun isRootPaddingEnabled() = false
    override fun isPlayingDialogEnabled() = false

    companion object {
        // Stores a new keyword in the history and tells the result pages to reload
        private fun performSearch(activity: SearchResultsPageActivity) {
            if (activity.currentKeyword.isEmpty()) {
                ToastUtils.show("搜索内容为空")
                return
            }
            // Example: after searching "cat", submitting "cat" again does nothing, not even a
            // toast.
            if (activity.currentKeyword != activity.initialKeyword) {
                activity.initialKeyword = activity.currentKeyword
                LocalStorageManager.addSearchHistory(activity.initialKeyword)
                with(activity.binding) {
                    // setText fires the watcher again, which sets currentKeyword to the same
                    // value.
                    edtSearch.setText(activity.initialKeyword)
                    edtSearch.setSelection(edtSearch.text.length)
                }
                ClassGroupDialogLauncher.launch(activity)
                activity.sendBroadcast(Intent("search_result_key").apply {
                    putExtra("keyword", activity.initialKeyword)
                })
            }
        }

        private fun onEditorSearch(
            activity: SearchResultsPageActivity,
            v: TextView?,
            actionId: Int,
            event: KeyEvent?,
        ): Boolean {
            // Enter produces both a down and an up event, and both are consumed here by returning
            // true.
            if (actionId == EditorInfo.IME_ACTION_SEND || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                // Only the up event, or an IME action with no key event, triggers the search, so
                // one press searches once.
                if (event == null || event.action == KeyEvent.ACTION_UP) {
                    activity.hideKeyboard()
                    performSearch(activity)
                }
                return true
            }
            return false
        }
    }
}
