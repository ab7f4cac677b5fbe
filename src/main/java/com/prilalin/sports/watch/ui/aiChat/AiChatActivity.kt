/*
 * Runs a chat screen where the user talks to an AI assistant by typed text, photos or held-down
 * voice recordings, while the screen also shows watch link state, live training data and a health
 * summary card. Voice input goes from the touch handler to the recorder, then its result listener,
 * an upload and a speech-to-text request, and the recognized text is appended and streamed like
 * typed text. Replies come back through a streaming HTTP client: thinking text goes straight to
 * the UI thread, while answer deltas pass through an unlimited channel into a coroutine that fills
 * the last bubble. History pages are inserted after the greeting and summary cards. Health
 * refreshes are coordinated with watch sync state through the healthSyncing, syncPending and
 * resumed flags.
 */
package com.prilalin.sports.watch.ui.aiChat

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.library.BaseApp
import com.prilalin.library.R
import com.prilalin.library.data.ChattingSessionBean
import com.prilalin.library.data.ExerciseInfoBean
import com.prilalin.library.data.PermanentChatBean
import com.prilalin.library.data.PermanentChatTabBean
import com.prilalin.library.data.WatchChatSessionItemBean
import com.prilalin.library.dialog.PickPictureDialog
import com.prilalin.library.ext.XXPermissionsKT
import com.prilalin.library.utils.qiNiu.QiNiuUploadManager
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.AccInfoBean
import com.prilalin.sports.watch.databinding.ActivityAiChatBinding
import com.prilalin.sports.watch.management.HsAgentManager
import com.prilalin.sports.watch.management.SyncManager
import com.prilalin.sports.watch.management.SynchronousDataManager
import com.prilalin.sports.watch.management.TaskState
import com.prilalin.sports.watch.management.WatchDataObj
import com.prilalin.sports.watch.ui.adapter.ChattingLayoutAdapter
import com.prilalin.sports.watch.ui.adapter.PermanentChatPageAdapter
import com.prilalin.sports.watch.ui.dialog.AIInputPopUpDialog
import com.prilalin.sports.watch.ui.dialog.ChattingDrawerDialog
import com.prilalin.sports.watch.ui.dialog.LaunchSportDialog
import com.prilalin.sports.watch.util.SpacesItemDecoration
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.callback.OnTrainStateListener
import com.dalmeto.blesdk.hssdk.entity.HsTrainValue
import com.zlw.main.recorderlib.recorder.RecordConfig
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.zlw.main.recorderlib.RecordManager as AudioRecorder
import unnamed.ChatListUtils
import unnamed.FileUtils
import unnamed.HostConfig
import unnamed.HsAgentStateHolder
import unnamed.ImageLoadUtils
import unnamed.Logger2
import com.hjq.permissions.XXPermissions
import unnamed.PictureSelectorHelper
import com.zlw.main.recorderlib.recorder.listener.RecordFftDataListener
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener
import com.zlw.main.recorderlib.recorder.RecordHelper.RecordState
import com.prilalin.sports.watch.ui.aiChat.RecordStateListener
import unnamed.StreamingHttpClient
import unnamed.TimeUtils
import unnamed.ToastUtils
import unnamed.WatchNavigator
import com.pelvovel.universalib.ktx.doubleClick
import unnamed.setLinearLayoutManager
import unnamed.singleClick

/**
 * Lifecycle hooks pair up: onResume creates the connection state holder, observes it forever and
 * turns training auto-push on, and onPause undoes both. onDestroy cancels the stream client, its
 * channel and both jobs.
 */
class AiChatActivity : BaseVMActivity<WatchViewModel, ActivityAiChatBinding>() {

    /**
     * Subdirectory of filesDir where the recorder writes MP3 files. The same name is passed to
     * FileUtils.clearAllCache after each successful upload.
     */
    private val recordDirName = "FyRecordAudio"
    private var chatAdapter: ChattingLayoutAdapter? = null
    /**
     * Copied from accInfo.isBound. Tab clicks, the link icon and refreshHealthSummary all compare
     * it with 1, so any other value, including the initial 0, is treated as unbound.
     */
    var boundState = 0
    private var accInfo: AccInfoBean? = null
    /**
     * Consumer coroutine for the current streamChannel. It is replaced by every startAiStreaming
     * call and cancelled in onDestroy.
     */
    private var streamJob: Job? = null
    /**
     * Coroutine started by refreshHealthSummary. refreshHealthAfterSyncStops hooks its completion
     * to refresh once it ends.
     */
    private var healthJob: Job? = null

