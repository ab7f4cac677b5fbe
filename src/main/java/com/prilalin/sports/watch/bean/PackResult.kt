/*
 * Sealed result of a pack step, so a when over it needs only the Success and Error branches.
 */
package com.prilalin.sports.watch.bean

sealed class PackResult {
    data class Success(
        val code: Int,
        val filePath: String,
        val fileCount: Int,
        val fileSize: Long
    ) : PackResult()

    /**
     * code defaults to -1 when a caller gives only the message.
     */
    data class Error(
        val message: String,
        val code: Int = -1
    ) : PackResult()
}
