/*
 * Shows a permission prompt whose positive button opens the app info page and then runs an
 * optional callback. The negative button only runs its own optional callback.
 */
package com.prilalin.aobama.ktx

import android.view.ContextThemeWrapper

import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.prilalin.aobama.R
import com.pelvovel.universalib.ktx.openAppInfoPage

fun ContextThemeWrapper.showMissingPermissionDialog(permissionTips : String = "没有此权限讲无法正常使用软件!\n是否要获取此权限？",
                                                    positiveListener : (() -> Unit)? = null,
                                                    negativeListener : (() -> Unit)? = null){
    // With cancelable(false), back presses and outside taps do not dismiss the dialog, so one of
    // the two buttons must be chosen.
    MaterialDialog.Builder(this)
        .cancelable(false)
        .backgroundColor(ContextCompat.getColor(this,R.color.white))
        .title("提示")
        .content(""+ permissionTips)
        .positiveText("去开启")
        .negativeText("知道了")
        .onPositive { _, _ ->
            openAppInfoPage()
           positiveListener?.invoke()
        }
        .onNegative { _, _ ->
            negativeListener?.invoke()
        }
        .show()
}
