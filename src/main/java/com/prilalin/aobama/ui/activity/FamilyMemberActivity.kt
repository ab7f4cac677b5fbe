/*
 * Lists the account's family members in a pull-to-refresh list. When opened with the isChoose
 * extra, a tapped member is returned to the caller. The launch extras are read in
 * beforeViewAttach, so initList, which runs after the view attaches, already knows the mode.
 * getMemberList runs the list's refresh animation around the request and hands the result to
 * setMemberList, which switches between the empty and content views. Pull-to-refresh and an OK
 * return from adding a member both call getMemberList again.
 */
package com.prilalin.aobama.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.prilalin.aobama.Const
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.list.refresh.PullRefreshLayoutImpl
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.response.FamilyMemberItemB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.ktx.toast
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import com.pelvovel.universalib.view.widget.PrimaryButtonView
import io.reactivex.disposables.Disposable
import java.io.Serializable

/**
 * 家庭成员
 *
 */
class FamilyMemberActivity : BaseViewActivity() {

    override fun getLayoutResID(): Int = R.layout.activity_family_member
    private var listDelegate: RecyclerDelegate<Any, FamilyMemberItemB>? = null

    /**
     * Read from the launch intent. When true, taps on a member pick it, and the add-member screen
     * is opened with needIdCard set.
     */
    private var isChoose: Boolean = false
    /**
     * Compared with Const.INTENT_TO_ADD_CHILD and Const.INTENT_TO_ADD_PARENT to decide which
     * relations may be picked. Any other value makes taps do nothing, even in choose mode.
     */
    private var chooseType: Int = 0
    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        isChoose = intent.getBooleanExtra("isChoose", false)
        chooseType = intent.getIntExtra("chooseType", 0)
    }
    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("家庭成员")
        initList()
        findViewById<PrimaryButtonView>(R.id.tv_add_member).setOnClickListener {
            // needIdCard follows the choose mode, so only members added while picking are
            // requested with an ID card.
            UIHelper.gotoAddFamilyMemberActivity(this, needIdCard = isChoose)
        }
        getMemberList()
    }

    private fun initList() {
        var adapter = FamilyMemberAdapter(this, isChoose)
        listDelegate = RecyclerDelegate(this, this.findViewById(R.id.mMultiStateView),
                PullRefreshLayoutImpl(this.findViewById(R.id.mRefreshLayout)),
                this.findViewById(R.id.mRecyclerView),
                adapter)
        listDelegate?.run {
            setOnRecyclerDelegateActionListener(object: RecyclerDelegate.OnRecyclerDelegateActionListener {
                override fun beginHeaderRefreshing() {
                    getMemberList()
                }
                // The whole list comes from one request without paging, so this stays empty.
                override fun beginLoadNextPage() {
                }
            })
            showHideFooter()
        }
        if (isChoose) {
            adapter.setOnItemClick { item, pos ->
                if (chooseType == Const.INTENT_TO_ADD_CHILD) {
                    // Relations 1 and 2 are refused with a prompt to pick a student. Any other
                    // relation string, including an empty one, is accepted.
                    if (item.relation == "1" || item.relation == "2") {
                        toast(this, "请选择学生")
                    } else {
                        val i = Intent()
                        // The member goes back in the result intent under the key member as a
                        // Serializable, and this screen finishes.
                        i.putExtra("member", item as Serializable)
                        setResult(Activity.RESULT_OK, i)
                        finish()
                    }
                } else if (chooseType == Const.INTENT_TO_ADD_PARENT) {
                    // The parent case mirrors the child case: relations 3 and 4 are refused with a
                    // prompt to pick a parent.
                    if (item.relation == "3" || item.relation == "4") {
                        toast(this, "请选择家长")
                    } else {
                        val i = Intent()
                        i.putExtra("member", item as Serializable)
                        setResult(Activity.RESULT_OK, i)
                        finish()
                    }
                }
            }
        }
    }

    private fun getMemberList() {
        // onStart starts the list's refresh animation and onFinish stops it, so both the first
        // load and a pull-to-refresh show the same indicator.
        RepositoryFactory.remote().account().getFamilyMemberList().subscribe(object: OnRequestObserver<ArrayList<FamilyMemberItemB>>() {
            override fun onStart(d: Disposable) {
                listDelegate?.beginRefreshAnimation()
            }
            override fun onSucceed(result: ArrayList<FamilyMemberItemB>?): Boolean {
                // A null result is treated as an empty list, so the empty view appears.
                setMemberList(result ?: ArrayList())
                return true
            }
            override fun onFinish() {
                listDelegate?.endRefreshAnimation()
            }
        })
    }

    private fun setMemberList(data: ArrayList<FamilyMemberItemB>) {
        if (data.isEmpty()) {
            // The empty view is given 400dp converted to pixels.
            listDelegate?.showEmptyView(dip2px(400F))
        } else {
            listDelegate?.showContentView()
            // loadFirstPage receives the whole list, since members are never paged.
            listDelegate?.loadFirstPage(data)
        }
    }

    /** The members as rows of name and relation; the activity handles taps in choose mode. */
    inner class FamilyMemberAdapter(context: Context, isChoose: Boolean) :
        BaseRecyclerWithFooterAdapter<Any, FamilyMemberItemB>(context) {
        /**
         * Each row shows the member's name and relationName. Taps are handled by the listener that
         * initList sets in choose mode.
         */
        override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
            val item = getItem(position)
            holder.itemView.findViewById<TextView>(R.id.tvRole).text = item.name
            holder.itemView.findViewById<TextView>(R.id.tvRoleIntroduction).text = item.relationName
        }

        override fun getItemLayoutRes(): Int = R.layout.layout_family_member_item
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the add-member request code triggers a reload. A cancelled add
        // leaves the list as it is.
        if (requestCode == Const.INTENT_TO_ADD_FAMILY_MEMBER && resultCode == Activity.RESULT_OK) {
            getMemberList()
        }
    }
}
