/*
 * Runs a search screen in two panes: a pre-search pane with stored history and remote hot
 * keywords, and a paged result list inside mMultiStateView. Typing keeps keyWords in step with the
 * edit box, and clearing it returns to the pre-search pane. Pressing the IME search key or tapping
 * a history or hot keyword runs search(), which records history and requests the first page.
 * Paging goes through RecyclerDelegate, whose page size and page number are sent with keyWords and
 * type to mPresenter.search. The presenter calls back into the public show and set methods to
 * update categories, counts and the empty view.
 */
package com.prilalin.aobama.ui.activity

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.list.refresh.PullRefreshLayoutImpl
import com.prilalin.aobama.origin.view.MVPBaseActivity
import com.prilalin.aobama.ui.activity.presenter.SearchPresenter
import com.prilalin.aobama.ui.adapter.SearchAdapter
import com.prilalin.aobama.ui.adapter.SearchHistoryAdapter
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.bean.GuessYouLikeBean
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.interfaces.MyTextWatcher
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.ktx.hideKeyBoard
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.list.layoutmanager.WrapContentLinearLayoutManger
import com.pelvovel.universalib.view.widget.MultiplyStateView

import kotlinx.android.synthetic.main.activity_search.*
import kotlinx.android.synthetic.main.view_home_studying_empty.view.*

class SearchActivity : MVPBaseActivity<SearchActivity, SearchPresenter>() {
    
    // Type codes sent as the type argument of mPresenter.search; the field type starts at -1, so
    // no category is selected until the first updateCategoryState call.
    companion object {
        private const val TYPE_ALL = 0
        private const val TYPE_COURSE = 1
        private const val TYPE_AUDIO = 2
        private const val TYPE_OFFLINE = 3
    }
    
    // Set only in initList, so it is null before then; hideAllSearchContent uses a safe call while
    // the request methods dereference it with !!.
    private var listDelegate: RecyclerDelegate<Any, Any>? = null
    private var historyAdapter: SearchHistoryAdapter? = null
    
    //关键字
    private var keyWords = ""
    //类型
    private var type = -1
    
    // Filled in initView and used only to clear every category's selected state before one is
    // reselected.
    private val categoryViews = ArrayList<TextView>()
    
    // initSearchHistory must run before hideAllSearchContent, which shows history only when
    // historyAdapter is non-null.
    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("搜索")
        initView()
        initList()
        initSearchHistory()
        
