package unnamed

import android.app.Activity
import android.content.Context
import com.pelvovel.sharesdk.ShareCenter
import com.prilalin.library.data.WatchShareData
import com.umeng.socialize.bean.SHARE_MEDIA

/** Shares a watch result card to WeChat: target 1 is a friend, 2 is moments. */
object ShareHelper {
    fun share(context: Context, target: Int, data: WatchShareData) {
        val activity = context as? Activity ?: return
        val media = if (target == 2) SHARE_MEDIA.WEIXIN_CIRCLE else SHARE_MEDIA.WEIXIN
        ShareCenter.shareWeb(activity, data.shareUrl, data.cateName, "", data.cateIcon, media)
    }
}
