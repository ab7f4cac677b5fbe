package com.prilalin.library.data

/**
 * 咨询总结信息Bean
 */
data class ChatSummaryBean(
    val status: String,
    val aiAnalysis: String,
    val generatedAt: String,
    val greetingText: String,
) : BaseB()
