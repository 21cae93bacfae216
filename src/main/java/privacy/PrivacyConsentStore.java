/*
 * An empty interface; implementers owe it no methods at all.
 */
package privacy;

public interface PrivacyConsentStore {}
