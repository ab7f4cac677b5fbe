/*
 * Invoked with a tapped chapter item, it makes that chapter the activity's current one and asks
 * the view model to load its play info; an item with a null id does nothing.
 */
package com.prilalin.aobama.ui.column

import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.library.data.ColumnChapterVOSBean

/** 章节点击响应：切换当前章节并请求播放信息 */
class ChapterClickHandler(
    private val activity: ChapterPlayPageActivity
) : Function1<ColumnChapterVOSBean, Unit> {
    override fun invoke(itemData: ColumnChapterVOSBean) {
        itemData.id?.let {
            // Set before the fetch because the call below reads chapterId back from the activity;
            // toInt() means the stored value is always an integer string.
            activity.chapterId = it.toInt().toString()
            (activity.mViewModel as ColumnViewModel).fetchColumnPlayInfo(
                activity.chapterId,
                activity.source
            )
        }
    }
}
