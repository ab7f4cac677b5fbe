/*
 * Shows a full-screen popup for picking a mobile prefix, with grouped sections on the left and an
 * index of section keys on the right. The left list shows one row per MobilePrefixB: its key as a
 * title, plus a nested list of KeyListBean entries. The right list holds one RightMobileList per
 * section key, and one of them is highlighted. Scrolling the left list highlights the key of the
 * first visible section. Tapping a key scrolls the left list to that section. Tapping an entry
 * passes it to callItem and closes the popup. Both adapters are lateinit fields set in onCreate,
 * and the listeners of each list read both of them.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogCountryCodeChooseBinding
import com.prilalin.aobama.databinding.LayoutLeftRecyclerChildViewBinding
import com.prilalin.aobama.databinding.LayoutLeftRecyclerViewBinding
import com.prilalin.aobama.databinding.LayoutRightRecyclerViewBinding
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.KeyListBean
import com.prilalin.library.data.MobilePrefixB
import com.prilalin.library.data.RightMobileList
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.XPopup
import unnamed.ScreenUtils
import unnamed.clickWithDelay
import unnamed.setupLinearLayout

/**
 * dataList gives the sections in display order, and its order also sets the order of the
 * right-hand keys; callItem receives the KeyListBean the user taps.
 */
