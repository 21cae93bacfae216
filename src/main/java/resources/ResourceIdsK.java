/*
 * Holds a single fixed integer id as a compile-time constant.
 */
package resources;

public final class ResourceIdsK {
    public static final int resourceId = 2132082699;
}
