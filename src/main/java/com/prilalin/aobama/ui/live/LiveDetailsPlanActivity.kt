/*
 * Shows one live plan's details: it reads liveId, role and allowLiveFlag from the intent's
 * "bundle" extra, asks LiveViewModel for the plan, and fills the page when liveViewPlan emits.
 * Each plan emission stores planItem, collectionId, shareCode and channelId, which the click
 * handlers read later. It then calls loadLiveRecord, so the information entry appears only once a
 * record arrives. The playback-settings dialog reloads the plan through a callback, which runs the
 * same fill path again. Role and plan status together decide which buttons show.
 */
package com.prilalin.aobama.ui.live

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityLiveDetailsPlanBinding
import com.prilalin.aobama.enumeration.JumpCodeEnum
import com.prilalin.aobama.ext.ShareKt
import com.prilalin.aobama.tencentLive.TencentManager
import com.prilalin.aobama.ui.dialog.BroadcastInformationDialog
import com.prilalin.aobama.ui.dialog.ConfirmOperationWindowDialog
import com.prilalin.aobama.ui.dialog.DetailsLiveConnectionDialog
import com.prilalin.aobama.ui.dialog.InteractiveDialog
import com.prilalin.aobama.ui.dialog.PlaybackSettingsDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.LiveViewModel
import com.prilalin.library.data.LiveRecordBean
import com.prilalin.library.data.LiveViewPlanItemBean
import com.just.agentweb.AgentWeb
import com.view.text.addTag
import com.view.text.config.Type
import unnamed.ImageSpanConfig
import unnamed.createAgentWeb
import unnamed.dp2px
import unnamed.getScreenWidth
import unnamed.gone
import unnamed.loadImage
import unnamed.showToast
import unnamed.singleClick
import unnamed.visible

/**
 * @Introduce: 直播详情  直播计划
 */
