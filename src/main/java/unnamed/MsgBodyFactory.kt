package unnamed

import com.dalmeto.blesdk.hssdk.entity.E3MsgBody
import com.dalmeto.blesdk.hssdk.entity.E4MsgBody

/** Message bodies for the watch: E3 bodies ask for values, E4 bodies set them. */
object MsgBodyFactory {
    @JvmStatic fun createE3(type: Int) = E3MsgBody(type)
    @JvmStatic fun createE3Body(type: Int) = E3MsgBody(type)
    @JvmStatic fun e3Body(type: Int) = E3MsgBody(type)
    @JvmStatic fun createE4(type: Int) = E4MsgBody(type)
    @JvmStatic fun createE4Body(type: Int) = E4MsgBody(type)
    @JvmStatic fun e4Body(type: Int) = E4MsgBody(type)
}

typealias MsgBodyProvider = MsgBodyFactory
