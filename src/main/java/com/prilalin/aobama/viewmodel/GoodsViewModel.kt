/*
 * Loads shop data (goods pages, categories, cart, details, specs, comments, favorites, ads and
 * price previews) from ApiManager.api and publishes each result into its own MutableLiveData for
 * the UI to observe. Each public method enqueues one request with a RetrofitCallback, either an
 * inline object or one of the private callback classes at the end. Those classes hold a reference
 * to this model and write into its fields. Most successes publish only non-null data, while some
 * failures publish null so observers can clear their view. A SmartRefreshLayout passed in has its
 * refresh and load-more finished on both outcomes. Cart delete and move requests also edit the
 * given adapter's rows.
 */
package com.prilalin.aobama.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.prilalin.aobama.ui.adapter.ShoppingCarAdapter
import com.prilalin.library.data.ActivitySpecialOfferListBean
import com.prilalin.library.data.ActivityTabSpecialBean
import com.prilalin.library.data.AddCartParameters
import com.prilalin.library.data.BasePaging
import com.prilalin.library.data.GoodsCommentItem
import com.prilalin.library.data.CommodityAreaBean
import com.prilalin.library.data.DetailsAdvertisingBean
import com.prilalin.library.data.ErrorBodyData
import com.prilalin.library.data.GoodsBean
import com.prilalin.library.data.GoodsCategoryListModel
import com.prilalin.library.data.GoodsCommentScoreBean
import com.prilalin.library.data.GoodsDetailsBean
import com.prilalin.library.data.OrderPreviewPriceBean
import com.prilalin.library.data.PriceDetailBean
import com.prilalin.library.data.ProductProfileBean
import com.prilalin.library.data.SearchGuessData
import com.prilalin.library.data.ShoppingCartBean
import com.prilalin.library.data.SpecSelectionBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import unnamed.ApiManager
import unnamed.ClassGroupDialogLauncher
import unnamed.EventTracker
import unnamed.FormBodyBuilder

/**
 * The fields are declared with a private setter, so outside code cannot swap a field for a new
 * LiveData object, but it can still set values on it because the type is MutableLiveData.
 */
class GoodsViewModel : CommonalityViewModel() {
    
    var categoryList = MutableLiveData<GoodsCategoryListModel>()
        private set

    var commodityArea = MutableLiveData<CommodityAreaBean>()
        private set

    var activityTab = MutableLiveData<ActivityTabSpecialBean>()
        private set

    var activitySpecialOffer = MutableLiveData<ActivitySpecialOfferListBean>()
        private set
    
    /**
     * Neither orderSummary nor couponList is written by any method shown in this class.
     */
    var orderSummary = MutableLiveData<Any?>()
        private set

    var couponList = MutableLiveData<Any?>()
        private set

    var goodsList = MutableLiveData<GoodsBean>()
        private set

    var goodsDetails = MutableLiveData<GoodsDetailsBean>()
        private set

    var productProfile = MutableLiveData<ProductProfileBean>()
        private set

    var specSelection = MutableLiveData<SpecSelectionBean>()
        private set

    var toastMessage = MutableLiveData<String>()
        private set

    var shoppingCart = MutableLiveData<ShoppingCartBean>()
        private set

    var deleteMessage = MutableLiveData<String>()
        private set

    var clearCartMessage = MutableLiveData<String>()
        private set

    var requestMessage = MutableLiveData<String>()
        private set

    var favoriteState = MutableLiveData<Boolean>()
        private set

    var orderPreviewPrice = MutableLiveData<OrderPreviewPriceBean>()
        private set

    var searchGuess = MutableLiveData<SearchGuessData>()
        private set

    val advertisingDetails = MutableLiveData<DetailsAdvertisingBean>()

    val basePaging = MutableLiveData<BasePaging<GoodsCommentItem>>()

    val goodsCommentScore = MutableLiveData<GoodsCommentScoreBean>()

