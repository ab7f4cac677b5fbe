/*
 * Builds the list for a special-sale detail screen: a rich-text header shown in a WebView,
 * followed by title rows and product rows. getViewType picks a view type from each item's class,
 * and that type selects both the layout and the holder; itemViewChange then casts the item to
 * match its holder. Product rows carry a cart toggle, and the header has a select-all button. Both
 * post requests tagged with fdId, and on success they update isAddShopCart in dataList, report
 * through onShopCardAction and redraw every row.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.text.Html
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.ktx.destroyWebView
import com.prilalin.aobama.ktx.initWebView
import com.prilalin.aobama.ui.activity.SpecialSaleDetailActivity
import com.prilalin.aobama.utils.AppLinkHelper
import com.prilalin.aobama.utils.RichTextDisplayActionHelperNew
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.WebStatics
import com.pelvovel.repository.bean.response.SpecialSaleDetailB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.toPriceTypeStr
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.list.BaseRecyclerAdapter
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import com.pelvovel.universalib.origin.mvp.BaseView

import kotlinx.android.synthetic.main.list_special_sale_detail_course.view.*
import kotlinx.android.synthetic.main.list_special_sale_detail_header.view.*
import kotlinx.android.synthetic.main.list_special_sale_detail_offline.view.*
import kotlinx.android.synthetic.main.list_special_sale_detail_title.view.*

/**
 * 特卖详情页适配器
 */
class SpecialSaleDetailAdapter(context: Context, val fdId: Int) : BaseRecyclerAdapter<String, Any>(context) {

    // View types returned by getViewType and matched in getViewHolder and getItemLayoutRes.
    companion object {

        const val TYPE_TITLE = 21
        const val TYPE_COURSE = 22
        const val TYPE_OFFLINE = 23
    }

    // Called after a successful cart change with the product and its new status: 1 means added and
    // 0 means removed. selectAll calls it once per product with 1.
    var onShopCardAction: ((SpecialSaleDetailB.ProductItemBean, Int) -> Unit)? = null

    // There is no single item layout; getItemLayoutRes(viewType) chooses one per view type.
    override fun getItemLayoutRes(): Int = 0

    override fun getHeaderLayoutRes(): Int = R.layout.list_special_sale_detail_header

    // Nothing is set up without header data. Setup runs only while the WebView reports no url, so
    // later binds, such as those from notifyDataSetChanged, don't load the render page again.
    override fun headerViewChange(holder: BaseRecyclerViewHolder) {
        if (headerData == null) return
        if (holder.itemView.webView.url.isNullOrEmpty()) {
            holder.itemView.webView.visible()
            holder.itemView.webView.initWebView()

            // This assumes the context is a SpecialSaleDetailActivity; any other context throws
            // ClassCastException. The activity's listener is given a way to destroy this WebView.
            holder.itemView.webView.let { webView ->
                (mContext as SpecialSaleDetailActivity).onActivityDestroyListener = {
                    webView.destroyWebView()
                }
            }

            holder.itemView.webView.webViewClient = object : WebViewClient() {

                // The header is rendered only after the render page has loaded. headerData is
                // parsed as HTML and reduced to text first, so "&lt;b&gt;" arrives as "<b>".
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    displayActionHelper?.renderHtml(Html.fromHtml(headerData ?: "").toString())
                }

                // Every link followed inside the page is handed to AppLinkHelper. Returning true
                // keeps the WebView itself from navigating.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                    AppLinkHelper.getInstance().receiveAppLink(mContext, url)
                    return true
                }
            }
            holder.itemView.webView.loadUrl(WebStatics.articleRenderPage)

            // This is assigned right after loadUrl, before onPageFinished can fire. The safe call
            // in onPageFinished skips rendering if it is still null.
            displayActionHelper = RichTextDisplayActionHelperNew(holder.itemView.webView)

