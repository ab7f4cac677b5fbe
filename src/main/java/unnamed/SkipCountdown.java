/*
 * Shows a four-second skip countdown in a TextView and runs an optional callback when it ends.
 * startCountdown sets the initial text and starts an Android CountDownTimer that ticks every
 * second. onFinish writes the final text, cancels the timer and then invokes the callback, if one
 * is set.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SkipCountdown {

    public TextView textView;
    public final int durationSeconds = 4;
    public CountDownTimer timer;
    public Function0<Unit> finishCallback;

    public SkipCountdown(TextView textView) {
        this.textView = textView;
        //4s倒计时器
        timer = new CountDownTimer(durationSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String skipText = (millisUntilFinished / 1000) + "s 跳过";
                if (getTextView() != null) {

                    getTextView().setText(skipText);
                }
            }

            @Override
            public void onFinish() {
                if (getTextView() != null) {
                    getTextView().setText("0s 跳过");
                }
                cancelTimer();
                Function0<Unit> runnable = getFinishCallback();
                if (runnable != null) {
                    runnable.invoke();
                }
            }
        };
    }

    public void cancelTimer() {
        timer.cancel();
    }

    public Function0<Unit> getFinishCallback() {
        return finishCallback;
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * The callback is read only when the timer finishes, so it can be set or replaced any time
     * before then.
     */
    public void setFinishCallback(Function0<Unit> finishCallback) {
        this.finishCallback = finishCallback;
    }

    public void startCountdown() {

        if (textView != null) {
            textView.setText("跳过");
        }
        timer.start();
    }
}
