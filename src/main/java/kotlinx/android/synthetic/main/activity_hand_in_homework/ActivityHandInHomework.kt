// The views of layout activity_hand_in_homework that HandInHomeworkActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_hand_in_homework

import android.app.Activity
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelvovel.universalib.view.widget.PrimaryButtonView
import com.prilalin.aobama.R
import com.suke.widget.SwitchButton
import org.luyinbros.widget.ViewManageLayout

/**
 * Twenty-two getters, none caching: each read runs findViewById on the current content view, so
 * reading many of them in one pass repeats the search per property.
 */
val Activity.cl_file: ConstraintLayout get() = findViewById(R.id.cl_file)
val Activity.edt_text: EditText get() = findViewById(R.id.edt_text)
val Activity.fl_question_audio_player: FrameLayout get() = findViewById(R.id.fl_question_audio_player)
val Activity.iv_delete: ImageView get() = findViewById(R.id.iv_delete)
val Activity.iv_file_type: ImageView get() = findViewById(R.id.iv_file_type)
val Activity.iv_header_audio_play: ImageView get() = findViewById(R.id.iv_header_audio_play)
val Activity.ll_question_content: LinearLayout get() = findViewById(R.id.ll_question_content)
val Activity.mRecyclerView: RecyclerView get() = findViewById(R.id.mRecyclerView)
/**
 * switchbtn_like must be a SwitchButton in the layout; its id differs from the switchbtn_default
 * getters elsewhere, so the two never resolve to the same view.
 */
val Activity.switchbtn_like: SwitchButton get() = findViewById(R.id.switchbtn_like)
val Activity.tv_expand: TextView get() = findViewById(R.id.tv_expand)
val Activity.tv_file_size: TextView get() = findViewById(R.id.tv_file_size)
val Activity.tv_file_type: TextView get() = findViewById(R.id.tv_file_type)
val Activity.tv_header_audio_time: TextView get() = findViewById(R.id.tv_header_audio_time)
val Activity.tv_submit: PrimaryButtonView get() = findViewById(R.id.tv_submit)
val Activity.tv_text_cnt: TextView get() = findViewById(R.id.tv_text_cnt)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.tv_type_privacy: TextView get() = findViewById(R.id.tv_type_privacy)
val Activity.tv_type_public: TextView get() = findViewById(R.id.tv_type_public)
val Activity.tv_upload_file: TextView get() = findViewById(R.id.tv_upload_file)
/**
 * Cast to ProgressBar, so a SeekBar, which extends ProgressBar, also passes, while a plain View
 * under this id throws.
 */
val Activity.view_header_audio_progress: ProgressBar get() = findViewById(R.id.view_header_audio_progress)
/**
 * The property reads R.id.vml_header_picure, so renaming that id in the layout breaks this line at
 * compile time rather than at run time.
 */
val Activity.vml_header_picure: ViewManageLayout get() = findViewById(R.id.vml_header_picure)
/**
 * web_view also appears as a WebView in activity_course_draft, resolving the same R.id.
 */
val Activity.web_view: WebView get() = findViewById(R.id.web_view)