    private var recording = false
    private var touchStartY = 0f
    private var touchStartX = 0f
    /**
     * Upward finger travel, in raw screen pixels, beyond which a release cancels the recording
     * instead of sending it.
     */
    private val SWIPE_CANCEL_DISTANCE = 200
    private var recordStartTime = 0L
    /**
     * stopRecording compares the time since startRecording against this value. For example, a 1500
     * ms recording is discarded with a toast, while a 2500 ms one is uploaded.
     */
    private val MIN_RECORD_TIME = 2000L  // 最小录音时长2秒
    private var longPressRunnable: Runnable? = null
    /**
     * Read by the recorder's result listener when the file arrives, and the file is uploaded only
     * while this is true. Both startRecording and cancelRecording clear it.
     */
    private var shouldSend = false  // 标记是否应该发送（短按不发送）
    /**
     * msgId of the last item in the most recent history page. It is passed to loadChatMessages as
     * the paging cursor, and null means the first page.
     */
    private var lastMessageId: String? = null
    /**
     * Cursor used by the last scroll-triggered page request. While it equals lastMessageId,
     * scrolling to the top does not request the same page again.
     */
    private var pagedCursor: String? = null
    private var sessionId: String? = null
    /**
     * Set once a history page comes back null or empty, which stops all further scroll paging.
     */
    private var noMoreMessages = false
    /**
     * True when the activity was opened with a sessionId. It disables the health summary and sync
     * handling, and enables scroll paging.
     */
    var hasSession = false
    /**
     * Recomputed for every page: true only when no cursor existed before that page. It decides
     * between scrolling to the end and a small upward nudge.
     */
    private var emptyChat = false // 标记首次加载历史消息
    // 会话消息只加载一次
    private var sessionLoading = false
    /**
     * True while a refreshHealthSummary coroutine is running. It is reset in that coroutine's
     * finally block, so overlapping calls return early instead of starting a second sync.
     */
    private var healthSyncing = false
    /**
     * Set when a refresh finds a watch sync already running. handleSyncState passes it to
     * ChatListUtils.shouldHandleSync and clears it on Completed, Idle or Failed. onStop also
     * clears it.
     */
    private var syncPending = false
    /**
     * True from onResume until onStop. It gates sync handling and the deferred refresh after a
     * health job completes.
     */
    var resumed = false
    /**
     * Recreated in every onResume and dropped in onPause. Its connection LiveData is observed with
     * observeForever, so the observer must be removed by hand in onPause.
     */
    private var healthSource: HsAgentStateHolder? = null
    /**
     * A single client is reused for every message. startAiStreaming cancels it before starting a
     * new request, and onDestroy cancels it as well.
     */
    private var aiStreamClient = StreamingHttpClient()

    /**
     * etMessage acts as a press-to-talk button. ACTION_DOWN schedules recording after 500 ms, MOVE
     * toggles the cancel hint, UP stops or cancels, and a quick tap opens the text popup.
     * Returning false here on ACTION_DOWN means the view takes no part in the gesture, so no
     * further events of that gesture arrive.
     */
    private fun onVoiceTouch(v: View, event: MotionEvent): Boolean {
        // 会话id为空时直接阻止并告知用户
        if (BaseApp.appViewModel.currentSessionId().isEmpty()) {
            ToastUtils.show("会话id为空")
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = event.rawX
                touchStartY = event.rawY
                // Set here as well, so the tap-length check on UP works even if recording never
                // starts. startRecording overwrites it once recording actually begins.
                recordStartTime = System.currentTimeMillis()
                val runnable = Runnable { startRecordingIfPermitted() }
                longPressRunnable = runnable
                // 500 ms hold threshold. UP and CANCEL remove this runnable, so a shorter press
                // never reaches the recorder.
                v.postDelayed(runnable, 500)
            }
            MotionEvent.ACTION_MOVE -> {
                if (recording) {
                    // Raw Y grows downward, so a positive value means the finger moved up. For
                    // example, down at 1500 and now at 1250 gives 250, which exceeds 200 and
                    // activates the cancel hint.
                    val swipeDist = touchStartY - event.rawY
                    setRecordingActive(swipeDist > SWIPE_CANCEL_DISTANCE)
                }
            }
            MotionEvent.ACTION_UP -> {
                longPressRunnable?.let { v.removeCallbacks(it) }
                longPressRunnable = null

                // Measured from ACTION_DOWN, or from startRecording if recording began. It only
                // matters in the non-recording branch below.
                val duration = System.currentTimeMillis() - recordStartTime

                if (recording) {
                    val swipeDist = touchStartY - event.rawY
                    if (swipeDist > SWIPE_CANCEL_DISTANCE) {
                        cancelRecording()
                    } else {
                        stopRecording()
                    }
                } else {
                    // 长按未触发录音：短按点击（未激活状态）弹出键盘
                    if (duration < 500 && !binding.imgVoiceChat.isActivated) {
                        showAiInputPopUp()
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                longPressRunnable?.let { v.removeCallbacks(it) }
                longPressRunnable = null
                // Runs when the system takes the gesture away, for example through a parent
                // intercept. The recording is cancelled there so it is never uploaded.
                if (recording) cancelRecording()
            }
            else -> return false
        }
        return true
    }

    /**
     * Called from the delayed long-press runnable, and the recording check prevents a second
     * start. Without permission it only requests it, with an empty grant callback, so the user
     * must press and hold again after granting.
     */
    private fun startRecordingIfPermitted() {
        if (recording) return
        if (XXPermissions.isGranted(this, Manifest.permission.RECORD_AUDIO)) {
            startRecording()
        } else {
            XXPermissionsKT.requestPermissions(
                this,
                arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.RECORD_AUDIO),
                { },
            )
        }
    }

    // ── 拍照/相册弹窗 ─────────────────────────────────

    private fun showPhotoDialog() {
        // The first callback takes a photo and the second picks from the gallery. Both reopen the
        // input popup with the chosen local paths.
        PickPictureDialog.showDialog(this@AiChatActivity,
            {
                PictureSelectorHelper.takePhoto(this@AiChatActivity) { images ->
                    showAiInputPopUp(images.map { it.availablePath })
                }
            },
            {
                // Limits the gallery pick to the slots left out of 3. For example, with 1 image
                // already in the popup, at most 2 more can be picked.
                PictureSelectorHelper.pickImages(this@AiChatActivity, 3 - AIInputPopUpDialog.getImageCount()) { images ->
                    showAiInputPopUp(images.map { it.availablePath })
                }
            }
        )
    }

    // ── RecyclerView 排列 + 滚动 ──────────────────────

