package com.prilalin.sports.watch.ui.aiChat

/** AiChatActivity.initView 中的空回调 */
val NoOpAction1: () -> Unit = {}
