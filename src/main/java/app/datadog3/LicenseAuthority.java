/*
 * Five licence authority constants, with UNKNOWN declared last.
 */
package app.datadog3;

public enum LicenseAuthority {
    ANJ,
    SRIJ,
    MGA,
    PLGA,
    UNKNOWN
}
