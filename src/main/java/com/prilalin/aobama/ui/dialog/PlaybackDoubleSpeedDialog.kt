/*
 * Shows a bottom sheet that lists playback speeds in a RecyclerView. The nested DoubleSpeedAdapter
 * receives the current speed and highlights the entry equal to it. Tapping an entry sends that
 * Float to callSpeed and then dismisses the sheet. The cancel text only dismisses.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.LayoutDoubleSpeedItemViewBinding
import com.prilalin.aobama.databinding.LayoutPlaybackAtDoubleSpeedBinding
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup
import unnamed.setThrottleClick
import unnamed.setupLinearLayout

class PlaybackDoubleSpeedDialog(
    context: Context,
    val mSpeed: Float,
    val mArrayList: ArrayList<Float>,
    val callSpeed: (speed: Float) -> Unit
) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val binding = LayoutPlaybackAtDoubleSpeedBinding.bind(popupImplView)
        binding.mTvCancel.setThrottleClick {
            dismiss()
        }
        binding.mRecyclerView.let { recyclerView ->
            recyclerView.setupLinearLayout(1)
            recyclerView.addItemDecoration(
                SpacesItemDecoration(0)
            )
            DoubleSpeedAdapter(mSpeed).run {
                recyclerView.adapter = this
                // The rows appear in the same order as mArrayList. The list is not sorted or
                // de-duplicated, so repeated values appear as separate rows.
                this.submitList(mArrayList)
                this.setOnItemClickListener { adapter, view, position ->
                    val tem = adapter.getItem(position) as Float?
                    tem?.let {
                        callSpeed(it)
                        this@PlaybackDoubleSpeedDialog.dismiss()
                    }
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_playback_at_double_speed
    }

    companion object {
        fun showDialog(
            context: Context,
            speed: Float,
            mArrayList: ArrayList<Float>,
            callSpeed: (speed: Float) -> Unit
        ) {
            // isDarkTheme(true) and isRequestFocus(false) are the only options beyond
            // destroy-on-dismiss. Back press and outside taps keep the library's default
            // behaviour.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .isRequestFocus(false)
                .isDarkTheme(true)
                .asCustom(PlaybackDoubleSpeedDialog(context, speed, mArrayList, callSpeed))
                .show()
        }
    }

    /**
     * The adapter stores the speed that was current when the sheet opened. Tapping a row dismisses
     * the sheet rather than moving the highlight.
     */
    class DoubleSpeedAdapter(private val speed: Float) :
        BaseQuickAdapter<Float, DoubleSpeedAdapter.VH>() {

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ) = VH(parent)

        override fun onBindViewHolder(
            holder: VH,
            position: Int,
            item: Float?
        ) {
            // The string template prints the Float as Kotlin formats it, for example 1.5f as "1.5"
            // and 1.0f as "1.0".
            holder.binding.textView.text = "$item"
            // This is exact Float equality. A row matches only when its value equals speed bit for
            // bit, for example 1.25f matching 1.25f, and a null item never matches.
            if (item==speed){
                holder.binding.textView.setTextColor(context.resources.getColor(R.color.color_0D62FE))
            }else{
                holder.binding.textView.setTextColor(context.resources.getColor(R.color.color_FFFFFF))
            }
        }

        /**
         * The binding is inflated with attachToRoot set to false because RecyclerView adds the
         * item view to the parent itself.
         */
        class VH(
            parent: ViewGroup,
            val binding: LayoutDoubleSpeedItemViewBinding = LayoutDoubleSpeedItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
