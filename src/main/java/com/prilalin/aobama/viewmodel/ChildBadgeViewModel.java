/*
 * Loads a child's honor badge data from the API and publishes each result in its own LiveData for
 * the view to observe. Each load method enqueues one Retrofit call with an anonymous callback. Its
 * typed success method stores the parsed bean and its string failure method stores null, so an
 * observer sees null as a failed load. The Call-level onResponse and onFailure overloads hand off
 * to the interface's shared handling. Claiming a badge works differently: it posts a form body and
 * always stores an ApiResponse, building one on failure. loadData starts nothing, so the view must
 * call the loaders it needs.
 */
package com.prilalin.aobama.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.prilalin.library.data.ApiResponse;
import com.prilalin.library.data.ChildHonorBadgeClaimBean;
import com.prilalin.library.data.ChildHonorBadgeWallBean;
import com.prilalin.library.data.ChildHonorChildrenListBean;
import com.prilalin.library.data.ChildHonorLevelChangeListBean;
import com.prilalin.library.data.ChildHonorScoreRecordBean;
import com.prilalin.library.data.ChildHonorScoreRuleBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallbackCode;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiManager;
import unnamed.FormBodyBuilder;

public final class ChildBadgeViewModel extends CommonalityViewModel {
   /**
    * The fields are public and are also returned by getters that give the same MutableLiveData, so
    * callers can write to them as well as observe them.
    */
   public final MutableLiveData<ChildHonorChildrenListBean> childrenList = new MutableLiveData<>();
   public final MutableLiveData<ChildHonorBadgeWallBean> badgeWall = new MutableLiveData<>();
   public final MutableLiveData<ChildHonorScoreRecordBean> scoreRecords = new MutableLiveData<>();
   public final MutableLiveData<ChildHonorLevelChangeListBean> levelChanges = new MutableLiveData<>();
   public final MutableLiveData<ChildHonorScoreRuleBean> scoreRule = new MutableLiveData<>();
   /**
    * Holds the whole ApiResponse rather than only its data, so the view can read the response's
    * other fields after a claim.
    */
   public final MutableLiveData<ApiResponse<ChildHonorBadgeClaimBean>> operationResult = new MutableLiveData<>();

   public final MutableLiveData<ChildHonorChildrenListBean> getChildrenList() {
      return this.childrenList;
   }

   public final MutableLiveData<ChildHonorBadgeWallBean> getBadgeWall() {
      return this.badgeWall;
   }

   public final MutableLiveData<ChildHonorScoreRecordBean> getScoreRecords() {
      return this.scoreRecords;
   }

   public final MutableLiveData<ChildHonorLevelChangeListBean> getLevelChanges() {
      return this.levelChanges;
   }

   public final MutableLiveData<ChildHonorScoreRuleBean> getScoreRule() {
      return this.scoreRule;
   }

   public final MutableLiveData<ApiResponse<ChildHonorBadgeClaimBean>> getOperationResult() {
      return this.operationResult;
   }

   public final void loadChildrenList() {
      // Every callback uses setValue rather than postValue, so these callbacks are expected on the
      // main thread, which Retrofit's enqueue uses on Android by default.
      ApiManager.getApi().getHonorChildrenList().enqueue(new RetrofitCallback() {
         public void handleChildrenList(ChildHonorChildrenListBean data) {
            ChildBadgeViewModel.this.getChildrenList().setValue(data);
         }

         // The interface's default methods are delegated to its DefaultImpls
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
         public void onFailure(String s) {
            // The failure text is dropped, and null replaces any earlier list, so a failed reload
            // clears what was shown.
            ChildBadgeViewModel.this.getChildrenList().setValue(null);
         }

         @Override
         public void onSuccessful(Object response) {
            // The cast expects a ChildHonorChildrenListBean; any other type throws
            // ClassCastException here.
            this.handleChildrenList((ChildHonorChildrenListBean)response);
         }
      });
   }

