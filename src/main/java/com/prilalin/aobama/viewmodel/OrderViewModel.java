/*
 * Holds order, payment, parcel and after-sales results in MutableLiveData fields and fills them
 * from ApiService calls obtained through ApiManager.getApi(). Each request method builds a
 * RetrofitCallback, usually anonymous, whose onSuccessful casts the payload and passes it to
 * handleResult, which writes one LiveData; Retrofit's onResponse and onFailure(Call, Throwable) go
 * to the interface's DefaultImpls helpers. The four preview methods number each request with a
 * per-kind counter, wrap the reply in SeqResult and return that number so callers can match
 * replies to requests. createOrder blocks overlapping submissions through orderSubmitting, and
 * paged lists use separate callback classes that also stop a SmartRefreshLayout.
 */
package com.prilalin.aobama.viewmodel;

import android.content.Context;
import com.prilalin.library.data.BasePaging;

import androidx.lifecycle.MutableLiveData;

import com.prilalin.library.data.AfterSalesApplyHistoryBean;
import com.prilalin.library.data.AssetAccountBean;
import com.prilalin.library.data.ErrorBodyData;
import com.prilalin.library.data.InitiatePaymentBean;
import com.prilalin.library.data.MakeSureOrderBean;
import com.prilalin.library.data.OfflineTraineeRefund;
import com.prilalin.library.data.OrderAfterSalesBean;
import com.prilalin.library.data.OrderBizJumpBean;
import com.prilalin.library.data.OrderCreatePostBean;
import com.prilalin.library.data.OrderCreatePostCallData;
import com.prilalin.library.data.OrderInfoBean;
import com.prilalin.library.data.OrderListBean;
import com.prilalin.library.data.OrderPreviewPriceBean;
import com.prilalin.library.data.ParcelDetailBean;
import com.prilalin.library.data.ParcelListBean;
import com.prilalin.library.data.PaymentBean;
import com.prilalin.library.data.PreviewDefaultAddressBean;
import com.prilalin.library.data.PriceDetailBean;
import com.prilalin.library.data.RefundAmountDetailBean;
import com.prilalin.library.data.SalesApplyDetailBean;
import com.prilalin.library.data.SalesApplyLisBean;
import com.prilalin.library.data.SalesApplyReasonBean;
import com.prilalin.library.data.SalesSendPackage;
import com.prilalin.library.data.SalesTicketBean;
import com.prilalin.library.data.SubmitAfterSalesOrder;
import com.prilalin.library.data.SubmittedPickUpMode;
import com.prilalin.library.data.SureGoodsOrder;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiManager;
import unnamed.ApiService;
import unnamed.ClassGroupDialogLauncher;
import unnamed.FormBodyBuilder;

/**
 * No method here replaces a LiveData field after the constructor, so an observer attached to a
 * getter's result keeps receiving every later value.
 */
public final class OrderViewModel extends CommonalityViewModel {
   /**
    * Both after-sales fields are filled from the same getAfterSalesApply endpoint with the same
    * arguments: afterSalesInfo from fetchAfterSalesInfo and afterSalesDetail from
    * fetchAfterSalesDetail. Each observer therefore sees only the replies its own call asked for.
    */
   public MutableLiveData<OrderAfterSalesBean> afterSalesDetail;
   public MutableLiveData<OrderAfterSalesBean> afterSalesInfo;
   public MutableLiveData<SalesApplyLisBean> salesApplyList;
   public MutableLiveData<SalesApplyReasonBean> salesApplyReason;
   /**
    * submitResult, operateResult, requestResult, deleteResult, confirmReceiptResult and saveResult
    * only ever receive a fixed success text. Their onFailure(String) handlers are empty, so a
    * failed call leaves them unchanged.
    */
   public MutableLiveData<String> submitResult;
   public MutableLiveData<AfterSalesApplyHistoryBean> afterSalesHistory;
   public MutableLiveData<SalesApplyDetailBean> salesApplyDetail;
   public MutableLiveData<String> operateResult;
   public MutableLiveData<OrderListBean> orderList;
   public MutableLiveData<OrderInfoBean> orderInfo;
   /**
    * The SeqResult fields pair each reply with the counter value of the request that produced it;
    * see assetRequestSeq, priceSeq, previewAddressSeq and sureOrderSeq.
    */
   public MutableLiveData<SeqResult<MakeSureOrderBean>> makeSureOrder;
   public MutableLiveData<SeqResult<PreviewDefaultAddressBean>> previewDefaultAddress;
   public MutableLiveData<PaymentBean> payment;
   public MutableLiveData<ParcelListBean> parcelList;
   public MutableLiveData<String> requestResult;
   public MutableLiveData<String> deleteResult;
   public MutableLiveData<String> confirmReceiptResult;
   /**
    * Raw type. changeAddress stores Boolean true on success and false on onFailure(String), so
    * unlike the text results it also reports failures.
    */
   public MutableLiveData addressChangeResult;
   /**
    * Written by both fetchParcelDetail and fetchParcelDetailByAfterSales. When both requests are
    * in flight, the reply handled last decides what observers see.
    */
   public MutableLiveData<ParcelDetailBean> parcelDetail;
   public MutableLiveData<OrderCreatePostCallData> orderCreateResult;
   public MutableLiveData<String> orderCreateError;
   public MutableLiveData<InitiatePaymentBean> initiatePayment;
   public MutableLiveData<String> paymentError;
   public MutableLiveData<SalesSendPackage> sendPackage;
   public MutableLiveData<String> saveResult;
   /**
    * secondPaging, afterSalesPaging and orderListPaging are written by PagingRefreshCallback,
    * AfterSalesPagingCallback and OrderListPagingCallback respectively, each only with a non-null
    * page.
    */
   public MutableLiveData<BasePaging<com.prilalin.library.data.WaitCommentBean>> secondPaging;
   public MutableLiveData<BasePaging<com.prilalin.library.data.GoodsCommentMyBean>> afterSalesPaging;
   public MutableLiveData<BasePaging<com.prilalin.library.data.CommentUserCommentsBean>> orderListPaging;
   public MutableLiveData<RefundAmountDetailBean> refundAmount;
   public MutableLiveData<SeqResult<OrderPreviewPriceBean>> orderPreviewPrice;
   public MutableLiveData<SeqResult<AssetAccountBean>> assetAccount;
   public MutableLiveData<OfflineTraineeRefund> offlineRefund;
   public MutableLiveData<SalesTicketBean> salesTicket;
   public MutableLiveData<OrderBizJumpBean> bizJump;
   /**
    * Per-kind request counters. Each method increments its own counter before sending, so the
    * first request of a kind carries 1, the second 2, and so on. assetRequestSeq belongs to
    * requestAssetAccount, priceSeq to requestOrderPrice, previewAddressSeq to
    * requestPreviewAddress and sureOrderSeq to submitSureGoodsOrder.
    */
   public long assetRequestSeq;
   public long priceSeq;
   public long previewAddressSeq;
   public long sureOrderSeq;
   /**
    * True from the moment createOrder enqueues a request until its callback reaches
    * onFailure(String) or handleResult; while it is true, createOrder refuses new submissions.
    */
   public boolean orderSubmitting;

