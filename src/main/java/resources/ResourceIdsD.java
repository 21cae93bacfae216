/*
 * Holds a single fixed integer id as a compile-time constant.
 */
package resources;

public final class ResourceIdsD {
    public static final int resourceId = 2131296260;
}
