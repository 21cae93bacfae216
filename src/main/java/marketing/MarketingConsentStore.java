/*
 * An empty interface that places no method requirements on implementers.
 */
package marketing;

public interface MarketingConsentStore {}
