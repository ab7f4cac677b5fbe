/*
 * Lists shopping-cart items in two layouts chosen from each item's type. getViewType maps that
 * type to a view-type constant, and getItemLayoutRes(viewType) and getViewHolder turn the constant
 * into a layout and a holder class. itemViewChange then hands the bound item to the matching
 * holder. Both holders fill image, title, price and a chapter/subscriber line the same way, only
 * with different view ids.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.pelvovel.repository.bean.response.ShopCartItemB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.toPriceTypeStr
import com.pelvovel.universalib.origin.list.BaseRecyclerAdapter
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import com.pelvovel.universalib.origin.mvp.BaseView

class ShopCartAdapter(context: Context, val fdId: Int, val onShopCardAction: (ShopCartItemB, Int) -> Unit) :
        BaseRecyclerAdapter<Any, ShopCartItemB>(context) {

    /**
     * These are view-type ids, not the items' own type codes: item type 2 maps to TYPE_COURSE (22)
     * and type 1 to TYPE_OFFLINE (23).
     */
    companion object {
        const val TYPE_COURSE = 22
        const val TYPE_OFFLINE = 23
    }

    /**
     * Any type other than 1 or 2 throws, so every cart item must carry one of those two codes
     * before the list is bound.
     */
    override fun getViewType(position: Int): Int {
        return when (getItem(position).type) {
            2 -> TYPE_COURSE
            1 -> TYPE_OFFLINE
            else -> throw RuntimeException("Unsupport view type")
        }
    }

    /**
     * Any view type other than TYPE_COURSE gets OfflineViewHolder; itemView is asserted non-null,
     * so a null view throws here.
     */
    override fun getViewHolder(itemView: View?, viewType: Int): BaseRecyclerViewHolder {
        return when (viewType) {
            TYPE_COURSE -> CourseViewHolder(itemView!!)
            else -> OfflineViewHolder(itemView!!)
        }
    }


    /**
     * Returns 0 because layouts are chosen per view type by the overload below.
     */
    override fun getItemLayoutRes(): Int {
        return 0
    }

    override fun getItemLayoutRes(viewType: Int): Int {
        return when (viewType) {
            TYPE_COURSE -> R.layout.list_special_sale_detail_course
            else -> R.layout.list_special_sale_detail_offline
        }
    }

    /**
     * Dispatches on the holder's class, which getViewHolder fixed from the view type, so each item
     * reaches the holder whose views match its layout.
     */
    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is CourseViewHolder -> holder.onItemChange(item, position)
            is OfflineViewHolder -> holder.onItemChange(item, position)
        }
    }

    inner class CourseViewHolder(view: View) : BaseRecyclerViewHolder(view) {
        fun onItemChange(item: ShopCartItemB, position: Int) {
            itemView.findViewById<ImageView>(R.id.iv_course_image).loadUrl(item.picUrl)
            itemView.findViewById<TextView>(R.id.tv_course_title).text = item.title
            itemView.findViewById<TextView>(R.id.tv_course_price).text = "￥" + item.price.toPriceTypeStr()
            // Always starts with the chapter count and adds the subscriber part only when
            // subscribeCnt is non-zero: 12 chapters and 0 subscribers give "共12节", while 12 and 35
            // give "共12节丨35人订阅".
            itemView.findViewById<TextView>(R.id.tv_course_detail).text =
                    "共" + item.totalChapter + "节" +
                            if (item.subscribeCnt == 0) "" else "丨" + item.subscribeCnt + "人订阅"
        }
    }

    inner class OfflineViewHolder(view: View) : BaseRecyclerViewHolder(view) {
        fun onItemChange(item: ShopCartItemB, position: Int) {
            itemView.findViewById<ImageView>(R.id.iv_offline_image).loadUrl(item.picUrl)
            itemView.findViewById<TextView>(R.id.tv_offline_title).text = item.title
            itemView.findViewById<TextView>(R.id.tv_offline_price).text = "￥" + item.price.toPriceTypeStr()
            // Same detail rule as the course row, written into the offline layout's view.
            itemView.findViewById<TextView>(R.id.tv_offline_detail).text =
                    "共" + item.totalChapter + "节" +
                            if (item.subscribeCnt == 0) "" else "丨" + item.subscribeCnt + "人订阅"
        }
    }

    private fun TextView.initActionView(item: ShopCartItemB) {
        text = "已选"
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shop_cart_delete, 0)
        setOnClickListener {
        }
    }

    private fun shopCartAction(item: ShopCartItemB) {
        val requestBody =
                RequestBodyHelper().addRaw("fdId", fdId).addRaw("productId", item.productId).addRaw("status", 0).builder()
        RepositoryFactory.remote().course().actionShopCartProduct(requestBody)
                .subscribe(object : OnRequestObserver<String>(mContext as BaseView) {
                    override fun onSucceed(result: String?): Boolean {
                        onShopCardAction.invoke(item, 0)
                        notifyDataSetChanged()
                        return true
                    }

                })
    }

}
