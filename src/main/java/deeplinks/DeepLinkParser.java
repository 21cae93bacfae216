/*
 * An interface without methods, so it holds nothing but its name.
 */
package deeplinks;

public interface DeepLinkParser {}
