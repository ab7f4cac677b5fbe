/*
 * Pairs a date string with a single hourly steps object.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class ReportStepsSaveBean(val date: String, val hourlySteps: HourlyStepsBean) : BaseB()