            holder.itemView.tv_select_all.setOnClickListener {
                selectAll()
            }
            holder.itemView.tv_select_all.visible()
        }
    }

    // This helper is bound to the header WebView and stays null until the first header bind with
    // data.
    private var displayActionHelper: RichTextDisplayActionHelperNew? = null

    // A product whose type is 1 uses the offline layout, and any other type uses the course
    // layout. An item of any other class throws.
    override fun getViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is SpecialSaleDetailB.ProductItemBean -> if (item.type == 1) TYPE_OFFLINE else TYPE_COURSE
            is TitleB -> TYPE_TITLE
            else -> throw RuntimeException("Unsupport view type")
        }
    }

    // This throws NullPointerException if the base adapter passes a null view.
    override fun getViewHolder(itemView: View?, viewType: Int): BaseRecyclerViewHolder = when (viewType) {
        TYPE_COURSE -> CourseViewHolder(itemView!!)
        TYPE_OFFLINE -> OfflineViewHolder(itemView!!)
        else -> TitleViewHolder(itemView!!)
    }

    override fun getItemLayoutRes(viewType: Int): Int = when (viewType) {
        TYPE_COURSE -> R.layout.list_special_sale_detail_course
        TYPE_OFFLINE -> R.layout.list_special_sale_detail_offline
        else -> R.layout.list_special_sale_detail_title
    }

    // Each cast matches because getViewType chose the holder from the same item's class.
    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is CourseViewHolder -> holder.onItemChange(item as SpecialSaleDetailB.ProductItemBean, position)
            is OfflineViewHolder -> holder.onItemChange(item as SpecialSaleDetailB.ProductItemBean, position)
            is TitleViewHolder -> holder.onItemChange(item as TitleB, position)
        }
    }

    inner class CourseViewHolder(view: View) : BaseRecyclerViewHolder(view) {

        fun onItemChange(item: SpecialSaleDetailB.ProductItemBean, position: Int) {
            itemView.iv_course_image.loadUrl(item.picUrl)
            itemView.tv_course_title.text = item.title
            itemView.tv_course_price.text = "￥${item.price.toPriceTypeStr()}"
            // With totalChapter 12 and subscribeCnt 30 this shows "共12节丨30人订阅". With subscribeCnt
            // 0 it shows only "共12节".
            itemView.tv_course_detail.text = "共${item.totalChapter}节${if (item.subscribeCnt != 0) "丨${item.subscribeCnt}人订阅" else ""}"
            initActionView(item, itemView.tv_course_product_action)
            // The listener is replaced on every bind, so a recycled row opens the item it
            // currently shows.
            itemView.setOnClickListener {
                UIHelper.gotoCourseIntroActivity(mContext, item.productId)
            }
        }
    }

    inner class OfflineViewHolder(view: View) : BaseRecyclerViewHolder(view) {

        fun onItemChange(item: SpecialSaleDetailB.ProductItemBean, position: Int) {
            itemView.iv_offline_image.loadUrl(item.picUrl)
            itemView.tv_offline_title.text = item.title
            itemView.tv_offline_price.text = "￥${item.price.toPriceTypeStr()}"
            itemView.tv_offline_detail.text = "共${item.totalChapter}节${if (item.subscribeCnt != 0) "丨${item.subscribeCnt}人订阅" else ""}"
            // The teacher field is always cleared.
            itemView.tv_offline_teacher.text = ""
            initActionView(item, itemView.tv_offline_product_action)

            itemView.setOnClickListener {
                UIHelper.gotoOfflineCourseDetailActivity(mContext, item.productId)
            }
        }
    }

    inner class TitleViewHolder(view: View) : BaseRecyclerViewHolder(view) {

        fun onItemChange(item: TitleB, position: Int) {
            itemView.tv_title.text = item.title
        }
    }

    // isAddShopCart chooses the label and the right-hand drawable. The click listener captures the
    // item from this bind.
    private fun initActionView(item: SpecialSaleDetailB.ProductItemBean, actionView: TextView) {
        if (item.isAddShopCart) {
            actionView.text = "已选"
            actionView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shop_cart_delete, 0)
        } else {
            actionView.text = ""
            actionView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shop_cart_add, 0)
        }
        actionView.setOnClickListener {
            shopCartAction(item)
        }
    }

    private fun shopCartAction(item: SpecialSaleDetailB.ProductItemBean) {
        // The status sent is the state being requested: 0 removes the product and 1 adds it.
        val status = if (item.isAddShopCart) 0 else 1

        val body = RequestBodyHelper().addRaw("fdId", fdId)
                .addRaw("productId", item.productId)
                .addRaw("status", status)
                .builder()
        RepositoryFactory.remote().course()
                .actionShopCartProduct(body)
                .subscribe(object : OnRequestObserver<String>(mContext as BaseView) {

                    override fun onSucceed(result: String?): Boolean {
                        // Every entry with this productId is updated, so duplicate rows for one
                        // product stay consistent.
                        dataList.filter { it is SpecialSaleDetailB.ProductItemBean && it.productId == item.productId }
                                .forEach { (it as SpecialSaleDetailB.ProductItemBean).isAddShopCart = status == 1 }
                        onShopCardAction?.invoke(item, status)
                        // The whole list is redrawn because more than one row may share the
                        // productId.
                        notifyDataSetChanged()
                        return true
                    }
                })
    }

    // Only fdId is sent. On success, every product in dataList is marked as added, including ones
    // that were already added, and each one is reported to onShopCardAction.
    private fun selectAll() {
        val body = RequestBodyHelper().addRaw("fdId", fdId).builder()
        RepositoryFactory.remote().course()
                .selectAll(body)
                .subscribe(object : OnRequestObserver<String>(mContext as BaseView) {

                    override fun onSucceed(result: String?): Boolean {
                        dataList.filter { it is SpecialSaleDetailB.ProductItemBean }
                                .forEach {
                                    it as SpecialSaleDetailB.ProductItemBean
                                    it.isAddShopCart = true
                                    onShopCardAction?.invoke(it, 1)
                                }
                        notifyDataSetChanged()
                        return true
                    }
                })
    }

    // Row item for a section title; getViewType maps it to TYPE_TITLE.
    class TitleB(val title: String)
}
