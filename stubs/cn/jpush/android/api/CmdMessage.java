// Stand-in for JPush (cn.jpush, not served): no push service runs here, so none arrives.
package cn.jpush.android.api;

public class CmdMessage {}