class LiveDetailsPlanActivity : BaseVMActivity<LiveViewModel, ActivityLiveDetailsPlanBinding>() {
    /**
     * Stays 0 when no bundle is passed, and it is the id sent to every load, delete, share and
     * replay call below.
     */
    private var liveId = 0 //直播id
    /**
     * Only the values 0 and 1 are tested; any other value shows the bottom bar but none of the
     * items gated on role 1.
     */
    private var role = 0
    private var allowLive = false //是否允许直播
    private var agentWeb: AgentWeb? = null
    private var collectionId = 0
    private var planItem: LiveViewPlanItemBean? = null
    private var liveRecord: LiveRecordBean? = null
    private var brief: String = ""
    /**
     * Filled from the plan; until then the invite click does nothing, because it needs a non-blank
     * code.
     */
    private var shareCode: String? = ""
    private var channelId: String = ""
    override fun inflateBinding(): ActivityLiveDetailsPlanBinding {
        return ActivityLiveDetailsPlanBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 获取传递过来的参数
        val bundle = intent.getBundleExtra("bundle")
        // Without the bundle, liveId, role and allowLive keep their defaults (0, 0, false) and
        // loadViewPlan is not called from here.
        if (bundle != null) {
            liveId = bundle.getInt("liveId", 0)
            role = bundle.getInt("role", 0)
            allowLive = bundle.getBoolean("allowLiveFlag", false)
            mViewModel.loadViewPlan(liveId)
        }
        TencentManager.getLiverAndGradeClass()
        binding.apply {
            // Makes the top area a screen-wide square, so a 1080 px wide screen gives 1080×1080,
            // with an 8 dp gap below; the cast requires the parent to be a LinearLayout.
            mRelativeTop.let {
                val params = it.layoutParams as LinearLayout.LayoutParams
                params.width = getScreenWidth(this@LiveDetailsPlanActivity)
                params.height = getScreenWidth(this@LiveDetailsPlanActivity)
                params.bottomMargin = dp2px(8)
                it.layoutParams = params
            }
            // Role 0 hides both the bottom bar and the restart entry; other roles show the bottom
            // bar, and the restart entry only when allowLive is true.
            if (role == 0) {
                mBottomLinear.gone()
                mLinearRestart.gone()
            } else {
                mBottomLinear.visible()
                if (allowLive) {
                    mLinearRestart.visible()
                } else {
                    mLinearRestart.gone()
                }
            }
            butInviteFriends.singleClick {
                shareCode?.takeIf { code -> code.isNotBlank() }?.let {
                    val paramsMap = hashMapOf<String, String>()
                    // The room is shared by live id, with role fixed to "0" in the jump parameters
                    // whatever this page's role is.
                    paramsMap["jumpValue"] = liveId.toString()
                    paramsMap["role"] = "0"
                    // The share layers come from the server; the cover is not part of the request.
                    mViewModel.postShareInfo(it, JumpCodeEnum.LIVEROOM_TYPE.jumpCode, paramsMap, null, null, null, "0")
                }
            }
            // Both replay entries open the same screen; collectionId is still 0 if tapped before a
            // plan has arrived.
            mLinearLookRePlay.singleClick {
                JumpUtils.goLiveBroadcastReplay(
                    this@LiveDetailsPlanActivity,
                    collectionId.toString(),
                    liveId.toString()
                )
            }
            mLinearTopLookReplay.singleClick {
                JumpUtils.goLiveBroadcastReplay(
                    this@LiveDetailsPlanActivity,
                    collectionId.toString(),
                    liveId.toString()
                )
            }
            // Does nothing until a plan is cached; it then passes the plan's channel id, id,
            // collection id, share code, cover and title to start a live.
            mLinearRestart.singleClick {
                planItem?.apply {
                    TencentManager.toCreateLive(
                        this@LiveDetailsPlanActivity,
                        liveChannelId,
                        id.toString(),
                        liveCollectionId.toString(),
                        shareCode,
                        coverImage, title
                    )
                }
            }
            mViewModel.shareLayers.observeForever {
                ShareKt.showShareDialog(this@LiveDetailsPlanActivity, shareData = it)
            }
            // Only choice 1 from the dialog loads mic-seat data; the anchorMicSeat observer below
            // handles the result.
            mLinearInteractive.singleClick {
                InteractiveDialog.show(this@LiveDetailsPlanActivity) { it ->
                    if (it == 1) {
                        mViewModel.loadAnchorMicSeat(liveId)
                    }
                }
            }
            imageBack.singleClick { finish() }
            tvInformation.singleClick {
                liveRecord?.apply {
                    BroadcastInformationDialog.show(this@LiveDetailsPlanActivity, this)
                }
            }
            tvCollectionTitle.singleClick {
                JumpUtils.goLiveDetails(this@LiveDetailsPlanActivity, collectionId)
            }
        }
        // The information entry follows the record: shown for a non-null record, hidden for null,
        // and its click shows the cached record.
        mViewModel.liveRecord.observe(this) {
            liveRecord = it
            if (it != null) {
                binding.tvInformation.visible()
            } else {
                binding.tvInformation.gone()
            }
        }
        // A null result is ignored; micSeatNum above 0 opens the connection dialog, while 0 or
        // less shows a toast.
        mViewModel.anchorMicSeat.observe(this){ bean ->
            bean?.let {
                if (bean.micSeatNum > 0) {
                    DetailsLiveConnectionDialog.show(this, planItem?.title ?: "", bean) {
                        ConfirmOperationWindowDialog.show(
                            context = this,
                            tvContent = "删除后无法恢复，确定要删除吗？",
                            rightButText = "删除记录"
                        ) {
                            // Only a confirmed choice closes the connection dialog and deletes the
                            // live for liveId.
                            if (it) {
                                DetailsLiveConnectionDialog.dismiss()
                                mViewModel.deleteLive(liveId)
                            }
                        }
                    }
                } else {
                    showToast("暂无数据")
                }
            }

        }
        // Null emissions are skipped, so the page keeps whatever the last plan set.
        mViewModel.liveViewPlan.observe(this) { it ->
            if (it != null) {
                planItem = it
                collectionId = it.liveCollectionId
                shareCode = it.shareCode
                channelId = it.liveChannelId
                binding.apply {
                    imageTop.loadImage(it.coverImage)
                    brief = it.liveBrief
                    // An empty brief hides the web area; otherwise each emission builds a new
                    // AgentWeb on mFrameLayout, clears its cache, turns off overscroll and loads
                    // the render page.
                    if (brief.isNullOrEmpty()) {
                        mFrameLayout.gone()
                    } else {
                        agentWeb = createAgentWeb(
                            this@LiveDetailsPlanActivity, mFrameLayout, brief
                        )
                        mFrameLayout.visible()
                        agentWeb?.apply {
                            this.clearWebCache()
                            this.getWebCreator().getWebView().also {
                                it.overScrollMode = WebView.OVER_SCROLL_NEVER
                                it.setLayerType(View.LAYER_TYPE_NONE, null)
                                it.loadUrl("https://m.host.example/hybrid/render.html")
                            }
                        }
                    }
                    tvTitle.text = it.title
                    tvOne.text = it.teacher
                    // Day and time are joined with no separator before the suffix, so day "周一" and
                    // time "19:00" give "周一19:00开播".
                    tvTwo.text = it.day + it.time + "开播"
                    tvThree.text = it.reserveShow
                    if (it.liveCollectionIdTitle.isNullOrEmpty()) {
                        tvCollectionTitle.gone()
                    } else {
                        tvCollectionTitle.visible()
                        // Adds ">" after the collection title and a 24×18 dp topic tag image with
                        // 2 dp spacing.
                        tvCollectionTitle.text = it.liveCollectionIdTitle + ">"
                        val config = ImageSpanConfig(Type.IMAGE)
                        config.setImageResource(R.drawable.ic_tag_special_topic)
                        config.setImageWidth(dp2px(24))
                        config.setImageHeight(dp2px(18))
                        config.setSpacing(dp2px(2))
                        tvCollectionTitle.addTag(config)
                    }
                    // Playback settings show only for role 1 when status is 2 or 3.
                    if (role == 1 && (it.status == 2 || it.status == 3)) {
                        mLinearPlaybackSettings.visible()
                    } else {
                        mLinearPlaybackSettings.gone()
                    }
                    // Role 0 gets the bottom replay entry and role 1 the top one, both only at
                    // status 3.
                    if (role == 0 && it.status == 3) {
                        mLinearLookRePlay.visible()
                    } else {
                        mLinearLookRePlay.gone()
                    }
                    if (role == 1 && it.status == 3) {
                        mLinearTopLookReplay.visible()
                    } else {
                        mLinearTopLookReplay.gone()
                    }
                    if (role == 1 && it.status == 3) {
                        butInviteFriends.visible()
                    } else {
                        butInviteFriends.gone()
                    }
                    // Shows the invite button for role 0 at status 3 or 0, and for role 1 at
                    // status 3.
                    if ((role == 0 && (it.status == 3 || it.status == 0)) || (role == 1 && it.status == 3)) {
                        butInviteFriends.visible()
                    } else {
                        butInviteFriends.gone()
                    }
                    // The record is requested after every plan emission, so a plan refresh also
                    // refreshes the information entry.
                    mViewModel.loadLiveRecord(liveId)
                }
            }
        }
        // The dialog gets the cached planItem, which may be null before the first plan arrives;
        // its refreshPage callback reloads the plan and reruns the fill path above.
        binding.mLinearPlaybackSettings.singleClick {
            PlaybackSettingsDialog.show(
                this,
                liveId,
                planItem,
                refreshPage = {
                    //刷新一下页面
                    mViewModel.loadViewPlan(liveId)
                })
        }
    }

    override fun isImmersive(): Boolean {
        return true
    }

    /**
     * loadData runs on every return to the foreground, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.loadData()
    }

}
