/*
 * Loads one column chapter from the API, plays its audio on a Media3 Player and queues the
 * chapters before and after it. The flow is takePlayback, then requestChapter, then
 * PlaybackCallback on success, then playChapter, then queueAdjacentChapters. Each MediaItem
 * carries a StudyReport serialized to JSON as its mediaId, so the study record travels with the
 * queued item. The singleton's fields hold state shared across calls: the trial flag, the study
 * source, and the title, teacher and cover that become the item metadata. A failed request or an
 * empty body ends the flow, and nothing is played.
 */
package com.prilalin.aobama.ext

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import com.prilalin.library.data.ColumnPlayInfoBean
import com.prilalin.library.data.StudyReport
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.google.gson.Gson
import unnamed.ApiManager
import unnamed.Logger2

object PlaybackControlTool {

    /**
     * Maps to StudyReport type 2. queueAdjacentChapters also sets this flag, and its default
     * argument is false.
     */
    private var isStudyTrial: Boolean = false         //是否试学

    /**
     * Copied from the incoming report in takePlayback and written into every StudyReport built
     * afterwards, including the reports for the neighbouring chapters.
     */
    private var studySource = 0                       //学习来源
    private var startTimeMs = 0L
    private var hasNextQueued = false               //标记后台是否已经加载next下一个播放
    private var mediaQueue = ArrayList<MediaItem>()

    /**
     * The metadata fields are overwritten for each chapter played or queued, and the neighbouring
     * items reuse the current chapter's title, teacher and cover.
     */
    private var chapterTitle = ""                   //章节title
    private var teacherName = ""                    //老师title
    private var coverPicPath = ""                         //封面图片url

    /**
     * 按照id查询chapter专栏章节信息
     */
    private fun requestChapter(columnChapterId: String, source: Int, callback: (ColumnPlayInfoBean) -> Unit){
        // The callback runs only when the request succeeds with a non-null body.
        ApiManager.api.getChapterInfo(columnChapterId, source)
            .enqueue(PlaybackCallback(callback))
    }

    /**
     * 播放当前章节，并把相邻章节加入播放队列
     */
    private fun playChapter(player: Player, data: ColumnPlayInfoBean) {
        hasNextQueued = false
        startTimeMs = 0L
        mediaQueue.clear()
        chapterTitle = data.columnChapterInfo.title
        teacherName = data.columnChapterInfo.columnInfo.teacherName
        coverPicPath = data.columnChapterInfo.columnInfo.picPath
        // timeNode is multiplied by 1000, for example 90 gives 90000.
        startTimeMs = data.userChapterStudyVO.timeNode.times(1000).toLong()
        // The player is cleared before the authority check, so when studyAuthority is 0 the player
        // is left empty.
        player.clearMediaItems()
        if (data.userChapterStudyVO.studyAuthority != 0) {
            val studyRe = StudyReport(
                columnId = data.columnChapterInfo.columnId.toString(),
                source = studySource,
                columnChapterId = data.columnChapterInfo.id.toString(),
                sourceTotalSecond = data.columnChapterInfo.sourceTotalSecond,
                type = if (isStudyTrial) 2 else 1,  // 1 正常播放, 2 试学
                columnIdName = data.columnChapterInfo.columnInfo.title,
                fileId = data.columnChapterInfo.fileId.toString(),
                fileType = data.columnChapterInfo.fileType.toString(),
                trialType = data.columnChapterInfo.trialType.toString(),
            )
            val toJson = Gson().toJson(studyRe)
            val mediaItem = buildMediaItem(
                toJson,
                data.columnChapterInfo.soundPath,
                chapterTitle,
                teacherName,
                coverPicPath
            )

            // A null item means soundPath was blank or the text "null". Returning here skips
            // prepare and also skips queueing the neighbours.
            if (mediaItem == null) {
                Logger2.warn("PlaybackControlTool 当前章节播放地址为空，跳过播放 chapterId=${data.columnChapterInfo.id}")
                return
            } else {
                player.setMediaItem(mediaItem)
            }

            player.prepare()
            player.playWhenReady = true
            Logger2.info("demo-player--前台到后台数据量222--> ${player.mediaItemCount}")
            // Runs after setMediaItem, so mediaItemCount is 1, which is the count
            // queueAdjacentChapters requires.
            queueAdjacentChapters(player, data)
        }
    }

    /**
     * 按章节请求播放信息并开始播放
     */
    fun takePlayback(
        player: Player,
        studyRe: StudyReport,
        isStudyTrial: Boolean,
    ){
        this.isStudyTrial = isStudyTrial
        // The source is stored before the request, so the reports built in playChapter and
        // queueAdjacentChapters use it.
        studySource = studyRe.source
        requestChapter(studyRe.columnChapterId, studySource){
            playChapter(player, it)
        }
    }

