/*
 * Shows the signed-in user's personal center screen: a role header, tool and service grids, a
 * banner, offline classes and balance figures. After the view is attached, afterViewAttach reads
 * the cached user from UserCenter into userInfoB. It then draws the role header and service grid
 * and sets the amount label and click handlers, all of which branch on userLevel, dealerLevel,
 * dealerReach and volunteerJoinType. Each onShow fetches fresh user info, and setUserInfo caches
 * it, reassigns userInfoB and re-applies every level-dependent step. Each onResume reloads offline
 * classes and amounts. Every network request registers its Disposable in combineDisposable under
 * its own key, and onDestroy disposes them all.
 */
package com.prilalin.aobama.ui.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.ui.activity.PersonalActivity
import com.prilalin.aobama.ui.adapter.MineToolsAdapter
import com.prilalin.aobama.ui.adapter.MyGotoClassAdapter
import com.prilalin.aobama.ui.adapter.ServiceAdapter
import com.prilalin.aobama.ui.dialog.UsableAmountDialog
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.UIUtils
import com.prilalin.aobama.utils.WebStatics
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import com.pelvovel.repository.bean.bean.ServiceModel
import com.pelvovel.repository.bean.response.AmountModel
import com.pelvovel.repository.bean.response.BannerB
import com.pelvovel.repository.bean.response.OfflineClassModel
import com.pelvovel.repository.bean.response.UserInfoB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.CombineDisposable
import com.pelvovel.universalib.ktx.DATE_FORMAT_TYPE_06
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.loadUrlByCircle
import com.pelvovel.universalib.ktx.second2TimeFormat
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.view.base.BaseViewFragment
import es.dmoral.toasty.Toasty
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_home_me.*
import java.util.concurrent.TimeUnit

class HomeMeFragment : BaseViewFragment() {

    /**
     * Holds the user whose levels decide what the screen shows. It can be null, and then every
     * level comparison below is false, so null falls through the same paths as an unmatched level.
     */
    var userInfoB: UserInfoB? = null //个人信息

    private var gotoClassAdapter: MyGotoClassAdapter? = null

    /**
     * Collects the request subscriptions, each stored under a fixed string key ("getUserInfo",
     * "doAmountRequest", "doOfflineClassRequest", "doBannerRequest"), so they can all be cancelled
     * together in onDestroy.
     */
    private val combineDisposable = CombineDisposable()

