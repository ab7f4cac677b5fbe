/*
 * Runs the share flow, where a mode chooser leads to a WeChat share, a link copy or a poster. For
 * posters, every IMAGE and QR_CODE layer gets its bitmap loaded in parallel on IO threads and
 * stored on the layer itself. Only after that is ShareDialog shown on the main thread. posterJob
 * holds the single in-flight poster coroutine, and starting a new one cancels the old one. Each
 * completed choice is reported through postSharePictureSafely, with a label naming the share type.
 */
package com.prilalin.aobama.ext

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.prilalin.aobama.ui.dialog.ShareDialog
import com.prilalin.aobama.ui.dialog.SharingModeChooseDialog
import com.prilalin.library.data.ShareLayersData
import com.prilalin.library.data.ShareLayersListBean
import com.prilalin.library.data.WatchShareData
import com.prilalin.library.ext.copyToClipboard
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ClassGroupDialogLauncher
import unnamed.DeviceInfo
import unnamed.EventTracker
import unnamed.Logger2
import unnamed.QrCodeUtils
import unnamed.ShareBeanFactory
import unnamed.ToastUtils
import unnamed.WeChatManager

object ShareKt {

    /**
     * Holds the latest poster coroutine so that showPosterWithPreload can cancel it before
     * starting another.
     */
    private var posterJob: Job? = null

    /**
     * 海报尺寸自适应：宽高缺省时取 1080x1920，
     * 长边超过 MAX_POSTER_SIZE 时按原始长宽比等比缩小。
     */
    private const val MAX_POSTER_SIZE = 2048
    /**
     * Zero or negative sides fall back to 1080 and 1920, so (0, -5) returns 1080x1920 unchanged.
     * 4096x1000 scales by 0.5 to 2048x500. The floor of 1 keeps a thin side from truncating to
     * zero, so 10000x1 becomes 2048x1 instead of 2048x0.
     */
    private fun fitPosterSize(width: Int, height: Int): Pair<Int, Int> {
        val w = if (width > 0) width else 1080
        val h = if (height > 0) height else 1920
        val maxDim = maxOf(w, h)
        if (maxDim <= MAX_POSTER_SIZE) {
            return Pair(w, h)
        }
        val scale = MAX_POSTER_SIZE.toFloat() / maxDim
        val fitWidth = (w * scale).toInt().coerceAtLeast(1)
        val fitHeight = (h * scale).toInt().coerceAtLeast(1)
        return Pair(fitWidth, fitHeight)
    }

    /**
     * 上报分享记录
     */
    private fun postSharePictureSafely(shareData: ShareLayersListBean, shareType: String) {
        // The tracking call runs under a label that includes shareType, and the device id and
        // model are read at report time.
        EventTracker.runTrackingSafely("分享埋点-$shareType") {
            EventTracker.reportShare(
                shareData.shareCode,
                shareData.shareDesc,
                DeviceInfo.deviceId(),
                DeviceInfo.deviceModel(),
                shareData.shareTitle,
                shareData.jumpCode,
                shareData.jumpValue,
                shareData.shareRecordId,
                shareType
            )
        }
    }

    /**
     * 批量预加载海报所有 IMAGE / QR_CODE 图层的位图（IO 线程并行）
     * 图片按 fitPosterSize 计算的尺寸加载，二维码边长限制在 100~2048
     */
    private suspend fun preloadShareBitmaps(
        context: Context,
        shareLayerList: List<ShareLayersData>
    ) {
        // The outer async runs once per poster and the inner async once per layer, and both levels
        // use awaitAll. The function therefore returns only after every layer has been attempted.
        // Results are written onto the layer objects instead of being returned.
        withContext(Dispatchers.IO) {
            shareLayerList.map { posterData ->
                async {
                    posterData.layers.map { layer ->
                        async {
                            try {
                                when (layer.type) {
                                    "IMAGE" -> {
                                        // A null or blank url skips the layer and leaves its
                                        // bitmap untouched.
                                        layer.url?.takeIf { it.isNotBlank() }?.let { url ->
                                            val (fitWidth, fitHeight) = fitPosterSize(
                                                layer.width,
                                                layer.height
                                            )
                                            // Uses the application context, so the load is not
                                            // bound to the caller's lifecycle. submit().get()
                                            // blocks this IO thread until the bitmap arrives or
                                            // the load throws.
                                            val bitmap = Glide.with(context.applicationContext)
                                                .asBitmap()
                                                .load(url)
                                                // 宽高不超过2048时按原始宽高加载；超过2048时按长边2048等比例缩小
                                                .override(
                                                    fitWidth,
                                                    fitHeight
                                                )
                                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                                .submit()
                                                .get()
                                            layer.bitmap = bitmap
                                        }
                                    }

                                    "QR_CODE" -> {
                                        layer.url?.takeIf { it.isNotBlank() }?.let { url ->
                                            val qrSize = layer.size.coerceIn(100, 2048)
                                            val bitmap = QrCodeUtils.createQrCode(url, qrSize)
                                            layer.bitmap = bitmap
                                        }
                                    }

                                    else -> {}
                                }
                            } catch (e: Exception) {
                                // The catch sits inside each layer's own async, so one failed
                                // layer is only logged and its siblings keep loading.
                                Logger2.error("图层加载失败 type=${layer.type} url=${layer.url}: ${e.message}")
                            }
                        }
                    }.awaitAll()
                }
            }.awaitAll()
        }
    }

