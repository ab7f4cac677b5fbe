/*
 * Lists the dated sessions of one offline product so the user can pick one and return it to the
 * caller. The product id arrives through the intent. A RecyclerDelegate ties together the
 * multi-state view, refresh layout, recycler and paging values, and is handed to the presenter as
 * its listAction. Pull-to-refresh requests the delegate's default page and load-more requests its
 * current page. Tapping a session either rejects it with a toast or finishes with RESULT_OK.
 */
package com.prilalin.aobama.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.list.refresh.PullRefreshLayoutImpl
import com.prilalin.aobama.origin.view.MVPBaseActivity
import com.prilalin.aobama.ui.activity.presenter.ChooseOfflineFormDatePresenter
import com.pelvovel.repository.bean.response.OfflineDateB
import com.pelvovel.universalib.ktx.DATE_FORMAT_TYPE_00
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.second2TimeFormat
import com.pelvovel.universalib.ktx.toastFail
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import kotlinx.android.synthetic.main.activity_choose_offline_form_date.*
import kotlinx.android.synthetic.main.list_offline_course_detail.view.*

class ChooseOfflineFormDateActivity :
    MVPBaseActivity<ChooseOfflineFormDateActivity, ChooseOfflineFormDatePresenter>() {

    override fun getLayoutResID(): Int {
        return R.layout.activity_choose_offline_form_date
    }

    private lateinit var listDelegate: RecyclerDelegate<Any, OfflineDateB>
    // Stays 0 when the intent carries no productId, and that value is then sent with every
    // request.
    private var productId: Int = 0

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        productId = intent.getIntExtra("productId", 0)
    }

    // initList must run before requestFirstPage, because the request reads the lateinit
    // listDelegate and would throw if it were still unset.
    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("报名分期")
        initList()
        requestFirstPage()
    }

    class ListAdapter(mContext: Context) :
        BaseRecyclerWithFooterAdapter<Any, OfflineDateB>(mContext) {
        override fun getItemLayoutRes(): Int {
            return R.layout.list_offline_course_detail
        }

        override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {

            val itemData = getItem(position)

            holder.itemView.tv_title.text = itemData.name
            holder.itemView.tv_time.text =
                second2TimeFormat(itemData.startTime, DATE_FORMAT_TYPE_00) + " ~ " +
                        second2TimeFormat(itemData.endTime, DATE_FORMAT_TYPE_00)

            holder.itemView.tv_location.text = itemData.address

            // The tag shows only when type is 1. It reads full when isFull is 1, and otherwise
            // shows the remaining count; for example, surplusCnt 3 gives 仅剩3人. The else branch
            // hides it so that a recycled holder does not keep an earlier item's tag.
            if (itemData.type == 1) {
                holder.itemView.tv_tag.visible()
                if (itemData.isFull == 1) {
                    holder.itemView.tv_tag.text = "满员"
                } else {
                    holder.itemView.tv_tag.text = "仅剩${itemData.surplusCnt}人"
                }
            } else {
                holder.itemView.tv_tag.gone()
            }
        }
    }

    private fun initList() {

        val adapter = ListAdapter(this@ChooseOfflineFormDateActivity)
        listDelegate = RecyclerDelegate(
            this@ChooseOfflineFormDateActivity, mMultiStateView, PullRefreshLayoutImpl(
                mRefreshLayout
            ), mRecyclerView, adapter
        )
        mPresenter.listAction = listDelegate
        listDelegate.setOnRecyclerDelegateActionListener(object :
            RecyclerDelegate.OnRecyclerDelegateActionListener {
            override fun beginHeaderRefreshing() {
                requestFirstPage()
            }

            override fun beginLoadNextPage() {
                requestNextPage()
            }
        })

        // A session with isFull 1 cannot be chosen. Any other session goes into the result intent
        // under selectData, and putExtra accepts it only because OfflineDateB is Serializable or
        // Parcelable.
        adapter.setOnItemClick { data, _ ->

            if (data.isFull == 1) {
                toastFail(this@ChooseOfflineFormDateActivity, "已满员，请选择其他分期")
            } else {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("selectData", data)
                })

                finish()
            }

        }

    }

    private fun requestFirstPage() {
        mPresenter.getOfflineCourseDateList(
            productId,
            listDelegate.defaultPage,
            listDelegate.mPageSize
        )
    }

    // Passes mPage instead of defaultPage, so the next page number comes from the delegate's own
    // paging state.
    private fun requestNextPage() {
        mPresenter.getOfflineCourseDateList(
            productId,
            listDelegate.mPage,
            listDelegate.mPageSize
        )
    }


}
