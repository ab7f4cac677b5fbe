/*
 * Hosts the app's main screen: four tab fragments switched from a bottom bar, a floating audio
 * player, a promotional banner, version checks and a chain of popup dialogs. afterViewAttach must
 * build the fragment list before selecting the first tab, and must load the saved popup records
 * before checkAd, because the popup request filters against them. Popups are shown one at a time
 * from popupList. Each dismissal appends a (today, id) record to popupDateIdList, saves it under
 * the "popupList" key, advances index and opens the next popup. A popup already recorded for today
 * is skipped until the date changes.
 */
package com.prilalin.aobama.ui.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.prilalin.aobama.AppData
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.dialog.ImageContentDialog
import com.prilalin.aobama.ui.dialog.ImageDialog
import com.prilalin.aobama.ui.dialog.TextContentDialog
import com.prilalin.aobama.ui.dialog.TwoBtnDialog
import com.prilalin.aobama.ui.dialog.UpdateHintDialog
import com.prilalin.aobama.ui.fragment.HomeActivityFragment
import com.prilalin.aobama.ui.fragment.HomeFragment
import com.prilalin.aobama.ui.fragment.HomeMeFragment
import com.prilalin.aobama.ui.fragment.HomeNormalMeFragment
import com.prilalin.aobama.ui.fragment.MainStudyingFragment
import com.prilalin.aobama.ui.preference.DataListCachePreference
import com.prilalin.aobama.ui.preference.DefaultValuePreference
import com.prilalin.aobama.utils.DateUtils
import com.prilalin.aobama.utils.GlideUtils
import com.prilalin.aobama.utils.MiscUtil
import com.prilalin.aobama.utils.QiNiuPlayerCenter
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.WebStatics
import com.jakewharton.rxbinding3.view.clicks
import com.jh.qiniuplayer.util.GlobalAudioPlayer
import com.jh.qiniuplayer.weight.FloatAudioPlayerView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.pelvovel.repository.bean.response.CheckVersionB
import com.pelvovel.repository.bean.response.DialogAdB
import com.pelvovel.repository.bean.response.Double11Model
import com.pelvovel.repository.bean.response.PopupDateIdModel
import com.pelvovel.repository.bean.response.PopupModel
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.ktx.doubleClick
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.view.BaseFragment
import com.pelvovel.universalib.origin.view.dialog.BaseDialog
import com.pelvovel.universalib.utils.update.SilentUpdate

import kotlinx.android.synthetic.main.activity_main.*

import java.util.concurrent.TimeUnit

/**
 * State shared across callbacks: index walks popupList as popups are dismissed, popupDateIdList
 * persists which ids were shown on which date, and currentIndex mirrors the selected tab for the
 * fragments and bomImages lists.
 */
class MainActivity : BaseViewActivity() {
    /**
     * Tab selected at startup; 0 is the home fragment, which initFragmentAndBottom adds first.
     */
    private var DEFAULT_TAB_INDEX = 0
    /**
     * Position in popupList of the popup now on screen; doPopupListRequest shows element 0 and
     * each showNexImage/showNextText call increments this before picking the next one.
     */
    private var index=0

    /**
     * Order is fixed: 0 home, 1 studying, 2 activity, 3 me; it must match bomImages and the tab
     * views' tags.
     */
    private val fragments = ArrayList<Fragment>()
    private var bomImages = arrayListOf<View>()
    /**
     * -1 means no tab is selected yet, so the first setCurrentFragment(0) is not skipped by its
     * equality check.
     */
    private var currentIndex = -1

    /**
     * While true, every onResume runs checkVersion again; checkVersion overwrites it with the
     * response's forcing flag when an update is needed.
     */
    private var isCorrect =true

    private var popupList= arrayListOf<PopupModel>()//弹窗列表
    private var popupDateIdList= arrayListOf<PopupDateIdModel>()//日期id列表

    /**
     * Accumulates popups matched against today's records so they can be removed from popupList in
     * one removeAll call.
     */
    private var delList= arrayListOf<PopupModel>()//存储一天内已经展示过的弹窗数据


