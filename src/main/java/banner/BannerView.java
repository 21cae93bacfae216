/*
 * No members; BannerViewInjector uses it only as a parameter type.
 */
package banner;

public interface BannerView {}
