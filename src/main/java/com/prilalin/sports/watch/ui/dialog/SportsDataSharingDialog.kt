/*
 * Full-screen popup that lets the user pick one of three sharing options and returns the pick on
 * save. show passes in the starting option, and selectedOption tracks the current choice. Each row
 * click updates the choice and redraws the check marks through updateCheckboxes. Save hands the
 * option to block and closes; the close image exits without calling it.
 */
package com.prilalin.sports.watch.ui.dialog

import android.content.Context
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.databinding.DialogSportsDataSharingBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import unnamed.PopupStyle
import unnamed.clickWithDebounce
import com.lxj.xpopup.XPopup

class SportsDataSharingDialog(
    context: Context,
    selectedOption: Int,
    private val block: (selectedOption: Int) -> Unit,
) : FullScreenPopupView(context) {

    companion object {
        fun show(
            context: Context,
            selectedOption: Int,
            block: (selectedOption: Int) -> Unit,
        ) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .isRequestFocus(true)
                .customAnimator(PopupStyle())
                .asCustom(
                    SportsDataSharingDialog(
                        context, selectedOption, block
                    )
                )
                .show()
        }
    }

    /**
     * Expected to be 1, 2 or 3; any other value leaves all three checks cleared.
     */
    private var selectedOption: Int = selectedOption // 当前选中的选项（1, 2, 3）

    override fun onCreate() {
        super.onCreate()

        val binding = DialogSportsDataSharingBinding.bind(popupImplView)
        // Runs once before any click, so the check marks match the option passed in.
        updateCheckboxes(binding)
        binding.imgDismiss.clickWithDebounce {
            dismiss()
        }
        binding.mRelativeOne.clickWithDebounce {
            // Clicking the row that is already chosen changes nothing.
            if (selectedOption != 1) {
                selectedOption = 1
                updateCheckboxes(binding)
            }
        }
        binding.mRelativeTwo.clickWithDebounce {
            if (selectedOption != 2) {
                selectedOption = 2
                updateCheckboxes(binding)
            }
        }
        binding.mRelativeThree.clickWithDebounce {
            if (selectedOption != 3) {
                selectedOption = 3
                updateCheckboxes(binding)
            }
        }
        binding.tvSave.clickWithDebounce {
            // The value given is the last chosen option, e.g. 2 after tapping the second row.
            block.invoke(selectedOption)
            dismiss()
        }
    }

    /**
     * 更新选项状态
     */
    private fun updateCheckboxes(binding: DialogSportsDataSharingBinding) {
        // All three are cleared first, so exactly one or none ends up activated.
        binding.imgCheckOne.isActivated = false
        binding.imgCheckTwo.isActivated = false
        binding.imgCheckThree.isActivated = false

        selectedOption.run {
            when (this) {
                1 -> binding.imgCheckOne.isActivated = true
                2 -> binding.imgCheckTwo.isActivated = true
                3 -> binding.imgCheckThree.isActivated = true
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sports_data_sharing
    }
}
