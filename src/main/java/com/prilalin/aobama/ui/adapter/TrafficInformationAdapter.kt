/*
 * Shows one row per trainee for editing that trainee's pickup (receive) and drop-off (send)
 * transport details. onBindViewHolder fills the row's views from item.receivePosition and
 * item.sendPosition, then attaches switch and text listeners that write the user's edits straight
 * back into those same objects, so the adapter's data list is the state that later readers see. On
 * each bind, the listeners left by the row's previous item are detached before any view value is
 * set, so setText and isChecked land only in the current item. isPickupTimeOutOfRange checks a
 * chosen time against a station's window, and each bind stores the result in isCheckTime for both
 * directions.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.LayoutTrafficInformationItemViewBinding
import com.prilalin.aobama.ext.addAfterTextChangedListener
import com.prilalin.library.data.GroupTraineePickupVOList

import unnamed.hide
import unnamed.invisible
import unnamed.loadBlurImage
import unnamed.show

/**
 * 描述：交通信息列表
 */
class TrafficInformationAdapter : BaseQuickAdapter<GroupTraineePickupVOList, TrafficInformationAdapter.VH>() {

    /**
     * Every row uses the one layout, so context and viewType are not read and a fresh VH is
     * inflated for each request.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The row stays as the previous bind left it when the item is null, because nothing is reset
     * before this return.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: GroupTraineePickupVOList?) {
        if (item == null) {
            return
        }
        val binding = holder.binding
        binding.tvName.text = item.name
        binding.tvNumber.text = item.idCard

        //show 为 false 时隐藏接站信息
        if (item.receivePosition.show != false) {
            binding.mReceiveRoot.show()
        } else {
            binding.mReceiveRoot.hide()
        }
        //接站
        //false - 无需接站
        // A recycled row still holds the listener of the item it showed before; it goes first, so
        // that setting the switch for this item does not write into that one.
        binding.mReceiveSwitchButton.setOnCheckedChangeListener(null)
        // The listener was detached just above, so setting isChecked here only mirrors need into
        // the switch and does not write need back.
        if (item.receivePosition.need) {
            binding.mReceiveSwitchButton.isChecked = true
            binding.mLinearReceiveNeed.show()
        } else {
            binding.mLinearReceiveNeed.hide()
            binding.mReceiveSwitchButton.isChecked = false
        }

        //接站开关切换
        binding.mReceiveSwitchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.mLinearReceiveNeed.show()
                item.receivePosition.need = true
            } else {
                binding.mLinearReceiveNeed.hide()
                item.receivePosition.need = false
            }
        }

        // All three optional blocks are hidden first, and the positionType branch below shows only
        // the ones its type needs. For example, types 1 to 3 never show mRelativeTerminal, so
        // without this line a recycled row could keep a terminal block shown for an earlier plane
        // item.
        binding.mRelativeFlightNumber.hide()
        binding.mRelativeTerminal.hide()
        binding.mSiteTimeArrival.hide()

        //单号(航班/车次/其它交通信息)
        binding.mEditFlight.replaceAfterTextChangedListener { editable ->
            if (item.receivePosition.positionType == 3) {
                // 其它交通工具
                item.receivePosition.vehicle = editable.toString()
            } else {
                item.receivePosition.no = editable.toString()
            }
        }

        //航站楼
        binding.mEditTerminal.replaceAfterTextChangedListener { editable ->
            item.receivePosition.terminal = editable.toString()
        }

        //联系电话
        binding.mEditPhone.replaceAfterTextChangedListener { editable ->
            item.receivePosition.phone = editable.toString()
        }

        //备注
        binding.mEditRemark.replaceAfterTextChangedListener { editable ->
            item.receivePosition.remark = editable.toString()
        }

        //联系电话
        if (item.receivePosition.phone.isNullOrEmpty()) {
            // The phone watcher is already attached, so this setText also runs it. A null phone is
            // written back into the item as an empty string.
            binding.mEditPhone.setText("")
        } else {
            binding.mEditPhone.setText(item.receivePosition.phone)
        }

        //接站时间（接受时间）
        if (item.receivePosition.pickupTime.isNullOrEmpty()) {
            // pickupTime is only displayed here and has no listener in this adapter, so its value
            // comes into the item from outside this row's text fields.
            binding.tvReceiveTimeArrival.text = ""
        } else {
            binding.tvReceiveTimeArrival.text = item.receivePosition.pickupTime
        }

        //校验时间段（校验接站时间）
        if (item.receivePosition.pickupStartTime.isNullOrEmpty().not() && item.receivePosition.pickupEndTime.isNullOrEmpty().not()) {
            // The window is shown only when both ends are non-empty, e.g. start "08:00" and end
            // "18:00" give the label 站点接站时间：08:00至18:00.
            binding.tvAircraftCutRange.show()
            binding.tvAircraftCutRange.text = "站点接站时间：" + item.receivePosition.pickupStartTime + "至" + item.receivePosition.pickupEndTime
            val pickupTime = item.receivePosition.pickupTime
            // With no chosen time there is nothing to check, so the warning is hidden and
            // isCheckTime is cleared.
            if (!pickupTime.isNullOrEmpty()) {
                //接站时间不在站点时间段内则提示
                if (isPickupTimeOutOfRange(item.receivePosition.pickupStartTime, item.receivePosition.pickupEndTime, pickupTime) == false) {
                    binding.tvTimeWarning.hide()
                    item.receivePosition.isCheckTime = false
                } else {
                    binding.tvTimeWarning.show()
                    item.receivePosition.isCheckTime = true
                }
            } else {
                binding.tvTimeWarning.hide()
                item.receivePosition.isCheckTime = false
            }
        } else {
            binding.tvTimeWarning.hide()
            binding.tvAircraftCutRange.hide()
            item.receivePosition.isCheckTime = false
        }

        //学员照片
        if (item.receivePosition.traineePic.isNullOrEmpty()) {
            // Without a photo, the camera prompt replaces the image and the delete icon. With a
            // photo, the prompt is hidden and the image and delete icon are shown.
            binding.imagePhoto.invisible()
            binding.imageDelet.hide()
            binding.mTakeCamera.show()
        } else {
            binding.imagePhoto.show()
            binding.imageDelet.show()
            binding.mTakeCamera.hide()
            binding.imagePhoto.loadBlurImage(item.receivePosition.traineePic, 8f)
        }

        //备注
        if (item.receivePosition.remark.isNullOrEmpty()) {
            binding.mEditRemark.setText("")
        } else {
            binding.mEditRemark.setText(item.receivePosition.remark)
        }
        // The branch sets the site icon, the site name, which input blocks are shown, and the
        // label and hint of the shared number field. It also loads the stored no, vehicle or
        // terminal into the fields; their watchers are already attached, so each setText writes
        // the same text back.
        when (item.receivePosition.positionType) {
            0 -> {//0-飞机
                binding.imageReceiveSiteIcon.setImageResource(R.drawable.icon_aeroplane_image)
                binding.tvReceiveSiteName.text = item.receivePosition.pickupName
                binding.mRelativeFlightNumber.show()
                binding.mRelativeTerminal.show()
                binding.mSiteTimeArrival.show()
                binding.tvFlightTag.text = "航班号"
                binding.mEditFlight.hint = "请输入航班号"
                // The terminal field is loaded only for planes, the one type that shows
                // mRelativeTerminal.
                if (item.receivePosition.terminal.isNullOrEmpty()) {
                    binding.mEditTerminal.setText("")
                } else {
                    binding.mEditTerminal.setText(item.receivePosition.terminal)
                }
                if (item.receivePosition.no.isNullOrEmpty()) {
                    binding.mEditFlight.setText("")
                } else {
                    binding.mEditFlight.setText(item.receivePosition.no)
                }
            }

            // Rail and coach (type 2) show the number and arrival-time blocks but not the
            // terminal, and both use the label 车次号.
            1 -> {//1-高铁
                binding.imageReceiveSiteIcon.setImageResource(R.drawable.icon_high_speed_railway)
                binding.tvReceiveSiteName.text = item.receivePosition.pickupName
                binding.mRelativeFlightNumber.show()
                binding.mSiteTimeArrival.show()
                binding.tvFlightTag.text = "车次号"
                binding.mEditFlight.hint = "请输入车次号"

                if (item.receivePosition.no.isNullOrEmpty()) {
                    binding.mEditFlight.setText("")
                } else {
                    binding.mEditFlight.setText(item.receivePosition.no)
                }
            }

            2 -> {//2-大巴
                binding.imageReceiveSiteIcon.setImageResource(R.drawable.icon_coach_image)
                binding.tvReceiveSiteName.text = item.receivePosition.pickupName
                binding.mRelativeFlightNumber.show()
                binding.mSiteTimeArrival.show()
                binding.tvFlightTag.text = "车次号"
                binding.mEditFlight.hint = "请输入车次号"

                if (item.receivePosition.no.isNullOrEmpty()) {
                    binding.mEditFlight.setText("")
                } else {
                    binding.mEditFlight.setText(item.receivePosition.no)
                }
            }

            // For type 3 the shared field shows vehicle instead of no, matching the switch in the
            // mEditFlight watcher.
            3 -> {//3-其他方式
                binding.imageReceiveSiteIcon.setImageResource(R.drawable.icon_other_sites_image)
                binding.tvReceiveSiteName.text = item.receivePosition.pickupName
                binding.mRelativeFlightNumber.show()
                binding.mSiteTimeArrival.show()
                binding.tvFlightTag.text = "交通工具"
                binding.mEditFlight.hint = "请输入使用的交通工具"

                if (item.receivePosition.vehicle.isNullOrEmpty()) {
                    binding.mEditFlight.setText("")
                } else {
                    binding.mEditFlight.setText(item.receivePosition.vehicle)
                }
            }

            // Type 4 shows only the icon and site name. The number, terminal and time blocks stay
            // hidden, and any values already stored in the item are left as they are.
            4 -> {
                binding.imageReceiveSiteIcon.setImageResource(R.drawable.icon_other_sites_image)
                binding.tvReceiveSiteName.text = item.receivePosition.pickupName
                binding.mRelativeFlightNumber.hide()
                binding.mRelativeTerminal.hide()
                binding.mSiteTimeArrival.hide()
            }

            else -> {
                binding.imageReceiveSiteIcon.setImageResource(R.drawable.icon_other_sites_image)
                binding.tvReceiveSiteName.text = "请选择接站点"
                binding.mRelativeFlightNumber.hide()
                binding.mRelativeTerminal.hide()
                binding.mSiteTimeArrival.hide()
                item.receivePosition.terminal = null
                item.receivePosition.no = null
                item.receivePosition.vehicle = null
                item.receivePosition.pickupTime = null
                // These setText calls run the watchers attached above. positionType is not 3 here,
                // so no and terminal are set to "" right after being set to null, while vehicle
                // and pickupTime stay null.
                binding.mEditFlight.setText("")
                binding.mEditTerminal.setText("")
                binding.tvReceiveTimeArrival.text = ""
            }
        }

        // binding1 is the same binding object as binding; the send section below repeats the
        // receive steps on its own views.
        val binding1 = holder.binding
        //送站人员信息
        if (item.sendPosition.show != false) {
            binding1.mSendInfoRoot.show()
        } else {
            binding1.mSendInfoRoot.hide()
        }
        //送站
        binding1.mSendSwitchButton.setOnCheckedChangeListener(null)
        if (item.sendPosition.need) {
            binding1.mLinearSendRoot.show()
            binding1.mSendSwitchButton.isChecked = true
        } else {
            binding1.mLinearSendRoot.hide()
            binding1.mSendSwitchButton.isChecked = false
        }

        // A tap on the send switch writes sendPosition.need for the captured item and shows or
        // hides mLinearSendRoot to match.
        binding1.mSendSwitchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding1.mLinearSendRoot.show()
                item.sendPosition.need = true
            } else {
                binding1.mLinearSendRoot.hide()
                item.sendPosition.need = false
            }
        }

        //备注
        binding1.mSendEditRemark.replaceAfterTextChangedListener { editable ->
            item.sendPosition.remark = editable.toString()
        }

        //航站楼
        binding1.mSendEditTerminal.replaceAfterTextChangedListener { editable ->
            item.sendPosition.terminal = editable.toString()
        }

        //出发时间段（校验出发时间）
        if (item.sendPosition.pickupStartTime.isNullOrEmpty().not() && item.sendPosition.pickupEndTime.isNullOrEmpty().not()) {
            // The send window uses the same rule as the receive one: it is shown only when both
            // ends are present, and the chosen time is flagged through isPickupTimeOutOfRange.
            binding1.tvSendAircraftCutRange.show()
            binding1.tvSendAircraftCutRange.text = "站点送站时间：" + item.sendPosition.pickupStartTime + "至" + item.sendPosition.pickupEndTime
            val sendPickupTime = item.sendPosition.pickupTime
            if (!sendPickupTime.isNullOrEmpty()) {
                //送站时间判断
                if (isPickupTimeOutOfRange(item.sendPosition.pickupStartTime, item.sendPosition.pickupEndTime, sendPickupTime) == false) {
                    binding1.tvTimeEndWarning.hide()
                    item.sendPosition.isCheckTime = false
                } else {
                    binding1.tvTimeEndWarning.show()
                    item.sendPosition.isCheckTime = true
                }
            } else {
                binding1.tvTimeEndWarning.hide()
                item.sendPosition.isCheckTime = false
            }
        } else {
            binding1.tvSendAircraftCutRange.hide()
            binding1.tvTimeEndWarning.hide()
            item.sendPosition.isCheckTime = false
        }

        //单号(航班/车次/其它交通信息)
        binding1.mSendEditFlight.replaceAfterTextChangedListener { editable ->
            if (item.sendPosition.positionType == 3) {
                // 其它交通工具
                item.sendPosition.vehicle = editable.toString()
            } else {
                item.sendPosition.no = editable.toString()
            }
        }

        // The send blocks are all hidden before the branch below shows the ones this type needs,
        // so a recycled row does not keep blocks from an earlier item.
        binding1.mSendFlightNumber.hide()
        binding1.mSendTerminal.hide()
        binding1.mSendSiteArrival.hide()
        //出发时间
        if (item.sendPosition.pickupTime.isNullOrEmpty()) {
            binding1.tvSendTimeArrival.text = ""
        } else {
            binding1.tvSendTimeArrival.text = item.sendPosition.pickupTime
        }

        //备注
        if (item.sendPosition.remark.isNullOrEmpty()) {
            binding1.mSendEditRemark.setText("")
        } else {
            binding1.mSendEditRemark.setText(item.sendPosition.remark)
        }

        // Besides the icon and number field, each branch sets the time label: 起飞时间 for planes,
        // 开车时间 for rail and coach, and 出发时间 for every other type.
        when (item.sendPosition.positionType) {
            0 -> {//0-飞机
                binding1.mSendFlightNumber.show()
                binding1.mSendTerminal.show()
                binding1.mSendSiteArrival.show()
                binding1.tvSendArrivalTag.text = "起飞时间"
                binding1.tvSendFlightTag.text = "航班号"
                binding1.mSendEditFlight.hint = "请输入航班号"
                binding1.imaSenSiteIcon.setImageResource(R.drawable.icon_aeroplane_image)
                binding1.tvSendSiteName.text = item.sendPosition.pickupName
                if (item.sendPosition.no.isNullOrEmpty()) {
                    binding1.mSendEditFlight.setText("")
                } else {
                    binding1.mSendEditFlight.setText(item.sendPosition.no)
                }
                // Only the plane branch loads sendPosition.terminal into mSendEditTerminal.
                if (item.sendPosition.terminal.isNullOrEmpty()) {
                    binding1.mSendEditTerminal.setText("")
                } else {
                    binding1.mSendEditTerminal.setText(item.sendPosition.terminal)
                }
            }

            1 -> {//1-高铁
                binding1.mSendFlightNumber.show()
                binding1.mSendSiteArrival.show()
                binding1.tvSendArrivalTag.text = "开车时间"
                binding1.tvSendFlightTag.text = "车次号"
                binding1.mSendEditFlight.hint = "请输入车次号"
                binding1.imaSenSiteIcon.setImageResource(R.drawable.icon_high_speed_railway)
                binding1.tvSendSiteName.text = item.sendPosition.pickupName
                if (item.sendPosition.no.isNullOrEmpty()) {
                    binding1.mSendEditFlight.setText("")
                } else {
                    binding1.mSendEditFlight.setText(item.sendPosition.no)
                }
            }

            2 -> {//2-大巴
                binding1.mSendFlightNumber.show()
                binding1.mSendSiteArrival.show()
                binding1.tvSendArrivalTag.text = "开车时间"
                binding1.tvSendFlightTag.text = "车次号"
                binding1.mSendEditFlight.hint = "请输入车次号"
                binding1.imaSenSiteIcon.setImageResource(R.drawable.icon_coach_image)
                binding1.tvSendSiteName.text = item.sendPosition.pickupName
                if (item.sendPosition.no.isNullOrEmpty()) {
                    binding1.mSendEditFlight.setText("")
                } else {
                    binding1.mSendEditFlight.setText(item.sendPosition.no)
                }
            }

            3 -> {//3-其他方式
                binding1.mSendFlightNumber.show()
                binding1.mSendSiteArrival.show()
                binding1.tvSendArrivalTag.text = "出发时间"
                binding1.tvSendFlightTag.text = "交通工具"
                binding1.mSendEditFlight.hint = "请输入使用交通工具"
                binding1.imaSenSiteIcon.setImageResource(R.drawable.icon_other_sites_image)
                binding1.tvSendSiteName.text = item.sendPosition.pickupName
                if (item.sendPosition.vehicle.isNullOrEmpty()) {
                    binding1.mSendEditFlight.setText("")
                } else {
                    binding1.mSendEditFlight.setText(item.sendPosition.vehicle)
                }
            }

            // tvSendFlightTag and the hint are not set here because the number block is hidden for
            // type 4.
            4 -> {
                binding1.mSendFlightNumber.hide()
                binding1.mSendTerminal.hide()
                binding1.mSendSiteArrival.hide()
                binding1.tvSendArrivalTag.text = "出发时间"
                binding1.imaSenSiteIcon.setImageResource(R.drawable.icon_other_sites_image)
                binding1.tvSendSiteName.text = item.sendPosition.pickupName
            }

            else -> {
                binding1.mSendFlightNumber.hide()
                binding1.mSendTerminal.hide()
                binding1.mSendSiteArrival.hide()
                binding1.tvSendArrivalTag.text = "出发时间"
                binding1.imaSenSiteIcon.setImageResource(R.drawable.icon_other_sites_image)
                binding1.tvSendSiteName.text = "请选择送站点"
                item.sendPosition.terminal = null
                item.sendPosition.no = null
                item.sendPosition.vehicle = null
                item.sendPosition.pickupTime = null
                binding1.mSendEditFlight.setText("")
                binding1.mSendEditTerminal.setText("")
                binding1.tvSendTimeArrival.text = ""
            }
        }
    }

    /**
     * Adds the watcher after removing the one that an earlier bind of this recycled row added, so
     * that the row's fields write only into the item it shows now.
     */
    private fun EditText.replaceAfterTextChangedListener(afterTextChanged: (Editable) -> Unit) {
        (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
        // The tag holds the watcher between binds, and nothing else in this class reads or sets
        // it. If the tag held anything other than a TextWatcher, nothing is removed and the tag is
        // overwritten here.
        tag = addAfterTextChangedListener(afterTextChanged)
    }

    /**
     * 时间不晚于开始时间或不早于结束时间时返回 true（按字符串比较）。
     */
    fun isPickupTimeOutOfRange(startTime: String, endTime: String, time: String): Boolean {
        // Strings are compared char by char, so the result follows the clock only when all three
        // strings share one fixed-width format.
        val compareToStart = time.compareTo(startTime)
        val compareToEnd = time.compareTo(endTime)
        // Both ends count as out of range. With start "08:00" and end "18:00", "08:00" gives
        // compareToStart 0, so the result is true. "12:30" gives a positive compareToStart and a
        // negative compareToEnd, so the result is false.
        return compareToStart <= 0 || compareToEnd >= 0
    }

    /**
     * The binding is inflated as a default argument from the parent's context with attachToParent
     * false, because RecyclerView adds the row's root view to the list itself.
     */
    class VH(parent: ViewGroup,
             val binding: LayoutTrafficInformationItemViewBinding =
                 LayoutTrafficInformationItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
