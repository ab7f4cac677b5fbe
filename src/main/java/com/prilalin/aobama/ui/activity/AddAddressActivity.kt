/*
 * A form that creates, edits or deletes an address record through the account repository. The
 * integer extra read before the view attaches picks the mode: -1 starts a blank form that adds a
 * record, and any other id loads the existing record into the form and shows a delete button.
 * Region codes are held in the three string fields, while the label shows region names. Every
 * request that succeeds shows a toast, sets RESULT_OK and finishes the screen.
 */
package com.prilalin.aobama.ui.activity

import android.app.Activity
import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.dialog.AddressChooseDialog
import com.suke.widget.SwitchButton
import com.pelvovel.repository.bean.response.AddressItemB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.ktx.textStr
import com.pelvovel.universalib.ktx.toastFail
import com.pelvovel.universalib.ktx.toastSuccess
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.ToolBarManager
import kotlinx.android.synthetic.main.activity_add_address.*

class AddAddressActivity : BaseViewActivity() {

    // The value -1 means a new address: no detail is loaded, no delete button appears and submit
    // calls addAddress. Any other value is sent as uaId.
    private var addressId = -1
    // These three fields hold the region values put in the request body, not the names shown in
    // tv_location. All three start empty until the dialog or a loaded detail fills them.
    var province:String=""
    var city:String=""
    var area:String = ""

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        addressId = intent.getIntExtra("addressId", -1)
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initToolBar()
        fl_location.setOnClickListener{
            // Each pair's first value is stored for the request and its second is shown. For
            // example, ("a","X"), ("b","Y") and ("c","Z") display "X Y Z" and submit a, b and c.
            AddressChooseDialog { provincePair: Pair<String, String>, cityPair: Pair<String, String>, areaPair: Pair<String, String> ->
                province = provincePair.first
                city=cityPair.first
                area = areaPair.first
                val s = provincePair.second + " " + cityPair.second + " " + areaPair.second
                tv_location.text = s
            }.show(this)
        }


        tv_submit.setOnClickListener {
            // Nothing is sent unless checkInput passes.
            if (checkInput()){
                submit()
            }
        }
        if (addressId != -1) {
            getAddressDetail()
        }
    }

    private fun initToolBar() {
        StatusBarCenter.setColor(getCurrentActivity(), R.color.white)
        ToolBarManager.with(this, getContentView())
            .setBackgroundColor(R.color.colorPrimary)
            .setNavigationIcon(R.drawable.toolbar_arrow_back_black)
            .setTitle("添加收货地址")
    }

    private fun checkInput():Boolean{
        // The checks stop at the first empty field, so only one toast shows. The region check
        // reads the displayed label, not the stored codes.
        if (edt_name.textStr.isEmpty()){
            toastFail(this, "请输入收货人姓名")
            return false
        }
        if (edt_phone.textStr.isEmpty()){
            toastFail(this, "请输入收货人手机号码")
            return false
        }
        if (tv_location.textStr.isEmpty()){
            toastFail(this, "请输入收货人所在地区")
            return false
        }
        if (edt_address.textStr.isEmpty()){
            toastFail(this, "请输入收货人地址")
            return false
        }
        return true
    }

    private fun getAddressDetail() {
        RepositoryFactory.remote().account().getAddressDetail(addressId)
            .subscribe(object : OnRequestObserver<AddressItemB>(this) {
                override fun onSucceed(result: AddressItemB?): Boolean {
                    // The !! throws if the success callback receives null.
                    initAddressDetail(result!!)
                    return true
                }
            })
    }

    private fun initAddressDetail(result: AddressItemB) {
        edt_name.setText(result.name)
        edt_phone.setText(result.phone)
        // The country name and code fill the area slot.
        val s = "${result.provinceName} ${result.cityName} ${result.countryName}"
        tv_location.text =s
        // Null codes become empty strings, so the request body never gets a null region.
        province = result.province ?: ""
        city = result.city ?: ""
        area = result.country ?: ""
        edt_address.setText(result.address)
        (switchbtn_default as SwitchButton).isChecked = result.status == 1
        // The delete button is shown only after a detail loads, so delete always runs with a real
        // addressId.
        tv_delete.visible()
        tv_delete.setOnClickListener {
            submit(true)
        }
    }

    // The submit button calls this with no argument, so it saves. Only the delete button passes
    // true.
    private fun submit(isDelete:Boolean=false){
        if (isDelete){
            deleteAddress()
            return
        }
        // Add and edit share this body. Edit also adds uaId.
        val body = RequestBodyHelper()
            .addRaw("name",edt_name.textStr)
            .addRaw("phone",edt_phone.textStr)
            .addRaw("address",edt_address.textStr)
            .addRaw("province",province)
            .addRaw("city",city)
            .addRaw("country",area)
            .addRaw("status",if (switchbtn_default.isChecked) 1 else 0)
        if (addressId==-1){
            RepositoryFactory.remote().account().addAddress(body.builder()).subscribe(object : OnRequestObserver<String>(this){
                override fun onSucceed(result: String?):Boolean {
                    toastSuccess(this@AddAddressActivity, "添加地址成功")
                    this@AddAddressActivity.setResult(Activity.RESULT_OK)
                    finish()
                    return true
                }

            })
        }else{
            body.addRaw("uaId",addressId)
            RepositoryFactory.remote().account().editAddress(body.builder()).subscribe(object : OnRequestObserver<String>(this){
                override fun onSucceed(result: String?):Boolean {
                    toastSuccess(this@AddAddressActivity, "修改地址成功")
                    this@AddAddressActivity.setResult(Activity.RESULT_OK)
                    finish()
                    return true
                }

            })
        }
    }

    // Deleting is an edit that sets the address status to -1
    private fun deleteAddress(){
        // Only the id and status are sent, without the name, phone or region fields.
        val body = RequestBodyHelper()
            .addRaw("uaId",addressId)
            .addRaw("status",-1)
        RepositoryFactory.remote().account().editAddress(body.builder()).subscribe(object : OnRequestObserver<String>(this){
            override fun onSucceed(result: String?):Boolean {
                toastSuccess(this@AddAddressActivity, "删除地址成功")
                this@AddAddressActivity.setResult(Activity.RESULT_OK)
                finish()
                return true
            }

        })
    }


    override fun getLayoutResID() = R.layout.activity_add_address
}
