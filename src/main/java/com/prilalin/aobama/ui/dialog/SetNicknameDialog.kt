/*
 * Full-screen page for editing a nickname. The field starts with oldName and the cursor at its
 * end. The back icon hides the keyboard and closes the page. The right bar button hands the text
 * to callNickName and closes the page, but only when the text is not empty. A text watcher keeps
 * that button's activated state in step with the field and cuts input to 15 characters.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogSetNickNameLayoutBinding
import com.prilalin.aobama.ext.hideKeyboard
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.impl.FullScreenPopupView
import unnamed.FullScreenPopupAnimator
import com.lxj.xpopup.XPopup
import unnamed.ToastUtils
import unnamed.applyStatusBarHeight
import unnamed.singleClick
import unnamed.textString

class SetNicknameDialog(
    context: Context,
    val oldName: String,
    val callNickName: (String) -> Unit
) : FullScreenPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_set_nick_name_layout
    }


    companion object {
        fun show(
            context: Context,
            oldName: String,
            callNickName: (String) -> Unit
        ) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(true)
                .customAnimator(FullScreenPopupAnimator())
                .asCustom(SetNicknameDialog(context, oldName, callNickName)).show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        val mBinding = DialogSetNickNameLayoutBinding.bind(popupImplView)
        mBinding.barRelativeLayout.applyStatusBarHeight(ImmersionBar.getStatusBarHeight(context))
        mBinding.imaBack.singleClick {
            mBinding.mEditText.hideKeyboard(activity)
            dismiss()
        }
        mBinding.tvBarRight.singleClick {
            if (mBinding.mEditText.textString().isNotEmpty()) {
                mBinding.mEditText.hideKeyboard(activity)
                callNickName(mBinding.mEditText.textString())
                dismiss()
            }
        }
        mBinding.mEditText.setText(oldName)
        mBinding.mEditText.setSelection(mBinding.mEditText.text.length)
        // Added after setText(oldName), so the prefilled name is neither trimmed nor used to set
        // the button's activated state.
        mBinding.mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s ?: return
                mBinding.tvBarRight.setActivated(s.isNotEmpty())
                // Pasting 20 characters keeps the first 15. The setText here runs the watcher
                // again, but the text is then 15 long, so it does not loop.
                if (s.length > 15) {
                    val newText = s.subSequence(0, 15)
                    mBinding.mEditText.setText(newText)
                    mBinding.mEditText.setSelection(mBinding.mEditText.text.length)
                    ToastUtils.show("至多15个字符!")
                }
            }
        })
    }
}
