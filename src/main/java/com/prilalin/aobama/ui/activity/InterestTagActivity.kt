/*
 * Shows the interest tags the user has selected and lets them remove one or open the add screen.
 * getInterestTagList fetches every tag into allTagList, and initView then shows only those with
 * isSelect == 1. A removal is confirmed by the server before the local flag is cleared and the
 * list is redrawn. When the add screen returns RESULT_OK, the whole list is fetched again.
 */
package com.prilalin.aobama.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.SimpleItemAnimator
import com.prilalin.aobama.Const
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.adapter.InterestTagAdapter
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.request.EditInterestTagRequestB
import com.pelvovel.repository.bean.response.InterestTagB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.origin.list.layoutmanager.WrapContentLinearLayoutManger
import kotlinx.android.synthetic.main.activity_interest_tag.*

class InterestTagActivity : BaseViewActivity() {

    private lateinit var adapter: InterestTagAdapter
    // Holds every tag, selected or not, as returned by the last fetch. It is lateinit, so initView
    // and removeInterestTag must not run before the first successful fetch has assigned it.
    private lateinit var allTagList: ArrayList<InterestTagB>

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("兴趣标签")

        initList()

        getInterestTagList()
    }

    private fun initList() {
        mRecyclerView.apply {
            // Change animations are switched off and their duration set to zero, so rows redraw
            // directly when items change.
            itemAnimator = DefaultItemAnimator()
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            (itemAnimator as SimpleItemAnimator).changeDuration = 0

            layoutManager = WrapContentLinearLayoutManger(this@InterestTagActivity)

            // Inside apply, a bare adapter means the RecyclerView's property, so the activity's
            // field is qualified explicitly. The callback passes the row's tag to
            // removeInterestTag.
            this@InterestTagActivity.adapter = InterestTagAdapter(this@InterestTagActivity) {
                this@InterestTagActivity.removeInterestTag(it)
            }
            adapter = this@InterestTagActivity.adapter
        }
    }

    private fun getInterestTagList() {
        RepositoryFactory.remote().account().getInterestTagList().subscribe(object : OnRequestObserver<ArrayList<InterestTagB>>(this) {
            override fun onSucceed(result: ArrayList<InterestTagB>?): Boolean {
                // A successful response with a null body throws here.
                allTagList = result!!

                initView()

                return true
            }
        })
    }

    internal fun initView() {
        // Only tags flagged 1 are shown. For example, tags 3, 5 and 7 with 5 flagged 0 display 3
        // and 7.
        val myTagList = allTagList.filter {
            it.isSelect == 1
        }

        if (myTagList.isEmpty()) {
            // The empty state gets 64dp, converted to pixels for the current screen density.
            adapter.showEmpty(dip2px(64f))
        } else {
            adapter.hideEmpty()
            adapter.setDataToAdapter(myTagList)
        }

        // Each call replaces the previous listener. The full list, not just the selected tags,
        // goes to the add screen.
        tv_add.setOnClickListener {
            UIHelper.gotoAddInterestTagActivity(this, allTagList)
        }
    }

    private fun removeInterestTag(item: InterestTagB) {
        // The request carries the whole remaining selection rather than a diff, and the local flag
        // is cleared only once the server confirms. For example, with 3, 5 and 7 selected, removing 5 sends [3, 7].
        val request = EditInterestTagRequestB()
        val selectTagIds = allTagList.filter { it.isSelect == 1 && it.id != item.id }.map { it.id }
        request.list = ArrayList(selectTagIds)

        RepositoryFactory.remote().account().editInterestTag(request).subscribe(object : OnRequestObserver<String>(this) {
            override fun onSucceed(result: String?): Boolean {
                // The tag is matched by id in allTagList, not by the row object. If no tag
                // matches, nothing changes. Otherwise the tag is removed from the adapter's data
                // and initView redraws the list from the updated flags.
                allTagList.find { it.id == item.id }?.let {
                    it.isSelect = 0
                    adapter.dataList.remove(it)
                    initView()
                }

                return true
            }
        })
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list is reloaded only for this request code with RESULT_OK. A cancelled return keeps
        // the current list.
        if (requestCode == Const.INTENT_TO_EDIT_INTEREST_TAG) {
            if (resultCode == Activity.RESULT_OK) {
                getInterestTagList()
            }
        }
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_interest_tag
    }
}
