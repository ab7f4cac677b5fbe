/*
 * Shows a list of offline-class waitlist records, choosing one of three row layouts for each
 * record from its status field. onItemViewType asks getViewType for a type id, and the library
 * then calls the binder registered for that id: onCreate inflates a view binding and wraps it in a
 * holder, and onBind fills it. Waiting rows are bound by the inline listener below, expired rows
 * by LineInvalidAfterClassBinder, and any other status by UnknownStateBinder. The nested holder
 * classes only expose their binding so that binders can reach the views.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.LayoutHomeErrorViewBinding
import com.prilalin.aobama.databinding.LayoutLineInvalidAfterClassItemViewBinding
import com.prilalin.aobama.databinding.LayoutLineOutClassWaitingItemViewBinding
import com.prilalin.aobama.ext.getStartTimeDeadlineText
import com.prilalin.library.data.TraineeReplenishItemBean
import unnamed.DensityUtils
import unnamed.SpanTextBuilder
import unnamed.hide
import unnamed.loadBlurImage
import unnamed.show

class AlternateInvalidAdapter : BaseMultiItemAdapter<TraineeReplenishItemBean>() {

    // 线下课，待候补
    private val viewTypeWaiting = 100

    // 线下课，已过期
    private val viewTypeInvalidAfterClass = 101

    // 暂时不做处理
    private val viewTypeUnknown = 444

    init {
        // The chain registers all three type ids before onItemViewType is set, and getViewType
        // always returns one of them, so every item resolves to a registered binder.
        addItemType(
            viewTypeWaiting, object : OnMultiItemAdapterListener<TraineeReplenishItemBean, LineClassWaitingModule> {
                override fun onBind(holder: LineClassWaitingModule, position: Int, item: TraineeReplenishItemBean?) {
                    // A null item returns early and leaves the recycled views showing whatever
                    // they held from their last bind.
                    if (item == null) return

                    holder.binding.apply {
                        imageGs.loadBlurImage(item.picPath, DensityUtils.dp2px(8))

                        tvTitle.text = item.title
                        tvName.text = item.traineeName
                        tvOrderNumber.text = "单号 ${item.no}"
                        tvDateAddress.text = item.scheduleName
                        // Builds two spans in one view, both at size 12: grey "候补", then the
                        // position in orange. For example, replenishNo 3 renders as "候补3位", with
                        // "3位" in orange.
                        SpanTextBuilder.of(tvAlternatePosition)
                            .text("候补")
                            .color(context.resources.getColor(R.color.color_999999))
                            .size(12)
                            .text("${item.replenishNo}位")
                            .color(context.resources.getColor(R.color.color_FA6300))
                            .size(12)
                            .build()
                        tvAlternateDeadline.text = "候补截止 ${getStartTimeDeadlineText(item.lastReplenishTimePoint)}"

                        // A null companion list is treated as empty, so the else branch below
                        // handles both cases.
                        val accompanyData = item.accompany ?: listOf()

                        if (accompanyData.isNotEmpty()) {
                            mLinearAccompany.show()
                            // Companions are joined by name, so two companions A and B show as "A,
                            // B".
                            tvAccompany.text = accompanyData.joinToString(", ") {
                                it.traineeName
                            }

                            // The add icon appears when at least one companion has needFill set.
                            if (accompanyData.any { it.needFill }) {
                                imageAddParent.show()
                            } else {
                                imageAddParent.hide()
                            }
                        } else {
                            // Both branches set visibility and text explicitly because holders are
                            // reused, and a row without companions must not keep a previous row's
                            // names or icon.
                            mLinearAccompany.hide()
                            tvAccompany.text = ""
                            imageAddParent.hide()
                        }

                        // The item's own needFill drives a separate icon from the companions'
                        // flags.
                        if (item.needFill) {
                            imageAddCollege.show()
                        } else {
                            imageAddCollege.hide()
                        }
                    }

                }

                override fun onCreate(
                    context: Context, parent: ViewGroup, viewType: Int
                ): LineClassWaitingModule {
                    // Passing false for attachToParent leaves adding the row view to the
                    // RecyclerView.
                    val root = LayoutLineOutClassWaitingItemViewBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return LineClassWaitingModule(root)
                }
            }).addItemType(
            viewTypeInvalidAfterClass, LineInvalidAfterClassBinder()
        ).addItemType(
            viewTypeUnknown, UnknownStateBinder()
        ).onItemViewType { position, list ->
            getViewType(list[position].status)
        }
    }

    /**
     * 线下课状态，0-待候补，1-已失效（已过期），其他状态按未知处理
     */
    fun getViewType(status: Int): Int {
        // Maps status to a layout type; for example, status 2 falls to viewTypeUnknown.
        return when (status) {
            0 -> viewTypeWaiting
            1 -> viewTypeInvalidAfterClass
            else -> viewTypeUnknown
        }
    }

    class LineClassWaitingModule(viewBinding: LayoutLineOutClassWaitingItemViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

    class LineInvalidAfterClassModule(viewBinding: LayoutLineInvalidAfterClassItemViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

    class UnknownState(viewBinding: LayoutHomeErrorViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

    /**
     * Renders rows whose status is not recognised, using the error layout.
     */
    class UnknownStateBinder :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<TraineeReplenishItemBean, UnknownState> {
        override fun onCreate(
            context: Context, parent: ViewGroup, viewType: Int
        ): UnknownState {
            val root = LayoutHomeErrorViewBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
            return UnknownState(root)
        }

        /**
         * Binding does nothing, so the row shows the inflated error layout unchanged.
         */
        override fun onBind(holder: UnknownState, position: Int, item: TraineeReplenishItemBean?) {

        }
    }
}
