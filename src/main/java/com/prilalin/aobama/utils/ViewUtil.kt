/*
 * Wires two screens to outside SDKs. initSdk gives the chat manager an optional card before
 * starting the chat. initBannerView replaces the banner's children with a plain ViewPager built
 * from the list, whose selection drives the page indicator; the ConvenientBanner serves only as
 * its container.
 */
package com.prilalin.aobama.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bigkoo.convenientbanner.ConvenientBanner
import com.m7.imkfsdk.KfStartHelper
import com.moor.imkf.IMChatManager
import com.moor.imkf.model.entity.CardInfo
import com.prilalin.aobama.Const
import com.prilalin.aobama.origin.center.UserCenter
import com.pelvovel.repository.bean.response.BannerB
import com.rd.PageIndicatorView

object ViewUtil {

    /** Opens the customer chat for the signed-in user, with the card shown in it when given. */
    @JvmStatic
    fun initSdk(activity: Activity, cardInfo: CardInfo?) {
        // The card is set before the chat starts so it is in place when the chat opens; a null
        // card skips the call.
        cardInfo?.let { IMChatManager.getInstance().setCardInfo(it) }
        val user = UserCenter.getUser()
        // A signed-out user passes null for both mobile and id.
        KfStartHelper(activity).initSdkChat(Const.QIMO_ACCESSID, user?.mobile, user?.id)
    }

    /** Fills the banner with one page per image, the indicator following; a tap opens its link. */
    @JvmStatic
    fun initBannerView(context: Context, banner: ConvenientBanner<BannerB>, indicator: PageIndicatorView, list: List<BannerB>) {
        val pager = ViewPager(context)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = list.size

            // Each page's key object is its ImageView, so identity comparison matches a page to
            // its view.
            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(context)
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                // Each instantiation loads the image again; a destroyed page gets a new view and a
                // new load.
                GlideUtils.load(context, list[position].imgUrl, image)
                image.setOnClickListener {
                    // A banner with no link does nothing when tapped.
                    list[position].link?.let { link -> AppLinkHelper.instance.receiveAppLink(context, link) }
                }
                container.addView(image)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                indicator.selection = position
            }
        })
        // The count comes from the same list as getCount, so dots and pages match one to one.
        indicator.count = list.size
        // Clears earlier contents so a repeated call replaces the old pager instead of adding a
        // second one.
        banner.removeAllViews()
        banner.addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
