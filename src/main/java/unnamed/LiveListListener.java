/*
 * Callbacks for errors, warnings and live room info. create returns whatever
 * LiveListManagerImpl.getInstance gives for the context.
 */
package unnamed;

import android.content.Context;

import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager;

public interface LiveListListener {
     static LiveListListener create(Context context) {
        return LiveListManagerImpl.getInstance(context);
    }

    void onError(String errorMsg);

    void onWarning(String warnMsg);

    void onLiveInfo(TUILiveListManager.LiveInfo liveInfo);
}
