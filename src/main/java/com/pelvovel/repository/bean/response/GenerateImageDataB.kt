/*
 * Plain holder of string lists and share text fields that does not extend BaseB. Every field
 * starts empty and is typed non-null.
 */
package com.pelvovel.repository.bean.response

import java.util.ArrayList

class GenerateImageDataB {

    var images = ArrayList<String>()
    var shareTitle = ""
    var shareTitile = ""
    var shareIntor = ""
    var shareImage = ""
    var contentList = ArrayList<String>()
}
