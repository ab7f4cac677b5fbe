/*
 * Loads a special-sale detail, then the cart for the same fdId, and marks each product as already
 * in the cart or not before the detail view is built. getSpecialSaleDetail chains into
 * getShopCart. getShopCart called with isShowDialog true instead hands the cart list to a dialog.
 * clearShopCart posts fdId and tells the view when the cart has been cleared.
 */
package com.prilalin.aobama.ui.activity.presenter

import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.activity.SpecialSaleDetailActivity
import com.prilalin.aobama.ui.adapter.SpecialSaleDetailAdapter
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.response.ShopCartItemB
import com.pelvovel.repository.bean.response.SpecialSaleDetailB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper

class SpecialSaleDetailPresenter : BasePresenter<SpecialSaleDetailActivity>() {

    fun getSpecialSaleDetail(fdId: Int) {
        RepositoryFactory.remote().course()
            .getSpecialSaleDetail(fdId)
            .subscribe(object : OnRequestObserver<SpecialSaleDetailB>(mView) {
                override fun onSucceed(result: SpecialSaleDetailB?): Boolean {
                    // The detail is passed along so the view is built only once the cart contents
                    // are known.
                    getShopCart(fdId, result!!)
                    return true
                }
            })
    }

    /**
     * With isShowDialog false, detailData must be non-null because that branch dereferences it
     * with !!; the dialog branch ignores detailData.
     */
    fun getShopCart(fdId: Int, detailData: SpecialSaleDetailB? = null, isShowDialog: Boolean = false) {
        RepositoryFactory.remote().course().getShopCart(fdId)
            .subscribe(object : OnRequestObserver<PageB<ShopCartItemB>>(mView) {
                override fun onSucceed(result: PageB<ShopCartItemB>?): Boolean {
                    val shopCartData = result!!.list!! as ArrayList<ShopCartItemB>
                    if (isShowDialog) {
                        mView?.showShopCartDialog(result.list)
                    } else {
                        mView?.initDetailView(detailData!!, convertProductList(detailData, shopCartData), shopCartData)
                    }
                    return true
                }
            })
    }

    /**
     * 将线下课详情数据转换为用于展示的列表
     *
     * @param result SpecialSaleDetailB
     * @param shopCartData 购物车数据，用于标记商品是否已添加购物车
     * @return ArrayList<Any>
     */
    fun convertProductList(result: SpecialSaleDetailB, shopCartData: List<ShopCartItemB>): ArrayList<Any> {
        val resultList = ArrayList<Any>()
        // Flattens categories into header rows followed by their products; categories A with p1
        // and p2 and B with p3 give [Title A, p1, p2, Title B, p3].
        result.productList?.forEach {
            resultList.add(SpecialSaleDetailAdapter.TitleB(it.category!!))
            it.productList?.forEach { child ->
                val catchProduct = shopCartData.find { productB ->
                    child.productId == productB.productId
                }

                // Matches on productId, so a product counts as added whenever any cart item shares
                // its id.
                child.isAddShopCart = catchProduct != null
                resultList.add(child)
            }
        }

        return resultList
    }

    fun clearShopCart(fdId: Int) {
        // Sends fdId as a raw body field that names whose cart is cleared.
        val body = RequestBodyHelper()
            .addRaw("fdId", fdId)
            .builder()

        RepositoryFactory.remote().course().clearShopCartProduct(body)
            .subscribe(object : OnRequestObserver<String>(mView) {
                override fun onSucceed(result: String?): Boolean {
                    mView?.clearShopCartSuccess()
                    return true
                }
            })
    }
}
