package unnamed;

import android.view.View;
import android.widget.TextView;

public abstract class CustomToast implements Toast2 {

    /**
     * The view.
     */
    public View view;

    /**
     * The text view.
     */
    public TextView textView;

    /**
     * The gravity.
     */
    public int gravity;

    /**
     * The duration.
     */
    public int duration;

    /**
     * The x offset.
     */
    public int xOffset;

    /**
     * The y offset.
     */
    public int yOffset;

    /**
     * The horizontal margin.
     */
    public float horizontalMargin;

    /**
     * The vertical margin.
     */
    public float verticalMargin;

    /**
     * The animation style
     */
    public int animationStyle = android.R.style.Animation_Toast;

    /**
     * The short duration for a toast to be visible, in milliseconds.
     */
    static final int SHORT_DURATION_TIMEOUT = 2000;

    /**
     * The long duration for a toast to be visible, in milliseconds.
     */
    static final int LONG_DURATION_TIMEOUT = 3500;

    /**
     * These default to 2000 and 3500 ms. They are instance fields, so each toast can change its
     * own values.
     */
    public int shortDuration = SHORT_DURATION_TIMEOUT;
    public int longDuration = LONG_DURATION_TIMEOUT;

    /**
     * {@inheritDoc}
     */
    @Override
    public void setView(final View view) {
        this.view = view;
        // A null view also clears textView, so setText becomes a no-op instead of writing into the
        // old view.
        if (null == view) {
            textView = null;
        } else {
            // The message view is looked up once, here. Later changes to the view's hierarchy are
            // not seen.
            textView = findMessageView(view);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDuration(final int duration) {
        // The duration is stored as given, with no range check. getShortDuration and
        // getLongDuration supply the millisecond values.
        this.duration = duration;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setText(final CharSequence charSequence) {
        // Text is dropped silently when there is no view or findMessageView found no text view.
        if (null == textView) {
            return;
        }
        textView.setText(charSequence);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setGravity(final int gravity, final int xOffset, final int yOffset) {
        // Gravity and offsets are only stored here. They take effect wherever the getters are
        // read.
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setMargin(final float horizontalMargin, final float verticalMargin) {
        // The margins are kept as floats with no range check.
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
    }

    /**
     * Gets the view.
     *
     * @return The View.
     */
    public View getView() {
        return view;
    }

    /**
     * Gets the gravity.
     *
     * @return The gravity.
     */
    public int getGravity() {
        return gravity;
    }

    /**
     * Gets the x offset.
     *
     * @return The x offset.
     */
    public int getXOffset() {
        return xOffset;
    }

    /**
     * Gets the y offset.
     *
     * @return The y offset.
     */
    public int getYOffset() {
        return yOffset;
    }

    /**
     * Gets the horizontal margin.
     *
     * @return The horizontal margin value.
     */
    public float getHorizontalMargin() {
        return horizontalMargin;
    }

    /**
     * Gets the vertical margin.
     *
     * @return The vertical margin.
     */
    public float getVerticalMargin() {
        return verticalMargin;
    }

    /**
     * Gets the duration.
     *
     * @return The duration.
     */
    public int getDuration() {
        return duration;
    }

    /**
     * Gets the short duration.
     *
     * @return The short duration.
     */
    public int getShortDuration() {
        return shortDuration;
    }

    /**
     * Gets the long duration.
     *
     * @return The long duration.
     */
    public int getLongDuration() {
        return longDuration;
    }

    /**
     * Gets the animation style id.
     *
     * @return The animation style id.
     *
     */
    public int getAnimationStyle() {
        return animationStyle;
    }
}
