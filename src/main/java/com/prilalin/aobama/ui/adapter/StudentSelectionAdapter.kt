/*
 * Binds one selectable person row per RelationChildListBean. The chosen flag sets the card outline
 * and the select icon, sex picks the avatar, and isAuth can show a review badge. A relation tag is
 * picked from relationType or subRelationType and drawn through setTagView. The badge and tag are
 * reset before being set, because holders are recycled and a stale badge or tag would otherwise
 * carry over from the previous row.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.LayoutStudentChooseItemViewBinding
import com.prilalin.library.data.RelationChildListBean
import com.view.text.addTextTag

import unnamed.DensityUtils
import unnamed.gone
import unnamed.show

class StudentSelectionAdapter : BaseQuickAdapter<RelationChildListBean, StudentSelectionAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: RelationChildListBean?) {
        // A null item leaves every view of the holder as it was.
        item ?: return
        if (item.isChoose) {
            holder.binding.mRelativeRoot.setBackgroundResource(R.drawable.shape_stroke_0d62ff_8_bg)
            // Toggles the activated state of the select icon, which state-aware drawables can
            // react to.
            holder.binding.imageSelect.isActivated = true
        } else {
            holder.binding.mRelativeRoot.setBackgroundResource(R.drawable.shape_white_rounded_8_bg)
            holder.binding.imageSelect.isActivated = false
        }
        // Only 0 and 1 set an avatar. Any other value leaves the image view unchanged.
        when(item.sex) {
            0 -> {
                holder.binding.leftHeader.setImageResource(R.drawable.image_girl_student_head)
            }
            1 -> {
                holder.binding.leftHeader.setImageResource(R.drawable.image_man_student_head)
            }
        }
        // Hidden first, so only isAuth 0 and 2 show the badge. Any other value, including null,
        // keeps it hidden.
        holder.binding.mLinearExamine.gone()
        when(item.isAuth) {
            0 -> {
                holder.binding.mLinearExamine.show()
                holder.binding.tvExamine.text = "审核中"
                holder.binding.imageExamine.setImageResource(R.drawable.image_student_review_icon)
            }
            2 -> {
                holder.binding.mLinearExamine.show()
                holder.binding.tvExamine.text = "审核失败"
                holder.binding.imageExamine.setImageResource(R.drawable.ima_payment_failure)
            }
        }
        // relationType "9" takes precedence over subRelationType. When neither applies, or
        // subRelationType is outside "0"–"5", the tag view is left empty.
        holder.binding.tvTagView.text = ""
        if (item.relationType == "9") {
            setTagView(holder.binding.tvTagView,
                "本人",
                context.resources.getColor(R.color.color_FFFFFF),
                context.resources.getColor(R.color.color_0D62FE)
            )
        } else if (!item.subRelationType.isNullOrEmpty()) {
            when(item.subRelationType) {
                "0" -> {
                    setTagView(holder.binding.tvTagView,
                        "配偶",
                        context.resources.getColor(R.color.color_222222),
                        Color.parseColor("#EEEEFF")
                    )
                }
                "1" -> {
                    setTagView(holder.binding.tvTagView,
                        "儿子",
                        context.resources.getColor(R.color.color_222222),
                        Color.parseColor("#FFF4EB")
                    )
                }
                "2" -> {
                    setTagView(holder.binding.tvTagView,
                        "女儿",
                        context.resources.getColor(R.color.color_222222),
                        Color.parseColor("#FFF4EB")
                    )
                }
                "3" -> {
                    setTagView(holder.binding.tvTagView,
                        "监护关系",
                        context.resources.getColor(R.color.color_222222),
                        Color.parseColor("#FFF4EB")
                    )
                }
                "4" -> {
                    setTagView(holder.binding.tvTagView,
                        "亲友",
                        context.resources.getColor(R.color.color_222222),
                        Color.parseColor("#EBF8F7")
                    )
                }
                "5" -> {
                    setTagView(holder.binding.tvTagView,
                        "亲友孩子",
                        context.resources.getColor(R.color.color_222222),
                        Color.parseColor("#FFF4EB")
                    )
                }
            }
        }
        holder.binding.tvStudentName.text = item.name
        // Age is shown as the number followed by a fixed unit suffix.
        holder.binding.tvStudentAge.text = "${item.age}岁"
        holder.binding.tvIdNumber.text = item.idCard
    }

    /**
     * VH inflates its own binding from the parent, so context and viewType are not needed here.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Replaces the view's text with a single space plus one tag. The solidColor argument becomes
     * the tag's text color and strokeColor its background. Radius and paddings are dp converted to
     * pixels, and the text size of 10 is converted from sp, so the tag follows the font scale
     * setting.
     */
    fun setTagView(view: AppCompatTextView, tag: String, solidColor: Int, strokeColor: Int) {
        // The tag itself is added as a styled span after this placeholder text
        view.text = " "
        view.addTextTag {
            text = tag
            backgroundColor = strokeColor
            radius = DensityUtils.dp2px(3).toFloat()
            leftPadding = DensityUtils.dp2px(5)
            rightPadding = DensityUtils.dp2px(5)
            topPadding = DensityUtils.dp2px(2)
            bottomPadding = DensityUtils.dp2px(2)
            textColor = solidColor
            textSize = DensityUtils.sp2px(10).toFloat()
        }
    }

    /**
     * The binding is inflated with attachToRoot false, because RecyclerView attaches the row view
     * itself.
     */
    class VH(parent: ViewGroup, val binding: LayoutStudentChooseItemViewBinding = LayoutStudentChooseItemViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
