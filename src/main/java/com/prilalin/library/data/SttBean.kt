package com.prilalin.library.data

//语音转文字 speechToText
data class SttBean(
    val text: String
) : BaseB()
