/*
 * An empty interface with an empty nested Builder, neither declaring members.
 */
package errorreporting;

public interface ErrorReporter {
  interface Builder {}
}
