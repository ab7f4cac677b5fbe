package unnamed

import com.prilalin.library.data.ShareBean

/** Builds the web-page ShareBean that WeChatManager.share sends: its title, text, thumbnail and link. */
object ShareBeanFactory {
    fun create(title: String, text: String, imageUrl: String, url: String) = ShareBean().apply {
        this.title = title
        this.text = text
        this.imageUrl = imageUrl
        this.url = url
    }
}
