/*
 * Shows a web page in a child container together with a share button that appears or disappears
 * based on a loaded image-text detail. initData requests the detail, and its observer caches the
 * bean in imageText and sets the button's visibility. A tap on the button reads that cache and
 * posts share info. The resulting shareLayers value is shown as a poster.
 */
package com.prilalin.aobama.ui.home.homePage

import android.view.LayoutInflater
import android.view.ViewGroup

import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentHawkletBinding
import com.prilalin.aobama.enumeration.JumpCodeEnum
import com.prilalin.aobama.ext.ShareKt
import com.prilalin.aobama.ui.web.WebViewFragment
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.library.data.ImageTextBean
import unnamed.ToastUtils
import unnamed.hide
import unnamed.show

class HawkletFragment :
    BaseVMFragment<HomeViewModel, FragmentHawkletBinding>() {

    /**
     * Set only by the imageTextDetail observer, so a tap before the first detail arrives does
     * nothing.
     */
    var imageText: ImageTextBean? = null

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHawkletBinding {
        return FragmentHawkletBinding.inflate(layoutInflater)
    }

    /**
     * FXY 分享
     */
    private fun onShareClicked() {
        // A null or empty share code shows a toast instead of sending a request.
        imageText?.let { it ->
            if (it.shareCode.isNullOrEmpty()) {
                ToastUtils.showToast("缺少分享码")
            } else {
                val map = HashMap<String, Any?>()
                viewModel.postShareInfo(
                    it.shareCode, JumpCodeEnum.FXYTOPIC_TYPE.jumpCode,
                    map, null, null, null, "1"
                )
            }
        }
    }

    override fun initData() {
        viewModel.loadImageText("8")
        // The button is shown only when isShare equals 1, and any other value hides it.
        viewModel.imageTextDetail.observe(this) { it ->
            if (it.isShare == 1) {
                binding.imageExpressSentiment.show()
            } else {
                binding.imageExpressSentiment.hide()
            }
            imageText = it
        }

        binding.imageExpressSentiment.setOnClickListener {
            onShareClicked()
        }

        // Each share result posted after postShareInfo is drawn as a poster.
        viewModel.shareLayers.observe(this) {  it->
            ShareKt.showPosterWithPreload(requireContext(), it!!)
        }
    }

    companion object {
        fun newInstance(): HawkletFragment {
            return HawkletFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and replaces whatever is in mFuXYFragmentContainer with a new
        // WebViewFragment.
        childFragmentManager.beginTransaction().apply {
            replace(
                R.id.mFuXYFragmentContainer,
                WebViewFragment.newInstance("/new/fxy/1?pay=3&hide=1", true)
            )
        }.commit()
    }

}
