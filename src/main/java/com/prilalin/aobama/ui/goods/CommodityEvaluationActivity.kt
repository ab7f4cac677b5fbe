/*
 * Lets a user rate an item with stars, write text and attach up to six pictures, then sends the
 * review through GoodsViewModel. Picked pictures are uploaded by QiNiuUploadManager, and only the
 * returned URL strings are kept in AddVideoPhotosAdapter. QuickAdapterHelper places a single add
 * tile (FoodVideoPhotosAdapter) after that list; the tile shows the picture count and opens the
 * picker. The uploading flag blocks new picks while an upload runs. The tile is removed once six
 * pictures are held and added back when there is room again.
 */
package com.prilalin.aobama.ui.goods

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityCommodityEvaluationBinding
import com.prilalin.aobama.databinding.LayoutAddVideoPhotosItemBinding
import com.prilalin.aobama.qiniu.QiNiuUploadManager
import com.prilalin.aobama.ui.dialog.PickPictureTypeDialog
import com.prilalin.aobama.viewmodel.GoodsViewModel
import com.prilalin.aobama.widget.SpacesItemDecorationPictureSelect
import com.luck.picture.lib.entity.LocalMedia
import unnamed.ClassGroupDialogLauncher
import unnamed.DensityUtils
import unnamed.PictureSelectorHelper
import unnamed.ScreenUtils
import unnamed.ToastUtils
import unnamed.loadRoundedImage
import unnamed.setupGridLayout
import unnamed.textString

/**
 * 商品评价
 */
class CommodityEvaluationActivity : BaseVMActivity<GoodsViewModel, ActivityCommodityEvaluationBinding>() {

    /**
     * Holds the uploaded picture URLs; its item count drives both the tile label and the
     * six-picture limit.
     */
    private lateinit var mAdapter: AddVideoPhotosAdapter
    private lateinit var mFoodAdapter: FoodVideoPhotosAdapter
    private lateinit var mHelper: QuickAdapterHelper

    /**
     * Filled from the "bundle" extra in initView; if the extra is missing, these keep their empty
     * or zero defaults.
     */
    private var subOrderNo = ""
    private var goodsId = 0
    private var goodsTitle = ""
    private var skuId = 0
    /**
     * Starts at 5 to match the bar's initial setStar call, and is kept in step by onRatingChanged.
     */
    private var starRating = 5f

    /**
     * 是否正在上传
     */
    private var uploading = false