   /**
    * A LiveData built without a value has nothing for getValue until the first set, so observers
    * are not called before a reply arrives.
    */
   public OrderViewModel() {
      this.afterSalesDetail = new MutableLiveData();
      this.afterSalesInfo = new MutableLiveData();
      this.salesApplyList = new MutableLiveData();
      this.salesApplyReason = new MutableLiveData();
      this.submitResult = new MutableLiveData();
      this.afterSalesHistory = new MutableLiveData();
      this.salesApplyDetail = new MutableLiveData();
      this.operateResult = new MutableLiveData();
      this.orderList = new MutableLiveData();
      this.orderInfo = new MutableLiveData();
      this.makeSureOrder = new MutableLiveData();
      this.previewDefaultAddress = new MutableLiveData();
      this.payment = new MutableLiveData();
      this.parcelList = new MutableLiveData();
      this.requestResult = new MutableLiveData();
      this.deleteResult = new MutableLiveData();
      this.confirmReceiptResult = new MutableLiveData();
      this.addressChangeResult = new MutableLiveData();
      this.parcelDetail = new MutableLiveData();
      this.orderCreateResult = new MutableLiveData();
      this.orderCreateError = new MutableLiveData();
      this.initiatePayment = new MutableLiveData();
      this.paymentError = new MutableLiveData();
      this.sendPackage = new MutableLiveData();
      this.saveResult = new MutableLiveData();
      this.secondPaging = new MutableLiveData();
      this.afterSalesPaging = new MutableLiveData();
      this.orderListPaging = new MutableLiveData();
      this.refundAmount = new MutableLiveData();
      this.orderPreviewPrice = new MutableLiveData();
      this.assetAccount = new MutableLiveData();
      this.offlineRefund = new MutableLiveData();
      this.salesTicket = new MutableLiveData();
      this.bizJump = new MutableLiveData();
   }

   /**
    * Empty: nothing is loaded up front, and every value arrives only through the explicit fetch,
    * load and submit methods below.
    */
   @Override
   public void loadData() {
   }

   public final MutableLiveData<String> getDeleteResult() {
      return this.deleteResult;
   }

   public final MutableLiveData<OrderInfoBean> getOrderInfo() {
      return this.orderInfo;
   }

   public final MutableLiveData<OrderListBean> getOrderList() {
      return this.orderList;
   }

   public final MutableLiveData<String> getPaymentError() {
      return this.paymentError;
   }

   public final MutableLiveData<SeqResult<PreviewDefaultAddressBean>> getPreviewDefaultAddress() {
      return this.previewDefaultAddress;
   }

   public final MutableLiveData<SeqResult<MakeSureOrderBean>> getMakeSureOrder() {
      return this.makeSureOrder;
   }

   public final MutableLiveData<SeqResult<OrderPreviewPriceBean>> getOrderPreviewPrice() {
      return this.orderPreviewPrice;
   }

   public final MutableLiveData<RefundAmountDetailBean> getRefundAmount() {
      return this.refundAmount;
   }

   public final MutableLiveData getAddressChangeResult() {
      return this.addressChangeResult;
   }

   public final MutableLiveData<String> getRequestResult() {
      return this.requestResult;
   }

   public final MutableLiveData<InitiatePaymentBean> getInitiatePayment() {
      return this.initiatePayment;
   }

   public final MutableLiveData<OrderCreatePostCallData> getOrderCreateResult() {
      return this.orderCreateResult;
   }

