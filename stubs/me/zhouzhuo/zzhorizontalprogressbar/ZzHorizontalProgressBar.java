// Stand-in for ZzHorizontalProgressBar (me.zhouzhuo.zzhorizontalprogressbar): a plain horizontal ProgressBar.
package me.zhouzhuo.zzhorizontalprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ZzHorizontalProgressBar extends ProgressBar {
    private boolean showSecondProgress;

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    /** Whether the secondary progress is drawn; hidden secondary progress is kept at zero. */
    public void setShowSecondProgress(boolean show) {
        showSecondProgress = show;
        if (!show) setSecondaryProgress(0);
    }

    @Override
    public synchronized void setSecondaryProgress(int secondaryProgress) {
        super.setSecondaryProgress(showSecondProgress ? secondaryProgress : 0);
    }
}
