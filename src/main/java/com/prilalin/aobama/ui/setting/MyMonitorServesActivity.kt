/*
 * Shows three contact blocks (the user's service contact, their referrer and customer service),
 * filled from the view model's centerMonitor data once a fetch has been started. The observer
 * stores each value it receives in a field, so the QR-code buttons open the dialog with the
 * wxQrCode from the latest value. The copy buttons read the text currently shown in their views
 * rather than the bean, so they copy whatever the observer last wrote there. In both the serve and
 * customer-service blocks, the wxNo/QR section is hidden when wxNo and wxQrCode are both null or
 * empty.
 */
package com.prilalin.aobama.ui.setting

import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityMyMonitoServesBinding
import com.prilalin.aobama.ui.dialog.ShareLiveRoomDialog
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.ykf.YkfManager
import com.prilalin.library.data.CenterMonitorBean
import com.prilalin.library.ext.copyToClipboard
import unnamed.loadImage
import unnamed.setClickListener
import unnamed.setGone
import unnamed.setVisible
import unnamed.textOf

class MyMonitorServesActivity: BaseVMActivity<HomeViewModel, ActivityMyMonitoServesBinding>() {

    /**
     * Last value received by the observer; it stays null until the first one arrives, so an early
     * QR click passes null to the dialog.
     */
    private var centerMonitor: CenterMonitorBean? = null

    override fun inflateBinding(): ActivityMyMonitoServesBinding {
        return ActivityMyMonitoServesBinding.inflate(layoutInflater)
    }

    override fun isRootPaddingEnabled(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "我的服务", backgroundColor = R.color.translucent)
        mViewModel.fetchCenterMonitor()
        mViewModel.centerMonitor.observe(this) { it ->
            centerMonitor = it
            val monitor = it?.serve
            monitor?.let {
                // The avatar is loaded only when the URL is non-empty; otherwise the image view
                // keeps its previous content.
                if (!monitor.avatarUrl.isNullOrEmpty()) {
                    binding.imageMonitor.loadImage(monitor.avatarUrl.toString())
                }
                binding.tvNameMonitor.text = monitor.nickname
                binding.tvPhoneMonitor.text = monitor.phone
                // For example, wxNo "abc" with a null wxQrCode shows the section and the number
                // row but hides the QR button, and with both empty the whole section is gone.
                if (monitor.wxNo.isNullOrEmpty() && monitor.wxQrCode.isNullOrEmpty()) {
                    binding.mRelativeMonitor.setGone()
                } else {
                    binding.mRelativeMonitor.setVisible()
                    if (!monitor.wxNo.isNullOrEmpty()) {
                        binding.mLinearMonitorWecha.setVisible()
                        binding.tvWeCharNumber.text = monitor.wxNo
                    } else {
                        binding.mLinearMonitorWecha.setGone()
                    }
                    if (!monitor.wxQrCode.isNullOrEmpty()) {
                        binding.tvWeCharQr.setVisible()
                    } else {
                        binding.tvWeCharQr.setGone()
                    }
                }
            }
            val referrer = it?.inviter
            // This block changes no visibility, so when inviter is null the referrer views keep
            // their layout content.
            referrer?.let {
                if (!it.avatarUrl.isNullOrEmpty()) {
                    binding.imageReferrer.loadImage(it.avatarUrl.toString())
                }
                binding.tvNameReferrer.text = it.nickname
                binding.tvPhoneReferrer.text = it.phone
            }

            val service = it?.customerService
            service?.let {
                binding.tvServiceNumber.text = "客服电话：${it.phone}"
                binding.tvAccountNumber.text = "微信公众号：${it.nickname}"
                // The same rule as the serve block decides visibility here, using the
                // customer-service bean's fields.
                if (it.wxNo.isNullOrEmpty() && it.wxQrCode.isNullOrEmpty()) {
                    binding.mRelativeService.setGone()
                } else {
                    binding.mRelativeService.setVisible()
                    if (!it.wxNo.isNullOrEmpty()) {
                        binding.mLinearService.setVisible()
                        binding.tvWeCharNumberService.text = it.wxNo
                    } else {
                        binding.mLinearService.setGone()
                    }
                    if (!it.wxQrCode.isNullOrEmpty()) {
                        binding.tvServiceQr.setVisible()
                    } else {
                        binding.tvServiceQr.setGone()
                    }
                }
            }

        }
        binding.tvWeCharQr.setClickListener{
            //显示二维码
            ShareLiveRoomDialog.show(this, centerMonitor?.serve?.wxQrCode)
        }

        binding.tvServiceQr.setClickListener{
            //显示二维码
            ShareLiveRoomDialog.show(this, centerMonitor?.customerService?.wxQrCode)
        }

        // This copies the phone as displayed; before any data arrives it copies the layout's
        // default text.
        binding.tvCopyPhone.setClickListener{
            binding.tvPhoneMonitor.textOf().copyToClipboard(this)
        }

        binding.tvWeCharCopy.setClickListener{
            binding.tvWeCharNumber.textOf().copyToClipboard(this)
        }

        binding.tvCopyPhoneReferrer.setClickListener{
            binding.tvPhoneReferrer.textOf().copyToClipboard(this)
        }
        // This is the only button that does not depend on the fetched data.
        binding.tvCustomerService.setClickListener{
            //打开客服
            YkfManager.startCustomerService(this)
        }
    }

}
