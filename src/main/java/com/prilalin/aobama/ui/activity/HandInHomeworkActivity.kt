/*
 * Shows a homework question and collects a student's answer: text, up to nine uploaded pictures,
 * one uploaded file and a public/private switch. The presenter loads the question by detailId and
 * calls back into initQuestionView, which renders the question's rich text in a WebView, its
 * pictures in a grid and an optional audio clip. Picked images come back through onActivityResult,
 * go to the presenter for upload, and return via loadUpdateImage, which keeps uploadPicList and
 * the adapter's list in step. Confirming the dialog sends everything to the presenter, which calls
 * submitSuccess when the submit succeeds.
 */
package com.prilalin.aobama.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import com.prilalin.aobama.Const
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.event.RefreshHomeworkEventB
import com.prilalin.aobama.ktx.initWebView
import com.prilalin.aobama.ktx.findFileSuffix
import com.prilalin.aobama.ktx.showMissingPermissionDialog
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.view.MVPBaseActivity
import com.prilalin.aobama.origin.vml.ImaegGridDecoration
import com.prilalin.aobama.ui.activity.presenter.HandInHomeworkPresenter
import com.prilalin.aobama.ui.adapter.ImageGridHasFooterAdapter
import com.prilalin.aobama.ui.adapter.PostImageGridV2Adapter
import com.prilalin.aobama.ui.dialog.NormalHintDialog
import com.prilalin.aobama.ui.dialog.PickPictureTypeDialog
import com.prilalin.aobama.utils.AppLinkHelper
import com.prilalin.aobama.utils.RichTextDisplayActionHelperNew
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.UploadHelper
import com.prilalin.aobama.utils.WebStatics
import com.jh.qiniuplayer.util.AudioPlayer
import com.jh.qiniuplayer.util.GlobalAudioPlayer
import com.suke.widget.SwitchButton
import com.tbruyelle.rxpermissions2.RxPermissions
import com.pelvovel.library.ImagePicker
import com.pelvovel.repository.bean.response.HomeworkQuestionB
import com.pelvovel.universalib.interfaces.MyTextWatcher
import com.pelvovel.universalib.ktx.getTextStr
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.ktx.setWidth
import com.pelvovel.universalib.ktx.setViewLayoutParams
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.ktx.getScreenWidth
import com.pelvovel.universalib.ktx.toast
import com.pelvovel.universalib.ktx.toPlayerTimeStr
import com.pelvovel.universalib.origin.ToolBarManager
import com.pelvovel.universalib.origin.list.decoration.GridSpacingItemDecoration
import com.pelvovel.universalib.origin.view.dialog.BaseDialog
import com.pelvovel.universalib.utils.EventBusPro
import com.pelvovel.universalib.utils.FileUtils

import java.io.File

import kotlin.TypeCastException

import kotlinx.android.synthetic.main.activity_hand_in_homework.*

import org.luyinbros.widget.ViewManageLayout

class HandInHomeworkActivity : MVPBaseActivity<HandInHomeworkActivity, HandInHomeworkPresenter>() {

    /**
     * Created in beforeViewAttach, so it must exist before initUploadImageList runs in
     * afterViewAttach; the lateinit would throw otherwise.
     */
    private lateinit var mAdapter: ImageGridHasFooterAdapter
    /**
     * Both ids come from the launching intent and default to 0 when the extra is missing; both are
     * passed unchanged to the presenter on submit.
     */
    private var detailId = 0
    private var pid = 0
    /**
     * Uploaded URLs of the picked images, index-aligned with the adapter's local paths so a
     * removal at one index drops the same picture from both.
     */
    private val uploadPicList = arrayListOf<String>()
    /**
     * Set only after a successful file upload and cleared when the file card is deleted; sent
     * as-is on submit, so null means no file.
     */
    var uploadFileUrl: String? = null
    var uploadFileType: String? = null
    private var displayActionHelper: RichTextDisplayActionHelperNew? = null

