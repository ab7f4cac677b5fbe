/*
 * Builds the profile screen from several remote requests and shows or hides its sections depending
 * on what each one returns. afterViewAttach sets up the lists, click navigation and a one-time
 * banner request. onResume reloads offline classes, and onShow reloads the user profile and study
 * history. The profile and history requests register their disposables in combineDisposable under
 * fixed keys, and onDestroy disposes of them. The two tag-mapping functions turn the profile's
 * numeric levels into badge drawables.
 */
package com.prilalin.aobama.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.ui.adapter.MineHistoryAdapter
import com.prilalin.aobama.ui.adapter.MineToolsAdapter
import com.prilalin.aobama.ui.adapter.MyGotoClassAdapter
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.UIUtils
import com.prilalin.aobama.utils.WebStatics
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.response.BannerB
import com.pelvovel.repository.bean.response.OfflineClassModel
import com.pelvovel.repository.bean.response.StudyingItemB
import com.pelvovel.repository.bean.response.UserInfoB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.CombineDisposable
import com.pelvovel.universalib.ktx.DATE_FORMAT_TYPE_11
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.loadUrlByCircle
import com.pelvovel.universalib.ktx.second2TimeFormat
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.view.base.BaseViewFragment
import com.zhpan.bannerview.BannerViewPager

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_home_mine.*
import kotlinx.android.synthetic.main.fragment_home_mine.view.*

class HomeMineFragment : BaseViewFragment() {

    // These are null until afterViewAttach creates them. A response that arrives earlier goes
    // through the safe calls and changes nothing.
    private var gotoClassAdapter: MyGotoClassAdapter? = null
    private var historyAdapter: MineHistoryAdapter? = null

    companion object {
        fun newInstance(): HomeMineFragment {
            return HomeMineFragment()
        }
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initToolList()
        // Only the success callback is overridden, so on success the banner pager is shown when
        // the list is non-empty and hidden otherwise.
        doBannerRequest(17)
        // History is a horizontal strip. setStudyHistory later fills this adapter.
        rv_history.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        historyAdapter = MineHistoryAdapter(context)
        rv_history.adapter = historyAdapter

        rv_class.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        gotoClassAdapter = MyGotoClassAdapter(context)
        rv_class.adapter = gotoClassAdapter

        tv_study_history.setOnClickListener { UIHelper.gotoStudyHistoryActivity(context) }
        iv_avatar.setOnClickListener {
            UIHelper.gotoEditAvatarActivity(context)
        }
        // The VIP, study-member and offline entries all open the same intro screen and differ only
        // in the number passed. The offline entry also passes WebStatics.offLineClassOrder.
        tv_join_vip.setOnClickListener {
            UIHelper.gotoVipIntroActivity(context, 1)
        }
        tv_join_study_member.setOnClickListener {
            UIHelper.gotoVipIntroActivity(context, 2)
        }
        rl_offline.setOnClickListener {
            UIHelper.gotoVipIntroActivity(context, 4, WebStatics.offLineClassOrder)
        }
    }

    private fun initToolList() {
        // The tools are a fixed four-column grid, and the adapter is given no fetched data here.
        rv_tools.layoutManager = GridLayoutManager(context, 4)
        rv_tools.adapter = MineToolsAdapter(context, 1)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the class list is fetched again each time the fragment
        // comes back to the foreground.
        doOfflineClassRequest();
    }

    // Only the user-info and study-history requests add themselves here. The banner and
    // offline-class requests are never registered, so onDestroy does not dispose of them.
    private val combineDisposable: CombineDisposable = CombineDisposable()

    fun getUserInfo() {
        RepositoryFactory.remote().account().getMineUserInfo().subscribe(object : OnRequestObserver<UserInfoB>() {
            override fun onStart(d: Disposable) {
                // The key "getUserInfo" is the same on every call, so repeated onShow calls
                // register under one name.
                combineDisposable.addDisposable("getUserInfo", d)
            }

            override fun onSucceed(result: UserInfoB?): Boolean {
                // A null body shows a failure toast and leaves the previously displayed profile
                // untouched.
                if (result != null) {
                    setUserInfo(result)
                } else {
                    showToastFail("获取用户信息失败")
                }
                return true
            }
        })
    }

    private fun doBannerRequest(type: Int) {
        RepositoryFactory.remote().index().getBanner(type).subscribe(object :  OnRequestObserver<java.util.ArrayList<BannerB>>() {
            override fun onSucceed(result: java.util.ArrayList<BannerB>?): Boolean {
                // A response that arrives after the fragment's view is gone is ignored.
                val root = this@HomeMineFragment.view ?: return super.onSucceed(result)
                // A null or empty list hides the banner, so the pager only takes space when it has
                // items.
                if (result != null && result.size > 0) {
                    root.bannerViewPager.visibility = View.VISIBLE
                    UIUtils.setMeAdapter(root.bannerViewPager, currentActivity, result)
                } else {
                    root.bannerViewPager.visibility = View.GONE
                }
                return super.onSucceed(result)
            }
        })
    }

