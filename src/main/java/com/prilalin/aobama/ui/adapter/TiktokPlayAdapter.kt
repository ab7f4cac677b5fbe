/*
 * Feeds a paged feed of live rooms, where each item's orderType picks a layout: 0 for a
 * live-stream preview, 1 for a swipeable image gallery with a tab-strip indicator. Video pages
 * create a muted player on each bind, but only for unlocked items. PlayerObserver registers that
 * player in the players map once video plays. currentPosition and isPaused, set through
 * setPlayState, decide whether a newly playing stream keeps running, while pauseAll and stopAll
 * act on every registered player. Picture pages rebuild their inner pager, tab mediator and
 * listeners on each bind, first removing the ones left from the holder's earlier item.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.LayoutTiktokPictureItemViewBinding
import com.prilalin.aobama.databinding.LayoutTiktokPictureViewBinding
import com.prilalin.aobama.databinding.LayoutTiktokPlayViewBinding
import com.prilalin.library.data.LiveIngFeedItemBean
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.live2.impl.V2TXLivePlayerImpl
import unnamed.CornerTransformation
import unnamed.ImageLoadUtils
import unnamed.LiveConstants
import unnamed.Logger
import unnamed.ViewVisibility

class TiktokPlayAdapter : BaseMultiItemAdapter<LiveIngFeedItemBean>() {
    init {
        // View type 0 is the live-stream page. Each item's type comes from its orderType, returned
        // by the onItemViewType lambda at the end of this chain.
        addItemType(
            0, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<LiveIngFeedItemBean, VideoVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): VideoVH {
                    val binding = LayoutTiktokPlayViewBinding.inflate(
                        LayoutInflater.from(context), parent,
                        false
                    )

                    return VideoVH(binding)
                }

                override fun onBind(holder: VideoVH, position: Int, item: LiveIngFeedItemBean?) {
                    bindVideo(holder, position, item)
                }

                // Shows the cover and blur first. They stay up until PlayerObserver.onVideoPlaying
                // hides them, and PlayerObserver.onError brings them back.
                private fun bindVideo(holder: VideoVH, position: Int, bean: LiveIngFeedItemBean?) {
                    holder.itemView.setTag(position)
                    val binding: LayoutTiktokPlayViewBinding = holder.binding

                    Logger.debug("腾讯播放器 onBind")

                    ViewVisibility.visible(binding.mCoverImage)
                    ViewVisibility.visible(binding.mShapeBlur)

                    // A null item, or a null or empty cover, falls back to the first entry of
                    // LiveConstants.COVER_URL_LIST. Both paths apply the same CornerTransformation
                    // with 18f.
                    if (!bean?.coverImage.isNullOrEmpty()) {
                        Glide.with(context)
                            .load(bean?.coverImage ?: "")
                            .apply(
                                RequestOptions.bitmapTransform(
                                    CornerTransformation(context, 18f)
                                )
                            )
                            .into(binding.mCoverImage)
                    } else {
                        Glide.with(context)
                            .load(LiveConstants.COVER_URL_LIST[0])
                            .apply(
                                RequestOptions.bitmapTransform(
                                    CornerTransformation(context, 18f)
                                )
                            )
                            .into(binding.mCoverImage)
                    }

                    binding.tvLiveTitle.text = bean?.title

                    binding.tvRealNum.text = bean?.viewRealNum.toString() + "人正在观看直播"

                    // A recycled holder may still own the player of its earlier item.
                    holder.player?.stopPlay()
                    holder.player = null

                    // 已解锁：直接播放直播流
                    if (bean?.userUnlockStatus == 1) {
                        ViewVisibility.visible(binding.liveEntrance)
                        ViewVisibility.gone(binding.imageLiveLock)
                        binding.tvLiveButton.text = "点击进入直播间"

                        // Each bind of an unlocked item builds a fresh player on the page's render
                        // view. It starts the stream from the item's address with playout volume
                        // 0, so previews play silently.
                        holder.player = V2TXLivePlayerImpl(context)
                        holder.player?.setRenderView(binding.gsyVideoPlayer)
                        holder.player?.startLivePlay("rtmp://${bean?.liveAddress}")
                        holder.player?.setPlayoutVolume(0)
                        // The observer receives this adapter so it can read currentPosition and
                        // isPaused. It also receives the bind-time position, which it uses as its
                        // key in players.
                        holder.player?.setObserver(
                            PlayerObserver(
                                binding = binding,
                                bean = bean,
                                holder = holder,
                                this@TiktokPlayAdapter,
                                position
                            )
                        )
                    } else {
                        // Locked items get no player, so holder.player stays null from the reset
                        // above and no observer is set for this page.
                        ViewVisibility.gone(binding.liveEntrance)
                        ViewVisibility.visible(binding.imageLiveLock)
                        binding.tvLiveButton.text = "解锁后可观看"
                    }
                }
            }
        ).addItemType(
            1, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<LiveIngFeedItemBean, PictureVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): PictureVH {
                    val binding =
                        LayoutTiktokPictureViewBinding.inflate(LayoutInflater.from(context), parent, false)
                    return PictureVH(binding)
                }

                override fun onBind(holder: PictureVH, position: Int, item: LiveIngFeedItemBean?) {
                    bindPicture(holder, position, item)
                }

                // Rebinds the gallery from scratch: a new TikTokPictureAdapter fed with
                // bean.imageList, plus a fresh page callback, tab mediator and tab listener. Each
                // of these is stored on the holder so the next bind can remove it.
                private fun bindPicture(
                    holder: PictureVH,
                    position: Int,
                    bean: LiveIngFeedItemBean?
                ) {
                    if (bean == null) return
                    holder.itemView.setTag(position)
                    val adapter = TikTokPictureAdapter()
                    val viewPager2 = holder.binding.viewpager2
                    val mTabLayout = holder.binding.mTabLayout
                    // Removing the earlier item's callback, mediator and listener first keeps them
                    // from stacking up on a recycled holder, which would otherwise gain another
                    // set on every bind.
                    holder.pageCallback?.let { viewPager2.unregisterOnPageChangeCallback(it) }
                    holder.mediator?.detach()
                    holder.tabListener?.let { mTabLayout.removeOnTabSelectedListener(it) }
                    viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                    viewPager2.adapter = adapter
                    val pageCallback = object :
                        ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                        }
                    }
                    holder.pageCallback = pageCallback
                    viewPager2.registerOnPageChangeCallback(pageCallback)
                    adapter.submitList(bean.imageList)

                    // The mediator builds one TextView per page as a thin indicator bar, so every
                    // tab carries the TextView that TabSelectedListener casts to.
                    holder.mediator = TabLayoutMediator(mTabLayout, holder.binding.viewpager2) { tab, i ->
                        val view = TextView(mTabLayout.context)
                        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 6)
                        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                        // The height is 6dp converted to pixels, replacing the 6px passed above.
                        // At density 3.0 this gives 18px.
                        layoutParams.height = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 6f, mTabLayout.resources.displayMetrics
                        ).toInt()
                            view.layoutParams = layoutParams
                            view.setBackgroundResource(R.drawable.shape_grey_rounded_9_bg)
                        // Only the first tab starts highlighted. After that, TabSelectedListener
                        // swaps the backgrounds as the selected page changes.
                        if (i == 0) {
                            view.setBackgroundResource(R.drawable.shape_login_light_blue_10_bg)
                        }
                        tab.customView = view
                    }
                    holder.mediator?.attach()

                    val tabListener = TabSelectedListener()
                    holder.tabListener = tabListener
                    mTabLayout.addOnTabSelectedListener(tabListener)
                }
            }).onItemViewType { position, list ->
            return@onItemViewType list[position].orderType
        }
    }

    companion object

    class VH protected constructor() : RecyclerView.ViewHolder((null as View?)!!) {
    }

    /**
     * player is the stream this page owns. bindVideo stops and clears it on every rebind, and it
     * stays null for locked items.
     */
    class VideoVH(viewBinding: LayoutTiktokPlayViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        var player: V2TXLivePlayerImpl? = null
        val binding = viewBinding
    }

    /**
     * These three fields hold what bindPicture attached last, so the next bind can detach exactly
     * those.
     */
    class PictureVH(viewBinding: LayoutTiktokPictureViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
        var pageCallback: ViewPager2.OnPageChangeCallback? = null
        var mediator: TabLayoutMediator? = null
        var tabListener: TabSelectedListener? = null
    }

    /**
     * Inner adapter for one gallery, where each string is an image address loaded into one page.
     */
    class TikTokPictureAdapter : BaseQuickAdapter<String, TikTokPictureAdapter.VH>() {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
            if (item == null) return
            // Null and empty strings load nothing. Any other string goes to
            // ImageLoadUtils.loadImage with false as its last argument.
            if (item.isNotEmpty()) {
                ImageLoadUtils.loadImage(holder.binding.tikImage, item, false)
            }
        }

        /**
         * The binding defaults to a fresh inflation into parent without attaching, so
         * onCreateViewHolder only needs to pass parent.
         */
        class VH(parent: ViewGroup, val binding: LayoutTiktokPictureItemViewBinding = LayoutTiktokPictureItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Keyed by the adapter position given at bind time. Each value pairs the holder's
     * layoutPosition at the moment video started with its player. Entries are added only by
     * PlayerObserver.onVideoPlaying through getPlayers, and a later play under the same key
     * replaces the earlier entry.
     */
    private var players = SparseArray<Pair<Int, V2TXLivePlayerImpl>>()

    /**
     * Read by PlayerObserver when video starts. Only a player on currentPosition with isPaused
     * false is resumed, and all others are paused.
     */
    var currentPosition = 0
    var isPaused = false

    /**
     * Both values change together and only affect players that start playing afterwards. Players
     * already running are not touched here.
     */
    fun setPlayState(position: Int, isPaused: Boolean) {
        this.currentPosition = position
        this.isPaused = isPaused
    }

    /**
     * Pauses every registered player but leaves all entries in the map.
     */
    fun pauseAll() {
        for (i in 0 until players.size()) {
            val id = players.keyAt(i)
            val pair = players.valueAt(i)
            pair.second.run {
                pauseVideo()
            }
        }
    }

    /**
     * Stops every registered player, then empties the map. A later pauseAll or stopAll does
     * nothing until new streams start playing and register again.
     */
    fun stopAll() {
        for (i in 0 until players.size()) {
            val id = players.keyAt(i)
            val pair = players.valueAt(i)
            pair.second.stopPlay()
        }
        players.clear()
    }

    /**
     * Returns the map itself, not a copy, which is how PlayerObserver writes its entries into the
     * adapter's state.
     */
    fun getPlayers(): SparseArray<Pair<Int, V2TXLivePlayerImpl>> {
        return players
    }
}