    override fun getLayoutResID(): Int {
        return R.layout.activity_hand_in_homework
    }

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        detailId = intent.getIntExtra("detailId", 0)
        pid = intent.getIntExtra("pid", 0)
        this.mAdapter = ImageGridHasFooterAdapter(context)
    }

    /**
     * Order matters: views and the picture grid are set up before the presenter request, so its
     * callback finds a ready screen.
     */
    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initToolBar()
        initView()
        initUploadImageList()
        checkPermission()
        mPresenter.getHomeworkQuestion(detailId)
    }

    private fun initToolBar() {
        StatusBarCenter.setColor(currentActivity, R.color.white)
        ToolBarManager.with(this, contentView)
            .setBackgroundColor(R.color.colorPrimary)
            .setNavigationIcon(R.drawable.toolbar_arrow_back_black)
            .setTitle("交作业")
    }

    private fun initView() {
        edt_text.addTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the live character count against the 1000 shown in the counter, e.g.
                // "12/1000".
                tv_text_cnt.text = "${s?.length}/1000"
            }
        })
        tv_submit.setOnClickListener {
            showConfirmDialog()
        }
        tv_upload_file.setOnClickListener {
            startPickFile()
        }
        // The switch only recolours the two labels here; its checked state is read again at submit
        // time.
        switchbtn_like.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                tv_type_privacy.setTextColor(0xff262020.toInt())
                tv_type_public.setTextColor(0xff999999.toInt())
            }else{
                tv_type_public.setTextColor(0xff262020.toInt())
                tv_type_privacy.setTextColor(0xff999999.toInt())
            }
        }
    }

    fun showConfirmDialog() {
        NormalHintDialog().transmitMessage("确定要提交?")
            .show(context)
            .setOnDialogButtonListener_2(object : BaseDialog.OnDialogButtonListener {
                override fun onNegative(dialog: BaseDialog) {
                    super.onNegative(dialog)
                }

                override fun onPositive(dialog: BaseDialog) {
                    val content = edt_text.getTextStr()
                    // Public is the inverse of the switch, matching the label colouring in
                    // initView.
                    val isPublic = !switchbtn_like.isChecked()
                    mPresenter.submit(
                        pid,
                        detailId,
                        content,
                        uploadPicList,
                        uploadFileUrl,
                        uploadFileType,
                        isPublic
                    )
                }
            })
    }

    private fun addPictureAction() {
        // Both routes return through onActivityResult; the adapter's selectNum is passed to
        // pickImage.
        PickPictureTypeDialog.showDialog(this, takeCamera = {
            ImagePicker.getInstance().takePhoto(this@HandInHomeworkActivity)
        }, picImage = {
            val selectNum = this@HandInHomeworkActivity.mAdapter.selectNum
            ImagePicker.getInstance().pickImage(this@HandInHomeworkActivity, selectNum)
        })
    }

    private fun checkPermission() {
        var tipText = "没有此权限讲无法正常访问图库与上传文件\n是否要获取此权限？"
        RxPermissions(this)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .subscribe {
                // Only a warning dialog is shown when permission is refused; the screen stays
                // usable.
                if (!it) showMissingPermissionDialog(tipText)
            }
    }

    private fun initUploadImageList() {
        this.mRecyclerView.setItemAnimator(DefaultItemAnimator())
        // Three columns with 13dp spacing; the true flag passed to GridSpacingItemDecoration is
        // its third argument.
        this.mRecyclerView.layoutManager = GridLayoutManager(context, 3)
        this.mRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                this.context.dip2px(13f),
                true
            )
        )
        this.mRecyclerView.adapter = this.mAdapter
        this.mAdapter.onAddClickListener = { this.addPictureAction() }
        // Removes the same index from the adapter and uploadPicList, then brings the add footer
        // back, since the count is now under the limit that hid it.
        this.mAdapter.onRemoveClickListener = { index ->
            this.mAdapter.removeItem(index)
            uploadPicList.removeAt(index)
            this.mAdapter.showFooter()
        }
        // Previews the adapter's local paths, not the uploaded URLs.
        this.mAdapter.setOnItemClick { _, position ->
            UIHelper.gotoImagePreviewActivity(
                this@HandInHomeworkActivity,
                this@HandInHomeworkActivity.mAdapter.dataList,
                position
            )
        }
    }

    private fun startPickFile() {
        // Any MIME type, limited to openable content; the result is handled under
        // Const.REQUEST_PICK_FILE in onActivityResult.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, Const.REQUEST_PICK_FILE)
    }

    /**
     * Called with the loaded question. The audio player appears only when audioUrlList is non-null
     * and non-empty, and only its first URL is ever played.
     */
    fun initQuestionView(result: HomeworkQuestionB) {
        tv_title.text = result.title
        initRichText(result.content?:"")
        result.audioUrlList?.run {
            if(this.isNotEmpty()) {
                fl_question_audio_player.visible()
                iv_header_audio_play.setOnClickListener {
                    // A listener exists only after the first play, so later taps toggle pause and
                    // resume without preparing the source again.
                    if (currentAudioUpdateListener != null) {
                        if (audioPlayer.isPlaying) {
                            pauseAudio()
                        } else {
                            playAudio(null)
                        }
                    } else {
                        // The first tap sets the source and prepares it asynchronously; playback
                        // starts in the prepared callback of audioPlayer.
                        setAudioData(result.audioUrlList!![0])
                        playAudio(getOnAudioUpdateListener())
                    }
                }
            }else{
                fl_question_audio_player.gone()
            }
        } ?: fl_question_audio_player.gone()
        tv_expand.setOnClickListener {
            // Toggles the question body and swaps the button text and bottom icon between the
            // expand and collapse states.
            if (ll_question_content.visibility == View.VISIBLE) {
                ll_question_content.gone()
                tv_expand.text = "展开问题"
                tv_expand.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    R.drawable.ic_homework_expand
                )
            } else {
                ll_question_content.visible()
                tv_expand.text = "收起问题"
                tv_expand.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    R.drawable.ic_homework_pack_up
                )
            }
        }

        // pics
        val imageAdapter = PostImageGridV2Adapter()
        vml_header_picure.setLayoutManager(org.luyinbros.widget.GridLayoutManager(3))
        vml_header_picure.setItemDecoration(
            ImaegGridDecoration(
                3,
                dip2px(6f),
                false
            )
        )
        vml_header_picure.setAdapter(imageAdapter)
        // The same list is passed as both the full and the small pictures.
        showImage(
            result.picUrlList,
            result.picUrlList,
            vml_header_picure,
            imageAdapter
        )
    }

    /**
     * The WebView first loads a fixed render page; the question HTML is injected only after that
     * page finishes loading.
     */
    private fun initRichText(content: String) {
        web_view.initWebView()
        web_view.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // displayActionHelper is assigned right after loadUrl returns, before the page can
                // finish; the ?. call skips rendering if it is still null.
                displayActionHelper?.renderHtml(content)
                val layoutParams = web_view.layoutParams
                // Lets the WebView grow to the height of the rendered content.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                web_view.layoutParams = layoutParams
            }

            // Returning true keeps every link out of the WebView and hands it to AppLinkHelper
            // instead.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                AppLinkHelper.getInstance().receiveAppLink(this@HandInHomeworkActivity, url)
                return true
            }
        }
        web_view.loadUrl(WebStatics.articleRenderPage)
        displayActionHelper = RichTextDisplayActionHelperNew(web_view)
    }

    private fun showImage(
        picList: ArrayList<String>,
        smallPicList: ArrayList<String>,
        imageGird: ViewManageLayout,
        imageAdapter: PostImageGridV2Adapter
    ) {
        // Both lists are capped at nine by copying a sublist; shorter lists are used as they are.
        val maxPicList = if (picList.size > 9) ArrayList(picList.subList(0, 9)) else picList
        val maxSmallPicList =
            if (smallPicList.size > 9) ArrayList(smallPicList.subList(0, 9)) else smallPicList

        if (smallPicList.size != 0) {
            imageGird.visible()
            // Four pictures use a narrower two-column grid. Example with dip2px(42f) at 126 px,
            // dip2px(6f) at 18 px and a 1080 px screen: (1080 - 126) * 2 / 3 + 18 = 636 + 18 = 654
            // px.
            if (maxSmallPicList.size == 4) {
                imageGird.setWidth((getScreenWidth() - dip2px(42f)) * 2 / 3 + dip2px(6f))
                imageGird.setItemDecoration(
                    ImaegGridDecoration(
                        2,
                        dip2px(6f), false
                    )
                )
                imageGird.setLayoutManager(org.luyinbros.widget.GridLayoutManager(2))
            } else {
                // Any other count from one to nine uses a full-width three-column grid; the layout
                // params are reset because this layout can be reused.
                imageGird.setViewLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                imageGird.setItemDecoration(
                    ImaegGridDecoration(
                        3,
                        dip2px(6f),
                        false
                    )
                )
                imageGird.setLayoutManager(org.luyinbros.widget.GridLayoutManager(3))
            }

            imageAdapter.setDataToAdapter(maxSmallPicList)
            // Builds a fresh copy of the capped small list for each tap, so the preview gets its
            // own list.
            imageAdapter.onCLickListener = { view: View, pos: Int ->
                val imageUrlList = arrayListOf<String>()
                for (url in maxSmallPicList) imageUrlList.add(url)
                UIHelper.gotoImagePreviewActivityWithSmall(
                    this@HandInHomeworkActivity,
                    maxPicList,
                    imageUrlList,
                    pos
                )
            }
        } else {
            imageGird.gone()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK; this branch expects an "outputList" extra holding a list of
        // local image paths.
        if (resultCode == -1 && requestCode == 66) {
            val take =
                if (null == data) null else data.getSerializableExtra("outputList")

            if (take == null) {
                throw TypeCastException("null cannot be cast to non-null type kotlin.collections.ArrayList<kotlin.String> /* = java.util.ArrayList<kotlin.String> */")
            }
            // The paths go to the presenter for upload; each success comes back through
            // loadUpdateImage.
            val imageList = take as ArrayList<String>
            (mPresenter as HandInHomeworkPresenter).uploadImages(imageList)
        } else if (requestCode == Const.REQUEST_PICK_FILE) {
            // A cancelled pick gives no data and no URI, so nothing happens; otherwise the URI is
            // resolved to a file path before upload.
            val uri = if (null == data) null else data.data
            if (uri != null) {
                showUploadFileDialog(FileUtils.getFilePath(this, uri))
            }
        }
    }

    /**
     * Appends to both lists at the same index, which onRemoveClickListener relies on. The footer
     * is hidden once nine pictures are present, e.g. the ninth success hides it.
     */
    fun loadUpdateImage(uploadUrl: String, localUrl: String, downloadUrl: String) {
        uploadPicList.add(uploadUrl)
        mAdapter.addData(localUrl)
        if (mAdapter.dataList.size >= 9) {
            this.mAdapter.hideFooter()
        }
    }

    /**
     * Uploads straight away without asking; a path that FileUtils cannot resolve gives only a
     * toast.
     */
    private fun showUploadFileDialog(filePath: String?) {
        if (filePath == null) {
            toast(this, "选择文件出现异常")
            return
        }
        // On success the upload button is replaced by a file card showing the file size and the
        // uppercased suffix from findFileSuffix followed by the Chinese word for file.
        UploadHelper(mView = this).uploadFile(filePath, object : UploadHelper.UploadListener() {
            override fun singleUploadSuccess(url: String, showUrl: String, filePath: String) {
                uploadFileUrl = url
                tv_upload_file.gone()
                cl_file.visible()
                var drawable = GradientDrawable()
                drawable.setColor(0xff7584b4.toInt())
                drawable.cornerRadius = dip2px(4f).toFloat()
                iv_file_type.background = drawable
                tv_file_size.text = FileUtils.getFileFormatSize(this@HandInHomeworkActivity, File(filePath))
                uploadFileType = filePath.findFileSuffix().uppercase()
                tv_file_type.text = "$uploadFileType" + "文件"
                // Deleting swaps the card back and clears the URL so the submit carries no file.
                iv_delete.setOnClickListener {
                    cl_file.gone()
                    tv_upload_file.visible()
                    uploadFileUrl = null
                }
            }
        })
    }

    /**
     * Returns RESULT_OK to the caller and posts RefreshHomeworkEventB so other screens can reload
     * their homework lists, then closes.
     */
    fun submitSuccess() {
        showToastSuccess("提交作业成功")
        setResult(Activity.RESULT_OK)
        EventBusPro.post(RefreshHomeworkEventB())
        finish()
    }

    //region 播放语音

    /**
     * 处理播放语音动画的Listener
     */
    private var currentAudioUpdateListener: OnAudioUpdateListener? = null

    /**
     * Created on first use. Preparing starts playback, notifies the current listener and starts
     * the progress polling; completion resets the controls through the listener.
     */
    private val audioPlayer by lazy {
        AudioPlayer(this).apply {
            addOnPreparedListener {
                play()
                currentAudioUpdateListener?.onAudioPlay()
                mHandler.sendEmptyMessage(SHOW_PROGRESS)
            }
            setOnCompletionListener {
                currentAudioUpdateListener?.onAudioComplete()
            }
        }
    }
    /**
     * Polls progress every 300 ms while the player is playing; once it stops, the next message
     * returns early and the loop ends until play sends a new message.
     */
    private var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SHOW_PROGRESS -> {
                    if (!audioPlayer.isPlaying) return
                    //更新进度条
                    val finished = updateProgress()
                    if (finished != -1L) {
                        sendMessageDelayed(obtainMessage(SHOW_PROGRESS), 300)
                    }
                }
            }
        }
    }

    /**
     * Callbacks the audio controls use to mirror the player state; the activity holds only one at
     * a time in currentAudioUpdateListener.
     */
    interface OnAudioUpdateListener {

        fun updateProgress(progress: Long, totalTime: Long)

        fun onAudioPlay()

        fun onAudioPause()

        fun onAudioComplete()
    }

    private fun getOnAudioUpdateListener(): OnAudioUpdateListener {
        return object : OnAudioUpdateListener {
            override fun updateProgress(progress: Long, totalTime: Long) {
                // A zero duration returns early, which also keeps the division below from dividing
                // by zero.
                if (totalTime == 0L) return
                tv_header_audio_time.text = (totalTime - progress).toPlayerTimeStr()
                // Progress is in thousandths of the duration, e.g. 45000 ms of 180000 ms gives
                // 250, while the label shows the remaining 135000 ms.
                val progressPosition = (progress * 1000 / totalTime).toInt()
                view_header_audio_progress.progress = progressPosition
            }

            override fun onAudioPlay() {
                iv_header_audio_play.setImageResource(R.drawable.ic_homework_player_pause)
            }

            override fun onAudioPause() {
                iv_header_audio_play.setImageResource(R.drawable.ic_homework_player_play)
            }

            override fun onAudioComplete() {
                iv_header_audio_play.setImageResource(R.drawable.ic_homework_player_play)
                view_header_audio_progress.progress = 0
            }
        }
    }

    /**
     * Stops and releases the player and drops pending progress messages so the handler does not
     * touch the player after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        audioPlayer.stop()
        audioPlayer.release()
        mHandler.removeMessages(SHOW_PROGRESS)
    }

    private fun setAudioData(url: String) {
        audioPlayer.setVoicePath(url)
    }

    /**
     * Pauses the app-wide GlobalAudioPlayer first so two clips do not play at once.
     */
    private fun playAudio(listener: OnAudioUpdateListener?) {
        val globalPlayer = GlobalAudioPlayer.mInstance
        if (globalPlayer.isPlaying()) {
            globalPlayer.pause()
        }
        // A null listener means resume the already prepared source; a non-null one replaces the
        // current listener and prepares the source from the start.
        if (listener == null) {
            audioPlayer.play()
            currentAudioUpdateListener?.onAudioPlay()
            mHandler.sendEmptyMessage(SHOW_PROGRESS)
        } else {
            currentAudioUpdateListener = listener
            audioPlayer.prepareAsync()
        }
    }

    private fun pauseAudio() {
        audioPlayer.pause()
        currentAudioUpdateListener?.onAudioPause()
    }

    /**
     * 更新进度
     */
    private fun updateProgress(): Long {
        // The position is returned only to decide whether polling continues; the listener receives
        // it together with the duration.
        val currentPosition: Long = audioPlayer.currentPosition()
        val totalTime: Long = audioPlayer.mMediaPlayer.duration
        currentAudioUpdateListener?.updateProgress(currentPosition, totalTime)
        return currentPosition
    }

    //endregion

    companion object {
        /**
         * The only message type mHandler handles; onDestroy removes it by this code.
         */
        const val SHOW_PROGRESS = 0x01
    }

}
