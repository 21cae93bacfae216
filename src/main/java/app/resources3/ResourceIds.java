/*
 * Three fixed integer resource IDs, kept as compile-time constants.
 */
package app.resources3;

public final class ResourceIds {
    public static final int resourceIdOne = 2131624016;
    public static final int resourceIdThree = 2131624404;
    public static final int resourceIdTwo = 2131624087;
}
