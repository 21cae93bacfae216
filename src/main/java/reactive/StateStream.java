/*
 * Declares an empty generic interface over T that has no members.
 */
package reactive;

public interface StateStream<T> {}
