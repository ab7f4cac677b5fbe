/*
 * Shows a toast telling the user to press back once more to reach the home page.
 */
package com.prilalin.sports.watch.ui.aiChat

import unnamed.ToastUtils

/** AiChatActivity.onBackPressed 中提示再按一次返回主页。 */
object BackPressToastAction : () -> Unit {
    override fun invoke() {
        ToastUtils.showToast("再按一次回到主页")
    }
}
