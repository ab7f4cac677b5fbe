/*
 * A home guess-you-like section whose likeList is non-nullable and starts empty.
 */
package com.pelvovel.repository.bean.bean

//  猜你想学

class HomeGuessLikeB : HomeDataB() {

    var likeList: ArrayList<GuessYouLikeBean> = ArrayList()
}
