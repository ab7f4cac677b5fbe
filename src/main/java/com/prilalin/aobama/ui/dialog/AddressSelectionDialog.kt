/*
 * Shows a bottom popup where the user picks a region level by level: province, city, district and,
 * unless withoutStreet is set, street. Taps on the candidate list go through selectItem, which
 * merges the tapped entry into the confirmed chain held by currentSelectionAdapter. When the chain
 * is not yet complete, refreshDialog loads the next level's candidates from its length. Each list
 * request captures a version from nextRequestVersion, and a reply is dropped unless that version
 * is still the latest. If a positive latitude is supplied, a reverse-geocoded address offers
 * shortcut rows for picking its own province, city and lower levels.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogAddressSelectionBinding
import com.prilalin.aobama.databinding.LayoutAddressSelectItemBinding
import com.prilalin.aobama.databinding.LayoutCurrentSelectionItemBinding
import com.prilalin.aobama.databinding.LayoutProvinceDataItemBinding
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.AddressBeanData
import com.prilalin.library.data.LatitudeAndLongitudeBean
import com.prilalin.library.data.ProvinceData
import com.prilalin.library.data.RegionProvince
import com.prilalin.library.data.RegionProvinceData
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.lxj.xpopup.core.BottomPopupView
import unnamed.ApiManager
import unnamed.DensityUtils
import com.lxj.xpopup.XPopup
import unnamed.ScreenUtils
import unnamed.ToastUtils
import unnamed.ViewVisibility
import unnamed.onSingleClick
import unnamed.setupLinearLayout

/**
 * Delivers the confirmed chain to selectCall once it is complete, or once a city, district or
 * street request returns an empty list.
 */
