/*
 * Shows one column chapter as three linked parts: a rich-text article in a WebView, an audio
 * player driven through a Media3 MediaController, and a paged, sortable list of reader
 * reflections. initView wires the views, waits for the controller future, then requests the
 * chapter. The columnPlayInfo observer fills the header, loads the HTML, rebuilds the media item
 * and requests review page 1, and reviewArticlesRecord fills the list. chapterId, columnId,
 * currentPlayInfo and currentPage are shared across these callbacks and are overwritten by each
 * chapter load. ProgressUpdater refreshes the progress bar once a second while the player listener
 * reports playback, and lifecycle callbacks stop that loop and report read events.
 */
package com.prilalin.aobama.ui.articles

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityArticlesDetailsBinding
import com.prilalin.aobama.enumeration.AdvTypeEnum
import com.prilalin.aobama.enumeration.JumpCodeEnum
import com.prilalin.aobama.ext.PlaybackControlTool
import com.prilalin.aobama.ext.ShareKt
import com.prilalin.aobama.ui.adapter.ColumnReviewAdapter
import com.prilalin.aobama.ui.dialog.DoubleSpeedDialog
import com.prilalin.aobama.ui.dialog.ExpressSentimentDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.ColumnPlayInfoBean
import com.prilalin.library.data.ReviewBean
import com.prilalin.library.data.StudyReport
import com.prilalin.library.mmkv.LocalStorageManager
import com.prilalin.library.widget.MultiplyStateView
import com.google.android.material.appbar.AppBarLayout
import com.google.common.util.concurrent.MoreExecutors
import com.google.gson.Gson
import kotlin.math.abs
import unnamed.EventTracker
import unnamed.HtmlUtils
import unnamed.Logger2
import unnamed.ProgressDragHelper
import unnamed.RichTextRenderer
import unnamed.ToastUtils
import unnamed.getLocationOnScreen
import unnamed.getScreenHeight
import unnamed.hide
import unnamed.loadSimpleImage
import com.chad.library.adapter.base.util.addOnDebouncedChildClick
import unnamed.setOnDelayedClick
import unnamed.setupLinearLayout
import unnamed.show

/**
 * 专栏文章详情
 */
class ArticlesDetailsActivity : BaseVMActivity<ColumnViewModel, ActivityArticlesDetailsBinding>() {

    //播放进度
    private var studyProgress = 0
    /**
     * Position in ms to seek to when the next media item is prepared; raised to the server time
     * node in buildMediaItem and reset to 0 once the observer has used it.
     */
    private var resumePosition: Int = 0
    /**
     * Id of the following chapter taken from backNext; read on STATE_ENDED to load the next
     * chapter automatically, and null when there is none.
     */
    private var nextChapterId: Int? = null
    /**
     * Set to true once play is pressed for a loaded chapter or a chapter is prepared with autoPlay
     * on.
     */
    private var playbackStarted = false

    /**
     * Review sort sent with every review request: 0 latest, 1 hot, 3 random, the same values
     * updateTabStyles handles.
     */
    private var sortType: Int = 0

    /**
     * Total review pages from the last response; once currentPage reaches it, the trailing loader
     * is marked as finished.
     */
    private var totalPages = 0

    /**
     * Last chapter delivered by columnPlayInfo; previous/next, share, study-duration reporting and
     * exit tracking all read from it.
     */
    private var currentPlayInfo: ColumnPlayInfoBean? = null
    /**
     * Chapter HTML; the scroll report requires it to be non-empty, and onPageFinished renders it
     * again.
     */
    private var content: String? = null

    //是否上报
    private var scrollReported = false
    //是否滑动过
    private var hasScrolled = false

    /**
     * Read from the intent bundle and passed on for previous, next and auto-next loads and in the
     * share map; the first load and in-page link loads pass 0 instead.
     */
    var source = 0

    /**
     * Flipped on each chapterUpResult; decides whether the collection button sends 1 or 0.
     */
    private var collected = false//是否收藏

    /**
     * Created at most once per activity and removed from the controller in onDestroy.
     */
    private var playerListener: Player.Listener? = null

    /**
     * Created in initView before any listener can touch it.
     */
    private lateinit var dragHelper: ProgressDragHelper

    /**
     * Stays null until the controller future completes, so the seek, play and progress code does
     * nothing before then.
     */
    private var mediaController: MediaController? = null

    private var reviewAdapter: ColumnReviewAdapter? = null
    /**
     * Wraps reviewAdapter with a trailing load-state footer; its adapter is the one the
     * RecyclerView shows.
     */
    private var concatAdapter: QuickAdapterHelper? = null

    //停止播放后自动开始播放
    private var autoPlay = false

