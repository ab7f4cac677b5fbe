// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): the result of a call that answers a value.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
