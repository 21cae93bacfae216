/*
 * For delta between 0.5 and 1, scales the shade down by up to 30 percent, with the deepest cut at
 * delta 0.75 (factor 0.7). At or below 0.5 it returns the shade unchanged.
 */
package app.layout;

public final class ShadingUtils {
    public static final float adjustFactor(float delta, float shadeValue) {
        if (delta > 0.5F) {
            float factor = 1 - (1 - 4 * Math.abs(delta - 0.75F)) * 0.3F;
            float factored = shadeValue * factor;
            float shadeValueFactored = factored;
            float result = shadeValueFactored;
            return result;
        } else {
            return shadeValue;
        }
    }
}