    /**
     * 1-based; page 1 replaces the review list and later pages are appended.
     */
    private var currentPage = 1 //当前页
    /**
     * Step for the back and forward buttons, 15 s.
     */
    private val seekStepMs: Long = 15_000L
    /**
     * Last chosen speed, handed to the speed dialog as the current value.
     */
    private var playbackSpeed: Float = 1f
    /**
     * Starts from the intent and is overwritten by each loaded chapter; review requests call
     * toInt() on it, so it must hold a number by then.
     */
    private var chapterId: String = ""
    private var columnId: String = ""
    /**
     * Column picture path, set in the observer before buildMediaItem uses it as artwork.
     */
    private var artworkUrl: String = ""



    /**
     * 0 最新 1 热点 3 随机
     */
    private fun updateTabStyles(sort: Int) {
        // Each branch gives one tab the white rounded background and dark text and resets the
        // other two; any other value, such as 2, leaves the tabs unchanged.
        when (sort) {
            0 -> {
                binding.tvLatestEvaluation.setBackgroundResource(R.drawable.shape_white_rounded_20_bg)
                binding.tvLatestEvaluation.setTextColor(binding.tvLatestEvaluation.resources.getColor(R.color.color_222222))
                binding.tvHotEvaluation.setBackgroundResource(0)
                binding.tvHotEvaluation.setTextColor(binding.tvHotEvaluation.resources.getColor(R.color.color_999999))
                binding.tvRandomEvaluation.setBackgroundResource(0)
                binding.tvRandomEvaluation.setTextColor(binding.tvRandomEvaluation.resources.getColor(R.color.color_999999))
            }
            1 -> {
                binding.tvLatestEvaluation.setBackgroundResource(0)
                binding.tvLatestEvaluation.setTextColor(binding.tvLatestEvaluation.resources.getColor(R.color.color_999999))
                binding.tvHotEvaluation.setBackgroundResource(R.drawable.shape_white_rounded_20_bg)
                binding.tvHotEvaluation.setTextColor(binding.tvHotEvaluation.resources.getColor(R.color.color_222222))
                binding.tvRandomEvaluation.setBackgroundResource(0)
                binding.tvRandomEvaluation.setTextColor(binding.tvRandomEvaluation.resources.getColor(R.color.color_999999))
            }
            3 -> {
                binding.tvLatestEvaluation.setBackgroundResource(0)
                binding.tvLatestEvaluation.setTextColor(binding.tvLatestEvaluation.resources.getColor(R.color.color_999999))
                binding.tvHotEvaluation.setBackgroundResource(0)
                binding.tvHotEvaluation.setTextColor(binding.tvHotEvaluation.resources.getColor(R.color.color_999999))
                binding.tvRandomEvaluation.setBackgroundResource(R.drawable.shape_white_rounded_20_bg)
                binding.tvRandomEvaluation.setTextColor(binding.tvRandomEvaluation.resources.getColor(R.color.color_222222))
            }
        }
    }

