package app.ui.color;

public final class ColorUtils {

    public static final int withAlpha(int color, float alpha) {
        // The cast truncates: 0.5f gives (int) 127.5 = 127, not 128.
        return withAlphaValue(color, (int) (((float) 255) * alpha));
    }

    // Replaces the top byte of the color with the given alpha.
    public static final int withAlphaValue(int color, int alpha) {
        return (color & 16777215) | (alpha << 24);
    }
}
