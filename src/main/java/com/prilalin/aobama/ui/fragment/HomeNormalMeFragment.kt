/*
 * Builds the personal-centre tab of the home screen: a collapsing header with avatar and profile
 * fields, a tool grid, a service grid, a banner pager and a list of offline classes.
 * afterViewAttach wires the views and fires the banner request once. onResume reloads the offline
 * classes and onShow reloads the profile. Each network request registers its Disposable in one
 * shared CombineDisposable under its own key, and onDestroy disposes that container. Results are
 * written straight into the synthetic view references inside the request callbacks.
 */
package com.prilalin.aobama.ui.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.ui.activity.PersonalActivity
import com.prilalin.aobama.ui.adapter.MineToolsAdapter
import com.prilalin.aobama.ui.adapter.MyGotoClassAdapter
import com.prilalin.aobama.ui.adapter.ServiceAdapter
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.UIUtils
import com.prilalin.aobama.utils.WebStatics
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import com.pelvovel.repository.bean.bean.ServiceModel
import com.pelvovel.repository.bean.response.BannerB
import com.pelvovel.repository.bean.response.OfflineClassModel
import com.pelvovel.repository.bean.response.UserInfoB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.CombineDisposable
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.loadUrlByCircle
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.view.base.BaseViewFragment

import es.dmoral.toasty.Toasty

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_home_normal_me.*

class HomeNormalMeFragment : BaseViewFragment() {

    // Plain factory that takes no arguments, so every instance starts in the same state.
    companion object {
        fun newInstance(): HomeNormalMeFragment {
            return HomeNormalMeFragment()
        }
    }

    // Set in afterViewAttach. The offline-class callback reaches it through a safe call, so a null
    // adapter only skips the list update.
    private var gotoClassAdapter: MyGotoClassAdapter? = null
    // Shared by all three requests; each onStart adds its Disposable under a fixed string key, and
    // onDestroy disposes the whole container.
    private val combineDisposable = CombineDisposable()

    override fun getLayoutResID(): Int {
        return R.layout.fragment_home_normal_me
    }

