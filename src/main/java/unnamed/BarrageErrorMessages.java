/*
 * Turns a barrage error code into user-facing text from the app's string resources. showError
 * builds on getErrorMessage: it skips code 0, then logs the text and hands it to ToastUtils.show.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.callanex.tuikit.common.system.ContextProvider;
import com.callanex.uikit.livekit.R;

public abstract class BarrageErrorMessages {
    public static String getErrorMessage(int code) {
        // Without an application context no resources can be read, so the bare code is returned as
        // text; for example, 9522 gives "9522".
        Context ctx = ContextProvider.getAppContext();
        if (ctx == null)
            return code + "";

        String ret;
        switch (code) {
            case 7008:
                ret = ctx.getString(R.string.live_barrage_error_freq_limit);
                break;
            case 7015:
                ret = ctx.getString(R.string.live_barrage_error_sensitive_word);
                break;
            case 9522:
                ret = ctx.getString(R.string.live_barrage_error_content_is_long);
                break;
            case 10017:
                ret = ctx.getString(R.string.live_barrage_error_disable_message_by_admin);
                break;
            // 网络问题
            case 9508:
            case 9509:
            case 9510:
            case 9511:
            case 9512:
            case 9518:
            case 9519:
            case 9520:
            case 9521:
            case 9523:
            case 9524:
            case 9525:
                ret = ctx.getString(R.string.live_barrage_error_network);
                break;
            default:
                // 其它服务器或业务错误码
                ret = ctx.getString(R.string.live_barrage_error_failed) + code;
                break;
        }

        return ret;
    }

    public static void showError(int code) {
        // Zero is treated as no error, so nothing is logged or shown.
        if (code == 0)
            return;

        final String msg = getErrorMessage(code);
        Log.e("BarrageErrorLocalized", "error:" + code + " " + msg);
        ToastUtils.show(msg);
    }
}
