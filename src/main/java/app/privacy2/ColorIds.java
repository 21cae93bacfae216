/*
 * Four consecutive int resource IDs, 0x7f0e01f4 to 0x7f0e01f7, all inlined by callers at compile
 * time.
 */
package app.privacy2;

public final class ColorIds {
    public static final int consentLayout = 0x7f0e01f4;

    public static final int privacyCenterLayout = 0x7f0e01f5;

    public static final int purposeLayout = 0x7f0e01f6;

    public static final int vendorLayout = 0x7f0e01f7;
}
