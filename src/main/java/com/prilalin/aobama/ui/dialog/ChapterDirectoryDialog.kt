/*
 * Shows a column's chapters in a bottom sheet and reports the tapped one. show builds an XPopup
 * that is destroyed on dismiss, so each call makes a fresh view. onCreate binds the title and the
 * list, and the item click passes the chosen chapter to choose before closing the sheet.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogChapterDirectoryViewBinding
import com.prilalin.aobama.ui.adapter.ChapterDirectoryAdapter
import com.prilalin.library.data.ColumnChapterVOSBean
import unnamed.setupLinearLayout

/** The chapters of a column under its title; tapping one hands it to choose. */
class ChapterDirectoryDialog(
    context: Context,
    private val title: String,
    private val chapters: ArrayList<ColumnChapterVOSBean>,
    private val choose: (ColumnChapterVOSBean) -> Unit
) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val binding = DialogChapterDirectoryViewBinding.bind(popupImplView)
        binding.mTitle.text = title
        binding.mRecyclerView.setupLinearLayout()
        binding.mRecyclerView.adapter = ChapterDirectoryAdapter().apply {
            submitList(chapters)
            // getItem can give null for the position; then choose is skipped, but the sheet still
            // closes.
            setOnItemClickListener { adapter, _, position ->
                adapter.getItem(position)?.let(choose)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_chapter_directory_view

    companion object {
        fun show(
            context: Context,
            title: String,
            chapters: ArrayList<ColumnChapterVOSBean>,
            choose: (ColumnChapterVOSBean) -> Unit
        ) {
            // isDestroyOnDismiss frees the popup after it closes, so it is never reused; every
            // show builds a new instance.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(ChapterDirectoryDialog(context, title, chapters, choose))
                .show()
        }
    }
}
