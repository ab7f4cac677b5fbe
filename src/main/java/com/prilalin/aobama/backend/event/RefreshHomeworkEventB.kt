package com.prilalin.aobama.backend.event

/**
 *@Description: 刷新课程作业
 */
class RefreshHomeworkEventB {
}