    /**
     * 播放列表只有当前章节时，把上一章和下一章加入队列
     */
    fun queueAdjacentChapters(
        player: Player,
        data: ColumnPlayInfoBean,
        isStudyTrial: Boolean = false
    ) {
        this.isStudyTrial = isStudyTrial
        chapterTitle = data.columnChapterInfo.title
        teacherName = data.columnChapterInfo.columnInfo.teacherName
        coverPicPath = data.columnChapterInfo.columnInfo.picPath
        // Neighbours are added only while the playlist holds exactly one item; the metadata fields
        // above are updated even when this returns early.
        if (player.mediaItemCount != 1) return
        val previousChapter = data.columnChapterInfo.backPrevious
        if (previousChapter != null){
            // The neighbour's own id, columnId and sourceTotalSecond are used, while the column
            // title, fileId, fileType and trialType are taken from data.columnChapterInfo.
            val studyRe = StudyReport(
                columnId = previousChapter.columnId.toString(),
                source = studySource,
                columnChapterId = previousChapter.id.toString(),
                sourceTotalSecond = previousChapter.sourceTotalSecond,
                type = if (this.isStudyTrial) 2 else 1,  // 1 正常播放, 2 试学
                columnIdName = data.columnChapterInfo.columnInfo.title,
                fileId = data.columnChapterInfo.fileId.toString(),
                fileType = data.columnChapterInfo.fileType.toString(),
                trialType = data.columnChapterInfo.trialType.toString(),
            )
            val toJson = Gson().toJson(studyRe)
            val mediaItem = buildMediaItem(
                toJson,
                previousChapter.soundPath,
                chapterTitle,
                teacherName,
                coverPicPath
            )

            if (mediaItem == null) {
                Logger2.warn("PlaybackControlTool 上一章节播放地址为空，跳过加入队列 chapterId=${previousChapter.id}")
            } else {
                // Inserting at index 0 moves the current item to index 1, so [cur] becomes [prev,
                // cur] and then [prev, cur, next] once the next chapter is appended.
                player.addMediaItem(0, mediaItem)
            }
        }

        val nextChapter = data.columnChapterInfo.backNext
        if (nextChapter != null){
            val studyRe = StudyReport(
                columnId = nextChapter.columnId.toString(),
                source = studySource,
                columnChapterId = nextChapter.id.toString(),
                sourceTotalSecond = nextChapter.sourceTotalSecond,
                type = if (this.isStudyTrial) 2 else 1,  // 1 正常播放, 2 试学
                columnIdName = data.columnChapterInfo.columnInfo.title,
                fileId = data.columnChapterInfo.fileId.toString(),
                fileType = data.columnChapterInfo.fileType.toString(),
                trialType = data.columnChapterInfo.trialType.toString(),
            )
            val toJson = Gson().toJson(studyRe)
            val mediaItem = buildMediaItem(
                toJson,
                nextChapter.soundPath,
                chapterTitle,
                teacherName,
                coverPicPath
            )

            if (mediaItem == null) {
                Logger2.warn("PlaybackControlTool 下一章节播放地址为空，跳过加入队列 chapterId=${nextChapter.id}")
            } else {
                // Set only when the next item is actually added.
                hasNextQueued = true
                player.addMediaItem(mediaItem)
            }
        }
        Logger2.info("demo-player--前台到后台数据量333--> ${player.mediaItemCount}")
        Logger2.info("demo-player--前台到后台 当前播放index--> ${player.currentMediaItemIndex}")
    }

    private fun buildMediaItem(
        mediaId: String,
        soundPath: String?,
        title: String,
        artist: String,
        artworkUri: String
    ): MediaItem? {
        // The path is trimmed first; an empty result or "null" in any case (for example " NULL ")
        // returns null, so no item is built.
        val mediaUri = soundPath?.trim()
            ?.takeIf { it.isNotEmpty() && !it.equals("null", ignoreCase = true) }
            ?: return null
        return MediaItem.Builder()
            .setMediaId(mediaId)
            .setUri(mediaUri)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setArtist(artist)  //附加信息
                    .setTitle(title)
                    .setArtworkUri(Uri.parse(artworkUri))
                    .build()
            )
            .build()
    }

    /**
     * Adapts the RetrofitCallback to a plain lambda that receives only non-null success data.
     */
    private class PlaybackCallback(
        private val callback: (ColumnPlayInfoBean) -> Unit
    ) : RetrofitCallback<ColumnPlayInfoBean> {

        override fun onSuccessful(data: ColumnPlayInfoBean?) {
            data?.let(callback)
        }

        /**
         * The failure message is discarded, so a failed request plays nothing and logs nothing.
         */
        override fun onFailure(st: String) = Unit

    }
} //专栏音频播放信息单例
