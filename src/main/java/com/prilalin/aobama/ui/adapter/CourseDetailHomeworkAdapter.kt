/*
 * Shows a homework question as the list header, followed by tag rows and submitted homework items,
 * and plays their audio clips. The header and every item share one lazily created AudioPlayer.
 * Whichever view started playback has its OnAudioUpdateListener stored in
 * currentAudioUpdateListener. The player's callbacks and the handler's progress polling report
 * only to that listener. New playback runs setAudioData, then playAudio(listener), then
 * prepareAsync, then the prepared callback, which plays and starts polling. Resuming calls
 * playAudio(null) so the current owner stays. release stops the player and the polling when the
 * screen ends.
 */
package com.prilalin.aobama.ui.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.prilalin.aobama.R
import com.prilalin.aobama.ktx.initWebView
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.prilalin.aobama.origin.vml.ImaegGridDecoration
import com.prilalin.aobama.ui.view.CourseStarView
import com.prilalin.aobama.utils.AppLinkHelper
import com.prilalin.aobama.utils.RichTextDisplayActionHelperNew
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.WebStatics
import com.jh.qiniuplayer.util.AudioPlayer
import com.jh.qiniuplayer.util.GlobalAudioPlayer
import com.pelvovel.repository.bean.response.HomeworkItemB
import com.pelvovel.repository.bean.response.HomeworkQuestionB
import com.pelvovel.universalib.ktx.DATE_FORMAT_TYPE_11
import com.pelvovel.universalib.ktx.cleanHtmlTag
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.ktx.getScreenWidth
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.loadUrlByCircle
import com.pelvovel.universalib.ktx.second2TimeFormat
import com.pelvovel.universalib.ktx.setViewLayoutParams
import com.pelvovel.universalib.ktx.setWidth
import com.pelvovel.universalib.ktx.toPlayerTimeStr
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder

import org.luyinbros.widget.GridLayoutManager
import org.luyinbros.widget.ViewManageLayout

/**
 * @param isSubscribe 是否已经 订阅课程
 */
