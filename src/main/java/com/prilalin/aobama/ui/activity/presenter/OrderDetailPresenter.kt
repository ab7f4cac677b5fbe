/*
 * Loads an order's details for OrderDetailActivity and lets the user pay for or delete that order
 * through the remote account repository. Loading takes two chained requests: the order detail
 * response triggers a request for the user's service info. Only when that second request succeeds
 * does the view receive both objects together. Pay and delete each send a body holding only the
 * orderId and report back through a single view callback.
 */
package com.prilalin.aobama.ui.activity.presenter

import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.activity.OrderDetailActivity
import com.pelvovel.repository.bean.response.MyServiceInfoB
import com.pelvovel.repository.bean.response.OrderDetailB
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper

class OrderDetailPresenter : BasePresenter<OrderDetailActivity>() {

    fun getOrderDetail(orderId: Int) {
        RepositoryFactory.remote().account().getOrderDetail(orderId)
            .subscribe(object : OnRequestObserver<OrderDetailB>(getMView()) {
                override fun onSucceed(result: OrderDetailB?): Boolean {

                    // The order detail is held in the closure until the service info arrives, so
                    // setOrderDetail is always called with both objects at once.
                    getMyService(result!!)

                    return true
                }
            })
    }

    private fun getMyService(orderDetail: OrderDetailB) {
        RepositoryFactory.remote().course().getMyService()
            .subscribe(object : OnRequestObserver<MyServiceInfoB>(getMView()) {
                override fun onSucceed(result: MyServiceInfoB?): Boolean {
                    getMView()?.setOrderDetail(orderDetail, result!!)
                    return true
                }
            })
    }

    fun payOrder(orderId: Int) {
        val params = RequestBodyHelper()
            .addRaw("orderId", orderId)
            .builder()
        RepositoryFactory.remote().account().payOrder(params)
            .subscribe(
                object : OnRequestObserver<String>(
                    getMView()
                ) {
                    // Overrides onSucceedWithRep instead of onSucceed so pay receives the whole
                    // NormalResponseB wrapper, not just its String payload.
                    override fun onSucceedWithRep(result: NormalResponseB<String>): Boolean {
                        getMView()?.pay(result)
                        return true
                    }
                }
            )
    }

    fun deleteOrder(orderId: Int) {
        val params = RequestBodyHelper()
            .addRaw("orderId", orderId)
            .builder()
        RepositoryFactory.remote().account().deleteOrder(params)
            .subscribe(object : OnRequestObserver<String>(getMView()) {
                override fun onSucceed(result: String?): Boolean {
                    getMView()?.deleteOrderSuccess()
                    return true
                }
            })
    }

}