    private fun buildMediaItem(item: ColumnPlayInfoBean): MediaItem {
        // The server time node is in seconds and is converted to ms, and a larger local position
        // wins: timeNode 90 with resumePosition 30000 gives 90000, but resumePosition 120000 is
        // kept.
        if (resumePosition < item.userChapterStudyVO.timeNode * 1000) {
            resumePosition = item.userChapterStudyVO.timeNode * 1000
        }
        // The media id is the StudyReport serialised to JSON; initView and onResume parse it back
        // and compare columnChapterId to tell which chapter the controller is playing.
        return MediaItem.Builder()
            .setMediaId(
                Gson().toJson(
                    StudyReport(
                        item.columnChapterInfo.columnId.toString(),
                        0,
                        item.columnChapterInfo.id.toString(),
                        item.columnChapterInfo.sourceTotalSecond,
                        studyProgress,
                        2,
                        item.columnChapterInfo.columnInfo.title,
                        item.columnChapterInfo.fileId.toString(),
                        item.columnChapterInfo.fileType.toString(),
                        item.columnChapterInfo.trialType.toString()
                            )
                )
            )
            .setUri(item.columnChapterInfo.soundPath.toString())
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setArtist(item.columnChapterInfo.columnInfo.teacherName)
                    .setTitle(item.columnChapterInfo.title)
                    .setArtworkUri(Uri.parse(artworkUrl)).build()
            )
            .build()
    }

    override fun getPageCode(): String = AdvTypeEnum.ADV_TYPE_COLUMN_PLAY.type

    override fun inflateBinding()= ActivityArticlesDetailsBinding.inflate(layoutInflater)

    /**
     * Runnable that reposts itself every 1000 ms through progressHandler. On each run it posts a
     * UI update that copies the controller's duration and position into the bar, the time text and
     * the label position. The listener starts it, and onPause, onDestroy and the previous/next
     * buttons stop it.
     */
    private class ProgressUpdater(private val activity: ArticlesDetailsActivity) : Runnable {
        override fun run() {
            activity.binding.mProgressBar.post {
                // 获取当前的进度值
                updateProgressFromPlayer(activity)
            }
            // Removing before reposting keeps a single pending chain even when the updater is
            // started from several places, such as the playing listener and onResume.
            activity.progressHandler.removeCallbacks(activity.progressRunnable)
            activity.progressHandler.postDelayed(activity.progressRunnable, 1000)
        }

        // 更新进度的方法
        fun updateProgressFromPlayer(activity: ArticlesDetailsActivity) {
            // A null controller skips the update entirely, so the bar keeps its last values.
            val player = activity.mediaController
            player?.let {
                Logger2.info("devlog 播放进度: ${player.currentPosition}  总时长 ${player.duration}")
                // Max and progress are both in ms, so progress/max is the played fraction that
                // updateProgressBar and the drag listener rely on.
                activity.binding.mProgressBar.max = player.duration.toInt()
                activity.binding.mProgressBar.progress = player.currentPosition.toInt()
                // Shows position and duration as HH:MM:SS, for example "00:01:05/00:02:05".
                activity.binding.tvTime.text = activity.formatHms(player.currentPosition) + "/" + activity.formatHms(player.duration)
                activity.updateProgressBar()
            }
        }
    }

    //定时刷新播放进度
    private val progressHandler = Handler()
    /**
     * One shared instance, so removeCallbacks anywhere in the activity cancels the same pending
     * run.
     */
    private val progressRunnable = ProgressUpdater(this)

    private fun setupWebView() {
        binding.mRichFrameLayout.apply {
            webViewClient = object : WebViewClient() {
                // The page loaded into the WebView acts as a host, and the chapter HTML is
                // rendered into it only after that page finishes.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    view?.let {
                        RichTextRenderer.renderInto(
                            it,
                            HtmlUtils.scaleImagesInHtml("$content"),
                            binding.mRichString
                        )
                    }
                }
                // Link rules: a URL whose last path segment is an integer is treated as a chapter
                // id and loaded in place; other links starting with http open the in-app web page;
                // anything else loads in this WebView.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    request?.let {
                        Logger2.info("devlog shouldOverrideUrlLoading1: ${request.url}")
                        // For example, ".../chapter/123" gives the segment "123" and fetches
                        // chapter 123, while ".../page.html" gives null and falls through to the
                        // http check.
                        val idSize = request.url.toString()
                            .split("/").last().toIntOrNull()
                        if (idSize != null) {
                            //得到点击的文章详情
                            mViewModel.fetchColumnPlayInfo(idSize.toString(), 0)
                            return true
                        }
                        // The "http" prefix also matches https links.
                        if (request.url.toString().startsWith("http")) {
                            JumpUtils.goWebView(
                                this@ArticlesDetailsActivity,
                                appLink = request.url.toString()
                            )
                            return true
                        }
                        view?.loadUrl(request.url.toString())
                        return true
                    }
                    // With no request, false lets the WebView handle the navigation itself.
                    return false
                }

                // Older WebView versions call this String overload; it applies the same three
                // rules to the raw URL.
                @Deprecated("Deprecated in Java", ReplaceWith("null"))
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    val idSize = "$url".split("/").last()
                        .toIntOrNull()
                    if (idSize != null) {
                        //得到点击的文章详情
                        mViewModel.fetchColumnPlayInfo(idSize.toString(), 0)
                        return true
                    }
                    if ("$url".startsWith("http")) {
                        JumpUtils.goWebView(this@ArticlesDetailsActivity, appLink = "$url")
                        return true
                    }
                    view?.loadUrl("$url")
                    return true
                }
            }
        }
    }
    /**
     * Both footer callbacks parse columnId and chapterId to Int, so they must hold the current
     * chapter's numeric ids.
     */
    private fun setupReviewList() {
        // 评论列表
        reviewAdapter = ColumnReviewAdapter()

        concatAdapter = QuickAdapterHelper.Builder(reviewAdapter!!).setTrailingLoadStateAdapter(object :
            TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                // The page is advanced before the request; the review observer then sees
                // currentPage > 1 and appends instead of replacing.
                currentPage++
                mViewModel.fetchReviewArticles(
                    null,
                    currentPage,
                    columnId.toInt(),
                    chapterId.toInt(),
                    sortType
                )
            }

            override fun onFailRetry() {

                // Retry restarts from page 1, so the observer replaces the whole list.
                currentPage = 1
                mViewModel.fetchReviewArticles(
                    null,
                    currentPage,
                    columnId.toInt(),
                    chapterId.toInt(),
                    sortType
                )
            }
        }).build()



        binding.mRecyclerView.setupLinearLayout(1)
        binding.mRecyclerView.addItemDecoration(
            SpacesItemDecoration(
                10
            )
        )
        // The RecyclerView gets the helper's combined adapter so the load-more footer is shown
        // under the reviews.
        binding.mRecyclerView.adapter = concatAdapter?.adapter

        // The like is applied to the list before the server answers. For example, up=false with a
        // count of 4 becomes a count of 5, sends likeComment(id, 1), then sets up=true and rebinds
        // the row.
        reviewAdapter?.addOnDebouncedChildClick(R.id.tvLikeUp) { _adapter, _view, position ->
            val item =
                _adapter.getItem(position) as ReviewBean?
                    ?: return@addOnDebouncedChildClick

            if (item.up) {
                item.upvoteCnt--
                mViewModel.likeComment(item.id, 0)   // 取消点赞
            } else {
                item.upvoteCnt++
                mViewModel.likeComment(item.id, 1)   // 点赞
            }
            item.up = !item.up
            // Setting the same item back at its position makes the adapter redraw the row with the
            // new count and state.
            reviewAdapter?.set(position, item)
        }
    }


    //详情页埋点
    private  fun trackExit(item: ColumnPlayInfoBean) {
        // Any exception while reading the nested fields is caught and only logged, so a bad
        // payload cannot break onPause.
        runCatching {
            val channelInfo = item.columnChapterInfo
            val columnContent = channelInfo.columnInfo
            // getElapsedTime holds the mark set in onResume, so a resume at 1000 and a pause at
            // 61000 report "60000".
            val exitDuration = (System.currentTimeMillis() - getElapsedTime()).toString()
            // Reports "1" once the scroll-to-end study report has fired for this chapter,
            // otherwise "0".
            val isFullscreen = if (this.scrollReported) "1" else "0"
            EventTracker.reportArticleReadExit(
                "${item.columnChapterInfo.id}", channelInfo.title, "${channelInfo.columnId}", columnContent?.title,
                "${item.columnChapterInfo.fileId}", "${item.columnChapterInfo.fileType}", exitDuration, isFullscreen
            )
        }.onFailure {
            Logger2.info("托麓精选详情页退出埋点参数异常")
        }
    }


    /**
     * Called each time a chapter is delivered to the observer, including next, previous and link
     * loads; failures are only logged.
     */
    private fun trackBrowse(item: ColumnPlayInfoBean) {
        runCatching {
            val channelInfo = item.columnChapterInfo
            val columnContent = channelInfo.columnInfo
            EventTracker.reportArticleReadStart(
                "${item.columnChapterInfo.id}", channelInfo.title, "${channelInfo.columnId}", columnContent?.title,
                "${item.columnChapterInfo.fileId}", "${item.columnChapterInfo.fileType}"
            )
        }.onFailure {
            Logger2.info("托麓精选详情页浏览埋点参数异常")
        }
    }



    //对齐view到x位置
    private fun alignViewToX(view: View, targetX: Float) {
        // 获取目标View的当前屏幕坐标
        val location = IntArray(2)
        // The offset is measured from the view's current x position on screen.
        view.getLocationOnScreen(location)
        val currentViewX = location[0] // 当前X坐标

        // For example, with the view at 40 and a target of 340, translationX becomes 300.
        view.translationX = targetX - currentViewX
    }

    private fun setupViews() {
        // Seeks back 15 s and clamps at 0; at 10000 ms the target is max(-5000, 0) = 0.
        binding.imgAudioReturn.setOnClickListener {
            mediaController?.let { c ->
                val newPos = (c.currentPosition - seekStepMs).coerceAtLeast(0L)
                c.seekTo(newPos)
            }
        }
        binding.imgAudioForward.setOnClickListener {
            mediaController?.let { c ->
                val newPos = (c.currentPosition + seekStepMs).coerceAtMost(c.duration)
                c.seekTo(newPos)
            }
        }
        // Play and pause toggle on the controller; playbackStarted is set the first time play is
        // pressed with a chapter loaded.
        binding.imgAudioControl.setOnClickListener {
            val player = mediaController
            if (player != null) {
                if (player.isPlaying) {
                    player.pause()
                } else {
                    player.play()

                    if (currentPlayInfo != null && !playbackStarted) {
                        playbackStarted = true
                    }
                }
            }
        }

        binding.tvAudioRate.setOnClickListener {
            // The chosen speed is stored for the next dialog, shown as a label such as "x1.5", and
            // applied to the player attached to the player view.
            DoubleSpeedDialog.show(this, playbackSpeed) { speed ->
                playbackSpeed = speed
                binding.tvAudioRate.text = "x$speed"
                binding.mPlayerView.player?.setPlaybackSpeed(speed)
            }
        }
    }

    private fun formatDurationText(durationMs: Long): String {
        // For example, 3725000 ms is 3725 s, which gives h=1, m=2, s=5 and the text "1小时2分5秒";
        // 3600000 gives "1小时".
        val totalSeconds = durationMs / 1000
        val h = totalSeconds / 3600
        val m = (totalSeconds % 3600) / 60
        val s = totalSeconds % 60
        val sb = StringBuilder()
        if (h > 0) sb.append("${h}小时")
        if (m > 0) sb.append("${m}分")
        // Seconds are always shown when hours and minutes are both zero, so 0 ms gives "0秒" rather
        // than an empty string.
        if (s > 0 || (h == 0L && m == 0L)) sb.append("${s}秒")
        return sb.toString()
    }

    /**
     * Slides the time label along mRelativeBar in step with playback and refreshes the duration
     * text. Both values come from the progress bar, whose max and progress are in ms.
     */
    fun updateProgressBar() {
        val timeTextView = binding.tvTime
        timeWidthRatio = timeTextView.width.toFloat() / binding.mRelativeBar.width

        val totalDuration = binding.mProgressBar.max
        val progress = binding.mProgressBar.progress
        val progressRelativeBarToCurrent = binding.mRelativeBar.width.toFloat() / totalDuration.toFloat()
        // The label width is converted into the ms it spans. For example, with a 1000 px bar, a
        // 200 px label and a 100000 ms duration, the ratio is 0.2 and transWidth is 20000 ms.
        val transWidth: Int = (totalDuration.toFloat() * timeWidthRatio).toInt()
        val locationTime = getLocationOnScreen(timeTextView)
        // Past that point the label is moved by the excess times px per ms: at 50000 ms,
        // (50000-20000)*0.01 gives a translationX of 300.
        if (progress > transWidth) {
            if (locationTime[0] + timeTextView.width < binding.mRelativeBar.width + locationTime[0]) {
                alignViewToX(timeTextView, locationTime[0] + (progress - transWidth) * progressRelativeBarToCurrent)
            }
        } else {
            // Before that point the target equals the current x, so translationX becomes 0 and the
            // label sits at the start.
            alignViewToX(timeTextView, locationTime[0].toFloat())
        }
        binding.tvAudioTimeLong.text = "时长："+ formatDurationText(totalDuration.toLong())

    }

    /**
     * Recomputed on every updateProgressBar call from the current label and bar widths.
     */
    private var timeWidthRatio = 1.0f

    override fun initView(savedInstanceState: Bundle?) {

        initToolBar(binding.includeToolBar, "", backgroundColor = R.color.color_FFFFFF)

        // The "bundle" extra carries chapterId and source; if it is missing, chapterId stays
        // empty.
        intent.getBundleExtra("bundle")?.let {
            chapterId = it.getString("chapterId", "")
            source = it.getInt("source")
        }
        dragHelper = ProgressDragHelper(
            binding.tvTime,
            binding.mRelativeBar
        )
        // Posting the reset waits for layout, so the helper sees real widths.
        binding.mRelativeBar.post {
            dragHelper.reset()
        }
        dragHelper.setOnProgressChangeListener { progress ->
            Logger2.info("devlog 滑动距离 $progress")
            val totalDuration = binding.mProgressBar.max
            val player = mediaController
            // The dragged value is multiplied by the bar max in ms to get the seek target.
            val position = (totalDuration * progress).toLong()
            player?.seekTo(position)
        }

        setupReviewList()
        setupViews()
        setupWebView()

        // Initial values for the bar until the first progress update replaces them with the
        // player's duration and position.
        binding.mProgressBar.max = 100000
        binding.mProgressBar.progress = 10
        // The directExecutor runs this block on whichever thread completes the controller future.
        getMediaControllerFuture().addListener({
            getMediaControllerFuture().get().apply {
                Logger2.debug("onResume   连接成功")
                binding.mPlayerView.player = this
                // If the controller is already playing this chapter, its position is kept so the
                // reload continues from it. autoPlay is set whenever something is playing, so the
                // loaded chapter starts on its own.
                if (isPlaying) {
                    currentMediaItem?.let {

                        if (Gson().fromJson(it.mediaId, StudyReport::class.java)
                                .columnChapterId == chapterId
                        ) {
                            Logger2.info("devlog initView正在播放中")
                            resumePosition = contentPosition.toInt()
                        }
                        autoPlay = true

                    } ?: run {
                        mediaController = this
                        return@addListener
                    }
                }
                mViewModel.fetchColumnPlayInfo(
                    chapterId, 0
                )

                // The listener is attached only once, even if this block ran again.
                if (playerListener == null) {
                    playerListener = object : Player.Listener {
                        override fun onIsPlayingChanged(isPlaying: Boolean) {
                            super.onIsPlayingChanged(isPlaying)
                            // The 1 s update loop runs only while playing, so a paused player
                            // leaves the bar still.
                            if (isPlaying) {
                                Logger2.info("devlog Media3 开始播放")
                                binding.imgAudioControl.isActivated = true
                                // 开启进度条更新
                                progressHandler.postDelayed(progressRunnable, 100)
                            } else {
                                Logger2.info("devlog Media3 暂停播放")
                                binding.imgAudioControl.isActivated = false
                                // 暂停进度条更新
                                progressHandler.removeCallbacks(progressRunnable)
                            }
                        }

                        override fun onPlaybackStateChanged(playbackState: Int) {
                            super.onPlaybackStateChanged(playbackState)
                            when (playbackState) {
                                // READY refreshes the bar once, so the real duration shows before
                                // playback starts.
                                Player.STATE_READY -> {
                                    binding.mProgressBar.post {
                                        progressRunnable.updateProgressFromPlayer(this@ArticlesDetailsActivity)
                                    }
                                }

                                // At the end, the next chapter is loaded with autoPlay set, so the
                                // observer prepares it with playWhenReady true; with no next
                                // chapter nothing happens.
                                Player.STATE_ENDED -> {
                                    Logger2.info("devlog111111 播放结束")
                                    nextChapterId?.let {
                                        autoPlay = true
                                        mViewModel.fetchColumnPlayInfo(
                                            it.toString(),source
                                        )
                                    }
                                }
                            }
                        }


                    }
                    addListener(playerListener!!)

                }
                // The controller is assigned last, so the buttons stay inactive until it is fully
                // set up.
                mediaController = this
            }
        }, MoreExecutors.directExecutor())
        // Submits study duration once per chapter after the user has scrolled. If the top content
        // is shorter than the screen, the first scroll counts; otherwise it fires when the offset
        // reaches content height minus screen height, for example 3000-2000 = 1000 px.
        binding.mAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // 计算滑动百分比
            val totalScrollRange = appBarLayout.totalScrollRange
            val percentage = (Math.abs(verticalOffset).toFloat() / totalScrollRange)
            //判断顶部滑动高度
            if (abs(verticalOffset) > 0) {
                hasScrolled = true  // 滑动时设为true
            }
            if (!content.isNullOrEmpty() && !scrollReported && hasScrolled) {
                if (binding.mTopLinear.height < getScreenHeight(this)) {
                    scrollReported = true
                    Logger2.info("devlog 不到一屏 上报成功")

                    currentPlayInfo?.let {
                        mViewModel.submitStudyDuration(
                            columnId,
                            chapterId,
                            it.columnChapterInfo.sourceTotalSecond,
                        )
                    }
                } else if (abs(verticalOffset) >= binding.mTopLinear.height - getScreenHeight(this)) {
                    scrollReported = true
                    currentPlayInfo?.let {
                        mViewModel.submitStudyDuration(
                            columnId,
                            chapterId,
                            it.columnChapterInfo.sourceTotalSecond,
                        )
                    }
                    Logger2.info("devlog 超出一屏 上报成功")
                }
            }
        })
        mViewModel.columnPlayInfo.observe(this) { item ->
            scrollReported = false
            nextChapterId = item.columnChapterInfo.backNext?.id
            // Collapses nothing and jumps to the top without animation, so a new chapter starts at
            // its header.
            binding.mAppBarLayout.setExpanded(true, false)
            chapterId = "${item.columnChapterInfo.id}"
            columnId = "${item.columnChapterInfo.columnId}"
            collected = item.columnChapterInfo.collect
            // Shows zero over the full length before playback, for example 125 s gives
            // "00:00:00/00:02:05".
            binding.tvTime.text = "00:00:00/" + formatHms(item.columnChapterInfo.sourceTotalSecond * 1000L)
            binding.tvReleaseTime.text = "首次发布：" + item.columnChapterInfo.createTime + "\n" + "更新时间：" + item.columnChapterInfo.updateTime
            binding.tvCollection.isActivated = collected
            currentPage = 1
            // The first review page is requested with ids taken straight from the item, because
            // chapterId and columnId have only just been updated.
            mViewModel.fetchReviewArticles(
                null,
                currentPage,
                item.columnChapterInfo.columnId,
                item.columnChapterInfo.id,
                sortType
            )
            currentPlayInfo = item
            content = item.columnChapterInfo.content
            // The HTML is loaded against a fixed base URL; onPageFinished then renders the same
            // scaled content through RichTextRenderer.
            with(binding.mRichFrameLayout) {
                setLayerType(android.view.View.LAYER_TYPE_NONE, null)
                loadDataWithBaseURL(
                    "https://m.content.example/hybrid/render.html",
                    HtmlUtils.scaleImagesInHtml("$content"),
                    "text/html",
                    "UTF-8",
                    null
                )
            }
            // The previous and next rows are shown only when that neighbour exists, so their click
            // handlers normally find an id.
            if (item.columnChapterInfo.backPrevious == null) {
                binding.mLinearPrevious.hide()
            } else {
                binding.mLinearPrevious.show()
                binding.tvPreviousTitle.text = item.columnChapterInfo?.backPrevious?.title
            }

            if (item.columnChapterInfo.backNext == null) {
                binding.mLinearNext.hide()
            } else {
                binding.mLinearNext.show()
                binding.tvNextTitle.text = item.columnChapterInfo?.backNext?.title
            }
            binding.tvTitle.text = item.columnChapterInfo.title
            binding.tvLecturerName.text =
                item.columnChapterInfo.teacherName

            binding.imaTeacherIcon.loadSimpleImage(item.columnChapterInfo.columnInfo.picPath)
            binding.tvTeacherName.text =
                item.columnChapterInfo.columnInfo.title
            binding.tvAudioTimeLong.text =
                "时长：" + formatDurationText(item.columnChapterInfo.sourceTotalSecond * 1000L)
            // Must be set before buildMediaItem, which reads it for the artwork URI.
            artworkUrl = item.columnChapterInfo.columnInfo.picPath
            // 播放器准备媒体资源
            val player = binding.mPlayerView.player

            // The player view's player is the connected controller; before the connection it is
            // null and no media is prepared.
            player?.let {
                binding.imgAudioControl.isActivated = false
                // Stopping and clearing first keeps the old chapter from playing on while the new
                // item is prepared.
                it.stop()
                it.clearMediaItems()
                it.seekToDefaultPosition()
                val mediaItem = buildMediaItem(item)
                it.setMediaItem(mediaItem)
                it.prepare()
                // The resume position is applied once and then cleared, so the next chapter starts
                // from its own time node.
                if (resumePosition > 0) {
                    it.seekTo(resumePosition.toLong())
                }
                resumePosition = 0
                // autoPlay is not cleared here, so once it is set, later chapters also start
                // playing by themselves.
                it.playWhenReady = autoPlay
                if (autoPlay) {
                    playbackStarted = true
                }
            }
            // Browse tracking runs after the player is set up, once per delivered chapter.
            trackBrowse(item)
        }
        mViewModel.reviewArticlesRecord.observe(this) {
            it?.let {
                binding.tvGanWu.text = "感悟·"+it.totalSize
                totalPages = it.totalPage
                // Page 1 replaces the list (a new chapter, sort or retry), and later pages append
                // to it.
                if(currentPage==1){

                    reviewAdapter?.submitList(it.list)
                }else {
                    reviewAdapter?.addAll(it.list)
                }

                // For example, with totalPage 3, page 3 marks the footer as having no more data,
                // and pages 1 and 2 leave loading enabled.
                if (totalPages <= currentPage) {
                    concatAdapter?.trailingLoadState =com.chad.library.adapter.base.loadState.LoadState.NotLoading(true)
                } else {
                    concatAdapter?.trailingLoadState =com.chad.library.adapter.base.loadState.LoadState.NotLoading(false)
                }

                // The empty state is chosen from the adapter's items after the update, not from
                // the latest page alone.
                val listIsEmpty =
                    reviewAdapter?.items?.isEmpty() ?: false
                if (listIsEmpty) {
                    binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
                } else {
                    binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
                }
            }
        }
        // Each emission flips both the local flag and the button state, without reading the result
        // value.
        mViewModel.chapterUpResult.observe(this) {
            collected = !collected
            binding.tvCollection.isActivated = !binding.tvCollection.isActivated
        }
        // The share data is unwrapped with !!, so a null emission would throw here.
        mViewModel.getShareLayers().observe(this) { item ->
            ShareKt.showShareDialog(this, shareData = item!!)
        }

        // After a reflection is posted, the list switches to latest, page 1, so the new entry
        // appears at the top.
        mViewModel.contentSubmitStatus.observe(this
        ) {
            ToastUtils.showToast("评论成功")
            sortType = 0
            updateTabStyles(sortType)
            currentPage = 1
            mViewModel.fetchReviewArticles(null, currentPage, columnId.toInt(), chapterId.toInt(), sortType)
        }

        //上一节
        binding.mLinearPrevious.setOnDelayedClick {
            //停止进度刷新
            progressHandler.removeCallbacks(progressRunnable)
            // The bar and label are reset before the previous chapter is requested, so stale
            // progress is not shown while it loads.
            binding.mProgressBar.progress = 0
            updateProgressBar()

            currentPlayInfo?.let {
                // Passes the previous chapter's id as text, with source carried over.
                mViewModel.fetchColumnPlayInfo(
                    it.columnChapterInfo.backPrevious?.id.toString(), source
                )
            }
        }
        binding.mLinearNext.setOnDelayedClick {
            //停止进度刷新
            progressHandler.removeCallbacks(progressRunnable)
            // Same reset as for the previous chapter before requesting the next one.
            binding.mProgressBar.progress = 0

            updateProgressBar()
            //下一节
            currentPlayInfo?.let {
                mViewModel.fetchColumnPlayInfo(
                    it.columnChapterInfo.backNext?.id.toString(), source
                )
            }
        }

        // Applies the initial sort (0, latest) to the tabs.
        updateTabStyles(sortType)
        binding.tvLatestEvaluation.setOnDelayedClick {
            // A request is made only when the sort actually changes; each change restarts at page
            // 1 so the observer replaces the list.
            if (sortType != 0) {
                sortType = 0
                updateTabStyles(sortType)
                currentPage = 1
                mViewModel.fetchReviewArticles(this, currentPage, columnId.toInt(), chapterId.toInt(), sortType)
            }
        }
        binding.tvHotEvaluation.setOnDelayedClick {
            if (sortType != 1) {
                sortType = 1
                updateTabStyles(sortType)
                currentPage = 1
                mViewModel.fetchReviewArticles(this, currentPage, columnId.toInt(), chapterId.toInt(), sortType)
            }
        }
        binding.tvRandomEvaluation.setOnDelayedClick {
            if (sortType != 3) {
                sortType = 3
                updateTabStyles(sortType)
                currentPage = 1
                mViewModel.fetchReviewArticles(this, currentPage, columnId.toInt(), chapterId.toInt(), sortType)
            }

        }
        binding.tvWriteReflections.setOnDelayedClick {
            // 我要发感悟
            if(LocalStorageManager.isLoggedIn()){
                ExpressSentimentDialog.show(this) {
                    mViewModel.submitColumnContent(columnId, chapterId, it)
                }
            }else{
                JumpUtils.goLogin(this)
            }
        }
        binding.tvCollection.setOnDelayedClick {
            //0.取消收藏 1.收藏
            mViewModel.submitChapterUp(chapterId, if(!collected)1 else 0)
        }
        binding.tvShare.setOnDelayedClick {
            // 分享
            val stringHashMap = HashMap<String, String>()
            stringHashMap["jumpValue"] = chapterId
            stringHashMap["source"] = source.toString()
            mViewModel.postShareInfo(
                "${currentPlayInfo?.columnChapterInfo?.shareCode}",
                JumpCodeEnum.SECTIONCHAPTER_TYPE.jumpCode,
                stringHashMap,
                currentPlayInfo?.columnChapterInfo?.title,
                currentPlayInfo?.columnChapterInfo?.columnInfo?.intro,
                currentPlayInfo?.columnChapterInfo?.columnInfo?.picPath,
                "0"
            )
        }
        binding.tvSubscriptionVolume.setOnDelayedClick {
            JumpUtils.goSelectedWorks(this)
        }
        // Received tab data is tagged with a fixed channel and the current chapterId before the
        // configuration page is opened.
        mViewModel.indexInfoTabs.observe(this) {
            it?.let {
                it.channel = "NATIVE_SELECTDCOLUMN"
                it.channelId = chapterId
                JumpUtils.goConfigurationPage(this, it)
            }

        }
    }


    override fun isPlayingDialogEnabled(): Boolean = false

    /**
     * Detaches this screen from the controller: removes the listener, clears the player view and
     * drops every pending updater run so the handler stops calling into the activity.
     */
    override fun onDestroy() {
        mediaController?.let {
            playerListener?.let {
                mediaController?.removeListener(it)
            }

        }
        playerListener=null
        binding.mPlayerView.player = null
        progressHandler.removeCallbacksAndMessages(null) // 清理Handler，避免内存泄漏
        super.onDestroy()
    }
    override fun onPause() {
        super.onPause()
        // Stops the update loop while hidden; onResume or the playing listener restarts it.
        progressHandler.removeCallbacks(progressRunnable)
        currentPlayInfo?.let { info -> binding.mPlayerView.player?.let { PlaybackControlTool.queueAdjacentChapters(it, info, true) } }
        // Reports the read exit with the time since the last onResume.
        currentPlayInfo?.let { trackExit(it) }
    }

    override fun onResume() {
        super.onResume()
        // When the controller is playing this chapter, only the update loop is restarted. When it
        // is playing another chapter, this chapter is fetched again with autoPlay on and the
        // controller's current position carried into resumePosition.
        mediaController?.apply {
            if (isPlaying) {
                currentMediaItem?.let {
                    if (Gson().fromJson(it.mediaId, StudyReport::class.java).columnChapterId == chapterId) {
                        progressHandler.postDelayed(progressRunnable, 100)
                    } else {
                        autoPlay = true
                        resumePosition = contentPosition.toInt()
                        mViewModel.fetchColumnPlayInfo(
                            chapterId, 0
                        )
                    }
                }
            }
        }
        // The elapsed-time mark restarts on every resume, so trackExit measures only the latest visible
        // stretch.
        setElapsedTime(System.currentTimeMillis())
    }

    /**
     * For example, 3725000 ms gives "01:02:05". Hours are not wrapped at 24, so 90000000 ms gives
     * "25:00:00".
     */
    private fun formatHms(durationMs: Long): String {
        val totalSeconds = durationMs / 1000
        val seconds = totalSeconds % 60
        val minutes = (durationMs / (1000 * 60)) % 60
        val hours = durationMs / (1000 * 60 * 60)
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }


}
