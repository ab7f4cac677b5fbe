/*
 * Holds a value that getValue returns whatever the frame. computeValue puts the keyframe frames,
 * the start and end values and the three progress figures into the evaluator through set, and
 * passes the result to getValue, which a subclass may override.
 */
package unnamed;

public class ValueHolder3 {
    public jr listener;
    public Object value;

    public ValueHolder3() {
        this.value = null;
    }

    public ValueHolder3(Object value) {
        this.value = value;
    }

    public Object getValue(Evaluator frame) {
        return value;
    }

    public final Evaluator evaluator = new Evaluator();

    public final Object computeValue(float startFrame, float endFrame, Object startValue, Object endValue,
                                     float linearKeyframeProgress, float interpolatedKeyframeProgress,
                                     float overallProgress) {
        // Each call refills the same evaluator instance through set instead of making a new one.
        return getValue(evaluator.set(startFrame, endFrame, startValue, endValue,
                linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress));
    }

    public final void setListener(jr listener) {
        this.listener = listener;
    }

}