class AddressSelectionDialog(
    context: Context,
    private val withoutStreet: Boolean,
    val locationData: LatitudeAndLongitudeBean?,
    val selectCall: (MutableList<ProvinceData>) -> Unit
) : BottomPopupView(context) {

    /**
     * 目录层级处理原则：
     * - [currentSelectionAdapter] 保存“已确认层级”。
     * - [selectedProvince] 代表当前展示的候选数据，点击后经 [selectItem] 提交到确认层级。
     * - [appendSelection] 负责把候选数据按照 type 裁剪后追加到确认层级中。
     * - [refreshDialog] 根据确认层级加载下一层列表。
     * - [nextRequestVersion] / `requestVersion` 用于丢弃过期的异步返回。
     */
    companion object {

        /**
         * 将新的候选项追加到当前确认层级。
         *
         * 说明：
         * - 只保留 type 小于新选项的已有层级，再把新选项补到后面。
         */
        fun appendSelection(
            currentSelections: List<ProvinceData>,
            item: ProvinceData,
        ): MutableList<ProvinceData> {
            // Entries are compared by type, and the list callbacks below stamp type 1 to 4.
            // Example: confirmed [province(1), city(2), district(3)] plus a new city(2) gives
            // [province, newCity], so the old city and district are dropped. The new item is
            // always placed last, even when an entry of the same type was already present.
            return mutableListOf<ProvinceData>().apply {
                currentSelections.forEach {
                    if (it.type < item.type) add(it)
                }
                add(item)
            }
        }

        fun show(
            context: Context,
            withoutStreet: Boolean = false,
            locationData: LatitudeAndLongitudeBean? = null,
            selectCall: (MutableList<ProvinceData>) -> Unit,
        ) {
            // Back press, outside touches and dragging cannot close the popup, so only the close
            // button, completion or an empty level can dismiss it.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .isViewMode(true)
                .asCustom(
                    AddressSelectionDialog(
                        context,
                        withoutStreet,
                        locationData,
                        selectCall
                    )
                )
                .show()
        }
    }

    /**
     * Confirmed chain, ordered by type; its size decides which level refreshDialog loads next and
     * when selectItem completes.
     */
    private lateinit var currentSelectionAdapter: CurrentSelectionAdapter
    /**
     * Wraps currentSelectionAdapter so that the bottom tip row can be attached after the confirmed
     * rows.
     */
    private lateinit var currentHelper: QuickAdapterHelper
    /**
     * Despite its name, showLevel reassigns this to the geocoded entry of the level now being
     * shown, and the select shortcut appends whatever it currently holds.
     */
    private var selectedProvince: ProvinceData? = null
    private var selectedCity: ProvinceData? = null
    /**
     * Reverse-geocoded address; it stays null when no location is given, the latitude is not
     * positive, or the lookup fails.
     */
    private var selectedAddress: AddressBeanData? = null
    private val bottomTipsAdapter = BottomTipsAdapter()
    private lateinit var addressSelectAdapter: AddressSelectAdapter

    /**
     * 地址请求版本号。
     *
     * 每次触发“加载省/市/区/街道”这类请求前都递增一次，
     * 回调时再判断自己捕获的版本是否仍然是最新版本。
     *
     * 如果不是最新版本，就说明该结果属于已经切换过的旧请求，
     * 直接丢弃，避免把过期目录重新回写到界面上。
     */
    private var requestVersion: Int = 0

    /**
     * Type given to the tip entry shown after the confirmed rows.
     */
    private val tipsType = 404


    override fun onCreate() {
        super.onCreate()

        val binding = DialogAddressSelectionBinding.bind(popupImplView)

        /** 设置底部间距 */
        binding.mRootLinear.setPadding(
            0, 0, 0,
            ScreenUtils.getNavigationBarHeight(context) + DensityUtils.dp2px(10)
        )

        // A latitude of zero or below skips the reverse-geocode lookup, leaving both shortcut rows
        // untouched.
        this.locationData?.let { location ->
            if (location.latitude > 0) {
                requestAddressByLocation(location) { data ->
                    data?.let {
                        // Kept even when the shortcut rows are not shown here, so later calls to
                        // showLevel and updateAddressLayout can still use it.
                        this.selectedAddress = it

                        it.let {
                            this.selectedProvince = ProvinceData(
                                1,
                                it.provinceCode,
                                "",
                                it.provinceName
                            )
                            this.selectedCity = ProvinceData(
                                2,
                                it.cityCode,
                                "",
                                it.cityName
                            )
                            // The lookup may reply after the user has already confirmed a level;
                            // in that case the shortcut rows stay as they are so that they don't
                            // cover the progress.
                            if (::currentSelectionAdapter.isInitialized) {
                                if (currentSelectionAdapter.items.isNotEmpty()) {
                                    return@requestAddressByLocation
                                }
                            }
                            this.selectedCity?.let { city ->
                                this.selectedProvince?.let { province ->
                                    ViewVisibility.show(binding.mLinearLocationCity)
                                    ViewVisibility.show(binding.mLinearSelectAddress)

                                    // The city row shows the geocoded city, while the select row
                                    // shows the geocoded province as the candidate for level 1.
                                    binding.tvLocationCity.text = city.name
                                    binding.tvLocationSelect.text = province.name


                                    binding.tvSelectAddress.text = "选择省份/地区"
                                }
                            }
                        }
                    }
                }
            }
        }

        binding.imaDialogDismiss.onSingleClick {
            // Bumping the version makes every pending list reply stale, so a late empty-list reply
            // cannot call selectCall after the user has closed the popup.
            nextRequestVersion()
            dismiss()
        }

        binding.mCurrentSelectionRecyclerView.apply {
            setupLinearLayout(RecyclerView.VERTICAL)
            addItemDecoration(SpacesItemDecoration(0))

            currentSelectionAdapter = CurrentSelectionAdapter()

            currentHelper = QuickAdapterHelper
                .Builder(currentSelectionAdapter)
                    .build()
            adapter = currentHelper.adapter

            // Tapping a confirmed row removes it and every row below it, and refreshDialog then
            // reloads that level. Example: with three rows, tapping position 1 keeps only the
            // province and reloads cities.
            currentSelectionAdapter.setOnItemClickListener { _, _, position ->
                currentSelectionAdapter.submitList(
                    buildList {
                        currentSelectionAdapter.items.forEachIndexed { index, provinceData ->
                            if (index < position) {
                                add(provinceData)
                            }
                        }
                    }
                )
                refreshDialog()
            }
        }

        binding.mLinearLocationSelect.onSingleClick {
            // Appends the geocoded entry for the level currently shown, exactly as if it had been
            // tapped in the list.
            selectedProvince?.let {
                this.selectItem(it)
            } ?: return@onSingleClick
        }

        binding.mLinearLocationCity.onSingleClick {
            selectedAddress?.let {
                // Replaces the whole chain with the geocoded province and city, so refreshDialog
                // sees two entries and loads districts.
                val provinceData = ProvinceData(
                    1,
                    it.provinceCode,
                    "",
                    it.provinceName
                )
                val cityData = ProvinceData(
                    2,
                    it.cityCode,
                    "",
                    it.cityName
                )

                val addressDataList: MutableList<ProvinceData> = mutableListOf<ProvinceData>().apply {
                    add(provinceData)
                    add(cityData)
                }

                currentSelectionAdapter.submitList(addressDataList)

                refreshDialog()
            } ?: return@onSingleClick
        }

        binding.mRecyclerView.apply {

            setupLinearLayout(RecyclerView.VERTICAL)
            addItemDecoration(
                SpacesItemDecoration(0)
            )
            // Every nested candidate tap is routed to selectItem.
            addressSelectAdapter = AddressSelectAdapter {
                selectItem(it)
            }
            adapter = addressSelectAdapter

            // The initial province load; it uses the first request version.
            loadProvinces()
        }

    }

    /**
     * Returns the geocoded entry for level type 1 to 4, with the same type numbers the list
     * callbacks stamp. It returns null when there is no geocoded address or the type is outside 1
     * to 4.
     */
    private fun buildLevelData(type: Int): ProvinceData? {
        val selected = selectedAddress ?: return null
        return when (type) {
            1 -> ProvinceData(1, selected.provinceCode, "", selected.provinceName)
            2 -> ProvinceData(2, selected.cityCode, "", selected.cityName)
            3 -> ProvinceData(3, selected.districtCode, "", selected.districtName)
            4 -> ProvinceData(4, selected.streetCode, "", selected.streetName)
            else -> null
        }
    }

    /**
     * 记录“正在提交的逐层加载请求”；只有最后一次请求结果能写回界面。
     *
     * 这里的交互流程是：
     * 1. 某一级列表加载时先 `+1`，得到当前请求版本号
     * 2. 异步请求回来后比较版本号
     * 3. 版本一致才回写列表，版本不一致直接丢弃
     */

    private fun requestCities(
        code: String,
        requestVersion: Int,
        callback: (RegionProvince) -> Unit
    ) {
        // The version travels with the callback so that an empty-list reply can check on its own
        // whether it is still current before it closes the popup.
        ApiManager.api
            .getCityList(code)
            .enqueue(
                CityCallback(
                    callback = callback,
                    dialog = this,
                    version = requestVersion
                )
            )
    }

    private fun requestDistricts(
        code: String,
        requestVersion: Int,
        callback: (RegionProvince) -> Unit
    ) {
        ApiManager.api
            .getDistrictList(code)
            .enqueue(
                DistrictCallback(
                    callback = callback,
                    dialog = this,
                    version = requestVersion
                )
            )
    }

    private fun requestAddressByLocation(
        locationData: LatitudeAndLongitudeBean,
        defaultCallback: (data: AddressBeanData?) -> Unit
    ) {
        // A failed lookup reaches defaultCallback as null, which the caller ignores.
        ApiManager.api
            .reverseGeocode(
                locationData.latitude.toString(),
                locationData.longitude.toString()
            )
            .enqueue(
                LocationCallback(defaultCallback)
            )
    }

    /**
     * Unlike the other levels, no version is passed, because an empty province list triggers no
     * completion. The version check is done in loadProvinces instead.
     */
    private fun requestProvinces(callback: (RegionProvince) -> Unit) {
        ApiManager.api
            .getProvinceList()
            .enqueue(
                ProvinceCallback(callback)
            )
    }

    private fun requestStreets(
        code: String,
        requestVersion: Int,
        callback: (RegionProvince) -> Unit
    ) {
        ApiManager.api
            .getStreetList(code)
            .enqueue(
                StreetCallback(
                    callback = callback,
                    dialog = this,
                    version = requestVersion
                )
            )
    }

    private fun loadCities(provinceCode: String) {
        // The version is taken before the request is sent, so any later load or close makes this
        // reply stale. The same pattern is used by the other three load methods.
        val requestVersion = nextRequestVersion()
        requestCities(provinceCode, requestVersion) {
            if (requestVersion != this.requestVersion) {
                return@requestCities
            }
            addressSelectAdapter.submitList(it.list)
        }
    }

    private fun loadDistricts(cityCode: String) {
        val requestVersion = nextRequestVersion()
        requestDistricts(cityCode, requestVersion) {
            if (requestVersion != this.requestVersion) {
                return@requestDistricts
            }
            addressSelectAdapter.submitList(it.list)
        }
    }

    private fun loadProvinces() {
        val requestVersion = nextRequestVersion()
        requestProvinces {
            if (requestVersion != this.requestVersion) {
                return@requestProvinces
            }
            addressSelectAdapter.submitList(it.list)
        }
    }

    private fun loadStreets(districtCode: String) {
        val requestVersion = nextRequestVersion()
        requestStreets(districtCode, requestVersion) {
            if (requestVersion != this.requestVersion) {
                return@requestStreets
            }
            addressSelectAdapter.submitList(it.list)
        }
    }

    /** 获取弹窗布局 */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_address_selection
    }

    /** 设置最大高度 */
    override fun getMaxHeight(): Int {
        // Integer division happens before multiplying, so the result is a multiple of 4 no larger
        // than four fifths of the screen. Example: 2341 px becomes 468 * 4 = 1872.
        val defaultHeight = ScreenUtils.getScreenHeight(context) / 5

        return defaultHeight * 4
    }

    /**
     * 分配一个新的地址请求版本号。
     *
     * 说明：
     * - 每次准备请求“省/市/区/街道”列表前，都会先调用一次
     * - 回调时拿着自己的版本号和最新版本号比较
     * - 不一致说明这条回调已经过期，直接忽略即可
     */
    private fun nextRequestVersion(): Int {
        // The counter is only ever incremented, so equality with a captured value means that no
        // newer request or close has happened since the capture.
        requestVersion += 1
        return requestVersion
    }

    private fun selectItem(data: ProvinceData) {

        val binding = DialogAddressSelectionBinding.bind(popupImplView)

        // currentSelectionAdapter must be initialized by now; onCreate sets it before any click
        // handler can run.
        val addressData = appendSelection(currentSelectionAdapter.items, data)

        currentSelectionAdapter.submitList(addressData)

        if (withoutStreet) {
            // Completion requires an exact size: 3 entries without streets, or 4 with them. Any
            // other size falls through and loads the next level.
            if (addressData.size == 3) {
                this.selectCall(addressData)
                dismiss()
                return
            }
        } else {
            if (addressData.size == 4) {
                this.selectCall(addressData)
                dismiss()
                return
            }
        }

        refreshDialog()
        // The new candidate list replaces the old one, so the list is scrolled back to its first
        // group.
        binding.mRecyclerView.smoothScrollToPosition(0)
    }

    private fun updateAddressLayout(binding: DialogAddressSelectionBinding) {
        // The city shortcut applies only before anything is confirmed. It is shown again after the
        // chain is cleared, but only if a geocoded address exists.
        if (this.currentSelectionAdapter.items.isNotEmpty()) {
            ViewVisibility.hide(binding.mLinearLocationCity)
        } else {
            if (selectedAddress != null) {
                ViewVisibility.show(binding.mLinearLocationCity)
            }
        }
    }

    private fun updateSelectHint(
        provinceName: String,
        selectedType: Int
    ) {
        val binding = DialogAddressSelectionBinding.bind(popupImplView)

        // Without a geocoded address this does nothing, so the select row keeps whatever state it
        // already has.
        selectedAddress?.let { selectedAddress ->
            val shouldShowHint = when (selectedType) {
                1 -> currentSelectionAdapter.items.isEmpty()
                2 -> currentSelectionAdapter.items.getOrNull(0)?.code == selectedAddress.provinceCode
                3 -> currentSelectionAdapter.items.getOrNull(1)?.code == selectedAddress.cityCode
                4 -> currentSelectionAdapter.items.getOrNull(2)?.code == selectedAddress.districtCode
                else -> false
            }
            if (shouldShowHint && provinceName.isNotEmpty()) {
                ViewVisibility.show(binding.mLinearSelectAddress)
            } else {
                ViewVisibility.hide(binding.mLinearSelectAddress)
            }

            binding.tvLocationSelect.text = provinceName
        }
    }

    private fun showLevel(
        selectedType: Int
    ) {
        // A missing geocode or a level outside 1 to 4 gives null, which becomes an empty name, and
        // that hides the hint.
        selectedProvince = buildLevelData(selectedType)
        updateSelectHint(selectedProvince?.name.orEmpty(), selectedType)
    }

    // region             ---------------- private --------------------

    private fun refreshDialog() {

        val binding = DialogAddressSelectionBinding.bind(popupImplView)

        this.updateAddressLayout(binding)
        // Adding the tip row first and then clearing it when the chain is empty leaves exactly one
        // tip row while at least one level is confirmed, and none otherwise. The divider line
        // follows the same rule.
        if (this.currentHelper.afterAdapterList.isEmpty()) {
            this.currentHelper.addAfterAdapter(this.bottomTipsAdapter)
            ViewVisibility.show(binding.viewDriverLine)
        }
        if (this.currentSelectionAdapter.items.isEmpty()) {
            this.currentHelper.clearAfterAdapters()
            ViewVisibility.hide(binding.viewDriverLine)
        }
        // The chain size selects the next level: 0 loads provinces, 1 loads cities of items[0], 2
        // loads districts of items[1], and 3 loads streets of items[2]. Each of these also updates
        // the geocoded hint for that level.
        val text = when (this.currentSelectionAdapter.items.size) {
            0 -> {
                showLevel(1)
                loadProvinces()
                "选择省份/地区"
            }

            1 -> {
                val data = this.currentSelectionAdapter.items
                // When one of these guards returns early, the header and tip texts are left
                // unchanged.
                if (data.isEmpty()) return
                showLevel(2)
                loadCities(data[0].code)
                "选择城市"
            }

            2 -> {
                val data = this.currentSelectionAdapter.items
                if (data.size < 2) return
                showLevel(3)
                loadDistricts(data[1].code)
                "选择区/县"
            }

            3 -> {
                val data = this.currentSelectionAdapter.items
                if (data.size < 3) return
                showLevel(4)
                loadStreets(data[2].code)
                "选择街道/镇"
            }

            else -> "选择"
        }

        binding.tvSelectAddress.text = text
        // The tip row repeats the header prompt with a prefix; assigning item is what refreshes
        // that single row.
        this.bottomTipsAdapter.item = ProvinceData(
            tipsType,
            "",
            "",
            "请${text}"
        )
    }

    // endregion         ---------------- private --------------------

    /**
     * 选择目录适配器
     */
    private class CurrentSelectionAdapter :
        BaseQuickAdapter<ProvinceData, CurrentSelectionAdapter.VH>() {

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH {
            return VH(parent)
        }

        override fun onBindViewHolder(
            holder: VH,
            position: Int,
            item: ProvinceData?
        ) {
            val data = item ?: return
            val binding = holder.binding

            // Confirmed rows get the filled dot drawable; the tip row uses an outlined one.
            binding.viewCenter.background = context.resources.getDrawable(
                R.drawable.shape_oval_5475ff_bg
            )

            binding.tvName.text = data.name


            // 第一项不显示顶部连线
            if (position == 0) {
                ViewVisibility.hide(binding.viewTop)
                ViewVisibility.show(binding.viewBottom)
            } else {
                ViewVisibility.show(binding.viewTop)
                ViewVisibility.show(binding.viewBottom)
            }

        }

        class VH(
            parent: ViewGroup,
            val binding: LayoutCurrentSelectionItemBinding = LayoutCurrentSelectionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) : RecyclerView.ViewHolder(binding.root)

    }

    /**
     * 最后一个 数据
     */
    private class BottomTipsAdapter :
        BaseSingleItemAdapter<ProvinceData, BottomTipsAdapter.VH>() {
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH {
            return VH(parent)
        }

        override fun onBindViewHolder(
            holder: VH,
            item: ProvinceData?
        ) {
            val data = item ?: return
            val binding = holder.binding

            // The tip is always last, so it has a top connector and no bottom one.
            ViewVisibility.hide(binding.viewBottom)
            ViewVisibility.show(binding.viewTop)

            binding.viewCenter.background = context.resources.getDrawable(
                R.drawable.shape_oval_stoke_5475ff_bg
            )

            binding.tvName.text = data.name
        }

        class VH(
            parent: ViewGroup,
            val binding: LayoutCurrentSelectionItemBinding = LayoutCurrentSelectionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Each row is a group of candidates that holds its own nested list of entries.
     */
    private class AddressSelectAdapter(
        private val clickCall: (ProvinceData) -> Unit,
    ) : BaseQuickAdapter<RegionProvinceData, AddressSelectAdapter.VH>() {
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH {
            return VH(parent)
        }

        override fun onBindViewHolder(
            holder: VH,
            position: Int,
            item: RegionProvinceData?
        ) {
            val data = item ?: return
            val binding = holder.binding
            holder.provinceAdapter.submitList(data.list)
            // The listener is set again on each bind, so a recycled holder reports taps from the
            // group it now shows.
            holder.provinceAdapter.setOnItemClickListener { adapter, _, clickPosition ->
                val clickItem = (adapter.getItem(clickPosition) as ProvinceData?) ?: return@setOnItemClickListener
                this.clickCall(clickItem)
            }
            // The bottom spacer view appears only on the last group row.
            if (holder.layoutPosition == this.items.size - 1) {
                ViewVisibility.show(binding.mBView)
            } else {
                ViewVisibility.hide(binding.mBView)
            }
        }

        class VH(
            parent: ViewGroup,
            val binding: LayoutAddressSelectItemBinding = LayoutAddressSelectItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) : RecyclerView.ViewHolder(binding.root) {
            /**
             * Created once per holder and reused across binds; only its list is swapped.
             */
            val provinceAdapter = ProvinceDataAdapter()

            init {
                binding.mRecyclerView.apply {
                    setupLinearLayout(RecyclerView.VERTICAL)
                    addItemDecoration(SpacesItemDecoration(0))
                    adapter = provinceAdapter
                }
            }
        }
    }

    private class ProvinceDataAdapter :
        BaseQuickAdapter<ProvinceData, ProvinceDataAdapter.VH>() {
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH {
            return VH(parent)
        }

        override fun onBindViewHolder(
            holder: VH,
            position: Int,
            item: ProvinceData?
        ) {
            val data = item ?: return
            val binding = holder.binding

            // Only the first entry of a group shows the group's spell text. Later entries are
            // cleared so that recycled views do not keep stale text.
            if (position == 0) {
                binding.tvSpell.text = data.spell
            } else {
                binding.tvSpell.text = ""
            }
            binding.tvName.text = data.name
        }

        class VH(
            parent: ViewGroup,
            val binding: LayoutProvinceDataItemBinding = LayoutProvinceDataItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) : RecyclerView.ViewHolder(binding.root)
    }

    private class CityCallback(
        private val callback: (RegionProvince) -> Unit,
        private val version: Int,
        private val dialog: AddressSelectionDialog
    ) : RetrofitCallback<RegionProvince>{
        override fun onSuccessful(result: RegionProvince?) {
            result?.let { data ->
                if (data.list.isNotEmpty()) {
                    // Every nested entry is stamped with type 2, which appendSelection relies on
                    // to order and trim the chain.
                    data.list.forEach {
                        it.list.forEach { province ->
                            province.type = 2
                        }
                    }
                    callback.invoke(data)
                } else {
                    // An empty city list means the chosen province has no lower level, so the
                    // current chain is delivered as it is. The version check stops a stale reply
                    // from ending a dialog that has since moved on or been closed.
                    if (version == dialog.requestVersion) {
                        dialog.selectCall(dialog.currentSelectionAdapter.items.toMutableList())
                        dialog.dismiss()
                    }
                }
            }
        }

        override fun onFailure(st: String) {
            // On failure the candidate list keeps its previous contents and only a toast is shown.
            ToastUtils.show(st)
        }
    }

    private class DistrictCallback(
        private val callback: (RegionProvince) -> Unit,
        private val version: Int,
        private val dialog: AddressSelectionDialog
    ) : RetrofitCallback<RegionProvince> {
        override fun onSuccessful(result: RegionProvince?) {
            result?.let { data ->
                if (data.list.isNotEmpty()) {
                    data.list.forEach {
                        // Every nested entry is stamped with type 3.
                        it.list.forEach { province ->
                            province.type = 3
                        }
                    }
                    callback.invoke(data)
                } else {
                    // An empty district list ends the selection at the current chain, provided
                    // this reply is still the latest.
                    if (version == dialog.requestVersion) {
                        dialog.selectCall(dialog.currentSelectionAdapter.items.toMutableList())
                        dialog.dismiss()
                    }
                }
            }
        }

        override fun onFailure(st: String) {
            ToastUtils.show(st)
        }
    }

    private class LocationCallback(
        private val callback: (AddressBeanData?) -> Unit
    ) : RetrofitCallback<AddressBeanData> {
        override fun onSuccessful(result: AddressBeanData?) {
            // The result may be null; the caller's data?.let skips it.
            callback.invoke(result)
        }

        override fun onFailure(st: String) {
            // A failure is reported as null, so the shortcut rows simply never appear.
            callback.invoke(null)
        }
    }

    private class ProvinceCallback(
        private val callback: (RegionProvince) -> Unit
    ) : RetrofitCallback<RegionProvince> {
        override fun onSuccessful(result: RegionProvince?) {
            result?.let { data ->
                if (data.list.isNotEmpty()) {
                    data.list.forEach {
                        it.list.forEach { province ->
                            province.type = 1
                        }
                    }
                    callback.invoke(data)
                }
            }
        }

        override fun onFailure(st: String) {
            ToastUtils.show(st)
        }
    }

    private class StreetCallback(
        private val callback: (RegionProvince) -> Unit,
        private val version: Int,
        private val dialog: AddressSelectionDialog
    ) : RetrofitCallback<RegionProvince> {
        override fun onSuccessful(result: RegionProvince?) {
            result?.let { data ->
                if (data.list.isNotEmpty()) {
                    data.list.forEach {
                        // Every nested entry is stamped with type 4, the deepest level.
                        it.list.forEach { province ->
                            province.type = 4
                        }
                    }
                    callback.invoke(data)
                } else {
                    // An empty street list delivers the three-level chain and closes the popup,
                    // but only if no newer load or close has happened.
                    if (version == dialog.requestVersion) {
                        dialog.selectCall(dialog.currentSelectionAdapter.items.toMutableList())
                        dialog.dismiss()
                    }
                }
            }
        }

        override fun onFailure(st: String) {
            ToastUtils.show(st)
        }
    }

}
