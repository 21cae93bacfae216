package app.privacy2;

/**
 * The four ids are consecutive. Because they are constants, each use embeds its own copy.
 */
public final class ColorIds {
    public static final int firstColor = 0x7f0e01f4;

    public static final int secondColor = 0x7f0e01f5;

    public static final int thirdColor = 0x7f0e01f6;

    public static final int fourthColor = 0x7f0e01f7;
}
