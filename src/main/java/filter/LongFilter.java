/*
 * Single-method predicate over long ids; with one abstract method, it can be supplied as a lambda.
 */
package filter;

public interface LongFilter {
    boolean matchesId(long id);
}
