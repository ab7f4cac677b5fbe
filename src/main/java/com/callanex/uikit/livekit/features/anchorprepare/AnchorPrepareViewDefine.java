/*
 * Defines the two stream privacy states, public and private, each paired with the string resource
 * id that labels it.
 */
package com.callanex.uikit.livekit.features.anchorprepare;

import com.callanex.uikit.livekit.R;

public class AnchorPrepareViewDefine {
    /**
     * 开播隐私状态
     */
    public enum LiveStreamPrivacyStatus {
        PUBLIC(R.string.common_stream_privacy_status_default), PRIVACY(R.string.common_stream_privacy_status_privacy);
        public final int resId;

        LiveStreamPrivacyStatus(int resId) {
            this.resId = resId;
        }
    }
}