    /** 提交评价状态：200=成功，400=失败 */
    val submitStatus = MutableLiveData<Int>()

    override fun loadData() {
    }

    // 空或空白字符串归为 null
    private fun nullIfBlank(value: String?): String? {
        // For example, null and "  " both give null, while "12" is returned unchanged, so the
        // tracking event sends null in place of empty text.
        return if (value == null || value.isBlank()) null else value
    }
    
    
    fun fetchCommodityArea(context: Context? = null, layout: SmartRefreshLayout? = null, groupCode: String) {
        // The launcher is called only when a context is passed, so callers that pass null skip it.
        if (context != null) {
            ClassGroupDialogLauncher.show(context)
        }
        ApiManager.api.getGoodsGroup(groupCode).enqueue(object : RetrofitCallback<CommodityAreaBean> {
            // A null body leaves the previous commodityArea value in place, and the layout is
            // finished on both success and failure so its refresh and load-more indicators end
            // either way.
            override fun onSuccessful(data: CommodityAreaBean?) {
                data?.let {
                    commodityArea.value = it
                }
                layout?.finishRefresh()
                layout?.finishLoadMore()
            }

            override fun onFailure(st: String) {
                layout?.finishRefresh()
                layout?.finishLoadMore()
            }

        })
    }
    
    /**
     * The page defaults to the first, 1, and the page size always comes from
     * RecyclerDelegate.pageSize.
     */
    fun fetchGoodsPage(context: Context? = null, refreshLayout: SmartRefreshLayout, categoryId: Int, page: Int = 1, keyword: String? = null) {
        if (context != null) {
            ClassGroupDialogLauncher.show(context)
        }
        // Results go into goodsList, the same field GoodsListCallback writes, so an observer
        // cannot tell which request a value came from, and the last response to arrive wins.
        ApiManager.api.getGoodsList(categoryId, page, RecyclerDelegate.pageSize, keyword)
            .enqueue(GoodsPageCallback(refreshLayout, this))
    }

    /**
     * 删除购物车的接口
     * */
    fun deleteCartItems(context: Context? = null, goodsId: Int? = null, adapter: ShoppingCarAdapter? = null, carIdList: ArrayList<Int>) {
        // The ids are sent as one comma-separated string, for example [3, 7] becomes "3,7".
        val body = FormBodyBuilder().addString("ids", carIdList.joinToString(",")).build()

        ApiManager.api.deleteCartGoods(body)
            .enqueue(CartDeleteCallback(adapter, this, ArrayList<Int>().apply { addAll(carIdList) }))
    }
    
    fun fetchGoodsList(context: Context? = null, refreshLayout: SmartRefreshLayout, groupCode: String, page: Int = 1) {
        if (context != null) {
            ClassGroupDialogLauncher.show(context)
        }
        // The page size is taken from RecyclerDelegate.pageSize, as in fetchGoodsPage, and the
        // result is published by GoodsListCallback.
        ApiManager.api.getGoodsGroupList(groupCode, page, RecyclerDelegate.pageSize)
            .enqueue(GoodsListCallback(refreshLayout, this))
    }

    /**
     * 商品分类的列表
     * */
    fun fetchGoodsCategoryList(context: Context? = null, categoryLevel: Int? = null, categoryCode: String? = null, parentId: Int? = null) {
        if (context != null) {
            ClassGroupDialogLauncher.show(context)
        }
        // A null parentId is sent as 0.
        ApiManager.api.getGoodsCategoryList(parentId ?: 0, categoryCode, categoryLevel).enqueue(object : RetrofitCallback<GoodsCategoryListModel?> {
            override fun onSuccessful(data: GoodsCategoryListModel?) {
                data?.let {
                    // The requested level is stamped on the response before it is published,
                    // because responses for every level share categoryList and the observer needs
                    // it to tell them apart.
                    it.requestLevel = categoryLevel
                    categoryList.value = it
                }
            }

            override fun onFailure(st: String) {
            }


        })
    }
    
