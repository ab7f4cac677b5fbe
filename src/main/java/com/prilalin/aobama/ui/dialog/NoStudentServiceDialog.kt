/*
 * A centred popup that lists services, each with a count the user can lower or raise, and hands
 * the caller the services they picked. onCreate zeroes every count, fills the adapter and wires
 * the two buttons. Each row's minus and plus buttons write the new count both to the row's text
 * and to the item's cnt. The confirm button keeps only items whose cnt is above 0 and passes them
 * to callList.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogNoStudentServiceBinding
import com.prilalin.aobama.databinding.LayoutNoStudentServiceItemViewBinding
import com.prilalin.library.data.CourseOfflineCourseTraineeServiceBeanItem
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup
import unnamed.ToastUtils
import unnamed.click
import unnamed.setupLinearLayout
import unnamed.textString

class NoStudentServiceDialog(context: Context, val listData : ArrayList<CourseOfflineCourseTraineeServiceBeanItem>,val callList : (ArrayList<CourseOfflineCourseTraineeServiceBeanItem>) -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_no_student_service
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogNoStudentServiceBinding.bind(popupImplView)
        val noStudentServiceAdapter = NoStudentServiceAdapter()
        binding.mRecyclerView.setupLinearLayout(RecyclerView.VERTICAL)
        binding.mRecyclerView.adapter = noStudentServiceAdapter
        // Every count is reset to 0 before display, so each opening starts with nothing selected.
        // The reset writes into the caller's item objects.
        listData.forEach { it.cnt = 0 }
        noStudentServiceAdapter.submitList(listData)
        binding.tvCancel.click {
            dismiss()
        }
        binding.tvSure.click {
            // An empty list shows a toast and leaves the dialog open. Otherwise only items with
            // cnt above 0 are kept: counts [0, 2, 1] pass two items in a new ArrayList and close
            // the dialog. All zeros shows a toast and keeps the dialog open.
            if (noStudentServiceAdapter.items.isNotEmpty()){
                val filter = noStudentServiceAdapter.items.filter {
                    it.cnt > 0
                }
                if (filter.isNotEmpty()){
                    callList(ArrayList(filter))
                    dismiss()
                }else{
                    ToastUtils.showToast("请先选择服务数量")
                }
            }else{
                ToastUtils.showToast("无服务可选")
            }
        }
    }

    companion object{
        fun show(context: Context, listData: ArrayList<CourseOfflineCourseTraineeServiceBeanItem>,callList : (ArrayList<CourseOfflineCourseTraineeServiceBeanItem>) -> Unit){
            // Back press and outside touches are ignored, so only the cancel button or a
            // successful confirm closes the dialog. Each call builds a new instance, which is
            // destroyed on dismiss.
            XPopup.Builder(context).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).isDestroyOnDismiss(true).isRequestFocus(true)
                .asCustom(NoStudentServiceDialog(context,listData,callList)).show()
        }
    }

    class NoStudentServiceAdapter : BaseQuickAdapter<CourseOfflineCourseTraineeServiceBeanItem, NoStudentServiceAdapter.VH>(){
        class VH(parent: ViewGroup,val binding: LayoutNoStudentServiceItemViewBinding = LayoutNoStudentServiceItemViewBinding.inflate(LayoutInflater.from(parent.context),parent,false)) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: CourseOfflineCourseTraineeServiceBeanItem?) {
            // A null item leaves the row as it was bound before.
            item?:return
            holder.binding.apply {
                tvNumber.text = item.cnt.toString()
                tvServiceName.text = item.title
                // The count is read back from the text just set. A count of 0 shows the grey minus
                // icon, and 1 or more shows the active one.
                if (tvNumber.textString().toInt() >= 1){
                    tvReduction.setImageResource(R.drawable.image_course_service_reduction)
                }else{
                    tvReduction.setImageResource(R.drawable.image_course_service_gray_reduction)
                }
                // Listeners are set again on every bind, so a recycled holder's buttons act on the
                // item now bound to it. The count comes from the displayed text and is floored at
                // 0: 3 becomes 2, and 0 stays 0.
                tvReduction.setOnClickListener {
                    var cnt = tvNumber.textString().toInt()
                    if (cnt >= 1){
                        cnt--
                    }else{
                        cnt = 0
                    }
                    item.cnt = cnt
                    tvNumber.text = cnt.toString()
                    if (cnt >= 1){
                        tvReduction.setImageResource(R.drawable.image_course_service_reduction)
                    }else{
                        tvReduction.setImageResource(R.drawable.image_course_service_gray_reduction)
                    }
                }
                tvAdd.setOnClickListener {
                    // There is no upper limit: 2 becomes 3. Both the item and the text are updated
                    // so they stay in step.
                    var cnt = tvNumber.textString().toInt() +1
                    item.cnt = cnt
                    tvNumber.text = cnt.toString()
                    if (cnt >= 1){
                        tvReduction.setImageResource(R.drawable.image_course_service_reduction)
                    }else{
                        tvReduction.setImageResource(R.drawable.image_course_service_gray_reduction)
                    }
                }
            }
        }

    }
}
