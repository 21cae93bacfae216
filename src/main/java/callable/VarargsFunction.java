/*
 * Declares one call that takes any number of untyped arguments and returns R.
 */
package callable;

public interface VarargsFunction<R> {
    R apply(Object... args);
}
