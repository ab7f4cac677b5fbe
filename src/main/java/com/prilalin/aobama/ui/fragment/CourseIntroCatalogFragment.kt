/*
 * Shows a product's course catalog as a list grouped under parent-title headers, with a category
 * filter and an order toggle. Arguments are read in beforeViewAttach. The lazy load then wires the
 * filter and sort controls, builds the list delegate and requests the catalog. A successful
 * response stores the full list in originData and derives the filter categories from it. Filtering
 * and sorting never refetch: each recomputes the shown list from originData using categoryId and
 * isDescSort, and resetCatalogData passes it through convertCatalogData into the adapter.
 */
package com.prilalin.aobama.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.ui.adapter.CourseCatalogAdapter
import com.prilalin.aobama.ui.dialog.CatalogCategoryDialog
import com.gyf.immersionbar.ImmersionBar
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.bean.CatalogCategoryB
import com.pelvovel.repository.bean.response.CourseCatalogB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.view.base.BaseViewFragment
import com.pelvovel.universalib.view.widget.MultiplyStateView

class CourseIntroCatalogFragment : BaseViewFragment() {

    /**
     * Full catalog in server order; filter and sort both rebuild the displayed list from it and
     * never reorder it in place.
     */
    private var originData: ArrayList<CourseCatalogB.ListBean>? = null
    /**
     * Currently chosen category id: null before any choice and -1 for the all-items entry, and
     * changeSortType treats both as no filtering.
     */
    private var categoryId: Int? = null
    private var isDescSort = false


