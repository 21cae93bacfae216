/*
 * FIRST_INDEX and SECOND_INDEX, 0 and 1, index the two-entry styleableAttrs array in order.
 */
package app.resources4;

public final class StyleableIds {
    public static final int FIRST_INDEX = 0;

    public static final int SECOND_INDEX = 1;

    public static final int[] styleableAttrs = {
            0x0101014f, 0x7f04046e
    };
}