   public final void loadBadgeWall(Integer rewardyoyoId) {
      // rewardyoyoId is passed to the API as given, null included; no check is made here.
      ApiManager.getApi().getBadgeWall(rewardyoyoId).enqueue(new RetrofitCallback() {
         public void handleBadgeWall(ChildHonorBadgeWallBean data) {
            ChildBadgeViewModel.this.getBadgeWall().setValue(data);
         }

         @Override
         public boolean getDispatchNetworkUnavailableFailure() {
            // The flag comes from the interface's default, so this callback keeps whatever
            // network-unavailable behaviour RetrofitCallback defines.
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
         public void onFailure(String s) {
            // As with the children list, a failure replaces the previous badge wall with null.
            ChildBadgeViewModel.this.getBadgeWall().setValue(null);
         }

         @Override
         public void onSuccessful(Object response) {
            this.handleBadgeWall((ChildHonorBadgeWallBean)response);
         }
      });
   }

   public final void loadScoreRecords(Integer rewardyoyoId) {
      ApiManager.getApi().getHonorScoreRecords(rewardyoyoId).enqueue(new RetrofitCallback() {
         public void handleScoreRecords(ChildHonorScoreRecordBean data) {
            ChildBadgeViewModel.this.getScoreRecords().setValue(data);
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
         public void onFailure(String s) {
            // Here too, null marks a failed load of score records, not an empty record list.
            ChildBadgeViewModel.this.getScoreRecords().setValue(null);
         }

         @Override
         public void onSuccessful(Object response) {
            this.handleScoreRecords((ChildHonorScoreRecordBean)response);
         }
      });
   }

   public final void loadLevelChanges(Integer rewardyoyoId) {
      // Has the same shape as loadBadgeWall and takes the same rewardyoyoId key, this time for the
      // level change list.
      ApiManager.getApi().getLevelChangeList(rewardyoyoId).enqueue(new RetrofitCallback() {
         public void handleLevelChanges(ChildHonorLevelChangeListBean data) {
            ChildBadgeViewModel.this.getLevelChanges().setValue(data);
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
         public void onFailure(String s) {
            ChildBadgeViewModel.this.getLevelChanges().setValue(null);
         }

         @Override
         public void onSuccessful(Object response) {
            // Stores the level change bean as received, with no filtering or sorting done here.
            this.handleLevelChanges((ChildHonorLevelChangeListBean)response);
         }
      });
   }

   /**
    * Takes no id, so the request carries nothing that selects a child.
    */
   public final void loadScoreRule() {
      ApiManager.getApi().getScoreRuleDescription().enqueue(new RetrofitCallback() {
         public void handleScoreRule(ChildHonorScoreRuleBean data) {
            ChildBadgeViewModel.this.getScoreRule().setValue(data);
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
         public void onFailure(String s) {
            ChildBadgeViewModel.this.getScoreRule().setValue(null);
         }

         @Override
         public void onSuccessful(Object response) {
            this.handleScoreRule((ChildHonorScoreRuleBean)response);
         }
      });
   }

   public final void loadOperationResult(Integer id) {
      FormBodyBuilder formBodyBuilder = new FormBodyBuilder();
      // A null id leaves the form with no id field instead of sending an empty one.
      if (id != null) {
         formBodyBuilder.add("id", id.intValue());
      }

      // Uses RetrofitCallbackCode, whose success method receives the full ApiResponse typed with
      // the claim bean, so no cast is needed.
      ApiManager.getApi().claimBadge(formBodyBuilder.build()).enqueue(new RetrofitCallbackCode<ChildHonorBadgeClaimBean>() {
         @Override
         public void onFailure(Call call, Throwable t) {
            RetrofitCallbackCode.DefaultImpls.onFailure(this, call, t);
         }

         @Override
         public void onResponse(Call call, Response response) {
            RetrofitCallbackCode.DefaultImpls.onResponse(this, call, response);
         }

         @Override
         public void onFailure(String s) {
            // The failure text s is wrapped in a new ApiResponse, with "-1" as the second argument
            // and null for the other fields, so observers handle failure and success through one
            // type.
            ChildBadgeViewModel.this.getOperationResult().setValue(new ApiResponse<>(null, "-1", null, null, s));
         }

         @Override
         public void onSuccessful(ApiResponse<ChildHonorBadgeClaimBean> response) {
            ChildBadgeViewModel.this.getOperationResult().setValue(response);
         }
      });
   }

   /**
    * Left empty, so nothing loads until one of the loaders above is called.
    */
   @Override
   public void loadData() {
   }
}
