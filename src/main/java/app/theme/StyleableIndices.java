/*
 * Pairs an attribute ID array with constants naming positions 0, 1 and 2 in it.
 */
package app.theme;

public final class StyleableIndices {
    public static final int[] STYLEABLE_ATTRS = new int[]{2130969037, 2130969079, 2130969683};

    /**
     * Each index refers to an entry of STYLEABLE_ATTRS and must stay in step with that array's
     * order.
     */
    public static final int INDEX_FIRST = 0;

    public static final int INDEX_SECOND = 1;

    public static final int INDEX_THIRD = 2;
}
