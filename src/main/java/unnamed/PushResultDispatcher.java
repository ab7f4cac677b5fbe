package unnamed;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

/**
 * Takes the results of JPush tag, alias and mobile-number operations from PushMessageService.
 * The app starts none of these operations itself, so each result is only logged.
 */
public class PushResultDispatcher {
    private static final String TAG = "JIGUANG_PushResultDispatcher";
    private static final PushResultDispatcher INSTANCE = new PushResultDispatcher();

    public static PushResultDispatcher getInstance() {
        return INSTANCE;
    }

    public void onTagResult(Context context, JPushMessage message) {
        Logger2.debug(TAG + " [onTagResult] " + message);
    }

    public void onCheckTagResult(Context context, JPushMessage message) {
        Logger2.debug(TAG + " [onCheckTagResult] " + message);
    }

    public void onAliasResult(Context context, JPushMessage message) {
        Logger2.debug(TAG + " [onAliasResult] " + message);
    }

    public void onMobileNumberResult(Context context, JPushMessage message) {
        Logger2.debug(TAG + " [onMobileNumberResult] " + message);
    }
}
