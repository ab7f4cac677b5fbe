/*
 * Two lists with the same element type, kept separately for banners and icons.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class BannerAndIconBean(val indexInfoBannerList:ArrayList<IndexInfoTabListBean>,val indexInfoIconList:ArrayList<IndexInfoTabListBean>):
    BaseB()
