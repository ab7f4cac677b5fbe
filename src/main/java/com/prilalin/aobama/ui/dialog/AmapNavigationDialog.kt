/*
 * A bottom sheet that lists three map apps, each marked as installed or not installed. Tapping an
 * installed app passes its provider to onProviderClick and closes the sheet. Tapping a missing app
 * tries to open its download URL and leaves the sheet open. The providers list must contain
 * entries for AMAP, BAIDU and TENCENT, because each lookup uses first, which throws
 * NoSuchElementException when nothing matches. The companion show lets back press or an outside
 * touch dismiss the sheet and destroys it on dismiss.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogAmapNavigationBinding
import com.prilalin.aobama.ui.amap.AmapNavigationHelper
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup
import unnamed.ToastUtils
import unnamed.clickWithDelay

/**
 * 地图选择弹窗
 */
class AmapNavigationDialog(
    context: Context,
    private val providers: List<ProviderState>,
    private val onProviderClick: (AmapNavigationHelper.MapProvider) -> Unit
) : BottomPopupView(context) {

    /**
     * The caller decides whether an app is installed; the dialog only reads this flag and never
     * checks again.
     */
    data class ProviderState(
        val provider: AmapNavigationHelper.MapProvider,
        val installed: Boolean
    )

    public override fun getImplLayoutId(): Int = R.layout.dialog_amap_navigation


    public override fun onCreate() {
        super.onCreate()

        val binding = DialogAmapNavigationBinding.bind(popupImplView)

        // 设置高德地图行
        providers
            .first { it.provider == AmapNavigationHelper.MapProvider.AMAP }
            .also { provider ->
                binding.apply {
                    bindProviderRow(tvAmapName, tvAmapStatus, provider)
                }
            }

        // 设置百度地图行
        providers
            .first { it.provider == AmapNavigationHelper.MapProvider.BAIDU }
            .also { provider ->
                binding.apply {
                    bindProviderRow(tvBaiduName, tvBaiduStatus, provider)
                }
            }

        // 设置腾讯地图行
        providers
            .first { it.provider == AmapNavigationHelper.MapProvider.TENCENT }
            .also { provider ->
                binding.apply {
                    bindProviderRow(tvTencentName, tvTencentStatus, provider)
                }
            }

        // 高德地图点击事件
        binding.llAmap.clickWithDelay {
            // The state is looked up again from the same list when the row is clicked. If
            // providers holds duplicates, the first match is used, both here and when the rows
            // were bound.
            val state = providers.first { it.provider == AmapNavigationHelper.MapProvider.AMAP }
            launchProvider(state)
        }

        // 百度地图点击事件
        binding.llBaidu.clickWithDelay {
            val state = providers.first { it.provider == AmapNavigationHelper.MapProvider.BAIDU }
            launchProvider(state)
        }

        // 腾讯地图点击事件
        binding.llTencent.clickWithDelay {
            val state = providers.first { it.provider == AmapNavigationHelper.MapProvider.TENCENT }
            launchProvider(state)
        }

        // 取消按钮点击事件
        binding.tvCancel.clickWithDelay {
            dismiss()
        }
    }

    /**
     * Sets the row's title from the provider. The status text and its colour switch on the
     * installed flag: "(已安装)" (installed) uses color_0D62FE, and "(未安装)" (not installed) uses
     * color_999999.
     */
    fun bindProviderRow(
        nameView: TextView,
        statusView: TextView,
        state: ProviderState
    ) {
        nameView.text = state.provider.title
        statusView.text = if (state.installed) "(已安装)" else "(未安装)"
        statusView.setTextColor(
            context.resources.getColor(
                if (state.installed) R.color.color_0D62FE else R.color.color_999999
            )
        )
    }

    private fun launchProvider(state: ProviderState) {
        // For an app that is not installed, the provider's downloadUrl is opened through an
        // ACTION_VIEW intent. If starting the activity throws, for example because no app can
        // handle the intent, a toast asks the user to install the app instead.
        if (!state.installed) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(state.provider.downloadUrl))
                context.startActivity(intent)
            } catch (e: Exception) {
                ToastUtils.show("请先安装${state.provider.title}")
            }
            // Returning here skips both the callback and dismiss, so the sheet stays open after a
            // download attempt.
            return
        }
        // The callback runs before dismiss, while the dialog is still showing.
        onProviderClick(state.provider)
        dismiss()
    }

    /**
     * 显示地图选择弹窗的伴生对象
     */
    companion object {

        /**
         * 显示地图导航选择弹窗
         * @param context 上下文
         * @param providers 地图提供商列表
         * @param onProviderClick 地图选择回调
         */
        fun show(context: Context, providers: List<ProviderState>, onProviderClick: (AmapNavigationHelper.MapProvider) -> Unit ) {
            XPopup.Builder(context)
                .apply {
                    dismissOnBackPressed(true)
                    dismissOnTouchOutside(true)
                    isDestroyOnDismiss(true)
                }
                // 创建并传入弹窗实例
                .asCustom(AmapNavigationDialog(context, providers, onProviderClick))
                .show()
        }
    }

}
