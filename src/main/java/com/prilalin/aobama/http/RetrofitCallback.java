/*
 * Adapts Retrofit's Callback for ApiResponse-wrapped bodies into two simpler methods:
 * onSuccessful, which receives the payload, and onFailure, which receives a message. Both Retrofit
 * entry points hand off to static methods of CallbackHandler. Those methods first hide the loading
 * dialog, then show a toast and return without any callback when the network is unavailable. For a
 * successful HTTP response, the outcome comes from the string status field, or from the integer
 * code field when status is absent or negative. For an unsuccessful one, a message is read from
 * the error body, and a 401 also clears stored user data and opens login.
 */
package com.prilalin.aobama.http;

import com.prilalin.aobama.enumeration.ErrorCodeEnum;
import com.prilalin.aobama.utils.JumpUtils;
import com.prilalin.library.BaseApp;
import com.prilalin.library.data.ApiResponse;
import com.prilalin.library.data.ErrorBodyBean;
import com.prilalin.library.mmkv.LocalStorageManager;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.io.CloseableKt;
import unnamed.ClassGroupDialogLauncher;
import unnamed.Logger2;
import unnamed.NetworkUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ToastUtils;
import kotlin.Unit;

public interface RetrofitCallback<T> extends Callback<ApiResponse<T>> {

    /**
     * Receives null whenever the body's data is null.
     */
    void onSuccessful(T data);

    /**
     * Receives a message that may be an empty string.
     */
    void onFailure(String error);

    @Override
    default void onFailure(Call<ApiResponse<T>> call, Throwable t) {
        CallbackHandler.handleFailure(this, call, t);
    }

    @Override
    default void onResponse(Call<ApiResponse<T>> call, Response<ApiResponse<T>> response) {
        CallbackHandler.handleResponse(this, call, response);
    }

    public abstract static class CallbackHandler {

