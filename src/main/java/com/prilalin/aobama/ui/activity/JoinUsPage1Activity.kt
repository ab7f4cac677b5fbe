/*
 * First step of the join flow. Three frames act as a single-choice group through their selected
 * state. Confirm maps the chosen frame to an application type and opens page 2 only for types 2
 * and 3. Three links each fetch a JSON string from the account repository and show its "content"
 * text in a hint dialog.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle
import android.view.View
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.dialog.JoinUsHintDialog
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.ktx.toastFail
import kotlinx.android.synthetic.main.activity_join_us_page_1.*
import org.json.JSONObject

class JoinUsPage1Activity : BaseViewActivity() {

    /**
     * Each type corresponds to the frame with the same number and is passed on to page 2.
     */
    companion object {
        const val TYPE_APPLY_1: Int = 1
        const val TYPE_APPLY_2: Int = 2
        const val TYPE_APPLY_3: Int = 3
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("加入我们")

        fl_type_1.setOnClickListener {
            changeSelectType(it)
        }
        fl_type_2.setOnClickListener {
            changeSelectType(it)
        }
        fl_type_3.setOnClickListener {
            changeSelectType(it)
        }

        tv_specialist_rights.setOnClickListener {
            getSpecialistRights()
        }
        tv_vice_president_rights.setOnClickListener {
            getVicePresidentRights()
        }
        tv_apply_process.setOnClickListener {
            getApplyProcess()
        }

        tv_confirm.setOnClickListener {
            // The first selected frame wins, though changeSelectType keeps at most one selected.
            // -1 means the user has chosen nothing.
            val type = if (fl_type_1.isSelected) {
                TYPE_APPLY_1
            } else if (fl_type_2.isSelected) {
                TYPE_APPLY_2
            } else if (fl_type_3.isSelected) {
                TYPE_APPLY_3
            } else {
                -1
            }

            if (type == -1) {
                toastFail(this, "请选择申请方式")
                return@setOnClickListener
            } else {
                // Type 1 only shows a toast and keeps the user here. Types 2 and 3 open page 2 and
                // finish this screen, so going back does not return to it.
                if (type == TYPE_APPLY_1) {
                    toastFail(this, "暂不支持该申请方式")
                } else {
                    UIHelper.gotoJoinUsPage2Activity(this, type)
                    finish()
                }
            }
        }
    }

    /**
     * Clearing all three frames before selecting the tapped one keeps the selection single.
     * Tapping the selected frame again leaves it selected.
     */
    private fun changeSelectType(view: View) {
        fl_type_1.isSelected = false
        fl_type_2.isSelected = false
        fl_type_3.isSelected = false

        view.isSelected = true
    }

    private fun getSpecialistRights() {
        // The response is parsed as a JSON object. A null body, or a missing "content" key (which
        // throws JSONException), ends the callback before any dialog appears.
        RepositoryFactory.remote().account().getSpecialistRights().subscribe(object : OnRequestObserver<String>(this) {
            override fun onSucceed(result: String?): Boolean {
                val json = JSONObject(result!!)
                val content = json.getString("content")

                showHintDialog("教育专员权益", content)

                return true
            }
        })
    }

    private fun getVicePresidentRights() {
        RepositoryFactory.remote().account().getVicePresidentRights().subscribe(object : OnRequestObserver<String>(this) {
            override fun onSucceed(result: String?): Boolean {
                val json = JSONObject(result!!)
                val content = json.getString("content")

                showHintDialog("副院长权益", content)

                return true
            }
        })
    }

    private fun getApplyProcess() {
        RepositoryFactory.remote().account().getApplyProcess().subscribe(object : OnRequestObserver<String>(this) {
            override fun onSucceed(result: String?): Boolean {
                val json = JSONObject(result!!)
                val content = json.getString("content")

                showHintDialog("申请流程", content)

                return true
            }
        })
    }

    /**
     * Title and content are set before show so the dialog has them when it is displayed.
     */
    private fun showHintDialog(title: String, content: String) {
        val dialog = JoinUsHintDialog()
        dialog.title = title
        dialog.content = content
        dialog.show(this)
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_join_us_page_1
    }
}
