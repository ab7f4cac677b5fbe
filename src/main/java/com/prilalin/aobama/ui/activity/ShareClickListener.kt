/*
 * Asks for storage and phone-state permissions when the share view is clicked, handing the outcome
 * to ShareRequestCallback.
 */
package com.prilalin.aobama.ui.activity

import android.Manifest
import android.view.View
import com.m7.imkfsdk.utils.permission.PermissionXUtil

internal class ShareClickListener(var activity: OfflineCourseDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        PermissionXUtil.checkPermission(activity, ShareRequestCallback(this), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
    }
}
