/*
 * Plays one chapter of a column and builds the page around it, with the player on top and price,
 * previous/next and tab areas below. Every chapter change follows the same path: a handler sets
 * chapterId and calls fetchColumnPlayInfo. The columnPlayInfo observer then refreshes the switch
 * list and price area, loads the media item and rebuilds the tab pager, in that order. The
 * activity's PlayerView is bound to a MediaController obtained from getMediaControllerFuture(),
 * and each media item's mediaId carries a JSON StudyReport so the chapter being played can be read
 * back later. The timed-close end time is kept in LocalStorageManager, and refreshCountdown
 * rebuilds the countdown from it on start and on every resume.
 */
package com.prilalin.aobama.ui.column

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.LinearLayout
import android.widget.TextView
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityChapterPlayPageBinding
import com.prilalin.aobama.enumeration.AdvTypeEnum
import com.prilalin.aobama.enumeration.JumpCodeEnum
import com.prilalin.aobama.ext.PlaybackControlTool
import com.prilalin.aobama.ext.ShareKt
import com.prilalin.aobama.ext.addAdvImagesToFoot
import com.prilalin.aobama.ext.getDesignatedFreeView
import com.prilalin.aobama.ext.getDesignatedIdentityFreeView
import com.prilalin.aobama.ext.getLimitedTimeEventsView
import com.prilalin.aobama.ext.getNoPlusFreeView
import com.prilalin.aobama.ext.getNoSubscriptionCanFreeView
import com.prilalin.aobama.ext.getNotDemoPhaseView
import com.prilalin.aobama.ext.getPlayPageVipView
import com.prilalin.aobama.ext.getPlayerNoPlusFreeView
import com.prilalin.aobama.ext.getPlayerNoVipFreeView
import com.prilalin.aobama.ext.getPriceFreeView
import com.prilalin.aobama.ext.getSpecifyPlusFreeView
import com.prilalin.aobama.ext.getSubscribedFreeView
import com.prilalin.aobama.ext.getSubscriptionNoActivityView
import com.prilalin.aobama.playservice.exo.CustomPlayerView
import com.prilalin.aobama.ui.adapter.AudioSwitchingAdapter
import com.prilalin.aobama.ui.column.fragment.PlayPageDirectoryFragment
import com.prilalin.aobama.ui.dialog.ChapterDirectoryDialog
import com.prilalin.aobama.ui.dialog.DoubleSpeedDialog
import com.prilalin.aobama.ui.dialog.ExpressSentimentDialog
import com.prilalin.aobama.ui.dialog.MindfulnessVipDialog
import com.prilalin.aobama.ui.dialog.TimedCloseCancelDialog
import com.prilalin.aobama.ui.dialog.TimedCloseSettingDialog
import com.prilalin.aobama.ui.goods.fragment.ChapterManuscriptFragment
import com.prilalin.aobama.ui.goods.fragment.ChapterPerceptionFragment
import com.prilalin.aobama.ui.goods.fragment.IntroductionPlayFragment
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.ColumnPagerAdapter
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.BaseApp
import com.prilalin.library.data.ColumnChapterCatalogueBean
import com.prilalin.library.data.ColumnChapterVOSBean
import com.prilalin.library.data.ColumnPlayInfoBean
import com.prilalin.library.data.OnLinClassOrderBean
import com.prilalin.library.data.OrderVipGoodsBean
import com.prilalin.library.data.PriceInfoBean
import com.prilalin.library.data.SkuBeanList
import com.prilalin.library.data.StudyReport
import com.prilalin.library.mmkv.LocalStorageManager
import com.google.android.material.appbar.AppBarLayout
import com.google.common.util.concurrent.MoreExecutors
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import unnamed.ApiManager
import unnamed.DensityUtils
import unnamed.DisplayUtils
import unnamed.ImageLoadUtils
import unnamed.Logger2
import unnamed.ScreenUtils
import unnamed.ToastUtils
import unnamed.ViewVisibility
import unnamed.setOnViewClick
import unnamed.setupLinearLayout
import java.util.Locale

/**
 * 章节播放详情
 */
