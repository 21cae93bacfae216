/*
 * Narrows the varargs function to a value type V, and the holder interfaces build on it.
 */
package callable;

public interface Holder<V> extends VarargsFunction<V> {
}
