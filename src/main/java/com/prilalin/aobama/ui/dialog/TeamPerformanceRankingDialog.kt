/*
 * A bottom popup that shows the team ranking for one room. The companion show() builds the popup,
 * and onCreate binds the layout, wires the buttons to the caller's block callback, installs the
 * list adapter, and then starts the ranking request. RankingCallback receives the response and
 * writes the headline text. It then submits the team list to the dialog's adapter and switches the
 * multi-state view between the empty and content states. A failed request changes nothing on
 * screen.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogTeamPerformanceRankingViewBinding
import com.prilalin.aobama.ui.adapter.TeamPerformanceAdapter
import com.prilalin.library.data.LiveViewTeamRankList
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.library.widget.MultiplyStateView
import com.lxj.xpopup.core.BottomPopupView
import unnamed.ApiManager
import com.lxj.xpopup.XPopup
import unnamed.logError
import unnamed.setupLinearLayout
import unnamed.throttleClick

/**
 * @description：团队业绩排行榜
 */
class TeamPerformanceRankingDialog(
    context: Context,
    mRoomId: String,
    private val block: (status: Int) -> Unit
) : BottomPopupView(context) {

    companion object {

        /**
         * Touching outside the popup and pressing back are both turned off, so the back image and
         * the invitation button are the only dismiss paths the code wires up.
         */
        fun show(context: Context, roomId: String, block: (status: Int) -> Unit) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasShadowBg(false)
                .enableDrag(true)
                .asCustom(TeamPerformanceRankingDialog(context, roomId, block))
                .show()
        }

    }

    private val roomId = mRoomId
    /**
     * Assigned in onCreate before loadRanking runs; RankingCallback reaches it through its dialog
     * reference and skips the update while it is null.
     */
    private var adapter: TeamPerformanceAdapter? = null

    override fun onCreate() {
        super.onCreate()

        val binding = DialogTeamPerformanceRankingViewBinding.bind(popupImplView)

        binding.apply {

            imgBack.throttleClick { dismiss() }

            // Reports status 1 and keeps the popup open, unlike the invitation button.
            tvIntro.throttleClick {
                block(1)
            }

            // Reports status 2 before dismissing, so the caller gets the callback while the popup
            // is still attached.
            tvInvitation.throttleClick {
                block(2)
                dismiss()
            }

            mRecyclerView.setupLinearLayout(1)
            val tempAdapter = TeamPerformanceAdapter()
            adapter = tempAdapter
            mRecyclerView.adapter = tempAdapter
            // Runs last, after the adapter is installed, so a response always has an adapter to
            // fill.
            loadRanking(this)
        }

    }

    fun loadRanking(binding: DialogTeamPerformanceRankingViewBinding) {
        val call = ApiManager.api.getTeamRankList(roomId)
        call.enqueue(RankingCallback(binding, this))
    }

    private class RankingCallback(
        private val binding: DialogTeamPerformanceRankingViewBinding,
        private val dialog: TeamPerformanceRankingDialog
    ) : RetrofitCallback<LiveViewTeamRankList?> {

        /**
         * Failures are dropped without any message or state change.
         */
        override fun onFailure(message: String) = Unit

        override fun onSuccessful(data: LiveViewTeamRankList?) {
            updateRanking(data)
        }

        /**
         * Example: teamNumber 12 with rank null gives "12 位团队长上榜，您未上榜", while rank 3 gives "12
         * 位团队长上榜，您排名第 3 名".
         */
        private fun updateRanking(result: LiveViewTeamRankList?) {
            try {
                // 更新排名数据，展示在UI上
                binding.tvRankingSituation.text =
                    "${result?.teamNumber} 位团队长上榜，${if (result?.rank == null) "您未上榜" else "您排名第 ${result?.rank} 名"}"

                dialog.adapter?.apply {
                    submitList(result?.rankTeamList)
                    // Reads the adapter's items right after submitList; no items selects
                    // EMPTY_STATE and anything else selects CONTENT_STATE.
                    if (items.isEmpty()) {
                        binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                    } else {
                        binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
                    }
                }
            } catch (exception: Exception) {
                // Any exception thrown while updating the views is logged by its message and not
                // rethrown.
                exception.message.toString().logError()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_team_performance_ranking_view
    }

}
