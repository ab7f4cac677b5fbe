/*
 * Adapts Retrofit's Callback for ApiResponse<T> into two callbacks the implementer supplies:
 * onSuccessful with the unwrapped data and onFailure with a message string. The interface's
 * default onResponse and onFailure forward to static methods in DefaultImpls. These dismiss
 * ClassGroupDialogLauncher's dialog and check connectivity, then decide the outcome from the HTTP
 * status, then the body's status field, then its code field, showing toasts along the way. Some
 * outcomes reach neither callback; they go to ErrorCodeHandler or to the app view model's error
 * code instead.
 */
package com.prilalin.library.http.rtfCallback.call;

import com.prilalin.library.BaseApp;
import com.prilalin.library.data.ApiResponse;
import com.prilalin.library.mmkv.LocalStorageManager;

import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ClassGroupDialogLauncher;
import unnamed.ErrorBodyReader;
import unnamed.ErrorCodeHandler;
import unnamed.Logger2;
import unnamed.NetworkErrorMapper;
import unnamed.NetworkUtils;
import unnamed.StringUtils2;
import unnamed.ToastUtils;

public abstract interface RetrofitCallback<T extends java.lang.Object> extends retrofit2.Callback<com.prilalin.library.data.ApiResponse<T>> {
    
    /**
     * Defaults to false, so when the device is offline the implementer gets only the toast. It
     * gets no onFailure call unless it overrides this.
     */
    default boolean getDispatchNetworkUnavailableFailure() {
        return DefaultImpls.defaultDispatchNetworkUnavailableFailure(this);
    }
    
    public abstract void onFailure(@org.jetbrains.annotations.NotNull()
    java.lang.String t);
    
    @Override
    default void onFailure(Call<ApiResponse<T>> call, Throwable t) {
        DefaultImpls.defaultOnFailure(this, call, t);
    }
    
    @Override
    default void onResponse(Call<ApiResponse<T>> call, Response<ApiResponse<T>> response) {
        DefaultImpls.defaultOnResponse(this, call, response);
    }
    
    public abstract void onSuccessful(T body);
    
    public static abstract class DefaultImpls {

        /**
         * These static wrappers just forward to the default* methods below, which the interface's
         * default methods call directly.
         */
        public static boolean getDispatchNetworkUnavailableFailure(RetrofitCallback callback) {
            return defaultDispatchNetworkUnavailableFailure(callback);
        }

        public static void onFailure(RetrofitCallback callback, Call call, Throwable t) {
            defaultOnFailure(callback, call, t);
        }

        public static void onResponse(RetrofitCallback callback, Call call, Response response) {
            defaultOnResponse(callback, call, response);
        }
        
        public static boolean defaultDispatchNetworkUnavailableFailure(RetrofitCallback callback) {
            return false;
        }
        