class ChapterPlayPageActivity : BaseVMActivity<ColumnViewModel,
        ActivityChapterPlayPageBinding>(), PlayPageDirectoryFragment.ChapterSelectListener {

    /**
     * Id of the chapter this page shows. It is replaced before every fetchColumnPlayInfo call and
     * compared with StudyReport.columnChapterId to tell whether the controller is still playing
     * this chapter.
     */
    internal var chapterId: String = ""
    /**
     * Read once from the launch bundle and sent unchanged with every fetch, every StudyReport and
     * the share parameters.
     */
    internal var source: Int = 0
    private var studyAuthority: Int = 0
    /**
     * Last value reported by the player view's fullscreen button; applyFullScreen receives the
     * same value.
     */
    private var isFullScreen = false
    /**
     * Index into tabList, not a tab id. Because absent tabs are skipped, index 1 can mean "简介" or
     * "文稿" depending on the chapter.
     */
    private var currentPage: Int = 0
    /**
     * Trial length in seconds, 0 when there is no trial limit. It is reset on every bindPlayInfo
     * and compared with the player position after multiplying by 1000.
     */
    private var trialTime: Int = 0
    /**
     * Playback position in milliseconds. It is taken from the controller when the same chapter is
     * already playing, and bindPlayInfo raises it to the server's saved timeNode when that is
     * later.
     */
    internal var resumePosition: Int = 0
    /**
     * Set to true in onResume and to false at the end of onDestroy. onPause leaves it unchanged.
     */
    internal var isActive: Boolean = true

    /**
     * Latest play info from the view model, null until the first response. Most click handlers do
     * nothing while it is null.
     */
    internal var playInfo: ColumnPlayInfoBean? = null
    private var audioAdapter: AudioSwitchingAdapter? = null
    /**
     * Recreated by every setupPager call. After a successful content submission it is told to
     * reload.
     */
    private var perceptionFragment: ChapterPerceptionFragment? = null
    /**
     * Assigned at the start of each setupPager call, so the ViewPager always gets a fresh adapter.
     */
    private lateinit var pagerAdapter: ColumnPagerAdapter

    override fun inflateBinding(): ActivityChapterPlayPageBinding {
        return ActivityChapterPlayPageBinding.inflate(layoutInflater)
    }

    override fun isRootPaddingEnabled(): Boolean = false

    // 广告类型
    override fun getPageCode(): String = AdvTypeEnum.ADV_TYPE_COLUMN_PLAY.type

    override fun isPlayingDialogEnabled(): Boolean = false

    override fun isKeepScreenOn(): Boolean = true

    // 播放器控制器相关变量
    private var playerController: MediaController? = null
    /**
     * Registered on the controller at most once per activity and removed again in onDestroy.
     */
    private var playerListener: Player.Listener? = null
    /**
     * Rebuilt from each play info. It holds at most two chapters, previous first and then next.
     */
    private val switchList: ArrayList<ColumnChapterVOSBean> = ArrayList()
    /**
     * Catalogue cached by onCatalogueLoaded and shown by the directory dialog. It is empty until
     * the directory fragment reports data.
     */
    private val catalogueList: ArrayList<ColumnChapterVOSBean> = ArrayList()

    /**
     * 定时关闭倒计时，结束时刻（毫秒时间戳）保存在 LocalStorageManager 中
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Registers every listener and observer. The first play-info request is made only inside the
     * controller-connection callback, so bindPlayInfo normally already has a player when data
     * arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The perception fragment reports its item count here. For example, 5 gives the tab title
        // "感悟·5", and 0 or a negative number gives plain "感悟".
        supportFragmentManager.setFragmentResultListener(
            "chapter_perception_result",
            this
        ) { _, bundle ->
            val perceptionNumber = bundle.getInt("perception_number")
            // 更新UI显示
            getBinding().tvTitle4.text = if (perceptionNumber > 0) {
                "感悟·$perceptionNumber"
            } else {
                "感悟"
            }
        }

        // 获取传递过来的参数
        val bundle: Bundle? = intent.getBundleExtra("bundle")
        // Without a bundle, chapterId stays empty and source stays 0, and the fetch is made with
        // those values.
        bundle?.let {
            chapterId = it.getString("chapterId", "") ?: ""
            source = it.getInt("source")
        }

        // 标记播放页已打开
        BaseApp.appViewModel.setPlayPageOpen(true)

        // 等待 MediaController 连接完成
        getMediaControllerFuture().addListener({
            // With directExecutor this block runs on the thread that completes the future, or at
            // once if it is already done. Inside the listener, get() returns without waiting.
            Logger2.d("onResume   连接成功")
            val controller = getMediaControllerFuture().get()

            // 将 Activity 的 PlayerView 与全局播放服务的 Controller 绑定
            getBinding().mPlayerView.player = controller
            // 如果之前已经在播放，需要把当前播放进度记录下来
            if (controller.isPlaying) {
                // 取当前媒体的元数据，判断是否是同一个章节
                val currentItem = controller.currentMediaItem
                // The controller may be playing media started elsewhere. Its mediaId JSON is
                // parsed, and only the same chapter id keeps the live position, which bindPlayInfo
                // later compares with the server's timeNode.
                val currentReport = parseStudyReport(currentItem)
                if (currentReport?.columnChapterId == chapterId) {
                    // 同一个章节，记录进度
                    resumePosition = controller.contentPosition.toInt()
                }
            }

            // 重新请求数据，后续所有播放逻辑都基于最新的 playInfo
            mViewModel.fetchColumnPlayInfo(chapterId, source)

            // 注册播放监听器（仅一次）
            if (playerListener == null) {
                // The playerListener null check keeps a second connection callback from adding a
                // duplicate listener. onDestroy removes this instance.
                val listener = PlayerStateListener(this, controller)
                playerListener = listener
                controller.addListener(listener)
            }

            // 保存 controller
            playerController = controller
        }, MoreExecutors.directExecutor())

        // Switches the tab row between two layouts as the app bar scrolls. When its top is above
        // 50 px on screen (for example y = 30), it becomes 80 dp tall without margins; otherwise
        // it is 50 dp with 8 dp side margins. The height check stops new layout params being set
        // on every offset callback.
        getBinding().mAppBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val location = ScreenUtils.getLocationOnScreen(getBinding().mTabLinear)
            if (location[1] < 50) {
                if (getBinding().mTabLinear.height != DensityUtils.dpToPx(80)) {
                    val params = AppBarLayout.LayoutParams(
                        AppBarLayout.LayoutParams.MATCH_PARENT,
                        DensityUtils.dpToPx(80)
                    )
                    params.setMargins(0, 0, 0, 0)
                    getBinding().mTabLinear.layoutParams = params
                }
            } else {
                if (getBinding().mTabLinear.height != DensityUtils.dpToPx(50)) {
                    val params = AppBarLayout.LayoutParams(
                        AppBarLayout.LayoutParams.MATCH_PARENT,
                        DensityUtils.dpToPx(50)
                    )
                    params.setMargins(
                        DensityUtils.dpToPx(8), 0,
                        DensityUtils.dpToPx(8), 0
                    )
                    getBinding().mTabLinear.layoutParams = params
                }
            }
        }

        getBinding().mViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Keeps currentPage and the highlighted tab in step with swipes, not only with tab
            // clicks.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Logger2.d("debug onPageSelected  position " + position)
                currentPage = position
                setTabHighlight(currentPage)
            }
        })

        // 给导航栏“目录”按钮添加点击事件
        getBinding().mRelative1.setOnViewClick { // 目录，更新下标，然后更新ViewPager
            // Looks up the position by tab id because tabList only holds the tabs that exist.
            // Without an introduction tabList is [0, 2, 3], so this "目录" button is index 0 and
            // "文稿" would be index 1. If the id is missing, the click does nothing.
            val index = tabList.indexOfFirst { it.id == 0 }
            if (index != -1) {
                currentPage = index
                getBinding().mViewPager.setCurrentItem(currentPage)
                setTabHighlight(currentPage)
            }
        }
        // 给导航栏“简介”按钮添加点击事件
        getBinding().mRelative2.setOnViewClick { // 简介，更新下标，然后更新ViewPager
            val index = tabList.indexOfFirst { it.id == 1 }
            if (index != -1) {
                currentPage = index
                getBinding().mViewPager.setCurrentItem(currentPage)
                setTabHighlight(currentPage)
            }
        }
        // 给导航栏“文稿”按钮添加点击事件
        getBinding().mRelative3.setOnViewClick { // 文稿，更新下标，然后更新ViewPager
            val index = tabList.indexOfFirst { it.id == 2 }
            if (index != -1) {
                currentPage = index
                getBinding().mViewPager.setCurrentItem(currentPage)
                setTabHighlight(currentPage)
            }
        }
        // 给导航栏“感悟”按钮添加点击事件
        getBinding().mRelative4.setOnViewClick { // 感悟，更新下标，然后更新ViewPager
            val index = tabList.indexOfFirst { it.id == 3 }
            if (index != -1) {
                currentPage = index
                getBinding().mViewPager.setCurrentItem(currentPage)
                setTabHighlight(currentPage)
            }

        }

        // 初始化 RecyclerView
        val recyclerView: RecyclerView = getBinding().mSwitchRecyclerView
        recyclerView.setupLinearLayout(RecyclerView.VERTICAL)
        // 添加间距装饰（可选）
        recyclerView.addItemDecoration(SpacesItemDecoration(0))
        // 初始化适配器
        audioAdapter = AudioSwitchingAdapter()
        recyclerView.adapter = audioAdapter
        // 设置点击事件
        audioAdapter?.setOnItemClickListener { _, _, position ->
            val currentItem = audioAdapter?.getItem(position)
            // Items without an id are ignored. Otherwise the chosen previous or next chapter
            // reloads the page through the normal fetch path.
            if (currentItem?.id != null) {
                chapterId = currentItem.id.toString()
                mViewModel.fetchColumnPlayInfo(chapterId, source)
            }
        }

        // 监听数据
        mViewModel.columnPlayInfo.observe(this) {
            // 据canComment状态来设置评论入口
            if (it.canComment == 1) {
                // 显示评论按钮
                ViewVisibility.visible(getBinding().imageExpressSentiment)
            } else {
                // 隐藏评论按钮
                ViewVisibility.gone(getBinding().imageExpressSentiment)
            }
            // 获取广告
            mViewModel.fetchDetailsAdvertising("COLUMN_DETAIL", it.columnChapterInfo.columnId.toString())
            // 存储当前播放信息
            playInfo = it
            // 设置一些特定的参数
            studyAuthority = it.userChapterStudyVO.studyAuthority
            // coverPicPath must be set before bindPlayInfo, because that method passes it to the
            // title view, the poster and the media artwork URI.
            coverPicPath = it.columnChapterInfo.columnInfo.picPath
            // 刷新章节切换与价格区，再绑定播放
            updateSwitchButtons(it)
            // Order matters here: the switch and price areas are redrawn first, then the media is
            // loaded, and the pager is rebuilt last so its fragments receive the new chapterId and
            // playInfo.
            bindPlayInfo(it)
            // 重新加载ViewPager
            setupPager()
        }
        // 监听分享
        mViewModel.getShareLayers().observe(this) {
            // 弹出分享
            ShareKt.showShareDialog(this@ChapterPlayPageActivity, shareData = it)
        }

        // The player view reports the new fullscreen state, and applyFullScreen switches
        // orientation and layout to match it.
        getBinding().mPlayerView.setFullscreenButtonClickListener { isFullScreen ->
            this.isFullScreen = isFullScreen
            applyFullScreen(this.isFullScreen)
        }

        // 试听进度监听逻辑
        getBinding().mPlayerView.getController().setProgressUpdateListener { position, _ ->
            if (trialTime > 0 && position > trialTime * 1000L) {
                // Runs on each progress update. Once the position passes the trial limit (for
                // example trialTime 30 and position 30001 ms), the poster is shown for authority 2
                // or 3. Nothing happens while trialTime is 0 or playInfo is null.
                val info = playInfo ?: return@setProgressUpdateListener
                when (info.userChapterStudyVO.studyAuthority) {
                    // The study authority is passed as the poster mode together with the column
                    // picture. Other authority values show no poster here.
                    2 -> getBinding().mPlayerView.showPoster(
                        2,
                        info.columnChapterInfo.columnInfo.picPath
                    )

                    3 -> getBinding().mPlayerView.showPoster(
                        3,
                        info.columnChapterInfo.columnInfo.picPath
                    )
                }
            }
        }

        // Connects the custom control bar's callbacks to this activity's player, dialogs and view
        // model.
        getBinding().mPlayerView.setCustomTopView(object : CustomPlayerView.PlayerControlListener {
            /**
             * 循环播放
             */
            override fun onLoopClick() {
                // Flips the view's loop flag and sets the player's repeat mode to match the new
                // value: false pairs with REPEAT_MODE_ONE and true with REPEAT_MODE_OFF.
                // bindPlayInfo starts each chapter with the pair true and OFF.
                if (getBinding().mPlayerView.getLoopMode()) {
                    // 关闭循环按钮
                    getBinding().mPlayerView.setLoopMould(false)
                    // 单曲循环
                    getPlayer()?.repeatMode = Player.REPEAT_MODE_ONE
                } else {
                    // 打开循环按钮
                    getBinding().mPlayerView.setLoopMould(true)
                    // 关闭循环
                    getPlayer()?.repeatMode = Player.REPEAT_MODE_OFF
                }
            }

            // In full screen, clicking the fullscreen view goes through the same listener as the
            // button, so isFullScreen, orientation and layout are all restored together. Only in
            // normal mode does back close the page. Any exception is dropped.
            override fun onBackClick() {
                try {
                    val isFullScreen = getBinding().mPlayerView.getController().isFullScreen
                    if (isFullScreen) {
                        // 执行全屏按钮的点击事件而不是直接调用方法
                        getBinding().mPlayerView.getController().fullscreenView?.performClick()
                    } else {
                        finish()
                    }
                } catch (e: Exception) {
                    // 忽略异常
                }
            }

            /**
             * 播放速度调整功能
             */
            override fun onSpeedClick(tv: TextView?) {
                // The current speed is read back from the label text, and no dialog opens when
                // there is no label. The dialog's listener updates the same label.
                val currentSpeed = tv?.let { ViewVisibility.textOf(it) }?.toFloat()
                if (currentSpeed != null && tv != null) {
                    DoubleSpeedDialog.show(
                        this@ChapterPlayPageActivity,
                        currentSpeed,
                        PlaybackSpeedListener(tv, this@ChapterPlayPageActivity)
                    )
                }
            }

            /**
             * 定时关闭功能
             */
            override fun onTimedCloseClick() {
                // 得到当前时间距离关闭事件还有多久
                val remainingTime: Long = remainingTimedClose()
                // A positive remaining time means a timer is running, so the cancel dialog
                // appears. Otherwise the setting dialog opens. Either way a new duration in
                // milliseconds is added to the current time, so 600000 ends playback ten minutes
                // from now, and refreshCountdown restarts the on-screen timer from the stored end
                // time.
                if (remainingTime > 0) {
                    TimedCloseCancelDialog.show(this@ChapterPlayPageActivity,
                        remainingTime,
                        onCancelTimedClose = {
                            // 取消定时关闭
                            onTimedCloseTimeout()
                        }, onCustomDurationSet = {
                            // 重新设置结束时间
                            LocalStorageManager.setPlaybackTimedCloseEndTime(System.currentTimeMillis() + it)
                            // 根据结束时间重新计算定时器
                            refreshCountdown()
                        })
                } else {
                    // The setting dialog receives a remaining time of zero or less here.
                    TimedCloseSettingDialog.show(this@ChapterPlayPageActivity, remainingTime) {
                        LocalStorageManager.setPlaybackTimedCloseEndTime(System.currentTimeMillis() + it)
                        refreshCountdown()
                    }
                }
            }

            // Sends 1 to collect when the chapter is not yet collected and 0 to uncollect. The
            // local flag and count only change later, when getChapterUpResult reports success.
            override fun onCollectClick(isCollected: Boolean) {
                // 收藏点击
                playInfo?.let {
                    // 执行绑定或取消绑定操作
                    mViewModel.submitChapterUp(
                        it.columnChapterInfo.id.toString(),
                        if (!it.columnChapterInfo.collect) 1 else 0
                    )
                }
            }

            // Speed is reset to 1.0 on both player and view before the source changes, so the new
            // item starts at normal speed. Any exception is only logged.
            override fun onPlaybackModeChange(isVideo: Boolean) {
                // 处理音频/视频模式切换
                try {
                    getPlayer()?.setPlaybackSpeed(1.0f)
                    getBinding().mPlayerView.setSpeedMode(1.0f)
                    // 更新音频模式状态
                    getBinding().mPlayerView.setAudioOnly(!isVideo)
                    // 切换音频源并继续播放
                    switchAudioSource(isVideo)
                } catch (e: Exception) {
                    // 捕获异常
                    Logger2.d("异常：" + e.message)
                }
            }

            // The map result is discarded. It is used only to set isPlaying on each cached item in
            // place, true just for the entry whose id matches chapterId, so the dialog receives
            // the same list already marked.
            override fun onDirectoryClick() {
                // 先 map 标记播放状态
                catalogueList.map {//检查当前条目 ID 是否与正在播放的 chapterId 相同，将结果（true 或 false）赋值为条目的 playing 属性
                    it.isPlaying = chapterId == it.id.toString()
                }

                // 现在再传原始 list，playing 一定准确
                ChapterDirectoryDialog.show(
                    this@ChapterPlayPageActivity,
                    playInfo?.columnChapterInfo?.columnInfo?.title ?: "",
                    catalogueList,
                    ChapterClickHandler(this@ChapterPlayPageActivity)
                )
            }

            // The share server receives the chapter id and source as jump parameters under the
            // chapter's shareCode. The result arrives through getShareLayers.
            override fun onShareClick() {
                val shareParams = HashMap<String, String>()
                shareParams["jumpValue"] = chapterId
                shareParams["source"] = source.toString()
                // Title, intro and picture of the share come from the server's share layers.
                mViewModel.postShareInfo(
                    playInfo?.columnChapterInfo?.shareCode.toString(),
                    JumpCodeEnum.COLUMNLIVETOPIC_TYPE.jumpCode,
                    shareParams, null, null, null, "0"
                )
            }

            // Toggles on the view's player; nothing happens when no player is attached.
            override fun onPlayPauseClick() {
                val controller = getBinding().mPlayerView.getPlayer()
                controller?.let {
                    if (it.isPlaying) {
                        it.pause()
                    } else {
                        it.play()
                    }
                }
            }

            // Moves to the previous chapter through the normal fetch path, or shows a toast on the
            // first chapter. Does nothing until play info exists.
            override fun onPreviousClick() {
                val info = playInfo ?: return
                val previous = info.columnChapterInfo.previous
                if (previous != null) {
                    chapterId = previous.id.toString()
                    mViewModel.fetchColumnPlayInfo(chapterId, source)
                } else {
                    ToastUtils.show("当前已是第一章节")
                }
            }

            // Same as the previous-chapter handler but uses next, with a toast on the last
            // chapter.
            override fun onNextClick() {
                val info = playInfo ?: return
                val next = info.columnChapterInfo.next
                if (next != null) {
                    chapterId = next.id.toString()
                    mViewModel.fetchColumnPlayInfo(chapterId, source)
                } else {
                    ToastUtils.show("已是最后一章节")
                }
            }
        })

        // 订阅定时关闭 - 当界面重启时将剩余的使时关闭时间显示出来
        refreshCountdown()

        // Goes to order confirmation with a single SkuBeanList built from priceInfo.skuId, or
        // shows a toast when no play info has loaded yet.
        getBinding().mBottomBut.setOnViewClick {
            // 跳转到确认订单
            playInfo?.let {
                val sku = ArrayList<SkuBeanList>()
                // 需要一个商品id 传递
                sku.add(SkuBeanList(1, it.priceInfo.skuId, null, null, null, null, null))
                JumpUtils.goGoodsConfirmationOrder(this@ChapterPlayPageActivity, sku)
            } ?: run {
                ToastUtils.show("无订阅数据")
            }
        }

        // Opens the column's detail page; does nothing while playInfo is null.
        getBinding().mRelativeDetail.setOnViewClick { // 查看详情
            playInfo?.let {
                JumpUtils.goColumnDetails(
                    this@ChapterPlayPageActivity,
                    it.columnChapterInfo.columnInfo.id.toString()
                )
            }
        }

        // 广告
        mViewModel.getDetailsAdvertising().observe(this) {
            // A null result hides the advert strip; otherwise the detail images are appended to
            // it.
            if (it != null) {
                // 有广告
                ViewVisibility.visible(getBinding().mLinearAdvert)
                addAdvImagesToFoot(getBinding().mLinearAdvert, it.detailList)
            } else {
                // 无广告
                ViewVisibility.gone(getBinding().mLinearAdvert)
            }
        }
        // 点赞返回状态
        mViewModel.getChapterUpResult().observe(this) {
            // 判断结果
            if (it) {
                // 操作成功，修改为当前收藏状态
                playInfo?.apply {
                    // Runs only after the server confirms, and flips the local state instead of
                    // reading it back. For example, collected with count 12 becomes not collected
                    // with 11, and the player view is updated with the new pair.
                    columnChapterInfo?.let {
                        // 根据当前进行取反
                        if(it.collect){
                            // 取消点赞
                            it.collect = false
                            it.collectCnt -= 1
                        }else{
                            // 点赞收藏
                            it.collect = true
                            it.collectCnt += 1
                        }
                        getBinding().mPlayerView.setCollectState(it.collect, it.collectCnt)
                    }
                }
            }
        }

        // 设置表态按钮的点击事件
        getBinding().imageExpressSentiment.setOnClickListener {
            //判断当前用户是否登录
            if (LocalStorageManager.isLoggedIn()) {// 显示表态弹窗
                // Logged-in users get the sentiment dialog, whose handler submits content; others
                // are sent to login.
                ExpressSentimentDialog.show(this, ContentSubmitHandler(this))
            } else {
                // 跳转到登录页
                JumpUtils.goLogin(this)
            }
        }
        // 内容提交成功
        mViewModel.getContentSubmitStatus().observe(this) {
            // Only a status of 200 counts as success, and only then does the perception tab reload
            // its list.
            if (it != null && 200 == it) {
                // 数据提交成功,则手动请求刷新接口
                perceptionFragment?.reloadData()
            }
        }

        // 开通减压VIP
        getBinding().mRelativeMindfulnessColumn.setOnViewClick {
            // 获取减压VIP套餐数据
            mViewModel.fetchVipGoods(this, "MVIP")
        }
        // 获取减压VIP套餐
        mViewModel.getVipGoods().observe(this) {
            // Shows the "MVIP" goods list fetched when the mindfulness entry was tapped.
            MindfulnessVipDialog.show(this, it.list)
        }
    }

    /**
     * 根据当前播状态刷新定时关闭按钮
     */
    private fun refreshCountdown() {
        // Any running timer is cancelled first, so at most one countdown is active after each
        // call.
        cancelCountdown()
        // 获取结束时间与当前时间差
        val timed: Long = remainingTimedClose()
        // No active timer: an expired stored end time is cleared and the countdown label is
        // hidden.
        if (timed <= 0) {// 没有启动定时关闭
            if (LocalStorageManager.getPlaybackTimedCloseEndTime() > 0) {
                LocalStorageManager.clearPlaybackTimedCloseEndTime()
            }
            getBinding().mPlayerView.setCountdownText(false, "")
            return
        }
        // 有效时间，显示秒表
        getBinding().mPlayerView.setCountdownText(true, formatTime(timed))
        // For example, an end time 90000 ms ahead shows "1:30" straight away, and the timer then
        // counts down from that remaining time.
        countDownTimer = PlayCountdownTimer(timed, this)
        countDownTimer?.start()
    }

    /**
     * 上一章/下一章切换
     */
    private fun updateSwitchButtons(data: ColumnPlayInfoBean) {
        // previous / next按钮显示
        switchList.clear()
        // The direction marker is set on the chapter objects themselves: previous gets 1 and next
        // gets 2. The list is always ordered previous then next.
        data.columnChapterInfo.previous?.apply {
            isNextOrPrevious = 1
            switchList.add(this)
        }
        data.columnChapterInfo.next?.apply {
            isNextOrPrevious = 2
            switchList.add(this)
        }
        // The switch list is hidden on a chapter with neither neighbour. Otherwise the same list
        // instance is submitted again, so notifyDataSetChanged forces a redraw.
        if (switchList.isEmpty().not()) {
            ViewVisibility.visible(getBinding().mSwitchRecyclerView)
            audioAdapter?.submitList(switchList)
            audioAdapter?.notifyDataSetChanged()
        } else {
            ViewVisibility.gone(getBinding().mSwitchRecyclerView)
        }

        // 设置专辑数据
        if (data.columnChapterInfo.columnInfo.picPath.isNullOrEmpty()) {
            // Falls back to the teacher's head image when the column picture path is null or
            // empty.
            ImageLoadUtils.loadRoundedImage(
                getBinding().imageColumn,
                data.columnChapterInfo.columnInfo.teacherHeadImg,
                8, true
            )
        } else {
            ImageLoadUtils.loadRoundedImage(
                getBinding().imageColumn,
                data.columnChapterInfo.columnInfo.picPath,
                8, true
            )
        }
        getBinding().tvColumnTitle.text = data.columnChapterInfo.columnInfo.title
        // Shows the column's subscribe count followed by "人播放".
        getBinding().tvColumnSub.text =
            data.columnChapterInfo.columnInfo.subscribeCnt.toString() + "人播放"
        // columnInfo.type 为 2 时显示减压入口
        if (data.columnChapterInfo.columnInfo.type == 2) {
            // Type 2 columns skip renderPriceArea. Instead they show the mindfulness title and,
            // when showSubscribeBtn is 1, an entry with the role's sell price.
            ViewVisibility.visible(getBinding().tvMindfulnessColumnTitle)
            // 判断是否在提示订阅
            if (data.priceInfo.showSubscribeBtn == 1) {
                ViewVisibility.visible(getBinding().mRelativeMindfulnessColumn)
                getBinding().tvPriceMindfulnessColumn.text =
                    "¥" + data.priceInfo.roleInfo?.sellPrice + "开通减压VIP"
            } else {
                // 隐藏开通减压专辑
                ViewVisibility.gone(getBinding().mRelativeMindfulnessColumn)
            }
        } else {
            // Every other type hides both mindfulness views and draws the normal price area.
            ViewVisibility.gone(getBinding().mRelativeMindfulnessColumn)
            ViewVisibility.gone(getBinding().tvMindfulnessColumnTitle)
            // 渲染价格区
            renderPriceArea(data.priceInfo)
        }
    }

    /**
     * 读取之前播放时间，之后将播放信息设置
     */
    private fun bindPlayInfo(data: ColumnPlayInfoBean) {
        // 优先用 PlayerView.player，fallback 到 playerController
        val player = getBinding().mPlayerView.getPlayer() ?: playerController ?: return

        // 设置收藏按钮状态
        getBinding().mPlayerView.setCollectState(data.columnChapterInfo.collect, data.columnChapterInfo.collectCnt)
        // 更新标题/封面
        getBinding().mPlayerView.setTitleAndCover(data.columnChapterInfo.title, coverPicPath)

        // 播放源
        val url: String = if (data.columnChapterInfo.fileType == 1) {
            // 视频
            getBinding().mPlayerView.setAudioOnly(false)
            // fileType 1 plays the low-quality video path with the audio overlay controls hidden.
            // Any other value plays soundPath as audio. Before this, the method returns without
            // doing anything when neither the view's player nor the controller exists.
            getBinding().mPlayerView.setControlsVisible(false)
            data.columnChapterInfo.vedioLowPath.toString()
        } else {
            // 音频
            getBinding().mPlayerView.setAudioOnly(true)
            getBinding().mPlayerView.setControlsVisible(true)
            data.columnChapterInfo.soundPath.toString()
        }

        // 将循环播放按钮设置为当前状态
        getBinding().mPlayerView.setLoopMould(true)
        // 关闭循环
        player.repeatMode = Player.REPEAT_MODE_OFF
        // 重置变速控制器
        getBinding().mPlayerView.setSpeedMode(1.0f)
        // Loop flag true with REPEAT_MODE_OFF and speed 1.0 are reset for every chapter, so
        // settings from the previous chapter do not carry over.
        player.setPlaybackSpeed(1.0f)

        // studyAuthority 为 2 或 3 时为试听
        trialTime = 0
        // Authority 2 or 3 means a trial. trialTime is in seconds and the view takes milliseconds,
        // so 45 becomes 45000. Every other authority clears trial mode.
        if (data.userChapterStudyVO.studyAuthority == 2 || data.userChapterStudyVO.studyAuthority == 3) {
            // 开启试听
            trialTime = data.userChapterStudyVO.trialTime
            getBinding().mPlayerView.setTrialMode(true, trialTime * 1000L)
        } else {
            getBinding().mPlayerView.setTrialMode(false, 0)
        }

        // 检查播放进度
        if (data.userChapterStudyVO.timeNode * 1000 > resumePosition) {
            // timeNode is in seconds. The larger of saved and live progress wins: timeNode 120
            // with resumePosition 90000 gives 120000, while 150000 would stay as it is.
            resumePosition = data.userChapterStudyVO.timeNode * 1000
        }

        // 设置学习报告参数
        val report = StudyReport(
            columnId = data.columnChapterInfo.columnId.toString(),
            source = source,
            columnChapterId = data.columnChapterInfo.id.toString(),
            sourceTotalSecond = data.columnChapterInfo.sourceTotalSecond,
            trialTime = trialTime,
            columnIdName = data.columnChapterInfo.columnInfo.title,
            fileId = data.columnChapterInfo.fileId.toString(),
            fileType = data.columnChapterInfo.fileType.toString(),
            trialType = data.columnChapterInfo.trialType.toString()
        )

        // 参数
        val parameter = Gson().toJson(report)
        // 这里拼接要播放的音频
        val item = MediaItem.Builder()
            .setMediaId(parameter)
            .setUri(url)
            .setMediaMetadata(
                // 这里可以把封面、名字等额外信息带上
                MediaMetadata.Builder()
                    .setArtist(data.columnChapterInfo.columnInfo.teacherName)
                    .setTitle(data.columnChapterInfo.title)
                    .setArtworkUri(Uri.parse(coverPicPath))
                    .build()
            ).build()

        // The mediaId holds the StudyReport JSON, which parseStudyReport reads back in initView
        // and onResume to tell which chapter the controller is playing. The current item is paused
        // before anything is replaced.
        if (player.isPlaying) {
            player.pause()
        }

        // Authority 0 only shows the cover poster. The media item is not replaced, and the pause
        // above leaves any earlier chapter stopped.
        if (data.userChapterStudyVO.studyAuthority == 0) {
            getBinding().mPlayerView.showPoster(0, coverPicPath)
        } else {
            // The old queue is cleared and the new item prepared. With playWhenReady the chapter
            // starts as soon as it has buffered.
            player.clearMediaItems()
            player.setMediaItem(item)
            player.prepare()
            player.playWhenReady = true
        }
    }

    /**
     * 解析当前正在播放的媒体项目，解析失败时返回 null
     */
    private fun parseStudyReport(item: MediaItem?): StudyReport? {
        // A null item gives null.
        if (item == null) {
            return null
        }
        // runCatching turns malformed or non-JSON mediaIds into null, so media not created by this
        // page never matches chapterId.
        return item.mediaId?.let { runCatching { Gson().fromJson(it, StudyReport::class.java) }.getOrNull() }
    }

    /**
     * 优先取 PlayerView 上的播放器，没有时用 playerController
     */
    private fun getPlayer(): Player? {
        // The view's player is preferred. The controller is used when the view has none.
        return getBinding().mPlayerView.getPlayer() ?: playerController
    }

    /**
     * 获取倒计时结束的毫秒数，绝对时间戳与当前时间的毫秒差(小于等于0时没有启动定时关闭)
     */
    private fun remainingTimedClose(): Long {
        // Subtracts the current time from the stored end time. An end time in the past gives zero
        // or less, which every caller treats as no timer running.
        return LocalStorageManager.getPlaybackTimedCloseEndTime() - System.currentTimeMillis()
    }

    /**
     * 取消定时关闭：清除本地缓存，停止倒计时并隐藏倒计时文字
     */
    private fun onTimedCloseTimeout() {
        // Clears the stored end time, stops the timer and hides the label, so later resumes do not
        // restart the countdown.
        LocalStorageManager.clearPlaybackTimedCloseEndTime()
        cancelCountdown()
        getBinding().mPlayerView.setCountdownText(false, "")
    }

    /**
     * 查询会员套餐价格
     */
    private fun requestVipOrder(openType: String, callback: (OrderVipGoodsBean?) -> Unit) {
        // 查询 VP和PlusVIP 的价格
        val token = priceRenderToken
        // Captures the render token in effect now. The callback runs only if renderPriceArea has
        // not run again since, so a late price response for an older chapter adds no view. For
        // example, a request sent at token 4 is dropped once a newer render has moved the token to
        // 5. The result passed on may be null.
        ApiManager.api.getOrderVipGoods(openType).enqueue(OrderVipCallback { result ->
            // Only the latest render of the price area accepts a result
            if (token == priceRenderToken) callback(result)
        })
    }

    /**
     * Increased on every renderPriceArea call and read by requestVipOrder to reject stale
     * responses.
     */
    private var priceRenderToken: Int = 0

    /**
     * 订阅区,渲染
     */
    private fun renderPriceArea(data: PriceInfoBean) {
        // 需要重置里面的数据
        getBinding().mLinearPriceRange.removeAllViews()
        // Both containers are emptied and the token is increased before anything is added. Views
        // from an earlier chapter are removed, and its pending VIP requests are invalidated.
        getBinding().mLinearRange.removeAllViews()
        // Must stay before any requestVipOrder call below, so those requests capture the new token
        // value.
        priceRenderToken++
        ViewVisibility.gone(getBinding().mLinearPriceRange)
        // 根据状态渲染
        when (data.status) {
            // 免费试听
            0, 1 -> {
                // Statuses 0 and 1 add the same free-listening view. They differ only in the top
                // container below, where status 1 also gets a login entry.
                when (data.status) {
                    0 -> {
                        ViewVisibility.visible(getBinding().mLinearPriceRange)
                        getBinding().mLinearPriceRange.addView(
                            getPriceFreeView(this)
                        )
                    }

                    1 -> {
                        ViewVisibility.visible(getBinding().mLinearPriceRange)
                        getBinding().mLinearPriceRange.addView(
                            getPriceFreeView(
                                this
                            )
                        )
                    }

                    else -> {
                        // 正常不走
                    }
                }
            }

            // 指定身份免费
            2, 8 -> {
                // The role name is compared in lower case, so "VIP" and "vip" both match. A
                // missing roleInfo or any other name leaves the price container hidden.
                data.roleInfo?.apply {
                    ViewVisibility.visible(getBinding().mLinearPriceRange)
                    if (this.name?.lowercase(Locale.ROOT) == "vip") {
                        getBinding().mLinearPriceRange.addView(
                            getDesignatedFreeView(this@ChapterPlayPageActivity, data.sellPrice) {
                                // 跳转VIP会员订阅
                                JumpUtils.goFragmentLoader(this@ChapterPlayPageActivity, 9)
                            }
                        )
                    } else if (this.name?.lowercase(Locale.ROOT) == "plus_vip") {
                        getBinding().mLinearPriceRange.addView(
                            getSpecifyPlusFreeView(this@ChapterPlayPageActivity, data.sellPrice) {
                                // 跳转PlusVIP会员订阅
                                JumpUtils.goFragmentLoader(this@ChapterPlayPageActivity, 10)
                            }
                        )
                    } else {
                        // 默认不操作
                        ViewVisibility.gone(getBinding().mLinearPriceRange)
                    }
                } ?: run {
                    // 默认不操作
                    ViewVisibility.gone(getBinding().mLinearPriceRange)
                }
            }

            // 订阅没有活动
            3 -> {
                // Status 3 shows the subscription view with the VIP discount type and price next
                // to the sell price.
                ViewVisibility.visible(getBinding().mLinearPriceRange)
                // 售卖订阅中，无活动,显示订阅按钮样式
                getBinding().mLinearPriceRange.addView(
                    getSubscriptionNoActivityView(
                        this,
                        data.vipDiscountType,
                        data.sellPrice,
                        data.vipDiscountPrice
                    )
                )
            }
            // 活动进行中
            4 -> {
                // Status 4 shows the limited-time event view with the sell price.
                ViewVisibility.visible(getBinding().mLinearPriceRange)
                getBinding().mLinearPriceRange.addView(
                    getLimitedTimeEventsView(
                        this, data.sellPrice
                    )
                )
            }

            // 该用户购买了专辑并在有效期内售卖中->显示专辑免费
            5 -> {
                // Status 5 shows the role and the expiry date; a null expiry date is passed as an
                // empty string.
                ViewVisibility.visible(getBinding().mLinearPriceRange)
                getBinding().mLinearPriceRange.addView(
                    getNoSubscriptionCanFreeView(
                        this,
                        data.role.toString(),
                        data.expireDate ?: ""
                    )
                )
            }

            // 该用户购买了专辑并在有效期内售卖已结束
            6 -> {
                // Status 6 shows the subscribed-free view with its expiry date, using an empty
                // string when it is null.
                ViewVisibility.visible(getBinding().mLinearPriceRange)
                getBinding().mLinearPriceRange.addView(
                    getSubscribedFreeView(
                        this, data.expireDate ?: ""
                    )
                )
            }

            // 该用户未购买，已失效
            7 -> {
                ViewVisibility.visible(getBinding().mLinearPriceRange)
                // Status 7 shows the not-demo-phase view. Any status without a branch leaves the
                // price container hidden and empty.
                getBinding().mLinearPriceRange.addView(getNotDemoPhaseView(this))
            }
        }

        // 设置范围LinearLayout里面的新增TopView
        ViewVisibility.gone(getBinding().mLinearRange)
        // The second container only serves statuses 1, 8, 2 and 3: a login entry for 1 and 8, a
        // free-listening VIP offer for 2 and a VIP discount offer for 3.
        if (data.status == 1 || data.status == 8 || data.status == 2 || data.status == 3) {
            when (data.status) {
                // 跳转登录
                1, 8 -> {
                    ViewVisibility.visible(getBinding().mLinearRange)
                    getBinding().mLinearRange.addView(getDesignatedIdentityFreeView(this) {
                        // The page closes right after opening login, so it does not stay in the
                        // back stack behind the login screen.
                        JumpUtils.goLogin(this)
                        finish() // 强制结束该页面
                    })
                }

                // 按用户角色显示开通会员入口
                2 -> {
                    data.roleInfo?.apply {
                        ViewVisibility.visible(getBinding().mLinearRange)
                        if (this.name?.lowercase(Locale.ROOT) == "vip") {
                            // VIP
                            requestVipOrder("VIP") {
                                getBinding().mLinearRange.addView(
                                    getPlayerNoVipFreeView(
                                        this@ChapterPlayPageActivity,
                                        "开通VIP 免费畅听",
                                        (it?.sellPrice?.takeIf { it.isNotEmpty() }) ?: "",
                                        TopPriceRoleAction(this@ChapterPlayPageActivity)
                                    )
                                )
                            }
                        } else if (this.name?.lowercase(Locale.ROOT) == "plus_vip") {
                            // PlusVIP
                            requestVipOrder("PLUS_VIP") {
                                getBinding().mLinearRange.addView(
                                    getPlayerNoPlusFreeView(
                                        this@ChapterPlayPageActivity,
                                        "开通PLUSVIP 免费畅听",
                                        (it?.sellPrice?.takeIf { it.isNotEmpty() }) ?: "",
                                        TopPriceRoleTenAction(this@ChapterPlayPageActivity)
                                    )
                                )
                            }
                        } else {
                            // 默认不操作
                            ViewVisibility.gone(getBinding().mLinearRange)
                        }
                    } ?: run {
                        // 默认不操作
                        ViewVisibility.gone(getBinding().mLinearRange)
                    }
                }

                // Status 3 follows the same role-name rule but uses the discount views and their
                // actions.
                3 -> {
                    data.roleInfo?.apply {
                        ViewVisibility.visible(getBinding().mLinearRange)
                        if (this.name?.lowercase(Locale.ROOT) == "vip") {
                            // VIP
                            requestVipOrder("VIP") {
                                getBinding().mLinearRange.addView(
                                    getPlayPageVipView(
                                        this@ChapterPlayPageActivity,
                                        "开通VIP 享受专属折扣",
                                        (it?.sellPrice?.takeIf { it.isNotEmpty() }) ?: "",
                                        TopPriceRoleAltAction(this@ChapterPlayPageActivity)
                                    )
                                )
                            }
                        } else if (this.name?.lowercase(Locale.ROOT) == "plus_vip") {
                            // PlusVIP
                            requestVipOrder("PLUS_VIP") {
                                getBinding().mLinearRange.addView(
                                    getNoPlusFreeView(
                                        this@ChapterPlayPageActivity,
                                        "开通PLUS_VIP 享受专属折扣",
                                        (it?.sellPrice?.takeIf { it.isNotEmpty() }) ?: "",
                                        TopPriceRoleAltTenAction(this@ChapterPlayPageActivity)
                                    )
                                )
                            }
                        }
                    } ?: run {
                        // 默认不操作
                        ViewVisibility.gone(getBinding().mLinearRange)
                    }
                }

                else -> {
                    // 不走这里
                    ViewVisibility.gone(getBinding().mLinearRange)
                }
            }
        } else {
            // 默认不操作
            ViewVisibility.gone(getBinding().mLinearRange)
        }

        // 判断是否显示订阅按钮
        if (data.showSubscribeBtn == 1) { // 显示
            // The subscribe button follows showSubscribeBtn. setAppBarForOrientation checks the
            // same flag when leaving full screen.
            ViewVisibility.visible(getBinding().mBottomBut)
        } else { // 隐藏
            ViewVisibility.gone(getBinding().mBottomBut)
        }

        // The wrapper shows if either container already has a child at this point. VIP views that
        // are added later do not pass through this check.
        if (getBinding().mLinearPriceRange.childCount > 0 || getBinding().mLinearRange.childCount > 0) {
            ViewVisibility.visible(getBinding().mTopLinearRoom)
        } else {
            ViewVisibility.gone(getBinding().mTopLinearRoom)
        }
    }

    // 获取导航栏model
    private val tabList = mutableListOf<OnLinClassOrderBean>()

    /**
     * 设置ViewPager
     */
    private fun setupPager() {
        // Builds the pager again for the current playInfo. Any exception is printed and leaves the
        // previous pager as it was.
        val viewPager = getBinding().mViewPager
        try {
            pagerAdapter = ColumnPagerAdapter(this)

            // 只清除和初始化tabList
            tabList.clear()
            // tabList and the adapter's fragments are filled in the same order, so list index and
            // page index always refer to the same tab.
            pagerAdapter.clearFragments()

            // ---- 目录（始终展示）----
            // 初始化导航栏数据
            tabList.add(OnLinClassOrderBean(0, "目录", false, 0))
            // The directory tab always comes first, with id 0, and is added even before any play
            // info exists.
            val directoryFragment = PlayPageDirectoryFragment.newInstance(
                chapterId,
                source,
                playInfo?.columnChapterInfo?.columnId?.toString() ?: ""
            )
            pagerAdapter.addFragment(directoryFragment)

            // ---- 以下 tab 需要播放信息 ----
            playInfo?.let {

                // ---- 介绍（无内容则隐藏）----
                val introText = it.columnChapterInfo.columnInfo.content
                // Introduction (id 1) and manuscript (id 2) appear only when their text is
                // non-empty. For a chapter without an introduction the tabs are 目录, 文稿, 感悟.
                if (!introText.isNullOrEmpty()) {
                    tabList.add(OnLinClassOrderBean(1, "简介", false, 0))
                    val introFragment = IntroductionPlayFragment.Companion().newInstance(introText)
                    pagerAdapter.addFragment(introFragment)
                }

                // ---- 文稿（无内容则隐藏）----
                val writeText = it.columnChapterInfo.content
                if (!writeText.isNullOrEmpty()) {
                    tabList.add(OnLinClassOrderBean(2, "文稿", false, 0))
                    val manuScriptFragment = ChapterManuscriptFragment.Companion().newInstance(writeText)
                    pagerAdapter.addFragment(manuScriptFragment)
                }

                // ---- 感悟（始终展示）----
                perceptionFragment = ChapterPerceptionFragment.newInstance(
                    it.columnChapterInfo.columnId.toString(),
                    it.columnChapterInfo.id.toString(),
                    it.columnChapterInfo.title.toString()
                )
                // The perception tab (id 3) is added whenever play info exists, and its fragment
                // is kept so it can be reloaded after a submission.
                perceptionFragment?.let {
                    pagerAdapter.addFragment(it)
                }
                tabList.add(OnLinClassOrderBean(3, "感悟", false, 0))
            }

            // 先全部隐藏，再按需显示
            ViewVisibility.gone(getBinding().mRelative1)
            ViewVisibility.gone(getBinding().mRelative2)
            ViewVisibility.gone(getBinding().mRelative3)
            ViewVisibility.gone(getBinding().mRelative4)

            // All four buttons were hidden first, so only buttons whose id is in tabList become
            // visible.
            tabList.forEach {
                when (it.id) {
                    0 -> ViewVisibility.visible(getBinding().mRelative1)
                    1 -> ViewVisibility.visible(getBinding().mRelative2)
                    2 -> ViewVisibility.visible(getBinding().mRelative3)
                    3 -> ViewVisibility.visible(getBinding().mRelative4)
                }
            }

            // Keeping every page offscreen means none are recreated while swiping. The directory
            // tab makes the count at least 1.
            viewPager.offscreenPageLimit = pagerAdapter.itemCount  // 预加载全部页面
            viewPager.adapter = pagerAdapter
            // 设置选中项并更新导航栏
            viewPager.setCurrentItem(currentPage) // 恢复上一次的选择
            // The page index from before the rebuild is selected again and highlighted.
            setTabHighlight(currentPage) // 确保加载后对应导航栏高亮
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置高亮显示
     * @param position 当前选中的 tab 在 tabList 中的下标
     */
    private fun setTabHighlight(position: Int) {
        // Converts the page index into a tab id; an empty tabList is treated as id 0.
        val currentId = if (tabList.size > 0) tabList[position].id else 0

        // 未选中
        getBinding().tvTitle1.setTextColor(getBinding().tvTitle1.resources.getColor(R.color.color_666666))
        // All four tabs are first reset to grey, regular weight and no underline, so only the
        // selected tab ends up bold.
        getBinding().tvTitle1.setTypeface(Typeface.DEFAULT)
        ViewVisibility.gone(getBinding().bgLine1)

        getBinding().tvTitle2.setTextColor(getBinding().tvTitle2.resources.getColor(R.color.color_666666))
        getBinding().tvTitle2.setTypeface(Typeface.DEFAULT)
        ViewVisibility.gone(getBinding().bgLine2)

        getBinding().tvTitle3.setTextColor(getBinding().tvTitle3.resources.getColor(R.color.color_666666))
        getBinding().tvTitle3.setTypeface(Typeface.DEFAULT)
        ViewVisibility.gone(getBinding().bgLine3)

        getBinding().tvTitle4.setTextColor(getBinding().tvTitle4.resources.getColor(R.color.color_666666))
        getBinding().tvTitle4.setTypeface(Typeface.DEFAULT)
        ViewVisibility.gone(getBinding().bgLine4)

        // 遍历id显示
        when (currentId) {
            0 -> { // 选中第一个tab
                getBinding().tvTitle1.setTextColor(getBinding().tvTitle1.resources.getColor(R.color.color_222222))
                getBinding().tvTitle1.setTypeface(Typeface.DEFAULT_BOLD)
                ViewVisibility.visible(getBinding().bgLine1)
            }

            1 -> { // 选中第二个tab
                getBinding().tvTitle2.setTextColor(getBinding().tvTitle2.resources.getColor(R.color.color_222222))
                getBinding().tvTitle2.setTypeface(Typeface.DEFAULT_BOLD)
                ViewVisibility.visible(getBinding().bgLine2)
            }

            2 -> { // 选中第三个tab
                getBinding().tvTitle3.setTextColor(getBinding().tvTitle3.resources.getColor(R.color.color_222222))
                getBinding().tvTitle3.setTypeface(Typeface.DEFAULT_BOLD)
                ViewVisibility.visible(getBinding().bgLine3)
            }

            3 -> { // 选中第四个tab
                getBinding().tvTitle4.setTextColor(getBinding().tvTitle4.resources.getColor(R.color.color_222222))
                getBinding().tvTitle4.setTypeface(Typeface.DEFAULT_BOLD)
                ViewVisibility.visible(getBinding().bgLine4)
            }
        }
    }

    /**
     * Column picture path from the latest play info, possibly empty. It is used for the player
     * title view, the poster and the media artwork URI.
     */
    private var coverPicPath: String = ""

    /**
     * 选择章节的回调 PlayPageDirectoryFragment
     */
    override fun onChapterSelected(item: ColumnChapterVOSBean) {
        // A null id is ignored. Otherwise the chosen chapter loads through the normal fetch path.
        item.id?.let {
            chapterId = it.toString()
            mViewModel.fetchColumnPlayInfo(chapterId, source)
        }
    }

    // 缓存已加载的目录数据，供弹窗直接使用
    override fun onCatalogueLoaded(data: ColumnChapterCatalogueBean?) {
        // The cache is replaced, not appended. A null catalogue or list leaves it empty.
        catalogueList.clear()
        // A null catalogue or a null list leaves the cache empty.
        catalogueList.addAll(data?.list ?: emptyList())
    }

    /**
     * Negative input is clamped to 0 seconds. Minutes do not roll over into hours: 125000 ms gives
     * "2:05" and 3725000 ms gives "62:05".
     */
    internal fun formatTime(millis: Long): String {
        // 毫秒转换为 分:秒
        val seconds = DisplayUtils.clampMin(millis / 1000, 0) // 得到秒
        val min: Long = seconds / 60
        val second: Long = seconds % 60
        return String.format("%d:%02d", min, second)
    }

    /**
     * 取消倒计时
     */
    private fun cancelCountdown() {
        // Safe to call repeatedly: when no timer exists, the field is simply left null.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * 切换音频源，isVideo 为 true 时播放视频地址
     */
    private fun switchAudioSource(isVideo: Boolean) {
        // Position is taken from the controller, but only while it is playing; a paused player
        // keeps the earlier resumePosition.
        val controller = playerController
        val wasPlaying = controller?.isPlaying == true

        // 切换前暂停播放并记录当前位置
        if (controller != null && wasPlaying) {
            // Recorded in milliseconds, just before pausing.
            resumePosition = controller.currentPosition.toInt()
            controller.pause()
        }

        // 确保 playInfo 存在
        val currentInfo = playInfo ?: return

        // 设置学习报告参数
        val report = StudyReport(
            columnId = currentInfo.columnChapterInfo.columnId.toString(),
            source = source,
            columnChapterId = currentInfo.columnChapterInfo.id.toString(),
            sourceTotalSecond = currentInfo.columnChapterInfo.sourceTotalSecond,
            trialTime = trialTime,
            columnIdName = currentInfo.columnChapterInfo.columnInfo.title,
            fileId = currentInfo.columnChapterInfo.fileId.toString(),
            fileType = currentInfo.columnChapterInfo.fileType.toString(),
            trialType = currentInfo.columnChapterInfo.trialType.toString()
        )
        // 参数
        val parameter = Gson().toJson(report)

        // 获取目标 URL
        val targetUrl = if (isVideo) {
            // The same chapter's low-quality video path or sound path is chosen. Metadata and the
            // StudyReport are rebuilt exactly as in bindPlayInfo, using the current trialTime.
            playInfo?.columnChapterInfo?.vedioLowPath
        } else {
            playInfo?.columnChapterInfo?.soundPath
        }

        // 构建新的 MediaItem
        Logger2.d("音源切换--> $targetUrl")
        // With no player available the method stops here, after any pause above.
        val mediaController = getPlayer() ?: return
        val newItem = MediaItem.Builder()
            .setMediaId(parameter)
            .setUri(targetUrl)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setArtist(currentInfo.columnChapterInfo.columnInfo.teacherName)
                    .setTitle(currentInfo.columnChapterInfo.title)
                    .setArtworkUri(Uri.parse(coverPicPath))
                    .build()
            )
            .build()

        // 切换并准备播放器
        mediaController.apply {
            // Replaces the single queued item and starts it once ready; the speed was already
            // reset by the caller.
            clearMediaItems()
            setMediaItem(newItem)
            prepare()
            playWhenReady = true  // true：准备就绪后自动开始播放
        }
    }

    /**
     * 根据横屏竖屏切换 mAppBarLayout / mLinearBottom 的显示与行为
     */
    private fun setAppBarForOrientation(landscape: Boolean) {
        // Landscape hides the bottom bar and sets the app bar child's scroll flags to 0, so it no
        // longer collapses. Layout params are assigned back so the change takes effect.
        if (landscape) {
            // 横屏：隐藏底部按钮，禁用 AppBarLayout 滚动
            ViewVisibility.gone(getBinding().mLinearBottom)
            // AppBarLayout 的第一个子布局
            val child = getBinding().mAppBarLayout.getChildAt(0)
            (child.layoutParams as AppBarLayout.LayoutParams).run {
                scrollFlags = 0
                child.layoutParams = this
            }
        } else {
            // ⚠️恢复“竖屏”状态
            if (playInfo?.priceInfo?.showSubscribeBtn == 1) {
                // ✔ 显示
                ViewVisibility.visible(getBinding().mLinearBottom)
            }
            // 恢复可滚动
            // AppBarLayout 的第一个子布局
            val child = getBinding().mAppBarLayout.getChildAt(0)
            (child.layoutParams as AppBarLayout.LayoutParams).run {
                // Portrait restores scroll with exit-until-collapsed. The bottom bar is shown
                // again only when showSubscribeBtn is 1; otherwise it keeps its current
                // visibility.
                scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                child.layoutParams = this
            }
        }
    }

    private fun applyFullScreen(fullScreen: Boolean) {

        // App bar and bottom bar are adjusted before the player layout changes, in both
        // directions.
        setAppBarForOrientation(fullScreen)

        if (fullScreen) {
            // Full screen: black background, hidden operating area, forced landscape, system
            // fullscreen flag, and a player sized to the screen height. Its width is the screen
            // width plus a value derived from the navigation bar height.
            try {
                // 背景设为黑色
                getBinding().mRelativeRoot.setBackgroundColor(resources.getColor(R.color.black))
                // 完全隐藏控制器面板
                val findViewById = getBinding().mPlayerView.getController().mOperatingArea
                ViewVisibility.gone(findViewById)
                // 切换成“横屏”显示
                requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                // 进入全屏模式（隐藏状态栏）
                window.addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN)
                // PlayerView 放大到全屏
                getBinding().mPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
                // LinearLayout params are used for the player view in both modes.
                getBinding().mPlayerView.layoutParams = LinearLayout.LayoutParams(
                    ScreenUtils.getScreenWidth(this) + DensityUtils.dpToPx(
                        ImmersionBar.getNavigationBarHeight(
                            this
                        )
                    ), ScreenUtils.getScreenHeight(this)
                )
            } catch (e: Exception) {
                Logger2.d(e.message ?: "")
            }
        } else {
            // Normal mode undoes each step: light background, visible operating area, portrait,
            // fullscreen flag cleared and a player height of 340 dp.
            try {
                // 恢复正常背景
                getBinding().mRelativeRoot.setBackgroundColor(resources.getColor(R.color.color_f7f7f7))
                // 恢复控制器面板可见性
                val findViewById = getBinding().mPlayerView.getController().mOperatingArea
                ViewVisibility.visible(findViewById)
                // 切换回“竖屏”显示界面
                requestedOrientation =
                    android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                // 退出全屏模式，恢复系统UI
                window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN)
                // PlayerView 恢复到原来的大小
                getBinding().mPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
                // 这里是高度
                getBinding().mPlayerView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(340)
                )
            } catch (e: Exception) {
                Logger2.d(e.message ?: "")
            }
        }
    }


    /**
     * The listener is removed from the controller and the view is detached from its player before
     * the base teardown.
     */
    override fun onDestroy() {
        // 要注销这个监听
        playerController?.let { controller ->
            playerListener?.let { controller.removeListener(it) }
        }
        playerListener = null
        getBinding().mPlayerView.setPlayer(null)
        super.onDestroy()
        // 取消定时器
        cancelCountdown()
        // The timer is stopped and isActive cleared after super.onDestroy.
        isActive = false
    }

    override fun onPause() {
        // Only the on-screen timer stops. The stored end time is kept, so onResume rebuilds the
        // countdown with the time that is left.
        super.onPause()
        // 取消定时器
        cancelCountdown()
        try {
            playInfo?.let {
                // PlaybackControlTool.queueAdjacentChapters is only called for authority 1 or 4,
                // and only when a player exists. Any exception is logged.
                if (it.userChapterStudyVO.studyAuthority == 1 || it.userChapterStudyVO.studyAuthority == 4) {
                    // 有播放权限时交给 PlaybackControlTool 处理
                    getPlayer()?.let { it1 ->
                        PlaybackControlTool.queueAdjacentChapters(
                            it1,
                            it
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Logger2.d("ChapterPlayPageActivity -> " + e.message)
        }
    }

    override fun onResume() {
        super.onResume()
        // The countdown is refreshed on each resume, which also clears an end time that expired
        // while the page was in the background.
        isActive = true
        // 根据当前播放状态刷新定时关闭时间
        refreshCountdown()

        // Returns early when the controller has not connected yet, is not playing, has no current
        // item, or has a mediaId that is not a StudyReport.
        val player = playerController ?: return
        // 只在正在播放时检查章节是否已切换
        if (player.isPlaying.not()){
            return
        }
        // 这里把 player 的正在播放的媒体帮我们取出来
        val item = player.currentMediaItem ?: return
        // 如果不是同一个媒体继续走恢复逻辑
        val localStudyReport = parseStudyReport(item)
        // When the controller is playing a different chapter than the page shows, the page takes
        // over that chapter's id and live position and fetches its play info. bindPlayInfo then
        // compares that position with the server's timeNode.
        localStudyReport?.let {
            // 记录播放进度
            if (it.columnChapterId != chapterId) {
                // 刷新章节id
                Logger2.d("刷新章节id")
                resumePosition = player.contentPosition.toInt()
                chapterId = it.columnChapterId
                mViewModel.fetchColumnPlayInfo(chapterId, source)
            }
        }
    }

}
