package com.prilalin.sports.watch.starCalendar

import android.util.Log
import com.prilalin.sports.watch.bean.FileItem
import com.prilalin.sports.watch.bean.PackResult
import java.io.File

private const val TAG = "AndroidLzmaManager"

/**
 * 打包应用文件
 * @param filePaths 要打包的文件路径列表
 * @param outputFileName 输出文件名
 * @return PackResult 打包结果
 */
suspend fun AndroidLzmaManager.packAppFilesBlock(
    filePaths: List<String>,
    outputFileName: String,
): PackResult {
    return try {
        // 构建 FileItem 列表
        val fileItems =
            filePaths.mapNotNull { filePath ->
                val file = File(filePath)

                // Missing paths and directories are skipped with a warning instead of failing the
                // whole pack.
                if (file.exists() && file.isFile) {
                    FileItem(
                        name = file.name,
                        path = filePath,
                    )
                } else {
                    Log.w(TAG, "文件不存在或不是文件: $filePath")
                    null
                }
            }

        // When every path was skipped, this returns a 404 error and pack is never called.
        if (fileItems.isEmpty()) {
            return PackResult.Error("没有找到有效文件", 404)
        }

        // 调用 pack 方法
        val result =
            pack(
                context = null,
                files = fileItems,
                outputFileName = outputFileName,
            )
        result
    } catch (e: Exception) {
        // Any exception from building the list or from pack becomes an error result instead of
        // propagating.
        Log.e(TAG, "打包应用文件失败", e)
        PackResult.Error("打包失败: ${e.message}")
    }
}
