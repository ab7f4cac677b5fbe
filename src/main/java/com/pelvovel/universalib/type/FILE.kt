package com.pelvovel.universalib.type

/**
 * Kinds of downloaded file, named by their suffix; UNKNOW for any other suffix.
 */
enum class FILE {
    UNKNOW, APK, PDF, DOC, DOCX, XLS, XLSX, PPT, PPTX
}
