/*
 * A MsgE6Body whose constructor presets channel CHANNEL_E4 and type 514.
 */
package hs.value;

import com.dalmeto.blesdk.hssdk.file.entity.MsgE6Body;

public final class HsAlarmBody extends MsgE6Body {

    public HsAlarmBody() {
        setChannel(CHANNEL_E4);
        setType(514);
    }

}