        //热门搜索
        getHotSearch()
        hideAllSearchContent()
    }
    
    private fun initView() {
        //分类所有控件放在一起
        categoryViews.add(tv_category_all)
        categoryViews.add(tv_category_course)
        categoryViews.add(tv_category_audio)
        categoryViews.add(tv_category_offline)
        
        tv_category_all.setOnClickListener {
            updateCategoryState(TYPE_ALL)
        }
        
        tv_category_course.setOnClickListener {
            updateCategoryState(TYPE_COURSE)
        }
        
        tv_category_audio.setOnClickListener {
            updateCategoryState(TYPE_AUDIO)
        }
        
        tv_category_offline.setOnClickListener {
            updateCategoryState(TYPE_OFFLINE)
        }
        
        // Every edit copies the text into keyWords; whitespace-only text also clears results and
        // shows the pre-search pane.
        edt_search.addTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                keyWords = s.toString()
                if (keyWords.trim().isEmpty()) {
                    hideAllSearchContent()
                }
            }
        })
        
        // Returns true for every action id, so the editor action is consumed even when it is not a
        // search.
        edt_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            
            return@setOnEditorActionListener true
        }
    }
    
    fun search() {
        // Whitespace-only input stops here and shows the edit box hint text as the failure toast.
        if (TextUtils.isEmpty(keyWords.trim())) {
            showToastFail(edt_search.hint.toString())
            return
        }
        
        hideKeyBoard(edt_search)
        
        // Resets the category to all; that call requests a page itself only when type was not
        // already TYPE_ALL.
        updateCategoryState(TYPE_ALL)
        sv_pre_search.gone()
        mMultiStateView.visible()
        // The keyword is added to history before the first page is requested.
        mPresenter.addSearchHistory(keyWords)
        requestFirstPage()
    }
    
    private fun initSearchHistory() {
        // Tap handler: setText fires the text watcher, so keyWords is updated before search()
        // reads it.
        historyAdapter = SearchHistoryAdapter(this, {
            edt_search.setText(it)
            search()
        }, {
            mPresenter.deleteSearchHistory(it)
            historyAdapter!!.dataList.remove(it)
            if (historyAdapter!!.dataList.size == 0) ll_search_history.gone()
        })
        
        rv_history.layoutManager = WrapContentLinearLayoutManger(context)
        rv_history.adapter = historyAdapter
        
        // Clears all stored history and hides the section without touching the adapter list.
        iv_clear_history.setOnClickListener {
            mPresenter.clearSearchHistory()
            ll_search_history.gone()
        }
    }
    
    //热搜关键字
    private fun getHotSearch() {
        // Requested once on attach; the success result's list feeds initHotSearch.
        RepositoryFactory.remote().course().getHotSearch()
            .subscribe(object : OnRequestObserver<PageB<String>>(this) {
                override fun onSucceed(result: PageB<String>?): Boolean {
                    initHotSearch(result!!.list)
                    return true
                }
            })
    }
    
    // Builds one rounded chip per keyword; a null or empty list hides the hot search container
    // instead.
    private fun initHotSearch(result: List<String>?) {
        if (result.isNullOrEmpty()) {
            layout_hot_search.gone()
        } else {
            layout_hot_search.visible()
            result.forEach { key ->
                val textView = TextView(this)
                textView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    dip2px(28f)
                )
                textView.setPadding(
                    dip2px(16f),
                    dip2px(4f),
                    dip2px(16f),
                    dip2px(4f)
                )
                // The 16dp corner radius exceeds half of the 28dp chip height, so both ends are
                // fully rounded.
                textView.background = GradientDrawable().apply {
                    setColor(0xFFF4F4F6.toInt())
                    cornerRadius = dip2px(16f).toFloat()
                }
                textView.setTextColor(0xFF262020.toInt())
                textView.textSize = 14f
                textView.text = key
                // Tapping a hot keyword searches it just as a history tap does.
                textView.setOnClickListener {
                    edt_search.setText(key)
                    search()
                }
                layout_hot_search.addView(textView)
            }
        }
    }
    
    // Returns to the pre-search pane, clears any loaded results, and reloads history from the
    // presenter so the list reflects earlier adds and deletes.
    private fun hideAllSearchContent() {
        mMultiStateView.gone()
        listDelegate?.clearContent()
        sv_pre_search.visible()
        val historyList = mPresenter.getSearchHistory()
        // historyAdapter is null until initSearchHistory has run, and then the section stays
        // hidden.
        if (historyAdapter == null || historyList.size == 0) {
            ll_search_history.gone()
        } else {
            historyAdapter!!.setDataToAdapter(historyList)
            ll_search_history.visible()
        }
    }
    
    private fun initList() {
        val adapter = SearchAdapter(context)
        // Item clicks are registered but do nothing.
        adapter.setOnItemClick { _, _ -> }
        rv_search.itemAnimator = DefaultItemAnimator()
        rv_search.layoutManager = WrapContentLinearLayoutManger(context)
        rv_search.adapter = adapter
        
        // The delegate ties together the state view, the pull refresh layout and the recycler;
        // pull refresh maps to the first page and load more maps to the next page.
        listDelegate =
            RecyclerDelegate<Any, Any>(
                context, mMultiStateView, PullRefreshLayoutImpl(mRefreshLayout), rv_search, adapter
            )
        listDelegate?.setOnRecyclerDelegateActionListener(object :
            RecyclerDelegate.OnRecyclerDelegateActionListener {
            override fun beginHeaderRefreshing() {
                requestFirstPage()
            }
            
            override fun beginLoadNextPage() {
                requestNextPage()
            }
        })
        // The presenter gets the delegate so it can push results and list states into it.
        mPresenter.listAction = listDelegate
    }
    
    private fun updateCategoryState(type: Int) {
        // Choosing the current type again is ignored, so nothing reloads; the first call always
        // passes because type starts at -1.
        if (this@SearchActivity.type == type) return
        categoryViews.forEach {
            it.isSelected = false
        }
        
        when(type) {
            TYPE_ALL -> {
                tv_category_all.isSelected = true
            }
            
            TYPE_COURSE -> {
                tv_category_course.isSelected = true
            }
            
            TYPE_AUDIO -> {
                tv_category_audio.isSelected = true
            }
            
            TYPE_OFFLINE -> {
                tv_category_offline.isSelected = true
            }
        }
        
        // Stored before requesting, so the request carries the new category.
        this@SearchActivity.type = type
        requestFirstPage()
    }
    
    // Inflates a new empty view on each call and installs it as the empty state, with the
    // search-empty icon above the text.
    fun showEmptyView() {
        val view = LayoutInflater.from(this).inflate(R.layout.view_home_studying_empty, null)
        view.tv_empty_text.text = "没有找到相关内容"
        view.tv_empty_text.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.ic_search_empty,
            0,
            0
        )
        mMultiStateView.setViewForState(view, MultiplyStateView.VIEW_STATE_EMPTY, true)
        view.tv_choose_like.setOnClickListener {
            UIHelper.gotoInterestTagActivity(this)
        }
        view.tv_home_switch.setOnClickListener {
            mPresenter.getGuessYouLike()
        }
        // Requests guess-you-like items as soon as the view is shown; the tv_home_switch button
        // repeats the same request.
        mPresenter.getGuessYouLike()
    }
    
    // Fills at most three fixed slots: with two results, slots 0 and 1 are set and slot 2 keeps
    // whatever it showed before, while extra results are ignored.
    fun initGuessLike(result: ArrayList<GuessYouLikeBean>) {
        // Assumes the empty view installed by showEmptyView is a ViewGroup holding ll_item_1 to
        // ll_item_3.
        val emptyView = mMultiStateView.mEmptyView as ViewGroup
        val emptyList = arrayListOf(
            emptyView.ll_item_1,
            emptyView.ll_item_2,
            emptyView.ll_item_3
        )
        emptyList.forEachIndexed { index, linearLayout ->
            if (index < result.size) {
                // Relies on each slot's layout: child 0 is a container whose first child is the
                // image, child 1 the title and child 2 the price text; another layout would break
                // these casts.
                val iv = (linearLayout.getChildAt(0) as ViewGroup).getChildAt(0) as ImageView
                iv.loadUrl(result[index].picUrl)
                val tvCourseTitle = linearLayout.getChildAt(1) as TextView
                tvCourseTitle.text = result[index].title
                val tvCourseCategory = linearLayout.getChildAt(2) as TextView
                tvCourseCategory.text = result[index].price.toString()
                linearLayout.setOnClickListener {
                }
            }
        }
    }
    
    // Uses the delegate's defaultPage for a fresh query, while requestNextPage below passes its
    // current mPage.
    private fun requestFirstPage() {
        mPresenter.search(listDelegate!!.mPageSize, listDelegate!!.defaultPage, keyWords, type)
    }
    
    private fun requestNextPage() {
        mPresenter.search(listDelegate!!.mPageSize, listDelegate!!.mPage, keyWords, type)
    }
    
    // Called by the presenter to show or hide the course tab; the audio and offline methods below
    // do the same for their tabs.
    fun showCourseCategoryView(isShow: Boolean) {
        if (isShow) {
            tv_category_course.visible()
        } else {
            tv_category_course.gone()
        }
    }
    
    fun showAudioCategoryView(isShow: Boolean) {
        if (isShow) {
            tv_category_audio.visible()
        } else {
            tv_category_audio.gone()
        }
    }
    
    fun showOfflineCategoryView(isShow: Boolean) {
        if (isShow) {
            tv_category_offline.visible()
        } else {
            tv_category_offline.gone()
        }
    }
    
    // For example, 12 results gives the title "搜索结果 (12)".
    fun setSearchTotalCnt(totalCnt: Int) {
        tv_search_title.text = "搜索结果 (" + totalCnt + ")"
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_search
    }
}
