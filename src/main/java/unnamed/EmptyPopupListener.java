/*
 * Implements every XPopupCallback method with an empty body; onBackPressed is the only one with a
 * result.
 */
package unnamed;

import com.lxj.xpopup.core.BasePopupView;

/**
 * No-op base for XPopupCallback, so subclasses override only the callbacks they need.
 */
public abstract class EmptyPopupListener implements com.lxj.xpopup.interfaces.XPopupCallback {
    @Override
    public void onCreated(BasePopupView basePopupView) {

    }

    @Override
    public boolean onBackPressed(BasePopupView basePopupView) {
        // Returning false means this listener does not claim the back press as handled, leaving it
        // to the popup's own behaviour.
        return false;
    }

    @Override
    public void beforeShow(BasePopupView basePopupView) {
    }
    @Override
    public void onDrag(BasePopupView basePopupView, int rotation, float offset, boolean forward) {
    }

    @Override
    public void onShow(BasePopupView basePopupView) {
    }

    @Override
    public void beforeDismiss(BasePopupView basePopupView) {
    }

    /**
     * Empty, like the rest; a subclass that reacts to keyboard height changes overrides this.
     */
    @Override
    public void onKeyboardHeightChanged(BasePopupView basePopupView, int i) {
    }

    @Override
    public void onDismiss(BasePopupView basePopupView) {
    }

    @Override
    public void onClickOutside(BasePopupView basePopupView) {
    }
}
