// Stand-in for ENViews (moe.codeest.enviews, not served): a round button that shows a play
// triangle, or two pause bars while playing.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean playing;

    public ENPlayView(Context context) { this(context, null); }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    /**
     * The drawing switches at once, with no animation between the two shapes, unlike ENViews,
     * whose play view animates the change.
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2;
        paint.setColor(0x99000000);
        canvas.drawCircle(w / 2, h / 2, r, paint);
        paint.setColor(0xFFFFFFFF);
        if (playing) {
            canvas.drawRect(w / 2 - r / 2.5f, h / 2 - r / 2, w / 2 - r / 8, h / 2 + r / 2, paint);
            canvas.drawRect(w / 2 + r / 8, h / 2 - r / 2, w / 2 + r / 2.5f, h / 2 + r / 2, paint);
        } else {
            Path path = new Path();
            path.moveTo(w / 2 - r / 3, h / 2 - r / 2);
            path.lineTo(w / 2 + r / 2, h / 2);
            path.lineTo(w / 2 - r / 3, h / 2 + r / 2);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
