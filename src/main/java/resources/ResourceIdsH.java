/*
 * Holds three fixed integer ids as compile-time constants.
 */
package resources;

public final class ResourceIdsH {
    public static final int firstId = 2131886094;
    public static final int secondId = 2131886095;
    public static final int thirdId = 2131886096;
}