    fun fetchShoppingCart(context: Context? = null) {
        if (context != null) {
            ClassGroupDialogLauncher.show(context)
        }
        ApiManager.api.getCartList().enqueue(object : RetrofitCallback<ShoppingCartBean?> {
            override fun onSuccessful(data: ShoppingCartBean?) {
                // The cart is published only on a non-null body, and a failure leaves the last
                // cart in place.
                data?.let {
                    shoppingCart.value = it
                }
            }

            override fun onFailure(st: String) {

            }


        })
    }

    fun fetchGoodsDetails(context: Context, skuId: Int) {
        ApiManager.api.getGoodsDetail(skuId).enqueue(object : RetrofitCallback<GoodsDetailsBean?> {

            // The skuId selects the detail, and a failed or empty response leaves goodsDetails
            // unchanged.
            override fun onSuccessful(data: GoodsDetailsBean?) {
                data?.let {
                    goodsDetails.value = it
                }
            }

            override fun onFailure(st: String) {
            }

        })
    }

    fun fetchGoodsCommentScore(goodsId: String) {
        ApiManager.api.getCommentScore(goodsId).enqueue(object : RetrofitCallback<GoodsCommentScoreBean?> {

            override fun onSuccessful(data: GoodsCommentScoreBean?) {
                data?.let {
                    goodsCommentScore.value = it
                }
            }

            override fun onFailure(st: String) {
            }

        })
    }

    fun fetchGoodsByIds(goodsType: Int, goodsIds: String, pageSize: Int) {
        // Comment pages for the given goods are published to basePaging, and only non-null pages
        // are published.
        ApiManager.api.getGoodsComment(goodsType, goodsIds, pageSize, 10).enqueue(object : RetrofitCallback<BasePaging<GoodsCommentItem>> {

            override fun onSuccessful(data: BasePaging<GoodsCommentItem>?) {
                data?.let {
                    basePaging.value = it
                }
            }

            override fun onFailure(st: String) {
            }

        })
    }

    fun fetchOrderPreviewPrice(context: Context?, data: PriceDetailBean) {
        // The PriceDetailBean is sent as the request body, and only a non-null price result
        // reaches orderPreviewPrice.
        ApiManager.api.previewPriceList(data).enqueue(object : RetrofitCallback<OrderPreviewPriceBean?> {

            override fun onSuccessful(data: OrderPreviewPriceBean?) {
                data?.let {
                    orderPreviewPrice.value = it
                }
            }

            override fun onFailure(st: String) {
            }

        })
    }

    fun fetchSpecSelection(context: Context?, goodsId: Int) {
        if (context != null) {
            ClassGroupDialogLauncher.show(context)
        }
        // Spec data is published only when non-null, and a failure publishes nothing.
        ApiManager.api.getSpecList(goodsId).enqueue(object : RetrofitCallback<SpecSelectionBean?> {

            override fun onSuccessful(data: SpecSelectionBean?) {
                data?.let {
                    specSelection.value = it
                }
            }

            override fun onFailure(st: String) {
            }

        })
    }

    fun fetchProductProfile(goodsId: Int) {
        ApiManager.api.getGoodsDescription(goodsId).enqueue(object : RetrofitCallback<ProductProfileBean?> {

            override fun onSuccessful(data: ProductProfileBean?) {
                // Unlike most fetches here, the result is published even when it is null, so
                // observers must handle a null profile.
                this@GoodsViewModel.productProfile.value = data
            }

            override fun onFailure(st: String) {
            }


        })
    }
    
