/*
 * Renders a list of RelationListBean groups: each row shows a role header (title, icon, optional
 * hint) above a nested vertical list of RelationChildListBean entries drawn by
 * FamilyMemberChildrenAdapter. Each bind of an outer row builds a new child adapter that carries
 * the editable flag, the group's relation and a badge callback. Badge taps and child-row taps are
 * forwarded to the listeners held by the outer adapter. Both listeners are read only when a tap
 * happens, so setting them after the rows are bound still takes effect.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.LayoutFamilyMemberChildViewBinding
import com.prilalin.aobama.databinding.LayoutFamilyMemberItemBinding
import com.prilalin.library.data.RelationChildListBean
import com.prilalin.library.data.RelationListBean
import unnamed.gone
import unnamed.setupLinearLayout
import unnamed.visible

/**
 * 家庭成员适配器
 * @param editable: 是否可编辑
 */
class FamilyMemberAdapter(private val editable: Boolean = true) :
    BaseQuickAdapter<RelationListBean, FamilyMemberAdapter.VH>() {
    /**
     * Receives taps on a nested child row; position is the outer group row's layout position, not
     * the child's index in its group.
     */
    interface OnChildViewItemClickListener {
        fun onChildViewItemClick(bean: RelationChildListBean, position: Int)
    }

    /**
     * Receives taps on a child's badge area, which gets a click handler only when that child's
     * showBadgeCnt is 1.
     */
    interface OnChildBadgeClickListener {
        fun onChildBadgeClick(bean: RelationChildListBean)
    }

    /**
     * Stays null until set; while null, child-row taps are ignored.
     */
    private var childViewItemClickListener: OnChildViewItemClickListener? = null

    fun setOnChildViewItemClickListener(listener: OnChildViewItemClickListener) {
        this.childViewItemClickListener = listener
    }
    private var childBadgeClickListener: OnChildBadgeClickListener? = null
    fun setOnChildBadgeClickListener(listener: OnChildBadgeClickListener) {
        this.childBadgeClickListener = listener
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Recycled holders keep what the previous bean set, so the hint is hidden, the header shown
     * and the hint color reset to grey before the relation case changes only what differs. For
     * example, a row reused after relation 4 (orange hint) and rebound with relation 2 goes back
     * to the grey hint.
     */
    override fun onBindViewHolder(holder: VH, position: Int, bean: RelationListBean?) {
        // A null bean leaves the row showing whatever it held before.
        bean ?: return
        holder.binding.tvRole.text = bean.title
        holder.binding.tvRoleIntroduction.gone
        holder.binding.mLinearTop.visible
        holder.binding.tvRoleIntroduction.setTextColor(context.resources.getColor(R.color.color_999999))
        // Cases 0 and 3 only swap the icon and keep the hint hidden; 6 and 7 hide the whole
        // header; unmatched values fall back to the unknown-role icon.
        when (bean.relation) {
            0 -> {
                holder.binding.imaLeftIcon.setImageResource(R.drawable.image_member_role_oneself)
            }

            1 -> {
                holder.binding.tvRoleIntroduction.visible
                holder.binding.tvRoleIntroduction.text = "最多可添加3个孩子"
                holder.binding.imaLeftIcon.setImageResource(R.drawable.image_member_role_child)
            }

            2 -> {
                holder.binding.tvRoleIntroduction.visible
                holder.binding.tvRoleIntroduction.setTextColor(context.resources.getColor(R.color.color_999999))
                holder.binding.tvRoleIntroduction.text = "最多可添加1人"
                holder.binding.imaLeftIcon.setImageResource(R.drawable.image_member_role_spouse)
            }

            3 -> {
                holder.binding.imaLeftIcon.setImageResource(R.drawable.image_member_role_friend)
            }

            4 -> {
                holder.binding.tvRoleIntroduction.visible
                holder.binding.tvRoleIntroduction.setTextColor(context.resources.getColor(R.color.color_ff9500))
                holder.binding.tvRoleIntroduction.text = "未确定关系的学员将无法购买服务"
                holder.binding.imaLeftIcon.setImageResource(R.drawable.image_member_role_unknown)
            }

            5 -> {
                holder.binding.tvRoleIntroduction.visible
                holder.binding.tvRoleIntroduction.setTextColor(context.resources.getColor(R.color.color_ff9500))
                holder.binding.tvRoleIntroduction.text = "未确定关系的学员将无法购买服务"
                holder.binding.imaLeftIcon.setImageResource(R.drawable.image_member_role_review_underway)
            }

            6 -> {
                holder.binding.mLinearTop.gone
            }

            7 -> {
                holder.binding.mLinearTop.gone
            }

            else -> {
                holder.binding.imaLeftIcon.setImageResource(R.drawable.image_member_role_unknown)
            }
        }
        holder.binding.mRecyclerView.setupLinearLayout(orientation = LinearLayoutManager.VERTICAL)
        // A fresh child adapter per bind lets each group's children carry that group's relation;
        // the badge lambda looks up childBadgeClickListener only when tapped.
        val adapter = FamilyMemberChildrenAdapter(editable, relation = bean.relation, onBadgeClick = {
            childBadgeClickListener?.onChildBadgeClick(it)
        })
        holder.binding.mRecyclerView.adapter = adapter
        adapter.submitList(bean.list)
        // Looks the tapped child up in the child adapter; if no item exists at that position, the
        // tap is dropped without calling the listener.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (childViewItemClickListener != null) {
                val item = adapter.getItem(position) ?: return@setOnItemClickListener
                // layoutPosition is read at click time, so it reflects the outer row's current
                // place in the list.
                childViewItemClickListener?.onChildViewItemClick(item, holder.layoutPosition)
            }
        }
    }

    /**
     * Inflates the group row layout without attaching it to parent; RecyclerView attaches it
     * later.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutFamilyMemberItemBinding = LayoutFamilyMemberItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Draws one child per row: edit icon, error text, divider, avatar by sex, review status, name,
     * age, ID number and an optional badge count.
     */
    class FamilyMemberChildrenAdapter(
        private val editable: Boolean = true,
        private val relation: Int = -1,
        private val onBadgeClick: (RelationChildListBean) -> Unit = {},
    ) : BaseQuickAdapter<RelationChildListBean, FamilyMemberChildrenAdapter.VH>() {
        class VH(
            parent: ViewGroup,
            val binding: LayoutFamilyMemberChildViewBinding = LayoutFamilyMemberChildViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int,
        ): VH {
            return VH(parent)
        }

        // Each visibility is set in both directions, because holders are reused across children.
        override fun onBindViewHolder(holder: VH, position: Int, item: RelationChildListBean?) {
            item ?: return

            if (editable) {
                holder.binding.imageEditIcon.visible
            } else {
                holder.binding.imageEditIcon.gone
            }

            // Null and empty errMsg both hide the error text.
            if (item.errMsg.isNullOrEmpty()) {
                holder.binding.tvErrMsg.gone
            } else {
                holder.binding.tvErrMsg.visible
                holder.binding.tvErrMsg.text = item.errMsg
            }

            // The divider shows on every row except the last. With 3 items, positions 0 and 1 show
            // it and position 2 hides it.
            if (position != items.size - 1) {
                holder.binding.viewLines.visible
            } else {
                holder.binding.viewLines.gone
            }

            // sex 0女 1男
            when (item.sex) {
                0 -> {
                    holder.binding.leftHeader.setImageResource(R.drawable.image_girl_student_head)
                }

                1 -> {
                    holder.binding.leftHeader.setImageResource(R.drawable.image_man_student_head)
                }
            }

            // The status block is hidden first and then shown only for isAuth 0 ("审核中") or 2
            // ("审核失败"); any other value keeps it hidden.
            holder.binding.mLinearExamine.gone
            when (item.isAuth) {
                0 -> {
                    holder.binding.mLinearExamine.visible
                    holder.binding.tvExamine.text = "审核中"
                    holder.binding.imageExamine.setImageResource(R.drawable.image_student_review_icon)
                }
                2 -> {
                    holder.binding.mLinearExamine.visible
                    holder.binding.tvExamine.text = "审核失败"
                    holder.binding.imageExamine.setImageResource(R.drawable.ima_payment_failure)
                }
                else -> {

                }
            }

            holder.binding.apply {
                tvStudentName.text = item.name
                // An age of 7 is shown as "7岁".
                tvStudentAge.text = item.age.toString() + "岁"
                tvIdNumber.text = item.idCard
                
                // 根据 showBadgeCnt 判断是否显示徽章
                if (item.showBadgeCnt == 1) {
                    mLinearBadge.visible
                    // A null badgeCnt is shown as "0徽章".
                    tvBadgeCount.text = "${item.badgeCnt ?: 0}徽章"
                    mLinearBadge.setOnClickListener {
                        onBadgeClick(item)
                    }
                } else {
                    mLinearBadge.gone
                    // Clearing the handler stops a recycled row from firing onBadgeClick with the
                    // previous child's bean.
                    mLinearBadge.setOnClickListener(null)
                }
            }


        }
    }

}
