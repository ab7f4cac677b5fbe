// The views of layout fragment_home_normal_me that HomeNormalMeFragment reads, looked up by id.
package kotlinx.android.synthetic.main.fragment_home_normal_me

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout
import com.qmuiteam.qmui.widget.QMUITopBar
import com.google.android.material.imageview.ShapeableImageView
import com.prilalin.aobama.R
import com.zhpan.bannerview.BannerViewPager

/**
 * Each read calls requireView(), so it throws IllegalStateException before the fragment's view
 * exists or after it is destroyed. Nothing is cached, and findViewById runs again on every read.
 * The banner's item type is star-projected, so a caller must cast it before setting typed data.
 */
val Fragment.bannerViewPager: BannerViewPager<*> get() = requireView().findViewById(R.id.bannerViewPager)
val Fragment.btn_score: Button get() = requireView().findViewById(R.id.btn_score)
val Fragment.btn_studying: Button get() = requireView().findViewById(R.id.btn_studying)
/**
 * The search covers the fragment's whole view tree and returns the first view with this id, so the
 * layout must keep the id unique.
 */
val Fragment.collapsing_topbar_layout: QMUICollapsingTopBarLayout get() = requireView().findViewById(R.id.collapsing_topbar_layout)
val Fragment.iv_avatar: ShapeableImageView get() = requireView().findViewById(R.id.iv_avatar)
val Fragment.iv_message: ImageView get() = requireView().findViewById(R.id.iv_message)
val Fragment.iv_setting: ImageView get() = requireView().findViewById(R.id.iv_setting)
val Fragment.iv_vip_open: ImageView get() = requireView().findViewById(R.id.iv_vip_open)
val Fragment.ll_class: LinearLayout get() = requireView().findViewById(R.id.ll_class)
val Fragment.rl_offline: RelativeLayout get() = requireView().findViewById(R.id.rl_offline)
/**
 * rv_class, rv_service and rv_tools are three separate RecyclerViews, and each needs its own
 * adapter and layout manager set by the caller.
 */
val Fragment.rv_class: RecyclerView get() = requireView().findViewById(R.id.rv_class)
val Fragment.rv_service: RecyclerView get() = requireView().findViewById(R.id.rv_service)
val Fragment.rv_tools: RecyclerView get() = requireView().findViewById(R.id.rv_tools)
val Fragment.topbar: QMUITopBar get() = requireView().findViewById(R.id.topbar)
val Fragment.tv_bind_phone: TextView get() = requireView().findViewById(R.id.tv_bind_phone)
val Fragment.tv_name: TextView get() = requireView().findViewById(R.id.tv_name)