    override fun needShowFloatPlayer(): Boolean {
        return false
    }
    override fun getLayoutResID(): Int {
        return R.layout.activity_main
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {

        // The permission request stores authority, so later launches skip this call once it has
        // run.
        if (DefaultValuePreference.getInstance(this).authority == false) checkPermission()

        initFragmentAndBottom()
        setCurrentFragment(DEFAULT_TAB_INDEX)

        initPlayerView()

        //开始接口计时
        QiNiuPlayerCenter.startStudyTimeStatistics()

        // Loaded before checkAd so that doPopupListRequest compares against records from earlier
        // sessions; the cast assumes the stored list comes back as an ArrayList.
        popupDateIdList=DataListCachePreference.getInstance(appDataContext).getDataList("popupList") as ArrayList<PopupDateIdModel>

        checkAd()

        doDouble11Info()
        // The close icon only hides the banner; nothing is saved, so doDouble11Info can show it
        // again on the next launch.
        iv_close.setOnClickListener{
            rl_double11.gone()
        }
    }

    /**
     * Popups are requested only when no update is pending and the user is logged in, so this path
     * never opens both an update prompt and the popup chain.
     */
    private fun checkAd(){
        RepositoryFactory.remote().misc().checkVersion()
            .subscribe(object : OnRequestObserver<CheckVersionB>() {
                override fun onSucceed(result: CheckVersionB?): Boolean {
                    //如果没有版本更新，且用户已登录，获取弹窗配置列表
                    if (!MiscUtil.checkNeedUpdate(result!!.version) && UserCenter.isLogin()) doPopupListRequest()
                    return super.onSucceed(result)
                }
            })
    }

    /**
     * A null body hides the banner; a non-null body is handed to setContent, which decides
     * visibility from the widget image URL.
     */
    private fun doDouble11Info(){
        RepositoryFactory.remote().index().getDouble11Info().subscribe(object : OnRequestObserver<Double11Model>(){
            override fun onSucceed(result: Double11Model?): Boolean {
                if (result!=null){
                    setContent(result)
                }else{
                    rl_double11.gone()
                }
                return true
            }
        })
    }

    /**
     * When widget is null, the banner's visibility is left as it was. The click handler is
     * attached even when imgUrl is empty; throttleFirst keeps the first tap in each one-second
     * window and drops the rest.
     */
    fun setContent(result:Double11Model){
        if (result.widget != null){
            if (!TextUtils.isEmpty(result.widget!!.imgUrl)){
                rl_double11.visible()
                loadImage(result.widget!!.imgUrl, iv_ad_cover)
            }else{
                rl_double11.gone()
            }
            iv_ad_cover.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (!TextUtils.isEmpty(result.widget!!.linkUrl)){
                        UIHelper.gotoVipIntroActivity(
                            this@MainActivity.currentActivity,
                            3,
                            result.widget!!.linkUrl!!,
                            ""
                        )
                    }
                }
        }
    }

    /**
     * Picks the loader from the text after the last dot, compared case-insensitively; for example
     * "x/promo.GIF" yields ".GIF", which matches ".gif" and goes to loadGif, while "x/promo.png"
     * goes to load.
     */
    private fun loadImage(imageUrl: String?, imageView: ImageView){
        val packIndex = imageUrl!!.lastIndexOf(".")
        val packType = imageUrl.substring(packIndex)
        if (packType.equals(".gif", true)) {
            GlideUtils.loadGif(context, imageUrl, imageView)
        } else {
            GlideUtils.load(context, imageUrl, imageView)
        }
    }

    /**
     * Shows the update dialog when needed, but unlike checkVersion it leaves isCorrect unchanged.
     */
    private fun checkUpdate() {
        RepositoryFactory.remote().misc().checkVersion()
            .subscribe(object : OnRequestObserver<CheckVersionB>() {
                override fun onSucceed(result: CheckVersionB?): Boolean {
                    if (MiscUtil.checkNeedUpdate(result!!.version)) {
                        UpdateHintDialog(result).show(currentActivity)
                    }
                    return true
                }
            })
    }

