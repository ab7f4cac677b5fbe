/*
 * Fills a container with up to four clickable advertisement posters built from a list of beans.
 * The container is cleared first. Then one ImageView per item is created, given a rounded image
 * from the item's imgUrl, and wired to open its target through WatchNavigator and report the click
 * through EventTracker. Each view is added in list order. A single poster gets a fixed width based
 * on the screen width, while two to four posters share the row through equal layout weights. The
 * JvmName annotation fixes the Java-visible class name that holds this top-level function.
 */
@file:JvmName("ViewKTKt")

package com.prilalin.sports.watch.kt

import android.widget.ImageView
import android.widget.LinearLayout
import com.prilalin.library.data.IndexInfoTabListBean
import unnamed.EventTracker
import unnamed.ScreenUtils
import unnamed.WatchNavigator
import unnamed.displayRoundImage
import unnamed.setOnSingleClickListener

/**
 * [foot] 要填充的父级 View
 * [list] 海报数据
 * [margin] 当海报数为1时，宽度为屏幕宽度减去 margin
 * [onItemAdded] 每添加一张海报后以其下标回调
 */
fun getAvdView(
    foot: LinearLayout,
    list: ArrayList<IndexInfoTabListBean>,
    margin: Float = 30f,
    onItemAdded: ((Int) -> Unit)? = null
) {
    // Clearing first means repeated calls replace the previous posters instead of appending to
    // them. An empty list, or one with more than four items, leaves foot empty.
    foot.removeAllViews()
    // The when below also handles every size, so this check only matters in skipping it for an
    // empty list.
    if (list.size > 0) {
        when (list.size) {
            1 -> {
                // Width is the screen width minus margin converted to pixels. For example, on a
                // 1080px-wide screen where margin converts to 90px, the poster is 990px wide and
                // 80dp tall.
                val advertiseView = ImageView(foot.context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    layoutParams = LinearLayout.LayoutParams(
                        ScreenUtils.getScreenWidth(foot.context) - ScreenUtils.dip2px(
                            foot.context,
                            margin
                        ),
                        ScreenUtils.dip2px(foot.context, 80f)
                    )
                }
                advertiseView.displayRoundImage(
                    list[0].imgUrl,
                    16f
                )
                // The single-poster click report sends the item's own id and title, unlike the
                // multi-poster cases, which send fixed strings in those positions.
                advertiseView.setOnSingleClickListener {
                    WatchNavigator.startHsAgent(foot.context, list[0])
                    EventTracker.reportPlacementClick(
                        list[0].imgUrl,
                        list[0].jumpCode,
                        list[0].jumpValue,
                        list[0].id.toString(),
                        null, null, null,
                        "SPORTS_CENTER",
                        null, null,
                        list[0].title,
                    )
                }
                foot.addView(advertiseView)
                // The index is always 0 here because only one poster exists.
                onItemAdded?.invoke(0)
            }

            // Width 0 with weight 1 gives each poster an equal share of the space left after
            // margins. With two posters in a horizontal foot, each gets (row width − 5dp) / 2.
            2 -> {
                list.forEachIndexed { index, element ->
                    val advertiseView = ImageView(foot.context).apply {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        val height = ScreenUtils.dip2px(foot.context, 80f)
                        val result = LinearLayout.LayoutParams(0, height)
                        // Only posters after the first get a 5dp left gap, so gaps sit between
                        // posters and never before the first one.
                        if (index != 0) {
                            val left = ScreenUtils.dip2px(foot.context, 5f)
                            result.setMargins(left, 0, 0, 0)
                        }
                        result.weight = 1f
                        layoutParams = result
                    }
                    advertiseView.displayRoundImage(
                        element.imgUrl,
                        16f
                    )
                    // Each listener captures its own element, so a click opens and reports the
                    // poster that was tapped.
                    advertiseView.setOnSingleClickListener {
                        WatchNavigator.startHsAgent(foot.context, element)
                        // This report passes constant strings for the id, page and title slots, so
                        // the clicked item's own id and title are not sent.
                        EventTracker.reportPlacementClick(
                            element.imgUrl,
                            element.jumpCode,
                            element.jumpValue,
                            "3",
                            null,
                            "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                            "示例社区",
                            "SPORTS_CENTER",
                            null, null,
                            "广告位"
                        )
                    }
                    foot.addView(advertiseView)
                    // Invoked after addView, once per poster with its list index, in list order.
                    onItemAdded?.invoke(index)
                }
            }

            // Uses the same layout as the two-poster case, giving three equal shares with two 5dp
            // gaps. For example, each poster is (row width − 10dp) / 3.
            3 -> {
                list.forEachIndexed { index, element ->
                    val advertiseView = ImageView(foot.context).apply {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        val height = ScreenUtils.dip2px(foot.context, 80f)
                        val result = LinearLayout.LayoutParams(0, height)
                        result.weight = 1f
                        if (index != 0) {
                            val left = ScreenUtils.dip2px(foot.context, 5f)
                            result.setMargins(left, 0, 0, 0)
                        }
                        layoutParams = result
                    }
                    advertiseView.displayRoundImage(
                        element.imgUrl,
                        16f
                    )
                    advertiseView.setOnSingleClickListener {
                        WatchNavigator.startHsAgent(foot.context, element)
                        EventTracker.reportPlacementClick(
                            element.imgUrl,
                            element.jumpCode,
                            element.jumpValue,
                            "3",
                            null,
                            "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                            "示例社区",
                            "SPORTS_CENTER",
                            null, null,
                            "广告位"
                        )
                    }
                    foot.addView(advertiseView)
                    onItemAdded?.invoke(index)
                }
            }

            // Four posters divide the row the same way, with three 5dp gaps between them, so each
            // is (row width − 15dp) / 4.
            4 -> {
                list.forEachIndexed { index, element ->
                    val advertiseView = ImageView(foot.context).apply {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        val height = ScreenUtils.dip2px(foot.context, 80f)
                        val result = LinearLayout.LayoutParams(0, height)
                        result.weight = 1f
                        if (index != 0) {
                            val left = ScreenUtils.dip2px(foot.context, 5f)
                            result.setMargins(left, 0, 0, 0)
                        }
                        layoutParams = result
                    }
                    advertiseView.displayRoundImage(
                        element.imgUrl,
                        16f
                    )
                    advertiseView.setOnSingleClickListener {
                        WatchNavigator.startHsAgent(foot.context, element)
                        EventTracker.reportPlacementClick(
                            element.imgUrl,
                            element.jumpCode,
                            element.jumpValue,
                            "3",
                            null,
                            "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                            "示例社区",
                            "SPORTS_CENTER",
                            null, null,
                            "广告位"
                        )
                    }
                    foot.addView(advertiseView)
                    onItemAdded?.invoke(index)
                }
            }

            else -> {

            }
        }
    }
}
