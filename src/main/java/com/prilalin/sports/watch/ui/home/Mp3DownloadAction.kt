/*
 * Downloads a fixed MP3 under a name built from the current time in milliseconds. The finished
 * file goes to Mp3DownloadCallback, which uploads it.
 */
package com.prilalin.sports.watch.ui.home

import unnamed.HttpDownloader

/**
 * 下载MP3
 *
 * @property setting VMFragmentHomeSetting
 */
class Mp3DownloadAction(private val setting: VMFragmentHomeSetting) : () -> Unit {
    override fun invoke() {
        HttpDownloader.getInstance().download(
            setting.context,
            "https://files.example/audio/sample.mp3",
            "fu${System.currentTimeMillis()}.mp3",
            Mp3DownloadCallback(setting)
        )
    }
}
