/*
 * Hosts one content fragment in `mFragmentContainer`, chosen by a numeric type read from the
 * intent's "bundle" extra, and sets the toolbar title to match. Most types build and commit their
 * fragment straight away inside `initView`. Type 7 first fetches an image-text activity through
 * `ApiManager` and `BeanCallback`, then commits the fragment and shows or hides the share button
 * from the response. The share button sends the loaded bean's share code to `HomeViewModel`, and
 * the share-layer LiveData it observes drives the poster display. A window-insets listener keeps
 * the root's bottom padding in line with the navigation bar.
 */
package com.prilalin.aobama.ui.publicpage

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityFragmentLoaderBinding
import com.prilalin.aobama.enumeration.JumpCodeEnum
import com.prilalin.aobama.ext.ShareKt
import com.prilalin.aobama.ui.column.fragment.RecentStudyFragment
import com.prilalin.aobama.ui.home.StudyFragment
import com.prilalin.aobama.ui.home.homePage.HawkletFragment
import com.prilalin.aobama.ui.home.homePage.HomeFreeColumnFragment
import com.prilalin.aobama.ui.home.homePage.VipEventFragment
import com.prilalin.aobama.ui.home.studyPage.ColumnOrderFragment
import com.prilalin.aobama.ui.home.studyPage.OnLinClassOrderFragment
import com.prilalin.aobama.ui.home.studyPage.TrainingCampOrderFragment
import com.prilalin.aobama.ui.live.fargment.LiveIntroductionFragment
import com.prilalin.aobama.ui.user.fragment.RecentNewStudyFragment
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.library.data.ImageTextBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import unnamed.ApiManager
import unnamed.Logger2
import unnamed.hide
import unnamed.show
import unnamed.showToast

/**
 * Fragment加载容器Activity
 * 用于加载各种不同类型的Fragment
 */
class FragmentLoaderActivity : BaseVMActivity<HomeViewModel, ActivityFragmentLoaderBinding>() {

    /**
     * Stays null when the intent has no "bundle" extra, and becomes -1 when the bundle lacks
     * "type"; neither value, nor 2, matches a branch in `initView`, so the container is left
     * empty.
     */
    private var jumpType: Int? = null
    /**
     * Passed to the fragment for types 8, 15 and 17; defaults to an empty string, so those
     * fragments get "" when the extra is absent.
     */
    private var richText: String = ""
    /**
     * Used as the request id for type 7 and as the "jumpValue" share parameter.
     */
    private var universalId: String? = null
    /**
     * Assigned only in the type 7 load callback, and may be null there when the request fails; the
     * share click handler does nothing while it is null.
     */
    private var currentBean: ImageTextBean? = null

    override fun inflateBinding(): ActivityFragmentLoaderBinding {
        return ActivityFragmentLoaderBinding.inflate(layoutInflater)
    }

    /**
     * Turned off because `initView` sets the root's bottom padding itself from window insets.
     */
    override fun isRootPaddingEnabled(): Boolean = false

