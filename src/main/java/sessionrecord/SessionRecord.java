/*
 * Empty interface; its only member is the empty nested Factory interface.
 */
package sessionrecord;

public interface SessionRecord {
  interface Factory {}
}