   public final MutableLiveData<String> getOrderCreateError() {
      return this.orderCreateError;
   }

   public final MutableLiveData<String> getConfirmReceiptResult() {
      return this.confirmReceiptResult;
   }

   public final MutableLiveData<String> getSaveResult() {
      return this.saveResult;
   }

   /**
    * Increments assetRequestSeq, enqueues getAssetAccounts and returns the new number. The reply
    * is stored in assetAccount as SeqResult(seq, bean), so after two calls returning 4 and 5 an
    * observer can drop a late reply stamped 4 by comparing it with 5.
    */
   public final long requestAssetAccount() {
      final long seq = this.assetRequestSeq + 1L;
      this.assetRequestSeq = seq;
      // The anonymous callback captures the local seq, so each request keeps its own number even
      // after later calls have moved assetRequestSeq on.
      RetrofitCallback callback = new RetrofitCallback() {
         // Fixed to true instead of taking the interface default; the getter below returns it.
         public final boolean dispatchNetworkUnavailableFailure = true;

         @Override
         public boolean getDispatchNetworkUnavailableFailure() {
            return this.dispatchNetworkUnavailableFailure;
         }

         // There is no null check here, so a null bean is still emitted with its seq and the
         // caller waiting on that number gets an answer.
         public void handleResult(AssetAccountBean result) {
            OrderViewModel.this.getAssetAccount().setValue(new SeqResult<>(seq, result));
         }

         @Override
         public void onFailure(String st) {
            // A failure emits the same seq with a null value, giving observers the same shape as a
            // null reply.
            OrderViewModel.this.getAssetAccount().setValue(new SeqResult<>(seq, null));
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
            handleResult((AssetAccountBean) data);
         }
      };
      ApiManager.getApi().getAssetAccounts().enqueue(callback);
      // Returned so the caller can keep the latest number and compare it against the SeqResult
      // stamps.
      return seq;
   }

   /**
    * Pages through getCourseCommentUserComments via the ApiService DefaultImpls helper with fixed
    * trailing arguments. OrderListPagingCallback then stops mSR's indicators and stores a non-null
    * page in orderListPaging.
    */
   public final void loadOrderListPaging(SmartRefreshLayout mSR, int page) {
      ApiService apiService = ApiManager.getApi();
      ApiService.DefaultImpls.getCourseCommentUserComments(apiService, page, 0, 2, null).enqueue(new OrderListPagingCallback(mSR, this));
   }

