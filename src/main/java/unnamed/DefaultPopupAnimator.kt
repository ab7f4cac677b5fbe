package unnamed

import com.lxj.xpopup.animator.PopupAnimator

/** Shows and dismisses a popup at once, with no animation. */
open class DefaultPopupAnimator : PopupAnimator() {
    override fun initAnimator() {}
    override fun animateShow() {}
    override fun animateDismiss() {}
}

typealias PopupStyle = DefaultPopupAnimator
typealias CustomPopupAnimator = DefaultPopupAnimator
typealias FullScreenPopupAnimator = DefaultPopupAnimator
typealias DialogAnimator = DefaultPopupAnimator