    private fun scrollToBottom() {
        // Scrolls in two steps. scrollToPosition only makes the last item visible, and a tall
        // bubble can still stick out past the bottom, so the posted alignLastItem corrects this
        // after layout.
        val adapter = chatAdapter ?: return
        if (adapter.items.isEmpty()) return
        val lm = binding.mAiRecyclerView.layoutManager as? LinearLayoutManager ?: return
        val lastPos = adapter.items.size - 1
        binding.mAiRecyclerView.scrollToPosition(lastPos)
        binding.mAiRecyclerView.post { alignLastItem(lm, lastPos) }
    }

    private fun alignLastItem(lm: LinearLayoutManager, pos: Int) {
        // Returns without scrolling when the item has not been laid out yet.
        val lastView = lm.findViewByPosition(pos) ?: return
        val containerBottom = binding.mAiRecyclerView.height - binding.mAiRecyclerView.paddingBottom
        // For example, item bottom 1900, list height 1800 and bottom padding 40 give a
        // containerBottom of 1760 and a diff of 140, so the list scrolls 140 px.
        val diff = lastView.bottom - containerBottom
        if (diff > 0) {
            binding.mAiRecyclerView.scrollBy(0, diff)
        }
    }

    // ── 检查同步完成 ───────────────────────────

    private fun refreshHealthAfterSyncStops() {
        // Refreshes immediately when no health sync is in progress. Otherwise it waits for the
        // running job to finish, whether by completing or being cancelled.
        val job = healthJob
        if (!healthSyncing && job?.isActive != true) {
            refreshHealthSummary(false)
            return
        }
        // The finally block of the job has already cleared healthSyncing when this runs, so
        // refreshHealthSummary is not blocked. The launch moves the call back onto lifecycleScope,
        // and resumed is checked again because the screen may have stopped in the meantime.
        job?.invokeOnCompletion {
            lifecycleScope.launch {
                if (resumed) refreshHealthSummary(false)
            }
        }
    }

    // ── 录音 ─────────────────────────────────────────

    private val recorder: AudioRecorder? = AudioRecorder.getInstance()

    /**
     * Clears shouldSend so that nothing is uploaded unless stopRecording later approves this
     * recording.
     */
    private fun startRecording() {
        recording = true
        recordStartTime = System.currentTimeMillis()
        shouldSend = false

        recorder?.start()

        binding.mLinearRecording.visibility = View.VISIBLE

        Logger2.log("dev 开始录音")
    }

    /**
     * The activated state of mFrameRecordingStatus is the visual hint that releasing now will
     * cancel.
     */
    private fun setRecordingActive(active: Boolean) {
        if (active) {
            binding.mFrameRecordingStatus.isActivated = true
        } else {
            binding.mFrameRecordingStatus.isActivated = false
        }
    }

    private fun stopRecording() {
        recording = false
        setRecordingActive(false)

        binding.mLinearRecording.visibility = View.GONE
        // For example, 1500 ms is below 2000, so shouldSend becomes false. 2500 ms makes it true.
        val duration = System.currentTimeMillis() - recordStartTime
        if (duration < MIN_RECORD_TIME) {
            ToastUtils.show("录音时间过短")
            Logger2.log("dev 录音时间过短: ${duration}ms")
            shouldSend = false
        } else {
            shouldSend = true
            Logger2.log("dev 停止录音，准备发送，时长: ${duration}ms")
        }

        // Stops only after shouldSend has been decided, because the result listener reads
        // shouldSend when the file is delivered.
        recorder?.stop()
    }

    /**
     * etMessage is used as a label here, not an editor. Its text and color follow imgVoiceChat's
     * activated state, which marks voice mode.
     */
    fun refreshVoiceHint() {
        if (binding.imgVoiceChat.isActivated) {
            binding.etMessage.text = "按住说话"
            binding.etMessage.setTextColor(binding.etMessage.resources.getColor(R.color.color_222222))
        } else {
            binding.etMessage.text = "发送消息或按住说话"
            binding.etMessage.setTextColor(binding.etMessage.resources.getColor(R.color.color_999999))
        }
    }

    /**
     * Does nothing if there is no adapter or no summary card. It clears the refreshing spinner,
     * stamps the time only when data arrived, and calls set to rebind that row.
     */
    private fun updateExerciseInfo(info: ExerciseInfoBean?) {
        val adapter = chatAdapter ?: return
        val healthIdx = ChatListUtils.indexOfHealth(adapter.items)
        if (healthIdx < 0) return
        val item = adapter.getItem(healthIdx) as? ChattingSessionBean ?: return
        item.exerciseInfo = info
        item.healthRefreshing = false
        if (info != null) item.healthUpdatedAt = System.currentTimeMillis()
        adapter.set(healthIdx, item)
    }

    /**
     * Toggles the spinner flag on the summary card in place. It has no effect if the card is
     * missing.
     */
    private fun setHealthRefreshing(refreshing: Boolean) {
        val adapter = chatAdapter ?: return
        val healthIdx = ChatListUtils.indexOfHealth(adapter.items)
        if (healthIdx < 0) return
        val item = adapter.getItem(healthIdx) as? ChattingSessionBean ?: return
        item.healthRefreshing = refreshing
        adapter.set(healthIdx, item)
    }

