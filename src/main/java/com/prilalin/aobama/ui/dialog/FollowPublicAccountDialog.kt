/*
 * A centered popup that shows one promotional image from a PopWindowBean. The caller's
 * dialogOnShow receives the item id when the popup appears, and dialogDismiss receives the whole
 * item on any dismissal. Tapping the image calls openDetail, opens a page through JumpUtils with
 * an IndexInfoTabListBean built from the item, reports a placement click, and then closes. The
 * single flag isClose == 1 decides together whether the back button, an outside touch and the
 * close icon can dismiss it.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import android.graphics.Color
import com.bumptech.glide.Glide
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogFollowPublicAccountBinding
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.library.data.IndexInfoTabListBean
import com.prilalin.library.data.PopWindowBean
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import unnamed.EmptyPopupListener
import unnamed.EventTracker
import com.lxj.xpopup.XPopup
import unnamed.debounceClick
import unnamed.getImageDimensions
import unnamed.hide
import unnamed.log
import unnamed.show

class FollowPublicAccountDialog(
    context: Context,
    private val itemData: PopWindowBean,
    private val openDetail: (data: PopWindowBean) -> Unit
) : CenterPopupView(context) {

    companion object {
        fun show(
            context: Context,
            itemData: PopWindowBean,
            dialogOnShow: (id: Int) -> Unit,
            openDetail: (data: PopWindowBean) -> Unit,
            dialogDismiss: (data: PopWindowBean) -> Unit
        ) {
            // Only an isClose of exactly 1 lets back press and outside touch close the popup; any
            // other value leaves both disabled.
            XPopup.Builder(context)
                .dismissOnBackPressed(itemData.isClose == 1)
                .dismissOnTouchOutside(itemData.isClose == 1)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .shadowBgColor(Color.parseColor("#B3000000"))
                .setPopupCallback(object : EmptyPopupListener() {
                    override fun onShow(view: BasePopupView?) {
                        super.onShow(view)
                        dialogOnShow(itemData.id)
                    }

                    // This runs for every way of closing, including the dismiss after an image
                    // tap, so in that case dialogDismiss follows openDetail.
                    override fun onDismiss(view: BasePopupView?) {
                        super.onDismiss(view)
                        dialogDismiss(itemData)
                    }
                })
                .asCustom(FollowPublicAccountDialog(context, itemData, openDetail))
                .show()
        }
    }


    override fun getImplLayoutId(): Int = R.layout.dialog_follow_public_account

    override fun onCreate() {
        super.onCreate()

        val dialogBinding = DialogFollowPublicAccountBinding.bind(popupImplView)

        // The image is loaded once right away. The dimension callback below can then load it again
        // at a fixed size.
        Glide.with(context).load(itemData.imgUrl).into(dialogBinding.mImage)
        dialogBinding.mImage.getImageDimensions(itemData.imgUrl) {
            // Both width and height must be positive to size the load. A null result or any zero
            // side falls back to a plain load.
            if (it != null && it.first > 0 && it.second > 0) {

                "image-----> ${it.first}   ${it.second}".log()

                Glide
                    .with(context)
                    .load(itemData.imgUrl)
                    .override(it.first, it.second)
                    .into(dialogBinding.mImage)
            } else {
                Glide.with(context).load(itemData.imgUrl).into(dialogBinding.mImage)
            }
        }
        dialogBinding.mImage.debounceClick {
            openDetail(itemData)

            // The target bean copies fields from the item, turns a null jumpCode into an empty
            // string and sets extraData to null.
            JumpUtils.goConfigurationPage(
                context,
                IndexInfoTabListBean(
                    id = itemData.id,
                    title = itemData.name,
                    imgUrl = itemData.imgUrl,
                    jumpCode = itemData.jumpCode ?: "",
                    jumpValue = itemData.jumpValue,
                    typeCode = itemData.typeCode,
                    extraData = null
                )
            )

            // The item id is sent as a string, and the positions the item cannot fill are passed
            // as null.
            EventTracker.reportPlacementClick(
                itemData.imgUrl, itemData.jumpCode, itemData.jumpValue, itemData.id.toString(),
                null, null, null, itemData.typeCode, itemData.name, null, null
            )

            // Dismissal comes last, after navigation and reporting, and it triggers the
            // dialogDismiss callback.
            dismiss()
        }
        dialogBinding.mImageDismiss.debounceClick {
            dismiss()
        }

        // The close icon is shown under the same isClose == 1 rule that governs back press and
        // outside touch.
        if (itemData.isClose == 1) dialogBinding.mImageDismiss.show()
        else dialogBinding.mImageDismiss.hide()
    }

}
