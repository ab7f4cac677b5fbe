/*
 * Lists the episodes of a live replay in a bottom sheet and reports the tapped one. The nested
 * EpisodeAdapter marks the row whose id, as a string, equals playingId: it activates the title and
 * shows the play icon. The dialog hands the list to the adapter, and a tap passes the episode to
 * choose and closes the sheet. showDialog builds a fresh popup for each call.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogLiveBroadcastReplayBinding
import com.prilalin.aobama.databinding.LayoutLiveBroadcastReplayItemBinding
import com.prilalin.library.data.LivePlayBackBeanItem
import unnamed.setupLinearLayout

/**
 * The episodes of a live replay; the one playing (its id is the media id) is marked. Tapping an
 * episode hands it to choose.
 */
class LiveBroadcastReplayDialog(
    context: Context,
    private val playingId: String?,
    private val list: ArrayList<LivePlayBackBeanItem>,
    private val choose: (LivePlayBackBeanItem) -> Unit
) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val binding = DialogLiveBroadcastReplayBinding.bind(popupImplView)
        binding.mRecyclerView.setupLinearLayout()
        binding.mRecyclerView.adapter = EpisodeAdapter(playingId).apply {
            submitList(list)
            // getItem can be null for the position; then choose is skipped, yet the sheet still
            // closes.
            setOnItemClickListener { adapter, _, position ->
                adapter.getItem(position)?.let(choose)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_live_broadcast_replay

    /**
     * Keeps playingId for its whole life, so the marked row changes only with a new adapter, which
     * means a new dialog.
     */
    class EpisodeAdapter(private val playingId: String?) :
        BaseQuickAdapter<LivePlayBackBeanItem, EpisodeAdapter.VH>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

        override fun onBindViewHolder(holder: VH, position: Int, item: LivePlayBackBeanItem?) {
            // Ids are compared as text: an item with id 42 matches playingId "42". A null item or
            // a null playingId never matches.
            val playing = item != null && item.id.toString() == playingId
            holder.binding.tvTitle.text = item?.title
            holder.binding.tvTitle.isActivated = playing
            holder.binding.tvVideoTime.text = item?.fileDurationDesc
            // INVISIBLE rather than GONE keeps the icon's space, so the row takes the same room
            // whether it is marked or not.
            holder.binding.imagePlayStatus.visibility = if (playing) View.VISIBLE else View.INVISIBLE
        }

        /**
         * By default the binding is a fresh inflation into parent without attaching to it, as
         * RecyclerView requires for item views.
         */
        class VH(
            parent: ViewGroup,
            val binding: LayoutLiveBroadcastReplayItemBinding = LayoutLiveBroadcastReplayItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        /** landscape is true while the player is in full screen; the list opens the same way. */
        fun showDialog(
            context: Context,
            landscape: Boolean,
            playingId: String?,
            list: ArrayList<LivePlayBackBeanItem>,
            choose: (LivePlayBackBeanItem) -> Unit
        ) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(LiveBroadcastReplayDialog(context, playingId, list, choose))
                .show()
        }
    }
}
