/*
 * Extends Matcher with a test that accepts any object and returns a boolean.
 */
package callable;

public interface ObjectPredicate<T> extends Matcher {
    boolean test(Object obj);
}