    /**
     * Updates an existing greeting in place, or inserts one type-3 item otherwise. This way
     * repeated summary results never produce a second greeting.
     */
    private fun updateGreetingText(text: String) {
        val adapter = chatAdapter ?: return
        val greetingIdx = ChatListUtils.indexOfGreeting(adapter.items)
        if (greetingIdx >= 0) {
            val greeting = adapter.getItem(greetingIdx) as? ChattingSessionBean ?: return
            greeting.content = text
            adapter.set(greetingIdx, greeting)
            return
        }
        // The insert position comes from ChatListUtils.greetingInsertIndex, so the greeting lands
        // relative to any summary card already present.
        adapter.add(ChatListUtils.greetingInsertIndex(adapter.items), ChattingSessionBean(text, "问候语", 3))
    }

    /**
     * Clears shouldSend before stopping, so the file the recorder still delivers is not uploaded.
     */
    private fun cancelRecording() {
        recording = false
        shouldSend = false

        recorder?.stop()

        setRecordingActive(false)
        ToastUtils.show("录音已取消")
        Logger2.log("dev 取消录音")
        binding.mLinearRecording.visibility = View.GONE
    }

    // ── 连接状态 ──────────────────────────────────────

    private fun updateLinkStatus() {
        binding.imageLinkStatus.isActivated = HsAgentManager.isConnected()
    }

