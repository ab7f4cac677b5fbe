/*
 * A home header section built from a banner list and an intro, both required references fixed at
 * construction.
 */
package com.pelvovel.repository.bean.bean

import com.pelvovel.repository.bean.response.BannerB
import com.pelvovel.repository.bean.response.HomeIntroB

class HomeHeaderB(
        val bannerList: ArrayList<BannerB>,
        val intro: HomeIntroB
) : HomeDataB()
