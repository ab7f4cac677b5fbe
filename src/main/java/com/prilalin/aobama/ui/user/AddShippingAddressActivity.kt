/*
 * Lets the user fill in a shipping address and save or delete it through HomeViewModel. The form
 * starts blank for a new address, or is filled from an existing address passed in the launch
 * intent. initView wires the LiveData observers and click handlers. View-model results come back
 * through those observers, which either fill the form or close the screen. regionList and
 * defaultAddress carry the region picks and the default flag between the pickers, the switch and
 * saveAddress, which builds the AddressBeanData from them and the text fields.
 */
package com.prilalin.aobama.ui.user

import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityAddShippingAddressBinding
import com.prilalin.aobama.ui.dialog.AddressSelectionDialog
import com.prilalin.aobama.ui.dialog.ConfirmOperationWindowDialog
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.library.data.AddressBeanData
import com.prilalin.library.data.ProvinceData
import unnamed.ToastUtils
import unnamed.onSingleClick
import unnamed.text

//添加收货地址
class AddShippingAddressActivity : BaseVMActivity<HomeViewModel, ActivityAddShippingAddressBinding>(){

    /**
     * Mirrors the default switch and is saved as 1 when true and 0 otherwise.
     */
    private var defaultAddress: Boolean = false
    /**
     * Set only when the screen opens with an existing address; a non-null value turns on edit
     * mode, which brings the delete action, the save confirmation and reuse of the address id.
     */
    private var address: AddressBeanData? = null
    /**
     * Region levels tagged by type 1 to 4 (province, city, district, street); saveAddress takes
     * the first entry of each type.
     */
    private var regionList:ArrayList<ProvinceData>? = null


    override fun inflateBinding(): ActivityAddShippingAddressBinding {
       return ActivityAddShippingAddressBinding.inflate(layoutInflater)
    }

    override fun getPlayerDialogHeight(): Int {
        return 100
    }

    override fun initView(savedInstanceState: Bundle?) {

        val bundle = intent.getBundleExtra("bundle")
        if(bundle != null) {
            // The bundle holds the address under "data", but the form is filled by the
            // addressDetail observer after reloading by id, not from the bundle itself.
            address = bundle.getSerializable("data") as AddressBeanData
            mViewModel.loadAddress(address!!.id)
        }
        // The right-hand toolbar text appears only when editing, and the click handler does
        // nothing while address is null.
        initToolBar(binding.includeToolBar, "添加收货地址", if (address == null) "" else "删除", R.color.color_FFFFFF) {
            address?.let {
                ConfirmOperationWindowDialog.show(this,
                    R.drawable.shape_fe3c45_19_bg, "是否删除该地址",
                    rightButText = "删除") { isConfirm ->
                    if (isConfirm) mViewModel.deleteItem(it.id)
                }
            }
        }

        mViewModel.addressDetail.observe(this) {
            if(it == null) return@observe
            it as AddressBeanData
            binding.editName.setText(it.name)
            binding.editPhone.setText(it.phone)
            binding.editAddress.setText(it.detailAddress)
            binding.tvAddress.setText(it.regionName)
            // Rebuilt from the loaded address so that saving without reopening the region picker
            // keeps the same codes and names.
            regionList = arrayListOf()
            val provinceBean = ProvinceData(1, it.provinceCode, "", it.provinceName)
            val cityBean = ProvinceData(2, it.cityCode, "", it.cityName)
            val areaBean = ProvinceData(3, it.districtCode, "", it.districtName)
            val streetBean = ProvinceData(4, it.streetCode, "", it.streetName)
            regionList?.add(provinceBean)
            regionList?.add(cityBean)
            regionList?.add(areaBean)
            regionList?.add(streetBean)
            // Setting isChecked also fires the switch listener below, which writes the same value
            // back to defaultAddress.
            if (it.isDefault == 1) {
                defaultAddress = true
                binding.mSwitchButton.isChecked = true
            } else {
                defaultAddress = false
                binding.mSwitchButton.isChecked = false
            }
        }

        // Any delete result is shown as a toast and then the screen closes.
        mViewModel.deleteAddressResult.observe(this) {
            ToastUtils.show(it.toString())
            finish()
        }

        binding.mSwitchButton.setOnCheckedChangeListener{ _, isChecked ->
            defaultAddress = isChecked
        }

        // Checks run in the order name, phone, region, detail; the first empty field shows its
        // hint and stops the save.
        binding.butAddressSave.onSingleClick {
            if (binding.editName.text().isEmpty()) {
                ToastUtils.show("请输入姓名")
                return@onSingleClick
            }

            if (binding.editPhone.text().isEmpty()) {
                ToastUtils.show("请输入手机号")
                return@onSingleClick
            }

            if (binding.tvAddress.text().isEmpty()) {
                ToastUtils.show("请选择地址")
                return@onSingleClick
            }
            if (binding.editAddress.text().isEmpty()) {
                ToastUtils.show("请输入详细地址")
                return@onSingleClick
            }

            // A new address is saved at once, while an edit asks for confirmation first.
            if (address == null) {
                saveAddress()
            } else {
                ConfirmOperationWindowDialog.show(this, tvContent = "是否保存本次修改的信息", leftButText = "不保存",
                    rightButText = "保存") { isConfirm ->
                    if (isConfirm) saveAddress()
                }
            }

        }

        // Any save result closes the screen.
        mViewModel.saveAddressResult.observe(this) {
            finish()
        }

        binding.mLinearAddressSelection.onSingleClick {
            AddressSelectionDialog.show(this) {
                // Replaces any loaded regions; picks named A, B and C give the label "A B C " with
                // a trailing space.
                regionList = ArrayList(it)
                var regionValue = ""
                it.forEach {
                    regionValue += it.name + " "
                }
                binding.tvAddress.text = regionValue
            }
        }

    }

    fun useDefaultOption(): Boolean {
        return false
    }

    private fun saveAddress() {
        // A level with no entry is saved with empty code and name; for example, if only three
        // levels were picked, the street fields are sent as "".
        val list = regionList?: arrayListOf()
        val provinceList = list.filter {
            it.type == 1
        }
        val cityList = list.filter {
            it.type == 2
        }
        val countyList = list.filter {
            it.type == 3
        }
        val townList = list.filter {
            it.type == 4
        }

        // The id comes from the edited address, or is empty when adding; text fields are trimmed
        // before they are sent.
        val addressData = AddressBeanData(address?.id?:"",
            binding.editName.text.toString().trim(), binding.editPhone.text.toString().trim(), if (provinceList.isEmpty()) "" else provinceList[0].code,
            if (provinceList.isEmpty()) "" else provinceList[0].name, if (cityList.isEmpty()) "" else cityList[0].code, if (cityList.isEmpty()) "" else cityList[0].name,
            if (countyList.isEmpty()) "" else countyList[0].code,  if (countyList.isEmpty()) "" else countyList[0].name,
            if (townList.isEmpty()) "" else townList[0].code, if (townList.isEmpty()) "" else townList[0].name,
            binding.editAddress.text.toString().trim(),if (defaultAddress) 1 else 0,"")
        mViewModel.saveAddress(addressData)
    }

}
