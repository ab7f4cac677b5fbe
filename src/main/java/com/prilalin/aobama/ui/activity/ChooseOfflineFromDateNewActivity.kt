/*
 * Lets the user pick a dated session of an offline course for a product and hands it back to the
 * caller as an activity result. The product id and the optional order ids come in through intent
 * extras. Once the dates arrive from the remote course repository, one text row per city is added
 * to the city column and the first row is selected. Selecting a city recolours every row in
 * cityViewList and fills the shared adapter with that city's sessions. Choosing a session that is
 * not full puts it into the result under "selectData" and finishes.
 */
package com.prilalin.aobama.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.response.OfflineDateB
import com.pelvovel.repository.bean.response.OfflineDateNewB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.ktx.DATE_FORMAT_TYPE_15
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.ktx.second2TimeFormat
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.list.BaseRecyclerAdapter
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import kotlinx.android.synthetic.main.activity_choose_offline_from_date_new.*
import kotlinx.android.synthetic.main.list_offline_date_item.view.*
import java.io.Serializable

/**
 * 选择线下课程的时间
 */
class ChooseOfflineFromDateNewActivity : BaseViewActivity() {

    /**
     * Every city row that has been built, kept so selectCity can reset all of them before
     * highlighting one.
     */
    private val cityViewList = arrayListOf<TextView>()

    private var productId = 0
    /**
     * These three stay null unless the intent carries a non-zero value for them.
     */
    private var discountType: Int? = null
    private var marketId: Int? = null
    private var applyId: Int? = null
    private var canSkip = false
    /**
     * Created in initDateView before any city row is clicked, because selectCity fills it.
     */
    private lateinit var adapter: OfflineDateAdapter

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        productId = intent.getIntExtra("productId", 0)
        // An extra of 0, or no extra at all, leaves the field null; for example marketId 0 stays
        // null, while marketId 7 becomes 7.
        val tmp = intent.getIntExtra("marketId", 0)
        if (tmp != 0) marketId = tmp
        val tmp2 = intent.getIntExtra("applyId", 0)
        if (tmp2 != 0) applyId = tmp2
        val tmp3 = intent.getIntExtra("discountType", 0)
        if (tmp3 != 0) discountType = tmp3
        canSkip = intent.getBooleanExtra("canSkip", false)
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_choose_offline_from_date_new
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("报名分期")
        getDateData()
    }

    private fun getDateData() {
        RepositoryFactory.remote().course().getOfflineCourseDateNew(productId)
                .subscribe(object : OnRequestObserver<OfflineDateNewB>(this) {
                    override fun onSucceed(result: OfflineDateNewB?): Boolean {
                        initDateView(result!!)
                        return true
                    }
                })
    }

    private fun initDateView(result: OfflineDateNewB) {

        tv_offline_title.text = result.productTitle
        adapter = OfflineDateAdapter(this)
        rv_offline_date.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_offline_date.adapter = adapter

        // The no-arrange option appears only when the caller allowed skipping and the server sends
        // canNoArrange equal to 1. It opens order confirmation with the intent's ids instead of
        // returning a date.
        if (canSkip && result.canNoArrange == 1) {
            tv_no_arrange.setOnClickListener {
                UIHelper.gotoOfflineOrderConfirmActivity(this, productId, discountType, marketId, applyId, 0, null, null, null, null, null, null)
            }
            ll_no_arrange.visible()
        }

        result.list?.forEach { cityBean ->
            ll_city.addView(buildCityView(cityBean))
        }
        // Clicking the first row fills the date list at once. With a null or empty city list no
        // row exists, so the date list stays empty.
        cityViewList.firstOrNull()?.performClick()
    }

    private fun buildCityView(item: OfflineDateNewB.CityListBean): TextView {
        val view = TextView(this)
        view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.setPadding(dip2px(12.0f), dip2px(16.0f), dip2px(12.0f), dip2px(16.0f))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
        view.setTextColor(0xFF535455.toInt())
        view.text = item.address

        // The listener captures this city's bean and view, so each row selects its own sessions.
        view.setOnClickListener {
            selectCity(item, view)
        }

        cityViewList.add(view)
        return view
    }

    /**
     * Every row is reset to transparent and grey first, so only the tapped row ends up white with
     * red text. The adapter's data is then replaced with that city's sessions.
     */
    fun selectCity(item: OfflineDateNewB.CityListBean, itemView: TextView) {
        cityViewList.forEach {
            it.setBackgroundColor(Color.TRANSPARENT)
            it.setTextColor(0xFF535455.toInt())
        }
        itemView.setBackgroundColor(Color.WHITE)
        itemView.setTextColor(0xFFDC4C52.toInt())

        adapter.setDataToAdapter(item.list)
    }

    inner class OfflineDateAdapter(context: Context) : BaseRecyclerAdapter<Any, OfflineDateB>(context) {
        override fun getItemLayoutRes(): Int {
            return R.layout.list_offline_date_item
        }

        override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
            val item = getItem(position)
            holder.itemView.tv_date_title.text = item.name
            holder.itemView.tv_start_time.text = item.startTime.second2TimeFormat(DATE_FORMAT_TYPE_15)
            holder.itemView.tv_end_time.text = item.endTime.second2TimeFormat(DATE_FORMAT_TYPE_15)
            // isFull equal to 1 disables the choose button and shows zero remaining whatever
            // surplusCnt holds. Any other value shows surplusCnt and lets the button return this
            // session.
            if (item.isFull == 1) {
                holder.itemView.tv_choose_btn.isEnabled = false
                holder.itemView.tv_offline_remaining.text = "剩余:0"
            } else {
                holder.itemView.tv_choose_btn.isEnabled = true
                holder.itemView.tv_offline_remaining.text = "剩余:${item.surplusCnt}"
                holder.itemView.tv_choose_btn.setOnClickListener {
                    val intent = Intent()
                    // The caller reads the chosen session from the "selectData" extra of the
                    // RESULT_OK intent.
                    intent.putExtra("selectData", item as Serializable)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }

    }

}
