// Stand-in for the Qiniu upload SDK 8.x (com.qiniu.android; only 7.5.2 is served, without these): the outcome of one upload.
package com.qiniu.android.http;

public class ResponseInfo {
    public static final int Cancelled = -2;
    public static final int NetworkError = -1;

    public final int statusCode;
    /** Null on success. */
    public final String error;
    public final String message;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
        this.message = error == null ? "ok" : error;
    }

    public boolean isOK() { return statusCode == 200 && error == null; }
}
