/*
 * Hosts a study screen with three list pages behind a tab bar, a banner strip fetched once when
 * the view attaches, and a membership freeze summary fetched again on every resume. The tab layout
 * and the view pager are kept in step by two listeners, one for each direction. Two tappable views
 * are throttled so that extra taps within one second are dropped. One opens an info dialog and the
 * other navigates to a VIP intro page. Each network result shows or hides its views depending on
 * whether usable data came back.
 */
package com.prilalin.aobama.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.ui.dialog.StudyFreeDialog
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.UIUtils
import com.prilalin.aobama.utils.WebStatics
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import com.pelvovel.repository.bean.TabEntity
import com.pelvovel.repository.bean.bean.FreeModel
import com.pelvovel.repository.bean.response.BannerB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.interfaces.MyViewPagerChangeListener
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.pager.BaseFragmentPagerAdapter
import com.pelvovel.universalib.view.base.BaseViewFragment
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_main_studying.*
import java.util.concurrent.TimeUnit

class MainStudyingFragment : BaseViewFragment() {

    companion object {
        fun newInstance(): MainStudyingFragment {
            return MainStudyingFragment()
        }
    }

    /**
     * Runs once the view is attached, so the synthetic view references used by the three calls
     * already resolve; 16 is passed through unchanged as the banner type.
     */
    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initViewPager()
        doBannerRequest(16)
        initClick()
    }

    private fun initClick() {
        // throttleFirst lets the first click through and ignores any others in the following
        // second, so a quick double tap opens only one dialog.
        ll_thaw.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Consumer<Unit> {
                    override fun accept(t: Unit?) {
                        val dialog = StudyFreeDialog()
                        dialog.transmit("温馨提示", "每天(00:00-23:50)的学习时长至10分钟以上，即可解冻当天的冻结会员天数，增加一天会员时长")
                        dialog.show(context)
                    }
                })

        tv_remain_day.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Consumer<Unit> {
                    override fun accept(t: Unit?) {
                        UIHelper.gotoVipIntroActivity(context, 3, WebStatics.vipInfoUnFree, "剩余冻结天数")
                    }
                })
    }

    private fun initViewPager() {
        val list = ArrayList<Fragment>()
        // The order of these pages must match the order of the tab titles below, because tab index
        // and pager index are used interchangeably by the two listeners.
        list.add(HomeStudyingFragment.newInstance(HomeStudyingFragment.TYPE_STUDYING_CURRENT))
        list.add(HomeStudyingFragment.newInstance(HomeStudyingFragment.TYPE_STUDYING_NOT_LEARN))
        list.add(HomeStudyingFragment.newInstance(HomeStudyingFragment.TYPE_STUDYING_LEARN_FINISH))

        tablayout.setTabData(arrayListOf<CustomTabEntity>(
                TabEntity("正在学"), TabEntity("未学完"), TabEntity("已学完")
        ))

        view_pager.adapter = BaseFragmentPagerAdapter(childFragmentManager, list)
        // With three pages, a limit of 2 keeps every child fragment alive next to the current one,
        // so switching tabs does not recreate them.
        view_pager.offscreenPageLimit = 2

        tablayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                view_pager.setCurrentItem(position)
            }

            // Tapping the tab that is already selected does nothing.
            override fun onTabReselect(position: Int) {
            }
        })
        view_pager.addOnPageChangeListener(object : MyViewPagerChangeListener() {
            override fun onPageSelected(position: Int) {
                // Syncs the tab bar when the user swipes the pager, the reverse of onTabSelect
                // above.
                tablayout.currentTab = position
            }
        })
    }

    private fun doBannerRequest(type: Int) {
        RepositoryFactory.remote().index().getBanner(type).subscribe(object : OnRequestObserver<ArrayList<BannerB>>() {
            override fun onSucceed(result: ArrayList<BannerB>?): Boolean {
                // A null or empty list hides both the banner and its indicator, so no blank strip
                // is left.
                if (result != null && result.size > 0) {
                    bannerViewPager.visibility = View.VISIBLE
                    indicator_view.visibility = View.VISIBLE
                    UIUtils.setStudyAdapter(
                        bannerViewPager, indicator_view,
                        currentActivity, result
                    )
                } else {
                    bannerViewPager.visibility = View.GONE
                    indicator_view.visibility = View.GONE
                }
                return super.onSucceed(result)
            }
        })
    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_main_studying
    }

    override fun onResume() {
        super.onResume()
        // Re-requested on each resume, so the freeze counters refresh when the user comes back
        // from another screen.
        doVipUnfreeze()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.setTitleBar(this, tv_title)
        ImmersionBar
            .with(this@MainStudyingFragment)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
    }

    private fun doVipUnfreeze() {
        RepositoryFactory.remote().index().getVipUnfreeze()
            .subscribe(object : OnRequestObserver<FreeModel>() {

                override fun onSucceed(result: FreeModel?): Boolean {
                    result?.run {
                        // The whole counter row is shown only when unfreezeDetailSum is above 0;
                        // null or 0 hides ll_num and leaves the older label text as it was.
                        if (unfreezeDetailSum != null && unfreezeDetailSum!! > 0) {
                            ll_num.visible()
                            //是否解冻
                            if (unfreezeSum != null) {
                                // todayStatus 1 selects the first wording; any other value, null
                                // included, selects the second.
                                if (todayStatus == 1) {
                                    tv_thaw_num.text = "今日已有${unfreezeSum}人解冻，您已解冻"
                                } else {
                                    tv_thaw_num.text = "今日已有${unfreezeSum}人解冻，您未解冻"
                                }
                            } else {
                                // Clears the label when the count is missing, so text from an
                                // earlier resume does not linger.
                                tv_thaw_num.text = ""
                            }
                            //会员冻结天数
                            freezeDay?.run {
                                // The run block yields Unit, so the elvis branch below runs only
                                // when freezeDay is null, clearing the label.
                                tv_remain_day.text = "剩余冻结天数：$freezeDay"
                            } ?: let {
                                tv_remain_day.text = ""
                            }
                        } else {
                            ll_num.gone()
                        }
                    }
                    // Always reports true and, unlike the banner observer, does not call the base
                    // onSucceed.
                    return true
                }
            })
    }

}