        public static void defaultOnFailure(RetrofitCallback callback, Call call, Throwable t) {
            Logger2.d("code code1 = " + call);
            ClassGroupDialogLauncher.INSTANCE.dismiss();
            // Connectivity is checked before the throwable is looked at. Any failure while offline
            // therefore gets the fixed not-connected toast instead of a mapped message.
            if (!NetworkUtils.INSTANCE.isConnected(BaseApp.Companion.getContext())) {
                ToastUtils.show("\u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                if (callback.getDispatchNetworkUnavailableFailure()) {
                    callback.onFailure("\u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                }
                return;
            }
            // Online failures are always both toasted and passed to onFailure, with the message
            // NetworkErrorMapper derives from the throwable.
            String message = NetworkErrorMapper.INSTANCE.toErrorMessage(t);
            ToastUtils.show(message);
            callback.onFailure(message);
            Logger2.d("\u8bf7\u6c42\u5931\u8d25---> " + t.getMessage());
        }
        
        public static void defaultOnResponse(RetrofitCallback callback, Call call, Response response) {
            ClassGroupDialogLauncher.INSTANCE.dismiss();
            NetworkUtils networkUtils = NetworkUtils.INSTANCE;
            BaseApp.Companion app = BaseApp.Companion;
            // Checked even though a response arrived. If connectivity is lost by the time it is
            // delivered, the response is dropped and handled like an offline failure.
            if (!networkUtils.isConnected(app.getContext())) {
                ToastUtils.show("\u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                if (callback.getDispatchNetworkUnavailableFailure()) {
                    callback.onFailure("\u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                }
                return;
            }
            if (response.isSuccessful()) {
                ApiResponse body = (ApiResponse) response.body();
                if (body == null) {
                    callback.onFailure("\u54cd\u5e94\u4f53\u4e3a\u7a7a");
                    return;
                }
                // The status field takes precedence; the code field is only checked when status is missing or invalid.
                Integer status = StringUtils2.toIntOrNull(body.getStatus());
                // A missing or unparsable status becomes -1. For example "abc" gives -1 and "-3"
                // gives -3, and both fall through to the code check, while "0" is handled by
                // status.
                int statusValue;
                if (status != null) {
                    statusValue = status;
                } else {
                    statusValue = -1;
                }
                String message = "\u672a\u77e5\u9519\u8bef";
                int handled = 1;
                int handledByStatus;
                if (statusValue > -1) {
                    // Status 1 or 2 delivers the data. Status 8 is handed to ErrorCodeHandler as a
                    // 401 without calling either callback. Any other non-negative value toasts the
                    // body's info and passes it to onFailure.
                    if (statusValue != 1 && statusValue != 2) {
                        if (statusValue != 8) {
                            String info = body.getInfo();
                            if (info == null) {
                                info = "\u672a\u77e5\u9519\u8bef";
                            }
                            ToastUtils.show(info);
                            callback.onFailure(info);
                        } else {
                            ErrorCodeHandler.INSTANCE.handleError(401, "token\u8fc7\u671f/\u6ca1token");
                        }
                    } else {
                        callback.onSuccessful(body.getData());
                    }
                    handledByStatus = 1;
                } else {
                    handledByStatus = 0;
                }
                codeCheck: {
                    // A code is handled here only when status was negative and a code exists.
                    // Codes 200 and 406216 deliver the data, and 505128 and 505135 are set on the
                    // app view model's error code. 488006 goes to handleCode and 488004 to
                    // handleError as a 401; none of these four calls either callback. Any other
                    // code passes the body message to onFailure and toasts it, unless the message
                    // contains a fixed substring.
                    if (handledByStatus == 0 && body.getCode() != null) {
                        Integer code = body.getCode();
                        if (code == null || code.intValue() != 200) {
                            if (code == null || code.intValue() != 505128) {
                                if (code == null || code.intValue() != 505135) {
                                    if (code == null || code.intValue() != 406216) {
                                        if (code != null) {
                                            int codeValue = code;
                                            int fallbackCode = 488006;
                                            if (codeValue == 488006) {
                                                ErrorCodeHandler handler = ErrorCodeHandler.INSTANCE;
                                                Integer currentCode = body.getCode();
                                                handler.handleCode(currentCode != null ? currentCode.intValue() : fallbackCode);
                                                break codeCheck;
                                            }
                                        }
                                        if (code == null || code.intValue() != 488004) {
                                            String bodyMessage = body.getMessage();
                                            if (bodyMessage != null) {
                                                message = bodyMessage;
                                            }
                                            if (!StringsKt.contains(message, "\u521b\u5efa\u6276\u9e70\u5065\u5eb7", false)) {
                                                ToastUtils.show(message);
                                            }
                                            callback.onFailure(message);
                                        } else {
                                            ErrorCodeHandler.INSTANCE.handleError(401, "token\u8fc7\u671f/\u6ca1token");
                                        }
                                    } else {
                                        callback.onSuccessful(body.getData());
                                    }
                                } else {
                                    app.getAppViewModel().getErrorCode().setValue(505135);
                                }
                            } else {
                                app.getAppViewModel().getErrorCode().setValue(505128);
                            }
                        } else {
                            callback.onSuccessful(body.getData());
                        }
                    } else {
                        // Without a code, handled takes the status result, so it is 0 only when
                        // status was negative and code is null.
                        handled = handledByStatus;
                    }
                }
                if (handled == 0) {
                    // For example, a body with neither field gives a message ending in
                    // "status=null, code=null".
                    callback.onFailure("\u54cd\u5e94\u683c\u5f0f\u672a\u77e5\uff1astatus=" + body.getStatus()
                            + ", code=" + body.getCode());
                }
            } else {
                Logger2.d("\u9519\u8bef\u7801 -> " + response.code());
                // The error body text is preferred: it is toasted and later becomes the failure
                // message. When it is null, onFailure gets the HTTP code and reason, such as "500
                // Internal Server Error".
                String error = ErrorBodyReader.read(response.errorBody());
                if (error != null) {
                    ToastUtils.show(error);
                    Logger2.d("\u9519\u8bef-> " + error);
                }
                // A 401 clears stored login info before ErrorCodeHandler runs, and onFailure is
                // still called afterwards.
                if (response.code() == 401) {
                    LocalStorageManager.INSTANCE.clearLoginInfo();
                    ErrorCodeHandler.INSTANCE.handleError(response.code(), "token\u8fc7\u671f/\u6ca1token");
                }
                callback.onFailure(error == null ? response.code() + " " + response.message() : error);
            }
        }
    }
}
