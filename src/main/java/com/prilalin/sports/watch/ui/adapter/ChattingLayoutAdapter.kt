/*
 * Renders a chat session list in a RecyclerView, picking one of five row layouts from each
 * ChattingSessionBean's type: 1 question with optional images, 2 markdown answer, 3 summary, 4
 * loading, 5 health card with three progress rings. Streaming answers arrive through
 * appendThinking and updateLastAnswer. Both act only when the last item is an answer, record its
 * index in lastAnswerPosition and push text straight into the visible holder on its next frame.
 * The RecyclerView reference kept between attach and detach supplies both that holder lookup and
 * the width used to cap markdown measurement. reset clears the streaming position and the
 * accumulated thinking text.
 */
package com.prilalin.sports.watch.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.prilalin.library.R
import com.prilalin.library.data.ChattingSessionBean
import com.prilalin.library.ext.copyToClipboard
import com.prilalin.sports.watch.databinding.LayoutAiAnswerItemViewBinding
import com.prilalin.sports.watch.databinding.LayoutAiChatLoadingViewBinding
import com.prilalin.sports.watch.databinding.LayoutAiMyHealthViewBinding
import com.prilalin.sports.watch.databinding.LayoutAiQuestionerItemViewBinding
import com.prilalin.sports.watch.databinding.LayoutChatSummaryViewBinding
import com.prilalin.sports.watch.weiget.SingleRingProgressView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.fluid.afm.styles.MarkdownStyles
import com.lxj.xpopup.XPopup
import unnamed.TimeUtils
import unnamed.dpToPx
import unnamed.loadRounded
import unnamed.setDebouncedClick

class ChattingLayoutAdapter : BaseMultiItemAdapter<ChattingSessionBean>() {
    /**
     * Set in onAttachedToRecyclerView and cleared on detach. It is read for the list width and to
     * find live holders; while null, binds skip width capping and streaming updates only change
     * the stored item.
     */
    private var attachedRecyclerView: RecyclerView? = null
    /**
     * Built once, after attach, by ensureMeasureHolder; it stays non-null afterwards, so later
     * attaches do not rebuild it.
     */
    private var measureHolder: AnswerHolderModule? = null
    private var onAnswerSizeChanged: (() -> Unit)? = null
    var refreshListener: (() -> Unit)? = null
    var healthClickListener: ((Context) -> Unit)? = null
    /**
     * Index of the answer row currently being streamed, or -1 when none. onBind compares positions
     * against it to avoid re-applying text to the streaming row.
     */
    var lastAnswerPosition: Int = -1
        private set
    /**
     * Accumulates every chunk passed to appendThinking until reset; only its tail is shown.
     */
    private var thinkingText: String = ""

