package unnamed;

import java.util.List;

public class LineDataEvaluator extends KeyframeAnimation {

    public final GradientColor result;

    public LineDataEvaluator(List keyframes) {
        super(keyframes);
        // The shared result is sized to the largest start value, skipping nulls. If every start
        // value is null or empty, the arrays have length 0.
        int maxSize = 0;
        for (int i = 0; i < keyframes.size(); i++) {
            GradientColor shapeData = (GradientColor) ((Keyframe) keyframes.get(i)).startValue;
            if (shapeData != null) {
                maxSize = Math.max(maxSize, shapeData.getSize());
            }
        }
        result = new GradientColor(new float[maxSize], new int[maxSize]);
    }

    /**
     * Interpolates between the keyframe's start and end values into the reused result.
     *
     * @param keyframe The keyframe holding the start and end values.
     * @param progress The progress between the start and end values.
     */
    @Override
    public GradientColor evaluate(Keyframe keyframe, float progress) {
        // The same instance is returned on every call, so a caller keeping a value must copy it
        // before the next evaluate.
        result.lerp((GradientColor) keyframe.startValue, (GradientColor) keyframe.endValue, progress);
        return result;
    }
}
