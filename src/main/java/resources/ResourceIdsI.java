/*
 * Holds two fixed integer ids as compile-time constants.
 */
package resources;

public final class ResourceIdsI {
    public static final int firstId = 2131951618;
    public static final int secondId = 2131951632;
}