   /**
    * Fetches getRefundList for orderNo and type. A non-null reply goes to offlineRefund, while a
    * null reply or onFailure(String) leaves it untouched.
    */
   public final void fetchOfflineTraineeRefund(String orderNo, String type) {
      ApiService apiService = ApiManager.getApi();
      apiService.getRefundList(orderNo, type).enqueue(new RetrofitCallback() {
         @Override
         public void onFailure(String st) {
         }

         public void handleResult(OfflineTraineeRefund result) {
            // onSuccessful casts before this check, and casting null succeeds, so this test is
            // what keeps a null payload out of the LiveData.
            if (result != null) {
               OrderViewModel.this.getOfflineRefund().setValue(result);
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
            handleResult((OfflineTraineeRefund) data);
         }
      });
   }

   /**
    * Pages through getGoodsCommentMy via the DefaultImpls helper. AfterSalesPagingCallback stops
    * mSR's indicators and stores a non-null page in afterSalesPaging.
    */
   public final void loadAfterSalesPaging(SmartRefreshLayout mSR, int page) {
      ApiService apiService = ApiManager.getApi();
      ApiService.DefaultImpls.getGoodsCommentMy(apiService, page, 0, 2, null).enqueue(new AfterSalesPagingCallback(mSR, this));
   }

   /**
    * Sends owner, afterSalesNo and type to getAfterSalesApply and stores a non-null reply in
    * afterSalesInfo; failures are ignored.
    */
   public final void fetchAfterSalesInfo(String owner, String afterSalesNo, String type) {
      ApiService apiService = ApiManager.getApi();
      RetrofitCallback callback = new RetrofitCallback() {
         @Override
         public void onFailure(String st) {
         }

         public void handleResult(OrderAfterSalesBean result) {
            if (result != null) {
               OrderViewModel.this.getAfterSalesInfo().setValue(result);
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
            handleResult((OrderAfterSalesBean) data);
         }
      };
      apiService.getAfterSalesApply(owner, afterSalesNo, type).enqueue(callback);
   }

   /**
    * Same request as fetchAfterSalesInfo, but the reply goes to afterSalesDetail, so the two
    * LiveData can be observed independently.
    */
   public final void fetchAfterSalesDetail(String owner, String afterSalesNo, String type) {
      ApiService apiService = ApiManager.getApi();
      RetrofitCallback callback = new RetrofitCallback() {
         @Override
         public void onFailure(String st) {
         }

         public void handleResult(OrderAfterSalesBean result) {
            if (result != null) {
               OrderViewModel.this.getAfterSalesDetail().setValue(result);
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
            handleResult((OrderAfterSalesBean) data);
         }
      };
      apiService.getAfterSalesApply(owner, afterSalesNo, type).enqueue(callback);
   }

   /**
    * Fills in omitted arguments from the bit mask before delegating: bit 1 nulls owner, bit 2
    * nulls afterSalesNo and bit 4 nulls type. For mask 5 (1 + 4), owner and type become null while
    * afterSalesNo is passed through.
    */
   public static void fetchAfterSalesDetail$default(OrderViewModel model, String owner, String afterSalesNo, String type, int mask, Object marker) {
      if ((mask & 1) != 0) {
         owner = null;
      }

      if ((mask & 2) != 0) {
         afterSalesNo = null;
      }

      if ((mask & 4) != 0) {
         type = null;
      }

      model.fetchAfterSalesDetail(owner, afterSalesNo, type);
   }

   /**
    * Calls getAfterSalesDetail with afterSalesNo and operateCode. Despite the endpoint name, a
    * non-null reply lands in salesApplyDetail, not afterSalesDetail.
    */
   public final void fetchSalesApplyDetail(String afterSalesNo, String operateCode) {
      ApiService apiService = ApiManager.getApi();
      RetrofitCallback callback = new RetrofitCallback() {
         @Override
         public void onFailure(String st) {
         }

         public void handleResult(SalesApplyDetailBean result) {
            if (result != null) {
               OrderViewModel.this.getSalesApplyDetail().setValue(result);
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
            handleResult((SalesApplyDetailBean) data);
         }
      };
      apiService.getAfterSalesDetail(afterSalesNo, operateCode).enqueue(callback);
   }

   /**
    * The page size is not a parameter here; it is read from
    * RecyclerDelegate.Companion.getPageSize(), so it follows that shared value. A non-null reply
    * goes to afterSalesHistory.
    */
   public final void fetchAfterSalesApplyHistory(String afterSalesNo, int page) {
      ApiService apiService = ApiManager.getApi();
      RetrofitCallback callback = new RetrofitCallback() {
         @Override
         public void onFailure(String st) {
         }

         public void handleResult(AfterSalesApplyHistoryBean result) {
            if (result != null) {
               OrderViewModel.this.getAfterSalesHistory().setValue(result);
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
            handleResult((AfterSalesApplyHistoryBean) data);
         }
      };
      apiService.getAfterSalesApplyHistory(afterSalesNo, page, RecyclerDelegate.Companion.getPageSize()).enqueue(callback);
   }

   /**
    * Only bit 2 is tested: when it is set, page becomes 1. afterSalesNo is always passed as given.
    */
   public static void fetchAfterSalesApplyHistory$default(OrderViewModel model, String afterSalesNo, int page, int mask, Object marker) {
      if ((mask & 2) != 0) {
         page = 1;
      }

      model.fetchAfterSalesApplyHistory(afterSalesNo, page);
   }

   /**
    * Unlike fetchAfterSalesApplyHistory, the caller chooses pageSize here. A non-null reply goes
    * to salesApplyList, and failures are ignored.
    */
   public final void fetchSalesApplyList(String type, int page, int pageSize) {
      ApiService apiService = ApiManager.getApi();
      RetrofitCallback callback = new RetrofitCallback() {
         @Override
         public void onFailure(String st) {
         }

         public void handleResult(SalesApplyLisBean result) {
            if (result != null) {
               OrderViewModel.this.getSalesApplyList().setValue(result);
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
            handleResult((SalesApplyLisBean) data);
         }
      };
      apiService.getAfterSalesApplyList(type, page, pageSize).enqueue(callback);
   }

   /**
    * Bit 1 nulls type, bit 2 sets page to 1 and bit 4 sets pageSize to 10. For example, mask 6
    * sends the given type with page 1 and pageSize 10.
    */
   public static void fetchSalesApplyList$default(OrderViewModel model, String type, int page, int pageSize, int mask, Object marker) {
      if ((mask & 1) != 0) {
         type = null;
      }

      if ((mask & 2) != 0) {
         page = 1;
      }

      if ((mask & 4) != 0) {
         pageSize = 10;
      }

      model.fetchSalesApplyList(type, page, pageSize);
   }

   /**
    * Shows ClassGroupDialogLauncher for a non-null context before sending. A null context skips
    * only the dialog; the getAfterSalesReasons request is sent either way, and a non-null reply
    * goes to salesApplyReason.
    */
   public final void fetchSalesApplyReason(Context context, int afterSalesType) {
      if (context != null) {
         ClassGroupDialogLauncher.show(context);
      }

      ApiService apiService = ApiManager.getApi();
      RetrofitCallback callback = new RetrofitCallback() {
         @Override
         public void onFailure(String st) {
         }

         public void handleResult(SalesApplyReasonBean result) {
            if (result != null) {
               OrderViewModel.this.getSalesApplyReason().setValue(result);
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
            handleResult((SalesApplyReasonBean) data);
         }
      };
      apiService.getAfterSalesReasons(afterSalesType).enqueue(callback);
   }

   /**
    * Fetches getSendPackage for owner and type; only a non-null reply reaches sendPackage.
    */
   public final void fetchSalesSendPackage(String owner, int type) {
      ApiService apiService = ApiManager.getApi();
      RetrofitCallback callback = new RetrofitCallback() {
         @Override
         public void onFailure(String st) {
         }

         public void handleResult(SalesSendPackage result) {
            if (result != null) {
               OrderViewModel.this.getSendPackage().setValue(result);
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
            handleResult((SalesSendPackage) data);
         }
      };
      apiService.getSendPackage(owner, type).enqueue(callback);
   }

   /**
    * Fetches getAfterSalesTicket for afterSalesNo; only a non-null reply reaches salesTicket.
    */
   public final void fetchSalesTicket(String afterSalesNo) {
      ApiService apiService = ApiManager.getApi();
      RetrofitCallback callback = new RetrofitCallback() {
         @Override
         public void onFailure(String st) {
         }

         public void handleResult(SalesTicketBean result) {
            if (result != null) {
               OrderViewModel.this.getSalesTicket().setValue(result);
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
            handleResult((SalesTicketBean) data);
         }
      };
      apiService.getAfterSalesTicket(afterSalesNo).enqueue(callback);
   }

   /**
    * Fetches getBizJump for orderNo. Only a non-null reply reaches bizJump, so observers see
    * nothing on a null reply or a failure.
    */
   public final void fetchBizJump(String orderNo) {
      ApiService apiService = ApiManager.getApi();
      RetrofitCallback callback = new RetrofitCallback() {
         @Override
         public void onFailure(String st) {
         }

         public void handleResult(OrderBizJumpBean result) {
            if (result != null) {
               OrderViewModel.this.getBizJump().setValue(result);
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
            handleResult((OrderBizJumpBean) data);
         }
      };
      apiService.getBizJump(orderNo).enqueue(callback);
   }

   /**
    * Reads the cashier data through getCashierPayment; a non-null reply is stored in payment.
    */
   public final void fetchPayment(String orderNo) {
      ApiService apiService = ApiManager.getApi();
      RetrofitCallback callback = new RetrofitCallback() {
         @Override
         public void onFailure(String st) {
         }

         public void handleResult(PaymentBean result) {
            if (result != null) {
               OrderViewModel.this.getPayment().setValue(result);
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
            handleResult((PaymentBean) data);
         }
      };
      apiService.getCashierPayment(orderNo).enqueue(callback);
   }

   /**
    * Uses getLogistics keyed by afterSalesNo but writes into the same parcelDetail LiveData as
    * fetchParcelDetail.
    */
   public final void fetchParcelDetailByAfterSales(String afterSalesNo) {
      ApiService apiService = ApiManager.getApi();
      RetrofitCallback callback = new RetrofitCallback() {
         @Override
         public void onFailure(String st) {
         }

         public void handleResult(ParcelDetailBean result) {
            if (result != null) {
               OrderViewModel.this.getParcelDetail().setValue(result);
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
            handleResult((ParcelDetailBean) data);
         }
      };
      apiService.getLogistics(afterSalesNo).enqueue(callback);
   }

   /**
    * Fetches getOrderInfo. A non-null reply replaces orderInfo, and failures leave the old value.
    */
   public final void fetchOrderInfo(String orderNo) {
      ApiService apiService = ApiManager.getApi();
      RetrofitCallback callback = new RetrofitCallback() {
         @Override
         public void onFailure(String st) {
         }

         public void handleResult(OrderInfoBean result) {
            if (result != null) {
               OrderViewModel.this.getOrderInfo().setValue(result);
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
            handleResult((OrderInfoBean) data);
         }
      };
      apiService.getOrderInfo(orderNo).enqueue(callback);
   }

   public final MutableLiveData<SeqResult<AssetAccountBean>> getAssetAccount() {
      return this.assetAccount;
   }

   /**
    * The API call takes page and page size before keyword, a different order from this method's
    * parameters. The page size comes from RecyclerDelegate.Companion.getPageSize().
    */
   public final void fetchOrderList(String orderStatus, String keyword, int page) {
      ApiService apiService = ApiManager.getApi();
      RetrofitCallback callback = new RetrofitCallback() {
         @Override
         public void onFailure(String st) {
         }

         public void handleResult(OrderListBean result) {
            if (result != null) {
               OrderViewModel.this.getOrderList().setValue(result);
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
            handleResult((OrderListBean) data);
         }
      };
      apiService.getOrderList(orderStatus, page, RecyclerDelegate.Companion.getPageSize(), keyword).enqueue(callback);
   }

   /**
    * Bit 1 is never tested, so orderStatus is always passed through. Bit 2 sets keyword to the
    * empty string and bit 4 sets page to 1; for example, mask 4 keeps orderStatus and keyword and
    * requests page 1.
    */
   public static void fetchOrderList$default(OrderViewModel model, String orderStatus, String keyword, int page, int mask, Object marker) {
      if ((mask & 2) != 0) {
         keyword = "";
      }

      if ((mask & 4) != 0) {
         page = 1;
      }

      model.fetchOrderList(orderStatus, keyword, page);
   }

   public final MutableLiveData<BasePaging<com.prilalin.library.data.CommentUserCommentsBean>> getOrderListPaging() {
      return this.orderListPaging;
   }

   /**
    * Fetches getParcelDetail with parcelId and orderNo, sharing parcelDetail with
    * fetchParcelDetailByAfterSales.
    */
   public final void fetchParcelDetail(String parcelId, String orderNo) {
      ApiService apiService = ApiManager.getApi();
      RetrofitCallback callback = new RetrofitCallback() {
         @Override
         public void onFailure(String st) {
         }

         public void handleResult(ParcelDetailBean result) {
            if (result != null) {
               OrderViewModel.this.getParcelDetail().setValue(result);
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
            handleResult((ParcelDetailBean) data);
         }
      };
      apiService.getParcelDetail(parcelId, orderNo).enqueue(callback);
   }

   public final MutableLiveData<OfflineTraineeRefund> getOfflineRefund() {
      return this.offlineRefund;
   }

   public final MutableLiveData<PaymentBean> getPayment() {
      return this.payment;
   }

   /**
    * Fetches getParcelList for orderNo; a non-null reply goes to parcelList.
    */
   public final void fetchParcelList(String orderNo) {
      ApiService apiService = ApiManager.getApi();
      RetrofitCallback callback = new RetrofitCallback() {
         @Override
         public void onFailure(String st) {
         }

         public void handleResult(ParcelListBean result) {
            if (result != null) {
               OrderViewModel.this.getParcelList().setValue(result);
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
            handleResult((ParcelListBean) data);
         }
      };
      apiService.getParcelList(orderNo).enqueue(callback);
   }

   public final MutableLiveData<ParcelDetailBean> getParcelDetail() {
      return this.parcelDetail;
   }

   /**
    * Takes a new sureOrderSeq and returns it. An empty skuList sends no request but still answers
    * with SeqResult(seq, null); otherwise the list is wrapped in SureGoodsOrder and sent to
    * previewGoodsList.
    */
   public final long submitSureGoodsOrder(final ArrayList skuList) {
      final long seq = this.sureOrderSeq + 1L;
      this.sureOrderSeq = seq;
      // skuList must be non-null, since isEmpty is called on it directly.
      if (skuList.isEmpty()) {
         // postValue delivers the value later on the main thread, so even when this runs there the
         // caller receives seq before the observer fires.
         this.makeSureOrder.postValue(new SeqResult<>(seq, null));
         return seq;
      } else {
         ApiService apiService = ApiManager.getApi();
         SureGoodsOrder requestData = new SureGoodsOrder(skuList);
         RetrofitCallback callback = new RetrofitCallback() {
            public final boolean dispatchNetworkUnavailableFailure = true;

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
               return this.dispatchNetworkUnavailableFailure;
            }

            public void handleResult(MakeSureOrderBean result) {
               // As in requestAssetAccount, a null bean is emitted with its seq rather than
               // dropped.
               OrderViewModel.this.getMakeSureOrder().setValue(new SeqResult<>(seq, result));
            }

            @Override
            public void onFailure(String st) {
               OrderViewModel.this.getMakeSureOrder().setValue(new SeqResult<>(seq, null));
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
               handleResult((MakeSureOrderBean) data);
            }
         };
         apiService.previewGoodsList(requestData).enqueue(callback);
         return seq;
      }
   }

   public final MutableLiveData<ParcelListBean> getParcelList() {
      return this.parcelList;
   }

   /**
    * Uses the same numbering scheme with priceSeq but has no empty-list shortcut: every call sends
    * body to previewPriceList, and the reply or failure arrives as a SeqResult in
    * orderPreviewPrice. Example: calls return 7 then 8; if the reply for 7 arrives last, its stamp
    * of 7 lets the observer ignore it.
    */
   public final long requestOrderPrice(PriceDetailBean body) {
      final long seq = this.priceSeq + 1L;
      this.priceSeq = seq;
      ApiService apiService = ApiManager.getApi();
      RetrofitCallback callback = new RetrofitCallback() {
         public final boolean dispatchNetworkUnavailableFailure = true;

         @Override
         public boolean getDispatchNetworkUnavailableFailure() {
            return this.dispatchNetworkUnavailableFailure;
         }

         public void handleResult(OrderPreviewPriceBean result) {
            OrderViewModel.this.getOrderPreviewPrice().setValue(new SeqResult<>(seq, result));
         }

         @Override
         public void onFailure(String st) {
            // A failure still emits the seq with a null value, so whatever waits on that number is
            // released.
            OrderViewModel.this.getOrderPreviewPrice().setValue(new SeqResult<>(seq, null));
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
            handleResult((OrderPreviewPriceBean) data);
         }
      };
      apiService.previewPriceList(body).enqueue(callback);
      return seq;
   }

   public final MutableLiveData<BasePaging<com.prilalin.library.data.WaitCommentBean>> getSecondPaging() {
      return this.secondPaging;
   }

   public final void fetchRefundAmount(String refundNo) {
      ApiService apiService = ApiManager.getApi();
      RetrofitCallback callback = new RetrofitCallback() {
         @Override
         public void onFailure(String st) {
         }

         public void handleResult(RefundAmountDetailBean result) {
            if (result != null) {
               OrderViewModel.this.getRefundAmount().setValue(result);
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
            handleResult((RefundAmountDetailBean) data);
         }
      };
      apiService.getRefundAmountDetail(refundNo).enqueue(callback);
   }

   public final MutableLiveData<BasePaging<com.prilalin.library.data.GoodsCommentMyBean>> getAfterSalesPaging() {
      return this.afterSalesPaging;
   }

   /**
    * Pages through getOrderWaitCommentList via the DefaultImpls helper. PagingRefreshCallback
    * stops mSR's indicators and stores a non-null page in secondPaging.
    */
   public final void loadSecondPaging(SmartRefreshLayout mSR, int page) {
      ApiService apiService = ApiManager.getApi();
      ApiService.DefaultImpls.getOrderWaitCommentList(apiService, page, 0, 2, null).enqueue(new PagingRefreshCallback(mSR, this));
   }

   public final MutableLiveData<OrderAfterSalesBean> getAfterSalesInfo() {
      return this.afterSalesInfo;
   }

   /**
    * Sends a form body with traineeBadgeId and orderNo to reportBadgeClaimSuccess.
    * IgnoreResultCallback drops the reply, so no LiveData changes on success or failure.
    */
   public final void submitTraineeBadge(int badgeId, String orderNo) {
      RequestBody body = (new FormBodyBuilder()).addInt("traineeBadgeId", badgeId).addString("orderNo", orderNo).build();
      ApiService apiService = ApiManager.getApi();
      RetrofitCallback callback = new IgnoreResultCallback();
      apiService.reportBadgeClaimSuccess(body).enqueue(callback);
   }

   public final MutableLiveData<OrderAfterSalesBean> getAfterSalesDetail() {
      return this.afterSalesDetail;
   }

   /**
    * Posts orderNo and addressId as a form body to modifyOrderAddress. The reply content is not
    * read; only whether handleResult or onFailure(String) runs matters.
    */
   public final void changeAddress(String orderNo, int addressId) {
      RequestBody body = (new FormBodyBuilder()).addString("orderNo", orderNo).addInt("addressId", addressId).build();
      ApiService apiService = ApiManager.getApi();
      apiService.modifyOrderAddress(body).enqueue(new RetrofitCallback() {
         @Override
         public void onFailure(String st) {
            OrderViewModel.this.getAddressChangeResult().setValue(false);
         }

         public void handleResult(ErrorBodyData result) {
            OrderViewModel.this.getAddressChangeResult().setValue(true);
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
            handleResult((ErrorBodyData) data);
         }
      });
   }

   public final MutableLiveData<SalesApplyDetailBean> getSalesApplyDetail() {
      return this.salesApplyDetail;
   }

   public final void operateAfterSales(String afterSalesNo, String operateCode) {
      // String.valueOf turns a null afterSalesNo into the text "null", while operateCode is handed
      // to addString unchanged.
      RequestBody body = (new FormBodyBuilder()).addString("afterSalesNo", String.valueOf(afterSalesNo)).addString("operateCode", operateCode).build();
      ApiService apiService = ApiManager.getApi();
      apiService.updateAfterSales(body).enqueue(new RetrofitCallback() {
         @Override
         public void onFailure(String st) {
         }

         public void handleResult(ErrorBodyData result) {
            // Only a fixed text is stored; the ErrorBodyData reply is not inspected.
            OrderViewModel.this.getOperateResult().setValue("成功");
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
            handleResult((ErrorBodyData) data);
         }
      });
   }

   public final MutableLiveData<AfterSalesApplyHistoryBean> getAfterSalesHistory() {
      return this.afterSalesHistory;
   }

   /**
    * Sends submitData to saveAfterSales. Only a success writes a fixed text into submitResult.
    */
   public final void submitAfterSales(SubmitAfterSalesOrder submitData) {
      ApiService apiService = ApiManager.getApi();
      apiService.saveAfterSales(submitData).enqueue(new RetrofitCallback() {
         @Override
         public void onFailure(String st) {
         }

         public void handleResult(ErrorBodyData result) {
            OrderViewModel.this.getSubmitResult().setValue("提交成功");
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
            handleResult((ErrorBodyData) data);
         }
      });
   }

   public final MutableLiveData<SalesApplyLisBean> getSalesApplyList() {
      return this.salesApplyList;
   }

   /**
    * Sends orderNo as a form body to receiveOrder and reports success in requestResult.
    * confirmReceipt calls the same endpoint but reports in confirmReceiptResult.
    */
   public final void requestOrder(String orderNo) {
      RequestBody body = (new FormBodyBuilder()).addString("orderNo", orderNo).build();
      ApiService apiService = ApiManager.getApi();
      apiService.receiveOrder(body).enqueue(new RetrofitCallback() {
         @Override
         public void onFailure(String st) {
         }

         public void handleResult(ErrorBodyData result) {
            OrderViewModel.this.getRequestResult().setValue("请求成功");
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
            handleResult((ErrorBodyData) data);
         }
      });
   }

   public final MutableLiveData<SalesApplyReasonBean> getSalesApplyReason() {
      return this.salesApplyReason;
   }

   /**
    * Posts voucherNo and channel as a form body to initiatePayment. The failure text goes to
    * paymentError, a non-null reply goes to initiatePayment, and a null reply goes to neither.
    */
   public final void initiatePaymentByVoucher(String voucherNo, String channel) {
      RequestBody body = (new FormBodyBuilder()).addString("voucherNo", voucherNo).addString("channel", channel).build();
      ApiService apiService = ApiManager.getApi();
      RetrofitCallback callback = new RetrofitCallback() {
         @Override
         public void onFailure(String st) {
            // st is passed on unchanged, so observers receive whatever text the failure path
            // supplies.
            OrderViewModel.this.getPaymentError().setValue(st);
         }

         public void handleResult(InitiatePaymentBean result) {
            if (result != null) {
               OrderViewModel.this.getInitiatePayment().setValue(result);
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
            handleResult((InitiatePaymentBean) data);
         }
      };
      apiService.initiatePayment(body).enqueue(callback);
   }

   public final MutableLiveData<String> getOperateResult() {
      return this.operateResult;
   }

   /**
    * Returns false without sending while a previous createOrder is still waiting for its callback,
    * and true once a new request has been enqueued.
    */
   public final boolean createOrder(OrderCreatePostBean data) {
      if (this.orderSubmitting) {
         return false;
      } else {
         // Set before enqueueing, so a second call made before any reply arrives is refused.
         this.orderSubmitting = true;
         ApiService apiService = ApiManager.getApi();
         RetrofitCallback callback = new RetrofitCallback() {
            public final boolean dispatchNetworkUnavailableFailure = true;

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
               return this.dispatchNetworkUnavailableFailure;
            }

            @Override
            public void onFailure(String st) {
               // The flag is cleared before the LiveData is written, so an observer reacting to
               // the error can call createOrder again at once.
               OrderViewModel.this.orderSubmitting = false;
               OrderViewModel.this.getOrderCreateError().setValue(st);
            }

            public void handleResult(OrderCreatePostCallData result) {
               OrderViewModel.this.orderSubmitting = false;
               if (result != null) {
                  OrderViewModel.this.getOrderCreateResult().setValue(result);
               } else {
                  // A null reply is reported as an error text ("order creation returned empty")
                  // instead of being dropped, so it does not leave the caller without an answer.
                  OrderViewModel.this.getOrderCreateError().setValue("创建订单返回为空");
               }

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
               handleResult((OrderCreatePostCallData) data);
            }
         };
         apiService.createOrder(data).enqueue(callback);
         return true;
      }
   }

   public final MutableLiveData<String> getSubmitResult() {
      return this.submitResult;
   }

   /**
    * Sends orderNo as a form body to deleteOrder. Only a success writes a fixed text into
    * deleteResult.
    */
   public final void deleteOrder(String orderNo) {
      RequestBody body = (new FormBodyBuilder()).addString("orderNo", orderNo).build();
      ApiService apiService = ApiManager.getApi();
      apiService.deleteOrder(body).enqueue(new RetrofitCallback() {
         @Override
         public void onFailure(String st) {
         }

         public void handleResult(ErrorBodyData result) {
            OrderViewModel.this.getDeleteResult().setValue("删除成功");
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
            handleResult((ErrorBodyData) data);
         }
      });
   }

   public final MutableLiveData<SalesSendPackage> getSendPackage() {
      return this.sendPackage;
   }

   /**
    * Mirrors submitSureGoodsOrder using previewAddressSeq. An empty skuList is answered at once
    * through postValue with a null value; otherwise the list goes as SureGoodsOrder to
    * getPreviewDefaultAddress, and the reply or failure arrives stamped with seq.
    */
   public final long requestPreviewAddress(ArrayList skuList) {
      final long seq = this.previewAddressSeq + 1L;
      this.previewAddressSeq = seq;
      if (skuList.isEmpty()) {
         this.previewDefaultAddress.postValue(new SeqResult<>(seq, null));
         return seq;
      } else {
         ApiService apiService = ApiManager.getApi();
         SureGoodsOrder body = new SureGoodsOrder(skuList);
         RetrofitCallback callback = new RetrofitCallback() {
            public final boolean dispatchNetworkUnavailableFailure = true;

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
               return this.dispatchNetworkUnavailableFailure;
            }

            public void handleResult(PreviewDefaultAddressBean result) {
               OrderViewModel.this.getPreviewDefaultAddress().setValue(new SeqResult<>(seq, result));
            }

            @Override
            public void onFailure(String st) {
               OrderViewModel.this.getPreviewDefaultAddress().setValue(new SeqResult<>(seq, null));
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
               handleResult((PreviewDefaultAddressBean) data);
            }
         };
         apiService.getPreviewDefaultAddress(body).enqueue(callback);
         return seq;
      }
   }

   public final MutableLiveData<SalesTicketBean> getSalesTicket() {
      return this.salesTicket;
   }

   /**
    * Same receiveOrder request as requestOrder; only the LiveData that reports success differs.
    */
   public final void confirmReceipt(String orderNo) {
      RequestBody body = (new FormBodyBuilder()).addString("orderNo", orderNo).build();
      ApiService apiService = ApiManager.getApi();
      apiService.receiveOrder(body).enqueue(new RetrofitCallback() {
         @Override
         public void onFailure(String st) {
         }

         public void handleResult(ErrorBodyData result) {
            OrderViewModel.this.getConfirmReceiptResult().setValue("确认收货");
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
            handleResult((ErrorBodyData) data);
         }
      });
   }

   public final MutableLiveData<OrderBizJumpBean> getBizJump() {
      return this.bizJump;
   }

   /**
    * Sends the pick-up mode to sendAfterSalesPackage. A success writes a fixed text into
    * saveResult, and a failure writes nothing.
    */
   public final void savePickUpMode(SubmittedPickUpMode body) {
      ApiService apiService = ApiManager.getApi();
      apiService.sendAfterSalesPackage(body).enqueue(new RetrofitCallback() {
         @Override
         public void onFailure(String st) {
         }

         public void handleResult(ErrorBodyData result) {
            OrderViewModel.this.getSaveResult().setValue("保存成功");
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
            handleResult((ErrorBodyData) data);
         }
      });
   }
}
