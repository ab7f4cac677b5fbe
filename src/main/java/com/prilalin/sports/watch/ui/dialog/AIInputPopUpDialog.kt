/*
 * Shows a bottom popup where the user types a message and attaches images, which sit in a
 * horizontal strip ending in an add tile; sending passes the text and image paths to block and
 * closes the popup. The companion object keeps the one open dialog, so outside code can read its
 * image count or push new images into it, typically after handling addImage. The companion's
 * instance and active flag are set when show() runs and when the popup appears, and both are reset
 * in onDismiss. Every change to the image list goes through updateVisibility, which rebuilds the
 * trailing add tile via QuickAdapterHelper.
 */
package com.prilalin.sports.watch.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.databinding.DialogAiInputPopUpViewBinding
import com.prilalin.sports.watch.databinding.LayoutPhotoAiViewBinding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import unnamed.EmptyPopupListener
import com.lxj.xpopup.XPopup
import unnamed.RecyclerViewUtils
import unnamed.DensityUtils
import unnamed.ScreenUtils
import unnamed.ToastUtils
import unnamed.dp
import unnamed.onSingleClick

class AIInputPopUpDialog(
    context: Context,
    private val mImages: List<String>,
    private val block: (String, List<String>?) -> Unit,
    private val addImage: () -> Unit
) : BottomPopupView(context) {

    companion object {

        /**
         * Holds the most recently shown dialog; each show() replaces it and dismissal clears it,
         * so companion calls do nothing while no dialog is open.
         */
        private var instance: AIInputPopUpDialog? = null

        /**
         * True only between the popup's onShow and onDismiss callbacks, so it is still false while
         * the dialog is built but not yet on screen.
         */
        private var active = false

        fun isActive(): Boolean = active
        /**
         * Gives 0 when no dialog is open or when onCreate has not yet made the photo adapter.
         */
        fun getImageCount(): Int = instance?.getImageSize() ?: 0

        /**
         * Appends to the open dialog's strip and is silently ignored when there is none.
         */
        fun setImages2(list: List<String>) {
            instance?.setImages(list)
        }

        fun show(
            context: Context,
            images: List<String>,
            block: (String, List<String>?) -> Unit, addImage: () -> Unit
        ) {
            instance = AIInputPopUpDialog(context, images, block, addImage)
            // With isDestroyOnDismiss the popup is not reused after closing, so each show() builds
            // a fresh dialog and instance.
            XPopup.Builder(context).autoOpenSoftInput(true).moveUpToKeyboard(true).isDestroyOnDismiss(true).setPopupCallback(object : EmptyPopupListener() {
                override fun onShow(view: BasePopupView) {
                    super.onShow(view)
                    active = true
                }


                override fun onDismiss(view: BasePopupView) {
                    super.onDismiss(view)
                    active = false
                    instance = null
                }

            }).asCustom(instance).show()
        }
    }

    /**
     * Assigned at the end of onCreate; until then the view changes in updateVisibility are
     * skipped.
     */
    private var binding: DialogAiInputPopUpViewBinding? = null


    /**
     * Single-item adapter used as the add tile placed after the photos; clicking it runs
     * onAddClick.
     */
    class FootAiPhotoAdapter : BaseSingleItemAdapter<Any, FootAiPhotoAdapter.VH>() {
        class VH(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.layout_food_view, parent, false)
            return VH(view)
        }

        override fun onBindViewHolder(holder: VH, item: Any?) {

        }

    }

    class PhotoAiAdapter : BaseQuickAdapter<String, PhotoAiAdapter.VH>() {

        override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
            // Each image path is loaded into a 136×136 target with center crop.
            com.bumptech.glide.Glide.with(context)
                .load(item.toString())
                .override(136, 136)
                .centerCrop()
                .into(holder.binding.mImage)
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        class VH(
            parent: ViewGroup,
            val binding: LayoutPhotoAiViewBinding = LayoutPhotoAiViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) : RecyclerView.ViewHolder(binding.root)
    }

    private var photoAdapter: PhotoAiAdapter? = null

    /**
     * This helper, not photoAdapter, is attached to the RecyclerView, so adapters added after it
     * appear behind the photos.
     */
    private var wrapperAdapter: com.chad.library.adapter.base.QuickAdapterHelper? = null

    private val footAdapter = FootAiPhotoAdapter()

    /**
     * Worked from the item count: with 2 images the strip shows with the rounded background plus
     * the add tile, with 3 it shows no add tile, and with 0 the strip is hidden and the background
     * removed.
     */
    private fun updateVisibility() {
        wrapperAdapter?.let { mWrapperAdapter ->
            photoAdapter?.items?.let { data ->
                val size = data.size
                // Clearing first keeps repeated calls from stacking a second add tile.
                mWrapperAdapter.clearAfterAdapters()
                if (size > 0) {
                    binding?.mRecyclerView?.visibility = View.VISIBLE
                    binding?.mLinearBg?.setBackgroundResource(R.drawable.shape_rounded_80ffffff_24_bg)
                    // The add button is only shown while fewer than three images are selected
                    if (size in 1..2) {
                        mWrapperAdapter.addAfterAdapter(footAdapter)
                    } else {
                        mWrapperAdapter.clearAfterAdapters()
                    }
                } else {
                    binding?.mRecyclerView?.visibility = View.GONE
                    binding?.mLinearBg?.setBackgroundResource(0)
                }
            }
        }

    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogAiInputPopUpViewBinding.bind(popupImplView)
        try {
            // Bottom padding equals the navigation bar height so the input row stays above that
            // bar.
            binding.mFragmentRoot.setPadding(
                0,
                12.dp,
                0,
                ScreenUtils.getNavigationBarHeight(context)
            )

        } catch (e: Exception) {
            // Fixed bottom padding when the bar height can't be read
            binding.mFragmentRoot.setPadding(0, 12.dp, 0, 30.dp)
        }
        binding.ivSend.onSingleClick {
            // Any text with at least one character is sent, including whitespace only.
            if (binding.etComment.text.toString().length > 0) {
                block.invoke(
                    binding.etComment.text.toString(),
                    if (photoAdapter?.items.isNullOrEmpty()) {
                        emptyList<String>()
                    } else {
                        photoAdapter?.items
                    }
                )
                // Dismissing triggers onDismiss, which resets the companion's instance and active
                // flag.
                dismiss()
            } else {
                ToastUtils.show("聊天内容不能为空")
            }
        }
        val mRecyclerView = binding.mRecyclerView
        RecyclerViewUtils.setup(mRecyclerView, RecyclerView.HORIZONTAL)
        val adapter = PhotoAiAdapter()
        photoAdapter = adapter
        wrapperAdapter = com.chad.library.adapter.base.QuickAdapterHelper.Builder(adapter).build()
        wrapperAdapter?.let { mRecyclerView.adapter = it.adapter }


        // The delete icon inside each photo item removes that item.
        photoAdapter?.addOnItemChildClickListener(R.id.mImageDelete) { adapter, view, position ->
            onDeleteClick(adapter, view, position)

        }

        if (mImages.isNotEmpty()) {
            mRecyclerView.visibility = View.VISIBLE
            binding.mLinearBg.setBackgroundResource(R.drawable.shape_rounded_80ffffff_24_bg)
            photoAdapter?.addAll(mImages)
            // binding is still null at this point, so this call only attaches the add tile; the
            // visibility and background were set just above.
            updateVisibility()

        } else {
            // With no initial images no add tile is attached, so the strip stays empty until
            // images arrive through setImages.
            mRecyclerView.visibility = View.GONE
            binding.mLinearBg.setBackgroundResource(0)

        }

        footAdapter.setOnItemClickListener { adapter, view, position ->
            onAddClick(adapter, view, position)
        }
        this.binding = binding
    }

    fun getImageSize() = photoAdapter?.items?.size ?: 0


    /**
     * 加号点击事件回调
     */
    private fun onAddClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        addImage.invoke()

    }

    /**
     * 删除图片
     */
    private fun onDeleteClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Removes the tapped photo, then refreshes, so deleting the last one hides the strip and
        // dropping below three brings back the add tile.
        adapter.removeAt(position)
        updateVisibility()
    }

    fun setImages(list: List<String>) {
        // Appends rather than replaces; before onCreate photoAdapter is null and the list is
        // dropped.
        photoAdapter?.addAll(list)
        updateVisibility()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_ai_input_pop_up_view

}
