// Stand-in for JPush (cn.jpush, not served): a pushed custom message; no push service runs here.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
}
