/*
 * Each operand goes through Double.toString first, so BigDecimal sees the short decimal text, such
 * as 0.1, not its binary expansion.
 */
package com.prilalin.aobama.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 精确的小数乘除（BigDecimal）：除法保留两位小数，四舍五入。
 */
object DecimalUtils {
    fun mul(a: Double, b: Double): Double = BigDecimal(a.toString()).multiply(BigDecimal(b.toString())).toDouble()

    fun divide(a: Double, b: Double): Double =
        BigDecimal(a.toString()).divide(BigDecimal(b.toString()), 2, RoundingMode.HALF_UP).toDouble()
}
