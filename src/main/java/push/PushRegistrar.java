/*
 * An empty interface whose nested Callback interface is empty too.
 */
package push;

public interface PushRegistrar {
  interface Callback {}
}