    fun addToCart(context: Context, submitData: AddCartParameters) {
        // The launcher is called unconditionally here because context is non-null.
        ClassGroupDialogLauncher.show(context)
        // A null goodsId is sent as 0, while skuId and quantity are sent as they are.
        val body = FormBodyBuilder().addInt("goodsId", submitData.goodsId?:0).addInt("skuId", submitData.skuId).addInt("quantity", submitData.quantity).build()
        ApiManager.api.saveCart(body).enqueue(object : RetrofitCallback<ErrorBodyData?> {
            override fun onSuccessful(data: ErrorBodyData?) {
                // Both tracking calls run inside the block passed to runTrackingSafely, and the
                // success toast is set after that block.
                EventTracker.runTrackingSafely("商品加购成功埋点") {
                    EventTracker.reportAddToCartSuccess(
                        submitData.goodsTitle, submitData.goodsId.toString(), submitData.skuId.toString(),
                        submitData.valueNames, submitData.sellPrice, submitData.quantity.toString()
                    )

                    // Maps non-positive or null numbers to null. For example, 0 gives null and 3
                    // gives "3", so zero ids or quantities are reported as missing.
                    fun Int?.positiveOrNull(): String? = this?.takeIf { it > 0 }?.toString()

                    // The mall add-to-cart event is reported only when the caller supplied a
                    // non-blank trackingPageKey, while the first event is reported on every
                    // success.
                    if (!submitData.trackingPageKey.isNullOrBlank()) {
                        //埋点-加购成功
                        EventTracker.reportMallAddToCartSuccess(
                            submitData.goodsId.positiveOrNull(), submitData.trackingGoodsName,
                            submitData.skuId.positiveOrNull(), nullIfBlank(submitData.valueNames),
                            nullIfBlank(submitData.sellPrice), nullIfBlank(submitData.trackingOriginalPrice),
                            nullIfBlank(submitData.trackingVipPrice), submitData.quantity.positiveOrNull(),
                            nullIfBlank(submitData.trackingCountDown), nullIfBlank(submitData.trackingPageKey),
                            nullIfBlank(submitData.trackingReferPageKey)
                        )
                    }
                }
                toastMessage.setValue("添加成功")
            }

            override fun onFailure(st: String) {

            }

        })
    }

    /**
     * 移除
     * */
    fun removeCartItems(context: Context?, adapter: ShoppingCarAdapter?, carIdList: ArrayList<Int>) {
        // Same id encoding as deleteCartItems, but the request goes to moveCartToFavorites, and
        // the success handler sets requestMessage instead of deleteMessage.
        val body = FormBodyBuilder().addString("ids", carIdList.joinToString(",")).build()
        ApiManager.api.moveCartToFavorites(body)
            .enqueue(CartBatchRemoveCallback(adapter, this, ArrayList<Int>().apply { addAll(carIdList) }))
    }

    /**
     * 提交评价
     */
    fun submitGoodsComment(subOrderNo: String, goodId: Int, goodsTitle: String, skuId: Int, score: String, content: String, images: String){
        // Form fields are subOrderNo, goodsId, skuId, score, content and images. The callback also
        // keeps the title and these values for the tracking event it sends on success.
        val body = FormBodyBuilder().addString("subOrderNo", subOrderNo) .addInt("goodsId", goodId)    // goodId
            .addInt("skuId", skuId)
            .addString("score", score)         // score
            .addString("content", content)      // content
            .addString("images", images)
            .build()
        ApiManager.api.addGoodsComment(body)
            .enqueue(CommentSubmitCallback(goodId, skuId, goodsTitle, subOrderNo, content, images, score, this))
    }

    fun fetchSearchGuess() {
        ApiManager.api.getSearchKeywordList().enqueue(object : RetrofitCallback<SearchGuessData?> {

            override fun onSuccessful(data: SearchGuessData?) {
                data?.let {
                    this@GoodsViewModel.searchGuess.value = it
                }
            }

            override fun onFailure(st: String) {
                // A failure publishes null, so observers can clear old suggestions. A null success
                // body leaves the previous value in place.
                searchGuess.value = null
            }


        })
    }

