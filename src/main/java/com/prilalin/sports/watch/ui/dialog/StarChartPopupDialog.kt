/*
 * Shows one centered popup that reports two-stage progress: a GPS accelerator package download,
 * then its transfer to the watch. Callers go through the companion. show creates and records the
 * instance; updateProgress forwards codes to setProgress on that instance; dismissCurrent closes
 * it. BaseApp.appViewModel.starPopupType decides the intro text and whether the popup can be
 * closed by hand, and both the finishing codes and the close button set it back to 1. isShown is
 * shared with StarChartPopupDialogListener, which keeps it matched to the popup's visible state.
 */
package com.prilalin.sports.watch.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import com.prilalin.library.BaseApp
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.databinding.DialogStarChartPopupWindowBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup
import unnamed.ToastUtils
import unnamed.clickWithDelay

class StarChartPopupDialog(context: Context) : CenterPopupView(context) {
    companion object {

        /**
         * Also written by StarChartPopupDialogListener, which is why it is internal rather than
         * private.
         */
        internal var isShown: Boolean = false
        fun isShown(): Boolean {
            return isShown
        }

        /**
         * Holds only the latest popup from show, so updateProgress and dismissCurrent reach that
         * instance and do nothing before the first show.
         */
        private var currentDialog: StarChartPopupDialog? = null
        fun dismissCurrent() {
            currentDialog?.dismissPopup()
        }

        fun updateProgress(progress: Int) {
            currentDialog?.setProgress(progress)
        }

        /**
         * 显示GPS加速包更新弹窗
         */
        fun show(context: Context) {
            // Set before the popup appears, so isShown() is true straight away; the listener sets
            // it again on show and clears it on dismiss.
            isShown = true
            currentDialog = StarChartPopupDialog(context)
            // The view is kept rather than destroyed on dismiss, draws no shadow background, and
            // can be closed with the back key.
            XPopup.Builder(context)
                .isDestroyOnDismiss(false)
                .hasShadowBg(false)
                .dismissOnBackPressed(true)
                .setPopupCallback(StarChartPopupDialogListener())
                .asCustom(currentDialog)
                .show()
        }
    }

    /**
     * Stays null until onCreate binds the layout, so any setProgress call before that is ignored.
     */
    private var binding: DialogStarChartPopupWindowBinding? = null

    override fun onCreate() {
        super.onCreate()
        val binding = DialogStarChartPopupWindowBinding.bind(popupImplView)
        // The bar works on 0 to 100, so setProgress scales larger download values down before
        // setting it.
        binding.mUpgradeProgress.max = 100
        // The type is read once when the view is created; a later change does not update the text
        // or the close button.
        when (BaseApp.appViewModel.starPopupType) {
            2 -> {
                binding.tvIntro.text = "您可点击关闭弹窗进行其他操作"
                binding.tvCloseDialog.visibility = View.VISIBLE
            }

            3 -> {
                binding.tvIntro.text = "检测到手表的加速包需要更新，请稍等系统完成更新"
                binding.tvCloseDialog.visibility = View.GONE
            }

            else -> {
                binding.tvCloseDialog.visibility = View.VISIBLE
            }
        }
        binding.tvCloseDialog.clickWithDelay {
            // Closing by hand puts the popup type back to 1, the same value the 10001 and 10002
            // codes set.
            BaseApp.appViewModel.starPopupType = 1
            dismiss()
        }
        // Stored only after all views are set up, so setProgress never reaches a half-configured
        // binding.
        this.binding = binding
    }

    fun dismissPopup() {
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_star_chart_popup_window
    }

    @SuppressLint("SetTextI18n")
    fun setProgress(progress: Int) {
        // Zero and negative values are ignored and leave the display unchanged.
        if (progress <= 0) {
            return
        }
        val binding = this.binding ?: return
        // 10001 and 10002 are control codes rather than percentages: both reset the popup type to
        // 1 and close, and 10002 also shows a failure toast.
        when (progress) {

            10001 -> {
                BaseApp.appViewModel.starPopupType = 1
                dismiss()
            }

            10002 -> {
                BaseApp.appViewModel.starPopupType = 1
                dismiss()

                // 升级失败
                ToastUtils.showToast("GPS文件更新失败 请重试")
            }

            else -> {
                // Values above 100 are download progress in tenths, so 455 shows "45%" and 1000
                // shows "100%" with a green card; the send row stays hidden during this stage.
                if (progress > 100) {
                    binding.mLinearGpsSend.visibility = View.GONE
                    if (progress == 1000) {//下载完成
                        binding.mCardViewFile.setCardBackgroundColor(Color.parseColor("#4FCE4C"))
                        binding.tvGpsFileDowload.text = "GPS加速包下载完成"
                    } else {
                        binding.mCardViewFile.setCardBackgroundColor(Color.parseColor("#0D62FF"))
                        binding.tvGpsFileDowload.text = "GPS加速包下载中..."
                    }
                    binding.tvFileProgress.text = "${(progress / 10)}%"
                } else {
                    // Values from 1 to 100 are transfer progress, so the download card is forced
                    // to 100% and green; 100 turns the send card green as well.
                    binding.mLinearGpsSend.visibility = View.VISIBLE
                    binding.tvFileProgress.text = "100%"
                    binding.mCardViewFile.setCardBackgroundColor(Color.parseColor("#4FCE4C"))
                    binding.tvSendProgress.text = "${progress}%"
                    if (progress == 100) {
                        binding.mCardViewSend.setCardBackgroundColor(Color.parseColor("#4FCE4C"))
                        binding.tvGpsFileSend.text = "加速包传输完成"
                    } else {
                        binding.mCardViewSend.setCardBackgroundColor(Color.parseColor("#0D62FF"))
                        binding.tvGpsFileSend.text = "正在传输加速包至手表..."
                    }
                }
                // Uses the same scaling as the text: 455 sets the bar to 45, while 60 sets it to
                // 60.
                binding.mUpgradeProgress.progress = if (progress > 100) {
                    progress / 10
                } else {
                    progress
                }
            }
        }

    }
}
