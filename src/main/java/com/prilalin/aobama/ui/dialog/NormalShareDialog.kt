/*
 * A bottom sheet that lets the user share a web link to WeChat chats or Moments through
 * ShareCenter, copy the link, or close the sheet. The four constructor values are fixed when the
 * sheet is created. onCreateDialog inflates the layout and initView attaches each button's
 * handler. The share path fills in a blank intro and picks a thumbnail before calling
 * ShareCenter.shareWeb.
 */
package com.prilalin.aobama.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.prilalin.aobama.R
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.umeng.socialize.bean.SHARE_MEDIA
import com.pelvovel.sharesdk.ShareCenter
import com.pelvovel.universalib.ktx.copyContent
import com.pelvovel.universalib.ktx.toastSuccess
import com.pelvovel.universalib.origin.view.dialog.BottomUpDialog

class NormalShareDialog(
    val shareUrl: String,
    val shareTitle: String,
    val shareIntro: String,
    val shareImageUrl: String
) : BottomUpDialog() {



    override fun getTagName(): String {
        return "NormalShareDialog"
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        isCancelable = true
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_normal_share, null)
        initView(view)
        builder.setView(view)
        val dialog = builder.show()
        return dialog
    }

    private fun initView(contentView: View) {
        contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.tv_copy_link).setOnClickListener {
            copyShareLink()
        }
        contentView.findViewById<TextView>(R.id.tv_wechat_circle).setOnClickListener {
            shareWeb(SHARE_MEDIA.WEIXIN_CIRCLE)
        }
        contentView.findViewById<TextView>(R.id.tv_wechat).setOnClickListener {
            shareWeb(SHARE_MEDIA.WEIXIN)
        }
    }

    private fun shareWeb(mediaType: SHARE_MEDIA) {
        // An empty intro becomes a single space, so shareWeb never gets empty text; "abc" passes
        // through unchanged.
        val shareIntro = when (shareIntro) {
            "" -> {
                " "
            }
            else -> {
                shareIntro
            }
        }
        // With no image URL, the launcher icon resource is sent as the thumbnail; otherwise the
        // URL is. Both calls cast context to BaseViewActivity, so the sheet must be hosted by one.
        if (shareImageUrl == "") {
            ShareCenter.shareWeb(
                context as BaseViewActivity,
                shareUrl, shareTitle, shareIntro,
                R.drawable.ic_launcher, mediaType
            )
        } else {
            ShareCenter.shareWeb(
                context as BaseViewActivity,
                shareUrl, shareTitle, shareIntro,
                shareImageUrl, mediaType
            )
        }

    }

    private fun copyShareLink() {
        // If context is null, nothing is copied. The callback shows a success toast and then
        // closes the sheet.
        context?.copyContent(shareUrl) {
            toastSuccess(context, "链接已复制")
            this.dismiss()
        }
    }
}
