// Stand-in for JPush (cn.jpush, not served): a pushed notification; no push service runs here.
package cn.jpush.android.api;

public class NotificationMessage {
    /** The notification's extras as a JSON object. */
    public String notificationExtras;
}