    /**
     * 分享到微信（朋友/朋友圈）
     */
    private fun shareToPlatform(wxFrom: Int, shareData: ShareLayersListBean) {
        // wxFrom is passed through unchanged; showShareDialog sends 0 for friends and 1 for
        // moments.
        WeChatManager.INSTANCE.share(
            wxFrom,
            ShareBeanFactory.create(
                shareData.shareTitle,
                shareData.shareDesc,
                shareData.shareLogo,
                shareData.shareAgentAddress
            ), ShareResultToastCallback()
        )
    }

    /**
     * 显示海报 Dialog（带资源预加载）
     */
    fun showPosterWithPreload(
        context: Context,
        shareData: ShareLayersListBean
    ) {
        // Cancels any earlier poster job, so a quick second tap shows only the newer poster.
        posterJob?.cancel()
        posterJob = CoroutineScope(Dispatchers.Main).launch {
            // The loading dialog appears before any bitmap work starts and is dismissed in the
            // finally below.
            ClassGroupDialogLauncher.show(context, "海报生成中...")

            try {
                // IO 线程并行加载所有位图
                try {
                    preloadShareBitmaps(context, shareData.shareLayerList)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Logger2.error("海报资源预加载异常: ${e.message}")
                }
            } finally {
                // If the job was cancelled, the dismiss is skipped and the cancellation keeps
                // propagating, so ShareDialog and the report below never run for that job.
                if (isActive) ClassGroupDialogLauncher.dismiss()
            }

            ShareDialog.show(context, shareData)
            postSharePictureSafely(shareData, "生成海报")
        }
    }

    /**
     * 显示分享弹窗：微信 / 朋友圈 / 复制链接 / 生成海报
     */
    fun showShareDialog(
        context: Context,
        isShowSaveImg: Boolean = false,
        shareData: ShareLayersListBean
    ) {
        // Only modes 1 to 4 are handled, and any other value does nothing.
        SharingModeChooseDialog.show(
            context
        ) { mode ->
            when (mode) {
                1 -> {
                    // 分享到微信好友
                    shareToPlatform(0, shareData)
                    postSharePictureSafely(shareData, "微信好友")
                }

                2 -> {
                    // 分享到朋友圈
                    shareToPlatform(1, shareData)
                    postSharePictureSafely(shareData, "朋友圈")
                }

                3 -> {
                    // 复制链接
                    shareData.shareAgentAddress.copyToClipboard(context)
                    postSharePictureSafely(shareData, "复制链接")
                }

                4 -> {
                    // 生成海报：有图层则预加载+展示，否则弹 Toast
                    if (shareData.shareLayerList.isNullOrEmpty()) {
                        ToastUtils.show("无分享海报")
                    } else {
                        showPosterWithPreload(context, shareData)
                    }
                }
            }
        }
    }

    /**
     * 分享观看数据到微信
     */
    fun shareWatchData(wxFrom: Int, shareData: WatchShareData) {
        // The title is a fixed string, and the category name, icon and share URL fill the
        // remaining fields.
        WeChatManager.INSTANCE.share(
            wxFrom,
            ShareBeanFactory.create(
                "示例应用",
                shareData.cateName,
                shareData.cateIcon,
                shareData.shareUrl
            ),
            WatchShareResultCallback()
        )
    }
}
