/*
 * Combines a one-argument function from T to V with the varargs call form and a separate lookup
 * object.
 */
package callable;

import kotlin.jvm.functions.Function1;

public interface Mapper<T, V> extends Holder<V>, Function1<T, V> {
    Lookup<T, V> lookup();

    V get(T key);

    public interface Lookup<T, V> extends Evaluator<V>, Function1<T, V> {
    }
}
