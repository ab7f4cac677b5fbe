/*
 * Shows an update prompt built from a CheckVersionB. When the update button is tapped, it
 * downloads the new APK with FileDownloader and then opens the installer. The update button moves
 * through four states: initial, downloading with a live percentage, failed with retry, and
 * install. Each state swaps the button's text, background and click listener on the same inflated
 * view. The running task is kept in downloadTask so onDestroyView can pause it. When
 * checkVersion.forcing is set, the close icon is hidden, the dialog cannot be cancelled and it
 * stays open after the download completes.
 */
package com.prilalin.aobama.ui.dialog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.Const
import com.prilalin.aobama.R
import com.prilalin.aobama.ktx.getName
import com.prilalin.aobama.utils.LogUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.pelvovel.repository.bean.response.CheckVersionB
import com.pelvovel.universalib.ktx.openApkByFilePath
import com.pelvovel.universalib.origin.view.dialog.BaseDialog
import java.io.File

/**
 * 更新弹窗，进⾏下载apk
 */
class UpdateHintDialog(val checkVersion: CheckVersionB) : BaseDialog() {

    /**
     * Set just before each download starts, and replaced by the new task on every retry; cleared
     * in onDestroyView.
     */
    private var downloadTask: BaseDownloadTask? = null

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        // Provisional value: initView, called next, overwrites it based on checkVersion.forcing.
        isCancelable = false
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_check_update, null)
        initView(view as ViewGroup)
        builder.setView(view)

        // 自定义加视图
        return builder.create().apply {
            // The window is made non-focusable before show() so showing it does not take focus and
            // bring back the system bars. The immersive flags are then applied, and the flag is
            // cleared so the buttons can receive input again.
            window!!.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            show()
            window!!.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }

    override fun getViewWidth(): Int {
        return 850
    }

    // 初始化Dialog视图
    @SuppressLint("SetTextI18n")
    private fun initView(view: ViewGroup) {
        // 设置升级日志
        val textReleaseNote = view.findViewById<TextView>(R.id.tv_release_note)
        textReleaseNote.text = checkVersion.remark
        // 设置更新按钮为初始状态
        val updateButton = view.findViewById<Button>(R.id.btn_update)
        updateButton.setBackgroundResource(R.drawable.shape_update_btn)
        // 监听更新按钮点击事件
        view.findViewById<Button>(R.id.btn_update).setOnClickListener {
            // 开始下载，显示为下载中状态
            startDownload(view)
        }
        // 监听关闭按钮点击事件
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        // 下载前初始化下载器
        FileDownloader.setup(context)
        // 如果是强制更新，不可取消
        if (checkVersion.forcing) {
            // Forced updates hide the close icon and block back and outside dismissal, leaving the
            // update button as the only control.
            isCancelable = false
            view.findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
        } else {
            isCancelable = true
            view.findViewById<ImageView>(R.id.iv_close).visibility = View.VISIBLE
        }
    }

    /**
     * 开始下载
     */
    @SuppressLint("SetTextI18n")
    private fun startDownload(view: ViewGroup) {
        // 设置下载中状态
        val updateButton = view.findViewById<Button>(R.id.btn_update)
        updateButton.text = "下载中"
        // Clearing the listener stops further taps from starting a second download while this one
        // runs; downloadFail and downloadComplete attach new listeners.
        updateButton.setOnClickListener(null)
        view.findViewById<Button>(R.id.btn_update).setBackgroundResource(R.drawable.shape_update_btn)
        // 获取下载地址
        var url: String = checkVersion.url ?: ""

        // 设置下载保存路径
        val targetPath = Const.FILE_DOWNLOADED + url.getName()

        // targetPath is captured by the listener, so completed hands the installer the same file
        // the task writes to. The task is stored in downloadTask before start() so onDestroyView
        // can reach it.
        FileDownloader.getImpl()
            .create(url)
            .setPath(File(targetPath).absolutePath)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                }

                // Converts to float before dividing so integer division does not truncate the
                // share. For example, 512 of 2048 bytes gives 0.25 × 100 = 25, shown as
                // "下载中...25%". A totalBytes of zero or less shows 0.
                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    // 计算下载进度
                    val progress = if (totalBytes > 0) (soFarBytes.toFloat() / totalBytes * 100).toInt() else 0
                    LogUtils.i(progress.toString())
                    // 设置下载进度百分比
                    val updateButton = view.findViewById<Button>(R.id.btn_update)
                    updateButton.text = "下载中..." + progress + "%"
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                }

                override fun completed(task: BaseDownloadTask) {
                    // 下载完成
                    downloadComplete(view, targetPath)
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    // 下载失败
                    downloadFail(view)
                }

                // Handled the same way as an error, so the button returns to its retry state.
                override fun warn(task: BaseDownloadTask) {
                    // 下载失败
                    downloadFail(view)
                }
            })
            .also { downloadTask = it }
            .start()
    }

    // 下载失败
    private fun downloadFail(view: ViewGroup) {
        // 下载失败，显示为重新下载状态
        val updateButton = view.findViewById<Button>(R.id.btn_update)
        // Retry state: tapping calls startDownload again, which creates a new task and replaces
        // downloadTask.
        updateButton.text = "下载失败  点击重试"
        view.findViewById<Button>(R.id.btn_update).setBackgroundResource(R.drawable.shape_update_btn_fail)
        // 监听更新按钮点击事件
        view.findViewById<Button>(R.id.btn_update).setOnClickListener {
            // 重新下载，显示为下载中状态
            startDownload(view)
        }
        // 监听关闭按钮点击事件
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    // 下载完成
    private fun downloadComplete(view: ViewGroup, targetPath: String) {
        // 下载完成，显示为下载完成状态
        val updateButton = view.findViewById<Button>(R.id.btn_update)
        updateButton.text = "安装"
        view.findViewById<Button>(R.id.btn_update).setBackgroundResource(R.drawable.shape_update_btn)
        // 监听更新按钮点击事件
        view.findViewById<Button>(R.id.btn_update).setOnClickListener {
            // Lets the user open the installer again after the automatic attempt below.
            context?.openApkByFilePath(File(targetPath))
        }
        // 监听关闭按钮点击事件
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        // 安装
        this.context?.openApkByFilePath(File(targetPath))
        // The installer opens automatically as soon as the download completes. Only non-forced
        // updates close the dialog afterwards, so a forced update keeps the 安装 button available.
        if (!checkVersion.forcing) {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        // Pauses any running download when the views go away, and drops the reference so later
        // calls do not act on a stale task.
        downloadTask?.pause()
        downloadTask = null
        super.onDestroyView()
    }

    override fun getTagName(): String {
        return "UpdateHintDialog"
    }
}