    //检查更新
    private fun checkVersion() {
        // Called from onResume while isCorrect holds; a non-forcing update sets isCorrect to
        // false, so later resumes stop re-checking, while a forcing one keeps prompting on each
        // resume.
        RepositoryFactory.remote().misc().checkVersion()
            .subscribe(object : OnRequestObserver<CheckVersionB>() {
                override fun onSucceed(result: CheckVersionB?): Boolean {
                    if (MiscUtil.checkNeedUpdate(result!!.version)) {
                        isCorrect = result.forcing
                        UpdateHintDialog(result).show(currentActivity)
                    }
                    return true
                }
            })
    }

    //获取弹窗列表
    private fun doPopupListRequest(){
        // Example: the server returns [A id 5, B id 7] and today's saved records contain id 5; A
        // is dropped and B is shown first.
        RepositoryFactory.remote().index().getPopupList()
            .subscribe(object : OnRequestObserver<List<PopupModel>>(){
                override fun onSucceed(result: List<PopupModel>?): Boolean {
                    if (result!=null&&!result.isEmpty()){
                        //赋值
                        popupList= result as ArrayList<PopupModel>

                        //删除一天内已经展示过的数据
                        for (data in popupList){
                            // The date has day precision, so a record from yesterday never matches
                            // and that popup becomes eligible again.
                            val check =checkCurrentDataExist(DateUtils.getCurrentDate("yyyy-MM-dd"), data.id!!)
                            if (check!=null){
                                delList.add(data)
                            }
                        }
                        // Filtering has to finish before element 0 is chosen, and before index is
                        // compared with the list size when advancing.
                        popupList.removeAll(delList)

                        if (popupList.size>0){
                            val data=popupList[0]
                            // Type 1 opens the image dialog; any other type value opens the text
                            // dialog.
                            if (data.type ==1){
                                showImageDialog(data)
                            }else{
                                showTextDialog(data)
                            }
                        }
                    }
                    return super.onSucceed(result)
                }
            })
    }

    //展示图片弹窗
    fun showImageDialog(popupModel:PopupModel){
        // Not cancelable, so the chain only advances through the two listeners below; if it could
        // be dismissed another way, no record would be saved and the next popup would not open.
        val dialog= ImageContentDialog.Builder(currentActivity)
            .setCancelable(false)
            .setContent(popupModel)
            .show() as ImageContentDialog
        // Clicking the image advances after a 400 ms delay, while the other listener advances
        // immediately.
        dialog.setOnImageClickListener(object : ImageContentDialog.OnImageClickListener{
            override fun onClick(dialog: Dialog?) {
                Handler().postDelayed(Runnable {
                    showNexImage(popupModel)
                }, 400)
            }

        })
        dialog.setOnClickListener(object : ImageContentDialog.OnClickListener{
            override fun onClick(dialog: Dialog?) {
                showNexImage(popupModel)
            }

        })
    }

    //展示下一个图片
    fun showNexImage(popupModel: PopupModel){
        // Records today's date and this popup's id, then saves the whole list under the same key
        // afterViewAttach reads. Example: with two popups and index 0, this raises index to 1 and
        // shows the second one; after that, index 2 equals the size and the chain stops.
        val model=PopupDateIdModel()
        model.date=DateUtils.getCurrentDate("yyyy-MM-dd")
        model.id=popupModel.id
        popupDateIdList.add(model)
        DataListCachePreference.getInstance(appDataContext).setDataList("popupList",popupDateIdList)
        index++
        if (index < popupList.size){
            val item = popupList[index]
            if (item.type==1){
                showImageDialog(item)
            }else{
                showTextDialog(item)
            }
        }

    }

    //检查是否存在
    private fun checkCurrentDataExist(date:String,id:Int):Int?{
        if (popupDateIdList.isNotEmpty()){
            for (data in popupDateIdList){
                if (date==data.date&&id==data.id){
                    return  data.id!!
                }
            }
        }
        return null
    }

    //展示网页弹窗
    fun showTextDialog(popupModel: PopupModel){
        // Mirrors showImageDialog for text popups: non-cancelable, one listener advances at once
        // and the text click advances after 400 ms.
        val dialog =TextContentDialog.Builder(currentActivity)
            .setCancelable(false)
            .setContent(popupModel)
            .show() as TextContentDialog
        dialog.setOnClickListener(object :TextContentDialog.OnClickListener{
            override fun onClick(dialog: Dialog?) {
                showNextText(popupModel)
            }

        })
        dialog.setOnTextClickListener(object : TextContentDialog.OnTextClickListener{
            override fun onClick(dialog: Dialog?) {
                Handler().postDelayed(Runnable {
                    showNextText(popupModel)
                },400)
            }

        })
    }

