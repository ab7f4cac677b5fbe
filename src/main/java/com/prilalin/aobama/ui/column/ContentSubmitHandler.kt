/*
 * Called with text the user entered, it sends that text to the view model as content for the
 * current column and chapter, then reports the same submission to the event tracker. Both calls
 * read their column and chapter details from the activity's playInfo.
 */
package com.prilalin.aobama.ui.column

import com.prilalin.aobama.enumeration.GoodsTypeEnum
import com.prilalin.aobama.viewmodel.ColumnViewModel
import unnamed.EventTracker

/** 内容提交处理：提交课程内容 + 上报内容提交埋点 */
class ContentSubmitHandler(
    private val activity: ChapterPlayPageActivity
) : Function1<String, Unit> {
    /**
     * The string template turns a missing playInfo or column id into the text "null" rather than
     * skipping the call.
     */
    override fun invoke(content: String) {
        (activity.mViewModel as ColumnViewModel).submitColumnContent(
            "${activity.playInfo?.columnChapterInfo?.columnInfo?.id}",
            activity.chapterId,
            content
        )

        // Runs right after the submit request is issued, without waiting for its result.
        EventTracker.reportContentSubmit(
            "1",
            activity.playInfo?.columnChapterInfo?.title,
            GoodsTypeEnum.GOODS_ONLINE_COURSE.type,
            content,
            activity.chapterId,
            activity.playInfo?.columnChapterInfo?.title,
            "${activity.playInfo?.columnChapterInfo?.columnId}",
            activity.playInfo?.columnChapterInfo?.columnInfo?.title
        )
    }
}