        public static void handleResponse(RetrofitCallback callback, Call call, Response response) {

            // The dialog is hidden before the network check, so it is dismissed even on the early
            // return.
            ClassGroupDialogLauncher.hideLoading();
            NetworkUtils networkUtils = NetworkUtils.INSTANCE;
            BaseApp.Companion companion = BaseApp.Companion;
            // When offline, neither onSuccessful nor onFailure is called.
            if (!networkUtils.isNetworkAvailable(companion.getContext())) {
                ToastUtils.show("网络不可用，请检查网络设置");
                return;
            }
            if (response.isSuccessful()) {
                ApiResponse statusBody = (ApiResponse) response.body();
                String status = statusBody != null ? statusBody.getStatus() : null;
                // parseInt throws on a non-numeric
                // status.
                // A null or negative status skips this block. Status 1 or 2 is success, 8 goes to login,
                // anything else is toasted and reported as failure.
                if (status != null && Integer.parseInt(status) > -1) {
                    ApiResponse body = (ApiResponse) response.body();
                    Intrinsics.checkNotNull(body);
                    int statusCode = Integer.parseInt(body.getStatus());
                    if (statusCode == 1 || statusCode == 2) {
                        if (body.getData() != null) {
                            Object data = body.getData();
                            Intrinsics.checkNotNull(data);
                            callback.onSuccessful(data);
                        } else {
                            callback.onSuccessful(null);
                        }
                    } else if (statusCode == 8) {
                        // Status 8 opens login without calling either callback method.
                        JumpUtils.INSTANCE.goLogin(companion.getContext());

                    } else {
                        ToastUtils.show(body.getInfo());
                        // A null info becomes "" for onFailure, while the toast gets the raw
                        // value.
                        String info = body.getInfo() != null ? body.getInfo() : "";
                        Intrinsics.checkNotNull(info);
                        callback.onFailure(info);
                    }
                }
                // The code check runs only when the status branch did not, so a body with both
                // status and code reaches the callback once.
                ApiResponse body = (ApiResponse) response.body();
                // If the body is null, checkNotNull throws a NullPointerException here.
                Intrinsics.checkNotNull(body);
                // For example, status "1" with code 500 runs only the status branch, and status
                // null or "-1" with code 200 runs only this branch; a negative or null status with
                // a null code calls no callback.
                if (body.getCode() != null && (status == null || Integer.parseInt(status) <= -1)) {
                    Integer code = body.getCode();
                    if (code != null && code.intValue() == 200) {
                        if (body.getData() != null) {
                            Object data = body.getData();
                            Intrinsics.checkNotNull(data);
                            callback.onSuccessful(data);
                        } else {
                            callback.onSuccessful(null);
                        }
                    } else if (code != null && code.intValue() == ErrorCodeEnum.AOBAMA_SHOPPING_CAR_FULL.getErrorType()) {
                        // These two codes are posted to the app view model's errorCode value
                        // instead of the callback, so neither callback method runs.
                        companion.getAppViewModel().getErrorCode().setValue(ErrorCodeEnum.AOBAMA_SHOPPING_CAR_FULL.getErrorType());
                    } else if (code != null && code.intValue() == ErrorCodeEnum.AOBAMA_PARTICULARS_EXPIRED.getErrorType()) {
                        companion.getAppViewModel().getErrorCode().setValue(ErrorCodeEnum.AOBAMA_PARTICULARS_EXPIRED.getErrorType());
                    } else if (code != null && code.intValue() == ErrorCodeEnum.AOBAMA_INSUFFICIENT_STOCK.getErrorType()) {
                        // Insufficient stock is passed to onSuccessful with its data, as a success
                        // would be.
                        if (body.getData() != null) {
                            Object data = body.getData();
                            Intrinsics.checkNotNull(data);
                            callback.onSuccessful(data);
                        } else {
                            callback.onSuccessful(null);
                        }
                    } else {
                        String message = body.getMessage();
                        // A message containing this phrase is not toasted but is still passed to
                        // onFailure.
                        if (message != null && !message.contains("创建扶鹰健康")) {
                            ToastUtils.show(body.getMessage());
                        }
                        String failureMessage = body.getMessage() != null ? body.getMessage() : "";
                        Intrinsics.checkNotNull(failureMessage);
                        callback.onFailure(failureMessage);
                    }
                }
            } else {
                Logger2.d("错误码 -> " + response.code());

                String massage = "";
                try {
                    // string() consumes the body, and the nested try rethrows any Throwable after
                    // closeFinally, so the body is closed whether parsing succeeds or fails.
                    ResponseBody errorBody = response.errorBody();
                    try {
                        Intrinsics.checkNotNull(errorBody);
                        String responseBodyStr = errorBody.string();
                        if (responseBodyStr.length() > 0) {
                            // Only text containing both "code" and "message" is parsed; its
                            // message becomes the failure text, and otherwise massage stays empty.
                            if (responseBodyStr.contains("code") && responseBodyStr.contains("message")) {
                                ErrorBodyBean error = new Gson().fromJson(responseBodyStr, ErrorBodyBean.class);
                                ToastUtils.show(error.getMessage());
                                Logger2.d("错误-> "+error.getMessage());
                                massage = error.getMessage() != null ? error.getMessage() : "";
                            }
                        }
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            CloseableKt.closeFinally(errorBody, th);
                            throw th2;
                        }

                    }
                    CloseableKt.closeFinally(errorBody, null);

                    // A 401 clears stored user data and opens login, and onFailure is still called
                    // afterwards.
                    if (response.code() == 401) {
                        LocalStorageManager.INSTANCE.clearUserData();
                        JumpUtils.INSTANCE.goLogin(companion.getContext());
                    }
                    // An empty message falls back to the status code and reason phrase, for
                    // example "500 Internal Server Error".
                    if (massage.length()==0){
                        callback.onFailure(response.code() + " " + response.message());
                    }else {
                        callback.onFailure(massage);
                    }

                } catch (IOException | JsonParseException e) {
                    ToastUtils.show(e.toString());
                    if (response.code() == 401) {
                        LocalStorageManager.INSTANCE.clearUserData();
                        JumpUtils.INSTANCE.goLogin(companion.getContext());
                    }
                    callback.onFailure(response.code() + " " + response.message());
                }


            }
        }

        /**
         * Handles transport failures with the same offline early return. String.valueOf turns a
         * null throwable message into the text "null" for both the toast and onFailure.
         */
        public static void handleFailure(RetrofitCallback callback, Call call, Throwable t) {
            Logger2.d("code code1 = " + call);
            ClassGroupDialogLauncher.hideLoading();
            if (!NetworkUtils.INSTANCE.isNetworkAvailable(BaseApp.Companion.getContext())) {
                ToastUtils.show("网络不可用，请检查网络设置");
                return;
            }
            ToastUtils.show(String.valueOf(t.getMessage()));
            callback.onFailure(String.valueOf(t.getMessage()));
            Logger2.d("请求失败---> " + t.getMessage());
        }
    }
}
