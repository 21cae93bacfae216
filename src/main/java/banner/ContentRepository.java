/*
 * Memberless interface that BannerViewInjector takes as a parameter and does not use.
 */
package banner;

public interface ContentRepository {}
