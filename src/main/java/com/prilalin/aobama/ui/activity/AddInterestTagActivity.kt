/*
 * Lets the user toggle interest tags that arrive through the intent, then submits the selected
 * ones. The list read before the view attaches is the shared state. Each tag view flips its item's
 * isSelect between 1 and 0, the counter label recounts the items with isSelect == 1, and submit
 * sends the ids of exactly those items. After a successful request the activity returns RESULT_OK
 * and closes.
 */
package com.prilalin.aobama.ui.activity

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.view.ViewWrapLayout
import com.prilalin.aobama.utils.InterestLabelUtil
import com.pelvovel.repository.bean.request.EditInterestTagRequestB
import com.pelvovel.repository.bean.response.InterestTagB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.ktx.toastSuccess
import com.pelvovel.universalib.view.widget.PrimaryButtonView

class AddInterestTagActivity : BaseViewActivity() {
    private lateinit var tagList:ArrayList<InterestTagB>

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        // The caller must put an ArrayList of InterestTagB under "data". If the extra is missing,
        // the null cast to a non-null type throws. This list has to be set here because
        // afterViewAttach reads it.
        tagList = intent.getSerializableExtra("data") as ArrayList<InterestTagB>
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("兴趣标签")

        initTagLayout()

        findViewById<PrimaryButtonView>(R.id.tv_submit).setOnClickListener {
            submit()
        }

        // Shows the starting count. For example, tags with isSelect 1, 0 and 1 show "已添加2个". Each
        // tag click recomputes the same text.
        findViewById<TextView>(R.id.tv_cnt_text).text = "已添加${tagList.filter { it.isSelect == 1 }.size}个"
    }

    private fun submit(){
        val b = EditInterestTagRequestB()

        b.list = arrayListOf()
        // Sends only the ids of items whose isSelect is 1, in tagList order. When nothing is
        // selected, the id list is empty.
        b.list = ArrayList(tagList.filter { it.isSelect == 1 }.map {
            it.id
        })

        RepositoryFactory.remote().account()
            .editInterestTag(b)
            .subscribe(object : OnRequestObserver<String>(this){
                override fun onSucceed(result: String?): Boolean {
                    toastSuccess(this@AddInterestTagActivity,"操作成功")
                    // This runs inside onSucceed, so RESULT_OK is set only after the edit request
                    // succeeds.
                    setResult(Activity.RESULT_OK)
                    finish()
                    return true
                }
            })
    }

    private fun initTagLayout(){
        for (b in tagList){
            val layout = findViewById<ViewWrapLayout>(R.id.layout_tag)

            val view = TextView(this)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            view.gravity = Gravity.CENTER_VERTICAL
            view.setPadding(dip2px(20f), dip2px(14f), dip2px(20f), dip2px(14f))
            view.textSize = 14f
            view.paint.flags = view.paint.flags or Paint.FAKE_BOLD_TEXT_FLAG
            view.text = b.name
            // Each tag's color depends on its name, with a null name treated as "". The same color
            // fills the selected background and draws the outline and text of the unselected one.
            val labelColor = InterestLabelUtil.getLabelColor(b.name ?: "")

            val stateListDrawable = StateListDrawable()
            stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), GradientDrawable().apply {
                setColor(labelColor)
                cornerRadius = dip2px(4f).toFloat()
            })
            stateListDrawable.addState(intArrayOf(-android.R.attr.state_selected), GradientDrawable().apply {
                setStroke(dip2px(0.5f),labelColor)
                cornerRadius = dip2px(4f).toFloat()
            })
            view.background = stateListDrawable

            val colorList = arrayOf(intArrayOf(android.R.attr.state_selected),intArrayOf(-android.R.attr.state_selected))
            // The state arrays pair with the colors by index: selected gives white text,
            // unselected gives labelColor text.
            view.setTextColor(ColorStateList(colorList,intArrayOf(Color.WHITE,labelColor)))

            // Any isSelect value other than 1 starts the tag as unselected.
            view.isSelected = b.isSelect ==1

            view.setOnClickListener {
                // The toggle writes back into the shared tag item, so the counter and submit see
                // the change without a separate selection set.
                view.isSelected = !view.isSelected
                b.isSelect = if (view.isSelected) 1 else 0
                findViewById<TextView>(R.id.tv_cnt_text).text = "已添加${tagList.filter { it.isSelect == 1 }.size}个"
            }
            layout.addView(view)
        }
    }

    override fun getLayoutResID(): Int = R.layout.activity_add_interest_tag
}
