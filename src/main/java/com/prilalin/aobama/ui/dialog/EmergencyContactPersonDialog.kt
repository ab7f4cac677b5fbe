/*
 * A bottom popup that collects a name and phone number for an emergency contact and can prefill
 * both fields from earlier values. On submit it requires both fields to be non-empty and passes
 * them to submitBlock as a Pair before closing. The back button does not dismiss it.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogEmergencyContactPersonBinding
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup
import unnamed.ToastUtils
import unnamed.debounceClick
import unnamed.textOf

/**
* @describe 紧急联系人对话框
*/
class EmergencyContactPersonDialog(
    context: Context,
    private val defaultName:String?,
    private val defaultPhone:String?,
    private val submitBlock: (Pair<String?, String?>) -> Unit
) : BottomPopupView(context) {

    companion object {
        fun show(
            context: Context,
            defaultName:String?,
            defaultPhone:String?,
            block: (Pair<String?, String?>) -> Unit
        ) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .isRequestFocus(true)
                .enableDrag(false)
                .asCustom(EmergencyContactPersonDialog(context,defaultName,defaultPhone, block))
                .show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_emergency_contact_person

    override fun onCreate() {
        super.onCreate()

        val dialogBinding = DialogEmergencyContactPersonBinding.bind(popupImplView)

        // A field is prefilled only when its default has text. The cursor goes to the end of that
        // text, so a default of "Li" gives selection index 2.
        if(!defaultName.isNullOrEmpty()){
            dialogBinding.mEditName.setText(defaultName)
            dialogBinding.mEditName.setSelection(defaultName.length)
        }
        if(!defaultPhone.isNullOrEmpty()){
            dialogBinding.mEditPhone.setText(defaultPhone)
            dialogBinding.mEditPhone.setSelection(defaultPhone.length)
        }

        // Name is checked before phone, so when both are empty only the name prompt appears. The
        // early return keeps the dialog open for correction.
        dialogBinding.tvSubmit.debounceClick {
            if(dialogBinding.mEditName.textOf().isNullOrEmpty()){
                ToastUtils.show("请输入姓名")
                return@debounceClick
            }
            if(dialogBinding.mEditPhone.textOf().isNullOrEmpty()){
                ToastUtils.show("请输入手机号")
                return@debounceClick
            }
            // The pair holds the text as read at the moment of submit. Apart from being non-empty,
            // the phone text is not checked.
            submitBlock(Pair(dialogBinding.mEditName.textOf(), dialogBinding.mEditPhone.textOf()))
            dismiss()
        }
    }

}
