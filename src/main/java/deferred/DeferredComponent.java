/*
 * An empty interface wrapping an empty nested Builder; neither declares members.
 */
package deferred;

public interface DeferredComponent {
  interface Builder {}
}
