package unnamed

/** True for a link that names its own http or https host, which needs no base URL in front. */
fun String.isAbsoluteWebUrl(): Boolean = startsWith("http://", true) || startsWith("https://", true)

/** True when [newVersion] is newer than this version, by HtmlUtils.isNewerVersion. */
fun String.isNewerVersion(newVersion: String): Boolean = HtmlUtils.isNewerVersion(this, newVersion)
