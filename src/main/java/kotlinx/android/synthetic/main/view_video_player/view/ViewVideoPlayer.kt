// The view accessors of layout view_video_player that VideoPlayer reads, looked up by id.
package kotlinx.android.synthetic.main.view_video_player.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.jh.qiniuplayer.R
import com.jh.qiniuplayer.weight.CustomMediaController
import com.pili.pldroid.player.widget.PLVideoTextureView

/**
 * These ids come from the player library's own R class, not the app's. They resolve only inside a
 * view inflated from that library's layout, and each read repeats the subtree search.
 */
val View.view_player: PLVideoTextureView get() = findViewById(R.id.view_player)
val View.view_loading: View get() = findViewById(R.id.view_loading)
val View.iv_loading: ImageView get() = findViewById(R.id.iv_loading)
/**
 * The element with this id must be the library's CustomMediaController class, or the typed return
 * fails.
 */
val View.view_controller: CustomMediaController get() = findViewById(R.id.view_controller)
val View.fl_definition: FrameLayout get() = findViewById(R.id.fl_definition)
val View.ll_definition: LinearLayout get() = findViewById(R.id.ll_definition)
val View.ll_item_list: LinearLayout get() = findViewById(R.id.ll_item_list)
val View.iv_cover: ImageView get() = findViewById(R.id.iv_cover)
