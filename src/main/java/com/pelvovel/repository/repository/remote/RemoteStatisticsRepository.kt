package com.pelvovel.repository.repository.remote

/**
 * 统计相关数据访问层
 */
interface RemoteStatisticsRepository
