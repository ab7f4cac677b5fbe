/*
 * Shows the products of an order being confirmed, each in a course or offline layout. getViewType
 * sends productType 1 to TYPE_OFFLINE and every other value to TYPE_COURSE.
 * getItemLayoutRes(viewType) and getViewHolder pick the matching layout and holder, and
 * itemViewChange hands the item to that holder. Both holders fill an image, a title and a
 * "￥"-prefixed price.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.prilalin.aobama.R
import com.pelvovel.repository.bean.bean.OrderProductItemB
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.toPriceTypeStr
import com.pelvovel.universalib.origin.list.BaseRecyclerAdapter
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder

class SpecialSaleConfirmOrderAdapter(
        context: Context
) :
    BaseRecyclerAdapter<Any, OrderProductItemB>(context) {

    companion object {
        const val TYPE_COURSE = 22
        const val TYPE_OFFLINE = 23
    }

    /**
     * Unknown product types never throw here; they are shown with the course layout.
     */
    override fun getViewType(position: Int): Int {
        val item = getItem(position)

        return if (item.productType == 1) {
            TYPE_OFFLINE
        } else {
            TYPE_COURSE
        }

    }

    /**
     * Any view type other than TYPE_COURSE gets OfflineViewHolder; itemView must be non-null or
     * the !! throws.
     */
    override fun getViewHolder(itemView: View?, viewType: Int): BaseRecyclerViewHolder {
        return when (viewType) {
            TYPE_COURSE -> CourseViewHolder(itemView!!)
            else -> OfflineViewHolder(itemView!!)
        }
    }

    /**
     * Returns 0 because layouts come from the viewType overload below.
     */
    override fun getItemLayoutRes() = 0

    override fun getItemLayoutRes(viewType: Int): Int {
        return when (viewType) {
            TYPE_COURSE -> R.layout.list_special_sale_confirm_order_course
            TYPE_OFFLINE -> R.layout.list_special_sale_confirm_order_offline
            else -> R.layout.list_special_sale_detail_title
        }
    }

    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is CourseViewHolder -> holder.onItemChange(item, position)
            is OfflineViewHolder -> holder.onItemChange(item, position)
        }
    }

    inner class CourseViewHolder(view: View) : BaseRecyclerViewHolder(view) {
        fun onItemChange(item: OrderProductItemB, position: Int) {
            itemView.findViewById<ImageView>(R.id.iv_course_image).loadUrl(item.picPath)
            itemView.findViewById<TextView>(R.id.tv_course_title).text = item.title
            // The price text is "￥" followed by toPriceTypeStr of the price, the same format the
            // offline row uses.
            itemView.findViewById<TextView>(R.id.tv_course_price).text = "￥" + item.price.toPriceTypeStr()
        }
    }

    inner class OfflineViewHolder(view: View) : BaseRecyclerViewHolder(view) {
        fun onItemChange(item: OrderProductItemB, position: Int) {
            itemView.findViewById<ImageView>(R.id.iv_offline_image).loadUrl(item.picPath)
            itemView.findViewById<TextView>(R.id.tv_offline_title).text = item.title
            itemView.findViewById<TextView>(R.id.tv_offline_price).text = "￥" + item.price.toPriceTypeStr()
            // This view is rewritten on every bind, so a recycled row does not keep text set for
            // an earlier item.
            itemView.findViewById<TextView>(R.id.tv_offline_teacher).text = ""
        }
    }

}
