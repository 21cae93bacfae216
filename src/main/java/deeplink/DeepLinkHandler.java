/*
 * A class with no state or behaviour; its instances differ only by identity.
 */
package deeplink;

public class DeepLinkHandler {
}
