/*
 * Serves three search tabs of hot content from one fragment, picking the tab by the "type"
 * argument: 0 for columns, 1 for courses, 2 for goods. newInstance stores the type, and initView
 * reads it before wiring the click handler and choosing a loader, so both use the same type. Each
 * loader enqueues a different API call with its own callback class. The callback maps that
 * response's records into AssemblyCommonBean(id, title), so a single PopularGeneralAdapter can
 * show all three kinds. Result lambdas check isLifecycleActive before touching binding, then
 * submit the list and set the empty or content state.
 */
package com.prilalin.aobama.ui.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentHotBeCommonBinding
import com.prilalin.aobama.ui.adapter.SearchPopularContentAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.AssemblyCommonBean
import com.prilalin.library.data.ColumnBean
import com.prilalin.library.data.GoodsBean
import com.prilalin.library.data.OverClassBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.library.widget.MultiplyStateView
import unnamed.ApiManager
import unnamed.ToastUtils
import unnamed.setupLinearLayout

class HotBeCommonTabFragment : BaseVMFragment<ColumnViewModel, FragmentHotBeCommonBinding>() {

    //    view类型 - 0 - 专栏   1 - 课程  2 - 商品
    private var type = -1


    /**
     * 将新实例
     */
    companion object {
        /**
         * The type is kept in the arguments Bundle under "type", which the framework restores when
         * it recreates the fragment.
         */
        fun newInstance(type: Int): HotBeCommonTabFragment {
            return HotBeCommonTabFragment().apply {
                arguments = Bundle().apply { putInt("type", type) }
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentHotBeCommonBinding = FragmentHotBeCommonBinding.inflate(layoutInflater)


    override fun initView() {
        // If the arguments or the key are missing, type is -1: nothing is loaded, and every click
        // shows the generic toast.
        type = arguments?.getInt("type", -1) ?: -1
        /**
         * Adapter-点击事件：
         * 0 - 专栏   1 - 课程  2 - 商品
         */
        val adapterEntity = SearchPopularContentAdapter.PopularGeneralAdapter().apply {
            setOnItemClickListener { _, _, index ->
                run {
                    // For courses and goods, a null id shows a toast and returns from the
                    // listener. For columns, the id is passed through toString() with no null
                    // check.
                    getItem(index)?.let { item ->
                        when (type) {
                            0 -> JumpUtils.goColumnDetails(requireContext(), item.id.toString())
                            1 -> {
                                val id = item.id ?: run {
                                    ToastUtils.show("课程信息异常")
                                    return@setOnItemClickListener
                                } // 课程id
                                JumpUtils.goCourseDetails(requireContext(), id)
                            }

                            2 -> {
                                val id = item.id ?: run {
                                    ToastUtils.show("商品信息异常")
                                    return@setOnItemClickListener
                                } // 商品id
                                JumpUtils.goGoodsDetails(requireContext(), id)
                            }

                            else -> ToastUtils.show("未知错误!")
                        }
                    }
                }
            }
        }
        binding.mRecyclerView.apply {
            setupLinearLayout(RecyclerView.VERTICAL)
            addItemDecoration(SpacesItemDecoration(0))
            adapter = adapterEntity
        }

        // Each try only covers building and enqueuing the request. The result lambda runs later,
        // outside the try, so exceptions thrown inside it are not caught here.
        when (type) {
            0 -> {
                try {
                    loadColumns { listData ->
                        if (!isLifecycleActive) return@loadColumns
                        // Columns only submit a non-empty list, so an empty result leaves the
                        // current items in place. On first load the adapter is empty, so this ends
                        // in EMPTY_STATE.
                        if (listData.isNotEmpty()) {
                            adapterEntity.submitList(listData)
                        }
                        if (adapterEntity.items.isNullOrEmpty()) {
                            binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                        } else {
                            binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
                        }
                    }
                } catch (e: Exception) {
                    binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                }
            }

            1 -> {
                try {
                    loadCourses { listData ->
                        if (!isLifecycleActive) return@loadCourses
                        // Courses and goods always submit, so an empty result replaces any
                        // existing items, and the view shows EMPTY_STATE.
                        adapterEntity.submitList(listData)
                        if (adapterEntity.items.isNullOrEmpty()) {
                            binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                        } else {
                            binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
                        }
                    }
                } catch (e: Exception) {
                    binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                }
            }

            2 -> {
                try {
                    loadGoods { listData ->
                        if (!isLifecycleActive) return@loadGoods
                        adapterEntity.submitList(listData)
                        if (adapterEntity.items.isNullOrEmpty()) {
                            binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                        } else {
                            binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
                        }
                    }
                } catch (e: Exception) {
                    binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                }
            }

            else -> {}
        }
    }

    /**
     * 用于确保在异步回调时视图才被使用
     */
    private val isLifecycleActive: Boolean
        get() {
            // The LiveData holds null when there is no view. Any view lifecycle state except
            // DESTROYED, from INITIALIZED to RESUMED, counts as active.
            val lifecycleOwner = viewLifecycleOwnerLiveData.value ?: return false
            return lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED
        }

    private fun loadGoods(wm: (ArrayList<AssemblyCommonBean>) -> Unit) {
        ApiManager.api.getHotGoods().enqueue(GoodsListCallback(wm))
    }

    private fun loadCourses(wm: (ArrayList<AssemblyCommonBean>) -> Unit) {
        // Fixed arguments 1 and 5 are passed, with all remaining filter parameters null.
        ApiManager.api.getOfflineCourseList(1, 5, null, null, null, null, null).enqueue(CourseListCallback(wm))
    }

    private fun loadColumns(wm: (ArrayList<AssemblyCommonBean>) -> Unit) {
        // Fixed arguments "1" and "10" are passed as strings, then seven nulls and a trailing 1.
        ApiManager.api.getColumnList("1", "10", null, null, null, null, null, null, null, 1).enqueue(ColumnListCallback(wm))
    }

    class GoodsListCallback(private val callback: (ArrayList<AssemblyCommonBean>) -> Unit) :
        RetrofitCallback<GoodsBean> {
        override fun onSuccessful(t: GoodsBean?) = handleResult(t)

        /**
         * Failure sends an empty list first, so an active view switches to its empty state, and
         * then the toast is shown.
         */
        override fun onFailure(st: String) {
            callback.invoke(arrayListOf())
            ToastUtils.show("搜索 - 热门商品数据出错")
        }

        /**
         * Each goods item is mapped from its id and fullTitle. A null bean or list yields an empty
         * list rather than null.
         */
        private fun handleResult(bean: GoodsBean?) {
            val list = arrayListOf<AssemblyCommonBean>()
            bean?.list?.forEach {
                list.add(AssemblyCommonBean(it.id, it.fullTitle))
            }
            callback(list)
        }
    }

    class CourseListCallback(private val callback: (ArrayList<AssemblyCommonBean>) -> Unit) :
        RetrofitCallback<OverClassBean> {
        override fun onSuccessful(t: OverClassBean?) = handleResult(t)

        override fun onFailure(st: String) {
            callback.invoke(arrayListOf())
            ToastUtils.show("搜索 - 热门课程数据出错")
        }

        /**
         * Each course item is mapped from its id and title. A null bean or list yields an empty
         * list rather than null.
         */
        private fun handleResult(bean: OverClassBean?) {
            val list = arrayListOf<AssemblyCommonBean>()
            bean?.list?.forEach {
                list.add(AssemblyCommonBean(it.id, it.title))
            }
            callback(list)
        }
    }

    class ColumnListCallback(private val callback: (ArrayList<AssemblyCommonBean>) -> Unit) :
        RetrofitCallback<ColumnBean> {
        override fun onSuccessful(t: ColumnBean?) = handleResult(t)

        /**
         * As with the other callbacks, failure sends an empty list before the toast so the tab can
         * show its empty state.
         */
        override fun onFailure(st: String) {
            callback.invoke(arrayListOf())
            ToastUtils.show("搜索 - 热门专栏数据出错")
        }

        private fun handleResult(bean: ColumnBean?) {
            val list = arrayListOf<AssemblyCommonBean>()
            // Columns are read from records rather than list, and each one is mapped from its id
            // and title. A null bean or records yields an empty list.
            bean?.records?.forEach {
                list.add(AssemblyCommonBean(it.id, it.title))
            }
            callback(list)
        }
    }
}