    /**
     * 加载图文活动详情（"活动介绍"）
     */
    private fun loadImageText(block: ((ImageTextBean?) -> Unit)) {
        // A null or blank id returns without ever calling `block`, so type 7 then keeps the
        // default "服务列表" title and an empty container.
        val id = universalId?.takeIf { it.isNotBlank() } ?: return
        // The request runs asynchronously; `BeanCallback` invokes `block` with the bean on success
        // and with null on failure.
        ApiManager.api
            .getImageTextActivity(id)
            .enqueue(BeanCallback(block))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Default title; every handled type except 7 overwrites it immediately, and type 7 does so
        // only once its response arrives.
        initToolBar(binding.includeToolBar, "服务列表", backgroundColor = R.color.color_FFFFFF)
        intent.getBundleExtra("bundle")?.let {
            // -1 is the fallback when the bundle has no "type" key.
            jumpType = it.getInt("type", -1)
            richText = it.getString("richText", "")
            universalId = it.getString("universalid", null)
        }

        var fragment: Fragment? = null
        val supportFragmentManager = supportFragmentManager
        // One transaction is created for whichever branch runs, and each handled branch commits it
        // exactly once; type 7 keeps it open until its network callback.
        val beginTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        binding.includeToolBar.barRelativeLayout.show()
        // Grey is the default; the rich-content branches (7 with content, 8, 17) switch the
        // container to white.
        binding.mFragmentContainer.setBackgroundColor(resources.getColor(R.color.color_F8F8F8))
        // Types 0 and 6 both create `StudyFragment.newInstance(1, true)`, while 1 passes 2 as the
        // first argument; e.g. type 6 and type 0 give identical screens.
        when (jumpType) {
            0 -> {
                binding.includeToolBar.tvBarCenter.text = "课程服务列表"
                fragment = StudyFragment.newInstance(1, true)
                beginTransaction.replace(R.id.mFragmentContainer, fragment)
                beginTransaction.commit()
            }

            1 -> {
                binding.includeToolBar.tvBarCenter.text = "课程服务列表"
                fragment = StudyFragment.newInstance(2, true)
                beginTransaction.replace(R.id.mFragmentContainer, fragment)
                beginTransaction.commit()
            }

            3 -> {//最近学习
                binding.includeToolBar.tvBarCenter.text = "最近学习"
                fragment = RecentStudyFragment.newInstance()
                beginTransaction.replace(R.id.mFragmentContainer, fragment)
                beginTransaction.commit()
            }

            4 -> {
                binding.includeToolBar.tvBarCenter.text = "免费专栏"
                fragment = HomeFreeColumnFragment.newInstance(1)
                beginTransaction.replace(R.id.mFragmentContainer, fragment)
                beginTransaction.commit()
            }

            5 -> {
                binding.includeToolBar.tvBarCenter.text = "热门推荐"
                fragment = HomeFreeColumnFragment.newInstance(2)
                beginTransaction.replace(R.id.mFragmentContainer, fragment)
                beginTransaction.commit()
            }
            6 -> {//服务列表 课程
                binding.includeToolBar.tvBarCenter.text = "课程服务列表"
                fragment = StudyFragment.newInstance(1, true)
                beginTransaction.replace(R.id.mFragmentContainer, fragment)
                beginTransaction.commit()
            }
            7 -> {//活动介绍--图文
                // The callback may run after the activity has saved its state, which is why this
                // branch commits with `commitAllowingStateLoss` after first bailing out if the
                // activity is finishing or destroyed.
                loadImageText {
                    if (isFinishing || isDestroyed) return@loadImageText

                    // The share button is shown only when `isShare` is exactly 1; a null bean from
                    // a failed request hides it.
                    if (it?.isShare == 1) {
                        binding.imageExpressSentiment.show()
                    } else {
                        binding.imageExpressSentiment.hide()
                    }
                    // Stored so the share click handler can read `shareCode` later; a failed load
                    // stores null here.
                    currentBean = it
                    // Falls back to "活动介绍" when the bean is null or its title is null or empty.
                    binding.includeToolBar.tvBarCenter.text =
                        it?.title.takeIf { title -> !title.isNullOrEmpty() } ?: "活动介绍"
                    val content: String? = it?.content
                    // With null or empty content no fragment is committed, so the container stays
                    // empty on its grey background.
                    if (!content.isNullOrEmpty()) {
                        binding.mFragmentContainer.setBackgroundColor(resources.getColor(R.color.color_FFFFFF))
                        beginTransaction.replace(R.id.mFragmentContainer, LiveIntroductionFragment.create(content))
                        beginTransaction.commitAllowingStateLoss()
                    }
                }

            }

            8 -> {//餐费介绍
                binding.includeToolBar.tvBarCenter.text = "餐费介绍"
                binding.mFragmentContainer.setBackgroundColor(resources.getColor(R.color.color_FFFFFF))
                fragment = LiveIntroductionFragment.create(richText)
                beginTransaction.replace(R.id.mFragmentContainer, fragment)
                beginTransaction.commit()
            }

            9 -> {//vip会员
                binding.includeToolBar.tvBarCenter.text = "VIP"
                fragment = VipEventFragment.newInstance("6")
                beginTransaction.replace(R.id.mFragmentContainer, fragment)
                beginTransaction.commit()
            }

            10 -> {//plus会员
                binding.includeToolBar.tvBarCenter.text = "PLUS-VIP"
                fragment = VipEventFragment.newInstance("7")
                beginTransaction.replace(R.id.mFragmentContainer, fragment)
                beginTransaction.commit()
            }

            11 -> {//扶小鹰
                binding.includeToolBar.tvBarCenter.text = "扶小鹰"
                fragment = HawkletFragment.newInstance()
                beginTransaction.replace(R.id.mFragmentContainer, fragment)
                beginTransaction.commit()
            }
            12 -> {//线上专栏
                binding.includeToolBar.tvBarCenter.text = "线上专栏"
                fragment = ColumnOrderFragment.newInstance()
                beginTransaction.replace(R.id.mFragmentContainer, fragment)
                beginTransaction.commit()
            }
            13 -> {//线下课
                binding.includeToolBar.tvBarCenter.text = "线下课"
                fragment = OnLinClassOrderFragment.newInstance()
                beginTransaction.replace(R.id.mFragmentContainer, fragment)
                beginTransaction.commit()
            }
            14 -> {//训练营
                binding.includeToolBar.tvBarCenter.text = "训练营"
                fragment = TrainingCampOrderFragment.newInstance()
                beginTransaction.replace(R.id.mFragmentContainer, fragment)
                beginTransaction.commit()
            }
            15 -> {//指定专栏
                binding.includeToolBar.tvBarCenter.text = "指定专栏"
                fragment = HomeFreeColumnFragment.newInstance(3,richText)
                beginTransaction.replace(R.id.mFragmentContainer, fragment)
                beginTransaction.commit()
            }
            16 ->{
                binding.includeToolBar.tvBarCenter.text = "最近学习"
                fragment = RecentNewStudyFragment.newInstance(false)
                beginTransaction.replace(R.id.mFragmentContainer, fragment)
                beginTransaction.commit()
            }
            17->{
                binding.includeToolBar.tvBarCenter.text = "积分规则"
                binding.mFragmentContainer.setBackgroundColor(resources.getColor(R.color.color_FFFFFF))
                fragment = LiveIntroductionFragment.create(richText)
                beginTransaction.replace(R.id.mFragmentContainer, fragment)
                beginTransaction.commit()
            }
        }

        // Acts only on a bean loaded by type 7; with a bean but no share code it shows a toast
        // instead of requesting share data.
        binding.imageExpressSentiment.setOnClickListener {
            currentBean?.let {
                if (!it.shareCode.isNullOrEmpty()) {
                    val pramMap = HashMap<String, String?>()
                    // "jumpValue" is put in the map only when `universalId` is non-null, otherwise
                    // the map goes out empty.
                    universalId?.let { pramMap.put("jumpValue", it) }
                    // The request result comes back through `getShareLayers()`, which is observed
                    // below.
                    mViewModel.postShareInfo(
                        it.shareCode,
                        JumpCodeEnum.PICTUREACTIVITY_TYPE.jumpCode,
                        pramMap, null, null, null, "1"
                    )
                } else {
                    "缺少分享码".showToast()
                }

            }

        }
        // The `!!` throws if the LiveData ever emits null.
        mViewModel.getShareLayers().observe(this) {
            ShareKt.showPosterWithPreload(this, shareData = it!!)
        }
        Logger2.log("NavigationBar 导航栏可见，高度 获取")
        // When the navigation bar is visible, the root's bottom padding becomes the system-bars
        // bottom inset, e.g. 48 px; when it is hidden, the padding is reset to 0.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root
        ) { v, insets ->
            val systemBars =
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            if (insets.isVisible(WindowInsetsCompat.Type.navigationBars())) {
                Logger2.log("NavigationBar 导航栏可见，高度：" + systemBars.bottom)
                v.setPadding(0, 0, 0, systemBars.bottom)
            } else {
                Logger2.log("NavigationBar 导航栏隐藏")
                v.setPadding(0, 0, 0, 0)
            }
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    /**
     * Adapts `RetrofitCallback` to a single nullable-bean lambda: success forwards the bean, and
     * failure forwards null.
     */
    class BeanCallback(
        private val callback: ((ImageTextBean?) -> Unit)
    ) : RetrofitCallback<ImageTextBean> {
        override fun onSuccessful(bean: ImageTextBean) {
            onBeanLoaded(bean)
        }

        override fun onFailure(st: String) {
            // The failure message `st` is dropped; callers can only tell that a failure happened
            // from the null.
            callback(null)
        }

        private fun onBeanLoaded(bean: ImageTextBean?) {
            callback(bean)
        }
    }
}