class CourseDetailHomeworkAdapter(
        context: Context,
        val isSubscribe: Boolean,
        val onSortClick: (TextView, OtherHomeworkTagB) -> Unit
) : BaseRecyclerWithFooterAdapter<HomeworkQuestionB, Any>(context) {
    /**
     * getViewType returns these TYPE_* values, and getViewHolder and getItemLayoutRes switch on
     * them. SHOW_PROGRESS is the what of the handler's polling message.
     */
    companion object {
        const val TYPE_ITEM = 21
        const val TYPE_MY_TAG = 22
        const val TYPE_OTHER_TAG = 23

        const val SHOW_PROGRESS = 1
    }

    /**
     * Points to the view that currently owns playback, and is null until the first play. playAudio
     * replaces it, and buildAudioView also replaces it when a rebound row's URL matches the
     * player's loaded path.
     */
    private var currentAudioUpdateListener: OnAudioUpdateListener? = null
    /**
     * Created on first access. Once preparation finishes it starts playing, switches the owner's
     * icon to pause and starts the progress polling loop.
     */
    private val audioPlayer: AudioPlayer by lazy {
        AudioPlayer(context, false).apply {
            addOnPreparedListener {
                play()
                currentAudioUpdateListener?.onAudioPlay()
                mHandler.sendEmptyMessage(SHOW_PROGRESS)
            }
            // Completion only resets the owner's icon and bar. The polling loop ends by itself on
            // its next tick, because the handler checks isPlaying.
            setOnCompletionListener { currentAudioUpdateListener?.onAudioComplete() }
        }
    }

    /**
     * Relies on the base class passing a non-null view.
     */
    override fun getHeaderHolder(itemView: View?): HeaderViewHolder {
        return HeaderViewHolder(itemView!!)
    }

    override fun headerViewChange(holder: BaseRecyclerViewHolder) {
        (holder as HeaderViewHolder).onDataChange()
    }

    /**
     * Throws for any other item type, so the data list may hold only HomeworkItemB, MyHomeworkTagB
     * and OtherHomeworkTagB.
     */
    override fun getViewType(position: Int): Int {
        return when (getItem(position)) {
            is HomeworkItemB -> TYPE_ITEM
            is MyHomeworkTagB -> TYPE_MY_TAG
            is OtherHomeworkTagB -> TYPE_OTHER_TAG
            else -> throw RuntimeException("unsupport type")
        }
    }

    override fun getEmptyLayoutRes(): Int {
        return R.layout.layout_list_empty
    }

    /**
     * Every type other than TYPE_ITEM and TYPE_OTHER_TAG, TYPE_MY_TAG included, falls through to
     * MyTagViewHolder.
     */
    override fun getViewHolder(itemView: View?, viewType: Int): BaseRecyclerViewHolder {
        return when (viewType) {
            TYPE_ITEM -> ItemViewHolder(itemView!!)
            TYPE_OTHER_TAG -> OtherTagViewHolder(itemView!!)
            else -> MyTagViewHolder(itemView!!)
        }
    }

    /**
     * Uses the same fall-through as getViewHolder, so TYPE_MY_TAG gets the my-tag layout.
     */
    override fun getItemLayoutRes(viewType: Int): Int {
        return when (viewType) {
            TYPE_ITEM -> R.layout.list_course_detail_homework
            TYPE_OTHER_TAG -> R.layout.list_course_homework_other_tag
            else -> R.layout.list_course_homework_my_tag
        }
    }

    override fun getHeaderLayoutRes(): Int {
        return R.layout.list_course_detail_homework_header
    }

    override fun getItemLayoutRes(): Int {
        return 0
    }

    /**
     * The casts depend on getViewType's mapping. MyTagViewHolder rows are not bound at all.
     */
    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val item = getItem(position) as HomeworkItemB
            holder.onDataChange(item, position)
        } else if (holder is OtherTagViewHolder) {
            holder.onDataChange(getItem(position) as OtherHomeworkTagB, position)
        }
    }

    inner class HeaderViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {

        /**
         * Assigned in initRichText right after loadUrl and null before that, so onPageFinished
         * calls it with a safe call.
         */
        var displayActionHelper: RichTextDisplayActionHelperNew? = null
        /**
         * Makes the WebView setup and page load happen once per holder. The content rendered is
         * the one captured by the first initRichText call.
         */
        private var isWebviewInit = false

        private var contentImageAdapter = PostImageGridV2Adapter()

        /**
         * Starts with 3 columns and 6dp spacing. showImage switches to 2 columns when there are
         * exactly four images.
         */
        init {
            itemView.findViewById<ViewManageLayout>(R.id.vml_header_picure).apply {
                setLayoutManager(GridLayoutManager(3))
                setItemDecoration(ImaegGridDecoration(3, mContext.dip2px(6f), false))
                setAdapter(contentImageAdapter)
            }
        }

        /**
         * Does nothing while the base class's headerData is null.
         */
        fun onDataChange() {
            headerData?.let {
                val item = it as HomeworkQuestionB
                itemView.findViewById<TextView>(R.id.tv_title).text = item.title
                initRichText(item.content.orEmpty())
                // The submit button and count are shown only for subscribers. Otherwise these
                // views keep whatever visibility the layout gives them.
                if (isSubscribe) {
                    itemView.findViewById<TextView>(R.id.tv_submit).setOnClickListener {
                        UIHelper.gotoHandInHomeworkActivity(mContext as Activity, item.detailId, item.pid)
                    }
                    itemView.findViewById<TextView>(R.id.tv_submit_cnt).apply {
                        // The remaining count is submitCnt minus userSubmitCnt. For example, 5 and
                        // 2 give "已提交2次，还可提交3次".
                        text = "本节作业已提交${item.userSubmitCnt}次，还可提交${item.submitCnt - item.userSubmitCnt}次。"
                    }
                    itemView.findViewById<View>(R.id.view_submit_line).visible()
                    itemView.findViewById<FrameLayout>(R.id.fl_submit).visible()
                }
                if (!item.audioUrlList.isNullOrEmpty()) {
                    itemView.findViewById<FrameLayout>(R.id.fl_question_audio_player).visible()
                    // The header owns playback when its own fixed listener object is the current
                    // one. In that case the icon follows the player's state; otherwise the icon
                    // and bar are reset.
                    if (currentAudioUpdateListener == onAudioUpdateListener) {
                        itemView.findViewById<ImageView>(R.id.iv_header_audio_play).setImageResource(
                                if (audioPlayer.isPlaying) R.drawable.ic_homework_player_pause
                                else R.drawable.ic_homework_player_play
                        )
                    } else {
                        itemView.findViewById<ImageView>(R.id.iv_header_audio_play).setImageResource(R.drawable.ic_homework_player_play)
                        itemView.findViewById<ProgressBar>(R.id.view_header_audio_progress).progress = 0
                    }
                    // If the header owns playback, a tap toggles between pause and resume.
                    // Otherwise only the first URL is loaded and the header takes ownership.
                    itemView.findViewById<ImageView>(R.id.iv_header_audio_play).setOnClickListener {
                        if (currentAudioUpdateListener == onAudioUpdateListener) {
                            if (audioPlayer.isPlaying) {
                                pauseAudio()
                            } else {
                                playAudio(null)
                            }
                        } else {
                            setAudioData(item.audioUrlList!![0])
                            playAudio(onAudioUpdateListener)
                        }
                    }
                } else {
                    itemView.findViewById<FrameLayout>(R.id.fl_question_audio_player).gone()
                }

                // Each tap flips the question content between visible and gone and swaps the label
                // and bottom drawable to match.
                itemView.findViewById<TextView>(R.id.tv_expand).setOnClickListener {
                    if (itemView.findViewById<LinearLayout>(R.id.ll_question_content).visibility == View.VISIBLE) {
                        itemView.findViewById<LinearLayout>(R.id.ll_question_content).gone()
                        itemView.findViewById<TextView>(R.id.tv_expand).setText("展开问题")
                        itemView.findViewById<TextView>(R.id.tv_expand).setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                0,
                                R.drawable.ic_homework_expand
                        )
                    } else {
                        itemView.findViewById<LinearLayout>(R.id.ll_question_content).visible()
                        itemView.findViewById<TextView>(R.id.tv_expand).setText("收起问题")
                        itemView.findViewById<TextView>(R.id.tv_expand).setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                0,
                                R.drawable.ic_homework_pack_up
                        )
                    }
                }

                // The same picUrlList is passed as both the full-size list and the thumbnail list.
                showImage(item.picUrlList, item.picUrlList, itemView.findViewById(R.id.vml_header_picure), contentImageAdapter)

                itemView.findViewById<TextView>(R.id.tv_homework_cnt).text = item.buildHomeworkCntText()
            }
        }

        /**
         * Configures the WebView, sends in-page links to the app's link handling and loads the
         * render page. The content itself is injected once that page has loaded.
         */
        private fun initRichText(content: String) {
            if (isWebviewInit) {
                return
            }

            itemView.findViewById<WebView>(R.id.web_view).initWebView()
            // Passes every URL the page tries to open to AppLinkHelper. Returning true keeps the
            // WebView from navigating away.
            itemView.findViewById<WebView>(R.id.web_view).webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                    AppLinkHelper.instance.receiveAppLink(mContext, url)
                    return true
                }

                // Injects the HTML only after the render page has loaded, then sets the height to
                // WRAP_CONTENT so the view grows to fit the rendered content.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    displayActionHelper?.renderHtml(content)

                    itemView.findViewById<WebView>(R.id.web_view).apply {
                        layoutParams = itemView.findViewById<WebView>(R.id.web_view).layoutParams.apply {
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
                }
            }
            // Loading is asynchronous, so the helper assigned on the next line is in place when
            // onPageFinished runs on the main thread.
            itemView.findViewById<WebView>(R.id.web_view).loadUrl(WebStatics.articleRenderPage)
            displayActionHelper = RichTextDisplayActionHelperNew(itemView.findViewById<WebView>(R.id.web_view))
            isWebviewInit = true
        }

        /**
         * The spans cover indices 0 to 3, the four-character label, making it bold, 1.5 times
         * larger and dark. For taskCnt 12, the text is "作业展示 12" and " 12" stays plain.
         */
        private fun HomeworkQuestionB.buildHomeworkCntText(): Spannable {
            return SpannableStringBuilder("作业展示 ${taskCnt}").apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                        RelativeSizeSpan(1.5f),
                        0,
                        4,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                        ForegroundColorSpan(0xFF262020.toInt()),
                        0,
                        4,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        /**
         * A single object kept for the life of the holder, so the identity checks against
         * currentAudioUpdateListener can recognise the header as owner.
         */
        internal val onAudioUpdateListener: OnAudioUpdateListener = object : OnAudioUpdateListener {
            override fun updateProgress(progress: Long, totalTime: Long) {
                // Skips the update while the duration is unknown, which also avoids dividing by
                // zero below.
                if (totalTime == 0L) return
                // Shows the remaining time, which is the total minus the current position.
                itemView.findViewById<TextView>(R.id.tv_header_audio_time).text = (totalTime - progress).toPlayerTimeStr()
                // The progress is expressed in thousandths. For example, 30000 of 120000 gives
                // 250.
                val percent = progress * 1000 / totalTime
                itemView.findViewById<ProgressBar>(R.id.view_header_audio_progress).progress = percent.toInt()
            }

            override fun onAudioPlay() {
                itemView.findViewById<ImageView>(R.id.iv_header_audio_play).setImageResource(R.drawable.ic_homework_player_pause)
            }

            override fun onAudioPause() {
                itemView.findViewById<ImageView>(R.id.iv_header_audio_play).setImageResource(R.drawable.ic_homework_player_play)
            }

            override fun onAudioComplete() {
                itemView.findViewById<ImageView>(R.id.iv_header_audio_play).setImageResource(R.drawable.ic_homework_player_play)
                itemView.findViewById<ProgressBar>(R.id.view_header_audio_progress).progress = 0
            }
        }
    }

    /**
     * 我的标签
     */
    inner class MyTagViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {

    }

    /**
     * 其他标签
     */
    inner class OtherTagViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        /**
         * A sortType of 1 shows the highest-rated label, and any other value shows latest
         * submitted. A tap passes the label and the tag object to onSortClick.
         */
        fun onDataChange(otherTagB: OtherHomeworkTagB, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_sort).text = if (otherTagB.sortType == 1) "评分最高" else "最新提交"
            itemView.findViewById<TextView>(R.id.tv_sort).setOnClickListener {
                onSortClick(itemView.findViewById(R.id.tv_sort), otherTagB)
            }
        }
    }

    inner class ItemViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        /**
         * Set in init as the grid's adapter. showImage refills it on every bind.
         */
        var contentImageAdapter = PostImageGridV2Adapter()

        init {
            itemView.findViewById<ViewManageLayout>(R.id.vml_picure).apply {
                setLayoutManager(GridLayoutManager(3))
                setItemDecoration(ImaegGridDecoration(3, mContext.dip2px(6f), false))
                setAdapter(contentImageAdapter)
            }
        }

        /**
         * Binds one submission. Every visibility is set in both directions because holders are
         * recycled.
         */
        fun onDataChange(item: HomeworkItemB, position: Int) {
            itemView.findViewById<ImageView>(R.id.iv_avatar).loadUrlByCircle(item.photoUrl)
            itemView.findViewById<TextView>(R.id.tv_user_name).text = item.nickName
            itemView.findViewById<TextView>(R.id.tv_item_time).text = item.time.second2TimeFormat(DATE_FORMAT_TYPE_11)
            // The tag view is shown only for a level above 1.
            if (item.level > 1) {
                itemView.findViewById<View>(R.id.view_tag).visible()
            } else {
                itemView.findViewById<View>(R.id.view_tag).gone()
            }
            // A publicStatus of 1 hides the only-self label, and any other value shows it.
            if (item.publicStatus == 1) {
                itemView.findViewById<TextView>(R.id.tv_only_self).gone()
            } else {
                itemView.findViewById<TextView>(R.id.tv_only_self).visible()
            }
            itemView.findViewById<TextView>(R.id.tv_content).text = item.content

            if (!item.audioUrlList.isNullOrEmpty()) {
                itemView.findViewById<LinearLayout>(R.id.ll_audio_player).apply {
                    // Clears rows left from a previous bind of this recycled holder, then builds
                    // one row per URL.
                    removeAllViews()
                    item.audioUrlList!!.forEach {
                        val view = buildAudioView(it)
                        itemView.findViewById<LinearLayout>(R.id.ll_audio_player).addView(view)
                    }
                }
                itemView.findViewById<LinearLayout>(R.id.ll_audio_player).visible()
            } else {
                itemView.findViewById<LinearLayout>(R.id.ll_audio_player).gone()
            }
            showImage(item.picUrlList, item.picUrlList, itemView.findViewById(R.id.vml_picure), contentImageAdapter)

            // The response block appears when there is a non-empty response or any score. A
            // missing score shows 0 stars, and HTML tags are stripped from the response text.
            if ((null != item.response && "" != item.response) || item.score != null) {
                itemView.findViewById<FrameLayout>(R.id.fl_response).visible()
                itemView.findViewById<CourseStarView>(R.id.view_star).setStar(item.score ?: 0)
                itemView.findViewById<TextView>(R.id.tv_comment_content).text = item.response?.cleanHtmlTag() ?: ""
            } else {
                itemView.findViewById<FrameLayout>(R.id.fl_response).gone()
            }
        }

        /**
         * The row is inflated without a parent, so its LayoutParams, including the 8dp top margin,
         * are set explicitly before it is added.
         */
        private fun buildAudioView(url: String): View {
            val view = LayoutInflater.from(mContext).inflate(R.layout.layout_homework_audio_player, null).apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = mContext.dip2px(8f)
                }
            }
            // If this URL is the loaded one, ownership moves to the freshly built row so progress
            // reaches the visible view. Matching is by URL, so when several rows share a URL the
            // last one built becomes owner.
            if (url == audioPlayer.currentVoicePath) {
                view.findViewById<ImageView>(R.id.iv_audio_play).setImageResource(
                        if (audioPlayer.isPlaying) R.drawable.ic_homework_player_pause
                        else R.drawable.ic_homework_player_play
                )
                currentAudioUpdateListener = getAudioUpdateListener(view)
            } else {
                view.findViewById<ImageView>(R.id.iv_audio_play).setImageResource(R.drawable.ic_homework_player_play)
                view.findViewById<ProgressBar>(R.id.view_audio_progress).progress = 0
            }
            // Same toggle as the header, but ownership is decided by the player's current path
            // because the listeners here are new objects each time.
            view.findViewById<ImageView>(R.id.iv_audio_play).setOnClickListener {
                if (url == audioPlayer.currentVoicePath) {
                    if (audioPlayer.isPlaying) {
                        pauseAudio()
                    } else {
                        playAudio(null)
                    }
                } else {
                    setAudioData(url)
                    playAudio(getAudioUpdateListener(view))
                }
            }
            return view
        }
    }

    /**
     * Builds a new listener tied to one audio row view, so two calls never give the same object.
     */
    private fun getAudioUpdateListener(itemView: View): OnAudioUpdateListener {
        return object : OnAudioUpdateListener {
            override fun updateProgress(progress: Long, totalTime: Long) {
                // Skips the update while the duration is unknown, which also avoids dividing by
                // zero.
                if (totalTime == 0L) return
                itemView.findViewById<TextView>(R.id.tv_audio_time).text = (totalTime - progress).toPlayerTimeStr()
                // The progress is in thousandths of the duration. For example, 45 s of 90 s gives
                // 500.
                val percent = progress * 1000 / totalTime
                itemView.findViewById<ProgressBar>(R.id.view_audio_progress).progress = percent.toInt()
            }

            override fun onAudioPlay() {
                itemView.findViewById<ImageView>(R.id.iv_audio_play).setImageResource(R.drawable.ic_homework_player_pause)
            }

            override fun onAudioPause() {
                itemView.findViewById<ImageView>(R.id.iv_audio_play).setImageResource(R.drawable.ic_homework_player_play)
            }

            /**
             * Puts the row back into its idle state: play icon shown and the bar back at zero.
             */
            override fun onAudioComplete() {
                itemView.findViewById<ImageView>(R.id.iv_audio_play).setImageResource(R.drawable.ic_homework_player_play)
                itemView.findViewById<ProgressBar>(R.id.view_audio_progress).progress = 0
            }
        }
    }

    /**
     * Shows at most 9 images. The grid is hidden when the thumbnail list is empty.
     */
    private fun showImage(picList: ArrayList<String>, smallPicList: ArrayList<String>, imageGird: ViewManageLayout,
                          imageAdapter: PostImageGridV2Adapter) {
        val copyPicList = if (picList.size > 9) ArrayList(picList.subList(0, 9)) else picList
        val copySmallPicList = if (smallPicList.size > 9) {
            ArrayList(smallPicList.subList(0, 9))
        } else {
            smallPicList
        }
        if (smallPicList.size == 0) {
            imageGird.gone()
        } else {
            imageGird.visible()
            // Exactly four images get a 2-column grid whose width is two thirds of (screen minus
            // 42dp) plus 6dp. On a 1080px screen at density 3, that is 954 * 2 / 3 + 18 = 654px.
            // Other counts restore full size and 3 columns, undoing any earlier four-image bind on
            // a recycled view.
            if (copySmallPicList.size == 4) {
                imageGird.setWidth((mContext.getScreenWidth() - mContext.dip2px(42f)) * 2 / 3 + mContext.dip2px(6f))
                imageGird.setItemDecoration(ImaegGridDecoration(2, mContext.dip2px(6f), false))
                imageGird.setLayoutManager(GridLayoutManager(2))
            } else {
                imageGird.setViewLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                imageGird.setItemDecoration(ImaegGridDecoration(3, mContext.dip2px(6f), false))
                imageGird.setLayoutManager(GridLayoutManager(3))
            }
            imageAdapter.setDataToAdapter(copySmallPicList)
            // A tap opens the preview with the capped full-size list, a copy of the capped
            // thumbnail list and the tapped index.
            imageAdapter.onCLickListener = { _, position ->
                val sendPosList = ArrayList<String>().apply {
                    copySmallPicList.forEach { add(it) }
                }
                UIHelper.gotoImagePreviewActivityWithSmall(mContext as Activity, copyPicList, sendPosList, position)
            }
        }
    }

    private fun setAudioData(url: String) {
        audioPlayer.setVoicePath(url)
    }

    /**
     * Pauses the app's GlobalAudioPlayer first so that two players do not sound together. With a
     * null listener the current owner resumes and polling restarts. With a new listener the
     * previous owner is reset, ownership moves and preparation starts; the prepared listener then
     * starts playing.
     */
    private fun playAudio(listener: OnAudioUpdateListener?) {
        if (GlobalAudioPlayer.mInstance.isPlaying()) {
            GlobalAudioPlayer.mInstance.pause()
        }
        if (null == listener) {
            audioPlayer.play()
            currentAudioUpdateListener?.onAudioPlay()
            mHandler.sendEmptyMessage(SHOW_PROGRESS)
        } else {
            currentAudioUpdateListener?.onAudioComplete()
            currentAudioUpdateListener = listener
            audioPlayer.prepareAsync()
        }
    }

    /**
     * Nothing else is needed to stop polling, because the handler's next tick sees that the player
     * is not playing.
     */
    private fun pauseAudio() {
        audioPlayer.pause()
        currentAudioUpdateListener?.onAudioPause()
    }

    /**
     * For the screen's end: the player is stopped and freed, and the progress polling ends.
     */
    fun release() {
        audioPlayer.stop()
        audioPlayer.release()
        mHandler.removeMessages(SHOW_PROGRESS)
    }

    /**
     * Reads the player's position and the underlying MediaPlayer's duration, sends both to the
     * owner and returns the position for the polling loop.
     */
    private fun updateProgress(): Long {
        val progress = audioPlayer.currentPosition()
        val duration = audioPlayer.mMediaPlayer.duration
        currentAudioUpdateListener?.updateProgress(progress, duration.toLong())
        return progress
    }

    /**
     * Polls every 300 ms while audio is playing. The loop ends when playback stops or the position
     * comes back as -1, and a new SHOW_PROGRESS message restarts it.
     */
    private var mHandler: Handler = object : Handler() {

        override fun handleMessage(msg: Message) {

            when (msg.what) {
                SHOW_PROGRESS -> {
                    if (!audioPlayer.isPlaying) return
                    val num = updateProgress()
                    if (num == -1L) return
                    sendMessageDelayed(obtainMessage(SHOW_PROGRESS), 300)
                }
            }

        }
    }

    /**
     * Callbacks a view implements to follow shared playback while it is the owner.
     */
    interface OnAudioUpdateListener {

        fun updateProgress(progress: Long, totalTime: Long)

        fun onAudioPlay()

        fun onAudioPause()

        fun onAudioComplete()

    }

    /**
     * Only the type of these instances in the data list matters, because it selects the tag row
     * layout. MyHomeworkTagB carries no data.
     */
    class MyHomeworkTagB

    /**
     * sortType is mutable, and the same instance is handed to onSortClick.
     */
    class OtherHomeworkTagB(var sortType: Int)
}
