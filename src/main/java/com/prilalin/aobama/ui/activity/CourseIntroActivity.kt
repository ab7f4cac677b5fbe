/*
 * Groups the click listeners and countdown callbacks of the course introduction screen as named
 * classes, most of them inner so they can read the enclosing activity's productId, marketId and
 * courseData. Countdown callbacks take an elapsed value, subtract it from a fixed total and write
 * the remainder, split by the arithmetic as seconds, into text views. CountDownTick only forwards
 * each value to whatever onCountDownTick its view holder holds at that moment. The click listeners
 * open the order confirmation screen, copy a share link, switch the chosen list type, or ask for
 * storage and phone permissions before calling ViewUtil.initSdk.
 */
package com.prilalin.aobama.ui.activity

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.ViewUtil
import com.prilalin.aobama.utils.WebStatics
import com.m7.imkfsdk.utils.permission.PermissionXUtil
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback
import com.moor.imkf.model.entity.CardInfo
import com.pelvovel.repository.bean.response.CourseMarketInfoB
import com.pelvovel.universalib.ktx.copyContent

class CourseIntroActivity {
    /**
     * 监听数据变化的时候，将时间监听绑定到各自item上
     */

    inner class ActivityMemberAdapter : RecyclerView.Adapter<ViewHolder>() {
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * While null, ticks passed through CountDownTick are dropped.
             */
            var onCountDownTick: ((Long) -> Unit)? = null

            inner class ItemClickListener(private val item: Any) : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The bound item must be a GroupListBean or the cast throws; its applyId is
                    // passed with false, 3 and the current marketId.
                    UIHelper.gotoCourseConfirmOrderActivity(this@CourseIntroActivity as Activity?, productId, false, 3, marketId, (item as CourseMarketInfoB.GrouponBean.GroupListBean).applyId)
                }
            }

            inner class CountDownTick : (Long) -> Unit {
                override fun invoke(result: Long) {
                    onCountDownTick?.invoke(result);
                }
            }

            inner
            class ItemCountDownTick(private val totalTime: Long) : (Long) -> Unit {
                override fun invoke(result: Long) {
                    // Example: totalTime 5000 and result 1000 leave 4000, shown as "剩余1:6:40"
                    // because the parts are not zero-padded.
                    val countDown = totalTime - result
                    // Once the time runs out the text keeps the last value written.
                    if (countDown > 0) {
                        itemView.findViewById<TextView>(R.id.tv_list_member_text).apply {
                            // Hours wrap at 24, so 90000 seconds left shows 1 hour and the whole
                            // days are dropped.
                            val hour: Long = countDown / 3600 % 24
                            val minute: Long = countDown / 60 % 60
                            val second: Long = countDown % 60
                            text = "剩余$hour:$minute:$second"
                        }
                    }
                }
            }

        }


    }

    /**
     * 空的点击监听
     */
    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {

        }
    }

    /**
     * 申请存储和电话权限后初始化SDK
     */
    inner class StoragePermissionClickListener : View.OnClickListener {
        override fun onClick(v: View?) {

            // Only success is handled; if courseData or productInfo is null nothing happens.
            PermissionXUtil.checkPermission(this@CourseIntroActivity, object : OnRequestCallback {
                override fun requestSuccess() {
                    courseData?.apply {
                        productInfo?.apply {
                            // The card takes the column's picture, title and original price plus
                            // two empty strings; a null column throws here.
                            val cardInfo = CardInfo(column!!.picUrl, column!!.title, column!!.originalPrice, "", "")
                            ViewUtil.initSdk(currentActivity, cardInfo)
                        }
                    }
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        }
    }

    //赠送课程
    inner class GiftCourseAction : () -> Unit {
        override fun invoke() {
            // Fee type 1 copies the share link; any other type opens order confirmation with true
            // and no group arguments.
            if (courseData!!.productInfo!!.column!!.feeType == 1) {
                this@CourseIntroActivity.copyContent(WebStatics.getCourseShare(productId, marketId)) {
                    showToast("已将课程链接复制至剪贴板")
                }
            } else {
                UIHelper.gotoCourseConfirmOrderActivity(this@CourseIntroActivity as Activity?, productId, true, null, null, null)
            }

        }
    }

    inner class ChooseTypeClickListener(private val index: Int, private val item: TextView) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The index and the tapped TextView are handed to changeChooseListType.
            changeChooseListType(index, item)
        }
    }

    private class DivideCountDownTick(private val totalTime: Long, private val tvDay: TextView,
                                      private val tvHour: TextView, private val tvMinute: TextView,
                                      private val tvSecond: TextView) : (Long) -> Unit {
        override fun invoke(result: Long) {
            val countDown = totalTime - result
            if (countDown > 0) {
                // Example: 93784 left gives "01", "02", "03", "04"; more than 99 days prints three
                // digits.
                tvDay.text = String.format("%02d", countDown / 86400)
                tvHour.text = String.format("%02d", (countDown / 3600) % 24)
                tvMinute.text = String.format("%02d", countDown / 60 % 60)
                tvSecond.text = String.format("%02d", countDown % 60)
            }
        }

    }
}