    /**
     * Replaces the SDK's training listener on every resume. UI updates are posted through
     * mRelativeSport so they run on the main thread whatever thread the SDK calls from.
     */
    private fun registerTrainingListener() {
        HsAgentSdk.getInstance().api.setOnTrainingListener(object : OnTrainStateListener {
            override fun onDataChange(hsTrainValue: HsTrainValue?) {
                binding.mRelativeSport.post {
                    binding.mRelativeSport.visibility = View.VISIBLE
                    // A null value or null distance shows as 0m.
                    val hs = hsTrainValue?.di ?: 0
                    binding.tvDistance.text = "${hs}m"
                    // st is compared against the current epoch seconds. For example, st 1000
                    // seconds before now shows formatDuration(1000). An st of 0 or less leaves the
                    // previous time unchanged.
                    val time = System.currentTimeMillis() / 1000
                    if (hsTrainValue != null) {
                        val st = hsTrainValue.st
                        if (st > 0) {
                            binding.tvSportTime.text = TimeUtils.formatDuration((time - st).toInt())
                        }
                    }
                }
                Logger2.log("watch 实时训练数据 " + Gson().toJson(hsTrainValue))
            }

            override fun onState(state: Int, type: Int) {
                Logger2.log("watch 实时训练状态 $state")
                binding.mRelativeSport.post {
                    when (state) {
                        // State 0 hides the training panel, and any other state shows it.
                        0 -> binding.mRelativeSport.visibility = View.GONE
                        else -> binding.mRelativeSport.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    /**
     * 处理蓝牙连接状态变化
     */
    private val connectionStateObserver = Observer<Int> { state ->
        onConnectionState(state)
    }

    /**
     * Steps run in order: read sessionId, set up the recorder, list and sync observer, then either
     * load history or create a session. After that it wires the view-model observers and the click
     * handlers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            sessionId = bundle.getString("sessionId", null)
        }
        ImmersionBar.setTitleBar(this@AiChatActivity, binding.mRelativeTop)

        // 录音机
        initRecorder()

        // UI / RecyclerView
        setupRecyclerView()
        observeMainSyncState()

        refreshVoiceHint()

        // 加载历史消息或创建新会话
        if (!sessionId.isNullOrEmpty()) {
            hasSession = true
            BaseApp.appViewModel.setLiveTitle(sessionId.toString())
            // The first page is requested with a null cursor because lastMessageId has not been
            // set yet.
            mViewModel.loadChatMessages(this, lastMessageId)
        } else {
            hasSession = false
            // 没有会话时创建新会话，仅在全局会话ID也为空时才创建
            if (BaseApp.appViewModel.currentSessionId().isEmpty()) {
                // A new session is created only when both this screen's id and the global session
                // id are empty. Otherwise streaming keeps using the global id.
                mViewModel.newSession.observe(this, Observer(NewSessionIdHandler))
                mViewModel.createNewSession()
            }
        }

        mViewModel.loadConfig()
        // Fills accInfo and boundState. Without a session, bound accounts get a summary card and a
        // health refresh, while unbound accounts only load the chat summary. A null account
        // changes nothing further.
        mViewModel.responseData.observe(this) {
            accInfo = it
            boundState = accInfo?.isBound ?: 0
            if (!hasSession) {
                accInfo?.let { info ->
                    if (info.isBound == 1) {
                        ensureSummaryItem()
                        refreshHealthSummary(false)
                    } else {
                        mViewModel.loadChatSummary()
                    }
                }
            }
        }

        // Writes aiAnalysis into the summary card's content, using an empty string when the result
        // is null. Nothing happens if the card is absent.
        mViewModel.chatSummaryLatest.observe(this) {
            val healthIdx = chatAdapter?.items?.let { items -> ChatListUtils.indexOfHealth(items) } ?: -1
            if (healthIdx >= 0) {
                val item = (chatAdapter?.getItem(healthIdx)) as? ChattingSessionBean
                item?.content = it?.aiAnalysis ?: ""
                chatAdapter?.let { a -> if (item != null) a.set(healthIdx, item) }
            }
        }

        mViewModel.exerciseInfo.observe(this) { updateExerciseInfo(it) }

        // A greeting is applied only when non-empty. loadSessionIfNeeded then requests the first
        // history page, at most once per activity.
        mViewModel.chatSummary.observe(this) {
            if (!it?.greetingText.isNullOrEmpty()) {
                updateGreetingText(it?.greetingText ?: "")
            }
            loadSessionIfNeeded()
        }

        mViewModel.freeTimes.observe(this) { }

        // A null or empty page marks history as exhausted, and nothing is inserted.
        mViewModel.chatMessages.observe(this) {
            val historyList = it?.list
            if (historyList.isNullOrEmpty()) {
                noMoreMessages = true
                return@observe
            }
            // Evaluated before lastMessageId is overwritten, so it is true only for the first page
            // received.
            emptyChat = lastMessageId.isNullOrEmpty()
            lastMessageId = historyList.last().msgId.toString()
            // toChatItems maps role "user" to type 1, "assistant" to type 2 and anything else to
            // 0, with an empty label.
            val chatItems = toChatItems(historyList)
            // Counts the greeting (type 3) and summary (type 5) cards. With both present the index
            // is 2, so each new page goes directly after them and above pages already shown.
            val insertIdx = chatAdapter?.items?.count { item ->
                val bean = item as ChattingSessionBean
                bean.type == 3 || bean.type == 5
            } ?: 0
            chatAdapter?.addAll(insertIdx, chatItems)
            // The 300 ms delay lets the inserted rows lay out first. The first page jumps to the
            // last item, and later pages scroll up 200 px so the new rows show.
            binding.mAiRecyclerView.postDelayed({
                if (emptyChat) {
                    binding.mAiRecyclerView.scrollToPosition(chatAdapter?.items?.let { items -> items.size - 1 } ?: 0)
                } else {
                    binding.mAiRecyclerView.scrollBy(0, -200)
                }
            }, 300)
        }

        // The drawer receives a SessionActionHandler bound to this activity.
        binding.mDrawView.singleClick {
            ChattingDrawerDialog.show(this@AiChatActivity, SessionActionHandler(this@AiChatActivity))
        }

        // 录音
        binding.imgVoiceChat.singleClick {
            // 检查麦克风权限
            XXPermissionsKT.requestPermissions(
                this@AiChatActivity,
                arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.RECORD_AUDIO),
                {
                    // 权限通过，切换语音输入模式
                    binding.imgVoiceChat.isActivated = !binding.imgVoiceChat.isActivated
                    refreshVoiceHint()
                },
            )
        }

        // Returning true from onVoiceTouch consumes the gesture, so etMessage never receives
        // normal clicks.
        binding.etMessage.setOnTouchListener { v, event -> onVoiceTouch(v, event) }

        // Recognized speech is appended as a user bubble and sent without images, the same way as
        // typed text.
        mViewModel.sttResult.observe(this) {
            if (it != null && !it.text.isNullOrEmpty()) {
                appendUserMessage(it.text)
                startAiStreaming(it.text, emptyList())
            }
        }

        // 录音动画
        ImageLoadUtils.addShownListener(binding.mFrameRecordingStatus) { shown ->
            if (shown == true) {
                // While the recording status frame is shown, the animation plays and the bottom
                // tab strip is hidden. Both are restored when the frame is hidden again.
                binding.mVoiceLottie.playAnimation()
                binding.mRecyclerViewBottom.visibility = View.GONE
            } else {
                binding.mVoiceLottie.pauseAnimation()
                binding.mRecyclerViewBottom.visibility = View.VISIBLE
            }
        }

        // 底部常设对话列表
        binding.mRecyclerViewBottom.setLinearLayoutManager(RecyclerView.HORIZONTAL)
        // tabs is declared further down but initialized in the constructor, so it is already
        // filled by the time initView runs.
        binding.mRecyclerViewBottom.adapter = PermanentChatPageAdapter().apply {
            // 设置提交数据
            submitList(tabs)
            setOnItemClickListener { adapter, view, position ->
                onTabClick(adapter, view, position)
            }
        }

        binding.ivSendPhoto.singleClick { showPhotoDialog() }

        // Bound accounts open container page 1, and unbound accounts open page 2.
        binding.imageLinkStatus.singleClick {
            if (boundState == 1) {
                WatchNavigator.openWatchContainer(this@AiChatActivity, 1)
            } else {
                WatchNavigator.openWatchContainer(this@AiChatActivity, 2)
            }
        }

        binding.imageHome.singleClick { }

        binding.mRelativeSport.singleClick {
            WatchNavigator.openSportMotion(this@AiChatActivity)
        }
    }

    /**
     * A null item or an unknown type does nothing.
     */
    private fun onTabClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Unbound devices always go to openWatchContainer(2), and "go exercise" also needs a live
        // connection.
        val type = (adapter.getItem(position) as PermanentChatTabBean?)?.type
        when (type) {
            1 -> if (boundState == 1) {
                if (HsAgentManager.isConnected()) {
                    LaunchSportDialog.show(this)
                } else {
                    ToastUtils.show("设备未连接")
                    WatchNavigator.openWatchContainer(this, 1)
                }
            } else {
                WatchNavigator.openWatchContainer(this, 2)
            }
            2 -> if (boundState == 1) {
                WatchNavigator.openWatchContainer(this, 2)
            } else {
                WatchNavigator.openWatchContainer(this, 2)
            }
            3 -> if (boundState == 1) {
                WatchNavigator.openHeartRate(this)
            } else {
                WatchNavigator.openWatchContainer(this, 2)
            }
            4 -> if (boundState == 1) {
                WatchNavigator.openDetailsSleep(this)
            } else {
                WatchNavigator.openWatchContainer(this, 2)
            }
            5 -> if (boundState == 1) {
                WatchNavigator.openBloodOxygenStatistics(this)
            } else {
                WatchNavigator.openWatchContainer(this, 2)
            }
        }
    }

    /**
     * The observer is tied to this activity's lifecycle, so only states delivered while it is
     * started reach handleSyncState.
     */
    private fun observeMainSyncState() {
        SyncManager.uiState.observe(this) { state ->
            handleSyncState(state)
        }
    }

    /**
     * Handles only terminal states and only when ChatListUtils.shouldHandleSync allows it. It is
     * also called directly from refreshHealthSummary after setting syncPending.
     */
    private fun handleSyncState(state: TaskState) {
        if (!ChatListUtils.shouldHandleSync(syncPending, resumed, hasSession)) {
            return
        }

        // Ignores every state while a sync is still running. The next state emitted after it
        // finishes is handled instead.
        if (SyncManager.isSyncing) {
            return
        }

        // Completed reloads the cached data. Idle and Failed either refresh again after the health
        // job when ChatListUtils allows it for the connection state, or just reload. Other states
        // are ignored.
        when (state) {
            is TaskState.Completed -> {
                syncPending = false
                clearChatState()
                setHealthRefreshing(false)
            }
            is TaskState.Idle, is TaskState.Failed -> {
                syncPending = false
                if (ChatListUtils.shouldRefreshAfterSync(HsAgentManager.isConnected())) {
                    refreshHealthAfterSyncStops()
                } else {
                    clearChatState()
                    setHealthRefreshing(false)
                }
            }
            else -> Unit
        }
    }

    /**
     * Only issues three view-model loads. The results arrive through the exerciseInfo,
     * chatSummaryLatest and chatSummary observers set up in initView.
     */
    private fun clearChatState() {
        mViewModel.loadExerciseInfo()
        mViewModel.loadChatSummaryLatest()
        mViewModel.loadChatSummary()
    }

    /**
     * True while the list is at its bottom. New answers and appended messages auto-scroll only
     * while this holds.
     */
    private var autoScroll = true

    /**
     * Guarded so that repeated chatSummary emissions request the first history page only once.
     */
    private fun loadSessionIfNeeded() {
        if (sessionLoading) return
        sessionLoading = true
        mViewModel.loadChatMessages(this, lastMessageId)
    }

    private fun appendUserMessage(text: String?, imagesList: List<String>? = null) {
        chatAdapter?.add(
            ChattingSessionBean(
                text ?: "",
                "用户",
                1,
                imagesList
            )
        )
        // Forces auto-scroll back on, so the user's own message is followed even after they had
        // scrolled up.
        autoScroll = true
        scrollToBottom()
    }

    private fun setupRecyclerView() {
        binding.mAiRecyclerView.setLinearLayoutManager(RecyclerView.VERTICAL)

        binding.mAiRecyclerView.addItemDecoration(SpacesItemDecoration(8))

        chatAdapter = ChattingLayoutAdapter()
        binding.mAiRecyclerView.adapter = chatAdapter
        // A manual refresh from the card passes true, so bound users see a toast when the device
        // is unbound or disconnected.
        chatAdapter?.refreshListener = {
            refreshHealthSummary(true)
        }
        chatAdapter?.healthClickListener = { }
        // Fires as the streamed answer grows, and follows it only while autoScroll is true.
        chatAdapter?.setAnswerSizeListener {
            if (autoScroll) scrollToBottom()
        }

        binding.mAiRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lm = binding.mAiRecyclerView.layoutManager as? LinearLayoutManager ?: return
                    // Re-evaluated when scrolling stops. For example, with 10 items and last
                    // visible position 9 it becomes true, and with 7 it becomes false.
                    autoScroll = lm.findLastVisibleItemPosition() >= (chatAdapter?.items?.size ?: 1) - 1
                    // Pages only in session mode, when the first row is visible, history is not
                    // exhausted, and this cursor has not been requested yet.
                    if (lm.findFirstVisibleItemPosition() == 0 && !noMoreMessages && hasSession && pagedCursor != lastMessageId) {
                        pagedCursor = lastMessageId
                        mViewModel.loadChatMessages(messageId = lastMessageId)
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    autoScroll = false
                }
            }
        })
    }

    // 键盘

    fun showAiInputPopUp(imagesList: List<String> = emptyList()) {
        // The first callback sends the text plus images and starts streaming. The second reopens
        // the photo picker.
        AIInputPopUpDialog.show(this, imagesList,
            { message, images ->
                appendUserMessage(message, images)
                startAiStreaming(message, images)
            },
            {
                showPhotoDialog()
            }
        )
    }

    // 常设设置对话数据源
    private val tabs = arrayListOf(
        PermanentChatTabBean("去运动", 1),
        PermanentChatTabBean("运动记录", 2),
        PermanentChatTabBean("心率", 3),
        PermanentChatTabBean("睡眠", 4),
        PermanentChatTabBean("血氧", 5),
    )

    // AI 对话
    private var streamText = ""
    /**
     * UNLIMITED capacity means trySend never fails for lack of room. It fails only after the
     * channel is closed.
     */
    private var streamChannel = Channel<String>(Channel.UNLIMITED)

    /**
     * Sequence: drop leftover loading bubbles, cancel the previous request, replace the channel
     * and consumer, add loading and answer placeholders, start the request, then start the
     * consumer.
     */
    private fun startAiStreaming(message: String?, imageUrls: List<String>?) {
        // 移除之前可能存在的加载气泡
        val loadingIndexes = chatAdapter?.items?.mapIndexedNotNull { index, item ->
            if ((item as ChattingSessionBean).type == 4) index else null
        } ?: emptyList()
        // The indexes are collected before any removal and then removed in ascending order.
        for (idx in loadingIndexes) {
            chatAdapter?.removeAt(idx)
        }

        // Cancelled before the channel is swapped. Any late delta from the old request goes to the
        // old closed channel, where trySend fails without throwing.
        aiStreamClient.cancel()

        // 重置 Channel
        streamText = ""
        // Closing the old channel ends the old consumer's loop. The cancel below stops it even
        // while it is suspended in delay.
        streamChannel.close()
        streamChannel = Channel(Channel.UNLIMITED)
        streamJob?.cancel()

        // Shared by the thinking callback, the error callback and the consumer. Whichever sees
        // output first removes the loading bubble, and the flag makes this happen once.
        var isFirstChunk = true

        // 插入 ChattingSessionBean 加载动画
        chatAdapter?.add(
            ChattingSessionBean(
                "",
                "加载view",
                4,
            )
        )

        // 插入 AI 占位气泡
        chatAdapter?.add(
            ChattingSessionBean(
                "",
                "结果view",
                2
            )
        )

        // Shows the loading bubble (type 4) and the empty answer bubble (type 2) that
        // updateLastAnswer fills.
        scrollToBottom()

        // 启动流式 HTTP 客户端
        aiStreamClient.start(
            HostConfig.getBaseUrl() + "/api/watch/chat/stream",
            PermanentChatBean(
                BaseApp.appViewModel.currentSessionId(),
                message ?: "",
                imageUrls
            ),
            { text ->
                Logger2.log("dev 流式返回 Thinking $text")
                // Thinking text skips the channel and goes straight to the adapter on the UI
                // thread.
                runOnUiThread {
                    if (isFirstChunk) {
                        isFirstChunk = false
                        removeLoadingItem()
                    }
                    chatAdapter?.appendThinking(text)
                }
            },
            { delta ->
                Logger2.log("dev 流式返回 delta$delta")
                // 送入 Channel，由协程消费
                streamChannel.trySend(delta)
            },
            {
                // Closing lets the consumer finish the deltas already queued, then leave its loop.
                streamChannel.close()
                Logger2.log("dev 流式返回结束 $streamText")
                runOnUiThread {
                    chatAdapter?.reset()
                }
            },
            { err ->
                streamChannel.close()
                Logger2.log("dev 流式返回报错 $err")
                runOnUiThread {
                    if (isFirstChunk) {
                        isFirstChunk = false
                        removeLoadingItem()
                    }
                    chatAdapter?.reset()
                    ToastUtils.show("AI回复出错: $err")
                }
            },
        )

        // Channel 消费协程：逐段更新 UI
        streamJob = lifecycleScope.launch {
            // Iteration ends when the channel closes. The consumer runs on lifecycleScope, so it
            // stops with the activity.
            for (delta in streamChannel) {
                if (isFirstChunk) {
                    isFirstChunk = false
                    removeLoadingItem()
                }
                // streamText accumulates the whole answer, and updateLastAnswer receives both the
                // new piece and the total.
                streamText += delta
                chatAdapter?.updateLastAnswer(delta, streamText)
                // Paces rendering. For example, 100 queued deltas take at least 500 ms to appear.
                delay(5)
            }
        }
    }

    /**
     * Removes only the most recent loading bubble, and does nothing when none is present.
     */
    private fun removeLoadingItem() {
        val adapter = chatAdapter ?: return
        val idx = adapter.items.indexOfLast { (it as ChattingSessionBean).type == 4 }
        if (idx >= 0) adapter.removeAt(idx)
    }

    /**
     * Only connected and disconnected change the icon. Intermediate Bluetooth states are logged
     * and ignored.
     */
    private fun onConnectionState(state: Int) {
        Logger2.log("watch liveData AiChatActivity 状态连接 $state")
        when (state) {
            BluetoothAdapter.STATE_CONNECTED -> {
                // 已连接：确保状态正确
                updateLinkStatus()
            }
            BluetoothAdapter.STATE_DISCONNECTED -> {
                binding.imageLinkStatus.isActivated = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Removal uses the same observer field that onResume registered. Without it, the
        // forever-observer would outlive the pause.
        healthSource?.connectionState()?.removeObserver(connectionStateObserver)
        healthSource = null
        WatchDataObj.setTrainAutoPush(false) { }
    }

    /**
     * Builds a fresh state holder on every resume. The sport panel stays hidden until a training
     * callback shows it.
     */
    override fun onResume() {
        super.onResume()
        resumed = true
        // 刷新连接状态
        updateLinkStatus()
        healthSource = HsAgentManager.createStateHolder()
        // observeForever ignores lifecycle, which is why onPause removes this observer by hand.
        healthSource?.connectionState()?.observeForever(connectionStateObserver)
        binding.mRelativeSport.visibility = View.GONE
        WatchDataObj.setTrainAutoPush(true) { }
        registerTrainingListener()
        // Passes false, so a background refresh shows no disconnect or unbound toast.
        refreshHealthSummary(false)
    }

    /**
     * Clearing syncPending here means a sync that finishes while stopped does not trigger handling
     * later.
     */
    override fun onStop() {
        super.onStop()
        resumed = false
        syncPending = false
    }

    // 上传录音文件，成功后进行语音识别
    private fun uploadVoice(path: String) {
        // On success, the first URL is sent to speech-to-text and the record directory is cleared.
        // On error, only a toast is shown.
        QiNiuUploadManager.startSingleFileUpload(path, uploadCall = object : QiNiuUploadManager.UploadListener {
            override fun onError(msg: String) {
                ToastUtils.show("语音文件上传失败 $msg")
            }

            override fun onProgress(progress: Double) { }

            override fun onSuccess(url: ArrayList<String>) {
                Logger2.log("dev watch 上传成功 " + Gson().toJson(url))
                if (url.isNotEmpty()) {
                    mViewModel.loadSttResult(url[0], this@AiChatActivity)
                }
                FileUtils.clearAllCache(recordDirName)
            }
        })
    }

    /**
     * Stops the network stream first, then closes the channel, cancels both jobs and detaches the
     * recorder's result listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        aiStreamClient.cancel()
        streamChannel.close()
        streamJob?.cancel()
        healthJob?.cancel()
        recorder?.setRecordResultListener(null)
        binding.mVoiceLottie.pauseAnimation()
    }

    /**
     * Returns early in session mode and for unbound devices. Otherwise it ensures the summary card
     * exists before checking healthSyncing, so the card appears even when a refresh is already
     * running.
     */
    fun refreshHealthSummary(showDisconnectedMessage: Boolean) {
        if (hasSession) {
            return
        }
        if (boundState != 1) {
            if (showDisconnectedMessage) {
                ToastUtils.show("设备未绑定")
            }
            return
        }
        ensureSummaryItem()
        if (healthSyncing) {
            return
        }

        // The flag is set before the launch, so a second call made before the coroutine starts
        // still returns early.
        healthSyncing = true
        setHealthRefreshing(true)
        healthJob?.cancel()
        healthJob = lifecycleScope.launch {
            try {
                clearChatState()
                val connected = HsAgentManager.isConnected()
                val syncing = SyncManager.isSyncing
                // When sync is blocked by a running sync, the pending flag is set and the current
                // state is replayed through handleSyncState. When the watch is disconnected, a
                // toast is shown only on manual refresh.
                if (!ChatListUtils.canSyncHealth(syncing, connected)) {
                    if (syncing) {
                        syncPending = true
                        handleSyncState(SyncManager.currentState)
                    } else if (!connected && showDisconnectedMessage) {
                        ToastUtils.show("设备未连接")
                    }
                    return@launch
                }

                // The collect below suspends until the health sync flow completes. The data is
                // then reloaded.
                syncPending = false
                // 等待健康数据同步完成
                SynchronousDataManager.takeChatHealthDataSynchronization().collect { }
                clearChatState()
            } finally {
                // Runs on success, early return and cancellation alike, so the flag and spinner
                // are never left set.
                healthSyncing = false
                setHealthRefreshing(false)
            }
        }
    }

    // 确保列表中存在摘要卡片
    private fun ensureSummaryItem() {
        // Inserts the summary card at position 0 at most once, since the indexOfHealth check
        // prevents duplicates.
        val adapter = chatAdapter ?: return
        if (ChatListUtils.indexOfHealth(adapter.items) >= 0) return
        adapter.add(0, ChattingSessionBean("", "摘要", 5))
    }

    /**
     * Returns true if the directory exists or was created. On failure it shows a toast, and the
     * recorder keeps its own directory.
     */
    private fun ensureRecordDir(recordPathDir: String): Boolean {
        val recordFile = File(recordPathDir)
        if (recordFile.exists()) {
            return true
        }
        val result = recordFile.mkdirs()
        if (!result) {
            ToastUtils.show("mp3语音文件目录创建失败")
        }
        return result
    }

    // 把接口消息统一转换为 adapter 可直接插入的 item 模型。
    private fun toChatItems(historyList: List<WatchChatSessionItemBean>): List<ChattingSessionBean> =
        historyList.map { historyItem ->
            ChattingSessionBean(
                historyItem.content,
                "",
                when (historyItem.role) {
                    "user" -> 1
                    "assistant" -> 2
                    else -> 0
                },
                historyItem.imageUrls,
            )
        }

    // 录音回调
    private fun setupRecorderCallbacks() {
        // Only logs each chunk's size. The upload is driven by the result listener below.
        recorder?.setRecordDataListener { data ->
            Logger2.log("dev 录音数据监听  onRecordData" + data.size)
        }

        recorder?.setRecordStateListener(RecordStateListener())

        recorder?.setRecordSoundSizeListener(object : RecordSoundSizeListener {
            override fun onSoundSize(soundSize: Int) {}
        })

        recorder?.setRecordResultListener(object : RecordResultListener {
            override fun onResult(result: File) {
                Logger2.log("dev 录音结果监听 已存储 ${result.absolutePath}  $shouldSend")
                // shouldSend is read when the file arrives, so stopRecording's decision applies to
                // this file.
                if (shouldSend) {
                    uploadVoice(result.absolutePath)
                }
            }

            override fun onError(error: String?) {
                Logger2.log("dev 录音结果监听 失败  $error")
            }
        })

        recorder?.setRecordFftDataListener(object : RecordFftDataListener {
            override fun onFftData(data: ByteArray?) {}
        })
    }

    /**
     * 配置录音机
     */
    private fun initRecorder() {
        // Initialized with MP3 output, the microphone source and the app-private directory before
        // the callbacks are attached. Nothing is configured when recorder is null.
        val audioRecorder = recorder ?: return
        audioRecorder.init(BaseApp.application, true)
        audioRecorder.changeFormat(RecordConfig.RecordFormat.MP3)
        val recordPathDir = "${filesDir.path}/$recordDirName"
        if (ensureRecordDir(recordPathDir)) {
            // The trailing slash is added so the recorder's directory path ends in a separator.
            audioRecorder.changeRecordDir("$recordPathDir/")
        }
        audioRecorder.setSource(RecordConfig.SOURCE_MIC)
        setupRecorderCallbacks()
    }

    /**
     * super is not called, so Back goes only through doubleClick with a 2000 ms window.
     */
    override fun onBackPressed() {
        // 双击退出
        doubleClick({ }, { }, 2000L)
    }
}
