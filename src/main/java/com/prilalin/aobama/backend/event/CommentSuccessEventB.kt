package com.prilalin.aobama.backend.event

/**
 *@Description: 评论成功事件
 */
class CommentSuccessEventB