    //展示下一个网页
    internal fun showNextText(popupModel:PopupModel){
        // Same bookkeeping as showNexImage: save the (today, id) record, persist it, increment
        // index and open the next popup by type.
        val model=PopupDateIdModel()
        model.date=DateUtils.getCurrentDate("yyyy-MM-dd")
        model.id=popupModel.id
        popupDateIdList.add(model)
        DataListCachePreference.getInstance(appDataContext).setDataList("popupList",popupDateIdList)
        index++
        if (index < popupList.size){
            val item = popupList[index]
            if (item.type==1){
                showImageDialog(item)
            }else{
                showTextDialog(item)
            }
        }
    }

    /**
     * 显示首页弹窗
     */
    fun getDialogAd() {
        // Shows the ad only when adInfo is present; picUrl and link are then force-unwrapped. The
        // update dialog's cancel path calls this.
        RepositoryFactory.remote().misc().getIndexDialogAd()
            .subscribe(object : OnRequestObserver<DialogAdB>() {
                override fun onSucceed(result: DialogAdB?): Boolean {
                    if (result?.adInfo != null) {
                        ImageDialog.getNewInstance(result.adInfo!!.picUrl!!, result.adInfo!!.link!!)
                            .show(this@MainActivity)
                    }
                    return super.onSucceed(result)
                }
            })
    }

    /**
     * 获取悬浮窗ICON
     */
    fun getFloatAd() {
        RepositoryFactory.remote().misc().getIndexFloatAd()
            .subscribe(object : OnRequestObserver<DialogAdB>() {
                override fun onSucceed(result: DialogAdB?): Boolean {

                    return super.onSucceed(result)
                }
            })
    }

    /**
     * An interval of 0 days is set before update. The lambda receives confirm and cancel callbacks
     * and connects them to a two-button dialog.
     */
    fun hintUpdate(result: CheckVersionB) {
        SilentUpdate.setIntervalDay(0)
        SilentUpdate.update(
            result.url,
            result.version,
            true
        ) { confirmListener, cancelListener ->
            val dialog = TwoBtnDialog()
            dialog.transmit("发现新版本", "发现新版本，是否进行升级？")
            dialog.negativeBtn("取消")
            dialog.positiveBtn("确认")
            dialog.setOnDialogButtonListener_2(object : BaseDialog.OnDialogButtonListener {
                override fun onNegative(dialog: BaseDialog) {
                    // Declining calls the cancel callback and then requests the home dialog ad.
                    cancelListener()
                    getDialogAd()
                }

                override fun onPositive(dialog: BaseDialog) {
                    // Storage permissions are requested first; confirmListener runs 1000 ms later
                    // only if they are granted. The dialog is dismissed in either case.
                    RxPermissions(this@MainActivity)
                        .request(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .subscribe { granted ->
                            if (granted) {
                                Handler().postDelayed(
                                    Runnable { confirmListener() },
                                    1000L
                                )
                            }
                            dialog.dismiss()
                        }
                }
            })
            dialog.show(this@MainActivity)
        }
    }

    /**
     * The player view fills fl_player. A tap opens the daily share screen when the player reports
     * column detail id -1, and otherwise opens that course's detail screen.
     */
    private fun initPlayerView() {
        GlobalAudioPlayer.mInstance.showFloatPlayer()


        val floatWindow = FloatAudioPlayerView(this)
        floatWindow.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        fl_player.addView(floatWindow)

        fl_player.setOnClickListener {
            val courseDetailId = GlobalAudioPlayer.mInstance.getColumnDetailId()
            if (courseDetailId == -1) {
                UIHelper.gotoDailyShareActivity(this)
            } else {
                UIHelper.gotoCourseDetailActivity(this, courseDetailId)
            }
        }
    }

    /**
     * Fragments are looked up by their class-name tag, the same tag setCurrentFragment uses when
     * adding them, so after recreation the existing instances are reused instead of duplicated.
     */
    private fun initFragmentAndBottom() {
        fragments.clear()
        fragments.add(0, supportFragmentManager.findFragmentByTag(HomeFragment::class.java.name)
            ?: HomeFragment.newInstance())
        fragments.add(1, supportFragmentManager.findFragmentByTag(MainStudyingFragment::class.java.name)
            ?: MainStudyingFragment.newInstance())
        fragments.add(2, supportFragmentManager.findFragmentByTag(HomeActivityFragment::class.java.name)
            ?: HomeActivityFragment.newInstance())

        // Only userLevel 0 gives the normal Me fragment; any other level, or null user info (null
        // == 0 is false), gives HomeMeFragment.
        if (UserCenter.getUserInfo()?.userLevel == 0) { //看看页, 普通版
            fragments.add(3, supportFragmentManager.findFragmentByTag(HomeNormalMeFragment::class.java.name)
                ?: HomeNormalMeFragment.newInstance())
        } else { //看看页, 白金版
            fragments.add(3, supportFragmentManager.findFragmentByTag(HomeMeFragment::class.java.name)
                ?: HomeMeFragment.newInstance())
        }

        // Must follow the same order as fragments, because the click listener turns each view's
        // tag into the list index.
        bomImages = arrayListOf(tvHome, tvStudy, tvActivity, tvMe)
        bomImages.forEach { it.setOnClickListener(bottomBtnClickListener) }

        // Any exception thrown while requesting permissions or navigating is caught and ignored,
        // so a tap never crashes the activity.
        tv_story.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                try {
                    checkPermission()
                    UIHelper.gotoVipIntroActivity(currentActivity, 3, WebStatics.growingStoryList, "我们的故事")
                } catch (ex: Exception) {
                }
            }
    }

