/*
 * A MsgE6Body whose constructor presets only the channel, CHANNEL_E3, and sets no type.
 */
package hs.value;

import com.dalmeto.blesdk.hssdk.file.entity.MsgE6Body;

public final class HsSoundChannelBody extends MsgE6Body {

    public HsSoundChannelBody() {
        setChannel(CHANNEL_E3);
    }

}
