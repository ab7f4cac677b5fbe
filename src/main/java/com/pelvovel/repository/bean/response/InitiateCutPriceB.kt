/*
 * Holds only applyId, an Int starting at 0, and does not extend BaseB.
 */
package com.pelvovel.repository.bean.response

class InitiateCutPriceB {
    /**
     * 砍价的Id
     */
    var applyId = 0
}