    fun fetchAdvertisingDetails(showCode: String, showCodeValue: String) {
        ApiManager.api.getAdvertising(showCode, showCodeValue).enqueue(object : RetrofitCallback<DetailsAdvertisingBean?> {

            override fun onSuccessful(data: DetailsAdvertisingBean?) {
                data?.let {
                    // A null body or an empty detailList both publish null, so a non-null
                    // advertisingDetails value always has at least one detail entry.
                    if (it.detailList.isNullOrEmpty()){
                        advertisingDetails.value = null
                    }else{
                        advertisingDetails.value = it
                    }
                }?: let {
                    advertisingDetails.value = null
                }
            }

            override fun onFailure(st: String) {
                // On failure, observers also get null, which is the same signal as having no
                // advertising.
                advertisingDetails.value = null
            }

        })
    }
    
    fun clearShoppingCart(context: Context? = null) {
        ApiManager.api.clearInvalidCart().enqueue(object : RetrofitCallback<ErrorBodyData?> {
            override fun onSuccessful(data: ErrorBodyData?) {

                // Only success is reported, and a failure leaves clearCartMessage unchanged.
                clearCartMessage.setValue("清除成功")
            }

            override fun onFailure(st: String) {
            }

        })
    }
    
    fun addFavorite(goodsId: Int) {
        val body = FormBodyBuilder().addInt("goodsId", goodsId).build()

        ApiManager.api.saveFavorites(body).enqueue(object : RetrofitCallback<ErrorBodyData?> {
            override fun onSuccessful(data: ErrorBodyData?) {
                // favoriteState becomes true only after the server accepts the request.
                // removeFavorite sets it back to false in the same way, and a failure leaves the
                // state unchanged.
                favoriteState.setValue(true)
            }

            override fun onFailure(st: String) {
            }

        })
    }

    fun fetchActivityTab(activityTabSrl: SmartRefreshLayout?) {
        ApiManager.api.getSpecialOfferCategories().enqueue(object : RetrofitCallback<ActivityTabSpecialBean?> {

            override fun onSuccessful(data: ActivityTabSpecialBean?) {
                // The response is published even when it is null, and a failure also publishes
                // null. In both cases the layout is finished so its indicators stop.
                activityTab.value = data
                activityTabSrl?.finishRefresh()
                activityTabSrl?.finishLoadMore()
            }

            override fun onFailure(st: String) {
                activityTab.value = null
                activityTabSrl?.finishRefresh()
                activityTabSrl?.finishLoadMore()
            }


        })
    }

    fun fetchActivitySpecialOffer(refreshLayout: SmartRefreshLayout, categoryId: Int?, page: Int) {
        // As with fetchActivityTab, both a null result and a failure reach observers as null, and
        // the non-null refresh layout is always finished.
        ApiManager.api.getActivitySpecialOfferList(categoryId, page, RecyclerDelegate.pageSize)
            .enqueue(object : RetrofitCallback<ActivitySpecialOfferListBean?> {

                override fun onSuccessful(data: ActivitySpecialOfferListBean?) {
                    activitySpecialOffer.value = data
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                }

                override fun onFailure(st: String) {
                    activitySpecialOffer.value = null
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                }


            })
    }

    fun removeFavorite(goodsId: Int) {
        val body = FormBodyBuilder().addInt("goodsId", goodsId).build()

        ApiManager.api.cancelFavorites(body).enqueue(object : RetrofitCallback<ErrorBodyData?> {
            override fun onSuccessful(data: ErrorBodyData?) {
                // Sets favoriteState to false after a successful cancel, and leaves it untouched
                // on failure.
                favoriteState.setValue(false)
            }

            override fun onFailure(st: String) {
            }

        })
    }

    /**
     * Publishes non-null goods pages to goodsList and finishes the layout on both outcomes. Its
     * behaviour is the same as GoodsListCallback, which is used by fetchGoodsList.
     */
    private class GoodsPageCallback(
        private val layout: SmartRefreshLayout,
        private val model: GoodsViewModel
    ) : RetrofitCallback<GoodsBean?> {
        override fun onSuccessful(data: GoodsBean?) {
            data?.let {
                model.goodsList.value = it
            }
            layout.finishRefresh()
            layout.finishLoadMore()
        }

        override fun onFailure(st: String) {
            layout.finishRefresh()
            layout.finishLoadMore()
        }
    }