    private val bottomBtnClickListener = View.OnClickListener {
        if (DefaultValuePreference.getInstance(this).authority == false) checkPermission()
        // The tag's string form is parsed as the tab index, so each bottom view's tag must be its
        // position as text.
        setCurrentFragment(it?.tag.toString().toInt())
    }

    /**
     * Re-selecting the current tab returns early. Otherwise all fragments are hidden and the
     * target is shown, and it is added with its class-name tag the first time.
     * commitAllowingStateLoss lets the switch commit even after state has been saved.
     */
    private fun setCurrentFragment(index: Int) {
        if (currentIndex == index)
            return
        currentIndex = index

        bomImages.forEach { it.isActivated = false }
        bomImages[index].isActivated = true

        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.abc_popup_enter, R.anim.abc_popup_exit)

        fragments.forEach { transaction.hide(it) }

        val newFragment = fragments[index]
        if (newFragment.isAdded) {
            transaction.show(newFragment)
        } else {
            transaction.add(R.id.fragmentContainer, newFragment, newFragment::class.java.name)
            transaction.show(newFragment)
        }
        transaction.commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        if (isCorrect) {
            checkVersion()
        }
        (fragments[currentIndex] as BaseFragment).onShow()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to all four fragments, hidden ones included, and each must ignore request
        // codes that are not its own.
        fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onBackPressed() {
        // Passes a toast action, the exit action and a 2000 ms window to doubleClick.
        doubleClick(
            { showToast("再按一次退出程序") },
            { AppData.exitApp() },
            2000L)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // performClick goes through bottomBtnClickListener, so the permission check and tab switch
        // run as for a real tap; value 1 or a missing extra (-1) changes nothing.
        val toFragment = intent?.getIntExtra("toFragment", -1)
        if (toFragment == 0) {
            tvHome.performClick()
        } else if (toFragment == 2) {
            tvActivity.performClick()
        } else if (toFragment == 3) {
            tvMe.performClick()
        }
    }

    /**
     * Both result branches store authority as true, so after one answer neither afterViewAttach
     * nor the tab listener asks again.
     */
    private fun checkPermission() {
        val rxPermissions = RxPermissions(this)
        rxPermissions
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .subscribe { granted ->
                if (granted) {
                    DefaultValuePreference.getInstance(this@MainActivity).authority = true
                } else {
                    DefaultValuePreference.getInstance(this@MainActivity).authority = true
                }
            }
    }
}
