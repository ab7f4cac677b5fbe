/*
 * Variant of RetrofitCallback that hands the whole ApiResponse to onSuccessful without looking at
 * its status or code, leaving that to the implementer. The default onResponse and onFailure
 * forward to DefaultImpls. DefaultImpls dismisses ClassGroupDialogLauncher's dialog and turns
 * offline state, HTTP errors and throwables into onFailure messages.
 */
package com.prilalin.library.http.rtfCallback.call;

import com.prilalin.library.BaseApp;
import com.prilalin.library.data.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ClassGroupDialogLauncher;
import unnamed.ErrorBodyReader;
import unnamed.Logger2;
import unnamed.NetworkErrorMapper;
import unnamed.NetworkUtils;
import unnamed.ToastUtils;

public abstract interface RetrofitCallbackCode<T extends java.lang.Object> extends retrofit2.Callback<com.prilalin.library.data.ApiResponse<T>> {
    
    public abstract void onFailure(@org.jetbrains.annotations.NotNull()
    java.lang.String msg);
    
    @Override
    default void onFailure(Call<ApiResponse<T>> call, Throwable t) {
        DefaultImpls.defaultOnFailure(this, call, t);
    }
    
    @Override
    default void onResponse(Call<ApiResponse<T>> call, Response<ApiResponse<T>> response) {
        DefaultImpls.defaultOnResponse(this, call, response);
    }
    
    public abstract void onSuccessful(com.prilalin.library.data.ApiResponse<T> body);
    
    public static abstract class DefaultImpls {

        /**
         * Static forwarders to the default* methods, matching the interface's default methods.
         */
        public static void onFailure(RetrofitCallbackCode callback, Call call, Throwable t) {
            defaultOnFailure(callback, call, t);
        }

        public static void onResponse(RetrofitCallbackCode callback, Call call, Response response) {
            defaultOnResponse(callback, call, response);
        }
        
        /**
         * On failure there is no toast and no connectivity check. The loading dialog is dismissed
         * and only the mapped message reaches the caller.
         */
        public static void defaultOnFailure(RetrofitCallbackCode callback, Call call, Throwable t) {
            ClassGroupDialogLauncher.INSTANCE.dismiss();
            callback.onFailure(NetworkErrorMapper.INSTANCE.toErrorMessage(t));
            Logger2.d("\u8bf7\u6c42\u5931\u8d25---> " + t.getMessage());
        }
        
        public static void defaultOnResponse(RetrofitCallbackCode callback, Call call, Response response) {
            // Dismissed before the connectivity check, so the dialog closes on every path through
            // this method.
            ClassGroupDialogLauncher.INSTANCE.dismiss();
            // When offline, onSuccessful is not called. The caller gets the toast message through
            // onFailure.
            if (!NetworkUtils.INSTANCE.isConnected(BaseApp.Companion.getContext())) {
                ToastUtils.show("\u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                callback.onFailure("\u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                return;
            }
            // Any 2xx response counts as success here, and the body is passed on as is, even when
            // it is null.
            if (response.isSuccessful()) {
                callback.onSuccessful((ApiResponse) response.body());
            } else {
                // onFailure gets the HTTP reason phrase, which can be empty, and is called before
                // the error body is read. The body text is only toasted and logged, so the caller
                // never sees it.
                String message = response.message();
                callback.onFailure(message);
                Logger2.d("\u9519\u8bef\u7801 -> " + response.code());
                String error = ErrorBodyReader.read(response.errorBody());
                if (error != null) {
                    ToastUtils.show(error);
                    Logger2.d("\u9519\u8bef-> " + error);
                }
            }
        }
    }
}
