/*
 * Two faces, RECTO and VERSO, with no attached data.
 */
package app.identity.verification;

public enum IdentityFace {
    RECTO,
    VERSO
}
