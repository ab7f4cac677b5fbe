/*
 * Shows a static review-result screen under a toolbar title, loads no data, and its back button
 * simply finishes the activity.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle

import com.prilalin.aobama.R
import com.prilalin.aobama.origin.view.BaseViewActivity

import kotlinx.android.synthetic.main.activity_join_us_success.*

class JoinUsSuccessActivity : BaseViewActivity() {
    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("审核结果")
        tv_back.setOnClickListener {
            finish()
        }
    }

    override fun getLayoutResID(): Int = R.layout.activity_join_us_success
}