    /**
     * Used by fetchGoodsList. A null page leaves goodsList unchanged, but the layout is still
     * finished.
     */
    private class GoodsListCallback(
        private val layout: SmartRefreshLayout,
        private val model: GoodsViewModel
    ) : RetrofitCallback<GoodsBean?> {
        override fun onSuccessful(data: GoodsBean?) {
            data?.let {
                model.goodsList.value = it
            }
            layout.finishRefresh()
            layout.finishLoadMore()
        }

        override fun onFailure(st: String) {
            layout.finishRefresh()
            layout.finishLoadMore()
        }
    }

    /**
     * On success, removes the deleted cart rows from the adapter, if there is one, and then sets
     * deleteMessage even when no adapter was given.
     */
    private class CartDeleteCallback(
        private val adapter: ShoppingCarAdapter?,
        private val model: GoodsViewModel,
        private val carIds: ArrayList<Int>
    ) : RetrofitCallback<ErrorBodyData?> {
        override fun onSuccessful(data: ErrorBodyData?) {
            adapter?.let { shoppingCarAdapter ->
                for (id in carIds) {
                    run loop@{
                        shoppingCarAdapter.items.forEachIndexed { index, cartListData ->
                            if (cartListData.id == id) {
                                shoppingCarAdapter.removeAt(index)
                                return@loop
                            }
                        }
                    }
                }
            }

            // A failure sets nothing, so observers of deleteMessage hear only about successful
            // deletes.
            model.deleteMessage.setValue("删除成功")
        }

        override fun onFailure(st: String) {
        }
    }


    /**
     * Used by removeCartItems. It removes rows by the same first-match scan as CartDeleteCallback,
     * then sets requestMessage.
     */
    private class CartBatchRemoveCallback(
        private val adapter: ShoppingCarAdapter?,
        private val model: GoodsViewModel,
        private val carIds: ArrayList<Int>
    ) : RetrofitCallback<ErrorBodyData?> {
        override fun onSuccessful(data: ErrorBodyData?) {
            adapter?.let { shoppingCarAdapter ->
                for (id in carIds) {
                    // A repeated id in carIds removes one more row with that id on each repeat, if
                    // such a row remains.
                    run loop@{
                        shoppingCarAdapter.items.forEachIndexed { index, cartListData ->
                            if (cartListData.id == id) {
                                shoppingCarAdapter.removeAt(index)
                                return@loop
                            }
                        }
                    }
                }
            }

            model.requestMessage.setValue("请求成功")
        }

        override fun onFailure(st: String) {
        }
    }

    /**
     * 提交评价结果回调
     *
     * @property goodsId     商品ID
     * @property skuId       商品规格ID
     * @property goodsTitle  商品名称
     * @property subOrderNo  子订单编号
     * @property content     评价内容
     * @property images      图片字符串
     * @property score       评分
     * @property model       GoodsViewModel，用于回传提交状态
     */
    private class CommentSubmitCallback(
        private val goodsId: Int,
        private val skuId: Int,
        private val goodsTitle: String,
        private val subOrderNo: String,
        private val content: String,
        private val images: String,
        private val score: String,
        private val model: GoodsViewModel
    ) : RetrofitCallback<ErrorBodyData?> {
        override fun onSuccessful(data: ErrorBodyData?) {
            // The tracking event uses the values captured at submit time, with goodsId and skuId
            // turned into strings, and it is sent before submitStatus is set.
            EventTracker.reportContentFeedback("2", goodsTitle, goodsId.toString(), null, skuId.toString(), subOrderNo, content, images, score, null, null, null, null)
            model.submitStatus.setValue(200)
        }

        override fun onFailure(st: String) {
            // Any failure reported through onFailure sets 400, whatever text st holds.
            model.submitStatus.setValue(400)
        }
    }
}
