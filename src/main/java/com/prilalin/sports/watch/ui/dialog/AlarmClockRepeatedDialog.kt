/*
 * Bottom sheet for picking the weekdays an alarm repeats on. It shows seven rows in a
 * ClockRepeatAdapter plus two toggle images, imageMSelect and imageNMSelect, that exclude each
 * other. Row taps re-derive both toggles from the list, and toggle taps rewrite every row. Save
 * turns the final state into an IntArray for callRepeat: an active imageNMSelect takes priority
 * and produces the single value 0.
 */
package com.prilalin.sports.watch.ui.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.bean.ClockRepeatBean
import com.prilalin.sports.watch.databinding.DialogAlarmClockRepeatedBinding
import com.prilalin.sports.watch.kt.isAllDaysSelected
import com.prilalin.sports.watch.kt.isRepeatListValid
import com.prilalin.sports.watch.ui.adapter.ClockRepeatAdapter
import com.prilalin.sports.watch.util.SpacesItemDecoration
import com.lxj.xpopup.core.BottomPopupView
import unnamed.ToastUtils
import unnamed.onClickWithDelay
import unnamed.setupLinearLayout
import com.lxj.xpopup.XPopup

/**
 * callRepeat is called only from save, after validation passes; cancelling never calls it.
 */
class AlarmClockRepeatedDialog(context: Context, private val callRepeat: (IntArray) -> Unit) :
    BottomPopupView(context) {

    /**
     * Set in onCreate; the listeners and save rely on it having been created first.
     */
    private lateinit var mAdapter: ClockRepeatAdapter

    override fun onCreate() {
        val b = DialogAlarmClockRepeatedBinding.bind(popupImplView)
        b.tvCancel.setOnClickListener { cancel(it) }
        b.tvSave.setOnClickListener { save(b, it) }

        val mRecyclerView: RecyclerView = b.mRecyclerView
        mRecyclerView.setupLinearLayout(LinearLayoutManager.VERTICAL)
        b.mRecyclerView.addItemDecoration(SpacesItemDecoration(0))
        mAdapter = ClockRepeatAdapter()
        mRecyclerView.adapter = mAdapter

        // Rows start unselected (isSelect 0) with type codes 1 to 7 in display order, and these
        // codes are what save sends to the caller.
        val list = ArrayList<ClockRepeatBean>()
        list.add(ClockRepeatBean(1, "周一", 0))
        list.add(ClockRepeatBean(2, "周二", 0))
        list.add(ClockRepeatBean(3, "周三", 0))
        list.add(ClockRepeatBean(4, "周四", 0))
        list.add(ClockRepeatBean(5, "周五", 0))
        list.add(ClockRepeatBean(6, "周六", 0))
        list.add(ClockRepeatBean(7, "周日", 0))
        mAdapter.submitList(list)
        mAdapter.setOnImageClickListener(object : ClockRepeatAdapter.OnImageClickListener {
            override fun onImageClick(position: Int, item: ClockRepeatBean) {
                b.apply {
                    mAdapter.items?.also {
                        // Recomputed from the whole list after any row tap. When isAllDaysSelected
                        // holds, imageMSelect lights up and imageNMSelect keeps its current state;
                        // otherwise imageNMSelect follows isRepeatListValid.
                        if (it.isAllDaysSelected()) {
                            imageMSelect.isActivated = true
                        } else {
                            imageMSelect.isActivated = false
                            if (it.isRepeatListValid()) {
                                imageNMSelect.isActivated = true
                            } else {
                                imageNMSelect.isActivated = false
                            }
                        }
                    }
                }

            }

        })
        // Tapping either toggle clears the other first. Switching imageNMSelect on also resets
        // every row to 0, so a choice of types 1 and 5 is wiped and save then sends [0]. Switching
        // it off leaves the rows untouched.
        b.imageNMSelect.onClickWithDelay {
            b.apply {
                imageMSelect.isActivated = false
                if (imageNMSelect.isActivated) {
                    imageNMSelect.isActivated = false

                } else {
                    imageNMSelect.isActivated = true
                    mAdapter.items?.forEachIndexed { index, clockRepeatBean ->
                        clockRepeatBean.isSelect = 0
                        mAdapter.set(index, clockRepeatBean!!)
                    }
                }
            }

        }
        // Switching imageMSelect on marks every row 1, so save sends [1, 2, 3, 4, 5, 6, 7].
        // Switching it off only clears the flag and keeps the rows selected.
        b.imageMSelect.onClickWithDelay {
            b.apply {
                imageNMSelect.isActivated = false
                if (imageMSelect.isActivated) {
                    imageMSelect.isActivated = false

                } else {
                    imageMSelect.isActivated = true
                    mAdapter.items?.forEachIndexed { index, clockRepeatBean ->
                        clockRepeatBean.isSelect = 1
                        mAdapter.set(index, clockRepeatBean!!)
                    }
                }
            }
        }


    }


    private fun cancel(view: View) {
        dismiss()
    }

    private fun save(b: DialogAlarmClockRepeatedBinding, view: View) {
        val list = mAdapter.items
        // Rejects a save with no selected row unless imageNMSelect is on, showing a toast and
        // keeping the dialog open.
        if (!list.any { it.isSelect == 1 }) {
            if (!b.imageNMSelect.isActivated) {
                ToastUtils.showToast("请选择重复时间")
                return
            }
        }
        if (b.imageNMSelect.isActivated){
            callRepeat.invoke(intArrayOf(0))
        }else{
            // Collects type codes in list order, so with types 2 and 4 selected the caller gets
            // [2, 4].
            val newList = mutableListOf<Int>()
            for (clockRepeatBean in mAdapter.items) {
                if (clockRepeatBean.isSelect==1){
                    newList.add(clockRepeatBean.type)
                }
            }
            callRepeat.invoke(newList.toIntArray())
        }

        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_alarm_clock_repeated
    }

    companion object {
        fun show(
            context: Context,
            callRepeat: (IntArray) -> Unit,
        ) {
            XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(AlarmClockRepeatedDialog(context, callRepeat)).show()
        }
    }
}
