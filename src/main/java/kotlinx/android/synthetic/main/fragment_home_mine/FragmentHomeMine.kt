// The views of layout fragment_home_mine that HomeMineFragment reads, looked up by id.
package kotlinx.android.synthetic.main.fragment_home_mine

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.prilalin.aobama.R

/**
 * These properties share names such as iv_avatar, rv_class and tv_name with the fragment_home_me
 * package. Both sets are extensions on Fragment, so a file that imports both gets ambiguous names
 * and should import only one of them.
 */
val Fragment.iv_avatar: ShapeableImageView get() = requireView().findViewById(R.id.iv_avatar)
val Fragment.iv_partner_tag: ImageView get() = requireView().findViewById(R.id.iv_partner_tag)
val Fragment.iv_role_tag: ImageView get() = requireView().findViewById(R.id.iv_role_tag)
val Fragment.iv_user_tag: ImageView get() = requireView().findViewById(R.id.iv_user_tag)
/**
 * ll_history_empty and rv_history are separate lookups, and nothing here chooses which one is
 * shown when the history is empty.
 */
val Fragment.ll_history_empty: LinearLayout get() = requireView().findViewById(R.id.ll_history_empty)
val Fragment.rl_offline: RelativeLayout get() = requireView().findViewById(R.id.rl_offline)
val Fragment.rv_class: RecyclerView get() = requireView().findViewById(R.id.rv_class)
val Fragment.rv_history: RecyclerView get() = requireView().findViewById(R.id.rv_history)
val Fragment.rv_tools: RecyclerView get() = requireView().findViewById(R.id.rv_tools)
val Fragment.tv_bind_phone: TextView get() = requireView().findViewById(R.id.tv_bind_phone)
val Fragment.tv_join_study_member: TextView get() = requireView().findViewById(R.id.tv_join_study_member)
val Fragment.tv_join_vip: TextView get() = requireView().findViewById(R.id.tv_join_vip)
val Fragment.tv_name: TextView get() = requireView().findViewById(R.id.tv_name)
/**
 * tv_score is a TextView in this layout, while the fragment_home_me layout exposes btn_score as a
 * Button, so the two layouts use different ids and classes at that point.
 */
val Fragment.tv_score: TextView get() = requireView().findViewById(R.id.tv_score)
val Fragment.tv_study_finish: TextView get() = requireView().findViewById(R.id.tv_study_finish)
val Fragment.tv_study_history: TextView get() = requireView().findViewById(R.id.tv_study_history)
val Fragment.tv_study_member_text: TextView get() = requireView().findViewById(R.id.tv_study_member_text)
val Fragment.tv_studying: TextView get() = requireView().findViewById(R.id.tv_studying)
val Fragment.tv_to_study: TextView get() = requireView().findViewById(R.id.tv_to_study)
/**
 * requireView() runs on every read, so these getters also throw IllegalStateException if read
 * before the view exists or after it is torn down.
 */
val Fragment.tv_user_id: TextView get() = requireView().findViewById(R.id.tv_user_id)
val Fragment.tv_vip_text: TextView get() = requireView().findViewById(R.id.tv_vip_text)
