/*
 * Shows the user's delivery addresses in a refreshable list and lets them add or edit one. When
 * opened in select mode, it also returns a tapped address by broadcast. initView reads the
 * "bundle" extras, builds the adapter and RecyclerDelegate, wires the click and refresh listeners,
 * and observes the view model's deliveryAddress data. onResume starts a load every time the screen
 * comes to the front, so the list picks up changes made on the add or edit screen. Pull-to-refresh
 * and onResume both end in the same observer, while load-more is closed at once because this list
 * is never paged.
 */
package com.prilalin.aobama.ui.user

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityDeliveryAddressBinding
import com.prilalin.aobama.ui.adapter.DeliveryAddressAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.viewmodel.RecyclerDelegate
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.AddressBeanData
import com.prilalin.library.widget.MultiplyStateView
import unnamed.setClickListener

class DeliveryAddressActivity : BaseVMActivity<HomeViewModel, ActivityDeliveryAddressBinding>() {
    private var recyclerDelegate: RecyclerDelegate? = null
    private var deliveryAdapter: DeliveryAddressAdapter? = null
    /**
     * Stays false unless the incoming "bundle" extra sets isSelect, and while false, tapping a row
     * does nothing.
     */
    private var isSelect = false
    /**
     * Echoed back in the result broadcast so the caller can match the reply to its own request; if
     * it is null, select mode sends nothing.
     */
    private var requestToken: String? = null

    override fun getPlayerDialogHeight(): Int = 100

    override fun isRootPaddingEnabled(): Boolean = false

    override fun inflateBinding(): ActivityDeliveryAddressBinding {
        return ActivityDeliveryAddressBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        //返回,标题
        initToolBar(binding.includeToolBar, "收货地址管理", backgroundColor = R.color.color_FFFFFF)
        intent.getBundleExtra("bundle")?.let {
            isSelect = it.getBoolean("isSelect")
            requestToken = it.getString("address_select_request_token")
        }
        // The loading view stays until the first observer callback switches to content or empty.
        binding.mMultiStateView.viewState = MultiplyStateView.LOADING_STATE
        binding.butBottom.setClickListener {
            JumpUtils.goAddShippingAddress(this)
        }
        binding.mRecyclerView.run {
            deliveryAdapter = DeliveryAddressAdapter()
            // The adapter must be assigned on the line above, because the delegate takes it
            // through a non-null assertion.
            recyclerDelegate = RecyclerDelegate(
                this@DeliveryAddressActivity,
                binding.mMultiStateView,
                binding.mSmartRefresh,
                binding.mRecyclerView,
                deliveryAdapter!!
            )
            recyclerDelegate!!.setLayout(
                LinearLayoutManager(this@DeliveryAddressActivity),
                SpacesItemDecoration(15)
            )
        }
        deliveryAdapter?.run {
            setOnItemClickListener { adapter, _, position ->
                if (isSelect) {
                    //选择地址
                    val addressData = adapter.getItem(position) as AddressBeanData? ?: return@setOnItemClickListener
                    // Local non-null copy of the field; if no token was passed, the tap is ignored
                    // and the screen stays open.
                    val requestToken = requestToken ?: return@setOnItemClickListener
                    val intent = Intent("address_select")
                    // Setting the package limits delivery of the broadcast to receivers inside
                    // this app.
                    intent.`package` = packageName
                    val bundle = Bundle()
                    bundle.putString("address_select_request_token", requestToken)
                    val bundleData = addressData
                    bundle.putSerializable("addressData", bundleData)
                    intent.putExtra("bundle", bundle)
                    sendBroadcast(intent)
                    // Closes the picker only after the broadcast has been sent.
                    finish()
                }
            }

            addOnItemChildClickListener(R.id.imaEditing) { adapter, _, position ->
                //编辑地址
                val addressData = adapter.getItem(position) as AddressBeanData?
                JumpUtils.goAddShippingAddress(this@DeliveryAddressActivity, addressData)
            }
        }
        binding.mSmartRefresh.run {
            setEnableLoadMore(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.loadDeliveryAddress(this@DeliveryAddressActivity)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // There is no paging, so every load-more attempt immediately reports that
                    // there is no more data.
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
            })
        }
        // Loads from both refresh and onResume arrive here, and the refresh indicator is stopped
        // on each result.
        mViewModel.deliveryAddress.observe(this) { it ->
            binding.mSmartRefresh.finishRefresh()
            binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            deliveryAdapter?.submitList(it.list)
            val data = deliveryAdapter?.items
            // The state is taken from the adapter's items after submitList, so zero addresses
            // gives EMPTY_STATE and, for example, three give CONTENT_STATE.
            binding.mMultiStateView.viewState =
                when (deliveryAdapter != null && !data.isNullOrEmpty()) {
                    true -> MultiplyStateView.CONTENT_STATE
                    false -> MultiplyStateView.EMPTY_STATE
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs on first start, which is where the initial load comes from, because initView
        // only observes and never loads.
        mViewModel.loadDeliveryAddress(this)
    }

}
