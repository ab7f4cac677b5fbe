/*
 * Holds unread message counts per category (likes, task comments, system and notices) plus a
 * total.
 */
package com.pelvovel.repository.bean.response

class UnreadMessageCntB {
    //	{"likeCnt":0,"sysCnt":0,"totalCnt":0,"noticeCnt":0,"taskComCnt":0}
    var totalCnt = 0
    var likeCnt = 0
    var taskComCnt = 0
    var sysCnt = 0
    var noticeCnt = 0
}
