// Stand-in for the 7moor customer chat SDK (not served): which server the chat would use.
package com.moor.imkf.requesturl;

public class RequestUrl {
    public static final int Tencent_REQUEST = 2;
    private static int requestBasic;

    public static void setRequestBasic(int which) { requestBasic = which; }
}
