/*
 * Runs permission requests through XXPermissions with a PermissionRequester interceptor and turns
 * the result into two plain callbacks. The requestPermissions overloads and Context.cPermission
 * all forward to checkSpecifiedPermissions, and PermissionCallback maps the library's grant and
 * denial results onto the success and failure lambdas.
 */
package com.prilalin.library.ext

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import unnamed.PermissionRequester
import unnamed.ToastUtils

object XXPermissionsKT {
    fun checkSpecifiedPermissions(
        context: Context,
        permissions: Array<String>,
        isPermissionOk: () -> Unit,
        isPermissionError: () -> Unit = {}
    ) {

        // The request is sent at once; the outcome arrives only through the callback.
        XXPermissions.with(context)
            .permission(permissions)
            .interceptor(PermissionRequester())

            .request(PermissionCallback(isPermissionOk, isPermissionError))
    }

    fun requestPermissions(context: Context, permissions: Array<String>, onGranted: () -> Unit, onDenied: () -> Unit) =
        checkSpecifiedPermissions(context, permissions, onGranted, onDenied)

    /**
     * With no denial handler, denial only shows a toast.
     */
    fun requestPermissions(context: Context, permissions: Array<String>, onGranted: () -> Unit) =
        checkSpecifiedPermissions(context, permissions, onGranted)

    /**
     * A grant counts as success only when allGranted is true; a partial grant runs the failure
     * lambda.
     */
    class PermissionCallback(
        private val isPermissionOk: () -> Unit,
        private val isPermissionError: () -> Unit,
    ) : OnPermissionCallback {

        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {

            // The failure lambda runs before the toast, and the toast text depends on whether
            // asking again is blocked.
            isPermissionError.invoke()

            if (doNotAskAgain) {
                ToastUtils.show("被永久拒绝授权，请手动授予权限")
            } else {
                ToastUtils.show("权限获取失败 请先获取相应权限再进行操作")
            }
        }

        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            if (allGranted) {
                isPermissionOk.invoke()
            } else {
                isPermissionError.invoke()
                ToastUtils.show("缺少部分权限")
            }
        }
    }
}

fun Context.cPermission(permissions: Array<String>, onAllGranted: () -> Unit, onDenied: () -> Unit = {}) =
    XXPermissionsKT.checkSpecifiedPermissions(this, permissions, onAllGranted, onDenied)
