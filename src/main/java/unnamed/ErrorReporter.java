package unnamed;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.qcloud.tuicore.util.ToastUtil;

/** Tells the user that a live-room request failed. */
public class ErrorReporter {
    public static void reportError(TUICommonDefine.Error error) {
        if (error != TUICommonDefine.Error.SUCCESS) {
            ToastUtil.toastShortMessage("Error " + error.getValue() + ": " + error);
        }
    }
}
