package com.prilalin.aobama.ui.column

import com.prilalin.aobama.enumeration.GoodsTypeEnum
import com.prilalin.aobama.viewmodel.ColumnViewModel
import unnamed.EventTracker

/** 内容提交处理：提交课程内容 + 上报内容提交埋点 */
class ContentSubmitHandler(
    private val activity: ChapterPlayPageActivity
) : Function1<String, Unit> {
    /**
     * A null column id or columnId becomes the text "null" in these string templates.
     */
    override fun invoke(content: String) {
        (activity.mViewModel as ColumnViewModel).submitColumnContent(
            "${activity.playInfo?.columnChapterInfo?.columnInfo?.id}",
            activity.chapterId,
            content
        )

        // The chapter title fills both purchaseProduct and courseName, and pageNum is always 1.
        EventTracker.reportContentSubmit(
            pageNum = "1",
            purchaseProduct = activity.playInfo?.columnChapterInfo?.title,
            goodsType = GoodsTypeEnum.GOODS_ONLINE_COURSE.type,
            contentText = content,
            courseId = activity.chapterId,
            courseName = activity.playInfo?.columnChapterInfo?.title,
            columnId = "${activity.playInfo?.columnChapterInfo?.columnId}",
            columnName = activity.playInfo?.columnChapterInfo?.columnInfo?.title
        )
    }
}
