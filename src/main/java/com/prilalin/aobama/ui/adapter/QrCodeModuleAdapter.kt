/*
 * Renders two kinds of QR code cards in one multi-type list. View type 1 shows a row of selectable
 * class tabs above a QR image loaded from the chosen entry. View type 2 draws a QR bitmap from
 * signParam, with a sign-in status and a row of selectable sign records. A tab click stores its
 * index in an adapter-wide field and re-runs the same bind method, which clears and rebuilds the
 * tab row so the highlight follows that field. Both selection fields are shared by every item of
 * the adapter, not kept per item.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.LayoutGroupQrCodeChildViewBinding
import com.prilalin.aobama.databinding.LayoutSignQrCodeChildViewBinding
import com.prilalin.library.data.QrCodeModuleBean
import com.prilalin.library.data.SingRecordsBean

import java.util.ArrayList

import unnamed.DensityUtils
import unnamed.ImageSaveHelper
import unnamed.QrCodeUtils
import unnamed.clickNoRepeat
import unnamed.gone
import unnamed.loadImage
import unnamed.show

class QrCodeModuleAdapter : BaseMultiItemAdapter<QrCodeModuleBean>() {

    /**
     * Index into an item's qrcodes list. It starts at 0, so the first class tab is highlighted
     * until another is tapped. An index past the end of a shorter list matches no tab.
     */
    var selectedQrIndex = 0
    /**
     * Index into an item's signRecords list, read and written only by bindSignRecords.
     */
    var selectedRecordIndex = 0

    init {
        addItemType(1, object : OnMultiItemAdapterListener<QrCodeModuleBean, GroupQRCodeVH> {
            override fun onBind(holder: GroupQRCodeVH, position: Int, item: QrCodeModuleBean?) {
                val binding = holder.binding
                item?.let {
                    bindGroupQrCodes(binding, item)
                }
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): GroupQRCodeVH {
                val binding = LayoutGroupQrCodeChildViewBinding.inflate(LayoutInflater.from(context), parent, false)
                return GroupQRCodeVH(binding)
            }

        }).addItemType(2, object : OnMultiItemAdapterListener<QrCodeModuleBean, SignQRCodeVH> {
            override fun onBind(holder: SignQRCodeVH, position: Int, item: QrCodeModuleBean?) {
                val binding = holder.binding
                // Visibility is reset first because holders are recycled. Without this, a card
                // bound earlier with status 3 would keep the signed-in overlay, and one with an
                // unknown status would keep its status text hidden.
                binding.mRelativeSignedIn.gone()
                binding.tvStatusContent.show()
                if (!item?.signParam.isNullOrEmpty()) {
                    // The bitmap is generated on the device from signParam at 150dp converted to
                    // pixels. An empty or null signParam clears the image so a recycled holder
                    // shows no leftover code.
                    binding.imageQr.setImageBitmap(QrCodeUtils.createQrCodeBitmap(item?.signParam.toString(), DensityUtils.dp2px(150)))
                } else {
                    binding.imageQr.setImageBitmap(null)
                }

                // Only status 3 also shows the signed-in overlay. Any value outside 1–3, including
                // a null item, hides the status text.
                when(item?.signStatus) {
                    1 -> {
                        binding.tvStatusContent.text = "未签到"
                        binding.tvStatusContent.setTextColor(Color.parseColor("#999999"))
                    }
                    2 -> {
                        binding.tvStatusContent.text = "部分签到"
                        binding.tvStatusContent.setTextColor(Color.parseColor("#00BA85"))
                    }
                    3 -> {
                        binding.tvStatusContent.text = "已签到"
                        binding.tvStatusContent.setTextColor(Color.parseColor("#00BA85"))
                        binding.mRelativeSignedIn.show()
                    }
                    else -> {
                        binding.tvStatusContent.gone()
                    }
                }

                // With records present, this holder's three detail TextViews are handed to
                // bindSignRecords to fill.
                if (item?.signRecords.isNullOrEmpty()) {
                    binding.mRelativeRecord.gone()
                } else {
                    binding.mRelativeRecord.show()
                    bindSignRecords(binding.mWrapLayoutSing, item?.signRecords, binding.tvSingTime, binding.tvSingWay, binding.tvSingName)
                }
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): SignQRCodeVH {
                val binding = LayoutSignQrCodeChildViewBinding.inflate(LayoutInflater.from(context), parent, false)
                return SignQRCodeVH(binding)
            }

        }).onItemViewType { position, list ->
            list[position].type
        }
    }

    /**
     * Rebuilds the tab row from scratch on every call, which is what lets the re-entrant call from
     * a tab click redraw the highlight. With no qrcodes the image is cleared and no tabs or
     * long-press handler are set.
     */
    fun bindGroupQrCodes(binding: LayoutGroupQrCodeChildViewBinding, item: QrCodeModuleBean?) {
        binding.mWrapLayoutSing.removeAllViews()
        if (item?.qrcodes.isNullOrEmpty()) {
            binding.imageQr.setImageDrawable(null)
            return
        }
        item.qrcodes?.forEachIndexed { index, qrcode ->
            val subLessonTextView = createSelectableTextView(context, qrcode.className, index == selectedQrIndex)
            subLessonTextView.clickNoRepeat {
                selectedQrIndex = index
                bindGroupQrCodes(binding, item)
            }
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, 0, DensityUtils.dp2px(10), 0)
            subLessonTextView.layoutParams = params
            binding.mWrapLayoutSing.addView(subLessonTextView)
        }

        // getOrNull keeps an out-of-range selection from throwing. In that case the image view is
        // left as it was.
        val selectedQrCodeBean = item.qrcodes?.getOrNull(selectedQrIndex)
        if (selectedQrCodeBean != null) {
            binding.imageQr.loadImage(selectedQrCodeBean.qrcode.toString(), false)
        }

        // Long-pressing saves whatever the image view currently shows. Returning true consumes the
        // event.
        binding.imageQr.setOnLongClickListener {
            ImageSaveHelper.saveImage(context, binding.imageQr)
            return@setOnLongClickListener true
        }
    }

    /**
     * Clears the detail views and tabs, then walks the records once. It fills the details from the
     * record whose index equals selectedRecordIndex and builds one tab per record. Tapping a tab
     * stores its index and calls this method again with the same arguments.
     */
    fun bindSignRecords(layout: LinearLayout, list: ArrayList<SingRecordsBean>?, time: TextView, type: TextView, name: TextView) {
        layout.removeAllViews()
        time.text = ""
        type.text = ""
        name.text = ""
        // Index 0 gets the bare label and later records append index + 1, so three records give
        // the bare label, then suffixes 2 and 3.
        list?.forEachIndexed { index, signRecordsBean ->
            val indexName = if (index == 0) "签到记录" else "签到记录${index + 1}"
            // The three detail views are written only for the selected record. If no index
            // matches, they are left empty.
            if (selectedRecordIndex == index) {
                time.text = signRecordsBean.signTime
                type.text = signRecordsBean.signType
                name.text = signRecordsBean.traineeName
            }
            val subLessonTextView = createSelectableTextView(context, indexName, selectedRecordIndex == index)
            subLessonTextView.clickNoRepeat {
                selectedRecordIndex = index
                bindSignRecords(layout, list, time, type, name)
            }
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, 0, DensityUtils.dp2px(10), 0)
            subLessonTextView.layoutParams = params
            layout.addView(subLessonTextView)
        }
    }

    /**
     * Builds one tab with bold 13sp text and 5dp horizontal, 3dp vertical padding. The selected
     * flag only switches the text color and background resource. Callers set the layout params and
     * the click handler.
     */
    fun createSelectableTextView(context: Context, text: String?, selected: Boolean): TextView {
        return TextView(context).apply {
            typeface = Typeface.DEFAULT_BOLD
            setTextSize(13f)
            val horizontal = DensityUtils.dp2px(5)
            val vertical = DensityUtils.dp2px(3)
            setPadding(horizontal, vertical, horizontal, vertical)
            this.text = text

            if (selected) {
                setTextColor(context.resources.getColor(R.color.color_0D62FE))
                setBackgroundResource(R.drawable.shape_rounded_eef3f3_4_bg)
            } else {
                setTextColor(context.resources.getColor(R.color.color_666666))
                setBackgroundResource(R.drawable.shape_rounded_f8f8f8_4_bg)
            }
        }
    }

    class GroupQRCodeVH(val binding: LayoutGroupQrCodeChildViewBinding) : RecyclerView.ViewHolder(binding.root)
    class SignQRCodeVH(val binding: LayoutSignQrCodeChildViewBinding) : RecyclerView.ViewHolder(binding.root)

}
