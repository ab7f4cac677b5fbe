/*
 * Shows a full-screen popup that gives its content half a screen of bottom padding, makes the top
 * bar as tall as the status bar, closes on the back icon, and fills a vertical list through
 * CostInformationAdapter. onCreate binds the generated view binding to popupImplView, the view the
 * popup library builds from the layout id that getImplLayoutId returns. The adapter builds each
 * row from its own item binding, and the list is given the strings "0" through "5".
 */
package com.prilalin.aobama.ui.dialog.classSelectionPeriod

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogCompletionOfRegistrationViewBinding
import com.prilalin.aobama.databinding.LayoutCostInformationAdapterItemBinding
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.lxj.xpopup.impl.FullScreenPopupView
import unnamed.ScreenUtils
import unnamed.setOnDebounceClickListener
import unnamed.setViewHeight
import unnamed.setupLinearLayout

/**
 *  报名完成
 */
@SuppressLint("ViewConstructor")
class CompletionOfRegistrationDialog(
    context: Context,
) : FullScreenPopupView(context) {

    companion object;
    
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_completion_of_registration_view
    }

    override fun onCreate() {
        super.onCreate()
        val dataBinding = DialogCompletionOfRegistrationViewBinding.bind(popupImplView)
        // The bottom padding is half the screen height: on a 2000 px tall screen the root gets
        // 1000 px below its content.
        dataBinding.root.setPadding(0,0, 0, ScreenUtils.screenHeight(context) / 2)
        // 需要修改top高度
        dataBinding.barRelativeLayout.setViewHeight(ScreenUtils.getStatusBarHeight(windowDecorView))
        
        // Tapping the back icon closes this popup.
        dataBinding.imaBack.setOnDebounceClickListener { dismiss() }
        val recyclerView = dataBinding.muuRecyclerView
        recyclerView.setupLinearLayout(1)
        recyclerView.addItemDecoration(SpacesItemDecoration(0))
        val costInformationAdapter = CostInformationAdapter()
        recyclerView.adapter = costInformationAdapter
        // The range 0..5 is inclusive, so the adapter gets six items.
        costInformationAdapter.submitList(ArrayList<String>().apply { for (i in 0..5) { add("$i")}})
    }

    /**
     * Each row view is inflated from LayoutCostInformationAdapterItemBinding against the
     * RecyclerView parent.
     */
    class CostInformationAdapter : BaseQuickAdapter<String, CostInformationAdapter.VH>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
            VH(parent)

        override fun onBindViewHolder(vh: VH, position: Int, item: String?) {
           
        }

        /**
         * The default binding inflates with attachToParent false because RecyclerView attaches
         * item views itself, and the holder's itemView is that binding's root.
         */
        class VH(parent: ViewGroup,
                 val binding: LayoutCostInformationAdapterItemBinding = LayoutCostInformationAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