    companion object {
        fun newInstance(): HomeMeFragment {
            return HomeMeFragment()
        }
    }

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        super.beforeViewAttach(savedInstanceState)
    }

    /**
     * Runs once the layout is attached, so the synthetic view references used below are valid
     * here. Only the banner is requested in this method. Offline classes and amounts are requested
     * in onResume, and the fresh user in onShow.
     */
    override fun afterViewAttach(savedInstanceState: Bundle?) {
        //代理角色处理
        userInfoB = UserCenter.getUserInfo()
        // setUserCenter, initClick and getServiceList all read userInfoB, which is taken here
        // from UserCenter. setUserInfo later reassigns userInfoB and applies these again.
        setUserCenter()

        //常用工具添加
        initToolList()

        //轮播图
        doBannerRequest(17)

        //我的服务
        initServiceList()

        // The collapsing bar centres its collapsed title and makes the expanded title translucent,
        // so the title is only readable once the header has collapsed.
        collapsing_topbar_layout.setCollapsedTitleGravity(Gravity.CENTER)
        collapsing_topbar_layout.setExpandedTitleColor(
            ContextCompat.getColor(
                appDataContext,
                R.color.translucent
            )
        )
        collapsing_topbar_layout.setCollapsedTitleTextColor(
            ContextCompat.getColor(
                appDataContext,
                R.color.black
            )
        )

        // The scrim's animated value is cast to Int. At exactly 0 the top bar title is cleared,
        // and any other value, such as one mid-animation, shows the title, so the title appears as
        // soon as the scrim starts to fade in.
        collapsing_topbar_layout.setScrimUpdateListener { animation ->
            if (animation.animatedValue as Int == 0) {
                topbar.setTitle("")
            } else {
                topbar.setTitle("个人中心")
            }
        }
        //消息和设置跳转
        iv_message.setOnClickListener {
            UIHelper.gotoMineMessageActivity(currentActivity)
        }
        iv_setting.setOnClickListener {
            UIHelper.gotoAccountSettingActivity(currentActivity)
        }

        //线下课程列表
        rv_class.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter is created here with no items. doOfflineClassRequest fills it through
        // submitList once classes arrive, and the safe call there covers a result that comes while
        // it is still null.
        gotoClassAdapter = MyGotoClassAdapter(context)
        rv_class.adapter = gotoClassAdapter

        //线下课程订单
        rl_offline.setOnClickListener {
            // Opens the intro screen with type 4 and the offline class order page. Other entries
            // in this screen pass type 1 or 3, each with its own page.
            UIHelper.gotoVipIntroActivity(context, 4, WebStatics.offLineClassOrder)
        }

        //下划线
        tv_renew.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // Assigning paint.flags replaces every existing flag, anti-aliasing included, with
        // underline only, so anti-aliasing has to be switched back on after that assignment.
        tv_renew.paint.isAntiAlias = true

        // Called last, after userInfoB is set, because its branches read the user levels.
        // setUserInfo calls it again when newer user data arrives.
        initClick()
    }

    //初始化点击事件
    private fun initClick() {
        //立即续费
        tv_renew.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Every handler here is throttled with throttleFirst(1, SECONDS): the first tap passes
            // and any tap within the next second is dropped, which keeps a double tap from opening
            // the page twice.
            UIHelper.gotoVipIntroActivity(context, 1)
        }
        //幸福值
        ll_xingfuzhi.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            UIHelper.gotoVipIntroActivity(
                currentActivity, 3,
                WebStatics.xinfuzhiWithDrawalAmount, "幸福值余额"
            )
        }
        //提现
        if (userInfoB?.userLevel == 1) {
            // Levels 1 and 2 choose the amount label and tap action directly. Level 1 shows
            // "usable" and opens UsableAmountDialog, whose callback returns to the main activity's
            // home. Level 2 shows "withdrawable" and opens the withdrawal page.
            tv_amount_desc.text = "可使用(元)"
            ll_with_amount.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                UsableAmountDialog{
                    UIHelper.gotoMainActivityForHome(currentActivity)
                }.show(currentActivity)
            }
        } else if (userInfoB?.userLevel == 2) {
            tv_amount_desc.text = "可提现(元)"
            ll_with_amount.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                UIHelper.gotoVipIntroActivity(
                    currentActivity, 3,
                    WebStatics.xinfuzhiWithDrawalAmount, "可提现"
                )
            }
        } else if (userInfoB?.userLevel == 3) {
            // For level 3 the dealer level decides the label. Dealer levels 1, 2 and 4 show the
            // wallet balance page, dealer level 3 is split by dealerReach, and any other dealer
            // level leaves the label and the tap action unchanged.
            if (userInfoB?.dealerLevel == 1 ||
                userInfoB?.dealerLevel == 2 ||
                userInfoB?.dealerLevel == 4
            ) {
                tv_amount_desc.text = "钱包余额(元)"
                ll_with_amount.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    UIHelper.gotoVipIntroActivity(
                        currentActivity, 3,
                        WebStatics.wallte, "钱包余额"
                    )
                }
            } else if (userInfoB?.dealerLevel == 3) {
                // Only dealerReach 0 gets the level-1 style "usable" dialog. Any other value, null
                // included, gets the withdrawable page.
                if (userInfoB?.dealerReach == 0){
                    tv_amount_desc.text = "可使用(元)"
                    ll_with_amount.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        UsableAmountDialog{
                            UIHelper.gotoMainActivityForHome(currentActivity)
                        }.show(currentActivity)
                    }
                }else {
                    tv_amount_desc.text = "可提现(元)"
                    ll_with_amount.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        UIHelper.gotoVipIntroActivity(
                            currentActivity, 3,
                            WebStatics.xinfuzhiWithDrawalAmount, "可提现"
                        )
                    }
                }
            }
        }

        //管理中心
        if (userInfoB?.userLevel == 2) {
            // The manager center entry follows the same rule as the 管理中心 service item. Level 2
            // always shows it, while level 3 shows it unless dealerLevel is 3 with dealerReach 0.
            ll_manager_center.visible()
        } else if (userInfoB?.userLevel == 3) {
            // Example: level 3 with dealerLevel 5 is shown, because only dealerLevel 3 reaches the
            // dealerReach check.
            if (userInfoB?.dealerLevel != 3) {
                ll_manager_center.visible()
            } else {
                if (userInfoB?.dealerReach != 0) {
                    ll_manager_center.visible()
                } else {
                    ll_manager_center.gone()
                }
            }
        } else {
            // Levels 0 and 1, any other level and a null user all hide the manager center.
            ll_manager_center.gone()
        }
        //预期收益
        ll_expected_earning.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            UIHelper.gotoVipIntroActivity(
                currentActivity, 3,
                WebStatics.expectEarnings, "预期收益"
            )
        }
        //管理中心
        iv_manager_center.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            UIHelper.gotoVipIntroActivity(
                currentActivity, 3,
                WebStatics.managerCenter, "管理中心"
            )
        }
        //学习中心
        iv_study_center.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            UIHelper.gotoVipIntroActivity(
                currentActivity, 3,
                WebStatics.studyCenter, "学习中心"
            )
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Pads the top bar for the status bar height, then uses dark status bar icons and a white
        // navigation bar, with keyboard adjustment turned off.
        ImmersionBar.setTitleBar(this, topbar)
        ImmersionBar.with(this)
            .keyboardEnable(false)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
    }

    //初始化工具列表
    private fun initToolList() {
        // Four columns, so the tools adapter's items wrap every four.
        rv_tools.layoutManager = GridLayoutManager(context, 4)
        rv_tools.adapter = MineToolsAdapter(context, 1)
    }

    //初始化我的服务
    private fun initServiceList() {
        rv_service.layoutManager = GridLayoutManager(context, 4)
        // A new adapter is built from a freshly computed list on each call. That is how
        // setUserInfo makes the grid follow a changed user level.
        rv_service.adapter = ServiceAdapter(getServiceList())
    }

    //用户行为处理
    private fun setUserCenter() {
        // Levels 1 and 2 share the second header background and hide the role tag. Level 3 uses
        // the third background, role image 1 and a tag picked by dealer level. Any other level or
        // a null user leaves the header as the layout defines it.
        if (userInfoB?.userLevel == 1 || userInfoB?.userLevel == 2) {
            iv_user_center_bg.setImageResource(R.drawable.home_me_top_bg2)
            iv_role_tag.visibility = View.INVISIBLE
            // The null check repeats what userLevel == 2 already implies. Level 1 hides the role
            // image, and level 2 shows role image 2.
            if (userInfoB != null && userInfoB?.userLevel == 2) {
                iv_role.setImageResource(R.drawable.home_me_role2)
            } else {
                iv_role.visibility = View.INVISIBLE
            }
        } else if (userInfoB?.userLevel == 3) {
            iv_user_center_bg.setImageResource(R.drawable.home_me_top_bg3)
            iv_role.setImageResource(R.drawable.home_me_role1)
            if (userInfoB?.dealerLevel == 1) {
                iv_role_tag.setImageResource(R.drawable.home_me_role_yuanzhang)
            } else if (userInfoB?.dealerLevel == 2) {
                iv_role_tag.setImageResource(R.drawable.home_me_role_fuyuanzhang)
            } else if (userInfoB?.dealerLevel == 3) {
                // For dealerLevel 3, dealerReach exactly 1 selects one tag image. Any other value,
                // including 0 and null, selects the other.
                if (userInfoB?.dealerReach == 1) {
                    iv_role_tag.setImageResource(R.drawable.home_me_role_zhuanyuan)
                } else {
                    iv_role_tag.setImageResource(R.drawable.home_me_role_zhiyuanzhe)
                }
            } else {
                // Level 3 users whose dealerLevel is not 1, 2 or 3 have the tag hidden. The role
                // image and background are still set above.
                iv_role_tag.visibility = View.INVISIBLE
            }
        }
    }

    //我的服务列表
    private fun getServiceList(): ArrayList<ServiceModel> {
        // Builds the service grid entries in display order from the user's levels. Examples: a
        // null user gets only the training camp entry. Level 1 gets five common entries, then
        // apply-volunteer and the training camp, for 7 items. Level 3 with dealerLevel 3,
        // dealerReach 0 and volunteerJoinType 3 gets record, share, coupons, team, service,
        // activation code, volunteer center, VIP card, eagle management and training camp, for 10
        // items, which fill three rows of the four-column grid.
        val serviceList = ArrayList<ServiceModel>()
        if (userInfoB?.userLevel == 1 || userInfoB?.userLevel == 2 ||
            userInfoB?.userLevel == 0
        ) {
            serviceList.add(
                ServiceModel(
                    R.drawable.home_me_learning_record,
                    "学习记录", "",
                    View.OnClickListener {
                        UIHelper.gotoStudyHistoryActivity(currentActivity)
                    })
            )
            serviceList.add(
                ServiceModel(
                    R.drawable.home_me_share,
                    "分享赚佣金", "",
                    View.OnClickListener {
                        UIHelper.gotoVipIntroActivity(
                            currentActivity, 3,
                            WebStatics.shareGain, ""
                        )
                    })
            )
            serviceList.add(
                ServiceModel(
                    R.drawable.home_me_coupon,
                    "券&奖学金", "",
                    View.OnClickListener {
                        UIHelper.gotoVipIntroActivity(
                            currentActivity, 3,
                            WebStatics.coupons, "券&奖学金"
                        )
                    })
            )
            serviceList.add(
                ServiceModel(
                    R.drawable.home_me_service,
                    "服务", "",
                    View.OnClickListener {
                        UIHelper.gotoMyServiceActivity(currentActivity)
                    })
            )
            serviceList.add(
                ServiceModel(
                    R.drawable.home_me_activation_code,
                    "激活码", "",
                    View.OnClickListener {
                        UIHelper.gotoVipIntroActivity(
                            currentActivity, 3,
                            WebStatics.activationcode, "激活码"
                        )
                    })
            )
            // Levels 0 and 1 get the apply-volunteer entry, the only entry here with a non-empty
            // subtitle.
            if (userInfoB?.userLevel == 1 || userInfoB?.userLevel == 0) {
                serviceList.add(
                    ServiceModel(
                        R.drawable.home_me_join_us,
                        "申请志愿者", "I want U",
                        View.OnClickListener {
                            UIHelper.gotoVipIntroActivity(
                                currentActivity, 3,
                                WebStatics.applyZiyuanzhe, "申请志愿者"
                            )
                        })
                )
            }
            if (userInfoB?.userLevel == 2) {
                // The empty branch skips the manager and manual entries when dealerLevel is 3 and
                // dealerReach is 0. Every other level-2 combination, null fields included, adds
                // both.
                if (userInfoB?.dealerLevel == 3 && userInfoB?.dealerReach == 0) {
                } else {
                    serviceList.add(
                        ServiceModel(
                            R.drawable.home_me_learning_manager,
                            "管理中心", "",
                            View.OnClickListener {
                                UIHelper.gotoVipIntroActivity(
                                    currentActivity, 3,
                                    WebStatics.managerCenter, "管理中心"
                                )
                            })
                    )
                    serviceList.add(
                        ServiceModel(
                            R.drawable.home_me_learning_operation,
                            "操作手册", "",
                            View.OnClickListener {
                                UIHelper.gotoVipIntroActivity(
                                    currentActivity, 3,
                                    WebStatics.studyCenter, "操作手册"
                                )
                            })
                    )
                }
            }
        } else if (userInfoB?.userLevel == 3) {
            serviceList.add(
                ServiceModel(
                    R.drawable.home_me_learning_record,
                    "学习记录", "",
                    View.OnClickListener {
                        UIHelper.gotoStudyHistoryActivity(currentActivity)
                    })
            )
            // Same exclusion as for level 2. Here the two entries come right after the learning
            // record, so they sit second and third in the grid.
            if (userInfoB?.userLevel == 3 && userInfoB?.dealerLevel == 3 && userInfoB?.dealerReach == 0) {
            } else {
                serviceList.add(
                    ServiceModel(
                        R.drawable.home_me_learning_manager,
                        "管理中心", "",
                        View.OnClickListener {
                            UIHelper.gotoVipIntroActivity(
                                currentActivity, 3,
                                WebStatics.managerCenter, "管理中心"
                            )
                        })
                )
                serviceList.add(
                    ServiceModel(
                        R.drawable.home_me_learning_operation,
                        "操作手册", "",
                        View.OnClickListener {
                            UIHelper.gotoVipIntroActivity(
                                currentActivity, 3,
                                WebStatics.studyCenter, "操作手册"
                            )
                        })
                )
            }
            serviceList.add(
                ServiceModel(
                    R.drawable.home_me_share,
                    "分享赚佣金", "",
                    View.OnClickListener {
                        UIHelper.gotoVipIntroActivity(
                            currentActivity, 3,
                            WebStatics.shareGain, ""
                        )
                    })
            )
            serviceList.add(
                ServiceModel(
                    R.drawable.home_me_coupon,
                    "券&奖学金", "",
                    View.OnClickListener {
                        UIHelper.gotoVipIntroActivity(
                            currentActivity, 3,
                            WebStatics.coupons, "券&奖学金"
                        )
                    })
            )
            serviceList.add(
                ServiceModel(
                    R.drawable.home_me_learning_team,
                    "我的团队", "",
                    View.OnClickListener {
                        UIHelper.gotoVipIntroActivity(
                            currentActivity, 3,
                            WebStatics.myGroup, "我的团队"
                        )
                    })
            )
            serviceList.add(
                ServiceModel(
                    R.drawable.home_me_service,
                    "服务", "",
                    View.OnClickListener {
                        UIHelper.gotoMyServiceActivity(currentActivity)
                    })
            )
            serviceList.add(
                ServiceModel(
                    R.drawable.home_me_activation_code,
                    "激活码", "",
                    View.OnClickListener {
                        UIHelper.gotoVipIntroActivity(
                            currentActivity, 3,
                            WebStatics.activationcode, "激活码"
                        )
                    })
            )
            // Only level-3 users with dealerLevel 3 and dealerReach 0, the ones denied the manager
            // entries above, get the volunteer center and the join-type entries.
            if (userInfoB?.dealerReach == 0 && userInfoB?.dealerLevel == 3) {
                serviceList.add(
                    ServiceModel(
                        R.drawable.home_me_join_us,
                        "志愿者中心", "",
                        View.OnClickListener {
                            UIHelper.gotoVipIntroActivity(
                                currentActivity, 3,
                                WebStatics.applyZiyuanzhe, "志愿者中心"
                            )
                        })
                )
                // Join type 1 adds VIP card management, type 2 adds eagle management and type 3
                // adds both. Any other value, or null, adds neither.
                if (userInfoB?.volunteerJoinType != null) {
                    if (userInfoB?.volunteerJoinType == 1) {
                        serviceList.add(
                            ServiceModel(
                                R.drawable.home_me_vip_card, "vip卡管理", "",
                                View.OnClickListener {
                                    UIHelper.gotoVipIntroActivity(
                                        currentActivity, 3,
                                        WebStatics.vipCardManager, "vip卡管理"
                                    )
                                })
                        )
                    } else if (userInfoB?.volunteerJoinType == 2) {
                        serviceList.add(
                            ServiceModel(
                                R.drawable.home_me_fxy_manager,
                                "扶小鹰管理", "",
                                View.OnClickListener {
                                    UIHelper.gotoVipIntroActivity(
                                        currentActivity, 3,
                                        WebStatics.fxyManager, "扶小鹰管理"
                                    )
                                })
                        )
                    } else if (userInfoB?.volunteerJoinType == 3) {
                        serviceList.add(
                            ServiceModel(
                                R.drawable.home_me_vip_card,
                                "vip卡管理", "",
                                View.OnClickListener {
                                    UIHelper.gotoVipIntroActivity(
                                        currentActivity, 3,
                                        WebStatics.vipCardManager, "vip卡管理"
                                    )
                                })
                        )
                        serviceList.add(
                            ServiceModel(
                                R.drawable.home_me_fxy_manager,
                                "扶小鹰管理", "",
                                View.OnClickListener {
                                    UIHelper.gotoVipIntroActivity(
                                        currentActivity, 3,
                                        WebStatics.fxyManager, "扶小鹰管理"
                                    )
                                })
                        )
                    }
                }
            }
        }
        //训练营对所有用户都显示
        serviceList.add(
            ServiceModel(
                R.drawable.home_me_train_clamb,
                "我的训练营", "",
                View.OnClickListener {
                    UIHelper.gotoVipIntroActivity(
                        currentActivity, 3,
                        WebStatics.trainingcampList, "我的训练营"
                    )
                })
        )
        // The training camp entry has already been appended after every branch, so the list is
        // never empty and that entry is always last.
        return serviceList
    }

    //申请加入我们
    private fun gotoJoinUs() {
        val mineInfoBean = UserCenter.getUserInfo()!!
        if (mineInfoBean.dealerStatus == 0) {
            if (mineInfoBean.dealerLevel == 0) {
                UIHelper.gotoVipIntroActivity(
                    currentActivity, 3,
                    WebStatics.joinUsPage, "加入我们"
                )
            } else {
                Toasty.normal(appDataContext, "您已经是合伙人，不可以再加入哦").show()
            }
        } else {
            Toasty.normal(appDataContext, "账号已冻结，不可以再加入哦").show()
        }
    }

    override fun getLayoutResID(): Int {
        // The layout whose views are reached through the synthetic imports above.
        return R.layout.fragment_home_me
    }

    override fun onResume() {
        // Runs on every resume, so returning from another screen refreshes the offline classes and
        // amounts without refetching the user.
        super.onResume()
        //线下课程
        doOfflineClassRequest()
        //金额
        doAmountRequest()
    }

    //获取个人信息
    fun getUserInfo() {
        // Fetches the current user. onStart stores the subscription under the "getUserInfo" key,
        // and onSucceed hands a non-null result to setUserInfo.
        RepositoryFactory.remote()
            .account()
            .getMineUserInfo()
            .subscribe(object : OnRequestObserver<UserInfoB>() {
                override fun onStart(d: Disposable) {
                    combineDisposable.addDisposable("getUserInfo", d)
                }

                override fun onSucceed(result: UserInfoB?): Boolean {
                    if (null != result) {
                        setUserInfo(result)
                    } else {
                        showToastFail("获取用户信息失败")
                    }
                    // The amount, class and user callbacks return true outright. The banner
                    // callback instead returns whatever the base observer's onSucceed returns.
                    return true
                }
            })
    }

    //金额
    private fun doAmountRequest() {
        // The amount request reads userInfoB at response time, so which amount fills
        // tv_useable_amount depends on the user data current at that moment.
        RepositoryFactory.remote().account().getUserAmount()
            .subscribe(object : OnRequestObserver<AmountModel>() {
                override fun onStart(d: Disposable) {
                    combineDisposable.addDisposable("doAmountRequest", d)
                }

                override fun onSucceed(result: AmountModel?): Boolean {
                    if (result != null) {
                        if (result.totalAmount != null) {
                            // A null field leaves the text already on screen, so a partial
                            // response changes only the figures it carries.
                            tv_total_amount.text = result.totalAmount.toString()
                        }
                        // Levels 1 and 2, and level 3 with dealerLevel 3, show useableAmount.
                        // Level 3 with dealerLevel 1, 2 or 4 shows walletAmount instead, matching
                        // the label set in initClick. Any other combination leaves the figure
                        // unchanged.
                        if (userInfoB?.userLevel == 1) {
                            if (result.useableAmount != null) {
                                tv_useable_amount.text = result.useableAmount.toString()
                            }
                        } else if (userInfoB?.userLevel == 2) {
                            if (result.useableAmount != null) {
                                tv_useable_amount.text = result.useableAmount.toString()
                            }
                        } else if (userInfoB?.userLevel == 3) {
                            if (userInfoB?.dealerLevel == 1 ||
                                userInfoB?.dealerLevel == 2 ||
                                userInfoB?.dealerLevel == 4
                            ) {
                                if (result.walletAmount != null) {
                                    tv_useable_amount.text = result.walletAmount.toString()
                                }
                            }else if (userInfoB?.dealerLevel == 3){
                                if (result.useableAmount != null) {
                                    tv_useable_amount.text = result.useableAmount.toString()
                                }
                            }
                        }
                        // The expected amount is set for every user, like the total, regardless of
                        // level.
                        if (result.expectedAmount != null) {
                            tv_excepted_amount.text = result.expectedAmount.toString()
                        }
                    }
                    return true
                }
            })
    }

    //线下课程
    private fun doOfflineClassRequest() {
        RepositoryFactory.remote()
            .index()
            .getOffLineClass()
            .subscribe(object : OnRequestObserver<ArrayList<OfflineClassModel>>() {
                override fun onStart(d: Disposable) {
                    combineDisposable.addDisposable("doOfflineClassRequest", d)
                }

                override fun onSucceed(result: ArrayList<OfflineClassModel>?): Boolean {
                    // A null or empty list hides the whole class section. One or more classes show
                    // the section and pass the list to the adapter.
                    if (null != result && result.size > 0) {
                        //有课程执行此处
                        ll_class.visible()
                        gotoClassAdapter?.submitList(result)
                    } else {
                        //无课程执行此处
                        ll_class.gone()
                    }
                    return true
                }
            })
    }

    //banner
    private fun doBannerRequest(type: Int) {
        RepositoryFactory.remote()
            .index()
            .getBanner(type)
            .subscribe(object : OnRequestObserver<ArrayList<BannerB>>() {
                override fun onStart(d: Disposable) {
                    combineDisposable.addDisposable("doBannerRequest", d)
                }

                override fun onSucceed(result: ArrayList<BannerB>?): Boolean {
                    // The banner type passed in (17 from afterViewAttach) goes straight to
                    // getBanner. Any returned banner shows the pager, and null or empty hides it.
                    if (null != result && result.size > 0) {
                        bannerViewPager.visibility = View.VISIBLE
                        // UIUtils builds the pager's content from the current activity and the
                        // banner list.
                        UIUtils.setMeAdapter(bannerViewPager, currentActivity, result)
                    } else {
                        bannerViewPager.visibility = View.GONE
                    }
                    return super.onSucceed(result)
                }
            })
    }

    override fun onShow() {
        super.onShow()
        // Each time the fragment is shown, the user is fetched again, and setUserInfo then redraws
        // the level-dependent parts.
        getUserInfo()
    }

    private fun setUserInfo(userInfo: UserInfoB) {
        // Stored first so later reads of UserCenter.getUserInfo see the new data. This fragment's
        // userInfoB is reassigned and the level-dependent views are applied again.
        UserCenter.setUserInfo(userInfo)
        userInfoB = userInfo
        // These run in the same order as in afterViewAttach, now with the new userInfoB.
        // doAmountRequest is added so the amount figure is picked again for the possibly changed
        // level.
        setUserCenter()
        initClick()
        initServiceList()
        doAmountRequest()
        // The profile fields come straight from the new user object. The phone number comes from
        // UserCenter.getUser, whose non-null assertion throws if no user is stored there.
        iv_avatar.loadUrlByCircle(userInfo.photoUrl)
        tv_name.text = userInfo.nickname
        btn_score.text = "${userInfo.totalPoint}积分"
        btn_studying.text = "已学${userInfo.studyTime}分钟"
        tv_bind_phone.text = UserCenter.getUser()!!.mobile.toString()
        tv_vip_time.text = "VIP有效期：${userInfo.vipExpire.second2TimeFormat(DATE_FORMAT_TYPE_06)}"
        // The tap handler captures this userInfo object, so the personal screen opens with the
        // data from the latest successful fetch.
        iv_avatar.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            PersonalActivity.goToThisActivity(currentActivity, userInfo)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels what was registered in combineDisposable, which here are the running requests.
        combineDisposable.dispose()
    }

}
