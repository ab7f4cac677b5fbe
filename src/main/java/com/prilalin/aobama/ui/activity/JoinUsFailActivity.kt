/*
 * Shows a failed review result. Back closes the screen, while confirm opens the edit screen for
 * the same application and then closes this one.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.utils.UIHelper
import kotlinx.android.synthetic.main.activity_join_us_fail.*

class JoinUsFailActivity : BaseViewActivity() {

    // Read from the "applyId" extra before the view attaches, and 0 when the extra is absent.
    private var applyId: Int = 0

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        applyId = intent.getIntExtra("applyId", 0)
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("审核结果")

        tv_back.setOnClickListener {
            finish()
        }
        tv_confirm.setOnClickListener {
            UIHelper.gotoEditJoinUsUserInfoActivity(this, applyId)
            finish()
        }
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_join_us_fail
    }
}
