/*
 * Shows the trainee management screen, whose content is rebuilt from the view model's categoryList
 * each time it emits. Its status value picks one of four builder views to place in mFrameLayout,
 * and each builder gets callbacks that open other screens through JumpUtils or reload data.
 * Reloads come from onResume, from a "status_refresh" broadcast, and from adapter-based refresh
 * callbacks. The receiver is registered in initView and unregistered in onDestroy, and
 * selectedIndex is shared between the status 0 view and its callbacks.
 */
package com.prilalin.aobama.ui.trainee

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityFamilyMemberBinding
import com.prilalin.aobama.ext.createNoCertifiedStudentsView
import com.prilalin.aobama.ext.createNoStudentsNoCertificationView
import com.prilalin.aobama.ext.createRealNameAuthView
import com.prilalin.aobama.ext.createStudentManagementView
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel

/**
 * 家庭成员
 */
class FamilyMemberActivity : BaseVMActivity<HomeViewModel, ActivityFamilyMemberBinding>() {

    /**
     * Index of the last tapped avatar in the status 0 view. It is passed back into
     * createStudentManagementView on each rebuild, so the selection survives a re-emission, and it
     * is reset to 0 when that view's refresh callback runs.
     */
    private var selectedIndex = 0
    /**
     * Kept so that onDestroy can unregister the same instance; it stays null until initView runs.
     */
    private var statusReceiver: BroadcastReceiver? = null


    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "学员管理", backgroundColor = R.color.translucent)
        // Every emission clears the frame and rebuilds it from scratch. A status other than 0 to 3
        // matches no branch and leaves the frame empty.
        mViewModel.categoryList.observe(this) {
            // 只移除 mFrameLayout 里加的动态视图，不影响 includeToolBar
            binding.mFrameLayout.removeAllViews()
            when (it.status) {
                0 -> {//添加过成员
                    binding.mFrameLayout.addView(
                        createStudentManagementView(
                            this,
                            it.relationList,
                            {
                                // The add button passes false here, while statuses 1 and 2 pass
                                // true.
                                JumpUtils.goAddNewMember(this, false)
                            },
                            selectedIndex,
                            { member, index ->  // 点击头像
                                selectedIndex = index
                                // The route depends on isAuth: 0 and 2 open goAddNewMember with
                                // authId, 1 opens the modification screen with traineeId, and any
                                // other value does nothing. A relationType of "9" becomes the
                                // boolean flag in each call.
                                when (member.isAuth) {
                                    0 -> JumpUtils.goAddNewMember(
                                        this,
                                        member.relationType == "9",
                                        member.authId.toString()
                                    )

                                    1 -> JumpUtils.goStudentInformationModification(
                                        this,
                                        member.relationType == "9",
                                        member.traineeId
                                    )

                                    2 -> {
                                        // 已认证过了
                                        JumpUtils.goAddNewMember(
                                            this,
                                            member.relationType == "9",
                                            member.authId.toString()
                                        )
                                    }
                                }

                            },
                            { member ->  // 点击勋章
                                member.traineeId.toIntOrNull()?.let { JumpUtils.goChildBadge(this, it) }
                            },
                            { adapter ->
                                selectedIndex = 0
                                // selectedIndex is reset before reloading so that the rebuilt list
                                // highlights the first member rather than a stale position.
                                mViewModel.refreshTrainees(adapter)
                            }
                        ))
                }

                1 -> {//未认证成员
                    binding.mFrameLayout.addView(
                        createNoCertifiedStudentsView(
                            this,
                            it.relationList,
                            {
                                JumpUtils.goAddNewMember(this, true)
                            },
                            { member ->  // 去认证
                                when (member.isAuth) {
                                    // Only isAuth 1 leads to the claim screen; any other value is
                                    // ignored.
                                    1 -> JumpUtils.goClaimStudent(this, member)
                                }
                            },
                            { adapter ->
                                mViewModel.refreshTrainees(adapter)
                            }
                        ))
                }

                2 -> {//没有成员，并且没有认证
                    binding.mFrameLayout.addView(
                        createNoStudentsNoCertificationView(
                            this,
                            {
                                JumpUtils.goAddNewMember(this, true)
                            }
                        ))
                }

                3 -> {//实名认证，并且没有成员
                    binding.mFrameLayout.addView(
                        createRealNameAuthView(
                            this,
                            it.relationList,
                            { member ->
                                when (member.isAuth) {
                                    // isAuth 0 and 2 open the same screen with identical
                                    // arguments, and every other value is ignored.
                                    0 -> JumpUtils.goAddNewMember(
                                        this,
                                        member.relationType == "9",
                                        member.authId.toString()
                                    )
                                    // 个人认证已通过
                                    2 -> JumpUtils.goAddNewMember(
                                        this,
                                        member.relationType == "9",
                                        member.authId.toString()
                                    )
                                }
                            },
                            { adapter ->
                                mViewModel.refreshTrainees(adapter)
                            }
                        ))
                }
            }
        }

        // Reacts only to the "status_refresh" action and reloads without an adapter. Other actions
        // and a null intent fall through the when block.
        statusReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // 收到广播刷新数据
                when (intent?.action) {
                    "status_refresh" -> mViewModel.refreshTrainees()

                }
            }
        }
        // The three-argument overload with an export flag exists from Android 13. Apps targeting
        // Android 14 or later must pass such a flag when registering for non-system broadcasts, or
        // registration throws.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                statusReceiver,
                IntentFilter("status_refresh"),
                Context.RECEIVER_EXPORTED
            )
        } else {
            // Older releases have no flag parameter.
            registerReceiver(statusReceiver, IntentFilter("status_refresh"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // initView registers the receiver once, so this single unregister pairs with it. The null
        // check covers destruction before initView has run.
        statusReceiver?.let { unregisterReceiver(it) }
    }

    override fun getPlayerDialogHeight(): Int {
        return 100
    }

    override fun isRootPaddingEnabled() = false

    /**
     * Supplies the view binding that the base class uses as the layout.
     */
    override fun inflateBinding(): ActivityFamilyMemberBinding {
        return ActivityFamilyMemberBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first display and on every return from a screen opened through JumpUtils, so
        // changes made there show without waiting for the broadcast.
        mViewModel.refreshTrainees()
    }
}
