/*
 * Holds three fixed integer ids as compile-time constants.
 */
package settings;

public final class ResourceIdsC {
    public static final int firstId = 2132018216;
    public static final int secondId = 2132018222;
    public static final int thirdId = 2132018973;
}
