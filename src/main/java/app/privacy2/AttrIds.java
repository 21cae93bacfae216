package app.privacy2;

/**
 * These are compile-time constants, so callers inline them and must be rebuilt after any change.
 */
public final class AttrIds {
    public static final int firstAttr = 0x7f01001c;

    public static final int secondAttr = 0x7f01001d;

    public static final int thirdAttr = 0x7f01001e;

    public static final int fourthAttr = 0x7f01001f;
}
