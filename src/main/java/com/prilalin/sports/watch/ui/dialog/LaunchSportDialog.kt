/*
 * Shows a full-screen menu of sport buttons and turns a tap into either a countdown before a
 * workout or a GPS-file refresh. onShow expands the composer and reveals the cancel button 200 ms
 * after showing, and onDismiss collapses it and hides cancel again. A tap asks
 * WatchDataObj.takeStepData for the train type and then starts LaunchCountdownCampaignDialog or
 * updateGpsFile. Separately, the menu dismisses itself 300 ms after the tap.
 */
package com.prilalin.sports.watch.ui.dialog

import android.content.Context
import android.view.View
import com.prilalin.library.BaseApp
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.calendar.CalendarEventObj
import com.prilalin.sports.watch.databinding.DialogLaunchSportBinding
import com.prilalin.sports.watch.management.WatchDataObj
import com.prilalin.sports.watch.weiget.pathButton.ComposerLayout
import com.lxj.xpopup.impl.FullScreenPopupView
import unnamed.GpsFileHelper
import unnamed.ToastUtils
import unnamed.WatchNavigator
import unnamed.setOnSingleClick
import com.lxj.xpopup.XPopup

class LaunchSportDialog(context: Context) : FullScreenPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_launch_sport
    }

    /**
     * This stays null until onCreate binds the layout, so every use goes through safe calls.
     */
    var binding: DialogLaunchSportBinding? = null


    companion object {

        fun show(context: Context) {

            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .asCustom(LaunchSportDialog(context)).show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogLaunchSportBinding.bind(this.getPopupImplView())

        //取消
        binding?.mCancelView?.setOnSingleClick {
            dismiss()
        }

        // A tap on the root background also closes the menu.
        binding?.mRelativeRoot?.setOnSingleClick {

            dismiss()
        }


        binding?.mComposer?.run {

            setupButtons(
                com.prilalin.library.R.drawable.img_transparent_placeholder,
                com.prilalin.library.R.drawable.img_transparent_placeholder,
                ComposerLayout.CENTERBOTTOM,
                460,
                600
            )

            // The tapped view's id becomes the countdown's targetId. It comes back as sportId for
            // setTrainType, or 0 if the view is null.
            this.setButtonsOnClickListener(View.OnClickListener { v ->

                WatchDataObj.takeStepData { trainType ->
                    this.post {
                        run {
                            // A train type of zero or less starts no countdown. A toast and a GPS
                            // file refresh run instead.
                            if (trainType > 0) {
                                LaunchCountdownCampaignDialog.show(this.context, v?.id) { sportId ->
                                    WatchDataObj.setTrainType(sportId) {
                                        WatchNavigator.openSportMotion(this.context)
                                    }
                                }

                            } else {
                                ToastUtils.showToast("GPS文件已过期,更新中...")
                                GpsFileHelper.updateGpsFile(callback = {
                                    BaseApp.instance.setGpsFileState(3)
                                    CalendarEventObj.installStarChartData()
                                })

                            }

                        }
                    }
                }


                // This dismissal is scheduled whatever takeStepData returns, and does not wait for
                // its callback.
                this.postDelayed({
                    this@LaunchSportDialog.dismiss()
                }, 300)
            })


        }


    }


    override fun onDismiss() {
        super.onDismiss()

        // Collapsing here and expanding in onShow keep the composer and the cancel view shown or
        // hidden together.
        binding?.mComposer?.collapse()
        binding?.mCancelView?.visibility = GONE
    }

    override fun onShow() {
        super.onShow()

        // Expansion waits 200 ms after the popup appears.
        binding?.mComposer?.postDelayed({
            binding?.mComposer?.run {
                this@LaunchSportDialog.revealCancelButton(this)
            }
        }, 200)


    }

    private fun revealCancelButton(it: ComposerLayout) {
        binding?.mCancelView?.visibility = VISIBLE
        it.expand()

    }
}