class MobilePrefixDialog(
    context: Context,
    var dataList: java.util.ArrayList<MobilePrefixB>,
    var callItem: (KeyListBean) -> Unit
) : FullScreenPopupView(context) {

    companion object {
        /**
         * Builds the popup and shows it at once; the back key or a touch outside dismisses it
         * without calling callItem.
         */
        fun show(context: Context, dataList: java.util.ArrayList<MobilePrefixB>, callItem: (KeyListBean) -> Unit) {
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(MobilePrefixDialog(context, dataList, callItem))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_country_code_choose
    }

    override fun onCreate() {
        super.onCreate()
        // Bottom padding is half the screen height in pixels; a 2000 px tall screen gives 1000 px.
        findViewById<LinearLayout>(R.id.mRootLinear).setPadding(
            0, 0, 0, ScreenUtils.getScreenHeight(context) / 2
        )

        DialogCountryCodeChooseBinding.bind(popupImplView).apply {
            imaBack.clickWithDelay { dismiss() }

            // Created before the left list is wired, because the left scroll listener reads this
            // adapter on every scroll.
            rightRecyclerViewAdapter = RightRecyclerViewAdapter()

            leftRecyclerView.apply {
                setupLinearLayout(1)
                if (itemDecorationCount > 0) {
                    removeItemDecoration(SpacesItemDecoration(10))
                } else {
                    addItemDecoration(SpacesItemDecoration(10))
                }

                // A tap on any nested entry reaches this lambda through LeftRecyclerViewAdapter,
                // so the choice is reported before the popup closes.
                leftRecyclerViewAdapter = LeftRecyclerViewAdapter{
                    callItem(it)
                    dismiss()
                }
                adapter = leftRecyclerViewAdapter
                leftRecyclerViewAdapter.submitList(dataList)

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Runs on every scroll step, including the jumps made by
                        // scrollToPositionWithOffset below, so the highlight follows both dragging
                        // and jumps.
                        val layoutManager = leftRecyclerView.layoutManager as LinearLayoutManager
                        // position 表示第一个可见远项位置
                        val findFirstVisibleItemPosition =
                            layoutManager.findFirstVisibleItemPosition()
                        // findFirstVisibleItemPosition gives -1 when no row is visible, and
                        // getItem then yields null, so nothing changes.
                        val item = leftRecyclerViewAdapter.getItem(findFirstVisibleItemPosition)?: return
                        val key = item.key

                        // Sections and keys are matched by value, the section key against st, not
                        // by position.
                        val index = rightRecyclerViewAdapter.items.indexOfFirst { it.st == key }
                        if (index == -1) return
                        // 直接修改状态
                        val item2 = rightRecyclerViewAdapter.getItem(index)?: return
                        // Every other chosen key is cleared, so one key stays chosen however far
                        // the top section moves per onScrolled call.
                        if (!item2.isChoose) {
                            item2.isChoose = true
                            // set replaces the item and notifies the adapter, so the row is
                            // rebound with the new colours.
                            rightRecyclerViewAdapter.set(index, item2)

                            rightRecyclerViewAdapter.items.forEachIndexed { i, item3 ->
                                if (i != index && item3.isChoose) {
                                    item3.isChoose = false
                                    rightRecyclerViewAdapter.set(i, item3)
                                }
                            }
                        }
                    }
                })
            }

            rightRecyclerView.apply {
                setupLinearLayout(1)
                adapter = rightRecyclerViewAdapter

                // One index entry per section, all unchosen at first, keeping the order of
                // dataList.
                val arrayList = ArrayList<RightMobileList>()
                dataList.forEach {
                    arrayList.add(RightMobileList(it.key, false))
                }
                // dataList must hold at least one section, since entry 0 is marked chosen before
                // anything has scrolled.
                arrayList[0].isChoose = true
                rightRecyclerViewAdapter.submitList(arrayList)
                rightRecyclerViewAdapter.setOnItemClickListener { _, _, position ->
                    leftRecyclerView.stopScroll()
                    rightRecyclerViewAdapter.items.forEachIndexed { index, rightMobileList ->
                        rightMobileList.isChoose = position == index
                        rightRecyclerViewAdapter.set(index, rightMobileList)
                    }

                    val mLinearLayoutManager =
                        leftRecyclerView.layoutManager as LinearLayoutManager
                    val item =
                        rightRecyclerViewAdapter.getItem(position) as RightMobileList? ?: return@setOnItemClickListener
                    // Keeps the last section whose key matches, or 0 if none matches. With keys A,
                    // B, C, tapping B gives 1.
                    var index = 0
                    leftRecyclerViewAdapter.items.forEachIndexed { k, v ->
                        if (item.st == v.key){
                            index = k
                        }
                    }
                    // Offset 0 puts the top of the chosen section at the top edge of the list.
                    mLinearLayoutManager.scrollToPositionWithOffset(index, 0)
                }
            }

        }

    }

    /**
     * Assigned only in onCreate; reading either field earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var leftRecyclerViewAdapter: LeftRecyclerViewAdapter
    private lateinit var rightRecyclerViewAdapter: RightRecyclerViewAdapter

    /**
     * 左侧分类适配器
     */
    class LeftRecyclerViewAdapter(private val callItem: (KeyListBean) -> Unit) :
        BaseQuickAdapter<MobilePrefixB, LeftRecyclerViewAdapter.VH>() {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        class VH(
            parent: ViewGroup,
            val binding: LayoutLeftRecyclerViewBinding =
                LayoutLeftRecyclerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) : RecyclerView.ViewHolder(binding.root)

        /**
         * Each bind gives the nested list a new adapter and click listener, so a recycled row
         * never keeps the entries of its previous section.
         */
        override fun onBindViewHolder(holder: VH, position: Int, item: MobilePrefixB?) {
            if (item == null) return
            holder.binding.tvTitle.text = item.key
            holder.binding.mRecyclerView.apply {
                setupLinearLayout(1)
                val leftRecyclerChildViewAdapter =
                    LeftRecyclerChildViewAdapter()
                adapter = leftRecyclerChildViewAdapter
                leftRecyclerChildViewAdapter.submitList(item.list)

                leftRecyclerChildViewAdapter.setOnItemClickListener { adapter, _, position ->
                    val item = adapter.getItem(position) ?: return@setOnItemClickListener
                    callItem(item)
                }
            }

        }

    }

    class LeftRecyclerChildViewAdapter :
        BaseQuickAdapter<KeyListBean, LeftRecyclerChildViewAdapter.VH>() {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        class VH(
            parent: ViewGroup,
            val binding: LayoutLeftRecyclerChildViewBinding =
                LayoutLeftRecyclerChildViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onBindViewHolder(holder: VH, position: Int, item: KeyListBean?) {
            item ?: return
            /**
             * An entry with name Chile and code 56 shows as "Chile    (+56)", with four spaces
             * before the bracket.
             */
            holder.binding.mTvCode.text = "${item.name}    (+${item.code})"
        }

    }

    /**
     * 右侧分类适配器
     */
    class RightRecyclerViewAdapter :
        BaseQuickAdapter<RightMobileList, RightRecyclerViewAdapter.VH>() {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        class VH(
            parent: ViewGroup,
            val binding: LayoutRightRecyclerViewBinding =
                LayoutRightRecyclerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onBindViewHolder(holder: VH, position: Int, item: RightMobileList?) {
            if (item == null) return
            holder.binding.apply {
                mTvRightTitle.text = item.st
                // Both branches set the background and text colour, because rows are recycled and
                // a reused row would otherwise keep the highlight of a previously chosen key.
                if (item.isChoose) {
                    mTvRightTitle.background =
                        context.resources.getDrawable(R.drawable.shape_oval_5475ff_bg)
                    mTvRightTitle.setTextColor(context.resources.getColor(R.color.color_FFFFFF))
                } else {
                    mTvRightTitle.background = null
                    mTvRightTitle.setTextColor(context.resources.getColor(R.color.color_222222))
                }

            }
        }

    }

}