    override fun inflateBinding(): ActivityCommodityEvaluationBinding {
        return ActivityCommodityEvaluationBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "评价", backgroundColor = R.color.color_FFFFFF)
        intent.getBundleExtra("bundle")?.run {
            subOrderNo = getString("subOrderNo", "")
            goodsId = getInt("goodsId", 0)
            goodsTitle = getString("goodsTitle", "")
            skuId = getInt("skuId", 0)
        }
        with(binding.mRecyclerView) {
            setupGridLayout(3)
            addItemDecoration(SpacesItemDecorationPictureSelect(8, 3))
        }
        mAdapter = AddVideoPhotosAdapter().apply {
            mFoodAdapter = FoodVideoPhotosAdapter()
            // The tile's item is the picture count as text, so a fresh screen shows "0/6".
            mFoodAdapter.item = items.size.toString()
            // The helper wraps the picture adapter; its combined adapter, not mAdapter itself, is
            // the one given to the RecyclerView.
            mHelper = QuickAdapterHelper.Builder(this).build()
        }
        binding.mRecyclerView.adapter = mHelper.adapter
        // The emptiness check keeps the tile from being attached twice; the same guard is used
        // after deletes and uploads.
        if (mHelper.afterAdapterList.isEmpty()) mHelper.addAfterAdapter(mFoodAdapter)
        mAdapter.addOnItemChildClickListener(R.id.imagePictureDelete, ::onPictureDeleteClick)
        mFoodAdapter.setOnItemClickListener(::onAddPictureClick)
        binding.mButtonCommit.setOnClickListener(::onCommitClick)
        with(binding.viewRatingBar) {
            setStar(starRating)
            setOnRatingChangeListener(::onRatingChanged)
        }
        mViewModel.submitStatus.observe(this) { status ->
            if (status == null || status != 200) {
                ToastUtils.showToast("保存失败")
            } else {
                ToastUtils.showToast("保存成功")
                finish()
            }
        }
    }

    /**
     * 评价——图片删除
     */
    private fun onPictureDeleteClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.removeAt(position)
        // The count must be read after removeAt, so the label drops by one, for example from "6/6"
        // to "5/6".
        mFoodAdapter.item = mAdapter.items.size.toString()
        // At six pictures the tile was removed, so a delete is what brings it back.
        if (mHelper.afterAdapterList.isEmpty()) mHelper.addAfterAdapter(mFoodAdapter)
    }

    /**
     * 评价——添加图片
     */
    private fun onAddPictureClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Without this check a second pick could start while the first upload's URLs are not yet
        // counted, letting the total go past six.
        if (uploading) {
            ToastUtils.showToast("上传中 请稍后...")
            return
        }
        // The picker's limit is the remaining room; with 4 pictures held, at most 2 more can be
        // chosen.
        if (mAdapter.items.size < 6) {
            PickPictureTypeDialog.showDialog(
                this,
                takeCamera = {
                    PictureSelectorHelper.takeCamera(this, ::onPicturesSelected)
                },
                picImage = {
                    PictureSelectorHelper.selectPictures(
                        this, 6 - mAdapter.items.size, ::onPicturesSelected
                    )
                }
            )
        } else {
            ToastUtils.showToast("至多6张")
        }
    }

    /**
     * 提交评价
     */
    private fun onCommitClick(view: View) {
        // Sent as text, for example 4.5f becomes "4.5".
        val star = starRating.toString()
        val content = binding.mEditText.textString()
        // URLs are sent as one comma-joined string, for example "u1,u2".
        val pictures = mAdapter.items.joinToString(",")
        mViewModel.submitGoodsComment(subOrderNo, goodsId, goodsTitle, skuId, star, content, pictures)
    }

    /**
     * 用户评分星级发生改变
     */
    private fun onRatingChanged(currentRating: Float) {
        starRating = currentRating
    }

    private fun onPicturesSelected(pictures: ArrayList<LocalMedia>) {
        uploadPictures(pictures)
    }

    private fun uploadPictures(pictures: ArrayList<LocalMedia>) {
        // The flag and the progress dialog are set before the upload starts, and both are cleared
        // in onSuccess and in onError.
        uploading = true
        ClassGroupDialogLauncher.show(this)
        QiNiuUploadManager.startUpload(
            pictures,
            uploadCall = object : QiNiuUploadManager.UploadCallback {
                // Progress is ignored; only the blocking dialog shows that work is under way.
                override fun onProgress(progress: Double) {}

                override fun onSuccess(url: ArrayList<String>) {
                    uploading = false
                    ClassGroupDialogLauncher.dismiss()
                    url.forEach { item ->
                        mAdapter.add(item)
                    }
                    mFoodAdapter.item = mAdapter.items.size.toString()
                    // For example, 5 held plus 1 uploaded makes 6, so the tile is removed; any
                    // total below six keeps or restores it.
                    if (mAdapter.items.size < 6) {
                        if (mHelper.afterAdapterList.isEmpty()) mHelper.addAfterAdapter(mFoodAdapter)
                    } else {
                        if (mHelper.afterAdapterList.isNotEmpty()) mHelper.removeAdapter(mFoodAdapter)
                    }
                }

                override fun onError(msg: String) {
                    uploading = false
                    ClassGroupDialogLauncher.dismiss()
                    ToastUtils.showToast(msg)
                }
            })
    }

    /**
     * Shows each uploaded picture by its URL; a null item binds nothing.
     */
    class AddVideoPhotosAdapter : BaseQuickAdapter<String, AddVideoPhotosAdapter.VH>() {

        override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
            if (item == null) return
            with(holder.binding) {
                // Three square cells share the screen width minus 76dp. For example, on a 1080px
                // screen where 76dp is 228px, each cell is (1080 - 228) / 3 = 284px.
                val width = (ScreenUtils.getScreenWidth(context) - (DensityUtils.dp2px(76))) / 3
                // The cast requires the image's parent in the item layout to be a FrameLayout.
                val layoutParams = imaPicture.layoutParams as FrameLayout.LayoutParams
                layoutParams.width = width
                layoutParams.height = width
                imaPicture.layoutParams = layoutParams
                imaPicture.loadRoundedImage(item, 8)
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        class VH(
            parent: ViewGroup,
            val binding: LayoutAddVideoPhotosItemBinding = LayoutAddVideoPhotosItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Shows a single add tile; maxCount is used only in its label, and the limit of six is
     * enforced separately in the activity.
     */
    class FoodVideoPhotosAdapter(private val maxCount: Int = 6) :
        BaseSingleItemAdapter<String, FoodVideoPhotosAdapter.VH>() {

        override fun onBindViewHolder(holder: VH, item: String?) {
            with(holder) {
                val mImageViewNumber = itemView.findViewById<TextView>(R.id.imaNumber)
                val mRootPictureLinear = itemView.findViewById<LinearLayout>(R.id.mRootPictureLinear)
                // Uses the same width formula as the picture cells so the tile lines up with them
                // in the grid.
                val width = (ScreenUtils.getScreenWidth(context) - (DensityUtils.dp2px(76))) / 3
                val layoutParams = mRootPictureLinear.layoutParams as FrameLayout.LayoutParams
                layoutParams.width = width
                layoutParams.height = width
                mRootPictureLinear.layoutParams = layoutParams
                // Combines the count string with the maximum, for example "3/6".
                mImageViewNumber.text = "$item/$maxCount"
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_food_video_photos_view, parent, false)
            )
        }

        class VH(view: View) : RecyclerView.ViewHolder(view)
    }
}
