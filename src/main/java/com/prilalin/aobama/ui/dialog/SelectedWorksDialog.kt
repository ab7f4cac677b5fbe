package com.prilalin.aobama.ui.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.PartShadowPopupView
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogSelectedWorksViewBinding
import com.prilalin.aobama.ui.adapter.DialogSelectedWorksAdapter
import com.prilalin.library.data.ScreeningBean
import unnamed.setupLinearLayout

/**
 * Filter popup under atView. Type 1 lists the given article types; type 2 lists the sort ids,
 * which carry no label, so each shows its id. The entry whose id is selectedId is marked.
 */
class SelectedWorksDialog(
    context: Context,
    private val items: List<ScreeningBean>,
    private val onSelect: (ScreeningBean) -> Unit
) : PartShadowPopupView(context) {

    companion object {
        /** The sort ids that SelectedWorksActivity.fetchList maps to sort parameters. */
        private val SORT_IDS = listOf(4, 5, 6)

        fun show(
            context: Context, atView: View, type: Int, list: List<ScreeningBean>? = null,
            selectedId: Int = -1, onSelect: (ScreeningBean) -> Unit
        ) {
            val items = list ?: SORT_IDS.map { ScreeningBean(it, it.toString(), false, 0, type) }
            items.forEach { it.type = type; it.isSelect = it.id == selectedId }
            XPopup.Builder(context).atView(atView)
                .asCustom(SelectedWorksDialog(context, items, onSelect)).show()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_selected_works_view

    override fun onCreate() {
        super.onCreate()
        val binding = DialogSelectedWorksViewBinding.bind(popupImplView)
        binding.mView.setOnClickListener { dismiss() }
        binding.mRecyclerView.setupLinearLayout(1)
        val adapter = DialogSelectedWorksAdapter()
        binding.mRecyclerView.adapter = adapter
        adapter.submitList(items)
        adapter.setOnItemClickListener { _, _, position ->
            onSelect(items[position]); dismiss()
        }
    }
}
