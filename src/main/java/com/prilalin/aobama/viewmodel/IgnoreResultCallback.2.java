/*
 * Callback for requests whose reply is discarded. onSuccessful casts the payload to ErrorBodyData
 * and passes it to an empty handleResult, and onFailure(String) does nothing. Retrofit's
 * onResponse and onFailure(Call, Throwable) go to the interface's DefaultImpls helpers.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.data.ErrorBodyData;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class IgnoreResultCallback implements RetrofitCallback {
   @Override
   public void onFailure(String st) {
   }

   public void handleResult(ErrorBodyData result) {
   }

   @Override
   public boolean getDispatchNetworkUnavailableFailure() {
      return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
   }

   @Override
   public void onResponse(Call call, Response response) {
      RetrofitCallback.DefaultImpls.onResponse(this, call, response);
   }

   @Override
   public void onSuccessful(Object o) {
      // Only the cast has an effect here, so a payload that is neither null nor ErrorBodyData
      // throws ClassCastException.
      handleResult((ErrorBodyData) o);
   }

   @Override
   public void onFailure(Call call, Throwable t) {
      RetrofitCallback.DefaultImpls.onFailure(this, call, t);
   }
}
