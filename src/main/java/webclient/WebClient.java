/*
 * Unlike webview.WebClient, an empty interface with an empty nested Builder.
 */
package webclient;

public interface WebClient {
  interface Builder {}
}