    init {
        // Type 1: question row. Images are rebuilt on every bind.
        addItemType(1, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ChattingSessionBean, QuestionerHolderModule> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): QuestionerHolderModule {
                return QuestionerHolderModule(
                    LayoutAiQuestionerItemViewBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }

            override fun onBind(holder: QuestionerHolderModule, position: Int, item: ChattingSessionBean?) {
                item?.let { bean ->
                    if (bean.imageUrls.isNullOrEmpty()) {
                        holder.binding.mLinearImages.visibility = View.GONE
                    } else {
                        holder.binding.mLinearImages.visibility = View.VISIBLE
                        // Holders are reused, so thumbnails from a previous question must be
                        // cleared before adding this item's images.
                        holder.binding.mLinearImages.removeAllViews()
                        bean.imageUrls?.forEach { imageUrl ->
                            holder.binding.mLinearImages.addView(createImageItem(holder.binding.mLinearImages.context, imageUrl))
                        }
                    }

                    holder.binding.tvQuestion.text = bean.content
                }
            }
        }).addItemType(4, LoadingItemBinder()).addItemType(2, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ChattingSessionBean, AnswerHolderModule> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): AnswerHolderModule {
                return AnswerHolderModule(
                    LayoutAiAnswerItemViewBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }

            override fun onBind(holder: AnswerHolderModule, position: Int, item: ChattingSessionBean?) {
                item?.let { bean ->
                    holder.binding.tvThinking.visibility = View.GONE
                    if (bean.content.isNotEmpty()) {
                        holder.binding.mLinearMarkdown.visibility = View.VISIBLE
                    } else {
                        holder.binding.mLinearMarkdown.visibility = View.GONE
                    }
                    // Runs its setup only on the first bind of each holder. The listener passed is
                    // whatever setAnswerSizeListener stored at that moment.
                    holder.bindSizeListener(onAnswerSizeChanged)
                    val markdownView = holder.binding.mPrinterMarkdownTextView
                    // When isPrinting() reports true on a reused view, stopPrinting("") runs before the new text is
                    // set.
                    if (markdownView.isPrinting()) {
                        markdownView.stopPrinting("")
                    }
                    // For the streaming row, text is set only when content exists, so an empty
                    // placeholder answer does not overwrite what updateLastAnswer is printing.
                    if (position == lastAnswerPosition) {
                        if (bean.content.isNotEmpty()) {
                            markdownView.setMarkdownText(bean.content)
                        }
                    } else {
                        attachedRecyclerView?.let { rv ->
                            if (rv.width > 0) {
                                val mentHorizontal = if (markdownView.layoutParams is ViewGroup.MarginLayoutParams) {
                                    val lp = markdownView.layoutParams as ViewGroup.MarginLayoutParams
                                    lp.leftMargin + lp.rightMargin
                                } else 0
                                markdownView.setMaxWidthForMeasure(
                                    rv.width -
                                        mentHorizontal -
                                        markdownView.paddingLeft -
                                        markdownView.paddingRight
                                )
                            }
                        }
                        markdownView.setMarkdownText(bean.content)
                    }
                    // Long press copies the whole answer as stored on the bean, which
                    // updateLastAnswer keeps current.
                    markdownView.setOnLongClickListener {
                        bean.content.copyToClipboard(context)
                        true
                    }
                }
            }
        }).addItemType(3, SummaryItemBinder()).addItemType(5, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ChattingSessionBean, MyHealthHolderModule> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MyHealthHolderModule {
                return MyHealthHolderModule(
                    LayoutAiMyHealthViewBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }

            override fun onBind(holder: MyHealthHolderModule, position: Int, item: ChattingSessionBean?) {
                // Runs init on every bind, unlike answer holders, which guard their setup with a
                // flag.
                holder.bindContent()
                with(holder.binding) {
                    // Both click handlers read the adapter's listener fields when clicked, so
                    // listeners assigned after binding still fire.
                    tvRefreshData.setDebouncedClick {
                        refreshListener?.invoke()
                    }
                    mLinearCircle.setDebouncedClick {
                        healthClickListener?.invoke(root.context)
                    }
                    bindHealthData(this, item)
                    val content = item?.content
                    if (content.isNullOrEmpty()) {
                        tvContent.visibility = View.GONE
                    } else {
                        // Same width cap as answer rows, computed from the markdown view's own
                        // margins and padding.
                        attachedRecyclerView?.let { rv ->
                            if (rv.width > 0) {
                                val mentHorizontal = if (tvContent.layoutParams is ViewGroup.MarginLayoutParams) {
                                    val lp = tvContent.layoutParams as ViewGroup.MarginLayoutParams
                                    lp.leftMargin + lp.rightMargin
                                } else 0
                                tvContent.setMaxWidthForMeasure(
                                    rv.width -
                                        mentHorizontal -
                                        tvContent.paddingLeft -
                                        tvContent.paddingRight
                                )
                            }
                        }
                        tvContent.visibility = View.VISIBLE
                        tvContent.setMarkdownText(item?.content ?: "")
                    }
                }
            }
        }).onItemViewType { position, list ->
            list[position].type
        }
    }

    /**
     * 绑定健康数据
     */
    private fun bindHealthData(binding: LayoutAiMyHealthViewBinding, bean: ChattingSessionBean?) {
        // Missing bean or exerciseInfo yields zeros on every label and ring.
        val data = bean?.exerciseInfo
        // Refreshing wins over a timestamp; a timestamp of 0 or less shows the 'updated at' label
        // with no time.
        val footer = when {
            bean?.healthRefreshing == true -> {
                "· 同步中"
            }
            (bean?.healthUpdatedAt ?: 0L) > 0L -> {
                "· 更新于" +
                    TimeUtils.formatHourMinuteAuto(bean?.healthUpdatedAt ?: 0L)
            }
            else -> {
                "· 更新于"
            }
        }
        binding.tvRefreshData.text = footer

        bindRing(
            view = binding.mSingCalorie,
            mode = SingleRingProgressView.RingMode.HEAT,
            progress = data?.todayCaloriesBurned,
            max = data?.caloriesBurned
        )
        // Each metric shows today's value over its target with a unit: kilocalories, minutes and
        // steps.
        binding.tvCalorieMaxProgress.text = (data?.todayCaloriesBurned ?: 0).toString()
        binding.tvCalorieMaxContent.text = ("/" + (data?.caloriesBurned ?: 0)) + "千卡"

        bindRing(
            view = binding.mSingExerciseTime,
            mode = SingleRingProgressView.RingMode.TIME,
            progress = data?.todayExerciseDuration,
            max = data?.exerciseDuration
        )
        binding.tvExerciseTimeMaxProgress.text = (data?.todayExerciseDuration ?: 0).toString()
        binding.tvExerciseTimeMaxContent.text = ("/" + (data?.exerciseDuration ?: 0)) + "分钟"

        bindRing(
            view = binding.mSingSteps,
            mode = SingleRingProgressView.RingMode.STEPS,
            progress = data?.todayStepCount,
            max = data?.stepCount
        )
        binding.tvStepsMaxProgress.text = (data?.todayStepCount ?: 0).toString()
        binding.tvStepsMaxContent.text = ("/" + (data?.stepCount ?: 0)) + "步"
    }

    /**
     * 绑定数据
     */
    private fun bindRing(view: SingleRingProgressView, mode: SingleRingProgressView.RingMode, progress: Int?, max: Int?) {
        // Null progress becomes 0. A null or non-positive max becomes 100, so the ring never
        // divides by zero; e.g. progress 30, max 0 gives updateProgress(mode, 30f, 100f).
        view.updateProgress(mode, progress?.toFloat() ?: 0f, if ((max ?: 0) > 0) max!!.toFloat() else 100f)
    }

    /**
     * 创建图片视图
     */
    private fun createImageItem(context: Context, imageUrl: String): ImageView {
        // Builds one 80 dp square thumbnail with a 10 dp start margin and 4 dp rounded corners;
        // tapping it opens the viewer.
        val imageView = ImageView(context)
        val layoutParams = LinearLayout.LayoutParams(80.dpToPx(), 80.dpToPx())
        layoutParams.marginStart = 10.dpToPx()
        imageView.layoutParams = layoutParams
        imageView.loadRounded(imageUrl, 4.dpToPx(), false)
        imageView.setDebouncedClick {
            openImagePreview(context, imageView, imageUrl)
        }
        return imageView
    }

    /**
     * 打开图片预览
     */
    private fun openImagePreview(context: Context, view: ImageView, imageUrl: String) {
        // Opens a single-image viewer anchored on the tapped thumbnail so it can animate from it;
        // the back key dismisses it.
        XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .asImageViewer(
                view,
                imageUrl,
                false,
                Color.parseColor("#f1f1f1"),
                Color.WHITE,
                0,
                false,
                Color.BLACK,
                SmartGlideImageLoader(R.drawable.ic_default_img)
            ) { clickView, pos -> onPreviewPage(clickView, pos) }
            .show()
    }

    /**
     * Call between sessions. Otherwise a new list would treat the old index as streaming and show
     * old thinking text ahead of new chunks.
     */
    fun reset() {
        lastAnswerPosition = -1
        thinkingText = ""
    }

    /**
     * 预览页回调，不做处理
     */
    private fun onPreviewPage(click: BasePopupView, pos: Int) {
    }

    /**
     * Stores the list for width and holder lookup. The measure holder is created in a posted task,
     * after the current call returns.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedRecyclerView = recyclerView
        recyclerView.post { ensureMeasureHolder(recyclerView.context) }
    }

    /**
     * Dropping the reference makes later streaming calls only update item data instead of touching
     * detached views.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        attachedRecyclerView = null
    }

    /**
     * 创建测量ItemHolder
     */
    private fun ensureMeasureHolder(context: Context) {
        // Guard so repeated attaches reuse the one measurement holder.
        if (measureHolder != null) {
            return
        }
        // Inflated without a parent, so it never appears on screen; startPrinting gives its
        // printer view initial content to work with.
        val mHolder = AnswerHolderModule(
            LayoutAiAnswerItemViewBinding.inflate(LayoutInflater.from(context), null, false)
        )
        mHolder.bindSizeListener(onAnswerSizeChanged)
        mHolder.binding.mPrinterMarkdownTextView.startPrinting(" ")
        measureHolder = mHolder
    }

    /**
     * Must be set before answer holders first bind and before the measure holder is built, since
     * both capture it only once.
     */
    fun setAnswerSizeListener(listener: () -> Unit) {
        onAnswerSizeChanged = listener
    }

    /**
     * content is the newest chunk, allContent the full answer so far. The bean always receives
     * allContent, so a later bind rebuilds the complete text even if this row was off screen.
     */
    fun updateLastAnswer(content: String, allContent: String) {
        val mPosition = items.size - 1
        // Ignored when the list is empty or the last row is not an answer, e.g. while a loading
        // row is still last.
        if (mPosition < 0 || items[mPosition].type != 2) {
            return
        }
        lastAnswerPosition = mPosition
        items[mPosition].content = allContent
        attachedRecyclerView?.let { rv ->
            val holder = rv.findViewHolderForAdapterPosition(mPosition)
            if (holder is AnswerHolderModule) {
                // Posted so view changes run on the holder's next UI pass rather than mid-call.
                holder.binding.root.post {
                    if (holder.binding.mLinearMarkdown.visibility == View.GONE) {
                        holder.binding.mLinearMarkdown.visibility = View.VISIBLE
                    }
                    if (holder.binding.tvThinking.visibility == View.VISIBLE) {
                        holder.binding.tvThinking.visibility = View.GONE
                    }
                    val markdownView = holder.binding.mPrinterMarkdownTextView
                    // The branch on isPrinting() decides whether only the new chunk or the whole text is
                    // passed to the view.
                    if (markdownView.isPrinting()) {
                        markdownView.appendPrintText(content, true)
                    } else {
                        markdownView.setMarkdownText(allContent)
                    }
                }
            }
        }
    }

    /**
     * Same last-row guard as updateLastAnswer. Chunks are kept even when no holder is visible, but
     * the label updates only while the row is on screen.
     */
    fun appendThinking(think: String) {
        val mPosition = items.size - 1
        if (mPosition < 0 || items[mPosition].type != 2) {
            return
        }
        lastAnswerPosition = mPosition
        thinkingText += think
        attachedRecyclerView?.let { rv ->
            val holder = rv.findViewHolderForAdapterPosition(mPosition)
            if (holder is AnswerHolderModule) {
                holder.binding.root.post {
                    if (holder.binding.mLinearMarkdown.visibility == View.GONE) {
                        holder.binding.mLinearMarkdown.visibility = View.VISIBLE
                    }
                    if (holder.binding.tvThinking.visibility == View.GONE) {
                        holder.binding.tvThinking.visibility = View.VISIBLE
                    }
                    // 只显示最后一个8字符分段之后的内容
                    val think2 = if (thinkingText.length < 8) {
                        thinkingText
                    } else {
                        thinkingText.substring((thinkingText.length / 8) * 8)
                    }
                    holder.binding.tvThinking.text = "深度思考 $think2"
                    // Keeps the streaming row in view. No scroll happens when the list holds only
                    // one item.
                    val lastPos = itemCount - 1
                    if (lastPos > 0) {
                        attachedRecyclerView?.smoothScrollToPosition(lastPos)
                    }
                }
            }
        }
    }

    class QuestionerHolderModule(val binding: LayoutAiQuestionerItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AnswerHolderModule(val binding: LayoutAiAnswerItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Guards one-time setup, since init and setPrintParams would otherwise repeat on every
         * rebind of a recycled holder.
         */
        private var bound = false

        fun bindSizeListener(listener: (() -> Unit)?) {
            if (bound) {
                return
            }
            binding.mPrinterMarkdownTextView.init(MarkdownStyles.defaultStyle(), null)
            binding.mPrinterMarkdownTextView.setPrintParams(10, 3)
            // The size callback drops the reported dimensions and just invokes the adapter's
            // listener.
            listener?.let { binding.mPrinterMarkdownTextView.setSizeChangedListener { _, _ -> listener() }
            }
            bound = true
        }
    }

    class MyHealthHolderModule(val binding: LayoutAiMyHealthViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindContent() {
            binding.tvContent.init(MarkdownStyles.defaultStyle(), null)
        }
    }

    /**
     * Type 4: static loading row with nothing to bind.
     */
    class LoadingItemBinder : BaseMultiItemAdapter.OnMultiItemAdapterListener<ChattingSessionBean, AiLoadingHolderModule> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): AiLoadingHolderModule {
            return AiLoadingHolderModule(
                LayoutAiChatLoadingViewBinding.inflate(LayoutInflater.from(context), parent, false)
            )
        }

        override fun onBind(holder: AiLoadingHolderModule, position: Int, item: ChattingSessionBean?) {
        }
    }

    /**
     * Type 3: plain-text summary. A null item clears the text.
     */
    class SummaryItemBinder : BaseMultiItemAdapter.OnMultiItemAdapterListener<ChattingSessionBean, ChatSummaryHolderModule> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ChatSummaryHolderModule {
            return ChatSummaryHolderModule(
                LayoutChatSummaryViewBinding.inflate(LayoutInflater.from(context), parent, false)
            )
        }

        override fun onBind(holder: ChatSummaryHolderModule, position: Int, item: ChattingSessionBean?) {
            holder.binding.tvContent.text = item?.content
        }
    }

    class AiLoadingHolderModule(val binding: LayoutAiChatLoadingViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ChatSummaryHolderModule(val binding: LayoutChatSummaryViewBinding) : RecyclerView.ViewHolder(binding.root)
}
