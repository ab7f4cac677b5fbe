/*
 * A bottom sheet that lists one live channel's goods, lets the user filter them by a search term,
 * and passes a tapped item that is on sale back to the caller before closing. The companion object
 * remembers only the most recently shown dialog and its popup, plus a visible flag that the popup
 * callbacks set, so refreshIfVisible reloads the list only while that dialog is showing. onCreate
 * sizes the sheet, wires the search box and the list adapter, and then starts the first load.
 * loadGoods keeps the fetched list in goodsList, which is the list the search filters. On detach
 * the shared state is cleared only if this dialog is still the remembered one.
 */
package com.prilalin.aobama.ui.dialog

import com.chad.library.adapter.base.QuickAdapterHelper
import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogProductsLiveStreamGoodsCarBinding
import com.prilalin.aobama.ui.adapter.LivePositionItemAdapter
import com.prilalin.aobama.ui.adapter.ProductsLiveStreamAdapter
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.LiveStreamGoodsBean
import com.prilalin.library.data.LiveViewListGoodsBean
import com.prilalin.library.dialog.LiveEditTextBottomPopup
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import unnamed.ApiManager
import unnamed.EmptyPopupListener
import unnamed.Logger2
import com.lxj.xpopup.XPopup
import unnamed.ScreenUtils
import unnamed.ToastUtils
import unnamed.onSingleClick
import unnamed.setupLinearLayout
import unnamed.textString

class ProductsLiveStreamGoodsCarDialog(
    context: Context,
    private val liveChanelId: String,
    private val callClickItem: (LiveStreamGoodsBean) -> Unit
) : BottomPopupView(context) {

    companion object {
        /**
         * Each call to show overwrites this, so only the latest dialog can be refreshed from
         * outside.
         */
        private var instance: ProductsLiveStreamGoodsCarDialog? = null
        private var popupView: BasePopupView? = null

        /**
         * True between onShow and onDismiss, and reset on detach, so a dismissed dialog is never
         * reloaded by refreshIfVisible.
         */
        private var visible: Boolean = false

        fun show(context: Context, liveChanelId: String, callClickItem: (LiveStreamGoodsBean) -> Unit) {
            // If an earlier dialog is still open, it loses its link here, and the identity check
            // in onDetachedFromWindow stops its later detach from clearing this new state.
            instance = ProductsLiveStreamGoodsCarDialog(context, liveChanelId, callClickItem)
            popupView = XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .moveUpToKeyboard(true)
                .setPopupCallback(object : EmptyPopupListener() {
                    override fun onShow(popupView: BasePopupView) {
                        visible = true
                        super.onShow(popupView)
                    }

                    override fun onDismiss(popupView: BasePopupView) {
                        visible = false
                        super.onDismiss(popupView)
                    }
                })
                .asCustom(instance)
            popupView?.show()
        }

        fun refreshIfVisible() {
            if (visible) {
                instance?.refresh()
            }
        }
    }

    private lateinit var mAdapter: ProductsLiveStreamAdapter

    override fun onCreate() {
        super.onCreate()

        DialogProductsLiveStreamGoodsCarBinding.bind(popupImplView).apply {
            val screenHeight = ScreenUtils.getScreenHeight(context)
            // Integer division runs first, so a 2340 px screen gives 2340 / 5 = 468, times 4 =
            // 1872 px.
            mRootView.layoutParams.height = (screenHeight / 5 * 4)

            mEditText.onSingleClick {
                LiveEditTextBottomPopup.Companion().show(context, "\u641c\u7d22\u5546\u54c1\u5173\u952e\u8bcd\u6216\u5546\u54c1\u5e8f\u53f7", mEditText.textString()) { mStrSearch ->
                    mEditText.text = mStrSearch
                    // An empty term restores the whole fetched list.
                    if (mStrSearch.isEmpty()) {
                        mAdapter.submitList(goodsList)
                    } else {
                        try {
                            //搜索逻辑
                            goodsList?.let { list ->
                                val searchList: MutableList<LiveStreamGoodsBean> = mutableListOf()
                                list.forEach { bean ->
                                    (bean.fullTitle + bean.goodsSerialNumber).apply {
                                        if (contains(mStrSearch)) searchList.add(bean)
                                    }
                                }
                                mAdapter.submitList(searchList)
                            }
                        } catch (e: Exception) {
                            mAdapter.submitList(goodsList)
                        }
                    }
                }
            }


            mRecyclerView.apply {
                setupLinearLayout(1)
                addItemDecoration(SpacesItemDecoration(spacing = 8))
                mAdapter = ProductsLiveStreamAdapter()
                // The RecyclerView gets the helper's combined adapter, with
                // LivePositionItemAdapter placed after mAdapter, rather than mAdapter itself.
                adapter = QuickAdapterHelper.Builder(mAdapter).build().apply {
                    clearAfterAdapters()
                    addAfterAdapter(LivePositionItemAdapter(50))
                }.adapter
            }




        }.apply {

            // mAdapter is assigned in the block above, and loadGoods submits to it when the call
            // succeeds, so this call has to come after that block.
            loadGoods(liveChanelId)

            mAdapter.setOnItemClickListener { adapter, view, position ->
                val goodsBean: LiveStreamGoodsBean? = adapter.getItem(position) as LiveStreamGoodsBean?
                goodsBean?.apply {
                    // A tapped item that is not on sale only shows a toast, and the dialog stays
                    // open.
                    if (isActiveSales) {
                        callClickItem.invoke(this)
                        dismiss()
                    } else {
                        ToastUtils.show("商品未启售")
                    }
                }
            }


        }

    }

    /**
     * Stays null until a response with a non-empty list arrives, and an empty response keeps the
     * previous value.
     */
    private var goodsList: ArrayList<LiveStreamGoodsBean>? = null
    private fun loadGoods(liveChanelId: String) {
        ApiManager.api.getLiveGoodsList(liveChanelId).enqueue(object : RetrofitCallback<LiveViewListGoodsBean> {
            override fun onSuccessful(t: LiveViewListGoodsBean?) {
                // When the list is null or empty, both goodsList and the shown list stay unchanged
                // and only a toast appears.
                if (!t?.list.isNullOrEmpty()) {
                    goodsList = t?.list
                    // This shows the full list even if a search term is still in mEditText, so a
                    // refresh drops any active filter.
                    mAdapter.submitList(goodsList)
                } else {
                    ToastUtils.show("无直播商品")
                }
            }
            override fun onFailure(st: String) {
                ToastUtils.show("获取直播商品列表失败")
            }
        })
    }

    /**
     * Meant to be reached through refreshIfVisible, and it simply repeats the initial load for the
     * same channel.
     */
    fun refresh() {
        Logger2.log("腾讯直播 刷新商品列表")
        loadGoods(liveChanelId)
    }

    override fun getImplLayoutId() = R.layout.dialog_products_live_stream_goods_car

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The identity check stops an older dialog that detaches late from wiping the state of a
        // newer one.
        if (instance === this) {
            instance = null
            popupView = null
            visible = false
        }
    }

}
