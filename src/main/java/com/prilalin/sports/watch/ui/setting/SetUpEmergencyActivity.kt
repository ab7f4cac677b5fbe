/*
 * Lets the user add, edit or delete one emergency contact in a list of at most three, and passes
 * the whole list to the view model. The incoming bundle picks add or edit mode and supplies the
 * contact being edited. The scheduleList observer refills contacts, and save or delete rebuild
 * that list before calling sendSosList. A sosResult of 1 closes the screen.
 */
package com.prilalin.sports.watch.ui.setting

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivitySetUpEmergencyBinding
import com.dalmeto.blesdk.hssdk.entity.HsSos
import unnamed.ToastUtils
import unnamed.singleClick

class SetUpEmergencyActivity : BaseVMActivity<WatchViewModel, ActivitySetUpEmergencyBinding>() {

    /**
     * Only 0 is checked, so any other type from the bundle acts as edit mode.
     */
    var editType = 0 //0新增   1 编辑

    /**
     * Holds the list last delivered by scheduleList, and save and delete change it in place. A
     * save made before that first delivery starts from an empty list.
     */
    val contacts = ArrayList<HsSos>()

    /**
     * The name and phone together identify which entries save replaces and delete removes.
     */
    var originalName : String = ""
    var originalPhone : String = ""

    override fun initView(savedInstanceState: Bundle?) {
        //设置title
       initToolBar(
            binding.includeToolBar,  "设置紧急联系人",
            Color.parseColor("#00000000")
        )

        // Without a bundle the screen stays in add mode and the delete button's visibility is left
        // unchanged.
        intent.getBundleExtra("bundle")?.let{
             editType = it.getInt("type",0)
             originalName = it.getString("name","")
             originalPhone = it.getString("phone","")
            if (editType==0){
                binding.tvDelete.setVisibility(View.GONE)
            }else{
                binding.tvDelete.setVisibility(View.VISIBLE)
                binding.mEditName.setText(originalName)
                binding.mEditPhone.setText(originalPhone)
            }
        }

        mViewModel.loadScheduleList()
        mViewModel.scheduleList.observe(this) { sosList ->
            contacts.clear()
            contacts.addAll(sosList)
        }


        binding.tvSave.singleClick {

            if(binding.mEditName.text.toString().length==0){
                ToastUtils.show("姓名不能为空")
                return@singleClick
            }
            if(binding.mEditPhone.text.toString().length==0){
                ToastUtils.show("电话不能为空")
                return@singleClick
            }

            if (editType==0){   //新增
                // In add mode, a fourth contact is refused once three are present.
                if (contacts.size>=3){
                    ToastUtils.show("最多添加三个紧急联系人")
                    return@singleClick
                }else{
                    contacts.add(HsSos(1,binding.mEditName.text.toString(),binding.mEditPhone.text.toString()))
                }
            }else{   //编辑
                // Every entry matching both the original name and phone is dropped, then the
                // edited one is appended. For example, three contacts with one match leave two,
                // giving three after the append. If nothing matched, three remain and the save is
                // refused.
                val contact = ArrayList<HsSos>()
                for(item in contacts){
                    if(!(item.name.equals(originalName)&&item.phone.equals(originalPhone))){
                        contact.add(item)
                    }
                }
                if(contact.size>=3){
                    ToastUtils.show("最多添加三个紧急联系人")
                    return@singleClick
                }
                contact.add(HsSos(1,binding.mEditName.text.toString(),binding.mEditPhone.text.toString()))
                contacts.clear()
                contacts.addAll(contact)

            }
            // The whole list is passed, not only the changed entry.
            mViewModel.sendSosList(contacts)
        }
        //删除紧急联系人
        binding.tvDelete.setOnClickListener {
            // Uses the same match as edit mode, so an unmatched original sends the list unchanged.
            val contact = ArrayList<HsSos>()
            for(item in contacts){
                if(!(item.name.equals(originalName)&&item.phone.equals(originalPhone))){
                    contact.add(item)
                }
            }
            contacts.clear()
            contacts.addAll(contact)
            mViewModel.sendSosList(contacts)
        }



        // Delete also reports here, so a successful delete shows the same toast and finishes.
        mViewModel.sosResult.observe(this ) { result ->
            if (result==1){
                ToastUtils.show("添加成功")
                finish()
            }else{
                ToastUtils.show("添加失败")
            }
        }

    }


}
