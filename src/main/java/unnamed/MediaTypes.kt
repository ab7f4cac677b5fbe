package unnamed

/** Banner media types: 1 is an image, 2 a video, 3 a title card; the type is also the view type. */
object MediaTypes {
    fun getViewType(mediaType: Int?): Int = mediaType ?: 0

    fun isImage(mediaType: Int?): Boolean = mediaType == 1
}
