/*
 * Request bean for one submission: an id pair, text content, four URL lists and an integer status.
 */
package com.pelvovel.repository.bean.request

class SubmitHomeworkRequest {
    var detailId: Int = 0
    var pid: Int = 0
    var content: String? = null
    /**
     * The attachment lists start as null, not empty.
     */
    var picUrlList: List<String>? = null
    var otherAttachList: List<String>? = null
    var audioUrlList: List<String>? = null
    var videoUrlList: List<String>? = null
    var publicStatus: Int = 0
}