    private fun doOfflineClassRequest() {
        RepositoryFactory.remote().index().getOffLineClass().subscribe(object :  OnRequestObserver<java.util.ArrayList<OfflineClassModel>>() {
            override fun onSucceed(result: java.util.ArrayList<OfflineClassModel>?): Boolean {
                // A response that arrives after the fragment's view is gone is ignored.
                val root = this@HomeMineFragment.view ?: return true
                // A null or empty list hides the whole ll_class section, and the adapter keeps
                // whatever it last held.
                if (result != null && result.size > 0) {
                   root.ll_class.visible()
                    gotoClassAdapter?.submitList(result)
                } else {
                    root.ll_class.gone()
                }
                return true
            }
            override fun onFail(message: String?) {
                super.onFail(message)
            }
        })
    }


    private fun setUserInfo(result: UserInfoB) {
        // The profile is stored in UserCenter before the views are filled. The phone number below
        // is read back from UserCenter, and the !! throws if getUser returns null there.
        UserCenter.setUserInfo(result)
        iv_avatar.loadUrlByCircle(result.photoUrl)
        tv_name.text = result.nickname
        tv_user_id.text = "ID " + result.uidStr
        tv_score.text = result.totalPoint
        tv_study_finish.text = result.studyProductCnt
        tv_studying.text = result.studyTime
        tv_bind_phone.text = UserCenter.getUser()!!.mobile
        // The grade chooses the badge through getUserTagRes, which falls back to tag 1 for unknown
        // values.
        iv_user_tag.setImageResource(getUserTagRes(result.grade))
        // 有合伙人
        val res: Int = getPartnerTagRes(
            result.dealerLevel, result.dealerStatus,
            result.userLevel
        )
        // A result of 0 from getPartnerTagRes means no partner badge, so the view is hidden
        // instead of given an empty image.
        if (res == 0) {
            iv_partner_tag.gone()
        } else {
            iv_partner_tag.setImageResource(res)
            iv_partner_tag.visible()
        }
        // 开通vip
        if (result.userLevel >= 1) {
            tv_vip_text.text = "有效期至：${second2TimeFormat(result.vipExpire, DATE_FORMAT_TYPE_11)}"
            tv_join_vip.setText("立即续费")
            iv_role_tag.visible()
            //是否有学习会员
            if (result.userLevel >= 2) {
                tv_study_member_text.setText("有效期至：${second2TimeFormat(result.xxwyExpire, DATE_FORMAT_TYPE_11)}")
                tv_join_study_member.setText("立即续费")
            } else {
                tv_study_member_text.setText("赠送5张会员卡并享受分享收益")
                tv_join_study_member.setText("立即开通")
            }

        } else {
            //未开通vip
            tv_vip_text.text = "会员专栏免费看"
            tv_join_vip.setText("立即开通")
            iv_role_tag.gone()
        }
    }

    override fun onShow() {
        super.onShow()
        // Each time the fragment is shown, both the profile and the history are requested again.
        getUserInfo()
        getStudyHistory()
    }

    private fun getStudyHistory() {
        RepositoryFactory.remote().account().getStudyHistory(null, null, 6, 1, 2).
            subscribe(object : OnRequestObserver<PageB<StudyingItemB>>() {
                override fun onStart(d: Disposable) {
                    // The key "getStudyHistory" is used so onDestroy can cancel this request
                    // together with the profile request.
                    combineDisposable.addDisposable("getStudyHistory", d)
                }

                override fun onSucceed(result: PageB<StudyingItemB>?): Boolean {
                    if (result != null) {
                        setStudyHistory(result.list)
                    } else {
                        showToastFail("获取用户信息失败")
                    }
                    return true
                }
            })
    }

    private fun setStudyHistory(data: kotlin.collections.MutableList<StudyingItemB>?) {
        // A null or empty list swaps the list for the empty placeholder, and a non-empty list does
        // the reverse.
        if (data != null && data.size > 0) {
            ll_history_empty.gone()
            rv_history.visible()
            historyAdapter?.setDataToAdapter(data)
        } else {
            //show empty
            ll_history_empty.visible()
            rv_history.gone()
            // The listener is set again on every empty result. It replaces the previous one, so it
            // does not stack.
            tv_to_study.setOnClickListener { UIHelper.gotoMainActivityForHome(context) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This disposes of the registered requests, so their callbacks do not touch views after
        // the fragment is destroyed.
        combineDisposable.dispose()
    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_home_mine
    }

    // A nonzero dealerStatus always gives 0. Otherwise level 0 gives tag 1 only when userLevel is
    // 2. Levels 1, 2, 3 and 4 give tags 5, 3, 2 and 4. Every other combination gives 0. For
    // example, level 0 with userLevel 1 returns 0, so no badge is shown.
    fun getPartnerTagRes(level: Int, dealerStatus: Int, userLevel: Int): Int {
        var res = 0
        if (dealerStatus != 0) {
            res = 0
        } else if (level == 0 && userLevel == 2) {
            res = R.drawable.ic_partner_tag_1
        } else if (level == 1) {
            res = R.drawable.ic_partner_tag_5
        } else if (level == 2) {
            res = R.drawable.ic_partner_tag_3
        } else if (level == 3) {
            res = R.drawable.ic_partner_tag_2
        } else if (level == 4) {
            res = R.drawable.ic_partner_tag_4
        }
        return res
    }

    // Grades 2, 3 and 4 each get their own badge. Every other value, including 0, 1 and negatives,
    // gets tag 1.
    fun getUserTagRes(level: Int): Int {
        return when (level) {
            2 -> R.drawable.ic_recharge_tag_2
            3 -> R.drawable.ic_recharge_tag_3
            4 -> R.drawable.ic_recharge_tag_4
            else -> R.drawable.ic_recharge_tag_1
        }
    }
}
