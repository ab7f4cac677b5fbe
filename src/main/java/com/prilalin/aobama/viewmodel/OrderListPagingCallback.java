/*
 * Ends one paged order-list request. onSuccessful casts the payload to BasePaging and passes it to
 * onPagingLoaded, which stops both indicators of the given SmartRefreshLayout and then stores a
 * non-null page in the OrderViewModel's orderListPaging LiveData. onFailure(String) only stops the
 * indicators, and Retrofit's onResponse and onFailure(Call, Throwable) are handed to the
 * interface's DefaultImpls helpers.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.data.BasePaging;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import retrofit2.Call;
import retrofit2.Response;

public final class OrderListPagingCallback implements RetrofitCallback {
   public final SmartRefreshLayout refreshLayout;
   public final OrderViewModel viewModel;

   public OrderListPagingCallback(SmartRefreshLayout refreshLayout, OrderViewModel viewModel) {
      this.refreshLayout = refreshLayout;
      this.viewModel = viewModel;
   }

   public void onPagingLoaded(BasePaging result) {
      // Both finish calls run before the null check, so a null page still releases the layout,
      // while orderListPaging keeps its last value.
      this.refreshLayout.finishLoadMore();
      this.refreshLayout.finishRefresh();
      if (result != null) {
         this.viewModel.getOrderListPaging().setValue(result);
      }

   }

   @Override
   public boolean getDispatchNetworkUnavailableFailure() {
      return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
   }

   @Override
   public void onFailure(Call call, Throwable t) {
      RetrofitCallback.DefaultImpls.onFailure(this, call, t);
   }

   @Override
   public void onResponse(Call call, Response response) {
      RetrofitCallback.DefaultImpls.onResponse(this, call, response);
   }

   @Override
   public void onSuccessful(Object data) {
      onPagingLoaded((BasePaging) data);
   }

   @Override
   public void onFailure(String st) {
      this.refreshLayout.finishLoadMore();
      this.refreshLayout.finishRefresh();
   }
}