    companion object {

        /**
         * Puts the product id and subscription flag into the fragment arguments, which
         * beforeViewAttach reads back.
         */
        fun newInstance(productId: Int, isSubscribe: Boolean): CourseIntroCatalogFragment {
            val fragment =
                CourseIntroCatalogFragment()
            val bundle = Bundle()
            bundle.putInt("productId", productId)
            bundle.putBoolean("isSubscribe", isSubscribe)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var productId: Int = 0
    private var isSubscribe: Boolean = false
    private var listDelegate: RecyclerDelegate<Any, Any>? = null
    /**
     * Filter entries as id/title pairs, rebuilt on each successful load; index 0 is always the
     * all-items entry with id -1.
     */
    private val categoryList = ArrayList<Pair<Int,String>>()

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        productId = arguments!!.getInt("productId", 0)
        isSubscribe = arguments!!.getBoolean("isSubscribe", false)
    }

    /**
     * initList must run before getCatalogData because resetCatalogData asserts that the delegate's
     * adapter is present.
     */
    override fun onViewPagerLazyLoad() {
        initView()
        initList()
        getCatalogData()
    }


    private fun initView() {
        requireView().findViewById<LinearLayout>(R.id.ll_filter).setOnClickListener {
            val dialog = CatalogCategoryDialog()
            dialog.transmitMenu(categoryList)
            // Applies the picked category: id -1 keeps all items, and any other id keeps only
            // items with that parentTitleId. The current descending state is reapplied by
            // reversing a copy. categoryId is stored afterwards so that a later sort toggle
            // filters the same way.
            dialog.onClick = {
                val tv_filter = requireView().findViewById<TextView>(R.id.tv_filter)
                tv_filter.text = it.second
                resetCatalogData((originData?.filter { cata -> if (it.first != -1) cata.parentTitleId == it.first else true }
                    as ArrayList<CourseCatalogB.ListBean>).let { list -> if (isDescSort) ArrayList(list.reversed()) else list })
                categoryId = it.first
            }
            dialog.show(context)
        }
        requireView().findViewById<ImageView>(R.id.iv_sort).setOnClickListener {
            changeSortType()
        }
    }


    /**
     * Flips the order and redisplays the current category's items, reversed when descending; it
     * does nothing before the catalog has loaded. Toggling twice returns to server order, because
     * the list is recomputed from originData each time rather than reversing what is shown.
     */
    private fun changeSortType() {
        originData?.apply {
            val dataList =
                if (categoryId != null && categoryId != -1) (this.filter { cata -> categoryId == cata.parentTitleId } as ArrayList) else this
            isDescSort = !isDescSort
            if (isDescSort) {
                requireView().findViewById<ImageView>(R.id.iv_sort).setImageResource(R.drawable.ic_catalog_sort_normal)
                resetCatalogData(ArrayList(dataList.reversed()))
            } else {
                requireView().findViewById<ImageView>(R.id.iv_sort).setImageResource(R.drawable.ic_catalog_sort_desc)
                resetCatalogData(dataList)
            }

        }
    }


    private fun initList() {
        val adapter = CourseCatalogAdapter(context, isSubscribe)
        listDelegate = RecyclerDelegate(
            context,
            requireView().findViewById(R.id.mMultiStateView) as MultiplyStateView,
            null,
            requireView().findViewById(R.id.mRecyclerView) as RecyclerView,
            adapter
        )
    }

    private fun getCatalogData() {
        RepositoryFactory.remote().course().getCourseCatalogData(productId)
            .subscribe(object : OnRequestObserver<CourseCatalogB>(this) {
                override fun onSucceed(result: CourseCatalogB?): Boolean {
                    // A response that arrives after the fragment's view is gone is ignored.
                    this@CourseIntroCatalogFragment.view ?: return true
                    // A successful call is expected to carry a body, since result is asserted
                    // non-null.
                    initCatalogData(result!!)
                    // The whole catalog arrives in this single response, so the footer is switched
                    // to its no-more state right away.
                    listDelegate?.showNotMoreFooter()
                    return true
                }


                override fun onFailure(
                    code: String,
                    result: NormalResponseB<CourseCatalogB>
                ): Boolean {
                    listDelegate?.showErrorView()
                    // Shows the error state, and the return value comes from the base observer.
                    return super.onFailure(code, result)
                }
            })

    }

    /**
     * Example: parentTitleIds 5,5,7 give indexTags 1,2,3 and categoryList entries all, 5 and 7;
     * the list is then shown unfiltered.
     */
    private fun initCatalogData(result: CourseCatalogB) {
        categoryList.clear()
        var parentId : Int = -1
        categoryList.add(Pair(-1, "全部"))
        // indexTag numbers items from 1 in server order, so each item keeps its number after
        // filtering or reversing.
        result.list.forEachIndexed { index, listBean ->
            listBean.indexTag = index + 1
            // An entry is added at each change of parentTitleId between neighbours, so ids 5,5,7,5
            // give entries 5, 7 and 5 again. Because parentId starts at -1, a first item whose id
            // is -1 adds no entry.
            if (parentId != listBean.parentTitleId){
                categoryList.add(Pair(listBean.parentTitleId, listBean.parentTitle))
                parentId = listBean.parentTitleId
            }
        }
        originData = result.list
        resetCatalogData(originData!!)
        // More than two entries means at least two categories besides all-items, the only case
        // where filtering can narrow the list.
        if (categoryList.size > 2){
            requireView().findViewById<LinearLayout>(R.id.ll_filter).visible()
        }
    }

    fun resetCatalogData(list: ArrayList<CourseCatalogB.ListBean>) {
        // The count is taken before headers are inserted, so it counts catalog items only.
        requireView().findViewById<TextView>(R.id.tv_cnt).text = list.size.toString()
        val target: ArrayList<Any> = convertCatalogData(list)
        listDelegate?.adapter!!.setDataToAdapter(target)
    }

    // Inserts a category header before each run of items sharing the same parent title.
    private fun convertCatalogData(dataList: ArrayList<CourseCatalogB.ListBean>): ArrayList<Any> {
        val target = ArrayList<Any>()
        var category: CourseCatalogB.ListBean? = null
        for (bean in dataList) {
            // Items with parentTitleIds 5,5,7 become header 5, item, item, header 7, item; no
            // header is emitted for an item with an empty parent title, but the item is still
            // added.
            if (category == null || category.parentTitleId != bean.parentTitleId) {
                if (bean.parentTitle != "") {
                    val catalog = CatalogCategoryB()
                    catalog.id = bean.parentTitleId
                    catalog.title = bean.parentTitle
                    target.add(catalog)
                }
                category = bean
            }
            target.add(bean)
        }
        return target
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_course_intro_catalog
    }

}
