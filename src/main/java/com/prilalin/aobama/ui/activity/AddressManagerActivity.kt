/*
 * Shows the user's saved addresses in a pull-to-refresh list and opens the add/edit address
 * screen. Every load goes through getAddressList. It drives the RecyclerDelegate's refresh
 * animation, then shows either the empty view or the first page. Pull-to-refresh and a RESULT_OK
 * from the add/edit screen both call it again. When the screen is started with "isChoose" true,
 * tapping a row returns that address as "selectAddress" and finishes.
 */
package com.prilalin.aobama.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.baoyz.widget.PullRefreshLayout
import com.prilalin.aobama.Const
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.list.refresh.PullRefreshLayoutImpl
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.response.AddressItemB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.ToolBarManager
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import com.pelvovel.universalib.view.widget.MultiplyStateView
import com.pelvovel.universalib.view.widget.PrimaryButtonView

import io.reactivex.disposables.Disposable

class AddressManagerActivity : BaseViewActivity() {
    private var isChoose = false

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        // Defaults to false. Without the extra, no item-click handler is installed.
        isChoose = intent.getBooleanExtra("isChoose",false)
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initToolBar()
        initList()

        findViewById<PrimaryButtonView>(R.id.tv_add_address).setOnClickListener {
            UIHelper.gotoAddAddressActivity(this, null)
        }

        // The first load must come after initList. getAddressList uses the lateinit listDelegate,
        // which throws if it is read before it is assigned.
        getAddressList()
    }

    private fun initToolBar(){
        StatusBarCenter.setColor(currentActivity,R.color.white)

        ToolBarManager.with(this,contentView)
            .setBackgroundColor(R.color.colorPrimary)
            .setNavigationIcon(R.drawable.toolbar_arrow_back_black)
            .setTitle("收货地址管理")
    }

    private lateinit var listDelegate: RecyclerDelegate<Any, AddressItemB>
    private fun initList(){
        val adapter = AddressAdapter(this)
        val multiStateView = findViewById<MultiplyStateView>(R.id.mMultiStateView)
        val refreshLayout = findViewById<PullRefreshLayout>(R.id.mRefreshLayout)
        val refreshLayoutImpl = PullRefreshLayoutImpl(refreshLayout)
        val recyclerView = findViewById<RecyclerView>(R.id.mRecyclerView)
        // The delegate ties together the state view, the refresh layout, the recycler and the
        // adapter.
        listDelegate = RecyclerDelegate(this, multiStateView, refreshLayoutImpl, recyclerView, adapter)
        listDelegate.setOnRecyclerDelegateActionListener(object : RecyclerDelegate.OnRecyclerDelegateActionListener {
            override fun beginHeaderRefreshing() {
                getAddressList()
            }

            // Addresses arrive as one unpaged response, so there is no next page to load.
            override fun beginLoadNextPage() {}
        })
        listDelegate.showHideFooter()

        if (isChoose){
            adapter.setOnItemClick { t, _ ->
                val intent = Intent()
                // The tapped AddressItemB goes back to the caller under "selectAddress", together
                // with RESULT_OK.
                intent.putExtra("selectAddress",t)
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
        }
    }

    private fun getAddressList(){
        RepositoryFactory.remote().account()
            .getAddressList()
            .subscribe(object : OnRequestObserver<ArrayList<AddressItemB>>(){
                override fun onStart(d: Disposable) {
                    listDelegate.beginRefreshAnimation()
                }

                override fun onSucceed(result: ArrayList<AddressItemB>?): Boolean {
                    // A null list and an empty list both show the empty view. Any other list is
                    // handed over as the first page.
                    if (result.isNullOrEmpty()){
                        listDelegate.showEmptyView()
                    }else{
                        listDelegate.loadFirstPage(result)
                    }
                    return true
                }

                override fun onFinish() {
                    // Stops the refresh animation that onStart began.
                    listDelegate.endRefreshAnimation()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when the request code is Const.INTENT_TO_ADD_ADDRESS and the result is
        // RESULT_OK. Any other result leaves the list unchanged.
        if (requestCode == Const.INTENT_TO_ADD_ADDRESS) {
            if (resultCode == Activity.RESULT_OK) {
                getAddressList()
            }
        }
    }

    inner class AddressAdapter(context: Context): BaseRecyclerWithFooterAdapter<Any, AddressItemB>(context) {
        override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
            val item = getItem(position)
            val itemView = holder.itemView

            // Status 1 marks the default address. For any other status the badge is set to gone,
            // which also clears it from a recycled holder that showed it before.
            if (item.status == 1) {
                itemView.findViewById<TextView>(R.id.tv_default_address).isSelected = true
                itemView.findViewById<TextView>(R.id.tv_default_address).visible()
            }else{
                itemView.findViewById<TextView>(R.id.tv_default_address).gone()
            }

            itemView.findViewById<TextView>(R.id.tv_name).text = item.name
            itemView.findViewById<TextView>(R.id.tv_phone).text = item.phone
            // The parts are joined without separators. For example, province "A", city "B",
            // country "C" and address "D" give "ABCD".
            itemView.findViewById<TextView>(R.id.tv_address).text = item.provinceName + item.cityName + item.countryName + item.address
            itemView.findViewById<TextView>(R.id.tv_edit).setOnClickListener {
                // Passes this row's uaId to the add/edit screen, while the add button passes null.
                UIHelper.gotoAddAddressActivity(this@AddressManagerActivity, item.uaId)
            }
        }

        override fun getItemLayoutRes(): Int {
            return R.layout.list_address_list
        }
    }

    override fun getLayoutResID(): Int = R.layout.activity_address_manager
}
