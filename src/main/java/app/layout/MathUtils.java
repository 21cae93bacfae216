/*
 * Float linear interpolation, plus a truncating conversion of a 0-1 progress value into a 0-255
 * alpha.
 */
package app.layout;

public final class MathUtils {
    public static final float lerp(float start, float end, float proportion) {
        return start * (1 - proportion) + end * proportion;
    }
    
    public static final int toAlpha255(float progress) {
        return (int) (progress * 255);
    }
}