    // Sets up the tool grid, starts the banner request with type 17, then builds the service grid,
    // the collapsing header, the click handlers and the offline-class list. The offline-class
    // adapter must exist before doOfflineClassRequest delivers results to it.
    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initToolList()
        doBannerRequest(17)
        initServiceList()
        collapsing_topbar_layout.setCollapsedTitleGravity(Gravity.CENTER)
        collapsing_topbar_layout.setExpandedTitleColor(ContextCompat.getColor(appDataContext, R.color.translucent))
        collapsing_topbar_layout.setCollapsedTitleTextColor(ContextCompat.getColor(appDataContext, R.color.black))
        // The scrim callback's animated value is cast to Int. A value of 0 clears the top bar
        // title, and any other value, such as 128, sets the title string, so the title shows only
        // while a scrim is drawn.
        collapsing_topbar_layout.setScrimUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator?) {
                val scrimAnimationCount: Int
                scrimAnimationCount = animation!!.animatedValue as Int
                if (scrimAnimationCount == 0) {
                    topbar.setTitle("")
                } else {
                    topbar.setTitle("个人中心")
                }
            }
        })
        iv_message.setOnClickListener {
            UIHelper.gotoMineMessageActivity(currentActivity)
        }
        iv_setting.setOnClickListener {
            UIHelper.gotoAccountSettingActivity(currentActivity)
        }
        rv_class.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        gotoClassAdapter = MyGotoClassAdapter(context)
        rv_class.adapter = gotoClassAdapter
        rl_offline.setOnClickListener {
           UIHelper.gotoVipIntroActivity(context,4, WebStatics.offLineClassOrder)
        }

        // throttleFirst passes the first tap and drops any further taps in the next second, so a
        // quick double tap opens the page only once.
        iv_vip_open.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            UIHelper.gotoVipIntroActivity(context,1)
        }
    }

    // Four-column grid; the adapter receives the fixed argument 1.
    private fun initToolList() {
        rv_tools.layoutManager = GridLayoutManager(context, 4)
        rv_tools.adapter = MineToolsAdapter(context, 1)
    }

    // Four-column grid fed by getServiceList, so its seven entries fill two rows of four and
    // three.
    private fun initServiceList() {
        rv_service.layoutManager = GridLayoutManager(context, 4)
        val serviceAdapter = ServiceAdapter(getServiceList())
        rv_service.adapter = serviceAdapter
    }

    // Each entry holds an icon, a title, a subtitle and a click listener. Listeners read
    // currentActivity when clicked, not when the list is built. Only the entry for applying as a
    // volunteer has a non-empty subtitle.
    private fun getServiceList(): ArrayList<ServiceModel> {
        val models = ArrayList<ServiceModel>()
        models.add(ServiceModel(R.drawable.home_me_learning_record, "学习记录", "",  View.OnClickListener { UIHelper.gotoStudyHistoryActivity(currentActivity) }))
        models.add(ServiceModel(R.drawable.home_me_share, "分享赚佣金", "", View.OnClickListener {
            UIHelper.gotoVipIntroActivity(currentActivity,3, WebStatics.shareGain,"")
        }))
        models.add(ServiceModel(R.drawable.home_me_coupon, "券&奖学金", "",View.OnClickListener {
            UIHelper.gotoVipIntroActivity(currentActivity,3, WebStatics.coupons,"券&奖学金")
        }))
        models.add(ServiceModel(R.drawable.home_me_join_us, "申请志愿者", "I want U", View.OnClickListener {
            UIHelper.gotoVipIntroActivity(currentActivity,3, WebStatics.applyZiyuanzhe,"申请志愿者")
        }))
        models.add(ServiceModel(R.drawable.home_me_service, "服务" ,"", View.OnClickListener { UIHelper.gotoMyServiceActivity(currentActivity) }))
        models.add(ServiceModel(R.drawable.home_me_activation_code, "激活码", "", View.OnClickListener {
            UIHelper.gotoVipIntroActivity(currentActivity,3, WebStatics.activationcode,"激活码")
        }))
        models.add(ServiceModel(R.drawable.home_me_train_clamb, "我的训练营" ,"", View.OnClickListener {
            UIHelper.gotoVipIntroActivity(currentActivity,3, WebStatics.trainingcampList,"我的训练营")
        }))
        return models
    }

    // 加入我们
    private fun gotoJoinUs() {
        // Requires cached user info, since !! throws when it is null. The join page opens only
        // when dealerStatus and dealerLevel are both 0. If dealerStatus is 0 and dealerLevel is
        // not, one toast appears; if dealerStatus is non-zero, the other toast appears whatever
        // the level.
        val userInfo = UserCenter.getUserInfo()!!
        if (userInfo.dealerStatus == 0) {
            if (userInfo.dealerLevel==0) {
                UIHelper.gotoVipIntroActivity(currentActivity,3, WebStatics.joinUsPage,"加入我们")
            } else {
                Toasty.normal(appDataContext,"您已经是合伙人，不可以再加入哦").show()
            }
        } else {
            Toasty.normal(appDataContext,"账号已冻结，不可以再加入哦").show()

        }
    }

    // Reloads the offline classes on every resume, so the list follows changes made on other
    // screens.
    override fun onResume() {
        super.onResume()
        doOfflineClassRequest()
    }

    // A non-null response is stored and bound through setUserInfo; a null response shows a failure
    // toast instead. Both paths return true.
    fun getUserInfo() {
        RepositoryFactory.remote().account()
            .getMineUserInfo().subscribe(object : OnRequestObserver<UserInfoB>() {
                override fun onStart(d: Disposable) {
                    combineDisposable.addDisposable("getUserInfo", d)
                }

                override fun onSucceed(uaerInfo: UserInfoB?): Boolean {
                    if (uaerInfo != null) {
                        setUserInfo(uaerInfo)
                    }else{
                        showToastFail("获取用户信息失败")
                    }
                    return true
                }
            })
    }

    private fun doOfflineClassRequest() {
        RepositoryFactory.remote()
                .index()
                .getOffLineClass()
                .subscribe(object : OnRequestObserver<ArrayList<OfflineClassModel>>(){
                    override fun onStart(d: Disposable) {
                        combineDisposable.addDisposable("doOfflineClassRequest", d)
                    }

                    override fun onSucceed(result: ArrayList<OfflineClassModel>?): Boolean {
                        // The class section is shown only for a non-empty list. A null or empty
                        // result hides the whole ll_class container, not just the RecyclerView.
                        if (result!=null&&result.size>0) {
                            ll_class.visible()
                            gotoClassAdapter?.submitList(result)
                        } else {
                            ll_class.gone()
                        }
                        return true
                    }
                })
    }
    // Shows bannerViewPager and hands the banners to UIUtils.setMeAdapter when at least one banner
    // arrives, otherwise hides it. Unlike the other callbacks, it returns the base observer's
    // result.
    private fun doBannerRequest(type: Int) {
        RepositoryFactory.remote().index()
                .getBanner(type)
                .subscribe(object : OnRequestObserver<ArrayList<BannerB>>() {
                    override fun onStart(d: Disposable) {
                        combineDisposable.addDisposable("doBannerRequest", d)
                    }

                    override fun onSucceed(t: ArrayList<BannerB>?): Boolean {

                        if (t != null && t.size > 0) {
                            bannerViewPager.visibility = View.VISIBLE
                            UIUtils.setMeAdapter(bannerViewPager, currentActivity, t)
                        } else {
                            bannerViewPager.visibility = View.GONE
                        }
                        return super.onSucceed(t)
                    }

                })
    }

    private fun setUserInfo(userInfoCache: UserInfoB) {
        // Saves the response to UserCenter before binding views. The phone number is read from
        // UserCenter.getUser rather than from this response.
        UserCenter.setUserInfo(userInfoCache)
        iv_avatar.loadUrlByCircle(userInfoCache.photoUrl)
        tv_name.text = userInfoCache.nickname
        // Builds labels from the numbers, so totalPoint 120 shows "120积分" and studyTime 35 shows
        // "已学35分钟".
        btn_score.text="${userInfoCache.totalPoint}积分"
        btn_studying.text ="已学"+userInfoCache.studyTime+"分钟"
        tv_bind_phone.text="${UserCenter.getUser()!!.mobile}"
        if(userInfoCache!=null){
            // Tapping the avatar opens PersonalActivity with this same UserInfoB, and taps within
            // one second of the first are dropped.
            iv_avatar.clicks().throttleFirst(1,TimeUnit.SECONDS).subscribe{
                PersonalActivity.goToThisActivity(currentActivity,userInfoCache)
            }
        }
    }


    // Reloads the profile each time the fragment becomes visible.
    override fun onShow() {
        super.onShow()
        getUserInfo()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Reserves status-bar space above the top bar, then applies dark status-bar icons and a
        // white navigation bar.
        ImmersionBar.setTitleBar(this, topbar)
        ImmersionBar.with(this)
            .keyboardEnable(false)//软键盘变化不改变布局
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes every request registered in afterViewAttach, onResume and onShow.
        combineDisposable.dispose()
    }

}
